package app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Request builder whose overrides cast super's result back to this type so chained calls stay
 * typed. Each cast throws ClassCastException if super ever returns an object of another type.
 * clone and the option setters all follow this pattern.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> cls,
                               Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * apply only gives super.apply's result the typed return.
     */
    @Override
    @SuppressWarnings("unchecked")
    public GlideRequestBuilder<TranscodeType> apply(BaseRequestOptions options) {
        return (GlideRequestBuilder<TranscodeType>) super.apply(options);
    }

    // Stores the model to load and marks it as set (Glide keeps both to itself).
    @Override
    public RequestBuilder<TranscodeType> load(Object model) {
        return super.load(model);
    }

    /**
     * Same as load(Object) but for string models: stores the model and marks it as set without
     * any other processing.
     */
    @Override
    public RequestBuilder<TranscodeType> load(String model) {
        return super.load(model);
    }

    @SuppressWarnings("unchecked")
    public GlideRequestBuilder<TranscodeType> decode(Class cls) {
        return (GlideRequestBuilder<TranscodeType>) super.decode(cls);
    }

    @SuppressWarnings("unchecked")
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @SuppressWarnings("unchecked")
    public GlideRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    /**
     * optionalFitCenter, optionalCenterCrop and optionalCircleCrop take no arguments and only
     * cast super's result to this builder type.
     */
    @SuppressWarnings("unchecked")
    public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @SuppressWarnings("unchecked")
    public GlideRequestBuilder<TranscodeType> override(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @SuppressWarnings("unchecked")
    public GlideRequestBuilder<TranscodeType> priority(Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @SuppressWarnings("unchecked")
    public GlideRequestBuilder<TranscodeType> set(Option option, Object value) {
        return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @SuppressWarnings("unchecked")
    public GlideRequestBuilder<TranscodeType> transform(Transformation transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @SuppressWarnings("unchecked")
    public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean enabled) {
        return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(enabled);
    }

    @SuppressWarnings("unchecked")
    public GlideRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean enabled) {
        return (GlideRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(enabled);
    }

    @SuppressWarnings("unchecked")
    public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @SuppressWarnings("unchecked")
    public GlideRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    // Adds the listener, Glide creating its listener list on first use; null is ignored.
    // Listeners keep insertion order; adding the same listener twice stores it twice.
    @Override
    public RequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
        return super.addListener(listener);
    }

}
