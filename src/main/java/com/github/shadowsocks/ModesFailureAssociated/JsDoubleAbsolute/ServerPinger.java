/*
 * Rates how well a profile's server answers over TCP. averageScore starts pingOnce PING_ROUNDS
 * times on the shared thread pool, waits on a latch for every round and returns the integer mean.
 * pingOnce checks connectivity and the profile, tries to keep its socket out of the VPN by
 * reflection, sends a 16-byte key from buildKey and reads one reply. calculateScore turns reply
 * bytes and elapsed milliseconds into bytes per second. A failed round scores 0 and still counts
 * toward the average.
 */
package com.github.shadowsocks.ModesFailureAssociated.JsDoubleAbsolute;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.github.shadowsocks.Logger;
import com.github.shadowsocks.ThreadPool;
import com.github.shadowsocks.database.Profile;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import PribeZo.JsDoubleAbsolute.TreeJumpedRectangular.BloodCountryCervical_2;

/**
 * This class is used for test the connection of profile
 */
public class ServerPinger {

    private final static String TAG = "BloodCountryCervical";
    /**
     * The key is four quarters of 4 bytes, so the password must give at least 4 ASCII bytes.
     */
    private final static int KEY_LENGTH = 16;
    /**
     * Together with CONNECT_TIMEOUT_MS this bounds one round to about 7 seconds of waiting on the
     * network.
     */
    private final static int SOCKET_TIMEOUT_MS = 3500;
    private final static int CONNECT_TIMEOUT_MS = 3500;
    private final static int PING_ROUNDS = 3;

    /**
     * do connection check for pluralized times, and return a average score
     */
    @WorkerThread
    public static long averageScore(final Context context, final Profile profile) {
        final long beginTime = System.currentTimeMillis();
        // Success and failure callbacks run on pool threads and may add at the same time, hence a
        // thread-safe list.
        final List<Long> scores = new CopyOnWriteArrayList<>();
        // Each callback counts down exactly once, so await returns after every round has reported
        // by either path.
        final CountDownLatch latch = new CountDownLatch(PING_ROUNDS);
        // do connection check PING_ROUNDS times, and get a average score
        for (int i = 0; i < PING_ROUNDS; ++i) {
            ThreadPool.getExecutor().TreeJumpedRectangular(new Callable<Long>() {
                @Override
                public Long call() throws Exception {
                    return pingOnce(context, profile);
                }
            }, new BloodCountryCervical_2<Long>(){

                @Override
                public void onSuccess(Long score) {
                    // add a score to scores
                    scores.add(score);
                    latch.countDown();
                }

                @Override
                public void PribeZo(Throwable error) {
                    // add 0 to scores
                    scores.add(0l);
                    error.printStackTrace();
                    latch.countDown();
                }
            });
        }
        try {
            // Blocks the caller until all rounds finish, which is why the method must run on a
            // worker thread.
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
            // On interrupt the flag is restored and the mean uses only the scores that arrived so
            // far.
            Thread.currentThread().interrupt();
        }
        // get the average score of the sum
        long scoreSum = 0, score = 0;
        for (Long s : scores) {
            scoreSum += s;
        }
        // Integer division truncates; the list is empty only if the wait was interrupted before
        // any round reported.
        score = scores.isEmpty() ? 0 : scoreSum / scores.size();
        Logger.printDebug(TAG, "multiple connection test success, ip = " + profile.getHost() + ", port = "
                + profile.getRemotePort(), ", score = " + score + ", times =" + scores);
        final long endTime = System.currentTimeMillis();
        Logger.debug(TAG, "multiple connection test cost time is " + (endTime - beginTime));
        return score;
    }

    /**
     *    calculate the score of the test result
     */

