/*
 * Native-backed array of RdLeg wrappers, indexed by long through size and get, which are both
 * native and marked for the main thread. Construction stores the handle and registers a cleaner
 * only for nonzero handles.
 */
package com.mapbox.navigator.route_data;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.mapbox.bindgen.CleanerService;
import com.mapbox.common.BaseMapboxInitializer;
import com.mapbox.navigator.MapboxNavigationNativeInitializerImpl;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class RdLegArray implements RdLegArrayInterface {

  static {
    BaseMapboxInitializer.init(MapboxNavigationNativeInitializerImpl.class);
  }

  protected long peer;

  public RdLegArray(long peer) {
    setPeer(peer);
  }

  private void setPeer(long peer) {
    this.peer = peer;
    if (peer == 0) {
      return;
    }
    CleanerService.register(this, new RdLegArrayPeerCleaner(peer));
  }

  public static native void cleanNativePeer(long ptr);

  public static class RdLegArrayPeerCleaner implements Runnable {
    private long peer;

    public RdLegArrayPeerCleaner(long peer) {
      this.peer = peer;
    }

    @Override
    public void run() {
      cleanNativePeer(peer);
    }
  }

  @Override
  @MainThread
  public native long size();

  /**
   * Narrows the interface return type RdLegInterface to the concrete RdLeg.
   */
  @Override
  @MainThread
  @NonNull
  public native RdLeg get(long i);
}
