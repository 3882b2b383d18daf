/*
 * Builds a quiz screen as a RelativeLayout: a question view at the top, a button background image
 * along the bottom, and two to four tappable option views placed over that image. Callers must
 * first call configure, which fixes every margin and size from the total width and height. Then
 * selectLayout adds the background image, and addQuestionView and setOptions place views using
 * those sizes, so calling them earlier lays views out with zero sizes. Each option's
 * OptionTouchListener reports into notifyCorrect or onWrongAnswer, which share the answered flag
 * and attempt count and forward outcomes to the OptionListener given to setListener.
 */
package com.lorvilor.komj.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.ViewIds;
import com.lorvilor.komj.animation.ShrinkFadeInAnimation;
import com.lorvilor.komj.ui.ImageUtils;

@SuppressLint("ViewConstructor")
public class QuestionLayout extends RelativeLayout {
    private int sideMargin;
    private int bottomMargin;
    private int imageWidth;
    private int imageHeight;
    private int optionWidth;
    private int optionHeight;
    private int questionWidth;
    private int questionHeight;
    private boolean questionOnTop;
    private OptionListener listener;
    /**
     * Option count chosen in configure; 4 and 3 pick those arrangements, and any other value falls
     * back on sideBySide.
     */
    private int layoutType;
    private boolean sideBySide;
    private LayoutParams[] optionsLayoutParams;
    private View[] optionViews;
    private int totalWidth;
    private int totalHeight;
    /**
     * Wrong taps left before the question locks; reaching zero sets answered.
     */
    private int remainingAttempts;
    /**
     * Once true, both notifyCorrect and onWrongAnswer ignore further taps, so the listener hears
     * at most one correct result.
     */
    private boolean answered;

    public QuestionLayout(Context context, int totalWidth, int totalHeight, int maxAttempts) {
        super(context);
        this.totalWidth = totalWidth;
        this.totalHeight = totalHeight;
        this.remainingAttempts = maxAttempts;
        this.answered = false;
    }

    /**
     * Reports only the first correct tap, and none once the wrong attempts have run out.
     */
    void notifyCorrect(View view, LayoutParams layoutParams) {
        if (!answered) {
            answered = true;
            listener.onCorrect(layoutParams);
        }
    }

    private void addImageOption(int imageId) {
        addBottomLeftImage(createOptionImage(imageId));
    }

    /**
     * Stretches the background across the bottom, inset by sideMargin on the left and bottomMargin
     * from the bottom; option views added afterwards at matching margins are drawn over it.
     */
    private void addBottomLeftImage(ImageView imageView) {
        LayoutParams layoutParams = new LayoutParams(imageWidth, imageHeight);
        layoutParams.leftMargin = sideMargin;
        layoutParams.bottomMargin = bottomMargin;
        layoutParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(imageView, layoutParams);
    }

    /**
     * Reuses the tapped option's own layout parameters so the error icon lands exactly over that
     * option, then plays a 300 ms ShrinkFadeInAnimation.
     */
    private void showErrorAnimation(LayoutParams layoutParams) {
        ImageView imageView = ImageUtils.createImageView(getContext(), DrawableIds.error_2x);
        addView(imageView, layoutParams);
        imageView.startAnimation(ShrinkFadeInAnimation.create(300L));
    }

    /**
     * FIT_XY stretches the drawable to exactly imageWidth by imageHeight, whatever its aspect
     * ratio.
     */
    private ImageView createOptionImage(int imageId) {
        ImageView image = ImageUtils.createImageView(getContext(), imageId);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.setAdjustViewBounds(true);
        return image;
    }

    /**
     * Each wrong tap spends one attempt; the tap that brings the count to zero locks the question
     * but still shows the error and notifies the listener. Example: maxAttempts 2 allows two wrong
     * reports, after which every tap is ignored.
     */
    final void onWrongAnswer(View view, LayoutParams layoutParams) {
        if (!answered) {
            remainingAttempts--;
            if (remainingAttempts == 0) {
                answered = true;
            }
            showErrorAnimation(layoutParams);
            listener.onWrong(layoutParams);
        }
    }

    /**
     * Each option child must carry a Boolean under ViewIds.is_correct; a missing tag makes the
     * unboxing throw NullPointerException.
     */
    boolean isCorrectOption(View view) {
        return (Boolean) view.getTag(ViewIds.is_correct);
    }

