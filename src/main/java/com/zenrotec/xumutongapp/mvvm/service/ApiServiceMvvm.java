/*
 * Declares the HTTP calls the app makes for login, user profile, addresses, products, cart,
 * orders, flash-sale purchases, after-sale requests, diagnosis records, comments and version
 * checks, all as Retrofit interface methods. Retrofit turns each annotated method into a request
 * whose path is resolved against the base URL of the Retrofit instance that creates the interface.
 * It decodes each response into the bean type named in the return value. Because the paths have no
 * leading slash, they append to that base URL's path, so the base URL must end with a slash.
 * Nothing is sent until the returned Flowable is subscribed.
 */
package com.zenrotec.xumutongapp.mvvm.service;

import com.zenrotec.xumutongapp.bean.enums.BaseBean;
import com.zenrotec.xumutongapp.ui.category.model.bean.CategoryOneBean;
import com.zenrotec.xumutongapp.ui.goods.model.bean.ConfirmOrderCartBean;
import com.zenrotec.xumutongapp.ui.goods.model.bean.ConfirmOrderLjgmBean;
import com.zenrotec.xumutongapp.ui.goods.model.bean.GoodsDetailBean;
import com.zenrotec.xumutongapp.ui.goods.model.bean.GoodsListBean;
import com.zenrotec.xumutongapp.ui.goods.model.bean.GoodsScoringListBean;
import com.zenrotec.xumutongapp.ui.goods.model.bean.PayInfoBean;
import com.zenrotec.xumutongapp.ui.home.model.bean.DoctorDetailBean;
import com.zenrotec.xumutongapp.ui.home.model.bean.DoctorListBean;
import com.zenrotec.xumutongapp.ui.home.model.bean.HomeBannerBean;
import com.zenrotec.xumutongapp.ui.home.model.bean.HomeSeckillListBean;
import com.zenrotec.xumutongapp.ui.home.model.bean.SeckillDetailBean;
import com.zenrotec.xumutongapp.ui.home.model.bean.SeckillListBean;
import com.zenrotec.xumutongapp.ui.home.model.bean.SeckillTimeListBean;
import com.zenrotec.xumutongapp.ui.login.model.bean.CheckUpdateBean;
import com.zenrotec.xumutongapp.ui.login.model.bean.LabelListBean;
import com.zenrotec.xumutongapp.ui.login.model.bean.LoginAliAuthLoginBean;
import com.zenrotec.xumutongapp.ui.login.model.bean.LoginCodeBean;
import com.zenrotec.xumutongapp.ui.my.model.bean.AddressListBean;
import com.zenrotec.xumutongapp.ui.my.model.bean.AfterSaleDetailBean;
import com.zenrotec.xumutongapp.ui.my.model.bean.ApplyAfterSalesListBean;
import com.zenrotec.xumutongapp.ui.my.model.bean.AreaListBean;
import com.zenrotec.xumutongapp.ui.my.model.bean.CommanyListBean;
import com.zenrotec.xumutongapp.ui.my.model.bean.DiagnoseDetailBean;
import com.zenrotec.xumutongapp.ui.my.model.bean.DiagnoseRecordListBean;
import com.zenrotec.xumutongapp.ui.my.model.bean.ExpressDeliveryBean;
import com.zenrotec.xumutongapp.ui.my.model.bean.ExtensionRecordListBean;
import com.zenrotec.xumutongapp.ui.my.model.bean.MyInfoBean;
import com.zenrotec.xumutongapp.ui.my.model.bean.OrderDetailsBean;
import com.zenrotec.xumutongapp.ui.my.model.bean.OrderListBean;
import com.zenrotec.xumutongapp.ui.my.model.bean.OrderMyScoringListBean;
import com.zenrotec.xumutongapp.ui.my.model.bean.OrderMyYiScoringListBean;
import com.zenrotec.xumutongapp.ui.my.model.bean.ScroingListBean;
import com.zenrotec.xumutongapp.ui.shoppingCart.model.bean.ShoppingCartBean;

import io.reactivex.Flowable;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Has no state of its own, so every call stands alone and any sequence is up to the callers, for
 * example a cart or order id from one response passed into the next call. Returning Flowable needs
 * an RxJava 2 call adapter registered with Retrofit. Methods marked FormUrlEncoded send a form
 * body, where each Field becomes one form field and each FieldMap entry becomes one field. A null
 * Field or Query argument is left out of the request. A null key or value inside a FieldMap or
 * QueryMap makes Retrofit throw. The int and String paging arguments (begin, pageSize) are both
 * sent as their string form.
 */
