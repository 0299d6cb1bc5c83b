package app.aldaria.glide;

import android.content.Context;

import app.glide.GlideRequests;

import com.bumptech.glide.Glide;

/**
 * Entry point to Glide that hands out the app's GlideRequests.
 */
public final class GlideApp {
    public static GlideRequests with(Context context) {
        return (GlideRequests) Glide.with(context);
    }
}
