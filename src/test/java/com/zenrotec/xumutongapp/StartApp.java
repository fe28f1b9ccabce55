/*
 * Runs the app on the host JVM under Robolectric as a command: main runs the single run test
 * through JUnit, which launches the launcher activity and then polls. The poll prints a line for
 * each new screen and launches each in-app activity the app starts. It ends once nothing has
 * changed for a quiet period. A PNG of each screen is written only when native graphics mode is
 * on.
 */
package com.zenrotec.xumutongapp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The start command (see README): the host's part and no more. Starts the backend replacement,
 * lets Robolectric create the app from its manifest, launches the launcher activity with the
 * launcher's intent, runs the main looper, launches each activity the app starts in turn, and
 * prints every screen shown (a PNG too where the machine can draw one). It types and taps nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Native graphics are only requested on x86-64 hosts; elsewhere the property stays unset and
     * picture draws nothing. Each failure's trace is printed, then the exit code is 0 if the run
     * test passed and 1 otherwise.
     */
    public static void main(String[] args) {
        String arch = System.getProperty("os.arch");
        if ("amd64".equals(arch) || "x86_64".equals(arch)) {
            System.setProperty("robolectric.graphicsMode", "NATIVE");
        }
        Result result = new JUnitCore().run(Request.method(StartApp.class, "run"));
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() {
        System.out.println("backend replacement at " + AppDriver.server().baseUrl());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(AppDriver.app().getPackageName());
        // The first activity answering the launcher intent in this package is the one started.
        List<ResolveInfo> found = AppDriver.app().getPackageManager().queryIntentActivities(launcher, 0);
        launcher.setClassName(AppDriver.app(), found.get(0).activityInfo.name);
        launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Activity current = AppDriver.launch(launcher);
        String shown = "";
        int screen = 0;
        long quietSince = System.currentTimeMillis();
        // Quiet period in milliseconds, set with -Dstart.quiet; 4000 when absent.
        long quietFor = Long.getLong("start.quiet", 4000);
        while (System.currentTimeMillis() - quietSince < quietFor) {
            // A screen is its activity class plus its visible texts, so a text change on the same
            // activity counts as a new screen and restarts the quiet period.
            String now = current.getClass().getName() + " " + AppDriver.visibleTexts();
            if (!now.equals(shown)) {
                shown = now;
                screen++;
                System.out.println("screen " + screen + ": " + current.getClass().getSimpleName());
                System.out.println("  texts: " + AppDriver.visibleTexts());
                picture(screen);
                quietSince = System.currentTimeMillis();
            }
            AppDriver.settle(200);
            // Only intents aimed at a component of this package are followed; any other intent is
            // not launched and does not reset the timer.
            Intent next = AppDriver.nextStarted();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(AppDriver.app().getPackageName())) {
                current = AppDriver.launch(next);
                quietSince = System.currentTimeMillis();
            }
        }
        System.out.println("no more screens: the app waits for its user");
    }

    /** Draws the top window into target/screens/screen-N.png where native graphics run. */
    private static void picture(int screen) {
        // Without NATIVE mode nothing is drawn; a zero-sized top window is skipped too, since a
        // bitmap needs positive width and height.
        if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            return;
        }
        List<View> windows = AppDriver.windows();
        // The last view in the window list is taken as the one on top.
        View top = windows.get(windows.size() - 1);
        if (top.getWidth() == 0 || top.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(top.getWidth(), top.getHeight(), Bitmap.Config.ARGB_8888);
        top.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, "screen-" + screen + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("  picture: " + file);
        } catch (Exception e) {
            System.out.println("  no picture: " + e);
        }
    }
}
