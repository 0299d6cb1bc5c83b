// Stand-in for androidx's ViewModelStore under its minified name g.q.c0. It lives in the owner's
// real ViewModelStore as a ViewModel, so its models live as long as real ones and are cleared with it.
package g.q;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.HashMap;

public class c0 extends ViewModel {
    public final HashMap<String, x> a = new HashMap<>();

    public static c0 of(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory()).get(c0.class);
    }

    @Override
    protected void onCleared() {
        for (x model : a.values()) {
            model.a();
        }
        a.clear();
    }
}
