/*
 * Builds NewsViewModel instances around one AldariaRepository, which the fragment's store then
 * keeps under its key.
 */
package app.news;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import app.aldaria.repository.AldariaRepository;

import kotlin.jvm.internal.Intrinsics;

public final class NewsViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final AldariaRepository repository;

    @Override
    public <T extends ViewModel> T create( Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is only null-checked, so any requested class gets a NewsViewModel, cast
        // unchecked to T.
        return  (T) (new NewsViewModel(this.repository));
    }

    public NewsViewModelFactory( AldariaRepository aldariaRepository) {
        super();
        Intrinsics.checkNotNullParameter(aldariaRepository, "aldariaRepository");
        this.repository = aldariaRepository;
    }
}
