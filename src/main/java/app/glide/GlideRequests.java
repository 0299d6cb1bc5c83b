package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import e.c.a.Glide;
import e.c.a.RequestBuilder;
import e.c.a.RequestManager;
import e.c.a.n.Lifecycle;
import e.c.a.n.RequestManagerTreeNode;
import e.c.a.q.RequestOptions;

public class GlideRequests extends RequestManager {
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    // Wraps plain options in the app's own options type.
    @Override
    public void n(RequestOptions requestOptions) {
        if (!(requestOptions instanceof GlideRequestOptions)) {
            // Options already of this type pass through unchanged; any other options are merged
            // into a new instance.
            requestOptions = new GlideRequestOptions().applyOptions(requestOptions);
        }
        super.n(requestOptions);
    }

    // Creates requests of the app's own builder type.
    @Override
    public RequestBuilder i(Class resourceClass) {
        // Every request created here is a GlideRequestBuilder, which the casts in this class rely
        // on.
        return new GlideRequestBuilder<>(d, this, resourceClass, g_3);
    }

    @Override
    public GlideRequestBuilder<Bitmap> j() {
        // Applies RequestManager.q on top of the plain Bitmap request before returning it.
        return (GlideRequestBuilder<Bitmap>) i(Bitmap.class).A_2(RequestManager.q);
    }

    @SuppressWarnings("unchecked")
    public RequestBuilder<Drawable> asDrawableRequest() {
        return (GlideRequestBuilder<Drawable>) i(Drawable.class);
    }

    public GlideRequestBuilder<Drawable> loadFromString(String string) {
        // Built through i, so the builder is always a GlideRequestBuilder and the cast below
        // holds.
        RequestBuilder<Drawable> request = asDrawableRequest();
        request.H(string);
        return (GlideRequestBuilder<Drawable>) request;
    }
}
