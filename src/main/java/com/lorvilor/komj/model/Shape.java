/*
 * Lists solid shapes and ties each to a double-size drawable id and a string resource id for its
 * name. getImageId gives the image and getNameId gives the name resource.
 */
package com.lorvilor.komj.model;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.StringIds;

public enum Shape {

    CUBE(DrawableIds.cube_2x, StringIds._CUBE),

    CYLINDER(DrawableIds.cylinder_2x, StringIds._CYLINDER),

    SPHERE(DrawableIds.sphere_2x, StringIds._SPHERE),

    PYRAMID(DrawableIds.pyramid_2x, StringIds._PYRAMID),

    PRISM(DrawableIds.prism_2x, StringIds._PRISM);

    private int imageId;

    private int nameId;

    private Shape(int image, int name) {
        this.imageId = image;
        this.nameId = name;
    }

    public int getImageId() {
        return imageId;
    }

    public int getNameId() {
        return nameId;
    }
}
