/*
 * A horizontal bar of buttons chosen by chaining with* calls and then calling addButtons. The
 * flags only record the choice. addButtons adds the buttons in a fixed order (back, repeat,
 * settings, achievements, change user), whatever order the flags were set in. Each button's click
 * listener reads the package-private listener field at click time, so setListener may come before
 * or after addButtons but must come before the first click.
 */
package com.lorvilor.komj.ui;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.storage.Environment;

/**
 * Horizontal row of optional menu buttons.
 */
public class MenuBar extends LinearLayout {

    private boolean showBack, showRepeat, showSettings, showAchievements, showChangeUser;

    MenuListener listener;
    private Context context;
    private int buttonSize;

    /**
     * Sizes come from the environment's height: with height 800 each button is 80 px square and
     * the top and bottom padding are 16 px each.
     */
    public MenuBar(Context context, Environment levelResult) {
        super(context);
        this.context = context;
        buttonSize = (int) (levelResult.getHeight() * .1);
        int paddingWH = (int) (levelResult.getHeight() * 0.02);
        setPadding(0, paddingWH, 0, paddingWH);
    }

    private Button createIconButton(int backgroundResource) {
        Button button = new Button(context);
        button.setBackgroundResource(backgroundResource);
        return button;
    }

    /**
     * The square button is centered horizontally at the top of its wrapper, so it keeps its size
     * while the wrapper stretches.
     */
    private RelativeLayout wrapInLayout(Button button) {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        buttonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        relativeLayout.addView(button, buttonParams);
        return relativeLayout;
    }

    private RelativeLayout getAchievementsButton() {
        Button achievements = createIconButton(DrawableIds.statelist_achievements);
        achievements.setOnClickListener(new AchievementsClickListener(this));
        return wrapInLayout(achievements);
    }


    private RelativeLayout getBackButton() {
        Button back = createIconButton(DrawableIds.statelist_back);
        back.setOnClickListener(new BackClickListener(this));
        return wrapInLayout(back);
    }

    private RelativeLayout getChangeUserButton() {
        Button changeUser = createIconButton(DrawableIds.statelist_changeuser);
        changeUser.setOnClickListener(new ChangeUserClickListener(this));
        return wrapInLayout(changeUser);
    }

    private RelativeLayout getRepeatButton() {
        Button repeat = createIconButton(DrawableIds.statelist_repeat);
        repeat.setOnClickListener(new RepeatClickListener(this));
        return wrapInLayout(repeat);
    }

    private RelativeLayout getSettingsButton() {
        Button settings = createIconButton(DrawableIds.statelist_settings);
        settings.setOnClickListener(new SettingsClickListener(this));
        return wrapInLayout(settings);
    }

    public MenuBar withBack() {
        showBack = true;
        return this;
    }

    public MenuBar withRepeat() {
        showRepeat = true;
        return this;
    }

    public MenuBar withSettings() {
        showSettings = true;
        return this;
    }

    public MenuBar withAchievements() {
        showAchievements = true;
        return this;
    }

    public MenuBar withChangeUser() {
        showChangeUser = true;
        return this;
    }

    /**
     * Each call adds views and removes none already added, so call it once. Every wrapper gets the
     * same weight of 1, so the chosen buttons split the width evenly.
     */
    public void addButtons() {

        setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);

        if (showBack) {
            addView(getBackButton(), params);
        }

        if (showRepeat) {
            addView(getRepeatButton(), params);
        }

        if (showSettings) {
            addView(getSettingsButton(), params);
        }

        if (showAchievements) {
            addView(getAchievementsButton(), params);
        }

        if (showChangeUser) {
            addView(getChangeUserButton(), params);
        }
    }

    public void setListener(MenuListener listener) {
        this.listener = listener;
    }

}
