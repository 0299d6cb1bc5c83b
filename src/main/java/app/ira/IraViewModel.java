/*
 * Clearable view model that holds only the repository it is given and rejects null; IraFragment
 * obtains it through IraViewModelFactory and its view model store.
 */
package app.ira;

import app.aldaria.repository.AldariaRepository;

import g.q.ClearableViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class IraViewModel extends ClearableViewModel {
    public final AldariaRepository repository;

    public IraViewModel(AldariaRepository aldariaRepository) {
        Intrinsics.checkNotNullParameter(aldariaRepository, "aldariaRepository");
        this.repository = aldariaRepository;
    }
}
