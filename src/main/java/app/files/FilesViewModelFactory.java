package app.files;

import g.q.a0;
import g.q.x;

import app.aldaria.repository.AldariaRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every view model this factory builds shares one repository instance.
 */
public final class FilesViewModelFactory extends a0 {
    public final AldariaRepository repository;

    public FilesViewModelFactory(AldariaRepository aldariaRepository) {
        super();
        Intrinsics.checkNotNullParameter(aldariaRepository, "aldariaRepository");
        this.repository = aldariaRepository;
    }

    @Override
    public <T extends x> T a(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) (new FilesViewModel(this.repository));
    }
}
