package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.cydelin.sigaaufc.ui.view.main.MainActivity;

import e.d.b.d.a.a.b;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateFlowTest {
    private static ArrayList<View> installActions() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, "Instalar", View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    @Test
    public void noUpdateOffersNothing() {
        assertTrue(installActions().isEmpty());
    }

    @Test
    public void downloadedUpdateIsOfferedAndInstalledOnTap() {
        b manager = b.create(RuntimeEnvironment.getApplication());
        manager.setAvailableVersion(2);
        installActions().get(0).performClick();
        assertEquals(1, manager.b().getResult().o());
    }
}
