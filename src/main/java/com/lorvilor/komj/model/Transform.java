/*
 * Lists the transform kinds a Sprite can carry, from flips to AMOUNT.
 */
package com.lorvilor.komj.model;

public enum Transform {

    FLIP_HORIZONTAL,

    FLIP_VERTICAL,

    SCALE_UP,

    IDENTITY,

    AMOUNT;

}
