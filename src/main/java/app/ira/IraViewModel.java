package app.ira;

import app.aldaria.repository.AldariaRepository;

import g.q.x;

import j.s.c.j_2;

/**
 * Holds the repository that IraViewModelFactory hands in and no other state.
 */
public final class IraViewModel extends x {
    public final AldariaRepository repository;

    public IraViewModel(AldariaRepository aldariaRepository) {
        j_2.e(aldariaRepository, "aldariaRepository");
        this.repository = aldariaRepository;
    }
}
