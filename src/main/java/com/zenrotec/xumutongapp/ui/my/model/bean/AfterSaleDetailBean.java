/*
 * Holds the parsed detail of an after-sale request inside one rMap object. That object has status,
 * type, oId, creation time and reason as text, plus three lists: waybills, the order's products
 * and progress records. The nested classes only carry data; nothing here interprets status or type
 * values.
 */
package com.zenrotec.xumutongapp.ui.my.model.bean;

import com.a863.core.mvc.retrofit.CommonBean;

import java.util.List;

/**
 * 售后进度详情
 */
public class AfterSaleDetailBean extends CommonBean {

    /**
     * Everything sits under this one object, so an unset rMap stays null and hides every field
     * below it.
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
         * Status, type and both times are kept as strings exactly as received, so any comparison
         * or date handling happens in the caller.
         */
        private String status;
        private String aftersaleType;
        private String oId;
        private String createTime;
        private String reason;
        /**
         * None of the three lists is given a default, so each stays null until set.
         */
        private List<WaybillListDTO> waybillList;
        private List<ProductListDTO> productList;
        private List<RecordListDTO> recordList;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAftersaleType() {
            return aftersaleType;
        }

        public void setAftersaleType(String aftersaleType) {
            this.aftersaleType = aftersaleType;
        }

        public String getOId() {
            return oId;
        }

        public void setOId(String oId) {
            this.oId = oId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        /**
         * The getters hand back the stored list objects themselves, so changes made through them
         * alter this bean.
         */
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

        public List<RecordListDTO> getRecordList() {
            return recordList;
        }

        public void setRecordList(List<RecordListDTO> recordList) {
            this.recordList = recordList;
        }

        /**
         * One shipment tied to the request: the express name and its waybill number.
         */
        public static class WaybillListDTO {

            private String expressName;
            private String waybillNo;

            public String getExpressName() {
                return expressName;
            }

            public void setExpressName(String expressName) {
                this.expressName = expressName;
            }

            public String getWaybillNo() {
                return waybillNo;
            }

            public void setWaybillNo(String waybillNo) {
                this.waybillNo = waybillNo;
            }
        }

        /**
         * isChecked 为 "1" 的商品在售后中
         */
        public static class ProductListDTO {

            /**
             * This flag is stored as a string, not a boolean, so it is compared as text.
             */
            private String isChecked;
            private String modelImagesUrl;
            private String productName;
            private String modelName;
            /**
             * Price is text, while refundCount is an int that reads 0 when never set.
             */
            private String price;
            private int refundCount;

            public String getIsChecked() {
                return isChecked;
            }

            public void setIsChecked(String isChecked) {
                this.isChecked = isChecked;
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

            public int getRefundCount() {
                return refundCount;
            }

            public void setRefundCount(int refundCount) {
                this.refundCount = refundCount;
            }
        }

        /**
         * One progress entry: when it was recorded and its explanation, both as strings.
         */
        public static class RecordListDTO {

            private String createTime;
            private String explain;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getExplain() {
                return explain;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }
        }
    }
}
