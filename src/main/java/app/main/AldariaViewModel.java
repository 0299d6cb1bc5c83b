/*
 * A view model that only keeps the repository it is given; the constructor rejects a null
 * repository before storing it.
 */
package app.main;

import app.aldaria.repository.AldariaRepository;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AldariaViewModel extends ViewModel {
    public final AldariaRepository repository;

    public AldariaViewModel(AldariaRepository aldariaRepository) {
        Intrinsics.checkNotNullParameter(aldariaRepository, "aldariaRepository");
        this.repository = aldariaRepository;
    }
}
