/*
 * Binds each entry of an extension record list to an extension_record_item row through
 * BaseQuickAdapter's convert callback, showing only the creation time and the nickname.
 */
package com.zenrotec.xumutongapp.ui.my.model.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.my.model.bean.ExtensionRecordListBean;
import com.zenrotec.xumutongapp.util.DataUtil;

import java.util.List;

public class ExtensionRecordListAdapter extends BaseQuickAdapter<ExtensionRecordListBean.PageListDTO, BaseViewHolder> {
    private Context context;

    public ExtensionRecordListAdapter(Context context, List<ExtensionRecordListBean.PageListDTO> pageListDTOS) {
        super(R.layout.extension_record_item, pageListDTOS);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtensionRecordListBean.PageListDTO item) {

        // Each field is set on every bind, with an empty value clearing the text, so a recycled
        // row shows nothing from the entry it held before.
        if (!DataUtil.isEmpty(item.getCreateTime())) {
            helper.setText(R.id.record_tv_time,  "" + item.getCreateTime());
        } else {
            helper.setText(R.id.record_tv_time,  "");
        }
        if (!DataUtil.isEmpty(item.getNickname())) {
            helper.setText(R.id.record_tv_name,  item.getNickname() );
        } else {
            helper.setText(R.id.record_tv_name,  "");
        }


    }
}
