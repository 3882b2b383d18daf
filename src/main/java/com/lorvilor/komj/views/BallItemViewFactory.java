/*
 * Builds a centered view for one Sprite. A BALL creature gets a ball or a star row, and any other
 * creature gets its image, flipped according to its transform. createView stores the sprite's
 * count, the height as size and the text size in fields before calling addBall or addImage, which
 * read them, and it creates a new container on each call. getTextSize returns the text size from
 * the last createView call.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.activities.BallView;
import com.lorvilor.komj.model.Creature;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.Sprite;
import com.lorvilor.komj.model.Transform;
import com.lorvilor.komj.ui.ImageTransforms;
import com.lorvilor.komj.ui.StarRowView;

public class BallItemViewFactory implements ViewFactory {

    private Context context;
    private float textSize;
    private int value;

    public BallItemViewFactory(Context context) {
        this.context = context;
    }

    private int size;
    private RelativeLayout container;

    /**
     * The AMOUNT transform shows count stars in a row built from the sprite's position. Other
     * transforms show one BallView that carries the count, at 60 percent of the height for
     * SCALE_UP and 40 percent otherwise: a height of 200 px gives a 120 or 80 px ball.
     */
    private void addBall(Sprite sprite) {
        int count = value;
        if (sprite.getTransform() == Transform.AMOUNT) {
            // The reduced size is written back to the size field before the star row reads it.
            size *= 0.4;
            View content = new StarRowView(context, sprite.getPosition(), count, size, true);
            RelativeLayout.LayoutParams starlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                                                                 RelativeLayout.LayoutParams.WRAP_CONTENT);
            starlp.addRule(RelativeLayout.CENTER_IN_PARENT);
            container.addView(content, starlp);
        } else {
            View content = new BallView(context, count);
            int ballSize;
            if (sprite.getTransform() == Transform.SCALE_UP) {
                ballSize = (int) (size * 0.6);
            } else {
                ballSize = (int) (size * 0.4);
            }
            RelativeLayout.LayoutParams balllp = new RelativeLayout.LayoutParams(ballSize, ballSize);
            balllp.addRule(RelativeLayout.CENTER_IN_PARENT);
            container.addView(content, balllp);
        }
    }

    private void addImage(Sprite sprite) {
        int resourceId = sprite.getCreature().getResourceId();
        // Any transform other than the two flips leaves the image unflipped.
        boolean flipHorizontal = sprite.getTransform() == Transform.FLIP_HORIZONTAL;
        boolean flipVertical = sprite.getTransform() == Transform.FLIP_VERTICAL;

        ImageView image = ImageTransforms.flipImage(context, resourceId, flipHorizontal, flipVertical);
        image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        // The image is 80 percent of the cell height with a wrapping width, and CENTER_INSIDE
        // keeps its aspect ratio within those bounds.
        int imageHeight = (int) (size * 0.8);
        RelativeLayout.LayoutParams llp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, imageHeight);
        llp.addRule(RelativeLayout.CENTER_IN_PARENT);
        container.addView(image, llp);
    }

    @Override
    public float getTextSize() {
        return textSize;
    }

    @Override
    public View createView(Displayable displayable, int width, int height, float textSize) {
        Sprite sprite = (Sprite)displayable;
        this.value = sprite.getCount();
        this.size = height;
        this.textSize = textSize;

        container = new RelativeLayout(context);
        if (sprite.getCreature() == Creature.BALL) {
            addBall(sprite);
        } else {
            addImage(sprite);
        }
        return container;
    }
}
