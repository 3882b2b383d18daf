/*
 * Builds a sequence question: a label row, and below it three columns, each a speech bubble above
 * a child face. The first two bubbles show the number words for a value and the next value, and
 * the third shows "?". The faces come from a RandomNumberBuilder configured for 3 numbers starting
 * at 1 and set to 4. createView sets panelWidth before it calls createBubble, which uses it to
 * limit the text width. The columns are aligned to the left, the center and the right of a panel
 * below the label row.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.activities.ChildFace;
import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.model.IdValue;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.ui.ImageUtils;
import com.lorvilor.komj.util.NumberResourceIds;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class SpeechBubblePanel extends TextPanelBase {

    /**
     * Set in createView and read by createBubble, which caps each bubble's text at a quarter of
     * this width.
     */
    private int panelWidth;

    public SpeechBubblePanel(Context context) {
        super(context);
    }

    /**
     * Avatar ids start at 1, so the face index is the id minus 1.
     */
    private ImageView createAvatar(int avatarId) {
        int resId =
                ChildFace.fromIndex(avatarId-1).getResId();

        return ImageUtils.createImageView(getContext(), resId);
    }

    private LinearLayout createBubble(int avatarId, String text,
                                      int bubbleWidth, int avatarSize) {
        LinearLayout container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        // Keeps the bubble at a 164:108 ratio: a width of 180 gives 108*180/164 = 118.
        int bubbleHeight = 108 * (bubbleWidth)/164;

        container.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView textView = new TextView(getContext());
        textView.setText(text);
        // Starts at 40% of the bubble height; fitTextView may then shrink it to fit panelWidth /
        // 4.
        float textSize = bubbleHeight * 0.4f;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setTypeface(FontCache.getInstance().getBold(
                getContext()));

        TextMeasurer textMeasurer = new TextMeasurer();

        textMeasurer.fitTextView(textView, panelWidth / 4);

        // Pushes the text down by half of whatever the fitting removed, plus 14% of the bubble
        // height; a size that fell from 47 to 37 on a 118-pixel bubble gives 5 + 16.5, cut to 21.
        float shrinkage = textSize - textView.getTextSize();
        shrinkage *= 0.5f;
        shrinkage += (0.14f * bubbleHeight);
        textView.setPadding(0, (int) (shrinkage), 0, 0);

        textView.setBackgroundResource(DrawableIds.speech_bubble_2x);

        // The bubble text gets its exact size, and the square face is added after it, so it sits
        // below in the vertical layout.
        container.addView(textView, bubbleWidth, bubbleHeight);

        ImageView avatar = createAvatar(avatarId);
        avatar.setScaleType(ImageView.ScaleType.FIT_XY);
        container.addView(avatar, avatarSize, avatarSize);


        return container;
    }

    /**
     * Maps the number to a string resource id and returns the text for the current resources.
     */
    private String getLabel(long value) {
        int stringId = NumberResourceIds.getNumberResId(value);

        Resources resources = getContext().getResources();

        return resources.getString(stringId);
    }


    @Override
    public View createView(Labeled displayable, Environment levelResult, int width, int height, float scale) {

        IdValue idValue = (IdValue) displayable;

        panelWidth = width;
        RelativeLayout relativeLayout = new RelativeLayout(getContext());

        addCenteredText(relativeLayout, StringIds._WHATS_NEXT,
                width, height, scale);

        RelativeLayout bubblesPanel = new RelativeLayout(getContext());

        // Fills the height under the label row, aligned to the bottom. It relies on
        // addCenteredText having just set the row height.
        RelativeLayout.LayoutParams panelParams = new RelativeLayout.LayoutParams(
                                                  RelativeLayout.LayoutParams.MATCH_PARENT,
                                                  height - getRowHeight()
        );

        panelParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        relativeLayout.addView(bubblesPanel, panelParams);

        String label1 = getLabel(idValue.getValue());
        String label2 = getLabel(idValue.getValue() + 1L);
        String label3 = "?";
        // Each column slot is a third of the width; inside it the bubble is 30% of the width and
        // the face a quarter.
        int bubbleWidth = width / 3;

        String[] labels = new String[] { label1, label2, label3};

        long[] avatars = RandomNumberBuilder.startingAt(1L)
                .setTo(4L)
                .generate(3);

        // Bubble i goes into the left, middle or right slot, in this order.
        int[] alignRule = new int[] {RelativeLayout.ALIGN_PARENT_LEFT,
                                     RelativeLayout.CENTER_HORIZONTAL,
                                     RelativeLayout.ALIGN_PARENT_RIGHT };

        for (int i=0; i<3; i++) {
            LinearLayout bubble =
                    createBubble((int) avatars[i],
                            labels[i], (int) (0.3 * width),
                            width/4);

            RelativeLayout.LayoutParams bubbleParms =
                    new RelativeLayout.LayoutParams(bubbleWidth,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);

            bubbleParms.addRule(RelativeLayout.CENTER_VERTICAL);
            bubbleParms.addRule(alignRule[i]);

            bubblesPanel.addView(bubble, bubbleParms);
        }

        return relativeLayout;
    }
}
