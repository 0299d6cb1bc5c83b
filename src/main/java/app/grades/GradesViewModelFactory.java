/*
 * Builds GradesViewModel instances that share the one repository passed in; GradesFragment gets
 * this factory from Kodein and calls create when its store holds no GradesViewModel.
 */
package app.grades;

import app.aldaria.repository.AldariaRepository;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class GradesViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final AldariaRepository repository;

    public GradesViewModelFactory(AldariaRepository aldariaRepository) {
        Intrinsics.checkNotNullParameter(aldariaRepository, "aldariaRepository");
        this.repository = aldariaRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // The class argument is only null-checked; every call returns a new GradesViewModel.
        return (T) new GradesViewModel(this.repository);
    }
}
