/*
 * Maps PlaylistType ordinals to case numbers for switches, playlist to 1 and album to 2; other
 * constants, or one missing at run time, stay 0.
 */
package app.ui.handlers;

import com.raldeza.player.data.model.PlaylistType;

public abstract class PlaylistTypeWhenMappings {
   public static final int[] $SwitchMap$com$sound$player$data$model$PlaylistType;

   static {
      int[] mapping = new int[PlaylistType.values().length];
      try {
         mapping[PlaylistType.playlist.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[PlaylistType.album.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$com$sound$player$data$model$PlaylistType = mapping;
   }
}
