package app.grades;

import app.aldaria.repository.AldariaRepository;

import g.q.a0;
import g.q.x;

import j.s.c.j_2;

public final class GradesViewModelFactory extends a0 {
    public final AldariaRepository repository;

    public GradesViewModelFactory(AldariaRepository aldariaRepository) {
        j_2.e(aldariaRepository, "aldariaRepository");
        this.repository = aldariaRepository;
    }

    @Override // g.q.a0
    public <T extends x> T a(Class<T> cls) {
        j_2.e(cls, "modelClass");
        return (T) new GradesViewModel(this.repository);
    }
}
