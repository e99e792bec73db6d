/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, so each value delivered to
 * onChanged is handed straight to that function. It also implements FunctionAdapter and exposes
 * the wrapped function through getFunctionDelegate. Equality and hashing are defined on that
 * function rather than on the wrapper, so a new adapter built around the same function compares
 * equal to an earlier one. Each method switches on kind, but every branch, including the default,
 * does the same thing, so kind never changes the behaviour.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserverAdapter implements Observer, FunctionAdapter {
    /**
     * Branch selector chosen by whoever builds the adapter; every switch below treats all values
     * the same, including values outside 0 to 9.
     */
    public final int kind;
    /**
     * The wrapped callback and the only input to onChanged, equals and hashCode; if it is null,
     * each of those calls throws NullPointerException.
     */
    public final Function1 function;

    public FunctionObserverAdapter(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Function1 getFunctionDelegate() {
        Function1 function1;
        // Every case and the default return the same wrapped function, so the delegate never
        // depends on kind.
        switch (this.kind) {
            case 0 -> function1 = this.function;
            case 1 -> function1 = this.function;
            case 2 -> function1 = this.function;
            case 3 -> function1 = this.function;
            case 4 -> function1 = this.function;
            case 5 -> function1 = this.function;
            case 6 -> function1 = this.function;
            case 7 -> function1 = this.function;
            case 8 -> function1 = this.function;
            case 9 -> function1 = this.function;
            default -> function1 = this.function;
        }
        return function1;
    }

    @Override
    public final void onChanged(Object obj) {
        // The observed value, including a null one, is forwarded unchanged to the wrapped
        // function, and the function's return value is discarded.
        switch (this.kind) {
            case 0 -> this.function.invoke(obj);
            case 1 -> this.function.invoke(obj);
            case 2 -> this.function.invoke(obj);
            case 3 -> this.function.invoke(obj);
            case 4 -> this.function.invoke(obj);
            case 5 -> this.function.invoke(obj);
            case 6 -> this.function.invoke(obj);
            case 7 -> this.function.invoke(obj);
            case 8 -> this.function.invoke(obj);
            case 9 -> this.function.invoke(obj);
            default -> this.function.invoke(obj);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean zEquals;
        // The other object must be both an Observer and a FunctionAdapter, and its delegate must
        // equal this function. For example, two adapters built around one function object with
        // kinds 0 and 7 are equal, while null or any other type gives false.
        switch (this.kind) {
            case 0:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    // The delegate is read through the interface, so an adapter of a different
                    // class that wraps the same function also compares equal.
                    zEquals = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    zEquals = false;
                }
                return zEquals;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    zEquals = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    zEquals = false;
                }
                return zEquals;
            case 2:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    zEquals = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    zEquals = false;
                }
                return zEquals;
            case 3:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    zEquals = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    zEquals = false;
                }
                return zEquals;
            case 4:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    zEquals = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    zEquals = false;
                }
                return zEquals;
            case 5:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    zEquals = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    zEquals = false;
                }
                return zEquals;
            case 6:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    zEquals = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    zEquals = false;
                }
                return zEquals;
            case 7:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    zEquals = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    zEquals = false;
                }
                return zEquals;
            case 8:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    zEquals = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    zEquals = false;
                }
                return zEquals;
            case 9:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    zEquals = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    zEquals = false;
                }
                return zEquals;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    zEquals = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    zEquals = false;
                }
                return zEquals;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes only the wrapped function, which keeps hashCode consistent with equals, so
        // adapters that are equal by delegate share a hash code.
        switch (this.kind) {
            case 0:
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            case 3:
                return this.function.hashCode();
            case 4:
                return this.function.hashCode();
            case 5:
                return this.function.hashCode();
            case 6:
                return this.function.hashCode();
            case 7:
                return this.function.hashCode();
            case 8:
                return this.function.hashCode();
            case 9:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }
}
