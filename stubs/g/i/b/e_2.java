// Stand-in for androidx core-ktx's ViewKt under its minified name g.i.b.e_2; S() is setVisible.
package g.i.b;

import android.view.View;

import androidx.core.view.ViewKt;

public final class e_2 {
    public static void S(View view, boolean visible) {
        ViewKt.setVisible(view, visible);
    }
}
