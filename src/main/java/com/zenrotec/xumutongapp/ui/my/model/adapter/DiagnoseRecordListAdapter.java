/*
 * Binds each diagnosis record of a paged list to a diagnose_record_item row through
 * BaseQuickAdapter's convert callback. Every field is written on each bind, so a recycled row
 * never keeps text from a record it showed before. Most fields show a fixed label followed by the
 * value, or the bare label when the value is empty. Flag fields are turned into one of two labels,
 * depending on whether they hold "1" or another value.
 */
package com.zenrotec.xumutongapp.ui.my.model.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.my.model.bean.DiagnoseRecordListBean;
import com.zenrotec.xumutongapp.util.DataUtil;

import java.util.List;

public class DiagnoseRecordListAdapter extends BaseQuickAdapter<DiagnoseRecordListBean.PageListDTO, BaseViewHolder> {
    private Context context;

    public DiagnoseRecordListAdapter(Context context, List<DiagnoseRecordListBean.PageListDTO> pageListDTOS) {
        super(R.layout.diagnose_record_item, pageListDTOS);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DiagnoseRecordListBean.PageListDTO item) {

        // The creation time is shown as received, with no formatting.
        if (!DataUtil.isEmpty(item.getCreateTime())) {
            helper.setText(R.id.diagnose_record_tv_time,  "" + item.getCreateTime());
        } else {
            helper.setText(R.id.diagnose_record_tv_time,  "");
        }
        if (!DataUtil.isEmpty(item.getNickname())) {
            helper.setText(R.id.diagnose_record_tv_name,  "就诊用户：" + item.getNickname());
        } else {
            helper.setText(R.id.diagnose_record_tv_name,  "就诊用户：");
        }
        if (!DataUtil.isEmpty(item.getScale())) {
            helper.setText(R.id.diagnose_record_tv_guimo,  "养殖规模：" +item.getScale());
        } else {
            helper.setText(R.id.diagnose_record_tv_guimo,  "养殖规模：" );
        }
        // Any non-empty value other than "1", such as "0", falls to the not-prescribed label; an
        // empty value leaves only the prefix.
        if (!DataUtil.isEmpty(item.getIsPrescribe())) {
            //"1"已开药，其他未开
            if(item.getIsPrescribe().equals("1")){
                helper.setText(R.id.diagnose_record_tv_is_kaiyao,  "是否开药：已开" );
            }else {
                helper.setText(R.id.diagnose_record_tv_is_kaiyao,  "是否开药：未开" );
            }
        } else {
            helper.setText(R.id.diagnose_record_tv_is_kaiyao,  "是否开药：" );
        }
        if (!DataUtil.isEmpty(item.getTotalPrice())) {
            // The unit suffix is appended before DataUtil.replaceZero runs, so that call receives
            // the whole price-plus-unit string.
            helper.setText(R.id.diagnose_record_tv_price,  "药品价格：" + DataUtil.replaceZero(item.getTotalPrice() + "元" ));
        } else {
            helper.setText(R.id.diagnose_record_tv_price,  "药品价格：" );
        }
        if (!DataUtil.isEmpty(item.getAnimal())) {
            helper.setText(R.id.diagnose_record_tv_zhonglei,  "就诊种类：" + item.getAnimal());
        } else {
            helper.setText(R.id.diagnose_record_tv_zhonglei,  "就诊种类：" );
        }
        if (!DataUtil.isEmpty(item.getDisease())) {
            helper.setText(R.id.diagnose_record_tv_bingzheng,  "诊断病症：" + item.getDisease());
        } else {
            helper.setText(R.id.diagnose_record_tv_bingzheng,  "诊断病症：" );
        }
        // Unlike the fields above, an empty visit flag clears the whole text, label included.
        if (!DataUtil.isEmpty(item.getIsVisit())) {
            //"1"上门/0未上门
            if(item.getIsVisit().equals("1")){
                helper.setText(R.id.diagnose_record_tv_is_sm,  "是否上门：是" );
            }else{
                helper.setText(R.id.diagnose_record_tv_is_sm,  "是否上门：否" );
            }
        } else {
            helper.setText(R.id.diagnose_record_tv_is_sm,  "" );
        }
        // Payment state has no label prefix: "1" reads as paid, any other non-empty value as
        // unpaid, and an empty value as blank.
        if (!DataUtil.isEmpty(item.getIsPay())) {
            if(item.getIsPay().equals("1")){
                helper.setText(R.id.diagnose_record_tv_status,  "已付款");
            }else {
                helper.setText(R.id.diagnose_record_tv_status,  "未付款");
            }
        } else {
            helper.setText(R.id.diagnose_record_tv_status,  "" );
        }

        // Registers shadow_item so its clicks reach the adapter's item-child click callback
        // together with this row's position.
        helper.addOnClickListener(R.id.shadow_item);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
