/*
 * Drives the app through UserRun taps and checks two collect screens against the server's own
 * state. One test collects a book from its detail screen. It then checks that a delete with
 * nothing ticked is refused with a toast while the server keeps the book. Next it deletes the
 * ticked entry and expects the list screen to hold only the history row. The other test likes a
 * drama through the API directly, then pulls the likes tab and expects the new item on its first
 * page.
 */
package com.weltatra.ztdh.app.activity.collect;

import com.weltatra.ztdh.app.UserRun;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.Gson;
import com.weltatra.ztdh.app.activity.CollectActivity;
import com.weltatra.ztdh.app.fragment.collect.DzFragment;
import com.weltatra.ztdh.app.fragment.collect.HomeTabCollectFragment;
import com.weltetor.app.common.net.bean.BasePageBean;
import com.weltetor.app.common.net.bean.KeyBean;
import com.weltetor.app.common.net.bean.PraiseRequestBean;
import com.weltetor.app.common.net.bean.VideoBack;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;


/** The collect list and its editor: a book collected from its detail screen, then deleted; the likes list refreshed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class EditCollectTest {

    @Rule
    public final UserRun run = new UserRun();

    /**
     * Asks the server for page 1 of 40 records, the same page size DzFragment uses, and blocks on
     * the first emission so the assertions see the server list as it is at that moment, whatever
     * the screens show.
     */
    private List<String> collectedAtServer() {
        BasePageBean page = new BasePageBean();
        page.pageNum = 1;
        page.pageSize = 40;
        List<String> names = new ArrayList<>();
        for (VideoBack v : run.api().collectList(page).blockingFirst().getData().records) {
            names.add(v.name);
        }
        return names;
    }

    @Test
    public void anUncheckedDeleteIsRefusedACheckedOneIsDeletedAndTheListRefreshes() {
        run.home();
        run.tap("tab2", "书城", "青云志异", "rightTitle", "btn_ok", "back", "tab4", "我的收藏");
        assertTrue(collectedAtServer().contains("青云志异"));
        assertTrue(run.tap("编辑") instanceof EditCollectActivity);

        // No box is ticked yet, so the delete only shows the toast and the book stays collected at
        // the server.
        run.tap("ll_delete");
        assertEquals("请勾选需要删除的内容", ShadowToast.getTextOfLatestToast());
        assertTrue(collectedAtServer().contains("青云志异"));

        run.tap("ck_box", "ll_delete");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(collectedAtServer().isEmpty());

        // Back on the list: it refreshes (from the editor's result and from onResume) and shows
        // only the history entry.
        Activity list = run.tap("完成");
        assertTrue(list instanceof CollectActivity);
        HomeTabCollectFragment tabs = (HomeTabCollectFragment) ((CollectActivity) list).getSupportFragmentManager().getFragments().get(0);
        assertEquals(1, tabs.collectTab.videoList.size());
        assertEquals("浏览历史", ((VideoBack) tabs.collectTab.videoList.get(0)).name);
    }

    @Test
    public void aPullOnTheLikesReloadsTheirFirstPage() {
        run.home();
        Activity list = run.tap("tab4", "ll_dz");
        // The likes tab is reached through the first fragment the activity's manager holds; before
        // any praise its list is empty.
        DzFragment likes = ((HomeTabCollectFragment) ((CollectActivity) list).getSupportFragmentManager().getFragments().get(0)).dzTab;
        assertTrue(likes.videoList.isEmpty());

        PraiseRequestBean praise = new PraiseRequestBean();
        praise.action = 1;
        praise.id = 101;
        KeyBean key = new KeyBean();
        key.key = new Gson().toJson(praise);
        // The praise request goes as JSON inside the KeyBean's key, with the current time in
        // seconds as the first argument; a code of 200 means the server accepted the like.
        assertEquals(200, run.api().doPraise(String.valueOf(System.currentTimeMillis() / 1000), "", key).blockingFirst().getCode());

        // autoRefresh fires onRefresh, which resets to page 1 and reloads; waitFor then blocks
        // until the asynchronous response has filled videoList.
        likes.viewBinding.refreshLayout.autoRefresh();
        run.waitFor(() -> !likes.videoList.isEmpty());
        assertEquals(1, likes.videoList.size());
        assertEquals("逆风翻盘的她", ((VideoBack) likes.videoList.get(0)).name);
    }
}
