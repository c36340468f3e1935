/*
 * Stand-in for the tunnel device of the VPN service: the TUN interface (VpnService.Builder.establish),
 * the native shadowsocks client (ss-local) and tun2socks. None of them can run on this host, so this
 * class replaces that part alone: it opens one TCP link to the chosen server, and the bytes that
 * cross the link are the tunnel's traffic. Everything around it (states, stats, notifications) is the
 * service's own code.
 */
package com.github.shadowsocks.tunnel;

import android.net.VpnService;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicLong;

public final class TunnelDevice {

    /**
     * Told once when the link to the server drops without close() having been called.
     */
    public interface Listener {
        void onClosed(TunnelDevice device, IOException cause);
    }

    /**
     * Size of the greeting sent when the link opens; the server must answer it within the connect
     * timeout, otherwise the server counts as not answering. The greeting and its answer are the
     * link's own check, not the tunnel's traffic, so neither is counted.
     */
    private static final int GREETING_LENGTH = 16;

    private static volatile TunnelDevice current;

    private final Socket socket;
    private final OutputStream out;
    private final AtomicLong txBytes = new AtomicLong();
    private final AtomicLong rxBytes = new AtomicLong();
    private volatile boolean closed;

    private TunnelDevice(Socket socket) throws IOException {
        this.socket = socket;
        this.out = socket.getOutputStream();
    }

    /**
     * Brings the tunnel up to host:port. localPort and dnsPort are where the native client and its
     * DNS forwarder would listen on the device; this stand-in carries the bytes itself and opens no
     * local port. Blocks until the server has answered the greeting; throws if it does not.
     */
    public static TunnelDevice open(VpnService service, String host, int port, int localPort, int dnsPort,
                                    int timeoutMs, Listener listener) throws IOException {
        Socket socket = new Socket();
        try {
            // The link itself must not be routed into the VPN it carries.
            socket.bind(new InetSocketAddress(0));
            service.protect(socket);
            socket.connect(new InetSocketAddress(host, port), timeoutMs);
            socket.setSoTimeout(timeoutMs);
            TunnelDevice device = new TunnelDevice(socket);
            device.out.write(new byte[GREETING_LENGTH]);
            device.out.flush();
            InputStream in = socket.getInputStream();
            byte[] buffer = new byte[4096];
            int n = in.read(buffer);
            if (n < 0) {
                throw new EOFException("Server closed the connection");
            }
            socket.setSoTimeout(0);
            device.startReading(in, buffer, listener);
            current = device;
            return device;
        } catch (IOException e) {
            socket.close();
            throw e;
        }
    }

    /**
     * The device that is up now, or null. Traffic for the tunnel (what apps would send into the TUN
     * interface) is written here.
     */
    public static TunnelDevice current() {
        return current;
    }

    /**
     * Sends bytes through the tunnel; the server's answer is counted as received.
     */
    public void write(byte[] packet) throws IOException {
        synchronized (out) {
            out.write(packet);
            out.flush();
        }
        txBytes.addAndGet(packet.length);
    }

    public long getTxBytes() {
        return txBytes.get();
    }

    public long getRxBytes() {
        return rxBytes.get();
    }

    public void close() {
        closed = true;
        if (current == this) {
            current = null;
        }
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private void startReading(InputStream in, byte[] buffer, Listener listener) {
        Thread reader = new Thread(() -> {
            IOException cause;
            try {
                int n;
                while ((n = in.read(buffer)) >= 0) {
                    rxBytes.addAndGet(n);
                }
                cause = new EOFException("Server closed the connection");
            } catch (IOException e) {
                cause = e;
            }
            if (!closed) {
                close();
                listener.onClosed(this, cause);
            }
        }, "tunnel-reader");
        reader.setDaemon(true);
        reader.start();
    }
}
