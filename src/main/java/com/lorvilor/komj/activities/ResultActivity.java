/*
 * Shows the result screen after a chapter is played. It reads stars, score and chapter id from the
 * launching intent, loads the chapter and its book from SQLite, and builds a RelativeLayout
 * holding a background, a ResultPanel, a play button and a menu bar. Unless the run is a retry
 * (zero stars), it records the result and builds PracticeState from two LevelProgress snapshots.
 * progressStore is taken before recording and currentStats after, so StarCalculator,
 * ProgressChange and the bar ranges all compare before against after. Delayed runnables then drive
 * the count-up animation and the later messages, and the navigation methods hand off to other
 * screens through fadeToIntent.
 */
package com.lorvilor.komj.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.ViewIds;
import com.lorvilor.komj.achievements.Medal;
import com.lorvilor.komj.data.Book;
import com.lorvilor.komj.data.BookRepository;
import com.lorvilor.komj.data.Chapter;
import com.lorvilor.komj.data.ChapterRepository;
import com.lorvilor.komj.data.QueryReader;
import com.lorvilor.komj.data.SqliteQueryReader;
import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.message.MessagePresenter;
import com.lorvilor.komj.message.ProgressChange;
import com.lorvilor.komj.progress.BookStats;
import com.lorvilor.komj.progress.LevelProgress;
import com.lorvilor.komj.progress.LevelRecord;
import com.lorvilor.komj.progress.PracticeState;
import com.lorvilor.komj.progress.ResultRecorder;
import com.lorvilor.komj.progress2.Player;
import com.lorvilor.komj.storage.IntentKeys;
import com.lorvilor.komj.storage.ResultAction;
import com.lorvilor.komj.text.NumberFormatter;
import com.lorvilor.komj.theme.ColorPalette;
import com.lorvilor.komj.ui.ImageUtils;
import com.lorvilor.komj.ui.MenuBar;
import com.lorvilor.komj.ui.MenuListener;
import com.lorvilor.komj.ui.TouchColorTextView;
import com.lorvilor.komj.util.IntRange;
import com.lorvilor.komj.util.LevelDisplay;
import com.lorvilor.komj.util.TextShadow;
import com.lorvilor.komj.views.TextMeasurer;

public class ResultActivity extends BaseActivity implements MenuListener {

    /**
     * Progress as it stood before this run's result is recorded, because onCreate creates it
     * before calling recordResult; it serves as the "old" side of every comparison.
     */
    protected LevelProgress progressStore;

    /**
     * Higher level views
     */
    private RelativeLayout rootLayout;
    private TextView playButton;

    /**
     * Book of the played chapter, found through chapterRecord.getBookId() in readIntentExtras.
     */
    private Book bookRecord;

    /**
     * Models
     */
    private Player player;
    /**
     * Created only on the non-retry path of onCreate, so it stays null after a retry.
     */
    PracticeState progressTracker;
    /**
     * Panel that receives the score, best, total and stars texts, the level view and the orange
     * bar animation.
     */
    ResultPanel hud;

    /**
     * Dynamic values
     */
    private IntRange baseBar;
    /**
     * Runs from the previous score to this score; set only when the tracker is fresh or has
     * pending progress, otherwise null and skipped by animateBars.
     */
    private IntRange starBar;
    /**
     * Runs from the old total to the new total, under the same condition as starBar.
     */
    private IntRange bonusBar;
    /**
     * Runs from the old solved count to the new one and is shown through interpolate rather than
     * formatValue.
     */
    private IntRange extraBar;

    /**
     * Snapshot taken right after the player loads and handed to the ResultPanel.
     */
    private LevelProgress statsCache;

    private Chapter chapterRecord;

    /**
     * Configuration
     */
    ResultAction resultType;
    /**
     * Defaults to -1 when the intent carries no score.
     */
    private int score;
    /**
     * Defaults to -1 when absent; only exactly 0 marks a retry.
     */
    int stars;
    private boolean isRetry;

