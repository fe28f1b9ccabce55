/*
 * Holds the parsed address-list response as a list of entries. Each entry has a contact name and
 * phone; province, city and area, each given as both an id and a name; a street-level address; and
 * a default flag.
 */
package com.zenrotec.xumutongapp.ui.my.model.bean;

import com.a863.core.mvc.retrofit.CommonBean;

import java.util.List;

/**
 * 收货地址列表
 */
public class AddressListBean extends CommonBean {

    /**
     * Stays null until set; nothing here turns a missing list into an empty one.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * isDefault 为 1 表示默认地址
     */
    public static class DataDTO {

        /**
         * Each entry's fields are kept as received, and every getter returns the stored value with
         * no conversion.
         */
        private String addressId;
        private String linkman;
        private String mobile;
        /**
         * Province, city and area each come as an id and a display name. The class keeps these in
         * separate fields and does not check that they match.
         */
        private String provinceId;
        private String cityId;
        private String areaId;
        private String provinceName;
        private String cityName;
        private String areaName;
        private String address;
        /**
         * This is a plain int, so an entry whose flag was never set reads 0, not the default
         * marker.
         */
        private int isDefault;

        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }
    }
}
