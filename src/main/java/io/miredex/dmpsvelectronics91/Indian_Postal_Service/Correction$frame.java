/*
 * Routes calls to the procedures of the Correction form, whose Kawa ModuleMethod objects carry a
 * numeric selector. For each argument count (zero, one, two or four), a matchN method checks the
 * arguments and loads them into a CallContext, and an applyN method casts them and calls the
 * matching Correction member. Most selectors call instance methods on the shared $main reference.
 * Selectors 15, 17 and 19 to 26 call static lambdas on Correction instead. Any selector not
 * handled here goes to the ModuleBody superclass at the same arity.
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
 * Kawa calls matchN first to bind a ModuleMethod to its arguments, then applyN with the same
 * selector, so each selector handled in an applyN method has a case in the matching matchN method.
 */
public class Correction$frame extends ModuleBody {
    /**
     * Must refer to the Correction instance before any instance-method selector is applied, since
     * those cases dereference it without a null check; the static-lambda selectors in apply0 do
     * not read it.
     */
    Correction $main;

    /**
     * One-argument entry point; the void members (selectors 1, 10, 11, 12) return Values.empty, so
     * callers always receive a value.
     */
    public Object apply1(ModuleMethod moduleMethod, Object obj1) {
        Object obj;
        try {
            switch (moduleMethod.selector) {
                case 1:
                    this.$main.androidLogForm(obj1);
                    obj = Values.empty;
                    break;
                case 3:
                    Symbol symbol;
                    try {
                        // The cast sits in its own try so a wrong argument type surfaces as a
                        // WrongType naming the procedure and argument position 1, rather than as a
                        // bare ClassCastException.
                        symbol = (Symbol) obj1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, obj1);
                    }
                    obj = this.$main.lookupInFormEnvironment(symbol);
                    break;
                case 5:
                    Symbol symbol2;
                    try {
                        symbol2 = (Symbol) obj1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "is-bound-in-form-environment", 1, obj1);
                    }
                    // The primitive boolean is mapped to the shared Boolean constants because
                    // apply1 must return an Object.
                    obj = this.$main.isBoundInFormEnvironment(symbol2) ? Boolean.TRUE : Boolean.FALSE;
                    break;
                case 10:
                    this.$main.addToFormDoAfterCreation(obj1);
                    obj = Values.empty;
                    break;
                case 11:
                    this.$main.sendError(obj1);
                    obj = Values.empty;
                    break;
                case 12:
                    // No cast is made here; the Throwable check for selector 12 exists only in
                    // match1, so a direct apply1 call passes the raw object through to
                    // processException.
                    this.$main.processException(obj1);
                    obj = Values.empty;
                    break;
                default:
                    // Selectors not listed here, including those for other arities, are left to
                    // ModuleBody's own handling.
                    obj = super.apply1(moduleMethod, obj1);
                    break;
            }
            return obj;
        } catch (Throwable throwable) {
            // Every failure, checked or not, including the WrongType errors above, leaves through
            // rethrow, so apply1 needs no throws clause.
            throw rethrow(throwable);
        }
    }

    /**
     * On a successful match it stores the argument in value1, the procedure in proc, and the
     * argument count 1 in pc, then returns 0. Selectors 1, 10 and 11 accept any object.
     */
    public int match1(ModuleMethod moduleMethod, Object obj1, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = obj1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 3:
                if (!(obj1 instanceof Symbol)) {
                    // A nonzero result tells the caller the match failed, and the CallContext is
                    // left unfilled for this selector.
                    return -786431;
                }
                callContext.value1 = obj1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 5:
                if (!(obj1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 10:
                callContext.value1 = obj1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 11:
                callContext.value1 = obj1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                if (!(obj1 instanceof Throwable)) {
                    return -786431;
                }
                callContext.value1 = obj1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, obj1, callContext);
        }
    }

    /**
     * Two-argument entry point. Only the first argument is ever cast (to Symbol for selectors 2, 3
     * and 6); the second is passed on as a plain Object.
     */
    public Object apply2(ModuleMethod moduleMethod, Object obj1, Object obj2) {
        Object obj;
        try {
            switch (moduleMethod.selector) {
                case 2:
                    Symbol symbol;
                    try {
                        symbol = (Symbol) obj1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 1, obj1);
                    }
                    this.$main.addToFormEnvironment(symbol, obj2);
                    obj = Values.empty;
                    break;
                // Selector 3 also appears in apply1; the argument count decides which
                // lookupInFormEnvironment overload runs: one argument calls the single-argument
                // form and two arguments call the two-argument form.
                case 3:
                    Symbol symbol2;
                    try {
                        symbol2 = (Symbol) obj1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, obj1);
                    }
                    obj = this.$main.lookupInFormEnvironment(symbol2, obj2);
                    break;
                case 6:
                    Symbol symbol3;
                    try {
                        symbol3 = (Symbol) obj1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 1, obj1);
                    }
                    this.$main.addToGlobalVarEnvironment(symbol3, obj2);
                    obj = Values.empty;
                    break;
                case 7:
                    this.$main.addToEvents(obj1, obj2);
                    obj = Values.empty;
                    break;
                case 9:
                    this.$main.addToGlobalVars(obj1, obj2);
                    obj = Values.empty;
                    break;
                case 14:
                    // Unlike the other two-argument cases, this one returns the callee's result
                    // instead of Values.empty.
                    obj = this.$main.lookupHandler(obj1, obj2);
                    break;
                default:
                    obj = super.apply2(moduleMethod, obj1, obj2);
                    break;
            }
            return obj;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Same contract as match1, with both arguments stored. Only selectors 2, 3 and 6 check a type,
     * and only for the first argument.
     */
    public int match2(ModuleMethod moduleMethod, Object obj1, Object obj2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 2:
                if (!(obj1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj1;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                // pc records the argument count, so here it is 2, matching apply2.
                callContext.pc = 2;
                return 0;
            case 3:
                if (!(obj1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj1;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 6:
                if (!(obj1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj1;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 7:
                callContext.value1 = obj1;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 9:
                callContext.value1 = obj1;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 14:
                callContext.value1 = obj1;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, obj1, obj2, callContext);
        }
    }

    /**
     * Four-argument entry point. Selector 8 forwards all four objects unchanged, while selector 13
     * casts each one in turn to the types dispatchEvent needs.
     */
    public Object apply4(ModuleMethod moduleMethod, Object obj1, Object obj2, Object obj3, Object obj4) {
        Object obj;
        try {
            switch (moduleMethod.selector) {
                case 8:
                    this.$main.addToComponents(obj1, obj2, obj3, obj4);
                    obj = Values.empty;
                    break;
                case 13:
                    Component component;
                    try {
                        // The casts run in argument order, so only the first mismatching argument
                        // is reported. For example, a non-String second and third argument yield a
                        // WrongType at position 2.
                        component = (Component) obj1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 1, obj1);
                    }
                    String componentName;
                    try {
                        componentName = (String) obj2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 2, obj2);
                    }
                    String eventName;
                    try {
                        eventName = (String) obj3;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 3, obj3);
                    }
                    Object[] args;
                    try {
                        args = (Object[]) obj4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 4, obj4);
                    }
                    // dispatchEvent's boolean result is boxed to Boolean.TRUE or Boolean.FALSE, as
                    // in apply1.
                    obj = this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                    break;
                default:
                    // This case returns the superclass result directly instead of breaking. The
                    // value reaches the caller either way, because the result is returned at once
                    // after the switch.
                    return super.apply4(moduleMethod, obj1, obj2, obj3, obj4);
            }
            return obj;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Selector 8 accepts any four objects. Selector 13 checks Component, String, String and
     * Object[] in that order.
     */
    public int match4(ModuleMethod moduleMethod, Object obj1, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 8:
                callContext.value1 = obj1;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 13:
                // Each value slot is filled just after its own check. A failure on a later
                // argument therefore leaves earlier slots already written, but proc and pc are
                // never set.
                if (!(obj1 instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = obj1;
                if (!(obj2 instanceof String)) {
                    // The failure code rises by one for each later argument position (-786431 for
                    // the first up to -786428 for the fourth), so the caller can tell which
                    // argument failed.
                    return -786430;
                }
                callContext.value2 = obj2;
                if (!(obj3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = obj3;
                if (!(obj4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, obj1, obj2, obj3, obj4, callContext);
        }
    }

    /**
     * Zero-argument entry point. Unlike the other applyN methods, it does not route errors through
     * rethrow; it declares throws Throwable and lets them propagate as they are.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        Object obj;
        switch (moduleMethod.selector) {
            case 15:
                // Static lambdas run without touching $main, so these selectors work even before
                // the field is set.
                obj = Correction.lambda2();
                break;
            case 16:
                // Runs the form's definition step and yields Values.empty because $define returns
                // nothing.
                this.$main.$define();
                obj = Values.empty;
                break;
            case 17:
                obj = Correction.lambda3();
                break;
            case 18:
                // Returns whatever the form's Initialize handler produces.
                obj = this.$main.Correction$Initialize();
                break;
            case 19:
                obj = Correction.lambda4();
                break;
            case 20:
                obj = Correction.lambda5();
                break;
            case 21:
                obj = Correction.lambda6();
                break;
            case 22:
                obj = Correction.lambda7();
                break;
            case 23:
                obj = Correction.lambda8();
                break;
            case 24:
                obj = Correction.lambda9();
                break;
            case 25:
                obj = Correction.lambda10();
                break;
            case 26:
                obj = Correction.lambda11();
                break;
            case 27:
                // Selector 27 runs the Clock1 Timer handler on the form instance and returns its
                // result.
                obj = this.$main.Clock1$Timer();
                break;
            default:
                obj = super.apply0(moduleMethod);
                break;
        }
        return obj;
    }

    /**
     * These procedures take no arguments, so there is nothing to check. Each listed selector
     * records the procedure with pc 0 and reports success.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 15:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 16:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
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
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    // Rethrows any throwable unchecked, so callers need not declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable obj) throws T {
        // The cast to the type parameter T is unchecked and erased, so it never fails at runtime.
        // At the call sites T is inferred as RuntimeException, which lets checked exceptions
        // escape without being declared. The method never returns normally, and the declared
        // RuntimeException return type only lets callers write "throw rethrow(...)".
        throw (T) obj;
    }
}
