/*
 * Checks the doctor screens: the expert list reached from the main screen's doctor entry, the
 * messages entry that opens the same list screen on its second page, and a doctor's detail. The
 * detail test covers the certificate images, the phone dial and the video call. It grants call and
 * camera permissions, clears the IM login user, then reads TUICore.lastCall, a static that the
 * @After method resets so no call is seen by the next test.
 */
package com.zenrotec.xumutongapp.health;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.maning.imagebrowserlibrary.MNImageBrowserActivity;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.zenrotec.xumutongapp.AppDriver;
import com.zenrotec.xumutongapp.MainActivity;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.ui.home.view.DoctorDetailActivity;
import com.zenrotec.xumutongapp.ui.home.view.DoctorListActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

public class DoctorTest extends HealthTest {

    @After
    public void forgetCall() {
        TUICore.lastCall = null;
    }

    @Test
    public void expertListOpensDetailAndMessagesTabShowsConversations() {
        login();
        MainActivity main = next(MainActivity.class);
        tap(main, R.id.tv_doctor);
        DoctorListActivity doctors = next(DoctorListActivity.class);
        RecyclerView list = doctors.findViewById(R.id.doctor_list_recycler_view);
        // Three doctors, in the order the server returns them. Tapping the second opens its
        // detail.
        assertEquals(List.of("王建国", "李秀兰", "张伟"), column(list, 3, R.id.user_info_name));
        tapRow(list, 1, R.id.shadow_item);
        next(DoctorDetailActivity.class);
        awaitShown("姓名：李秀兰");

        tap(main, R.id.tv_message);
        DoctorListActivity messages = next(DoctorListActivity.class);
        // The messages entry reuses the doctor list screen and opens it on page 1 of its pager.
        assertEquals(1, ((ViewPager) messages.findViewById(R.id.view_pager)).getCurrentItem());
        // With no conversations, the page shows its empty text.
        awaitShown("暂无会话");
    }

    @Test
    public void detailShowsCertificatesCallsAndRemindsTheDoctor() {
        login();
        // Both permissions are granted up front, so dialing and calling go ahead without a
        // permission prompt.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA);
        DoctorDetailActivity.intentFor(AppDriver.app(), "20001");
        DoctorDetailActivity detail = next(DoctorDetailActivity.class);
        awaitShown("姓名：王建国");
        // The service area lists each region on its own line.
        assertEquals("河北省保定市莲池区\n河北省保定市竞秀区", ((TextView) detail.findViewById(R.id.user_info_fwfw)).getText().toString());

        tap(detail, R.id.user_info_yszgz);
        Intent browser = AppDriver.nextStarted();
        assertEquals(MNImageBrowserActivity.class.getName(), browser.getComponent().getClassName());
        // The image browser receives a list holding this doctor's one certificate image.
        assertEquals(List.of("http://img.example/xmt/doctor/1-a.jpg"), browser.getStringArrayListExtra("mn_urls"));

        tap(detail, R.id.btn_call_phone);
        Intent dial = AppDriver.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // A dial intent with the doctor's number, not a direct call.
        assertEquals("tel:13700000001", dial.getDataString());

        // With no IM login user, the call must log in first, which the check on the login user
        // below confirms.
        ReflectionHelpers.setStaticField(TUILogin.class, "loginUser", null);
        tap(detail, R.id.btn_calling); // IM logs in first, then calls
        await("video call", () -> TUICore.lastCall != null);
        assertEquals(List.of("TUICallingService", "call"), List.of(TUICore.lastCall[0], TUICore.lastCall[1]));
        Map<?, ?> param = (Map<?, ?>) TUICore.lastCall[2];
        // The callee is addressed by an IM id built from doctor 20001.
        assertArrayEquals(new String[]{"5.20001"}, (String[]) param.get("userIDs"));
        assertEquals("video", param.get("type"));
        // After the call, the IM login user is the app user's IM id.
        assertEquals(UserUtil.getIMUserId(), TUILogin.getLoginUser());
        // The call also adds a reminder from user 10001 to the doctor's server record. It is
        // awaited because it may land after the call starts.
        await("reminder from 10001", () -> record("doctors", "doctorUserId", "20001").get("reminds").toString().equals("[\"10001\"]"));
    }
}
