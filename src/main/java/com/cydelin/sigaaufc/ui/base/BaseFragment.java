package com.cydelin.sigaaufc.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import g.q.c0;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Base of the app's fragments: inflates its layout and is a coroutine scope on the main thread
 * whose job ends when the fragment is destroyed. It keeps the fragment members the subclasses use
 * under their minified names: L = onActivityCreated, W = onDestroyView, H = the called flag,
 * J = the view, k_3 = the arguments, k() = the view-model store, p() = the context.
 */
public abstract class BaseFragment extends Fragment implements CoroutineScope {
    private final Job job = JobKt.Job(null);
    public final CoroutineContext coroutineContext = job.plus(Dispatchers.getMain());
    public final CoroutineContext launchContext = coroutineContext;
    public boolean H;
    public View J;
    public Bundle k_3;

    public BaseFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    public void clearFindViewByIdCache() {
    }

    public c0 k() {
        return c0.of(this);
    }

    public Context p() {
        return getContext();
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        k_3 = args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return J = super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        L(savedInstanceState);
    }

    public void L(Bundle savedInstanceState) {
        H = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        W();
        J = null;
    }

    public void W() {
        H = true;
        clearFindViewByIdCache();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        job.cancel((CancellationException) null);
    }
}
