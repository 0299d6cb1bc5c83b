package app.ira;

import app.aldaria.repository.AldariaRepository;

import g.q.a0;
import g.q.x;

import j.s.c.j_2;

public final class IraViewModelFactory extends a0 {
    public final AldariaRepository repository;

    public IraViewModelFactory(AldariaRepository aldariaRepository) {
        j_2.e(aldariaRepository, "aldariaRepository");
        this.repository = aldariaRepository;
    }

    @Override // g.q.a0
    public <T extends x> T a(Class<T> cls) {
        j_2.e(cls, "modelClass");
        return (T) new IraViewModel(this.repository);
    }
}
