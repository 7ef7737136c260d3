package com.mapbox.navigation.tripdata.shield;

import com.mapbox.bindgen.Expected;

/**
 * Maps a resource cache result of a shield request; kind 0 handles request errors,
 * any other kind handles successful responses.
 */
public final class ShieldRequestTransformer implements Expected.Transformer {
  public final int kind;
  public final String shieldId;
  public final String shieldUrl;

  public ShieldRequestTransformer (String shieldId, String shieldUrl, int kind) {
    this.kind = kind;
    this.shieldId = shieldId;
    this.shieldUrl = shieldUrl;
  }

  @Override
  public final java.lang.Object invoke (java.lang.Object input) {
    // Kind 0 expects a RequestError input and any other kind a SuccessfulResponse; a mismatched
    // input fails with ClassCastException. The same shield id and url go to both mappers.
    switch(kind) {
      case 0:
        return RoadShieldContentManagerImpl$prepareShields$1$1.mapShieldRequestError(shieldId, shieldUrl, (ResourceCache.RequestError)input);
      default:
        return RoadShieldContentManagerImpl$prepareShields$1$1.mapShieldResponse(shieldId, shieldUrl, (ResourceCache.SuccessfulResponse)input);
    }
  }

}
