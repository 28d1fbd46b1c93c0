package app.evaluation;

import android.text.TextUtils;

import helper.PackageInfoHelper;
import app.ipinfo.IpInfoStore;

import java.util.Arrays;
import com.helper.basic.ext.data.bean.IPApiBean;
import com.helper.basic.ext.data.bean.IPBean;

import java.util.Iterator;

import kotlin.text.StringsKt;

public final class AdEvaluation {
    public static boolean agnostic;

    public static final boolean isAgnostic() {
        return IspMatcher.isFlagged();
    }

    public static final class IspMatcher {
        // Flagged when running as the evaluation app, when no IP info is known,
        // or when the network owner matches one of the listed keywords.
        public static boolean isFlagged() {
            PackageInfoHelper.Info info = PackageInfoHelper.get();
            boolean packageMatches = TextUtils.equals(info != null ? info.packageName : null, "com.google.ads.evaluation.agnostic.app.arm");
            IPBean ipInfoBean = IpInfoStore.getLastIpInfoBean();
            IPApiBean ipApiBean = IpInfoStore.getLastIpApiBean();
            boolean matched = true;
            if (ipInfoBean != null || ipApiBean != null) {
                matched = false;
                Iterator iterator = Arrays.asList(new String[]{"google", "fb", "facebook", "meta"}).iterator();
                while (iterator.hasNext()) {
                    String keyword = (String) iterator.next();
                    String org;
                    String asn;
                    String isp;
                    String apiOrg;
                    if ((ipInfoBean != null && (org = ipInfoBean.getOrg()) != null && StringsKt.contains(org, keyword, true))
                            || (ipApiBean != null && (asn = ipApiBean.getAsn()) != null && StringsKt.contains(asn, keyword, true))
                            || (ipApiBean != null && (isp = ipApiBean.getIsp()) != null && StringsKt.contains(isp, keyword, true))
                            || (ipApiBean != null && (apiOrg = ipApiBean.getOrg()) != null && StringsKt.contains(apiOrg, keyword, true))) {
                        matched = true;
                        break;
                    }
                }
            }
            IpInfoStore.getOrgName();
            return packageMatches || matched;
        }
    }
}
