/*
 * Describes one order. rMap holds its status, price, timestamps, waybills and product lines, and
 * address holds the recipient. All scalar values are strings, so the status is compared as text
 * and amounts are parsed before any arithmetic. The nested types mirror those in OrderListBean but
 * are distinct classes, so data moves between the two only by copying field by field.
 */
package com.zenrotec.xumutongapp.ui.my.model.bean;

import com.a863.core.mvc.retrofit.CommonBean;

import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailsBean extends CommonBean {

    /**
     * The accessors are spelled getRMap and setRMap with a capital R, while the field starts in
     * lower case. Code that looks members up by name must use the accessor spelling.
     */
    private RMapDTO rMap;
    private AddressDTO address;

    public RMapDTO getRMap() {
        return rMap;
    }

    public void setRMap(RMapDTO rMap) {
        this.rMap = rMap;
    }

    public AddressDTO getAddress() {
        return address;
    }

    public void setAddress(AddressDTO address) {
        this.address = address;
    }

    public static class RMapDTO {

        /**
         * Status as text; this class attaches no meaning to its values.
         */
        private String status;
        private String orderProperty;
        /**
         * The order amount as text. Parse it into BigDecimal for arithmetic so that cents stay
         * exact.
         */
        private String price;
        /**
         * Each of the four timestamps is an independent string; none of them is derived from
         * another here.
         */
        private String createTime;
        private String payTime;
        private String deliverTime;
        private String takeTime;
        /**
         * One order can carry several waybills, each with its own number and courier name. The
         * list is null until set.
         */
        private List<WaybillListDTO> waybillList;
        private List<ProductListDTO> productList;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getOrderProperty() {
            return orderProperty;
        }

        public void setOrderProperty(String orderProperty) {
            this.orderProperty = orderProperty;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getDeliverTime() {
            return deliverTime;
        }

        public void setDeliverTime(String deliverTime) {
            this.deliverTime = deliverTime;
        }

        public String getTakeTime() {
            return takeTime;
        }

        public void setTakeTime(String takeTime) {
            this.takeTime = takeTime;
        }

        public List<WaybillListDTO> getWaybillList() {
            return waybillList;
        }

        public void setWaybillList(List<WaybillListDTO> waybillList) {
            this.waybillList = waybillList;
        }

        public List<ProductListDTO> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListDTO> productList) {
            this.productList = productList;
        }

        /**
         * One shipment: a waybill number paired with the courier's display name.
         */
        public static class WaybillListDTO {

            private String waybillNo;
            private String expressName;

            public String getWaybillNo() {
                return waybillNo;
            }

            public void setWaybillNo(String waybillNo) {
                this.waybillNo = waybillNo;
            }

            public String getExpressName() {
                return expressName;
            }

            public void setExpressName(String expressName) {
                this.expressName = expressName;
            }
        }

        /**
         * Both price and count are text. A calculation such as "12.50" times "2" giving 25.00
         * needs both parsed first, and BigDecimal keeps the result exact.
         */
        public static class ProductListDTO {

            private String modelImagesUrl;
            private String productName;
            private String modelName;
            private String price;
            private String count;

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

    /**
     * A separate type from ExpressDeliveryBean.AddressDTO even though the fields match, so the two
     * are not interchangeable.
     */
    public static class AddressDTO {

        private String linkman;
        private String mobile;
        private String provinceName;
        private String cityName;
        private String areaName;
        /**
         * The street part only; province, city and area are held in their own fields.
         */
        private String address;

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
    }
}
