/*
 * Lets the user pick one first-level breeding kind and then one second-level subject from two
 * three-column grids, both loaded from the dictionary service. getRemoteData fills the first grid.
 * A tap there records that item's id, empties the second grid and calls getSonList for that id's
 * children. The next button checks that both ids are set, then hands them, a unit and the incoming
 * Uri to SelectAddressActivity. The two selected ids are state shared by the tap listener, the
 * network callbacks and onClick.
 */
package com.zenrotec.xumutongapp.ui.login.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.a863.core.mvvm.stateview.ErrorState;
import com.bravin.btoast.BToast;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.databinding.ActivityLabelBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelActivity;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.category.model.adapter.CategoryLeftAdapter;
import com.zenrotec.xumutongapp.ui.login.model.bean.LabelListBean;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;
import com.zenrotec.xumutongapp.util.DataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择养殖种类（一级）和养殖主体（所选种类的二级），再到 SelectAddressActivity 填地址和规模；
 * 那里保存成功后把本页关掉
 */
public class LabelActivity extends BaseModelActivity<LoginViewModel, ActivityLabelBinding> {
    /**
     * Backing lists for the two grids. They are only cleared and refilled in place, followed by
     * notifyDataSetChanged, and initList tells the grids apart by comparing against these exact
     * list objects.
     */
    private List<LabelListBean.DictListDTO> oneList = new ArrayList<>();
    private List<LabelListBean.DictListDTO> twoList = new ArrayList<>();
    private CategoryLeftAdapter oneAdapter;
    private CategoryLeftAdapter twoAdapter;
    /**
     * Selected dataIds. An empty string means nothing is chosen yet, and onClick rejects that.
     */
    private String animalKindOne = "";
    private String animalKindTwo = "";

    public static void intentFor(Context context, Uri uri) {
        Intent intent = new Intent(context, LabelActivity.class);
        if (uri != null) {
            intent.setData(uri);
        }
        context.startActivity(intent);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_label;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Both pull gestures are switched off, so the lists change only through getRemoteData,
        // getSonList and taps.
        dataBinding.refreshLayout.setEnableRefresh(false);
        dataBinding.refreshLayout.setEnableLoadMore(false);
        oneAdapter = initList(dataBinding.labelRecyclerOne, oneList);
        twoAdapter = initList(dataBinding.labelRecyclerTwo, twoList);
    }

    /**
     * Builds one grid and wires a tap listener that both lists share. A tap at position 2 marks
     * only item 2 as selected. In the first grid it also stores that item's id, drops any
     * second-level choice and starts loading the new children. In the second grid it just stores
     * the id.
     */
    private CategoryLeftAdapter initList(RecyclerView recyclerView, List<LabelListBean.DictListDTO> list) {
        CategoryLeftAdapter adapter = new CategoryLeftAdapter(this, list);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check ignores taps on positions the list no longer holds, as when the
                // second grid has just been cleared.
                if (view.getId() == R.id.ll_content && list.size() > position) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(i == position);
                    }
                    adapter.notifyDataSetChanged();
                    // This compares references, not equals, because two empty ArrayLists would
                    // compare equal by contents.
                    if (list == oneList) {
                        animalKindOne = oneList.get(position).getDataId();
                        // Resetting the second-level id and list here keeps a subject of the old
                        // kind from being sent with the new kind.
                        animalKindTwo = "";
                        twoList.clear();
                        twoAdapter.notifyDataSetChanged();
                        getSonList(animalKindOne);
                    } else {
                        animalKindTwo = twoList.get(position).getDataId();
                    }
                }
            }
        });
        return adapter;
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        // Reloads the first-level list after the base refresh handling.
        getRemoteData();
    }

    @Override
    protected void dataObserver() {

    }

    @Override
    public int getRefreshId() {
        return R.id.refresh_layout;
    }

    @Override
    protected void getRemoteData() {
        // Loads the first-level list. No network, an empty list and a failure each show the error
        // state view with its own code. Only a non-empty result replaces oneList and shows the
        // content.
        HttpHelper.getDefault(1).getDictDataFirstList("animal_kind").compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<LabelListBean>() {
                    @Override
                    protected void onNoNetWork() {
                        loadManager.showStateView(ErrorState.class, "1");
                    }

                    @Override
                    public void onSuccess(LabelListBean bean) {
                        if (DataUtil.isEmpty(bean.getDictList())) {
                            loadManager.showStateView(ErrorState.class, "0");
                        } else {
                            oneList.clear();
                            oneList.addAll(bean.getDictList());
                            oneAdapter.notifyDataSetChanged();
                            loadManager.showSuccess();
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        loadManager.showStateView(ErrorState.class, "2");
                    }
                });
    }

    /**
     * Fetches the children of parentId and appends them to the second grid. Errors only show a
     * toast and leave that grid empty.
     */
    private void getSonList(String parentId) {
        HttpHelper.getDefault(1).getDictDataSonList(parentId).compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<LabelListBean>() {
                    @Override
                    protected void onNoNetWork() {
                        BToast.error(LabelActivity.this).text(getResources().getString(R.string.onNoNetWork)).show();
                    }

                    @Override
                    public void onSuccess(LabelListBean bean) {
                        // 只收当前所选种类的结果
                        if (parentId.equals(animalKindOne) && !DataUtil.isEmpty(bean.getDictList())) {
                            // Appending is enough because the tap that started this request
                            // already emptied twoList.
                            twoList.addAll(bean.getDictList());
                            twoAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        BToast.error(LabelActivity.this).text(msg).show();
                    }
                });
    }

    @Override
    protected void setListener() {
        dataBinding.labelBtnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.label_btn_next && !DataUtil.isFastDoubleClick()) {
            // Checks run in order, so with nothing chosen the user is asked for a kind first.
            // Picking a new kind clears the subject, and the second check then catches it.
            if (DataUtil.isEmpty(animalKindOne)) {
                BToast.error(this).text("请选择养殖种类").show();
            } else if (DataUtil.isEmpty(animalKindTwo)) {
                BToast.error(this).text("请选择养殖主体").show();
            } else {
                // 字典项不带单位，用 SelectAddressActivity 的默认单位
                SelectAddressActivity.intentFor(this, animalKindOne, animalKindTwo, "只", getIntent().getData());
            }
        }
    }
}
