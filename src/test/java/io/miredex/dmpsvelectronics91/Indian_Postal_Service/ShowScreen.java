/*
 * Prints a readable trace of one screen's state at opening and after each clock tick, reusing
 * ScreensTest's field-based helpers.
 */
package io.miredex.dmpsvelectronics91.Indian_Postal_Service;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Clock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: opens the screen named by -Dscreen (default ApplyOnline) under Robolectric, prints
 * what it shows, then lets its clock tick -Dticks times (default 4), printing it after each tick.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowScreen {
	@Test
	public void show() throws Exception {
		String name = System.getProperty("screen", "ApplyOnline");
		// The property must be a simple class name in this package: an unknown name makes
		// Class.forName throw, and a class that does not extend FormRuntime makes asSubclass
		// throw.
		Class<? extends FormRuntime> type = Class.forName(getClass().getPackageName() + "." + name)
				.asSubclass(FormRuntime.class);
		FormRuntime screen = Robolectric.buildActivity(type).setup().get();
		Clock clock = (Clock) ScreensTest.component(screen, "Clock1");
		print("opened", screen, clock);
		for (int tick = 1; tick <= Integer.getInteger("ticks", 4); tick++) {
			// Idling for the clock's own interval advances one tick; once the clock has stopped,
			// further idles change nothing.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clock.TimerInterval()));
			print("after tick " + tick, screen, clock);
		}
	}

	private static void print(String when, FormRuntime screen, Clock clock) throws Exception {
		StringBuilder out = new StringBuilder(when + ": title \"" + screen.getTitle() + "\"; labels shown:");
		for (String label : new String[] { "Label1", "Label2", "Label3" }) {
			View view = ScreensTest.view(screen, label);
			// isShown is false for a label inside the hidden box, so once the page appears no
			// labels are listed.
			if (view.isShown()) {
				out.append(" \"").append(((TextView) view).getText()).append('"');
			}
		}
		WebView page = (WebView) ScreensTest.view(screen, "WebViewer1");
		// The last requested URL stays set, so it is printed at every step.
		out.append("; web viewer asked for ").append(shadowOf(page).getLastLoadedUrl())
				.append(page.isShown() ? ", shown" : ", hidden")
				.append("; Clock1 ").append(clock.TimerEnabled() ? "running" : "stopped");
		System.out.println(out);
	}
}
