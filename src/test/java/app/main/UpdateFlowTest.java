package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.cydelin.sigaaufc.ui.view.main.MainActivity;

import e.d.b.d.a.a.b;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateFlowTest {
    private static View installAction() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(com.google.android.material.R.id.snackbar_action);
    }

    @Test
    public void noUpdateOffersNothing() {
        assertNull(installAction());
    }

    @Test
    public void downloadedUpdateIsOfferedAndInstalledOnTap() {
        b manager = b.create(RuntimeEnvironment.getApplication());
        manager.setAvailableVersion(2);
        installAction().performClick();
        assertEquals(1, manager.b().getResult().o());
    }
}
