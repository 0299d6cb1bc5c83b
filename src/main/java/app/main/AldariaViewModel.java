package app.main;

import app.aldaria.repository.AldariaRepository;

import g.q.x;

import j.s.c.j_2;

/**
 * Only keeps the repository it is given.
 */
public final class AldariaViewModel extends x {
    public final AldariaRepository repository;

    public AldariaViewModel(AldariaRepository aldariaRepository) {
        j_2.e(aldariaRepository, "aldariaRepository");
        this.repository = aldariaRepository;
    }
}
