/*
 * Adapts several library interpolation helpers to Android's TypeEvaluator, with each instance
 * choosing one helper by kind. This lets one evaluator class animate points, plain doubles, edge
 * insets, screen coordinates or untyped values.
 */
package app.animation;

import android.animation.TypeEvaluator;

import com.google.android.material.motion.MaterialMainContainerBackHelper;
import com.mapbox.geojson.Point;
import com.mapbox.maps.EdgeInsets;
import com.mapbox.maps.ScreenCoordinate;
import com.mapbox.maps.plugin.animation.animator.Evaluators;
import com.mapbox.navigation.ui.maps.internal.location.PuckAnimationEvaluatorInterpolator;

public final class AnimationEvaluator implements TypeEvaluator {
    // Selects which evaluator the call is forwarded to.
    public final int kind;

    public AnimationEvaluator(int i) {
        this.kind = i;
    }

    @Override
    public final Object evaluate(float f, Object obj, Object obj2) {
        // Kinds 0, 2 and 6 expect Point endpoints, 3 and the default expect Double, 4 expects
        // EdgeInsets and 5 expects ScreenCoordinate. Kind 1 passes its endpoints uncast, and every
        // other case throws ClassCastException when the start or end value is of the wrong type.
        switch (this.kind) {
            case 0:
                return PuckAnimationEvaluatorInterpolator.a(f, (Point) obj, (Point) obj2);
            case 1:
                return MaterialMainContainerBackHelper.a(f, obj, obj2);
            case 2:
                return Evaluators.d(f, (Point) obj, (Point) obj2);
            case 3:
                return Evaluators.a(f, (Double) obj, (Double) obj2);
            case 4:
                return Evaluators.b(f, (EdgeInsets) obj, (EdgeInsets) obj2);
            case 5:
                return Evaluators.c(f, (ScreenCoordinate) obj, (ScreenCoordinate) obj2);
            case 6:
                return com.mapbox.maps.plugin.locationcomponent.animators.Evaluators.b(f, (Point) obj, (Point) obj2);
            // Two classes named Evaluators are in play: case 6 and the default use the
            // location-component one by its full name, and the other cases use the imported
            // animator one.
            default:
                return com.mapbox.maps.plugin.locationcomponent.animators.Evaluators.a(f, (Double) obj, (Double) obj2);
        }
    }
}
