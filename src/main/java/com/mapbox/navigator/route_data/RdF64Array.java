/*
 * Native-backed array of doubles, read through size and get, which are both native and marked for
 * the main thread. The wrapper owns a long handle, and for a nonzero handle it registers a static
 * cleaner whose run hands that handle to cleanNativePeer.
 */
package com.mapbox.navigator.route_data;

import androidx.annotation.MainThread;
import androidx.annotation.RestrictTo;

import com.mapbox.bindgen.CleanerService;
import com.mapbox.common.BaseMapboxInitializer;
import com.mapbox.navigator.MapboxNavigationNativeInitializerImpl;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class RdF64Array implements RdF64ArrayInterface {

  static {
    BaseMapboxInitializer.init(MapboxNavigationNativeInitializerImpl.class);
  }

  protected long peer;

  public RdF64Array(long peer) {
    setPeer(peer);
  }

  private void setPeer(long peer) {
    this.peer = peer;
    if (peer == 0) {
      return;
    }
    CleanerService.register(this, new RdF64ArrayPeerCleaner(peer));
  }

  public static native void cleanNativePeer(long ptr);

  public static class RdF64ArrayPeerCleaner implements Runnable {
    private long peer;

    public RdF64ArrayPeerCleaner(long peer) {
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
   * The index is a long, matching the long count from size; the result is a primitive double, so
   * there is no null case.
   */
  @Override
  @MainThread
  public native double get(long i);
}
