/*
 * A navigate-up listener that ignores the block given to its constructor and always reports
 * navigate-up as not handled.
 */
package app.main;

import androidx.navigation.ui.AppBarConfiguration;
import kotlin.jvm.functions.Function0;

public final class FalseSupplier implements AppBarConfiguration.OnNavigateUpListener {
    public FalseSupplier(Function0<Boolean> block) {
    }

    @Override
    public final boolean onNavigateUp() {
        return false;
    }
}
