package app.discovery;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lxj.xpopup.core.BasePopupView;
import com.raldeza.player.ui.act.ImportActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A popup's follow-up action. Kind 0 (owner: the library fragment, after its import confirmation)
 * opens the import screen. Kind 1 closes its popup owner: the custom-playlist action sheet after a
 * rename (its title is out of date), or a selection's delete warning once confirmed.
 */
public final class ImportCallback implements Function0<Unit> {
    public final int kind;
    public final Object owner;

    public ImportCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            Context context = ((Fragment) owner).requireContext();
            context.startActivity(new Intent(context, ImportActivity.class));
        } else {
            ((BasePopupView) owner).dismiss();
        }
        return Unit.INSTANCE;
    }
}
