/*
 * Records the arguments of an openSession call and replays them on the native component once the
 * deferred provider delivers it. Registered through whenAvailable, it turns an early open request
 * into one made later with identical values.
 */
package nativecrash;

import nativecrash.SessionInfo;

import nativecrash.NativeComponent;

public final class DeferredOpenSession implements inject.Deferred.DeferredListener {
  public final String sessionId;
  public final String sessionDir;
  public final long startTime;
  public final SessionInfo info;

  public DeferredOpenSession(
      String sessionId,
      String sessionDir,
      long startTime,
      SessionInfo info) {
    this.sessionId = sessionId;
    this.sessionDir = sessionDir;
    this.startTime = startTime;
    this.info = info;
  }

  /**
   * provider.get() is cast to NativeComponent, so this listener only fits a deferred of that type.
   */
  @Override
  public final void onAvailable(inject.Provider provider) {
    ((NativeComponent) provider.get()).openSession(sessionId, sessionDir, startTime, info);
  }
}
