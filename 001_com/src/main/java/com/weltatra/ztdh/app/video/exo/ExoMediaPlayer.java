package com.weltatra.ztdh.app.video.exo;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.exoplayer.util.EventLogger;


import java.util.Map;

import xyz.doikki.videoplayer.player.VideoViewManager;

import xyz.doikki.videoplayer.player.AbstractPlayer;

/**
 * 基于Exoplayer实现
 */
@UnstableApi
public class ExoMediaPlayer extends AbstractPlayer implements Player.Listener {

    public Context mContext; // 传进来时为全局变量
    public ExoPlayer mInternalPlayer; // 初始为空
    public DefaultMediaSourceFactory mSourceFactory; // 初始化时新建

    public boolean mIsPreparing; // 初始赋值false ; preparing = true 正在初始化
    public MediaSource mMediaSource; // 初始为空
    public PlaybackParameters mSpeedPlaybackParameters; // 初始为空
    public RenderersFactory mRenderersFactory; // 初始为空
    public TrackSelector mTrackSelector; // 初始为空
    public LoadControl mLoadControl; // 初始为空

    /**
     * Holds the application context, so the player built in initPlayer() never keeps the caller's context.
     * The source factory still receives the context as passed.
     */
    public ExoMediaPlayer(Context context) {
        mContext = context.getApplicationContext();
        mSourceFactory = new DefaultMediaSourceFactory(context);
    }

    /**
     * 获取缓冲百分比
     */
    @Override
    public int getBufferedPercentage() {
        // Returns 0 before initPlayer() and after release() instead of throwing.
        return mInternalPlayer == null ? 0 : mInternalPlayer.getBufferedPercentage();
    }

    /**
     * 获取当前视频播放进度
     * @return 毫秒
     */
    @Override
    public long getCurrentPosition() {
        if (mInternalPlayer == null) return 0;
        return mInternalPlayer.getCurrentPosition();
    }

    /**
     * 获取视频时长
     * @return 毫秒
     */
    @Override
    public long getDuration() {
        if (mInternalPlayer == null) return 0;
        // While the duration is unknown, ExoPlayer returns C.TIME_UNSET, which is negative, not 0.
        return mInternalPlayer.getDuration();
    }

    /**
     * 获取当前的倍速
     */
    @Override
    public float getSpeed() {
        // The speed from setSpeed() is kept even when no player exists. Once release() clears it, this
        // reports 1 again.
        if (mSpeedPlaybackParameters != null) {
            return mSpeedPlaybackParameters.speed;
        }
        return 1f;
    }

    /**
     * 获取Tcp网速，未实现，始终为0
     */
    @Override
    public long getTcpSpeed() {
        return 0;
    }

    /**
     * 初始化播放器
     */
    @Override
    public void initPlayer() {
        Context context = mContext;

        // These are built only when null and are reused by later initPlayer() calls, so setLoadControl only
        // takes effect if called before initPlayer().
        if (mRenderersFactory == null) {
            mRenderersFactory = new DefaultRenderersFactory(context);
        }

        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(mContext);
        if (mTrackSelector == null) {
            mTrackSelector = new DefaultTrackSelector(mContext);
        }
        if (mLoadControl == null) {
            mLoadControl = new DefaultLoadControl();
        }

        // Every player created here shares the process-wide bandwidth meter.
        DefaultBandwidthMeter bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(mContext);
        DefaultAnalyticsCollector analyticsCollector = new DefaultAnalyticsCollector(Clock.DEFAULT);
        mInternalPlayer = new ExoPlayer.Builder(
                /* context= */ context,
                /* renderersFactory= */ mRenderersFactory,
                /* mediaSourceFactory= */ mediaSourceFactory,
                /* trackSelector= */ mTrackSelector,
                /* loadControl= */ mLoadControl,
                /* bandwidthMeter= */ bandwidthMeter,
                /* analyticsCollector= */ analyticsCollector
        ).build();
        // Needs mInternalPlayer to be built already, because enablePlayWhenReady() has no null
        // check.
        enablePlayWhenReady();
        // The event logger is attached only in debug builds, and only when the selector is a
        // MappingTrackSelector, which DefaultTrackSelector is.
        if (VideoViewManager.getConfig().mIsEnableLog) {
            if (mTrackSelector instanceof MappingTrackSelector) {
                EventLogger eventLogger = new EventLogger((MappingTrackSelector) mTrackSelector, "ExoPlayer");
                mInternalPlayer.addAnalyticsListener(eventLogger);
            }
        }
        // Registered last. release() removes it before releasing the player.
        mInternalPlayer.addListener(this);
    }

