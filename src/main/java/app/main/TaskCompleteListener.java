package app.main;

import app.portal.data.model.Version;

import com.cydelin.sigaaufc.ui.view.main.MainActivity;

import java.util.List;
import java.util.Objects;

public final class TaskCompleteListener<ResultT> implements e.d.b.d.a.h.b {
    public final MainActivity activity;
    public final List tasks;

    public TaskCompleteListener(MainActivity mainActivity, List list) {
        this.activity = mainActivity;
        this.tasks = list;
    }

    @Override
    public void a(Object obj) {
        e.d.b.d.a.a.a updateInfo = (e.d.b.d.a.a.a) obj;
        updateInfo.a();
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
        if (updateInfo.o() == 2 && updateInfo.j(e.d.b.d.a.a.c.c(0)) != null) {
            MainActivity.access$getAppUpdateManager$p(this.activity).c((e.d.b.d.a.d.b) this.activity.installStateListener$delegate.getValue());
            e.d.b.d.a.a.b updateManager = MainActivity.access$getAppUpdateManager$p(this.activity);
            MainActivity mainActivity2 = this.activity;
            updateManager.d(updateInfo, 0, mainActivity2, mainActivity2.updateRequestCode);
        }
    }
}
