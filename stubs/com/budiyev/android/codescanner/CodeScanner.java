// Stand-in for code-scanner (not served): the camera is a device, so the scanner keeps its settings and preview
// state but never decodes a frame. Results are zxing's real Result.
package com.budiyev.android.codescanner;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.zxing.BarcodeFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CodeScanner {
    public static final int CAMERA_BACK = -1;
    public static final int CAMERA_FRONT = -2;
    public static final List<BarcodeFormat> ALL_FORMATS = Collections.unmodifiableList(Arrays.asList(BarcodeFormat.values()));
    private int camera = CAMERA_BACK;
    private List<BarcodeFormat> formats = ALL_FORMATS;
    private AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
    private ScanMode scanMode = ScanMode.SINGLE;
    private boolean autoFocusEnabled = true, flashEnabled, touchFocusEnabled = true, previewActive;
    private DecodeCallback decodeCallback;
    private ErrorCallback errorCallback;

    /**
     * The context and view are ignored, unlike code-scanner, whose constructor binds the scanner
     * to the view it shows the camera preview in.
     */
    public CodeScanner(@NonNull Context context, @NonNull CodeScannerView view) {}

    public int getCamera() { return camera; }
    public void setCamera(int camera) { this.camera = camera; }
    @NonNull public List<BarcodeFormat> getFormats() { return formats; }
    public void setFormats(@NonNull List<BarcodeFormat> formats) { this.formats = formats; }
    @NonNull public AutoFocusMode getAutoFocusMode() { return autoFocusMode; }
    public void setAutoFocusMode(@NonNull AutoFocusMode mode) { autoFocusMode = mode; }
    @NonNull public ScanMode getScanMode() { return scanMode; }
    public void setScanMode(@NonNull ScanMode mode) { scanMode = mode; }
    public boolean isAutoFocusEnabled() { return autoFocusEnabled; }
    public void setAutoFocusEnabled(boolean enabled) { autoFocusEnabled = enabled; }
    public boolean isFlashEnabled() { return flashEnabled; }
    public void setFlashEnabled(boolean enabled) { flashEnabled = enabled; }
    public boolean isTouchFocusEnabled() { return touchFocusEnabled; }
    public void setTouchFocusEnabled(boolean enabled) { touchFocusEnabled = enabled; }
    @Nullable public DecodeCallback getDecodeCallback() { return decodeCallback; }
    public void setDecodeCallback(@Nullable DecodeCallback callback) { decodeCallback = callback; }
    @Nullable public ErrorCallback getErrorCallback() { return errorCallback; }
    public void setErrorCallback(@Nullable ErrorCallback callback) { errorCallback = callback; }
    public boolean isPreviewActive() { return previewActive; }

    /**
     * This only sets the flag: no camera opens, no frame is decoded, and neither callback is ever
     * called, unlike code-scanner.
     */
    public void startPreview() { previewActive = true; }

    public void stopPreview() { previewActive = false; }

    public void releaseResources() { previewActive = false; }
}
