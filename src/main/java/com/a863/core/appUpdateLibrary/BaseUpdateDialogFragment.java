/*
 * Base update dialog that reads the VersionInfo from its arguments in onCreate, so subclasses can
 * use mInfo from onCreateView onward. A mandatory update also makes the dialog non-cancelable.
 */
package com.a863.core.appUpdateLibrary;

import android.app.DialogFragment;
import android.os.Bundle;

/**
 * 更新弹窗基类，参数中以 INTENT_KEY 传入 VersionInfo；强制升级时不能关闭
 */
public abstract class BaseUpdateDialogFragment extends DialogFragment {

    public static final String INTENT_KEY = "version_info";

    protected VersionInfo mInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must carry a VersionInfo under INTENT_KEY. Without arguments,
        // getArguments() returns null and this line throws.
        mInfo = (VersionInfo) getArguments().getSerializable(INTENT_KEY);
        setStyle(STYLE_NO_TITLE, 0);
        setCancelable(!mInfo.isMustup());
    }
}
