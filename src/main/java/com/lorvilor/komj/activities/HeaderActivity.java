/*
 * Abstract activity that builds each screen as a RelativeLayout holding a HeaderBar and a
 * subclass-supplied content view. onCreate runs its steps in a fixed order. Base setup supplies
 * the Environment, and readExtras lets subclasses read intent data. The header is then built, and
 * the content is placed below the header id unless isFullScreen. The header is added last, and the
 * layout is shown before onContentReady. Subclasses customise the title, the side and menu views
 * and the widths through hooks whose width getters return -1 by default.
 */
package com.lorvilor.komj.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.ViewIds;
import com.lorvilor.komj.ui.HeaderBar;
import com.lorvilor.komj.ui.LeftButtonListener;

public abstract class HeaderActivity extends BaseActivity implements LeftButtonListener {
	protected RelativeLayout content;
	private HeaderBar header;
	
	
	 private void createContentLayout() {
		content = new RelativeLayout(this);
		content.setBackgroundResource(DrawableIds.background);
	}
	 
	 private void addHeader() {
		RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(-1,header.getHeaderHeight());
		headerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		header.setOnClickListener(new HeaderClickListener(this));
		content.addView(header,headerParams);
	}
	 
	 private void createHeader() {

		// The header is sized from the Environment, so this needs BaseActivity.onCreate to have
		// run initEnvironment first.
		header = new HeaderBar(this,getEnvironment().getWidth(),getEnvironment().getHeight());
		header.setOnLeftButtonPushListener(this);
		header.setTitle(getHeaderTitle(),getScreenWidth(),getBodyOffset(),getLeftButtonWidth());

		// The default menu view is a plain Button with the menu drawable, placed at the body
		// offset and menu height; a subclass that returns null gets no left view.
		View menuView = createMenuView();
		if (menuView != null) {
			header.addLeftView(menuView,getBodyOffset(),getMenuHeight());
		}
		// A side view is added only when createSideView returns one, and the default returns null.
		View rightView = createSideView();
		if (rightView != null) {
			RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams((int) (getEnvironment().getWidth() * 0.2),-1);
			if (getRightButtonWidth() != -1) {
				if (getLeftButtonWidth() != -1) {
					rightParams = new RelativeLayout.LayoutParams(getLeftButtonWidth(),getRightButtonWidth());
				
				} else {
					rightParams = new RelativeLayout.LayoutParams((int) (getEnvironment().getWidth() * 0.2),getRightButtonWidth());
				}
			}
			rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			rightParams.addRule(RelativeLayout.CENTER_VERTICAL);
			header.addRightView(rightView,getLeftButtonWidth(),getRightButtonWidth());
		}
	}
	 
	 protected abstract View createContentView();
	 
	 protected View createSideView() {
			return null;
		} 
	 
	 protected int getRightButtonWidth() {return -1;}
		
	protected abstract String getHeaderTitle();
	
	protected boolean isFullScreen() {
		return false;
	}
	

	protected void onContentReady() {
		
	}
	
	 public HeaderBar getHeader() {
		return this.header;
	}
	
	@Override
		public void onLeftButtonPushed() {
			onBackPressed();
		}
		
		/**
		 * Menu height is 60% of the header height, so a 150 px header gives 90 px; this is also
		 * the default body offset passed with the title.
		 */
		protected int getMenuHeight() {
			return (int) (getHeader().getHeaderHeight() * 0.6);
		}

		protected int getBodyOffset() {
			return getMenuHeight();
		}
		
		
		protected View createMenuView() {
			Button menuButton = new Button(this);
			menuButton.setBackgroundResource(DrawableIds.statelist_menu_back);
			return menuButton;
		}

		protected int getLeftButtonWidth() {
			return -1;
		}
	
		@Override
		protected void onVisibilityChanged(boolean locked,boolean changeLanguage) {
			super.onVisibilityChanged(locked,changeLanguage);
			
			// The title is reset from getHeaderTitle so that it shows the string for the newly
			// applied language.
			if (changeLanguage) {
				header.setTitle(getHeaderTitle(),getScreenWidth(),getBodyOffset(),getLeftButtonWidth());
			}
		}
	protected void readExtras() {
		
	}
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readExtras();
		
		

		createContentLayout();
		
		createHeader();

		// The content fills the layout. Anchoring it below the header id keeps it under the bar,
		// while full-screen screens let it run beneath the header.
		View view = createContentView();
		RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(-1,-1);
		
		if (!isFullScreen()) {
			contentParams.addRule(RelativeLayout.BELOW, ViewIds.header_identifier);
		}
		content.addView(view,contentParams);
		
		// Added after the content, so as the later child of the RelativeLayout the header is drawn
		// on top of it.
		addHeader();
		
		setContentView(content);

		onContentReady();

	}

	@Override
	public int getScreenWidth() {
		return getEnvironment().getWidth();
	}
	
	@Override
	public int getScreenHeight() {
		return getEnvironment().getHeight();
	}	
	
}
