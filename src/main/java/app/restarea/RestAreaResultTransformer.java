/*
 * Bridges rest-area guide map results to a MapboxRestAreaGuideMapView. Each call passes the stored
 * view and the error or value to a static helper of that view class and returns what the helper
 * gives back.
 */
package app.restarea;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.maps.guidance.restarea.model.RestAreaGuideMapError;
import com.mapbox.navigation.ui.maps.guidance.restarea.model.RestAreaGuideMapValue;
import com.mapbox.navigation.ui.maps.guidance.restarea.view.MapboxRestAreaGuideMapView;

public final class RestAreaResultTransformer implements Expected.Transformer {
    // 0 handles the error side of the result, anything else the value side.
    public final int kind;
    public final MapboxRestAreaGuideMapView restAreaView;

    public RestAreaResultTransformer(MapboxRestAreaGuideMapView mapboxRestAreaGuideMapView, int i) {
        this.kind = i;
        this.restAreaView = mapboxRestAreaGuideMapView;
    }

    @Override
    public final Object invoke(Object obj) {
        // Here the helper letters run the other way from the junction and signboard transformers:
        // errors go to b and values go to a. An argument from the wrong side fails its cast.
        switch (this.kind) {
            case 0:
                return MapboxRestAreaGuideMapView.b(this.restAreaView, (RestAreaGuideMapError) obj);
            default:
                return MapboxRestAreaGuideMapView.a(this.restAreaView, (RestAreaGuideMapValue) obj);
        }
    }
}
