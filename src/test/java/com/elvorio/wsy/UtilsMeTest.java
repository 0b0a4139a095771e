/*
 * Checks UtilsMe and NetConfiguration under Robolectric: preference reads and writes with their
 * defaults, the no-kick and block lists, and how resource, crop, portrait and QR URLs are built.
 * Robolectric gives each test fresh preferences, so the defaults hold when each test starts. The
 * expected strings trace two bases: UtilsMe builds on one host and NetConfiguration on another,
 * both under /YAChatManage/.
 */
package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.selrivo.MyUtil;
import org.selrivo.net.NetConfiguration;

@RunWith(RobolectricTestRunner.class)
public class UtilsMeTest {
    private static final String RESOURCE = "http://appyhc.example:80/YAChatManage/resources/";
    private static final String CLIENT = "http://appyhc.example:80/YAChatManage/clientAPI/";
    private static final String NET_RESOURCE = "http://api.chatshop.example:80/YAChatManage/resources/";

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void settingsReadBackWhatWasStoredOrTheirDefault() {
        // Defaults, read before anything is stored.
        assertEquals("zh", UtilsMe.getLanguage(context));
        assertEquals(0, UtilsMe.getPingtaiAdminIdx(context));
        UtilsMe.setLanguage(context, "en");
        // 5000000000 is past the int range, so the admin index must round-trip as a long.
        UtilsMe.setPingtaiAdminIdx(context, 5000000000L);
        UtilsMe.setPinTaiMsgCount(context, 12, 3);
        assertEquals("en", UtilsMe.getLanguage(context));
        assertEquals(5000000000L, UtilsMe.getPingtaiAdminIdx(context));
        // Counts are kept per key: 12 reads back 3, and 13, never set, reads 0.
        assertEquals(3, UtilsMe.getPinTaiMsgCount(context, 12));
        assertEquals(0, UtilsMe.getPinTaiMsgCount(context, 13));

        assertEquals("{}", UtilsMe.getTabInfoJObj(context));
        UtilsMe.setTabInfoJObj(context, "{\"tab\":1}");
        // Storing null must leave the earlier value in place.
        UtilsMe.setTabInfoJObj(context, null);
        assertEquals("{\"tab\":1}", UtilsMe.getTabInfoJObj(context));
    }

    @Test
    public void noKickListKeepsEachIdOnce() {
        UtilsMe.setMiantimoshiYonghu(context, 5, true);
        UtilsMe.setMiantimoshiYonghu(context, 6, true);
        // Adding 5 again must not add it twice; the list is stored as a JSON array string.
        UtilsMe.setMiantimoshiYonghu(context, 5, true);
        assertEquals("[5,6]", preferences().getString("_miantiimoshi_user_list", null));
        assertTrue(UtilsMe.isSetMiantiFalseByUserIdx(context, 5));
        assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(context, 9));

