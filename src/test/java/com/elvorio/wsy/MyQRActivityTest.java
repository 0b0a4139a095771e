/*
 * Runs myQRActivity under Robolectric with a signed-in myglobal.user and the test server from
 * StandInRule. Each test checks what the screen shows, waits for the images to load, then checks
 * which paths and queries the server saw. The host in each URL does not matter, because the JVM
 * proxy sends every request to the server.
 */
package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvorio.wsy.items.UserItem;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.selrivo.MyUtil;

@RunWith(RobolectricTestRunner.class)
public class MyQRActivityTest {
    /**
     * Paths as the server records them, path plus query.
     */
    private static final String API = "/YAChatManage/clientAPI/";
    private static final String USER_7 = "/YAChatManage/resources/uploads/user/7/";

    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void showsTheUsersNamePortraitAndBothQrCodes() throws Exception {
        // weixinQR is an absolute URL on another host, yet it still reaches the server through the
        // proxy.
        signIn("{\"userName\":\"林木\",\"userIdx\":7,\"weixin\":\"linmu\","
                + "\"weixinQR\":\"http://api.chatshop.example:80" + USER_7 + "weixin_qr.png\"}");
        myQRActivity activity = Robolectric.buildActivity(myQRActivity.class).setup().get();
        assertEquals("林木", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llWeixin).getVisibility());

        ImageView photo = activity.findViewById(R.id.iv_photo);
        ImageView qr1 = activity.findViewById(R.id.ivQR1);
        ImageView qr2 = activity.findViewById(R.id.ivQR2);
        // Each QR code is a square, half of the screen width less 40 dp: at 1080 px and density 3,
        // (1080 − 120) / 2 = 480 px.
        int side = (myglobal.SCR_WIDTH - MyUtil.convertDipToPixels(activity, 40)) / 2;
        for (ImageView qr : new ImageView[] {qr1, qr2}) {
            assertEquals(side, qr.getLayoutParams().width);
            assertEquals(side, qr.getLayoutParams().height);
        }
        Wait.until(() -> photo.getDrawable() != null && qr1.getDrawable() != null && qr2.getDrawable() != null);
        // The portrait URL carries today's midnight as ts, so the expected path is built the same
        // way.
        assertTrue(backend.server.requests.contains(USER_7 + "photo.png?ts=" + MyUtil.getTodayTimestamp()));
        assertTrue(backend.server.requests.contains(USER_7 + "weixin_qr.png"));
        assertTrue(backend.server.requests.contains(API + "checkQRCodeUrl?platformId=41&kind=2&idx=7"));

        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutWeixinOnlyThePlatformQrShows() throws Exception {
        // No weixin key, so weixin reads as "" and the weixin row must be hidden.
        signIn("{\"userName\":\"王\",\"userIdx\":8}");
        myQRActivity activity = Robolectric.buildActivity(myQRActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.llWeixin).getVisibility());

        ImageView qr2 = activity.findViewById(R.id.ivQR2);
        Wait.until(() -> qr2.getDrawable() != null);
        assertTrue(backend.server.requests.contains(API + "checkQRCodeUrl?platformId=41&kind=2&idx=8"));
        assertNull(((ImageView) activity.findViewById(R.id.ivQR1)).getDrawable());
        // No weixin image may even be requested, not merely left undisplayed.
        assertFalse(backend.server.requests.stream().anyMatch(r -> r.contains("weixin")));
    }

    /**
     * myglobal.user is static and outlives a test, so each test signs in its own user first.
     */
    private static void signIn(String json) throws Exception {
        myglobal.user = new UserItem();
        myglobal.user.setPropertys(new JSONObject(json));
    }
}
