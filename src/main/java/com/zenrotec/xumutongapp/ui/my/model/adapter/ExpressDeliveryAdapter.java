/*
 * Shows each trace step of a parcel's tracking record as one row, through BaseQuickAdapter's
 * convert callback. The step whose own position value is 0 is drawn with a dot and dark text, and
 * every other step with the alternate dot and grey text. Each row also shows the station text and
 * the time.
 */
package com.zenrotec.xumutongapp.ui.my.model.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.my.model.bean.ExpressDeliveryBean;
import com.zenrotec.xumutongapp.util.DataUtil;

import java.util.List;

public class ExpressDeliveryAdapter extends BaseQuickAdapter<ExpressDeliveryBean.RetDTO.TracesDTO, BaseViewHolder> {
    private Context context;

    public ExpressDeliveryAdapter(Context context, List<ExpressDeliveryBean.RetDTO.TracesDTO> pageListDTOS) {
        super(R.layout.express_delivery_item_list, pageListDTOS);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressDeliveryBean.RetDTO.TracesDTO item) {

        TextView tv_dot = helper.getView(R.id.tv_dot);
        TextView tv_dot_no = helper.getView(R.id.tv_dot_no);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_time = helper.getView(R.id.tv_time);
        // The test reads the trace's position field, not the row index. Both branches set all four
        // properties because rows are recycled; otherwise a row reused from step 0 would keep its
        // dark look.
        if (item.getPosition() == 0) {
            tv_dot.setVisibility(View.VISIBLE);
            tv_dot_no.setVisibility(View.GONE);
            tv_content.setTextColor(Color.parseColor("#333333"));
            tv_time.setTextColor(Color.parseColor("#333333"));
        } else {
            tv_dot.setVisibility(View.GONE);
            tv_dot_no.setVisibility(View.VISIBLE);
            tv_content.setTextColor(Color.parseColor("#999999"));
            tv_time.setTextColor(Color.parseColor("#999999"));
        }
        // Empty strings clear the text rather than leave a recycled row's old value.
        if (!DataUtil.isEmpty(item.getAcceptStation())) {
            tv_content.setText(item.getAcceptStation());
        } else {
            tv_content.setText("");
        }
        if (!DataUtil.isEmpty(item.getAcceptTime())) {
            tv_time.setText(item.getAcceptTime());
        } else {
            tv_time.setText("");
        }
    }
}
