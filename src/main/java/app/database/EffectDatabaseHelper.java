package app.database;

import android.content.Context;
import android.database.SQLException;

import com.valnedex.makemylyricalvideostatus.effect_list.EffectList_Class;
import com.valnedex.makemylyricalvideostatus.modalclass.DownloadClass;

import f.k.a.a.a.b_2;
import f.k.a.b.i_2;
import f.k.a.b.j_2;

/**
 * Opens the "effectdir.db" database at schema version 1 and lazily creates one DAO per entity,
 * cached until close().
 */
public class EffectDatabaseHelper extends b_2 {

    public i_2<EffectList_Class, Integer> effectListDao;
    public i_2<DownloadClass, Integer> downloadDao;

    public EffectDatabaseHelper(Context context) {
        super(context, "effectdir.db", null, 1);
    }

    @Override
    public void close() {
        // Drops the cached DAOs before closing so a later getter call builds fresh ones instead of
        // reusing handles tied to the closed connection.
        effectListDao = null;
        downloadDao = null;
        super.close();
    }

    public i_2<DownloadClass, Integer> getDownloadDao() throws SQLException, java.sql.SQLException {
        // Created on first use only; the check is unsynchronized, so concurrent first calls may
        // each build a DAO.
        if (downloadDao == null) {
            downloadDao = j_2.a(a(), DownloadClass.class);
        }
        return downloadDao;
    }

    public i_2<EffectList_Class, Integer> getEffectListDao() throws SQLException, java.sql.SQLException {
        if (effectListDao == null) {
            effectListDao = j_2.a(a(), EffectList_Class.class);
        }
        return effectListDao;
    }
}
