package app.clean.ui;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RedPacketDao_Impl implements RedPacketDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<RedPacketRecord> __insertionAdapterOfRedPacket;

  public final EntityDeletionOrUpdateAdapter<RedPacketRecord> __deletionAdapterOfRedPacket;

  public final EntityDeletionOrUpdateAdapter<RedPacketRecord> __updateAdapterOfRedPacket;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RedPacketDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRedPacket = new EntityInsertionAdapter<RedPacketRecord>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RedPacketRecord value) {
        stmt.bindLong(1, value.id);
        if (value.fromPlatform == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.fromPlatform);
        }
        if (value.fromUser == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.fromUser);
        }
        stmt.bindLong(4, value.dateTime);
      }
    };
    this.__deletionAdapterOfRedPacket = new EntityDeletionOrUpdateAdapter<RedPacketRecord>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RedPacketRecord value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfRedPacket = new EntityDeletionOrUpdateAdapter<RedPacketRecord>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RedPacketRecord value) {
        stmt.bindLong(1, value.id);
        if (value.fromPlatform == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.fromPlatform);
        }
        if (value.fromUser == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.fromUser);
        }
        stmt.bindLong(4, value.dateTime);
        stmt.bindLong(5, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = StringDecryptor.decrypt("");
        return _query;
      }
    };
  }

  @Override
  public void insertRedPackets(final RedPacketRecord... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRedPacket.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRedPacket(final RedPacketRecord data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRedPacket.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRedPackets(final RedPacketRecord... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRedPacket.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRedPacket(final RedPacketRecord data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRedPacket.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateRedPackets(final RedPacketRecord... data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfRedPacket.handleMultiple(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateRedPacket(final RedPacketRecord data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfRedPacket.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flowable<Integer> getRedPacketCount() {
    final String _sql = StringDecryptor.decrypt("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("")}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<RedPacketRecord>> loadRedPackets() {
    final String _sql = StringDecryptor.decrypt("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("")}, new Callable<List<RedPacketRecord>>() {
      @Override
      public List<RedPacketRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt(""));
          final int _cursorIndexOfFromPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt(""));
          final int _cursorIndexOfFromUser = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt(""));
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt(""));
          final List<RedPacketRecord> _result = new ArrayList<RedPacketRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RedPacketRecord _item;
            _item = new RedPacketRecord();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfFromPlatform)) {
              _item.fromPlatform = null;
            } else {
              _item.fromPlatform = _cursor.getString(_cursorIndexOfFromPlatform);
            }
            if (_cursor.isNull(_cursorIndexOfFromUser)) {
              _item.fromUser = null;
            } else {
              _item.fromUser = _cursor.getString(_cursorIndexOfFromUser);
            }
            _item.dateTime = _cursor.getLong(_cursorIndexOfDateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<RedPacketRecord>> loadRedPacketsByFromUser(final String fromUser) {
    final String _sql = StringDecryptor.decrypt("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (fromUser == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, fromUser);
    }
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("")}, new Callable<List<RedPacketRecord>>() {
      @Override
      public List<RedPacketRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt(""));
          final int _cursorIndexOfFromPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt(""));
          final int _cursorIndexOfFromUser = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt(""));
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt(""));
          final List<RedPacketRecord> _result = new ArrayList<RedPacketRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RedPacketRecord _item;
            _item = new RedPacketRecord();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfFromPlatform)) {
              _item.fromPlatform = null;
            } else {
              _item.fromPlatform = _cursor.getString(_cursorIndexOfFromPlatform);
            }
            if (_cursor.isNull(_cursorIndexOfFromUser)) {
              _item.fromUser = null;
            } else {
              _item.fromUser = _cursor.getString(_cursorIndexOfFromUser);
            }
            _item.dateTime = _cursor.getLong(_cursorIndexOfDateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<RedPacketRecord>> loadRedPacketsBy(final int fromUser, final int fromPlatform) {
    final String _sql = StringDecryptor.decrypt("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, fromUser);
    _statement.bindLong(2, fromPlatform);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("")}, new Callable<List<RedPacketRecord>>() {
      @Override
      public List<RedPacketRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt(""));
          final int _cursorIndexOfFromPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt(""));
          final int _cursorIndexOfFromUser = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt(""));
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt(""));
          final List<RedPacketRecord> _result = new ArrayList<RedPacketRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RedPacketRecord _item;
            _item = new RedPacketRecord();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfFromPlatform)) {
              _item.fromPlatform = null;
            } else {
              _item.fromPlatform = _cursor.getString(_cursorIndexOfFromPlatform);
            }
            if (_cursor.isNull(_cursorIndexOfFromUser)) {
              _item.fromUser = null;
            } else {
              _item.fromUser = _cursor.getString(_cursorIndexOfFromUser);
            }
            _item.dateTime = _cursor.getLong(_cursorIndexOfDateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public RedPacketRecord[] loadAllRedPackets() {
    final String _sql = StringDecryptor.decrypt("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt(""));
      final int _cursorIndexOfFromPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt(""));
      final int _cursorIndexOfFromUser = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt(""));
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt(""));
      final RedPacketRecord[] _result = new RedPacketRecord[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final RedPacketRecord _item;
        _item = new RedPacketRecord();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfFromPlatform)) {
          _item.fromPlatform = null;
        } else {
          _item.fromPlatform = _cursor.getString(_cursorIndexOfFromPlatform);
        }
        if (_cursor.isNull(_cursorIndexOfFromUser)) {
          _item.fromUser = null;
        } else {
          _item.fromUser = _cursor.getString(_cursorIndexOfFromUser);
        }
        _item.dateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _result[_index] = _item;
        _index += 1;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RedPacketRecord[] loadAllRedPacketsByFromUser(final String fromUser) {
    final String _sql = StringDecryptor.decrypt("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (fromUser == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, fromUser);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt(""));
      final int _cursorIndexOfFromPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt(""));
      final int _cursorIndexOfFromUser = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt(""));
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt(""));
      final RedPacketRecord[] _result = new RedPacketRecord[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final RedPacketRecord _item;
        _item = new RedPacketRecord();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfFromPlatform)) {
          _item.fromPlatform = null;
        } else {
          _item.fromPlatform = _cursor.getString(_cursorIndexOfFromPlatform);
        }
        if (_cursor.isNull(_cursorIndexOfFromUser)) {
          _item.fromUser = null;
        } else {
          _item.fromUser = _cursor.getString(_cursorIndexOfFromUser);
        }
        _item.dateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _result[_index] = _item;
        _index += 1;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RedPacketRecord[] loadAllRedPacketsBy(final int fromUser, final int fromPlatform) {
    final String _sql = StringDecryptor.decrypt("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, fromUser);
    _statement.bindLong(2, fromPlatform);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt(""));
      final int _cursorIndexOfFromPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt(""));
      final int _cursorIndexOfFromUser = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt(""));
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt(""));
      final RedPacketRecord[] _result = new RedPacketRecord[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final RedPacketRecord _item;
        _item = new RedPacketRecord();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfFromPlatform)) {
          _item.fromPlatform = null;
        } else {
          _item.fromPlatform = _cursor.getString(_cursorIndexOfFromPlatform);
        }
        if (_cursor.isNull(_cursorIndexOfFromUser)) {
          _item.fromUser = null;
        } else {
          _item.fromUser = _cursor.getString(_cursorIndexOfFromUser);
        }
        _item.dateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _result[_index] = _item;
        _index += 1;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