public interface ApiServiceMvvm {

    /**
     * 现象选择 病种列表接口
     * @return
     */
    @GET("ycyl-app-treat/api/animaltypelist")
    Flowable<CategoryOneBean> animaltypelist();


    /**
     * 验证码登陆
     */
    @FormUrlEncoded
    @POST("xmt-api/api/v1/login/userCodeLogin")
    Flowable<LoginAliAuthLoginBean> codeHttpLogin(@Field("mobile")String mobile, @Field("code")String code);

    /**
     * 一件登陆
     */
    @FormUrlEncoded
    @POST("xmt-api/api/v1/login/oneKeyLogin")
    Flowable<LoginAliAuthLoginBean> getAliAuthLogin(@Field("token")String token);

    /**
     * 发送验证码
     */
    @GET("xmt-api/api/v1/sms/qcloud/send")
    Flowable<LoginCodeBean> sendCode(@Query("phone")String phone, @Query("usetype")String usetype);

    /**
     * 上传单独的图片
     */
    @POST("xmt-api/api/v1/file/upload")
    Flowable<BaseBean> uploadAllImg(@Body RequestBody multipartBody);

    /**
     * 上传多个图片
     */
    @POST("xmt-api/api/v1/file/uploads")
    Flowable<BaseBean> uploadAllImgs(@Body RequestBody multipartBody);

    /**
     * 注册
     */
    @POST("user/user/update")
    Flowable<BaseBean> userUpdate(@Body RequestBody body);

    /**
     * 微信登陆
     */
    @FormUrlEncoded
    @POST("xmt-api/api/v1/login/weChatLogin")
    Flowable<LoginAliAuthLoginBean> getWeChatLogin(@Field("code")String code);


    /**
     * 微信绑定手机号
     */
    @FormUrlEncoded
    @POST("xmt-api/api/v1/login/userBindingMobile")
    Flowable<LoginAliAuthLoginBean> weChatBindPhone(@Field("openId")String openId,@Field("mobile")String phone,@Field("phoneCode")String phoneCode,@Field("nickname")String nickname,@Field("avatar")String avatar);


    /**
     * 用户退出登录
     */
    @FormUrlEncoded
    @POST("xmt-api/api/v1/login/exit")
    Flowable<LoginCodeBean> logout(@Field("userId")String userId);


    /**
     * 服务时间
     * @return
     */
    @GET("shop/dictData/getProductTypeOne")
    Flowable<LabelListBean> getProductTypeOne(@Query("userId") String userId, @Query("userType") String userType);

    /**
     * 服务类型
     * @param id
     * @return
     */
    @GET("shop/dictData/getProductTypeTwo")
    Flowable<LabelListBean> getCategoryTwoList(@Query("userId") String userId, @Query("userType") String userType, @Query("productTypeOne") String id);


    /**
     * 服务类型
     * @param id
     * @return
     */
    @GET("user/dictData/getDictDataFirstList")
    Flowable<LabelListBean> getDictDataFirstList(@Query("dictValue") String id);

    /**
     * 病种
     * @param id
     * @return
     */
    @GET("user/dictData/getDictDataSonList")
    Flowable<LabelListBean> getDictDataSonList(@Query("parentId") String id);


    /**
     * 地址列表
     * @param userId
     * @return
     */
    @GET("shop/address/addressList")
    Flowable<AddressListBean> getAddressList(@Query("userId")String userId);

    /**
     * 获取商品列表
     * @return
     */
    @GET("shop/product/productlist")
    Flowable<GoodsListBean> getGoodsList(@QueryMap HashMap<String, Object> map);

    /**
     * 推荐列表接口(当前秒杀商品轮播)
     */
    @GET("seckill/seckill/getCurrentSeckillProductList")
    Flowable<HomeSeckillListBean> getCurrentSeckillProductList(@Query("userId")String id);

    /**
     * 秒杀首页Banner接口
     * @param userId
     * @return
     */
    @GET("user/banner/bannerList")
    Flowable<HomeBannerBean> bannerList(@Query("userId") String userId, @Query("imagesType") String imagesType);

    /**
     * 修改类型
     * @param userId
     * @param userType
     * @return
     */
    @FormUrlEncoded
    @POST("user/user/upLastUserType")
    Flowable<BaseBean> upLastUserType(@Field("userId")String userId, @Field("userType")String userType);

    /**
     * 医生列表
     */
    @GET("doctor/user/getDoctorList")
    Flowable<DoctorListBean> getDoctorList(@Query("userId") String userId, @Query("userType")String userType);

