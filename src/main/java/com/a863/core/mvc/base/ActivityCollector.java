/*
 * Process-wide singleton stack of live activities. The base activities push themselves in onCreate
 * and remove themselves in onDestroy. finishActivity(Class) closes every open instance of one
 * exact class.
 */
package com.a863.core.mvc.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 应用内存活 Activity 的栈，基类在 onCreate 时加入、onDestroy 时移除。
 */
public class ActivityCollector {

    private static final ActivityCollector instance = new ActivityCollector();
    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityCollector() {
    }

    public static ActivityCollector getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 移出栈，尚未结束的同时 finish
     */
    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activityStack.remove(activity);
        // An activity that is already finishing is only removed from the stack, so finish() is not
        // requested on it a second time.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 结束栈中指定类的所有 Activity
     */
    public void finishActivity(Class<?> cls) {
        // Loops over a copy because finishActivity(Activity) removes entries from activityStack.
        // Removing from the list being iterated would throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activityStack)) {
            // The class must match exactly, so instances of subclasses of cls are not finished.
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }
}
