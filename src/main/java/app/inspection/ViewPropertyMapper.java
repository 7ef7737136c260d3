/*
 * Static helpers for view inspection register named properties on a PropertyMapper and return the
 * integer property id the mapper assigns, one helper per property. The second argument of each map
 * helper is passed through as the attribute id the mapper expects, whatever its parameter name
 * says. Two unrelated helpers turn off status bar contrast enforcement on a Window and enable TLS
 * session tickets on an SSLSocket.
 */
package app.inspection;

import android.net.ssl.SSLSockets;
import android.view.Window;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

import javax.net.ssl.SSLSocket;

public abstract class ViewPropertyMapper {

    public static int mapAutoSizeStepGranularity(PropertyMapper mapper, int defaultValue) {
        return mapper.mapInt("autoSizeStepGranularity", defaultValue);
    }

    public static int mapButtonTint(PropertyMapper mapper, int defaultValue) {
        // Tint and tint mode properties go through mapObject because they hold objects rather than
        // primitive values.
        return mapper.mapObject("buttonTint", defaultValue);
    }

    public static int mapButtonTintMode(PropertyMapper mapper, int defaultValue) {
        return mapper.mapObject("buttonTintMode", defaultValue);
    }

    public static int mapCheckMarkTint(PropertyMapper mapper, int defaultValue) {
        return mapper.mapObject("checkMarkTint", defaultValue);
    }

    public static int mapBaselineAligned(PropertyMapper mapper) {
        // Unlike the other helpers, the attribute id is fixed to the platform baselineAligned
        // attribute instead of coming from the caller.
        return mapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }

    public static int mapBackgroundTint(PropertyMapper mapper, int defaultValue) {
        return mapper.mapObject("backgroundTint", defaultValue);
    }

    public static int mapAutoSizeTextType(PropertyMapper mapper, int defaultValue, IntFunction function) {
        // The IntFunction maps each stored int value to the enum name the inspector shows for it.
        return mapper.mapIntEnum("autoSizeTextType", defaultValue, function);
    }

    public static InspectionCompanion.UninitializedPropertyMapException createUninitializedPropertyMapException() {
        // Only builds the exception, so the caller decides whether and when to throw it.
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    public static void disableStatusBarContrastEnforcement(Window window) {
        // Passing false stops the system from adding its own contrast protection behind the status
        // bar.
        window.setStatusBarContrastEnforced(false);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        // Only sockets that SSLSockets supports can take this setting, and any other socket makes
        // the call throw IllegalArgumentException.
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static int mapBackgroundTintMode(PropertyMapper mapper, int defaultValue) {
        return mapper.mapObject("backgroundTintMode", defaultValue);
    }

    public static int mapCheckMarkTintMode(PropertyMapper mapper, int defaultValue) {
        return mapper.mapObject("checkMarkTintMode", defaultValue);
    }

    public static int mapTint(PropertyMapper mapper, int defaultValue) {
        return mapper.mapObject("tint", defaultValue);
    }

    public static int mapTintMode(PropertyMapper mapper, int defaultValue) {
        return mapper.mapObject("tintMode", defaultValue);
    }

    public static int mapDrawableTint(PropertyMapper mapper, int defaultValue) {
        return mapper.mapObject("drawableTint", defaultValue);
    }

    public static int mapDrawableTintMode(PropertyMapper mapper, int defaultValue) {
        return mapper.mapObject("drawableTintMode", defaultValue);
    }

    public static int mapAutoSizeMaxTextSize(PropertyMapper mapper, int defaultValue) {
        return mapper.mapInt("autoSizeMaxTextSize", defaultValue);
    }

    public static int mapAutoSizeMinTextSize(PropertyMapper mapper, int defaultValue) {
        return mapper.mapInt("autoSizeMinTextSize", defaultValue);
    }

}
