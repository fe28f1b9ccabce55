/*
 * Holds the parsed order data used to start an after-sale request: the order id, order and payment
 * times, and the order's products. Each product entry pairs server-supplied fields with fields
 * that the screen fills in itself as the user picks products and quantities.
 */
package com.zenrotec.xumutongapp.ui.my.model.bean;

import com.a863.core.mvc.retrofit.CommonBean;

import java.util.List;

/**
 * 申请售后的订单商品
 */
public class ApplyAfterSalesListBean extends CommonBean {

    /**
     * An unset rMap stays null, and so does every field below it.
     */
    private RMapDTO rMap;

    public RMapDTO getRMap() {
        return rMap;
    }

    public void setRMap(RMapDTO rMap) {
        this.rMap = rMap;
    }

    public static class RMapDTO {

        /**
         * Ids and both times are strings passed through unchanged.
         */
        private String orderId;
        private String orderTime;
        private String payTime;
        /**
         * The getter returns the stored list itself, so selection changes made on its items stay
         * in this bean.
         */
        private List<ProductListDTO> productList;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public List<ProductListDTO> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListDTO> productList) {
            this.productList = productList;
        }

        /**
         * selectCount、select 是界面里选择的售后数量和是否选中
         */
        public static class ProductListDTO {

            private String productId;
            private String modelId;
            private String modelImagesUrl;
            private String productName;
            private String modelName;
            /**
             * Price is kept as text, so any arithmetic with the counts needs parsing first.
             */
            private String price;
            /**
             * count comes with the order. Nothing in this class keeps selectCount between 0 and
             * count, so the caller must bound it.
             */
            private int count;
            /**
             * Both start at the Java defaults, 0 and false, until the screen sets them.
             */
            private int selectCount;
            private boolean select;

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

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

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getSelectCount() {
                return selectCount;
            }

            public void setSelectCount(int selectCount) {
                this.selectCount = selectCount;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
