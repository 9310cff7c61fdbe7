/*
 * Represents one processed camera frame held in native code. Getters read per-frame masks, flags,
 * scores and transforms, and the add and replace methods push Java inputs such as images, depth
 * maps, face data and a frame number into it. CppProxy wraps a nonzero native handle and forwards
 * each interface call to a private native method, passing that handle first. The native object is
 * released once, either by an explicit _djinni_private_destroy call or by finalize, and an atomic
 * flag blocks a second release.
 */
package com.fenriro.sdk.types;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public interface FrameData
{
    /**
     * This returns a float rather than a boolean, so its range and meaning are decided natively
     * and are not checked in Java.
     */
    float getIsMale();

    float getRuler();

    @NonNull AcneRegions getAcneRegions();

    @NonNull EyesState getEyesState();

    @NonNull TransformedMaskByte getBackground();

    @NonNull TransformedMaskByte getBody();

    @NonNull TransformedMaskByte getHair();

    @NonNull TransformedMaskByte getLips();

    @NonNull TransformedMaskByte getOcclusion();

    @NonNull TransformedMaskByte getSkin();

    @NonNull TransformedMaskGpu getHairGpu();

    @NonNull TransformedMaskGpu getLipsGpu();

    @NonNull TransformedMaskGpu getSkinGpu();

    @NonNull TransformedMaskGpu getBackgroundGpu();

    boolean getIsWearGlasses();

    boolean getIsMouthOpen();

    boolean getIsSmile();

    boolean getIsBrowsRaised();

    boolean getIsBrowsShifted();

    @NonNull LipsShineMask getLipsShine();

    @NonNull ActionUnitsData getActionUnits();

    /**
     * The values arrive as boxed Float objects, and their count and order are set natively with no
     * check in Java.
     */
    @NonNull ArrayList<Float> getFullImgTransform();

    /**
     * This is the only accessor that may return null, so callers must handle a missing result
     * before use.
     */
    @Nullable FrxRecognitionResult getFrxRecognitionResult();

    /**
     * addFullImg and replaceFullImg take the same argument type but reach different native entry
     * points, and the difference between adding and replacing is decided natively.
     */
    void addFullImg(@NonNull final FullImageData fullImg);

    void addBackground(@NonNull final TransformedMaskByte background);

    /**
     * The source and the face list go to native code unchanged, and an empty list is forwarded as
     * is with no check in Java.
     */
    void addExternalFaceData(@NonNull final FaceDataSource faceService, @NonNull ArrayList<ExternalFaceData> faces);

    void addDepthMap(@NonNull final DepthMap depthMap);

    void addActionUnitsData(@NonNull final ActionUnitsData actionUnitsData);

    void replaceFullImg(@NonNull final FullImageData fullImg);

    void addFeatureParameters(@NonNull final ArrayList<FeatureParameter> params);

    /**
     * renderIndex is passed as a 64-bit value with no range check, so negative indices reach
     * native code unchanged.
     */
    void addFrameNumber(final long renderIndex);

    /** Binds the interface to its native implementation. */
    @Keep
    final class CppProxy implements FrameData {

        /**
         * The first destroy call sets this flag to true. Because getAndSet tests and sets in one
         * atomic step, an explicit destroy racing with finalize, or two threads calling destroy,
         * still release the native object only once.
         */
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * This is the handle to the native object, passed first to every native_ call, and the
         * constructor guarantees it is never zero.
         */
        public final long nativeRef;

        public CppProxy(long nativeRef) {
            // Rejecting zero here means no native method is ever handed a zero handle. For
            // example, new CppProxy(0L) throws a RuntimeException instead of building a proxy.
            if (nativeRef == 0L) {
                throw new RuntimeException("nativeRef is zero");
            }

            this.nativeRef = nativeRef;
        }

        /**
         * This static factory is backed by native code and is marked nullable, so callers must
         * check the returned FrameData for null.
         */
        @Nullable
        public static native FrameData create();

        private native void nativeDestroy(long nativeRef);

        /**
         * The first call flips destroyed from false to true and releases the native object. Every
         * later call sees true and does nothing.
         */
        public void _djinni_private_destroy() {
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef);
        }

        /**
         * The garbage collector runs this as a fallback release for callers that never destroyed
         * the proxy. Because the flag is shared, an earlier explicit release is not repeated.
         */
        @Override
        public void finalize() throws Throwable {
            _djinni_private_destroy();

            super.finalize();
        }

        //--------------------------------------------------------------------------------

        private native float native_getIsMale(long nativeRef);

        @Override
        public float getIsMale() {
            // No getter keeps any Java state: each one hands nativeRef to its matching native
            // method and returns that result directly. Two calls can therefore differ if the
            // native state changed in between.
            return native_getIsMale(nativeRef);
        }

        private native float native_getRuler(long nativeRef);

        @Override
        public float getRuler() {
            return native_getRuler(nativeRef);
        }

        private native AcneRegions native_getAcneRegions(long nativeRef);

        @Override
        public AcneRegions getAcneRegions() {
            return native_getAcneRegions(nativeRef);
        }

        private native EyesState native_getEyesState(long nativeRef);

        @Override
        public EyesState getEyesState() {
            return native_getEyesState(nativeRef);
        }

        private native TransformedMaskByte native_getBackground(long nativeRef);

        @Override
        public TransformedMaskByte getBackground() {
            return native_getBackground(nativeRef);
        }

        private native TransformedMaskByte native_getBody(long nativeRef);

        @Override
        public TransformedMaskByte getBody() {
            return native_getBody(nativeRef);
        }

        private native TransformedMaskByte native_getHair(long nativeRef);

        @Override
        public TransformedMaskByte getHair() {
            return native_getHair(nativeRef);
        }

        private native TransformedMaskByte native_getLips(long nativeRef);

        @Override
        public TransformedMaskByte getLips() {
            return native_getLips(nativeRef);
        }

        private native TransformedMaskByte native_getOcclusion(long nativeRef);

        @Override
        public TransformedMaskByte getOcclusion() {
            return native_getOcclusion(nativeRef);
        }

        private native TransformedMaskByte native_getSkin(long nativeRef);

        @Override
        public TransformedMaskByte getSkin() {
            return native_getSkin(nativeRef);
        }

        private native TransformedMaskGpu native_getHairGpu(long nativeRef);

        @Override
        public TransformedMaskGpu getHairGpu() {
            return native_getHairGpu(nativeRef);
        }

        private native TransformedMaskGpu native_getLipsGpu(long nativeRef);

        @Override
        public TransformedMaskGpu getLipsGpu() {
            return native_getLipsGpu(nativeRef);
        }

        private native TransformedMaskGpu native_getSkinGpu(long nativeRef);

        @Override
        public TransformedMaskGpu getSkinGpu() {
            return native_getSkinGpu(nativeRef);
        }

        private native TransformedMaskGpu native_getBackgroundGpu(long nativeRef);

        @Override
        public TransformedMaskGpu getBackgroundGpu() {
            return native_getBackgroundGpu(nativeRef);
        }

        private native boolean native_getIsWearGlasses(long nativeRef);

        @Override
        public boolean getIsWearGlasses() {
            return native_getIsWearGlasses(nativeRef);
        }

        private native boolean native_getIsMouthOpen(long nativeRef);

        @Override
        public boolean getIsMouthOpen() {
            return native_getIsMouthOpen(nativeRef);
        }

        private native boolean native_getIsSmile(long nativeRef);

        @Override
        public boolean getIsSmile() {
            return native_getIsSmile(nativeRef);
        }

        private native boolean native_getIsBrowsRaised(long nativeRef);

        @Override
        public boolean getIsBrowsRaised() {
            return native_getIsBrowsRaised(nativeRef);
        }

        private native boolean native_getIsBrowsShifted(long nativeRef);

        @Override
        public boolean getIsBrowsShifted() {
            return native_getIsBrowsShifted(nativeRef);
        }

        private native LipsShineMask native_getLipsShine(long nativeRef);

        @Override
        public LipsShineMask getLipsShine() {
            return native_getLipsShine(nativeRef);
        }

        private native ActionUnitsData native_getActionUnits(long nativeRef);

        @Override
        public ActionUnitsData getActionUnits() {
            return native_getActionUnits(nativeRef);
        }

        private native ArrayList<Float> native_getFullImgTransform(long nativeRef);

        @Override
        public ArrayList<Float> getFullImgTransform() {
            return native_getFullImgTransform(nativeRef);
        }

        private native FrxRecognitionResult native_getFrxRecognitionResult(long nativeRef);

        @Override
        public FrxRecognitionResult getFrxRecognitionResult() {
            return native_getFrxRecognitionResult(nativeRef);
        }

        private native void native_addFullImg(long nativeRef, FullImageData fullImg);

        @Override
        public void addFullImg(FullImageData fullImg) {
            // Each add or replace method forwards the caller's object with nativeRef in a single
            // call. The proxy stores nothing, so any retention or copying is up to the native
            // side.
            native_addFullImg(nativeRef, fullImg);
        }

        private native void native_addBackground(long nativeRef, TransformedMaskByte background);

        @Override
        public void addBackground(TransformedMaskByte background) {
            native_addBackground(nativeRef, background);
        }

        private native void native_addExternalFaceData(long nativeRef, FaceDataSource faceService, ArrayList<ExternalFaceData> faces);

        @Override
        public void addExternalFaceData(FaceDataSource faceService, ArrayList<ExternalFaceData> faces) {
            native_addExternalFaceData(nativeRef, faceService, faces);
        }

        private native void native_addDepthMap(long nativeRef, DepthMap depthMap);

        @Override
        public void addDepthMap(DepthMap depthMap) {
            native_addDepthMap(nativeRef, depthMap);
        }

        private native void native_addActionUnitsData(long nativeRef, ActionUnitsData actionUnitsData);

        @Override
        public void addActionUnitsData(ActionUnitsData actionUnitsData) {
            native_addActionUnitsData(nativeRef, actionUnitsData);
        }

        private native void native_replaceFullImg(long nativeRef, FullImageData fullImg);

        @Override
        public void replaceFullImg(FullImageData fullImg) {
            native_replaceFullImg(nativeRef, fullImg);
        }

        private native void native_addFeatureParameters(long nativeRef, ArrayList<FeatureParameter> params);

        @Override
        public void addFeatureParameters(ArrayList<FeatureParameter> params) {
            native_addFeatureParameters(nativeRef, params);
        }

        private native void native_addFrameNumber(long nativeRef, long renderIndex);

        @Override
        public void addFrameNumber(long renderIndex) {
            native_addFrameNumber(nativeRef, renderIndex);
        }
    }
}
