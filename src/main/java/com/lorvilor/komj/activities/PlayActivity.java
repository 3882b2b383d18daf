/*
 * Runs one chapter quiz: it loads the chapter and its book, generates the questions, and shows
 * them one page at a time in slideLayer beneath a header with a pause item and a progress count.
 * pendingViews holds the visible page at its head and the next page behind it, and slideToNext
 * swaps them with a slide animation. A countdown runnable starts 500 ms after creation. Correct
 * answers advance through the questions. Wrong ones cost a life and a 5 s penalty, and running out
 * of lives posts OutOfLivesRunnable. After the last question, timing stops, bonus time is computed
 * and a star score page slides in before ShowResultRunnable.
 */
package com.lorvilor.komj.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.ViewIds;
import com.lorvilor.komj.animation.ExpandFadeOutAnimation;
import com.lorvilor.komj.audio.MusicManager;
import com.lorvilor.komj.audio.SoundEffects;
import com.lorvilor.komj.data.Book;
import com.lorvilor.komj.data.BookRepository;
import com.lorvilor.komj.data.Chapter;
import com.lorvilor.komj.data.ChapterRepository;
import com.lorvilor.komj.data.QueryReader;
import com.lorvilor.komj.data.SqliteQueryReader;
import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.problems.Question;
import com.lorvilor.komj.problems.SequenceGenerator;
import com.lorvilor.komj.storage.IntentKeys;
import com.lorvilor.komj.ui.ImageUtils;
import com.lorvilor.komj.views.QuestionPage;
import com.lorvilor.komj.views.TextMeasurer;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class PlayActivity extends BaseActivity
implements DeleteListener, OptionListener, PauseMenuListener {

	private QuestionLayout questionBoard;
	private int contentWidth;
	Chapter chapter;
	/**
	 * Lives start at 3. Each wrong answer removes one, and the result screen shows the count left
	 * as stars.
	 */
	int lives;
	int bonusTime;
	/**
	 * The chapter time limit in milliseconds, at 10 s per question.
	 */
	private int totalTime;
	private long stopTime;
	private int elapsedTime;
	private List questions;
	int countdown;
	/**
	 * Grows by 5000 ms for each wrong answer and is subtracted from the bonus time.
	 */
	private int timePenalty;
	private RelativeLayout rootLayout;
	PaperListItem header;
	RelativeLayout slideLayer;
	Handler handler;
	private Runnable startRunnable;
	private int contentHeight;
	private long startTime;
	TextView titleLabel;
	private PauseMenu pauseMenu;
	/**
	 * The head is the page currently shown. slideToNext needs at least two entries.
	 */
	private Queue pendingViews; 
	private int questionIndex;
	private QuestionPage questionLayout;
	private int headerHeight;
	private int contentPadding;
	private Book book;
	private TextView chapterLabel;

	private void initRunnable() {
		startRunnable = new CountdownRunnable(this);
	}

	final void slideToNext() {
		// The outgoing page leaves the queue here but stays in slideLayer until the animation
		// listener, which is given both views, handles it.
		View fadingView = (View) pendingViews.remove();
		RelativeLayout.LayoutParams layoutParams =
				new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT, 
						RelativeLayout.LayoutParams.MATCH_PARENT);
		View view = new View(this);
		view.setBackgroundColor(Color.BLACK);
		// Index 0 places the black overlay under the outgoing page.
		slideLayer.addView(view, 0, layoutParams);
		Animation animation = new AlphaAnimation(0.7f, 0);
		animation.setDuration(500);
		animation.setFillAfter(false);
		view.startAnimation(animation);
		View slideIn = (View) pendingViews.peek();
		// Inserted at index 0, the new page sits below both the overlay and the outgoing page. The
		// overlay dims it from 0.7 alpha to clear while the old page slides away. peek leaves it
		// at the queue head as the current page.
		slideLayer.addView(slideIn, 0, layoutParams);
		Animation slideOutAnimation = createSlideOutAnimation();
		slideOutAnimation.setAnimationListener(new RemoveViewsListener(this, fadingView, view));
		fadingView.startAnimation(slideOutAnimation);	
	}

	private Animation createSlideOutAnimation() {
		// Moves the view left by the full environment width over 500 ms. Fill-after keeps it off
		// screen until it is removed.
		Animation animation = new TranslateAnimation(0, -getEnvironment().getWidth(), 0, 0);
		animation.setFillAfter(true);
		animation.setDuration(500);
		return animation;
	}

	final Animation createFadeScaleAnimation() {
		// Shrinks to 10% around the view's center while fading out over 1 s, and holds the end
		// state.
		ScaleAnimation dyn = new ScaleAnimation(1.0f, 0.1f, 1.0f, 0.1f, 
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
		AnimationSet set = new AnimationSet(true);
		set.addAnimation(dyn);
		set.addAnimation(alphaAnimation);
		set.setDuration(1000);
		set.setFillAfter(true);
		return set;
	}

	private void addHeader() {
		// The header starts deselected and reads 1 of N, for example 1/10.
		header = new PaperListItem(this, getEnvironment().getWidth(), headerHeight);
		header.setId(ViewIds.play_header_identifier);
		header.deselect();
		header.setListener(this);
		header.setText("1/" + questions.size());
		RelativeLayout.LayoutParams layoutParams = 
				new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT, headerHeight);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		rootLayout.addView(header, layoutParams);
	}

	private void addSlideLayer() {	
		slideLayer = new RelativeLayout(this);
		RelativeLayout.LayoutParams layoutParams = 
				new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT, contentHeight);
		// The slide layer is bottom-aligned and contentHeight tall, so it starts just inside the
		// header's lower edge.
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		rootLayout.addView(slideLayer, layoutParams);
	}

	private void loadQuestion() {
		Question question = (Question) questions.get(questionIndex);
		int questionCount = question.getAnswers().length;
		boolean sideBySide = question.isSideBySide();
		// This question code gets its own layout variant
		boolean questionOnTop = question.getText().equalsIgnoreCase("AnimalChoiceQuestion");
		// QuestionBoard must already be assigned, because the page size and offset below are read
		// from it after configure.
		questionBoard.configure(questionCount, sideBySide, questionOnTop);
		questionLayout = new QuestionPage(this, question, getEnvironment());
		questionLayout.setSize(
				questionBoard.getOptionWidth(), 
				questionBoard.getOptionHeight());
		questionLayout.setOffset(
				questionBoard.getQuestionWidth(), 
				questionBoard.getQuestionHeight());
		questionLayout.build();
	}

	final void showResultScreen() {
		// Clearing the option listeners first stops any further answers from reaching onCorrect or
		// onWrong.
		questionBoard.clearOptionListeners();	
		header.deselect();
		markPause();
		computeElapsed();
		computeBonusTime();
		ScoreStarsView scoreStarsView = 
				new ScoreStarsView(this, getScreenWidth(), getScreenHeight());
		setBackground(scoreStarsView);
		scoreStarsView.setNumberOfStars(lives);
		enqueueView(scoreStarsView);
		slideToNext();
		// The keep-screen-on flag set in onCreate is cleared once play ends.
		this.allowScreenOff();
		handler.postDelayed(new ShowResultRunnable(this), 1000);
	}

	private void keepScreenOn() {
		getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	private void allowScreenOff() {
		getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	private void enqueueView(View view) {
		pendingViews.add(view);
	}

	private void addTitleLabel(RelativeLayout relativeLayout) {
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		relativeLayout.addView(titleLabel, layoutParams);
	}

	private void showCorrectFeedback(RelativeLayout.LayoutParams params) {
		ImageView view = ImageUtils.createImageView(this, DrawableIds.correct_2x);
		rootLayout.addView(view, params);
		// The check image uses the placement passed in by the answered option and expands while
		// fading over 600 ms.
		view.startAnimation(ExpandFadeOutAnimation.create(600));
	}

	private void addChapterLabel(RelativeLayout relativeLayout) {
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, (int) (contentHeight * .3));
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		relativeLayout.addView(chapterLabel, layoutParams);
	}

	private void setBackground(RelativeLayout relativeLayout) {
		relativeLayout.setBackgroundResource(DrawableIds.background);
	}

	final void markStart() {
		startTime = System.currentTimeMillis();
	}

	private void markPause() {
		stopTime = System.currentTimeMillis();
	}

	private void computeElapsed() {
		elapsedTime = (int) (stopTime - startTime);
	}

	private void computeBonusTime() {
		// No lives means no bonus. Elapsed time past the total minus 15 s gives a flat 15000 minus
		// the penalty. Example with 10 questions, so 100000 ms: 90000 elapsed and one wrong gives
		// 10000, while 40000 elapsed and one wrong gives 100000-40000-5000 = 55000. With one or
		// two wrong answers, both branches leave at least 5000 ms.
		if (lives == 0) {
			bonusTime = 0;
		} else if (elapsedTime > totalTime - 15000) {
			bonusTime = 15000 - timePenalty;
		} else {
			bonusTime = totalTime - elapsedTime -  timePenalty;
		}
	}

	private RelativeLayout createGameLayout() {
		RelativeLayout relativeLayout = new RelativeLayout(this);
		setBackground(relativeLayout);
		createTitleLabel();
		addTitleLabel(relativeLayout);
		createChapterLabel();
		addChapterLabel(relativeLayout);
		return relativeLayout;
	}

	private RelativeLayout createQuestionView() {
		// A new board is built for each question and replaces the field, so later listener
		// clearing and configuration act on the latest board.
		questionBoard = new QuestionLayout(this, contentWidth, contentHeight, lives);
		questionBoard.setListener(this);
		this.loadQuestion();
		View[] options = questionLayout.getOptionViews();
		setBackground(questionBoard);
		questionBoard.selectLayout(options.length, questionLayout.isSideBySide());
		View questionView = questionLayout.getQuestionView();
		questionBoard.addQuestionView(questionView);
		questionBoard.setOptions(options, questionLayout.isSideBySide());
		return questionBoard;
	}

	private void createTitleLabel() {	
		titleLabel = new TextView(this);
		titleLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 
				contentHeight * 0.3f);
		titleLabel.setTypeface(FontCache.getInstance().getBold(this));
		titleLabel.setGravity(Gravity.CENTER);
	}

	private void createChapterLabel() {
		chapterLabel = new TextView(this);
		// The label reads book name, a colon, then the chapter number, shrunk to fit 80% of the
		// screen width.
		String chapterText = book.getLocalizedName(this) + ":" + chapter.getNumber();
		chapterLabel.setText(chapterText);
		chapterLabel.setGravity(Gravity.CENTER);
		chapterLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 
				contentHeight * 0.1f);
		chapterLabel.setTypeface(FontCache.getInstance().getBold(this));
		int maxWidth = (int) (getScreenWidth() * .8);
		new TextMeasurer().fitTextView(chapterLabel, maxWidth);
	}

	@Override
	public void onQuitSelected() {
		allowScreenOff();
		// Background music stops and the main track resumes before returning to chapter selection
		// for this book with the chapter remembered.
		MusicManager.getInstance(this).stopBackground();
		MusicManager.getInstance(this).resumeMain();
		this.finish();
		Intent intent = new Intent(this,  SelectChapterActivity.class);
		intent.putExtra(IntentKeys.bookIdKey, book.getBookId());
		intent.putExtra(IntentKeys.lastPlayedChapterNumberKey, chapter.getNumber());
		fadeToIntent(intent);
	}

	@Override
	public void onCorrect(RelativeLayout.LayoutParams layoutParams) {
		showCorrectFeedback(layoutParams);
		SoundEffects.getInstance(this).playCorrect();
		questionIndex++;
		// While questions remain, the next board is queued and slid in, and the header shows a
		// 1-based count such as 2/10. The last correct answer plays the win music and shows the
		// results.
		if (questionIndex < questions.size()) {
			enqueueView(createQuestionView());
			slideToNext();
			header.setText((questionIndex + 1) + "/" + questions.size());
		} else {
			MusicManager.getInstance(this).playWin();
			showResultScreen();
		}
	}

	@Override
	public void onRestartSelected() {
		MusicManager.getInstance(this).stopBackground();
		this.finish();
		Intent startIntent = new Intent(this, PlayActivity.class);
		// Restart finishes this screen and relaunches it with the same chapter id, so the
		// questions are generated again.
		startIntent.putExtra(IntentKeys.chapterIdKey, chapter.getChapterId());
		fadeToIntent(startIntent); 
	}

	@Override
	public void onWrong(RelativeLayout.LayoutParams layoutParams) {
		header.consumeStar();
		lives--;
		timePenalty += 5000;
		SoundEffects.getInstance(this).playError();
		// Reaching zero lives posts the out-of-lives handling after 500 ms.
		if (lives == 0) {
			handler.postDelayed(new OutOfLivesRunnable(this), 500);	
		}
	}

	@Override
	public void onResumeSelected() {
		rootLayout.removeView(pauseMenu);
		// Clearing the reference lets onBackPressed open the menu again.
		pauseMenu = null;
	}

	protected void loadChapter() {
		int chapterId = getIntent().getIntExtra(IntentKeys.chapterIdKey, -1);	
		QueryReader queryReader = new SqliteQueryReader(this);
		ChapterRepository chapterRepository = new ChapterRepository(queryReader);
		chapter = chapterRepository.findById(chapterId);
		// For example, 8 questions give 80000 ms.
		totalTime = chapter.getQuestionCount() * 10 * 1000;
		BookRepository bookRepository = new BookRepository(queryReader);
		book = bookRepository.findById(chapter.getBookId());
		queryReader.close();
		lives = 3;
	}

	@Override
	public void onDeleteRequested() {
		pauseMenu = new PauseMenu(this, getEnvironment());
		pauseMenu.setListener(this);
		pauseMenu.setOnClickListener(new PlayEmptyClickListener(this));
		// Width and height of -1 are MATCH_PARENT. Added last, the menu covers the header and
		// slide layer.
		rootLayout.addView(pauseMenu, -1, -1);
	}

	@Override
	protected void pauseMusic() {
		MusicManager.getInstance(this).pauseBackground();
		MusicManager.getInstance(this).suspend();
	}

	@Override
	public void onBackPressed() {
		// Back opens the pause menu only when none is showing and the header item is selected.
		// Otherwise it does nothing, because super is not called.
		if (null == pauseMenu && header.isItemSelected()) {
			this.onDeleteRequested();
		}
	}

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// The chapter and book must load first, since question generation and the chapter label
		// read them.
		loadChapter();
		questions = new SequenceGenerator().generate(chapter);
		questionIndex = 0;
		headerHeight = (int) (getEnvironment().getHeight() * 0.11);
		// Worked example for a 1920 px height: header 211, padding (int)(211*0.86) = 181, content
		// 1739, so the 211 px header overlaps the slide layer by 30 px.
		contentPadding = (int) (headerHeight * 0.86);
		contentHeight = getEnvironment().getHeight() - contentPadding;
		contentWidth = getEnvironment().getWidth();
		rootLayout = new RelativeLayout(this);
		pendingViews = new LinkedList();
		addSlideLayer();
		RelativeLayout layout = createGameLayout();
		enqueueView(layout);
		// Only the title page is added now. The first question page waits in the queue until
		// slideToNext inserts it.
		slideLayer.addView(layout, 
				RelativeLayout.LayoutParams.MATCH_PARENT, 
				RelativeLayout.LayoutParams.MATCH_PARENT);
		enqueueView(createQuestionView());
		// The header is added after the slide layer, so it draws on top of the overlap.
		addHeader();
		handler = new Handler();
		initRunnable();
		lives = 3;
		timePenalty = 0;
		countdown = 3;
		handler.postDelayed(startRunnable, 500);
		keepScreenOn();
		setContentView(rootLayout);
	}

	@Override
	protected void resumeMusic() {
		MusicManager.getInstance(this).playBackground();
		MusicManager.getInstance(this).resume();
	}
}
