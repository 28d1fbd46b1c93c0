/*
 * Wraps a component's factory so each create call runs inside an android.os.Trace section named
 * traceName, making component construction visible in system traces.
 */
package tracing;

import android.os.Trace;

import components.Component;
import components.Interceptor;
import components.InvocationContext;

public final class TracingInterceptor implements Interceptor {

  public final String traceName;
  public final Component component;

  public TracingInterceptor(String traceName, Component component) {
    this.traceName = traceName;
    this.component = component;
  }

  /**
   * Runs the wrapped component's factory inside a trace section named after the component.
   */
  @Override
  public final Object create(InvocationContext context) {
    try {
      Trace.beginSection(traceName);
      return component.factory.create(context);
    } finally {
      // Ending the section in finally keeps the begin and end calls paired on this thread, even
      // when the factory throws.
      Trace.endSection();
    }
  }
}
