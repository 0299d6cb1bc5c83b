/*
 * Hands out FilesViewModel instances built around the repository passed to the factory. create
 * checks that the class argument is non-null, then returns a new FilesViewModel for any requested
 * class, cast unchecked to T.
 */
package app.files;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import app.aldaria.repository.AldariaRepository;
import kotlin.jvm.internal.Intrinsics;

public final class FilesViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final AldariaRepository repository;

    public FilesViewModelFactory(AldariaRepository aldariaRepository) {
        super();
        Intrinsics.checkNotNullParameter(aldariaRepository, "aldariaRepository");
        this.repository = aldariaRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) (new FilesViewModel(this.repository));
    }
}
