package com.zenrotec.xumutongapp.base;

/**
 * 首页框架的基类
 */
public abstract class BaseMainActivity extends BaseActivity {
}
