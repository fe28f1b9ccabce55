/*
 * Holds one page of orders: page.total gives the number of pages, and pageList gives the orders on
 * this page. Each order row carries its waybills and its product lines as two separate lists, and
 * all its values are strings, including the status. Getters and setters only store and return
 * their fields, so lists that were never filled stay null.
 */
package com.zenrotec.xumutongapp.ui.my.model.bean;

import com.a863.core.mvc.retrofit.CommonBean;

import java.util.List;

/**
 * 我的订单列表（分页）
 */
public class OrderListBean extends CommonBean {

    /**
     * Null when absent, so check it before reading the total.
     */
    private PageDTO page;
    /**
     * Null until set; check for both a null list and an empty one before rendering.
     */
    private List<PageListDTO> pageList;

    public PageDTO getPage() {
        return page;
    }

    public void setPage(PageDTO page) {
        this.page = page;
    }

    public List<PageListDTO> getPageList() {
        return pageList;
    }

    public void setPageList(List<PageListDTO> pageList) {
        this.pageList = pageList;
    }

    /**
     * total 是总页数
     */
    public static class PageDTO {

        /**
         * A primitive, so a missing value reads as 0. For example, with a total of 5, page 5 is
         * the last one.
         */
        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * status 为 "0" 到 "9" 的订单状态
     */
    public static class PageListDTO {

        private String orderId;
        /**
         * Compare it as text, as in "3".equals(status). Parsing it to an int gives 0 to 9 but
         * throws on null.
         */
        private String status;
        private String orderProperty;
        /**
         * Held independently of status; nothing in this class ties the two together.
         */
        private String aftersaleType;
        private String price;
        /**
         * Text. Nothing here checks it against the counts of the product lines, so it cannot be
         * assumed to equal their sum.
         */
        private String count;
        private String createTime;
        /**
         * Each waybill carries its own orderId, so shipments can be matched back to an order row.
         */
        private List<ShopWayBillListDTO> shopWayBillList;
        private List<UserOrderDetailListDTO> userOrderDetailList;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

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

        public String getAftersaleType() {
            return aftersaleType;
        }

        public void setAftersaleType(String aftersaleType) {
            this.aftersaleType = aftersaleType;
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public List<ShopWayBillListDTO> getShopWayBillList() {
            return shopWayBillList;
        }

        public void setShopWayBillList(List<ShopWayBillListDTO> shopWayBillList) {
            this.shopWayBillList = shopWayBillList;
        }

        public List<UserOrderDetailListDTO> getUserOrderDetailList() {
            return userOrderDetailList;
        }

        public void setUserOrderDetailList(List<UserOrderDetailListDTO> userOrderDetailList) {
            this.userOrderDetailList = userOrderDetailList;
        }

        /**
         * Differs from OrderDetailsBean.RMapDTO.WaybillListDTO by also carrying orderId.
         */
        public static class ShopWayBillListDTO {

            /**
             * Nothing here enforces that this matches the orderId of the owning PageListDTO.
             */
            private String orderId;
            private String waybillNo;
            private String expressName;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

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
         * Has the same five fields as OrderDetailsBean.RMapDTO.ProductListDTO but is a different
         * class, so converting between them means copying each field.
         */
        public static class UserOrderDetailListDTO {

            private String modelImagesUrl;
            private String productName;
            private String modelName;
            /**
             * Text, like count. Parse both before multiplying; "9.90" times "3" gives 29.70 with
             * BigDecimal.
             */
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
}
