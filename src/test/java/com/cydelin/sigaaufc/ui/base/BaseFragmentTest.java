package com.cydelin.sigaaufc.ui.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {
    public static class Probe extends BaseFragment {
        public Probe() {
            super(0);
        }
    }

    static class Model extends g.q.x {
        boolean cleared;

        @Override
        protected void onCleared() {
            cleared = true;
        }
    }

    private static Probe probe(ActivityController<FragmentActivity> activity) {
        return (Probe) activity.get().getSupportFragmentManager().findFragmentByTag("probe");
    }

    @Test
    public void viewModelsOutliveRecreationAndAreClearedWithTheFragment() {
        ActivityController<FragmentActivity> activity = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity.get().getSupportFragmentManager().beginTransaction().add(new Probe(), "probe").commitNow();
        Probe first = probe(activity);
        Model model = new Model();
        first.k().a.put("key", model);

        activity.recreate();
        assertTrue(JobKt.getJob(first.coroutineContext).isCancelled());
        assertSame(model, probe(activity).k().a.get("key"));
        assertFalse(model.cleared);

        activity.pause().stop().destroy();
        assertTrue(model.cleared);
    }
}
