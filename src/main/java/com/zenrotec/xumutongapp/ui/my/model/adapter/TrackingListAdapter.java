/*
 * Shows one shipment per row for an order, with the courier name and the waybill number, each
 * after a fixed label. The row's logistics area is registered so that a tap on it reaches the
 * owning screen's child-click listener, which gets the bound waybill's position.
 */
package com.zenrotec.xumutongapp.ui.my.model.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.my.model.bean.OrderDetailsBean;
import com.zenrotec.xumutongapp.util.DataUtil;

import java.util.List;

public class TrackingListAdapter extends BaseQuickAdapter<OrderDetailsBean.RMapDTO.WaybillListDTO, BaseViewHolder> {

    Context context;

    public TrackingListAdapter(Context context,List<OrderDetailsBean.RMapDTO.WaybillListDTO> data) {
        super(R.layout.item_order_tracking_list, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDetailsBean.RMapDTO.WaybillListDTO item) {
        if (!DataUtil.isEmpty(item.getExpressName())){
            // The label is always written and the value added only when present, so an empty name
            // leaves the label on its own.
            holder.setText(R.id.tv_express_name, "快递公司："+item.getExpressName());
        } else {
            holder.setText(R.id.tv_express_name, "快递公司：");
        }
        if (!DataUtil.isEmpty(item.getWaybillNo())){
            holder.setText(R.id.tv_waybill_no, "快递单号："+item.getWaybillNo());
        } else {
            holder.setText(R.id.tv_waybill_no, "快递单号：");
        }
        // The owner tells this tap apart by the order_detail_rl_wuliu id and uses the position to
        // look up the waybill.
        holder.addOnClickListener(R.id.order_detail_rl_wuliu);
    }
}
