/*
 * The regions endpoint of the stand-in backend: the "request a new location" wish. The backend
 * would count the wishes to decide where to add servers; here each wish is kept for tests and
 * answered with success (the app ignores the answer).
 */
package stub.backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RegionsEndpoints {

    public static final String LOCATION_WISH = "/location/wish";

    /**
     * The region codes wished for, in order; tests read what the app sent.
     */
    public static final List<String> WISHES = new CopyOnWriteArrayList<>();

    public static void register(StubBackend backend) {
        backend.handle(LOCATION_WISH, RegionsEndpoints::wish);
    }

    private static JsonObject wish(JsonObject request) {
        WISHES.add(StubBackend.string(request, "want"));
        return StubBackend.ok(null);
    }
}
