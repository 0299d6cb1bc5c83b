/*
 * Builds view models for a view model provider. Each one gets the single repository passed to this
 * factory, so every model it creates shares that repository.
 */
package app.main;

import app.aldaria.repository.AldariaRepository;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AldariaViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final AldariaRepository repository;

    public AldariaViewModelFactory(AldariaRepository aldariaRepository) {
        Intrinsics.checkNotNullParameter(aldariaRepository, "aldariaRepository");
        this.repository = aldariaRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The requested class is not consulted: an AldariaViewModel comes back for any modelClass.
        return (T) new AldariaViewModel(this.repository);
    }
}
