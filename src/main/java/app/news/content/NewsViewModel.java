package app.news.content;

import app.aldaria.repository.AldariaRepository;

import g.q.x;

import j.s.c.j_2;

/**
 * Only keeps the repository it is given for the news screen.
 */
public final class NewsViewModel extends x {
    public final AldariaRepository repository;

    public NewsViewModel(AldariaRepository aldariaRepository) {
        j_2.e(aldariaRepository, "aldariaRepository");
        this.repository = aldariaRepository;
    }
}
