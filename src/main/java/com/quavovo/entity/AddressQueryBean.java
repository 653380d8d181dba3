/*
 * Holds the address list under addressList. Only the inner item type is declared Serializable, so
 * a single address can be passed as a Serializable Intent extra.
 */
package com.quavovo.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址列表
 */
public class AddressQueryBean extends StatusBean {
    private List<AddressListBean> addressList;

    public List<AddressListBean> getAddressList() {
        return addressList;
    }

    /**
     * Every field must stay Serializable for such an extra to work; id is an int here, unlike the
     * String ids in most other responses.
     */
    public static class AddressListBean implements Serializable {
        private int id;
        private String receiverName;
        private String phone;
        private String province;
        private String city;
        private String district;
        private String detail;
        /**
         * isdefault is an int flag, not a boolean, so a numeric JSON value parses into it.
         */
        private int isdefault;

        public int getId() {
            return id;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getPhone() {
            return phone;
        }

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

        public int getIsdefault() {
            return isdefault;
        }
    }
}
