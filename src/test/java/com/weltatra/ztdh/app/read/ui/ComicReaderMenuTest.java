/*
 * Finds a comic through search and opens it in the reader with native graphics. It checks that the
 * menu hides the read-aloud, search and replace-rule buttons. It then collects the comic from the
 * menu and checks that the API reports it collected and that the label changes.
 */
package com.weltatra.ztdh.app.read.ui;

import com.weltatra.ztdh.app.UserRun;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.weltatra.ztdh.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;
import java.util.Map;


/** The comic reader's menu: a comic found by search, opened from its detail screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class ComicReaderMenuTest {

    @Rule
    public final UserRun run = new UserRun();

    /**
     * Asks totalPraise with only the movie id and returns isCollect.
     */
    private boolean collected(int movieId) {
        Map<String, Object> map = new HashMap<>();
        map.put("movieId", movieId);
        return run.api().totalPraise(map).blockingFirst().getData().isCollect;
    }

    @Test
    public void collectFromTheMenuIsStoredAndTheTextOnlyButtonsAreHidden() {
        run.home();
        // Types 猫咪 into et_text and searches with enter; the comic tab, result name, watch button
        // and read view then lead into the reader.
        Activity reader = run.tap("iv_search", "et_text=猫咪", "enter", "漫画", "tv_name", "tv_watch", "read_view");
        assertTrue(reader instanceof ReadComicActivity);
        // Checked before the tap so the later true result can only come from the menu.
        assertFalse(collected(601));
        for (int id : new int[]{R.id.ll_read_aloud, R.id.fabSearch, R.id.fabReplaceRule}) {
            assertEquals(View.GONE, reader.findViewById(id).getVisibility());
        }

        // btn_ok confirms the collect prompt.
        run.tap("ll_collect", "btn_ok");

        assertTrue(collected(601));
        assertEquals("已收藏", ((android.widget.TextView) reader.findViewById(R.id.tv_collect)).getText().toString());
    }
}
