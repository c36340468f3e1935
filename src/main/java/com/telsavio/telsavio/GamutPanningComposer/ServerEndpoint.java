/*
 * Keeps one host, path and port in static fields; host and path are null and the port is 0 until a
 * setter runs.
 */
package com.telsavio.telsavio.GamutPanningComposer;

public class ServerEndpoint {
    private static String host;
    private static String path;
    private static int portNumber;

    public static String getPath() {
        return path;
    }

    public static int getPort() {
        return portNumber;
    }

    /**
     * Leaves the port as it was, so a port set earlier by setEndpoint is kept.
     */
    public static void setHostAndPath(String hostDefault, String pathInfo) {
        host = hostDefault;
        path = pathInfo;
    }

    public static void setEndpoint(String hostDefault, int port, String pathInfo) {
        host = hostDefault;
        path = pathInfo;
        portNumber = port;
    }

    public static String getHost() {
        return host;
    }
}
