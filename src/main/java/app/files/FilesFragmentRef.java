/*
 * Type token for FilesViewModelFactory, used by the Kodein lookup in FilesFragment.
 */
package app.files;

import org.kodein.di.TypeReference;

public final class FilesFragmentRef extends TypeReference<FilesViewModelFactory> {
}
