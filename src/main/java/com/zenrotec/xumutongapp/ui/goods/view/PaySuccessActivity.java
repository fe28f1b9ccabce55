/*
 * Result screen shown after a successful WeChat payment. It stores the order id from its intent,
 * disables refresh and load-more, shows its layout at once and offers only a back button that
 * closes it.
 */
package com.zenrotec.xumutongapp.ui.goods.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.databinding.ActivityPaySuccessBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelActivity;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;

public class PaySuccessActivity extends BaseModelActivity<LoginViewModel, ActivityPaySuccessBinding> {
    /**
     * Taken from the intent in init. PayActivity passes the id from its last successful response,
     * which can be an empty string.
     */
    private String orderId = "";//订单id
    public static void intentFor(Context context,String orderId) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("orderId",orderId);
        context.startActivity(intent);
    }
    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Nothing is fetched, so refreshing is switched off and the page is marked loaded right
        // away.
        dataBinding.refreshLayout.setEnableRefresh(false);
        dataBinding.refreshLayout.setEnableLoadMore(false);
        orderId = getIntent().getStringExtra("orderId");
        loadManager.showSuccess();
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
    }

    @Override
    protected void dataObserver() {
    }

    @Override
    protected void getRemoteData() {
    }

    @Override
    public void onRefresh(boolean isReLoad) {
        super.onRefresh(isReLoad);

    }

    @Override
    public void onLoadMore(boolean isReLoad, int page) {
        super.onLoadMore(isReLoad, page);
    }

    @Override
    public int getRefreshId() {
        return R.id.refresh_layout;
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void setListener() {
        dataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back only finishes this screen; it starts no other.
            case R.id.iv_back://返回啊
                finish();
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
