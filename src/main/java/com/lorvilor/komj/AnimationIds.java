/*
 * Integer identifiers for four animation resources, paired as in/out transitions, whose values run
 * consecutively from one shared base.
 */
package com.lorvilor.komj;

public final class AnimationIds {
    
    public static final int dissolve_in           = 0x7f040000;
    public static final int dissolve_out          = 0x7f040001;
    public static final int fade_in               = 0x7f040002;
    public static final int fade_out              = 0x7f040003;
}
