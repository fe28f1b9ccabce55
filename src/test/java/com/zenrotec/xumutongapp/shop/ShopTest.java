package com.zenrotec.xumutongapp.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ScrollingView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zenrotec.xumutongapp.AppDriver;
import com.zenrotec.xumutongapp.AppTest;

/** The shopping jobs' tests: logged in as the demo user, on the app's own screens. */
abstract class ShopTest extends AppTest {

    /** Whether a shown text contains this part (goods titles carry a label before the name). */
    protected static boolean shows(String part) {
        return AppDriver.visibleTexts().stream().anyMatch(t -> t.contains(part));
    }

    /** The same, in this activity's own window. */
    protected static boolean shows(Activity a, String part) {
        return shows(a.getWindow().getDecorView(), part);
    }

    protected static boolean shows(View v, String part) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(part)) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), part)) {
                return true;
            }
        }
        return false;
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The shown fragment of that class, in the activity or nested in its fragments. */
    protected static <F extends Fragment> F fragment(FragmentActivity a, Class<F> cls) {
        return find(a.getSupportFragmentManager(), cls);
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F find(FragmentManager fm, Class<F> cls) {
        for (Fragment f : fm.getFragments()) {
            F found = cls.isInstance(f) && f.isVisible() ? (F) f : find(f.getChildFragmentManager(), cls);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A person scrolls the lists in this view to their end (dy > 0) or top (dy < 0). */
    protected static void scroll(View v, int dy) {
        if (v instanceof ScrollingView) {
            v.scrollBy(0, dy);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            scroll(((ViewGroup) v).getChildAt(i), dy);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The phone loses its network. */
    protected static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) AppDriver.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** The intent of the next activity the app started, without launching it. */
    protected static Intent started(Class<?> cls) {
        Intent i = AppDriver.nextStarted();
        assertEquals(cls.getName(), i == null ? null : i.getComponent().getClassName());
        return i;
    }

    /** The finished activity's result reaches the one that started it for a result. */
    protected static void returnResult(Activity finished, Activity caller) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
