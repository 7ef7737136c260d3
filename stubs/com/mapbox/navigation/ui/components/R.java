// Stand-in for the R class of Mapbox Navigation ui-components (not served): the names its binding copies in
// src/main/java use; there are no resources behind them.
package com.mapbox.navigation.ui.components;

public final class R {
    public static final class layout {
        public static int extendable_button_layout, mapbox_audio_guidance_button_layout,
                mapbox_camera_mode_button_layout, mapbox_extendable_button_layout,
                mapbox_item_lane_guidance_layout, mapbox_item_upcoming_maneuvers_layout,
                mapbox_main_maneuver_layout, mapbox_maneuver_layout;
    }

    public static final class id {
        public static int buttonIcon, buttonText, container, iconImage, itemLaneGuidance, laneGuidanceRecycler,
                mainManeuverGuideline, mainManeuverLayout, maneuver, maneuverIcon, primaryManeuverText,
                secondaryManeuverText, stepDistance, subManeuverLayout, upcomingManeuverRecycler;
    }
}
