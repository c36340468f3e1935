/*
 * The VIP endpoints of the stand-in backend: the subscription plans on sale, the VIP time of the
 * user, and the check of a Google Play purchase. Plans and VIP time come from data files in
 * stubs/backend/data; a purchase check is kept for tests and never passes.
 */
package stub.backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VipEndpoints {

    public static final String SUBSCRIPTION_LIST = "/vip/subscription_list";
    public static final String VIP_TIME = "/vip/time";
    public static final String PURCHASE_VERIFY = "/vip/purchase/sub";

    /**
     * The purchase checks received, in order; tests read what the app sent.
     */
    public static final List<JsonObject> PURCHASE_CHECKS = new CopyOnWriteArrayList<>();

    public static void register(StubBackend backend) {
        backend.handle(SUBSCRIPTION_LIST, request -> fromFile(backend, "vip_subscription_list.json"));
        backend.handle(VIP_TIME, request -> fromFile(backend, "vip_time.json"));
        backend.handle(PURCHASE_VERIFY, VipEndpoints::verifyPurchase);
    }

    private static JsonObject fromFile(StubBackend backend, String name) {
        try {
            return StubBackend.ok(backend.readData(name));
        } catch (IOException e) {
            return StubBackend.error(3, "server error");
        }
    }

    /**
     * The backend would ask Google Play whether the purchase token is real. There is no store to
     * ask here, so no purchase passes: the check is kept and answered as not verified.
     */
    private static JsonObject verifyPurchase(JsonObject request) {
        PURCHASE_CHECKS.add(request);
        return StubBackend.error(3, "purchase not verified");
    }
}
