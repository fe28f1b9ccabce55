/*
 * Holds the confirm-order payload for an immediate purchase. A single nested object carries both
 * the delivery address and the one item being bought, so there is no item list. Every value is a
 * string, including prices and the count, so callers must parse them before doing any arithmetic.
 * The accessors only read and write fields and check nothing.
 */
package com.zenrotec.xumutongapp.ui.goods.model.bean;

import com.a863.core.mvc.retrofit.CommonBean;

/**
 * 立即购买的确认订单，收货地址和单个商品都在 rMap 里
 */
public class ConfirmOrderLjgmBean extends CommonBean {

    /**
     * Stays null until it is set; callers should check it before reading any address or item
     * field.
     */
    private RMapDTO rMap;

    public RMapDTO getRMap() {
        return rMap;
    }

    /**
     * Stores the reference it is given; nothing is validated or copied.
     */
    public void setRMap(RMapDTO rMap) {
        this.rMap = rMap;
    }

    /**
     * Flattens two groups into one object: the address fields run from isDefault to addressId, and
     * the item fields run from modelImagesUrl to count. The agent, delivery method and total price
     * sit between those two groups.
     */
    public static class RMapDTO {

        /**
         * A string flag rather than a boolean, so compare it as text.
         */
        private String isDefault;
        private String linkman;
        private String mobile;
        private String provinceName;
        private String cityName;
        private String areaName;
        private String address;
        /**
         * Identifies the chosen address; the other address fields here are display text.
         */
        private String addressId;
        private String agentName;
        private String deliverWay;
        /**
         * Kept as text; nothing here checks that it equals price times count.
         */
        private String totalPrice;
        private String modelImagesUrl;
        private String productName;
        private String modelName;
        private String price;
        /**
         * A string, so a quantity of 2 arrives as "2" and must be parsed before any calculation.
         */
        private String count;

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
