/*
 * Bottom popup for buying a seckill item: it takes the item's model list and shows the first
 * model's picture, its seckill price and its original price struck through. onCreate copies the
 * first model's IDs and quantity limits into fields, which the click handlers then read. The
 * quantity can be changed with minus and plus buttons or with a separate number dialog. Any new
 * value must stay between 1 and both the remaining stock and the purchase limit. The buy button
 * checks the network, the model ID and the quantity before it opens ConfirmOrderActivity and
 * dismisses the popup.
 */
package com.zenrotec.xumutongapp.view.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.a863.core.xpopup.XPopup;
import com.a863.core.xpopup.core.BottomPopupView;
import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.goods.model.bean.GoodsDetailBean;
import com.zenrotec.xumutongapp.ui.goods.view.ConfirmOrderActivity;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.util.GlideImageEngine;
import com.zenrotec.xumutongapp.util.GlideRoundTransform;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SeckillGoodsDetailDialog extends BottomPopupView {
    private Context mContext;
    // 传递监听事件
    public GoodsDetailDialog.OnCancelClickListener onCancelClickListener;
    public GoodsDetailDialog.OnSuccessClickListener onSuccessClickListener;
    /**
     * The constructor argument replaces this empty list. onCreate reads its size, so the caller
     * must pass a non-null list.
     */
    private List<GoodsDetailBean.DataDTO.ModelListDTO> modelListBean = new ArrayList<>();
    private TextView goodsDetailAdd, goodsDetailMinus, etGoodsDetailNum;
    private TextView tvBuy, tvPrice, tvSeckillPrice;
    private SimpleDraweeView goodsDetailImg;
    private TagFlowLayout goodsDetailModel;
    private TagAdapter<GoodsDetailBean.DataDTO.ModelListDTO> mAdapter;
    /**
     * productId, modelId and modelImagesUrl are filled from the first model in onCreate. They stay
     * empty when the list is empty, and an empty modelId makes the buy button ask for a model.
     */
    private String productId = "";
    private String modelId = "";
    private String modelImagesUrl = "";//图片链接
    /**
     * The add button and the edit dialog accept a quantity only when it is at most both
     * shengyuCount and restrictCount. All three values stay 0 for an empty list.
     */
    private int sckillCount, shengyuCount, restrictCount;//秒杀数量 剩余库存 限购数量

    public SeckillGoodsDetailDialog(@NonNull Context context, List<GoodsDetailBean.DataDTO.ModelListDTO> modelListBean) {
        super(context);
        this.mContext = context;
        this.modelListBean = modelListBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.seckill_goods_detail_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        goodsDetailImg = findViewById(R.id.goods_detail_img);
        tvSeckillPrice = findViewById(R.id.tv_seckill_price);
        tvPrice = findViewById(R.id.tv_price);
        goodsDetailModel = findViewById(R.id.goods_detail_model);
        goodsDetailMinus = findViewById(R.id.goods_detail_minus);
        etGoodsDetailNum = findViewById(R.id.et_goods_detail_num);
        goodsDetailAdd = findViewById(R.id.goods_detail_add);
        tvBuy = findViewById(R.id.tv_ok);

        LayoutInflater mInflater = LayoutInflater.from(mContext);
        // Each tag is a new TextView inflated from the item layout and not attached to its parent,
        // showing that model's name.
        mAdapter = new TagAdapter<GoodsDetailBean.DataDTO.ModelListDTO>(modelListBean) {
            @Override
            public View getView(FlowLayout parent, int position, GoodsDetailBean.DataDTO.ModelListDTO s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.goods_detail_model_item,
                        goodsDetailModel, false);
                tv.setText(s.getModelName());
                return tv;
            }
        };
        // modelId is assigned only below, from position 0, which is also the only preselected tag,
        // so an order always uses the first model.
        goodsDetailModel.setEnabled(false);
        goodsDetailModel.setAdapter(mAdapter);
        // With an empty list nothing below runs: the image, the prices and the IDs keep their
        // defaults.
        if (modelListBean.size() > 0) {
            mAdapter.setSelectedList(0);
            productId = modelListBean.get(0).getProductId();//商品id
            modelId = modelListBean.get(0).getModelId();
            sckillCount = modelListBean.get(0).getSckillCount();//秒杀数量
            shengyuCount = modelListBean.get(0).getShengyuCount();//剩余库存
            restrictCount = modelListBean.get(0).getRestrictCount();//限购数量
            RequestOptions options = new RequestOptions();
            // Combines the GlideRoundTransform built with 5, full disk caching and the placeholder
            // and error drawables. Both image branches below use these options.
            options = RequestOptions.bitmapTransform(new GlideRoundTransform(mContext, 5))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_image_loading)
                    .error(R.drawable.ic_empty_picture);
            // Without an image URL the app logo is shown and modelImagesUrl is cleared, so tapping
            // the picture opens no browser.
            if (!DataUtil.isEmpty(modelListBean.get(0).getModelImagesUrl())) {
                modelImagesUrl = modelListBean.get(0).getModelImagesUrl();
                Glide.with(mContext).load(modelListBean.get(0).getModelImagesUrl()).apply(options).dontAnimate().into(goodsDetailImg);
            } else {
                modelImagesUrl = "";
                Glide.with(mContext).load(R.mipmap.logo).apply(options).into(goodsDetailImg);
            }
            if (!DataUtil.isEmpty(modelListBean.get(0).getSeckillPrice())) {
                tvSeckillPrice.setText(DataUtil.replaceZero(modelListBean.get(0).getSeckillPrice()));
            } else {
                tvSeckillPrice.setText("");
            }

            if (!DataUtil.isEmpty(modelListBean.get(0).getPrice())) {
                tvPrice.setText("￥" + DataUtil.replaceZero(modelListBean.get(0).getPrice()));
                // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the paint's other flags and draws the
                // original price crossed out.
                tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                tvPrice.setText("");
            }
        }
        // Refreshes the tags so that the selection at position 0 is drawn.
        mAdapter.notifyDataChanged();

        setOnClickListener();
    }

    private void setOnClickListener() {
        // The image browser opens only when the first model had an image URL. The long-press
        // handler is empty, so long presses do nothing.
        goodsDetailImg.setOnClickListener(view -> {
            if (!DataUtil.isEmpty(modelImagesUrl)) {
                MNImageBrowser.with(mContext).setImageEngine(new GlideImageEngine())
                        .setImageUrl(modelImagesUrl).setOnLongClickListener(new com.maning.imagebrowserlibrary.listeners.OnLongClickListener() {
                    @Override
                    public void onLongClick(FragmentActivity activity, View view, int position, String url) {

                    }
                }).show(goodsDetailImg);
            }
        });

        etGoodsDetailNum.setOnClickListener(view -> {
            // The edit dialog starts with the current quantity text. Its confirm callback applies
            // the same limits as the add button: with shengyuCount 10 and restrictCount 3,
            // entering 4 is rejected and 3 is accepted.
            EditTextDialog dialog = new EditTextDialog(mContext,
                    "修改购买数量",
                    etGoodsDetailNum.getText() + "",
                    mContext.getResources().getString(R.string.cancel),
                    mContext.getResources().getString(R.string.confirm));
            new XPopup.Builder(mContext)
                    .moveUpToKeyboard(false)
                    .dismissOnTouchOutside(true)
                    .asCustom(dialog)
                    .show();
            dialog.setOnConfirmClickListener(
                    (@NonNull View child, int num) -> {
                        // A value below 1 gets a different message from a value above either
                        // limit, and neither one changes the displayed quantity.
                        if (num >= 1) {
                            if (num <= shengyuCount && num <= restrictCount) {
                                etGoodsDetailNum.setText("" + num);
                            } else {
                                BToast.error(mContext).text("超出可购买数量限制").show();
                            }
                        } else {
                            BToast.error(mContext).text("购买数量需大于0").show();
                        }
                    }
            );
        });

        goodsDetailMinus.setOnClickListener(view -> {
            // Parses the displayed quantity, which must be an integer string. At 1 the decrement
            // is refused, so this button never takes the quantity below 1.
            if (Integer.parseInt("" + etGoodsDetailNum.getText()) > 1) {
                int num = Integer.parseInt("" + etGoodsDetailNum.getText()) - 1;
                etGoodsDetailNum.setText("" + num);
            } else {
                BToast.error(mContext).text("购买数量需大于0").show();
            }
        });

        goodsDetailAdd.setOnClickListener(view -> {
            // The incremented value is checked before it is shown. At quantity 2 with
            // restrictCount 2, num becomes 3 and only the toast appears. With an empty list both
            // limits are 0, so every increment is refused.
            int num = Integer.parseInt("" + etGoodsDetailNum.getText()) + 1;
            if (num <= shengyuCount && num <= restrictCount) {
                etGoodsDetailNum.setText("" + num);
            } else {
                BToast.error(mContext).text("超出可购买数量限制").show();
            }
        });

        tvBuy.setOnClickListener(view -> {
            // The checks run in this order: network, then a non-empty model ID, then a non-empty
            // quantity of at least 1. Each failure shows its own toast and leaves the popup open.
            if (DataUtil.isNetworkAvailable(mContext)) {
                if (!modelId.equals("")) {
                    // Scans for the model whose ID equals modelId so its seckill ID can be read.
                    // Because modelId comes from the first model, the match is at position 0.
                    for (int i = 0; i < modelListBean.size(); i++) {
                        if (modelId.equals(modelListBean.get(i).getModelId())) {
                            if (!DataUtil.isEmpty(etGoodsDetailNum.getText() + "")) {
                                if(Integer.parseInt(etGoodsDetailNum.getText() + "")>=1){
                                    // Passes the mode string, the model ID, the quantity text, two
                                    // empty strings and the seckill ID to the order screen. The
                                    // popup is dismissed only after this call returns.
                                    ConfirmOrderActivity.intentFor(mContext, "seckillGoodsDetail", modelListBean.get(i).getModelId(),
                                            etGoodsDetailNum.getText() + "", "", "",
                                            modelListBean.get(i).getSeckillId());
                                    dismiss();
                                }else{
                                    BToast.error(mContext).text("请选择购买数量").show();
                                }
                            } else {
                                BToast.error(mContext).text("请选择购买数量").show();
                            }
                        }
                    }
                } else {
                    BToast.error(mContext).text("请选择商品规格").show();
                }
            } else {
                BToast.error(mContext).text(mContext.getResources().getString(R.string.onNoNetWork)).show();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * 监听
     */
    public void setOnSuccessClickListener(GoodsDetailDialog.OnSuccessClickListener onSuccessClickListener) {
        this.onSuccessClickListener = onSuccessClickListener;
    }

    public void setOnCancelClickListener(GoodsDetailDialog.OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    /**
     * 定义自定义监听事件接口
     */
    public interface OnSuccessClickListener {
        void onSuccessClick(View confirmButton, String key, int num);
    }

    public interface OnCancelClickListener {
        void onCancelClick(View cancelButton);
    }
}
