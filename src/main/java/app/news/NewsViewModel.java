package app.news;

import g.q.x;

import app.aldaria.repository.AldariaRepository;

import j.s.c.j_2;

/**
 * Holds only the repository; it keeps no news data of its own.
 */
public final class NewsViewModel extends x {
    public final AldariaRepository repository;

    public NewsViewModel( AldariaRepository aldariaRepository) {
        super();
        j_2.e(aldariaRepository, "aldariaRepository");
        this.repository = aldariaRepository;
    }
}
