/*
 * Fills one address_list_item row per address. It sets the contact line and the full address, and
 * picks the default badge or the set-default control from isDefault. It then registers child click
 * ids so the owner of the adapter handles set-default, delete, edit and row taps.
 */
package com.zenrotec.xumutongapp.ui.my.model.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.my.model.bean.AddressListBean;
import com.zenrotec.xumutongapp.util.DataUtil;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<AddressListBean.DataDTO, BaseViewHolder> {
    private Context context;

    public AddressListAdapter(Context context, @Nullable List<AddressListBean.DataDTO> data) {
        super(R.layout.address_list_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListBean.DataDTO item) {
        TextView address_list_default = helper.getView(R.id.address_list_default);
        LinearLayout address_list_ll_set_default = helper.getView(R.id.address_list_ll_set_default);
        ImageView address_list_iv_set_default = helper.getView(R.id.address_list_iv_set_default);

        // The contact line is linkman and mobile joined by four spaces when both are present,
        // whichever one is present on its own, or an empty string when neither is present.
        if (!DataUtil.isEmpty(item.getLinkman())) {
            if (!DataUtil.isEmpty(item.getMobile())) {
                helper.setText(R.id.address_list_tv_name, item.getLinkman() + "    " + item.getMobile());
            } else {
                helper.setText(R.id.address_list_tv_name, item.getLinkman());
            }
        } else {
            if (!DataUtil.isEmpty(item.getMobile())) {
                helper.setText(R.id.address_list_tv_name, item.getMobile());
            } else {
                helper.setText(R.id.address_list_tv_name, "");
            }
        }
        // Province, city, area and street are joined with no separators.
        helper.setText(R.id.address_list_tv_address, item.getProvinceName() + item.getCityName() + item.getAreaName() + item.getAddress());
        // Only isDefault == 1 shows the default badge and hides the set-default control; every
        // other value does the reverse.
        if (item.getIsDefault() == 1) {
            address_list_default.setVisibility(View.VISIBLE);
            address_list_ll_set_default.setVisibility(View.GONE);
        } else {
            address_list_default.setVisibility(View.GONE);
            address_list_ll_set_default.setVisibility(View.VISIBLE);
        }

        // These ids report taps to the adapter's item-child click listener, so the actions live in
        // the caller.
        helper.addOnClickListener(R.id.address_list_ll_set_default);
        helper.addOnClickListener(R.id.address_list_tv_delete);
        helper.addOnClickListener(R.id.address_list_iv_bianji);
        helper.addOnClickListener(R.id.rl_content);
    }
}
