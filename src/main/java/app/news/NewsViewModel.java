/*
 * ViewModel that holds the AldariaRepository it was built with; NewsViewModelFactory creates it,
 * and a null repository throws.
 */
package app.news;

import g.q.ClearableViewModel;

import app.aldaria.repository.AldariaRepository;

import kotlin.jvm.internal.Intrinsics;

public final class NewsViewModel extends ClearableViewModel {
    public final AldariaRepository repository;

    public NewsViewModel( AldariaRepository aldariaRepository) {
        super();
        Intrinsics.checkNotNullParameter(aldariaRepository, "aldariaRepository");
        this.repository = aldariaRepository;
    }
}
