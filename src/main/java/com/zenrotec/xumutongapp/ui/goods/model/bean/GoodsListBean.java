/*
 * Models one page of the product list: paging info plus the product cards on that page. Each card
 * holds only what a list cell shows, which is id, picture, name, the price for this user type and
 * the sales count. All card values are strings.
 */
package com.zenrotec.xumutongapp.ui.goods.model.bean;

import com.a863.core.mvc.retrofit.CommonBean;

import java.util.List;

/**
 * 商品列表（分页）
 */
public class GoodsListBean extends CommonBean {

    /**
     * May be null; check it before reading the total.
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

        /**
         * A boxed Integer, unlike the int in GoodsScoringListBean. Unboxing a missing value to int
         * throws a NullPointerException.
         */
        private Integer total;

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }
    }

    /**
     * One product card. productId is the value GoodsDetailActivity.intentFor needs to open the
     * detail page.
     */
    public static class PageListDTO {

        private String productId;
        private String picture;
        private String productName;
        /**
         * Already resolved to the current user type, so no per-user logic is needed here.
         */
        private String userShowPrice;
        private String sellNum;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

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
    }
}
