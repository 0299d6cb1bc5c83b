/*
 * Clearable view model that holds only the repository it is given and rejects null; GradesFragment
 * obtains it through GradesViewModelFactory and its view model store.
 */
package app.grades;

import app.aldaria.repository.AldariaRepository;

import g.q.ClearableViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class GradesViewModel extends ClearableViewModel {
    public final AldariaRepository repository;

    public GradesViewModel(AldariaRepository aldariaRepository) {
        Intrinsics.checkNotNullParameter(aldariaRepository, "aldariaRepository");
        this.repository = aldariaRepository;
    }
}
