/*
 * Holds the home-page banner entries, each carrying only an image URL string. data may be null
 * when the server sends none, so check it before iterating.
 */
package com.zenrotec.xumutongapp.ui.home.model.bean;

import com.a863.core.mvc.retrofit.CommonBean;

import java.util.List;

/**
 * 首页 Banner
 */
public class HomeBannerBean extends CommonBean {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        private String imagesUrl;

        public String getImagesUrl() {
            return imagesUrl;
        }

        public void setImagesUrl(String imagesUrl) {
            this.imagesUrl = imagesUrl;
        }
    }
}
