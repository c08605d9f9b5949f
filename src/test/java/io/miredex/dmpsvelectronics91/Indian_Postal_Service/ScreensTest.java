/*
 * Opens each screen under Robolectric and checks its state right after creation and its countdown
 * over four simulated seconds. The static helpers reach components through their public fields and
 * are shared with the other tests.
 */
package io.miredex.dmpsvelectronics91.Indian_Postal_Service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	static FormRuntime[] openEachScreen() {
		// The order must match the labels array used below.
		return new FormRuntime[] { Robolectric.buildActivity(ApplyOnline.class).setup().get(),
				Robolectric.buildActivity(CheckStates.class).setup().get(),
				Robolectric.buildActivity(Correction.class).setup().get() };
	}

	static Object component(FormRuntime screen, String name) throws Exception {
		// Works because $define stores each component in the public field of the same name.
		return screen.getClass().getField(name).get(screen);
	}

	static View view(FormRuntime screen, String component) throws Exception {
		return ((AndroidViewComponent) component(screen, component)).getView();
	}

	static String text(FormRuntime screen, String label) throws Exception {
		return ((TextView) view(screen, label)).getText().toString();
	}

	@Test
	public void eachScreenOpensWithItsNameLabelsAndHiddenPage() throws Exception {
		FormRuntime[] screens = openEachScreen();
		String[] labels = { "Apply Online", "Check States", "Correction" };
		for (int i = 0; i < screens.length; i++) {
			FormRuntime screen = screens[i];
			assertEquals(screen.getClass().getSimpleName(), screen.getTitle().toString());
			assertEquals(labels[i], text(screen, "Label1"));
			assertEquals("Please wait...", text(screen, "Label2"));
			// Initialize has already written WaitTicks.
			assertEquals("3", text(screen, "Label3"));
			assertEquals(View.VISIBLE, view(screen, "VerticalArrangement1").getVisibility());
			WebView page = (WebView) view(screen, "WebViewer1");
			// The page is requested while the viewer is still hidden.
			assertEquals("https://indiapostgdsonline.gov.in/", shadowOf(page).getLastLoadedUrl());
			assertEquals(View.GONE, page.getVisibility());
		}
	}

	@Test
	public void clockCountsDownThenShowsThePageAndStops() throws Exception {
		CheckStates screen = Robolectric.buildActivity(CheckStates.class).setup().get();
		// After 1, 2, 3 and 4 seconds: 2 and 1 while waiting, 0 when Ticks reaches 3, and 0 again
		// because the clock has stopped.
		String[] shown = { "2", "1", "0", "0" };
		for (int tick = 0; tick < shown.length; tick++) {
			// Only the first two ticks leave the box up; the third reveals the page.
			boolean waiting = tick < 2;
			// Idling the main looper for one interval fires a single tick.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
			assertEquals(shown[tick], text(screen, "Label3"));
			assertEquals(waiting ? View.VISIBLE : View.GONE, view(screen, "VerticalArrangement1").getVisibility());
			assertEquals(waiting ? View.GONE : View.VISIBLE, view(screen, "WebViewer1").getVisibility());
		}
	}
}
