/*
 * Binds seckill items of a SeckillListBean to seckill_list_item rows, with one status string fixed
 * at construction that decides for every row whether the sold progress and buy button appear. For
 * the running status, convert derives a sold percentage from total and remaining stock and
 * animates the progress bar to it. It then picks the label and button state from remaining stock
 * and that percentage. It also loads the image, title and prices as the other product adapters do,
 * and forwards clicks on ll_content to the host's child-click listener.
 */
package com.zenrotec.xumutongapp.ui.home.model.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.home.model.bean.SeckillListBean;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.util.GlideRoundTransform;

import java.math.BigDecimal;
import java.util.List;

public class SeckillListAdapter extends BaseQuickAdapter<SeckillListBean.ListDTO, BaseViewHolder> {

    private Context mContext;
    /**
     * Compared by equals against two fixed strings. Any other value, or an empty one, changes no
     * visibility, so rows keep whatever the layout or a previous bind left.
     */
    private String status;

    public SeckillListAdapter(Context Context,String status, List<SeckillListBean.ListDTO> datas) {
        super(R.layout.seckill_list_item, datas);
        this.status = status;
        mContext = Context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SeckillListBean.ListDTO item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        RequestOptions options = new RequestOptions();
        options = RequestOptions.bitmapTransform(new GlideRoundTransform(mContext, 3))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_image_loading)
                .error(R.drawable.ic_empty_picture);
        if (!DataUtil.isEmpty(item.getModelImages())) {
            Glide.with(mContext).load(item.getModelImages()).apply(options).into(iv_img);
        } else {
            Glide.with(mContext).load(R.mipmap.logo).apply(options).into(iv_img);
        }
        // 商品名称
        TextView tv_label = helper.getView(R.id.tv_label);
        TextView tv_title = helper.getView(R.id.tv_title);
        if (!DataUtil.isEmpty(item.getProductName())) {
            tv_label.setText("禾田汇");
            tv_title.setText(DataUtil.getSpannableString(mContext, "禾田汇", item.getProductName()));
        } else {
            tv_label.setText("禾田汇");
            tv_title.setText(DataUtil.getSpannableString(mContext, "禾田汇", ""));
        }

        RelativeLayout rl_seckill_percent = helper.getView(R.id.rl_seckill_percent);
        ProgressBar progress_seckill = helper.getView(R.id.progress_seckill);
        TextView tv_seckill_percent = helper.getView(R.id.tv_seckill_percent);
        TextView tv_seckill_btn = helper.getView(R.id.tv_seckill_btn);
        // 秒杀按钮状态 即将开始 隐藏进度和秒杀按钮 正在抢购 显示秒杀数进度条、抢购按钮和抢购百分比
        if (!DataUtil.isEmpty(status) && status.equals("即将开始")) {
            rl_seckill_percent.setVisibility(View.INVISIBLE);
            tv_seckill_btn.setVisibility(View.INVISIBLE);
        } else if (!DataUtil.isEmpty(status) && status.equals("正在抢购")) {
            rl_seckill_percent.setVisibility(View.VISIBLE);
            tv_seckill_btn.setVisibility(View.VISIBLE);
            // The progress value is the percentage of sold units, with sold = total - remaining.
            // Example: total 30 and remaining 7 gives 23 sold. 23/30 rounds to 0.77 at scale 2,
            // then 77.00, then 77. A total of 0 counts as 0% sold (BigDecimal.divide would throw
            // ArithmeticException).
            String result1 = "" + (item.getSckillCount() - item.getCount());
            BigDecimal bResult = new BigDecimal(result1);
            String result2 = "" + item.getSckillCount();  // 总秒杀数
            BigDecimal bResult2 = new BigDecimal(result2);
            BigDecimal divide = bResult2.signum() == 0 ? BigDecimal.ZERO : bResult.divide(bResult2, 2, BigDecimal.ROUND_HALF_UP);  //计算出的进度条百分比
            BigDecimal bigDecimal = divide.multiply(new BigDecimal(100));  //变为百分比后的数字
            BigDecimal bigDecimal1 = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP);
            // At scale 0, toString gives a plain integer such as 77, which parseInt accepts.
            int percent = Integer.parseInt(bigDecimal1.toString());

            // Each bind starts a new two-second animation from 0 to the percentage, so a row
            // scrolled back into view replays its fill.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, percent).setDuration(2000);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    progress_seckill.setProgress((int) animation.getAnimatedValue());
                }
            });
            valueAnimator.start();

            // Remaining stock picks the state. At 0 the row shows sold out with the qg background
            // and a disabled button. Above 0 the button is enabled and shows the percentage below
            // 90, or the nearly-sold-out text from 90 up. Example: total 30 and remaining 2 give
            // 28/30, then 0.93, then 93, so the row says 即将售罄. A negative count matches no branch
            // and leaves these views as they were.
            if (!DataUtil.isEmpty("" + item.getCount()) && item.getCount() == 0) {
                tv_seckill_percent.setText("已抢完");
                tv_seckill_btn.setBackgroundResource(R.drawable.seckill_btn_qg);
                tv_seckill_btn.setText("下次抢");
                tv_seckill_btn.setEnabled(false);
            } else if (!DataUtil.isEmpty("" + item.getCount()) && item.getCount() > 0 && percent < 90) {
                tv_seckill_percent.setText(percent + "%");
                tv_seckill_btn.setBackgroundResource(R.drawable.seckill_btn_ljqg);
                tv_seckill_btn.setText("立即抢购");
                tv_seckill_btn.setEnabled(true);
            } else if (!DataUtil.isEmpty("" + item.getCount()) && item.getCount() > 0 && percent >= 90) {
                tv_seckill_percent.setText("即将售罄");
                tv_seckill_btn.setBackgroundResource(R.drawable.seckill_btn_ljqg);
                tv_seckill_btn.setText("立即抢购");
                tv_seckill_btn.setEnabled(true);
            }
        }

        // As in the home seckill rows, the seckill price has no prefix, while the original price
        // below gets ￥.
        if (!DataUtil.isEmpty(item.getSeckillPrice())) {
            helper.setText(R.id.tv_seckill_price, DataUtil.replaceZero(item.getSeckillPrice()));
        } else {
            helper.setText(R.id.tv_seckill_price, "");
        }
        // 商品原价
        TextView tv_price = helper.getView(R.id.tv_price);
        if (!DataUtil.isEmpty(item.getPrice())) {
            tv_price.setText("￥" + DataUtil.replaceZero(item.getPrice()));
            // The strike-through flag is OR-ed into the paint's existing flags and stays set on
            // the reused view.
            tv_price.getPaint().setFlags(tv_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tv_price.setText("");
        }

        // Only ll_content is registered, so BaseQuickAdapter reports taps there to the host's
        // child-click listener; the seckill button gets no listener in this adapter.
        helper.addOnClickListener(R.id.ll_content);
    }

}
