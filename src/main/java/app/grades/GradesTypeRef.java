/*
 * Captures GradesViewModelFactory as a generic type so that factory can be looked up in Kodein.
 */
package app.grades;

import org.kodein.di.TypeReference;

public final class GradesTypeRef extends TypeReference<GradesViewModelFactory> {
}
