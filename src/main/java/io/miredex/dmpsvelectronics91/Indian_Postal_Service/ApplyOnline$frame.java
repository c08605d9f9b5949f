/*
 * Routes calls from the Kawa runtime to the ApplyOnline form using the integer selector carried by
 * each ModuleMethod. Each arity has a matchN/applyN pair. matchN checks argument types where
 * needed and records the arguments in the CallContext. applyN casts the arguments and calls the
 * method on $main or a static lambda of ApplyOnline. Both members of a pair list the same
 * selectors, so a call one of them accepts is also served by the other. The only state is $main,
 * which must be set before any instance case is dispatched.
 */
package io.miredex.dmpsvelectronics91.Indian_Postal_Service;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
* Frame of the ApplyOnline form. It dispatches the form's procedures by selector.
* This class is the boiler plate interface with the App Inventor runtime.
*
*/
public class ApplyOnline$frame extends ModuleBody {
	/**
	 * Form that receives every instance call. Nothing in this class assigns it, so if it is null
	 * those cases throw NullPointerException.
	 */
	ApplyOnline $main;
	/**
	 * Calls a one-argument procedure directly. A Symbol argument is cast inside try/catch so that
	 * a bad value becomes a WrongType naming the procedure and position 1, not a bare
	 * ClassCastException. Void targets answer Values.empty.
	 */
	public Object apply1(ModuleMethod moduleMethod, Object object) {
		try {
			switch (moduleMethod.selector) {
			case 3: {
				Symbol symbol;
				try {
					symbol = (Symbol) object;
				} catch (ClassCastException classCastException) {
					throw new WrongType(classCastException, "lookup-in-form-environment", 1, object);
				}
				// Selector 3 also appears in apply2, and the argument count alone picks the
				// one-argument or two-argument lookupInFormEnvironment overload.
				return $main.lookupInFormEnvironment(symbol);
			}
			case 5: {
				Symbol symbol;
				try {
					symbol = (Symbol) object;
				} catch (ClassCastException classCastException) {
					throw new WrongType(classCastException, "is-bound-in-form-environment", 1, object);
				}
				// The primitive result is boxed to the shared Boolean constants because apply1
				// must return an Object.
				return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
			}
			case 10: {
				$main.addToFormDoAfterCreation(object);
				return Values.empty;
			}
			case 11: {
				$main.sendError(object);
				return Values.empty;
			}
			case 12: {
				// No Throwable check happens here; only match1 rejects other types for selector
				// 12.
				$main.processException(object);
				return Values.empty;
			}
			case 1: {
				$main.androidLogForm(object);
				return Values.empty;
			}
			}
			return super.apply1(moduleMethod, object);
		} catch (Throwable throwable) {
			// Every failure, including WrongType, leaves through rethrow$ unchanged, so callers
			// see the original exception type.
			throw rethrow$(throwable);
		}
	}

	/**
	 * Checks one argument against the selector without calling anything. On success it stores the
	 * argument, the procedure and an argument count of 1 in callContext and returns 0. A failed
	 * check returns a negative code before proc is set.
	 */
	public int match1(ModuleMethod moduleMethod, Object object,
			CallContext callContext) {
		switch (moduleMethod.selector) {
		case 3:
			// Only selectors 3, 5 and 12 test a type. The others accept any object, null included,
			// while null fails every instanceof test.
			if (!(object instanceof Symbol)) return -786431;
			callContext.value1 = object;
			callContext.proc = moduleMethod;
			callContext.pc = 1;
			return 0;
		case 5:
			if (!(object instanceof Symbol)) return -786431;
			callContext.value1 = object;
			callContext.proc = moduleMethod;
			callContext.pc = 1;
			return 0;
		case 10:
			callContext.value1 = object;
			callContext.proc = moduleMethod;
			callContext.pc = 1;
			return 0;
		case 11:
			callContext.value1 = object;
			callContext.proc = moduleMethod;
			callContext.pc = 1;
			return 0;
		case 12:
			if (!(object instanceof Throwable)) return -786431;
			callContext.value1 = object;
			callContext.proc = moduleMethod;
			callContext.pc = 1;
			return 0;
		case 1:
			callContext.value1 = object;
			callContext.proc = moduleMethod;
			callContext.pc = 1;
			return 0;
		}
		return super.match1(moduleMethod, object, callContext);
	}

