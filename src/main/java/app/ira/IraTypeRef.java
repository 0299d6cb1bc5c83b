package app.ira;

import n.b.a.e0;

/**
 * Names IraViewModelFactory as the type the fragment asks the container for.
 */
public final class IraTypeRef extends e0<IraViewModelFactory> {
}
