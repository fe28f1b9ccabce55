/*
 * Shows the scoring entry screen, which loads no remote data and turns off both pull-to-refresh
 * and load-more on its refresh layout. The back button closes it. Each of the two option views
 * opens ScoringListActivity with a type number, 1 or 2, and then closes this screen, so going back
 * from the list skips it.
 */
package com.zenrotec.xumutongapp.ui.my.view.scoring;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.databinding.ActivityScoringBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelActivity;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;

/**
 *  评价模块
 */
public class ScoringActivity extends BaseModelActivity<LoginViewModel, ActivityScoringBinding> {


    /**
     * Starts the screen from any Context with a plain Intent that carries no extras.
     */
    public static void intentFor(Context context) {
        context.startActivity(new Intent(context, ScoringActivity.class));
    }


    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        dataBinding.refreshLayout.setEnableRefresh(false);
        dataBinding.refreshLayout.setEnableLoadMore(false);
        // Marks the page as loaded at once, because getRemoteData fetches nothing.
        loadManager.showSuccess();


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
    public void onLoadMore(boolean isRefresh, int total) {
        super.onLoadMore(isRefresh, total);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_scoring;
    }

    @Override
    public int getRefreshId() {
        return R.id.refresh_layout;
    }


    @Override
    protected void getRemoteData() {
    }

    /**
     * All three views share this activity's onClick, which tells them apart by view ID.
     */
    @Override
    protected void setListener() {
        dataBinding.ivBack.setOnClickListener(this);
        dataBinding.scoringTvJsls.setOnClickListener(this);
        dataBinding.scoringTvFwzz.setOnClickListener(this);
    }

    @Override
    protected void dataObserver() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
            return;
        } else if (id == R.id.scoring_tv_jsls) {
            ScoringListActivity.intentFor(this,1);
            finish();
            return;
        }else if (id == R.id.scoring_tv_fwzz) {
            ScoringListActivity.intentFor(this,2);
            finish();
            return;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
