package tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import tc.b_2;
import tc.f;

/** Wraps every named component of a registrar so that its creation is traced. */
public final class TracingComponentProcessor implements f {

  /**
   * Replaces the factory of each named component with one that wraps it in a trace section.
   */
  @Override
  public final List<b_2<?>> a(ComponentRegistrar componentRegistrar) {
    final List<b_2<?>> result = new ArrayList<>();
    for (b_2<?> component : componentRegistrar.getComponents()) {
      final String name = component.a;
      // Unnamed components pass through unchanged, because the trace section needs a name.
      if (name != null) {
        TracingInterceptor tracingTransform = new TracingInterceptor(name, component);
        // Copies every field except the factory, which becomes the tracing wrapper around the
        // original component.
        component =
            new b_2<>(
                name,
                component.b,
                component.c,
                component.d,
                component.e,
                tracingTransform,
                component.g
            );
      }
      // Output keeps the registrar's order and count.
      result.add(component);
    }
    return result;
  }
}
