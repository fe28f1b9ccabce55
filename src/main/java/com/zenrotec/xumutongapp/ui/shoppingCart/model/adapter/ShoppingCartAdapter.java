/*
 * Shows each entry of a shopping-cart list as a row with picture, name, colour, price, quantity
 * and two select marks, one for the item and one for its shop group. User actions on a row do not
 * change the list here; quantity edits, item and group selection and deletion go to listener
 * fields set through the setters, with the row position and the item id, so the host can update
 * the entries and rebind. Every bind also works out whether the whole list is selected and reports
 * it through the refresh listener. The list is the caller's own object, and removeData removes
 * entries from it directly.
 */
package com.zenrotec.xumutongapp.ui.shoppingCart.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a863.core.xpopup.XPopup;
import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.shoppingCart.model.bean.ShopCartBean;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.util.GlideRoundTransform;
import com.zenrotec.xumutongapp.view.dialog.EditTextDialog;

import java.util.List;

/**
 * Describe:购物车列表适配器
 */
public class ShoppingCartAdapter extends RecyclerView.Adapter<ShoppingCartAdapter.MyViewHolder> {
    /**
     * Used for inflation, Glide loads, resources, the quantity dialog and the network-error toast.
     */
    private Context context;
    /**
     * The caller's list, held by reference, so changes the host makes to it show up on the next
     * bind or notify.
     */
    private List<ShopCartBean.CartListBean> data;
    /**
     * When non-null, getItemCount reports one row more than the list size.
     */
    private View headerView;

    public ShoppingCartAdapter(Context context, List<ShopCartBean.CartListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.shopping_cart_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Corner rounding of 3 for the picture, used in both branches below; only a remote picture
        // gets full disk caching.
        RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundTransform(context, 3));


