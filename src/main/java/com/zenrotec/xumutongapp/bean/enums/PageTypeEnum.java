/*
 * Lists the page refresh and callback kinds carried by events, each with a numeric code (1 to 8,
 * all distinct) and a description text.
 */
package com.zenrotec.xumutongapp.bean.enums;

/**
 * 回调类型
 */

public enum PageTypeEnum {
    UPDATE_ORDER_MY_SCORING_LIST(1, "更新订单待评价已评价列表"),
    UPDATE_DOCTOR_SCORING_LIST(2, "更新诊疗评价待评价已评价列表"),
    UPDATEGOUWUCHE(3, "更新购物车列表"),
    UPDATE_ADDRESS_LIST(4, "更新收货地址列表"),
    WXPAYERROR(5, "微信支付失败"),
    WXPAYSUCCESS(6, "微信支付成功"),
    UPDATADORDER(7, "更新订单列表"),
    QIEHUANTAB(8, "切换首页底部按钮"),
    ;

    PageTypeEnum(int pageType, String desc) {
        this.pageType = pageType;
        this.desc = desc;
    }

    private int pageType;
    private String desc;

    public int getPageType() {
        return pageType;
    }

    /**
     * Enum constants exist once per process, so this setter changes the code seen by every holder
     * of that constant.
     */
    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

}
