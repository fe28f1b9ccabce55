/*
 * Combines an order's delivery address with its courier tracking events. address holds the
 * recipient and three separate region names, and ret.traces holds the events. Each trace pairs two
 * text fields with an int position, which stays 0 unless setPosition is called, so row numbering
 * is whatever the caller assigns.
 */
package com.zenrotec.xumutongapp.ui.my.model.bean;

import com.a863.core.mvc.retrofit.CommonBean;

import java.util.List;

/**
 * 物流轨迹和收货地址
 */
public class ExpressDeliveryBean extends CommonBean {

    /**
     * Either field may be null. Reading getRet().getTraces() needs ret checked first and the list
     * checked after that.
     */
    private AddressDTO address;
    private RetDTO ret;

    public AddressDTO getAddress() {
        return address;
    }

    public void setAddress(AddressDTO address) {
        this.address = address;
    }

    public RetDTO getRet() {
        return ret;
    }

    public void setRet(RetDTO ret) {
        this.ret = ret;
    }

    /**
     * A separate type from OrderDetailsBean.AddressDTO despite having the same fields, so one
     * cannot be passed where the other is expected.
     */
    public static class AddressDTO {

        private String linkman;
        private String mobile;
        private String provinceName;
        private String cityName;
        private String areaName;
        /**
         * The street part only. A full address line joins four fields, for example provinceName +
         * cityName + areaName + address, and any of them may be null.
         */
        private String address;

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
    }

    public static class RetDTO {

        /**
         * Events in the order received; nothing here sorts them by acceptTime, so any reordering
         * has to happen in the caller.
         */
        private List<TracesDTO> traces;

        public List<TracesDTO> getTraces() {
            return traces;
        }

        public void setTraces(List<TracesDTO> traces) {
            this.traces = traces;
        }

        /**
         * position 是界面里的行号
         */
        public static class TracesDTO {

            private String acceptTime;
            private String acceptStation;
            /**
             * Primitive with a default of 0, so every trace reads 0 until setPosition assigns its
             * row. An unset trace and the first row look the same.
             */
            private int position;

            public String getAcceptTime() {
                return acceptTime;
            }

            public void setAcceptTime(String acceptTime) {
                this.acceptTime = acceptTime;
            }

            public String getAcceptStation() {
                return acceptStation;
            }

            public void setAcceptStation(String acceptStation) {
                this.acceptStation = acceptStation;
            }

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }
        }
    }
}
