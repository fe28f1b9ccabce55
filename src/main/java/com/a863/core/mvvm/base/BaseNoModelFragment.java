/*
 * Base fragment for screens without a view model. onCreateView inflates the subclass's layout
 * through data binding, optionally wraps a content view in a LoadManager, and calls initView and
 * then setListener. lazyLoad runs at most once per visible period of the first display: the
 * mIsFirstVisible flag guards the three paths that can trigger it, which are onViewCreated,
 * onHiddenChanged and setUserVisibleHint. The flag is shared by all three. The class also keeps
 * one loading dialog, created on demand by showDialog and dropped by cancleDialog.
 */
package com.a863.core.mvvm.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.a863.core.mvc.util.dialog.SweetAlertDialog;
import com.a863.core.mvvm.stateview.core.BaseStateControl;
import com.a863.core.mvvm.stateview.core.LoadManager;

/**
 * 无数据fragment的基类
 *
 * @param <DB>
 */
public abstract class BaseNoModelFragment<DB extends ViewDataBinding> extends Fragment implements View.OnClickListener {
    protected Context context;//上下文对象
    protected FragmentActivity activity;//activity对象
    protected DB dataBinding;//databinding对象
    /**
     * Starts true and is cleared the first time lazyLoad runs. Nothing in this class sets it back
     * to true, so lazyLoad runs once per instance unless a subclass resets the flag.
     */
    protected boolean mIsFirstVisible = true;

    protected LoadManager loadManager;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view created again (a pager page coming back) follows no new onAttach.
        activity = getActivity();
        int layout = onCreate();
        dataBinding = initDataBinding(inflater, layout, container);

        //布局层管理
        rootView = dataBinding.getRoot();
        // With the default getContentResId of -1, findViewById returns null and loadManager stays
        // null.
        View stateContentView = rootView.findViewById(getContentResId());
        if (stateContentView != null) {
            loadManager = new LoadManager.Builder()
                    .setViewParams(stateContentView == null ? rootView : stateContentView)
                    .setListener(new BaseStateControl.OnRefreshListener() {

                        @Override
                        public void onRefresh(View v) {
                            onStateRefresh();
                        }
                    })
                    .build();
        }

        // initView and setListener run before the view is returned, so they can use dataBinding,
        // rootView and loadManager.
        initCreate(savedInstanceState);
        return dataBinding.getRoot();
    }

    /**
     * 初始化基类步骤
     *
     * @param savedInstanceState
     */
    protected void initCreate(Bundle savedInstanceState) {
        initView(savedInstanceState);
        setListener();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getUserVisibleHint is true unless a pager has set it false. A hidden fragment waits for
        // onHiddenChanged to show it.
        boolean isReady = !isHidden() && getUserVisibleHint();
        // Covers a fragment that is visible when it is created. A pager page whose hint is set
        // true before its view exists reaches onVisible while isResumed is false, so the load
        // happens here instead.
        if (isReady && mIsFirstVisible) {
            lazyLoad();
            mIsFirstVisible = false;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide transactions of the FragmentManager arrive here; a show can trigger the
        // first lazyLoad through onVisible.
        if (!hidden) {
            onVisible();
        } else {
            onInVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pagers that use the visibility hint drive the same onVisible and onInVisible pair as
        // show and hide.
        if (isVisibleToUser) {
            onVisible();
        } else {
            onInVisible();
        }
    }

    /**
     * 显示的时候
     */
    protected void onVisible() {
        // isResumed keeps a hint that arrives before the view exists from loading early;
        // onViewCreated handles that case.
        if (mIsFirstVisible && isResumed()) {
            lazyLoad();
            mIsFirstVisible = false;
        }
    }

    /**
     * 不显示的时候
     */
    protected void onInVisible() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a FragmentActivity.
        activity = (FragmentActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on activity is null, even while the fragment is still attached, until
        // onCreateView or onAttach sets it again.
        activity = null;
    }

    ////////////////////////////////////////////获取view////////////////////////////////////////////////////////

    /**
     * 从根布局中查找控件
     *
     * @param viewId
     * @param <T>
     * @return
     */
    protected <T extends View> T getViewById(int viewId) {
        // Only valid after onCreateView has set rootView; the unchecked cast lets the caller pick
        // the View subtype.
        return (T) rootView.findViewById(viewId);
    }
    ////////////////////////////////////////////获取view////////////////////////////////////////////////////////

    ////////////////////////////////////////////生命周期////////////////////////////////////////////////////////

    /**
     * 创建
     *
     * @return 布局layout
     */
    protected abstract int onCreate();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 创建DataBinding
     *
     * @param inflater                       布局加载器
     * @param layoutResId                    布局layout
     * @param viewGroup                      父容器，不与rootview进行关联
     * @return
     */
    protected DB initDataBinding(LayoutInflater inflater, int layoutResId, @Nullable ViewGroup viewGroup) {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return DataBindingUtil.inflate(inflater, layoutResId, viewGroup, false);
    }

    ////////////////////////////////////////////子类初始化////////////////////////////////////////////////////////

    /**
     * 初始化contentView对象
     */
    public abstract void initView(Bundle savedInstanceState);

    ////////////////////////////////懒加载////////////////////////////////

    protected void lazyLoad() {
    }

    ////////////////////////////////点击事件////////////////////////////////

    /**
     * 设置点击监听
     */

    protected abstract void setListener();

    ////////////////////////////////点击事件////////////////////////////////


    ////////////////////////////////全局功能////////////////////////////////


    private SweetAlertDialog dialog;

    /**
     * 描述：显示加载中的Dialog.
     */
    public void showDialog(final Activity context, final String loadMessage) {
        try {
            // Skips the dialog when the activity is null or finishing, where showing a window
            // could fail.
            if (null != context && !context.isFinishing()) {
                if (dialog == null) {
                    dialog = new SweetAlertDialog(context);
                }
                // A dialog that is already showing keeps its current text and is not shown twice.
                if (dialog == null || dialog.isShowing()) {
                    return;
                }
                dialog.setTitleText(loadMessage);
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 描述：取消加载中的Dialog.
     */
    public void cancleDialog(Activity context) {
        try {
            if (null != context && !context.isFinishing()) {
                if (dialog == null) {
                    return;
                }
                // The dialog is dropped only after it was showing; a dialog that is not showing is
                // kept for the next showDialog.
                if (dialog.isShowing()) {
                    dialog.cancel();
                    dialog = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    ////////////////////////////////全局功能////////////////////////////////

    ////////////////////////////////标准层////////////////////////////////////

    /**
     * 状态层内容view的id，默认-1表示不使用
     *
     * @return
     */
    protected int getContentResId() {
        // Subclasses return the id of the view LoadManager should cover with loading, empty and
        // error states.
        return -1;
    }

    /**
     * 点击错误页面刷新回调
     */
    protected abstract void onStateRefresh();
    ////////////////////////////////标准层////////////////////////////////////
}
