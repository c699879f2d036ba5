/*
 * Tests FeedbackActivity: input made only of spaces is refused on the screen with a toast and no
 * loading dialog, while real text is sent, closes the screen and appears in the feedback the
 * server stores. The server is kept in a static field so the test can read what it received.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import static elroro.guangyinghuyu.mm.Screens.toast;
import static elroro.guangyinghuyu.mm.mvp.view.activity.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import elroro.guangyinghuyu.mm.Host;
import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.Screens;
import standin.StandInServer;

/** Feedback reaches the server; an empty one is refused on the screen. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = Host.server();
    }

    @Test
    public void submitsFeedbackButNotAnEmptyOne() {
        Screens.logInNewUser();
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Two spaces must count as empty, so the check has to ignore whitespace.
        type(screen, R.id.input_view, "  ");
        screen.findViewById(R.id.action_view).performClick();
        assertEquals("反馈内容不能为空", toast());
        assertFalse(screen.isFinishing());
        assertNull(ShadowDialog.getLatestDialog()); // no loading dialog: nothing was sent

        // nanoTime keeps the text unique, so contains matches only this submission.
        String text = "翻页太慢 " + System.nanoTime();
        type(screen, R.id.input_view, text);
        screen.findViewById(R.id.action_view).performClick();
        toast("反馈成功");
        assertTrue(screen.isFinishing());
        assertTrue(server.feedback().contains(text));
    }
}
