/*
 * Holds the parsed response for one seckill spec's detail: a data object with the product's name,
 * pictures, HTML details and status, the session's start and end in seconds, the server clock in
 * milliseconds, and spec entries shared with the ordinary goods detail model. The detail screen
 * turns the seconds into milliseconds before subtracting currentTime to get a countdown length.
 */
package com.zenrotec.xumutongapp.ui.home.model.bean;

import com.a863.core.mvc.retrofit.CommonBean;
import com.zenrotec.xumutongapp.ui.goods.model.bean.GoodsDetailBean;

import java.util.List;

/**
 * 秒杀商品详情；beginTimes、endTime 为秒，currentTime 为服务器时间（毫秒），
 * modelList 为该场次下这一规格（带秒杀字段），直接交给秒杀购买弹窗
 */
public class SeckillDetailBean extends CommonBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private String productName;
        private List<String> pictureList;
        private String details;
        /**
         * The detail screen compares this against the exact text "即将开始"; any other value, null
         * included, is treated there as already begun.
         */
        private String status;
        private long beginTimes;
        private long endTime;
        private long currentTime;
        /**
         * The detail screen reads only the first entry for prices and stock, and shows an error
         * state when this list is null or empty.
         */
        private List<GoodsDetailBean.DataDTO.ModelListDTO> modelList;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public List<String> getPictureList() {
            return pictureList;
        }

        public void setPictureList(List<String> pictureList) {
            this.pictureList = pictureList;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public long getBeginTimes() {
            return beginTimes;
        }

        public void setBeginTimes(long beginTimes) {
            this.beginTimes = beginTimes;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public long getCurrentTime() {
            return currentTime;
        }

        public void setCurrentTime(long currentTime) {
            this.currentTime = currentTime;
        }

        public List<GoodsDetailBean.DataDTO.ModelListDTO> getModelList() {
            return modelList;
        }

        public void setModelList(List<GoodsDetailBean.DataDTO.ModelListDTO> modelList) {
            this.modelList = modelList;
        }
    }
}
