/*
 * Shows a screen whose web page loads hidden behind a waiting box and appears once a one-second
 * countdown runs out. The run method only queues work. FormRuntime's $define evaluates the globals
 * PageUrl, Ticks and WaitTicks, creates the components in queue order, runs their init thunks and
 * then titles the form. The static CheckStates field gives the static thunks their instance. The
 * Initialize handler writes the starting count and requests the page, and each Clock1 Timer event
 * raises the shared Ticks global until it meets WaitTicks.
 */
package io.miredex.dmpsvelectronics91.Indian_Postal_Service;

import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.WebViewer;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The CheckStates form. A centred box shows the screen's label, "Please wait..." and a countdown
 * while the page loads hidden; Clock1 counts down each second and then shows the page.
 */
public class CheckStates extends FormRuntime implements Runnable {
	/**
	 * $define binds the form under its simple class name, which this symbol equals, so it names
	 * both the top-level container and the source of the Initialize event.
	 */
	static final Symbol Lit0 = Symbol.valueOf("CheckStates");
	/**
	 * Keys into the global-variable map; the handlers look these up by the same symbols they were
	 * queued under.
	 */
	static final Symbol Lit1 = Symbol.valueOf("PageUrl");
	/**
	 * Built to match EventDispatcher.makeFullEventName for CheckStates and Initialize, which is
	 * the key lookupHandler reads; a mismatch leaves Initialize unhandled.
	 */
	static final Symbol Lit2 = Symbol.valueOf("CheckStates$Initialize");
	static final Symbol Lit3 = Symbol.valueOf("Initialize");
	static final Symbol Lit4 = Symbol.valueOf("Ticks");
	static final Symbol Lit5 = Symbol.valueOf("WaitTicks");
	/**
	 * $define instantiates each type by Class.forName, so these must be full class names with a
	 * ComponentContainer constructor.
	 */
	static final Symbol Lit6 = Symbol.valueOf("com.google.appinventor.components.runtime.VerticalArrangement");
	/**
	 * The box is the labels' container, and containers are looked up as each component is made, so
	 * the box must be created first.
	 */
	static final Symbol Lit7 = Symbol.valueOf("VerticalArrangement1");
	static final Symbol Lit8 = Symbol.valueOf("com.google.appinventor.components.runtime.Label");
	static final Symbol Lit9 = Symbol.valueOf("Label1");
	static final Symbol Lit10 = Symbol.valueOf("Label2");
	static final Symbol Lit11 = Symbol.valueOf("Label3");
	static final Symbol Lit12 = Symbol.valueOf("com.google.appinventor.components.runtime.WebViewer");
	static final Symbol Lit13 = Symbol.valueOf("WebViewer1");
	static final Symbol Lit14 = Symbol.valueOf("com.google.appinventor.components.runtime.Clock");
	static final Symbol Lit15 = Symbol.valueOf("Clock1");
	/**
	 * Clock1 and Timer joined by $, the form lookupHandler asks for when Clock1 ticks.
	 */
	static final Symbol Lit16 = Symbol.valueOf("Clock1$Timer");
	static final Symbol Lit17 = Symbol.valueOf("Timer");
	/** The open form, which the static thunks work on. */
	public static CheckStates CheckStates;
	public VerticalArrangement VerticalArrangement1;
	public Label Label1;
	public Label Label2;
	public Label Label3;
	public WebViewer WebViewer1;
	public Clock Clock1;
	/**
	 * Frame selectors begin at 15, past the numbers up to 14 used for FormRuntime's procedures,
	 * and each picks the procedure the frame runs.
	 */
	public final ModuleMethod lambda$Fn2 = new ModuleMethod(frame, 15, "lambda2");
	public final ModuleMethod $define = new ModuleMethod(frame, 16, "$define");
	public final ModuleMethod lambda$Fn3 = new ModuleMethod(frame, 17, "lambda3");
	public final ModuleMethod CheckStates$Initialize = new ModuleMethod(frame, 18, "CheckStates$Initialize");
	public final ModuleMethod lambda$Fn4 = new ModuleMethod(frame, 19, "lambda4");
	public final ModuleMethod lambda$Fn5 = new ModuleMethod(frame, 20, "lambda5");
	public final ModuleMethod lambda$Fn6 = new ModuleMethod(frame, 21, "lambda6");
	public final ModuleMethod lambda$Fn7 = new ModuleMethod(frame, 22, "lambda7");
	public final ModuleMethod lambda$Fn8 = new ModuleMethod(frame, 23, "lambda8");
	public final ModuleMethod lambda$Fn9 = new ModuleMethod(frame, 24, "lambda9");
	public final ModuleMethod lambda$Fn10 = new ModuleMethod(frame, 25, "lambda10");
	public final ModuleMethod lambda$Fn11 = new ModuleMethod(frame, 26, "lambda11");
	public final ModuleMethod Clock1$Timer = new ModuleMethod(frame, 27, "Clock1$Timer");

