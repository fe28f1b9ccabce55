/*
 * Holds one detailed record as plain data: DoctorDetailBean extends CommonBean and carries a
 * single RMapDTO. RMapDTO holds ten String fields and a list of AreaListDTO location entries, and
 * also declares a separate AdeptDiseaseDTO type. No method validates, copies or converts anything:
 * each setter stores the given reference and each getter returns it. A value that was never set
 * therefore reads back as null, and a list handed out is the same object that was set.
 */
package com.zenrotec.xumutongapp.ui.home.model.bean;

import com.a863.core.mvc.retrofit.CommonBean;

import java.util.List;

public class DoctorDetailBean extends CommonBean {

    /**
     * Stays null until setRMap is called, and nothing here builds a default, so callers must check
     * it before reading any nested field.
     */
    private RMapDTO rMap;

    /**
     * Returns the stored reference itself, so changes made through it are seen by anything else
     * holding this bean.
     */
    public RMapDTO getRMap() {
        return rMap;
    }

    public void setRMap(RMapDTO rMap) {
        this.rMap = rMap;
    }

    public static class RMapDTO {

        /**
         * Ten of these fields are Strings, yearsNum and phonenumber among them. Any numeric use
         * needs parsing by the caller, which must also handle null or non-numeric text.
         */
        private String avatar;
        private String adeptKind;
        private String nickName;
        private String certificateCoverImgUrl;
        private String yearsNum;
        private String certificateOneImgUrl;
        private String introduce;
        private String certificateTwoImgUrl;
        private String phonenumber;
        private String adeptDisease;
        /**
         * May be null or empty; getAreaList returns this same list, so adding to or clearing it
         * changes the bean's own contents.
         */
        private List<AreaListDTO> areaList;

        public String getCertificateTwoImgUrl() {
            return certificateTwoImgUrl;
        }

        public void setCertificateTwoImgUrl(String certificateTwoImgUrl) {
            this.certificateTwoImgUrl = certificateTwoImgUrl;
        }

        public String getAdeptKind() {
            return adeptKind;
        }

        public void setAdeptKind(String adeptKind) {
            this.adeptKind = adeptKind;
        }

        public String getYearsNum() {
            return yearsNum;
        }

        public void setYearsNum(String yearsNum) {
            this.yearsNum = yearsNum;
        }


        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public List<AreaListDTO> getAreaList() {
            return areaList;
        }

        public void setAreaList(List<AreaListDTO> areaList) {
            this.areaList = areaList;
        }

        public String getPhonenumber() {
            return phonenumber;
        }

        public void setPhonenumber(String phonenumber) {
            this.phonenumber = phonenumber;
        }

        public String getCertificateOneImgUrl() {
            return certificateOneImgUrl;
        }

        public void setCertificateOneImgUrl(String certificateOneImgUrl) {
            this.certificateOneImgUrl = certificateOneImgUrl;
        }




        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }


        public String getCertificateCoverImgUrl() {
            return certificateCoverImgUrl;
        }

        public void setCertificateCoverImgUrl(String certificateCoverImgUrl) {
            this.certificateCoverImgUrl = certificateCoverImgUrl;
        }


        /**
         * adeptDisease is held as one String and does not use the AdeptDiseaseDTO type declared
         * below.
         */
        public String getAdeptDisease() {
            return adeptDisease;
        }

        public void setAdeptDisease(String adeptDisease) {
            this.adeptDisease = adeptDisease;
        }



        /**
         * One location entry split into province, city and area names, each a separate String that
         * can be null on its own.
         */
        public static class AreaListDTO {

            private String cityName;
            private String areaName;
            private String provinceName;

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }
        }

        /**
         * Wraps a single String in value, with plain accessors that store and return it unchanged.
         */
        public static class AdeptDiseaseDTO {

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
