/*
 * Answers every binding query with an empty result: null bindings for single or multiple root
 * views, layout id 0 for any tag, and a null name for any BR id. No layout or variable is ever
 * resolved by this mapper.
 */
package com.a863.core;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * core 模块的绑定映射：core 的布局都不使用数据绑定，所以任何查询都没有结果。
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 is never a valid resource id, so every tag reads as unknown here.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
