/*
 * Builds the level-up message: a level picture sized from the message width, a title with the
 * level name, and a body that either announces the maximum level or says how many points the next
 * level needs. The level and female flag are stored before layoutMessage, which calls back into
 * getImage, getTitleText and getSubText. The level name is looked up once and cached for use in
 * both the title and the body.
 */
package com.lorvilor.komj.message;

import android.annotation.SuppressLint;
import android.view.View;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.activities.BaseActivity;
import com.lorvilor.komj.activities.LevelPicture;
import com.lorvilor.komj.progress.LevelProgress;
import com.lorvilor.komj.text.NumberFormatter;
import com.lorvilor.komj.text.TextFormat;
import com.lorvilor.komj.util.FreeVersion;
import com.lorvilor.komj.util.LevelDisplay;

/**
 * Displays a dialog that shows a picture of the current level, and how to
 * get to the next one.
 * 
 *
 */

@SuppressLint("ViewConstructor")
public class LevelUpMessage extends ImageMessage {

    private String levelName ;
    private int level ;
    private boolean female ;


    public LevelUpMessage(BaseActivity activity, int level, boolean female) {
        super(activity);
        this.level = level ;
        this.female = female ;
        layoutMessage();
    }


    private boolean isMaxLevel(int level) {
        boolean maxLevel ;
        // In the free version both 5 and 10 count as the maximum level; otherwise only 10 does.
        if (FreeVersion.isFreeVersion(getContext())) {
            maxLevel = (level == 5 || level == 10) ;
        } else {
            maxLevel = (level == 10) ;
        }
        return maxLevel ;
    }


    private boolean isFreeGame() {
        return FreeVersion.isFreeVersion(getContext())  ;
    }


    @Override
    protected int getTopMargin() {
        // Replaces the default gap with a tenth of the image height, e.g. 627 / 10 = 62 px.
        return getImageHeight() / 10 ;
    }


    private String getLevelName() {
        // Computed on first use and reused afterwards; LevelDisplay is given the inverse of the
        // female flag.
        if (levelName == null) {
            levelName = new LevelDisplay(getContext(), level, !female).getName() ;
        }
        return levelName ;
    }


    @Override
    protected View getImage() {
        LevelPicture pic = new LevelPicture(getContext(), getImageHeight()) ;
        return pic.createLevelView(female, level) ;
    }


    @Override
    protected int getImageHeight() {
        // Multiplies before dividing to keep precision; a 900 px message gives a width of 0.52 *
        // 900 = 468 px and a height of 468 * 394 / 294 = 627 px.
        return getImageWidth() * 394 / 294 ;
    }


    @Override
    protected int getImageWidth() {
        return (int) (0.52 * getMsgWidth()) ;
    }

    @Override
    protected String getSubText() {
    	String subText;
    	if (isMaxLevel(level)) {
    		int stringId ;
    		if (isFreeGame()) {
    			stringId = StringIds._FREE_REACHED_MAX_LEVEL ;
    		} else {
    			stringId = StringIds._REACHED_MAX_LEVEL ;
    		}
    		String message = getContext().getResources().getString(stringId) ;
    		subText = TextFormat.replacePercentAt(message, getLevelName()) ;
    	} else {
    		String message = getContext().getResources().getString(StringIds._REACHED_LEVEL) ;

    		// Shows the points needed for the level after the current one, formatted by
    		// NumberFormatter; they fill the second placeholder after the level name.
    		int nextLevel = level+1 ;
    		String criteria = NumberFormatter.format(LevelProgress.pointsForLevel(getContext(), nextLevel));
    		subText = TextFormat.replaceFirstTwo(message, getLevelName(), criteria) ;
    	}
    	return subText ;
    }


    @Override
    protected String getTitleText() {
        String s = getContext().getResources().getString(StringIds._NEW_LEVEL_X) ;
        return TextFormat.replacePercentAt(s, getLevelName());
    }

}
