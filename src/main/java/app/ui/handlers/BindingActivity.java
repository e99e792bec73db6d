package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;

import app.binding.BindingHolder;

/**
 * BaseActivity's binding holder as a field, for Java callers (activity.binding.getBinding()); set
 * by BaseActivity. Kotlin code reads the typed BaseActivity.binding instead.
 */
public abstract class BindingActivity extends FragmentActivity {
    public BindingHolder binding;
}
