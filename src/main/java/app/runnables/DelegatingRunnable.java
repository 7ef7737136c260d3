/*
 * Bundles many deferred actions into one Runnable type. Each instance holds a target object and a
 * kind, and run hands the target to the helper that the kind selects. The targets include YouTube
 * player views, layout and fragment classes, Room and WorkManager, Material components, Firebase,
 * Mapbox map and navigation parts, and OneSignal. The target is cast and used only when run is
 * called, so a mismatched target and kind fail then and not at construction.
 */
package app.runnables;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.Fragment;
import androidx.room.RoomTrackingLiveData;
import androidx.room.RoomTrackingLiveData$observer$1;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.InterstitialAd2Activity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.firebase.installations.FirebaseInstallations;
import com.mapbox.common.module.cronet.CronetTimeout;
import com.mapbox.maps.NativeMapImpl;
import com.mapbox.maps.plugin.gestures.GesturesPluginImpl;
import com.mapbox.maps.plugin.scalebar.ScaleBarImpl;
import com.mapbox.maps.renderer.FpsManager;
import com.mapbox.navigation.ui.components.maneuver.view.MapboxManeuversList;
import com.onesignal.common.threading.Waiter;
import com.onesignal.core.internal.application.impl.ApplicationService;
import com.onesignal.core.internal.purchases.impl.TrackGooglePurchase;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.utils.FadeViewHelper;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views.YouTubePlayerSeekBar;

import java.util.ArrayList;

public final class DelegatingRunnable implements Runnable {
    // Selects which delegate the target is handed to when run.
    public final int kind;
    public final Object target;

    /**
     * Accepts any object and any int, and nothing here checks that the target's type fits the
     * kind.
     */
    public DelegatingRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Each of kinds 0 to 20 casts the target to one class. The cast throws ClassCastException
        // at run time if the target is of another type, and a null target reaches the static
        // helpers as null.
        switch (this.kind) {
            case 0:
                YouTubePlayerSeekBar.a((YouTubePlayerSeekBar) this.target);
                return;
            case 1:
                Carousel.f((Carousel) this.target);
                return;
            case 2:
                // Here the target is a list rather than a component object.
                DefaultSpecialEffectsController.g((ArrayList) this.target);
                return;
            case 3:
                Fragment.a((Fragment) this.target);
                return;
            case 4:
                RoomTrackingLiveData$observer$1.a((RoomTrackingLiveData) this.target);
                return;
            case 5:
                CoroutineWorker.a((CoroutineWorker) this.target);
                return;
            case 6:
                InterstitialAd2Activity.showAdIfInForeground((InterstitialAd2Activity) this.target);
                return;
            case 7:
                WorkInitializer.b((WorkInitializer) this.target);
                return;
            case 8:
                MaterialButton.a((MaterialButton) this.target);
                return;
            case 9:
                CarouselLayoutManager.a((CarouselLayoutManager) this.target);
                return;
            // Unlike most cases, this one calls an instance method, so a null target throws
            // NullPointerException here rather than inside a helper.
            case 10:
                ((MaterialBackOrchestrator) this.target).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            case 11:
                FirebaseInstallations.d((FirebaseInstallations) this.target);
                return;
            case 12:
                CronetTimeout.a((CronetTimeout) this.target);
                return;
            case 13:
                NativeMapImpl.a((NativeMapImpl) this.target);
                return;
            case 14:
                GesturesPluginImpl.a((GesturesPluginImpl) this.target);
                return;
            // Same kind of direct instance call as kind 10, here calling requestLayout on the
            // scale bar.
            case 15:
                ((ScaleBarImpl) this.target).requestLayout();
                return;
            case 16:
                FpsManager.a((FpsManager) this.target);
                return;
            case 17:
                MapboxManeuversList.a((MapboxManeuversList) this.target);
                return;
            case 18:
                // For this kind the target must be a Waiter, and it goes to a helper on
                // ApplicationService rather than on the target's own class.
                ApplicationService.b((Waiter) this.target);
                return;
            case 19:
                TrackGooglePurchase.a((TrackGooglePurchase) this.target);
                return;
            case 20:
                FadeViewHelper.a((FadeViewHelper) this.target);
                return;
            // Any kind outside 0 to 20 treats the target as a ConstraintTrackingWorker.
            default:
                ConstraintTrackingWorker.a((ConstraintTrackingWorker) this.target);
                return;
        }
    }
}
