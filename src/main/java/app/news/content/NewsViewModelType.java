/*
 * A type token whose generic argument lets Kodein find the NewsViewModelFactory binding.
 */
package app.news.content;

import org.kodein.di.TypeReference;

public final class NewsViewModelType extends TypeReference<NewsViewModelFactory> {
}
