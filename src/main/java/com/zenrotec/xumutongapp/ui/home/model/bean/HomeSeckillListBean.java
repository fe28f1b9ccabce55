/*
 * Models the home page's current seckill products as data, then productList, then one entry per
 * product. Each entry carries only what a home cell shows: an image, a name, the seckill price and
 * the regular price, all as strings. The accessors neither validate nor copy.
 */
package com.zenrotec.xumutongapp.ui.home.model.bean;

import com.a863.core.mvc.retrofit.CommonBean;

import java.util.List;

/**
 * 首页当前秒杀商品
 */
public class HomeSeckillListBean extends CommonBean {

    /**
     * May be null; check it and productList before iterating.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * May be null or empty when no seckill is running.
         */
        private List<ProductListDTO> productList;

        public List<ProductListDTO> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListDTO> productList) {
            this.productList = productList;
        }

        public static class ProductListDTO {

            /**
             * Named modelImages here, while the other beans use modelImagesUrl for the same kind
             * of image value.
             */
            private String modelImages;
            private String productName;
            /**
             * Both prices are text, so any comparison or discount calculation needs parsing first.
             */
            private String seckillPrice;
            private String price;

            public String getModelImages() {
                return modelImages;
            }

            public void setModelImages(String modelImages) {
                this.modelImages = modelImages;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getSeckillPrice() {
                return seckillPrice;
            }

            public void setSeckillPrice(String seckillPrice) {
                this.seckillPrice = seckillPrice;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
