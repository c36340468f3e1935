package com.github.shadowsocks.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

/**
 * The database that holds the Profile table. Opened with
 * Room.databaseBuilder(context, ProfileDatabase.class, name).build(); Room then instantiates
 * ProfileDatabase_Impl, which creates the table and hands out ProfileDao_Impl.
 */
@Database(entities = {Profile.class}, version = 1, exportSchema = false)
@TypeConverters(Profile.SubscriptionStatus.class)
public abstract class ProfileDatabase extends RoomDatabase {

    public abstract Profile.ProfileDao profileDao();
}
