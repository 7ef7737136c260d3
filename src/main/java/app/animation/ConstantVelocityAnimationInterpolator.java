/*
 * Adapts the constant-velocity function to Android's TimeInterpolator by passing each fraction
 * unchanged to ConstantVelocityInterpolator.a.
 */
package app.animation;

import android.animation.TimeInterpolator;

import com.mapbox.navigation.ui.maps.internal.location.ConstantVelocityInterpolator;

public final class ConstantVelocityAnimationInterpolator implements TimeInterpolator {
    @Override
    public final float getInterpolation(float f) {
        return ConstantVelocityInterpolator.a(f);
    }
}
