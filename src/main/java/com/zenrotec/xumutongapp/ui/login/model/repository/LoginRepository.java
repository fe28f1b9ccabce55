package com.zenrotec.xumutongapp.ui.login.model.repository;

/**
 * 登录模块的数据仓库（请求都由页面直接发出）
 */
public class LoginRepository {
}
