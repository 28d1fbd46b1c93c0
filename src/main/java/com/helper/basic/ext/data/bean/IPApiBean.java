/*
 * Three private strings with getters only; nothing in the class sets them, and getAsn returns the
 * field named as.
 */
package com.helper.basic.ext.data.bean;

/** IP information in the form of an ip-api-style answer; the network owner fields are read. */
public final class IPApiBean {
    private String isp;
    private String org;
    private String as;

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
