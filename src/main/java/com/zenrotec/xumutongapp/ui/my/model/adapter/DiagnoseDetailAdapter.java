/*
 * Fills one diagnose_record_detail_item row for each product entry of a diagnosis detail, through
 * BaseQuickAdapter, which calls convert with the row's holder and entry each time a row is bound.
 * Each row shows a title built from the product and model names, and a quantity line.
 */
package com.zenrotec.xumutongapp.ui.my.model.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.my.model.bean.DiagnoseDetailBean;
import com.zenrotec.xumutongapp.util.DataUtil;

import java.util.List;

public class DiagnoseDetailAdapter extends BaseQuickAdapter<DiagnoseDetailBean.DataDTO.ProductListDTO, BaseViewHolder> {
    Context context;

    String type;

    /**
     * The list becomes the adapter's data, and the layout id fixes the view inflated for every
     * row.
     */
    public DiagnoseDetailAdapter(Context context, List<DiagnoseDetailBean.DataDTO.ProductListDTO> pageListDTOS) {
        super(R.layout.diagnose_record_detail_item, pageListDTOS);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, DiagnoseDetailBean.DataDTO.ProductListDTO item) {
        // When both names are present they are joined with five spaces; when only one is present,
        // that one is shown. With neither, tv_title is emptied.
        if (!DataUtil.isEmpty(item.getProductName())) {
            if (!DataUtil.isEmpty(item.getModelName())) {
                helper.setText(R.id.tv_title,item.getProductName() + "     " + item.getModelName());
            } else {
                helper.setText(R.id.tv_title,item.getProductName());
            }
        } else {
            if (!DataUtil.isEmpty(item.getModelName())) {
                helper.setText(R.id.tv_title,"" + item.getModelName());
            } else {
                helper.setText(R.id.tv_title, "");
            }
        }
        // An empty count likewise empties tv_num.
        if (!DataUtil.isEmpty(item.getCount())) {
            // The count follows a fixed label. Recycled rows are rebound, so every branch sets
            // both text views.
            helper.setText(R.id.tv_num,"数量："  + item.getCount() );
        } else {
            helper.setText(R.id.tv_num, "");
        }
    }
}
