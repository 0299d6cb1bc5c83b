/*
 * A view model for the news content screen that only keeps the repository passed in; a null
 * repository is rejected at construction.
 */
package app.news.content;

import app.aldaria.repository.AldariaRepository;

import g.q.ClearableViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class NewsViewModel extends ClearableViewModel {
    public final AldariaRepository repository;

    public NewsViewModel(AldariaRepository aldariaRepository) {
        Intrinsics.checkNotNullParameter(aldariaRepository, "aldariaRepository");
        this.repository = aldariaRepository;
    }
}
