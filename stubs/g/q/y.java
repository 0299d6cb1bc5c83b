// Stand-in for androidx's ViewModelProvider.Factory under its minified name g.q.y; a() is create().
package g.q;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public interface y extends ViewModelProvider.Factory {
    <T extends x> T a(Class<T> modelClass);

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) a(modelClass.asSubclass(x.class));
    }
}
