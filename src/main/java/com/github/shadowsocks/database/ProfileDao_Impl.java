/*
 * Stores Profile objects as rows of the SQLite table Profile through Room and rebuilds them from
 * those rows. The constructor sets up four write statements on the shared RoomDatabase: an insert
 * adapter and an update adapter that each bind the 31 Profile columns in one fixed order, and two
 * reusable DELETE statements. Every write method runs its statement inside a transaction that
 * commits only when the statement returns without throwing. Every read method borrows a pooled
 * query, opens a cursor, copies the needed columns into new Profile objects or a single value,
 * then closes the cursor and releases the query in a finally block. Booleans are stored as 0 or 1
 * integers, and the subscription status is stored as an int converted through
 * Profile.SubscriptionStatus.
 */
package com.github.shadowsocks.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements Profile.ProfileDao with blocking calls: each method runs its SQL on the calling
 * thread against the database given to the constructor and returns only when the statement or
 * query has finished.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDao_Impl implements Profile.ProfileDao {
  // Owns the connection and the transaction methods; every adapter, shared statement and query in
  // this class runs against it.
  private final RoomDatabase __db;

  // Binds a Profile into the INSERT. Room reuses its compiled statement across calls to insert and
  // insertAll, so the column order in createQuery and in bind must stay in step.
  private final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;

  // Binds the same 31 columns plus the id a second time for the WHERE clause, so a call changes
  // only rows whose id equals the Profile's id.
  private final EntityDeletionOrUpdateAdapter<Profile> __updateAdapterOfProfile;

  // Reusable compiled DELETE for a single id; each deleteById call acquires it, binds the id, and
  // hands it back after the transaction ends.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Reusable compiled DELETE with no WHERE clause, used by deleteAll to empty the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Each adapter and statement gets its SQL from createQuery, and Room compiles that SQL when the
  // statement is first acquired, so this constructor does no database work.
  public ProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT makes a constraint conflict throw and undoes only that statement, rather
    // than replacing or skipping the existing row.
    this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // an id of 0 is stored as NULL so SQLite assigns a fresh row id
        return "INSERT OR ABORT INTO `Profile` (`id`,`name`,`host`,`remotePort`,`password`,`method`,`route`,`remoteDns`,`proxyApps`,`bypass`,`udpdns`,`ipv6`,`metered`,`individual`,`tx`,`rx`,`userOrder`,`plugin`,`udpFallback`,`subscription`,`mode`,`isoCode`,`limitRate`,`disconnectTime`,`groupId`,`isAuto`,`isVip`,`weight`,`ssUrl`,`score`,`gip`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers follow the column list in createQuery, 1 for id through 31 for gip, so
      // adding or reordering a column means changing both places together. Each nullable String
      // column gets bindNull when the value is absent, because bindString rejects null.
      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getHost() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHost());
        }
        // remotePort is a plain int, so it is always bound as a number and never as NULL.
        stmt.bindLong(4, value.getRemotePort());
        if (value.getPassword() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPassword());
        }
        if (value.getMethod() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMethod());
        }
        if (value.getRoute() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRoute());
        }
        if (value.getRemoteDns() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRemoteDns());
        }
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false. The readers turn any nonzero value
        // back into true.
        _tmp = value.getProxyApps() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getBypass() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getUdpdns() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getIpv6() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getMetered() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        if (value.getIndividual() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIndividual());
        }
        // The tx, rx and userOrder counters are bound as 64-bit integers, so large byte totals are
        // stored without truncation.
        stmt.bindLong(15, value.getTx());
        stmt.bindLong(16, value.getRx());
        stmt.bindLong(17, value.getUserOrder());
        if (value.getPlugin() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPlugin());
        }
        // udpFallback is a boxed Long, so an absent value is stored as SQL NULL instead of 0, and
        // the readers return it as null.
        if (value.getUdpFallback() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getUdpFallback());
        }
        // The subscription status is stored as the int from SubscriptionStatus.toInt.
        // getNotSubscribed filters on that stored int, so the mapping must not change for rows
        // that already exist.
        stmt.bindLong(20, Profile.SubscriptionStatus.toInt(value.getSubscription()));
        if (value.getMode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMode());
        }
        if (value.getIsoCode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIsoCode());
        }
        // limitRate is bound from an int and disconnectTime from a long. The readers use getInt
        // and getLong in the same way.
        stmt.bindLong(23, value.getLimitRate());
        stmt.bindLong(24, value.getDisconnectTime());
        if (value.getGroupId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getGroupId());
        }
        final int _tmp_5;
        // isAuto and isVip use the same 1/0 encoding as the other booleans.
        _tmp_5 = value.isAuto() ? 1 : 0;
        stmt.bindLong(26, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isVip() ? 1 : 0;
        stmt.bindLong(27, _tmp_6);
        // weight and score are plain numbers with no null case. score is read back with getLong
        // and weight with getInt.
        stmt.bindLong(28, value.getWeight());
        if (value.getSsUrl() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSsUrl());
        }
        stmt.bindLong(30, value.getScore());
        if (value.getGip() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getGip());
        }
      }
    };
    // UPDATE OR ABORT throws on a constraint conflict and undoes that statement. A Profile whose
    // id matches no row changes nothing, and handle then counts 0.
    this.__updateAdapterOfProfile = new EntityDeletionOrUpdateAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Profile` SET `id` = ?,`name` = ?,`host` = ?,`remotePort` = ?,`password` = ?,`method` = ?,`route` = ?,`remoteDns` = ?,`proxyApps` = ?,`bypass` = ?,`udpdns` = ?,`ipv6` = ?,`metered` = ?,`individual` = ?,`tx` = ?,`rx` = ?,`userOrder` = ?,`plugin` = ?,`udpFallback` = ?,`subscription` = ?,`mode` = ?,`isoCode` = ?,`limitRate` = ?,`disconnectTime` = ?,`groupId` = ?,`isAuto` = ?,`isVip` = ?,`weight` = ?,`ssUrl` = ?,`score` = ?,`gip` = ? WHERE `id` = ?";
      }

      // Placeholders 1 to 31 are bound exactly as the insert adapter binds them. Only placeholder
      // 32, the key for the WHERE clause, is extra, so keep both bind methods in step when columns
      // change.
      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        // This sets id to the value it already has. The row is found by the copy of the same id
        // bound at 32.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getHost() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHost());
        }
        stmt.bindLong(4, value.getRemotePort());
        if (value.getPassword() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPassword());
        }
        if (value.getMethod() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMethod());
        }
        if (value.getRoute() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRoute());
        }
        if (value.getRemoteDns() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRemoteDns());
        }
        final int _tmp;
        _tmp = value.getProxyApps() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getBypass() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getUdpdns() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getIpv6() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getMetered() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        if (value.getIndividual() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIndividual());
        }
        stmt.bindLong(15, value.getTx());
        stmt.bindLong(16, value.getRx());
        stmt.bindLong(17, value.getUserOrder());
        if (value.getPlugin() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPlugin());
        }
        if (value.getUdpFallback() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getUdpFallback());
        }
        stmt.bindLong(20, Profile.SubscriptionStatus.toInt(value.getSubscription()));
        if (value.getMode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMode());
        }
        if (value.getIsoCode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIsoCode());
        }
        stmt.bindLong(23, value.getLimitRate());
        stmt.bindLong(24, value.getDisconnectTime());
        if (value.getGroupId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getGroupId());
        }
        final int _tmp_5;
        _tmp_5 = value.isAuto() ? 1 : 0;
        stmt.bindLong(26, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isVip() ? 1 : 0;
        stmt.bindLong(27, _tmp_6);
        stmt.bindLong(28, value.getWeight());
        if (value.getSsUrl() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSsUrl());
        }
        stmt.bindLong(30, value.getScore());
        if (value.getGip() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getGip());
        }
        // Placeholder 32 feeds WHERE id = ?, so an update only touches the row that already
        // carries this Profile's id.
        stmt.bindLong(32, value.getId());
      }
    };
    // Holds one compiled DELETE ... WHERE id = ? that deleteById acquires on each call, binding
    // the id fresh each time.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `Profile` WHERE `id` = ?";
        return _query;
      }
    };
    // With no WHERE clause this statement removes every row; deleteAll returns the count that
    // SQLite reports.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `Profile`";
        return _query;
      }
    };
  }

  // Returns an empty list because this class registers no converter class. The subscription column
  // is converted by direct static calls on Profile.SubscriptionStatus.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns every row of the table in whatever order SQLite yields, because the query has no ORDER
  // BY. An empty table gives an empty list, not null.
  @Override
  public List<Profile> getAll() {
    final String _sql = "SELECT * FROM `Profile`";
    // Borrows a pooled query object sized for 0 bind arguments. It must be released in finally so
    // the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard that throws if this blocking call is made while a suspending transaction is in
    // progress. It runs before the cursor is opened, so nothing needs closing if it throws.
    __db.assertNotSuspendingTransaction();
    // Opens the cursor on the calling thread with no cancellation signal. The query runs to
    // completion before the method continues.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so each row is then read by
      // index. A column missing from the result throws here, before any Profile is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
      final int _cursorIndexOfRemotePort = CursorUtil.getColumnIndexOrThrow(_cursor, "remotePort");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
      final int _cursorIndexOfRemoteDns = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteDns");
      final int _cursorIndexOfProxyApps = CursorUtil.getColumnIndexOrThrow(_cursor, "proxyApps");
      final int _cursorIndexOfBypass = CursorUtil.getColumnIndexOrThrow(_cursor, "bypass");
      final int _cursorIndexOfUdpdns = CursorUtil.getColumnIndexOrThrow(_cursor, "udpdns");
      final int _cursorIndexOfIpv6 = CursorUtil.getColumnIndexOrThrow(_cursor, "ipv6");
      final int _cursorIndexOfMetered = CursorUtil.getColumnIndexOrThrow(_cursor, "metered");
      final int _cursorIndexOfIndividual = CursorUtil.getColumnIndexOrThrow(_cursor, "individual");
      final int _cursorIndexOfTx = CursorUtil.getColumnIndexOrThrow(_cursor, "tx");
      final int _cursorIndexOfRx = CursorUtil.getColumnIndexOrThrow(_cursor, "rx");
      final int _cursorIndexOfUserOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "userOrder");
      final int _cursorIndexOfPlugin = CursorUtil.getColumnIndexOrThrow(_cursor, "plugin");
      final int _cursorIndexOfUdpFallback = CursorUtil.getColumnIndexOrThrow(_cursor, "udpFallback");
      final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "isoCode");
      final int _cursorIndexOfLimitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "limitRate");
      final int _cursorIndexOfDisconnectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "disconnectTime");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfSsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ssUrl");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfGip = CursorUtil.getColumnIndexOrThrow(_cursor, "gip");
      // The list is given the cursor's row count as its capacity, so it does not need to grow
      // while rows are added.
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      // moveToNext starts before the first row, so this loop visits each row once and skips the
      // body entirely for an empty result.
      while (_cursor.moveToNext()) {
        final Profile _item;
        _item = new Profile();
        // id is read as a long into a fresh Profile. The other fields start from whatever the
        // no-argument constructor sets until the setters below overwrite them.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpName;
        // Each nullable text column is tested with isNull first, so a SQL NULL becomes a Java null
        // in the Profile.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpHost;
        if (_cursor.isNull(_cursorIndexOfHost)) {
          _tmpHost = null;
        } else {
          _tmpHost = _cursor.getString(_cursorIndexOfHost);
        }
        _item.setHost(_tmpHost);
        _item.setRemotePort(_cursor.getInt(_cursorIndexOfRemotePort));
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _item.setPassword(_tmpPassword);
        final String _tmpMethod;
        if (_cursor.isNull(_cursorIndexOfMethod)) {
          _tmpMethod = null;
        } else {
          _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        }
        _item.setMethod(_tmpMethod);
        final String _tmpRoute;
        if (_cursor.isNull(_cursorIndexOfRoute)) {
          _tmpRoute = null;
        } else {
          _tmpRoute = _cursor.getString(_cursorIndexOfRoute);
        }
        _item.setRoute(_tmpRoute);
        final String _tmpRemoteDns;
        if (_cursor.isNull(_cursorIndexOfRemoteDns)) {
          _tmpRemoteDns = null;
        } else {
          _tmpRemoteDns = _cursor.getString(_cursorIndexOfRemoteDns);
        }
        _item.setRemoteDns(_tmpRemoteDns);
        final boolean _tmpProxyApps;
        // Any nonzero integer reads as true. For example, a stored 2 would also become true, while
        // 0 becomes false.
        _tmpProxyApps = _cursor.getInt(_cursorIndexOfProxyApps) != 0;
        _item.setProxyApps(_tmpProxyApps);
        final boolean _tmpBypass;
        _tmpBypass = _cursor.getInt(_cursorIndexOfBypass) != 0;
        _item.setBypass(_tmpBypass);
        final boolean _tmpUdpdns;
        _tmpUdpdns = _cursor.getInt(_cursorIndexOfUdpdns) != 0;
        _item.setUdpdns(_tmpUdpdns);
        final boolean _tmpIpv6;
        _tmpIpv6 = _cursor.getInt(_cursorIndexOfIpv6) != 0;
        _item.setIpv6(_tmpIpv6);
        final boolean _tmpMetered;
        _tmpMetered = _cursor.getInt(_cursorIndexOfMetered) != 0;
        _item.setMetered(_tmpMetered);
        final String _tmpIndividual;
        if (_cursor.isNull(_cursorIndexOfIndividual)) {
          _tmpIndividual = null;
        } else {
          _tmpIndividual = _cursor.getString(_cursorIndexOfIndividual);
        }
        _item.setIndividual(_tmpIndividual);
        _item.setTx(_cursor.getLong(_cursorIndexOfTx));
        _item.setRx(_cursor.getLong(_cursorIndexOfRx));
        _item.setUserOrder(_cursor.getLong(_cursorIndexOfUserOrder));
        final String _tmpPlugin;
        if (_cursor.isNull(_cursorIndexOfPlugin)) {
          _tmpPlugin = null;
        } else {
          _tmpPlugin = _cursor.getString(_cursorIndexOfPlugin);
        }
        _item.setPlugin(_tmpPlugin);
        // The boxed Long keeps NULL distinct from zero. A NULL column yields null, while a stored
        // 0 yields 0L.
        final Long _tmpUdpFallback;
        if (_cursor.isNull(_cursorIndexOfUdpFallback)) {
          _tmpUdpFallback = null;
        } else {
          _tmpUdpFallback = _cursor.getLong(_cursorIndexOfUdpFallback);
        }
        _item.setUdpFallback(_tmpUdpFallback);
        // The stored int is turned back into a status through SubscriptionStatus.of, while the
        // adapters write it with toInt.
        _item.setSubscription(Profile.SubscriptionStatus.of(_cursor.getInt(_cursorIndexOfSubscription)));
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        _item.setMode(_tmpMode);
        final String _tmpIsoCode;
        if (_cursor.isNull(_cursorIndexOfIsoCode)) {
          _tmpIsoCode = null;
        } else {
          _tmpIsoCode = _cursor.getString(_cursorIndexOfIsoCode);
        }
        _item.setIsoCode(_tmpIsoCode);
        _item.setLimitRate(_cursor.getInt(_cursorIndexOfLimitRate));
        _item.setDisconnectTime(_cursor.getLong(_cursorIndexOfDisconnectTime));
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        final boolean _tmpIsAuto;
        _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto) != 0;
        // The isAuto and isVip columns are read through the setters setAuto and setVip.
        _item.setAuto(_tmpIsAuto);
        final boolean _tmpIsVip;
        _tmpIsVip = _cursor.getInt(_cursorIndexOfIsVip) != 0;
        _item.setVip(_tmpIsVip);
        _item.setWeight(_cursor.getInt(_cursorIndexOfWeight));
        final String _tmpSsUrl;
        if (_cursor.isNull(_cursorIndexOfSsUrl)) {
          _tmpSsUrl = null;
        } else {
          _tmpSsUrl = _cursor.getString(_cursorIndexOfSsUrl);
        }
        _item.setSsUrl(_tmpSsUrl);
        _item.setScore(_cursor.getLong(_cursorIndexOfScore));
        final String _tmpGip;
        if (_cursor.isNull(_cursorIndexOfGip)) {
          _tmpGip = null;
        } else {
          _tmpGip = _cursor.getString(_cursorIndexOfGip);
        }
        _item.setGip(_tmpGip);
        _result.add(_item);
      }
      // Returns the filled list. The finally block still closes the cursor and releases the query
      // after this return value is computed.
      return _result;
    } finally {
      // Runs even if a column lookup or setter throws. The cursor is closed first, and then the
      // query object goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the number of rows the DELETE removed, which is 0 when no row has that id.
  @Override
  public int deleteById(final long id) {
    // The same guard as the read methods, placed before the shared statement is acquired so
    // nothing needs to be released if it throws.
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled DELETE. While one caller holds it, Room gives another caller a
    // separately compiled statement, so concurrent calls do not overwrite each other's bound id.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // Index 1 is the single placeholder in WHERE id = ?.
    _stmt.bindLong(_argIndex, id);
    // The delete commits only if setTransactionSuccessful is reached. If executeUpdateDelete
    // throws, endTransaction closes the transaction without committing.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, so the next deleteById can reuse the
      // compiled form.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Returns the SQLite row id of the new row. When the Profile's id was 0, that is the id SQLite
  // assigned.
  @Override
  public long insert(final Profile value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint conflict makes INSERT OR ABORT throw. That skips setTransactionSuccessful, so
      // endTransaction commits nothing.
      final long _result = __insertionAdapterOfProfile.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, which is 0 when no row has the Profile's id.
  @Override
  public int update(final Profile value) {
    // The total starts at 0 and gains the single handle result. For example, it becomes 1 after
    // one existing row is updated.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds value through the update adapter and runs it. An exception here skips
      // setTransactionSuccessful, so the change is not committed.
      _total += __updateAdapterOfProfile.handle(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the profiles whose stored subscription int is not 2, sorted ascending by userOrder.
  // Rows with equal userOrder have no defined relative order. A NULL subscription would also be
  // left out, because NULL != 2 is not true in SQL.
  @Override
  public List<Profile> getNotSubscribed() {
    // SQLite matches column names without regard to case, so `Subscription` here names the
    // subscription column that the adapters write.
    final String _sql = "SELECT * FROM `Profile` WHERE `Subscription` != 2 ORDER BY `userOrder`";
    // This is a pooled query with 0 arguments, because the value 2 is written into the SQL text
    // rather than bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
      final int _cursorIndexOfRemotePort = CursorUtil.getColumnIndexOrThrow(_cursor, "remotePort");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
      final int _cursorIndexOfRemoteDns = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteDns");
      final int _cursorIndexOfProxyApps = CursorUtil.getColumnIndexOrThrow(_cursor, "proxyApps");
      final int _cursorIndexOfBypass = CursorUtil.getColumnIndexOrThrow(_cursor, "bypass");
      final int _cursorIndexOfUdpdns = CursorUtil.getColumnIndexOrThrow(_cursor, "udpdns");
      final int _cursorIndexOfIpv6 = CursorUtil.getColumnIndexOrThrow(_cursor, "ipv6");
      final int _cursorIndexOfMetered = CursorUtil.getColumnIndexOrThrow(_cursor, "metered");
      final int _cursorIndexOfIndividual = CursorUtil.getColumnIndexOrThrow(_cursor, "individual");
      final int _cursorIndexOfTx = CursorUtil.getColumnIndexOrThrow(_cursor, "tx");
      final int _cursorIndexOfRx = CursorUtil.getColumnIndexOrThrow(_cursor, "rx");
      final int _cursorIndexOfUserOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "userOrder");
      final int _cursorIndexOfPlugin = CursorUtil.getColumnIndexOrThrow(_cursor, "plugin");
      final int _cursorIndexOfUdpFallback = CursorUtil.getColumnIndexOrThrow(_cursor, "udpFallback");
      final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "isoCode");
      final int _cursorIndexOfLimitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "limitRate");
      final int _cursorIndexOfDisconnectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "disconnectTime");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfSsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ssUrl");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfGip = CursorUtil.getColumnIndexOrThrow(_cursor, "gip");
      // Rows are mapped exactly as in getAll and getById. Any column change must be made in all
      // three readers as well as in both bind methods.
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Profile _item;
        _item = new Profile();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpHost;
        if (_cursor.isNull(_cursorIndexOfHost)) {
          _tmpHost = null;
        } else {
          _tmpHost = _cursor.getString(_cursorIndexOfHost);
        }
        _item.setHost(_tmpHost);
        _item.setRemotePort(_cursor.getInt(_cursorIndexOfRemotePort));
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _item.setPassword(_tmpPassword);
        final String _tmpMethod;
        if (_cursor.isNull(_cursorIndexOfMethod)) {
          _tmpMethod = null;
        } else {
          _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        }
        _item.setMethod(_tmpMethod);
        final String _tmpRoute;
        if (_cursor.isNull(_cursorIndexOfRoute)) {
          _tmpRoute = null;
        } else {
          _tmpRoute = _cursor.getString(_cursorIndexOfRoute);
        }
        _item.setRoute(_tmpRoute);
        final String _tmpRemoteDns;
        if (_cursor.isNull(_cursorIndexOfRemoteDns)) {
          _tmpRemoteDns = null;
        } else {
          _tmpRemoteDns = _cursor.getString(_cursorIndexOfRemoteDns);
        }
        _item.setRemoteDns(_tmpRemoteDns);
        final boolean _tmpProxyApps;
        _tmpProxyApps = _cursor.getInt(_cursorIndexOfProxyApps) != 0;
        _item.setProxyApps(_tmpProxyApps);
        final boolean _tmpBypass;
        _tmpBypass = _cursor.getInt(_cursorIndexOfBypass) != 0;
        _item.setBypass(_tmpBypass);
        final boolean _tmpUdpdns;
        _tmpUdpdns = _cursor.getInt(_cursorIndexOfUdpdns) != 0;
        _item.setUdpdns(_tmpUdpdns);
        final boolean _tmpIpv6;
        _tmpIpv6 = _cursor.getInt(_cursorIndexOfIpv6) != 0;
        _item.setIpv6(_tmpIpv6);
        final boolean _tmpMetered;
        _tmpMetered = _cursor.getInt(_cursorIndexOfMetered) != 0;
        _item.setMetered(_tmpMetered);
        final String _tmpIndividual;
        if (_cursor.isNull(_cursorIndexOfIndividual)) {
          _tmpIndividual = null;
        } else {
          _tmpIndividual = _cursor.getString(_cursorIndexOfIndividual);
        }
        _item.setIndividual(_tmpIndividual);
        _item.setTx(_cursor.getLong(_cursorIndexOfTx));
        _item.setRx(_cursor.getLong(_cursorIndexOfRx));
        _item.setUserOrder(_cursor.getLong(_cursorIndexOfUserOrder));
        final String _tmpPlugin;
        if (_cursor.isNull(_cursorIndexOfPlugin)) {
          _tmpPlugin = null;
        } else {
          _tmpPlugin = _cursor.getString(_cursorIndexOfPlugin);
        }
        _item.setPlugin(_tmpPlugin);
        final Long _tmpUdpFallback;
        if (_cursor.isNull(_cursorIndexOfUdpFallback)) {
          _tmpUdpFallback = null;
        } else {
          _tmpUdpFallback = _cursor.getLong(_cursorIndexOfUdpFallback);
        }
        _item.setUdpFallback(_tmpUdpFallback);
        // The status is decoded with SubscriptionStatus.of, the same as in getAll. Rows reaching
        // here all had a stored int other than 2.
        _item.setSubscription(Profile.SubscriptionStatus.of(_cursor.getInt(_cursorIndexOfSubscription)));
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        _item.setMode(_tmpMode);
        final String _tmpIsoCode;
        if (_cursor.isNull(_cursorIndexOfIsoCode)) {
          _tmpIsoCode = null;
        } else {
          _tmpIsoCode = _cursor.getString(_cursorIndexOfIsoCode);
        }
        _item.setIsoCode(_tmpIsoCode);
        _item.setLimitRate(_cursor.getInt(_cursorIndexOfLimitRate));
        _item.setDisconnectTime(_cursor.getLong(_cursorIndexOfDisconnectTime));
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        final boolean _tmpIsAuto;
        _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto) != 0;
        _item.setAuto(_tmpIsAuto);
        final boolean _tmpIsVip;
        _tmpIsVip = _cursor.getInt(_cursorIndexOfIsVip) != 0;
        _item.setVip(_tmpIsVip);
        _item.setWeight(_cursor.getInt(_cursorIndexOfWeight));
        final String _tmpSsUrl;
        if (_cursor.isNull(_cursorIndexOfSsUrl)) {
          _tmpSsUrl = null;
        } else {
          _tmpSsUrl = _cursor.getString(_cursorIndexOfSsUrl);
        }
        _item.setSsUrl(_tmpSsUrl);
        _item.setScore(_cursor.getLong(_cursorIndexOfScore));
        final String _tmpGip;
        if (_cursor.isNull(_cursorIndexOfGip)) {
          _tmpGip = null;
        } else {
          _tmpGip = _cursor.getString(_cursorIndexOfGip);
        }
        _item.setGip(_tmpGip);
        _result.add(_item);
      }
      // The list follows the ORDER BY in the query, so callers can rely on ascending userOrder.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the Profile with the given id, or null when no row matches. If several rows matched,
  // only the first would be read.
  @Override
  public Profile getById(final long id) {
    final String _sql = "SELECT * FROM `Profile` WHERE `id` = ?";
    // This pooled query has one bind argument, and index 1 below is that placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
      final int _cursorIndexOfRemotePort = CursorUtil.getColumnIndexOrThrow(_cursor, "remotePort");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
      final int _cursorIndexOfRemoteDns = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteDns");
      final int _cursorIndexOfProxyApps = CursorUtil.getColumnIndexOrThrow(_cursor, "proxyApps");
      final int _cursorIndexOfBypass = CursorUtil.getColumnIndexOrThrow(_cursor, "bypass");
      final int _cursorIndexOfUdpdns = CursorUtil.getColumnIndexOrThrow(_cursor, "udpdns");
      final int _cursorIndexOfIpv6 = CursorUtil.getColumnIndexOrThrow(_cursor, "ipv6");
      final int _cursorIndexOfMetered = CursorUtil.getColumnIndexOrThrow(_cursor, "metered");
      final int _cursorIndexOfIndividual = CursorUtil.getColumnIndexOrThrow(_cursor, "individual");
      final int _cursorIndexOfTx = CursorUtil.getColumnIndexOrThrow(_cursor, "tx");
      final int _cursorIndexOfRx = CursorUtil.getColumnIndexOrThrow(_cursor, "rx");
      final int _cursorIndexOfUserOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "userOrder");
      final int _cursorIndexOfPlugin = CursorUtil.getColumnIndexOrThrow(_cursor, "plugin");
      final int _cursorIndexOfUdpFallback = CursorUtil.getColumnIndexOrThrow(_cursor, "udpFallback");
      final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "isoCode");
      final int _cursorIndexOfLimitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "limitRate");
      final int _cursorIndexOfDisconnectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "disconnectTime");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfSsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ssUrl");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfGip = CursorUtil.getColumnIndexOrThrow(_cursor, "gip");
      final Profile _result;
      // moveToFirst returns false on an empty result, which leads to the null return below.
      if (_cursor.moveToFirst()) {
        _result = new Profile();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpHost;
        if (_cursor.isNull(_cursorIndexOfHost)) {
          _tmpHost = null;
        } else {
          _tmpHost = _cursor.getString(_cursorIndexOfHost);
        }
        _result.setHost(_tmpHost);
        _result.setRemotePort(_cursor.getInt(_cursorIndexOfRemotePort));
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _result.setPassword(_tmpPassword);
        final String _tmpMethod;
        if (_cursor.isNull(_cursorIndexOfMethod)) {
          _tmpMethod = null;
        } else {
          _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        }
        _result.setMethod(_tmpMethod);
        final String _tmpRoute;
        if (_cursor.isNull(_cursorIndexOfRoute)) {
          _tmpRoute = null;
        } else {
          _tmpRoute = _cursor.getString(_cursorIndexOfRoute);
        }
        _result.setRoute(_tmpRoute);
        final String _tmpRemoteDns;
        if (_cursor.isNull(_cursorIndexOfRemoteDns)) {
          _tmpRemoteDns = null;
        } else {
          _tmpRemoteDns = _cursor.getString(_cursorIndexOfRemoteDns);
        }
        _result.setRemoteDns(_tmpRemoteDns);
        final boolean _tmpProxyApps;
        _tmpProxyApps = _cursor.getInt(_cursorIndexOfProxyApps) != 0;
        _result.setProxyApps(_tmpProxyApps);
        final boolean _tmpBypass;
        _tmpBypass = _cursor.getInt(_cursorIndexOfBypass) != 0;
        _result.setBypass(_tmpBypass);
        final boolean _tmpUdpdns;
        _tmpUdpdns = _cursor.getInt(_cursorIndexOfUdpdns) != 0;
        _result.setUdpdns(_tmpUdpdns);
        final boolean _tmpIpv6;
        _tmpIpv6 = _cursor.getInt(_cursorIndexOfIpv6) != 0;
        _result.setIpv6(_tmpIpv6);
        final boolean _tmpMetered;
        _tmpMetered = _cursor.getInt(_cursorIndexOfMetered) != 0;
        _result.setMetered(_tmpMetered);
        final String _tmpIndividual;
        if (_cursor.isNull(_cursorIndexOfIndividual)) {
          _tmpIndividual = null;
        } else {
          _tmpIndividual = _cursor.getString(_cursorIndexOfIndividual);
        }
        _result.setIndividual(_tmpIndividual);
        _result.setTx(_cursor.getLong(_cursorIndexOfTx));
        _result.setRx(_cursor.getLong(_cursorIndexOfRx));
        _result.setUserOrder(_cursor.getLong(_cursorIndexOfUserOrder));
        final String _tmpPlugin;
        if (_cursor.isNull(_cursorIndexOfPlugin)) {
          _tmpPlugin = null;
        } else {
          _tmpPlugin = _cursor.getString(_cursorIndexOfPlugin);
        }
        _result.setPlugin(_tmpPlugin);
        final Long _tmpUdpFallback;
        if (_cursor.isNull(_cursorIndexOfUdpFallback)) {
          _tmpUdpFallback = null;
        } else {
          _tmpUdpFallback = _cursor.getLong(_cursorIndexOfUdpFallback);
        }
        _result.setUdpFallback(_tmpUdpFallback);
        // The status is decoded the same way as in the list readers, so a single Profile and a
        // list entry for the same row compare equal field by field.
        _result.setSubscription(Profile.SubscriptionStatus.of(_cursor.getInt(_cursorIndexOfSubscription)));
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        _result.setMode(_tmpMode);
        final String _tmpIsoCode;
        if (_cursor.isNull(_cursorIndexOfIsoCode)) {
          _tmpIsoCode = null;
        } else {
          _tmpIsoCode = _cursor.getString(_cursorIndexOfIsoCode);
        }
        _result.setIsoCode(_tmpIsoCode);
        _result.setLimitRate(_cursor.getInt(_cursorIndexOfLimitRate));
        _result.setDisconnectTime(_cursor.getLong(_cursorIndexOfDisconnectTime));
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _result.setGroupId(_tmpGroupId);
        final boolean _tmpIsAuto;
        _tmpIsAuto = _cursor.getInt(_cursorIndexOfIsAuto) != 0;
        _result.setAuto(_tmpIsAuto);
        final boolean _tmpIsVip;
        _tmpIsVip = _cursor.getInt(_cursorIndexOfIsVip) != 0;
        _result.setVip(_tmpIsVip);
        _result.setWeight(_cursor.getInt(_cursorIndexOfWeight));
        final String _tmpSsUrl;
        if (_cursor.isNull(_cursorIndexOfSsUrl)) {
          _tmpSsUrl = null;
        } else {
          _tmpSsUrl = _cursor.getString(_cursorIndexOfSsUrl);
        }
        _result.setSsUrl(_tmpSsUrl);
        _result.setScore(_cursor.getLong(_cursorIndexOfScore));
        final String _tmpGip;
        if (_cursor.isNull(_cursorIndexOfGip)) {
          _tmpGip = null;
        } else {
          _tmpGip = _cursor.getString(_cursorIndexOfGip);
        }
        _result.setGip(_tmpGip);
      } else {
        // No matching row gives null rather than an empty Profile. Callers must check for null
        // before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one more than the largest userOrder. For example, rows with 0, 3 and 7 give 8. With no
  // rows, MAX is NULL, NULL + 1 stays NULL, and the method returns null.
  @Override
  public Long getMaxUserOrder() {
    // The + 1 is computed inside SQLite, so the value read from column 0 is already incremented.
    final String _sql = "SELECT MAX(`userOrder`) + 1 FROM `Profile`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // An aggregate query with no GROUP BY returns exactly one row, so the isNull test is what
      // detects an empty table. The else branch only covers a cursor with no rows.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns true when at least one row exists. LIMIT 1 stops SQLite after the first row, and an
  // empty table returns no row and so false.
  @Override
  public boolean hasProfiles() {
    final String _sql = "SELECT 1 FROM `Profile` LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // The selected constant is 1, so any returned row converts to true.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts the profiles in array order inside one transaction, so if any insert throws, none of
  // them are committed. The new row ids are not returned.
  @Override
  public void insertAll(final Profile... value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and executed with the one compiled INSERT. A zero-length array
      // inserts nothing and still commits the empty transaction.
      __insertionAdapterOfProfile.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row and returns how many were removed, which is 0 for an empty table.
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Nothing is bound, because this DELETE has no placeholders.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of rows removed. For example, a table holding five
      // profiles gives 5.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is handed back only after endTransaction, matching the order in deleteById.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
