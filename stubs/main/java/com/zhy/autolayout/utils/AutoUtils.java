package com.zhy.autolayout.utils;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the AutoLayout library's AutoUtils, which the registry does not serve: only the
 * call this project makes. Layouts give sizes in px for a design DESIGN_WIDTH px wide; autoSize
 * scales a view and its children (padding, text size) to the screen's width.
 */
public class AutoUtils {
    public static final int DESIGN_WIDTH = 750;

    /**
     * Only padding and text size scale here; the library also scales the view's width, height and
     * margins.
     */
    public static void autoSize(View view) {
        float scale = view.getResources().getDisplayMetrics().widthPixels / (float) DESIGN_WIDTH;
        view.setPadding(Math.round(view.getPaddingLeft() * scale), Math.round(view.getPaddingTop() * scale),
                Math.round(view.getPaddingRight() * scale), Math.round(view.getPaddingBottom() * scale));
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * scale);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                autoSize(group.getChildAt(i));
            }
        }
    }
}
