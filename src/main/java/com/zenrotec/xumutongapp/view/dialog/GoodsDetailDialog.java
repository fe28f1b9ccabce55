/*
 * A bottom popup lets the user pick one model of a goods item, set a quantity, and then either add
 * it to the cart or open order confirmation. The constructor takes the model list and a mode.
 * onCreate binds views, shows the buttons for that mode, fills a tag flow layout with model names
 * and preselects the first model. The selection lives in productId, modelId and modelImagesUrl:
 * the select listener rewrites them, and the action buttons and addCart read them. The quantity
 * exists only as the text of the quantity view and is parsed again on each use. A successful cart
 * add posts an EventBus event and calls the success listener before dismissing, and every
 * dismissal calls the cancel listener.
 */
package com.zenrotec.xumutongapp.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.a863.core.xpopup.XPopup;
import com.a863.core.xpopup.core.BottomPopupView;
import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.bean.enums.BaseBean;
import com.zenrotec.xumutongapp.bean.enums.PageTypeEnum;
import com.zenrotec.xumutongapp.bean.event.PageChangeEvent;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.goods.model.bean.GoodsDetailBean;
import com.zenrotec.xumutongapp.ui.goods.view.ConfirmOrderActivity;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.util.GlideImageEngine;
import com.zenrotec.xumutongapp.util.GlideRoundTransform;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifImageView;

public class GoodsDetailDialog extends BottomPopupView {



    private Context mContext;
    /**
     * Mode chosen by the caller: 0 shows both the cart and buy buttons, 1 shows a single button
     * that adds to the cart, and 2 shows a single button that goes to order confirmation. Any
     * other value leaves the layout's own visibility untouched.
     */
    private int type;

    public GoodsDetailDialog(Context context, List<GoodsDetailBean.DataDTO.ModelListDTO> modelListBean, int type) {
        super(context);
        this.mContext=context;
        // Field initializers run before this body, so the list passed in replaces the empty
        // ArrayList from the declaration. It must not be null, because onCreate reads its size.
        this.modelListBean=modelListBean;
        this.type=type;
    }

    private List<GoodsDetailBean.DataDTO.ModelListDTO> modelListBean=new ArrayList<>();
    private SimpleDraweeView goodsDetailImg;
    private TextView tvPrice;
    private TagFlowLayout goodsDetailModel;
    private TextView goodsDetailMinus;
    private TextView etGoodsDetailNum;
    private TextView goodsDetailAdd;
    private TextView tvAddGouwuche;
    private TextView tvBuy;
    private TextView tvBuyOk;
    /**
     * Loading indicator, shown just before addCart is called and hidden again in each of its three
     * callbacks.
     */
    private GifImageView gifImageView;
    @Override
    protected void onCreate() {
        super.onCreate();
        // Views are only looked up here, so the listeners and addCart must not run before
        // onCreate.
        goodsDetailImg=findViewById(R.id.goods_detail_img);
        tvPrice=findViewById(R.id.tv_price);
        goodsDetailModel=findViewById(R.id.goods_detail_model);
        goodsDetailMinus=findViewById(R.id.goods_detail_minus);
        etGoodsDetailNum=findViewById(R.id.et_goods_detail_num);
        goodsDetailAdd=findViewById(R.id.goods_detail_add);
        tvAddGouwuche=findViewById(R.id.tv_add_gouwuche);
        tvBuy=findViewById(R.id.tv_buy);
        tvBuyOk=findViewById(R.id.tv_ok);
        gifImageView=findViewById(R.id.gif_image_view);


        if (type==0){
            tvAddGouwuche.setVisibility(View.VISIBLE);
            tvBuy.setVisibility(View.VISIBLE);
            tvBuyOk.setVisibility(View.GONE);
        }else if (type==1){//加入购物车
            tvAddGouwuche.setVisibility(View.GONE);
            tvBuy.setVisibility(View.GONE);
            tvBuyOk.setVisibility(View.VISIBLE);
            tvBuyOk.setText("加入购物车");
        }else if (type==2){//立即购买
            tvAddGouwuche.setVisibility(View.GONE);
            tvBuy.setVisibility(View.GONE);
            tvBuyOk.setVisibility(View.VISIBLE);
            tvBuyOk.setText("立即购买");
        }

        LayoutInflater mInflater = LayoutInflater.from(mContext);
        // One TextView is inflated per model, showing its name. The flow layout reports selections
        // as positions, which the select listener maps back into modelListBean.
        mAdapter = new TagAdapter<GoodsDetailBean.DataDTO.ModelListDTO>(modelListBean) {

            @Override
            public View getView(FlowLayout parent, int position, GoodsDetailBean.DataDTO.ModelListDTO item) {
                TextView tv = (TextView) mInflater.inflate(R.layout.goods_detail_model_item, goodsDetailModel, false);
                tv.setText(item.getModelName());
                return tv;
            }
        };
        goodsDetailModel.setAdapter(mAdapter);
        // With an empty list nothing is preselected and modelId stays empty, so every action
        // button answers with the choose-a-model error toast.
        if (modelListBean.size()>0){
            // The state is copied from position 0 by hand because the select listener is only
            // registered later, in setOnClickListener, so it cannot fill the fields for this
            // preselection.
            mAdapter.setSelectedList(0);
            productId=modelListBean.get(0).getProductId();
            modelId=modelListBean.get(0).getModelId();


            RequestOptions options = new RequestOptions();
            // The first RequestOptions object is discarded. This one rounds corners through
            // GlideRoundTransform, caches on disk and sets placeholder and error drawables.
            options = RequestOptions.bitmapTransform(new GlideRoundTransform(mContext, 5))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_image_loading)
                    .error(R.drawable.ic_empty_picture);

            // Without an image URL the logo is shown and modelImagesUrl is cleared, so tapping the
            // picture opens no browser and the success callback later receives an empty URL.
            if (DataUtil.isEmpty(modelListBean.get(0).getModelImagesUrl())){
                modelImagesUrl="";
                Glide.with(mContext).load(R.mipmap.logo).apply(options).into(goodsDetailImg);
            }else {
                modelImagesUrl=modelListBean.get(0).getModelImagesUrl();
                Glide.with(mContext).load(modelListBean.get(0).getModelImagesUrl()).apply(options).dontAnimate().into(goodsDetailImg);
            }


            if (!DataUtil.isEmpty(modelListBean.get(0).getPrice())){
                // A non-empty price is shown through DataUtil.replaceZero; an empty price blanks
                // the field instead of keeping an old value.
                tvPrice.setText(DataUtil.replaceZero(modelListBean.get(0).getPrice()));
            }else {
                tvPrice.setText("");
            }

        }
        // Refreshes the tag views so the preselected position appears checked.
        mAdapter.notifyDataChanged();


