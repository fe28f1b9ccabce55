/*
 * Lists the user's orders, one order_list_item row per order, through BaseQuickAdapter's convert
 * callback. Each bind first hides every action button, then a status code picks the status label,
 * its colour and which buttons come back. The order's items are shown in a nested list driven by
 * the inner OrderItemAdapter, which is rebuilt on each bind. Tapping the row opens either the
 * after-sale or the order detail screen, depending on the status. Taps on the buttons are reported
 * through BaseQuickAdapter's item-child click callback.
 */
package com.zenrotec.xumutongapp.ui.my.model.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.my.model.bean.OrderListBean;
import com.zenrotec.xumutongapp.ui.my.view.order.AfterSalesDetailActivity;
import com.zenrotec.xumutongapp.ui.my.view.order.OrderDetailActivity;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.util.GlideRoundTransform;
import com.zenrotec.xumutongapp.view.MyListview;

import java.math.BigDecimal;
import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderListBean.PageListDTO, BaseViewHolder> {
    /**
     * Used for inflating nested rows, loading images and starting the detail screens.
     */
    private Context mContext;

    public OrderAdapter(Context mContext, List<OrderListBean.PageListDTO> data) {
        super(R.layout.order_list_item, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.PageListDTO item) {
        // The ten action buttons are looked up on each bind so their visibility can be reset
        // below.
        TextView tv_btn_wuliu = helper.getView(R.id.order_item_btn_wuliu);
        TextView tv_btn_lianxi = helper.getView(R.id.order_item_btn_lianxikefu);
        TextView tv_btn_shouhuo = helper.getView(R.id.order_item_btn_shouhuo);
        TextView tv_btn_fukuan = helper.getView(R.id.order_item_btn_fukuan);
        TextView tv_btn_shouhou = helper.getView(R.id.order_item_btn_shouhou);
        TextView apply_detail_btn_delete = helper.getView(R.id.apply_detail_btn_delete);
        TextView apply_detail_btn_again = helper.getView(R.id.apply_detail_btn_again);
        TextView apply_detail_btn_submit = helper.getView(R.id.apply_detail_btn_submit);
        TextView order_item_btn_delete = helper.getView(R.id.order_item_btn_delete);
        TextView order_item_btn_buy_again = helper.getView(R.id.order_item_btn_buy_again);

        // All buttons are hidden before the status is read because rows are recycled. Without
        // this, a row that last showed an unpaid order would keep its pay button when rebound to a
        // shipped one.
        tv_btn_wuliu.setVisibility(View.GONE);
        tv_btn_lianxi.setVisibility(View.GONE);
        tv_btn_shouhuo.setVisibility(View.GONE);
        tv_btn_fukuan.setVisibility(View.GONE);
        tv_btn_shouhou.setVisibility(View.GONE);
        apply_detail_btn_delete.setVisibility(View.GONE);
        apply_detail_btn_again.setVisibility(View.GONE);
        apply_detail_btn_submit.setVisibility(View.GONE);
        order_item_btn_delete.setVisibility(View.GONE);
        order_item_btn_buy_again.setVisibility(View.GONE);

        if (!DataUtil.isEmpty(item.getCreateTime())) {
            helper.setText(R.id.order_item_tv_time,  item.getCreateTime());
        } else {
            helper.setText(R.id.order_item_tv_time,  "");
        }


        TextView tv_status = helper.getView(R.id.order_item_tv_status);
        // Codes "0" to "9" map to fixed labels. An empty or unlisted code shows no label.
        if (!DataUtil.isEmpty(item.getStatus()) && item.getStatus().equals("0")) {
            tv_status.setText("待付款");
            tv_status.setTextColor(Color.parseColor("#F3010C"));
            tv_btn_fukuan.setVisibility(View.VISIBLE);
            // Unpaid orders get a delete button, except those whose order property is "3".
            if (!DataUtil.isEmpty(item.getOrderProperty()) && item.getOrderProperty().equals("3")) {
                order_item_btn_delete.setVisibility(View.GONE);
            } else {
                order_item_btn_delete.setVisibility(View.VISIBLE);
            }
        } else if (!DataUtil.isEmpty(item.getStatus()) && item.getStatus().equals("1")) {
            tv_status.setText("待发货");
            tv_status.setTextColor(Color.parseColor("#28BA63"));
        } else if (!DataUtil.isEmpty(item.getStatus()) && item.getStatus().equals("2")) {
            tv_status.setText("待收货");
            tv_status.setTextColor(Color.parseColor("#EBB307"));
            tv_btn_wuliu.setVisibility(View.VISIBLE);
            tv_btn_shouhuo.setVisibility(View.VISIBLE);
        } else if (!DataUtil.isEmpty(item.getStatus()) && item.getStatus().equals("3")) {
            tv_status.setText("已完成");
            tv_status.setTextColor(Color.parseColor("#333333"));
            tv_btn_shouhou.setVisibility(View.VISIBLE);
        } else if (!DataUtil.isEmpty(item.getStatus()) && item.getStatus().equals("4")) {
            tv_status.setText("等待审核中");
            tv_status.setTextColor(Color.parseColor("#F3010C"));
        } else if (!DataUtil.isEmpty(item.getStatus()) && item.getStatus().equals("5")) {
            // For statuses 5, 6 and 7, after-sale type "1" shows the refunding label. Any other
            // type, empty included, shows the return-shipping step that fits the status.
            if (!DataUtil.isEmpty(item.getAftersaleType()) && item.getAftersaleType().equals("1")) {
                tv_status.setText("退款中");
            } else {
                tv_status.setText("审核通过，填写快递单");
            }
            tv_status.setTextColor(Color.parseColor("#F3010C"));
        } else if (!DataUtil.isEmpty(item.getStatus()) && item.getStatus().equals("6")) {
            if (!DataUtil.isEmpty(item.getAftersaleType()) && item.getAftersaleType().equals("1")) {
                tv_status.setText("退款中");
            } else {
                tv_status.setText("返回商品，商家待收货");
            }
            tv_status.setTextColor(Color.parseColor("#F3010C"));
        } else if (!DataUtil.isEmpty(item.getStatus()) && item.getStatus().equals("7")) {
            if (!DataUtil.isEmpty(item.getAftersaleType()) && item.getAftersaleType().equals("1")) {
                tv_status.setText("退款中");
            } else {
                tv_status.setText("商家已确认收货");
            }
            tv_status.setTextColor(Color.parseColor("#F3010C"));
        } else if (!DataUtil.isEmpty(item.getStatus()) && item.getStatus().equals("8")) {
            // Both branches set the same completed label, so the after-sale type does not matter
            // here.
            if (!DataUtil.isEmpty(item.getAftersaleType()) && item.getAftersaleType().equals("1")) {
                tv_status.setText("退款到账，售后完成");
            } else {
                tv_status.setText("退款到账，售后完成");
            }
            tv_status.setTextColor(Color.parseColor("#333333"));
        } else if (!DataUtil.isEmpty(item.getStatus()) && item.getStatus().equals("9")) {
            // Only this rejected state shows the after-sale delete and apply-again buttons.
            tv_status.setText("商家拒绝退款");
            tv_status.setTextColor(Color.parseColor("#F3010C"));
            apply_detail_btn_delete.setVisibility(View.VISIBLE);
            apply_detail_btn_again.setVisibility(View.VISIBLE);
        } else {
            tv_status.setText("");
        }

        // A new OrderItemAdapter is made on every bind from the order's detail list, which may be
        // null since getCount treats null as empty. The nested list is disabled and made
        // non-focusable and non-clickable so it takes no input of its own.
        MyListview myListview = helper.getView(R.id.order_item_listview);
        OrderItemAdapter adapter = new OrderItemAdapter(item.getUserOrderDetailList());
        myListview.setAdapter(adapter);
        myListview.setEnabled(false);
        myListview.setFocusable(false);
        myListview.setClickable(false);
        myListview.setPressed(false);
        // The item count is wrapped in a fixed prefix and suffix around the number.
        if (!DataUtil.isEmpty(item.getCount())) {
            helper.setText(R.id.order_item_tv_num,  "共" + item.getCount() + "件商品");
        } else {
            helper.setText(R.id.order_item_tv_num, "");
        }

        if (!DataUtil.isEmpty(item.getPrice())) {
            // The price string is parsed as a BigDecimal, multiplied by 1 (which leaves the value
            // unchanged) and rounded half up to two places before DataUtil.replaceZero. For
            // example, "12.345" becomes "12.35" and "5" becomes "5.00" before that call. A string
            // that is not a number makes the BigDecimal constructor throw NumberFormatException.
            helper.setText(R.id.order_item_tv_price, DataUtil.replaceZero(new BigDecimal(item.getPrice()).multiply(new BigDecimal(1)).setScale(2,BigDecimal.ROUND_HALF_UP).toString()));
        } else {
            // An empty price shows a bare 0, without the two-place formatting.
            helper.setText(R.id.order_item_tv_price,  "0");
        }


        // The listener is set again on every bind and captures this bind's item, so a tap uses the
        // order the row currently shows. Statuses 4 to 9 pass only the order id, while any other
        // status, empty included, also passes the price and order property.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After-sale states open the after-sale detail, others the order detail
                if (!DataUtil.isEmpty(item.getStatus()) && (item.getStatus().equals("4") || item.getStatus().equals("5") || item.getStatus().equals("6") || item.getStatus().equals("7") || item.getStatus().equals("8") || item.getStatus().equals("9"))) {
                    AfterSalesDetailActivity.intentFor(mContext, item.getOrderId());
                } else {
                    OrderDetailActivity.intentFor(mContext, item.getPrice(), item.getOrderId(), item.getOrderProperty());
                }
            }
        });

        // These ids are registered so a tap on any of the buttons is reported through
        // BaseQuickAdapter's item-child click callback together with the row position. The buttons
        // themselves get no listener here.
        helper.addOnClickListener(R.id.order_item_btn_fukuan);
        helper.addOnClickListener(R.id.order_item_btn_shouhuo);
        helper.addOnClickListener(R.id.order_item_btn_wuliu);
        helper.addOnClickListener(R.id.order_item_btn_lianxikefu);
        helper.addOnClickListener(R.id.order_item_btn_shouhou);

        helper.addOnClickListener(R.id.apply_detail_btn_submit);
        helper.addOnClickListener(R.id.apply_detail_btn_delete);
        helper.addOnClickListener(R.id.apply_detail_btn_again);

        helper.addOnClickListener(R.id.order_item_btn_delete);
        helper.addOnClickListener(R.id.order_item_btn_buy_again);
    }

    /**
     * A plain ListView adapter for an order's items. As an inner class, it reads the outer
     * mContext to inflate rows and to load images.
     */
    public class OrderItemAdapter extends BaseAdapter {
        private List<OrderListBean.PageListDTO.UserOrderDetailListDTO> data;

        public OrderItemAdapter(List<OrderListBean.PageListDTO.UserOrderDetailListDTO> data) {
            this.data = data;
        }

        @Override
        public int getCount() {
            // A null detail list is treated as zero rows, so the nested list stays empty instead
            // of failing.
            if (data == null) {
                return 0;
            } else {
                return data.size();
            }
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Holder pattern: a new row is inflated and its five views cached in the tag only when
            // no view is offered for reuse. A reused view brings its holder back from the tag, so
            // findViewById runs once per row view.
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.order_list_item_item, parent, false);
                holder.ivImg = convertView.findViewById(R.id.iv_img);
                holder.tv_item_name = convertView.findViewById(R.id.order_tv_title);
                holder.tv_item_guige = convertView.findViewById(R.id.order_tv_guige);
                holder.tv_item_price = convertView.findViewById(R.id.order_tv_price);
                holder.tv_item_num = convertView.findViewById(R.id.order_tv_num);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            RequestOptions cropOptions = new RequestOptions().placeholder(R.color.gray_CCCCCC);
            // The same rounded transform is applied to the remote image and to the logo fallback.
            RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundTransform(mContext, 3));
            // With no image URL, the app logo from mipmap is loaded instead, so a recycled
            // ImageView never keeps another item's picture.
            if (!DataUtil.isEmpty(data.get(position).getModelImagesUrl())) {
                Glide.with(mContext).load(data.get(position).getModelImagesUrl()).apply(options).into(holder.ivImg);
            } else {
                Glide.with(mContext).load(R.mipmap.logo).apply(options).into(holder.ivImg);
            }
            if (!DataUtil.isEmpty(data.get(position).getProductName())) {
                holder.tv_item_name.setText(data.get(position).getProductName());
            } else {
                holder.tv_item_name.setText( "");
            }
            if (!DataUtil.isEmpty(data.get(position).getModelName())) {
                holder.tv_item_guige.setText(data.get(position).getModelName());
            } else {
                holder.tv_item_guige.setText( "");
            }
            if (!DataUtil.isEmpty(data.get(position).getPrice())) {
                // Uses the same two-place half-up formatting as the order total; for example,
                // "3.5" gives "3.50" before replaceZero.
                holder.tv_item_price.setText(DataUtil.replaceZero(new BigDecimal(data.get(position).getPrice()).multiply(new BigDecimal(1)).setScale(2,BigDecimal.ROUND_HALF_UP).toString()));
            } else {
                holder.tv_item_price.setText( "");
            }
            if (!DataUtil.isEmpty(data.get(position).getCount())) {
                // Appending "" turns the count into a String before setText.
                holder.tv_item_num.setText( data.get(position).getCount() + "");
            } else {
                holder.tv_item_num.setText( "");
            }

            return convertView;
        }

        /**
         * Holds the five views of one nested row, kept in the row view's tag.
         */
        private final class ViewHolder {

            private ImageView ivImg;
            private TextView tv_item_name;
            private TextView tv_item_guige;
            private TextView tv_item_price;
            private TextView tv_item_num;

        }
    }
}
