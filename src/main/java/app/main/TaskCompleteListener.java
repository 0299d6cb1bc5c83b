package app.main;

import app.portal.data.model.Version;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.cydelin.sigaaufc.ui.view.main.MainActivity;

import java.util.List;
import java.util.Objects;

public final class TaskCompleteListener<ResultT> implements OnSuccessListener {
    public final MainActivity activity;
    public final List tasks;

    public TaskCompleteListener(MainActivity mainActivity, List list) {
        this.activity = mainActivity;
        this.tasks = list;
    }

    @Override
    public void onSuccess(Object obj) {
        AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
        updateInfo.availableVersionCode();
        Iterable versions = this.tasks;
        // A null entry ends the loop early. The exception is printed and the update check below
        // still runs.
        try {
            for (Version version : (Iterable<Version>) versions) {
                Objects.requireNonNull(version);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        if (updateInfo.updateAvailability() == 2 && updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
            MainActivity.access$getAppUpdateManager$p(this.activity).registerListener((InstallStateUpdatedListener) this.activity.installStateListener$delegate.getValue());
            AppUpdateManager updateManager = MainActivity.access$getAppUpdateManager$p(this.activity);
            MainActivity mainActivity2 = this.activity;
            updateManager.startUpdateFlowForResult(updateInfo, 0, mainActivity2, mainActivity2.updateRequestCode);
        }
    }
}
