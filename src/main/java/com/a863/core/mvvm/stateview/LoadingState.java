/*
 * Loading page. It only supplies its layout and keeps the base class's empty onShow.
 */
package com.a863.core.mvvm.stateview;

import com.a863.core.R;
import com.a863.core.mvvm.stateview.core.BaseStateControl;

/**
 * 加载中
 */
public class LoadingState extends BaseStateControl {

    @Override
    protected int onCreateView() {
        return R.layout.state_loading;
    }
}
