/*
 * Overlays state pages on a content view. The constructor puts a FrameLayout at the content view's
 * index with its layout params, moves the content inside, and shows the loading page.
 * showStateView creates each state class once, caches it, and makes it the only visible page while
 * the content is hidden. showSuccess hides all pages and reveals the content.
 */
package com.a863.core.mvvm.stateview.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.a863.core.mvvm.stateview.LoadingState;

import java.util.HashMap;
import java.util.Map;

/**
 * 状态层管理：在内容 view 的位置放一个容器，容器里是内容 view 和盖在上面的状态页。
 * 创建后显示加载中，直到调用 showSuccess。
 */
public class LoadManager {

    private final View contentView;
    private final FrameLayout container;
    private final BaseStateControl.OnRefreshListener listener;
    /**
     * Holds one instance per state class, created on its first show. The page views stay in the
     * container and are reused.
     */
    private final Map<Class<? extends BaseStateControl>, BaseStateControl> states = new HashMap<>();

    private LoadManager(View contentView, BaseStateControl.OnRefreshListener listener) {
        this.contentView = contentView;
        this.listener = listener;
        container = new FrameLayout(contentView.getContext());
        // The content view must already sit in a ViewGroup. A detached view has no parent, and the
        // next line would fail.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        int index = parent.indexOfChild(contentView);
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        // Removing before adding keeps the position. For example, content at index 2 is removed,
        // and the container then takes index 2 with the content's old layout params.
        parent.removeViewAt(index);
        parent.addView(container, index, params);
        // The content's old params now belong to the container, so inside the container the
        // content simply fills it.
        container.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showStateView(LoadingState.class);
    }

    /**
     * 显示内容
     */
    public void showSuccess() {
        for (BaseStateControl state : states.values()) {
            // GONE pages take no part in layout.
            state.rootView.setVisibility(View.GONE);
        }
        contentView.setVisibility(View.VISIBLE);
    }

    public void showStateView(Class<? extends BaseStateControl> stateClass) {
        showStateView(stateClass, null);
    }

    public void showStateView(Class<? extends BaseStateControl> stateClass, Object arg) {
        BaseStateControl state = states.get(stateClass);
        if (state == null) {
            try {
                // Each state class needs a no-argument constructor. Reflection failures are
                // rethrown as IllegalArgumentException, with the class name as the message.
                state = stateClass.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException(stateClass.getName(), e);
            }
            states.put(stateClass, state);
            container.addView(state.getRootView(container, listener), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        for (BaseStateControl other : states.values()) {
            other.rootView.setVisibility(other == state ? View.VISIBLE : View.GONE);
        }
        // INVISIBLE keeps the content's measured size, so a wrap_content container does not
        // collapse while a state page is up.
        contentView.setVisibility(View.INVISIBLE);
        // Called after the visibility changes on every call, even when this page was already
        // showing.
        state.onShow(arg);
    }

    public static class Builder {
        private View view;
        private BaseStateControl.OnRefreshListener listener;

        /**
         * 被状态页覆盖的内容 view，必须已在父布局中
         */
        public Builder setViewParams(View view) {
            this.view = view;
            return this;
        }

        public Builder setListener(BaseStateControl.OnRefreshListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The view must be set before build(). The listener may be left null, in which case clicks
         * on the error page do nothing.
         */
        public LoadManager build() {
            return new LoadManager(view, listener);
        }
    }
}
