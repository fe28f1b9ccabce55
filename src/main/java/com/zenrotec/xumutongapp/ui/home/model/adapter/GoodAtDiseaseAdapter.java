/*
 * Supplies a plain BaseAdapter with one text cell for each adept-disease entry of a doctor's
 * detail. The list is kept as passed to the constructor. getView reuses convertView when the
 * AdapterView hands one back and keeps a ViewHolder in its tag, so the text view is looked up only
 * on first inflation.
 */
package com.zenrotec.xumutongapp.ui.home.model.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.home.model.bean.DoctorDetailBean;
import com.zenrotec.xumutongapp.util.DataUtil;

import java.util.List;

public class GoodAtDiseaseAdapter extends BaseAdapter {
    private Context context;
    private List<DoctorDetailBean.RMapDTO.AdeptDiseaseDTO> split;

    public GoodAtDiseaseAdapter(Context context, List<DoctorDetailBean.RMapDTO.AdeptDiseaseDTO> split) {
        this.context = context;
        this.split = split;
    }

    @Override
    public int getCount() {
        return split.size();
    }

    @Override
    public Object getItem(int position) {
        return split.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The ID is just the position, so it changes whenever the list's order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.doctor_detail_scbz_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (!DataUtil.isEmpty(split.get(position).getValue())) {
            holder.item_tv_type.setText(split.get(position).getValue());
        } else {
            holder.item_tv_type.setText("");
        }

        return convertView;
    }

    class ViewHolder {
        protected TextView item_tv_type;

        public ViewHolder(View view) {
            item_tv_type = view.findViewById(R.id.item_tv_type);
        }
    }
}