    /**
     * 医生详情
     */
    @GET("doctor/user/v1/getDoctorDetail")
    Flowable<DoctorDetailBean> getDoctorDetail(@Query("userId") String userId);

    /**
     *商品详情
     * @param userId
     * @param productId
     * @return
     */
    @GET("shop/product/productDetails")
    Flowable<GoodsDetailBean> getGoodsDetail(@Query("userId") String userId,  @Query("productId") String productId);

    /**
     * 商品下 评分列表
     * @param userId
     * @return
     */
    @GET("shop/order/comment/v1/getProductCommentPageList")
    Flowable<GoodsScoringListBean> getGoodsScoringList(@Query("userId") String userId, @Query("productId") String productId, @Query("pageSize")int pageSize, @Query("begin") int begin);


    /**
     * 加入 购物项
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("shop/cart/addCart")
    Flowable<BaseBean> getAddCart(@FieldMap HashMap<String, Object> map);


    /**
     * 保存地址
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("shop/address/addAddress")
    Flowable<BaseBean> addAddress(@FieldMap HashMap<String, Object> map);


    /**
     * 获取购物车
     * @param userId
     * @return
     */
    @GET("shop/cart/cartlist")
    Flowable<ShoppingCartBean> getShoppingCart(@Query("userId")String userId);

    /**
     * 我的 订单列表
     * @param userId
     * @param begin
     * @param pageSize
     * @param status
     * @return
     */
    @GET("shop/user/order/orderlist")
    Flowable<OrderListBean> getMyOrderList(@Query("userId")String userId, @Query("begin")String begin, @Query("pageSize")String pageSize, @Query("status")String status);

    /**
     * 再次购买
     * @param userId
     * @param userType
     * @param orderId
     * @return
     */
    @GET("shop/user/order/orderBuyAganinDetails")
    Flowable<ConfirmOrderCartBean> getOrderBuyAgainDetail(@Query("userId")String userId, @Query("userType")String userType, @Query("orderId")String orderId);


    /**
     * 确认订单信息
     * @param userId
     * @param userType
     * @return
     */
    @FormUrlEncoded
    @POST("shop/cart/cartSettleChoice")
    Flowable<ConfirmOrderCartBean> getConfirmOrderCartDetail(@Field("userId")String userId, @Field("userType")String userType);

    /**
     * 立即购买 确认订单
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("shop/user/order/purchaseDetails")
    Flowable<ConfirmOrderLjgmBean> getConfirmOrderLjgmDetail(@FieldMap HashMap<String, String> map);


    /**
     * 减去 购物车数量
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("shop/cart/updateCartCount")
    Flowable<BaseBean> updateCartCount(@FieldMap HashMap<String, Object> map);

    /**
     * 删除 库物车
     * @param userId
     * @param cartId 为空时删除选中的商品
     * @return
     */
    @FormUrlEncoded
    @POST("shop/cart/deleteCart")
    Flowable<BaseBean> setDeleteCart(@Field("userId") String userId, @Field("cartId") String cartId);

    /**
     * 购物车单个点击
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("shop/cart/cartChoice")
    Flowable<BaseBean> setOneCartChoice(@FieldMap HashMap<String, Object> map);

    /**
     * 全选
     * @param userId
     * @param type
     * 0全选1全不选
     * @return
     */
    @FormUrlEncoded
    @POST("shop/cart/cartAllChoice")
    Flowable<BaseBean> setCartAllChoice(@Field("userId") String userId, @Field("type") String type);

    /**
     * 提交订单接口 (单商品，确认订单)
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("shop/user/order/oneKeySubmitorder")
    Flowable<PayInfoBean> oneKeySubmitOrder(@FieldMap HashMap<String, Object> map);



    /**
     * 购物车订单提交
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("shop/user/order/submitorder")
    Flowable<PayInfoBean> submitOrder(@FieldMap HashMap<String, Object> map);


    /**
     * 设置 默认地址
     * @param userId
     * @param addressId
     * @return
     */
    @FormUrlEncoded
    @POST("shop/address/setDefaultAddress")
    Flowable<BaseBean> setDefaultAddress(@Field("userId") String userId, @Field("addressId") String addressId);

    /**
     * 删除地址
     * @param addressId
     * @return
     */
    @FormUrlEncoded
    @POST("shop/address/deladdress")
    Flowable<BaseBean> delAddress(@Field("addressId") String addressId);

