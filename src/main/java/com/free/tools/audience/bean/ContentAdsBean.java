/*
 * A mutable holder of three public string fields, with no logic.
 */
package com.free.tools.audience.bean;

/** One promoted app of the cross-promotion settings. */
public final class ContentAdsBean {
    public String packageName;
    public String iconUrl;
    public String contentUrl;
}
