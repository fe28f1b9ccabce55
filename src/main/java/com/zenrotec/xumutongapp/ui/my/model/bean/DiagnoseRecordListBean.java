/*
 * Holds one page of diagnosis records: page carries the total number of pages, and pageList
 * carries the rows of the current page. Each row is a summary of a record, and all its values are
 * strings. To tell whether another page exists, compare the requested page number with page.total.
 * For example, with a total of 3, page 3 is the last one and a request for page 4 has nothing left
 * to fetch.
 */
package com.zenrotec.xumutongapp.ui.my.model.bean;

import com.a863.core.mvc.retrofit.CommonBean;

import java.util.List;

/**
 * 诊断记录列表（分页）
 */
public class DiagnoseRecordListBean extends CommonBean {

    /**
     * Null when absent, so check it before calling getPage().getTotal().
     */
    private PageDTO page;
    /**
     * Null until set; a page with no rows and a missing list are separate cases, so test both.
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

        /**
         * A primitive, so a missing value reads as 0 rather than null. A total of 0 means there
         * are no pages, and even page 1 is past the end.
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
     * A summary row: it holds a subset of the detail fields, without describe, usage or the
     * product list.
     */
    public static class PageListDTO {

        /**
         * The only identifier a row carries.
         */
        private String infoId;
        private String createTime;
        private String nickname;
        private String scale;
        private String animal;
        private String disease;
        /**
         * Price as text; parse it before summing rows, since string concatenation would turn "5"
         * and "3" into "53".
         */
        private String totalPrice;
        private String isPrescribe;
        private String isVisit;
        private String isPay;

        public String getInfoId() {
            return infoId;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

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

        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public String getAnimal() {
            return animal;
        }

        public void setAnimal(String animal) {
            this.animal = animal;
        }

        public String getDisease() {
            return disease;
        }

        public void setDisease(String disease) {
            this.disease = disease;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getIsPrescribe() {
            return isPrescribe;
        }

        public void setIsPrescribe(String isPrescribe) {
            this.isPrescribe = isPrescribe;
        }

        public String getIsVisit() {
            return isVisit;
        }

        public void setIsVisit(String isVisit) {
            this.isVisit = isVisit;
        }

        public String getIsPay() {
            return isPay;
        }

        public void setIsPay(String isPay) {
            this.isPay = isPay;
        }
    }
}
