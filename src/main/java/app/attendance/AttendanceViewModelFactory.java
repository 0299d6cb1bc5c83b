package app.attendance;

import g.q.a0;
import g.q.x;

import app.aldaria.repository.AldariaRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every view model this factory builds gets the same repository instance.
 */
public final class AttendanceViewModelFactory extends a0 {
    public final AldariaRepository repository;

    public AttendanceViewModelFactory(AldariaRepository aldariaRepository) {
        super();
        Intrinsics.checkNotNullParameter(aldariaRepository, "aldariaRepository");
        this.repository = aldariaRepository;
    }

    @Override
    public <T extends x> T a(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) (new AttendanceViewModel(this.repository));
    }
}
