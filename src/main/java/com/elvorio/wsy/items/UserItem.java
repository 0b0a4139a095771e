/*
 * Holds a user parsed from the server's JSON: filled once by setPropertys, then read through the
 * getters.
 */
package com.elvorio.wsy.items;

import org.json.JSONObject;

/**
 * A user as the server describes it.
 */
public class UserItem {
    private String userName;
    private long userIdx;
    private String weixin;
    private String weixinQR;

    /**
     * Missing keys give "" for the strings and 0 for userIdx, so a user without weixin has weixin
     * and weixinQR equal to "" rather than null.
     */
    public void setPropertys(JSONObject obj) {
        userName = obj.optString("userName");
        userIdx = obj.optLong("userIdx");
        weixin = obj.optString("weixin");
        weixinQR = obj.optString("weixinQR");
    }

    public String getUserName() {
        return userName;
    }

    public long getUserIdx() {
        return userIdx;
    }

    public String getWeixin() {
        return weixin;
    }

    public String getWeixinQR() {
        return weixinQR;
    }
}
