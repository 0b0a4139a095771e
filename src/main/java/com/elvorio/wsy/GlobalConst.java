/*
 * Collects app-wide constants: JSON reply keys and result codes, server base addresses and the
 * endpoint URLs built from them, storage paths, type codes, Intent extra keys, web page option
 * keys, broadcast action names and image sizes. Each endpoint name is appended to SERVER_API,
 * which ends in a slash, so every API constant is the base plus one method name. Nothing here
 * holds mutable state. Other classes only read these values; AboutUsActivity, for example, passes
 * the WEB_ keys as Intent extras and checks for a "result" of "1".
 */
package com.elvorio.wsy;

import android.os.Environment;

public class GlobalConst {

    /**
     * Keys of the message and status fields in server JSON replies; AboutUsActivity reads the same
     * "msg" and "result" names as literals.
     */
    public static final String _MSG = "msg";
    public static final String _STATUS = "result";

    /**服务器*/
    //正式
    public static final String platformId = "206";
    /**
     * The four server addresses are separate literals, so changing the host means editing each
     * one; the resource and API bases end with a slash so names can be appended directly.
     */
    public static final String SERVER_ADDR = "https://chat.example/";
    public static final String SERVER_RESOURCE = "https://chat.example/YAChatManage/resources/";
    public static final String SERVER_API = "https://chat.example/YAChatManage/clientAPI/";
    public static final String URL_APP_DOWNLOAD = "https://chat.example/YAChatManage/App/download";
    /**
     * A path segment with a trailing slash, matching the segment spelled out inside
     * SERVER_RESOURCE, SERVER_API and URL_APP_DOWNLOAD.
     */
    public static final String YACHATMANAGE_VERSION = "YAChatManage/";


