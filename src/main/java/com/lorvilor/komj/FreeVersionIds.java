/*
 * Holds a single constant integer identifier, is_free_version, with no logic.
 */
package com.lorvilor.komj;

public final class FreeVersionIds {
    
    public static final int is_free_version                = 0x7f060000;
}
