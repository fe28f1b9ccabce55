/*
 * Holds local cart rows built by the cart screen rather than parsed from a response. The outer
 * class has no fields and only groups CartListBean. Each row carries one cart item with its shop,
 * plus two selection flags: one for the item and one for the shop. isFirst marks the first row of
 * each shop, per the row note.
 */
package com.zenrotec.xumutongapp.ui.shoppingCart.model.bean;

/**
 * 购物车界面的本地数据（不是接口返回）
 */
public class ShopCartBean {

    /**
     * 购物车的一行；id 为购物车 id，isFirst 为 1 表示该店铺的第一行
     */
    public static class CartListBean {

        /**
         * The cart id of this row, per the row note, not the product id.
         */
        private String id;
        private String shopId;
        private String shopName;
        private String shopType;
        private String prescriptionId;
        private String productName;
        private String defaultPic;
        private String color;
        /**
         * Prices are strings, so totals need parsing. market_price keeps its underscore name
         * through its getter and setter.
         */
        private String price;
        private String market_price;
        /**
         * count is an int here, unlike the string counts in the order beans.
         */
        private int count;
        private int isFirst;
        /**
         * select and shopSelect are separate fields. Changing one leaves the other as it was, so
         * code that selects a whole shop sets both itself.
         */
        private boolean select;
        private boolean shopSelect;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopType() {
            return shopType;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }

        public String getPrescriptionId() {
            return prescriptionId;
        }

        public void setPrescriptionId(String prescriptionId) {
            this.prescriptionId = prescriptionId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getDefaultPic() {
            return defaultPic;
        }

        public void setDefaultPic(String defaultPic) {
            this.defaultPic = defaultPic;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getIsFirst() {
            return isFirst;
        }

        public void setIsFirst(int isFirst) {
            this.isFirst = isFirst;
        }

        /**
         * The getter is getIsSelect while the setter is setSelect; both act on the select field.
         */
        public boolean getIsSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean getIsShopSelect() {
            return shopSelect;
        }

        public void setShopSelect(boolean shopSelect) {
            this.shopSelect = shopSelect;
        }
    }
}