    /**
     * Builds new parameters for one option index from the sizes set by configure, choosing the
     * arrangement by layoutType and sideBySide. With four options, indexes 0 and 1 form the top
     * row and 2 and 3 the bottom row, left then right.
     */
    LayoutParams optionLayoutParams(int option) {
        LayoutParams params = createBaseLayoutParams();
        if (layoutType == 4) {
            if (option == 0) {
                params.leftMargin = sideMargin;
                // Raises the top row so its top meets the image top: with totalWidth 1000,
                // imageHeight 544, optionHeight 261 and bottomMargin 30 give 544 - 261 + 30 = 313.
                params.bottomMargin = imageHeight - optionHeight + bottomMargin;
                params.addRule(ALIGN_PARENT_LEFT);
            } else if (option == 1) {
                params.rightMargin = sideMargin;
                params.bottomMargin = imageHeight - optionHeight + bottomMargin;
                params.addRule(ALIGN_PARENT_RIGHT);
            } else if (option == 2) {
                params.leftMargin = sideMargin;
                params.bottomMargin = bottomMargin;
                params.addRule(ALIGN_PARENT_LEFT);
            } else {
                params.rightMargin = sideMargin;
                params.bottomMargin = bottomMargin;
                params.addRule(ALIGN_PARENT_RIGHT);
            }
        } else if (layoutType == 3) {
            if (option == 0) {
                params.leftMargin = sideMargin;
                params.bottomMargin = bottomMargin;
                params.addRule(ALIGN_PARENT_LEFT);
            } else if (option == 1) {
                // The middle of three options is centred horizontally instead of offset by a
                // margin.
                params.addRule(CENTER_HORIZONTAL);
                params.bottomMargin = bottomMargin;
            } else {
                params.rightMargin = sideMargin;
                params.bottomMargin = bottomMargin;
                params.addRule(ALIGN_PARENT_RIGHT);
            }
        } else if (sideBySide) {
            if (option == 0) {
                params.leftMargin = sideMargin;
                params.bottomMargin = bottomMargin;
                params.addRule(ALIGN_PARENT_LEFT);
            } else {
                params.rightMargin = sideMargin;
                params.bottomMargin = bottomMargin;
                params.addRule(ALIGN_PARENT_RIGHT);
            }
        } else {
            if (option == 0) {
                // Stacks the first option above the second with one bottomMargin gap: 2 * 30 + 261
                // = 321 for totalWidth 1000.
                params.bottomMargin = 2 * bottomMargin + optionHeight;
                params.addRule(CENTER_HORIZONTAL);
            } else {
                params.bottomMargin = bottomMargin;
                params.addRule(CENTER_HORIZONTAL);
            }
        }
        return params;
    }

    /**
     * Keeps the views for clearOptionListeners and gives each listener its array index, which
     * later selects that option's layout parameters.
     */
    private void setOptionListeners(View[] optionViews) {
        this.optionViews = optionViews;
        int index = 0;
        for (View optionView : optionViews) {
            optionView.setOnTouchListener(new OptionTouchListener(this, index));
            index++;
        }
    }

    /**
     * Every option is sized optionWidth by optionHeight and anchored to the parent bottom; margins
     * and horizontal rules are added per index.
     */
    private LayoutParams createBaseLayoutParams() {
        LayoutParams rl = new LayoutParams(optionWidth, optionHeight);
        rl.addRule(ALIGN_PARENT_BOTTOM);
        return rl;
    }

    /**
     * Sizes for the four-option grid. With totalWidth 1000: sideMargin 40, bottomMargin 30,
     * imageWidth 920, imageHeight 920 * 348 / 588 = 544, optionWidth 450, optionHeight 261, so two
     * options nearly fill the image across and down.
     */
    public void computeLayout() {
        sideMargin = (int) ((double) totalWidth * 0.04d);
        bottomMargin = (int) ((double) totalWidth * 0.03d);
        imageWidth = totalWidth - sideMargin * 2;
        imageHeight = imageWidth * 348 / 588;
        optionWidth = (int) ((double) imageWidth * 0.49d);
        optionHeight = (int) ((double) imageHeight * 0.48d);
        // The on-top variant subtracts one sideMargin fewer, since addQuestionView gives it no top
        // margin.
        if (questionOnTop) {
            questionWidth = totalWidth;
            questionHeight = totalHeight - imageHeight - bottomMargin - sideMargin;
        } else {
            questionWidth = imageWidth;
            questionHeight = totalHeight - imageHeight - bottomMargin - sideMargin * 2;
        }
    }

    /**
     * Chooses the background image by option count, apart from configure; callers must pass the
     * same count and sideBySide so the image matches the option positions.
     */
    public void selectLayout(int optionCount, boolean sideBySide) {
        if (optionCount == 4) {
            useFourOptionLayout();
        } else if (optionCount == 3) {
            useThreeOptionLayout();
        } else if (sideBySide) {
            useTwoOptionLayout();
        } else {
            useVerticalTwoLayout();
        }
    }

    /**
     * Stores the arrangement and computes all sizes; it must run before selectLayout,
     * addQuestionView and setOptions. Only the four-option path reads questionOnTop when sizing.
     */
    public void configure(int layoutType, boolean sideBySide, boolean questionOnTop) {
        this.layoutType = layoutType;
        this.sideBySide = sideBySide;
        this.questionOnTop = questionOnTop;
        if (layoutType == 4) {
            computeLayout();
        } else if (layoutType == 3) {
            useNarrowLayout();
        } else if (sideBySide) {
            useSideBySideLayout();
        } else {
            useVerticalLayout();
        }
    }

