/*
 * Glide RequestOptions whose overrides call the parent method and cast the result to
 * GlideRequestOptions, so chained option calls keep this type. GlideRequests builds one with
 * applyOptions to copy plain options into it. Each cast throws ClassCastException if the parent
 * returns an object of another class.
 */
package app.glide;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions implements Cloneable {

    /**
     * Named entry point to apply(...), used by GlideRequests to turn plain options into this type.
     */
    public GlideRequestOptions applyOptions(BaseRequestOptions<?> other) {
        // Calls the parent apply directly, so it gives the same result as the apply override
        // below.
        return (GlideRequestOptions) super.apply(other);
    }

    @Override
    public GlideRequestOptions apply(BaseRequestOptions options) {
        return (GlideRequestOptions) super.apply(options);
    }

    @Override
    public GlideRequestOptions autoClone() {
        // After autoClone, Glide's setters on these locked options return a modified clone rather
        // than changing this object.
        return (GlideRequestOptions) super.autoClone();
    }

    @Override
    public GlideRequestOptions clone() {
        // The copy keeps this runtime class, so this cast holds, and so do the casts in setters
        // that return clones.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions decode(Class cls) {
        return (GlideRequestOptions) super.decode(cls);
    }

    @Override
    public GlideRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideRequestOptions downsample(DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @Override
    public GlideRequestOptions lock() {
        // Glide marks the options locked itself and hands back this object.
        return (GlideRequestOptions) super.lock();
    }

    @Override
    public GlideRequestOptions override(int width, int height) {
        // Fixes the target size in pixels; for example, override(200, 100) asks for a 200 by 100
        // result.
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    public GlideRequestOptions priority(Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    public GlideRequestOptions set(Option option, Object value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    public GlideRequestOptions transform(Transformation transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    @Override
    public GlideRequestOptions useAnimationPool(boolean enabled) {
        return (GlideRequestOptions) super.useAnimationPool(enabled);
    }

    @Override
    public GlideRequestOptions useUnlimitedSourceGeneratorsPool(boolean enabled) {
        return (GlideRequestOptions) super.useUnlimitedSourceGeneratorsPool(enabled);
    }
}
