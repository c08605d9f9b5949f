// Stand-in for Kawa's gnu.mapping.CallContext: the call that a module's matchN stored.
package gnu.mapping;

import gnu.expr.ModuleMethod;

public class CallContext {
    public Object value1, value2, value3, value4;
    public ModuleMethod proc;
    /** How many of value1..value4 the stored call takes. */
    public int pc;

    /** Runs the stored call through its module's applyN. */
    public Object runUntilValue() throws Throwable {
        switch (pc) {
        case 0:
            return proc.module.apply0(proc);
        case 1:
            return proc.module.apply1(proc, value1);
        case 2:
            return proc.module.apply2(proc, value1, value2);
        default:
            return proc.module.apply4(proc, value1, value2, value3, value4);
        }
    }
}
