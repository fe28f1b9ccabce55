/*
 * Models the product detail response: name, price shown to this user, sales count, picture URLs,
 * HTML details, the user's cart item count, and the list of purchasable models.
 * GoodsDetailActivity reads each field once per successful load. It copies modelList into its own
 * list for GoodsDetailDialog and seeds its cart badge from cartNum. Each model also carries the
 * seckill fields used by flash-sale purchases.
 */
package com.zenrotec.xumutongapp.ui.goods.model.bean;

import com.a863.core.mvc.retrofit.CommonBean;

import java.util.List;

/**
 * 商品详情
 */
public class GoodsDetailBean extends CommonBean {

    /**
     * GoodsDetailActivity treats a null value here as a failed load and shows its error view.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * userShowPrice 为当前用户类型看到的价格（同商品列表）；cartNum 为用户购物车里的商品件数
     */
    public static class DataDTO {

        private String productName;
        private String userShowPrice;
        private String sellNum;
        /**
         * The banner is only replaced when this list is non-empty, so an empty list leaves the
         * previous pictures on screen.
         */
        private List<String> pictureList;
        /**
         * HTML markup that is loaded into a WebView; a null or empty value becomes a blank page.
         */
        private String details;
        /**
         * A primitive int, so it reads 0 when never set. This is the server's count, and it
         * overwrites any local increments on each reload.
         */
        private int cartNum;
        /**
         * Copied element by element into the activity's own list, which is then handed to every
         * spec dialog.
         */
        private List<ModelListDTO> modelList;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getUserShowPrice() {
            return userShowPrice;
        }

        public void setUserShowPrice(String userShowPrice) {
            this.userShowPrice = userShowPrice;
        }

        public String getSellNum() {
            return sellNum;
        }

        public void setSellNum(String sellNum) {
            this.sellNum = sellNum;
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

        public int getCartNum() {
            return cartNum;
        }

        public void setCartNum(int cartNum) {
            this.cartNum = cartNum;
        }

        public List<ModelListDTO> getModelList() {
            return modelList;
        }

        public void setModelList(List<ModelListDTO> modelList) {
            this.modelList = modelList;
        }

        /**
         * 商品规格；秒杀字段：秒杀数量 sckillCount、剩余库存 shengyuCount、限购数量 restrictCount
         */
        public static class ModelListDTO {

            /**
             * Each model repeats its product id, so a model can be used without its parent object.
             */
            private String productId;
            private String modelId;
            private String modelName;
            private String modelImagesUrl;
            /**
             * The regular price as text; the seckill price is kept separately in seckillPrice.
             */
            private String price;
            private String seckillId;
            private String seckillPrice;
            /**
             * The three seckill counts are ints that default to 0, so a model outside a seckill
             * reads as zero on all of them.
             */
            private int sckillCount;
            private int shengyuCount;
            private int restrictCount;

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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSeckillId() {
                return seckillId;
            }

            public void setSeckillId(String seckillId) {
                this.seckillId = seckillId;
            }

            public String getSeckillPrice() {
                return seckillPrice;
            }

            public void setSeckillPrice(String seckillPrice) {
                this.seckillPrice = seckillPrice;
            }

            public int getSckillCount() {
                return sckillCount;
            }

            public void setSckillCount(int sckillCount) {
                this.sckillCount = sckillCount;
            }

            public int getShengyuCount() {
                return shengyuCount;
            }

            public void setShengyuCount(int shengyuCount) {
                this.shengyuCount = shengyuCount;
            }

            public int getRestrictCount() {
                return restrictCount;
            }

            public void setRestrictCount(int restrictCount) {
                this.restrictCount = restrictCount;
            }
        }
    }
}
