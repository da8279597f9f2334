/*
 * Creates one member by phone-code login, then logs a second member in with the first member's
 * recommend code, and launches the app as the first member with view dumps written to a temporary
 * folder. From the mine tab it opens the team screen. It reads the dumped view tree to check the
 * invitee count, the masked number in the member list and the labels on the level page.
 */
package com.weltatra.ztdh.app.activity.cash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.weltatra.ztdh.app.base.MemberStart;

import org.junit.Rule;
import org.junit.After;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import start.AppHost;

/** Team and invite: the team's statistics and members, and the level page from the current level. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MyTeamActivityTest {

    /**
     * Set by the test and closed after it; if the test fails before launch this stays null, and
     * close skips the screens in that case.
     */
    private AppHost host;

    @After
    public void closeApp() {
        MemberStart.close(host);
    }

    @Rule
    public TemporaryFolder screens = new TemporaryFolder();

    @Test
    public void teamShowsItsInviteeInTheStatisticsAndTheMemberListAndOpensTheLevels() throws IOException {
        String token = MemberStart.login(MemberStart.newPhone(), "");
        // The first member's recommend code, read from the server's user info and used as the
        // invite for the second login.
        String code = MemberStart.server("/v1/app/user/userInfo", token).getAsJsonObject().get("recommend").getAsString();
        String invitee = MemberStart.newPhone();
        MemberStart.login(invitee, code);
        host = MemberStart.launch(token, screens.getRoot());

        host.tap("tab4");
        host.settle();
        host.tap("ll_invite");
        assertTrue(host.settle() instanceof MyTeamActivity);
        // The dump must show the total view with text "1", the one invitee made above.
        assertTrue(MemberStart.screen(host, screens.getRoot()).contains("#ivTotal \"1\""));

        host.tap("llAll");
        host.settle();
        String members = MemberStart.screen(host, screens.getRoot());
        // The number is shown masked, for example 13912345678 becomes "139****5678": the first
        // three digits, four stars, then the digits from index 7 on.
        assertTrue(members, members.contains("\"" + invitee.substring(0, 3) + "****" + invitee.substring(7) + "\""));

        host.tap("back");
        host.tap("levelContent");
        assertTrue(host.settle() instanceof TeamLevelActivity);
        String levels = MemberStart.screen(host, screens.getRoot());
        assertTrue(levels, levels.contains("\"现金1级\"") && levels.contains("\"5%\""));
        // The level labels must carry a single percent sign, so a literal "%%" left from an
        // unformatted string fails the test.
        assertFalse(levels, levels.contains("%%"));
    }
}
