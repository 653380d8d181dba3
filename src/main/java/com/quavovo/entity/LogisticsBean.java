/*
 * Holds the tracking of one parcel: shipper name, tracking code, a receiving address and a list of
 * trace steps. The address is split into province, city, district and detail, and each trace step
 * has an accept time and a station text.
 */
package com.quavovo.entity;

import java.util.List;

/**
 * 一个包裹的物流轨迹
 */
public class LogisticsBean extends StatusBean {
    private TrackDataBean trackData;

    public TrackDataBean getTrackData() {
        return trackData;
    }

    public static class TrackDataBean {
        private String shipperName;
        private String logisticCode;
        private AddressBean address;
        /**
         * Kept in the order it was filled. Nothing here sorts the traces by acceptTime, so any
         * ordering is left to the caller.
         */
        private List<TracesBean> traces;

        public String getShipperName() {
            return shipperName;
        }

        public String getLogisticCode() {
            return logisticCode;
        }

        public AddressBean getAddress() {
            return address;
        }

        public List<TracesBean> getTraces() {
            return traces;
        }

        /**
         * The address parts are separate Strings, and joining them into one line is left to the
         * caller.
         */
        public static class AddressBean {
            private String province;
            private String city;
            private String district;
            private String detail;

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getDetail() {
                return detail;
            }
        }

        public static class TracesBean {
            private String acceptTime;
            private String acceptStation;

            public String getAcceptTime() {
                return acceptTime;
            }

            /**
             * The only setter in this file, so acceptTime is the one value that can be rewritten
             * after filling.
             */
            public void setAcceptTime(String acceptTime) {
                this.acceptTime = acceptTime;
            }

            public String getAcceptStation() {
                return acceptStation;
            }
        }
    }
}
