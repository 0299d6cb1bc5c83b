/*
 * Shows the files of a class. On activity creation it resolves its view model factory from Kodein,
 * gets or creates a FilesViewModel in the fragment's store, reads the class id from the idTurma
 * argument and launches LoadFilesTask. The Kodein container and the factory are lazy delegates set
 * up in the constructor. The static getViewModel accessor lets other classes read the model, and
 * it throws if the model is read before onActivityCreated. A per-fragment view cache serves
 * findCachedViewById and is emptied when the view is destroyed.
 */
package app.files;

import android.os.Bundle;
import android.view.View;

import app.aldaria.datasource.AldariaUtilsKt;
import com.cydelin.sigaaufc.ui.base.BaseFragment;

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

import org.kodein.di.TypesKt;
import org.kodein.di.Kodein;
import org.kodein.di.LazyDelegate;
import org.kodein.di.android.x.ClosestKodeinKt;
import n.b.a.JavaKodeinAware;

public final class FilesFragment extends BaseFragment implements JavaKodeinAware {
    /**
     * Index 0 binds the kodein delegate and index 1 the factory delegate, matching their use in
     * the constructor.
     */
    public static final KProperty[] delegates = {new PropertyReference1Impl(FilesFragment.class, "kodein", "getKodein()Lorg/kodein/di/Kodein;", 0), new PropertyReference1Impl(FilesFragment.class, "viewModelFactory", "getViewModelFactory()Lcom/exampledev/sigaaufc/ui/view/aldaria/files/FilesViewModelFactory;", 0)};
    public String classId;
    public HashMap viewCache;
    public final Lazy viewModelFactoryLazy;
    public FilesViewModel viewModel;
    public final Lazy kodeinLazy;
    /**
     * Read by ShowFilesRunnable, which throws if the cookie is still null when the file list is
     * shown.
     */
    public String cookie;

    public FilesFragment() {
        super(R.layout.fragment_files);
        LazyDelegate<Kodein> closestDI = ClosestKodeinKt.closestKodein(this);
        kodeinLazy = closestDI.provideDelegate(this, delegates[0]);
        FilesFragmentRef ref = new FilesFragmentRef();

        Intrinsics.checkNotNullParameter(ref, "ref");
        // The token's super type is the FilesViewModelFactory type, so this delegate resolves that
        // factory on its first read.
        viewModelFactoryLazy = AldariaUtilsKt.kodeinInstance(this, TypesKt.TT(ref.getSuperType()), null).provideDelegate(this, delegates[1]);

    }

    /**
     * Views are cached by id. A null from findViewById is stored but reads back as a miss, so it
     * is looked up again. Returns null without caching while getView() is null.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewModelProvider.Factory factory = (FilesViewModelFactory) viewModelFactoryLazy.getValue();
        ViewModelStore store = ViewModelStore.of(this);
        String canonicalName = FilesViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // For example, the key is the prefix followed by app.files.FilesViewModel, giving one
        // FilesViewModel per store.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        // Reuse the view model kept in the store, or create it with the factory and store it
        ClearableViewModel model = store.map.get(key);
        if (FilesViewModel.class.isInstance(model)) {
            if (factory instanceof OnRequeryFactory) {
                Objects.requireNonNull(factory);
            }
        } else {
            // A KeyedFactory also gets the key; the injected FilesViewModelFactory builds a new
            // FilesViewModel around its repository.
            model = factory instanceof KeyedFactory ? ((KeyedFactory) factory).create(key, FilesViewModel.class) : factory.create(FilesViewModel.class);
            // Any different object that was under the key is replaced and then cleared.
            ClearableViewModel replaced = store.map.put(key, model);
            if (replaced != null) {
                replaced.clear();
            }
        }

        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, \u2026lesViewModel::class.java]");
        viewModel = (FilesViewModel) model;
        Bundle arguments = getArguments();
        String idTurma;
        // idTurma stays null when there are no arguments or no "idTurma" entry.
        if (arguments != null) {
            idTurma = arguments.getString("idTurma");
        } else {
            idTurma = null;
        }

        // Throws when idTurma is missing, so this fragment requires that argument.
        Intrinsics.checkNotNull(idTurma);
        classId = idTurma;
        // LoadFilesTask receives this fragment, and the show runnables later reach the same
        // fragment to update its views.
        AldariaUtilsKt.launchWithDefaults(this, launchContext, null, new LoadFilesTask(this, null), 2, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops views of the destroyed hierarchy so later lookups go to the recreated
        // layout.
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    @Override
    public void clearFindViewByIdCache() {
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    @Override
    public Kodein getKodein() {
        return (Kodein) kodeinLazy.getValue();
    }

    /**
     * Static accessor for code outside the fragment. When the model is unset it throws the
     * uninitialized-property exception instead of returning null; the throw null after that call
     * is never reached.
     */
    public static final FilesViewModel getViewModel(FilesFragment fragment) {
        FilesViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        return viewModel;
    }

}