    private static long calculateScore(PingResult result) {
        try {
            // Score is replyLength * 1000 / elapsedMillis, rounded half up: 40 bytes in 250 ms
            // gives 160. An elapsedMillis of 0 throws ArithmeticException, which the catch turns
            // into 0. This is how every early return in pingOnce yields 0.
            BigDecimal bigPar = new BigDecimal(result.replyLength).multiply(new BigDecimal(1000)).divide(new BigDecimal(result.elapsedMillis), RoundingMode.HALF_UP);
            Logger.verbose("connection test", "server = " + result.profile.getFormattedAddress() + " cost = " + result.elapsedMillis
                    + " replyLength = " + result.replyLength + " score = " + bigPar.longValue());
            return bigPar.longValue();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return 0;
        }
    }

    /**
     * Builds 16 bytes: bytes 0-3 random r1, 4-7 the first four password bytes XOR r1, 8-11 random
     * r2, 12-15 the same password bytes XOR r2. Only the first four password bytes are used. A
     * null or too-short password throws, and pingOnce turns that into a zero score.
     */
    private static byte[] buildKey(final String password) throws Throwable {
        if (password == null) {
            throw new Throwable("convertPwdToBytesToQuery error");
        }
        byte[] buffer = new byte[KEY_LENGTH];
        byte[] temp1 = new byte[KEY_LENGTH / 4];
        fillRandom(temp1);
        byte[] temp2 = new byte[KEY_LENGTH / 4];
        fillRandom(temp2);
        byte[] temp3 = null;
        try {
            // US-ASCII encoding replaces characters it cannot map with '?', so non-ASCII passwords
            // still produce bytes.
            temp3 = password.getBytes("US-ASCII");
            if (temp3.length < KEY_LENGTH / 4) {
                throw new Throwable("convertPwdToBytesToQuery error");
            }
            for (int i = 0; i < KEY_LENGTH; i++) {
                if (i >= 0 && i < KEY_LENGTH / 4) {
                    buffer[i] = temp1[i];
                }
                if (i >= KEY_LENGTH / 4 && i < 2 * (KEY_LENGTH / 4)) {
                    int base = KEY_LENGTH / 4;
                    buffer[i] = (byte) (temp3[i - base] ^ temp1[i - base]);
                }
                if (i >= 2 * (KEY_LENGTH / 4) && i < 3 * (KEY_LENGTH / 4)) {
                    int base = 2 * (KEY_LENGTH / 4);
                    buffer[i] = temp2[i - base];
                }
                if (i >= 3 * (KEY_LENGTH / 4) && i < 4 * (KEY_LENGTH / 4)) {
                    int base = 3 * (KEY_LENGTH / 4);
                    buffer[i] = (byte) (temp3[i - base] ^ temp2[i - base]);
                }
            }
            return buffer;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            throw new Throwable("convertPwdToBytesToQuery error");
        }
    }

    /**
     *    fill random data to the given byte array
     */
    private static void fillRandom(byte[] bytes) {
        Random rand = new Random();
        rand.nextBytes(bytes);
    }

