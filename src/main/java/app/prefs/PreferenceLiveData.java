package app.prefs;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A stored preference seen as LiveData: starts with the stored value, and each new value is stored. */
public class PreferenceLiveData<T> extends MutableLiveData<T> {
    public final Function0<T> getter;
    private final Function1<T, Unit> setter;

    public PreferenceLiveData(Function0<T> getter, Function1<T, Unit> setter) {
        super(getter.invoke());
        this.getter = getter;
        this.setter = setter;
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
        setter.invoke(value);
    }

    public void set(T value) {
        setValue(value);
    }

    /** Stores a value from any thread (posted to the main thread). */
    public void i(T value) {
        postValue(value);
    }
}