        UtilsMe.setMiantimoshiYonghu(context, 5, false);
        assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(context, 5));
        assertTrue(UtilsMe.isSetMiantiFalseByUserIdx(context, 6));

        // A value in another form, here a comma list, must not be read as containing 6.
        preferences().edit().putString("_miantiimoshi_user_list", "6,").commit();
        assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(context, 6));
    }

    @Test
    public void onlyUrlsOnTheBlockMenuAreBlocked() {
        String about = "https://shop.example/weixinpl/mshop/about.php";
        assertFalse(UtilsMe.isBlockUrl(context, about));
        // The menu is a semicolon list with spaces around the items; a URL that contains any item
        // is blocked, so index.php in the same folder still passes.
        UtilsMe.setBlockMenu(context, "mshop/about.php; agreement.html");
        assertTrue(UtilsMe.isBlockUrl(context, about));
        assertTrue(UtilsMe.isBlockUrl(context, "https://help.example/agreement.html"));
        assertFalse(UtilsMe.isBlockUrl(context, "https://shop.example/weixinpl/mshop/index.php"));
        // An empty menu blocks nothing.
        UtilsMe.setBlockMenu(context, "");
        assertFalse(UtilsMe.isBlockUrl(context, about));
    }

    @Test
    public void utilsMeBuildsResourceUrls() {
        long ts = MyUtil.getTodayTimestamp();
        assertEquals(RESOURCE + "a.png", UtilsMe.getImgUrl("a.png"));
        assertEquals("https://x.example/a.png", UtilsMe.getImgUrl("https://x.example/a.png"));
        // A zero width returns the URL unchanged.
        assertEquals("a.png", UtilsMe.getImgCrop("a.png", 0, 60));
        assertEquals(CLIENT + "getCropImage?url=a.png&w=80&h=60", UtilsMe.getImgCrop("a.png", 80, 60));
        // With one size, 60 leaves the URL as it is, while 150 asks getCropImage for a 150 × 150
        // square.
        assertEquals("a.png", UtilsMe.getImgCrop("a.png", 60));
        assertEquals(CLIENT + "getCropImage?url=a.png&w=150&h=150", UtilsMe.getImgCrop("a.png", 150));
        assertEquals(RESOURCE + "uploads/user/7/photo.png", UtilsMe.getUserImg(7, false));
        // true appends today's midnight as ts, the same value getTodayTimestamp gave before these
        // calls.
        assertEquals(RESOURCE + "uploads/user/7/photo.png?ts=" + ts, UtilsMe.getUserImg(7, true));
        assertEquals(RESOURCE + "uploads/manager/3/portrait.jpg?ts=" + ts, UtilsMe.getAdminImg(3, true));
        assertEquals(RESOURCE + "uploads/user/7/photo_raw.png", UtilsMe.getUserImgRaw(7, false));
        // The banner name is joined under the user's portrait folder and cropped to 750 × 410.
        assertEquals(CLIENT + "getCropImage?url=" + RESOURCE + "uploads/user/7/portrait/b.jpg&w=750&h=410",
                UtilsMe.getUserBannerCrop(7, "b.jpg"));
        assertEquals(RESOURCE + "uploads/user/7/photo_action.png", UtilsMe.getUserPengyouquanBannerUrl(7, false));
        // Group 15 of kind 2 lands in folder group2 as group15.png.
        assertEquals(RESOURCE + "uploads/group2/group15.png?ts=" + ts, UtilsMe.getGroupImg(15, 2, true));
        // platformId 41 is fixed in the URL; kind and idx come from the arguments.
        assertEquals(CLIENT + "checkQRCodeUrl?platformId=41&kind=0&idx=9", UtilsMe.getQrcodeUrl(0, 9));
    }

    @Test
    public void netConfigurationBuildsResourceUrls() {
        long ts = MyUtil.getTodayTimestamp();
        assertEquals("http://api.chatshop.example:80/YAChatManage/clientAPI/getAboutUs",
                NetConfiguration.getAbsoluteUrl(1, "getAboutUs"));
        // Only 1 is expected to give a URL here; 2 gives an empty string.
        assertEquals("", NetConfiguration.getAbsoluteUrl(2, "getAboutUs"));
        assertEquals(NET_RESOURCE + "uploads/user/7/photo.png?ts=" + ts, NetConfiguration.getPortraitURL(7, 0, true, 80, 80));
        // Without the timestamp, ?ts= stays with an empty value.
        assertEquals(NET_RESOURCE + "uploads/user/7/photo.png?ts=", NetConfiguration.getPortraitURL(7, 0, false, 80, 80));
        // Index 1005 of kind 1 maps to group5/group1005.png.
        assertEquals(NET_RESOURCE + "uploads/group5/group1005.png?ts=", NetConfiguration.getPortraitURL(1005, 1, false, 0, 0));
        assertEquals(NET_RESOURCE + "uploads/user/7/photo_raw.png?ts=" + ts, NetConfiguration.getLargePortraitURL(7, 0, true, 0, 0));
        // Size 0 asks for the raw file, with _raw before the extension; 80 × 80 keeps the plain
        // name.
        assertEquals(NET_RESOURCE + "a/b_raw.png", NetConfiguration.getPhotoURL("a/b.png", 0, 0));
        assertEquals(NET_RESOURCE + "a/b.png", NetConfiguration.getPhotoURL("a/b.png", 80, 80));
        // A path without a dot gives an empty result, and so does a video path without one; a
        // thumbnail swaps .mp4 for .jpg.
        assertEquals("", NetConfiguration.getRawImagePath("ab"));
        assertEquals(NET_RESOURCE + "m/v.jpg", NetConfiguration.getVideoThumbnailURL("m/v.mp4", 0, 0));
        assertEquals("", NetConfiguration.getVideoThumbnailURL("mv", 0, 0));
        assertEquals(NET_RESOURCE + "m/v.mp4", NetConfiguration.getMediaURL("m/v.mp4"));
        assertEquals(NET_RESOURCE + "a.png", NetConfiguration.getImageURL("a.png"));
    }

    @Test
    public void announcementImageComesFromTheStoredFilePath() {
        // Empty until something is stored, and still empty when the stored text is not JSON.
        assertEquals("", UtilsMe.getGonggaoImgUrl(context));
        UtilsMe.setGonggaoInfoJObj(context, "not json");
        assertEquals("", UtilsMe.getGonggaoImgUrl(context));
        UtilsMe.setGonggaoInfoJObj(context, "{\"filePath\":\"gonggao/g.jpg\"}");
        assertEquals(RESOURCE + "gonggao/g.jpg", UtilsMe.getGonggaoImgUrl(context));
        // true gives the _loading file name, false the final one, both in DIR_TEMP.
        assertEquals(GlobalConst.DIR_TEMP + "gonggao_loading.jpg", UtilsMe.getGonggaoFilePath(true));
        assertEquals(GlobalConst.DIR_TEMP + "gonggao.jpg", UtilsMe.getGonggaoFilePath(false));
    }

    @Test
    public void labelsForSexAndMarriage() {
        assertEquals("女", UtilsMe.getSex(context, 0));
        assertEquals("男", UtilsMe.getSex(context, 1));
        // An unknown sex gives an empty label; an unknown marriage state falls back to the label
        // for 0.
        assertEquals("", UtilsMe.getSex(context, 2));
        assertEquals("保密", UtilsMe.getMarryState(context, 0));
        assertEquals("单身", UtilsMe.getMarryState(context, 1));
        assertEquals("已婚", UtilsMe.getMarryState(context, 2));
        assertEquals("保密", UtilsMe.getMarryState(context, 7));
    }

    @Test
    public void theAppsStartMakesTheStorageFolders() {
        // Nothing here makes these folders, so they must exist from the app's start, where
        // myglobal.onCreate calls UtilsMe.initStorage.
        assertTrue(new File(GlobalConst.CACHE_DIR).isDirectory());
        assertTrue(new File(GlobalConst.DIR_TEMP).isDirectory());
    }

    /**
     * Reads the same preferences file UtilsMe writes, so the stored form can be checked directly.
     */
    private android.content.SharedPreferences preferences() {
        return context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
    }
}
