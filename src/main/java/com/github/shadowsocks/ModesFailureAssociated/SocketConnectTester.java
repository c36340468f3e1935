/*
 * Estimates TCP connect latency to one ip and port for server selection. testMultipleConnections
 * submits six testSocketConnect calls to the executor from ThreadPool.getExecutor. The success or
 * failure callback of each call adds a result to a shared list and counts down a latch once. After
 * waiting on the latch, it averages the times and stores the result with ServerSelector.cacheScore
 * under "ip:port". A single test returns the measured milliseconds, or 2000 when no network is
 * connected or the connection fails, so 2000 acts as the worst score.
 */
package com.github.shadowsocks.ModesFailureAssociated;

import PribeZo.JsDoubleAbsolute.TreeJumpedRectangular.BloodCountryCervical_2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.ParcelFileDescriptor;

import androidx.annotation.WorkerThread;

import com.github.shadowsocks.Logger;
import com.github.shadowsocks.ThreadPool;

import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

/**
 * socket连接测试类
 */
public class SocketConnectTester {
    private static final int TEST_COUNT = 6;

    /**
     * Logs are tagged with ServerSelector's simple name, not this class's.
     */
    private static final String TAG = ServerSelector.class.getSimpleName();

    /**
     * 多次连接取平均值
     *
     * @return 平均连接耗时，单位毫秒
     */
    @WorkerThread
    public static long testMultipleConnections(Context context, final String ip, final int port) {

        long testStartTime = System.currentTimeMillis();

        // Callbacks add to this list from pool threads while this thread iterates it later, so it
        // needs to be a thread-safe list.
        final List<Long> connectTimes = new CopyOnWriteArrayList<>();
        final CountDownLatch latch = new CountDownLatch(TEST_COUNT);

        for (int i = 0; i < TEST_COUNT; i++) {
            ThreadPool.getExecutor().TreeJumpedRectangular(new Callable<Long>() {
                @Override
                public Long call() throws Exception {
                    return testSocketConnect(context, ip, port);
                }
            }, new BloodCountryCervical_2<Long>() {
                @Override
                public void onSuccess(Long result) {
                    connectTimes.add(result);
                    latch.countDown();
                }

                @Override
                public void PribeZo(Throwable t) {
                    // A failed task counts as 2000 ms, the same as a failed connect. It still
                    // weighs in the average and still releases the latch.
                    connectTimes.add(2000L);
                    t.printStackTrace();
                    latch.countDown();
                }
            });
        }

        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
            // Restores the interrupt flag. The average below then uses only the results that
            // arrived before the interruption.
            Thread.currentThread().interrupt();
        }

        Long connectTime = 0L;
        for (Long time : connectTimes) {
            connectTime = connectTime + time;
        }
        // Integer division truncates: times 100, 200, 300, 2000, 150 and 251 sum to 3001 and give
        // 500. An empty list can only follow an interrupted wait, and it scores 2000.
        connectTime = connectTimes.isEmpty() ? 2000L : connectTime / connectTimes.size();

        Logger.printDebug(TAG, "multiple socket test success, ip = " + ip + ", port = " + port, ", connectTime = " + connectTime + " ,times =" + connectTimes);
        ServerSelector.cacheScore(ip + ":" + port, connectTime);
        Logger.debug(TAG, "multiple connection test cost time is " + (System.currentTimeMillis() - testStartTime));
        return connectTime;
    }

    /**
     * 连接一次测试
     *
     * @param serverIp   ip
     * @param serverPort 端口
     * @return 连接耗时，单位毫秒；无网络或失败时为2000
     */
    @WorkerThread
    private static long testSocketConnect(Context context, String serverIp, int serverPort) {

        String err;
        Socket socket = null;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo ni = cm.getActiveNetworkInfo();
        boolean networkConnected = ni != null && ni.isConnected();
        // Without a connected active network, no socket is opened and the worst score is returned
        // at once.
        if (!networkConnected) {
            return 2000;
        }
        try {
            // 创建未连接的socket
            socket = new Socket();

            // 将socket绑定到本机的一个随机端口
            socket.bind(new InetSocketAddress(0));

            // 通过系统隐藏类 NetworkUtils.protectFromVpn 让该socket不走VPN
            // The hidden method is reached by reflection. Newer Android versions no longer have it
            // (nor can apps reach it there); then the test still runs, only not kept out of the VPN.
            try {
                Class<?> NetworkUtils = Class.forName("android.net.NetworkUtils");
                Method method = NetworkUtils.getDeclaredMethod("protectFromVpn", FileDescriptor.class);
                // Protection is applied through duplicate descriptors of the same socket. Both
                // wrappers are closed in finally blocks, so only the socket itself stays open.
                ParcelFileDescriptor pfd = ParcelFileDescriptor.fromSocket(socket);
                try {
                    ParcelFileDescriptor dup = pfd.dup();
                    try {
                        method.invoke(null, dup.getFileDescriptor());
                    } finally {
                        dup.close();
                    }
                } finally {
                    pfd.close();
                }
            } catch (Throwable protectError) {
                Logger.verbose(TAG, "protectFromVpn unavailable: " + protectError);
            }

            // 连接服务器
            InetSocketAddress socketAddress = new InetSocketAddress(serverIp, serverPort);

            long startTime = System.currentTimeMillis();
            // The 2000 ms timeout caps a slow connect. A timed-out server throws and falls into
            // the catch, scoring 2000 like any other failure.
            socket.connect(socketAddress, 2000);
            long connectTime = System.currentTimeMillis() - startTime;
            Logger.printDebug(TAG, "socket test success, ip = " + serverIp + ", port = " + serverPort, ", connectTime = " + connectTime);

            socket.close();

            return connectTime;

        } catch (Throwable e) {
            // Catching Throwable turns any failure, such as a refused or timed-out connect, into
            // the 2000 result.
            err = e.getMessage();
            Logger.verbose(TAG, "socket test fail, ip = " + serverIp + ", port = " + serverPort + ", msg = " + err);
            // socket is null only if the Socket constructor itself threw.
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
            return 2000;
        }
    }
}
