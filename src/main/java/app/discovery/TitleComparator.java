/*
 * Orders SongEntity objects by title: type 0 compares titles as they are, and any other type
 * compares their Locale.ROOT lowercase forms.
 */
package app.discovery;

import com.raldeza.player.data.model.SongEntity;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

public final class TitleComparator implements Comparator {

    public final int type;

    public TitleComparator(int type) {

        this.type = type;

    }

    @Override
    public final int compare(Object obj, Object obj2) {

        switch (this.type) {

            case 0:

                // String order is case-sensitive here, so "Banana" sorts before "apple" because
                // uppercase letters come first. The lowercase branch puts "apple" first.
                return ComparisonsKt.compareValues(((SongEntity) obj).getTitle(), ((SongEntity) obj2).getTitle());

            default:

                // case-insensitive order
                String lowerCase = ((SongEntity) obj).getTitle().toLowerCase(Locale.ROOT);

                String lowerCase2 = ((SongEntity) obj2).getTitle().toLowerCase(Locale.ROOT);

                return ComparisonsKt.compareValues(lowerCase, lowerCase2);

        }

    }

}
