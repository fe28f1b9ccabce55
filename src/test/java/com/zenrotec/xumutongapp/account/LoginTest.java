package com.zenrotec.xumutongapp.account;

import static org.junit.Assert.assertEquals;

import com.zenrotec.xumutongapp.AppTest;
import com.zenrotec.xumutongapp.MainActivity;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;

import org.junit.Test;

public class LoginTest extends AppTest {

    @Test
    public void smsLoginOpensMainScreen() {
        login();
        next(MainActivity.class);
        assertEquals("10001", UserUtil.getUserId());
    }
}
