/*
 * Builds the Room profile database on the Robolectric application and inserts four profiles out of
 * order, one marked Subscribed. It then reads back getNotSubscribed. The expected names first,
 * second and third follow userOrder 0, 2 and 3, so the query must both drop the Subscribed profile
 * with order 1 and sort by userOrder. allowMainThreadQueries is needed because Room rejects DAO
 * calls on the main thread, and the test makes its calls there.
 */
package com.github.shadowsocks.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.Room;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Profiles saved through the DAO come back in their user order; subscribed ones are left out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfileDaoTest {

    @Test
    public void savedProfilesAreReadBackInOrder() {
        Application app = RuntimeEnvironment.getApplication();
        ProfileDatabase database = Room.databaseBuilder(app, ProfileDatabase.class, "profile.db")
                .allowMainThreadQueries().build();
        Profile.ProfileDao dao = database.profileDao();
        dao.insert(profile("second", 2));
        dao.insert(profile("first", 0));
        Profile subscribed = profile("subscribed", 1);
        subscribed.setSubscription(Profile.SubscriptionStatus.Subscribed);
        dao.insertAll(subscribed, profile("third", 3));

        List<String> names = new ArrayList<>();
        for (Profile profile : dao.getNotSubscribed()) {
            names.add(profile.getName());
        }
        assertEquals("[first, second, third]", names.toString());
        database.close();
    }

    /**
     * The host is derived from the name and the port is fixed at 8388; only the name and userOrder
     * affect the assertion.
     */
    private static Profile profile(String name, long order) {
        Profile profile = new Profile();
        profile.setName(name);
        profile.setHost(name + ".example");
        profile.setRemotePort(8388);
        profile.setUserOrder(order);
        return profile;
    }
}
