/*
 * A no-argument function whose type picks one of three actions on the two objects it holds and
 * returns that action's result. Type 0 is the lazy initializer that CustomPlaylistPopup uses for
 * its delete dialog. Type 1 searches text with a regex. Any other type passes an AdPlace and an
 * AdScene to X1_2.v. The first and second fields must hold the types the chosen case casts to, or
 * invoke throws ClassCastException.
 */
package app.playlist.ui;

import android.content.Context;
import android.text.SpannableString;

import com.google.android.gms.internal.measurement.X1_2;
import com.raldeza.player.R;
import com.raldeza.player.data.model.AdPlace;
import com.raldeza.player.data.model.AdScene;

import java.util.regex.Matcher;

import app.decode.DispatchingSupplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionThunk implements Function0 {
    public final int type;
    public final Object first;
    public final Object second;

    public ActionThunk(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                // builds the delete confirmation popup for a custom playlist
                Context context = (Context) this.first;
                CustomPlaylistPopup popup = (CustomPlaylistPopup) this.second;
                // The DispatchingSupplier wrapping the playlist popup becomes the DeletePopup's
                // onDelete action.
                DeletePopup deletePopup = new DeletePopup(context, new DispatchingSupplier(15, popup));
                // Title, warning and message go to DeletePopup setters that launch coroutine jobs
                // on it instead of writing to its views here.
                deletePopup.showTitle(popup.customPlaylist.getTitle());
                String string = context.getString(R.string.confirm_delete_playlist);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                deletePopup.showWarning(string);
                String string2 = context.getString(R.string.cant_undo_action);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                deletePopup.showMessage(string2);
                return deletePopup;
            }
            case 1: {
                kotlin.text.Regex regex = (kotlin.text.Regex) this.first;
                SpannableString input = (SpannableString) this.second;
                // A java.util.regex Matcher checks from index 0 whether any match exists. With
                // none, the case returns null; otherwise Kotlin's Regex.find returns the first
                // match from the start of the text.
                Matcher matcher = regex.toPattern().matcher(input);
                Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                return !matcher.find(0) ? null : regex.find(input, 0);
            }
            default:
                // Returns Unit so that this case, like the others, yields a value to the Function0
                // caller.
                X1_2.v((AdPlace) this.first, (AdScene) this.second);
                return Unit.INSTANCE;
        }
    }
}
