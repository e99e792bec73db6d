/*
 * One Function0 class that does three jobs for NavAdActivity, chosen by the int it is given. Case
 * 0 calls X1_2.v with the activity's place and scene parsed as enums. Case 1 returns the "adPlace"
 * intent extra, and any other value returns the "adScene" extra, each falling back to an empty
 * string when the extra is absent.
 */
package app.ad.loader;

import com.google.android.gms.internal.measurement.X1_2;
import com.raldeza.player.ad.NavAdActivity;
import com.raldeza.player.data.model.AdPlace;
import com.raldeza.player.data.model.AdScene;

public final class NavAdIntentLambda implements kotlin.jvm.functions.Function0 {
    public final NavAdActivity f$0;
    public final int f$1;
    public NavAdIntentLambda(NavAdActivity adActivity, int i) {
        this.f$1 = i;
        this.f$0 = adActivity;
    }
    @Override
    public final Object invoke() {
        NavAdActivity adActivity = this.f$0;
        switch (f$1){
            case 0:
                // valueOf throws IllegalArgumentException when the place or scene string names no
                // enum constant, so case 0 fails on any unrecognized value.
                X1_2.v(AdPlace.valueOf(adActivity.getPlace()),
                        AdScene.valueOf(adActivity.getAdScene()));
                return kotlin.Unit.INSTANCE;
            case 1: {
                String stringExtra = adActivity.getIntent().getStringExtra("adPlace");
                return stringExtra != null ? stringExtra : "";
            }
            default: {
                String stringExtra = adActivity.getIntent().getStringExtra("adScene");
                return stringExtra != null ? stringExtra : "";
            }
        }
    }

}
