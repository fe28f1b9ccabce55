/*
 * Shows the current user's shipping addresses and lets the user set a default, edit, delete or add
 * one; when opened for order confirmation, a tapped address is returned to the caller.
 * getAddressList fetches the list through HttpHelper and refills mList in place, and the adapter
 * shares that list. Row child clicks go to setDefaultAddress, to AddressEditActivity, to a confirm
 * dialog followed by delAddress, or to a returned result. The "come" extra decides both how the
 * screen is started and whether tapping a row returns a result. EventBus registration in init is
 * paired with unregistration in onDestroy so that UPDATE_ADDRESS_LIST events can trigger a reload.
 */
package com.zenrotec.xumutongapp.ui.my.view.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.a863.core.mvvm.stateview.ErrorState;
import com.a863.core.xpopup.XPopup;
import com.bravin.btoast.BToast;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.bean.enums.BaseBean;
import com.zenrotec.xumutongapp.bean.enums.PageTypeEnum;
import com.zenrotec.xumutongapp.bean.event.PageChangeEvent;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.databinding.ActivityAddressListBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelActivity;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;
import com.zenrotec.xumutongapp.ui.my.model.adapter.AddressListAdapter;
import com.zenrotec.xumutongapp.ui.my.model.bean.AddressListBean;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.view.WrapContentLinearLayoutManager;
import com.zenrotec.xumutongapp.view.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收货地址列表
 */
public class AddressListActivity extends BaseModelActivity<LoginViewModel, ActivityAddressListBinding> {
    /**
     * This is the same list instance handed to the adapter, so it is only changed in place with
     * clear, addAll and remove; assigning a new list here would leave the adapter showing stale
     * rows.
     */
    private List<AddressListBean.DataDTO> mList = new ArrayList<>();
    private AddressListAdapter mAdapter;

