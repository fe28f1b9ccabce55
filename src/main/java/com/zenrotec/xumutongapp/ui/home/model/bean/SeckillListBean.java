/*
 * Carries one seckill session's product list as parsed from the server. Each entry names a product
 * and spec with its image, seckill and regular prices as strings, and integer total and remaining
 * counts. Because prices stay strings, any formatting or arithmetic on them falls to the screen
 * that shows them.
 */
package com.zenrotec.xumutongapp.ui.home.model.bean;

import com.a863.core.mvc.retrofit.CommonBean;

import java.util.List;

/**
 * 一场秒杀的商品列表
 */
public class SeckillListBean extends CommonBean {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * sckillCount 为秒杀总数，count 为剩余数量
     */
    public static class ListDTO {

        private String productId;
        /**
         * Together with productId, this picks which spec of which product the entry sells; the
         * detail screen is opened with the same pair plus a session id.
         */
        private String modelId;
        private String modelImages;
        private String productName;
        private String seckillPrice;
        private String price;
        /**
         * The sold share is (sckillCount - count) / sckillCount, so a zero total must be guarded
         * before dividing; e.g. a total of 50 with count 10 left gives 80%.
         */
        private int sckillCount;
        private int count;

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

        public int getSckillCount() {
            return sckillCount;
        }

        public void setSckillCount(int sckillCount) {
            this.sckillCount = sckillCount;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
