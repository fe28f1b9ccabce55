/*
 * Serializable holder for update dialog data, passed through fragment arguments under
 * BaseUpdateDialogFragment.INTENT_KEY. mustup hides the postpone button and blocks cancelling the
 * dialog.
 */
package com.a863.core.appUpdateLibrary;

import java.io.Serializable;

/**
 * 更新弹窗的版本信息
 */
public class VersionInfo implements Serializable {

    private String title;
    private String content;
    private String url;
    /**
     * The version string handed to the postpone listener when the user skips an optional update.
     */
    private String maxVersion;
    private boolean mustup; //强制升级
    private int viewStyle;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMaxVersion() {
        return maxVersion;
    }

    public void setMaxVersion(String maxVersion) {
        this.maxVersion = maxVersion;
    }

    public boolean isMustup() {
        return mustup;
    }

    public void setMustup(boolean mustup) {
        this.mustup = mustup;
    }

    public void setViewStyle(int viewStyle) {
        this.viewStyle = viewStyle;
    }
}
