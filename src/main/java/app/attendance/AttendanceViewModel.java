/*
 * Attendance-screen view model that holds only the repository it is given; the constructor rejects
 * a null repository.
 */
package app.attendance;

import g.q.ClearableViewModel;

import app.aldaria.repository.AldariaRepository;
import kotlin.jvm.internal.Intrinsics;

public final class AttendanceViewModel extends ClearableViewModel {
    public final AldariaRepository repository;

    public AttendanceViewModel(AldariaRepository aldariaRepository) {
        super();
        Intrinsics.checkNotNullParameter(aldariaRepository, "aldariaRepository");
        this.repository = aldariaRepository;
    }
}
