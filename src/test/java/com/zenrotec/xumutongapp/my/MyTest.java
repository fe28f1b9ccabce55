package com.zenrotec.xumutongapp.my;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.zenrotec.xumutongapp.AppTest;
import com.zenrotec.xumutongapp.MainActivity;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.util.DataUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The "My" area: reached from the My tab of the main screen after logging in. */
public abstract class MyTest extends AppTest {

    static final String USER_ID = "10001";

    /** Logs in, starts the main screen as the app does and switches to the My tab. */
    MainActivity myTab(String phone) {
        login(phone);
        MainActivity main = next(MainActivity.class);
        tap(main, R.id.radio_my);
        await("my info", () -> text(main, R.id.my_tv_phone).equals(DataUtil.getStarMobile(phone)));
        return main;
    }

    @Override
    protected MainActivity myTab() {
        return myTab(DEMO_PHONE);
    }

    /** Taps the entry and returns the screen it opens. */
    static <T extends Activity> T open(Activity from, int entry, Class<T> screen) {
        tap(from, entry);
        return next(screen);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The server's answer code to a request with this token. */
    int answerTo(String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "user/user/queryUserInfo").openConnection();
        c.setRequestProperty("token", token);
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("code").getAsInt();
        }
    }
}
