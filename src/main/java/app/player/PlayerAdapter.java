package app.player;

import com.tencent.mmkv.MMKV;

import app.home.PrefsProvider;
import app.prefs.PermissionCallback;
import commands.FlagTask;
import commands.IndexedTask;
import commands.IntTask;
import init.DelegateInitializer;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Shared base for several unrelated roles; {@code kind} tells which role an instance plays
 * and {@code target} holds the state that role works on.
 * The app's role is kind 1, AppPrefs's base: the owner of the MMKV store (opened on first use)
 * and the factory of the delegates that read and write one key each. The other roles are library
 * code, kept in copies/PlayerAdapter.java out of the build.
 */
public abstract class PlayerAdapter {

    public final int kind;
    public Object target;

    public MMKV getMmkv() {
        return (MMKV) ((Lazy) target).getValue();
    }

    public PermissionCallback createFutureCommand(boolean z) {
        return new PermissionCallback(
                new FlagTask(this, z, 0),
                new IndexedTask(this, 0));
    }

    public PermissionCallback createAdjustCommand() {
        return new PermissionCallback(
                new IndexedTask(this, 9),
                new IndexedTask(this, 10));
    }

    public PermissionCallback createPropertyCommand(String str) {
        return new PermissionCallback(
                new PrefsProvider(4, this, str),
                new IndexedTask(this, 8));
    }

    public PermissionCallback createPrevCommand() {
        return new PermissionCallback(
                new IndexedTask(this, 6),
                new IndexedTask(this, 7));
    }

    public PermissionCallback createSeekCommand(int i) {
        return new PermissionCallback(
                new IntTask(this, i),
                new IndexedTask(this, 5));
    }

    /**
     * The kind chooses what target holds: kind 1 the MMKV store, opened the first time getMmkv is
     * called; any other kind leaves target null.
     */
    public PlayerAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                target = LazyKt.lazy(new DelegateInitializer(5, this));
                return;
            }
            default: {
                return;
            }
        }
    }
}
