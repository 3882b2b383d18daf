/*
 * Feeds a list view with one cover row per book from the SQLite repository, with spacer rows
 * between them and, in the free version, an upgrade banner at the end. The constructor resolves
 * the current player, builds that player's level progress and a cover builder, then loads all
 * books once. getCount, getView and getItemViewType all map a list position to a spacer, a book or
 * the footer by the same parity rule. Clicks on odd positions become a book id or an upgrade
 * request for the SelectionListener given through setListener.
 */
package com.lorvilor.komj.activities.chapters;

import android.app.Activity;
import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.lorvilor.komj.data.Book;
import com.lorvilor.komj.data.BookRepository;
import com.lorvilor.komj.data.QueryReader;
import com.lorvilor.komj.data.SqliteQueryReader;
import com.lorvilor.komj.progress.BookStats;
import com.lorvilor.komj.progress.LevelProgress;
import com.lorvilor.komj.progress2.Player;
import com.lorvilor.komj.progress2.PlayerDao;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.ui.BookCoverBuilder;
import com.lorvilor.komj.ui.BookCoverView;
import com.lorvilor.komj.ui.ColorPalette;
import com.lorvilor.komj.ui.UpgradeBanner;
import com.lorvilor.komj.util.FreeVersion;

import java.util.List;

