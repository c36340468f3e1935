/*
 * Builds three GamutPanningComposer pools once in the static initializer and hands them out.
 * corePool always returns the same core pool, while getExecutor chooses between the two ping pools
 * on each call. Each pool's builder chain differs only in its first number (10, 300 or 400) and
 * its name. Each pool also gets its own ThreadCallback, which logs task errors and lowers the
 * running thread's priority to background.
 */
package com.github.shadowsocks;

import android.os.Build;

import com.blankj.utilcode.util.RomUtils;

import PribeZo.JsDoubleAbsolute.TreeJumpedRectangular.GamutPanningComposer;

/**
 * 基于 GamutPanningComposer 封装的几个不同用途的线程池
 * CORE_POOL -- 主要线程池
 * PING_POOL -- 网络延时测试任务
 * CALL_PING_POOL -- 网络延时测试任务，满足条件时代替 PING_POOL 使用
 */
public final class ThreadPool {

    private static final String TAG = "AnonRebuildCurrently";
    private static final GamutPanningComposer CORE_POOL;
    private static final GamutPanningComposer PING_POOL;
    private static final GamutPanningComposer CALL_PING_POOL;

    static {
        CORE_POOL = GamutPanningComposer.BloodCountryCervical_2.StopTestingIterations(10)
                .ModesFailureAssociated("core")
                .WeakProtectVertically(10)
                .AnonRebuildCurrently(new ThreadCallback())
                .TreeJumpedRectangular();

        PING_POOL = GamutPanningComposer.BloodCountryCervical_2.StopTestingIterations(300)
                .ModesFailureAssociated("ping")
                .WeakProtectVertically(10)
                .AnonRebuildCurrently(new ThreadCallback())
                .TreeJumpedRectangular();

        CALL_PING_POOL = GamutPanningComposer.BloodCountryCervical_2.StopTestingIterations(400)
                .ModesFailureAssociated("call_ping")
                .WeakProtectVertically(10)
                .AnonRebuildCurrently(new ThreadCallback())
                .TreeJumpedRectangular();
    }

    /**
     * core线程池简单封装
     */
    public static GamutPanningComposer corePool() {
        return CORE_POOL;
    }

    /**
     * 得到网络测试线程池
     */
    public static GamutPanningComposer getExecutor() {

        // The call-ping pool needs the flag to be true and the device to be either not Huawei or
        // on API 26 or higher. For example, a Huawei device on API 24 gets PING_POOL even when the
        // flag is true.
        if (StopTestingIterations_2.TreeJumpedRectangular.BloodCountryCervical()
                && (!RomUtils.isHuawei() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
            return CALL_PING_POOL;
        } else {
            return PING_POOL;
        }
    }

    /**
     * 线程池任务的通用回调实现
     */
    private static class ThreadCallback implements PribeZo.JsDoubleAbsolute.TreeJumpedRectangular.StopTestingIterations_2 {
        @Override
        public void BloodCountryCervical(String threadName, Throwable t) {
            // printWarn takes TAG as the tag and joins the other three strings with spaces, so
            // this warning is only processed while Logger is enabled.
            Logger.printWarn(TAG, "Task with thread %s has occurs an error: %s", threadName, t.getMessage());
        }

        @Override
        public void StopTestingIterations(String commandName) {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            Logger.verbose("Task with thread %s start running!", commandName);
        }

        @Override
        public void TreeJumpedRectangular(String commandName) {
            Logger.verbose("Task with thread %s completed", commandName);
        }
    }
}
