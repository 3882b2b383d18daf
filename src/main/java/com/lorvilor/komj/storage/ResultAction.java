package com.lorvilor.komj.storage;

import android.content.Context;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.data.Book;
import com.lorvilor.komj.data.Chapter;
import com.lorvilor.komj.progress2.ChapterStatsIndex;
import com.lorvilor.komj.progress2.Player;

/**
 * This is a map that determines what OPTION to present to the user based on their
 * current level.
 *
 */
public enum ResultAction {

    REPEAT(StringIds._REPEAT),
    NEXT_BOOK(StringIds._NEXT_BOOK),
    TRY_AGAIN(StringIds._TRY_AGAIN),
    NEXT(StringIds._NEXT);
    
    /**
     * String id from StringIds, fixed per constant.
     */
    private int code;
    
    private ResultAction(int code) {
        
        this.code = code;
    }
    
    /**
     * Given the context, user, current book, current level,
     * and if requirements were failed, figure out what to show
     */
    public static ResultAction resolve(Context context,
            Player player,
            Book book,
            Chapter currentLevel,
            boolean requirementsFailed) {
        
        ResultAction result = NEXT;
        
        /* This book has levels left */
        boolean hasLevels = !currentLevel.isFinalChapter();
        
        // The final chapter of the last book always offers REPEAT, even when requirements failed.
        if(!hasLevels && book.isLastLevel(context)) {
            
            result = REPEAT;
        }
        else if(!hasLevels) {
            
            // The final chapter of any other book offers NEXT_BOOK only if requirements were met.
            if(requirementsFailed) {
                
                result = TRY_AGAIN;
            }
            else {
                
                /* If you met the requirements, you can move on */
                result = NEXT_BOOK;
            }
        }
        else {
            
            // A failed chapter inside a book forces TRY_AGAIN only while the next chapter is still
            // locked for this player. An unlocked next chapter still gives NEXT.
            if(requirementsFailed
                    && new ChapterStatsIndex(context, (int) player.getId(), book.getNumber())
                            .isLocked(currentLevel.getNumber() + 1)) {
                
                result = TRY_AGAIN;
            }
            else {
                
                result = NEXT;
            }
            
            
        }
        
        return result;
    }
    
    public int getCode() {
        
        return code;
    }
}
