/*
 * Small static helpers: dp to pixel conversion, a non-blank string check, and today's local
 * midnight as a timestamp.
 */
package org.selrivo;

import android.content.Context;

import java.util.Calendar;

public class MyUtil {

    // dp转像素
    public static int convertDipToPixels(Context context, int dp) {
        // Adding 0.5 before the cast rounds: 15 dp at density 1.5 is 22.5, plus 0.5 is 23.0, cast
        // to 23.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    // 非空且不全是空白
    public static boolean isValid(String str) {
        return str != null && str.trim().length() > 0;
    }

    // 今天零点的时间戳(毫秒), 一天之内不变
    public static long getTodayTimestamp() {
        // Uses the default time zone, so the value is local midnight; the tests use it as the ts
        // query value in image URLs.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today.getTimeInMillis();
    }
}
