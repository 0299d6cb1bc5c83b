// Stand-in for androidx's ViewModelStore, whose map is package-private there. It lives in the owner's
// real ViewModelStore as a ViewModel, so its models live as long as real ones and are cleared with it.
package g.q;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.HashMap;

public class ViewModelStore extends ViewModel {
    public final HashMap<String, ClearableViewModel> map = new HashMap<>();

    public static ViewModelStore of(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory()).get(ViewModelStore.class);
    }

    @Override
    protected void onCleared() {
        for (ClearableViewModel model : map.values()) {
            model.clear();
        }
        map.clear();
    }
}
