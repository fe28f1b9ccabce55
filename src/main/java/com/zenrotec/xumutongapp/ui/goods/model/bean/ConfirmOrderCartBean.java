/*
 * Response model for confirming an order: CommonBean's status plus a DataDTO holding the delivery
 * address, deliverWay, totalPrice and the ordered goods. Goods come either as productList entries
 * or, for a single seckill item, as flat fields on DataDTO, so readers must check which form is
 * filled. Every value is a String, so prices and counts need parsing before any arithmetic.
 */
package com.zenrotec.xumutongapp.ui.goods.model.bean;

import com.a863.core.mvc.retrofit.CommonBean;

import java.util.List;

/**
 * 确认订单（购物车结算、再次购买、秒杀、一键购买诊断药品）
 */
public class ConfirmOrderCartBean extends CommonBean {

    /**
     * May be null when the reply carries no data; when delivered through RxSubscriber, only
     * replies whose isSuccess is true reach onSuccess.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * isDefault 为空或 "0" 表示没有默认收货地址；秒杀订单的商品是 productName 起的平铺字段
     */
    public static class DataDTO {

        /**
         * Left null unless set, so check it before iterating.
         */
        private List<ProductListDTO> productList;
        /**
         * Test for null before calling equals, since an absent value is null rather than empty.
         */
        private String isDefault;
        /**
         * linkman through address form the shown delivery contact and location; provinceName,
         * cityName and areaName are held apart from address.
         */
        private String linkman;
        private String mobile;
        private String provinceName;
        private String cityName;
        private String areaName;
        private String address;
        private String addressId;
        private String agentName;
        private String deliverWay;
        /**
         * totalPrice is text; parse it before any arithmetic, and expect null if the field was not
         * sent.
         */
        private String totalPrice;
        /**
         * Fields from here to seckillPrice form the flat single-item shape. Its image field is
         * modelImages while list items use modelImagesUrl, and its price is seckillPrice while
         * list items use price.
         */
        private String productName;
        private String modelName;
        private String modelImages;
        /**
         * count is text here and in ProductListDTO; parse it before using it as a number.
         */
        private String count;
        private String modelId;
        private String seckillPrice;

        public List<ProductListDTO> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListDTO> productList) {
            this.productList = productList;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getDeliverWay() {
            return deliverWay;
        }

        public void setDeliverWay(String deliverWay) {
            this.deliverWay = deliverWay;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getModelImages() {
            return modelImages;
        }

        public void setModelImages(String modelImages) {
            this.modelImages = modelImages;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getModelId() {
            return modelId;
        }

        public void setModelId(String modelId) {
            this.modelId = modelId;
        }

        public String getSeckillPrice() {
            return seckillPrice;
        }

        public void setSeckillPrice(String seckillPrice) {
            this.seckillPrice = seckillPrice;
        }

        /**
         * One line of a multi-item order: the model, its image URL, names, price and count, all as
         * text.
         */
        public static class ProductListDTO {

            /**
             * modelId links the line to a model, as the flat modelId does for a single item.
             */
            private String modelId;
            private String modelImagesUrl;
            private String productName;
            private String modelName;
            private String price;
            private String count;

            public String getModelId() {
                return modelId;
            }

            public void setModelId(String modelId) {
                this.modelId = modelId;
            }

            public String getModelImagesUrl() {
                return modelImagesUrl;
            }

            public void setModelImagesUrl(String modelImagesUrl) {
                this.modelImagesUrl = modelImagesUrl;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getModelName() {
                return modelName;
            }

            public void setModelName(String modelName) {
                this.modelName = modelName;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }
        }
    }
}
