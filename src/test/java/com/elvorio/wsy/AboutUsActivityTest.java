/*
 * Runs AboutUsActivity under Robolectric against the test server started by StandInRule. The first
 * test waits for the server's list to arrive through RetrofitUtils, then clicks each entry and
 * checks which web screen opens on which URL. The second sends the request to a socket that never
 * answers, checks the waiting view and the network toast, then feeds the activity's handler bodies
 * by hand to cover an unparseable and an error answer.
 */
package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.selrivo.net.NetConfiguration;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void listsTheServersEntriesAndOpensEachOnesPage() throws Exception {
        // setup() runs create, start and resume, so the about-us request is already under way
        // here.
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals(activity.getString(R.string.label_about_us), text(activity, R.id.tvTitle));
        assertEquals("2.10.8", text(activity, R.id.version_code_aboutus_tv));
        View waiting = activity.findViewById(R.id.section_progress);
        ListView list = activity.findViewById(R.id.detail_us_lv);
        // The list fills only once the answer is posted to the main looper, which Wait runs; the
        // two rows come from the server's data folder.
        Wait.until(() -> list.getAdapter().getCount() == 2);
        // By the time the rows show, the waiting view must be hidden.
        assertEquals(View.GONE, waiting.getVisibility());
        assertEquals("商城介绍", title(list, 0));
        assertEquals("用户协议", title(list, 1));

        // A null view is passed, so the click must be handled from position or id alone.
        list.performItemClick(null, 0, 0);
        assertOpens(activity, WebviewTabPageActivity.class, "https://shop.example/weixinpl/mshop/about.php");
        list.performItemClick(null, 1, 1);
        assertOpens(activity, webviewActivity.class, "https://help.example/agreement.html");

        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void waitsOnASilentServerThenToastsWhatWentWrong() throws Exception {
        // The rule's server is stopped and set null so the rule's after() does not stop it a
        // second time.
        backend.server.stop();
        backend.server = null;
        AboutUsActivity activity;
        // Backlog 1 and no accept(): the connection is queued but nothing is ever sent back, so
        // the request hangs.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // proxyHost still points at localhost from the rule's start, so changing only the port
            // sends the request to this socket.
            System.setProperty("http.proxyPort", String.valueOf(silent.getLocalPort()));
            activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
            // Checked while the socket is still open and the request is still waiting.
            assertEquals(View.VISIBLE, activity.findViewById(R.id.section_progress).getVisibility());
        }
        // Closing the socket at the end of the try breaks the connection; the failure comes back
        // as NET_RESULT_ERROR_SERVER and must show as the network toast.
        Wait.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.error_msg_network), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.section_progress).getVisibility());

        // handleMessage is called directly on the test thread, so no Wait is needed; type 1 and
        // state OK mimic what RetrofitUtils posts.
        activity.handler.handleMessage(answer("<html>busy</html>"));
        assertEquals(activity.getString(R.string.error_msg_content), ShadowToast.getTextOfLatestToast());
        // This body has the shape of the server's no-entries answer: the toast must show its msg
        // and the list must stay empty.
        activity.handler.handleMessage(answer("{\"result\":\"-103\",\"msg\":\"no entries\"}"));
        assertEquals("no entries", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) activity.findViewById(R.id.detail_us_lv)).getAdapter().getCount());
    }

    private static Message answer(String body) {
        Bundle data = new Bundle();
        data.putInt("type", 1);
        data.putInt("state", NetConfiguration.NET_RESULT_OK);
        data.putString("content", body);
        Message msg = Message.obtain();
        msg.setData(data);
        return msg;
    }

    /**
     * Building the started screen from the captured intent checks that the URL really reached it
     * through WEB_LOAD_URL, not only that the right class was asked for.
     */
    private static void assertOpens(Activity from, Class<? extends webviewActivity> screen, String url) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        webviewActivity page = Robolectric.buildActivity(screen, intent).setup().get();
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
    }

    private static String title(ListView list, int position) {
        // getView with a null convertView makes a fresh row, so titles can be read without the
        // list being laid out.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.name_aboutusdetail_tv)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
