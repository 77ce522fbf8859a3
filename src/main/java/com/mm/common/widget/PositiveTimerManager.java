/*
 * A process-wide singleton counts up in 300 ms steps on a java.util.Timer thread, passing the
 * running millisecond total to a listener until it reaches a target count. start sets count and
 * the starting millis, then doContinue schedules a fresh Timer. release cancels every tracked
 * Timer and TimerTask but keeps the counters, which is what lets pause and resume work, while
 * cancel also zeroes them. The task itself runs on the Timer thread, so listeners are called off
 * the main thread.
 */
package com.mm.common.widget;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 封装正向计时器：循环的，可中断的，可继续的
 */
public class PositiveTimerManager {

    private Timer timer;
    private ArrayList<Timer> arrayList = new ArrayList<>();
    private ArrayList<TimerTask> arrayListTimerTask = new ArrayList<>();
    private long count;
    public long currentMillis;
    public boolean isRunning = false;
    private static final long countDownInterval = 300;

    /**
     * 单例
     */
    private static class Holder {
        static PositiveTimerManager instance = new PositiveTimerManager();
    }

    public static PositiveTimerManager getInstance() {
        return Holder.instance;
    }

    private TimerTask getTimerTask(OnTimerListener onTimerListener) {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // The timer stops at the first step that reaches or passes count.
                currentMillis += countDownInterval;
                if (onTimerListener != null) {
                    onTimerListener.onSuccess(currentMillis);
                }
                if (currentMillis >= count && count > 0) {
                    try {
                        timer.cancel();
                        // Inside the anonymous task this is TimerTask.cancel, which stops this
                        // task, while the line above stops the Timer.
                        cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // So the final step is reported twice: for count 1000 from 0, the listener
                    // sees 300, 600, 900, 1200 and then 1200 again.
                    if (onTimerListener != null) {
                        onTimerListener.onSuccess(currentMillis);
                    }
                }
            }
        };
        arrayListTimerTask.add(timerTask);
        return timerTask;
    }

    public void start(long count, long currentMillis) {
        start(count, currentMillis, null);
    }

    public void start(long count, long currentMillis, OnTimerListener onTimerListener) {
        release();
        this.count = count;
        this.currentMillis = currentMillis;
        isRunning = true;
        doContinue(onTimerListener);
    }

    public synchronized void cancel() {
        release();
        isRunning = false;
        this.count = 0;
        this.currentMillis = 0;
    }

    /**
     * 继续正向倒计时
     */
    public synchronized void doContinue(OnTimerListener onTimerListener) {
        // isRunning is cleared by cancel, or by release once currentMillis has reached count, so a
        // finished or cancelled count is not resumed here; only start sets it again.
        if (count <= 0 || !isRunning) {
            return;
        }

        release();

        timer = new Timer();
        // The first tick comes one interval after scheduling, then one every 300 ms.
        timer.schedule(getTimerTask(onTimerListener), countDownInterval, countDownInterval);

        arrayList.add(timer);
    }


    /**
     * 释放所有数据
     */
    public synchronized void release() {
        if (currentMillis >= count) {
            isRunning = false;
        }
        //关掉中断的数据
        try {
            if (arrayList.size() > 0) {
                for (Timer timer : arrayList) {
                    if (timer != null) {
                        timer.cancel();
                    }
                }
                arrayList.clear();
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //将所有的仍在延时的执行取消
        if (arrayListTimerTask.size() > 0) {
            for (TimerTask timerTask : arrayListTimerTask) {
                if (timerTask != null) {
                    timerTask.cancel();
                }
            }
        }
        arrayListTimerTask.clear();
    }


    public interface OnTimerListener {

        void onSuccess(long millis);

        void onError();
    }
}