    /**
     *    do connect check once
     * @param final_profile  profile to do connect check
     * @return  score result
     */
    @WorkerThread
    private static long pingOnce(final Context context, final Profile final_profile) {
        // The result starts at zero and is filled in only on the paths that reach the server.
        PingResult pingResult = new PingResult();
        pingResult.profile = final_profile;
        pingResult.elapsedMillis = 0;
        pingResult.replyLength = 0;
        // A null context throws here, outside the try below, so the exception leaves pingOnce and
        // reaches the caller's failure callback.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        boolean online = false;
        if ((info == null) || !info.isConnected()) {
            online = false;
        } else {
            online = true;
        }
        // phone is in a state of offline, return zero score
        if (!online) {
            pingResult.replyLength = 0;
            pingResult.elapsedMillis = 0;
            return calculateScore(pingResult);
        }
        // profile is null, return 0 score
        if (final_profile == null) {
            pingResult.replyLength = 0;
            pingResult.elapsedMillis = 0;
            return calculateScore(pingResult);
        }
        // get the profile address and port
        String ip = final_profile.getHost();
        int port = final_profile.getRemotePort();
        String password = final_profile.getPassword();
        if (TextUtils.isEmpty(ip) || TextUtils.isEmpty(password)) {
            pingResult.replyLength = 0;
            pingResult.elapsedMillis = 0;
            return calculateScore(pingResult);
        }
        // This sits outside the try, so a port outside 0-65535 throws IllegalArgumentException to
        // the caller. An unresolvable host does not throw here; connect fails later and is caught.
        InetSocketAddress remoteAddress = new InetSocketAddress(ip, port);
        Socket socket = new Socket();
        // try connecting to server
        long beginTime = System.currentTimeMillis();
        BufferedOutputStream out = null;
        BufferedInputStream in = null;
        try {
            // Binding to an ephemeral local port first gives the socket the descriptor that
            // fromSocket needs.
            socket.bind(new InetSocketAddress(0));
            // protectFromVpn is a hidden call that newer Android versions no longer have (nor can
            // apps reach it there); without it the ping still runs, only not kept out of the VPN.
            try {
                Class VpnProtect = Class.forName("android.net.NetworkUtils");
                Method protect = VpnProtect.getDeclaredMethod("protectFromVpn", FileDescriptor.class);
                ParcelFileDescriptor socketFd = ParcelFileDescriptor.fromSocket(socket);
                ParcelFileDescriptor protectFd = null;
                try {
                    // protectFromVpn receives a duplicate descriptor. Both duplicates are closed
                    // in the finally, whether or not the invoke succeeds, so neither leaks.
                    protectFd = socketFd.dup();
                    protect.invoke(null, protectFd.getFileDescriptor());
                } finally {
                    if (protectFd != null) {
                        protectFd.close();
                    }
                    socketFd.close();
                }
            } catch (Throwable protectError) {
                // Any reflection or protect failure is only logged, and the ping continues on an
                // unprotected socket.
                Logger.verbose(TAG, "protectFromVpn unavailable: " + protectError);
            }
            byte[] localBuffer = buildKey(password);
            if (localBuffer == null || localBuffer.length < KEY_LENGTH) {
                pingResult.replyLength = 0;
                pingResult.elapsedMillis = System.currentTimeMillis() - beginTime;
                return calculateScore(pingResult);
            }
            // Timing restarts here, so the score covers only connect, send and the first read, not
            // the reflection and key building.
            beginTime = System.currentTimeMillis();
            socket.connect(remoteAddress, CONNECT_TIMEOUT_MS);
            socket.setSoTimeout(SOCKET_TIMEOUT_MS);
            out = new BufferedOutputStream(socket.getOutputStream());
            in = new BufferedInputStream(socket.getInputStream(), 1024);
            // Bytes go into the buffered stream one at a time; the flush below sends all 16
            // together.
            for (int i = 0; i < localBuffer.length; ++i) {
                out.write(localBuffer[i]);
            }
            out.flush();
            byte[] inputBuffer = new byte[4096];
            // read reply from server
            int n = in.read(inputBuffer);
            // The server closed the connection without replying, which scores 0.
            if (n == -1) {
                pingResult.replyLength = 0;
                pingResult.elapsedMillis = System.currentTimeMillis() - beginTime;
                return calculateScore(pingResult);
            }
            // Example: 32 bytes received 200 ms after the timing restart scores 160.
            pingResult.replyLength = pingResult.replyLength + n;
            pingResult.elapsedMillis = System.currentTimeMillis() - beginTime;
            return calculateScore(pingResult);
        } catch (Throwable error) {
            error.printStackTrace();
            pingResult.replyLength = 0;
            pingResult.elapsedMillis = System.currentTimeMillis() - beginTime;
            return calculateScore(pingResult);
        } finally {
            // Closing either socket stream also closes the socket; the later socket.close on an
            // already closed socket does nothing.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
