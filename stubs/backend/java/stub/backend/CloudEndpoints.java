/*
 * The cloud endpoints of the stand-in backend: the app's cloud config and the server list. Both
 * answer from data files in stubs/backend/data. The server list's profiles all point at this
 * machine; their port is filled in here from the system property "stub.vpn.port" (default 8388),
 * so a test can point them at its StubVpnServer.
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

public class CloudEndpoints {

    public static final String CLOUD_CONFIG = "/cloud/config";
    public static final String SERVER_LIST = "/server/list";

    public static void register(StubBackend backend) {
        backend.handle(CLOUD_CONFIG, request -> fromFile(backend, "cloud_config.json"));
        backend.handle(SERVER_LIST, request -> serverList(backend));
    }

    private static JsonObject fromFile(StubBackend backend, String name) {
        try {
            return StubBackend.ok(backend.readData(name));
        } catch (IOException e) {
            return StubBackend.error(3, "server error");
        }
    }

    /**
     * The file is read on every call, so each answer carries the port set at that time.
     */
    private static JsonObject serverList(StubBackend backend) {
        JsonObject list;
        try {
            list = backend.readData("server_list.json");
        } catch (IOException e) {
            return StubBackend.error(3, "server error");
        }
        int port = Integer.getInteger("stub.vpn.port", 8388);
        for (JsonElement group : list.getAsJsonArray("server_list")) {
            for (JsonElement profile : group.getAsJsonObject().getAsJsonArray("servers")) {
                profile.getAsJsonObject().addProperty("remotePort", port);
            }
        }
        return StubBackend.ok(list);
    }
}
