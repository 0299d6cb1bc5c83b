/*
 * Shows the news for one class. When the activity is created, the fragment obtains a NewsViewModel
 * from its store, reads the "idTurma" argument and launches LoadNewsTask with itself and that id.
 * Kodein supplies both the container and the NewsViewModelFactory lazily, through property
 * delegates indexed in the static array. A HashMap caches view lookups for the runnables that show
 * the list or the empty state, and it is cleared whenever the view is destroyed.
 */
package app.news;

import android.os.Bundle;
import android.view.View;

import com.cydelin.sigaaufc.ui.base.BaseFragment;
import app.aldaria.datasource.AldariaUtilsKt;

import com.cydelin.sigaaufc.R;

import g.q.OnRequeryFactory;
import g.q.ViewModelStore;
import g.q.ClearableViewModel;
import androidx.lifecycle.ViewModelProvider;
import g.q.KeyedFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.Lazy;
import kotlin.reflect.KProperty;

import java.util.HashMap;
import java.util.Objects;

import org.kodein.di.TypeReference;
import org.kodein.di.TypesKt;
import org.kodein.di.Kodein;
import org.kodein.di.LazyDelegate;
import org.kodein.di.android.x.ClosestKodeinKt;
import n.b.a.JavaKodeinAware;

public final class NewsFragment extends BaseFragment implements JavaKodeinAware {

    /**
     * Resolved on first getValue, using delegates[0] as its property.
     */
    public final Lazy kodeinDelegate;
    public HashMap viewCache;
    public NewsViewModel viewModel;
    public String idTurma;
    public final Lazy viewModelFactoryDelegate;
    /**
     * Order matters: the constructor hands index 0 to the Kodein delegate and index 1 to the
     * factory delegate.
     */
    public static final KProperty[] delegates;

    static {
        KProperty[] properties = new KProperty[2];
        properties[0] = new PropertyReference1Impl(NewsFragment.class, "kodein", "getKodein()Lorg/kodein/di/Kodein;", 0);
        properties[1] = new PropertyReference1Impl(NewsFragment.class, "viewModelFactory",
                "getViewModelFactory()Lcom/example/sigaaufc/ui/view/aldaria/news/fragment/NewsViewModelFactory;", 0);
        delegates = properties;
    }

    /**
     * Caches lookups per id. Returns null without caching while getView() is null; a null lookup result is
     * stored but looked up again next call, since get returns null.
     */
    public View findCachedViewById(int id) {
        if(viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View)viewCache.get(id);
        if(view == null) {
            View rootView = getView();
            if(rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first getValue resolves the factory through Kodein, so that lookup happens here and
        // not at construction.
        ViewModelProvider.Factory factory = (NewsViewModelFactory)this.viewModelFactoryDelegate.getValue();
        ViewModelStore store = ViewModelStore.of(this);
        String canonicalName = NewsViewModel.class.getCanonicalName();
        // getCanonicalName is null only for local and anonymous classes, which cannot form a store
        // key.
        if(canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }

        // Reuse the view model kept in the store, or create and store a new one
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        // For this class the key is
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.news.NewsViewModel", so a recreated
        // fragment finds the same model.
        ClearableViewModel model = store.map.get(key);
        if(NewsViewModel.class.isInstance(model)) {
            // A stored model is reused unchanged; for an OnRequeryFactory only a null check on the
            // factory runs.
            if(factory instanceof OnRequeryFactory) {
                Objects.requireNonNull(factory);
            }
        } else {
            // A KeyedFactory also receives the key; otherwise the plain create(Class) path is
            // used, which NewsViewModelFactory overrides.
            model = factory instanceof KeyedFactory ? ((KeyedFactory) factory).create(key, NewsViewModel.class) : factory.create(NewsViewModel.class);
            // A replaced model is cleared before it is dropped.
            ClearableViewModel oldModel = store.map.put(key, model);
            if(oldModel != null) {
                oldModel.clear();
            }
        }

        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, \u2026ewsViewModel::class.java]");
        viewModel = (NewsViewModel)model;
        // Missing arguments or a missing "idTurma" key both leave turmaId null, and checkNotNull
        // then throws.
        Bundle arguments = getArguments();
        String turmaId;
        if(arguments != null) {
            turmaId = arguments.getString("idTurma");
        } else {
            turmaId = null;
        }

        Intrinsics.checkNotNull(turmaId);
        idTurma = turmaId;
        // The task receives this fragment and the id, the same id stored in the field that
        // adapters later read.
        AldariaUtilsKt.launch(this, coroutineContext, null, new LoadNewsTask(this, turmaId, null), 2, null);
    }

    @Override
    public Kodein getKodein() {
        return (Kodein)this.kodeinDelegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, findCachedViewById would hand back views from the destroyed hierarchy
        // after the view is recreated.
        if(viewCache != null) {
            viewCache.clear();
        }

    }

    /**
     * viewModel is only set in onActivityCreated; reading it before then reaches the throw.
     */
    public static final NewsViewModel getViewModel(NewsFragment fragment) {
        // Static accessor for code outside the class.
        NewsViewModel model = fragment.viewModel;
        if(model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        return model;
    }

    public NewsFragment() {
        super(R.layout.fragment_news);
        // closestKodein finds the container from the fragment's surroundings; it is only read
        // later, through getValue.
        LazyDelegate<Kodein> kodeinProvider = ClosestKodeinKt.closestKodein(this);
        KProperty[] properties = delegates;
        this.kodeinDelegate = kodeinProvider.provideDelegate(this, properties[0]);
        TypeReference typeReference = new FactoryTypeToken();
        Intrinsics.checkNotNullParameter(typeReference, "ref");
        // The super type of FactoryTypeToken is the generic type NewsViewModelFactory, which is
        // what Kodein looks up for the factory.
        this.viewModelFactoryDelegate = AldariaUtilsKt.instance(this, TypesKt.TT(typeReference.getSuperType()), null).provideDelegate(this, properties[1]);
    }

    @Override
    public void clearFindViewByIdCache() {
        if(viewCache != null) {
            viewCache.clear();
        }

    }

    /**
     * The subclass keeps NewsViewModelFactory as a generic argument past erasure, so the type
     * token can read it.
     */
    public static final class FactoryTypeToken extends TypeReference<NewsViewModelFactory> {
    }
}