    /**
     * 修改地址
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("shop/address/updateAddress")
    Flowable<BaseBean> updateAddress(@FieldMap HashMap<String, Object> map);


    /**
     * 立即购买
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("shop/user/order/purchase")
    Flowable<PayInfoBean> purchare(@FieldMap HashMap<String, Object> map);


    /**
     * 付款
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("shop/user/order/payment")
    Flowable<PayInfoBean> payment(@FieldMap HashMap<String, Object> map);

    /**
     * 再次购买提交接口
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("shop/user/order/orderBuyAganinSubmit")
    Flowable<PayInfoBean> orderBuyAgainSubmit(@FieldMap HashMap<String, Object> map);


    /**
     * 确认收货
     * @param orderId
     * @return
     */
    @FormUrlEncoded
    @POST("shop/user/order/affirmtake")
    Flowable<BaseBean> affirmtake(@Field("orderId") String orderId);


    /**
     * 删除订单
     * @param orderId
     * @return
     */
    @FormUrlEncoded
    @POST("shop/user/order/delOrder")
    Flowable<BaseBean> delOrder(@Field("orderId") String orderId);

    /**
     * 物流配送详情接口
     * @param orderId
     * @return
     */
    @GET("shop/kdniao/track")
    Flowable<ExpressDeliveryBean> expressDelivery(@Query("orderId") String orderId, @Query("waybillNo") String waybillNo);



    /**
     * 诊断记录接口查询
     * @param userId
     * @return
     */
    @GET("shop/diagnosis/diagnosisList")
    Flowable<DiagnoseRecordListBean> getDiagnoseRecord(@Query("userId") String userId, @Query("begin") int begin, @Query("pageSize") int pageSize);


    /**
     * 诊断详情
     * @param infoId
     * @return
     */
    @GET("shop/diagnosis/diagnosisDetails")
    Flowable<DiagnoseDetailBean> getDiagnoseRecordDetail(@Query("infoId") String infoId);



    /**
     * 秒杀时长接口
     * @param userId
     * @return
     */
    @GET("seckill/seckill/getTimeList")
    Flowable<SeckillTimeListBean> getTimeList(@Query("userId") String userId);

    /**
     * 秒杀列表
     * @param secKillId
     * @return
     */
    @GET("seckill/product/getSeckillProductList")
    Flowable<SeckillListBean> getSeckillProductList(@Query("seckillId") String secKillId);


    /**
     * 秒杀订单接口
     * @param userId
     * @param secKillId
     * @param modelId
     * @param purchaseNum
     * @return
     */
    @FormUrlEncoded
    @POST("seckill/product/purchaseDetails")
    Flowable<ConfirmOrderCartBean> getSeckillConfirmOrderDetail(@Field("userId")String userId, @Field("seckillId")String secKillId, @Field("modelId")String modelId, @Field("count")String purchaseNum);


    /**
     * 秒杀提交订单 接口
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("seckill/product/purchase")
    Flowable<PayInfoBean> seckillPurchase(@FieldMap HashMap<String, Object> param);


    /**
     * 秒杀付款
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("seckill/product/payment")
    Flowable<PayInfoBean> seckillPayment(@FieldMap HashMap<String, Object> param);



    /**
     * 秒杀商品详情接口
     * @param seckillId
     * @return
     */

    @GET("seckill/product/getProductDetail")
    Flowable<SeckillDetailBean> getProductDetail(@Query("seckillId") String seckillId, @Query("modelId") String modelId);



    /**=========================================售后========================================**/
    /**
     * 售后 接口(分 退货款 退款)
     */
    @FormUrlEncoded
    @POST("shop/aftersale/applyAfterSale")
    Flowable<BaseBean> applyAfterSale(@FieldMap HashMap<String, Object> param);

    /**
     * 申请售后详情接口
     */
    @GET("shop/aftersale/applyAfterSaleDetail")
    Flowable<ApplyAfterSalesListBean> applyAfterSaleList(@Query("userId") String userId, @Query("orderId")String orderId);


    /**
     * 重新申请 退货 接口
     */
    @FormUrlEncoded
    @POST("shop/aftersale/againApply")
    Flowable<BaseBean> againApply(@FieldMap HashMap<String, Object> param);

    /**
     * 进度详情接口 进度详情接口
     * @param orderId
     * @return
     */
    @GET("shop/aftersale/afterSaleDetail")
    Flowable<AfterSaleDetailBean> afterSaleDetail(@Query("orderId") String orderId);

    /**
     * 快递公司列表接口
     * @return
     */
    @GET("shop/kdniao/queryCommanyList")
    Flowable<CommanyListBean> queryCommanyList();