    /**接口方法*/
    //获取单个用户信息
    public static final String API_YONGHU_ZILIAO = SERVER_API + "getUserInfo";
    /**
     * Each API_ constant is SERVER_API plus a method name, and both parts are compile-time
     * constants, so the whole string is a constant expression the compiler inlines into callers;
     * classes that use these must be rebuilt after any change here.
     */
    public static final String API_TUANDUI_LIEBIAO = SERVER_API + "getFriendList";
    //获取即时聊天好友
    public static final String API_HAOYOU_LIEBIAO = SERVER_API + "getMsgFriendList";
    // 获取朋友圈列表
    public static final String API_PENGYOUQUN_LIEBIAO = SERVER_API + "getActionList";
    // 获取朋友圈列表（个人）
    public static final String API_PENGYOUQUN_GEREN = SERVER_API + "getMyActionList";
    // 提交朋友圈
    public static final String API_PENGYOUQUN_FABU = SERVER_API + "createAction";
    public static final String API_PENGYOUQUN_TUPIAN_MULTI = SERVER_API + "uploadMultiImage";
    public static final String API_PENGYOUQUN_TUPIAN_SINGLE = SERVER_API + "uploadSingleImage";
    //删除未提交的朋友圈图片缓存
    public static final String API_PENGYOUQUN_ACTION_DELETE = SERVER_API + "deleteActionTemp";
    //删除朋友圈
    public static final String API_PENGYOUQUN_SHANCHU = SERVER_API + "removeAction";
    public static final String API_PENGYOUQUN_XINGQING = SERVER_API + "getActionInfo";
    public static final String API_PENGYOUQUN_ZAN = SERVER_API + "setActionLike";
    public static final String API_PENGYOUQUN_PINGLUN = SERVER_API + "setActionComment";
    public static final String API_PENGYOUQUN_ACTION = SERVER_API + "getCommentList";
    public static final String API_PENGYOUQUN_ACTION_COUNT = SERVER_API + "getCommentCount";
    /**
     * The endpoints from here down follow the same base-plus-name pattern, but the constant names
     * do not always echo the method names, so search by the string value when matching them to
     * server methods.
     */
    public static final String API_APPDATA_INFO = SERVER_API + "getAppDataInfo";
    public static final String API_BEIZHU_SHEZHI = SERVER_API + "setMsgFriendComment";
    public static final String API_BUKAN_PENGYOUQUAN = SERVER_API + "getMyActionBlackList";
    public static final String API_BURANGKAN_PENGYOUQUAN = SERVER_API + "setShowMeAction";
    public static final String API_GET_MEMBER_BY_PHONE = SERVER_API + "getMemberByPhone";
    public static final String API_HAOYOUQUN_CHUANGJIAN = SERVER_API + "makeMsgGroup";
    public static final String API_HAOYOU_SHENQING_LIEBIAO = SERVER_API + "requestMsgFriendList";
    public static final String API_HAOYOU_SHENQING_TONGYI = SERVER_API + "permitAddMsgFriend";
    public static final String API_IMG_CROP = SERVER_API + "getCropImage";
    public static final String API_JIA_HAOYOU = SERVER_API + "requestAddMsgFriend";
    public static final String API_LIAOTIAN_QINGKONG_FRIEND = SERVER_API + "setFriendChatNoAll";
    public static final String API_LIAOTIAN_QINGKONG_GROUP = SERVER_API + "setGroupChatNoAll";
    public static final String API_PICTURE_UPLOAD = SERVER_API + "saveFeedBack";
    public static final String API_PINGTAI_PINGJIA = SERVER_API + "setPlatformZan";
    public static final String API_PINGTAI_ZAIXIAN_STATE = SERVER_API + "checkAdminKehuTime";
    public static final String API_QUN_CHENGYUAN_LIEBIAO = SERVER_API + "getGroupMember";
    public static final String API_QUN_GONGGAO = SERVER_API + "setGroupNews";
    public static final String API_QUN_HAOYOU_CHENGYUAN_TIANJIA = SERVER_API + "addDelMsgGroupUser";
    public static final String API_QUN_JIESAN = SERVER_API + "dissolveGroup";
    public static final String API_QUN_LIEBIAO = SERVER_API + "getGroupList";
    public static final String API_QUN_MINGCHENG = SERVER_API + "setGroupName";
    public static final String API_QUN_TOUXIANG = SERVER_API + "uploadGroupIcon";
    public static final String API_QUN_TUANDUI_CHENGYUAN_TIANJIA = SERVER_API + "addDelGroupUser";
    public static final String API_QUN_TUICHU = SERVER_API + "outGroup";
    public static final String API_QUN_ZILIAO = SERVER_API + "getGroupInfo";
    public static final String API_SHANCHU_PENGYOU = SERVER_API + "removeMyMsgFriend";
    public static final String API_SPLASH_GONGGAO = SERVER_API + "getSplashInfo";
    public static final String API_TAB_INFO = SERVER_API + "getTabMenuInfo";
    public static final String API_TAB_LIST_INFO = SERVER_API + "getTabMenuList";
    public static final String API_TONGXUNLU = SERVER_API + "getMemberFromPhoneNums";
    public static final String API_TOUSU_QUN = SERVER_API + "setGroupReport";
    public static final String API_TOUSU_YONGHU = SERVER_API + "setUserReport";
    public static final String API_TUANDUI_CHUANGJIAN = SERVER_API + "makeGroup";
    public static final String API_TUANDUI_QUN_LIEBIAO = SERVER_API + "getGroupContactList";
    public static final String API_TUANDUI_QUN_SHANCHU = SERVER_API + "deleteGroupContact";
    public static final String API_TUANDUI_YONGHU_PINGBI = SERVER_API + "setBlockFriend";
    public static final String API_TUANDUI_YONGHU_ZILIAO = SERVER_API + "getFriendInfo";
    public static final String API_UPDATE_USERINFO_ONE = SERVER_API + "updateUserInfo";
    public static final String API_USER_INFO = SERVER_API + "setUserInfo";
    public static final String API_USER_PORTRAIT = SERVER_API + "uploadUserPortrait";
    public static final String API_USER_TOUXIANG = SERVER_API + "uploadUserImage";
    public static final String API_YINCANG_SHOUJIHAO_4 = SERVER_API + "setPhoneHidden";
    public static final String API_YIPINGBI_HAOYOU = SERVER_API + "getMsgFriendBlackList";
    public static final String API_YIPINGBI_TUANDAI_HAOYOU = SERVER_API + "getFriendBlockList";
    public static final String API_YONGHU_PINGBI = SERVER_API + "setMsgFriendBlack";


