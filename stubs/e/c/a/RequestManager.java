// Stand-in for Glide's RequestManager under its minified name e.c.a.RequestManager. as() goes
// through i(), asBitmap() through j(), setRequestOptions() through n(); d is the Glide, g_3 the
// context and q the bitmap decode options.
package e.c.a;

import android.content.Context;
import android.graphics.Bitmap;

import e.c.a.n.Lifecycle;
import e.c.a.n.RequestManagerTreeNode;
import e.c.a.q.RequestOptions;

@SuppressWarnings({"unchecked", "rawtypes"})
public class RequestManager extends com.bumptech.glide.RequestManager {
    public static final RequestOptions q = (RequestOptions) new RequestOptions().d(Bitmap.class).i();
    public final Glide d;
    public final Context g_3;

    public RequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide.glide, lifecycle.lifecycle, treeNode.treeNode, context);
        this.d = glide;
        this.g_3 = context;
    }

    public RequestBuilder i(Class resourceClass) {
        return new RequestBuilder<>(d, this, resourceClass, g_3);
    }

    public RequestBuilder<Bitmap> j() {
        return i(Bitmap.class).A_2(q);
    }

    public void n(RequestOptions requestOptions) {
        super.setRequestOptions(requestOptions);
    }

    @Override
    public <R> com.bumptech.glide.RequestBuilder<R> as(Class<R> resourceClass) {
        return i(resourceClass);
    }

    @Override
    public com.bumptech.glide.RequestBuilder<Bitmap> asBitmap() {
        return j();
    }

    @Override
    protected void setRequestOptions(com.bumptech.glide.request.RequestOptions toSet) {
        n(toSet instanceof RequestOptions ? (RequestOptions) toSet : (RequestOptions) new RequestOptions().apply(toSet));
    }
}
