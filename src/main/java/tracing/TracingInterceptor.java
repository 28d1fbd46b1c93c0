package tracing;

import android.os.Trace;

import tc.b_2;
import tc.e_2;
import tc.z_2;

public final class TracingInterceptor implements e_2 {

  public final String traceName;
  public final b_2 component;

  public TracingInterceptor(String traceName, b_2 component) {
    this.traceName = traceName;
    this.component = component;
  }

  /**
   * Runs the wrapped component's factory inside a trace section named after the component.
   */
  @Override
  public final Object f(z_2 context) {
    // Trace.endSection must run on the same thread as beginSection; finally keeps the pair
    // balanced when the factory throws.
    try {
      Trace.beginSection(traceName);
      return component.f.f(context);
    } finally {
      Trace.endSection();
    }
  }
}
