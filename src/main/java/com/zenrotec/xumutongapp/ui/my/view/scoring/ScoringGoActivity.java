/*
 * Collects a one-to-three star rating and a text comment for one consultation and submits them to
 * the server. The doctor user ID, info ID and accepts time come in as Intent extras from intentFor
 * and are read back from getIntent. The level field is the shared state: init sets it to 3, the
 * rating listener changes it, and submitComment sends it. A successful submit posts a
 * PageChangeEvent and closes the screen. Failures leave the screen open so the user can retry.
 */
package com.zenrotec.xumutongapp.ui.my.view.scoring;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.bean.enums.BaseBean;
import com.zenrotec.xumutongapp.bean.enums.PageTypeEnum;
import com.zenrotec.xumutongapp.bean.event.PageChangeEvent;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.databinding.ActivityScoringGoBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelActivity;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.view.RatingBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 前往评价模块
 */
public class ScoringGoActivity extends BaseModelActivity<LoginViewModel, ActivityScoringGoBinding> {

    /**
     * Rating sent as "level": 3 is 好评, 2 is 中评 and 1 is 差评. It is kept in step with the star bar
     * and its label.
     */
    private int level = 3;

    /**
     * All three values are stored as string extras under keys that submitComment reads back by
     * name, so a key renamed here must be renamed there too.
     */
    public static void intentFor(Context context, String doctorUserId, String infoId, String acceptsTime) {
        Intent intent = new Intent(context, ScoringGoActivity.class);
        intent.putExtra("doctorUserId", doctorUserId);
        intent.putExtra("infoId", infoId);
        intent.putExtra("acceptsTime", acceptsTime);
        context.startActivity(intent);
    }


    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        dataBinding.refreshLayout.setEnableRefresh(false);
        dataBinding.refreshLayout.setEnableLoadMore(false);

        Glide.with(this)
                .load(R.mipmap.iv_touxiang)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(dataBinding.scoringGoImg);

        // Sets level, three stars and the 好评 label together so the field and the widgets start out
        // matching. Changing one default alone would submit a level the user did not see.
        level = 3;

        dataBinding.scoringGoRatingBar.setStar(3.0F);
        dataBinding.scoringGoTvPingji.setText("好评");

        // The accepts-time line is filled only when the extra is non-empty.
        if (!DataUtil.isEmpty(getIntent().getStringExtra("acceptsTime")))
            dataBinding.scoringGoTvTime.setText("接诊时间：" + getIntent().getStringExtra("acceptsTime"));
        loadManager.showSuccess();

    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
    }

    @Override
    public void onRefresh(boolean isRefresh) {
        super.onRefresh(isRefresh);
    }

    @Override
    public void onLoadMore(boolean isRefresh, int total) {
        super.onLoadMore(isRefresh, total);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_scoring_go;
    }

    @Override
    public int getRefreshId() {
        return R.id.refresh_layout;
    }


    @Override
    protected void getRemoteData() {
    }

    @Override
    protected void setListener() {
        dataBinding.ivBack.setOnClickListener(this);
        dataBinding.scoringGoBtnConfirm.setOnClickListener(this);

        dataBinding.scoringGoRatingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // Only the whole values 1, 2 and 3 change level and the label. Any other value the
                // bar reports, for example 0, keeps the previous level.
                if (RatingCount == 3) {
                    level = 3;
                    dataBinding.scoringGoTvPingji.setText("好评");
                } else if (RatingCount == 2) {
                    level = 2;
                    dataBinding.scoringGoTvPingji.setText("中评");
                } else if (RatingCount == 1) {
                    level = 1;
                    dataBinding.scoringGoTvPingji.setText("差评");
                }
            }


        });

        dataBinding.scoringGoContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the live length out of 150. At 150 characters or more (length above 149),
                // a toast appears on every change, but this code does not cut the text.
                dataBinding.scoringGoContentCount.setText(s.length() + "/150");
                if (s.length() > 149) {
                    BToast.error(ScoringGoActivity.this).text("上限了，亲").show();
                }
            }
        });
    }

    @Override
    protected void dataObserver() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
            return;
        } else if (id == R.id.scoring_go_btn_confirm) {//确定提交
            // Returns early on a rapid repeat tap, so one press does not start two submissions.
            if (DataUtil.isFastDoubleClick()) {
                return;
            }
            // Content that is empty after trimming is refused with a toast. Otherwise a waiting
            // dialog opens before the request, and every callback in submitComment dismisses it.
            if (DataUtil.isEmpty((""+dataBinding.scoringGoContent.getText().toString()).trim())){
                BToast.error(this).text("请输入您要评价的内容").show();
            }else {
                showDialog(this, "请稍等...");
                submitComment();
            }

        }
    }

    /**
     * 评价提交
     */
    public void submitComment() {
        // Builds the request body. Each "" + prefix makes its value a String, so a missing extra
        // there is sent as the text "null".
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", UserUtil.getUserId());
        map.put("doctorUserId", getIntent().getStringExtra("doctorUserId"));
        map.put("infoId", ""+getIntent().getStringExtra("infoId"));
        map.put("level", level);
        map.put("content", ""+dataBinding.scoringGoContent.getText());
        map.put("acceptsTime", ""+getIntent().getStringExtra("acceptsTime"));
        HttpHelper.getDefault(1)
                .submitComment(map)
                .compose(RxSchedulers.<BaseBean>io_main())
                .subscribeWith(new RxSubscriber<BaseBean>() {
                    @Override
                    protected void onNoNetWork() {
                        cancleDialog(ScoringGoActivity.this);
                        BToast.error(ScoringGoActivity.this).text(getResources().getString(R.string.onNoNetWork)).show();
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        cancleDialog(ScoringGoActivity.this);
                        BToast.success(ScoringGoActivity.this).text(baseBean.msg).show();

                        // The event tagged UPDATE_DOCTOR_SCORING_LIST is posted before finish, so
                        // any subscriber for that page type learns of the new comment.
                        PageChangeEvent pageChangeEvent = new PageChangeEvent();
                        pageChangeEvent.pageTypeEnum = PageTypeEnum.UPDATE_DOCTOR_SCORING_LIST;
                        EventBus.getDefault().post(pageChangeEvent);
                        ScoringGoActivity.this.finish();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        cancleDialog(ScoringGoActivity.this);
                        BToast.error(ScoringGoActivity.this).text("" + msg).show();
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