public class BookListAdapter
  implements AdapterView.OnItemClickListener, ListAdapter {

  private Context context;
  private BookCoverBuilder rowFactory;
  private int rowHeight;
  private List books;
  private Player player;
  private LevelProgress levelStats;
  private SelectionListener listener;
  /**
   * Width given to each cover and to the upgrade banner, derived from the screen height in the
   * constructor.
   */
  private int thumbWidth;

  /**
   * Set once from the free-version check; when true it adds one row to getCount and turns on the
   * footer position.
   */
  private boolean showFooter;

  public BookListAdapter(Activity activity, Context context,
      int screenHeight, int screenWidth, int rowHeight, Environment levelResult) {

    this.context = context;
    showFooter = FreeVersion.isFreeVersion(context);
		// The player is looked up by the number held in the environment, and the DAO is closed
		// right away, so the adapter keeps only the loaded Player.
		int playerId = levelResult.getPlayerNumber();
		PlayerDao playerDao = new PlayerDao(context);
		this.player = playerDao.getPlayer(playerId);
		playerDao.close();

    levelStats = new LevelProgress(context, player);
    this.rowHeight = rowHeight;
    // For example, a screen height of 1100 gives a thumb width of 500.
    this.thumbWidth = (int)(screenHeight / 2.2);
    rowFactory = new BookCoverBuilder(context, thumbWidth,
        levelResult);
    // Books must be loaded before the list first asks for getCount, because every position
    // calculation reads books.size().
    loadBooks();
  }

  // Books sit at odd positions with spacers between them; the optional
  // footer follows the last spacer.
  private boolean isFooterPosition(int position) {
    return showFooter && position == books.size() * 2 + 1;
  }

  private View getTopSpacer(View convertView) {
    if (convertView == null) {
      // The top spacer is 1.5 row heights tall, three times the height of a gap spacer.
      return createSpacer((int)(1.5 * rowHeight));
    } else {
      return convertView;
    }
  }

  private View getBookView(int position, View convertView) {
    // Books sit at odd positions, so positions 1, 3 and 5 map to books 0, 1 and 2 by integer
    // division.
    int bookIndex = position / 2;
    Book book = (Book)books.get(bookIndex);
    // The palette is indexed from 1, so book 0 takes color 1.
    int color = ColorPalette.getFirstColor(1 + bookIndex);
    BookCoverView coverView = null;
    // A recycled view comes back only for the same view type, which is 2 for every book row, so
    // the cast gets a cover view built earlier.
    if (convertView == null) {
      coverView = rowFactory.build();
    } else {
      coverView = (BookCoverView)convertView;
    }
    bindBookView(coverView, book, color);
    return coverView;
  }

  private View getFooterView(View convertView) {
    if (convertView == null) {
      return new UpgradeBanner(context, thumbWidth);
    } else {
      return convertView;
    }
  }

  private View getGapSpacer(View convertView) {
    if (convertView == null) {
      return createSpacer((int)(0.5 * rowHeight));
    } else {
      return convertView;
    }
  }

  @Override
  public boolean areAllItemsEnabled() {
    return true;
  }

  @Override public int getCount() {
    // With three books this gives 7 rows (top spacer, three books, three gap spacers), or 8 with
    // the footer at position 7.
    return showFooter ? books.size() * 2 + 2 : books.size() * 2 + 1;
  }

  @Override public Object getItem(int position) {
    // Spacers and the footer carry no item, so only odd positions that are not the footer return a
    // book.
    if (isFooterPosition(position) || position % 2 == 0) {
      return null;
    } else {
      return books.get(position / 2);
    }
  }

  @Override public long getItemId(int position) {
    return position;
  }

  /**
   * Types are 0 for the top spacer, 1 for gap spacers, 2 for books and 3 for the footer;
   * getViewTypeCount must stay at 4 to cover them.
   */
  @Override public int getItemViewType(int position) {
    if (isFooterPosition(position)) {
      return 3;
    } else if (position == 0) {
      return 0;
    } else {
      return 1 + position % 2;
    }
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    View view = null;
    if (isFooterPosition(position)) {
      view = getFooterView(convertView);
    } else if (position == 0) {
      view = getTopSpacer(convertView);
    } else if (position % 2 == 0) {
      view = getGapSpacer(convertView);
    } else {
      view = getBookView(position, convertView);
    }

    return view;
  }

  @Override public int getViewTypeCount() {
    return 4;
  }

  @Override public boolean hasStableIds() {
    return true;
  }

  @Override public boolean isEmpty() {
    return false;
  }

  @Override public boolean isEnabled(int position) {
    // Only odd positions are clickable; that includes every book and the footer, which is also
    // odd, and excludes all spacers.
    return position % 2 != 0;
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position,
      long id) {
    if (listener != null) {
      // For the footer at position 2n+1, integer division gives n, which equals books.size(); with
      // 3 books, position 7 maps to 3 and requests the upgrade.
      int bookIndex = position / 2;

      if (bookIndex == books.size()) {
        listener.onUpgradeSelected();
      } else {
        Book book = (Book)books.get(bookIndex);
        int bookId = book.getBookId();
        listener.onBookSelected(bookId);
      }
    }
  }

  @Override
  public void registerDataSetObserver(DataSetObserver arg0) {
    // unimplemented
  }

  public void setListener(SelectionListener listener) {
    this.listener = listener;
  }

  @Override
  public void unregisterDataSetObserver(DataSetObserver arg0) {
    // unimplemented
  }

  /**
   * A spacer is an empty text view of the given height, as wide as its parent, inside a linear
   * layout.
   */
  private View createSpacer(int height) {
    LinearLayout layout = new LinearLayout(context);
    TextView space = new TextView(context);
    layout.addView(space, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
    return layout;
  }

  private void loadBooks() {
    QueryReader queryReader = new SqliteQueryReader(context);
    BookRepository repository = new BookRepository(queryReader);
    books = repository.findAll();
    // The reader is closed as soon as findAll returns; the adapter never queries it again.
    queryReader.close();
  }

  private void bindBookView(BookCoverView view, Book book,
      int color) {
    view.setColor(color);
    view.setTitle(book.getLocalizedName(context));

    BookStats stats = levelStats.getRecord(book.getNumber());
    // Books with no recorded progress show a score and star count of zero.
    if (stats == null) {
      view.setScoreAndStars(0, 0);
    } else {
      view.setScoreAndStars(stats.getTotal(), stats.getSolved());
    }
  }
}
