package app.ira;

import android.os.Bundle;
import android.view.View;

import com.cydelin.sigaaufc.ui.base.BaseFragment;
import app.aldaria.datasource.AldariaUtilsKt;

import com.cydelin.sigaaufc.R;

import g.q.b0;
import g.q.c0;
import g.q.x;
import androidx.lifecycle.ViewModelProvider;
import g.q.z;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import java.util.HashMap;
import java.util.Objects;

import org.kodein.di.TypeReference;
import org.kodein.di.TypesKt;
import org.kodein.di.Kodein;
import n.b.a.o_2;

public final class IraFragment extends BaseFragment implements o_2 {
    /**
     * Order matters: index 0 backs the kodein lookup and index 1 the view model factory. The
     * constructor, onActivityCreated and getKodein read them by these indexes.
     */
    public static final KProperty[] delegates;
    public IraViewModel viewModel;
    public HashMap viewCache;
    public final kotlin.Lazy kodeinLazy;
    public final kotlin.Lazy viewModelLazy;

    static {
        KProperty[] propertyArray = new KProperty[2];
        PropertyReference1Impl kodeinProperty = new PropertyReference1Impl(IraFragment.class, "kodein", "getKodein()Lorg/kodein/di/Kodein;", 0);
        propertyArray[0] = kodeinProperty;
        PropertyReference1Impl factoryProperty = new PropertyReference1Impl(IraFragment.class, "viewModelFactory", "getViewModelFactory()Lcom/example/sigaaufc/ui/view/aldaria/ira/IraViewModelFactory;", 0);
        propertyArray[1] = factoryProperty;
        delegates = propertyArray;
    }

    /**
     * Both delegates are built here. Their values are only read later through getValue() in
     * onActivityCreated and getKodein.
     */
    public IraFragment() {
        super(R.layout.fragment_ira);
        org.kodein.di.LazyDelegate<Kodein> k1 = org.kodein.di.android.x.ClosestKodeinKt.closestKodein(this);
        KProperty property = delegates[0];
        this.kodeinLazy = k1.provideDelegate(this, property);
        TypeReference typeRef = new IraTypeRef();
        Intrinsics.checkNotNullParameter(typeRef, "ref");
        this.viewModelLazy = AldariaUtilsKt.kodeinInstance(this, TypesKt.TT(typeRef.getSuperType()), null).provideDelegate(this, delegates[1]);
    }

    /**
     * Caches lookups by view id. It returns null without caching while getView() is null. A null lookup
     * result is cached but reads back as null, so that lookup is repeated.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        KProperty property = delegates[1];
        ViewModelProvider.Factory defaultViewModelProviderFactory = (IraViewModelFactory) this.viewModelLazy.getValue();
        c0 viewModelStore = c0.of(this);
        String canonicalName = IraViewModel.class.getCanonicalName();
        // A local or anonymous view model class has no canonical name, which leads to the
        // exception at the end.
        if (canonicalName != null) {
            // Reuse the view model stored under the default key, or create and store a new one
            String valueOf = String.valueOf(canonicalName);
            String valueOf2 = String.valueOf(valueOf);
            // The key is the prefix plus the class name, for example
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.ira.IraViewModel". The same
            // instance comes back on every call.
            String share = valueOf2.length() != 0 ? "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(valueOf2) : new String("androidx.lifecycle.ViewModelProvider.DefaultKey:");
            x value = viewModelStore.a.get(share);
            if (IraViewModel.class.isInstance(value)) {
                if (defaultViewModelProviderFactory instanceof b0) {
                    Objects.requireNonNull((b0) defaultViewModelProviderFactory);
                }
            } else {
                value = defaultViewModelProviderFactory instanceof z ? ((z) defaultViewModelProviderFactory).b(share, IraViewModel.class) : defaultViewModelProviderFactory.create(IraViewModel.class);
                // If another entry already held this key, a() is called on it before it is
                // dropped.
                x put = viewModelStore.a.put(share, value);
                if (put != null) {
                    put.a();
                }
            }
            Intrinsics.checkNotNullExpressionValue(value, "ViewModelProvider(this, \u2026IraViewModel::class.java]");
            this.viewModel = (IraViewModel) value;
            // viewModel is assigned before IraLoader is launched, so it is set when the loader
            // starts.
            AldariaUtilsKt.launch(this, null, null, new IraLoader(this, null), 3, null);
            return;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public void onDestroyView() {
        // Clears the cache so later lookups go back to getView() instead of returning views cached
        // earlier.
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public Kodein getKodein() {
        kotlin.Lazy dVar = this.kodeinLazy;
        KProperty property = delegates[0];
        return (Kodein) dVar.getValue();
    }
}