    /**
     * Animation
     */
    Handler handler;
    /**
     * Posted on handler by startAnimation; handler exists only on the non-retry path.
     */
    private Runnable animationTask = new ProgressAnimationRunnable(this);

    /**
     * Progress read again after recordResult, so it already includes this run; null on a retry.
     */
    private LevelProgress currentStats;
    /**
     * Set when the animation is first posted, as the reference time for the animation.
     */
    long startTime;
    /**
     * Old level progress as a whole percent, where the orange bar starts.
     */
    private int starPercent;
    /**
     * New level progress as a whole percent; it stays 0 when no level data applies, which keeps
     * the orange bar from animating.
     */
    private int bonusPercent;
    /**
     * Carries the single delayed ResultUpdateRunnable posted at the end of onCreate, on both the
     * retry and non-retry paths.
     */
    Handler uiHandler;

    /**
     * Must run after player is loaded, because ResultAction.resolve receives it. The chapter is
     * looked up first since the book id comes from it, and the reader closes only after both
     * lookups. A missing stars extra gives -1, which does not count as a retry.
     */
    private void readIntentExtras(){
        final Intent intent = getIntent();
        stars = intent.getIntExtra(IntentKeys.starsKey, -1);
        score = intent.getIntExtra(IntentKeys.scoreKey, -1);
        isRetry = (stars == 0);
        final int chapterId = intent.getIntExtra(IntentKeys.chapterIdKey, -1);
        final QueryReader reader = new SqliteQueryReader(this);

        chapterRecord = new ChapterRepository(reader).findById(chapterId);
        bookRecord = new BookRepository(reader).findById(chapterRecord.getBookId());
        reader.close();

        resultType = ResultAction.resolve(this, player, bookRecord, chapterRecord,
                isRetry);

    }
    /**
     * Added before any other child, so the RelativeLayout draws it beneath everything; -1 for
     * width and height equals MATCH_PARENT, and CENTER_CROP fills the screen without distortion.
     */
    private void addBackground() {
        final ImageView background =
                ImageUtils.createImageView(this, DrawableIds.scorepage);
        background.setScaleType(ImageView.ScaleType.CENTER_CROP);
        rootLayout.addView(background, -1, -1);

    }

    private void addButtons() {
        playButton = createPlayButton();
        playButton.setId(ViewIds.play_button_identifier);
        playButton.setGravity(Gravity.CENTER);

        // The button takes 16% of screen height; on a 1184 px screen that is (int)189.44 = 189 px.
        final int height = (int) (getScreenHeight() * 0.16);
        playButton.setIncludeFontPadding(false);

        final RelativeLayout.LayoutParams
                playParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, height);
        // Places the button above the menu bar by its id. RelativeLayout resolves the rule at
        // layout time, so the menu bar may be added afterwards.
        playParams.addRule(RelativeLayout.ABOVE, ViewIds.button_array_identifier);
        rootLayout.addView(playButton, playParams);
        
        final MenuBar menuBar = createMenuBar();
        menuBar.setId(ViewIds.button_array_identifier);
        menuBar.setListener(this);

