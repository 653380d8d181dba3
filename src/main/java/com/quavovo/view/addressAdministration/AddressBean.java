/*
 * A read-only, three-level region tree with getters and no setters. A province holds its cities,
 * each city holds its areas, and every node carries a code and a name.
 */
package com.quavovo.view.addressAdministration;

import java.util.List;

/**
 * 省市区数据：省有城市，城市有区县，各带行政区划代码
 */
public class AddressBean {
    private String code;
    private String name;
    private List<CityBean> city;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * The list itself is returned, not a copy, so a caller that edits it also edits this bean.
     */
    public List<CityBean> getCity() {
        return city;
    }

    public static class CityBean {
        private String code;
        private String name;
        private List<AreaBean> area;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public List<AreaBean> getArea() {
            return area;
        }
    }

    public static class AreaBean {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
