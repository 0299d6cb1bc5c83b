/*
 * Files-screen view model holding only the repository it is given; the constructor rejects a null
 * repository.
 */
package app.files;

import g.q.ClearableViewModel;

import app.aldaria.repository.AldariaRepository;
import kotlin.jvm.internal.Intrinsics;

public final class FilesViewModel extends ClearableViewModel {
    public final AldariaRepository repository;

    public FilesViewModel(AldariaRepository aldariaRepository) {
        super();
        Intrinsics.checkNotNullParameter(aldariaRepository, "aldariaRepository");
        this.repository = aldariaRepository;
    }

}
