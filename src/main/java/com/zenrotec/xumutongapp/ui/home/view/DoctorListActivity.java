/*
 * Hosts two swipeable tabs in a ViewPager linked to a tab strip: an expert list and a
 * TUIConversationFragment message list. init builds the fragment list and the title list in
 * matching order and picks the opening tab from the "come" extra. A page-change listener then
 * keeps only the selected tab's title in the primary color.
 */
package com.zenrotec.xumutongapp.ui.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.base.BaseFragmentAdapter;
import com.zenrotec.xumutongapp.databinding.ActivityDoctorListBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelActivity;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;
import com.zenrotec.xumutongapp.util.DataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 专家列表
 */
public class DoctorListActivity extends BaseModelActivity<LoginViewModel, ActivityDoctorListBinding> {

    /**
     * A come value of "message" opens on the message tab; any other value, or none, opens on the
     * expert list.
     */
    public static void intentFor(Context mContext, String come) {
        Intent mIntent = new Intent(mContext, DoctorListActivity.class);
        mIntent.putExtra("come", come);//come是从哪里来的
        mContext.startActivity(mIntent);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_doctor_list;
    }

    @Override
    public int getRefreshId() {
        // Returns -1 where the other screens return a refresh view id; the refresh and load-more
        // callbacks below only call super.
        return -1;
    }

    private List<Fragment> mNewsFragmentList = new ArrayList<>();
    private BaseFragmentAdapter fragmentAdapter;

    /**
     * Tab titles, matched by index with mNewsFragmentList.
     */
    private List<String> channelNames = new ArrayList<>();

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        channelNames.add("专家列表");
        DoctorListFragment doctorListFragment = DoctorListFragment.newInstance();
        mNewsFragmentList.add(doctorListFragment);

        channelNames.add("消息列表");
        ChatListFragment chatListFragment = ChatListFragment.newInstance();
        TUIConversationFragment conversationFragment = new TUIConversationFragment();
        // Titles and fragments are added in pairs, so index 1 is 消息列表 in both lists and holds the
        // conversation fragment.
        mNewsFragmentList.add(conversationFragment);

        // fragmentAdapter is null on the first init, so a new adapter is built; otherwise the
        // existing one is given the lists again.
        if (fragmentAdapter == null) {
            fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), mNewsFragmentList, channelNames);
        } else {
            fragmentAdapter.setFragments(getSupportFragmentManager(), mNewsFragmentList, channelNames);
        }

        // A limit of 2 keeps both pages alive while the user swipes between them.
        dataBinding.viewPager.setOffscreenPageLimit(2);
        dataBinding.viewPager.setAdapter(fragmentAdapter);
        dataBinding.tabs.setViewPager(dataBinding.viewPager);

        // The first title color is set here by hand because the page-change listener is attached
        // afterwards and does not see this first selection.
        if(!DataUtil.isEmpty(getIntent().getStringExtra("come")) && getIntent().getStringExtra("come").equals("message")){
            dataBinding.viewPager.setCurrentItem( 1);//跳转到消息列表
            dataBinding.tabs.getTitleView(1).setTextColor(getResources().getColor(R.color.mycolorPrimary));
        }else{
            dataBinding.viewPager.setCurrentItem( 0);//跳转到第一页
            dataBinding.tabs.getTitleView(0).setTextColor(getResources().getColor(R.color.mycolorPrimary));
        }


        //监听页面切换，更新标签颜色
        dataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) { }
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) { }
            @Override
            public void onPageSelected(int position) {
                // Recolors every tab on each change: the selected title gets mycolorPrimary and
                // all the others get gray_33.
                for(int i=0;i<dataBinding.tabs.getTabCount();i++){
                    if(position == i){
                        dataBinding.tabs.getTitleView(i).setTextColor(getResources().getColor(R.color.mycolorPrimary));
                    }else{
                        dataBinding.tabs.getTitleView(i).setTextColor(getResources().getColor(R.color.gray_33));
                    }
                }
            }
        });
    }

    @Override
    protected void getRemoteData() {

    }

    @Override
    protected void setListener() {
        dataBinding.ivBack.setOnClickListener(this);//返回
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
    }

    @Override
    public void onRefresh(boolean isRefresh) {
        super.onRefresh(isRefresh);
    }

    @Override
    public void onLoadMore(boolean isSilence, int page) {
        super.onLoadMore(isSilence, page);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();//返回
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void dataObserver() {

    }

}
