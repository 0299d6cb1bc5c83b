/*
 * Shows one news item in a bottom sheet. The constructor sets up lazy delegates for the Kodein
 * container and the view model factory, and neither is resolved until first use. onActivityCreated
 * gets or creates the NewsViewModel from the fragment's store, copies the ids from the arguments,
 * and then launches the fetch coroutine under job on the main dispatcher. onDestroy stops that
 * work through job, and onDestroyView empties the view cache.
 */
package app.news.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.aldaria.datasource.AldariaUtilsKt;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cydelin.sigaaufc.R;

import g.q.OnRequeryFactory;
import g.q.ViewModelStore;
import g.q.ClearableViewModel;
import g.q.KeyedFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.Lazy;
import kotlin.reflect.KProperty;
import kotlin.coroutines.CoroutineContext;

import java.util.HashMap;
import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.kodein.di.TypeReference;
import org.kodein.di.TypesKt;
import n.b.a.JavaKodeinAware;
import org.kodein.di.KodeinContext;
import org.kodein.di.Kodein;
import org.kodein.di.KodeinAwareKt;
import org.kodein.di.KodeinTrigger;
import org.kodein.di.LazyDelegate;
import org.kodein.di.android.x.ClosestKodeinKt;

/**
 * Shows one news item. It reads its ids from the arguments and launches the fetch coroutine in
 * onActivityCreated. It is its own coroutine scope, built on job.
 */
public final class NewsContentFragment extends BottomSheetDialogFragment implements JavaKodeinAware, CoroutineScope {
    public static final KProperty[] delegates;
    /**
     * Maps view ids to views found in the current layout. It is created on the first lookup and
     * emptied in onDestroyView.
     */
    public HashMap viewCache;
    /**
     * Combines job with the main dispatcher, so launched coroutines run on the UI thread and are
     * cancelled through job.
     */
    public final CoroutineContext coroutineContext;
    /**
     * Resolves the closest Kodein container the first time getKodein() reads it.
     */
    public final Lazy kodeinDelegate;
    public final CoroutineExceptionHandler exceptionHandler;
    /**
     * Parent job of every coroutine launched here; onDestroy cancels its children.
     */
    public final CompletableJob job = AldariaUtilsKt.createDispatchedJob(null, 1);
    /**
     * Null until onActivityCreated assigns it.
     */
    public NewsViewModel viewModel;
    /**
     * This and the next two ids default to an empty string when there are no arguments or the key
     * is absent.
     */
    public String newsId;
    public String requestId;
    public String requestId2;
    /**
     * Yields the NewsViewModelFactory bound in Kodein on first access, found by the type in
     * NewsViewModelType.
     */
    public final Lazy viewModelFactoryDelegate;

    static {
        // Index 0 backs kodeinDelegate and getKodein(), and index 1 backs viewModelFactoryDelegate. The
        // order must match those uses.
        KProperty[] properties = new KProperty[2];
        properties[0] = new PropertyReference1Impl(NewsContentFragment.class, "kodein", "getKodein()Lorg/kodein/di/Kodein;", 0);
        properties[1] = new PropertyReference1Impl(NewsContentFragment.class, "viewModelFactory", "getViewModelFactory()Lcom/cydelin/sigaaufc/ui/view/aldaria/news/view/NewsContentViewModelFactory;", 0);
        delegates = properties;
    }

    public NewsContentFragment() {
        this.coroutineContext = job.plus(Dispatchers.getMain());
        LazyDelegate<Kodein> kodeinProvider = ClosestKodeinKt.closestKodein(this);
        this.kodeinDelegate = kodeinProvider.provideDelegate(this, delegates[0]);
        // The subclass fixes the generic argument, so getSuperType() gives the factory type used
        // for the lookup.
        TypeReference factoryToken = new NewsViewModelType();
        Intrinsics.checkNotNullParameter(factoryToken, "ref");
        this.viewModelFactoryDelegate = AldariaUtilsKt.instance(this, TypesKt.TT(factoryToken.getSuperType()), null).provideDelegate(this, delegates[1]);
        // This handler is passed to the launch in onActivityCreated, and it only logs.
        this.exceptionHandler = new NewsExceptionHandler(CoroutineExceptionHandler.Key);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This first read resolves the factory, and the Kodein container behind it, at this point
        // in the lifecycle.
        ViewModelProvider.Factory factory = (NewsViewModelFactory) this.viewModelFactoryDelegate.getValue();
        ViewModelStore store = ViewModelStore.of(this);
        String canonicalName = NewsViewModel.class.getCanonicalName();
        // The canonical name forms the store key, so classes without one are rejected.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Reuse the stored view model under the default key, or create and store one with the factory
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ClearableViewModel model = store.map.get(key);
        if (NewsViewModel.class.isInstance(model)) {
            if (factory instanceof OnRequeryFactory) {
                Objects.requireNonNull(factory);
            }
        } else {
            model = factory instanceof KeyedFactory ? ((KeyedFactory) factory).create(key, NewsViewModel.class) : factory.create(NewsViewModel.class);
            // If the key held a model that was not a NewsViewModel, it is replaced and clear() is
            // called on it.
            ClearableViewModel previousModel = store.map.put(key, model);
            if (previousModel != null) {
                previousModel.clear();
            }
        }
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, \u2026entViewModel::class.java]");
        this.viewModel = (NewsViewModel) model;
        Bundle newsArgs = getArguments();
        String secondRequestId = "";
        String newsIdArg;
        // Example: arguments without idNews give newsId "" rather than null.
        if (newsArgs == null || (newsIdArg = newsArgs.getString("idNews")) == null) {
            newsIdArg = "";
        }
        this.newsId = newsIdArg;
        Bundle requestArgs = getArguments();
        String requestIdArg;
        if (requestArgs == null || (requestIdArg = requestArgs.getString("requestId")) == null) {
            requestIdArg = "";
        }
        this.requestId = requestIdArg;
        Bundle secondRequestArgs = getArguments();
        if (secondRequestArgs != null) {
            String requestId2Arg = secondRequestArgs.getString("requestId2");
            if (requestId2Arg != null) {
                secondRequestId = requestId2Arg;
            }
        }
        this.requestId2 = secondRequestId;
        Bundle classArgs = getArguments();
        if (classArgs != null) {
            classArgs.getString("idTurma");
        }
        // The launch comes after every assignment, so the coroutine, which gets this fragment,
        // finds viewModel and the ids already set. Its failures go to exceptionHandler.
        AldariaUtilsKt.launchWithDefaults(this, this.exceptionHandler, null, new NewsFetchContentCoroutine(this), 2, null);
    }

    /**
     * Looks each id up once and caches it. While getView() is null it returns null and caches
     * nothing.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // Example: the first call for an id misses, searches the root view and stores the result.
        // Later calls return it without a search. A null result is stored too, but it reads back
        // as a miss, so that id is searched again.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels only job's children, which stops a fetch still running. The job itself stays
        // active.
        AldariaUtilsKt.cancelChildrenWithDefaults(this.job, null, 1, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed layout. Clearing them means the next view is
        // searched afresh.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public KodeinContext<?> getKodeinContext() {
        // Returns Kodein's any-type context, so bindings are resolved without a specific context
        // object.
        return KodeinAwareKt.getAnyKodeinContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_news_content, container, false);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public Kodein getKodein() {
        return (Kodein) this.kodeinDelegate.getValue();
    }

    @Override
    public KodeinTrigger getKodeinTrigger() {
        // With no trigger, each injected value is resolved on its first access.
        return null;
    }
}
