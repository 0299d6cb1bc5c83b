package app.glide;

import android.content.Context;

import e.c.a.Glide;
import e.c.a.Priority;
import e.c.a.RequestBuilder;
import e.c.a.RequestManager;
import e.c.a.m.Option;
import e.c.a.m.Transformation;
import e.c.a.m.u.DiskCacheStrategy;
import e.c.a.m.w.c.DownsampleStrategy;
import e.c.a.q.BaseRequestOptions;
import e.c.a.q.RequestListener;

import java.util.ArrayList;

/**
 * Request builder whose overrides cast super's result back to this type so chained calls stay
 * typed. Each cast throws ClassCastException if super ever returns an object of another type.
 * clone, c_4 and the option setters all follow this pattern.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> cls,
                               Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> c_4() {
        return (GlideRequestBuilder<TranscodeType>) super.c_4();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // Delegates to c_4, so clone and c_4 always give the same builder type.
        return c_4();
    }

    @Override
    public RequestBuilder A_2(BaseRequestOptions options) {
        return (GlideRequestBuilder) super.A_2(options);
    }

    // Stores the model to load and marks it as set.
    @Override
    public RequestBuilder G(Object model) {
        this.K = model;
        this.N = true;
        return this;
    }

    /**
     * Same as G but for string models: both set K and N and return this without any other
     * processing.
     */
    @Override
    public RequestBuilder H(String model) {
        this.K = model;
        this.N = true;
        return this;
    }

    /**
     * a and A_2 both end in super.A_2; a exists only to give the typed return.
     */
    @SuppressWarnings("unchecked")
    public GlideRequestBuilder<TranscodeType> a(BaseRequestOptions options) {
        return (GlideRequestBuilder<TranscodeType>) super.A_2(options);
    }

    @SuppressWarnings("unchecked")
    public GlideRequestBuilder<TranscodeType> d(Class cls) {
        return (GlideRequestBuilder<TranscodeType>) super.d(cls);
    }

    @SuppressWarnings("unchecked")
    public GlideRequestBuilder<TranscodeType> e(DiskCacheStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.e(strategy);
    }

    @SuppressWarnings("unchecked")
    public GlideRequestBuilder<TranscodeType> f(DownsampleStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.f(strategy);
    }

    /**
     * n, k and m take no arguments and only cast super's result to this builder type.
     */
    @SuppressWarnings("unchecked")
    public GlideRequestBuilder<TranscodeType> n() {
        return (GlideRequestBuilder<TranscodeType>) super.n();
    }

    @SuppressWarnings("unchecked")
    public GlideRequestBuilder<TranscodeType> p(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.p(width, height);
    }

    @SuppressWarnings("unchecked")
    public GlideRequestBuilder<TranscodeType> r(Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.r(priority);
    }

    @SuppressWarnings("unchecked")
    public GlideRequestBuilder<TranscodeType> t(Option option, Object value) {
        return (GlideRequestBuilder<TranscodeType>) super.t(option, value);
    }

    @SuppressWarnings("unchecked")
    public GlideRequestBuilder<TranscodeType> u(Transformation transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.u(transformation);
    }

    @SuppressWarnings("unchecked")
    public GlideRequestBuilder<TranscodeType> v(boolean enabled) {
        return (GlideRequestBuilder<TranscodeType>) super.v(enabled);
    }

    @SuppressWarnings("unchecked")
    public GlideRequestBuilder<TranscodeType> y(boolean enabled) {
        return (GlideRequestBuilder<TranscodeType>) super.y(enabled);
    }

    @SuppressWarnings("unchecked")
    public GlideRequestBuilder<TranscodeType> k() {
        return (GlideRequestBuilder<TranscodeType>) super.k();
    }

    @SuppressWarnings("unchecked")
    public GlideRequestBuilder<TranscodeType> m() {
        return (GlideRequestBuilder<TranscodeType>) super.m();
    }

    // Adds the listener, creating the listener list on first use; null is ignored.
    @Override
    public RequestBuilder<TranscodeType> z(RequestListener<TranscodeType> listener) {
        if (listener != null) {
            if (this.L == null) {
                this.L = new ArrayList<>();
            }
            // Listeners keep insertion order; adding the same listener twice stores it twice.
            this.L.add(listener);
        }
        return this;
    }

}
