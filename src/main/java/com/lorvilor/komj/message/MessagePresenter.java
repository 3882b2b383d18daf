/*
 * Shows a message over an activity's container layout and removes it when OK is pressed. Each show
 * method builds its message and plays the level-up sound, except the chapter-locked and mixed
 * methods. It then calls show, which registers the presenter as the message's callback and records
 * the screen width, followed by addOverlay, which puts the message on screen. The overlay holds a
 * dimming layer, a background image stretched to the message's bounds, and the message centered on
 * top. onDismiss removes the whole overlay and then notifies the optional MessageListener.
 */
package com.lorvilor.komj.message;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.ViewIds;
import com.lorvilor.komj.achievements.Medal;
import com.lorvilor.komj.activities.BaseActivity;
import com.lorvilor.komj.audio.MusicManager;
import com.lorvilor.komj.data.Book;
import com.lorvilor.komj.ui.ImageUtils;

public class MessagePresenter implements MessageCallback {


    private RelativeLayout container;
    /**
     * Holds the overlay added last; if another message is shown before dismissal, onDismiss
     * removes only the newer one.
     */
    private RelativeLayout overlay ;
    private BaseActivity activity ;
    private Message message ;
    private MessageListener listener ;
    private int messageWidth ;


    public MessagePresenter(BaseActivity activity, RelativeLayout container) {
        this.activity = activity ;
        this.container = container ;
    }


    public void show()
    {
        // Must run before addOverlay, which reads messageWidth.
        messageWidth = message.getParentWidth() ;
        message.setListener(this);
    }


    public void showAllBooks(int remainingStars)
    {
        MusicManager.getInstance(activity).playLevelUp() ;
        message = new AllBooksMessage(activity, remainingStars) ;
        show() ;
        addOverlay() ;
    }


    public void showAllStars() {
        MusicManager.getInstance(activity).playLevelUp() ;
        message = new AllStarsMessage(activity) ;
        show() ;
        addOverlay() ;
    }


    public void showChapterLocked(int chapter, int chapterToFinish)
    {
        message = new ChapterLockedMessage(activity, chapter, chapterToFinish) ;
        show() ;
        addOverlay();
    }


    public void showLevelUp(int level, boolean female)
    {
        MusicManager.getInstance(activity).playLevelUp() ;
        message = new LevelUpMessage(activity, level, female) ;
        show();
        addOverlay();
    }


    public void setListener(MessageListener listener) {
        this.listener = listener ;
    }


    public void showMedal(Book book, Medal levelInfo, int medal)
    {
        MusicManager.getInstance(activity).playLevelUp() ;
        message = new MedalMessage(activity, book, levelInfo, medal) ;
        show() ;
        addOverlay() ;
    }

    
    public void addOverlay() {
        overlay = new RelativeLayout(container.getContext()) ;
        overlay.setOnClickListener(new DismissListener(this)) ;
        // An alpha of 150 out of 255 darkens everything beneath the message.
        overlay.setBackgroundColor(Color.argb(150, 0, 0, 0)) ;
        container.addView(overlay, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT) ;

        // The background drawable depends on the message type: the larger one for image messages,
        // the small one for text-only ones.
        ImageView img = ImageUtils.createImageView(container.getContext(), message.getBackgroundResourceId()) ;
        img.setAdjustViewBounds(true);
        img.setScaleType(ImageView.ScaleType.FIT_XY);

        RelativeLayout.LayoutParams ol = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT) ;
        // Stretches the image to the message's four edges, which needs the id set on the message
        // below. The image is added first, so it is drawn beneath the message.
        ol.addRule(RelativeLayout.ALIGN_LEFT, ViewIds.msg_content_identifier) ;
        ol.addRule(RelativeLayout.ALIGN_RIGHT, ViewIds.msg_content_identifier) ;
        ol.addRule(RelativeLayout.ALIGN_TOP, ViewIds.msg_content_identifier) ;
        ol.addRule(RelativeLayout.ALIGN_BOTTOM, ViewIds.msg_content_identifier) ;
        overlay.addView(img, ol) ;

        // Uses 0.9 of the screen width, matching Message.getMsgWidth, e.g. 900 px on a 1000 px
        // wide screen.
        int width = (int) (0.9 * messageWidth) ;
        RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT) ;
        layout.addRule(RelativeLayout.CENTER_IN_PARENT) ;

        message.setId(ViewIds.msg_content_identifier) ;

        overlay.addView(message, layout) ;
    }


    public void showLastChapter(int remainingChapters) {
        MusicManager.getInstance(activity).playLevelUp() ;
        message = new LastChapterMessage(activity, remainingChapters) ;
        show() ;
        addOverlay();
    }


    @Override
    public void onDismiss()
    {
        // Removing the overlay also removes the message and the background inside it.
        container.removeView(overlay) ;
        if (listener != null) listener.onDismiss() ;
    }


    public void showMixed() {
        message = new MixedMessage(activity) ;
        show() ;
        addOverlay();
    }


}
