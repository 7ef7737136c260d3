/*
 * Native-backed array of RdCongestionLevel values, read one element at a time through size and
 * get, which are both native and marked for the main thread. The object owns only a long handle,
 * and a nonzero handle gets a cleaner whose run passes it to cleanNativePeer.
 */
package com.mapbox.navigator.route_data;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.mapbox.bindgen.CleanerService;
import com.mapbox.common.BaseMapboxInitializer;
import com.mapbox.navigator.MapboxNavigationNativeInitializerImpl;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class RdCongestionLevelArray implements RdCongestionLevelArrayInterface {

  static {
    BaseMapboxInitializer.init(MapboxNavigationNativeInitializerImpl.class);
  }

  /**
   * Zero means no native object was supplied and no cleaner exists.
   */
  protected long peer;

  public RdCongestionLevelArray(long peer) {
    setPeer(peer);
  }

  private void setPeer(long peer) {
    this.peer = peer;
    if (peer == 0) {
      return;
    }
    CleanerService.register(this, new RdCongestionLevelArrayPeerCleaner(peer));
  }

  public static native void cleanNativePeer(long ptr);

  public static class RdCongestionLevelArrayPeerCleaner implements Runnable {
    private long peer;

    public RdCongestionLevelArrayPeerCleaner(long peer) {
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
   * Declared non-null, so a call returns one of the five enum constants; the index is a long,
   * matching the count from size.
   */
  @NonNull
  @Override
  @MainThread
  public native RdCongestionLevel get(long index);
}
