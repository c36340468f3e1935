// Not a class of any SDK: the load time that the ad SDK stand-ins share. A load answers on the main
// looper after LOAD_MILLIS, as a fetch over the network would, so the app's ad waits run as they
// do with a real SDK: longer than the VPN service's first traffic report, 1 s after Connected.
package stub.ads;

import android.os.Handler;
import android.os.Looper;

public final class StandInAdLoad {
    public static final long LOAD_MILLIS = 2000L;

    private StandInAdLoad() {
    }

    /** Runs the load's answer on the main thread once the load time has passed. */
    public static void answer(Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).postDelayed(onLoaded, LOAD_MILLIS);
    }
}
