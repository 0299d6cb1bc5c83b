package app.grades;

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

public final class GradesFragment extends BaseFragment implements JavaKodeinAware {
    /**
     * Order matters: index 0 backs the kodein lookup and index 1 the view model factory. The
     * constructor, onActivityCreated and getKodein read them by these indexes.
     */
    public static final KProperty[] delegates;
    public String turmaId;
    public GradesViewModel viewModel;
    public HashMap viewCache;
    public final Lazy kodeinLazy;
    public final Lazy viewModelFactoryLazy;

    static {
        KProperty[] propertyArray = new KProperty[2];
        propertyArray[0] = new PropertyReference1Impl(GradesFragment.class, "kodein", "getKodein()Lorg/kodein/di/Kodein;", 0);
        propertyArray[1] = new PropertyReference1Impl(GradesFragment.class, "viewModelFactory", "getViewModelFactory()Lcom/example/sigaaufc/ui/view/aldaria/grades/GradesViewModelFactory;", 0);
        delegates = propertyArray;
    }

    /**
     * Both delegates are built here. Their values are only read later through getValue() in
     * onActivityCreated and getKodein.
     */
    public GradesFragment() {
        super(R.layout.fragment_grades);
        LazyDelegate<Kodein> kodeinProvider = ClosestKodeinKt.closestKodein(this);
        this.kodeinLazy = kodeinProvider.provideDelegate(this, delegates[0]);
        TypeReference typeRef = new GradesTypeRef();
        Intrinsics.checkNotNullParameter(typeRef, "ref");
        this.viewModelFactoryLazy = AldariaUtilsKt.kodeinInstance(this, TypesKt.TT(typeRef.getSuperType()), null).provideDelegate(this, delegates[1]);
    }

    /**
     * Caches lookups by view id. It returns null without caching while getView() is null. A null lookup
     * result is cached but reads back as null, so that lookup is repeated next time.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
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
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ViewModelProvider.Factory factory = (GradesViewModelFactory) this.viewModelFactoryLazy.getValue();
        ViewModelStore viewModelStore = ViewModelStore.of(this);
        String canonicalName = GradesViewModel.class.getCanonicalName();
        // A local or anonymous view model class has no canonical name, which leads to the
        // exception at the end.
        if (canonicalName != null) {
            // Reuse the view model stored under the default key, or create and store a new one
            // The key is the prefix plus the class name, for example
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.grades.GradesViewModel". The
            // fragment gets the same instance back on every call.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            ClearableViewModel model = viewModelStore.map.get(key);
            if (GradesViewModel.class.isInstance(model)) {
                if (factory instanceof OnRequeryFactory) {
                    Objects.requireNonNull(factory);
                }
            } else {
                model = factory instanceof KeyedFactory ? ((KeyedFactory) factory).create(key, GradesViewModel.class) : factory.create(GradesViewModel.class);
                // If another entry already held this key, it is cleared before it is
                // dropped.
                ClearableViewModel previousModel = viewModelStore.map.put(key, model);
                if (previousModel != null) {
                    previousModel.clear();
                }
            }
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, \u2026desViewModel::class.java]");
            this.viewModel = (GradesViewModel) model;
            // The "idTurma" argument is read and stored before GradesLoader is launched, so
            // turmaId is already set when the loader starts.
            String idTurma = getArguments() != null ? getArguments().getString("idTurma") : null;
            Intrinsics.checkNotNull(idTurma);
            this.turmaId = idTurma;
            System.out.println("idturma grade " + turmaId);
            AldariaUtilsKt.launch(this, null, null, new GradesLoader(this, null), 3, null);
            return;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public void onDestroyView() {
        // Clears the cache so later lookups go back to getView() instead of returning views cached
        // earlier.
        super.onDestroyView();
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public Kodein getKodein() {
        return (Kodein) this.kodeinLazy.getValue();
    }
}
