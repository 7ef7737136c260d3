/*
 * Wrapper for one native leg. Its native getters, all marked for the main thread, expose the leg's
 * distance and duration as doubles, a non-null summary string and its steps as an RdStepArray. Its
 * lifetime follows the same pattern as the other wrappers: the constructor stores the handle and
 * registers a cleaner unless the handle is zero.
 */
package com.mapbox.navigator.route_data;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.mapbox.bindgen.CleanerService;
import com.mapbox.common.BaseMapboxInitializer;
import com.mapbox.navigator.MapboxNavigationNativeInitializerImpl;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class RdLeg implements RdLegInterface {

  static {
    BaseMapboxInitializer.init(MapboxNavigationNativeInitializerImpl.class);
  }

  /**
   * Zero marks a wrapper that has no cleaner.
   */
  protected long peer;

  public RdLeg(long peer) {
    setPeer(peer);
  }

  /**
   * The handle is assigned before the zero check, so the field is set even when no cleaner is
   * registered.
   */
  private void setPeer(long peer) {
    this.peer = peer;
    if (peer == 0) {
      return;
    }
    CleanerService.register(this, new RdLegPeerCleaner(peer));
  }

  public static native void cleanNativePeer(long ptr);

  public static class RdLegPeerCleaner implements Runnable {
    private long peer;

    public RdLegPeerCleaner(long peer) {
      this.peer = peer;
    }

    @Override
    public void run() {
      cleanNativePeer(peer);
    }
  }

  @Override
  @MainThread
  public native double distance();

  @Override
  @MainThread
  public native double duration();

  @Override
  @MainThread
  @NonNull
  public native String summary();

  @Override
  @MainThread
  @NonNull
  public native RdStepArray steps();
}