	/**
	 * Two-argument dispatch. Only the Symbol first argument of selectors 2, 3 and 6 is cast, and
	 * the second argument is always passed through unchecked.
	 */
	public Object apply2(ModuleMethod moduleMethod, Object object, Object object2) {
		try {
			switch (moduleMethod.selector) {
			case 7: {
				$main.addToEvents(object, object2);
				return Values.empty;
			}
			case 9: {
				$main.addToGlobalVars(object, object2);
				return Values.empty;
			}
			case 14: {
				// lookupHandler's result is returned as is, unlike the void cases that answer
				// Values.empty.
				return $main.lookupHandler(object, object2);
			}
			case 2: {
				Symbol symbol;
				try {
					symbol = (Symbol) object;
				} catch (ClassCastException classCastException) {
					throw new WrongType(classCastException, "add-to-form-environment", 1, object);
				}
				$main.addToFormEnvironment(symbol, object2);
				return Values.empty;
			}
			case 3: {
				Symbol symbol;
				try {
					symbol = (Symbol) object;
				} catch (ClassCastException classCastException) {
					throw new WrongType(classCastException, "lookup-in-form-environment", 1, object);
				}
				return $main.lookupInFormEnvironment(symbol, object2);
			}
			case 6: {
				Symbol symbol;
				try {
					symbol = (Symbol) object;
				} catch (ClassCastException classCastException) {
					throw new WrongType(classCastException, "add-to-global-var-environment", 1, object);
				}
				$main.addToGlobalVarEnvironment(symbol, object2);
				return Values.empty;
			}
			}
			return super.apply2(moduleMethod, object, object2);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	/**
	 * Mirrors apply2. Selectors 2, 3 and 6 reject a non-Symbol first argument with the same code
	 * that match1 uses for position 1, while 7, 9 and 14 accept any pair and record both values
	 * with a count of 2.
	 */
	public int match2(ModuleMethod moduleMethod, Object object, Object object2,
			CallContext callContext) {
		switch (moduleMethod.selector) {
		case 7:
			callContext.value1 = object;
			callContext.value2 = object2;
			callContext.proc = moduleMethod;
			callContext.pc = 2;
			return 0;
		case 9:
			callContext.value1 = object;
			callContext.value2 = object2;
			callContext.proc = moduleMethod;
			callContext.pc = 2;
			return 0;
		case 14:
			callContext.value1 = object;
			callContext.value2 = object2;
			callContext.proc = moduleMethod;
			callContext.pc = 2;
			return 0;
		case 2:
			if (!(object instanceof Symbol)) return -786431;
			callContext.value1 = object;
			callContext.value2 = object2;
			callContext.proc = moduleMethod;
			callContext.pc = 2;
			return 0;
		case 3:
			if (!(object instanceof Symbol)) return -786431;
			callContext.value1 = object;
			callContext.value2 = object2;
			callContext.proc = moduleMethod;
			callContext.pc = 2;
			return 0;
		case 6:
			if (!(object instanceof Symbol)) return -786431;
			callContext.value1 = object;
			callContext.value2 = object2;
			callContext.proc = moduleMethod;
			callContext.pc = 2;
			return 0;
		}
		return super.match2(moduleMethod, object, object2, callContext);
	}

	/**
	 * Selector 13 casts its arguments in order, so the first bad one is reported. For example, a
	 * non-Component first argument fails as position 1 even if the later arguments are also wrong.
	 * Selector 8 forwards all four values uncast.
	 */
	public Object apply4(ModuleMethod moduleMethod, Object object, Object object2,
			Object object3, Object object4) {
		try {
			switch (moduleMethod.selector) {
			case 13: {
				Component component;
				try {
					component = (Component) object;
				} catch (ClassCastException classCastException) {
					throw new WrongType(classCastException, "dispatchEvent", 1, object);
				}
				String componentName;
				try {
					componentName = (String) object2;
				} catch (ClassCastException classCastException) {
					throw new WrongType(classCastException, "dispatchEvent", 2, object2);
				}
				String eventName;
				try {
					eventName = (String) object3;
				} catch (ClassCastException classCastException) {
					throw new WrongType(classCastException, "dispatchEvent", 3, object3);
				}
				Object[] args;
				try {
					args = (Object[]) object4;
				} catch (ClassCastException classCastException) {
					throw new WrongType(classCastException, "dispatchEvent", 4, object4);
				}
				return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
			}
			case 8: {
				$main.addToComponents(object, object2, object3, object4);
				return Values.empty;
			}
			}
			return super.apply4(moduleMethod, object, object2, object3, object4);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	/**
	 * For selector 13 the codes rise by one per position, from -786431 for the first argument to
	 * -786428 for the fourth. Value slots before the failing argument have already been written
	 * when it returns.
	 */
	public int match4(ModuleMethod moduleMethod, Object object, Object object2,
			Object object3, Object object4, CallContext callContext) {
		switch (moduleMethod.selector) {
		case 8:
			callContext.value1 = object;
			callContext.value2 = object2;
			callContext.value3 = object3;
			callContext.value4 = object4;
			callContext.proc = moduleMethod;
			callContext.pc = 4;
			return 0;
		case 13:
			if (!(object instanceof Component)) return -786431;
			callContext.value1 = object;
			if (!(object2 instanceof String)) return -786430;
			callContext.value2 = object2;
			if (!(object3 instanceof String)) return -786429;
			callContext.value3 = object3;
			if (!(object4 instanceof Object[])) return -786428;
			callContext.value4 = object4;
			callContext.proc = moduleMethod;
			callContext.pc = 4;
			return 0;
		}
		return super.match4(moduleMethod, object, object2, object3, object4, callContext);
	}

	/**
	 * Runs zero-argument procedures. Selector 16 runs $define and answers Values.empty, 18 and 27
	 * call instance methods on $main, and the rest call static lambdas. There is no catch, so
	 * exceptions propagate through the declared throws Throwable.
	 */
	public Object apply0(ModuleMethod moduleMethod) throws Throwable {
		switch (moduleMethod.selector) {
		case 17: {
			return ApplyOnline.lambda3();
		}
		case 18: {
			return $main.ApplyOnline$Initialize();
		}
		case 19: {
			return ApplyOnline.lambda4();
		}
		case 20: {
			return ApplyOnline.lambda5();
		}
		case 21: {
			return ApplyOnline.lambda6();
		}
		case 22: {
			return ApplyOnline.lambda7();
		}
		case 23: {
			return ApplyOnline.lambda8();
		}
		case 24: {
			return ApplyOnline.lambda9();
		}
		case 25: {
			return ApplyOnline.lambda10();
		}
		case 26: {
			return ApplyOnline.lambda11();
		}
		case 27: {
			return $main.Clock1$Timer();
		}
		case 15: {
			return ApplyOnline.lambda2();
		}
		case 16: {
			$main.$define();
			return Values.empty;
		}
		}
		return super.apply0(moduleMethod);
	}

	/**
	 * With no arguments there is nothing to check, so each listed selector is accepted with a
	 * count of 0.
	 */
	public int match0(ModuleMethod moduleMethod, CallContext callContext) {
		switch (moduleMethod.selector) {
		case 17:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 18:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 19:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 20:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 21:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 22:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 23:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 24:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 25:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 26:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 27:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 15:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 16:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		}
		return super.match0(moduleMethod, callContext);
	}

	// Rethrows any throwable without having to declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T is erased, so it checks nothing at run time and the original throwable is
		// thrown. The RuntimeException return type only lets callers write throw rethrow$(...);
		// the method never returns normally.
		throw (T) thrown;
	}
}
