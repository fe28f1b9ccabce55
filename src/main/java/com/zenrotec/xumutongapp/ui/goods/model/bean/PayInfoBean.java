/*
 * Models the reply to submitting an order or paying for it. It carries the new order id and a
 * nested block of WeChat payment parameters that the server has already signed. Every value is a
 * string and is passed through unchanged.
 */
package com.zenrotec.xumutongapp.ui.goods.model.bean;

import com.a863.core.mvc.retrofit.CommonBean;

/**
 * 提交订单/付款的返回
 */
public class PayInfoBean extends CommonBean {

    private RMapDTO rMap;

    public RMapDTO getRMap() {
        return rMap;
    }

    public void setRMap(RMapDTO rMap) {
        this.rMap = rMap;
    }

    public static class RMapDTO {

        /**
         * Identifies the created order independently of whether payment goes ahead.
         */
        private String orderId;
        /**
         * May be null when the reply carries no payment parameters; check it before reading.
         */
        private DataDTO data;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public DataDTO getData() {
            return data;
        }

        public void setData(DataDTO data) {
            this.data = data;
        }

        /**
         * 微信支付参数（服务端签名）
         */
        public static class DataDTO {

            /**
             * The signature in sign is computed over parameters on the server. Changing any of
             * these strings on the client would make the signature no longer match.
             */
            private String partnerid;
            private String prepayid;
            private String nonceStr;
            private String timeStamp;
            /**
             * Opaque to the client; it is forwarded as is, never recomputed.
             */
            private String sign;

            public String getPartnerid() {
                return partnerid;
            }

            public void setPartnerid(String partnerid) {
                this.partnerid = partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid = prepayid;
            }

            public String getNonceStr() {
                return nonceStr;
            }

            public void setNonceStr(String nonceStr) {
                this.nonceStr = nonceStr;
            }

            public String getTimeStamp() {
                return timeStamp;
            }

            public void setTimeStamp(String timeStamp) {
                this.timeStamp = timeStamp;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }
}
