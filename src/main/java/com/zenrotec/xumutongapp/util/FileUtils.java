/*
 * Prepares pictures for upload and formats byte counts, through three static methods that share no
 * state. getImage decodes a file at a power-of-two downsample so that its longer side ends at or
 * below MAX_SIDE. savaBitmap2File writes a bitmap as JPEG at quality 80 into the app cache
 * directory under a time-stamped name. getDataSize turns a byte count into a short readable
 * string.
 */
package com.zenrotec.xumutongapp.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zenrotec.xumutongapp.base.MyApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

/**
 * 上传前的图片处理
 */
public class FileUtils {

    private static final int MAX_SIDE = 1280;

    /**
     * 文件大小的可读形式
     */
    public static String getDataSize(long size) {
        // Counts under 1024 keep their exact value, so 512 gives "512B".
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size;
        // The index starts at -1 because the first division lands on KB, and size ≥ 1024
        // guarantees at least one division. For example, 1536 divides once to 1.5 and gives
        // "1.50KB". The loop stops at GB, so 2^40 bytes gives "1024.00GB".
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps the decimal separator a dot whatever the device language is.
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }

    /**
     * 按比例缩小解码，长边不超过 1280 像素
     */
    public static Bitmap getImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only reads the dimensions into options, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // The sample size doubles until the longer side fits. For 4000x3000: 4000/1 and 4000/2 are
        // both over 1280, and 4000/4 = 1000 is not, so the size is 4 and the image decodes at
        // about 1000x750. Powers of two can undershoot, so a 1300-pixel side ends at 650.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        // This must be turned back off, or the second decode would again return no pixels.
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 把图片存成缓存目录下的 jpg 文件
     */
    public static File savaBitmap2File(Bitmap bitmap) {
        File file = new File(MyApp.getAppContext().getCacheDir(), "img_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            // On a write failure the File is still returned, so the caller may get an empty or
            // partial file.
            e.printStackTrace();
        }
        return file;
    }
}
