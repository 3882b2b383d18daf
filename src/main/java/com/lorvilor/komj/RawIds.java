/*
 * Holds eight raw resource IDs as consecutive int constants, kmcorrect through kmjr_win.
 */
package com.lorvilor.komj;

/**
 * Raw resource IDs mirrored from R.java
 *
 */
public final class RawIds {
    /**
     * Compile-time constants are inlined into callers, so a changed value needs those callers
     * recompiled.
     */
    public static final int kmcorrect = 2131034112;
    public static final int kmerror = 2131034113;
    public static final int kmjr_fail = 2131034114;
    public static final int kmjr_lvlup = 2131034115;
    public static final int kmjr_main = 2131034116;
    public static final int kmjr_play_1 = 2131034117;
    public static final int kmjr_play_2 = 2131034118;
    public static final int kmjr_win = 2131034119;
}
