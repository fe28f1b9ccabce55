/*
 * Holds one page of a paged response listing items the user has already reviewed. Each row pairs
 * product fields with the review itself: its time, text, anonymity flag and attached images. The
 * page part carries only the total page count, and every accessor is a plain get/set pair.
 */
package com.zenrotec.xumutongapp.ui.my.model.bean;

import com.a863.core.mvc.retrofit.CommonBean;

import java.util.List;

/**
 * 商品已评价列表（分页）
 */
public class OrderMyYiScoringListBean extends CommonBean {

    /**
     * Null until set. With zero-based page n, more pages remain while getTotal() > n + 1.
     */
    private PageDTO page;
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

        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * isAnonymity 为 "1" 时匿名
     */
    public static class PageListDTO {

        private String productId;
        private String modelImagesUrl;
        private String productName;
        private String modelName;
        /**
         * createTime is kept as the string received; nothing here parses or formats it.
         */
        private String createTime;
        private String content;
        /**
         * A string flag. Only the text "1" marks anonymity, per the class note; null or any other
         * text does not.
         */
        private String isAnonymity;
        /**
         * Review images as wrapper objects, each holding its address in value. It is null unless
         * set, so check it before looping.
         */
        private List<ImagesUrlDTO> imagesUrl;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIsAnonymity() {
            return isAnonymity;
        }

        public void setIsAnonymity(String isAnonymity) {
            this.isAnonymity = isAnonymity;
        }

        public List<ImagesUrlDTO> getImagesUrl() {
            return imagesUrl;
        }

        public void setImagesUrl(List<ImagesUrlDTO> imagesUrl) {
            this.imagesUrl = imagesUrl;
        }

        /**
         * Wraps a single image address in its value field, which matches a list of objects rather
         * than a list of plain strings.
         */
        public static class ImagesUrlDTO {

            private String value;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
