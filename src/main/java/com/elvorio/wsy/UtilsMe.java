/*
 * Static helpers that keep small app settings in the private SharedPreferences file
 * "preference_wsy" and build server URLs for images, crops and QR codes. Each getter and setter
 * pair opens that same file and uses a matching key. Setters write with commit(), which is
 * synchronous, so a getter called right afterwards sees the new value. The URL builders put
 * WEB_RESOURCE or WEB_CLIENT in front of relative paths, and several take a refresh flag that
 * appends a ts query value from MyUtil.getTodayTimestamp(). A JSON array of user ids and a
 * semicolon-separated block list are also stored in preferences and checked by id or by URL
 * substring.
 */
package com.elvorio.wsy;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;

import org.selrivo.MyUtil;

public class UtilsMe {

	/// 网址相关
	private static final String WEB_DOMAIN = "http://appyhc.example:80/YAChatManage/";

	/**
	 * Both bases come from the single domain constant: WEB_RESOURCE is the prefix for uploaded
	 * files, and WEB_CLIENT is the prefix for API endpoints such as getCropImage and
	 * checkQRCodeUrl.
	 */
	private static final String WEB_RESOURCE = WEB_DOMAIN + "resources/" ;
	private static final String WEB_CLIENT = WEB_DOMAIN + "clientAPI/" ;

	/// 参数
	private static final String COMMON_PARAM = "platformId=41";

	/**
	 * 文件储存
	 */
	public static void initStorage() {
		/// 文件目录
		File fileCache = new File( GlobalConst.CACHE_DIR );
		// mkdir creates only this one directory level, so the parent of CACHE_DIR must already
		// exist; its boolean result is not checked.
		if( !fileCache.exists()) {
			fileCache.mkdir() ;
		}

		/// 临时文件目录
        File fileTemp = new File( GlobalConst.DIR_TEMP ) ;
        // DIR_TEMP is also the base that getGonggaoFilePath joins file names onto.
        if(!fileTemp.exists()) {
            fileTemp.mkdir() ;
        }
	}

	/**
	 * 系统相关设置
	 */

	/**
	 * 屏幕宽度
	 * @param _context
	 * @param nW
	 */
	public static void setScreenW(Context _context, int nW) {
		// Every preference read and write in this class goes through this one file, so every key
		// in the class must be unique.
		SharedPreferences	  _pref		= _context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor _editor	= _pref.edit();

		_editor.putInt( "my_screen_w_", nW );
		// commit() writes to disk before it returns, so a following getScreenW reads the new
		// value.
		_editor.commit();
	}
	public static int getScreenW(Context _context) {
		SharedPreferences	  _pref		= _context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);

