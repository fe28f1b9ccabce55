// Stand-in for Umeng analytics (com.umeng.umsdk:common): the real SDK's bytecode doesn't load under
// Robolectric, and there is no analytics service to report to here. Events are only logged.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {

    public enum PageMode {AUTO}

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String eventId) {
        onEvent(context, eventId, null);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        Log.d("MobclickAgent", "event " + eventId + (map == null ? "" : " " + map));
    }
}
