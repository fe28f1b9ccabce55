/*
 * Lists the page events, each with a numeric code and a Chinese description. Codes 1 to 4 ask for
 * a list refresh or for a record to be sent, and 999 asks for navigation.
 */
package com.tencent.qcloud.tuikit.tuichat.event;

public enum PageTypeEnum {
    /*----------------更新---------------------------*/
    UPDATA_ORDER_MY_SCORING_LIST(1, "更新订单待评价已评价列表"),
    UPDATAGOUWUCHE(2, "更新购物车列表"),
    UPDATAADDRESSLIST(3, "更新收货地址列表"),
    SENDDIAGNOSE(4, "发送诊疗单"),

    /*----------------跳转---------------------------*/
    INTENTDIAGNOSE(999, "跳转到药单"),;

    private int pageType;
    private String desc;

    PageTypeEnum(int pageType, String desc) {
        this.pageType = pageType;
        this.desc = desc;
    }

    public int getPageType() {
        return pageType;
    }

    /**
     * Each enum constant is a single shared instance, so this setter changes the code for every
     * holder of that constant.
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
