package app.attendance;

import g.q.a0;
import g.q.x;

import app.aldaria.repository.AldariaRepository;
import j.s.c.Intrinsics;

/**
 * Every view model this factory builds gets the same repository instance.
 */
public final class AttendanceViewModelFactory extends a0 {
    public final AldariaRepository repository;

    public AttendanceViewModelFactory(AldariaRepository aldariaRepository) {
        super();
        Intrinsics.e(aldariaRepository, "aldariaRepository");
        this.repository = aldariaRepository;
    }

    @Override
    public <T extends x> T a(Class<T> modelClass) {
        Intrinsics.e(modelClass, "modelClass");
        return (T) (new AttendanceViewModel(this.repository));
    }
}
