package com.zenrotec.xumutongapp.ui.login.model.bean;

import com.a863.core.mvc.retrofit.CommonBean;

/**
 * 发送验证码、退出登录的返回
 */
public class LoginCodeBean extends CommonBean {
}
