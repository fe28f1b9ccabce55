/*
 * Shows the signed-in user's profile (avatar, nickname, phone, address, dict name and scale), read
 * from UserUtil, and lets the user change the avatar, nickname and phone. Tapping the avatar may
 * first pass a runtime permission check, then opens a one-image picker. Its result arrives in
 * onActivityResult and goes to uploadAllImg, which posts the file as multipart. The returned URL
 * goes to upUserAvatar, and only after that succeeds is the stored user updated and the image
 * reloaded. Nickname edits go from a popup dialog to upUserNickName, which saves locally after the
 * server accepts. A wait dialog is shown before each request chain and cancelled in the callbacks
 * that end it.
 */
package com.zenrotec.xumutongapp.ui.my.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.a863.core.xpopup.XPopup;
import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.bean.enums.BaseBean;
import com.zenrotec.xumutongapp.bean.userEntity.UserEntity;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.databinding.ActivityUserInfoBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelActivity;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.util.FileUtils;
import com.zenrotec.xumutongapp.view.dialog.EditTextStringDialog;
import com.zenrotec.xumutongapp.view.pictureselector.GlideEngine;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoActivity extends BaseModelActivity<LoginViewModel, ActivityUserInfoBinding> {

    /**
     * Checked before the picker opens. Storage covers reading and writing image files, and camera
     * is needed because the picker shows a camera button (isCamera(true) in choosePhoto).
     */
    public String[] needPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * Starts this screen with no extras; everything shown is read from UserUtil, not from the
     * intent.
     */
    public static void intentFor(Context activity) {
        Intent intent = new Intent(activity, UserInfoActivity.class);
        activity.startActivity(intent);
    }


    /**
     * The mobile number is re-read every time the screen comes back to the front, so a number
     * changed in SetPhoneActivity shows on return. The other fields are set only once, in init.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!DataUtil.isEmpty(UserUtil.getMobile())) {
            dataBinding.userInfoTvPhone.setText(UserUtil.getMobile());
        } else {
            dataBinding.userInfoTvPhone.setText("");
        }
    }

    /**
     * Supplies the layout resource id for this screen to the base class.
     */
    @Override
    protected int onCreate() {
        return R.layout.activity_user_info;
    }

    /**
     * The refresh layout id is handed to the base class, but init turns off both refresh and
     * load-more because this page has no list to page through.
     */
    @Override
    public int getRefreshId() {
        return R.id.refresh_layout;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Since getRemoteData fetches nothing, the content state is shown at once instead of
        // waiting for a load.
        dataBinding.refreshLayout.setEnableRefresh(false);
        dataBinding.refreshLayout.setEnableLoadMore(false);
        loadManager.showSuccess();


        // An empty stored avatar falls back to the bundled placeholder. Both cases use the same
        // circle crop, so the view looks the same whichever source is used.
        if (DataUtil.isEmpty(UserUtil.getAvatar())) {
            Glide.with(this).load(R.mipmap.user_img).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(dataBinding.userInfoImg);
        } else {
            Glide.with(this).load(UserUtil.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(dataBinding.userInfoImg);
        }
        // Each text field is set to an empty string when its value is empty, so the view never
        // keeps text left over from the layout.
        if (!DataUtil.isEmpty(UserUtil.getNickname())) {
            dataBinding.userInfoTvNickName.setText(UserUtil.getNickname());
        } else {
            dataBinding.userInfoTvNickName.setText("");
        }
        // UserUtil.getUser() must return a user here, because its getters are called without a
        // null check.
        if (!DataUtil.isEmpty(UserUtil.getUser().getAddress())) {
            dataBinding.userInfoTvFuwuzhan.setText(UserUtil.getUser().getAddress());
        } else {
            dataBinding.userInfoTvFuwuzhan.setText("");
        }
        if (!DataUtil.isEmpty(UserUtil.getUser().getDictName())) {
            dataBinding.userInfoTvYangzhiType.setText(UserUtil.getUser().getDictName());
        } else {
            dataBinding.userInfoTvYangzhiType.setText("");
        }
        if (!DataUtil.isEmpty(UserUtil.getUser().getScale())) {
            dataBinding.userInfoTvYangzhiGuimo.setText(UserUtil.getUser().getScale());
        } else {
            dataBinding.userInfoTvYangzhiGuimo.setText("");
        }
    }

    /**
     * Intentionally nothing to load; all data comes from the locally stored user.
     */
    @Override
    protected void getRemoteData() {
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();

    }

    @Override
    public void onRefresh(boolean isFirst) {
        super.onRefresh(isFirst);
    }

    @Override
    public void onLoadMore(boolean isRefresh, int totalPage) {
        super.onLoadMore(isRefresh, totalPage);
    }

    @Override
    protected void dataObserver() {

    }

    /**
     * The activity itself is the click listener; onClick tells the four views apart by id.
     */
    @Override
    protected void setListener() {
        dataBinding.ivBack.setOnClickListener(this);
        dataBinding.userInfoImg.setOnClickListener(this);
        dataBinding.userInfoRlNickName.setOnClickListener(this);
        dataBinding.userInfoRlPhone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.user_info_img:
                // The fast double-click guard keeps a quick second tap from opening a second
                // picker or permission request.
                if (DataUtil.isFastDoubleClick()) {
                    return;
                }
                // The runtime permission request happens only when both the device SDK and the
                // app's targetSdkVersion are 23 or higher. Otherwise the picker opens directly.
                // The outcome of checkPermissions comes back through getPermissionsSuccess or
                // getPermissionsFail.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {//23
                        checkPermissions(needPermissions);
                    } else {
                        // Any exception thrown while building the picker is caught and shown as an
                        // error toast instead of crashing the screen.
                        try {
                            choosePhoto();
                        } catch (Exception e) {
                            BToast.error(UserInfoActivity.this).text("图片上传异常").show();
                        }
                    }
                } else {
                    try {
                        choosePhoto();
                    } catch (Exception e) {
                        BToast.error(UserInfoActivity.this).text("图片上传异常").show();
                    }
                }
                break;
            case R.id.user_info_rl_nick_name:
                // Same double-tap guard, so two nickname dialogs cannot stack.
                if (DataUtil.isFastDoubleClick()) {
                    return;
                }
                // The dialog is prefilled with the current nickname.
                EditTextStringDialog editInputNickNamedialog = new EditTextStringDialog(this,
                        "修改昵称",
                        "请输入新的昵称",
                        UserUtil.getNickname(),
                        getResources().getString(R.string.cancel),
                        getResources().getString(R.string.confirm)
                );
                // The popup is not lifted with the keyboard, and a tap outside it dismisses it
                // without calling the confirm listener.
                new XPopup.Builder(this)
                        .moveUpToKeyboard(false)
                        .dismissOnTouchOutside(true)
                        .asCustom(editInputNickNamedialog).show();
                // The listener is attached after show(). This still works because it runs in the
                // same main-thread click handler, before any tap on the dialog can be handled.
                editInputNickNamedialog.setOnConfirmClickListener(new EditTextStringDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(View v, String editText) {
                        // The network check comes before showDialog, so no wait dialog is left
                        // open when offline.
                        if (DataUtil.isNetworkAvailable(UserInfoActivity.this)) {
                            showDialog(UserInfoActivity.this, "请稍等...");
                            upUserNickName(editText);
                        } else {
                            BToast.error(UserInfoActivity.this).text(getResources().getString(R.string.onNoNetWork)).show();
                        }
                    }
                });
                break;
            case R.id.user_info_rl_phone:
                if (DataUtil.isFastDoubleClick()) {
                    return;
                }
                // The phone is edited on a separate screen. onResume picks up the new value when
                // the user comes back.
                SetPhoneActivity.intentFor(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick is handled. A cancelled picker returns a result other than
        // RESULT_OK and is ignored silently.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                try {
                    // With maxSelectNum(1) the list normally holds one item. An empty or missing
                    // list gives a failure toast, and no dialog needs cancelling because none has
                    // been shown yet.
                    if (!DataUtil.isEmpty(PictureSelector.obtainMultipleResult(data)) && PictureSelector.obtainMultipleResult(data).size() > 0) {
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        // Logging only: records which of the picker's paths are filled, which
                        // decides the branch taken in uploadAllImg.
                        for (LocalMedia media : selectList) {
                            Log.i("OrderPublishedActivity", "压缩::" + media.getCompressPath());
                            Log.i("OrderPublishedActivity", "原图::" + media.getPath());
                            Log.i("OrderPublishedActivity", "裁剪::" + media.getCutPath());
                            Log.i("OrderPublishedActivity", "是否开启原图::" + media.isOriginal());
                            Log.i("OrderPublishedActivity", "原图路径::" + media.getOriginalPath());
                            Log.i("OrderPublishedActivity", "Android Q 特有Path::" + media.getAndroidQToPath());
                        }
                        // The wait dialog opened here is closed by the callbacks in uploadAllImg
                        // or upUserAvatar.
                        showDialog(UserInfoActivity.this, "请稍等...");
                        uploadAllImg(selectList);
                    } else {
                        BToast.error(UserInfoActivity.this).text("图片上传失败").show();
                    }
                } catch (Exception e) {
                    // The dialog is cancelled because the exception may come from uploadAllImg
                    // after showDialog has already run.
                    cancleDialog(UserInfoActivity.this);
                    BToast.error(UserInfoActivity.this).text("图片上传失败").show();
                }
            }
        }
    }

    /**
     * Builds one multipart form: a "prefix" field plus one "file" part per selected item. For each
     * item it uses the picker's compressed file as is if compressPath is set, since choosePhoto
     * enables compression. Otherwise it compresses the Android Q path, or else the plain path,
     * with Compressor. For example, an item with an empty compressPath but a Q path uploads
     * Compressor's output of that Q file.
     */
    private void uploadAllImg(List<LocalMedia> selectList) {
        RequestBody requestBody;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("prefix", "app-xmt-images");
        for (int i = 0; i < selectList.size(); i++) {//多图
            File files = null;
            try {
                if (selectList.get(i).getCompressPath() != null && !DataUtil.isEmpty(selectList.get(i).getCompressPath())) {
                    files = new File(selectList.get(i).getCompressPath());
                    Log.d("压缩后->getCompressPath", selectList.get(i).getCompressPath() + "compress");
                } else if (selectList.get(i).getAndroidQToPath() != null && !DataUtil.isEmpty(selectList.get(i).getAndroidQToPath())) {
                    files = new Compressor(this)
                            .compressToFile(new File(selectList.get(i).getAndroidQToPath()));
                    Log.d("压缩后->getAndroidQToPath", selectList.get(i).getAndroidQToPath() + "compress");
                } else if (selectList.get(i).getPath() != null && !DataUtil.isEmpty(selectList.get(i).getPath())) {
                    files = new Compressor(this)
                            .compressToFile(new File(selectList.get(i).getPath()));
                    Log.d("压缩后->getPath", selectList.get(i).getPath() + "compress");
                } else {
                    BToast.error(UserInfoActivity.this).text("图片上传失败").show();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            // Fallback when no file was produced: the image at the original path is decoded with
            // FileUtils.getImage and written to a new file, which is uploaded instead.
            if (!DataUtil.isEmpty(files)) {
                requestBody = RequestBody.create(MediaType.parse("image/*"), files);
                builder.addFormDataPart("file", files.getName(), requestBody);
                Log.d("压缩后大小------>files", FileUtils.getDataSize(files.length()));
            } else {
                File efile = FileUtils.savaBitmap2File(FileUtils.getImage(selectList.get(i).getPath()));
                Log.d("压缩后大小------>", FileUtils.getDataSize(efile.length()));

                requestBody = RequestBody.create(MediaType.parse("image/*"), efile);
                builder.addFormDataPart("file", efile.getName(), requestBody);
            }
        }


        // The callbacks below touch views and show toasts, which relies on io_main delivering them
        // on the main thread after the request runs off it.
        HttpHelper.getDefault(1).uploadAllImg(builder.build())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseBean>() {

                    @Override
                    protected void onNoNetWork() {
                        cancleDialog(UserInfoActivity.this);
                        BToast.error(UserInfoActivity.this).
                                text(getResources().getString(R.string.onNoNetWork)).show();
                    }

                    @Override
                    public void onSuccess(BaseBean baseModel) {
                        Log.d("压缩后大小------>", "BaseBean");
                        // The upload must return data with a URL. If either is missing, the chain
                        // ends with a failure toast and the dialog is closed. On success the
                        // dialog stays open because upUserAvatar carries the chain on.
                        if (!DataUtil.isEmpty(baseModel.getData())) {
                            if (!DataUtil.isEmpty(baseModel.getData().getUrl())) {
                                upUserAvatar(baseModel.getData().getUrl());
                            } else {
                                cancleDialog(UserInfoActivity.this);
                                BToast.error(UserInfoActivity.this).
                                        text("修改用户头像失败").show();
                            }
                        } else {
                            cancleDialog(UserInfoActivity.this);
                            BToast.error(UserInfoActivity.this).
                                    text("修改用户头像失败").show();
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        cancleDialog(UserInfoActivity.this);
                        BToast.error(UserInfoActivity.this).
                                text(msg).show();
                    }
                });

    }

    /**
     * A second request links the uploaded URL to the user id. The local copy changes only after
     * the server accepts, so the cached avatar never points at a URL the server rejected.
     */
    private void upUserAvatar(String url) {
        HttpHelper.getDefault(1).upUserAvatar(UserUtil.getUserId(), url)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseBean>() {

                    @Override
                    protected void onNoNetWork() {
                        cancleDialog(UserInfoActivity.this);
                        BToast.error(UserInfoActivity.this).
                                text(getResources().getString(R.string.onNoNetWork)).show();
                    }

                    @Override
                    public void onSuccess(BaseBean baseModel) {
                        cancleDialog(UserInfoActivity.this);
                        Log.d("压缩后大小------>", "BaseBean");
                        // Read-modify-save of the stored user, so that init shows the new avatar
                        // next time. The view is then reloaded from the new URL with the same
                        // circle crop.
                        UserEntity userEntity = UserUtil.getUser();
                        userEntity.setAvatar(url);
                        UserUtil.saveUser(userEntity);
                        Glide.with(UserInfoActivity.this).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(dataBinding.userInfoImg);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        cancleDialog(UserInfoActivity.this);
                        BToast.error(UserInfoActivity.this).
                                text(msg).show();
                    }
                });

    }

    /**
     * Configures the picker for exactly one image (min and max are both 1) from the gallery or
     * camera. Compression is on at quality 80, and files under 100 KB are not compressed, so
     * compressPath is normally filled for uploadAllImg. Cropping is off, so the crop-related
     * settings below have no effect. The result returns to onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
     */
    private void choosePhoto() {
        PictureSelector.create(UserInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .isAndroidQTransform(false)// 是否需要处理Android Q 拷贝至应用沙盒的操作，只针对compress(false); && enableCrop(false);有效,默认处理
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置屏幕方向
                .isOriginalImageControl(false)// 是否显示原图控制按钮，如果设置为true则用户可以自由选择是否使用原图，压缩、裁剪功能将会失效
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .isSingleDirectReturn(true)//单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .withAspectRatio(110, 99)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(null)// 是否传入已选图片
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cutOutQuality(90)// 裁剪输出质量 默认100
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Sends the typed nickname as given. On success the callback captures that same text, stores
     * it on the local user and shows it, so the local copy and the view change only after the
     * server accepts.
     */
    private void upUserNickName(String editText) {
        HttpHelper.getDefault(1).upUserNickName(UserUtil.getUserId(), editText)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseBean>() {

                    @Override
                    protected void onNoNetWork() {
                        cancleDialog(UserInfoActivity.this);
                        BToast.error(UserInfoActivity.this).
                                text(getResources().getString(R.string.onNoNetWork)).show();
                    }

                    @Override
                    public void onSuccess(BaseBean baseModel) {
                        cancleDialog(UserInfoActivity.this);
                        // Read-modify-save of the stored user, so the new nickname survives after
                        // this screen closes.
                        UserEntity user = UserUtil.getUser();
                        user.setNickname(editText);
                        UserUtil.saveUser(user);
                        dataBinding.userInfoTvNickName.setText(editText);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        cancleDialog(UserInfoActivity.this);
                        BToast.error(UserInfoActivity.this).
                                text(msg).show();
                    }
                });

    }

    /**
     * Permission granted: the picker opens, with the same exception toast as the direct path in
     * onClick.
     */
    @Override
    protected void getPermissionsSuccess() {
        try {
            choosePhoto();
        } catch (Exception e) {
            BToast.error(UserInfoActivity.this).text("图片上传异常").show();
        }
    }

    /**
     * Permission denied: the base class's missing-permission dialog is shown, and the picker is
     * not opened.
     */
    @Override
    protected void getPermissionsFail() {
        showMissingPermissionDialog(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
