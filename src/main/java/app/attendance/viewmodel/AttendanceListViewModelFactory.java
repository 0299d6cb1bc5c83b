/*
 * Creates AttendanceListViewModel instances that share the repository given to the factory. create
 * checks only that the class argument is non-null, then returns a new AttendanceListViewModel for
 * any requested class, cast unchecked to T.
 */
package app.attendance.viewmodel;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import app.aldaria.repository.AldariaRepository;
import kotlin.jvm.internal.Intrinsics;

public final class AttendanceListViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final AldariaRepository repository;

    public AttendanceListViewModelFactory(AldariaRepository aldariaRepository) {
        super();
        Intrinsics.checkNotNullParameter(aldariaRepository, "aldariaRepository");
        this.repository = aldariaRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) (new AttendanceListViewModel(this.repository));
    }
}
