/*
 * Builds the home tab. initView sets up a horizontal seckill strip and a tabbed pager that starts
 * with a single recommend page, and getRemoteData then fires three independent requests. Banner
 * and seckill results fill their views and hide them when empty. The first-level category result
 * appends one list page per category to the same fragment and title lists the pager adapter was
 * built with, then notifies it. All three requests do nothing on failure or when there is no
 * network, leaving the views as they were.
 */
package com.zenrotec.xumutongapp.ui.home.view;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.base.BaseFragmentAdapter;
import com.zenrotec.xumutongapp.bean.enums.PageTypeEnum;
import com.zenrotec.xumutongapp.bean.event.PageChangeEvent;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.databinding.FragmentHomeBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelFragment;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.goods.view.GoodsListActivity;
import com.zenrotec.xumutongapp.ui.home.model.adapter.HomeSeckillAdapter;
import com.zenrotec.xumutongapp.ui.home.model.bean.HomeBannerBean;
import com.zenrotec.xumutongapp.ui.home.model.bean.HomeSeckillListBean;
import com.zenrotec.xumutongapp.ui.login.model.bean.LabelListBean;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页：Banner、当前秒杀轮播、入口（搜索、全部分类、专家问诊、消息）和商品列表分页：
 * 第一页为推荐，其后每个一级分类一页。Banner 和秒杀失败时不显示，商品页自己显示错误状态
 */
public class HomeFragment extends BaseModelFragment<LoginViewModel, FragmentHomeBinding> {

    private HomeSeckillAdapter seckillAdapter;
    /**
     * seckillAdapter is built on this same list, so the list is cleared and refilled in place and
     * then notified rather than replaced.
     */
    private List<HomeSeckillListBean.DataDTO.ProductListDTO> seckillList = new ArrayList<>();
    private BaseFragmentAdapter fragmentAdapter;
    /**
     * fragmentList and titles must stay index-aligned: page i is labelled by titles.get(i), so
     * every add to one is paired with an add to the other.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        seckillAdapter = new HomeSeckillAdapter(activity, seckillList);
        dataBinding.seckillRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        dataBinding.seckillRecyclerView.setAdapter(seckillAdapter);

        // 推荐页不带参数；分类页在分类列表返回后追加
        fragmentList.add(HomeListFragment.newInstance());
        // Added in step with the recommend page, so index 0 of titles labels index 0 of
        // fragmentList.
        titles.add(getString(R.string.home_recommend));
        // The child fragment manager is used because these pages live inside this fragment;
        // getProductTypeOne later appends to these same two lists and notifies this adapter.
        fragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(), fragmentList, titles);
        dataBinding.viewPager.setAdapter(fragmentAdapter);
        // Tabs take their labels from the adapter's page titles, so the tab strip follows the
        // pager when category pages are appended.
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager);
    }

    @Override
    protected void setListener() {
        dataBinding.tvSearch.setOnClickListener(this);
        dataBinding.tvCategory.setOnClickListener(this);
        dataBinding.tvDoctor.setOnClickListener(this);
        dataBinding.tvMessage.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Taps that come too soon after the previous one are dropped before any branch runs.
        if (DataUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_search) {
            GoodsListActivity.intentFor(activity);
        } else if (id == R.id.tv_category) {
            // MainActivity 收到后切到分类页
            EventBus.getDefault().post(new PageChangeEvent(PageTypeEnum.QIEHUANTAB));
        } else if (id == R.id.tv_doctor) {
            // The same activity serves both the doctor and message entries, told apart only by the
            // string passed here.
            DoctorListActivity.intentFor(activity, "doctor");
        } else if (id == R.id.tv_message) {
            DoctorListActivity.intentFor(activity, "message");
        }
    }

    @Override
    protected void getRemoteData() {
        // The three requests run independently and may finish in any order; none of them depends
        // on another's result.
        getBannerList();
        getSeckillList();
        getProductTypeOne();
    }

    @Override
    protected void onStateRefresh() {
    }

    public void getBannerList() {
        HttpHelper.getDefault(1).bannerList(UserUtil.getUserId(), "1")
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<HomeBannerBean>() {
                    @Override
                    protected void onNoNetWork() {
                    }

                    @Override
                    public void onSuccess(HomeBannerBean bean) {
                        // Only the image URLs are collected; a null or empty data list yields an
                        // empty list, which hides the banner instead of showing a blank one.
                        List<String> urls = new ArrayList<>();
                        if (!DataUtil.isNullOrEmpty(bean.getData())) {
                            for (HomeBannerBean.DataDTO banner : bean.getData()) {
                                urls.add(banner.getImagesUrl());
                            }
                        }
                        // The data is set even when empty, so a banner shown earlier is replaced
                        // before it is hidden.
                        dataBinding.bannerHome.setBannerData(urls);
                        dataBinding.bannerHome.setVisibility(urls.isEmpty() ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                    }
                });
    }

    public void getSeckillList() {
        HttpHelper.getDefault(1).getCurrentSeckillProductList(UserUtil.getUserId())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<HomeSeckillListBean>() {
                    @Override
                    protected void onNoNetWork() {
                    }

                    @Override
                    public void onSuccess(HomeSeckillListBean bean) {
                        // Cleared first so that a result with no products removes the old cards
                        // instead of keeping them.
                        seckillList.clear();
                        if (bean.getData() != null && !DataUtil.isNullOrEmpty(bean.getData().getProductList())) {
                            seckillList.addAll(bean.getData().getProductList());
                        }
                        // 没有正在进行的秒杀时整块隐藏
                        dataBinding.llSeckill.setVisibility(seckillList.isEmpty() ? View.GONE : View.VISIBLE);
                        seckillAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                    }
                });
    }

    public void getProductTypeOne() {
        // The categories are requested for the user's currently selected user type, so the set of
        // pages depends on that type.
        HttpHelper.getDefault(1).getProductTypeOne(UserUtil.getUserId(), UserUtil.getSelectUserType())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<LabelListBean>() {
                    @Override
                    protected void onNoNetWork() {
                    }

                    @Override
                    public void onSuccess(LabelListBean bean) {
                        // A null or empty dictionary list leaves only the recommend page.
                        if (DataUtil.isNullOrEmpty(bean.getDictList())) {
                            return;
                        }
                        for (LabelListBean.DictListDTO dict : bean.getDictList()) {
                            HomeListFragment fragment = HomeListFragment.newInstance();
                            Bundle bundle = new Bundle();
                            // Each category page gets its dictionary id under the key
                            // "productTypeOne"; the recommend page has no arguments at all.
                            bundle.putString("productTypeOne", dict.getDataId());
                            fragment.setArguments(bundle);
                            fragmentList.add(fragment);
                            titles.add(dict.getDictName());
                        }
                        // Notified once after all pages are appended; e.g. three categories turn
                        // the pager from one page into four.
                        fragmentAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                    }
                });
    }

    @Override
    public int getRefreshId() {
        // Returns -1 in place of a view id, unlike the detail screen, which returns its refresh
        // layout's id.
        return -1;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_home;
    }
}
