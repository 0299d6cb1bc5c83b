// Stand-in for androidx's ViewModelProvider.KeyedFactory (package-private there) under its minified name
// g.q.z; b() is create(key, class).
package g.q;

import androidx.lifecycle.ViewModelProvider;

public abstract class z extends b0 implements ViewModelProvider.Factory {
    public abstract <T extends x> T b(String key, Class<T> modelClass);
}
