/*
 * Lets the user add a new delivery address or edit an existing one, picking the mode from the
 * "come" string in the launch bundle. init fills the form in edit mode. getAreaList fetches the
 * region tree, and initJsonData flattens it into three parallel lists for a province/city/area
 * picker, whose selection sets the ids and names that addAddress or updateAddress later send.
 * Submitting checks the phone number and opens a dialog that every request callback closes. On
 * success the activity either posts an UPDATE_ADDRESS_LIST event or, when opened from order
 * confirmation, returns the saved address as a result.
 */
package com.zenrotec.xumutongapp.ui.my.view.address;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.a863.core.mvc.util.Util;
import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.a863.core.mvvm.stateview.ErrorState;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.bean.enums.BaseBean;
import com.zenrotec.xumutongapp.bean.enums.PageTypeEnum;
import com.zenrotec.xumutongapp.bean.event.PageChangeEvent;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.databinding.ActivityAddressEditBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelActivity;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;
import com.zenrotec.xumutongapp.ui.my.model.bean.AreaListBean;
import com.zenrotec.xumutongapp.util.DataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 修改地址界面
public class AddressEditActivity extends BaseModelActivity<LoginViewModel, ActivityAddressEditBinding> {

    /**
     * Province level of the picker, taken by reference from the server response; index i here
     * matches index i in options2Items and options3Items.
     */
    private List<AreaListBean.DataDTO> options1Items = new ArrayList<>();
    /**
     * City names per province, so options2Items.get(p).get(c) is the name of city c in province p.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Area names per city per province, indexed [province][city][area].
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Default-address flag, 0 or 1, sent as "isDefault" and toggled by the default icon.
     */
    private int status = 0;
    /**
     * Picker indices kept between openings so the picker reopens on the last choice; initJsonData
     * also sets them from the ids passed in for editing.
     */
    private int position1 = 0;
    private int position2 = 0;
    private int position3 = 0;
    /**
     * Set once initJsonData has built the picker lists; until then, tapping the region field
     * fetches data instead of showing the picker.
     */
    private boolean isLoaded = false;
    /**
     * Ids and names of the chosen region; names are joined for display and for the result intent,
     * and ids are sent to the server.
     */
    private String provinceId = "", provinceName = "";
    private String cityId = "", cityName = "";
    private String areaId = "", areaName = "";

