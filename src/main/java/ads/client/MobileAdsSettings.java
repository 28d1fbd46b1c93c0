/*
 * Binder interface for global ad settings. It covers initialization with or without an app id, app
 * id, plugin and package names, volume and mute state, init and ad-event listeners, video options,
 * and signal info. It also lets callers list ad types and stop.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzff;
import com.google.android.gms.internal.ads.et;
import com.google.android.gms.internal.ads.wv;

import dynamic.Wrapper;

import java.util.List;

public interface MobileAdsSettings extends IInterface {

  String getVersion();
  void initialize(Wrapper context, String str);
  void initializeWithAppId(Wrapper wrapper, String id);
  void setPluginName(String name);
  void setMuted(boolean muted);
  void setInitListener(et listenerInit);
  void setVideoOptions(zzff videoOptions);
  /**
   * Read counterpart to setVolume.
   */
  float getVolume();
  void setPackageName(String packageName);
  void setVolume(float volume);
  void startInitialization();
  void setAppId(String appId);
  void setAppMuted(boolean appMuted);
  void setAdEventListener(AdEventListener eventListener);
  boolean isMuted();
  void setSignalInfo(wv info);

  List getAdTypes();
  void stop();
}
