/*
 * Collects static helpers for empty checks, click throttling, price text, phone numbers, app
 * version, keyboard, tab layout and clipboard. The only shared state is the last accepted click
 * time used by isFastDoubleClick, which every caller in the process shares.
 */
package com.zenrotec.xumutongapp.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.tabs.TabLayout;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 数据与界面的小工具
 */
public class DataUtil {

    private static final long FAST_CLICK_TIME = 500;
    /**
     * Starts at -500 so that the first click, at any uptime of 0 or more, is never a double click.
     */
    private static long lastClickTime = -FAST_CLICK_TIME;

    /**
     * null、空白字符串、"null"（拼接出来的空值）、空集合都算空
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        // Any CharSequence is trimmed first, so "  " and " null " both count as empty.
        if (obj instanceof CharSequence) {
            String s = obj.toString().trim();
            return s.length() == 0 || "null".equals(s);
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        // Any other type, including numbers and arrays, is never empty.
        return false;
    }

    public static boolean isNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * 500 毫秒内的第二次点击算连击
     */
    public static boolean isFastDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        long timeD = time - lastClickTime;
        // A click 1 to 499 ms after the last accepted one is rejected and does not move
        // lastClickTime, so the 500 ms window counts from the last accepted click. A gap of 0
        // passes.
        if (0 < timeD && timeD < FAST_CLICK_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 去掉价格小数末尾的 0："25.00" → "25"，"25.50" → "25.5"
     */
    public static String replaceZero(String s) {
        // Without a dot nothing is stripped, so "100" keeps its zeros.
        if (s == null || s.indexOf('.') < 0) {
            return s;
        }
        // Trailing zeros go first, then any dot left at the end: "100.00" becomes "100." and then
        // "100". Zeros before the dot stop the first pattern.
        return s.replaceAll("0+$", "").replaceAll("\\.$", "");
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 价格的小数部分缩小显示
     */
    public static CharSequence changTVsize(String value) {
        // Null becomes empty text. Everything from the first dot to the end draws at 70%, so in
        // "25.50" only ".50" shrinks.
        SpannableString spannable = new SpannableString(value == null ? "" : value);
        int dot = spannable.toString().indexOf('.');
        if (dot >= 0) {
            spannable.setSpan(new RelativeSizeSpan(0.7f), dot, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * 商品名前加一个标签
     */
    public static CharSequence getSpannableString(Context context, String label, String title) {
        String tag = " " + label + " ";
        // The tag is the label padded with a space on each side, then one more space before the
        // title. A 3-character label gives a tag of length 5, so the spans cover 0..5 and the gap
        // space stays plain.
        SpannableString spannable = new SpannableString(tag + " " + (title == null ? "" : title));
        spannable.setSpan(new BackgroundColorSpan(Color.parseColor("#FF4D4F")), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.WHITE), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new RelativeSizeSpan(0.8f), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Missing package info gives 0 here and an empty name below.
        return info == null ? 0 : info.versionCode;
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 大陆手机号：11 位，1 开头，第二位 3-9
     */
    public static boolean isChinaPhoneLegal(String phone) {
        // matches needs the whole string to fit, so spaces, a leading +86 or 12 digits all fail.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    public static void closeKeybord(Activity activity) {
        // Falls back to the decor view when nothing has focus, so a window token is still
        // available.
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 手机号中间四位打星：138****5678
     */
    public static String getStarMobile(String mobile) {
        // A string shorter than 11 characters comes back unchanged, and null becomes empty. Longer
        // strings keep the first 3 and last 4 characters and hide everything between.
        if (mobile == null || mobile.length() < 11) {
            return mobile == null ? "" : mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }

    /**
     * 标签总宽不超过屏幕时平分，否则可滚动
     */
    public static void dynamicSetTabLayoutMode(TabLayout tabLayout) {
        int tabWidth = 0;
        // The first child is the strip holding the tab views. Each tab is measured unconstrained
        // with measure(0, 0) to get its natural width.
        if (tabLayout.getChildCount() > 0 && tabLayout.getChildAt(0) instanceof ViewGroup) {
            ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
            for (int i = 0; i < strip.getChildCount(); i++) {
                View tab = strip.getChildAt(i);
                tab.measure(0, 0);
                tabWidth += tab.getMeasuredWidth();
            }
        }
        int screenWidth = tabLayout.getResources().getDisplayMetrics().widthPixels;
        // Call this after the tabs exist; with no tabs the width is 0 and the mode is fixed.
        tabLayout.setTabMode(tabWidth <= screenWidth ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
    }

    public static void copyContentToClipboard(String content, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // Replaces the primary clip; the label is only a description.
            cm.setPrimaryClip(ClipData.newPlainText("Label", content));
        }
    }
}
