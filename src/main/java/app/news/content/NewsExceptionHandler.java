package app.news.content;

import android.util.Log;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Logs any exception it receives under the tag "Exception" and does nothing else.
 */
public final class NewsExceptionHandler extends j.p.a implements CoroutineExceptionHandler {
    public NewsExceptionHandler(j.p.f_2.b key) {
        super(key);
    }

    @Override
    public void handleException(j.p.f_2 context, Throwable exception) {
        Log.e("Exception", ":" + exception);
    }
}
