/*
 * Turns IP lookup answers, saved as JSON in PreferenceStore, back into IPBean or IPApiBean objects
 * and picks an organisation name from them. Both getters go through read. read yields null for an
 * entry that is missing, empty or cannot be parsed, so every caller must handle null.
 */
package app.ipinfo;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.helper.basic.ext.data.bean.IPApiBean;
import com.helper.basic.ext.data.bean.IPBean;

import prefs.PreferenceStore;

/**
 * The last IP information stored (as JSON) under key_ip_info and key_ip_api_info. Nothing in the
 * app looks IP information up, so both are null until something stores them.
 */
public final class IpInfoStore {
    public static final String KEY_IP_INFO = "key_ip_info";
    public static final String KEY_IP_API_INFO = "key_ip_api_info";

    private IpInfoStore() {
    }

    public static IPBean getLastIpInfoBean() {
        return read(KEY_IP_INFO, IPBean.class);
    }

    public static IPApiBean getLastIpApiBean() {
        return read(KEY_IP_API_INFO, IPApiBean.class);
    }

    /** The network owner's name, from whichever answer is stored; "" when none is. */
    public static String getOrgName() {
        IPBean ipBean = getLastIpInfoBean();
        // IPBean takes priority: its org is returned whenever it is non-empty, and IPApiBean is
        // consulted only otherwise.
        if (ipBean != null && !TextUtils.isEmpty(ipBean.getOrg())) {
            return ipBean.getOrg();
        }
        IPApiBean apiBean = getLastIpApiBean();
        if (apiBean != null && !TextUtils.isEmpty(apiBean.getOrg())) {
            return apiBean.getOrg();
        }
        return "";
    }

    private static <T> T read(String key, Class<T> type) {
        // The null default makes a missing key take the same early return as an empty string.
        String json = PreferenceStore.getInstance().getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Each call creates a new Gson. Malformed JSON throws, the exception is caught below,
            // and a corrupt entry therefore reads as absent instead of crashing.
            return new Gson().fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }
}
