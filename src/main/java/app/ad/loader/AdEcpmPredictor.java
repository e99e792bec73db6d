/*
 * Recomputes a predicted eCPM for the "ins" category or for any other category, and saves it to
 * AppPrefs. The zs_sx string is parsed into [from, to) show-count ranges, and the category's
 * current show count picks a range index. That index selects one "a,b,c,d" group from fuction.
 * Missing groups or coefficients fall back to a=1 and b=c=d=0, which leaves the saved eCPM
 * unchanged. The body finishes in one step with no suspension points. When zs_sx is null, nothing
 * is stored and the callback does not run.
 */
package app.ad.loader;

import app.home.AppPrefs;

import android.util.Log;

import com.raldeza.player.data.model.AdModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Recomputes the predicted eCPM of an ad from the formula delivered with its AdSource:
// newEcpm = a * ecpm - showTimes * b - click * c + d
public final class AdEcpmPredictor extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AdModel $adModel;
    public final boolean $clicked;
    /**
     * Runs only after the new prediction has been written to AppPrefs.
     */
    public final kotlin.jvm.functions.Function0 $onFinished;

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        AdModel adModel = $adModel;
        String zsSx = adModel.getAdSource().getZs_sx();
        if (zsSx != null) {
            // zs_sx holds show-count ranges as "from-to,from-to,..."
            List numbers = kotlin.text.StringsKt.split(kotlin.text.StringsKt.replace(zsSx, "-", ",", false), new String[]{","}, false, 0);
            ArrayList values = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(numbers, 10));
            for (String number : (Iterable<String>) numbers) {
                // parseInt throws NumberFormatException on any blank or non-numeric piece, such as
                // the empty piece a trailing comma leaves, and that ends the whole prediction.
                values.add(Integer.parseInt(number));
            }
            int size = values.size();
            // The capacity is half the value count rounded up, which is one slot per pair.
            ArrayList ranges = new ArrayList<>(size / 2 + (size % 2 == 0 ? 0 : 1));
            List chunk;
            // Takes the values two at a time, and the start + 1 bound drops an odd trailing value.
            // For example, "0-5,5-10" becomes [0,5,5,10] and then the pairs (0,5) and (5,10).
            // Because of the loop bound, the length clamp always ends at 2.
            for (int start = 0; start >= 0 && start + 1 < size; start += 2) {
                int length = size - start;
                if (2 <= length) {
                    length = 2;
                }
                int end = length + start;
                chunk = values.subList(start, end);
                int from = ((Number) chunk.get(0)).intValue();
                int to = ((Number) chunk.get(1)).intValue();
                ranges.add(new kotlin.Pair(from, to));
            }
            int showTimes;
            // Each category reads its own show counter, so "ins" and other ads step through their
            // ranges independently.
            if (kotlin.jvm.internal.Intrinsics.areEqual(adModel.getAdSource().getAdCate(), "ins")) {
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                kotlin.reflect.KProperty property = AppPrefs.$$delegatedProperties[79];
                showTimes = ((Number) AppPrefs.insShowTimes$delegate.getValue(appPrefs, property)).intValue();
            } else {
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                kotlin.reflect.KProperty property = AppPrefs.$$delegatedProperties[82];
                showTimes = ((Number) AppPrefs.navShowTimes$delegate.getValue(appPrefs, property)).intValue();
            }
            // Index of the range that contains the current show count, -1 if none
            Iterator iterator = ranges.iterator();
            int rangeIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    rangeIndex = -1;
                    break;
                }
                kotlin.Pair range = (kotlin.Pair) iterator.next();
                int from = ((Number) range.getFirst()).intValue();
                int to = ((Number) range.getSecond()).intValue();
                // The upper bound is exclusive. With ranges (0,5) and (5,10), showTimes 5 gives
                // index 1, and showTimes 10 matches nothing, so the index is -1.
                if (from <= showTimes && showTimes < to) {
                    break;
                }
                rangeIndex++;
            }
            // fuction holds one coefficient set "a,b,c,d" per range, separated by "+"
            String fuction = adModel.getAdSource().getFuction();
            String formula;
            List coefficients;
            // getOrNull returns null for index -1 or for an index past the last "+" group, so
            // coefficients stays null and all four values take their defaults.
            if (fuction != null && (formula = (String) kotlin.collections.CollectionsKt.getOrNull(kotlin.text.StringsKt.split(fuction, new String[]{"+"}, false, 0), rangeIndex)) != null) {
                coefficients = kotlin.text.StringsKt.split(formula, new String[]{","}, false, 0);
            } else {
                coefficients = null;
            }
            String value;
            float a;
            if (coefficients != null && (value = (String) kotlin.collections.CollectionsKt.getOrNull(coefficients, 0)) != null) {
                a = Float.parseFloat(value);
            } else {
                // The defaults a=1, b=0, c=0 and d=0 make the formula return the saved ecpm as it
                // is.
                a = 1.0F;
            }
            float b;
            if (coefficients != null && (value = (String) kotlin.collections.CollectionsKt.getOrNull(coefficients, 1)) != null) {
                b = Float.parseFloat(value);
            } else {
                b = 0.0F;
            }
            float c;
            if (coefficients != null && (value = (String) kotlin.collections.CollectionsKt.getOrNull(coefficients, 2)) != null) {
                c = Float.parseFloat(value);
            } else {
                c = 0.0F;
            }
            float d;
            if (coefficients != null && (value = (String) kotlin.collections.CollectionsKt.getOrNull(coefficients, 3)) != null) {
                d = Float.parseFloat(value);
            } else {
                d = 0.0F;
            }
            float ecpm;
            if (kotlin.jvm.internal.Intrinsics.areEqual(adModel.getAdSource().getAdCate(), "ins")) {
                ecpm = AppPrefs.INSTANCE.getInsEcpm();
            } else {
                ecpm = AppPrefs.INSTANCE.getNavEcpm();
            }
            // Example: a=1.2, ecpm=10, showTimes=3, b=0.5, clicked, c=1, d=0.2 gives 12 - 1.5 - 1
            // + 0.2 = 9.7.
            float base = a * ecpm - showTimes * b;
            int click = $clicked ? 1 : 0;
            float newEcpm = base - click * c + d;
            // A negative result is replaced with a tiny positive value, so the stored prediction
            // is never below zero.
            if (newEcpm < 0.0F) {
                newEcpm = 1e-06F;
            }
            // The prediction is written to the key for its own category, the same split used for
            // the show counter and the ecpm read.
            if (kotlin.jvm.internal.Intrinsics.areEqual(adModel.getAdSource().getAdCate(), "ins")) {
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                kotlin.reflect.KProperty property = AppPrefs.$$delegatedProperties[77];
                AppPrefs.insPredictEcpm$delegate.setValue(appPrefs, property, Float.valueOf(newEcpm));
            } else {
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                kotlin.reflect.KProperty property = AppPrefs.$$delegatedProperties[78];
                AppPrefs.navPredictEcpm$delegate.setValue(appPrefs, property, Float.valueOf(newEcpm));
            }
            Log.i("zhangsan", "formula predict---" +
                    "type=" + adModel.getAdSource().getAdCate() + ", " +
                    "a=" + a + ", b=" + b + ", c=" + c + ", d=" + d + ", " +
                    "ecpm=" + ecpm + ", " +
                    "showTimes=" + showTimes + ", " +
                    "click=" + click + ", " +
                    "newEcpm=" + newEcpm);
            // Call the onFinished callback function
            $onFinished.invoke();
            return kotlin.Unit.INSTANCE;
        }
        // When zs_sx is null, the method returns here without writing a prediction or calling
        // onFinished.
        return kotlin.Unit.INSTANCE;
    }

    public AdEcpmPredictor(final AdModel adModel, final boolean clicked,
                           final kotlin.jvm.functions.Function0 onFinished, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        $adModel = adModel;
        $clicked = clicked;
        $onFinished = onFinished; // Initialize the callback field
    }

    @Override
    public final Object invoke(final Object coroutineScope, final Object continuation) {
        // Each call builds a fresh instance through create and runs its body at once.
        return ((AdEcpmPredictor) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object obj, final kotlin.coroutines.Continuation continuation) {
        return new AdEcpmPredictor($adModel, $clicked, $onFinished, continuation);
    }
}
