package app.files;

import g.q.a0;
import g.q.x;

import app.aldaria.repository.AldariaRepository;
import j.s.c.Intrinsics;

/**
 * Every view model this factory builds shares one repository instance.
 */
public final class FilesViewModelFactory extends a0 {
    public final AldariaRepository repository;

    public FilesViewModelFactory(AldariaRepository aldariaRepository) {
        super();
        Intrinsics.e(aldariaRepository, "aldariaRepository");
        this.repository = aldariaRepository;
    }

    @Override
    public <T extends x> T a(Class<T> modelClass) {
        Intrinsics.e(modelClass, "modelClass");
        return (T) (new FilesViewModel(this.repository));
    }
}
