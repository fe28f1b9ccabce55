/*
 * Collects the user's location and farm scale after the two animal kinds have been picked on an
 * earlier screen. getAreaList fetches the province, city and area tree, and initJsonData flattens
 * it into three parallel lists for a three-level picker. The picker callback writes the chosen ids
 * and names back into fields and onto the labels. The submit button checks the kinds, the province
 * and a positive scale, then userUpdate posts them as JSON. On success it updates the stored user,
 * finishes LabelActivity and calls login, which signs in through TUILogin and then opens
 * MainActivity.
 */
package com.zenrotec.xumutongapp.ui.login.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.a863.core.mvc.base.ActivityCollector;
import com.a863.core.mvc.util.Util;
import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.a863.core.mvvm.stateview.ErrorState;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bravin.btoast.BToast;
import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.zenrotec.xumutongapp.MainActivity;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.base.MyApp;
import com.zenrotec.xumutongapp.bean.enums.BaseBean;
import com.zenrotec.xumutongapp.bean.userEntity.UserEntity;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.databinding.ActivitySelectAddressBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelActivity;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;
import com.zenrotec.xumutongapp.ui.my.model.bean.AreaListBean;
import com.zenrotec.xumutongapp.util.DataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SelectAddressActivity extends BaseModelActivity<LoginViewModel, ActivitySelectAddressBinding> {
    // SDKAppID of the Tencent IM application
    private static final int IM_SDK_APP_ID = 0;

    private String animalKindOne = "";
    private String animalKindTwo = "";
    /**
     * options1Items holds the province objects, and options2Items.get(i) holds the city names of
     * province i. options3Items.get(i).get(j) holds the area names of city j in province i. These
     * indexes must line up with the object tree, because the picker callback maps the chosen
     * positions back into options1Items to read ids.
     */
    private List<AreaListBean.DataDTO> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();


    /**
     * True once this screen's area lists are built; a new screen fetches them again.
     */
    private boolean isLoaded = false;
    private int status = 0;
    /**
     * These remember the last selection so the picker reopens on it. initJsonData also moves them
     * to match any stored ids.
     */
    private int position1 = 0;
    private int position2 = 0;
    private int position3 = 0;

    /**
     * Ids stay empty strings until the picker sets them. Submitting treats an empty provinceId as
     * "no location chosen", and userUpdate sends an empty city or area id as null.
     */
    private String provinceId = "";
    private String provinceName = "";
    private String cityId = "";
    private String cityName = "";
    private String areaId = "";
    private String areaName = "";


    /**
     * A non-null uri is stored as the intent data, and login() forwards it to MainActivity
     * once the update succeeds.
     */
    public static void intentFor(Context context, String animalKindOne,String animalKindTwo, String unit, Uri uri) {
        Intent intent = new Intent(context, SelectAddressActivity.class);
        intent.putExtra("animalKindOne", animalKindOne);
        intent.putExtra("animalKindTwo", animalKindTwo);
        intent.putExtra("unit", unit);
        if (uri != null) {
            // 将解析的结果放入Intent中
            intent.setData(uri);
        }
        context.startActivity(intent);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_select_address;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);



        dataBinding.refreshLayout.setEnableRefresh(false);
        dataBinding.refreshLayout.setEnableLoadMore(false);
        animalKindOne = getIntent().getStringExtra("animalKindOne");
        animalKindTwo = getIntent().getStringExtra("animalKindTwo");
        // Falls back to the unit "只" when DataUtil.isEmpty reports the unit extra as empty.
        if (!DataUtil.isEmpty(""+getIntent().getStringExtra("unit"))){
            dataBinding.selectAddressDanwei.setText(getIntent().getStringExtra("unit"));
        }else {
            dataBinding.selectAddressDanwei.setText("只");
        }
    }

    /**
     * 状态布局点击
     */
    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        // Tapping the error state view retries the area fetch.
        getRemoteData();
    }

    //下拉刷新
    @Override
    public void onRefresh(boolean isFromSmartRefresh) {
        super.onRefresh(isFromSmartRefresh);
    }

    //上拉加载更多
    @Override
    public void onLoadMore(boolean success, int page) {
        super.onLoadMore(success, page);
    }

    @Override
    protected void dataObserver() {

    }

    @Override
    protected void getRemoteData() {
        getAreaList();
    }

    @Override
    protected void setListener() {
        dataBinding.ivBack.setOnClickListener(this);
        dataBinding.llAddress.setOnClickListener(this);
        dataBinding.selectAddressBtn.setOnClickListener(this);



        dataBinding.etScale.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The button takes its active look only when both the scale text and the province
                // label are non-empty. The picker callback runs the same check from the other
                // side, once a province has just been set.
                if (!(""+editable.toString()).equals("")&&!(""+dataBinding.tvProvince.getText().toString()).equals("")) {
                    dataBinding.selectAddressBtn.setBackgroundResource(R.drawable.login_btn_shape);
                } else {
                    dataBinding.selectAddressBtn.setBackgroundResource(R.drawable.login_btn_shape_none);
                }

            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ll_address) {
            Util.hideIM(this, view);
            // The first tap before the data has arrived only starts the fetch and does not open
            // the picker. The user taps again after onSuccess has built the lists.
            if (isLoaded) {
                showPickerView();
            } else {
                getAreaList();
            }

        } else if (id == R.id.select_address_btn) {
            if (animalKindOne.equals("")) {
                BToast.error(this).text("请选择养殖种类").show();
            } else if (animalKindTwo.equals("")) {
                BToast.error(this).text("请选择养殖主体").show();
            } else if (provinceId.equals("")) {
                BToast.error(this).text("请选择所在位置").show();
            } else if ((!(""+dataBinding.etScale.getText()).equals("")&&Integer.parseInt(dataBinding.etScale.getText().toString()) > 0)) {
                // The loading dialog shown here is dismissed in each of userUpdate's three
                // callbacks.
                showDialog(this,"");
                userUpdate();

            } else {
                BToast.error(this).text("请输入正确的养殖规模").show();
            }


        }

    }


    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                String tx1 = "";
                if (options1Items.size() > 0) {
                    tx1 = options1Items.get(options1).getPickerViewText();
                }
                //记录选中的省
                position1 = options1;
                // The province id is read from the object at the chosen index, while the visible
                // names come from the flattened lists.
                provinceId = "" + options1Items.get(position1).getId();
                String tx2 = "";
                // The city name is read only when the chosen province has cities. For a province
                // with an empty city list, tx2 stays "" and the ternary below leaves cityId empty.
                if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                    tx2 = options2Items.get(options1).get(options2);
                }
                //记录选中的市
                position2 = options2;
                // A province without cities, or a city without areas, leaves that id empty.
                cityId = tx2.equals("") ? "" : "" + options1Items.get(position1).getCity().get(position2).getId();

                String tx3 = "";
                // The area name is read the same way, one level down. A city with no areas leaves
                // tx3 as "" and areaId empty.
                if (options2Items.size() > 0 && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0) {
                    tx3 = options3Items.get(options1).get(options2).get(options3);
                }
                //记录选中的县区
                position3 = options3;
                areaId = tx3.equals("") ? "" : "" + options1Items.get(position1).getCity().get(position2).getArea().get(position3).getId();

                provinceName = tx1;
                cityName = tx2;
                areaName = tx3;
                dataBinding.tvProvince.setText(provinceName);
                dataBinding.tvCity.setText(cityName);
                dataBinding.tvArea.setText(areaName);
                Log.d("edit====", provinceId + "  " + cityId + "     " + areaId);

                // The province label has just been filled, so only the scale decides the button's
                // look here.
                if ((""+dataBinding.etScale.getText().toString()).equals("")) {
                    dataBinding.selectAddressBtn.setBackgroundResource(R.drawable.login_btn_shape_none);
                } else {
                    dataBinding.selectAddressBtn.setBackgroundResource(R.drawable.login_btn_shape);
                }
            }
        }).setTitleText("城市选择")
                .setCancelColor(getResources().getColor(R.color.gray_99))
                .setSubmitColor(getResources().getColor(R.color.mycolorPrimary))
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.setSelectOptions(position1, position2, position3);
        pvOptions.show();
    }


    public void getAreaList() {
        // On success the lists are built and the content is shown. No network shows the error
        // state with "1", and any other failure shows it with "2".
        HttpHelper.getDefault(1).getAreaList()
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<AreaListBean>() {
                    @Override
                    protected void onNoNetWork() {
                        loadManager.showStateView(ErrorState.class, "1");
                    }

                    @Override
                    public void onSuccess(AreaListBean model) {
                        initJsonData(model);
                        loadManager.showSuccess();
                    }

                    @Override
                    public void onFailure(String msg, int gobalCode) {
                        loadManager.showStateView(ErrorState.class, "2");
                    }
                });

    }

    private void initJsonData(AreaListBean areaListBean) {//解析数据
        // The province objects become the first picker level as they are. City and area names are
        // copied into nested lists, one per parent, in the same order.
        List<AreaListBean.DataDTO> levelOne = areaListBean.getData();
        options1Items = levelOne;
        for (int i = 0; i < levelOne.size(); i++) {
            // When a stored id matches, its index becomes the picker's starting position, so a
            // reopened picker lands on the previous choice.
            if (provinceId.equals(levelOne.get(i).getId())) {
                position1 = i;
            }

            ArrayList<String> options2Items_01 = new ArrayList<>();
            ArrayList<ArrayList<String>> options3Items_01 = new ArrayList<>();
            for (int j = 0; j < levelOne.get(i).getCity().size(); j++) {
                if (cityId.equals(levelOne.get(i).getCity().get(j).getId())) {
                    position2 = j;
                }
                options2Items_01.add(levelOne.get(i).getCity().get(j).getName());
                ArrayList<String> options3Items_02 = new ArrayList<>();
                for (int k = 0; k < levelOne.get(i).getCity().get(j).getArea().size(); k++) {
                    if (areaId.equals(levelOne.get(i).getCity().get(j).getArea().get(k).getId())) {
                        position3 = k;
                    }
                    options3Items_02.add(levelOne.get(i).getCity().get(j).getArea().get(k).getName());
                }
                options3Items_01.add(options3Items_02);
            }
            // Lists are appended without being cleared first, one entry per province, which keeps
            // index i aligned with options1Items.
            options2Items.add(options2Items_01);
            options3Items.add(options3Items_01);
        }
        // Once the lists are built, a tap on the address row opens the picker instead of fetching
        // again.
        isLoaded = true;
    }

    private void userUpdate() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserUtil.getUserId());
        // provinceId is known to be non-empty here, because onClick checks it before calling
        // userUpdate.
        map.put("provinceId", Integer.parseInt(provinceId));
        // An empty id (no such level in the region) is left out; the server decides on it.
        map.put("cityId", cityId.equals("") ? null : Integer.parseInt(cityId));
        map.put("areaId", areaId.equals("") ? null : Integer.parseInt(areaId));
        map.put("animalKindOne", animalKindOne);
        map.put("animalKindTwo", animalKindTwo);
        // The scale is parsed again from the field, which onClick has already checked to be a
        // positive number.
        map.put("scale", Integer.parseInt("" + dataBinding.etScale.getText()));

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpHelper.getDefault(1).userUpdate(body)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseBean>() {
                    @Override
                    protected void onNoNetWork() {
                        cancleDialog(SelectAddressActivity.this);
                        BToast.error(SelectAddressActivity.this).text(getResources().getString(R.string.onNoNetWork)).show();
                    }

                    @Override
                    public void onSuccess(BaseBean model) {
                        cancleDialog(SelectAddressActivity.this);
                        // The stored user is updated locally only after the server accepts the
                        // change. isFirstLogin is cleared, and LabelActivity is closed so that
                        // back navigation cannot return to it.
                        UserEntity data = UserUtil.getUser();
                        data.setAnimalKindTwo(animalKindTwo);
                        data.setIsFirstLogin("");
                        UserUtil.saveUser(data);
                        ActivityCollector.getAppManager().finishActivity(LabelActivity.class);
                        //集成聊天IM

                        login(getIntent().getData());

                    }

                    @Override
                    public void onFailure(String msg, int gobalCode) {
                        cancleDialog(SelectAddressActivity.this);
                        BToast.error(SelectAddressActivity.this).text(msg).show();
                    }
                });
    }

    /**
     * Both outcomes open MainActivity with the forwarded uri and 1, then finish this screen, so a
     * failed chat sign-in does not block entry. onError posts its work through runOnUiThread,
     * while onSuccess starts the activity directly.
     */
    private void login(Uri uri) {
        //集成聊天IM
        TUILogin.login(MyApp.getAppContext(), IM_SDK_APP_ID, UserUtil.getIMUserId(), UserUtil.getUserSig(), new TUICallback() {
            @Override
            public void onError(int i, String s) {
                SelectAddressActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MainActivity.intentFor(SelectAddressActivity.this, uri, 1);
                        SelectAddressActivity.this.finish();
                    }
                });



            }

            @Override
            public void onSuccess() {

                MainActivity.intentFor(SelectAddressActivity.this, uri, 1);
                SelectAddressActivity.this.finish();

            }
        });
    }

    @Override
    public int getRefreshId() {
        // Returns the id of the refresh layout that init turns off.
        return R.id.refresh_layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
