package com.mapbox.navigation.tripdata.shield;

import com.mapbox.bindgen.Expected;

/**
 * Maps a resource cache result; kinds 0 and 1 go to the shield preparation,
 * any other kind to the shield result cache.
 */
public final class ShieldResultTransformer implements Expected.Transformer {
  public final int kind;

  public ShieldResultTransformer (int kind) {
    this.kind = kind;
  }

  @Override
  public final java.lang.Object invoke (java.lang.Object input) {
    // Kinds 0 and 2+ cast the input to RequestError and kind 1 to SuccessfulResponse; passing the
    // other type throws ClassCastException.
    switch(kind) {
      case 0:
        return RoadShieldContentManagerImpl$prepareShields$1$1.mapRequestError((ResourceCache.RequestError)input);
      case 1:
        return RoadShieldContentManagerImpl$prepareShields$1$1.mapSuccessfulResponse((ResourceCache.SuccessfulResponse)input);
      default:
        return ShieldResultCache.mapCacheRequestError((ResourceCache.RequestError)input);
    }
  }

}
