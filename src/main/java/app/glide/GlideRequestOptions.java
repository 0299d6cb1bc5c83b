package app.glide;

import e.c.a.Priority;
import e.c.a.m.Option;
import e.c.a.m.Transformation;
import e.c.a.m.u.DiskCacheStrategy;
import e.c.a.m.w.c.DownsampleStrategy;
import e.c.a.q.BaseRequestOptions;
import e.c.a.q.RequestOptions;

/**
 * Each override only narrows super's result to this type so that option chains keep it. A cast
 * fails with ClassCastException if super returns another type.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {

    /**
     * Named entry point to a(...), used by GlideRequests to turn plain options into this type.
     */
    public GlideRequestOptions applyOptions(BaseRequestOptions<?> other) {
        return (GlideRequestOptions) super.a(other);
    }

    @Override
    public BaseRequestOptions a(BaseRequestOptions options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public BaseRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public GlideRequestOptions c_4() {
        return (GlideRequestOptions) super.c_4();
    }

    @Override
    public GlideRequestOptions clone() {
        // Uses the same path as c_4, so both give the same copy type.
        return (GlideRequestOptions) super.c_4();
    }

    @Override
    public BaseRequestOptions d(Class cls) {
        return (GlideRequestOptions) super.d(cls);
    }

    @Override
    public BaseRequestOptions e(DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.e(strategy);
    }

    @Override
    public BaseRequestOptions f(DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.f(strategy);
    }

    @Override
    public BaseRequestOptions i() {
        // Unlike the other overrides, this sets field y itself and returns this object rather than
        // a result from super.
        this.y = true;
        return this;
    }

    @Override
    public BaseRequestOptions p(int width, int height) {
        return (GlideRequestOptions) super.p(width, height);
    }

    @Override
    public BaseRequestOptions r(Priority priority) {
        return (GlideRequestOptions) super.r(priority);
    }

    @Override
    public BaseRequestOptions t(Option option, Object value) {
        return (GlideRequestOptions) super.t(option, value);
    }

    @Override
    public BaseRequestOptions u(Transformation transformation) {
        return (GlideRequestOptions) super.u(transformation);
    }

    @Override
    public BaseRequestOptions v(boolean enabled) {
        return (GlideRequestOptions) super.v(enabled);
    }

    @Override
    public BaseRequestOptions y(boolean enabled) {
        return (GlideRequestOptions) super.y(enabled);
    }
}