    /**
     * Evaluated once, when the class is first initialized, from the device's primary external
     * storage root.
     */
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * CACHE_DIR and DIR_TEMP are not compile-time constants, because ROOT_DIR comes from a runtime
     * call, so they are set in textual order during class initialization; they name
     * GlobalConst.ROOT_DIR in qualified form, which compiles even before its declaration, so
     * moving them above ROOT_DIR would build fine yet give a path starting with "null".
     */
    public static final String CACHE_DIR = GlobalConst.ROOT_DIR + "/.wsy";  // 缓存目录
    /**
     * Ends with a slash, unlike CACHE_DIR, so a file name can be appended to it directly.
     */
    public static final String DIR_TEMP = GlobalConst.CACHE_DIR + "/temp/";    // 临时目录


    /**
     * Distinct values from 0 to 4, so any two QR types can be told apart by plain int comparison.
     */
    public static final int QRCORD_ANZHUO = 0;
    public static final int QRCORD_PINGGUO = 1;
    public static final int QRCORD_WODE = 2;
    public static final int QRCORD_TUANDAI = 3;
    public static final int QRCORD_LIAOTIANSHI = 4;



    /**群组分组类型*/
    public static final int GROUP_TUANDUI = 0;
    /**
     * Group categories use 0 and 1 and must stay distinct from each other.
     */
    public static final int GROUP_HAOYOU = 1;

    /**intent 传值名称 统一*/
    public static final String IT_KEY_ITEM = "IT_KEY_ITEM";         //某个元素
    /**
     * The value of each Intent extra key equals its own name, so the keys stay unique as long as
     * the names do.
     */
    public static final String IT_KEY_ARRAY = "IT_KEY_ARRAY";       //元素数组
    public static final String IT_KEY_TYPE = "IT_KEY_TYPE";
    public static final String IT_KEY_IDX = "IT_KEY_IDX";
    public static final String IT_KEY_NAME = "IT_KEY_NAME";
    public static final String IT_KEY_1 = "IT_KEY_1";
    public static final String IT_KEY_2 = "IT_KEY_2";
    public static final String IT_KEY_3 = "IT_KEY_3";
    public static final String IT_KEY_4 = "IT_KEY_4";
    public static final String IT_KEY_5 = "IT_KEY_5";
    public static final String IT_KEY_RETURN_RESULT_TYPE = "IT_KEY_RETURN_RESULT_TYPE";
    public static final String IT_KEY_PAGE_TYPE = "IT_KEY_PAGE_TYPE";
    public static final String IT_KEY_FROME_TYPE = "IT_KEY_FROME_TYPE";
    public static final String IT_KEY_SEARCH_TYPE = "IT_KEY_SEARCH_TYPE";
    public static final String IT_KEY_SUCAIKU_NOTIFY = "IT_KEY_SUCAIKU_NOTIFY";

    /** WebView调用参数*/
    public static final String WEB_LOAD_URL = "web_load_url";
    /**
     * Web page option keys, read from the launching Intent; each value is the lowercase form of
     * the constant's name, except the two WEB_LOGINRETURN_ keys below.
     */
    public static final String WEB_TITLE = "web_title";
    public static final String WEB_FROM_PT = "web_from_pt";
    public static final String WEB_SHARE_PT_PICTURE = "web_share_pt_picture";//平台分享页面展示的图片
    public static final String WEB_SHARE_PT_CONTENT = "web_share_pt_content";//平台分享的内容
    //页面样式控制 是否在web页面隐藏关闭按钮和home按钮
    public static final String WEB_IF_NOHOME = "web_if_nohome";
    //页面样式控制 是否在web页面的底部显示返回和前进
    public static final String WEB_IF_SHOW_BUTTOM_ALL = "web_if_show_buttom_all";
    /**
     * Separate keys exist for the top-right text and picture next to the combined key below;
     * AboutUsActivity passes only the combined one, always set to true.
     */
    public static final String WEB_IF_HIDE_TOPRIGHT_TEXT = "web_if_hide_topright_text";
    public static final String WEB_IF_HIDE_TOPRIGHT_PICTURE = "web_if_hide_topright_picture";
    //页面样式控制 是否隐藏web页面的右上角文字和按钮
    public static final String WEB_IF_HIDE_TOPRIGHT_ALL="web_if_hide_topright_all";
    //webview登录页面获取数据之后回传给app的数据
    public static final String WEB_LOGINRETURN_DATA = "login_return_data";
    /**
     * Paired with WEB_LOGINRETURN_DATA; these two values drop the "web_" prefix that the other web
     * keys carry.
     */
    public static final String WEB_LOGINRETURN_URL = "login_return_url";

