/*
 * Declares an empty final class with no constants or behaviour.
 */
package com.lorvilor.komj;

public final class ReservedIds {
}
