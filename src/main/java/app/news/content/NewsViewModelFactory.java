/*
 * Creates NewsViewModel instances that share the one repository given to this factory. The
 * fragment obtains the factory from Kodein and calls create only when its store has no
 * NewsViewModel.
 */
package app.news.content;

import app.aldaria.repository.AldariaRepository;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class NewsViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final AldariaRepository repository;

    public NewsViewModelFactory(AldariaRepository aldariaRepository) {
        Intrinsics.checkNotNullParameter(aldariaRepository, "aldariaRepository");
        this.repository = aldariaRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // The requested class is not checked: a NewsViewModel comes back for any cls.
        return (T) new NewsViewModel(this.repository);
    }
}
