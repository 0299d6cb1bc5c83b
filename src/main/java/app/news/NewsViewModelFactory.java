package app.news;

import g.q.a0;
import g.q.x;

import app.aldaria.repository.AldariaRepository;

import kotlin.jvm.internal.Intrinsics;

public final class NewsViewModelFactory extends a0 {
    public final AldariaRepository repository;

    @Override
    public <T extends x> T a( Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return  (T) (new NewsViewModel(this.repository));
    }

    public NewsViewModelFactory( AldariaRepository aldariaRepository) {
        super();
        Intrinsics.checkNotNullParameter(aldariaRepository, "aldariaRepository");
        this.repository = aldariaRepository;
    }
}
