/*
 * Holds the cart list response. The product rows sit under data.userProductList, each with its
 * cart id, product, model, image, price, count and checked flag. Both data and the list stay null
 * unless set, so a reader checks both before use.
 */
package com.zenrotec.xumutongapp.ui.shoppingCart.model.bean;

import com.a863.core.mvc.retrofit.CommonBean;

import java.util.List;

/**
 * 购物车列表
 */
public class ShoppingCartBean extends CommonBean {

    /**
     * A wrapper object; the list sits one level down, not on this class.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private List<UserProductListDTO> userProductList;

        public List<UserProductListDTO> getUserProductList() {
            return userProductList;
        }

        public void setUserProductList(List<UserProductListDTO> userProductList) {
            this.userProductList = userProductList;
        }

        /**
         * isChecked 为 0 表示未选中
         */
        public static class UserProductListDTO {

            /**
             * cartId names the cart row and is kept separate from productId.
             */
            private String cartId;
            private String productId;
            private String modelName;
            private String modelImagesUrl;
            private String productName;
            /**
             * price is a string, while count and isChecked are ints.
             */
            private String price;
            private int count;
            /**
             * 0 means unchecked, per the note. An unset field also reads 0, so a row missing the
             * flag counts as unchecked.
             */
            private int isChecked;

            public String getCartId() {
                return cartId;
            }

            public void setCartId(String cartId) {
                this.cartId = cartId;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getModelName() {
                return modelName;
            }

            public void setModelName(String modelName) {
                this.modelName = modelName;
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

            public int getIsChecked() {
                return isChecked;
            }

            public void setIsChecked(int isChecked) {
                this.isChecked = isChecked;
            }
        }
    }
}
