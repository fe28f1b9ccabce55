/*
 * Holds one page of a paged response listing purchased items that still wait for a review. The
 * page part carries only the total page count, and pageList carries the rows of the requested
 * page. Every accessor is a plain get/set pair with no checks, so an object field that was never
 * set is null and total is 0.
 */
package com.zenrotec.xumutongapp.ui.my.model.bean;

import com.a863.core.mvc.retrofit.CommonBean;

import java.util.List;

/**
 * 商品待评价列表（分页）
 */
public class OrderMyScoringListBean extends CommonBean {

    /**
     * Null until set. A caller on zero-based page n has more to load while page.getTotal() > n +
     * 1; for example, total 3 on page 1 gives 3 > 2.
     */
    private PageDTO page;
    /**
     * Holds only the rows of the current page. It stays null unless set, so callers test it before
     * iterating.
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

        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * One item row that carries orderId and detailId beside productId, each as a plain string with
     * no checks.
     */
    public static class PageListDTO {

        private String orderId;
        private String detailId;
        private String productId;
        private String agentName;
        private String modelImagesUrl;
        private String productName;
        private String modelName;
        /**
         * price and count are strings, not numbers, so any sum or comparison has to parse them
         * first.
         */
        private String price;
        private String count;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getDetailId() {
            return detailId;
        }

        public void setDetailId(String detailId) {
            this.detailId = detailId;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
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

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
