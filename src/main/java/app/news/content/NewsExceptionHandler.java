/*
 * A coroutine exception handler that logs each exception it receives under the Exception tag and
 * does nothing else; it does not rethrow.
 */
package app.news.content;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class NewsExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public NewsExceptionHandler(CoroutineContext.Key<?> key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Log.e("Exception", ":" + exception);
    }
}
