package app.grades;

import app.aldaria.repository.AldariaRepository;

import g.q.a0;
import g.q.x;

import kotlin.jvm.internal.Intrinsics;

public final class GradesViewModelFactory extends a0 {
    public final AldariaRepository repository;

    public GradesViewModelFactory(AldariaRepository aldariaRepository) {
        Intrinsics.checkNotNullParameter(aldariaRepository, "aldariaRepository");
        this.repository = aldariaRepository;
    }

    @Override // g.q.a0
    public <T extends x> T a(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        return (T) new GradesViewModel(this.repository);
    }
}
