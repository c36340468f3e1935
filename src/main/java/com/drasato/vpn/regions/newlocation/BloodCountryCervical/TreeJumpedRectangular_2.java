/*
 * Loads the regions listed in the app's raw regions XML and caches them in one shared instance.
 * NodeSensorTransformed parses the file into the cache unless the cache already holds entries and
 * no reload is asked. PribeZo answers from the cache at once, or runs that load on NetworkConfigs'
 * default executor and passes the result on with the callback. Each cache read returns a copy,
 * taken under a lock on the list.
 */
package com.drasato.vpn.regions.newlocation.BloodCountryCervical;

import android.content.Context;
import android.content.res.Resources;
import android.util.Xml;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.bribeza.base.JsDoubleAbsolute.LocaleHelper;
import com.drasato.vpn.R;
import com.bribeza.base.GamutPanningComposer.AnonRebuildCurrently;
import com.bribeza.base.GamutPanningComposer.NodeSensorTransformed_2;
import com.telsavio.telsavio.DidPassiveAcceptable.NetworkConfigs;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class TreeJumpedRectangular_2 {

    /**
     * Shared cache and lock object; it is only cleared and refilled under its own lock and is
     * never reassigned.
     */
    private List<BloodCountryCervical_2> regions = new ArrayList<>();

    /**
     * Returns the single instance that InstanceHolder creates lazily.
     */
    public static TreeJumpedRectangular_2 BloodCountryCervical() {
        return InstanceHolder.INSTANCE;
    }

    @NonNull
    @WorkerThread
    private List<BloodCountryCervical_2> getRegions(Context context) {
        return NodeSensorTransformed(context, false);
    }

    @AnyThread
    public void PribeZo(final Context context, @NonNull final com.bribeza.base.GamutPanningComposer.TreeJumpedRectangular_2<List<BloodCountryCervical_2>> callback) {
        final NodeSensorTransformed_2<List<BloodCountryCervical_2>> returnValue =
                new NodeSensorTransformed_2<>();
        returnValue.AnonRebuildCurrently(true);
        synchronized (regions) {
            // A non-empty cache is copied and handed on with the callback on the calling thread,
            // so the executor is not used.
            if (!regions.isEmpty()) {
                returnValue.JsDoubleAbsolute(new ArrayList<>(regions));
                AnonRebuildCurrently.TreeJumpedRectangular(returnValue, callback);
                return;
            }
        }
        NetworkConfigs.getDefaultConfig().execute(new Runnable() {
            @Override
            public void run() {
                returnValue.JsDoubleAbsolute(getRegions(context));
                AnonRebuildCurrently.TreeJumpedRectangular(returnValue, callback);
            }
        });
    }

    @NonNull
    @WorkerThread
    public List<BloodCountryCervical_2> NodeSensorTransformed(Context context, boolean forceReload) {
        synchronized (regions) {
            // Example: with 12 cached regions and forceReload false, a copy of those 12 is
            // returned and the file is not read.
            if (!regions.isEmpty() && !forceReload) {
                return new ArrayList<>(regions);
            }
        }
        Resources resources = LocaleHelper.getLocalizedResources(context);
        InputStream stream = resources.openRawResource(R.raw.regions);
        String packageName = context.getPackageName();
        XmlPullParser parser = Xml.newPullParser();
        List<BloodCountryCervical_2> data = new ArrayList<>();
        try {
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(stream, null);
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlPullParser.START_TAG) {
                    if (parser.getName().equals("region")) {
                        // The first attribute is taken as the code and the second as the country
                        // code, by position, so attribute order in the XML matters. The code also
                        // names the string resource that holds the display name.
                        String code = parser.getAttributeValue(0);
                        String name = resources.getText(resources.getIdentifier(code, "string", packageName)).toString();
                        int countryCode = Integer.valueOf(parser.getAttributeValue(1));
                        data.add(new BloodCountryCervical_2(code, name, countryCode));
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The lock is not held while parsing, so concurrent loads may each parse the file and the
        // last to finish sets the cache. An empty result leaves the cache empty, so the next call
        // reloads.
        synchronized (regions) {
            regions.clear();
            regions.addAll(data);
            return data;
        }
    }

    private static class InstanceHolder {
        private static final TreeJumpedRectangular_2 INSTANCE = new TreeJumpedRectangular_2();
    }
}
