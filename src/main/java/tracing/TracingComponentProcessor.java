package tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import components.Component;
import firebase.RegistrarProcessor;

/** Wraps every named component of a registrar so that its creation is traced. */
public final class TracingComponentProcessor implements RegistrarProcessor {

  /**
   * Replaces the factory of each named component with one that wraps it in a trace section.
   */
  @Override
  public final List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
    final List<Component<?>> result = new ArrayList<>();
    for (Component<?> component : componentRegistrar.getComponents()) {
      final String name = component.name;
      // Unnamed components pass through unchanged, because the trace section needs a name.
      if (name != null) {
        TracingInterceptor tracingTransform = new TracingInterceptor(name, component);
        // Copies every field except the factory, which becomes the tracing wrapper around the
        // original component.
        component =
            new Component<>(
                name,
                component.provided,
                component.dependencies,
                component.instantiation,
                component.type,
                tracingTransform,
                component.publishedEvents
            );
      }
      // Output keeps the registrar's order and count.
      result.add(component);
    }
    return result;
  }
}
