package app.attendance.viewmodel;

import g.q.x;

import app.aldaria.repository.AldariaRepository;
import j.s.c.Intrinsics;

/**
 * Created by AttendanceListViewModelFactory with the repository that factory holds.
 */
public final class AttendanceListViewModel extends x {
    public final AldariaRepository repository;

    public AttendanceListViewModel(AldariaRepository aldariaRepository) {
        super();
        Intrinsics.e(aldariaRepository, "aldariaRepository");
        this.repository = aldariaRepository;
    }
}
