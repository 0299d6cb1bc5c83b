// Stand-in for androidx's ViewModelProvider.KeyedFactory (package-private there): a factory that is
// also told the key a model is stored under.
package g.q;

import androidx.lifecycle.ViewModelProvider;

public abstract class KeyedFactory extends OnRequeryFactory implements ViewModelProvider.Factory {
    public abstract <T extends ClearableViewModel> T create(String key, Class<T> modelClass);
}
