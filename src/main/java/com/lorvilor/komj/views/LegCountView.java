/*
 * Builds a "how many legs" question: a centred prompt with creature pictures below it, taken from
 * the model's player and score. createView stores the size, creature and count in fields, and
 * computeSize derives itemSize from them. layoutForMode then picks an arrangement, and every
 * helper reads those fields, so they must be set first. Humans are drawn as ChildView figures with
 * different random faces, tracked in usedIds, which is cleared on each call; other creatures use
 * their body drawable.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.activities.ChildFace;
import com.lorvilor.komj.activities.ChildView;
import com.lorvilor.komj.activities.Creature;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.model.PlayerScore;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.ui.ImageUtils;
import com.lorvilor.komj.util.RandomNumberBuilder;

import java.util.HashSet;
import java.util.Set;

public class LegCountView extends TextPanelBase {

	/**
	 * The model cast to PlayerScore; getPlayer supplies the creature and getScore the count.
	 */
	private PlayerScore data;

	private Creature creature;

	private long count;

	private int width;

	private int height;

	/**
	 * Height in pixels of each item, and the width passed to human figures; computeSize sets it
	 * before any item view is built.
	 */
	private int itemSize;

	private RelativeLayout root;

	/**
	 * Face indexes already used in the current view, so that no face appears twice.
	 */
	private Set usedIds = new HashSet();

	public LegCountView(Context mContext) {
		super(mContext);
	}

	private ImageView createImageFor(Creature creature) {
		return ImageUtils.createImageView(getContext(), creature
				.getBodyResId());
	}

	private LinearLayout createRow(int count) {
		LinearLayout body = new LinearLayout(getContext());

		body.setOrientation(LinearLayout.HORIZONTAL);
		// The first item has no gap before it, and each later item is preceded by a spacer one
		// tenth of itemSize wide, so count items get count minus 1 gaps.
		body.addView(createItemView(), LayoutParams.WRAP_CONTENT, itemSize);

		for (int i = 1; i < count; i++) {
			View item = createItemView();
			body.addView(new View(getContext()), (int) (itemSize * 0.1),
					LayoutParams.FILL_PARENT);
			body.addView(item, LayoutParams.WRAP_CONTENT, itemSize);
		}
		return body;
	}

	private void placeAtBottom(View item) {
		RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, itemSize);

		imageParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// Centres one row in the space under the text; height 600, a 120 row and itemSize 200 give
		// a margin of 140.
		imageParams.bottomMargin = (height - getRowHeight() - itemSize) / 2;
		imageParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		root.addView(item, imageParams);
	}

	private void setModel(Labeled model) {
		data = (PlayerScore) model;
	}

	/**
	 * Width for a given height, taken from the creature's proportions; a 100 by 200 creature at
	 * itemSize 200 is 100 wide.
	 */
	private int scaleToWidth(int itemSize) {
		return creature.getWidth() * itemSize / creature.getHeight();
	}

	private void placeAtBottomWide(View item) {
		RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		imageParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// The block is two rows tall, so the margin subtracts itemSize twice; the spacer between
		// the rows is not counted.
		imageParams.bottomMargin = (height - getRowHeight() - itemSize * 2) / 2;
		imageParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		root.addView(item, imageParams);
	}

	private View createHumanView(int width) {
		int i;
		// Draws again until it gets an index not in usedIds, so every human in one view has a
		// different face.
		do {
			i = (int) RandomNumberBuilder.startingAt(0).setTo(3).next();
		} while (usedIds.contains(i));
		usedIds.add(i);

		ChildFace face = ChildFace.fromIndex(i);

		ChildView view = new ChildView(getContext(), width, face);
		view.buildLayout();

		return view;
	}

	private void layoutForMode() {

		// Humans go in a single row for any count; other creatures are only laid out for counts 1
		// to 4, and any other count adds nothing below the prompt.
		if (creature == Creature.HUMAN) {
			layoutHuman();
		} else {
			if (count == 1) {
				layoutSingle();
			} else if (count == 2) {
				layoutPair();
			} else if (count == 3) {
				// Three items become a pair on top with a single item beneath it.
				layoutStacked();
			} else if (count == 4) {
				layoutDouble();
			}
		}
	}

	private void layoutHuman() {
		LinearLayout row = createRow((int) this.count);

		placeAtBottom(row);
	}

	private void layoutSingle() {
		View item = createItemView();

		placeAtBottom(item);
	}

	private void layoutPair() {
		LinearLayout row = createRow(2);

		placeAtBottom(row);
	}

	private void layoutStacked() {
		LinearLayout row = createRow(2);
		View item = createItemView();

		LinearLayout body = new LinearLayout(getContext());
		// Centre gravity puts the single lower item under the middle of the wider pair.
		body.setGravity(Gravity.CENTER_HORIZONTAL);
		body.setOrientation(LinearLayout.VERTICAL);

		body.addView(row, LayoutParams.WRAP_CONTENT, itemSize);
		body.addView(new View(getContext()), LayoutParams.FILL_PARENT, (int) (itemSize * 0.1));
		body.addView(item, LayoutParams.WRAP_CONTENT, itemSize);

		placeAtBottomWide(body);
	}

	private void layoutDouble() {
		LinearLayout row = createRow(2);
		LinearLayout row2 = createRow(2);

		LinearLayout body = new LinearLayout(getContext());
		body.setOrientation(LinearLayout.VERTICAL);

		body.addView(row, LayoutParams.WRAP_CONTENT, itemSize);
		body.addView(new View(getContext()), LayoutParams.FILL_PARENT, (int) (itemSize * 0.1));
		body.addView(row2, LayoutParams.WRAP_CONTENT, itemSize);

		placeAtBottomWide(body);
	}

	private void computeSize() {
		if (creature == Creature.HUMAN) {
			// Humans start at 55% of the height, e.g. 400 gives 220, and shrink by 15% if four
			// figures plus three gaps would be wider than the area, whatever the count.
			itemSize = (int) (height * 0.55);

			if (scaleToWidth(itemSize) * 4 + itemSize * 0.1 * 3 > width) {
				itemSize = (int) (itemSize * 0.85);
			}
		} else {
			if (count == 1) {
				// One creature takes 60% of the height and is reduced by 20% if it would be wider
				// than 80% of the width.
				itemSize = (int) (height * 0.60);

				if (scaleToWidth(itemSize) > width * 0.8) {
					itemSize = (int) (itemSize * 0.8);
				}
			} else {
				// Several creatures take 35% of the height; for example, height 400 gives 140.
				// With a square creature and width 260, the check is 280 + 14 > 260, so the size
				// drops to 112, and the second check, 224 > 260, is false.
				itemSize = (int) (height * 0.35);


				if (scaleToWidth(itemSize) * 2 + itemSize * 0.1 > width) {
					itemSize = (int) (itemSize * 0.8);

					if (scaleToWidth(itemSize) * 2 > width) {
						itemSize = (int) (itemSize * 0.8);
					}
				}
			}
		}
	}

	private View createItemView() {
		View view;
		if (creature == Creature.HUMAN) {
			view = createHumanView(itemSize);
		} else {
			// The body drawable comes from the player; CENTER_INSIDE with adjusted bounds lets the
			// width follow the fixed itemSize height while keeping the picture's aspect.
			ImageView image = createImageFor(data.getPlayer());
			view = image;
			image.setScaleType(ScaleType.CENTER_INSIDE);
			image.setAdjustViewBounds(true);
		}
		return view;
	}

	@Override
	public View createView(Labeled model, Environment score, int width,
			int height, float textSize) {
		this.width = width;
		this.height = height;
		// Clearing the set keeps faces used by a previous build from blocking this one.
		usedIds.clear();

		setModel(model);
		this.creature = data.getPlayer();
		this.count = data.getScore();

		computeSize();

		root = new RelativeLayout(getContext());

		addCenteredText(root, StringIds._HOW_MANY_LEGS, width, height, textSize);

		layoutForMode();

		return root;
	}

}