    /**
     * 提交售后接口
     */
    @FormUrlEncoded
    @POST("shop/aftersale/submitAfterSale")
    Flowable<BaseBean> submitAfterSale(@FieldMap HashMap<String, Object> param);


    /**
     * 撤销售后
     * @param orderId
     * @return
     */
    @FormUrlEncoded
    @POST("shop/aftersale/revocation")
    Flowable<BaseBean> revocation(@Field("orderId") String orderId);


    /**
     * 推送诊断
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("doctor/diagnosis/pushClinicalRemind")
    Flowable<BaseBean> pushClinicalRemind(@Field("userId") String userId);


    /**
     * 未评价接口
     * @param userId
     * @param begin
     * @param pageSize
     * @return
     */
    @GET("doctor/diagnosisComment/getDiagnosisNotCommentPageList")
    Flowable<ScroingListBean> getDiagnosisNotCommentPageList(@Query("userId") String userId, @Query("begin") int begin, @Query("pageSize") int pageSize);


    /**
     * 已评价接口
     * @param userId
     * @param begin
     * @param pageSize
     * @return
     */
    @GET("doctor/diagnosisComment/getDiagnosisCommentPageList")
    Flowable<ScroingListBean> getDiagnosisCommentPageList(@Query("userId") String userId, @Query("begin") int begin, @Query("pageSize") int pageSize);


    /**
     * 提交评论
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("doctor/diagnosisComment/submitComment")
    Flowable<BaseBean> submitComment(@FieldMap HashMap<String, Object> params);


    /**
     * 商品未评论列表接口
     */
    @GET("shop/order/comment/getOrderNotCommentPageList")
    Flowable<OrderMyScoringListBean> getOrderMyScoringList(@Query("userId") String userId, @Query("begin") int begin, @Query("pageSize") int pageSize);

    /**
     * 商品已评论列表接口
     */
    @GET("shop/order/comment/getOrderCommentPageList")
    Flowable<OrderMyYiScoringListBean> getOrderMyYiScoringList(@Query("userId") String userId, @Query("begin") int begin, @Query("pageSize") int pageSize);


    /**
     * 商品评论提交接口
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("shop/order/comment/orderProductComment")
    Flowable<BaseBean> saveOrderPublished(@FieldMap HashMap<String, Object> params);


    /**
     * 推广记录分页列表
     * @param userId
     * @param begin
     * @param pageSize
     * @return
     */
    @GET("doctor/user/getShareUserInfoPage")
    Flowable<ExtensionRecordListBean> getShareUserInfoPage(@Query("userId") String userId, @Query("begin") int begin, @Query("pageSize") int pageSize);



    /**
     * 检测app版本
     */
    @GET("doctor/user/queryAppVersion")
    Flowable<CheckUpdateBean> queryAppVersion(@Query("terminalType") String terminalType, @Query("appType") String appType);

    /***
     * 修改头像
     * @param userId
     * @param avatarUrl
     * @return
     */
    @FormUrlEncoded
    @POST("user/user/upUserAvatar")
    Flowable<BaseBean> upUserAvatar(@Field("userId") String userId, @Field("avatarUrl") String avatarUrl);


    /**
     * 查询用户信息接口
     */
    @GET("user/user/queryUserInfo")
    Flowable<MyInfoBean> getMyInfo(@Query("userId") String userId);


    /**
     * 地区列表
     * @return
     */
    @GET("xmt-api/api/v1/user/getAreaList")
    Flowable<AreaListBean> getAreaList();

    /**
     * 用户修改昵称
     * @return
     */
    @FormUrlEncoded
    @POST("user/user/upUserNickName")
    Flowable<BaseBean> upUserNickName(@Field("userId")String userId, @Field("nickname") String nickname);

    /**
     * 修改用户手机号接口
     * @return
     */
    @FormUrlEncoded
    @POST("user/user/upUserPhone")
    Flowable<BaseBean> upUserPhone(@Field("userId")String userId, @Field("phone") String phone, @Field("phoneCode") String phoneCode);


    /**
     * 一键诊断信息
     * @param userId
     * @return
     */
    @GET("shop/diagnosis/oneKeyDiagnosisInfo")
    Flowable<ConfirmOrderCartBean> getOneKeyDiagnosisInfo(@Query("userId") String userId, @Query("infoId") String infoId);


    /**
     * 订单详情
     * @param orderId
     * @return
     */
    @GET("agent/userorder/getUserOrderDetail")
    Flowable<OrderDetailsBean> getOrderDetail(@Query("orderId")String orderId);


}
