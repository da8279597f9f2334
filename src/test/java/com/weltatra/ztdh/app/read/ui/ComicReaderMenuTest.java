package com.weltatra.ztdh.app.read.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.weltatra.ztdh.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;
import java.util.Map;

import start.AppHost;
import start.Taps;

/** The comic reader's menu (job 15): a comic found by search, opened from its detail screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class ComicReaderMenuTest {

    private final AppHost host = new AppHost(null);

    @After
    public void closeTheApp() {
        Taps.close(host);
    }

    private static boolean collected(int movieId) {
        Map<String, Object> map = new HashMap<>();
        map.put("movieId", movieId);
        return Taps.api().totalPraise(map).blockingFirst().getData().isCollect;
    }

    @Test
    public void collectFromTheMenuIsStoredAndTheTextOnlyButtonsAreHidden() {
        Taps.newPhone();
        host.launch();
        Activity reader = Taps.run(host, "tv_sure", "iv_search", "et_text=猫咪", "enter", "漫画", "tv_name", "tv_watch", "read_view");
        assertTrue(reader instanceof ReadComicActivity);
        assertFalse(collected(601));
        for (int id : new int[]{R.id.ll_read_aloud, R.id.fabSearch, R.id.fabReplaceRule}) {
            assertEquals(View.GONE, reader.findViewById(id).getVisibility());
        }

        Taps.run(host, "ll_collect", "btn_ok");

        assertTrue(collected(601));
        assertEquals("已收藏", ((android.widget.TextView) reader.findViewById(R.id.tv_collect)).getText().toString());
    }
}
