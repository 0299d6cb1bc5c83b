/*
 * Holds the repository for an attendance list view model; the constructor fails on a null
 * repository, and nothing else is stored.
 */
package app.attendance.viewmodel;

import androidx.lifecycle.ViewModel;

import app.aldaria.repository.AldariaRepository;
import kotlin.jvm.internal.Intrinsics;

public final class AttendanceListViewModel extends ViewModel {
    public final AldariaRepository repository;

    public AttendanceListViewModel(AldariaRepository aldariaRepository) {
        super();
        Intrinsics.checkNotNullParameter(aldariaRepository, "aldariaRepository");
        this.repository = aldariaRepository;
    }
}
