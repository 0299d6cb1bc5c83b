/*
 * Captures IraViewModelFactory as a generic type so that factory can be looked up in Kodein.
 */
package app.ira;

import org.kodein.di.TypeReference;

public final class IraTypeRef extends TypeReference<IraViewModelFactory> {
}
