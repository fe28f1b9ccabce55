/*
 * Models one diagnosis record as a single data object: the consultation details, the prescription,
 * pay and visit flags, and the prescribed products. Every value, including the price and the age
 * in days, is kept as a string. Any arithmetic or comparison therefore needs a null check and
 * parsing first, and flags are compared as text. Getters and setters do nothing beyond storing and
 * returning their fields.
 */
package com.zenrotec.xumutongapp.ui.my.model.bean;

import com.a863.core.mvc.retrofit.CommonBean;

import java.util.List;

/**
 * 诊断记录详情
 */
public class DiagnoseDetailBean extends CommonBean {

    /**
     * Null when no record was filled in; check it before reading any detail field.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * isPrescribe、isPay、isVisit 为 "1"/"0"，isComment 为 "0" 表示未评价
     */
    public static class DataDTO {

        private String nickname;
        private String createTime;
        private String animal;
        private String disease;
        /**
         * Text rather than a number: Integer.parseInt throws NumberFormatException on null, on ""
         * and on text such as "12天", so guard it before computing with it.
         */
        private String ageDays;
        private String scale;
        private String describe;
        private String usage;
        /**
         * Price as received. For arithmetic, parse it into BigDecimal rather than double, so that
         * "0.1" plus "0.2" gives exactly 0.3.
         */
        private String totalPrice;
        /**
         * Compare with "1".equals(isPrescribe) rather than isPrescribe.equals("1"), so a missing
         * value gives false instead of a NullPointerException; the same holds for isPay and
         * isVisit.
         */
        private String isPrescribe;
        private String isPay;
        private String isVisit;
        /**
         * Test with "0".equals(isComment) so that a null value counts as not equal instead of
         * throwing.
         */
        private String isComment;
        /**
         * Only a getter exists for this field; nothing in this class assigns it.
         */
        private String doctorUserId;
        /**
         * Null until set, so loops over the products need a guard.
         */
        private List<ProductListDTO> productList;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAnimal() {
            return animal;
        }

        public void setAnimal(String animal) {
            this.animal = animal;
        }

        public String getDisease() {
            return disease;
        }

        public void setDisease(String disease) {
            this.disease = disease;
        }

        public String getAgeDays() {
            return ageDays;
        }

        public void setAgeDays(String ageDays) {
            this.ageDays = ageDays;
        }

        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getUsage() {
            return usage;
        }

        public void setUsage(String usage) {
            this.usage = usage;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getIsPrescribe() {
            return isPrescribe;
        }

        public void setIsPrescribe(String isPrescribe) {
            this.isPrescribe = isPrescribe;
        }

        public String getIsPay() {
            return isPay;
        }

        public void setIsPay(String isPay) {
            this.isPay = isPay;
        }

        public String getIsVisit() {
            return isVisit;
        }

        public void setIsVisit(String isVisit) {
            this.isVisit = isVisit;
        }

        public String getIsComment() {
            return isComment;
        }

        public String getDoctorUserId() {
            return doctorUserId;
        }

        public void setIsComment(String isComment) {
            this.isComment = isComment;
        }

        public List<ProductListDTO> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListDTO> productList) {
            this.productList = productList;
        }

        /**
         * A lighter product row than the order beans use: it has no image URL and no price, and
         * count is text.
         */
        public static class ProductListDTO {

            private String productName;
            private String modelName;
            private String count;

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

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }
        }
    }
}
