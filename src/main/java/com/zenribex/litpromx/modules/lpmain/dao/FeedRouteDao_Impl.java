package com.zenribex.litpromx.modules.lpmain.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenribex.litpromx.modules.lpmain.models.GeographicBounds;
import com.zenribex.litpromx.modules.lpmain.models.LatLonCoord;
import com.zenribex.litpromx.modules.lpmain.models.SimplifiedRouteData;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to the `feed_route` table: the route's URL is the key, its bounds fill four columns
 * and its coordinates are one JSON text column written and read through Converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FeedRouteDao_Impl implements FeedRouteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SimplifiedRouteData> __insertionAdapterOfSimplifiedRouteData;

  private final Converters __converters = new Converters();

  public FeedRouteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSimplifiedRouteData = new EntityInsertionAdapter<SimplifiedRouteData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `feed_route` (`url`,`topRightLat`,`topRightLon`,`bottomLeftLat`,`bottomLeftLon`,`coordinatesList`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SimplifiedRouteData entity) {
        statement.bindString(1, entity.getUrl());
        final GeographicBounds _tmpGeographicBounds = entity.getGeographicBounds();
        statement.bindDouble(2, _tmpGeographicBounds.getTopRightLat());
        statement.bindDouble(3, _tmpGeographicBounds.getTopRightLon());
        statement.bindDouble(4, _tmpGeographicBounds.getBottomLeftLat());
        statement.bindDouble(5, _tmpGeographicBounds.getBottomLeftLon());
        final String _tmp = __converters.fromList(entity.getCoordinatesList());
        statement.bindString(6, _tmp);
      }
    };
  }

  @Override
  public Object insertRawRoute(final SimplifiedRouteData route, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSimplifiedRouteData.insert(route);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object loadByURL(final String url, final Continuation<? super SimplifiedRouteData> $completion) {
    final String _sql = "SELECT * FROM feed_route WHERE url = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, url);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SimplifiedRouteData>() {
      @Override
      @Nullable
      public SimplifiedRouteData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfCoordinatesList = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinatesList");
          final int _cursorIndexOfTopRightLat = CursorUtil.getColumnIndexOrThrow(_cursor, "topRightLat");
          final int _cursorIndexOfTopRightLon = CursorUtil.getColumnIndexOrThrow(_cursor, "topRightLon");
          final int _cursorIndexOfBottomLeftLat = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomLeftLat");
          final int _cursorIndexOfBottomLeftLon = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomLeftLon");
          final SimplifiedRouteData _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmp = _cursor.isNull(_cursorIndexOfCoordinatesList) ? null : _cursor.getString(_cursorIndexOfCoordinatesList);
            final List<LatLonCoord> _tmpCoordinatesList = __converters.fromString(_tmp);
            final GeographicBounds _tmpGeographicBounds = new GeographicBounds(
                _cursor.getDouble(_cursorIndexOfTopRightLat),
                _cursor.getDouble(_cursorIndexOfTopRightLon),
                _cursor.getDouble(_cursorIndexOfBottomLeftLat),
                _cursor.getDouble(_cursorIndexOfBottomLeftLon));
            _result = new SimplifiedRouteData(_tmpUrl, _tmpGeographicBounds, _tmpCoordinatesList);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
