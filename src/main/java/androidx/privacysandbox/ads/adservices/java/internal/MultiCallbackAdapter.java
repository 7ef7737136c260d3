/*
 * Routes many unrelated library callbacks through one object. Each instance holds a kind code, a
 * target and an argument fixed at construction. Every interface method casts target and argument
 * to the types it expects and passes them, plus any value the callback itself delivers, to a
 * static method on another class. Only execute, run(Object) and then branch on kind, and each
 * sends any unmatched code to its default branch. The caller must match kind and both objects to
 * the interface the instance is registered under, since a wrong type only shows up as a
 * ClassCastException when the callback fires.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import android.app.Activity;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.domain.repository.RemoteConfigRepository;
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.GoogleMobileAdsConsentManager;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.mapbox.bindgen.Expected;
import com.mapbox.common.HttpResponse;
import com.mapbox.common.HttpResponseCallback;
import com.mapbox.maps.Style;
import com.mapbox.navigation.base.route.NavigationRoute;
import com.mapbox.navigation.copilot.MapboxCopilotImpl;
import com.mapbox.navigation.copilot.internal.CopilotSession;
import com.mapbox.navigation.core.MapboxNavigation;
import com.mapbox.navigation.core.TripSessionResetCallback;
import com.mapbox.navigation.core.history.SaveHistoryCallback;
import com.mapbox.navigation.core.mapmatching.MapMatchingAPI;
import com.mapbox.navigation.core.mapmatching.MapMatchingAPICallback;
import com.mapbox.navigation.core.replay.route.ReplayRouteSession;
import com.mapbox.navigation.core.trip.session.MapboxTripSession;
import com.mapbox.navigation.ui.base.installer.ComponentInstaller;
import com.mapbox.navigation.ui.base.installer.Installation;
import com.mapbox.navigation.ui.base.installer.NavigationComponents;
import com.mapbox.navigation.ui.base.lifecycle.UIComponent;
import com.mapbox.navigation.ui.components.maps.CameraModeConfig;
import com.mapbox.navigation.ui.components.maps.ComponentInstallerKt;
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineView;
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineUpdateValue;
import com.mapbox.navigation.ui.utils.internal.Provider;
import com.mapbox.navigator.SetRoutesResult;

import java.util.Date;
import java.util.HashMap;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Deferred;

/**
 * Shared callback object; {@code kind} selects which target call a multi-use callback performs.
 */
public final class MultiCallbackAdapter implements CallbackToFutureAdapter.Resolver, OnCompleteListener, ConsentInformation.OnConsentInfoUpdateSuccessListener, SynchronizationGuard.CriticalSection, Continuation, SaveHistoryCallback, HttpResponseCallback, TripSessionResetCallback, Expected.Action, Provider, Installation {
    /**
     * Every forwarded call takes argument as its second parameter, after target; because both
     * fields are final, an instance can serve repeated callbacks unchanged.
     */
    public final Object argument;
    /**
     * Value 3 selects the Iterable path in execute, 11 the trip-session path in run(Object), and 5
     * and 6 the fetch-handler paths in then; any other value falls through to each method's
     * default branch.
     */
    public final int kind;
    public final Object target;

    /**
     * Stores the values without checks, so a null or mistyped object surfaces only when the
     * matching callback runs.
     */
    public MultiCallbackAdapter(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Ignores kind and casts target to a Deferred; the completer supplied by
        // CallbackToFutureAdapter is passed on, and whatever the call returns goes back to the
        // adapter.
        return CoroutineAdapterKt.a((Deferred) this.target, this.argument, completer);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Example: with kind 3 the argument is read as an Iterable; with any other kind the same
        // argument is cast to HashMap, so a list stored under the wrong kind fails here.
        switch (this.kind) {
            case 3:
                return Uploader.e((Uploader) this.target, (Iterable) this.argument);
            default:
                return Uploader.h((Uploader) this.target, (HashMap) this.argument);
        }
    }

    @Override // com.mapbox.bindgen.Expected.Action
    public final void run(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        Object obj3 = this.argument;
        // The delivered value obj goes in as the third parameter: it is read as a SetRoutesResult
        // when kind is 11, otherwise as a RouteLineUpdateValue, with argument as a Style.
        switch (i) {
            case 11:
                MapboxTripSession.f((MapboxTripSession) obj2, (NavigationRoute) obj3, (SetRoutesResult) obj);
                return;
            default:
                MapboxRouteLineView.a((MapboxRouteLineView) obj2, (Style) obj3, (RouteLineUpdateValue) obj);
                return;
        }
    }

    @Override // com.mapbox.navigation.ui.utils.internal.Provider
    public final Object get() {
        // Calls through on every get with the same two stored objects; nothing is cached in this
        // method.
        return ComponentInstallerKt.d((CameraModeConfig) this.target, (ComponentInstaller) this.argument);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // The completed Task arrives as the last parameter, and argument must be a Function1.
        RemoteConfigRepository.handleFetchComplete((RemoteConfigRepository) this.target, (Function1) this.argument, task);
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess() {
        // This listener delivers no value, so the forwarded call receives only the stored Activity
        // and listener.
        GoogleMobileAdsConsentManager.handleConsentInfoUpdated((Activity) this.target, (GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener) this.argument);
    }

    @Override // com.mapbox.navigation.core.history.SaveHistoryCallback
    public final void onSaved(String str) {
        // The string passed to the history callback is appended after target and argument.
        MapboxCopilotImpl.a((MapboxCopilotImpl) this.target, (CopilotSession) this.argument, str);
    }

    @Override // com.mapbox.navigation.core.TripSessionResetCallback
    public final void onTripSessionReset() {
        ReplayRouteSession.a((ReplayRouteSession) this.target, (MapboxNavigation) this.argument);
    }

    @Override // com.mapbox.common.HttpResponseCallback
    public final void run(HttpResponse httpResponse) {
        MapMatchingAPI.b((MapMatchingAPI) this.target, (MapMatchingAPICallback) this.argument, httpResponse);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Kind 5 expects a Date argument and 6 a HashMap; any other value treats argument as a
        // second Task alongside the incoming one.
        switch (this.kind) {
            case 5:
                return ConfigFetchHandler.c((ConfigFetchHandler) this.target, (Date) this.argument, task);
            case 6:
                return ConfigFetchHandler.d((ConfigFetchHandler) this.target, (HashMap) this.argument, task);
            default:
                return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient) this.target, (Task) this.argument, task);
        }
    }

    @Override // com.mapbox.navigation.ui.base.installer.Installation
    public final void uninstall() {
        // Argument must have been stored as a UIComponent array for this cast to succeed.
        NavigationComponents.a((NavigationComponents) this.target, (UIComponent[]) this.argument);
    }
}