    /**
     * Only "confirmOrder" starts the screen for a result (request code 1); any other value of come
     * starts nothing. init reads the mode from the bundle's own "come" entry, not from this
     * parameter.
     */
    public static void intentFor(Activity activity, String come, Bundle bundle) {
        Intent intent = new Intent(activity, AddressEditActivity.class);
        intent.putExtra("bundle", bundle);
        if (come.equals("confirmOrder")) {
            activity.startActivityForResult(intent, 1);
        } else if (come.equals("addressEdit_edit")) {
            activity.startActivity(intent);
        } else if (come.equals("addressEdit_add")) {
            activity.startActivity(intent);
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Paired with the unregister in onDestroy; the class needs its @Subscribe method at the
        // end for this call to succeed.
        EventBus.getDefault().register(this);
        // The refresh layout is used only for its state views, so pull-to-refresh and load-more
        // are turned off.
        dataBinding.refreshLayout.setEnableRefresh(false);
        dataBinding.refreshLayout.setEnableLoadMore(false);

        Bundle bundle = getIntent().getBundleExtra("bundle");

        // Add mode, from the address list or from order confirmation: the form stays empty and the
        // submit button gets the inactive background.
        if (bundle.getString("come").equals("addressEdit_add") || bundle.getString("come").equals("confirmOrder")) {
            dataBinding.tvTitle.setText("添加收货地址");
            dataBinding.addressBtSubmit.setBackgroundResource(R.drawable.login_btn_shape_none);
            dataBinding.addressBtSubmit.setEnabled(true);
        } else if (bundle.getString("come").equals("addressEdit_edit")) {
            dataBinding.tvTitle.setText("编辑收货地址");
            dataBinding.addressBtSubmit.setEnabled(true);
            dataBinding.addressBtSubmit.setBackgroundResource(R.drawable.login_btn_shape);
            dataBinding.addressBtSubmit.setTextColor(getResources().getColor(R.color.white));
            dataBinding.etName.setText(bundle.getString("linkman"));
            dataBinding.etPhone.setText(bundle.getString("mobile"));
            dataBinding.etDetailAddress.setText(bundle.getString("address"));
            provinceName = bundle.getString("province");
            cityName = bundle.getString("city");
            areaName = bundle.getString("area");

            dataBinding.addressSelectAddress.setText(bundle.getString("province") + bundle.getString("city") + bundle.getString("area"));
            provinceId = bundle.getString("provinceId");
            cityId = bundle.getString("cityId");
            areaId = bundle.getString("areaId");
            // The bundle holds isDefault as a string, and only "1" marks the address as default;
            // any other value gives status 0.
            if (bundle.getString("isDefault").equals("1")) {
                dataBinding.addressIvMoren.setEnabled(true);
                status = 1;
                Glide.with(this).load(R.mipmap.address_moren_yes).into(dataBinding.addressIvMoren);
            } else {
                dataBinding.addressIvMoren.setEnabled(true);
                status = 0;
                Glide.with(this).load(R.mipmap.address_moren_no).into(dataBinding.addressIvMoren);
            }
        }

    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        // Both refresh paths reload the region list rather than the address itself.
        getRemoteData();
    }

    @Override
    public void onRefresh(boolean refresh) {
        super.onRefresh(refresh);
        getRemoteData();
    }

    @Override
    public void onLoadMore(boolean refresh, int page) {
        super.onLoadMore(refresh, page);
    }

    @Override
    protected void getRemoteData() {
        getAreaList();
    }

    @Override
    protected void dataObserver() {
    }

    @Override
    public int getRefreshId() {
        return R.id.refresh_layout;
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_address_edit;
    }

    @Override
    protected void setListener() {
        dataBinding.ivBack.setOnClickListener(this);
        dataBinding.addressBtSubmit.setOnClickListener(this);
        dataBinding.addressSelectAddress.setOnClickListener(this);
        dataBinding.addressIvMoren.setOnClickListener(this);

        // The three watchers apply the same rule: the button gets the active background only when
        // name, phone, detail address and region text are all non-empty. In both branches the
        // button stays enabled, so only its look changes.
        dataBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Prefixing "" turns a null CharSequence into the text "null", so only truly empty
                // text counts as missing.
                if (!("" + editable.toString()).equals("") && !("" + dataBinding.etPhone.getText().toString()).equals("")
                        && !("" + dataBinding.etDetailAddress.getText().toString()).equals("")
                        && !("" + dataBinding.addressSelectAddress.getText()).equals("")) {
                    dataBinding.addressBtSubmit.setEnabled(true);
                    dataBinding.addressBtSubmit.setBackgroundResource(R.drawable.login_btn_shape);
                } else {
                    dataBinding.addressBtSubmit.setEnabled(true);
                    dataBinding.addressBtSubmit.setBackgroundResource(R.drawable.login_btn_shape_none);
                }
            }
        });

        dataBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!("" + editable.toString()).equals("") && !("" + dataBinding.etName.getText().toString()).equals("")
                        && !("" + dataBinding.etDetailAddress.getText().toString()).equals("")
                        && !("" + dataBinding.addressSelectAddress.getText()).equals("")) {
                    dataBinding.addressBtSubmit.setEnabled(true);
                    dataBinding.addressBtSubmit.setBackgroundResource(R.drawable.login_btn_shape);
                } else {
                    dataBinding.addressBtSubmit.setEnabled(true);
                    dataBinding.addressBtSubmit.setBackgroundResource(R.drawable.login_btn_shape_none);
                }
            }
        });

        dataBinding.etDetailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Past 29 characters this only shows a toast on each further change; the text
                // itself is not cut.
                if (editable.length() > 29) {
                    BToast.error(AddressEditActivity.this).text("上限了，亲").show();
                }
                if (!("" + editable.toString()).equals("") && !("" + dataBinding.etName.getText().toString()).equals("")
                        && !("" + dataBinding.etPhone.getText().toString()).equals("")
                        && !("" + dataBinding.addressSelectAddress.getText()).equals("")) {
                    dataBinding.addressBtSubmit.setEnabled(true);
                    dataBinding.addressBtSubmit.setBackgroundResource(R.drawable.login_btn_shape);
                } else {
                    dataBinding.addressBtSubmit.setEnabled(true);
                    dataBinding.addressBtSubmit.setBackgroundResource(R.drawable.login_btn_shape_none);
                }
            }
        });


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.address_bt_submit:// 保存地址
                // The phone number is the only field checked before sending; the empty-field rule
                // of the watchers only changes the button's background.
                if (!DataUtil.isChinaPhoneLegal(dataBinding.etPhone.getText().toString())) {
                    BToast.error(this).text("请输入正确的手机号").show();
                } else {
                    // The loading dialog opened here is closed in every callback of addAddress and
                    // updateAddress.
                    showDialog(this, "");
                    if (getIntent().getBundleExtra("bundle").getString("come").equals("addressEdit_add")) {
                        addAddress();
                    } else if (getIntent().getBundleExtra("bundle").getString("come").equals("confirmOrder")) {
                        addAddress();
                    } else if (getIntent().getBundleExtra("bundle").getString("come").equals("addressEdit_edit")) {
                        updateAddress();
                    }
                }
                break;
            case R.id.address_iv_moren:// 是否为默认地址
                // Flips status between 1 and 0 and swaps the icon to match, so status always
                // reflects the icon shown.
                if (status == 1) {
                    status = 0;
                    Glide.with(this).load(R.mipmap.address_moren_no).into(dataBinding.addressIvMoren);
                } else {
                    status = 1;
                    Glide.with(this).load(R.mipmap.address_moren_yes).into(dataBinding.addressIvMoren);
                }
                break;
            case R.id.address_select_address:
                // Hides the soft keyboard so it does not cover the picker.
                Util.hideIM(this, view);
                if (isLoaded) {
                    showPickerView();
                } else {
                    // When the list is not loaded yet, this call only fetches it, and the user
                    // must tap again to open the picker.
                    getAreaList();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new three-level picker on each call, fills it with the current lists and opens it
     * at the last chosen indices.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = "";
                if (options1Items.size() > 0) {
                    province = options1Items.get(options1).getPickerViewText();
                }

                // The indices are saved so the next showPickerView call reopens on this choice.
                position1 = options1;
                provinceId = options1Items.get(position1).getId() + "";

                String city = "";
                if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                    city = options2Items.get(options1).get(option2);
                }
                position2 = option2;
                // A province without cities, or a city without areas, leaves that id empty.
                cityId = city.equals("") ? "" : options1Items.get(position1).getCity().get(position2).getId() + "";

                String area = "";
                if (options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(option2).size() > 0) {
                    area = options3Items.get(options1).get(option2).get(options3);
                }
                position3 = options3;
                areaId = area.equals("") ? "" : options1Items.get(position1).getCity().get(position2).getArea().get(position3).getId() + "";

                // The display text is the names joined with no separator, as in init's edit mode.
                String address = province + city + area;
                provinceName = province;
                cityName = city;
                areaName = area;
                dataBinding.addressSelectAddress.setText(address);
                Log.d("edit====", provinceId + "  " + cityId + "     " + areaId);
                // Reapplies the watchers' rule, because choosing a region changes text that no
                // watcher observes.
                if (!("" + dataBinding.etDetailAddress.getText().toString()).equals("") && !("" + dataBinding.etName.getText().toString()).equals("")
                        && !("" + dataBinding.etPhone.getText().toString()).equals("")) {
                    dataBinding.addressBtSubmit.setEnabled(true);
                    dataBinding.addressBtSubmit.setBackgroundResource(R.drawable.login_btn_shape);
                } else {
                    dataBinding.addressBtSubmit.setEnabled(true);
                    dataBinding.addressBtSubmit.setBackgroundResource(R.drawable.login_btn_shape_none);
                }
            }
        }).setTitleText("城市选择")
                .setCancelColor(getResources().getColor(R.color.gray_99))
                .setSubmitColor(getResources().getColor(R.color.mycolorPrimary))
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20).build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);
        // In edit mode these indices come from initJsonData's id matching, so the picker opens on
        // the saved region.
        pvOptions.setSelectOptions(position1, position2, position3);
        pvOptions.show();
    }

    public void getAreaList() {// 地址选择
        HttpHelper.getDefault(1).getAreaList().compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<AreaListBean>() {
                    @Override
                    protected void onNoNetWork() {
                        // The state view gets "1" for no network and "2" for a failed request;
                        // both appear in place of the page, and onStateRefresh retries through
                        // getRemoteData.
                        loadManager.showStateView(ErrorState.class, "1");
                    }

                    @Override
                    public void onSuccess(AreaListBean addressBean) {
                        // The picker lists are built before the loading state is cleared.
                        initJsonData(addressBean);
                        loadManager.showSuccess();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        loadManager.showStateView(ErrorState.class, "2");
                    }
                });
    }

    private void addAddress() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", UserUtil.getUserId());
        map.put("linkman", dataBinding.etName.getText().toString());
        map.put("mobile", dataBinding.etPhone.getText().toString());
        map.put("provinceId", "" + provinceId);
        map.put("cityId", cityId);
        map.put("areaId", "" + areaId);
        map.put("address", "" + dataBinding.etDetailAddress.getText().toString());
        // isDefault is sent as the int status, unlike the string ids above.
        map.put("isDefault", status);

        HttpHelper.getDefault(1).addAddress(map).compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseBean>() {
                    @Override
                    protected void onNoNetWork() {
                        cancleDialog(AddressEditActivity.this);
                        BToast.error(AddressEditActivity.this).text(getResources().getString(R.string.onNoNetWork)).show();
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        cancleDialog(AddressEditActivity.this);
                        // The address list screen is told through EventBus to reload, and this
                        // screen closes without setting a result.
                        if (getIntent().getBundleExtra("bundle").getString("come").equals("addressEdit_add")) {// 添加地址
                            PageChangeEvent pageChangeEvent = new PageChangeEvent();
                            pageChangeEvent.pageTypeEnum = PageTypeEnum.UPDATE_ADDRESS_LIST;
                            EventBus.getDefault().post(pageChangeEvent);
                            finish();
                        } else if (getIntent().getBundleExtra("bundle").getString("come").equals("confirmOrder")) {//从确认订单界面传过来的修改地址
                            Intent intent = new Intent();
                            intent.putExtra("addressName", "" + dataBinding.etName.getText().toString());
                            intent.putExtra("addressPhone", "" + dataBinding.etPhone.getText().toString());
                            // Result code 2 carries the new address back to the order screen; the
                            // address text is region names plus detail, and the id comes from the
                            // server's response.
                            intent.putExtra("address", provinceName + cityName + areaName + dataBinding.etDetailAddress.getText().toString());
                            intent.putExtra("addressId", "" + baseBean.getData().getAddressId());
                            setResult(2, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        cancleDialog(AddressEditActivity.this);
                        BToast.error(AddressEditActivity.this).text(message).show();
                    }
                });
    }

    /**
     * Same fields as addAddress plus the addressId of the address being edited, taken from the
     * launch bundle.
     */
    private void updateAddress() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", UserUtil.getUserId());
        map.put("addressId", getIntent().getBundleExtra("bundle").getString("addressId"));
        map.put("linkman", dataBinding.etName.getText().toString());
        map.put("mobile", dataBinding.etPhone.getText().toString());
        map.put("provinceId", "" + provinceId);
        map.put("cityId", cityId);
        map.put("areaId", "" + areaId);
        map.put("address", "" + dataBinding.etDetailAddress.getText().toString());
        map.put("isDefault", status);

        HttpHelper.getDefault(1).updateAddress(map).compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseBean>() {
                    @Override
                    protected void onNoNetWork() {
                        cancleDialog(AddressEditActivity.this);
                        BToast.error(AddressEditActivity.this).text(getResources().getString(R.string.onNoNetWork)).show();
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        cancleDialog(AddressEditActivity.this);
                        // Every successful edit posts the list-update event, whichever screen
                        // started this one.
                        PageChangeEvent pageChangeEvent = new PageChangeEvent();
                        pageChangeEvent.pageTypeEnum = PageTypeEnum.UPDATE_ADDRESS_LIST;
                        EventBus.getDefault().post(pageChangeEvent);
                        finish();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        cancleDialog(AddressEditActivity.this);
                        BToast.error(AddressEditActivity.this).text(message).show();
                    }
                });
    }


    /**
     * Flattens the province, city, area tree into the three parallel picker lists, and records the
     * indices of the stored ids as the picker's starting positions.
     */
    private void initJsonData(AreaListBean data) {//解析数据
        List<AreaListBean.DataDTO> jsonBean = data.getData();

        /**
         * 添加省份数据
         *
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            // When the stored id matches, that index becomes the start position; with no match the
            // position keeps its current value, 0 at first.
            if (provinceId.equals(jsonBean.get(i).getId())) {
                position1 = i;
            }
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int j = 0; j < jsonBean.get(i).getCity().size(); j++) {//遍历该省份的所有城市
                if (cityId.equals(jsonBean.get(i).getCity().get(j).getId())) {
                    position2 = j;
                }
                String CityName = jsonBean.get(i).getCity().get(j).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                for (int d = 0; d < jsonBean.get(i).getCity().get(j).getArea().size(); d++) {//该城市对应地区所有数据
                    if (areaId.equals(jsonBean.get(i).getCity().get(j).getArea().get(d).getId())) {
                        position3 = d;
                    }
                    String AreaName = jsonBean.get(i).getCity().get(j).getArea().get(d).getName();

                    City_AreaList.add(AreaName);//添加该城市所有地区数据
                }
                // One list per city is added even when the city has no areas, so
                // options3Items.get(i) always has one entry per city of province i.
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
        // Set only after all three lists are complete, so showPickerView never sees partly built
        // data.
        isLoaded = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Does nothing with the event; it exists so the class has a subscriber method, which EventBus
     * requires before register succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PageChangeEvent pageChangeEvent) {

    }
}
