package com.cydelin.sigaaufc.ui.base;

import androidx.fragment.app.Fragment;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Base of the app's fragments: inflates its layout and is a coroutine scope on the main thread
 * whose job ends when the fragment is destroyed. Its onDestroyView clears the subclass's view
 * cache.
 */
public abstract class BaseFragment extends Fragment implements CoroutineScope {
    private final Job job = JobKt.Job(null);
    public final CoroutineContext coroutineContext = job.plus(Dispatchers.getMain());
    public final CoroutineContext launchContext = coroutineContext;

    public BaseFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    public void clearFindViewByIdCache() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        job.cancel((CancellationException) null);
    }
}
