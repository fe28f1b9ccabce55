/*
 * Shows one row per record in an after-sale request's progress list, with its creation time and
 * its explain text. Empty values are shown as empty strings, and several child ids are registered
 * so their taps reach the caller's listener.
 */
package com.zenrotec.xumutongapp.ui.my.model.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.my.model.bean.AfterSaleDetailBean;
import com.zenrotec.xumutongapp.util.DataUtil;

import java.util.List;

public class AfterSalesDetailProgressAdapter extends BaseQuickAdapter<AfterSaleDetailBean.RMapDTO.RecordListDTO, BaseViewHolder> {
    private Context mContext;
    private String type;

    public AfterSalesDetailProgressAdapter(Context context, @Nullable List<AfterSaleDetailBean.RMapDTO.RecordListDTO> data) {
        super(R.layout.order_apply_after_sales_progress_item, data);
        mContext = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSaleDetailBean.RMapDTO.RecordListDTO item) {

        // The time text is shown as received, with no formatting.
        if (!DataUtil.isEmpty(item.getCreateTime())) {
            helper.setText(R.id.tv_time, item.getCreateTime());
        } else {
            helper.setText(R.id.tv_time, "");
        }

        if (!DataUtil.isEmpty(item.getExplain())) {
            // The explain text passes through DataUtil.replaceZero before display, as prices do in
            // the other adapters.
            helper.setText(R.id.tv_progress, DataUtil.replaceZero(item.getExplain()));
        } else {
            helper.setText(R.id.tv_progress, "");
        }

        // Each id registered here reports taps to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.ll_content);
        helper.addOnClickListener(R.id.iv_select);
        helper.addOnClickListener(R.id.et_item_shop_cart_cloth_num);
        helper.addOnClickListener(R.id.iv_item_shop_cart_cloth_add);
        helper.addOnClickListener(R.id.iv_item_shop_cart_cloth_minus);
    }
}
