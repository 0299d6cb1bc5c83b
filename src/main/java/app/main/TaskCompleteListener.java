/*
 * Runs when the app update info request succeeds. If the availability and allowed-type checks
 * pass, it registers the activity's install state listener and then starts the update flow with
 * the activity's request code. Registering first means install states reach the listener from the
 * start of the flow.
 */
package app.main;

import app.portal.data.model.Version;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.cydelin.sigaaufc.ui.view.main.MainActivity;

import java.util.List;
import java.util.Objects;

public final class TaskCompleteListener<ResultT> implements OnSuccessListener {
    public final MainActivity activity;
    public final List versions;

    public TaskCompleteListener(MainActivity mainActivity, List list) {
        this.activity = mainActivity;
        this.versions = list;
    }

    @Override
    public void onSuccess(Object obj) {
        AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
        updateInfo.availableVersionCode();
        try {
            // Each stored version is only null-checked. A null entry or a non-Version element
            // throws, the catch prints the stack trace, and the update check below still runs.
            for (Version version : (Iterable<Version>) this.versions) {
                Objects.requireNonNull(version);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // The update type 0 tested here is the same type passed to startUpdateFlowForResult.
        if (updateInfo.updateAvailability() == 2 && updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
            this.activity.getAppUpdateManager().registerListener((InstallStateUpdatedListener) this.activity.installStateListener.getValue());
            this.activity.getAppUpdateManager().startUpdateFlowForResult(updateInfo, 0, this.activity, this.activity.updateRequestCode);
        }
    }
}
