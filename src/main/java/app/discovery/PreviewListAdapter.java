/*
 * Caps a binding adapter at four rows, and reports zero rows when there are no models.
 */
package app.discovery;

import java.util.List;
import com.drake.brv.BindingAdapter;

public final class PreviewListAdapter extends BindingAdapter {
    // Shows at most four items.
    @Override
    public final int getItemCount() {
        List list = getModels();
        return Math.min(4, list != null ? list.size() : 0);
    }
}
