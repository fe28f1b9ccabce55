/*
 * Runs the screen where a user writes a review for one order line, optionally attaches up to three
 * images and marks it anonymous before submitting. Pressing confirm checks the text, then either
 * submits at once with no images or first calls uploadAllImg, which builds one multipart form
 * holding every selected image, uploads it, joins the returned URLs with commas and hands them to
 * saveOrderPublished. saveOrderPublished sends the ids from the launch intent, the user id, the
 * anonymity flag and the text; on success it posts a PageChangeEvent and closes the screen. Images
 * are picked through a permission check and then PictureSelector, and the results come back in
 * onActivityResult, which replaces selectList and refreshes the grid. The loading dialog opened
 * before the upload stays up across both requests and is closed only in their callbacks or in the
 * error paths.
 */
package com.zenrotec.xumutongapp.ui.my.view.order;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.bravin.btoast.BToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.bean.enums.BaseBean;
import com.zenrotec.xumutongapp.bean.enums.PageTypeEnum;
import com.zenrotec.xumutongapp.bean.event.PageChangeEvent;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.databinding.ActivityOrderPublishedBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelActivity;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.util.FileUtils;
import com.zenrotec.xumutongapp.view.pictureselector.GlideEngine;
import com.zenrotec.xumutongapp.view.pictureselector.GridImageAdapter;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

//发布图文评价
public class OrderPublishedActivity extends BaseModelActivity<LoginViewModel, ActivityOrderPublishedBinding> {
    /**
     * Passed to checkPermissions before the picker opens on Android M or later; the outcome
     * arrives in getPermissionsSuccess or getPermissionsFail.
     */
    public String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * Flipped by the anonymity icon in onClick and sent to the server as "1" or "0" by
     * saveOrderPublished.
     */
    private boolean isAnonymity = false;

