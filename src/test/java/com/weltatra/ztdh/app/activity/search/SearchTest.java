/*
 * Tests search and the type filter through UserRun tap chains, each of which returns the screen in
 * front. Search is checked for its empty-query toast, for typed results opening the right detail
 * screen, for the history entry and for the empty state. The filter test reads CheckTypeActivity's
 * list before and after a tag pick.
 */
package com.weltatra.ztdh.app.activity.search;

import com.weltatra.ztdh.app.UserRun;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.activity.book.ComicDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


/** Search and the filter screen, from the home screen and the recommend tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SearchTest {

    @Rule
    public final UserRun run = new UserRun();

    @Test
    public void anEmptyQueryIsRefusedResultsComePerTypeAndTheQueryIsKept() {
        run.home();
        // tv_search is tapped with nothing typed, so it toasts and stays on the search screen.
        Activity search = run.tap("iv_search", "tv_search");
        assertTrue(search instanceof SearchActivity);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        // enter submits the typed query, and the results open on a separate input activity.
        assertTrue(run.tap("et_text=猫咪", "enter") instanceof SearchInputActivity);
        // The comic is among the comic results, and opens as a comic.
        assertTrue(run.tap("漫画", "猫咪侦探") instanceof ComicDetailActivity);

        // Back on the search screen the query is in the history, and searches again.
        assertTrue(run.tap("back", "back", "猫咪") instanceof SearchInputActivity);
    }

    @Test
    public void aQueryWithoutResultsShowsTheEmptyState() {
        run.home();
        run.tap("iv_search", "et_text=无此内容", "enter");
        // The empty state can come after the request, so the test waits for the text before it
        // asserts.
        run.waitFor(() -> run.shows("暂无数据"));
        assertTrue(run.shows("暂无数据"));
    }

    @Test
    public void aFilmTypePickNarrowsTheFilterList() {
        run.home();
        Activity filter = run.tap("tab2", "filter", "电影");
        assertTrue(filter instanceof CheckTypeActivity);
        // Four films are listed before any tag pick; the narrowing below is measured against this
        // count.
        assertEquals(4, ((CheckTypeActivity) filter).videoList.size());

        run.tap("科幻");

        assertEquals(1, ((CheckTypeActivity) filter).videoList.size());
        // The tag text is read from the view, so the pick must also show on screen, not only
        // filter the data.
        assertTrue(((TextView) filter.findViewById(R.id.tv_tag)).getText().toString().contains("科幻"));
    }
}