    /**
     * 页面跳转
     */
    public static void intentFor(Activity activity, String come) {
        Intent intent = new Intent(activity, AddressListActivity.class);
        intent.putExtra("come", come);
        // Only "confirmOrder" and "myFragment" start the screen; any other value builds the intent
        // but launches nothing, and a null come throws from equals. Request code 1 pairs with
        // result code 2 set in the row click handler.
        if (come.equals("confirmOrder")) {
            activity.startActivityForResult(intent, 1);
        } else if (come.equals("myFragment")) {
            activity.startActivity(intent);
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_address_list;
    }


    @Override
    public int getRefreshId() {
        // The base class is given this id as the refresh container.
        return R.id.refresh_layout;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Without this registration onMessageEvent never receives events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        dataBinding.refreshLayout.setEnableLoadMore(false);
        initRecyclerView();
    }

    private void initRecyclerView() {
        dataBinding.recyclerView.setNestedScrollingEnabled(false);
        dataBinding.recyclerView.setHasFixedSize(true);
        dataBinding.recyclerView.setFocusable(false);
        // Both pull-to-refresh and load-more are disabled, so reloads come only from
        // onStateRefresh, onRefresh, set-default success or the EventBus event.
        dataBinding.refreshLayout.setEnableRefresh(false);
        dataBinding.refreshLayout.setEnableLoadMore(false);
        // The adapter reads mList directly, so every change to mList must be followed by a notify
        // call.
        mAdapter = new AddressListAdapter(this, mList);
        // false keeps the normal item order.
        dataBinding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dataBinding.recyclerView.setAdapter(mAdapter);

        // One listener serves every clickable child view and switches on its id; position indexes
        // mList directly, which relies on mList matching the adapter's item order.
        dataBinding.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.address_list_ll_set_default://设置默认地址
                        // The loading dialog is shown before the request, and every callback of
                        // setDefaultAddress dismisses it.
                        showDialog(AddressListActivity.this,"");
                        setDefaultAddress(mList.get(position).getAddressId(),position);
                        break;
                    case R.id.address_list_iv_bianji://编辑地址
                        Bundle bundle = new Bundle();
                        bundle.putString("addressId", mList.get(position).getAddressId());
                        // Non-string fields are turned into strings by concatenation with "", so a
                        // null field arrives in the editor as the text "null".
                        bundle.putString("mobile", "" + mList.get(position).getMobile());
                        bundle.putString("provinceId", "" + mList.get(position).getProvinceId());
                        bundle.putString("cityId", "" + mList.get(position).getCityId());
                        bundle.putString("areaId", "" + mList.get(position).getAreaId());
                        bundle.putString("province", "" + mList.get(position).getProvinceName());
                        bundle.putString("city", "" + mList.get(position).getCityName());
                        bundle.putString("area", "" + mList.get(position).getAreaName());
                        bundle.putString("address", "" + mList.get(position).getAddress());
                        bundle.putString("isDefault", "" + mList.get(position).getIsDefault());
                        bundle.putString("linkman", "" + mList.get(position).getLinkman());
                        bundle.putString("come", "addressEdit_edit");//addressEdit_edit:编辑该地址
                        AddressEditActivity.intentFor(AddressListActivity.this, "addressEdit_edit", bundle);
                        break;
                    case R.id.address_list_tv_delete://删除地址
                        // Deletion happens only after the positive button is pressed; the cancel
                        // listener is empty.
                        new XPopup.Builder(AddressListActivity.this)
                                .moveUpToKeyboard(false)
                                .dismissOnTouchOutside(true)
                                .asCustom(new ConfirmDialog(AddressListActivity.this, getResources().getString(R.string.notifyTitle),
                                        "您确认要删除该条地址吗？", getResources().getString(R.string.cancel), getResources().getString(R.string.confirm))
                                        .setOnPositiveListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // The loading dialog is shown here and is dismissed
                                                // in each delAddress callback.
                                                showDialog(AddressListActivity.this,"");
                                                delAddress(mList.get(position).getAddressId(), position);
                                            }
                                        }).setOnCancleListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                }))
                                .show();
                        break;
                    case R.id.rl_content://如果是从提交订单页面进来的
                        // Row taps act only when the screen was opened with "confirmOrder"; from
                        // "myFragment" they do nothing.
                        if (getIntent().getStringExtra("come").equals("confirmOrder")) {
                            Intent intent = new Intent();
                            intent.putExtra("addressName", "" + mList.get(position).getLinkman());
                            intent.putExtra("addressPhone", "" + mList.get(position).getMobile());
                            // The parts are joined with no separator, so province "A", city "B",
                            // area "C" and address "12 Road" become "ABC12 Road".
                            intent.putExtra("address", mList.get(position).getProvinceName() + mList.get(position).getCityName() + mList.get(position).getAreaName() + mList.get(position).getAddress());
                            intent.putExtra("addressId", mList.get(position).getAddressId());
                            setResult(2, intent);
                            finish();
                        }
                        break;
                }
            }
        });
    }


    /**
     * Retrying from a state view reloads through getRemoteData and getAddressList.
     */
    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        getRemoteData();
    }

    @Override
    public void onRefresh(boolean isRefresh) {
        super.onRefresh(isRefresh);
        // A refresh reloads the whole list; there is no paging.
        getRemoteData();
    }

    @Override
    public void onLoadMore(boolean isRefresh, int pageNum) {
        // Only the base behaviour runs, because the whole address list comes in a single response.
        super.onLoadMore(isRefresh, pageNum);
    }

    @Override
    protected void getRemoteData() {
        getAddressList();
    }

    @Override
    protected void setListener() {
        // Both views route to onClick below.
        dataBinding.ivBack.setOnClickListener(this);
        dataBinding.addressListBtAdd.setOnClickListener(this);
    }

    /**
     * No LiveData is observed; all data comes from the HttpHelper calls in this class.
     */
    @Override
    protected void dataObserver() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.address_list_bt_add://新增地址
                Bundle bundle = new Bundle();
                bundle.putString("come", "addressEdit_add");
                // Adding uses the same editor as editing, told apart by the "addressEdit_add"
                // mode.
                AddressEditActivity.intentFor(this, "addressEdit_add", bundle);
                break;
        }
    }

    /**
     * 获取地址列表
     */
    public void getAddressList() {
        // Requests every address for the logged-in user id and switches the callbacks to the main
        // thread, so mList and the views are touched only on the UI thread.
        HttpHelper.getDefault(1).getAddressList(UserUtil.getUserId())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<AddressListBean>() {
                    @Override
                    protected void onNoNetWork() {
                        // The state view is given "1" for no network, "2" for a failed request and
                        // "0" for an empty list.
                        loadManager.showStateView(ErrorState.class, "1");
                    }

                    @Override
                    public void onSuccess(AddressListBean bean) {
                        // The list is replaced with the response data; a response with no items,
                        // on the first load or a reload, shows the "0" state view.
                        mList.clear();
                        if (DataUtil.isNullOrEmpty(bean.getData()) || bean.getData().size() == 0) {
                            loadManager.showStateView(ErrorState.class, "0");
                        } else {
                            mList.addAll(bean.getData());
                            loadManager.showSuccess();
                        }
                        // The adapter is notified in both branches, so an emptied list also
                        // removes the old rows from the screen.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // On failure mList keeps its previous contents; only the state view
                        // changes.
                        loadManager.showStateView(ErrorState.class, "2");
                    }
                });
    }

    /**
     * 删除地址
     *
     * @param addressId
     */
    private void delAddress(String addressId, int position) {
        HttpHelper.getDefault(1).delAddress(addressId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseBean>() {
                    @Override
                    protected void onNoNetWork() {
                        cancleDialog(AddressListActivity.this);
                        BToast.error(AddressListActivity.this).text(getResources().getString(R.string.onNoNetWork)).show();
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        cancleDialog(AddressListActivity.this);
                        // The item is removed at the clicked position and the adapter is told of
                        // that single removal. For example, deleting position 1 of 3 leaves 2
                        // items, and the old item at index 2 moves to index 1.
                        mList.remove(position);
                        mAdapter.notifyItemRemoved(position);
                        // Deleting the last remaining address switches the screen to the empty "0"
                        // state.
                        if (mList.size() == 0){
                            loadManager.showStateView(ErrorState.class,"0");
                        }else {
                            loadManager.showSuccess();
                        }
                        BToast.success(AddressListActivity.this)
                                .text("删除成功！").show();

                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // On failure mList is left unchanged, and the server's message is shown.
                        cancleDialog(AddressListActivity.this);
                        BToast.error(AddressListActivity.this)
                                .text("" + message).show();

                    }
                });
    }


    /**
     * 设置默认地址
     *
     * @param addressId 地址ID
     */
    private void setDefaultAddress(String addressId,int position) {
        // On success this reloads the whole list instead of changing flags locally, so each row's
        // isDefault value comes from the server response.
        HttpHelper.getDefault(1).setDefaultAddress(UserUtil.getUserId(), addressId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseBean>() {
                    @Override
                    protected void onNoNetWork() {
                        cancleDialog(AddressListActivity.this);
                        BToast.error(AddressListActivity.this).text(getResources().getString(R.string.onNoNetWork)).show();
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        cancleDialog(AddressListActivity.this);
                        BToast.success(AddressListActivity.this).text("操作成功！").show();
                        // This reload replaces mList and redraws every row, including the row that
                        // lost its default flag.
                        getAddressList();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        cancleDialog(AddressListActivity.this);
                        BToast.error(AddressListActivity.this)
                                .text("" + message).show();

                    }
                });
    }

    //收到通知1.刷新地址列表页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PageChangeEvent event) {
        // Other page types are ignored; the MAIN thread mode delivers the event on the UI thread,
        // where getAddressList can safely update the list.
        if (event.pageTypeEnum == PageTypeEnum.UPDATE_ADDRESS_LIST) {
            getAddressList();//刷新地址列表
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering keeps EventBus from delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
