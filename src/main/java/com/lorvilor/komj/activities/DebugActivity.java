/*
 * Shows a card of debug actions built by CheatRow and handles each one through the CheatListener
 * callbacks. Quick actions such as toggling the debug hint, clearing the stored locale or renaming
 * the player run directly on the UI thread and write through Preferences or Player.save. Longer
 * actions show a ProgressDialog, store it in the shared progressDialog field, then start a new
 * thread with a task object that is given this activity. showMessage posts a ToastTask through
 * runOnUiThread, so it can be called from off the UI thread. The player field is loaded in
 * addContent, and every callback that reads it depends on that.
 */
package com.lorvilor.komj.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.widget.LinearLayout;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.activities.menu.CheatListener;
import com.lorvilor.komj.activities.menu.CheatRow;
import com.lorvilor.komj.progress2.Player;
import com.lorvilor.komj.progress.LevelProgress;
import com.lorvilor.komj.rewards.DefaultGrantAward;
import com.lorvilor.komj.rewards.LowStarAward;
import com.lorvilor.komj.rewards.NullGrantAward;
import com.lorvilor.komj.rewards.RepeatAward;
import com.lorvilor.komj.rewards.ScoreGoalAward;
import com.lorvilor.komj.rewards.TimedBudgetAward;
import com.lorvilor.komj.rewards.UnplayedAward;
import com.lorvilor.komj.storage.Preferences;
import com.lorvilor.komj.util.LevelDisplay;

 public class DebugActivity extends ScrollActivity implements CheatListener {


    @Override
    public void onHintToggled(boolean isChecked) {
        // The checkbox state is written straight to shared preferences, and addContent reads it
        // back as the row's starting state.
        Preferences.openShared(this).setDebugHint(isChecked);
    }

    @Override
    protected String getHeaderTitle() {
		return "Debug";
	}

	@Override
	public void onResetLocale() {
		Preferences.openShared(this).setLocale((String) null);
	}

    /**
     * Holds the most recently shown progress dialog; each long action replaces the reference.
     */
    ProgressDialog progressDialog;

    @Override
    public void onUnlockAllChapters() {
        progressDialog = ProgressDialog.show(this, "Unlocking all chapters...", null);
        // The task gets this activity, the same instance whose progressDialog field was just set.
        new Thread(new UnlockChaptersTask(this)).start();
	}

	@Override
	public void onLevelUp() {
		progressDialog = ProgressDialog.show(this, "Leveling up", null);
		new Thread(new LevelUpTask(this)).start();
	}

	@Override
	public void onSetLocalizedName() {
        String playerName;
        // Chooses the debug name resource by the player's gender, saves it, then shows it in an OK
        // dialog.
        if (player.isMale()) {
            playerName = getResources().getString(StringIds._DEBUG_PLAYER_MALE_NAME);
        } else {
            playerName = getResources().getString(StringIds._DEBUG_PLAYER_FEMALE_NAME);
        }

        player.setName(playerName);
        player.save(this);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Hi " + playerName);
        builder.setPositiveButton("OK", null);
        builder.create().show();
    }


    @Override
    public void onObtainAllStars() {
        progressDialog = ProgressDialog.show(this, "Obtaining all stars...", null);
        new Thread(new AllStarsTask(this)).start();
	}

	@Override
	public void onObtainAllStarsButLast() {
        progressDialog = ProgressDialog.show(this, "Obtaining stars...", null);
        new Thread(new StarsTask(this)).start();
    }

	@Override
	public void onCompleteAllChaptersButLast() {
        progressDialog = ProgressDialog.show(this, "Completing chapters...", null);
        new Thread(new CompleteChaptersTask(this)).start();
    }

	@Override
	public void onAlmostMonarch() {
		if(player.isMale()) {
	        // Only the dialog text depends on gender; the same task runs in both cases.
	        progressDialog = ProgressDialog.show(this, "Going towards King...", null);
		} else {
	        progressDialog = ProgressDialog.show(this, "Going towards Queen...", null);
		}
        new Thread(new TopLevelTask(this)).start();
	}

	@Override
	public void onAlmostMonarchAllChaptersCompleted() {
		if(player.isMale()) {
	        progressDialog = ProgressDialog.show(this, "Going towards King with all chapters completed...", null);
		} else {
	        progressDialog = ProgressDialog.show(this, "Going towards Queen with all chapters completed...", null);
		}
        new Thread(new TopLevelAllChaptersTask(this)).start();
	}

	@Override
	protected void addContent() {
		// Loads the player before the row is built, because CheatRow takes the gender and the
		// callbacks use this field.
		player = loadPlayer();
        int itemMargin = getItemHeight();
        // Spacers go above and below the single card.
        addBottomSpacer();
        LinearLayout debugTools = createCardLayout();
        addCard(debugTools);
        CheatRow cheatRow = new CheatRow(this, getEnvironment(), debugHintEnabled(), player.isMale());
        cheatRow.setListener(this);
        cheatRow.populate(debugTools, itemMargin);
        addBottomSpacer();
	}

    private boolean debugHintEnabled() {
        return Preferences.openShared(this).isDebugHint();
    }

    private Player player;

	/**
	 * Each grant method builds one award object bound to this activity and the shared player, and
	 * runs it at once on the calling thread.
	 */
	final void grantUnplayedAward() {
		UnplayedAward award = new UnplayedAward(this, player);
		award.run();
	}

	final String describeNewLevel() {
		ScoreGoalAward award = new ScoreGoalAward(this, player);
		// The award runs first, so the level computed below comes from the player after the award.
		award.run();
		
		LevelProgress levelProgress = new LevelProgress(this, player);
        // LevelDisplay takes the player's gender to choose the level title.
        LevelDisplay levelDisplay = new LevelDisplay(this, levelProgress.getLevel(), player.isMale());
        return "You are now a " + levelDisplay.getName();
    }

	final void grantLowStar() {
		LowStarAward award = new LowStarAward(this, player);
		award.run();
	}

	final void grantRepeat() {
		RepeatAward award = new RepeatAward(this, player);
		award.run();
	}

	final void grantDefault() {
		DefaultGrantAward award = new DefaultGrantAward(this, player);
		award.run();
	}

	final void grantTimed() {
		TimedBudgetAward award = new TimedBudgetAward(this, player);
		award.run();
	}

	/**
	 * The null award runs before the timed budget award, both on the same player.
	 */
	final void grantNullAndTimed() {
		new NullGrantAward(this, player).run();
		new TimedBudgetAward(this, player).run();
	}

	void showMessage(final String msg) {
		// runOnUiThread lets this be called from a background thread; ToastTask gets the message
		// to show.
		this.runOnUiThread(new ToastTask(this, msg));
	}

}
