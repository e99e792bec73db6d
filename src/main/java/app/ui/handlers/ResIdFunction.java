/*
 * Maps a variant number to a fixed integer constant and passes it to LogUtils.resolve, together
 * with both invoke arguments and the label "$this$null", returning that call's result. Variants
 * come in pairs that share a constant, so 0/1, 2/3 and so on each give one value.
 */
package app.ui.handlers;

import app.util.LogUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public class ResIdFunction extends Lambda implements Function2 {
    public final int variant;

    /**
     * The first argument is the arity handed to the Kotlin Lambda base class; the second selects
     * the constant below. For example, new ResIdFunction(2, 3) builds a two-argument function that
     * takes case 3.
     */
    public ResIdFunction(int i, int variant) {
        super(i);
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p, Object obj) {
        switch (variant) {
            case 0: return LogUtils.resolve((Number) obj, p, "$this$null", 2131558546);
            case 1: return LogUtils.resolve((Number) obj, p, "$this$null", 2131558546);
            case 2: return LogUtils.resolve((Number) obj, p, "$this$null", 2131558521);
            case 3: return LogUtils.resolve((Number) obj, p, "$this$null", 2131558521);
            case 4: return LogUtils.resolve((Number) obj, p, "$this$null", 2131558548);
            case 5: return LogUtils.resolve((Number) obj, p, "$this$null", 2131558548);
            case 6: return LogUtils.resolve((Number) obj, p, "$this$null", 2131558522);
            case 7: return LogUtils.resolve((Number) obj, p, "$this$null", 2131558522);
            case 8: return LogUtils.resolve((Number) obj, p, "$this$null", 2131558526);
            case 9: return LogUtils.resolve((Number) obj, p, "$this$null", 2131558526);
            case 10: return LogUtils.resolve((Number) obj, p, "$this$null", 2131558520);
            case 11: return LogUtils.resolve((Number) obj, p, "$this$null", 2131558520);
            case 12: return LogUtils.resolve((Number) obj, p, "$this$null", 2131558545);
            case 13: return LogUtils.resolve((Number) obj, p, "$this$null", 2131558545);
            // Cases 14 and 15 reuse the constant of cases 2 and 3.
            case 14: return LogUtils.resolve((Number) obj, p, "$this$null", 2131558521);
            case 15: return LogUtils.resolve((Number) obj, p, "$this$null", 2131558521);
            case 16: return LogUtils.resolve((Number) obj, p, "$this$null", 2131558524);
            case 17: return LogUtils.resolve((Number) obj, p, "$this$null", 2131558524);
            case 18: return LogUtils.resolve((Number) obj, p, "$this$null", 2131558529);
            case 19: return LogUtils.resolve((Number) obj, p, "$this$null", 2131558529);
            case 20: return LogUtils.resolve((Number) obj, p, "$this$null", 2131558527);
            case 21: return LogUtils.resolve((Number) obj, p, "$this$null", 2131558527);
            case 22: return LogUtils.resolve((Number) obj, p, "$this$null", 2131558532);
            case 23: return LogUtils.resolve((Number) obj, p, "$this$null", 2131558532);
            case 24: return LogUtils.resolve((Number) obj, p, "$this$null", 2131558533);
            case 25: return LogUtils.resolve((Number) obj, p, "$this$null", 2131558533);
            case 26: return LogUtils.resolve((Number) obj, p, "$this$null", 2131558531);
            case 27: return LogUtils.resolve((Number) obj, p, "$this$null", 2131558531);
            case 28: return LogUtils.resolve((Number) obj, p, "$this$null", 2131558531);
            // Cases 26 to 28 and any other value, negative or above 28, all resolve this same
            // constant.
            default: return LogUtils.resolve((Number) obj, p, "$this$null", 2131558531);
        }
    }
}
