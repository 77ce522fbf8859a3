/*
 * Holds one static MediaPlayer for the app and reports its progress through a LiveData of longs.
 * Each start method first releases any previous player, then builds, prepares synchronously and
 * starts a new one. The URL-with-seek variant also drives PositiveTimerManager, whose ticks post
 * the player's actual position every 300 ms; the same LiveData carries -1 on a start error and -11
 * on completion. release tears down the timer and player and nulls synEvent. The other start
 * variants use the caller's completion listener and run no timer.
 */
package com.mm.common.widget;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.smart.core.utils.L;

import java.io.IOException;

/**
 * MediaPlayer操作帮助类
 */
public class MediaPlayerHelper {

    private static final String TAG = MediaPlayerHelper.class.getSimpleName();
    public static boolean isRunning = false;
    public static MediaPlayer mediaPlayer;

    /**
     * 获取livedata数据，防止空指针异常
     *
     * @return synEvent
     */
    public static MutableLiveData<Long> getSynEvent() {
        // release sets synEvent to null, so this builds a new one; observers of the old instance
        // get no further values.
        if (synEvent == null) {
            synEvent = new MutableLiveData<>();
        }
        return synEvent;
    }

    public static MutableLiveData<Long> synEvent = new MutableLiveData<>();

    private static PositiveTimerManager.OnTimerListener onTimerListener = new PositiveTimerManager.OnTimerListener() {
        @Override
        public void onSuccess(long millis) {
            // Runs on the Timer's background thread, hence postValue; the value posted is the
            // player's own position, not the timer's millis count.
            long position = getCurrentPosition();
            if (synEvent != null) synEvent.postValue(position);
        }

        @Override
        public void onError() {
            if (synEvent != null) synEvent.postValue(-1L);
        }
    };


    /**
     * 设置好MediaPlayer初始化参数
     *
     * @param url            播放地址
     * @param seekToProgress 即拖动到的播放位置 毫秒
     */
    public static void startMediaPlayer(String url, long seekToProgress) {
        try {
            release();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(android.media.AudioManager.STREAM_MUSIC);
            L.e(url);
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare();
            mediaPlayer.setOnCompletionListener(mOnCompletionListener);
            // -1 means play from the start; any other value seeks first and leaves starting to the
            // seek-complete callback below.
            if (seekToProgress != -1){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // SEEK_CLOSEST, available from API 26, seeks to the exact position rather than
                    // a nearby sync frame; older versions take an int position.
                    mediaPlayer.seekTo(seekToProgress, MediaPlayer.SEEK_CLOSEST);
                } else {
                    mediaPlayer.seekTo((int) seekToProgress);
                }
            }else{
                // No seek to wait for: playing from the start runs and times it at once
                mediaPlayer.start();
                isRunning = true;
                PositiveTimerManager.getInstance().start(mediaPlayer.getDuration(), 0, onTimerListener);
            }
            mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(MediaPlayer mp) {
                    mp.start();
                    isRunning = true;
                    // The timer counts up to the duration in ms starting from the seek position,
                    // so its ticks follow the seeked playback.
                    PositiveTimerManager.getInstance().start(mp.getDuration(), seekToProgress, onTimerListener);
                }
            });
        } catch (Exception e) {
            try {
                L.e("startMediaPlayer: " + e.getMessage());
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            if (synEvent != null) synEvent.postValue(-1L);
            e.printStackTrace();
        }
    }
    public static void startAssetMediaPlayer(String path, MediaPlayer.OnCompletionListener mOnCompletionListener) {
        AssetManager assetManager = Utils.getApp().getAssets();
        try {
            // openFd gives a descriptor with an offset and length into the packaged file; the
            // overload below closes it in its finally block whether or not preparation succeeds.
            AssetFileDescriptor assetFileDescriptor = assetManager.openFd(path);
            startMediaPlayer(assetFileDescriptor, mOnCompletionListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startMediaPlayer(AssetFileDescriptor assetFileDescriptor, MediaPlayer.OnCompletionListener mOnCompletionListener) {
        try {
            release();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(android.media.AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            mediaPlayer.prepare();
            // The parameter shadows the static listener of the same name, so completion here goes
            // to the caller and posts nothing to synEvent.
            mediaPlayer.setOnCompletionListener(mOnCompletionListener);
            //开始播放
            mediaPlayer.start();
            isRunning = true;
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            try {
                if (assetFileDescriptor != null) assetFileDescriptor.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void startMediaPlayer(String url, MediaPlayer.OnCompletionListener mOnCompletionListener) {
        try {
            release();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(android.media.AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare();
            mediaPlayer.setOnCompletionListener(mOnCompletionListener);
            //开始播放
            mediaPlayer.start();
            isRunning = true;
        } catch (Exception e) {
            L.e("startMediaPlayer: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 暂停播放的mediaPlayer
     */
    public static void pauseMediaPlayer() {
        // PositiveTimerManager.release stops the ticks but keeps count and currentMillis, so
        // continueMediaPlayer can resume counting from where it paused.
        PositiveTimerManager.getInstance().release();
        if (mediaPlayer != null) mediaPlayer.pause();
    }

    /**
     * 继续播放mediaPlayer
     */
    public static void continueMediaPlayer() {
        if (mediaPlayer != null) {
            isRunning = true;
            mediaPlayer.start();
            PositiveTimerManager.getInstance().doContinue(onTimerListener);
        }
    }

    private static MediaPlayer.OnCompletionListener mOnCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            isRunning = false;
            // -11 tells synEvent observers that playback reached the end, apart from -1 for an
            // error.
            if (synEvent != null) synEvent.postValue(-11L);
        }
    };

    /**
     * 释放mediaPlayer实例
     */
    public static synchronized void release() {
        if (mediaPlayer != null) {
            PositiveTimerManager.getInstance().cancel();
            mediaPlayer.stop();
            isRunning = false;
            mediaPlayer.release();
            mediaPlayer = null;
            // With synEvent null, later posts are skipped until getSynEvent builds a new one.
            synEvent = null;
        }
    }

    /**
     * 在当前播放历史里跳转到一个新的播放位置(位置可以是相对于整个文件，可能是文件开始或结束),同步或异步执行
     *
     * @param progress 即拖动到的播放位置 毫秒
     */
    public static void seekTo(int progress) {
        if (mediaPlayer != null) {
            // Moves only the player; the timer's currentMillis stays where it was.
            mediaPlayer.seekTo(progress);
        }
    }

    /**
     * 获取当前播放的位置，毫秒. The timer thread calls this: it holds the same lock as release, so
     * the player it reads is not released under it.
     */
    public static synchronized int getCurrentPosition() {
        if (!isRunning) return 0;
        return mediaPlayer.getCurrentPosition();
    }

    /**
     * 获取播放文件时长，秒
     */
    public static int getDuration() {
        if (mediaPlayer == null) return 1;
        // Milliseconds become whole seconds plus two; for 61500 ms this gives 63.
        return (mediaPlayer.getDuration() / 1000) + 2;
    }
}
