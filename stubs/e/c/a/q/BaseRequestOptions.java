// Stand-in for Glide's BaseRequestOptions under its minified name e.c.a.q.BaseRequestOptions. It is
// a real RequestOptions, so the app's options reach Glide as they are; each minified member hands
// on to the real option (a = apply, b = autoClone, c_4 = clone, i = lock, whose flag y mirrors).
package e.c.a.q;

import e.c.a.Priority;
import e.c.a.m.Option;
import e.c.a.m.Transformation;
import e.c.a.m.u.DiskCacheStrategy;
import e.c.a.m.w.c.DownsampleStrategy;

@SuppressWarnings({"unchecked", "rawtypes"})
public class BaseRequestOptions<T> extends com.bumptech.glide.request.RequestOptions {
    public boolean y;

    public BaseRequestOptions a(BaseRequestOptions options) {
        return (BaseRequestOptions) apply(options);
    }

    public BaseRequestOptions b() {
        return (BaseRequestOptions) autoClone();
    }

    public BaseRequestOptions c_4() {
        return (BaseRequestOptions) super.clone();
    }

    public BaseRequestOptions d(Class cls) {
        return (BaseRequestOptions) decode(cls);
    }

    public BaseRequestOptions e(DiskCacheStrategy strategy) {
        return (BaseRequestOptions) diskCacheStrategy(strategy.strategy);
    }

    public BaseRequestOptions f(DownsampleStrategy strategy) {
        return (BaseRequestOptions) downsample(strategy.strategy);
    }

    public BaseRequestOptions i() {
        y = true;
        return (BaseRequestOptions) lock();
    }

    public BaseRequestOptions p(int width, int height) {
        return (BaseRequestOptions) override(width, height);
    }

    public BaseRequestOptions r(Priority priority) {
        return (BaseRequestOptions) priority(priority.priority);
    }

    public BaseRequestOptions t(Option option, Object value) {
        return (BaseRequestOptions) set(option.option, value);
    }

    public BaseRequestOptions u(Transformation transformation) {
        return (BaseRequestOptions) transform(transformation);
    }

    public BaseRequestOptions v(boolean enabled) {
        return (BaseRequestOptions) useAnimationPool(enabled);
    }

    public BaseRequestOptions y(boolean enabled) {
        return (BaseRequestOptions) useUnlimitedSourceGeneratorsPool(enabled);
    }
}
