package app.grades;

import app.aldaria.repository.AldariaRepository;

import g.q.x;

import j.s.c.j_2;

/**
 * Holds the repository that GradesViewModelFactory hands in and no other state.
 */
public final class GradesViewModel extends x {
    public final AldariaRepository repository;

    public GradesViewModel(AldariaRepository aldariaRepository) {
        j_2.e(aldariaRepository, "aldariaRepository");
        this.repository = aldariaRepository;
    }
}
