/*
 * Java wrapper around a native annotation object that is known only by a long handle. Its six
 * getters are native methods that return typed arrays for distance, duration, speed, congestion
 * level, speed limit and numeric congestion, and any of them may return null. The constructor
 * stores the handle and, when the handle is nonzero, gives CleanerService a static cleaner whose
 * run passes that same handle to cleanNativePeer.
 */
package com.mapbox.navigator.route_data;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.mapbox.bindgen.CleanerService;
import com.mapbox.common.BaseMapboxInitializer;
import com.mapbox.navigator.MapboxNavigationNativeInitializerImpl;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class RdAnnotation implements RdAnnotationInterface {

  static {
    // Runs once when the class is first loaded, so the initializer is called before any
    // constructor or native method of this class runs.
    BaseMapboxInitializer.init(MapboxNavigationNativeInitializerImpl.class);
  }

  /**
   * Handle of the native object; zero means no cleaner was registered.
   */
  protected long peer;

  public RdAnnotation(long peer) {
    setPeer(peer);
  }

  private void setPeer(long peer) {
    this.peer = peer;
    if (peer == 0) {
      return;
    }
    CleanerService.register(this, new RdAnnotationPeerCleaner(peer));
  }

  public static native void cleanNativePeer(long ptr);

  /**
   * Static, so it keeps only its own copy of the handle and holds no reference back to the
   * wrapper.
   */
  public static class RdAnnotationPeerCleaner implements Runnable {
    private long peer;

    public RdAnnotationPeerCleaner(long peer) {
      this.peer = peer;
    }

    @Override
    public void run() {
      cleanNativePeer(peer);
    }
  }

  /**
   * Each of the six getters is declared nullable, so callers must check every result before
   * reading from it.
   */
  @Override
  @Nullable
  @MainThread
  public native RdF64Array distance();

  @Override
  @Nullable
  @MainThread
  public native RdF64Array duration();

  @Override
  @Nullable
  @MainThread
  public native RdF64Array speed();

  @Override
  @Nullable
  @MainThread
  public native RdCongestionLevelArray congestion();

  @Override
  @Nullable
  @MainThread
  public native RdSpeedLimitAnnotationArray maxspeed();

  @Override
  @Nullable
  @MainThread
  public native RdU32OptionalArray congestionNumeric();
}
