/*
 * Shows a two-level product category browser: a left list of first-level categories, a tab row of
 * second-level categories and a paged goods list, all driven by network calls. Loading runs as a
 * chain: getCategoryLeftList fills and selects the left list, then calls getCategoryTwoList, which
 * rebuilds the tabs and calls getCategoryRight for the goods. The selection ids productTypeOne and
 * productTypetwo and the paging pair pageNum and begin are shared by the click, tab, refresh and
 * load-more handlers. Each handler resets or advances paging before it fetches. Errors replace the
 * content with a loadManager state view, or show a toast when a later page fails.
 */
package com.zenrotec.xumutongapp.ui.category.view;

import android.Manifest;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.a863.core.mvc.base.CoreBaseFragment;
import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.a863.core.mvvm.stateview.ErrorState;
import com.a863.core.mvvm.stateview.LoadingState;
import com.bravin.btoast.BToast;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.bean.event.PageChangeEvent;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.databinding.FragmentCategoryBinding;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.category.model.adapter.CategoryLeftAdapter;
import com.zenrotec.xumutongapp.ui.category.model.adapter.CategoryRightAdapter;
import com.zenrotec.xumutongapp.ui.goods.model.bean.GoodsListBean;
import com.zenrotec.xumutongapp.ui.goods.view.GoodsDetailActivity;
import com.zenrotec.xumutongapp.ui.goods.view.GoodsListActivity;
import com.zenrotec.xumutongapp.ui.login.model.bean.LabelListBean;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CategoryFragment extends CoreBaseFragment {
    protected Activity mActivity;
    private FragmentCategoryBinding dataBinding;
    /**
     * Stays true until the first-level list loads with data; after that, getRemoteData only
     * reloads the second level and goods for the current left selection.
     */
    private boolean isFirst = true;
    private CategoryLeftAdapter categoryLeftAdapter;
    private List<LabelListBean.DictListDTO> categoryLeftList = new ArrayList<>();
    private List<LabelListBean.DictListDTO> channelIds = new ArrayList<>();
    /**
     * Zero-based page index; the request offset is pageNum * 10. begin holds the last page index
     * that loaded, and failures roll pageNum back to it. For example, begin 2, load more sets
     * pageNum 3, and a failure sets it back to 2.
     */
    private int pageNum = 0;
    private int begin = 0;
    private CategoryRightAdapter categoryRightAdapter;
    /**
     * Data id of the selected left entry. The prepended entry has an empty id, which switches the
     * goods request to recommend mode.
     */
    private String productTypeOne = "";
    /**
     * Data id of the selected tab. It is empty for the prepended first tab, and when the second
     * level returns no entries.
     */
    private String productTypetwo = "";
    private List<GoodsListBean.PageListDTO> categoryRightList = new ArrayList<>();

    public String[] needPermissions = {
            Manifest.permission.CALL_PHONE};
    private String twoType = "";

    /**
     * The stored activity serves as the context for inflation, adapters, toasts and starting
     * activities. onAttach runs before onCreate and init, which need it.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected View onCreate() {
        // Every later method reaches the views through dataBinding, so binding must succeed here.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_category, null);
        dataBinding = DataBindingUtil.bind(view);
        return view;
    }

    /**
     * Runs when a new left entry is picked. It resets paging and scrolls to the top, then reloads
     * through getRemoteData; once isFirst is false, that call rebuilds the tabs for the new
     * productTypeOne.
     */
    @Override
    protected void onStateRefresh() {
        loadManager.showStateView(LoadingState.class);
        pageNum = 0;
        begin = 0;
        dataBinding.nestedScrollView.smoothScrollTo(0, 0);
        getRemoteData();

    }

    @Override
    protected void init() {
        // Nested scrolling is off so both lists move with the enclosing nestedScrollView rather
        // than scrolling on their own.
        dataBinding.recyclerSort.setNestedScrollingEnabled(false);
        dataBinding.recyclerSort.setHasFixedSize(true);
        dataBinding.recyclerSort.setFocusable(false);
        categoryLeftAdapter = new CategoryLeftAdapter(mActivity, categoryLeftList);
        dataBinding.recyclerSort.setLayoutManager(new WrapContentLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        dataBinding.recyclerSort.setAdapter(categoryLeftAdapter);
        dataBinding.recyclerSort.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();
                if (id == R.id.ll_content) {
                    // Ignores a click whose position is past the list, such as a click arriving
                    // while the list is being refilled.
                    if (categoryLeftList.size() > position) {
                        // Clicking the entry that is already selected does nothing, so it causes
                        // no reload.
                        if (!categoryLeftList.get(position).isSelect()) {
                            for (int i = 0; i < categoryLeftList.size(); i++) {
                                categoryLeftList.get(i).setSelect(false);
                            }
                            categoryLeftList.get(position).setSelect(true);
                            categoryLeftAdapter.notifyDataSetChanged();
                            // Set before onStateRefresh, because getCategoryTwoList reads
                            // productTypeOne for its request.
                            productTypeOne = categoryLeftList.get(position).getDataId();
                            onStateRefresh();

                        }
                    }

                }
            }
        });

        dataBinding.recyclerView.setNestedScrollingEnabled(false);
        dataBinding.recyclerView.setHasFixedSize(true);
        dataBinding.recyclerView.setFocusable(false);
        // Load more stays off until a goods response shows more pages than have been loaded.
        dataBinding.refreshLayout.setEnableLoadMore(false);
        categoryRightAdapter = new CategoryRightAdapter(mActivity, categoryRightList);
        dataBinding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        dataBinding.recyclerView.setAdapter(categoryRightAdapter);
        dataBinding.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();
                if (id == R.id.ll_content) {
                    if (categoryRightList.size() > position) {
                        // isFastDoubleClick guards against a quick double tap opening the detail
                        // screen twice.
                        if (!DataUtil.isFastDoubleClick()) {
                            GoodsDetailActivity.intentFor(mActivity, categoryRightList.get(position).getProductId());
                        }

                    }

                }
            }
        });
        getRemoteData();
    }

    @Override
    protected void setListener() {
        dataBinding.tvSearch.setOnClickListener(this);
        // Pull-to-refresh reloads only page 0 of the goods for the current selections; the tabs
        // and left list are kept.
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 0;
                getCategoryRight();
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances to the next page; the failure callbacks in getCategoryRight restore
                // pageNum from begin.
                pageNum++;
                getCategoryRight();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_search) {
            if (!DataUtil.isFastDoubleClick()) {
                // Search is reached only through the goods list screen, again guarded against
                // double taps.
                GoodsListActivity.intentFor(mActivity);
            }

        }
    }

    @Override
    protected int getContentResId() {
        return R.id.refresh_layout;
    }

    /**
     * Picks the first step of the load chain from isFirst; both branches end in getCategoryRight.
     */
    protected void getRemoteData() {
        if (isFirst) {
            getCategoryLeftList();
        } else {
            getCategoryTwoList();
        }

    }

    /**
     * Builds one custom tab view per channelIds entry, in list order, so a tab position equals its
     * index in channelIds. An entry with an empty name gets an empty label.
     */
    private void initTabView() {
        for (int i = 0; i < channelIds.size(); i++) {
            TabLayout.Tab tab = dataBinding.tabLayout.newTab();
            View view = View.inflate(mActivity, R.layout.category_tab_item, null);
            TextView title = view.findViewById(R.id.tab_item_title);
            if (!DataUtil.isEmpty(channelIds.get(i).getDictName())) {
                title.setText(channelIds.get(i).getDictName());
            } else {
                title.setText("");
            }
            tab.setCustomView(view);
            dataBinding.tabLayout.addTab(tab);
            // Adding a tab to an empty TabLayout selects it, but the select listener is attached
            // only afterwards. The first tab's selected background is therefore set here by hand.
            if (i == 0) {
                title.setBackground(getResources().getDrawable(R.drawable.category_select_shape));
            } else {
                title.setBackground(getResources().getDrawable(R.drawable.category_select_no_shape));
            }
        }


    }

    /**
     * Overwritten on every tab callback; it only wraps the custom view of the tab being handled.
     */
    private ViewHolders holder;

    private class ViewHolders {
        TextView tabItemTitle;
        TextView tabItemLine;
        ImageView tabItemTitleImg;

        /**
         * Only the title view is looked up; the tab callbacks use no other field.
         */
        ViewHolders(View view) {
            tabItemTitle = view.findViewById(R.id.tab_item_title);
        }
    }

    private void setPageChangeListener() {
        // Each second-level load calls this again: the listener of the tabs it replaced goes.
        dataBinding.tabLayout.clearOnTabSelectedListeners();
        dataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position indexes channelIds because initTabView built the tabs in the same
                // order. Position 0 is the prepended entry, whose id is empty.
                productTypetwo = channelIds.get(tab.getPosition()).getDataId() + "";
                holder = new ViewHolders(tab.getCustomView());
                holder.tabItemTitle.setBackground(getResources().getDrawable(R.drawable.category_select_shape));
                // A new tab starts paging from page 0 and shows the loading state before the
                // request.
                pageNum = 0;
                begin = 0;
                loadManager.showStateView(LoadingState.class);
                getCategoryRight();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restores the unselected background on the tab that lost selection.
                holder = new ViewHolders(tab.getCustomView());
                holder.tabItemTitle.setBackground(getResources().getDrawable(R.drawable.category_select_no_shape));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    public void getCategoryLeftList() {
        // The three state-view arguments keep the same pattern in every request here: "1" for no
        // network, "0" for empty data, "2" for a failed call.
        HttpHelper.getDefault(1).getProductTypeOne(UserUtil.getUserId(), UserUtil.getSelectUserType()).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<LabelListBean>() {
            @Override
            protected void onNoNetWork() {
                loadManager.showStateView(ErrorState.class, "1");
            }

            @Override
            public void onSuccess(LabelListBean labelListBean) {
                if (labelListBean != null
                        && !DataUtil.isEmpty(labelListBean.getDictList())
                        && labelListBean.getDictList().size() > 0) {
                    // The prepended recommend entry is added when isCustomer is empty or equals
                    // "1". Any other value, such as "0", leaves the server's first category at
                    // index 0.
                    if (!DataUtil.isEmpty(UserUtil.getIsCustomer())) {
                        if (UserUtil.getIsCustomer().equals("1")) {
                            LabelListBean.DictListDTO newBean = new LabelListBean.DictListDTO();
                            newBean.setDictName("热门推荐");
                            newBean.setDataId("");
                            categoryLeftList.add(newBean);
                        }
                    } else {
                        LabelListBean.DictListDTO newBean = new LabelListBean.DictListDTO();
                        newBean.setDictName("热门推荐");
                        newBean.setDataId("");
                        categoryLeftList.add(newBean);
                    }
                    dataBinding.recyclerSort.setVisibility(View.VISIBLE);
                    categoryLeftList.addAll(labelListBean.getDictList());
                    for (int i = 0; i < categoryLeftList.size(); i++) {
                        categoryLeftList.get(i).setSelect(false);
                    }
                    // Index 0 is selected. With the prepended entry its empty id makes the first
                    // goods load a recommend query.
                    categoryLeftList.get(0).setSelect(true);
                    categoryLeftAdapter.notifyDataSetChanged();
                    productTypeOne = categoryLeftList.get(0).getDataId();
                    // Cleared only here, after a successful non-empty load, so a failed or empty
                    // first load is retried in full by the next getRemoteData.
                    isFirst = false;
                    pageNum = 0;
                    begin = 0;
                    dataBinding.recyclerView.scrollToPosition(0);
                    getCategoryTwoList();
                } else {
                    loadManager.showStateView(ErrorState.class, "0");
                }

            }

            @Override
            public void onFailure(String s, int i) {
                loadManager.showStateView(ErrorState.class, "2");
            }
        });

    }

    private void getCategoryTwoList() {
        HttpHelper.getDefault(1).getCategoryTwoList(UserUtil.getUserId(), UserUtil.getSelectUserType(), productTypeOne).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<LabelListBean>() {
            @Override
            protected void onNoNetWork() {
                loadManager.showStateView(ErrorState.class, "1");
            }

            @Override
            public void onSuccess(LabelListBean labelListBean) {
                // Tabs and ids are cleared before the response is checked, so an empty result
                // leaves no stale tabs from the previous first-level choice.
                channelIds.clear();
                dataBinding.tabLayout.removeAllTabs();
                if (labelListBean != null
                        && !DataUtil.isEmpty(labelListBean.getDictList())
                        && labelListBean.getDictList().size() > 0) {
                    dataBinding.tabLayout.setVisibility(View.VISIBLE);
                    // The prepended first tab has an empty id, so selecting it sends an empty
                    // productTypetwo.
                    LabelListBean.DictListDTO newBean = new LabelListBean.DictListDTO();
                    newBean.setDataId("");
                    newBean.setDictName("全部");
                    channelIds.add(newBean);
                    channelIds.addAll(labelListBean.getDictList());
                    if (channelIds.size() > 0) {
                        initTabView();
                    }
                    dataBinding.tabLayout.setTabIndicatorFullWidth(false);
                    DataUtil.dynamicSetTabLayoutMode(dataBinding.tabLayout);
                    // Attached after the tabs exist, so building them does not fire onTabSelected
                    // and start extra requests.
                    setPageChangeListener();
                    pageNum = 0;
                    begin = 0;
                    // Each new tab set starts on the prepended tab, so the second-level filter is
                    // reset to empty before the goods load.
                    productTypetwo="";
                    getCategoryRight();
                } else {
                    // With no second-level entries the tab row is hidden, and goods load by the
                    // first-level filter alone.
                    dataBinding.tabLayout.setVisibility(View.GONE);
                    pageNum = 0;
                    begin = 0;
                    productTypetwo="";
                    getCategoryRight();
                }


            }

            @Override
            public void onFailure(String s, int i) {
                loadManager.showStateView(ErrorState.class, "2");
            }
        });

    }

    private void getCategoryRight() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("userId", UserUtil.getUserId());
        // The "begin" request key is the item offset, not the begin field. For example, pageNum 2
        // sends begin 20 with pageSize 10.
        hashMap.put("begin", pageNum*10);
        hashMap.put("pageSize", 10);
        // An empty productTypeOne sends isRecommend "1" and omits the productTypeOne key;
        // otherwise it sends isRecommend "0" with the id.
        if (DataUtil.isEmpty(productTypeOne)) {
            hashMap.put("isRecommend", "1");
        } else {
            hashMap.put("isRecommend", "0");
            hashMap.put("productTypeOne", productTypeOne);
        }
        hashMap.put("productTypetwo", productTypetwo);
        hashMap.put("userType", UserUtil.getSelectUserType());
        HttpHelper.getDefault(1).getGoodsList(hashMap).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<GoodsListBean>() {
            @Override
            protected void onNoNetWork() {
                // Both finish calls run whichever gesture started the request, so the refresh
                // header and footer always stop.
                dataBinding.refreshLayout.finishRefresh();
                dataBinding.refreshLayout.finishLoadMore();
                // On page 0 the state view replaces the content. On later pages the loaded items
                // stay and only a toast is shown.
                if (pageNum == 0) {
                    loadManager.showStateView(ErrorState.class, "1");
                } else {
                    BToast.error(mActivity).text(getResources().getString(R.string.onNoNetWork)).show();
                }

                // Rolls back to the last loaded page, so the next load-more asks for the same page
                // again.
                pageNum = begin;
            }

            @Override
            public void onSuccess(GoodsListBean bean) {
                dataBinding.refreshLayout.finishRefresh();
                dataBinding.refreshLayout.finishLoadMore();
                // An empty first page shows the empty state instead of an empty list.
                if (pageNum == 0 && (DataUtil.isNullOrEmpty(bean.getPageList()) || bean.getPageList().size() == 0)) {
                    pageNum = begin;
                    loadManager.showStateView(ErrorState.class, "0");
                } else {
                    // Page 0 replaces the list and later pages append to it.
                    if (pageNum == 0) {
                        categoryRightList.clear();
                    }
                    if (bean.getPageList() != null) {
                        categoryRightList.addAll(bean.getPageList());
                    }

                    // Total is compared as a page count. With total 3, pageNum 1 gives 3 > 2, so
                    // load more stays on; at pageNum 2, 3 <= 3 turns it off.
                    if (bean.getPage().getTotal() <= pageNum + 1) {
                        dataBinding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        dataBinding.refreshLayout.setEnableLoadMore(true);
                    }
                    // Records this page as the rollback point for later failures.
                    begin = pageNum;
                    loadManager.showSuccess();
                }
                // Runs in both branches, so the adapter also refreshes after the empty-state case.
                categoryRightAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String s, int i) {
                dataBinding.refreshLayout.finishRefresh();
                dataBinding.refreshLayout.finishLoadMore();
                if (pageNum == 0) {
                    loadManager.showStateView(ErrorState.class, "2");
                } else {
                    BToast.error(mActivity).text(s).show();
                }

                pageNum = begin;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this fragment from the default EventBus so no PageChangeEvent is delivered
        // after destruction.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives PageChangeEvent on the main thread; the handler body is empty, so such events
     * change nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PageChangeEvent event) {
    }

}
