/*
 * Centered popup for renaming a given CustomPlaylist. onCreate binds the layout and wires three
 * controls: tvCancel to ThrottledClickListener mode 8, ivClose to PopupClickListener mode 0, which
 * dismisses, and tvCreate to PopupClickListener mode 1, which launches the rename coroutine.
 * RenameCompletionCoroutine runs the owner callback just before the popup closes.
 */
package app.playlist.ui;

import android.content.Context;
import android.view.View;

import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.databinding.PopRenamePlaylistBinding;

import app.discovery.ImportCallback;
import app.discovery.ThrottledClickListener;
import app.core.AppContext;
import com.lxj.xpopup.core.CenterPopupView;

public final class RenamePlaylistPopup extends CenterPopupView {
    public final CustomPlaylist customPlaylist;
    public final ImportCallback owner;
    /**
     * Stays null until onCreate assigns it from the popup's inflated view.
     */
    public PopRenamePlaylistBinding binding;

    public RenamePlaylistPopup(Context context, CustomPlaylist customPlaylist2, ImportCallback importCallback) {
        super(context);
        this.customPlaylist = customPlaylist2;
        this.owner = importCallback;
    }

    public final CustomPlaylist getCustomPlaylist() {
        return this.customPlaylist;
    }

    @Override
    public int getImplLayoutId() {
        return 2131558677;
    }

    @Override
    public final void onCreate() {
        this.binding = PopRenamePlaylistBinding.bind(getPopupImplView());
        View view = this.binding.tvCancel;
        view.setOnClickListener(new ThrottledClickListener(view, this, 8));
        View view2 = this.binding.ivClose;
        view2.setOnClickListener(new PopupClickListener(view2, this, 0));
        View view3 = this.binding.tvCreate;
        view3.setOnClickListener(new PopupClickListener(view3, this, 1));
        // In night mode tvCreate gets a different background; otherwise the layout's own
        // background stays.
        if (AppContext.isNightMode()) {
            this.binding.tvCreate.setBackgroundResource(2131231351);
        }
    }
}
