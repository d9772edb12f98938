/*
 * Checks under Robolectric that starting the app with its package signature replaced by an
 * unrelated certificate leaves a delayed task on the main looper, and that the app's declared
 * C2D_MESSAGE permission still resolves afterwards.
 */
package your.daddy.whos.simulator.mod;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

	@Test
	public void startQueuesExitOnForeignCertificate() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		// The main looper must be idle first, so any task found later was queued by onCreate.
		assertEquals(Duration.ZERO, looper.getNextScheduledTaskTime());
		PackageManager pm = app.getPackageManager();
		shadowOf(pm).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[] {new Signature("0a")};
		app.onCreate();
		// The delay is the scheduled uptime minus the current uptime; for example, 3000 ms falls
		// inside the 2000–6000 window.
		long delay = looper.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
		assertTrue(delay >= 2000 && delay <= 6000);
		assertNotNull(pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0));
	}

}
