/*
 * Form that creates a new player from a name field, two gender avatar buttons and a done button.
 * The done button is disabled when the content is built. updateDoneButton turns it on only once a
 * gender is chosen and the name is non-empty; it never turns it off. createPlayer numbers the
 * player one above the highest existing number, saves it, makes it the active player in both the
 * environment and preferences, and then opens the result or start screen. The first-player flag
 * read in readExtras removes the cancel button and blocks going back, while fromResult decides the
 * destination after creation and is passed along on back.
 */
package com.lorvilor.komj.activities;

import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.progress2.Player;
import com.lorvilor.komj.progress2.PlayerDao;
import com.lorvilor.komj.storage.IntentKeys;
import com.lorvilor.komj.storage.Preferences;
import com.lorvilor.komj.theme.ColorPalette;
import com.lorvilor.komj.ui.CheckmarkStateView;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class NewPlayerActivity extends HeaderActivity {

	private EditText nameInput;
	private CheckmarkStateView maleButton;
	private CheckmarkStateView femaleButton;
	/**
	 * Meaningful only once genderSelected is true. Before that it keeps the default false.
	 */
	private boolean isMale;
	private boolean fromResult;
	private boolean genderSelected;
	Button doneButton;

	private boolean fromSelectPlayer;
	private String initialName;

	private void addNameField(LinearLayout rootLayout) {
		nameInput = new EditText(this);
		InputFilter[] filterArray = new InputFilter[1];
		// The filter caps the name at 18 characters, including pasted text.
		filterArray[0] = new InputFilter.LengthFilter(18);
		nameInput.setFilters(filterArray);
		if (initialName != null) 
			nameInput.setText(initialName);
		nameInput.setMaxLines(1);
		nameInput.setSingleLine();
		// A single line with the Done action, so pressing enter reaches EnterKeyListener instead
		// of adding a newline.
		nameInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
		nameInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		nameInput.addTextChangedListener(new NameTextWatcher(this));
		nameInput.setOnEditorActionListener(new EnterKeyListener(this));
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		rootLayout.addView(nameInput, layoutParams);
	}

	private void addAvatar(RelativeLayout mainLayout, View avatarView, boolean left) {
		// Avatars are square at 20% of the screen width, for example 216 px on a 1080 px screen.
		int width = (int)(getScreenWidth() * 0.2);
		RelativeLayout.LayoutParams layoutParams = 
				new RelativeLayout.LayoutParams(
						width, 
						width);
		int identifier = left ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.ALIGN_PARENT_RIGHT;
		layoutParams.addRule(identifier);
		layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
		mainLayout.addView(avatarView, layoutParams);
	}

	private void addNameLabel(LinearLayout mainLayout) {
		TextView textLabel = createLabel();
		textLabel.setText(StringIds._YOUR_NAME);
		LinearLayout.LayoutParams layoutParams = 
				new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		mainLayout.addView(textLabel, layoutParams);
	}

	private void addAvatarRow(RelativeLayout relativeLayout) {
		addFemaleButton();
		addMaleButton();
		// Padding of 17% per side, for example 183 px on 1080, pulls the two avatars inward from
		// the layout edges.
		int padding = (int) (getScreenWidth() * 0.17);
		relativeLayout.setPadding(padding, 0, padding, 0);
		addAvatar(relativeLayout, femaleButton, true);	
		addAvatar(relativeLayout, maleButton, false);
	}

	private void addGenderLabel(LinearLayout mainLayout) {
		TextView textView = createLabel();
		textView.setText(StringIds._GIRL_OR_BOY);
		LinearLayout.LayoutParams layoutParams = 
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		mainLayout.addView(textView, layoutParams);
	}

	private TextView createLabel() {
		TextView textView = new TextView(this);
		textView.setTypeface(FontCache.getInstance().getBold(this));
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 
				this.getHeader().getHeaderHeight() * 0.4f);
		textView.setTextColor(ColorPalette.getInk());
		textView.setPadding(0, 0, 0, 
				(int) (this.getHeader().getHeaderHeight() * 0.2));
		textView.setGravity(Gravity.CENTER);	
		return textView;
	}

	private void addSpacer(LinearLayout mainLayout) {
		View spacer = new View(this);
		mainLayout.addView(spacer, 
				LinearLayout.LayoutParams.MATCH_PARENT,  
				(int) (this.getHeader().getHeaderHeight() * 0.4f));
	}

	final void createPlayer() {
		PlayerDao playerDao = new PlayerDao(this);
		// Starting at -1 gives number 0 when no players exist. Existing numbers 0, 2 and 5 give 6,
		// so gaps are never reused.
		int maxNumber = -1;
		List players = playerDao.getAllPlayers();
		Iterator iterator = players.iterator();
		while (iterator.hasNext()) {
			Player next = (Player) iterator.next();
			if (next.getNumber() > maxNumber)
				maxNumber = next.getNumber();
		}
		// The DAO is closed before Player.save writes the new record through this context.
		playerDao.close();
		String name = nameInput.getText().toString();
		Player createEmpty = Player.createEmpty();
		createEmpty.setName(name);
		createEmpty.setMale(isMale);
		createEmpty.setDateSelected(new Date());
		createEmpty.setNumber(maxNumber + 1);
		createEmpty.setUuid(UUID.randomUUID().toString());
		createEmpty.save(this);
		// Setting the number in both places makes the player active for this session and for later
		// launches.
		getEnvironment().setPlayerNumber(createEmpty.getNumber());
		Preferences preferences = Preferences.openShared(this);
		preferences.setActivePlayer(createEmpty.getNumber());
		preferences.clearLastBook();
		// Finishing first keeps this form off the back stack before the next screen is launched.
		this.finish();
		if (fromResult)
			launchClearTop(ResultActivity.class);
		else
			fadeToScreen(StartActivity.class);
	}

	final void updateDoneButton() {
		// The name is checked after trimming nothing, so a name of only spaces still counts as
		// non-empty.
		if (genderSelected && nameInput.getText().toString().length() > 0)
			enableDone();
	}

	private void enableDone() {
		doneButton.setEnabled(true);
		doneButton.setBackgroundResource(DrawableIds.statelist_menu_done);
	}

	final void disableDone() {
		doneButton.setEnabled(false);
		doneButton.setBackgroundResource(DrawableIds.menu_done_grey);
	}

	private void addMaleButton() {
		maleButton = new CheckmarkStateView(this, DrawableIds.level1_male_thumb_big_2x);
		maleButton.setOnClickListener(new MaleButtonListener(this));
	}

	private void addFemaleButton() {
		femaleButton = new CheckmarkStateView(this,  
				DrawableIds.level1_female_thumb_big_2x);
		femaleButton.setOnClickListener(new FemaleButtonListener(this));
	}

	final void selectMale() {
		genderSelected = true;
		// The chosen avatar gets a checkmark and the other shows its thumb-50 state. Picking again
		// simply repeats this.
		maleButton.showCheckmark();
		femaleButton.showThumb50();
		isMale = true;
		updateDoneButton();
	}

	final void selectFemale() {
		genderSelected = true;
		femaleButton.showCheckmark();
		maleButton.showThumb50();
		isMale = false;
		updateDoneButton();
	}

	@Override
	protected int getRightButtonWidth() {return getMenuHeight();}

	@Override
	protected int getLeftButtonWidth() {return getBodyOffset();}

	@Override
	protected View createMenuView() {
		Button menuButton = null;
		// In first-player mode no cancel button is created and null is returned.
		if (false == fromSelectPlayer) {
			menuButton = new Button(this);
			menuButton.setBackgroundResource(DrawableIds.statelist_menu_cancel);
		}
		return menuButton;
	}

	@Override
	protected View createContentView() {
		// The result-origin flag is read here, during content building. createPlayer and
		// onBackPressed read it later.
		fromResult = getIntent().getBooleanExtra(IntentKeys.resultOriginKey, false);
		LinearLayout linearLayout = new LinearLayout(this);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		// Side padding is 10% of the screen width.
		int padding = (int) (0.1 * getScreenWidth());
		linearLayout.setPadding(padding, 0, padding, 0);
		addNameLabel(linearLayout);
		addNameField(linearLayout);
		addSpacer(linearLayout);
		addGenderLabel(linearLayout);
		RelativeLayout relativeLayout = new RelativeLayout(this);
		linearLayout.addView(relativeLayout);
		addAvatarRow(relativeLayout);
		// This needs doneButton to exist already, so createSideView must have run before
		// createContentView.
		disableDone();	
		return linearLayout;
	}

	@Override
	protected String getHeaderTitle() {
		return getResources().getString(StringIds._NEW_PLAYER);
	}

	@Override
	protected void readExtras() {
		fromSelectPlayer = getIntent()
				.getBooleanExtra(IntentKeys.createFirstPlayerKey, false);
	}

	@Override
	public void onBackPressed() {
		// Back always finishes this screen. Outside first-player mode it also returns to player
		// selection and carries the result-origin flag with it.
		this.finish();
		if (!fromSelectPlayer) {
			Intent startIntent = new Intent(this, SelectPlayerActivity.class);
			startIntent.putExtra(IntentKeys.resultOriginKey, fromResult);
			fadeToIntent(startIntent);
		}
	}

	@Override
	protected boolean canGoBack() {
		return !fromSelectPlayer;
	}

	@Override
	protected View createSideView() {
		doneButton = new Button(this);
		doneButton.setOnClickListener(new NewPlayerConfirmListener(this));
		// The enabled drawable set here is replaced by the grey one when disableDone runs.
		doneButton.setBackgroundResource(DrawableIds.statelist_menu_done);
		return doneButton;
	}

}
