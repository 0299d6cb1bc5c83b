// Stand-in for Glide's RequestBuilder under its minified name e.c.a.RequestBuilder. load() goes
// through G/H, which keep the model in K and N; apply() goes through A_2; into() hands the model
// and the listeners kept in L to the real builder, which then loads.
package e.c.a;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

import e.c.a.m.Option;
import e.c.a.m.Transformation;
import e.c.a.m.u.DiskCacheStrategy;
import e.c.a.m.w.c.DownsampleStrategy;
import e.c.a.q.BaseRequestOptions;
import e.c.a.q.RequestListener;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public class RequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> {
    public Object K;
    public boolean N;
    public List<RequestListener<TranscodeType>> L;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide.glide, requestManager, transcodeClass, context);
    }

    public RequestBuilder<TranscodeType> c_4() {
        RequestBuilder<TranscodeType> copy = (RequestBuilder<TranscodeType>) super.clone();
        if (L != null) {
            copy.L = new ArrayList<>(L);
        }
        return copy;
    }

    public RequestBuilder A_2(BaseRequestOptions options) {
        return (RequestBuilder) super.apply(options);
    }

    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return options instanceof BaseRequestOptions ? A_2((BaseRequestOptions) options) : super.apply(options);
    }

    public RequestBuilder G(Object model) {
        K = model;
        N = true;
        return this;
    }

    public RequestBuilder H(String model) {
        return G(model);
    }

    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> load(Object model) {
        return G(model);
    }

    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> load(String model) {
        return H(model);
    }

    @Override
    public <Y extends Target<TranscodeType>> Y into(Y target) {
        handOver();
        return super.into(target);
    }

    @Override
    public ViewTarget<ImageView, TranscodeType> into(ImageView view) {
        handOver();
        return super.into(view);
    }

    private void handOver() {
        if (N) {
            super.load(K);
        }
        if (L != null) {
            for (RequestListener<TranscodeType> listener : L) {
                super.addListener(listener);
            }
            L = null;
        }
    }

    public RequestBuilder<TranscodeType> z(RequestListener<TranscodeType> listener) {
        return (RequestBuilder<TranscodeType>) super.addListener(listener);
    }

    public RequestBuilder d(Class cls) {
        return (RequestBuilder) decode(cls);
    }

    public RequestBuilder e(DiskCacheStrategy strategy) {
        return (RequestBuilder) diskCacheStrategy(strategy.strategy);
    }

    public RequestBuilder f(DownsampleStrategy strategy) {
        return (RequestBuilder) downsample(strategy.strategy);
    }

    public RequestBuilder k() {
        return (RequestBuilder) optionalCenterCrop();
    }

    public RequestBuilder m() {
        return (RequestBuilder) optionalCircleCrop();
    }

    public RequestBuilder n() {
        return (RequestBuilder) optionalFitCenter();
    }

    public RequestBuilder p(int width, int height) {
        return (RequestBuilder) override(width, height);
    }

    public RequestBuilder r(Priority priority) {
        return (RequestBuilder) priority(priority.priority);
    }

    public RequestBuilder t(Option option, Object value) {
        return (RequestBuilder) set(option.option, value);
    }

    public RequestBuilder u(Transformation transformation) {
        return (RequestBuilder) transform(transformation);
    }

    public RequestBuilder v(boolean enabled) {
        return (RequestBuilder) useAnimationPool(enabled);
    }

    public RequestBuilder y(boolean enabled) {
        return (RequestBuilder) useUnlimitedSourceGeneratorsPool(enabled);
    }
}
