/*
 * Holds a list result: a text count of online doctors and a list of DListDTO summaries, each
 * carrying doctorUserId and four descriptive Strings. Accessors only store and return references,
 * and nothing checks that the count agrees with the list size.
 */
package com.zenrotec.xumutongapp.ui.home.model.bean;

import com.a863.core.mvc.retrofit.CommonBean;

import java.util.List;

public class DoctorListBean extends CommonBean{


    /**
     * Kept as a String, so a caller wanting a number must parse it and handle null or non-digit
     * text.
     */
    private String onlineDoctorCount;
    /**
     * Null until setDList is called; getDList returns the same list object that setDList stored,
     * not a copy.
     */
    private List<DListDTO> dList;

    public List<DListDTO> getDList() {
        return dList;
    }

    public void setDList(List<DListDTO> dList) {
        this.dList = dList;
    }

    public String getOnlineDoctorCount() {
        return onlineDoctorCount;
    }

    public void setOnlineDoctorCount(String onlineDoctorCount) {
        this.onlineDoctorCount = onlineDoctorCount;
    }

    public static class DListDTO {


        private String avatar;
        private String nickName;
        private String adeptKind;
        /**
         * Held as text like the other four fields of the entry, and nothing here checks that it is
         * present or unique across the list.
         */
        private String doctorUserId;
        private String yearsNum;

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

        public String getYearsNum() {
            return yearsNum;
        }

        public void setYearsNum(String yearsNum) {
            this.yearsNum = yearsNum;
        }

        public String getAdeptKind() {
            return adeptKind;
        }

        public void setAdeptKind(String adeptKind) {
            this.adeptKind = adeptKind;
        }

        public String getDoctorUserId() {
            return doctorUserId;
        }

        public void setDoctorUserId(String doctorUserId) {
            this.doctorUserId = doctorUserId;
        }
    }
}
