package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequests extends RequestManager {
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    // Wraps plain options in the app's own options type.
    @Override
    public void setRequestOptions(RequestOptions requestOptions) {
        if (!(requestOptions instanceof GlideRequestOptions)) {
            // Options already of this type pass through unchanged; any other options are merged
            // into a new instance.
            requestOptions = new GlideRequestOptions().applyOptions(requestOptions);
        }
        super.setRequestOptions(requestOptions);
    }

    // Creates requests of the app's own builder type.
    @Override
    public RequestBuilder as(Class resourceClass) {
        // Every request created here is a GlideRequestBuilder, which the casts in this class rely
        // on.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        // Glide applies its Bitmap decode options on top of the plain Bitmap request (made by as)
        // before returning it.
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @SuppressWarnings("unchecked")
    public RequestBuilder<Drawable> asDrawableRequest() {
        return (GlideRequestBuilder<Drawable>) as(Drawable.class);
    }

    public GlideRequestBuilder<Drawable> loadFromString(String string) {
        // Built through as, so the builder is always a GlideRequestBuilder and the cast below
        // holds.
        RequestBuilder<Drawable> request = asDrawableRequest();
        request.load(string);
        return (GlideRequestBuilder<Drawable>) request;
    }
}
