/*
 * Implements the settings interface so that calls do nothing. Setters discard their arguments, and
 * getters return fixed values: volume 1.0, an empty version string, an empty ad-type list, and not
 * muted. The one piece of state it keeps is the init listener. startInitialization logs that the
 * real manager was not created and then posts a MainThreadTask that holds this instance.
 */
package ads.client;

import com.google.android.gms.ads.internal.client.zzff;
import com.google.android.gms.internal.ads.c50;
import com.google.android.gms.internal.ads.et;
import com.google.android.gms.internal.ads.v40;
import com.google.android.gms.internal.ads.wv;

import dynamic.Wrapper;

import java.util.Collections;
import java.util.List;

public final class NoOpMobileAdsSettings extends MobileAdsSettingsStub {
  /**
   * Set only by setInitListener; it is public, so the posted MainThreadTask can read it through
   * this instance.
   */
  public et initListener;

  @Override
  public final float getVolume() {
    // Reports full volume even though setVolume discards what it is given.
    return 1.0f;
  }

  @Override
  public final String getVersion() {
    return "";
  }

  @Override
  public final List getAdTypes() {
    // Returns an empty list rather than null, so callers can iterate without a null check.
    return Collections.emptyList();
  }

  @Override public final void initialize(Wrapper wrapper, String string) {}

  @Override public final void initializeWithAppId(Wrapper wrapper, String string) {}

  @Override public final void setPluginName(String string) {}

  @Override public final void setMuted(boolean muted) {}

  @Override public final void setInitListener(et listener) {
    initListener = listener;
  }

  @Override public final void setVideoOptions(zzff videoOptionsParcel) {}

  @Override public final void setPackageName(String string) {}

  @Override public final void setVolume(float volume) {}

  @Override
  public final void startInitialization() {
    c50.d("The initialization is not processed because MobileAdsSettingsManager is not created successfully.");
    // Passes code 0 and this object to the task, which then reaches initListener through the
    // object instead of being called from here.
    v40.b.post(new MainThreadTask(0, this));
  }

  @Override public final void setAppId(String string) {}

  @Override public final void setAppMuted(boolean appMuted) {}

  @Override public final void setAdEventListener(AdEventListener eventListener) {}

  @Override public final boolean isMuted() {
    return false;
  }

  @Override public final void setSignalInfo(wv info) {}

  @Override public final void stop() {}
}
