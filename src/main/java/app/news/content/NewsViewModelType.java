package app.news.content;

import n.b.a.e0;

/**
 * Carries the NewsViewModelFactory type for the instance lookup in NewsContentFragment.
 */
public final class NewsViewModelType extends e0<NewsViewModelFactory> {
}