        final RelativeLayout.LayoutParams
                menuParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        menuParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rootLayout.addView(menuBar, menuParams);
    }

    /**
     * Text comes from resultType, so readIntentExtras must have run first. The size scales 120 px
     * against a 1184 px reference height; a 1920 px screen gives 120 × 1920 / 1184 ≈ 194.6 px.
     * TextMeasurer then receives 90% of screen width as the width limit.
     */
    private TextView createPlayButton(){

        final TextView textView = new TouchColorTextView(this);

        final View.OnClickListener listener = createPlayClickListener();

        textView.setOnClickListener(listener);
        textView.setText(resultType.getCode());

        TextShadow.applyLevelShadow(textView, getEnvironment());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 120.0f * getScreenHeight() / 1184);
        textView.setTypeface(FontCache.getInstance().getBold(this));
        textView.setTextColor(ColorPalette.getHighlight());
        textView.setGravity(Gravity.CENTER_VERTICAL);

        final TextMeasurer textMeasurer = new TextMeasurer();
        textMeasurer.fitTextView(textView, (int) (getScreenWidth() * 0.9f));
        return textView;

    }

    /**
     * Replays the same chapter, then finishes so the result screen does not stay under the new
     * game.
     */
    final void startPlayActivity(){

        final Intent intent = new Intent(this, PlayActivity.class);
        intent.putExtra(IntentKeys.chapterIdKey, chapterRecord.getChapterId());

        fadeToIntent(intent);
        finish();
    }
    /**
     * Looks up the book numbered one above the current one and calls getBookId on it, so a
     * following book must exist when this is called.
     */
    final void openNextChapterSelect(){
        final QueryReader reader = new SqliteQueryReader(this);
        final Book book = new BookRepository(reader).findByNumber(bookRecord.getNumber() + 1);
        reader.close();

        final Intent intent = new Intent(this, SelectChapterActivity.class);
        intent.putExtra(IntentKeys.bookIdKey, book.getBookId());
        fadeToIntent(intent);
    }

    /**
     * Passes the played chapter number along with the book id to the chapter list.
     */
    private void openChapterSelect(){
        final Intent intent = new Intent(this, SelectChapterActivity.class);
        intent.putExtra(IntentKeys.bookIdKey, bookRecord.getBookId());
        intent.putExtra(IntentKeys.lastPlayedChapterNumberKey, chapterRecord.getNumber());
        fadeToIntent(intent);
    }

    /**
     * Plays chapter number + 1 of the same book; the chapter found must exist because getChapterId
     * is called on it directly.
     */
    final void startNextChapter(){
        final QueryReader reader = new SqliteQueryReader(this);
        Chapter next = new ChapterRepository(reader).findByBookAndNumber(
                bookRecord.getBookId(), chapterRecord.getNumber() + 1);
        reader.close();

        final Intent intent = new Intent(this, PlayActivity.class);
        intent.putExtra(IntentKeys.chapterIdKey, next.getChapterId());
        fadeToIntent(intent);
        finish();
    }

    /**
     * Applies one animation step value to every range that is set. baseBar is always set by
     * initProgressData, while the other three may be null and are then left unchanged.
     */
    void animateBars(float value){
        hud.setScoreText(baseBar.formatValue(value));
        if (starBar != null){
            hud.setBestText(starBar.formatValue(value));
        }
        if (bonusBar != null){
            hud.setTotalText(bonusBar.formatValue(value));
        }

        if (extraBar != null){
            hud.setStarsText(extraBar.interpolate(value));
        }
    }

    /**
     * The medal message shows the total stars from the calculator, and ResultStateListener
     * receives the presenter's callbacks.
     */
    private void showMedal(Book book, Medal level, StarCalculator calculator){
        final int wonStars = calculator.getTotalStars();

        final MessagePresenter messagePresenter = new MessagePresenter(this, rootLayout);
        messagePresenter.setListener(new ResultStateListener(this));
        messagePresenter.showMedal(book, level, wonStars);
    }

    /**
     * Guarded by isFinishing because it runs from callbacks that may arrive after the screen
     * closes. All three medals are checked, but the else-if chain shows only the first newly
     * earned one in bronze, silver, gold order; with none earned it falls through to
     * showProgressMessage.
     */
    final void awardMedal(){
        if (!isFinishing()){

            final StarCalculator calculator = new StarCalculator(progressStore, currentStats);
            boolean bronze = calculator.isNewlyEarned(bookRecord.getNumber(), Medal.BRONZE);
            boolean silver = calculator.isNewlyEarned(bookRecord.getNumber(), Medal.SILVER);
            boolean gold = calculator.isNewlyEarned(bookRecord.getNumber(), Medal.GOLD);

            if (bronze){
                showMedal(bookRecord, Medal.BRONZE, calculator);
            } else if (silver) {
                showMedal(bookRecord, Medal.SILVER, calculator);
            } else if (gold) {
                showMedal(bookRecord, Medal.GOLD, calculator);
            } else {
                showProgressMessage();
            }
        }
    }

    /**
     * Compares the pre-result and post-result progress and shows at most one message, by priority:
     * all stars solved, then all books finished, then final stage reached. If none apply, nothing
     * is shown.
     */
    final void showProgressMessage(){
        if (!isFinishing()){

            final ProgressChange change = new ProgressChange(progressStore, currentStats);
            final MessagePresenter messagePresenter = new MessagePresenter(this, rootLayout);

            if (change.isNewlyFullySolved()){
                messagePresenter.showAllStars();
            } else if (change.isNewlyFinished()) {
                messagePresenter.showAllBooks(currentStats.countRemainingSolves());
            } else if (change.isFinalStageNewlyReached()){
                messagePresenter.showLastChapter(currentStats.countUnanswered());
            }
        }
    }

    /**
     * Returns 0 when the book has no stats or the chapter has no record. onCreate calls it before
     * recordResult, so it yields the best score from before this run.
     */
    private int getBestScore(){

        BookStats bookStats;
        LevelRecord levelRecord;
        int bestScore = 0;

        bookStats = progressStore.getRecord(bookRecord.getNumber());
        if (bookStats != null){
            levelRecord = bookStats.getRecord(chapterRecord.getNumber());
            if (levelRecord != null){
                bestScore = levelRecord.getScore();
            }
        }

        return bestScore;
    }

    private void startAnimation(){
        startTime = System.currentTimeMillis();

        // First animation frame fires 47 ms after start.
        final int delay = 47;
        handler.postDelayed(animationTask, delay);
        // The orange bar only animates when initProgressData produced a positive new percent.
        if (bonusPercent > 0){
            hud.animateOrangeBar(starPercent, bonusPercent);
        }
    }
    /**
     * Builds the level display from the tracker's session and shows the level-up message, with
     * ResultRetryListener receiving the presenter's callbacks; the player's gender picks the
     * message variant.
     */
    final void animateStats(){
        if (!isFinishing()){
            LevelDisplay levelDisplay = progressTracker.createSession();

            hud.addProgressView(levelDisplay);
            hud.setLevelText(levelDisplay.getNameResId());
            hud.update(currentStats);

            final int level = currentStats.getLevel();
            final boolean female = !player.isMale();

            final MessagePresenter messagePresenter = new MessagePresenter(this, rootLayout);
            messagePresenter.setListener(new ResultRetryListener(this));
            messagePresenter.showLevelUp(level, female);
        }
    }

    /**
     * baseBar always counts from 0 to the score. The other ranges and percents are filled only
     * when the tracker is fresh or has pending progress, and the percents also need the stored
     * progress not to be complete.
     */
    private void initProgressData(){
        baseBar = new IntRange(0, score);

        if (progressTracker.isFresh() || progressTracker.hasPending()){
            starBar = new IntRange(progressTracker.getPreviousScore(), score);
            bonusBar = new IntRange(progressTracker.getTotal(), progressTracker.getNewTotal());
            extraBar = new IntRange(progressTracker.getSolved(), progressTracker.getNewSolved());

            if (!progressStore.isComplete()){

            final float oldPercent = progressStore.getLevelProgress();
            final float newPercent;

            // A level-up forces the bar to full, 1.0, instead of showing progress within the new
            // level.
            if (progressTracker.isLevelUp()){
                newPercent = 1.0f;
            } else {
                newPercent = currentStats.getLevelProgress();
            }

            // Truncates to whole percents; 0.456 becomes 45.
            starPercent = (int) (oldPercent * 100);
            bonusPercent = (int) (newPercent * 100);
            }
        }
    }

    protected MenuBar createMenuBar(){
        final MenuBar menuBar = new MenuBar(this, getEnvironment());
        menuBar.withBack();
        // The repeat button is left out when the result action is TRY_AGAIN; addButtons runs last,
        // after all options are chosen.
        if (resultType != ResultAction.TRY_AGAIN){
            menuBar.withRepeat();
        }

        menuBar.withAchievements();
        menuBar.withChangeUser();

        menuBar.addButtons();
        return menuBar;
    }

    protected View.OnClickListener createPlayClickListener(){
        return new ResultButtonClickListener(this);
    }

    /**
     * Finishes first, then opens the chapter list for this book.
     */
    @Override
    public void onBack() {
        finish();
        openChapterSelect();
    }

    @Override
    public void onRepeat() {
        finish();
        startPlayActivity();
    }

    @Override
    public void onSettings() {
    }

    @Override
    public void onAchievements() {
        final Intent intent = new Intent(this, AchievementsActivity.class);

        intent.putExtra(IntentKeys.playedBookIdKey, bookRecord.getBookId());
        intent.putExtra(IntentKeys.playedChapterNumberKey, chapterRecord.getNumber());
        intent.putExtra(IntentKeys.playedBookNameKey, bookRecord.getLocalizedName(this));

        fadeToIntent(intent);
    }

    @Override
    public void onChangeUser() {
        final Intent intent = new Intent(this, SelectPlayerActivity.class);
        intent.putExtra(IntentKeys.resultOriginKey, true);
        fadeToIntent(intent);
    }

    /**
     * Makes the system back key act the same as the menu's back button.
     */
    @Override
    public void onBackPressed() {
        onBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        // A force-finish request goes straight to the start screen and returns before any field is
        // set up.
        final boolean forceFinish = intent.getBooleanExtra(IntentKeys.forceFinishKey, false);
        if (forceFinish){
            fadeToIntent(new Intent(this, StartActivity.class));
            finish();
            return;
        }

        uiHandler = new Handler();
        // Player must be ready before statsCache, readIntentExtras (which resolves resultType) and
        // the panel use it.
        player = loadPlayer();
        statsCache = new LevelProgress(this, player);

        readIntentExtras();
        rootLayout = new RelativeLayout(this);

        addBackground();

        hud = new ResultPanel(this, player, statsCache, rootLayout,
                getScreenWidth(), getScreenHeight());
        hud.populate(true);

        // Needs resultType, which readIntentExtras set, for the button text and the repeat option.
        addButtons();

        setContentView(rootLayout);

        hud.setScoreText("0");

        // Read before recordResult, so this holds the old progress.
        progressStore = new LevelProgress(this, player);

        BookStats bookStats = progressStore.getRecord(bookRecord.getNumber());

        final int bestScore = getBestScore();

        hud.setBestText(NumberFormatter.format(bestScore));

        hud.setBodyText(bookRecord.getLocalizedName(this) + ":" + chapterRecord.getNumber());
        int color = com.lorvilor.komj.ui.ColorPalette.getFirstColor(bookRecord.getNumber());
        hud.setTitleColor(color);

        if (null != bookStats){
            LevelRecord levelRecord = bookStats.getRecord(chapterRecord.getNumber());
             if (null != levelRecord){
                 final int oldScore = levelRecord.getScore();

             }
        }

        // A retry records nothing and skips the animation, leaving currentStats, progressTracker
        // and handler null.
        if (!isRetry){
            final QueryReader reader = new SqliteQueryReader(this);

            final ResultRecorder recorder = new ResultRecorder(reader, this);
            recorder.recordResult((int) player.getId(), player.getName(), chapterRecord, score, stars);
            reader.close();

            // Read after recording, so it holds the updated progress.
            currentStats = new LevelProgress(this, player);

            progressTracker = new PracticeState(this, player, bookRecord, chapterRecord,
                    score, progressStore, currentStats);

            initProgressData();
            handler = new Handler();
            startAnimation();
        }

        final int delay = 200;
        // Posted on both paths, 200 ms after setup.
        uiHandler.postDelayed(new ResultUpdateRunnable(this), delay);
    }

}
