/*
 * Drives the player screens through AppDriver and checks both what the next screen shows and what
 * was stored. Players are read back through PlayerDao, the active player number comes from shared
 * Preferences, and chapter stats and scores come from their DAOs. openSelectPlayer reaches the
 * player list from the start screen after fixing the active player, and cell finds a menu entry by
 * its name label. The first test launches with no player stored, so it starts on the new-player
 * screen.
 */
package com.lorvilor.komj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lorvilor.komj.activities.NewPlayerActivity;
import com.lorvilor.komj.activities.SelectPlayerActivity;
import com.lorvilor.komj.activities.StartActivity;
import com.lorvilor.komj.progress2.ChapterScore;
import com.lorvilor.komj.progress2.ChapterScoreDao;
import com.lorvilor.komj.progress2.ChapterStatsDao;
import com.lorvilor.komj.progress2.Player;
import com.lorvilor.komj.progress2.PlayerDao;
import com.lorvilor.komj.storage.Preferences;
import com.lorvilor.komj.ui.CheckmarkStateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

// Jobs: create a player (first run), choose a player, delete a player.
@RunWith(RobolectricTestRunner.class)
public class PlayersTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void createFirstPlayerNeedsNameAndGender() {
        // The first EditText, CheckmarkStateView and Button in the layout are taken as the name
        // field, the gender choice that makes the player not male, and the confirm button.
        NewPlayerActivity screen = (NewPlayerActivity) AppDriver.launch();
        EditText name = AppDriver.views(screen.getWindow().getDecorView(), EditText.class).get(0);
        CheckmarkStateView girl = AppDriver.views(screen.getWindow().getDecorView(), CheckmarkStateView.class).get(0);
        Button done = AppDriver.views(screen.getWindow().getDecorView(), Button.class).get(0);
        // The confirm button needs both a chosen gender and a non-empty name, and clearing the
        // name disables it again.
        assertFalse(done.isEnabled());
        girl.performClick();
        assertFalse(done.isEnabled());
        name.setText("Ada");
        assertTrue(done.isEnabled());
        name.setText("");
        assertFalse(done.isEnabled());
        name.setText("Ada");
        assertTrue(done.isEnabled());

