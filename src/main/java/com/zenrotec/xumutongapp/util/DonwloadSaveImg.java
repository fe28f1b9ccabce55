/*
 * Downloads an image on a new thread with a blocking OkHttp call and writes it into the app's own
 * external pictures folder under a time-stamped name. It then posts a success or failure toast to
 * the main thread.
 */
package com.zenrotec.xumutongapp.util;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.bravin.btoast.BToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载网络图片并保存到应用的图片目录
 */
public class DonwloadSaveImg {

    public static void donwloadImg(Context context, String url) {
        // Uses the application context for the file folder, so the worker does not depend on the
        // caller's context for files.
        Context appContext = context.getApplicationContext();
        new Thread(() -> {
            boolean saved = false;
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                File dir = appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                // If any of these fail, the write is skipped and failure is reported; the folder
                // is created if missing.
                if (response.isSuccessful() && response.body() != null && dir != null && (dir.exists() || dir.mkdirs())) {
                    File file = new File(dir, "img_" + System.currentTimeMillis() + ".jpg");
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                    }
                    // Set only after the whole body is copied and both streams are closed; any
                    // exception leaves it false.
                    saved = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Copied into an effectively final local so the lambda can read it.
            boolean ok = saved;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (ok) {
                    BToast.success(context).text("图片已保存").show();
                } else {
                    BToast.error(context).text("图片保存失败").show();
                }
            });
        }).start();
    }
}