        // With no picture the app logo is shown, so a recycled row never keeps the previous row's
        // image.
        if (!DataUtil.isEmpty(data.get(position).getDefaultPic())) {
            Glide.with(context).load(data.get(position).getDefaultPic()).apply(options.diskCacheStrategy(DiskCacheStrategy.ALL)).into(holder.ivShopCartClothPic);
        } else {
            Glide.with(context).load((R.mipmap.logo)).apply(options).into(holder.ivShopCartClothPic);
        }
        // Each text field is set to an empty string when its value is empty, because a recycled
        // holder would otherwise still show the previous row's text.
        if (!DataUtil.isEmpty(data.get(position).getColor())) {
            holder.tvShopCartClothColor.setText(data.get(position).getColor());
        } else {
            holder.tvShopCartClothColor.setText("");
        }
        if (!DataUtil.isEmpty(data.get(position).getProductName())) {
            holder.tvShopCartClothName.setText(data.get(position).getProductName());
        } else {
            holder.tvShopCartClothName.setText("");
        }
        if (!DataUtil.isEmpty(data.get(position).getPrice())) {
            // The price is shown after passing through DataUtil.replaceZero rather than as stored.
            holder.tvShopCartClothPrice.setText(DataUtil.replaceZero(data.get(position).getPrice()));
        } else {
            holder.tvShopCartClothPrice.setText("");
        }
        if (!DataUtil.isEmpty(data.get(position).getCount())) {
            // Appending an empty string turns the int count into text, e.g. 3 becomes "3".
            holder.etShopCartClothNum.setText(data.get(position).getCount() + "");
        } else {
            holder.etShopCartClothNum.setText("");
        }
        // The loop stops at the first unselected item, so the flag is true only if every item is
        // selected: [true, true, false] gives false, and an empty list also gives false. It runs
        // over the whole list on each bind, so the host gets one report per row bound.
        if (mOnResfreshListener != null) {
            // 全部商品都选中时才为 true
            boolean refresh = false;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getIsSelect()) {
                    refresh = true;
                } else {
                    refresh = false;
                    break;
                }
            }
            mOnResfreshListener.onResfresh(refresh);
        }
        // Only the icon reflects the stored flag; the click handler below reads the same flag to
        // choose the opposite value.
        if (data.get(position).getIsSelect()) {
            holder.ivShopCartClothSel.setImageDrawable(context.getResources().getDrawable(R.mipmap.login_select));
        } else {
            holder.ivShopCartClothSel.setImageDrawable(context.getResources().getDrawable(R.mipmap.login_unselect));
        }
        // The group mark shows isShopSelect, which each row carries on its own.
        if (data.get(position).getIsShopSelect()) {
            holder.ivShopCartShopSel.setImageDrawable(context.getResources().getDrawable(R.mipmap.login_select));
        } else {
            holder.ivShopCartShopSel.setImageDrawable(context.getResources().getDrawable(R.mipmap.login_unselect));
        }

        // Each handler below captures the position given at bind time, so it relies on the row
        // being bound again after entries move; removeData triggers that rebind.
        holder.etShopCartClothNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens with the current count as its starting text.
                EditTextDialog dialog = new EditTextDialog(context, "修改购买数量", data.get(position).getCount() + "", context.getResources().getString(R.string.cancel), context.getResources().getString(R.string.confirm));
                new XPopup.Builder(context)
                        .moveUpToKeyboard(false)
                        .dismissOnTouchOutside(true)
                        .asCustom(dialog).show();
                // The confirm listener is attached after show, which still works because
                // confirmation can only come from a later user tap.
                dialog.setOnConfirmClickListener(new EditTextDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(View view, int value) {
                        // Offline, a toast is shown and nothing is reported; a value below 1 is
                        // dropped without any message.
                        if (DataUtil.isNetworkAvailable(context)) {
                            if (value >= 1) {
                                if (mOnEditClickListener != null) {
                                    mOnEditClickListener.onEditClick(position, data.get(position).getId(), value);
                                }
                            }
                        } else {
                            BToast.error(context).text("请检查网络连接").show();

                        }
                    }
                });

            }
        });
        holder.ivShopCartClothMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int count;
                // The count never goes below 1 from here: a count of 1 does nothing, a count of 3
                // reports 2. The shown number changes only when the host updates the entry and the
                // row is bound again.
                if (data.get(position).getCount() > 1) {
                    count = data.get(position).getCount() - 1;
                    if (mOnEditClickListener != null) {
                        mOnEditClickListener.onEditClick(position, data.get(position).getId(), count);
                    }
                }
            }
        });
        holder.ivShopCartClothAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int count;
                // No upper limit is applied here; a count of 5 reports 6.
                count = data.get(position).getCount() + 1;
                if (mOnEditClickListener != null) {
                    mOnEditClickListener.onEditClick(position, data.get(position).getId(), count);
                }
            }
        });
        holder.ivShopCartClothSel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The string sent is the state to switch to: a selected item sends "0" and an
                // unselected one sends "1".
                if (mOnOneGoodsClickListener != null) {
                    if (data.get(position).getIsSelect()) {
                        //选中
                        mOnOneGoodsClickListener.onOneGoodsClick(position, data.get(position).getId(), "0");
                    } else {
                        //未选中
                        mOnOneGoodsClickListener.onOneGoodsClick(position, data.get(position).getId(), "1");
                    }

                }
            }
        });
        holder.ivShopCartShopSel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the row marked as first of its group (isFirst == 1) reacts. It sends the
                // group's shopType and prescriptionId along with the new state, "0" or "1", so the
                // host can change the whole group.
                if (data.get(position).getIsFirst() == 1) {
                    //第一个
                    if (mOnAllTypeCheckedClickListener != null) {
                        if (data.get(position).getIsShopSelect()) {
                            //选中
                            mOnAllTypeCheckedClickListener.onOnAllTypeCheckedClick(position, data.get(position).getShopType(),"0",data.get(position).getPrescriptionId());
                        } else {
                            //未选中
                            mOnAllTypeCheckedClickListener.onOnAllTypeCheckedClick(position, data.get(position).getShopType(),"1",data.get(position).getPrescriptionId());
                        }

                    }
                }
            }
        });
        // The view, position and item id are passed to the delete listener; any confirmation step
        // is left to the host.
        holder.tv_item_shopcart_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog(view, position);
            }
        });

    }

    /**
     * Does nothing when no delete listener is set.
     */
    private void showDialog(View v, int position) {
        if (mOnDeleteClickListener != null) {
            mOnDeleteClickListener.onDeleteClick(v, position, data.get(position).getId());
        }
    }

    @Override
    public int getItemCount() {
        // The list counts as zero rows when it is null.
        int firstItem = headerView != null ? 1 : 0;
        int listSize = data == null ? 0 : data.size();
        return listSize + firstItem;
    }

    public View getHeaderView() {
        return headerView;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.mOnDeleteClickListener = listener;
    }

    public void setOneGoodsClickListener(OnOneGoodsClickListener listener) {
        this.mOnOneGoodsClickListener = listener;
    }

    public void setOnAllTypeCheckedClickListener(OnOnAllTypeCheckedClickListener listener) {
        this.mOnAllTypeCheckedClickListener = listener;
    }

    public void setOnEditClickListener(OnEditClickListener listener) {
        this.mOnEditClickListener = listener;
    }

    public void setResfreshListener(OnResfreshListener listener) {
        this.mOnResfreshListener = listener;
    }

    /**
     * Finds each row view once per holder, so binding does not repeat the lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_doctor_top;
        private TextView tv_doctor_type;
        private TextView tv_doctorname;
        private TextView tv_doctor_time;
        private TextView tv_doctor_id;
        private LinearLayout llShopCartHeader;
        private ImageView ivShopCartShopSel;
        private TextView tvShopCartShopName;
        private TextView tvShopCartClothName;
        private TextView tvShopCartClothPrice;
        private TextView etShopCartClothNum;
        private TextView tvShopCartClothColor;
        private ImageView ivShopCartClothSel;
        private TextView ivShopCartClothMinus, ivShopCartClothAdd;
        private ImageView ivShopCartClothPic;
        public ImageView tv_item_shopcart_delete;
        public RelativeLayout layout_left;

        public MyViewHolder(View itemView) {
            super(itemView);
            rl_doctor_top = itemView.findViewById(R.id.rl_doctor_top);
            tv_doctor_type = itemView.findViewById(R.id.tv_doctor_type);
            tv_doctorname = itemView.findViewById(R.id.tv_doctorname);
            tv_doctor_time = itemView.findViewById(R.id.tv_doctor_time);
            tv_doctor_id = itemView.findViewById(R.id.tv_doctor_id);
            llShopCartHeader = itemView.findViewById(R.id.ll_shopcart_header);
            ivShopCartShopSel = itemView.findViewById(R.id.iv_item_shopcart_shopselect);
            tvShopCartShopName = itemView.findViewById(R.id.tv_item_shopcart_shopname);
            tvShopCartClothName = itemView.findViewById(R.id.tv_item_shopcart_clothname);
            tvShopCartClothPrice = itemView.findViewById(R.id.tv_item_shopcart_cloth_price);
            etShopCartClothNum = itemView.findViewById(R.id.et_item_shopcart_cloth_num);
            tvShopCartClothColor = itemView.findViewById(R.id.tv_item_shopcart_cloth_color);
            ivShopCartClothSel = itemView.findViewById(R.id.tv_item_shopcart_clothselect);
            ivShopCartClothMinus = itemView.findViewById(R.id.iv_item_shopcart_cloth_minus);
            ivShopCartClothAdd = itemView.findViewById(R.id.iv_item_shopcart_cloth_add);
            ivShopCartClothPic = itemView.findViewById(R.id.iv_img);
            tv_item_shopcart_delete = itemView.findViewById(R.id.tv_item_shopcart_delete);
            layout_left = itemView.findViewById(R.id.layout_left);
        }
    }

    /**
     * item点击接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * 删除
     */
    public interface OnDeleteClickListener {
        /**
         * goodsId is the cart entry's id, as given by getId.
         */
        void onDeleteClick(View view, int position, String goodsId);
    }

    private OnDeleteClickListener mOnDeleteClickListener;

    /**
     * 商品选择
     */
    public interface OnOneGoodsClickListener {
        /**
         * isSelected is the requested new state, "1" to select and "0" to clear.
         */
        void onOneGoodsClick(int position, String goodsId, String isSelected);
    }

    private OnOneGoodsClickListener mOnOneGoodsClickListener;

    /**
     * 按类型全选
     */
    public interface OnOnAllTypeCheckedClickListener {
        /**
         * shopType and prescriptionId identify the group; isSelected follows the same "0"/"1" rule
         * as for a single item.
         */
        void onOnAllTypeCheckedClick(int position, String shopType, String isSelected,String prescriptionId);
    }

    private OnOnAllTypeCheckedClickListener mOnAllTypeCheckedClickListener;

    /**
     * 编辑
     */
    public interface OnEditClickListener {
        /**
         * number is the requested new quantity; the dialog, minus and plus paths only send values
         * of 1 or more.
         */
        void onEditClick(int position, String goodsId, int number);
    }

    private OnEditClickListener mOnEditClickListener;

    /**
     * 刷新
     */
    public interface OnResfreshListener {
        /**
         * isSelected is true only when every entry in the list is selected.
         */
        void onResfresh(boolean isSelected);
    }

    private OnResfreshListener mOnResfreshListener;

    /**
     * Removes from the shared list. The rows below are bound again, so their click listeners
     * capture their new positions.
     */
    public void removeData(int position) {
        // position must lie within the list, or List.remove throws.
        data.remove(position);
        notifyItemRemoved(position);
        // The range covers every row after the removed one. With 5 entries and position 1, the
        // list drops to 4 and rows 1 to 3 are bound again.
        notifyItemRangeChanged(position, data.size() - position);
    }

    private onSlidingViewClickListener onSvcl;

    /**
     * 滑动视图点击接口
     */
    public interface onSlidingViewClickListener {
        void onItemClick(View view, int position);


    }

    /**
     * Stores the listener in onSvcl, replacing any previous one.
     */
    public void setOnSlidListener(onSlidingViewClickListener onSvcl) {
        this.onSvcl = onSvcl;
    }

}
