/*
 * A FrameLayout subclass with only the constructors for creation in code and from XML. It adds no
 * behavior, so its children are laid out as FrameLayout lays them out.
 */
package com.zenrotec.xumutongapp.view.aliyun.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 视频播放页布局里的播放器容器
 */
public class AliyunVodPlayerView extends FrameLayout {

    public AliyunVodPlayerView(Context context) {
        super(context);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