    /**
     * 播放器处于缓冲中或就绪状态时，由 playWhenReady 判断是否正在播放，其他状态均视为未播放。
     */
    @Override
    public boolean isPlaying() {
        if (mInternalPlayer == null) {
            return false;
        }
        int state = mInternalPlayer.getPlaybackState();
        switch (state) {
            case Player.STATE_BUFFERING:
            case Player.STATE_READY:
                return mInternalPlayer.getPlayWhenReady();
            case Player.STATE_IDLE:
            case Player.STATE_ENDED:
            default:
                return false;
        }
    }

    /**
     * 暂停播放
     */
    @Override
    public void pause() {
        if (mInternalPlayer == null) return;
        mInternalPlayer.setPlayWhenReady(false);
    }

    /**
     * 设置倍速后加载媒体源并准备播放
     */
    @Override
    public void prepareAsync() {
        ExoPlayer iPlayer = mInternalPlayer;
        if (iPlayer == null) return;

        // Does nothing until setDataSource() has built a source. The stored speed is applied before prepare.
        MediaSource source = mMediaSource;
        if (source == null) {
            return;
        }
        // 设置倍速播放
        if (mSpeedPlaybackParameters != null) {
            iPlayer.setPlaybackParameters(mSpeedPlaybackParameters);
        }

        // Must be set before prepare(), so the first STATE_READY is reported as prepared rather
        // than as the end of buffering.
        mIsPreparing = true;
        mInternalPlayer.setMediaSource(source);
        mInternalPlayer.prepare();
    }
    /**
     * 重置播放器
     */
    @Override
    public void reset() {
        ExoPlayer iPlayer = mInternalPlayer;
        if (iPlayer != null) {
            // Stops and clears the items but keeps the player and mMediaSource. The surface is
            // detached, so setSurface() has to set it again. Clearing mIsPreparing stops a late READY from
            // being taken as prepared.
            iPlayer.stop();
            iPlayer.clearMediaItems();
            iPlayer.setVideoSurface(null);
            mIsPreparing = false;
        }
    }

    /**  跳到视频对应进度播放 */
    @Override
    public void seekTo(long time) {
        if (mInternalPlayer == null) return;
        mInternalPlayer.seekTo(time);
    }

    @Override
    public void setDataSource(AssetFileDescriptor fd) {
        // 暂未实现
    }

    /**  链接指向 */
    @Override
    public void setDataSource(String path, Map headers) {
        // Only builds the source; nothing loads until prepareAsync() is called.
        // Request headers, when given, go with every HTTP request of this source.
        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
        if (headers != null) httpFactory.setDefaultRequestProperties(headers);
        mSourceFactory.setDataSourceFactory(new DefaultDataSource.Factory(mContext, httpFactory));
        mMediaSource = mSourceFactory.createMediaSource(MediaItem.fromUri(path));
    }

