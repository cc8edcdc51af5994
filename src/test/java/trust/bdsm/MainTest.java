package trust.bdsm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as a launcher would. Run alone (mvn test -Dtest=MainTest) it is the app's start
 * under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/**
	 * Clears the loaded list and the settings singleton, which outlive a test in this JVM, then
	 * starts the launcher activity named by the manifest and waits until loading has finished.
	 */
	static Main startMain() throws Exception {
		markMessagesUnloaded();
		Field settings = SettingsService.class.getDeclaredField("sInstance");
		settings.setAccessible(true);
		settings.set(null, null);
		Application app = RuntimeEnvironment.getApplication();
		// Starting through the manifest's launcher intent checks that Main is the declared entry
		// point; the cast to Main fails otherwise.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs create, start and resume, and the resume is what begins loading.
		Main main = (Main)Robolectric.buildActivity(launcher, launch).setup().get();
		awaitLoaded();
		return main;
	}

	/** Clears Utils.init, so that the next resume of Main loads the messages again. */
	static void markMessagesUnloaded() throws Exception {
		Field init = Utils.class.getDeclaredField("init");
		init.setAccessible(true);
		init.setBoolean(null, false);
	}

	/** Runs the main looper until the messages are loaded and the progress dialog is closed. */
	static void awaitLoaded() throws InterruptedException {
		// The ten-second cap stops a stuck load from hanging the run; the assertions then fail
		// instead.
		long deadline = System.currentTimeMillis() + 10000;
		while ((!Utils.isMessagesInit() || ShadowDialog.getLatestDialog().isShowing())
				&& System.currentTimeMillis() < deadline) {
			Thread.sleep(10);
			// Loading runs on another thread. The sleep gives it time, and idling the main looper
			// runs what it posted there.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void startLoadsMessagesBehindProgressDialog() throws Exception {
		Main main = startMain();

		Application app = RuntimeEnvironment.getApplication();
		assertTrue(Utils.isMessagesInit());
		assertArrayEquals(app.getResources().getStringArray(R.array.messages),
				Utils.getMessages(app, Utils.MODE.VIEW));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof BlaProgressDialog);
		// The bar must end full at 100 before the dialog closes.
		assertEquals(100, ((BlaProgressDialog)dialog).getProgress());
		assertFalse(dialog.isShowing());
		for (int id : new int[]{R.id.btn_all, R.id.btn_con, R.id.btn_random, R.id.btn_show_favorites})
			assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
	}

	@Test
	public void returningWhileLoadingStopsTheFirstThread() throws Exception {
		markMessagesUnloaded();
		ActivityController<Main> controller = Robolectric.buildActivity(Main.class).create().start().resume();
		Field progressThread = Main.class.getDeclaredField("progressThread");
		progressThread.setAccessible(true);
		// The thread from the first resume is read now, because the second resume replaces the
		// field.
		Thread first = (Thread)progressThread.get(controller.get());
		// The list loads at once here, so it is marked unloaded again: the user is back before it is.
		markMessagesUnloaded();
		// Because the list is unloaded, returning through restart to resume starts a second load.
		controller.pause().stop().restart().start().resume();
		Thread second = (Thread)progressThread.get(controller.get());
		awaitLoaded();

		// The second resume must make a new thread, and the first must end within two seconds
		// rather than keep running beside it.
		assertTrue(first != second);
		first.join(2000);
		assertFalse(first.isAlive());
	}
}
