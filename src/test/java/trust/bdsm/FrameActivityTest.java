/*
 * Drives the message screen end to end. Each test starts the app through MainTest.startMain,
 * clicks one of Main's buttons, and builds the FrameActivity from the intent Main started, so the
 * mode Main picked reaches the screen only through that intent. Assertions compare the shown text
 * and the 1-based "k/n" index label against the resource list of messages. Favorites and the saved
 * reading position live in SettingsService, so tests that mark favorites or pause a screen then
 * open a second screen to see that state read back.
 */
package trust.bdsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Each job of the message screen, reached through Main's buttons. */
@RunWith(RobolectricTestRunner.class)
public class FrameActivityTest {
	private Application app;
	private Main main;
	private String[] messages;

	@Before
	public void startApp() throws Exception {
		// Resets the load flag and the settings singleton, then waits until loading ends, so each
		// test sees a freshly loaded list and not the settings instance of an earlier test in the
		// same JVM.
		main = MainTest.startMain();
		app = RuntimeEnvironment.getApplication();
		// The expected list: message i is shown with the label (i+1)/n.
		messages = app.getResources().getStringArray(R.array.messages);
	}

	/** Clicks a button of Main and runs the FrameActivity that it starts. */
	private ActivityController<FrameActivity> open(int button) {
		main.findViewById(button).performClick();
		// Robolectric records the started intent instead of launching it, so the intent is taken
		// here and run by hand with its extras intact.
		Intent started = shadowOf(main).getNextStartedActivity();
		// setup() runs create, start, resume and visible before returning, and the controller is
		// returned so callers can pause the screen later.
		return Robolectric.buildActivity(FrameActivity.class, started).setup();
	}

	private static String text(FrameActivity frame, int id) {
		return ((TextView)frame.findViewById(id)).getText().toString();
	}

	private static void click(FrameActivity frame, int id) {
		frame.findViewById(id).performClick();
	}

	private static boolean heartShown(FrameActivity frame) {
		return frame.findViewById(R.id.img_favorite).getVisibility() == View.VISIBLE;
	}

	@Test
	public void allOpensOnFirstMessage() {
		FrameActivity frame = open(R.id.btn_all).get();
		assertEquals(app.getString(R.string.app_name), frame.getTitle().toString());
		assertEquals(messages[0], text(frame, R.id.message));
		assertEquals("1/" + messages.length, text(frame, R.id.message_index));
	}

	@Test
	public void browsingStepsAndWrapsAtBothEnds() {
		FrameActivity frame = open(R.id.btn_all).get();
		int n = messages.length;
		// Back from index 0 wraps to the last message, labelled n/n, for example 5/5 with five
		// messages.
		click(frame, R.id.btn_back1);
		assertEquals(messages[n - 1], text(frame, R.id.message));
		assertEquals(n + "/" + n, text(frame, R.id.message_index));
		click(frame, R.id.btn_back1);
		assertEquals((n - 1) + "/" + n, text(frame, R.id.message_index));
		// From index n-2, two forwards reach n-1 and then wrap to 0, and a third reaches index 1.
		click(frame, R.id.btn_forward1);
		click(frame, R.id.btn_forward1);
		assertEquals(messages[0], text(frame, R.id.message));
		click(frame, R.id.btn_forward1);
		assertEquals(messages[1], text(frame, R.id.message));
		assertEquals("2/" + n, text(frame, R.id.message_index));
	}

	@Test
	public void continueReopensAtIndexSavedOnPause() {
		ActivityController<FrameActivity> viewing = open(R.id.btn_all);
		click(viewing.get(), R.id.btn_forward1);
		click(viewing.get(), R.id.btn_forward1);
		// Pausing stores the current index, 2, which the Continue button reads back.
		viewing.pause();

		FrameActivity frame = open(R.id.btn_con).get();
		assertEquals(messages[2], text(frame, R.id.message));
		assertEquals("3/" + messages.length, text(frame, R.id.message_index));

		// An index equal to the list length is past the end, and the screen finishes at once
		// instead of showing a message.
		SettingsService.getInstance(app).saveMessageIndex(messages.length);
		assertTrue(open(R.id.btn_con).get().isFinishing());
	}

	@Test
	public void randomOpensWithinTheList() {
		FrameActivity frame = open(R.id.btn_random).get();
		// The label is split into the 1-based position and the total, so the random pick can be
		// checked against both.
		String[] index = text(frame, R.id.message_index).split("/");
		int shown = Integer.parseInt(index[0]);
		assertEquals(String.valueOf(messages.length), index[1]);
		assertTrue(shown >= 1 && shown <= messages.length);
		assertEquals(messages[shown - 1], text(frame, R.id.message));
	}

	@Test
	public void favoritesAreMarkedListedInOrderAndUnmarked() {
		String title = "Favorites " + app.getString(R.string.app_name);
		// With no favorites the screen shows a placeholder labelled 1/1 rather than an empty view.
		FrameActivity empty = open(R.id.btn_show_favorites).get();
		assertEquals(title, empty.getTitle().toString());
		assertEquals("No items", text(empty, R.id.message));
		assertEquals("1/1", text(empty, R.id.message_index));

		FrameActivity viewing = open(R.id.btn_all).get();
		click(viewing, R.id.btn_forward1);
		click(viewing, R.id.btn_forward1);
		assertFalse(heartShown(viewing));
		// Index 2 is marked before index 0, which checks that the favorites screen lists them in
		// message order, not marking order.
		click(viewing, R.id.btn_add_to_favor);
		assertTrue(heartShown(viewing));
		click(viewing, R.id.btn_back1);
		click(viewing, R.id.btn_back1);
		click(viewing, R.id.btn_add_to_favor);
		// Favorites are looked up by the hash code of the message text.
		assertTrue(SettingsService.getInstance(app).isMessageFavorite(messages[2].hashCode()));

		FrameActivity favorites = open(R.id.btn_show_favorites).get();
		assertEquals(title, favorites.getTitle().toString());
		assertEquals(messages[0], text(favorites, R.id.message));
		assertEquals("1/2", text(favorites, R.id.message_index));
		assertTrue(heartShown(favorites));
		click(favorites, R.id.btn_forward1);
		assertEquals(messages[2], text(favorites, R.id.message));
		// On the favorites screen the same button unmarks the shown message and hides the heart.
		click(favorites, R.id.btn_add_to_favor);
		assertFalse(heartShown(favorites));
		assertFalse(SettingsService.getInstance(app).isMessageFavorite(messages[2].hashCode()));
	}

	@Test
	public void smsCarriesShownMessage() {
		FrameActivity frame = open(R.id.btn_all).get();
		click(frame, R.id.btn_forward1);
		click(frame, R.id.btn_sms1);
		Intent sms = shadowOf(frame).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		// The number part is "#", so only the body extra carries the message.
		assertEquals("sms:#", sms.getDataString());
		assertEquals(messages[1], sms.getStringExtra("sms_body"));
	}

	@Test
	public void emailOffersChooserWithShownMessage() {
		FrameActivity frame = open(R.id.btn_all).get();
		click(frame, R.id.btn_email1);
		Intent chooser = shadowOf(frame).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The send intent is wrapped in a chooser and read back from EXTRA_INTENT.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("Love SMS", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(messages[0], mail.getStringExtra(Intent.EXTRA_TEXT));
	}
}
