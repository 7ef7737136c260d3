/*
 * Native-backed sequence of geographic points. It can be read element by element with size and
 * get, or all at once with rawArray, which returns a List of Point. Like the other wrappers in
 * this package, it holds a long handle and registers a cleaner only when the handle is nonzero.
 */
package com.mapbox.navigator.route_data;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.mapbox.bindgen.CleanerService;
import com.mapbox.common.BaseMapboxInitializer;
import com.mapbox.geojson.Point;
import com.mapbox.navigator.MapboxNavigationNativeInitializerImpl;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class RdCoordinateArray implements RdCoordinateArrayInterface {

  static {
    BaseMapboxInitializer.init(MapboxNavigationNativeInitializerImpl.class);
  }

  /**
   * Handle given to the cleaner; a zero value skips registration.
   */
  protected long peer;

  public RdCoordinateArray(long peer) {
    setPeer(peer);
  }

  private void setPeer(long peer) {
    this.peer = peer;
    if (peer == 0) {
      return;
    }
    CleanerService.register(this, new RdCoordinateArrayPeerCleaner(peer));
  }

  public static native void cleanNativePeer(long ptr);

  public static class RdCoordinateArrayPeerCleaner implements Runnable {
    private long peer;

    public RdCoordinateArrayPeerCleaner(long peer) {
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

  @NonNull
  @Override
  @MainThread
  public native Point get(long index);

  /**
   * Fetches the whole sequence in one native call instead of one call per index, which helps when
   * every point is needed.
   */
  @NonNull
  @Override
  @MainThread
  public native List<Point> rawArray();
}