    /**
     * Base mall page address, ending with a slash so a page path can be appended.
     */
    public static final String link_url="http://mall.example/weixinpl/mshop/";
    /**
     * Ends with the redirect_url query parameter name and its equals sign, so the target address
     * is concatenated straight after it.
     */
    public static final String redirect_url="http://mall.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";

    /** Broadcast 接受者Key */
    public static final String BROADCAST_XINPENGYOU_SHENQING = "com.elvorio.wsy.broadcast.xinpengyou_shenqing";
    /**
     * Every broadcast action shares the package prefix plus ".broadcast.", so actions stay
     * distinct as long as their suffixes differ.
     */
    public static final String BROADCAST_YONGHU_TUANDUI_PAGE_CLOSE = "com.elvorio.wsy.broadcast.yonghu_tuandui_page_close";
    public static final String BROADCAST_YONGHU_HAOYOU_PAGE_CLOSE = "com.elvorio.wsy.broadcast.yonghu_haoyou_page_close";
    public static final String BROADCAST_HAOYOU_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.haoyou_liebiao_refresh";

    public static final String BROADCAST_PENGYOUQUAN_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.pengyouquan_liebiao_refresh";
    public static final String BROADCAST_PENGYOUQUAN_GEREN_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.pengyouquan_geren_liebiao_refresh";
    public static final String BROADCAST_SUCAI_REFRESH = "com.elvorio.wsy.broadcast.sucai_refresh";
    public static final String BROADCAST_WEB_CHANGEUSER = "com.elvorio.wsy.broadcast.web_changeuser";

    public static final String BROADCAST_MSG_RECEIVE_ZAN = "com.elvorio.wsy.broadcast.receive_zan";
    public static final String BROADCAST_MSG_RECEIVE_PINGLUN = "com.elvorio.wsy.broadcast.receive_pinglun";

    /** 图片加载压缩尺寸*/
    public static final int IMG_RAW = 0;              //原始
    /**
     * The named sizes rise from 50 to 200 in step with their names, while IMG_USER_BANNER uses 10,
     * a value distinct from all the others including IMG_RAW.
     */
    public static final int IMG_50 = 50;
    public static final int IMG_80 = 80;
    public static final int IMG_100 = 100;
    public static final int IMG_150 = 150;
    public static final int IMG_200 = 200;
    public static final int IMG_USER_BANNER = 10;

    public static final int SLIDE_CYCLE_S = 5000;


    /**
     * Preference store name; every reader and writer must use this same string to see the same
     * stored values.
     */
    public static final String PREFERENCE_NAME = "preference_wsy";


    public static final int MEDIA_TYPE_IMAGE = 0;
    /**
     * Image and video media codes are 0 and 1.
     */
    public static final int MEDIA_TYPE_VIDEO = 1;

    /**
     * Result codes are Strings, not ints, so they are compared with equals against the JSON
     * "result" field; AboutUsActivity's check for "1" matches RESULT_OK, and failure codes are
     * negative.
     */
    public static final String RESULT_OK = "1";
    public static final String RESULT_ERROR_PARAM = "-1";
    public static final String RESULT_ERROR_DONGJIE = "-102";
    public static final String RESULT_ERROR_BUCUNZAI = "-103";
    public static final String RESULT_ERROR_OTHER = "-104";



}
