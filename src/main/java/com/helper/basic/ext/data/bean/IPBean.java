/*
 * Holds one private org string with a getter and no setter.
 */
package com.helper.basic.ext.data.bean;

/** IP information in the form of an ipinfo-style answer; only the network owner is read. */
public final class IPBean {
    private String org;

    public String getOrg() {
        return org;
    }
}
