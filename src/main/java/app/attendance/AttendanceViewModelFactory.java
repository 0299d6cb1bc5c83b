/*
 * Builds AttendanceViewModel instances around the single repository supplied when the factory is
 * created. create ignores which class is requested and always returns a new AttendanceViewModel,
 * cast unchecked to T, so callers should request that class.
 */
package app.attendance;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import app.aldaria.repository.AldariaRepository;
import kotlin.jvm.internal.Intrinsics;

public final class AttendanceViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final AldariaRepository repository;

    public AttendanceViewModelFactory(AldariaRepository aldariaRepository) {
        super();
        Intrinsics.checkNotNullParameter(aldariaRepository, "aldariaRepository");
        this.repository = aldariaRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) (new AttendanceViewModel(this.repository));
    }
}
