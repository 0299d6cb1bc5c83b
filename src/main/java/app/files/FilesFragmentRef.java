package app.files;

import n.b.a.e0;

/**
 * Carries the FilesViewModelFactory type for the lookup in FilesFragment's constructor.
 */
public final class FilesFragmentRef extends e0<FilesViewModelFactory> {
}
