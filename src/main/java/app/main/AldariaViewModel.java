package app.main;

import app.aldaria.repository.AldariaRepository;

import g.q.x;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only keeps the repository it is given.
 */
public final class AldariaViewModel extends x {
    public final AldariaRepository repository;

    public AldariaViewModel(AldariaRepository aldariaRepository) {
        Intrinsics.checkNotNullParameter(aldariaRepository, "aldariaRepository");
        this.repository = aldariaRepository;
    }
}
