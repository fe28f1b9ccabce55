/*
 * Carries a page change notification: a PageTypeEnum plus whichever optional values the sender
 * fills in. Each constructor sets only the type and one group of fields. Every other field keeps
 * its default of "" or 0, so a reader should check pageTypeEnum before relying on any particular
 * field.
 */
package com.zenrotec.xumutongapp.bean.event;

import com.zenrotec.xumutongapp.bean.enums.PageTypeEnum;

/**
 * 页面变化发送事件的通用事件实体
 */

public class PageChangeEvent {


    /**
     * Stays null when the no-argument constructor is used, because it has no default value.
     */
    public PageTypeEnum pageTypeEnum;

    public String param = "";
    public String id = "";
    public String is_focus  = "";
    public String productName  = "";
    public String fitKind  = "";
    public int position  = 0;
    public String bitmap  = "";
    public String provinceName = "";
    public String cityName  = "";
    public String areaName  = "";
    public double lat = 0;
    public double lng = 0;
    public String name  = "";
    public long surplusTime = 0;

    public PageChangeEvent(){

    }
    public PageChangeEvent(PageTypeEnum pageType){
        this.pageTypeEnum = pageType;
    }
    public PageChangeEvent(PageTypeEnum pageType,String param){
        this.pageTypeEnum = pageType;
        this.param = param;
    }

    /**
     * The int position is what tells this overload apart from the four-argument one that takes
     * three Strings.
     */
    public PageChangeEvent(PageTypeEnum pageType,String id,int position,String is_focus){
        this.pageTypeEnum = pageType;
        this.id = id;
        this.position = position;
        this.is_focus = is_focus;
    }
    public PageChangeEvent(PageTypeEnum pageType,String productName,long surplusTime){
        this.pageTypeEnum = pageType;
        this.productName = productName;
        this.surplusTime = surplusTime;
    }
    /**
     * callType is stored in fitKind, not in a field of its own; for example (type, "A", "B", "C")
     * gives productName "A", fitKind "B" and param "C".
     */
    public PageChangeEvent(PageTypeEnum pageType,String productName,String callType,String param){
        this.pageTypeEnum = pageType;
        this.fitKind = callType;
        this.productName = productName;
        this.param = param;
    }
    public PageChangeEvent(PageTypeEnum pageType, String provinceName, String cityName, String areaName, double lat, double lng){
        this.pageTypeEnum = pageType;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.areaName = areaName;
        this.lat = lat;
        this.lng = lng;
    }
    /**
     * Same mapping as the four-argument form, with id also set; position, is_focus and the
     * location fields keep their defaults.
     */
    public PageChangeEvent(PageTypeEnum pageType,String productName,String callType,String param,String id){
        this.pageTypeEnum = pageType;
        this.fitKind = callType;
        this.productName = productName;
        this.param = param;
        this.id = id;
    }
}
