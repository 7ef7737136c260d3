/*
 * Applies either side of a junction result to a MapboxJunctionView. Each call forwards the error
 * or value, together with the stored view, to a static helper on that view class and returns the
 * helper's result.
 */
package app.brimefen;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.maps.guidance.junction.model.JunctionError;
import com.mapbox.navigation.ui.maps.guidance.junction.model.JunctionValue;
import com.mapbox.navigation.ui.maps.guidance.junction.view.MapboxJunctionView;

public final class JunctionResultTransformer implements Expected.Transformer {
    // 0 handles the error side of the result, anything else the value side.
    public final int kind;
    public final MapboxJunctionView brimeFen;

    public JunctionResultTransformer(MapboxJunctionView mapboxBrimeFen, int i) {
        this.kind = i;
        this.brimeFen = mapboxBrimeFen;
    }

    @Override
    public final Object invoke(Object obj) {
        // The object is cast to JunctionError or JunctionValue according to kind, so an instance
        // built for one side throws ClassCastException if it is given the other side.
        switch (this.kind) {
            case 0:
                return MapboxJunctionView.a(this.brimeFen, (JunctionError) obj);
            default:
                return MapboxJunctionView.b(this.brimeFen, (JunctionValue) obj);
        }
    }
}
