/*
 * A click handler whose tap asks the main activity's app update manager to complete an update that
 * has already been downloaded.
 */
package app.main;

import android.view.View;

import com.cydelin.sigaaufc.ui.view.main.MainActivity;

public final class DrawerToggleClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DrawerToggleClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getAppUpdateManager().completeUpdate();
    }
}
