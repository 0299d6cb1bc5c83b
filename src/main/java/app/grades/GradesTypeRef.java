package app.grades;

import n.b.a.e0;

/**
 * Names GradesViewModelFactory as the type the fragment asks the container for.
 */
public final class GradesTypeRef extends e0<GradesViewModelFactory> {
}
