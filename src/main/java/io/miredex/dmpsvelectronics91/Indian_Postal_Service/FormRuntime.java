package io.miredex.dmpsvelectronics91.Indian_Postal_Service;

import android.app.AlertDialog;
import android.util.Log;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * What every form of this app does: its environments, the registrations that $define carries out,
 * event dispatch and error reports. Each procedure is also a ModuleMethod on the form's frame.
 */
public abstract class FormRuntime extends Form implements Runnable {
	/** The form's frame, which runs its procedures, thunks and handlers by selector. */
	protected final ModuleBody frame;
	/** The form, its components and its event handlers, by name. */
	final HashMap<Symbol, Object> form$Mnenvironment = new HashMap<>();
	/** The form's global variables. */
	final HashMap<Symbol, Object> global$Mnvar$Mnenvironment = new HashMap<>();
	final ArrayList<Object[]> events$Mnto$Mnregister = new ArrayList<>();
	final ArrayList<Object[]> components$Mnto$Mncreate = new ArrayList<>();
	final ArrayList<Object[]> global$Mnvars$Mnto$Mncreate = new ArrayList<>();
	final ArrayList<Object> form$Mndo$Mnafter$Mncreation = new ArrayList<>();
	public final ModuleMethod android$Mnlog$Mnform;
	public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
	public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
	public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
	public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
	public final ModuleMethod add$Mnto$Mnevents;
	public final ModuleMethod add$Mnto$Mncomponents;
	public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
	public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
	public final ModuleMethod send$Mnerror;
	public final ModuleMethod process$Mnexception;
	public final ModuleMethod dispatchEvent;
	public final ModuleMethod lookup$Mnhandler;

	protected FormRuntime(ModuleBody frame) {
		this.frame = frame;
		android$Mnlog$Mnform = new ModuleMethod(frame, 1, "android-log-form");
		add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, "add-to-form-environment");
		lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "lookup-in-form-environment");
		is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "is-bound-in-form-environment");
		add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, "add-to-global-var-environment");
		add$Mnto$Mnevents = new ModuleMethod(frame, 7, "add-to-events");
		add$Mnto$Mncomponents = new ModuleMethod(frame, 8, "add-to-components");
		add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, "add-to-global-vars");
		add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, "add-to-form-do-after-creation");
		send$Mnerror = new ModuleMethod(frame, 11, "send-error");
		process$Mnexception = new ModuleMethod(frame, 12, "process-exception");
		dispatchEvent = new ModuleMethod(frame, 13, "dispatchEvent");
		lookup$Mnhandler = new ModuleMethod(frame, 14, "lookup-handler");
	}

	/** Logs message at info level under the form's name. */
	public void androidLogForm(Object message) {
		Log.i(getClass().getSimpleName(), String.valueOf(message));
	}

	/** Logs error at error level under the form's name. */
	public void sendError(Object error) {
		Log.e(getClass().getSimpleName(), String.valueOf(error));
	}

	/** Logs the throwable's message and shows it to the user. */
	public void processException(Object ex) {
		String message = ((Throwable) ex).getMessage();
		androidLogForm(message);
		new AlertDialog.Builder(this).setTitle("Error").setMessage(message).setPositiveButton("OK", null).show();
	}

	public void addToFormEnvironment(Symbol name, Object object) {
		form$Mnenvironment.put(name, object);
	}

	/** The value bound to name, or false when it is unbound. */
	public Object lookupInFormEnvironment(Symbol name) {
		return lookupInFormEnvironment(name, Boolean.FALSE);
	}

	public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
		return form$Mnenvironment.getOrDefault(name, defaultValue);
	}

	public boolean isBoundInFormEnvironment(Symbol name) {
		return form$Mnenvironment.containsKey(name);
	}

	public void addToGlobalVarEnvironment(Symbol name, Object object) {
		global$Mnvar$Mnenvironment.put(name, object);
	}

	/** The value of the global variable name. */
	public Object lookupInGlobalVarEnvironment(Symbol name) {
		return global$Mnvar$Mnenvironment.get(name);
	}

	/** Queues componentName's eventName for registration with EventDispatcher. */
	public void addToEvents(Object componentName, Object eventName) {
		events$Mnto$Mnregister.add(new Object[] { componentName, eventName });
	}

	/** Queues a component of componentType, named componentName, in containerName, with its init thunk. */
	public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
		components$Mnto$Mncreate.add(new Object[] { containerName, componentType, componentName, initThunk });
	}

	/** Queues the global variable name, whose value valueThunk gives. */
	public void addToGlobalVars(Object name, Object valueThunk) {
		global$Mnvars$Mnto$Mncreate.add(new Object[] { name, valueThunk });
	}

	/** Queues a thunk to run once the form is made. */
	public void addToFormDoAfterCreation(Object thunk) {
		form$Mndo$Mnafter$Mncreation.add(thunk);
	}

	/**
	 * Makes the form: runs its registrations, binds it, its globals, events and components in
	 * that order, then runs the components' init thunks and the do-after-creation thunks.
	 */
	public void $define() {
		try {
			run();
			addToFormEnvironment(Symbol.valueOf(getClass().getSimpleName()), this);
			for (Object[] global : global$Mnvars$Mnto$Mncreate) {
				addToGlobalVarEnvironment((Symbol) global[0], ((ModuleMethod) global[1]).apply0());
			}
			for (Object[] event : events$Mnto$Mnregister) {
				EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
			}
			for (Object[] component : components$Mnto$Mncreate) {
				Object made = Class.forName(component[1].toString()).getConstructor(ComponentContainer.class)
						.newInstance(lookupInFormEnvironment((Symbol) component[0]));
				getClass().getField(component[2].toString()).set(this, made);
				addToFormEnvironment((Symbol) component[2], made);
			}
			for (Object[] component : components$Mnto$Mncreate) {
				((ModuleMethod) component[3]).apply0();
			}
			for (Object thunk : form$Mndo$Mnafter$Mncreation) {
				((ModuleMethod) thunk).apply0();
			}
		} catch (Throwable e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Runs componentName's handler of eventName when componentName is this form's name for
	 * component. An unbound name loses its registration. A handler's throwable goes to
	 * processException. True when the handler ran through.
	 */
	public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
		Symbol name = Symbol.valueOf(componentName);
		if (!isBoundInFormEnvironment(name)) {
			EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
			return false;
		}
		if (lookupInFormEnvironment(name) != component) {
			return false;
		}
		try {
			((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
			return true;
		} catch (Throwable e) {
			processException(e);
			return false;
		}
	}

	/** The handler bound to componentName's eventName. */
	public Object lookupHandler(Object componentName, Object eventName) {
		return lookupInFormEnvironment(
				Symbol.valueOf(EventDispatcher.makeFullEventName(componentName.toString(), eventName.toString())));
	}
}
