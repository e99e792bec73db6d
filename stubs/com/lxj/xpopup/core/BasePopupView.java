// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core), which no registry here serves.
// A small working replacement written from this app's callers; no code from the real library.
// show() inflates getImplLayoutId() into the popup's content and lays the popup over the
// activity's window (a dim layer behind it when hasShadowBg); back and a touch outside the content
// close it as PopupInfo allows. The popup is a LifecycleOwner: created on its first show (onCreate
// runs once), resumed while shown, stopped when dismissed, destroyed with its activity or on
// dismiss when isDestroyOnDismiss.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {

    public PopupInfo popupInfo;
    protected FrameLayout popupContentView;
    protected View popupImplView;
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private boolean created;
    private boolean showing;
    private OnBackPressedCallback backCallback;
    private LifecycleEventObserver hostObserver;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** The layout of the popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Where the content sits in the window. */
    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    public View getPopupContentView() {
        return popupContentView;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public boolean isShow() {
        return showing;
    }

    private Activity activity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    private PopupInfo info() {
        if (popupInfo == null) popupInfo = new PopupInfo();
        return popupInfo;
    }

    /**
     * Shows the popup at once, before this returns: it is added to the decor view and onShow and
     * the callback's onShow run here, with none of the opening animation XPopup plays before
     * calling them.
     */
    public BasePopupView show() {
        Activity activity = activity();
        if (showing || activity == null || activity.isFinishing()) return this;
        PopupInfo info = info();
        if (info.xPopupCallback != null) info.xPopupCallback.beforeShow(this);
        if (!created) build(activity);
        setBackgroundColor(Boolean.TRUE.equals(info.hasShadowBg) || info.hasBlurBg ? 0x7F000000 : 0);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBackPressed();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        if (info.xPopupCallback != null) info.xPopupCallback.onShow(this);
        return this;
    }

    private void build(Activity activity) {
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) lifecycle = new LifecycleRegistry(this);
        removeAllViews();
        popupContentView = new FrameLayout(getContext());
        popupContentView.setClickable(true);
        int layout = getImplLayoutId();
        if (layout != 0) {
            popupImplView = LayoutInflater.from(getContext()).inflate(layout, popupContentView, false);
            popupContentView.addView(popupImplView);
        }
        addView(popupContentView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, getContentGravity()));
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        created = true;
        if (activity instanceof LifecycleOwner && hostObserver == null) {
            hostObserver = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    dismiss();
                    destroy();
                }
            };
            ((LifecycleOwner) activity).getLifecycle().addObserver(hostObserver);
        }
        onCreate();
        if (info().xPopupCallback != null) info().xPopupCallback.onCreated(this);
    }

    /**
     * Closes the popup at once: the view is removed and onDismiss and the callback's onDismiss run
     * before this returns, whereas XPopup first plays a closing animation and calls them after it
     * ends.
     */
    public void dismiss() {
        if (!showing) return;
        PopupInfo info = info();
        if (info.xPopupCallback != null) info.xPopupCallback.beforeDismiss(this);
        beforeDismiss();
        showing = false;
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
        if (info.xPopupCallback != null) info.xPopupCallback.onDismiss(this);
        if (info.isDestroyOnDismiss) destroy();
    }

    /** Ends the popup's lifecycle; a later show builds it again. */
    public void destroy() {
        if (!created) return;
        created = false;
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        Activity activity = activity();
        if (activity instanceof LifecycleOwner && hostObserver != null) {
            ((LifecycleOwner) activity).getLifecycle().removeObserver(hostObserver);
        }
        hostObserver = null;
    }

    protected void onBackPressed() {
        PopupInfo info = info();
        if (info.xPopupCallback != null && info.xPopupCallback.onBackPressed(this)) return;
        if (Boolean.TRUE.equals(info.isDismissOnBackPressed)) dismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupContentView != null) {
            Rect rect = new Rect();
            popupContentView.getGlobalVisibleRect(rect);
            if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                PopupInfo info = info();
                if (info.xPopupCallback != null) info.xPopupCallback.onClickOutside(this);
                if (Boolean.TRUE.equals(info.isDismissOnTouchOutside)) dismiss();
            }
        }
        // The popup takes every touch, so the screen under it is not reached.
        return true;
    }

    /** Runs once, after the content is inflated on the first show. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }
}
