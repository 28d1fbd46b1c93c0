package ads;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.h5_2;
import com.google.android.gms.internal.ads.kr0;

import gj.l_2;

import m.g_2;

import q9.c_2;
import q9.e_2;
import q9.i_2;
import q9.j;

import util.AppContext;
import util.ScreenUtils;

import adcallback.AdCallback;

import adconfig.AdConfig;
import adconfig.AdUnit;

import ads2.AdManager;
import app.logging.AppLog;
import app.media2.HomeActivity;

public class BannerActivity extends HomeActivity {
    public ViewGroup container;
    public AdView bannerView;

    public final void loadBanner(ViewGroup container) {
        l_2.f(container, "container");
        this.container = container;
        if (h5_2.g("admob")) {
            return;
        }
        AdConfig findPlacement = AdManager.getInstance2().findPlacement("bottom");
        if (AdManager.getInstance2().canLoadAd("bottom") && findPlacement != null) {
            AdUnit adUnit = findPlacement.units.get(0);
            AdManager.getInstance2().getClass();
            boolean usable = true;
            if (!(adUnit != null && adUnit.status != 0 && !TextUtils.isEmpty(adUnit.getUnitId()))) {
                usable = false;
            }
            if (usable) {
                AdView adView = new AdView(this);
                adView.setAdUnitId(adUnit.getUnitId());
                int i = (int) (ScreenUtils.getScreenWidth() / AppContext.get().getResources().getDisplayMetrics().density);
                AppLog.info(g_2.a("banner a width = ", i));
                adView.setAdSize(q9.f.a(this, i));
                AppLog.info("banner admob start load unit id = " + adUnit.getUnitId());
                ViewGroup viewGroup = this.container;
                if (viewGroup != null) {
                    viewGroup.addView(adView);
                }
                e_2.a_2 requestBuilder = new e_2.a_2();
                e_2 request = new e_2(requestBuilder);
                adView.setAdListener(new c_2() {
                    @Override
                    public final void a() {
                        AppLog.info("banner admob on ad closed");
                    }

                    @Override
                    public final void b(j adError) {
                        AppLog.info("banner admob on ad error code = " + adError.a + ", msg = " + adError.b);
                        BannerActivity bannerActivity = BannerActivity.this;
                        i_2 banner = bannerActivity.bannerView;
                        if (banner != null) {
                            banner.a();
                        }
                        bannerActivity.bannerView = null;
                        ViewGroup viewGroup = bannerActivity.container;
                        if (viewGroup != null) {
                            viewGroup.removeAllViews();
                        }
                    }

                    @Override
                    public final void c() {
                        kr0.g("banner", "admob");
                        AppLog.info("banner admob on ad impression");
                    }

                    @Override
                    public final void d() {
                        AppLog.info("banner admob load success");
                    }

                    @Override
                    public final void f() {
                        AppLog.info("banner admob on ad opened");
                    }

                    @Override
                    public final void h() {
                        AppLog.info("banner admob on ad clicked");
                        kr0.d("banner", "admob");
                    }
                });
                adView.b(request);
                this.bannerView = adView;
            }
        }
    }

    public final void exitActivity() {
        AdManager.getInstance2().showAd(this, "enter", new EmptyBannerListener());
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!l_2.a(getClass().getSimpleName(), "DashboardActivity")) {
            if (!l_2.a(getClass().getSimpleName(), "DualWaActivity")) {
                exitActivity();
            }
        }
    }

    @Override
    public void onDestroy() {
        i_2 banner = this.bannerView;
        if (banner != null) {
            banner.a();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        i_2 banner = this.bannerView;
        if (banner != null) {
            banner.c();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        i_2 banner = this.bannerView;
        if (banner != null) {
            banner.d();
        }
        ViewGroup viewGroup = this.container;
        if (viewGroup != null) {
            AppLog.info("banner con child size = " + viewGroup.getChildCount());
            if (viewGroup.getChildCount() == 0) {
                loadBanner(viewGroup);
            }
        }
        if (h5_2.g("admob")) {
            i_2 banner2 = this.bannerView;
            if (banner2 != null) {
                ViewGroup viewGroup2 = this.container;
                if (viewGroup2 != null) {
                    viewGroup2.removeView(banner2);
                }
                banner2.a();
                this.bannerView = null;
            }
        }
        AdManager.getInstance2().getClass();
        AdManager.preloadAllPlacements();
    }


    public static final class EmptyBannerListener implements AdCallback {
        @Override
        public final void onClosed() {
        }

        @Override
        public final void onShown() {
        }

        @Override
        public final void onFailed(int i) {
        }

        @Override
        public final void onClicked() {
        }
    }
}
