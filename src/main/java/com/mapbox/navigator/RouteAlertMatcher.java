package com.mapbox.navigator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface RouteAlertMatcher {
    /**
     * A null listener is allowed.
     */
    void setListener(@Nullable RoadObjectMatcherListener listener);

    /**
     * Run the matcher to match route alerts.
     *
     * @param matchableRouteObjects objects to try to match
     */
    void matchRouteAlerts(@NonNull List<MatchableRouteObject> matchableRouteObjects);

    /**
     * Stop matching requested objects by their ids.
     *
     * @param ids of objects to stop matching
     */
    void cancel(@NonNull List<String> ids);

    /**
     * Stops all matching, with no id list to pass.
     */
    void cancelAll();
}