        done.performClick();
        // Waits up to 1000 ms for the next activity; the new player becomes active, so its number
        // is the one stored in Preferences.
        Activity start = AppDriver.next(screen, 1000);
        assertTrue(start instanceof StartActivity);
        assertTrue(AppDriver.texts(start).contains("Ada"));
        List<Player> players = players();
        assertEquals(1, players.size());
        assertEquals("Ada", players.get(0).getName());
        assertFalse(players.get(0).isMale());
        assertEquals(players.get(0).getNumber(), Preferences.openShared(app).getActivePlayer());
    }

    @Test
    public void chosenPlayerBecomesActive() {
        // Two players numbered 0 and 1; number 0 is made active before the start screen opens.
        AppDriver.savePlayer("Ada", false, 0);
        AppDriver.savePlayer("Ben", false, 1);
        Activity select = openSelectPlayer(0);
        List<String> texts = AppDriver.texts(select);
        assertTrue(texts.contains("Ada"));
        // Besides the player names, the list holds an entry for creating a new player.
        assertTrue(texts.contains(select.getString(StringIds._NEW_PLAYER)));

        // Choosing the second player stores its number, 1, as the active player and opens the
        // start screen showing its name.
        cell(select, "Ben").performClick();
        Activity start = AppDriver.next(select, 1000);
        assertTrue(start instanceof StartActivity);
        assertTrue(AppDriver.texts(start).contains("Ben"));
        assertEquals(1, Preferences.openShared(app).getActivePlayer());
    }

    @Test
    public void deleteRefusesTheActivePlayerAndRemovesAnotherWithItsData() {
        Player ada = AppDriver.savePlayer("Ada", false, 0);
        Player ben = AppDriver.savePlayer("Ben", false, 1);
        // Each player gets a stats row and a score row for book 1 chapter 1, so deletion can be
        // checked in both tables.
        addData(ada);
        addData(ben);
        Activity select = openSelectPlayer(0);
        List<Button> header = AppDriver.views(select.findViewById(ViewIds.header_identifier), Button.class);
        // After the last header button is pressed, tapping a cell opens delete dialogs instead of
        // switching player.
        header.get(header.size() - 1).performClick();

        // Player number 0 is active, so deleting it is refused with a dialog of its own, which the
        // positive button leaves.
        cell(select, "Ada").performClick();
        AlertDialog refusal = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(select.getString(StringIds._DELETE_ACTIVE_PLAYER_TITLE), shadowOf(refusal).getTitle().toString());
        refusal.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        cell(select, "Ben").performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(select.getString(StringIds._DELETE_ALERT_TITLE), shadowOf(confirm).getTitle().toString());
        // Declining the confirmation keeps both players; idling 500 ms lets any posted work run
        // before the count.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppDriver.idle(500);
        assertEquals(2, players().size());

        cell(select, "Ben").performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming reopens the list as a new SelectPlayerActivity instance without the deleted
        // player.
        Activity reloaded = AppDriver.next(select, 1000);
        assertTrue(reloaded instanceof SelectPlayerActivity);
        assertNotSame(select, reloaded);
        assertFalse(AppDriver.texts(reloaded).contains("Ben"));
        assertTrue(AppDriver.texts(reloaded).contains("Ada"));
        List<Player> players = players();
        assertEquals(1, players.size());
        assertEquals("Ada", players.get(0).getName());
        // The deleted player's stats and scores are gone, while the remaining player's single rows
        // are kept.
        ChapterStatsDao stats = new ChapterStatsDao(app);
        assertEquals(0, stats.getStatsForPlayer((int) ben.getId()).size());
        assertEquals(1, stats.getStatsForPlayer((int) ada.getId()).size());
        stats.close();
        ChapterScoreDao scores = new ChapterScoreDao(app);
        List<?> left = scores.getScores(1, 1);
        scores.close();
        assertEquals(1, left.size());
        assertEquals("Ada", ((ChapterScore) left.get(0)).getPlayerName());
    }

    // Start screen with the given active player, then its change-player button.
    private Activity openSelectPlayer(int activeNumber) {
        // Stored before launch so the app opens on the start screen for this player rather than on
        // the new-player screen.
        Preferences.openShared(app).setActivePlayer(activeNumber);
        Activity start = AppDriver.launch();
        assertTrue(start instanceof StartActivity);
        List<Button> menu = AppDriver.views(start.findViewById(ViewIds.button_array_identifier), Button.class);
        // The last button of the start menu opens the player list.
        menu.get(menu.size() - 1).performClick();
        Activity select = AppDriver.next(start, 1000);
        assertTrue(select instanceof SelectPlayerActivity);
        return select;
    }

    private void addData(Player player) {
        AppDriver.saveStats(player, 1, 1, 0, 2);
        // A score of 500 for book 1 chapter 1, tagged with the player's id and name; getScores(1,
        // 1) later reads it back by book and chapter.
        ChapterScore score = ChapterScore.createEmpty();
        score.setPlayerFk((int) player.getId());
        score.setPlayerName(player.getName());
        score.setBookId(1);
        score.setChapterNumber(1);
        score.setScore(500);
        score.save(app);
    }

    /**
     * getAllPlayers is cast to a list of Player without a check; the DAO is closed once the list
     * is read.
     */
    @SuppressWarnings("unchecked")
    private List<Player> players() {
        PlayerDao dao = new PlayerDao(app);
        List<Player> players = dao.getAllPlayers();
        dao.close();
        return players;
    }

    // The menu cell holding the player's name label.
    private static View cell(Activity activity, String name) {
        // Returns the label's parent, which is the view these tests click.
        return (View) AppDriver.withText(activity, name).getParent();
    }
}
