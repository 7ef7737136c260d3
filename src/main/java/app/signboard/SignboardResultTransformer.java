/*
 * Turns a signboard result's error or value into whatever the matching MapboxSignboardView helper
 * returns, passing along the view given at construction.
 */
package app.signboard;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.maps.guidance.signboard.model.SignboardError;
import com.mapbox.navigation.ui.maps.guidance.signboard.model.SignboardValue;
import com.mapbox.navigation.ui.maps.guidance.signboard.view.MapboxSignboardView;

public final class SignboardResultTransformer implements Expected.Transformer {
    // 0 handles the error side of the result, anything else the value side.
    public final int kind;
    public final MapboxSignboardView signboardView;

    public SignboardResultTransformer(MapboxSignboardView mapboxSignboardView, int i) {
        this.kind = i;
        this.signboardView = mapboxSignboardView;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 casts to SignboardError and goes to a, and any other kind casts to SignboardValue
        // and goes to b. Giving an instance the wrong side therefore throws ClassCastException.
        switch (this.kind) {
            case 0:
                return MapboxSignboardView.a(this.signboardView, (SignboardError) obj);
            default:
                return MapboxSignboardView.b(this.signboardView, (SignboardValue) obj);
        }
    }
}
