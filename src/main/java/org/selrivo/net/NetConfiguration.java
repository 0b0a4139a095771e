/*
 * Holds the client's network settings (debug flag, timeout, result and message codes, server
 * bases) and static helpers that turn relative paths or user and group indexes into full URLs.
 * Most helpers prepend the shared resource base. getAbsoluteUrl uses the API base instead, and
 * getLocalVideoThumbnail adds no prefix at all. The extension-rewriting helpers return an empty
 * string for null, blank or extensionless input.
 */
package org.selrivo.net;

import org.selrivo.MyUtil;

public class NetConfiguration {

    /**
     * 调试时应该设置此值为true
     */
    public static boolean DEBUGLOG = true;
    
    /** 请求超时 */
    public static final long TIMEOUT = 20*1000l;

    /** net : ok */
    public static final int NET_RESULT_OK = 0;
    /** net : server error */
    public static final int NET_RESULT_ERROR_SERVER = 1;
    /** net : bad content */
    public static final int NET_RESULT_ERROR_CONTENT = 2;

    /** 服务器版本 */
    public static int VERSION_VALUE = 0;
    /** 版本标签 */
    public static final String VERSION_NAME = "version";
    
    /** 粘贴刷新 */
    final public static int PasteRefresh = 500;
    /** 显示功能菜单 */
    final public static int ShowActionMenu = 501;
    /** 关闭聊天窗口 */
    final public static int CloseChatWindow = 502;
	
	public static final String YA_SIGN = "ya_sign";
	public static final String YA_LOCK_KEY = "ya_lock_key";
	public static final String link_url = "https://www.chatshop.example/weixinpl/mshop/";
	public static final String redirect_url = "https://www.chatshop.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";

	public static final String server_base_url = "http://api.chatshop.example:80/YAChatManage/";
	public static final String server_url = "http://api.chatshop.example:80/";
	
	public static final String server_api_baseurl = "http://api.chatshop.example:80/YAChatManage/clientAPI/";
	/**
	 * Base for getAbsoluteUrl. Its trailing slash lets relative API paths be appended directly.
	 */
	public static final String server_api_url = "http://api.chatshop.example:80/YAChatManage/clientAPI/";
	
	public static final String server_resource = "http://api.chatshop.example:80/YAChatManage/resources/";
	/**
	 * Prefix for every resource URL builder below. A relative path that starts with a slash gives
	 * a double slash.
	 */
	public static final String server_resource_url = "http://api.chatshop.example:80/YAChatManage/resources/";
	
	/** emoji路径 */
	public static final String EMOJI_PATH = "images/large/";
	
	/** 开始上传视频 */
	public static final int UploadChatVideoStart = 600;
	/** 上传视频中 */
	public static final int UploadChatVideoProgress = 601;
	/** 上传视频取消 */
	public static final int UploadChatVideoCancel = 602;
	
	/** 上传聊天视频 */
  	public static final int UploadChatVideo = 0x0E;
  	
	/**
	 * 获取绝对路径URL
	 * @param type
	 * @param relativeUrl
	 * @return
	 */
	public static String getAbsoluteUrl(int type, String relativeUrl){
		// Stays empty for every type except 1, so an unknown type yields an empty string.
		String full_url = "";
		switch (type) {
		case 1:
			full_url = server_api_url + relativeUrl;
			break;
		default:
			break;
		}
		return full_url;
	}

	// 描述：个人用户头像/群组头像(索引, 是否群, 是否刷新)
	public static String getPortraitURL(long targetIdx, int isGroup, boolean flag, int width, int height){
		// Used as the ts query value only when flag is true. Otherwise the URL ends in an empty
		// ?ts=.
		long today = MyUtil.getTodayTimestamp(); //获取当前的时间戳
        // With targetIdx 12345, a user gives uploads/user/12345/photo.png and a group gives
        // uploads/group345/group12345.png. The group folder is the index modulo 1000, written
        // right after the word group.
        return new StringBuilder(NetConfiguration.server_resource_url)
                .append((isGroup == 0 ? "uploads/user/" : "uploads/group")).append(isGroup == 0 ? targetIdx : targetIdx%1000).append("/").append(isGroup == 0 ? "photo.png" : "group"+targetIdx+".png")
                .append("?ts=").append(flag ? today : "").toString();
	}
	
	// 描述：图片地址(相对地址)
	public static String getImageURL(String src){
		return new StringBuilder(NetConfiguration.server_resource_url).append(src).toString();
	}
	
	// 描述：原始头像地址(相对地址)
	public static String getPhotoURL(String src, int width, int height){
		// When both sizes are zero, the _raw variant of src is used; any other size keeps src
		// unchanged. An empty raw path leaves just the resource base.
		return (width == 0 && height == 0) ? new StringBuilder(NetConfiguration.server_resource_url).append(getRawImagePath(src)).toString() : 
			new StringBuilder(NetConfiguration.server_resource_url).append(src).toString();
	}
	
	// 描述：原始图片路径
	public static String getRawImagePath(String src){
		if(src == null || src.trim().length() == 0){
			return "";
		}
		int index = src.lastIndexOf(".");
		// Catches both a missing dot (-1) and a leading dot (0), so a name like .png gets no raw
		// variant.
		if(index < 1){
			return "";
		}
		// Inserts _raw before the last extension, so a/b.png becomes a/b_raw.png.
		return new StringBuilder(src.substring(0, index)).append("_raw").append(src.substring(index)).toString();
	}
	
	// 描述：大头像地址(相对地址)
	public static String getLargePortraitURL(long targetIdx, int isGroup, boolean flag, int width, int height){
		long today = MyUtil.getTodayTimestamp(); //获取当前的时间戳
        // Same layout as getPortraitURL, except that users get photo_raw.png. Group URLs match the
        // small version.
        return new StringBuilder(NetConfiguration.server_resource_url)
                .append((isGroup == 0 ? "uploads/user/" : "uploads/group")).append(isGroup == 0 ? targetIdx : targetIdx%1000).append("/").append(isGroup == 0 ? "photo_raw.png" : "group"+targetIdx+".png")
                .append("?ts=").append(flag ? today : "").toString();
	}
	
	// 描述：媒体地址
	public static String getMediaURL(String path){
		return new StringBuilder(NetConfiguration.server_resource_url).append(path).toString();
	}
	
	// 描述：视频缩略图地址
	public static String getVideoThumbnailURL(String path, int width, int height){
		String url = "";
		if(path != null && path.trim().length() != 0){
			int index = path.lastIndexOf(".");
			if(index < 1){
				url = "";
			}else{
				// Swaps the extension for .jpg, so chat/v1.mp4 becomes chat/v1.jpg under the
				// resource base.
				String thumbnail = path.substring(0, index) + ".jpg";
				url =  new StringBuilder(NetConfiguration.server_resource_url).append(thumbnail).toString();
			}
		}
		return url;
	}

	// 描述：本地视频的缩略图地址
	public static String getLocalVideoThumbnail(String path){
		String uri = "";
		if(path != null && path.trim().length() != 0){
			int index = path.lastIndexOf(".");
			if(index < 1){
				uri = "";
			}else{
				// Same .jpg swap as the remote thumbnail, but with no server prefix.
				uri = path.substring(0, index) + ".jpg";
			}
		}
		return uri;
	}
}