    /**
     * Both extras are read back in saveOrderPublished, so callers must supply them. A null
     * detailId still reaches the server as the text "null" because of the "" + concatenation
     * there.
     */
    public static void intentFor(Context context, String orderId, String detailId) {
        Intent intent = new Intent(context, OrderPublishedActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("detailId", detailId);
        context.startActivity(intent);

    }

    /**
     * Refresh and load-more on this layout are switched off in init, so the id is only used by the
     * base class to find the view.
     */
    @Override
    public int getRefreshId() {
        return R.id.refresh_layout;
    }

    /**
     * Left empty because nothing is loaded when the screen opens; every request starts from the
     * confirm button.
     */
    @Override
    protected void getRemoteData() {

    }

    @Override
    protected void dataObserver() {
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_order_published;
    }

    /**
     * Turns off both pull gestures, builds the image grid and calls showSuccess straight away,
     * because there is no initial request whose result would reveal the content.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        dataBinding.refreshLayout.setEnableRefresh(false);
        dataBinding.refreshLayout.setEnableLoadMore(false);
        initChoosePhoto();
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
    public void onLoadMore(boolean success, int total) {
        super.onLoadMore(success, total);
    }

    /**
     * All three clickable views are routed to onClick, which dispatches on the view id.
     */
    @Override
    protected void setListener() {
        dataBinding.ivBack.setOnClickListener(this);
        dataBinding.orderPublishedIvNimimg.setOnClickListener(this);
        dataBinding.scoringGoBtnConfirm.setOnClickListener(this);
    }

    /**
     * Handles back, the anonymity toggle and submit; only the submit branch starts any network
     * work.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back) {
            finish();

        } else if (i == R.id.order_published_iv_nimimg) {
            // The icon swap keeps the on-screen state matching isAnonymity; true_on means
            // anonymous.
            if (isAnonymity) {
                isAnonymity = false;
                dataBinding.orderPublishedIvNimimg.setImageDrawable(getResources().getDrawable(R.mipmap.true_off));
            } else {
                isAnonymity = true;
                dataBinding.orderPublishedIvNimimg.setImageDrawable(getResources().getDrawable(R.mipmap.true_on));

            }

        } else if (i == R.id.scoring_go_btn_confirm) {
            // Drops taps that DataUtil treats as a rapid repeat, so one tap cannot start two
            // submissions.
            if (!DataUtil.isFastDoubleClick()) {
                //立即评价
                if (DataUtil.isEmpty(dataBinding.scoringGoContent.getText().toString().trim())) {
                    BToast.error(this).text("请输入您要评价的内容").show();
                }else if (selectList.size() > 0) {
                    // The dialog must be shown before the upload starts, since the request
                    // callbacks are what close it. The catch only covers exceptions thrown while
                    // the form is being built, not failures reported later by the request.
                    try {
                        showDialog(this,"请稍等...");
                        uploadAllImg();
                    }catch (Exception e){
                        cancleDialog(this);
                        BToast.error(this).text("图片上传失败").show();
                    }
                } else {
                    // With no images selected, the review is sent with an empty imagesUrl.
                    saveOrderPublished("");
                }
            }
        }
    }

    private GridImageAdapter adapter;
    /**
     * Passed to the adapter as its selection limit. The picker builders use their own literal 3,
     * so both values have to be changed together.
     */
    private int maxSelectNum = 3;//最大数量
    /**
     * Shared by the grid, the picker (as its preselection) and the upload loop. onActivityResult
     * replaces the whole list object, not its contents.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    //添加图片
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Runtime permissions only apply when both the device and the app target are M or
            // later, so older setups skip the check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                checkPermissions(needPermissions);
            } else {
                try {
                    //打开相册
                    PictureSelector.create(OrderPublishedActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                            .theme(R.style.picture_default_style)
                            .isWeChatStyle(true)//是否开启微信图片选择风格
                            .maxSelectNum(3)//设置最多选择数
                            .minSelectNum(1)//设置最小选择数
                            .imageSpanCount(4)//每行显示数
                            .isAndroidQTransform(false)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .isOriginalImageControl(false)   //是否开启原图功能
                            .selectionMode(PictureConfig.MULTIPLE)
                            .isSingleDirectReturn(true)//单选且裁剪下选择才有效
                            .previewImage(true).previewVideo(true).enablePreviewAudio(true)//图片视频是否可预览
                            .isCamera(true)//是否显示拍照按钮
                            .isZoomAnim(true)//图片列表点击缩放效果
                            .enableCrop(false)//是否裁剪
                            .compress(true)//是否压缩
                            .compressQuality(80)//图片压缩质量
                            .synOrAsy(true)//同步or异步裁剪结果
                            .withAspectRatio(110, 99)//裁剪比例
                            .hideBottomControls(false)//是否显示uCrop工具
                            .isGif(false)//动图类型
                            .freeStyleCropEnabled(true)//裁减框可拖拽
                            .circleDimmedLayer(false)//是否开启圆形裁剪
                            .showCropFrame(false)//是否显示裁剪矩形边框
                            .showCropGrid(false)//是否显示裁剪外边框
                            .openClickSound(false)//是否开启点击声音
                            .selectionMedia(selectList)//已选图片
                            .previewEggs(true)
                            .cutOutQuality(90)//裁剪输出质量
                            .minimumCompressSize(100)//小于100kb不压缩
                            .forResult(PictureConfig.CHOOSE_REQUEST);//回调onActivityResult code
                } catch (Exception e) {
                    // Any exception thrown while building or launching the picker is shown as a
                    // toast, and the screen stays as it was.
                    BToast.error(OrderPublishedActivity.this).text("图片上传异常").show();


                }

            }

        }

    };

    //图片选择
    private void initChoosePhoto() {
        // Three columns, matching the three-image limit, so a full selection fills one row.
        GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        dataBinding.recycler.setLayoutManager(manager);
        // The adapter gets the current selectList reference, so every later replacement of that
        // list must be passed in again with setList.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        dataBinding.recycler.setAdapter(adapter);
        // A tap previews the tapped item, using the position as an index into selectList. The
        // choice of preview depends on the item's mime type, and other types do nothing.
        adapter.setOnItemClickListener((position, v) -> {
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(this).externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(this).externalPictureAudio(media.getPath());
                        break;
                    case PictureConfig.TYPE_IMAGE:
                        // 预览图片
                        PictureSelector.create(this)
                                .themeStyle(R.style.picture_default_style) // xml设置主题
                                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .openExternalPreview(position, "/app-xmt-images", selectList);
                        break;
                }
            }
        });
    }

    //选择图片的回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result from the picker request is handled. If the user cancels, the
        // current selection is kept.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://选图片结果回调
                    try {
                        // An empty result is reported as a failure and leaves the previous
                        // selection in place.
                        if (DataUtil.isEmpty(PictureSelector.obtainMultipleResult(data))) {
                            BToast.error(this).text("图片上传失败").show();
                        }else {
                            if (PictureSelector.obtainMultipleResult(data).size() > 0) {
                                // The picker returns the full selection, including items that were
                                // preselected, so the list is replaced rather than appended to.
                                selectList = PictureSelector.obtainMultipleResult(data);
                                for (LocalMedia media : selectList) {
                                    // These logs show which of the compressed, original, cropped
                                    // and Android Q paths the picker filled in, which is the
                                    // information uploadAllImg uses to choose a source file.
                                    Log.i("OrderPublishedActivity", "压缩::" + media.getCompressPath());
                                    Log.i("OrderPublishedActivity", "原图::" + media.getPath());
                                    Log.i("OrderPublishedActivity", "裁剪::" + media.getCutPath());
                                    Log.i("OrderPublishedActivity", "是否开启原图::" + media.isOriginal());
                                    Log.i("OrderPublishedActivity", "原图路径::" + media.getOriginalPath());
                                    Log.i("OrderPublishedActivity", "Android Q 特有Path::" + media.getAndroidQToPath());
                                }
                                // setList is needed because the adapter still holds the old list
                                // object.
                                adapter.setList(selectList);
                                adapter.notifyDataSetChanged();
                            } else {
                                BToast.error(this).text("图片上传失败").show();
                            }
                        }

                    } catch (Exception e) {
                        // A dialog is closed here even though none is opened for picking; this
                        // keeps the failure path consistent with the others.
                        cancleDialog(this);
                        BToast.error(this).text("图片上传失败").show();
                    }

                    break;
            }
        }
    }

    //上传所有图片
    private void uploadAllImg() {

        // Builds one form: a "prefix" field followed by one "files" part per image, added in
        // selectList order.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("prefix", "app-xmt-images");
        for (int i = 0; i < selectList.size(); i++) {
            File file = null;
            //压缩图片
            try {
                // Path priority: the picker's compressed file is used as it is; otherwise the
                // Android Q copy, and failing that the original path, is compressed with
                // Compressor first.
                if (selectList.get(i).getCompressPath() != null && !DataUtil.isEmpty(selectList.get(i).getCompressPath())) {
                    file = new File(selectList.get(i).getCompressPath());
                    Log.d("压缩后->getCompressPath", selectList.get(i).getCompressPath() + "compress");

                } else {
                    if (selectList.get(i).getAndroidQToPath() != null && !DataUtil.isEmpty(selectList.get(i).getAndroidQToPath())) {
                        file = new Compressor(this).compressToFile(new File(selectList.get(i).getAndroidQToPath()));
                        Log.d("压缩后->getAndroidQToPath", selectList.get(i).getAndroidQToPath() + "compress");

                    } else {
                        if (selectList.get(i).getPath() != null && !DataUtil.isEmpty(selectList.get(i).getPath())) {
                            file = new Compressor(this).compressToFile(new File(selectList.get(i).getPath()));
                            Log.d("压缩后->getPath", selectList.get(i).getPath() + "compress");

                        } else {
                            // Only reached when an item has none of the three paths; the loop
                            // still continues to the fallback below for that item.
                            BToast.error(this).text("图片上传失败").show();
                        }
                    }
                }

            } catch (IOException e) {

                e.printStackTrace();
            }
            // If a file was obtained it is sent under its own name. Otherwise the image at the
            // original path is decoded and saved again through FileUtils, and that saved file is
            // sent in its place.
            if (!DataUtil.isEmpty(file)) {
                builder.addFormDataPart("files", file.getName(),
                        RequestBody.create(MediaType.parse("image/*"), file));
                Log.d("压缩后大小------>files", FileUtils.getDataSize(file.length()));
            } else {
                //将Bitmap转File
                File file1 = FileUtils.savaBitmap2File(FileUtils.getImage(selectList.get(i).getPath()));
                Log.d("压缩后大小------>", FileUtils.getDataSize(file1.length()));
                builder.addFormDataPart("files", file1.getName(),
                        RequestBody.create(MediaType.parse("image/*"), file1));

            }

        }

        // A single request carries all the images; its response lists the stored URLs.
        HttpHelper.getDefault(1).uploadAllImgs(builder.build())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseBean>() {
                    @Override
                    protected void onNoNetWork() {
                        // Each failure callback closes the dialog itself, because no other path
                        // will close it.
                        cancleDialog(OrderPublishedActivity.this);
                        BToast.error(OrderPublishedActivity.this).text(getResources().getString(R.string.onNoNetWork)).show();

                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        // Joins the URLs with commas and no trailing comma: for paths a, b and c
                        // the loop produces "a,b,c"; with no paths the result is "".
                        String imgs = "";
                        for (int i = 0; i < bean.getPaths().size(); i++) {
                            if (i == bean.getPaths().size() - 1) {
                                imgs = imgs + bean.getPaths().get(i).getUrl();
                            } else {
                                imgs = imgs + bean.getPaths().get(i).getUrl()+",";
                            }
                        }
                        Log.d("dasdasd",imgs);
                        // The dialog is deliberately left open here; the callbacks of
                        // saveOrderPublished close it once the review request ends.
                        saveOrderPublished(imgs);

                    }

                    @Override
                    public void onFailure(String error, int code) {
                        cancleDialog(OrderPublishedActivity.this);
                        BToast.error(OrderPublishedActivity.this).text(error).show();

                    }
                });
    }

    //发布评价
    public void saveOrderPublished(String imagesUrl) {
        // Values are mixed types (String ids, the user id as returned by UserUtil), which is why
        // the map is typed to Object.
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", getIntent().getStringExtra("orderId"));
        params.put("detailId", "" + getIntent().getStringExtra("detailId"));
        params.put("userId", UserUtil.getUserId());
        if (isAnonymity) {
            params.put("isAnonymity", "1");
        } else {
            params.put("isAnonymity", "0");
        }
        // Concatenating with "" turns the Editable into a String. The content is sent untrimmed,
        // although the emptiness check in onClick trimmed it.
        params.put("content", "" + dataBinding.scoringGoContent.getText());
        // For example, "a,b" after two uploads, or "" when no images were chosen.
        params.put("imagesUrl", "" + imagesUrl);

        HttpHelper.getDefault(1).saveOrderPublished(params)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseBean>() {
                    @Override
                    protected void onNoNetWork() {
                        cancleDialog(OrderPublishedActivity.this);
                        BToast.error(OrderPublishedActivity.this).text(getResources().getString(R.string.onNoNetWork)).show();

                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        // On success the dialog is closed and the server's msg is shown. An
                        // UPDATE_ORDER_MY_SCORING_LIST event is posted so that subscribers can
                        // refresh the pending-review list, and then the screen closes.
                        cancleDialog(OrderPublishedActivity.this);
                        BToast.success(OrderPublishedActivity.this).text(bean.msg).show();
                        //更新我的待评价订单
                        PageChangeEvent pageChangeEvent = new PageChangeEvent();
                        pageChangeEvent.pageTypeEnum = PageTypeEnum.UPDATE_ORDER_MY_SCORING_LIST;
                        EventBus.getDefault().post(pageChangeEvent);

                        finish();
                    }

                    @Override
                    public void onFailure(String error, int code) {
                        // The screen stays open after a failure. Tapping confirm again re-runs
                        // uploadAllImg, so the images are uploaded again before the next save
                        // attempt.
                        cancleDialog(OrderPublishedActivity.this);
                        BToast.error(OrderPublishedActivity.this).text("" + error).show();

                    }
                });


    }

    /**
     * Runs after the requested permissions are granted. It opens the same image-only picker as the
     * add-picture listener, preselected with selectList, and its result returns through
     * CHOOSE_REQUEST to onActivityResult.
     */
    @Override
    protected void getPermissionsSuccess() {
        try {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .theme(R.style.picture_default_style)
                    .isWeChatStyle(true)//是否开启微信图片选择风格
                    .maxSelectNum(3)//设置最多选择数
                    .minSelectNum(1)//设置最小选择数
                    .imageSpanCount(4)//每行显示数
                    .isAndroidQTransform(false)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .isOriginalImageControl(false)   //是否开启原图功能
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isSingleDirectReturn(true)//单选且裁剪下选择才有效
                    .previewImage(true).previewVideo(true).enablePreviewAudio(true)//图片视频是否可预览
                    .isCamera(true)//是否显示拍照按钮
                    .isZoomAnim(true)//图片列表点击缩放效果
                    .enableCrop(false)//是否裁剪
                    .compress(true)//是否压缩
                    .compressQuality(80)//图片压缩质量
                    .synOrAsy(true)//同步or异步裁剪结果
                    .withAspectRatio(110, 99)//裁剪比例
                    .hideBottomControls(false)//是否显示uCrop工具
                    .isGif(false)//动图类型
                    .freeStyleCropEnabled(true)//裁减框可拖拽
                    .circleDimmedLayer(false)//是否开启圆形裁剪
                    .showCropFrame(false)//是否显示裁剪矩形边框
                    .showCropGrid(false)//是否显示裁剪外边框
                    .openClickSound(false)//是否开启点击声音
                    .selectionMedia(selectList)//已选图片
                    .previewEggs(true)
                    .cutOutQuality(90)//裁剪输出质量
                    .minimumCompressSize(100)//小于100kb不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);//回调onActivityResult code
        } catch (Exception e) {
            BToast.error(OrderPublishedActivity.this).text("图片上传异常").show();


        }

    }

    /**
     * If permission is refused, the picker is not opened and the base class dialog explains which
     * permission is missing.
     */
    @Override
    protected void getPermissionsFail() {
        showMissingPermissionDialog(this);
    }

    /**
     * Adds nothing to the base teardown. Requests still running keep their callbacks, which refer
     * to this activity.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
    }


}
