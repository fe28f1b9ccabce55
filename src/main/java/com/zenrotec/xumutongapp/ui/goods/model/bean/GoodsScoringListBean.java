/*
 * Models one page of product reviews: paging info plus review rows, each row carrying an author,
 * time, text and attached images. GoodsDetailActivity.getScoringPreview requests pages of one
 * review. Because of that, page.total, the number of pages, also equals the number of reviews.
 */
package com.zenrotec.xumutongapp.ui.goods.model.bean;

import com.a863.core.mvc.retrofit.CommonBean;

import java.util.List;

/**
 * 商品评价列表（分页）
 */
public class GoodsScoringListBean extends CommonBean {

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
         * A primitive int that defaults to 0. With one review per page, 12 reviews give 12 pages,
         * and the preview shows 12.
         */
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

        private String avatar;
        private String nickname;
        private String isAnonymity;
        /**
         * Text as sent by the server; no date parsing is done here.
         */
        private String createTime;
        private String content;
        /**
         * Each image is wrapped in an object with one value field rather than given as a bare
         * string, so read getValue() on each entry.
         */
        private List<ImagesUrlDTO> imagesUrl;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getIsAnonymity() {
            return isAnonymity;
        }

        public void setIsAnonymity(String isAnonymity) {
            this.isAnonymity = isAnonymity;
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

        public List<ImagesUrlDTO> getImagesUrl() {
            return imagesUrl;
        }

        public void setImagesUrl(List<ImagesUrlDTO> imagesUrl) {
            this.imagesUrl = imagesUrl;
        }

        /**
         * Wrapper for one image URL; value may be null if the server omits it.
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
