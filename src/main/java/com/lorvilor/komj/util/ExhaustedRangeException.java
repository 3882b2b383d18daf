/*
 * Unchecked exception thrown when every value in a random range is excluded.
 */
package com.lorvilor.komj.util;

public class ExhaustedRangeException extends RuntimeException {
}
