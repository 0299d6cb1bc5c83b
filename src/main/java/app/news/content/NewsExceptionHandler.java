package app.news.content;

import android.util.Log;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Logs any exception it receives under the tag "Exception" and does nothing else.
 */
public final class NewsExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public NewsExceptionHandler(kotlin.coroutines.CoroutineContext.Key<?> key) {
        super(key);
    }

    @Override
    public void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        Log.e("Exception", ":" + exception);
    }
}
