/*
 * Application-wide constants fixed at compile time as static finals: the shop link and redirect
 * prefixes, the API server base, the app's display name, its channel and its platform number.
 */
package org.selrivo;

/** 
 * 应用配置文件 
 */ 
public final class ConfigInfo { 
	public static final String link_url = "https://www.chatshop.example/weixinpl/mshop/";
	public static final String redirect_url = "https://www.chatshop.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";
	/**
	 * Ends in a slash, so relative API paths can be appended to it directly.
	 */
	public static final String SERVER_ADDR = "http://api.chatshop.example:80/";
    
    public static final String APP_NAME = "一壶茶";                                                         //应用名称
    public static final String YYB_CHANNELID = "";                                                          //渠道
    
    public static final String platformId = "41";                                                           //平台编号

}