    public void addQuestionView(View question) {
        LayoutParams layoutParams = new LayoutParams(questionWidth, questionHeight);
        // A question not on top is inset by sideMargin on the left and top, matching the image's
        // side inset.
        if (!questionOnTop) {
            layoutParams.leftMargin = sideMargin;
            layoutParams.topMargin = sideMargin;
        }
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        addView(question, layoutParams);
    }

    public void addFourOptions(View[] optionViews) {
        addView(optionViews[0], optionLayoutParams(0));
        addView(optionViews[1], optionLayoutParams(1));
        addView(optionViews[2], optionLayoutParams(2));
        addView(optionViews[3], optionLayoutParams(3));
    }

    /**
     * Attaches touch listeners before adding the views and picks placement by array length, so
     * four or three views ignore sideBySide; fewer than two views fail when the two-option branch
     * reads index 1.
     */
    public void setOptions(View[] optionViews, boolean sideBySide) {
        setOptionListeners(optionViews);
        if (optionViews.length == 4) {
            addFourOptions(optionViews);
        } else if (optionViews.length == 3) {
            addThreeOptions(optionViews);
        } else if (sideBySide) {
            addTwoSideBySideOptions(optionViews);
        } else {
            addTwoOptions(optionViews);
        }
    }

    public void useFourOptionLayout() {
        addImageOption(DrawableIds.spelknappar_4_2x);
    }

    public void addThreeOptions(View[] optionViews) {
        addView(optionViews[0], optionLayoutParams(0));
        addView(optionViews[1], optionLayoutParams(1));
        addView(optionViews[2], optionLayoutParams(2));
    }

    /**
     * Shorter strip for two options side by side. With totalWidth 1000: bottomMargin 160,
     * imageHeight 920 * 168 / 588 = 262, and each option 450 wide and as tall as the image.
     */
    public void useSideBySideLayout() {
        sideMargin = (int) ((double) totalWidth * 0.04d);
        bottomMargin = (int) ((double) totalWidth * 0.16d);
        imageWidth = totalWidth - sideMargin * 2;
        imageHeight = imageWidth * 168 / 588; // 0.28571
        optionWidth = (int) ((double) imageWidth * 0.49d);
        optionHeight = imageHeight;
        questionWidth = imageWidth;
        questionHeight = totalHeight - imageHeight - bottomMargin - sideMargin * 2;
    }

    public void addTwoSideBySideOptions(View[] optionViews) {
        addView(optionViews[0], optionLayoutParams(0));
        addView(optionViews[1], optionLayoutParams(1));
    }

    public void useTwoOptionLayout() {
        addImageOption(DrawableIds.spelknappar_2_2x);
    }

    public void addTwoOptions(View[] optionViews) {
        addView(optionViews[0], optionLayoutParams(0));
        addView(optionViews[1], optionLayoutParams(1));
    }

    /**
     * Vertical two-option stack: each option spans the full image width and 48 percent of its
     * height, 920 by 261 for totalWidth 1000.
     */
    public void useVerticalLayout() {
        sideMargin = (int) ((double) totalWidth * 0.04d);
        bottomMargin = (int) ((double) totalWidth * 0.03d);
        imageWidth = totalWidth - sideMargin * 2;
        imageHeight = imageWidth * 348 / 588;
        optionWidth = imageWidth;
        optionHeight = (int) ((double) imageHeight * 0.48d);
        questionWidth = imageWidth;
        questionHeight = totalHeight - imageHeight - bottomMargin - sideMargin * 2;
    }

    public void useVerticalTwoLayout() {
        addImageOption(DrawableIds.spelknappar_2_vertikal_2x);
    }

    /**
     * Same strip as the side-by-side layout, but with three options each 32 percent of imageWidth,
     * 294 for totalWidth 1000.
     */
    public void useNarrowLayout() {
        sideMargin = (int) ((double) totalWidth * 0.04d);
        bottomMargin = (int) ((double) totalWidth * 0.16d);
        imageWidth = totalWidth - sideMargin * 2;
        imageHeight = imageWidth * 168 / 588; // 0.28571
        optionWidth = (int) (imageWidth * 0.32d);
        optionHeight = imageHeight;
        questionWidth = imageWidth;
        questionHeight = totalHeight - imageHeight - bottomMargin - sideMargin * 2;
    }

    public void useThreeOptionLayout() {
        addImageOption(DrawableIds.spelknappar_3_2x);
    }

    /**
     * Requires setOptions to have run; before that optionViews is null and the loop throws
     * NullPointerException.
     */
    public void clearOptionListeners() {
        for (View optionView : optionViews) {
            optionView.setOnTouchListener(null);
        }
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getOptionHeight() {
        return optionHeight;
    }

    public int getOptionWidth() {
        return optionWidth;
    }

    public LayoutParams[] getOptionsLayoutParams() {
        return optionsLayoutParams;
    }

    public int getQuestionHeight() {
        return questionHeight;
    }

    public int getQuestionWidth() {
        return questionWidth;
    }

    public void setListener(OptionListener optionListener) {
        this.listener = optionListener;
    }
}
