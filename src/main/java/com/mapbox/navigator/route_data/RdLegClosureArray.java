/*
 * Native-backed array of RdLegClosure values, read through size and get, which are both native and
 * marked for the main thread. The wrapper owns a long handle, and for a nonzero handle it
 * registers a static cleaner whose run passes that handle to cleanNativePeer.
 */
package com.mapbox.navigator.route_data;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.mapbox.bindgen.CleanerService;
import com.mapbox.common.BaseMapboxInitializer;
import com.mapbox.navigator.MapboxNavigationNativeInitializerImpl;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class RdLegClosureArray implements RdLegClosureArrayInterface {

  static {
    BaseMapboxInitializer.init(MapboxNavigationNativeInitializerImpl.class);
  }

  protected long peer;

  public RdLegClosureArray(long peer) {
    setPeer(peer);
  }

  private void setPeer(long peer) {
    this.peer = peer;
    if (peer == 0) {
      return;
    }
    CleanerService.register(this, new RdLegClosureArrayPeerCleaner(peer));
  }

  public static native void cleanNativePeer(long ptr);

  /**
   * Holds only a copy of the handle, so running it reads no field of the wrapper.
   */
  public static class RdLegClosureArrayPeerCleaner implements Runnable {
    private long peer;

    public RdLegClosureArrayPeerCleaner(long peer) {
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
   * Each call returns a non-null RdLegClosure; the index is a long to match the count from size.
   */
  @Override
  @MainThread
  @NonNull
  public native RdLegClosure get(long i);
}
