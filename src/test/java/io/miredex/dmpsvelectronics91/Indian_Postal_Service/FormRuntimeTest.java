/*
 * Checks FormRuntime through an opened ApplyOnline form and through each screen. It covers the
 * environment procedures called through the frame's ModuleMethods, the checks dispatchEvent makes
 * before it runs a handler, and how a failing handler or a direct process-exception call reaches
 * an alert dialog.
 */
package io.miredex.dmpsvelectronics91.Indian_Postal_Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.google.appinventor.components.runtime.EventDispatcher;

import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FormRuntimeTest {
	/**
	 * setup takes the activity through creation, so $define has run and every component field is
	 * filled.
	 */
	private final ApplyOnline form = Robolectric.buildActivity(ApplyOnline.class).setup().get();

	@Test
	public void environmentProceduresRunThroughTheFrame() throws Throwable {
		Symbol bound = Symbol.valueOf("Bound");
		Symbol unbound = Symbol.valueOf("Unbound");
		// Called through applyN rather than directly; a one-argument lookup of an unbound name
		// gives FALSE, while a two-argument one returns the supplied default.
		form.add$Mnto$Mnform$Mnenvironment.applyN(new Object[] { bound, "value" });
		assertEquals("value", form.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[] { bound }));
		assertEquals(Boolean.FALSE, form.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[] { unbound }));
		assertEquals("default", form.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[] { unbound, "default" }));
		assertEquals(Boolean.TRUE, form.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(new Object[] { bound }));
		assertEquals(Boolean.FALSE, form.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(new Object[] { unbound }));
		// A String where a Symbol is required makes the frame throw WrongType naming the procedure
		// and the argument position.
		WrongType wrong = assertThrows(WrongType.class,
				() -> form.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[] { "Bound" }));
		assertTrue(wrong.getMessage(), wrong.getMessage().contains("argument 1 to lookup-in-form-environment"));
	}

	@Test
	public void dispatchRefusesStrangersAndReportsAFailingHandler() {
		Symbol ticks = Symbol.valueOf("Ticks");
		// Ghost is registered but not bound, so dispatchEvent refuses the event and drops the
		// registration.
		EventDispatcher.registerEventForDelegation(form, "Ghost", "Poke");
		assertFalse(EventDispatcher.dispatchEvent(form.Clock1, "Poke"));
		form.addToFormEnvironment(Symbol.valueOf("Ghost"), form.Clock1);
		form.addToFormEnvironment(Symbol.valueOf("Ghost$Poke"), form.Clock1$Timer);
		// Still refused, because the first refusal removed Ghost's registration.
		assertFalse(EventDispatcher.dispatchEvent(form.Clock1, "Poke"));
		// Label1 is not the component bound to Clock1, so the handler never runs and Ticks stays
		// 0.
		assertFalse(form.dispatchEvent(form.Label1, "Clock1", "Timer", new Object[0]));
		assertEquals(0, form.lookupInGlobalVarEnvironment(ticks));

		// A non-Integer Ticks makes the handler's cast throw; dispatchEvent reports it through
		// processException and returns false.
		form.addToGlobalVarEnvironment(ticks, "many");
		assertFalse(form.dispatchEvent(form.Clock1, "Clock1", "Timer", new Object[0]));
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(alert.isShowing());
		assertEquals("Error", shadowOf(alert).getTitle().toString());
		assertTrue(shadowOf(alert).getMessage().toString().contains("java.lang.String cannot be cast"));
	}

	@Test
	public void eachFrameTakesDispatchAndErrorReportWithTheirArguments() throws Throwable {
		for (FormRuntime screen : ScreensTest.openEachScreen()) {
			String name = screen.getTitle().toString();
			Object clock = ScreensTest.component(screen, "Clock1");
			// Dispatching with the screen's own clock runs Timer once, taking Ticks from 0 to 1.
			assertEquals(name, Boolean.TRUE,
					screen.dispatchEvent.applyN(new Object[] { clock, "Clock1", "Timer", new Object[0] }));
			assertEquals(name, 1, screen.lookupInGlobalVarEnvironment(Symbol.valueOf("Ticks")));
			// The alert shows the exception's message, which here is the screen's title.
			screen.process$Mnexception.applyN(new Object[] { new RuntimeException(name) });
			assertEquals(name, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		}
	}
}
