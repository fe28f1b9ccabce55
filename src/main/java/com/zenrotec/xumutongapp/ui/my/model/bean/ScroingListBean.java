/*
 * Holds one page of a paged response listing treatment reviews, each with an avatar, nickname,
 * text, time and star level. The page part carries only the total page count, and every accessor
 * is a plain get/set pair.
 */
package com.zenrotec.xumutongapp.ui.my.model.bean;

import com.a863.core.mvc.retrofit.CommonBean;

import java.util.List;

/**
 * 诊疗评价列表（分页）
 */
public class ScroingListBean extends CommonBean {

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
     * level 为 1、2、3 星
     */
    public static class PageListDTO {

        /**
         * infoId and doctorUserId are plain strings that are not checked here.
         */
        private String infoId;
        private String doctorUserId;
        private String avatar;
        private String nickName;
        private String createTime;
        private String content;
        /**
         * An int, so a level that was never set reads 0, which is outside the 1 to 3 stars noted
         * above.
         */
        private int level;

        public String getInfoId() {
            return infoId;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        public String getDoctorUserId() {
            return doctorUserId;
        }

        public void setDoctorUserId(String doctorUserId) {
            this.doctorUserId = doctorUserId;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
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

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }
}
