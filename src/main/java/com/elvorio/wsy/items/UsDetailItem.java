/*
 * Fills an about-us entry from one JSON object.
 */
package com.elvorio.wsy.items;

import org.json.JSONObject;

/**
 * One entry of the server's aboutUsList.
 */
public class UsDetailItem {
    public String title;
    public String toUrl;

    /**
     * optString gives an empty string for a missing key, so neither field is left null.
     */
    public void setPropertys(JSONObject obj) {
        title = obj.optString("title");
        toUrl = obj.optString("toUrl");
    }
}
