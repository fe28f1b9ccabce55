/*
 * Shows centred toasts through one shared Toast so repeated calls don't stack. The first call of
 * either overload creates the Toast, and later calls reuse it, swapping the text when the message
 * changes. When the same text repeats, it shows again only if enough time has passed since the
 * previous call, as measured by oneTime and twoTime.
 */
package com.zenrotec.xumutongapp.mvvm.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.zenrotec.xumutongapp.base.MyApp;

/**
 * @desc: ToastUtil
 *      Toast:统一管理Toast, 实现Toast只显示一次, 当连续点击多次时, 则会每隔一段时间显示一次
 */
public class ToastUtils {

    /**
     * Shared by both overloads, so the context and duration given when it is created stay in use
     * for every later call.
     */
    private static Toast toast = null;

    /**
     * Time of the previous call, copied from twoTime at the end of each call. Because the gap
     * counts from the last call even when nothing showed, rapid repeats keep suppressing each
     * other.
     */
    private static long oneTime = 0;

    private static long twoTime = 0;

    /**
     * Set only in the changed-text branch, so the first message is treated as new on the next
     * call.
     */
    private static String oldMsg;

    public static void showToast(String s) {
        if (s == null) {
            return;
        }
        if (toast == null) {
            toast = Toast.makeText(MyApp.getAppContext(), s, Toast.LENGTH_SHORT);
            // 将toast设置中间
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            oneTime = System.currentTimeMillis();
        } else {
            twoTime = System.currentTimeMillis();
            if (s.equals(oldMsg)) {
                // 设置显示间隔（根据需要修改）
                // The same text shows again only after a short toast's 2 s.
                if (twoTime - oneTime > 2000) {
                    toast.show();
                }
            } else {
                oldMsg = s;
                toast.setText(s);
                // 将toast设置中间
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
        oneTime = twoTime;
    }

    /**
     * @param context  上下文
     * @param message  弹窗内容
     * @param duration 弹窗显示时间，0表示短时间显示，1表示长时间显示
     */
    public static void showToast(Context context, String message, int duration) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (toast == null) {
            toast = Toast.makeText(context, message, duration);
            // 将toast设置中间
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            oneTime = System.currentTimeMillis();
        } else {
            twoTime = System.currentTimeMillis();
            if (message.equals(oldMsg)) {
                // 设置显示间隔（根据需要修改）
                // The same text shows again only after the toast's own length: 2 s or 3.5 s.
                if (twoTime - oneTime > (duration == Toast.LENGTH_LONG ? 3500 : 2000)) {
                    toast.show();
                }
            } else {
                oldMsg = message;
                toast.setText(message);
                // 将toast设置中间
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
        oneTime = twoTime;
    }
}
