/*
 * Carries a page-change notification. pageTypeEnum says which kind of change it is, and the
 * constructors fill only the fields that kind needs, such as product details, a list position or a
 * map location. Fields a constructor does not set keep their defaults: strings "" and numbers 0.
 * pageTypeEnum is left null by the no-argument constructor.
 */
package com.tencent.qcloud.tuikit.tuichat.event;

public class PageChangeEvent {

    /**
     * Receivers compare this against the enum constants to decide which of the other fields to
     * read.
     */
    public PageTypeEnum pageTypeEnum;
    public String param = "";
    public String id = "";
    public String is_focus = "";
    public String productName = "";
    public String fitKind = "";
    public int position = 0;
    public String bitmap = "";
    public String provinceName = "";
    public String cityName  = "";
    public String areaName = "";
    public double lat  = 0.0;
    public double lng = 0.0;
    public String name = "";
    public long surplusTime = 0l;

    public PageChangeEvent() {
    }

    public PageChangeEvent(PageTypeEnum pageTypeEnum) {
        this.pageTypeEnum = pageTypeEnum;
    }
    public PageChangeEvent(PageTypeEnum pageTypeEnum, String param) {
        this.pageTypeEnum = pageTypeEnum;
        this.param = param;
    }
    /**
     * List-item form: position is the item's index, and is_focus is kept as a string rather than a
     * boolean.
     */
    public PageChangeEvent(PageTypeEnum pageTypeEnum,String id,int position,String is_focus) {
        this.pageTypeEnum = pageTypeEnum;
        this.id = id;
        this.position = position;
        this.is_focus = is_focus;
    }
    /**
     * The only constructor that sets surplusTime; every other form leaves it at 0.
     */
    public PageChangeEvent(PageTypeEnum pageTypeEnum,String productName,long surplusTime) {
        this.pageTypeEnum = pageTypeEnum;
        this.productName = productName;
        this.surplusTime = surplusTime;
    }

    public PageChangeEvent(PageTypeEnum pageTypeEnum, String productName, String fitKind, String param) {
        this.pageTypeEnum = pageTypeEnum;
        this.fitKind = fitKind;
        this.productName = productName;
        this.param = param;
    }

    /**
     * Location form. lat and lng default to 0.0 elsewhere, so an unset location cannot be told
     * apart from a real point at 0, 0.
     */
    public PageChangeEvent(PageTypeEnum pageTypeEnum, String provinceName, String cityName, String areaName, final double lat, final double lng) {
        this.pageTypeEnum = pageTypeEnum;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.areaName = areaName;
        this.lat = lat;
        this.lng = lng;
    }

    /**
     * Same as the four-argument form, with id also set.
     */
    public PageChangeEvent(PageTypeEnum pageTypeEnum, String productName, String fitKind, String param,String id) {
        this.pageTypeEnum = pageTypeEnum;
        this.fitKind = fitKind;
        this.productName = productName;
        this.param = param;
        this.id = id;
    }
}