        setOnClickListener();
    }

    private void setOnClickListener() {
        goodsDetailImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The browser opens only when the selected model has its own image URL, never for
                // the logo fallback.
                if (!DataUtil.isEmpty(modelImagesUrl)){
                    MNImageBrowser.with(mContext)
                            .setImageEngine(new GlideImageEngine())
                            //设置单张图片
                            .setImageUrl(modelImagesUrl)
                            .setOnLongClickListener(new com.maning.imagebrowserlibrary.listeners.OnLongClickListener() {
                                @Override
                                public void onLongClick(FragmentActivity activity, View view, int position, String url) {
                                }
                            })
                            .show(goodsDetailImg); //从哪里开始打开动画
                }

            }
        });

        etGoodsDetailNum.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit dialog is seeded with the current quantity text, using the cancel and
                // confirm labels from the string resources.
                EditTextDialog editTextDialog = new EditTextDialog(mContext,"修改购买数量",""+etGoodsDetailNum.getText(),mContext.getResources().getString(R.string.cancel), mContext.getResources().getString(R.string.confirm));
                new XPopup.Builder(mContext).moveUpToKeyboard(false).dismissOnTouchOutside(true)
                        .asCustom(editTextDialog).show();

                editTextDialog.setOnConfirmClickListener(new EditTextDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(View view, int num) {
                        // num is the entered quantity; the accepted range is 1 to 99999.
                        if (num>=1){
                            // Counting the digits of num caps it at five digits, for example 99999
                            // is accepted and 100000 is refused.
                            if ((""+num).length()<=5){
                                etGoodsDetailNum.setText(""+num);
                            }else {
                                BToast.error(mContext).text("超出可购买数量限制").show();
                            }
                        }else {
                            BToast.error(mContext).text("购买数量需大于0").show();
                        }
                    }
                });
            }
        });
        goodsDetailMinus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity is decremented only while it is above 1, so this button can never
                // take it below 1. At 1 it shows the error toast instead.
                if (Integer.parseInt(""+etGoodsDetailNum.getText())>1){
                    int num=Integer.parseInt(""+etGoodsDetailNum.getText())-1;
                    etGoodsDetailNum.setText(""+num);
                }else {
                    BToast.error(mContext).text("购买数量需大于0").show();
                }
            }
        });
        goodsDetailAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Worked case: text 99998 becomes 99999, five digits, and is shown; text 99999
                // becomes 100000, six digits, and is refused with the limit toast.
                int num=Integer.parseInt(""+etGoodsDetailNum.getText())+1;
                if (("" +num).length()<=5){
                    etGoodsDetailNum.setText(""+num);
                }else {
                    BToast.error(mContext).text("超出可购买数量限制").show();
                }

            }
        });
        goodsDetailModel.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Both ids are cleared first, so if every tag is deselected the set is empty, the
                // loop never runs, and the actions reject with the choose-a-model toast.
                productId="";
                modelId="";

                Iterator<Integer> it=selectPosSet.iterator();

                // Both branches do the same work. When several positions are selected, each pass
                // overwrites the state, so the last position the iterator returns decides the ids,
                // picture and price.
                while (it.hasNext()){

                    if(selectPosSet.size()==1){
                        int selectPos = it.next();
                        productId=modelListBean.get(selectPos).getProductId();
                        modelId=modelListBean.get(selectPos).getModelId();

                        RequestOptions options = new RequestOptions();
                        options = RequestOptions.bitmapTransform(new GlideRoundTransform(mContext, 5))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.ic_image_loading)
                                .error(R.drawable.ic_empty_picture);

                        if (DataUtil.isEmpty(modelListBean.get(selectPos).getModelImagesUrl())){
                            modelImagesUrl="";
                            Glide.with(mContext).load(R.mipmap.logo).apply(options).into(goodsDetailImg);
                        }else {
                            modelImagesUrl=modelListBean.get(selectPos).getModelImagesUrl();
                            Glide.with(mContext).load(modelListBean.get(selectPos).getModelImagesUrl()).apply(options).into(goodsDetailImg);
                        }

                        if (!DataUtil.isEmpty(modelListBean.get(selectPos).getPrice())){
                            tvPrice.setText(DataUtil.replaceZero(modelListBean.get(selectPos).getPrice()));
                        }else {
                            tvPrice.setText("");
                        }

                    }else {
                        int selectPos = it.next();
                        productId=modelListBean.get(selectPos).getProductId();
                        modelId=modelListBean.get(selectPos).getModelId();


                        RequestOptions options = new RequestOptions();
                        options = RequestOptions.bitmapTransform(new GlideRoundTransform(mContext, 5))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.ic_image_loading)
                                .error(R.drawable.ic_empty_picture);

                        if (DataUtil.isEmpty(modelListBean.get(selectPos).getModelImagesUrl())){
                            modelImagesUrl="";
                            Glide.with(mContext).load(R.mipmap.logo).apply(options).into(goodsDetailImg);
                        }else {
                            modelImagesUrl=modelListBean.get(selectPos).getModelImagesUrl();
                            Glide.with(mContext).load(modelListBean.get(selectPos).getModelImagesUrl()).apply(options).into(goodsDetailImg);
                        }


                        if (!DataUtil.isEmpty(modelListBean.get(selectPos).getPrice())){
                            tvPrice.setText(DataUtil.replaceZero(modelListBean.get(selectPos).getPrice()));
                        }else {
                            tvPrice.setText("");
                        }
                    }
                }
            }
        });
        tvAddGouwuche.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: network, then a non-empty modelId, then a scan for list
                // entries with that modelId. The action runs once for each matching entry.
                if (DataUtil.isNetworkAvailable(mContext)){
                    if (!modelId.equals("")){
                        for (int i=0;i<modelListBean.size();i++){
                            if (modelId.equals(modelListBean.get(i).getModelId())){
                                // The empty check comes first so that parseInt is not reached when
                                // the text is empty; the parsed quantity must then be at least 1.
                                if (!DataUtil.isEmpty(""+etGoodsDetailNum.getText())&&Integer.parseInt(""+etGoodsDetailNum.getText())>=1){
                                    gifImageView.setVisibility(View.VISIBLE);
                                    addCart();
                                }else {
                                    BToast.error(mContext).text("请选择购买数量").show();
                                }
                            }
                        }

                    }else {
                        BToast.error(mContext).text("请选择商品规格").show();
                    }
                }else {
                    BToast.error(mContext).text(mContext.getResources().getString(R.string.onNoNetWork)).show();
                }
            }
        });
        tvBuy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DataUtil.isNetworkAvailable(mContext)){
                    if (!modelId.equals("")){
                        for (int i=0;i<modelListBean.size();i++){
                            if (modelId.equals(modelListBean.get(i).getModelId())){
                                if (!DataUtil.isEmpty(""+etGoodsDetailNum.getText())&&Integer.parseInt(""+etGoodsDetailNum.getText())>=1){
                                    // Order confirmation receives the source tag "goodsDetail",
                                    // the matched model id and the quantity text, with the last
                                    // three arguments empty; the popup then dismisses, which also
                                    // fires the cancel listener.
                                    ConfirmOrderActivity.intentFor(mContext,"goodsDetail",modelListBean.get(i).getModelId(),""+etGoodsDetailNum.getText(),"","","");
                                    dismiss();
                                }else {
                                    BToast.error(mContext).text("请选择购买数量").show();
                                }
                            }
                        }

                    }else {
                        BToast.error(mContext).text("请选择商品规格").show();
                    }
                }else {
                    BToast.error(mContext).text(mContext.getResources().getString(R.string.onNoNetWork)).show();
                }
            }
        });
        tvBuyOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DataUtil.isNetworkAvailable(mContext)){
                    if (!modelId.equals("")){
                        for (int i=0;i<modelListBean.size();i++){
                            if (modelId.equals(modelListBean.get(i).getModelId())){
                                if (!DataUtil.isEmpty(""+etGoodsDetailNum.getText())&&Integer.parseInt(""+etGoodsDetailNum.getText())>=1){
                                    // This single button's action depends on the mode: 1 adds to
                                    // the cart like tvAddGouwuche, and 2 opens order confirmation
                                    // like tvBuy.
                                    if (type==1){
                                        gifImageView.setVisibility(View.VISIBLE);
                                        addCart();
                                    }else if (type==2){
                                        ConfirmOrderActivity.intentFor(mContext,"goodsDetail",modelListBean.get(i).getModelId(),""+etGoodsDetailNum.getText(),"","","");
                                        dismiss();
                                    }

                                }else {
                                    BToast.error(mContext).text("请选择购买数量").show();
                                }
                            }
                        }

                    }else {
                        BToast.error(mContext).text("请选择商品规格").show();
                    }
                }else {
                    BToast.error(mContext).text(mContext.getResources().getString(R.string.onNoNetWork)).show();
                }
            }
        });


    }

    @Override
    protected void onShow() {
        super.onShow();

    }

    @Override
    protected void onDismiss() {

        // The cancel listener fires on every dismissal, including after a successful cart add or a
        // buy, and receives the add button as its view. Callers must therefore set it before the
        // popup can close.
        onCancelClickListener.onCancelClick(goodsDetailAdd);
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.goods_detail_popup;
    }

    /**
     * Selection state shared by onCreate, the select listener, the action buttons and addCart. An
     * empty modelId means no model is chosen; modelImagesUrl is empty when the chosen model has no
     * picture.
     */
    private TagAdapter<GoodsDetailBean.DataDTO.ModelListDTO> mAdapter;
    private String productId="";
    private String modelId="";
    private String modelImagesUrl="";

    /**
     * Posts userId, productId, modelId and the quantity text as the request map, composed with
     * RxSchedulers.io_main. Every outcome hides the loading indicator, but only success closes the
     * popup, so the user can retry after a failure.
     */
    public void addCart(){
        HashMap map = new HashMap<>();
        map.put("userId", UserUtil.getUserId());
        map.put("productId", productId);
        map.put("modelId", modelId);
        map.put("count", ""+etGoodsDetailNum.getText().toString());
        HttpHelper.getDefault(1).getAddCart(map)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseBean>() {
                    @Override
                    protected void onNoNetWork() {
                        gifImageView.setVisibility(View.GONE);
                        BToast.error(mContext).text(mContext.getResources()
                                .getString(R.string.onNoNetWork)).show();
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // On success the spinner is hidden, a cart-update event is posted, the
                        // caller is notified and the popup is dismissed, in that order.
                        gifImageView.setVisibility(View.GONE);
                        PageChangeEvent pageChangeEvent = new PageChangeEvent();
                        pageChangeEvent.pageTypeEnum = PageTypeEnum.UPDATEGOUWUCHE;
                        // A PageChangeEvent with UPDATEGOUWUCHE goes to the default EventBus, so
                        // any subscriber there can refresh its cart data.
                        EventBus.getDefault().post(pageChangeEvent);

                        // The success listener receives the add-to-cart button, the selected image
                        // URL (possibly empty) and the quantity parsed again from the view. It is
                        // called without a null check, so callers must set it before a cart add is
                        // triggered.
                        onSuccessClickListener.onSuccessClick(tvAddGouwuche,modelImagesUrl,Integer.parseInt(""+etGoodsDetailNum.getText().toString()));
                        dismiss();
                    }
                    @Override
                    public void onFailure(String msg, int error) {
                        gifImageView.setVisibility(View.GONE);
                        BToast.error(mContext).text(msg).show();
                    }
                });
    }


    /**
     * Both listeners are public and called directly: the success one only after a cart add
     * succeeds, the cancel one on every dismissal.
     */
    public OnSuccessClickListener onSuccessClickListener;
    public OnCancelClickListener onCancelClickListener;

    public void setOnSuccessClickListener(OnSuccessClickListener onSuccessClickListener) {
        this.onSuccessClickListener = onSuccessClickListener;
    }
    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    /**
     *弹窗按钮点击接口
     */
    public interface OnSuccessClickListener {
        /**
         * url is the selected model's image URL, or empty when it has none; number is the quantity
         * that was sent to the cart.
         */
        void onSuccessClick(View view,String url,int number);
    }
    public interface OnCancelClickListener {
        void onCancelClick(View view);
    }


}
