/*
 * Stand-in for the VPN servers of the server list: a small TCP server on this machine. The app
 * reaches a server in two ways, both over one TCP connection: the ping (ServerPinger sends a 16-byte
 * probe and times the first reply; SocketConnectTester only connects) and the tunnel (the tunnel
 * stand-in sends a 16-byte greeting, waits for an answer, then counts every byte it gets back as
 * traffic). This server answers both the same way: it echoes what it receives, each reply after a
 * fixed delay that plays the part of the network's round trip, so servers with a shorter delay
 * score better in the ping. A server made with answering = false accepts connections and never
 * replies, like a server that is down behind an open port.
 *
 * Run: java -cp target/test-classes stub.vpn.StubVpnServer [port] [delay ms]
 */
package stub.vpn;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class StubVpnServer {

    private final int delayMs;
    private final boolean answering;
    private final Set<Socket> clients = ConcurrentHashMap.newKeySet();
    private volatile ServerSocket server;

    /** An answering server whose replies come after 20 ms. */
    public StubVpnServer() {
        this(20, true);
    }

    /**
     * delayMs is the wait before each reply; it must stay above 0, because ServerPinger divides by
     * the measured time and a reply within the same millisecond scores 0.
     */
    public StubVpnServer(int delayMs, boolean answering) {
        this.delayMs = delayMs;
        this.answering = answering;
    }

    /** Starts on the loopback address at the port (0 picks a free one) and returns the port. */
    public int start(int port) throws IOException {
        server = new ServerSocket();
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread acceptor = new Thread(this::acceptLoop, "stub-vpn-accept-" + server.getLocalPort());
        acceptor.setDaemon(true);
        acceptor.start();
        return server.getLocalPort();
    }

    public int port() {
        return server.getLocalPort();
    }

    /** The address to put in a profile's host. */
    public String host() {
        return server.getInetAddress().getHostAddress();
    }

    /**
     * Stops listening and closes the open connections, so a tunnel through this server sees the
     * connection drop.
     */
    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
        for (Socket client : clients) {
            close(client);
        }
        clients.clear();
    }

    private void acceptLoop() {
        ServerSocket listening = server;
        while (!listening.isClosed()) {
            Socket client;
            try {
                client = listening.accept();
            } catch (IOException e) {
                return;
            }
            clients.add(client);
            Thread worker = new Thread(() -> serve(client), "stub-vpn-client");
            worker.setDaemon(true);
            worker.start();
        }
    }

    private void serve(Socket client) {
        try {
            InputStream in = client.getInputStream();
            OutputStream out = client.getOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) >= 0) {
                if (!answering) {
                    continue;
                }
                Thread.sleep(delayMs);
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (IOException | InterruptedException ignored) {
            // The client went away or the server stopped.
        } finally {
            clients.remove(client);
            close(client);
        }
    }

    private static void close(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        int delayMs = args.length > 1 ? Integer.parseInt(args[1]) : 20;
        StubVpnServer server = new StubVpnServer(delayMs, true);
        server.start(port);
        System.out.println("stub vpn server at " + server.host() + ":" + server.port());
        Thread.currentThread().join();
    }
}
