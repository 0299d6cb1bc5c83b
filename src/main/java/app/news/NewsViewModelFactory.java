package app.news;

import g.q.a0;
import g.q.x;

import app.aldaria.repository.AldariaRepository;

import j.s.c.j_2;

public final class NewsViewModelFactory extends a0 {
    public final AldariaRepository repository;

    @Override
    public <T extends x> T a( Class<T> modelClass) {
        j_2.e(modelClass, "modelClass");
        return  (T) (new NewsViewModel(this.repository));
    }

    public NewsViewModelFactory( AldariaRepository aldariaRepository) {
        super();
        j_2.e(aldariaRepository, "aldariaRepository");
        this.repository = aldariaRepository;
    }
}
