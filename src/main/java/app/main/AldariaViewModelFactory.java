package app.main;

import app.aldaria.repository.AldariaRepository;

import g.q.a0;
import g.q.x;

import kotlin.jvm.internal.Intrinsics;

public final class AldariaViewModelFactory extends a0 {
    public final AldariaRepository repository;

    public AldariaViewModelFactory(AldariaRepository aldariaRepository) {
        Intrinsics.checkNotNullParameter(aldariaRepository, "aldariaRepository");
        this.repository = aldariaRepository;
    }

    @Override
    public <T extends x> T a(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        return (T) new AldariaViewModel(this.repository);
    }
}
