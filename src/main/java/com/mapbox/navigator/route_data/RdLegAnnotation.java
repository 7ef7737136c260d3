/*
 * Native-backed pairing of a leg's annotation data and its closures, returned as RdAnnotation and
 * RdLegClosureArray through native getters that are declared non-null. A nonzero handle gets a
 * static cleaner that passes the handle to cleanNativePeer.
 */
package com.mapbox.navigator.route_data;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.mapbox.bindgen.CleanerService;
import com.mapbox.common.BaseMapboxInitializer;
import com.mapbox.navigator.MapboxNavigationNativeInitializerImpl;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class RdLegAnnotation implements RdLegAnnotationInterface {

  static {
    BaseMapboxInitializer.init(MapboxNavigationNativeInitializerImpl.class);
  }

  protected long peer;

  public RdLegAnnotation(long peer) {
    setPeer(peer);
  }

  private void setPeer(long peer) {
    this.peer = peer;
    if (peer == 0) {
      return;
    }
    CleanerService.register(this, new RdLegAnnotationPeerCleaner(peer));
  }

  public static native void cleanNativePeer(long ptr);

  public static class RdLegAnnotationPeerCleaner implements Runnable {
    private long peer;

    public RdLegAnnotationPeerCleaner(long peer) {
      this.peer = peer;
    }

    @Override
    public void run() {
      cleanNativePeer(peer);
    }
  }

  /**
   * Returns the concrete RdAnnotation in place of the interface type; the annotation itself can
   * still return null arrays from its own getters.
   */
  @Override
  @MainThread
  @NonNull
  public native RdAnnotation annotation();

  @Override
  @MainThread
  @NonNull
  public native RdLegClosureArray closures();
}
