/*
 * A PlayerFactory that builds a new ExoMediaPlayer on the given context at each createPlayer call;
 * create is only a static shortcut for the constructor.
 */
package com.weltatra.ztdh.app.video.exo;

import android.content.Context;

import androidx.media3.common.util.UnstableApi;

import xyz.doikki.videoplayer.player.PlayerFactory;

/**
 * Gives the player view this package's ExoPlayer-based engine (the EXO choice of the engine
 * switch; IjkPlayerFactory is the other).
 */
@UnstableApi
public class ExoPlayerFactory extends PlayerFactory<ExoMediaPlayer> {

    public static ExoPlayerFactory create() {
        return new ExoPlayerFactory();
    }

    @Override
    public ExoMediaPlayer createPlayer(Context context) {
        return new ExoMediaPlayer(context);
    }
}