    /**  设置是否循环播放 */
    @Override
    public void setLooping(boolean isLooping) {
        ExoPlayer iPlayer = mInternalPlayer;
        if (iPlayer != null) {
            iPlayer.setRepeatMode(isLooping ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
        }
    }

    /**
     * 扩展播放器状态通知
     * 正在准备时，首次进入 Player.STATE_READY 回调 onPrepared；
     * 否则通知缓冲开始、缓冲结束和播放完成。
     */
    @Override
    public void onPlaybackStateChanged(int state) {
        PlayerEventListener eventListener = mPlayerEventListener;
        if (eventListener == null) return;
        // While preparing, BUFFERING and ENDED are ignored. Only the first READY ends the
        // preparing phase.
        if (mIsPreparing) {
            if (state == Player.STATE_READY) {
                eventListener.onPrepared();
                eventListener.onInfo(3, 0);
                mIsPreparing = false;
            }
        } else {
            switch (state) {
                case Player.STATE_BUFFERING:// 缓冲开始
                    // The second argument is the buffered percentage from getBufferedPercentage(), 0 to 100.
                    eventListener.onInfo(701, getBufferedPercentage());break;
                case Player.STATE_READY:// 缓冲结束
                    eventListener.onInfo(702, getBufferedPercentage());break;
                case Player.STATE_ENDED:
                    eventListener.onCompletion();break;
                case Player.STATE_IDLE:
                default:break;
            }
        }
    }

    /** 播放发生错误时回调 */
    @Override
    public void onPlayerError(PlaybackException error) {
        PlayerEventListener listener = mPlayerEventListener;
        if (listener != null) {
            listener.onError();
        }
    }

    /** 播放的视频大小 和 旋转角度发生改变时回调 */
    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        PlayerEventListener listener = mPlayerEventListener;
        if (listener != null) {
            listener.onVideoSizeChanged(videoSize.width, videoSize.height);
            // Sent only when the rotation was not applied during rendering, which means a nonzero
            // value.
            if (videoSize.unappliedRotationDegrees > 0) {
                listener.onInfo(10001, videoSize.unappliedRotationDegrees);
            }
        }
    }

    @Override
    public void setSpeed(float speed) {
        // Stored so that a later prepareAsync() reapplies it, and getSpeed() can report it without a player.
        mSpeedPlaybackParameters = new PlaybackParameters(speed);
        ExoPlayer iPlayer = mInternalPlayer;
        if (iPlayer != null) {
            iPlayer.setPlaybackParameters(mSpeedPlaybackParameters);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (mInternalPlayer != null) {
            mInternalPlayer.setVideoSurface(surface);
        }
    }

    /**
     * The player base class also asks for a holder-based surface; the holder's surface is handed
     * to setSurface, and a null holder detaches it.
     */
    @Override
    public void setDisplay(SurfaceHolder holder) {
        setSurface(holder == null ? null : holder.getSurface());
    }

    /** 停止播放 */
    @Override
    public void stop() {
        if (mInternalPlayer == null) return;
        mInternalPlayer.stop();
    }

    /** ExoPlayer has no extra options to apply. */
    @Override
    public void setOptions() {
    }

    @Override
    public void setVolume(float v1, float v2) {
        if (mInternalPlayer != null) {
            // ExoPlayer has a single volume, so left and right are averaged. For example, 0.2 and
            // 0.6 give 0.4.
            mInternalPlayer.setVolume((v1 + v2) / 2f);
        }
    }

    /** 释放播放器 */
    @Override
    public void release() {
        if (mInternalPlayer != null) {
            // The listener is removed first so no callbacks arrive during teardown. After the
            // reference is nulled, the getters return defaults and initPlayer() is needed again.
            mInternalPlayer.removeListener(this);
            mInternalPlayer.release();
            mInternalPlayer = null;
        }
        mIsPreparing = false;
        mSpeedPlaybackParameters = null;
    }

    /**
     * 开始播放
     */
    @Override
    public void start() {
        if (mInternalPlayer == null) return;
        mInternalPlayer.setPlayWhenReady(true);
    }

    /**
     * 设置加载控制
     */
    public void setLoadControl(LoadControl loadControl) {
        this.mLoadControl = loadControl;
    }

    /**
     * 准备就绪后自动播放
     */
    public void enablePlayWhenReady() {
        // Unlike the other methods, this has no null check; call it only after initPlayer().
        mInternalPlayer.setPlayWhenReady(true);
    }
}
