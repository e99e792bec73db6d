/*
 * Centered confirm dialog for deletions, with cancel and delete buttons whose clicks go to
 * ThrottledClickListener kinds 3 and 4 on this popup. Its texts are not written to views directly.
 * Instead, each show method launches a coroutine job carrying the text or resource id, so callers
 * such as ActionThunk can set them right after construction. The onDelete action given to the
 * constructor and an optional removeListener are kept as fields.
 */
package app.playlist.ui;

import android.content.Context;
import android.view.View;

import com.raldeza.player.R;
import com.raldeza.player.databinding.PopDeleteBinding;

import app.core.AppContext;
import app.discovery.ThrottledClickListener;
import app.coroutines.CoroutineLauncher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DeletePopup extends com.lxj.xpopup.core.CenterPopupView {
    public static final int $stable = 0;
    public PopDeleteBinding binding;
    /**
     * Optional listener, null until setRemoveListener stores one.
     */
    public Function0 removeListener;
    /**
     * Action fixed at construction; ActionThunk passes a DispatchingSupplier wrapping the playlist
     * popup.
     */
    public final Function0 onDelete;

    public DeletePopup(Context context, Function0 function0) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.onDelete = function0;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_delete;
    }

    @Override
    public final void onCreate() {
        // Binding happens here, once the layout exists, so the view fields are usable only from
        // this point.
        PopDeleteBinding popDeleteBindingBind = PopDeleteBinding.bind(getPopupImplView());
        this.binding = popDeleteBindingBind;
        PopDeleteBinding popDeleteBinding = this.binding;
        if (popDeleteBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View tvCancel = popDeleteBinding.tvCancel;
        Intrinsics.checkNotNullExpressionValue(tvCancel, "tvCancel");
        tvCancel.setOnClickListener(new ThrottledClickListener(tvCancel, this, 3));
        PopDeleteBinding popDeleteBinding2 = this.binding;
        if (popDeleteBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View tvDelete = popDeleteBinding2.tvDelete;
        Intrinsics.checkNotNullExpressionValue(tvDelete, "tvDelete");
        tvDelete.setOnClickListener(new ThrottledClickListener(tvDelete, this, 4));
        // In the alternate app style, the delete button gets the yellow background; otherwise it
        // keeps the layout's own.
        if (AppContext.isAlternateStyle()) {
            PopDeleteBinding popDeleteBinding3 = this.binding;
            if (popDeleteBinding3 != null) {
                popDeleteBinding3.tvDelete.setBackgroundResource(R.drawable.btn_bg_yellow);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    public final void setRemoveListener(Function0 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.removeListener = listener;
    }

    public final void showMessage(String message) {
        // Each setter launches through CoroutineLauncher with this popup and a job carrying the
        // value, so the method itself never reads the binding.
        CoroutineLauncher.launch(this, null, new DelayedDeleteTextJob(this, message, null), 3);
    }

    public final void showWarning(String message) {
        CoroutineLauncher.launch(this, null, new DelayedContentTextJob(this, message, null), 3);
    }

    /**
     * Takes a string resource id rather than text and passes it to its job.
     */
    public final void showMessageRes(int messageRes) {
        CoroutineLauncher.launch(this, null, new DelayedTitleCountJob(this, messageRes, null), 3);
    }

    public final void showTitle(String title) {
        // The title is checked for null, a check the other setters skip.
        Intrinsics.checkNotNullParameter(title, "title");
        CoroutineLauncher.launch(this, null, new DelayedTitleJob(this, title, null), 3);
    }
}
