/*
 * Opens the SQLite database through ORMLite and hands out DAOs for the effect list and download
 * entities. onCreate makes one table per entity if it is missing. Each DAO is built on first
 * request and kept in a field, and close drops both so the next request builds them again.
 */
package app.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.valnedex.makemylyricalvideostatus.effect_list.EffectList_Class;
import com.valnedex.makemylyricalvideostatus.modalclass.DownloadClass;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

public class EffectDatabaseHelper extends OrmLiteSqliteOpenHelper {

    public Dao<EffectList_Class, Integer> effectListDao;
    public Dao<DownloadClass, Integer> downloadDao;

    public EffectDatabaseHelper(Context context) {
        // Version 1 of effectdir.db; raising this number makes the helper call onUpgrade on an
        // existing database.
        super(context, "effectdir.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, EffectList_Class.class);
            TableUtils.createTableIfNotExists(connectionSource, DownloadClass.class);
        } catch (java.sql.SQLException e) {
            // onCreate declares no checked exception, so ORMLite's java.sql.SQLException is
            // rethrown inside Android's unchecked SQLException.
            throw new SQLException("Can't create tables", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // Tables that already exist are left unchanged, so an upgrade only adds entity tables that
        // the old schema lacked.
        onCreate(database, connectionSource);
    }

    @Override
    public void close() {
        effectListDao = null;
        downloadDao = null;
        super.close();
    }

    public Dao<DownloadClass, Integer> getDownloadDao() throws SQLException, java.sql.SQLException {
        if (downloadDao == null) {
            downloadDao = DaoManager.createDao(getConnectionSource(), DownloadClass.class);
        }
        return downloadDao;
    }

    public Dao<EffectList_Class, Integer> getEffectListDao() throws SQLException, java.sql.SQLException {
        if (effectListDao == null) {
            effectListDao = DaoManager.createDao(getConnectionSource(), EffectList_Class.class);
        }
        return effectListDao;
    }
}
