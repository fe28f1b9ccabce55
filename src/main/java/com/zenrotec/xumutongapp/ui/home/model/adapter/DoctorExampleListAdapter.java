/*
 * Adapts a list of DoctorDetailBean.RMapDTO entries to rows of the doctor_detail_example_item_list
 * layout through BaseQuickAdapter, which inflates that layout for each row and calls convert with
 * that row's entry; the constructor keeps the context passed to it.
 */
package com.zenrotec.xumutongapp.ui.home.model.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.home.model.bean.DoctorDetailBean;

import java.util.List;

public class DoctorExampleListAdapter extends BaseQuickAdapter<DoctorDetailBean.RMapDTO, BaseViewHolder> {

    private Context mContext;

    public DoctorExampleListAdapter(Context Context, List<DoctorDetailBean.RMapDTO> datas) {
        super(R.layout.doctor_detail_example_item_list, datas);
        mContext = Context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorDetailBean.RMapDTO item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
    }
}
