/*
 * Starts MainActivity under Robolectric and records install-status changes from an update manager,
 * checking that nothing happens without an offered version and that the click listener yields two
 * statuses in order.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cydelin.sigaaufc.ui.view.main.MainActivity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateFlowTest {
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks posted to the main looper, such as the success listeners onCreate
        // registers.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void availableUpdateIsDownloadedAtStartAndInstalledOnRequest() {
        AppUpdateManager manager = AppUpdateManagerFactory.create(RuntimeEnvironment.getApplication());
        List<Integer> states = new ArrayList<>();
        manager.registerListener(state -> states.add(state.installStatus()));
        start();
        // With no version offered, the first start produces no install status.
        assertTrue(states.isEmpty());

        // The version is offered before a second activity starts, so that activity's update check
        // sees it.
        manager.setAvailableVersion(2);
        new DrawerToggleClickListener(start()).onClick(null);
        // The listener must see exactly status 11 then status 4.
        assertEquals(Arrays.asList(11, 4), states);
    }
}
