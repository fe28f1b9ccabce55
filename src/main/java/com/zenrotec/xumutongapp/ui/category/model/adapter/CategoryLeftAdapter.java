/*
 * Binds each category entry of the left-hand list to a row. The selected entry gets a red
 * background with white text, and every other entry gets grey with dark text. BaseQuickAdapter
 * calls convert for each visible row. Taps on ll_content are reported as child clicks, so the
 * hosting screen can change the select flags and refresh the list.
 */
package com.zenrotec.xumutongapp.ui.category.model.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.login.model.bean.LabelListBean;
import com.zenrotec.xumutongapp.util.DataUtil;

import java.util.List;

/**
 * @desc:  分类左侧列表适配器
 *
 */

public class CategoryLeftAdapter extends BaseQuickAdapter<LabelListBean.DictListDTO, BaseViewHolder> {

    Context context;

    public CategoryLeftAdapter(Context context, List<LabelListBean.DictListDTO> tipData) {
        super(R.layout.category_left_list, tipData);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, LabelListBean.DictListDTO item) {
        //列表选中项处理
        LinearLayout ll_content = (LinearLayout) helper.getView(R.id.ll_content);
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        // Both branches set both colours because rows are recycled; dropping either one would
        // carry the previous item's look over.
        if (item.isSelect()) {
            ll_content.setBackgroundColor(Color.parseColor("#D7000F"));
            tv_name.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            ll_content.setBackgroundColor(Color.parseColor("#F0F0F0"));
            tv_name.setTextColor(Color.parseColor("#333333"));
        }
        // An empty name clears the text for the same reason, so a recycled row doesn't keep its
        // old label.
        if (!DataUtil.isEmpty(item.getDictName())) {
            helper.setText(R.id.tv_name, item.getDictName());
        } else {
            helper.setText(R.id.tv_name, "");
        }

        //点击分类按钮事件
        helper.addOnClickListener(R.id.ll_content);
    }
}
