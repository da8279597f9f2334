// Stand-in for DKPlayer's xyz.doikki.videoplayer.ijk.IjkPlayerFactory (the IJK player module and
// its native ijkplayer are not served here): it hands every player it is asked for to DKPlayer's
// served Android MediaPlayer engine, so choosing the IJK engine plays with MediaPlayer.
package xyz.doikki.videoplayer.ijk;

import android.content.Context;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;
import xyz.doikki.videoplayer.player.PlayerFactory;

/**
 * DKPlayer's real factory extends PlayerFactory<IjkPlayer>; this one's players are
 * AndroidMediaPlayer, which lacks IjkPlayer's own methods.
 */
public class IjkPlayerFactory extends PlayerFactory<AndroidMediaPlayer> {
    private final AndroidMediaPlayerFactory mediaPlayerFactory = AndroidMediaPlayerFactory.create();

    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }

    @Override
    public AndroidMediaPlayer createPlayer(Context context) {
        return mediaPlayerFactory.createPlayer(context);
    }
}
