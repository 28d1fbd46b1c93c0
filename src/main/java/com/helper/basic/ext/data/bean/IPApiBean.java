package com.helper.basic.ext.data.bean;

/** IP information in the form of an ip-api-style answer; the network owner fields are read. */
public final class IPApiBean {
    private String query;
    private String countryCode;
    private String isp;
    private String org;
    private String as;

    public String getQuery() {
        return query;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getIsp() {
        return isp;
    }

    public String getOrg() {
        return org;
    }

    public String getAsn() {
        return as;
    }
}
