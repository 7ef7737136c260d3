/*
 * Bundles many single-method callback interfaces from Android, Firebase, Mapbox, OkHttp and Gson
 * into one adapter, so a callback can be built from a target object and an integer kind. Each
 * interface method casts target to the type its branch expects and forwards its own arguments to a
 * static helper or method. Kind matters only in the methods that switch on it, and the others
 * ignore it. A target of the wrong type for the invoked method and kind fails with
 * ClassCastException at call time.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.os.CancellationSignal;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.SpecialEffectsController;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.impl.WorkDatabase;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.currency.CurrencyConverterActivity;
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.GoogleMobileAdsConsentManager;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.mapbox.common.OfflineSwitchObserver;
import com.mapbox.common.location.GoogleDeviceLocationProvider;
import com.mapbox.common.module.MapboxHttpClient;
import com.mapbox.maps.CameraChangedCoalesced;
import com.mapbox.maps.CameraChangedCoalescedCallback;
import com.mapbox.maps.MapController;
import com.mapbox.maps.MapLoadingError;
import com.mapbox.maps.MapLoadingErrorDelegate;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.MapboxMapRecorder;
import com.mapbox.maps.NativeObserver;
import com.mapbox.maps.PlaybackFinished;
import com.mapbox.maps.plugin.MapPluginRegistry;

import java.lang.reflect.Constructor;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

// Forwards many callback interfaces to a single target; kind picks the action where an interface has several.
public final class CallbackAdapter implements EventListener.Factory, InputConnectionCompat.OnCommitContentListener, FragmentResultListener, CancellationSignal.OnCancelListener, SupportSQLiteOpenHelper.Factory, ActivityResultCallback, ConsentInformation.OnConsentInfoUpdateFailureListener, SynchronizationGuard.CriticalSection, AccessibilityViewCommand, MaterialShapeDrawable.OnCornerSizeChangeListener, CanvasCompat.CanvasOperation, com.google.firebase.inject.Deferred.DeferredHandler, Continuation, SuccessContinuation, ObjectConstructor, OnFailureListener, OfflineSwitchObserver, CameraChangedCoalescedCallback, MapLoadingErrorDelegate, PlaybackFinished {

    /**
     * Selects a branch in the switching methods, and any value a switch does not list falls to its
     * default branch, so an unlisted kind is never rejected.
     */
    public final int kind;
    /**
     * The object each callback forwards to; its required type depends on which interface method
     * runs and, for switching methods, on kind.
     */
    public final Object target;

    /**
     * Takes target before kind and checks neither, so type mismatches only surface when a callback
     * runs.
     */
    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // ObjectConstructor

    @Override
    public Object construct() {
        // Kind 22 builds through a Constructor target, while every other kind treats target as a
        // Class; kind 0, for example, needs a Class.
        switch (this.kind) {
            default: return ConstructorConstructor.e((Class) this.target);
            case 22: return ConstructorConstructor.s((Constructor) this.target);
        }
    }

    // SupportSQLiteOpenHelper.Factory

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return ((WorkDatabase.Companion) null).a((Context) this.target, configuration);
    }

    // Deferred.DeferredHandler

    @Override
    public void handle(com.google.firebase.inject.Provider provider) {
        // Kind 15 forwards the provider to the native component proxy, and any other kind passes
        // it to the remote config proxy with a listener target.
        switch (this.kind) {
            default: RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider); return;
            case 15: CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider); return;
        }
    }

    // SynchronizationGuard.CriticalSection

    @Override
    public Object execute() {
        // Runs inside the synchronization guard's critical section, so the chosen call executes
        // under that guard; kinds 7, 8 and 9 pick cleanUp, loadClientMetrics and the Uploader
        // helper, and any other kind the WorkInitializer helper.
        switch (this.kind) {
            default: return WorkInitializer.a((WorkInitializer) this.target);
            case 7: return ((EventStore) this.target).cleanUp();
            case 8: return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            case 9: return Uploader.c((Uploader) this.target);
        }
    }

    // CameraChangedCoalescedCallback

    @Override
    public void run(CameraChangedCoalesced coalesced) {
        // This run overload handles coalesced camera changes, passing the plugin registry target
        // and the event to a MapController helper, and ignores kind.
        MapController.b((MapPluginRegistry) this.target, coalesced);
    }

    // PlaybackFinished

    @Override
    public void run() {
        // The no-argument run serves PlaybackFinished, passing the Function0 target to a
        // MapboxMapRecorder helper, and ignores kind.
        MapboxMapRecorder.a((Function0) this.target);
    }

    // OfflineSwitchObserver

    @Override
    public void statusChanged(boolean z) {
        // The offline flag is forwarded unchanged along with the HTTP client target.
        MapboxHttpClient.a((MapboxHttpClient) this.target, z);
    }

    // CanvasCompat.CanvasOperation

    @Override
    public void run(Canvas canvas) {
        // Kind 13 draws through a MaskableFrameLayout target, and any other kind expects a
        // NavigationView.
        switch (this.kind) {
            default: NavigationView.a((NavigationView) this.target, canvas); return;
            case 13: MaskableFrameLayout.b((MaskableFrameLayout) this.target, canvas); return;
        }
    }

    // AccessibilityViewCommand

    @Override
    public boolean perform(View view, CommandArguments arguments) {
        // The helper's boolean becomes the accessibility command's handled result.
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.target, view, arguments);
    }

    // FragmentResultListener

    @Override
    public void onFragmentResult(String s, Bundle bundle) {
        // The target is a two-argument function that receives the request key and result bundle
        // through a FragmentKt helper.
        FragmentKt.a((Function2) this.target, s, bundle);
    }

    // InputConnectionCompat.OnCommitContentListener

    @Override
    public boolean onCommitContent(InputContentInfoCompat compat, int i, Bundle bundle) {
        // The returned boolean reports whether the committed content was handled, as the listener
        // contract requires.
        return InputConnectionCompat.a((View) this.target, compat, i, bundle);
    }

    // CancellationSignal.OnCancelListener

    @Override
    public void onCancel() {
        // Cancellation is routed to the operation target, and kind is ignored.
        SpecialEffectsController.Operation.a((SpecialEffectsController.Operation) this.target);
    }

    // com.google.android.material.shape.MaterialShapeDrawable.OnCornerSizeChangeListener

    @Override
    public void onCornerSizeChange(float f) {
        // Passes the new corner size straight to the button target.
        MaterialButton.b((MaterialButton) this.target, f);
    }

    // Continuation

    @Override
    public Object then(Task task) {
        // Continuation overload of then, picked for Task arguments: kinds 17, 18 and 19 need a
        // SessionReportingCoordinator, CountDownLatch and Runnable target, and any other kind a
        // SuccessContinuation.
        switch (this.kind) {
            default: return CrashlyticsWorker.e((SuccessContinuation) this.target, task);
            case 17: return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, task);
            case 18: return Utils.a((CountDownLatch) this.target, task);
            case 19: return CrashlyticsWorker.d((Runnable) this.target, task);
        }
    }

    // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener

    @Override
    public void onConsentInfoUpdateFailure(FormError e) {
        // Forwards the consent update error to the app's consent manager together with the
        // completion listener target.
        GoogleMobileAdsConsentManager.handleConsentInfoUpdateFailure((GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener) this.target, e);
    }

    // ActivityResultCallback

    @Override
    public void onActivityResult(Object o) {
        // The result object is cast to ActivityResult, so this only fits launchers that deliver
        // that type.
        CurrencyConverterActivity.onCurrencySelectionResult((CurrencyConverterActivity) this.target, (ActivityResult) o);
    }

    // SuccessContinuation

    @Override
    public Task then(Object o) {
        // SuccessContinuation overload of then: its argument must be a ConfigContainer and the
        // target a fetch response, and kind is ignored.
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) o);
    }

    // MapLoadingErrorDelegate

    @Override
    public void sendMapLoadingError(MapLoadingError e) {
        // Kind 27 expects a NativeObserver target, and every other kind expects the MapboxMap
        // itself.
        switch (this.kind) {
            default: MapboxMap.v((MapboxMap) this.target, e); return;
            case 27: MapboxMap.s((NativeObserver) this.target, e); return;
        }
    }

    // EventListener.Factory

    @Override
    public EventListener create(Call call) {
        // Builds a per-call EventListener from the target listener and the call.
        return Util.b((EventListener) this.target, call);
    }

    // OnFailureListener

    @Override
    public void onFailure(Exception e) {
        // Location failures reach the provider target's helper together with the exception.
        GoogleDeviceLocationProvider.i((GoogleDeviceLocationProvider) this.target, e);
    }

}
