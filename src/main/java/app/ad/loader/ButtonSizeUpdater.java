/*
 * A Runnable that makes a button square at a dp size taken from the activity's current ad source,
 * converted to pixels. useMt is checked first, then useGa, and otherwise ck_button is used. If the
 * ad model, its source or the chosen size is null, 28 dp applies. Because the model is read when
 * run executes, the size follows whatever model the activity holds at that moment.
 */
package app.ad.loader;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.raldeza.player.ad.NavAdActivity;
import com.raldeza.player.data.model.AdModel;
import com.raldeza.player.data.model.AdSource;

import java.util.Optional;

public final class ButtonSizeUpdater implements Runnable {
    public final ImageView button;
    public final boolean useMt;
    public final NavAdActivity activity;
    public final boolean useGa;

    public ButtonSizeUpdater(
            ImageView button, boolean useMt,
            NavAdActivity activity,
            boolean useGa) {
        this.button = button;
        this.useMt = useMt;
        this.activity = activity;
        this.useGa = useGa;
    }

    @Override
    public final void run() {
        // Reuses the existing params so other layout attributes are kept, and only width and
        // height change.
        ViewGroup.LayoutParams params = button.getLayoutParams();
        float size;
        if (useMt) {
            Integer mt = Optional.ofNullable(activity.adModel)
                    .map(AdModel::getAdSource)
                    .map(AdSource::getMt_ck_button)
                    .orElse(28);
            // Converts with the system display metrics. For example, 28 dp at density 2.0 gives 56
            // px, and the cast below truncates any fraction.
            size = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, mt, Resources.getSystem().getDisplayMetrics());
        } else if (useGa) {
            Integer ga = Optional.ofNullable(activity.adModel)
                    .map(AdModel::getAdSource)
                    .map(AdSource::getGa_ck_button)
                    .orElse(28);
            size = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, ga, Resources.getSystem().getDisplayMetrics());
        } else {
            Integer ck = Optional.ofNullable(activity.adModel)
                    .map(AdModel::getAdSource)
                    .map(AdSource::getCk_button)
                    .orElse(28);
            size = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, ck, Resources.getSystem().getDisplayMetrics());
        }
        params.width = params.height = (int) size;
        // Setting the params again makes the view request a new layout, which editing the fields
        // alone would not do.
        button.setLayoutParams(params);
    }
}
