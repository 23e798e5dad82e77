/*
 * Strategy for fetching a Firebase ComponentRegistrar's component list, with a shared default.
 */
package app.ads.internal;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/**
 * Returns the components for a {@link ComponentRegistrar}.
 */
public interface ComponentRegistrarProvider {
  /**
   * As an interface field, DEFAULT is implicitly static and final.
   */
  ComponentRegistrarProvider DEFAULT = new DefaultComponentRegistrarProvider();

  List<RegisteredComponent<?>> getComponents(ComponentRegistrar componentRegistrar);
}
