/*
 * Holds one page of extension records: page carries the total number of pages, and pageList
 * carries the rows of this page. Each row is only a creation time and a nickname, both strings.
 */
package com.zenrotec.xumutongapp.ui.my.model.bean;

import com.a863.core.mvc.retrofit.CommonBean;

import java.util.List;

/**
 * 推广记录（分页）
 */
public class ExtensionRecordListBean extends CommonBean {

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
         * A primitive, so a missing value reads as 0 instead of null, meaning there are no pages.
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
     * Two text fields only. Nothing here parses createTime, so it is displayed exactly as
     * received.
     */
    public static class PageListDTO {

        private String createTime;
        private String nickname;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