		// Returns 0 when nothing was stored, so a caller cannot tell "unset" apart from a stored
		// width of 0.
		return _pref.getInt("my_screen_w_", 0);
	}

	/**
	 * 屏幕高度
	 * @param _context
	 * @param nH
	 */
	public static void setScreenH(Context _context, int nH) {
		SharedPreferences	  _pref		= _context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor _editor	= _pref.edit();

		_editor.putInt( "my_screen_h_", nH );
		_editor.commit();
	}
	public static int getScreenH(Context _context) {
		SharedPreferences	  _pref		= _context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);

		// Returns 0 when unset, the same as getScreenW.
		return _pref.getInt("my_screen_h_", 0);
	}

	/**
	 * 性别列表获取
	 * @param _context
	 * @param nType
	 * @return
	 */
	public static String getSex(Context _context, int nType) {
		// Code 0 maps to label_nv and 1 maps to label_nan; any other value, including negatives,
		// gives an empty string rather than a label.
		if( nType == 0 ) {
			return _context.getResources().getString(R.string.label_nv);
		}else if( nType == 1 ) {
			return _context.getResources().getString(R.string.label_nan);
		}else {
			return "";
		}
	}
	/**
	 * 婚姻状况列表获取
	 * @param _context
	 * @param nType
	 * @return
	 */
	public static String getMarryState(Context _context, int nType) {
		// Code 0 and every value outside 0..2 both return label_baomi, so an unknown code shows
		// the same label as 0.
		if( nType == 0 ) {
			return _context.getResources().getString(R.string.label_baomi);
		}else if( nType == 1 ) {
			return _context.getResources().getString(R.string.label_danshen);
		}else if( nType == 2 ) {
			return _context.getResources().getString(R.string.label_yihun);
		}else {
			return _context.getResources().getString(R.string.label_baomi);
		}
	}

	/**
	 * 是否设置免踢false用户addremove
	 * @param _context
	 * @param m_lIdx
	 * @param bAdd
	 */
	public static void setMiantimoshiYonghu( Context _context, long m_lIdx , boolean bAdd ) {
		// Keeps a set of user ids as a JSON array string. With bAdd true the id is appended only
		// if it is absent; with bAdd false the first matching entry is removed. For example, with
		// stored "[5,9]", adding 9 returns without writing, and removing 5 writes "[9]". Any
		// exception is caught and printed, and the stored list is left as it was.
		try {
			SharedPreferences _pref  = _context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);

			// The "[]" default means the first call parses an empty array instead of null.
			String strJsonUserList = _pref.getString( "_miantiimoshi_user_list", "[]" ) ;
			// parse returns Object, so stored text that is not a JSON array fails this cast; the
			// catch below handles that.
			JSONArray jArrUser = (JSONArray) JSONArray.parse( strJsonUserList ) ;

			if( bAdd == true ) {
				// fastjson parses small numbers as Integer, so reading each element with
				// getLongValue lets it compare equal to the long id.
				for(int ii=0; ii<jArrUser.size(); ii++) {
					long l = jArrUser.getLongValue(ii) ;
					if( m_lIdx == l ) {
						// When the id is already present, the method returns without writing,
						// which keeps the list free of duplicates.
						return ;
					}
				}

				jArrUser.add( m_lIdx ) ;
			}else {
				for(int ii=0; ii<jArrUser.size(); ii++) {
					long l = jArrUser.getLongValue(ii) ;
					if( m_lIdx == l ) {
						// Only the first occurrence is removed, and break stops the loop before
						// shifted indices are read.
						jArrUser.remove(ii) ;
						break ;
					}
				}
			}

			SharedPreferences.Editor _editor	= _pref.edit();
			// The whole array is written back as one string each time, replacing the previous
			// list.
			_editor.putString( "_miantiimoshi_user_list", jArrUser.toJSONString() );
			_editor.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 免踢用户判断
	 * @param _context
	 * @param m_lIdx
	 * @return
	 */
	public static boolean isSetMiantiFalseByUserIdx( Context _context, long m_lIdx ) {
		// Reads the same key as setMiantimoshiYonghu and returns true only if the id is in the
		// array; an unset key or a parse error gives false.
		try {
			SharedPreferences _pref  = _context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);

			String strJsonUserList = _pref.getString( "_miantiimoshi_user_list", "[]" ) ;
			JSONArray jArrUser = (JSONArray) JSONArray.parse( strJsonUserList ) ;

			for(int ii=0; ii<jArrUser.size(); ii++) {
				long l = jArrUser.getLongValue(ii) ;
				if( m_lIdx == l ) {
					return true ;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return false ;
	}

	/// 图片相关
	public static String getImgUrl(String strFile) {
		String strImgUrl ;

		if( strFile.indexOf("http://")<0 && strFile.indexOf("https://")<0 ) {
			strImgUrl = String.format("%s%s", WEB_RESOURCE, strFile) ;
		}else {
			strImgUrl = strFile ;
		}

		return strImgUrl ;
	}
	public static String getImgCrop(String strImgUrl, int nW, int nH) {
		// A zero in either dimension means no crop, and the URL is returned unchanged.
		if( nW == 0 || nH == 0 ) {
			return strImgUrl ;
		}else {
			// Example: ("x.png", 100, 80) gives WEB_CLIENT + "getCropImage?url=x.png&w=100&h=80".
			return String.format("%sgetCropImage?url=%s&w=%d&h=%d", WEB_CLIENT, strImgUrl, nW, nH) ;
		}
	}
	/**
	 * Each recognised size constant maps to a square crop of the matching side; any other nType
	 * returns strImgUrl unchanged.
	 */
	public static String getImgCrop(String strImgUrl, int nType)
	{
		if (nType == GlobalConst.IMG_100)
		{
			strImgUrl = String.format("%sgetCropImage?url=%s&w=100&h=100", WEB_CLIENT, strImgUrl);
		}
		else if (nType == GlobalConst.IMG_150)
		{
			strImgUrl = String.format("%sgetCropImage?url=%s&w=150&h=150", WEB_CLIENT, strImgUrl);
		}
		else if (nType == GlobalConst.IMG_200)
		{
			strImgUrl = String.format("%sgetCropImage?url=%s&w=200&h=200", WEB_CLIENT, strImgUrl);
		}
		else if (nType == GlobalConst.IMG_50)
		{
			strImgUrl = String.format("%sgetCropImage?url=%s&w=50&h=50", WEB_CLIENT, strImgUrl);
		}
		else if (nType == GlobalConst.IMG_80)
		{
			strImgUrl = String.format("%sgetCropImage?url=%s&w=80&h=80", WEB_CLIENT, strImgUrl);
		}

		return strImgUrl;
	}

	/*
	 * 登录信息
	 */
	public static boolean isLogin(Context _context) {
		SharedPreferences	  _pref		= _context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);

		// Returns false until setIsLogin has stored a value.
		return _pref.getBoolean("user_is_login", false);
	}

	public static void setIsLogin(Context _context, boolean bFlag) {
		SharedPreferences	  _pref		= _context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor _editor	= _pref.edit();

		_editor.putBoolean("user_is_login", bFlag);
		_editor.commit();
	}

	/*
	 * 平台通知消息推送
	 */
	public static int getPinTaiMsgCount(Context _context, long useId) {
		SharedPreferences	  _pref		= _context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);

		// The count and content keys are per user: the prefix is joined with the decimal id, so id
		// 7 uses "pingtai_msg_count7". The default is 0.
		return _pref.getInt("pingtai_msg_count" + useId, 0);
	}
	public static void setPinTaiMsgCount(Context _context, long useId, int useCount) {
		SharedPreferences	  _pref		= _context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor _editor	= _pref.edit();

		_editor.putInt("pingtai_msg_count" + useId, useCount);
		_editor.commit();
	}
	public static String getPinTaiMsgContent(Context _context, long useId) {
		SharedPreferences	  _pref		= _context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);

		// The default is "" when no content has been stored for this user.
		return _pref.getString("pingtai_msg_content" + useId, "");
	}
	public static void setPinTaiMsgContent(Context _context, long useId, String pingtaiMsgContent) {
		SharedPreferences	  _pref		= _context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor _editor	= _pref.edit();

		_editor.putString("pingtai_msg_content" + useId, pingtaiMsgContent);
		_editor.commit();
	}

	/**
	 * 获取用户头像图片路径
	 * @param lUserIdx
	 * @param bRefresh
	 * @return
	 */
	public static String getUserImg(long lUserIdx, boolean bRefresh) {
		String strPath ;

		// With refresh false the URL is stable. With true, the ts value changes whenever
		// getTodayTimestamp's result changes, so image caches keyed on the URL fetch the image
		// again. ""+lUserIdx turns the long into decimal text for %s.
		if( bRefresh == false ) {
			strPath = String.format("%suploads/user/%s/photo.png", WEB_RESOURCE, ""+lUserIdx) ;
		}else {
			long timestamp = MyUtil.getTodayTimestamp() ;
			strPath = String.format("%suploads/user/%s/photo.png?ts=%s", WEB_RESOURCE, ""+lUserIdx, ""+timestamp) ;
		}

		return strPath ;
	}

	/**
	 * 获取管理员头像图片路径
	 *
	 * @param lAdminIdx
	 * @param bRefresh
	 * @return
	 */
	public static String getAdminImg(long lAdminIdx, boolean bRefresh) {
		String strPath;

		if (bRefresh == false) {
			// Manager images live under uploads/manager/<id>/portrait.jpg, not under the user
			// folder's photo.png.
			strPath = String.format("%suploads/manager/%s/portrait.jpg", WEB_RESOURCE, ""+lAdminIdx) ;
		}else {
			long timestamp = MyUtil.getTodayTimestamp() ;
			strPath = String.format("%suploads/manager/%s/portrait.jpg?ts=%s", WEB_RESOURCE, ""+lAdminIdx, ""+timestamp) ;
		}

		return strPath;
	}

	/**
	 * 获取用户头像原图路径
	 @param lUserIdx
	 @param bRefresh
	 @return
	 */
	public static String getUserImgRaw(long lUserIdx, boolean bRefresh) {
		String strPath ;

		// Same refresh rule as getUserImg, but it points to photo_raw.png.
		if( bRefresh == false ) {
			strPath = String.format("%suploads/user/%s/photo_raw.png", WEB_RESOURCE, ""+lUserIdx) ;
		}else {
			long timestamp = MyUtil.getTodayTimestamp() ;
			strPath = String.format("%suploads/user/%s/photo_raw.png?ts=%s", WEB_RESOURCE, ""+lUserIdx, ""+timestamp) ;
		}

		return strPath ;
	}

	/**
	 * 个人主页banner获取路径
	 * @param lUserIdx
	 * @param strFilename
	 * @return
	 */
	public static String getUserBannerURL(long lUserIdx, String strFilename) {
		String strPath ;

		// Uses the same absolute-URL test as getImgUrl, but relative names go under
		// uploads/user/<id>/portrait/.
		if( strFilename.indexOf("http://")<0 && strFilename.indexOf("https://")<0 ) {
			strPath = String.format("%suploads/user/%s/portrait/%s", WEB_RESOURCE, ""+lUserIdx, strFilename);
		}else {
			strPath = strFilename ;
		}

		return strPath ;
	}


	/**
	 * 个人主页banner获取路径
	 * @param lUserIdx
	 * @param strFilename
	 * @return
	 */
	public static String getUserBannerCrop(long lUserIdx, String strFilename) {
		// Because 750x410 is non-zero, the result always goes through getCropImage, even when the
		// banner name is an absolute URL.
		return getImgCrop( getUserBannerURL(lUserIdx, strFilename), 750, 410) ;
	}

	/**
	 * 个人朋友圈页面的banner获取路径
	 * @param lUserIdx
	 * @param bRefresh
	 * @return
	 */
	public static String getUserPengyouquanBannerUrl(long lUserIdx, boolean bRefresh) {
		String strPath ;

		// Same refresh rule as getUserImg, for photo_action.png.
		if( bRefresh == false ) {
			strPath = String.format("%suploads/user/%s/photo_action.png", WEB_RESOURCE, ""+lUserIdx) ;
		}else {
			long timestamp = MyUtil.getTodayTimestamp() ;
			strPath = String.format("%suploads/user/%s/photo_action.png?ts=%s", WEB_RESOURCE, ""+lUserIdx, ""+timestamp) ;
		}
		return strPath ;
	}

	/**
	 * 获取群头像
	 * @param lGroupIdx
	 * @param nType
	 * @param bRefresh
	 * @return
	 */
	public static String getGroupImg(long lGroupIdx, int nType, boolean bRefresh) {
		String strPath ;

		if( bRefresh == false ) {
			// nType becomes part of the folder name: type 2 and group 15 give
			// uploads/group2/group15.png.
			strPath = String.format("%suploads/group%d/group%s.png", WEB_RESOURCE, nType, ""+lGroupIdx) ;
		}else {
			long timestamp = MyUtil.getTodayTimestamp() ;
			strPath = String.format("%suploads/group%d/group%s.png?ts=%s", WEB_RESOURCE, nType, ""+lGroupIdx, ""+timestamp) ;
		}

		return strPath ;
	}

	/*
	 * 获取二维码地址
	 */
	public static String getQrcodeUrl(int nKind, long lIdx) {
		String strPath ;

		// COMMON_PARAM comes first, then kind and idx; kind 3 and idx 42 give WEB_CLIENT +
		// "checkQRCodeUrl?" + COMMON_PARAM + "&kind=3&idx=42".
		strPath = String.format("%scheckQRCodeUrl?%s&kind=%d&idx=%s", WEB_CLIENT, COMMON_PARAM, nKind, ""+lIdx );

		return strPath ;
	}

	/*
	 * 平台经纪人信息
	 */
	public static void setPingtaiAdminIdx(Context _context, long lIdx) {
		SharedPreferences	  _pref		= _context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor _editor	= _pref.edit();

		// The current and old admin ids use separate keys, and both read back as 0 when unset.
		_editor.putLong("pingtai_admin_idx", lIdx );
		_editor.commit();
	}
	public static long getPingtaiAdminIdx(Context _context)
	{
		SharedPreferences	  _pref		= _context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);

		return _pref.getLong("pingtai_admin_idx", 0);
	}
	public static void setPingtaiOldAdminIdx(Context _context, long lIdx) {
		SharedPreferences	  _pref		= _context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor _editor	= _pref.edit();

		_editor.putLong("pingtai_old_admin_idx", lIdx);
		_editor.commit();
	}
	public static long getPingtaiOldAdminIdx(Context _context) {
		SharedPreferences	  _pref		= _context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);

		return _pref.getLong("pingtai_old_admin_idx", 0);
	}

	/*
	 * Tab INFO地址
	 */
	public static void setTabInfoJObj(Context _context, String strInfo) {
		// A null argument leaves the previous value in place, unlike the other string setters
		// here, which pass their argument straight to putString.
		if( strInfo!=null ) {
			SharedPreferences _pref		= _context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
			SharedPreferences.Editor _editor	= _pref.edit();

			_editor.putString("tab_info_jsonobj_info", strInfo);
			_editor.commit();
		}
	}
	public static String getTabInfoJObj(Context _context) {
		SharedPreferences	  _pref		= _context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);

		// Returns "{}" when unset, so callers can parse the result as a JSON object.
		return _pref.getString("tab_info_jsonobj_info", "{}");
	}

	/*
	 * 图片公告地址
	 */
	public static void setGonggaoInfoJObj(Context _context, String strInfo)
	{
		SharedPreferences	  _pref		= _context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor _editor	= _pref.edit();

		_editor.putString( "gonggao_info_json_info", strInfo );
		_editor.commit();
	}
	public static String getGonggaoInfoJObj(Context _context)
	{
		SharedPreferences	  _pref		= _context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);

		// The stored value is a JSON object, and "{}" is returned when it is unset.
		return _pref.getString( "gonggao_info_json_info", "{}" );
	}
	/**
	 * Returns "" when nothing is stored, when the stored value is "" or "{}", or on any exception.
	 * Otherwise it resolves the object's filePath through getImgUrl; a missing filePath passes
	 * null to getImgUrl, which throws, and the catch turns that into "".
	 */
	public static String getGonggaoImgUrl(Context _context)
	{
		String strImgUrl = "";
		try
		{
			String strJsonInfo = getGonggaoInfoJObj(_context);
			if( !strJsonInfo.equals("") && !strJsonInfo.equals("{}") )
			{
				JSONObject jGonggaoInfo = JSONObject.parseObject( strJsonInfo );

				strImgUrl = getImgUrl( jGonggaoInfo.getString("filePath") );
			}
		}
		catch( Exception e )
		{

		}

		return strImgUrl;
	}
	public static String getGonggaoFilePath(boolean bLoading)
	{
		String strPath;
		// DIR_TEMP is joined directly to the file name, so it must end with a path separator; the
		// loading and final images use two fixed names.
		if( bLoading == true )
		{
			strPath = String.format( "%s%s", GlobalConst.DIR_TEMP, "gonggao_loading.jpg" );
		}
		else
		{
			strPath = String.format( "%s%s", GlobalConst.DIR_TEMP, "gonggao.jpg" );
		}

		return strPath;
	}

	/*
	 * 屏蔽的menu地址
	 */
	public static void setBlockMenu(Context _context, String strInfo) {
		SharedPreferences	  _pref		= _context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor _editor	= _pref.edit();

		_editor.putString("block_menu_info_json_info", strInfo);
		_editor.commit();
	}
	public static String getBlockMenu(Context _context) {
		SharedPreferences	  _pref		= _context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);

		// Returns "{}" when unset, although isBlockUrl reads the value as a semicolon-separated
		// list.
		return _pref.getString("block_menu_info_json_info", "{}");
	}

	/*
	 * 存储AppData
	 */
	public static void setAppData(Context _context, String strInfo)
	{
		SharedPreferences	  _pref		= _context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor _editor	= _pref.edit();

		_editor.putString( "appdata_json_info", strInfo );
		_editor.commit();
	}
	public static String getAppData(Context _context)
	{
		SharedPreferences	  _pref		= _context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);

		// Unlike the other JSON getters, the default here is "", not "{}".
		return _pref.getString( "appdata_json_info", "" );
	}

	/*
	 * 屏蔽menu信息
	 */
	public static boolean isBlockUrl(Context _context, String strUrl) {
		try {
			String strBlockMenu = getBlockMenu( _context ) ;

			String[] lstBlockMenu = strBlockMenu.split(";") ;
			for(int ii=0; ii<lstBlockMenu.length; ii++ ) {
				if( lstBlockMenu[ii].trim().length() > 0 && strUrl.contains( lstBlockMenu[ii].trim() ) ) {
					return true ;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return false ;
	}

	/// 通讯录提醒
	public static void setXinpengyouBadge(Context _context, int nCnt) {
		// The three badge counters use separate keys and read back as 0 when unset.
		SharedPreferences	  _pref		= _context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor _editor	= _pref.edit();

		_editor.putInt("xinpengyou_badge_cnt", nCnt);
		_editor.commit();
	}

	public static int getXinpengyouBadge(Context _context) {
		SharedPreferences	  _pref		= _context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);

		return _pref.getInt("xinpengyou_badge_cnt", 0);
	}

	public static void setPengyouquanBadge(Context _context, int nCnt) {
		SharedPreferences	  _pref		= _context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor _editor	= _pref.edit();

		_editor.putInt("pengyouquan_badge_cnt", nCnt);
		_editor.commit();
	}

	public static int getPengyouquanBadge(Context _context) {
		SharedPreferences	  _pref		= _context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);

		return _pref.getInt("pengyouquan_badge_cnt", 0);
	}

	public static void setFaxianBadge(Context _context, int nCnt) {
		SharedPreferences	  _pref		= _context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor _editor	= _pref.edit();

		_editor.putInt("faxian_badge_cnt", nCnt);
		_editor.commit();
	}

	public static int getFaxianBadge(Context _context) {
		SharedPreferences	  _pref		= _context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);

		return _pref.getInt("faxian_badge_cnt", 0);
	}

	/// app language, defaults to zh
	public static void setLanguage(Context _context, String strInfo) {
		SharedPreferences	  _pref		= _context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor _editor	= _pref.edit();

		_editor.putString("_app_language", strInfo);
		_editor.commit();
	}

	public static String getLanguage(Context _context) {
		SharedPreferences	  _pref		= _context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);

		// Returns "zh" until a language has been stored.
		return _pref.getString("_app_language", "zh");
	}

	/// Souye page url
	public static void setSouyePageUrl(Context _context, String strInfo) {
		SharedPreferences	  _pref		= _context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor _editor	= _pref.edit();

		_editor.putString("souye_page_url", strInfo);
		_editor.commit();
	}

	public static String getSouyePageUrl(Context _context) {
		SharedPreferences	  _pref		= _context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);

		// Returns "" until a page URL has been stored.
		return _pref.getString("souye_page_url", "");
	}
}
