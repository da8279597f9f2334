/*
 * Takes a new user from the book tab into the detail screen of 青云志异 and checks each action against
 * the server. Collect sets isCollect, saving the share image raises shareNum by one, and tv_watch
 * opens the reader. NATIVE graphics mode makes bitmaps hold real pixels while the share image is
 * drawn.
 */
package com.weltatra.ztdh.app.activity.book;

import com.weltatra.ztdh.app.UserRun;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.weltatra.ztdh.app.read.ui.ReadBookActivity;
import com.weltetor.app.common.net.bean.PraiseBack;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;
import java.util.Map;


/** A book's detail screen: collect, share and download, from the book tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class BookDetailTest {

    @Rule
    public final UserRun run = new UserRun();

    /** What the server holds of a title for the app's user. */
    PraiseBack praise(int movieId) {
        Map<String, Object> map = new HashMap<>();
        map.put("movieId", movieId);
        // Uses the app's own client and token, and asks the server again on each call, so every
        // check sees the latest state.
        return run.api().totalPraise(map).blockingFirst().getData();
    }

    @Test
    public void collectIsStoredAShareIsRecordedAndTheDownloadOpensTheReader() {
        run.home();
        assertTrue(run.tap("tab2", "书城", "青云志异") instanceof BookDetailActivity);
        assertFalse(praise(501).isCollect);
        // The count is read before the share, so the check below is relative and holds whatever
        // count earlier runs left behind.
        int shares = praise(501).shareNum;

        run.tap("rightTitle", "btn_ok");
        // Collect is confirmed on the server itself, not only on screen.
        assertTrue(praise(501).isCollect);

        // The share sheet's 保存图片 records the share of this book.
        run.tap("rightIv", "downloadImg", "iv_close");
        assertEquals(shares + 1, praise(501).shareNum);

        assertTrue(run.tap("tv_watch") instanceof ReadBookActivity);
    }
}
