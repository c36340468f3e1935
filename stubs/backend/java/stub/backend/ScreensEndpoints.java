/*
 * The app endpoints that the common screens and reports call: credit config and reward video
 * (connect-time rewards), install params and connect report. Credit values come from
 * stubs/backend/data/credit.json. The paths must equal the app's endpoint holder
 * com.drasato.vpn.common.JsDoubleAbsolute.PribeZo_2 (fields named beside each constant).
 */
package stub.backend;

import com.google.gson.JsonObject;

import java.io.IOException;

public final class ScreensEndpoints {

    /** PribeZo_2.MostPendingPresence: the credit (free connect time) config. */
    public static final String CREDIT_CONFIG = "/credit/config";
    /** PribeZo_2.FlushWritingSeventeen: the result of a reward video, body {done}. */
    public static final String REWARD_VIDEO = "/credit/reward_video";
    /** PribeZo_2.PinchObservePlayback: the app's install params, answered with the channel. */
    public static final String INSTALL_PARAMS = "/install/params";
    /** PribeZo_2.WiOlympusLaunched: a connect attempt's report. */
    public static final String CONNECT_REPORT = "/connect/report";

    private ScreensEndpoints() {
    }

    public static void register(StubBackend backend) {
        backend.handle(CREDIT_CONFIG, request -> {
            try {
                return StubBackend.ok(backend.readData("credit.json").getAsJsonObject("config"));
            } catch (IOException e) {
                return StubBackend.error(3, "server error");
            }
        });
        backend.handle(REWARD_VIDEO, request -> {
            try {
                boolean done = "true".equals(StubBackend.string(request, "done"));
                // Only a video watched to the end earns the reward.
                long points = done ? backend.readData("credit.json").get("video_reward_point").getAsLong() : 0;
                JsonObject data = StubBackend.obj("videoFinish", done);
                data.addProperty("reward_point", points);
                return StubBackend.ok(data);
            } catch (IOException e) {
                return StubBackend.error(3, "server error");
            }
        });
        backend.handle(INSTALL_PARAMS, request -> {
            String cnl = StubBackend.string(request, "cnl");
            return StubBackend.ok(StubBackend.obj("cnl", cnl.isEmpty() ? "gp" : cnl));
        });
        backend.handle(CONNECT_REPORT, request -> StubBackend.ok(null));
    }
}
