/*
 * Gathers many small one-method callback interfaces into one class, so that a single object type
 * can stand in for lambdas across map guidance, animation, layout, Glide, Firebase and Crashlytics
 * code. Each callback method forwards to a static helper. Methods whose interface has more than
 * one target choose that target by switching on kind, and the rest ignore kind entirely. Because
 * every instance implements all the interfaces, the kind chosen at construction must fit the
 * interface the caller actually uses it through.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.work.impl.model.WorkSpec;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapFactory;
import com.bumptech.glide.util.GlideSuppliers;
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.AppLauncherActivity;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.mapbox.bindgen.Expected;
import com.mapbox.common.ResourceLoadError;
import com.mapbox.common.ResourceLoadResult;
import com.mapbox.navigation.ui.maps.guidance.junction.JunctionProcessor;
import com.mapbox.navigation.ui.maps.guidance.restarea.RestAreaProcessor;
import com.mapbox.navigation.ui.maps.guidance.signboard.SignboardProcessor;

import java.util.List;

public final class DelegatingAdapter implements Expected.Transformer, Interpolator, Function, GlideSuppliers.GlideSupplier, OnApplyWindowInsetsListener, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor, OnFailureListener, Transformer {
    // Selects which delegate each callback forwards to.
    public final int kind;

    /**
     * The kind is fixed here and never changes, so an instance always dispatches the same way. No
     * range check is made, and an out-of-range value falls into each switch's default branch.
     */
    public DelegatingAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Kinds 0 to 3 go to JunctionProcessor, 4 to 7 to RestAreaProcessor and 8 to 10 to
        // SignboardProcessor. Within each group the argument is cast to a String or Exception,
        // then a Bitmap, a ResourceLoadError and a ResourceLoadResult in that order, so an
        // argument of another type throws ClassCastException before any helper runs.
        switch (this.kind) {
            case 0:
                return JunctionProcessor.a((String) arg0);
            case 1:
                return JunctionProcessor.d((Bitmap) arg0);
            case 2:
                return JunctionProcessor.b((ResourceLoadError) arg0);
            case 3:
                return JunctionProcessor.c((ResourceLoadResult) arg0);
            case 4:
                return RestAreaProcessor.a((Exception) arg0);
            case 5:
                return RestAreaProcessor.c((Bitmap) arg0);
            case 6:
                return RestAreaProcessor.b((ResourceLoadError) arg0);
            case 7:
                return RestAreaProcessor.d((ResourceLoadResult) arg0);
            case 8:
                return SignboardProcessor.b((String) arg0);
            case 9:
                return SignboardProcessor.a((Bitmap) arg0);
            case 10:
                return SignboardProcessor.d((ResourceLoadError) arg0);
            // Kind 11 lands here, and so does every kind outside 0 to 10, including kinds such as
            // 12 that are meant for other interfaces; each of them needs a ResourceLoadResult
            // argument.
            default:
                return SignboardProcessor.c((ResourceLoadResult) arg0);
        }
    }

    @Override
    public final Object get() {
        // Ignores kind, so every instance returns whatever this static helper gives on each call,
        // and nothing is cached here.
        return GlideBitmapFactory.GainmapDecoderWorkaroundStateCalculator.a();
    }

    @Override
    public final int countLength(Editable editable) {
        // Like the other single-target callbacks below, this ignores kind and passes its argument
        // straight through to the helper.
        return TextInputLayout.c(editable);
    }

    @Override
    public final CornerSize apply(CornerSize cornerSize) {
        return MaskableFrameLayout.a(cornerSize);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Forwards the view and insets unchanged and returns the helper's insets as the listener's
        // result.
        return AppLauncherActivity.applyWindowInsetsPadding(view, windowInsetsCompat);
    }

    @Override
    public final float getInterpolation(float f) {
        // Kinds 12 to 17 each select a different Transition helper. The input fraction is passed
        // on exactly as received, and no clamping is done in this method.
        switch (this.kind) {
            case 12:
                return Transition.a(f);
            case 13:
                return Transition.h(f);
            case 14:
                return Transition.f(f);
            case 15:
                return Transition.e(f);
            case 16:
                return Transition.c(f);
            case 17:
                return Transition.g(f);
            // Any kind other than 12 to 17 uses Transition.b.
            default:
                return Transition.b(f);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Only kind 19 treats the argument as a List for WorkSpec.a. Every other kind casts it to
        // CrashlyticsReport, so a List given to an instance of another kind fails the cast.
        switch (this.kind) {
            case 19:
                return WorkSpec.a((List) obj);
            default:
                return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) obj);
        }
    }

    @Override
    public final String extract(Object obj) {
        // Kinds 24 to 26 and the default each pick one of four FirebaseCommonRegistrar helpers.
        // All of them take the argument as a Context and return the helper's string as is.
        switch (this.kind) {
            case 24:
                return FirebaseCommonRegistrar.c((Context) obj);
            case 25:
                return FirebaseCommonRegistrar.b((Context) obj);
            case 26:
                return FirebaseCommonRegistrar.d((Context) obj);
            default:
                return FirebaseCommonRegistrar.a((Context) obj);
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // Ignores kind, passes the exception straight to FirebaseCrashlytics.a and returns
        // nothing.
        FirebaseCrashlytics.a(exc);
    }
}