	public CheckStates() {
		// A fresh frame is needed before super, which wraps FormRuntime's procedures on it.
		this(new CheckStates$frame());
	}

	private CheckStates(CheckStates$frame frame) {
		super(frame);
		// The frame's link and the static field let dispatched procedures and static thunks find
		// this form; constructing another instance overwrites the static field.
		frame.$main = this;
		CheckStates = this;
	}

	/** Registers the form's thunks, globals, handlers and components for $define. */
	public void run() {
		addToFormDoAfterCreation(lambda$Fn2);
		addToGlobalVars(Lit1, lambda$Fn3);
		addToFormEnvironment(Lit2, CheckStates$Initialize);
		addToEvents(Lit0, Lit3);
		addToGlobalVars(Lit4, lambda$Fn4);
		addToGlobalVars(Lit5, lambda$Fn5);
		// Components are made in this order, so the box's entry must stay ahead of the three
		// labels placed in it.
		addToComponents(Lit0, Lit6, Lit7, lambda$Fn6);
		addToComponents(Lit7, Lit8, Lit9, lambda$Fn7);
		addToComponents(Lit7, Lit8, Lit10, lambda$Fn8);
		addToComponents(Lit7, Lit8, Lit11, lambda$Fn9);
		addToComponents(Lit0, Lit12, Lit13, lambda$Fn10);
		addToComponents(Lit0, Lit14, Lit15, lambda$Fn11);
		// Binding the handler and registering the event go together: without the binding
		// lookupHandler finds nothing, and without the registration no event arrives.
		addToFormEnvironment(Lit16, Clock1$Timer);
		addToEvents(Lit15, Lit17);
	}

	/** Titles the form with its name. */
	static Object lambda2() {
		// Queued as do-after-creation, so it runs after all component init thunks.
		CheckStates.Title("CheckStates");
		return Values.empty;
	}

	/** PageUrl: the page that the form shows. */
	static Object lambda3() {
		return "https://indiapostgdsonline.gov.in/";
	}

	/** Ticks: the clock's ticks so far. */
	static Object lambda4() {
		// An Integer, as the Timer handler's unboxing cast requires; any other type throws there
		// and is reported through processException.
		return 0;
	}

	/** WaitTicks: the ticks before the page is shown. */
	static Object lambda5() {
		// With three ticks of 1000 ms each, the page is revealed on the third tick.
		return 3;
	}

	static Object lambda6() {
		// Runs after every component is made; sets the box's horizontal alignment.
		CheckStates.VerticalArrangement1.AlignHorizontal(3);
		return Values.empty;
	}

	static Object lambda7() {
		CheckStates.Label1.Text("Check States");
		return Values.empty;
	}

	static Object lambda8() {
		CheckStates.Label2.Text("Please wait...");
		return Values.empty;
	}

	static Object lambda9() {
		// A larger font for the countdown digit rewritten on each tick.
		CheckStates.Label3.FontSize(24);
		return Values.empty;
	}

	static Object lambda10() {
		// Kept hidden so the page can load unseen until the countdown ends.
		CheckStates.WebViewer1.Visible(false);
		return Values.empty;
	}

	static Object lambda11() {
		// Sets the tick interval to 1000 ms; WaitTicks is counted in these ticks.
		CheckStates.Clock1.TimerInterval(1000);
		return Values.empty;
	}

	/** Shows WaitTicks and asks the hidden web viewer for PageUrl. */
	public Object CheckStates$Initialize() {
		// Shows the WaitTicks value, for example "3", before any tick.
		Label3.Text(String.valueOf(lookupInGlobalVarEnvironment(Lit5)));
		// PageUrl must be a String for this cast to succeed.
		WebViewer1.GoToUrl((String) lookupInGlobalVarEnvironment(Lit1));
		return Values.empty;
	}

	/** Counts a tick down; at WaitTicks hides the box, shows the page and stops the clock. */
	public Object Clock1$Timer() {
		// Starting from Ticks 0 with WaitTicks 3, successive ticks give 1, 2 and 3 and show 2, 1
		// and 0.
		int ticks = (Integer) lookupInGlobalVarEnvironment(Lit4) + 1;
		int waitTicks = (Integer) lookupInGlobalVarEnvironment(Lit5);
		// The new count is saved before the comparison so it persists to the next tick.
		addToGlobalVarEnvironment(Lit4, ticks);
		Label3.Text(String.valueOf(waitTicks - ticks));
		// The >= test also reveals the page on the first tick when WaitTicks is 0 or below, after
		// showing a negative count such as -1.
		if (ticks >= waitTicks) {
			VerticalArrangement1.Visible(false);
			WebViewer1.Visible(true);
			// Once the timer is disabled no further ticks arrive, leaving the label at 0.
			Clock1.TimerEnabled(false);
		}
		return Values.empty;
	}
}
