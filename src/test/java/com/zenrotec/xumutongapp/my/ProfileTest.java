/*
 * Checks the profile screen opened from the My tab. It shows what the My tab loaded, and a picked
 * image must be uploaded, recorded as the user's avatar on the server, kept on the device and
 * drawn. A permission request that ends with no answers opens no picker. The nickname dialog
 * refuses blank input, then saves a new name on the server and the device. All checks read the
 * server's record for USER_ID.
 */
package com.zenrotec.xumutongapp.my;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ImageView;

import com.zenrotec.xumutongapp.AppDriver;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.ui.my.view.UserInfoActivity;

import org.junit.Test;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Base64;

public class ProfileTest extends MyTest {

    /** A 1×1 PNG. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private UserInfoActivity profile() {
        return open(myTab(), R.id.my_rl_user_info, UserInfoActivity.class);
    }

    @Test
    public void pickedImageBecomesTheAvatar() throws Exception {
        UserInfoActivity u = profile();
        // What the My tab loaded from the server: location, breeding kind and scale.
        assertEquals("河北省保定市莲池区", text(u, R.id.user_info_tv_fuwuzhan));
        assertEquals("育肥猪", text(u, R.id.user_info_tv_yangzhi_type));
        assertEquals("500", text(u, R.id.user_info_tv_yangzhi_guimo));

        // The image is written into the app's cache directory so that the picker can hand the app
        // a real file holding the PNG bytes.
        File image = new File(u.getCacheDir(), "picked.png");
        Files.write(image.toPath(), PNG);
        pickPhotos(u, u.findViewById(R.id.user_info_img), image);

        // The avatar before the upload; the wait ends only once the server holds a different
        // value, so the old value cannot pass.
        String old = server.userField(USER_ID, "avatar");
        await("avatar on the server", () -> !old.equals(server.userField(USER_ID, "avatar")));
        String url = server.userField(USER_ID, "avatar");
        // Downloads what the new url serves and compares it byte for byte with the picked image,
        // so a changed or truncated upload fails.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(PNG, in.readAllBytes());
        }
        // The stored avatar and the drawn image are awaited only after the server has the new url,
        // since each follows from that upload.
        await("stored avatar", () -> url.equals(UserUtil.getAvatar()));
        ImageView avatar = u.findViewById(R.id.user_info_img);
        await("avatar on screen", () -> avatar.getDrawable() != null);
    }

    /** The system ends the permission request with no answers: no picker, the permissions dialog. */
    @Test
    public void interruptedPermissionRequestOpensNoPicker() {
        UserInfoActivity u = profile();
        tap(u, R.id.user_info_img);
        // Request code 0 with empty permission and result arrays: with no entries to inspect, the
        // screen must not go on to open the picker.
        u.onRequestPermissionsResult(0, new String[0], new int[0]);
        // The last start for a result stays the permission request, not the picture selector.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(u).getNextStartedActivityForResult().intent.getAction());
        await("permissions dialog", () -> AppDriver.visibleTexts().contains(u.getString(R.string.notifyTitle)));
    }

    @Test
    public void nicknameDialogRefusesEmptyAndSavesOnTheServer() {
        UserInfoActivity u = profile();
        tap(u, R.id.user_info_rl_nick_name);
        EditText name = dialogView(R.id.et_num);
        assertEquals("牧场老王", name.getText().toString());
        // Whitespace alone counts as empty: the dialog stays open with a toast, and the same field
        // is reused below.
        name.setText("  ");
        tap("确定");
        awaitToast("请输入新的昵称");
        name.setText("王老板");
        tap("确定");
        await("nickname on the server", () -> "王老板".equals(server.userField(USER_ID, "nickname")));
        await("nickname on screen", () -> "王老板".equals(text(u, R.id.user_info_tv_nick_name)));
        // Once the screen shows the new name, the nickname kept on the device must match it too.
        assertEquals("王老板", UserUtil.getNickname());
    }
}
