package nativecrash;

import bd.d0_2;

import nativecrash.a_2;

/**
 * Queued open-session call that replays the same four arguments on the bridge the provider yields.
 */
public final class DeferredOpenSession implements pd.a_2.a_3 {
  public final String sessionId;
  public final String sessionDir;
  public final long startTime;
  public final d0_2 info;

  public DeferredOpenSession(
      String sessionId,
      String sessionDir,
      long startTime,
      d0_2 info) {
    this.sessionId = sessionId;
    this.sessionDir = sessionDir;
    this.startTime = startTime;
    this.info = info;
  }

  @Override
  public final void e(pd.b_2 provider) {
    ((a_2) provider.get()).d(sessionId, sessionDir, startTime, info);
  }
}
