package com.zenvetia.course.dao;

import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;

import androidx.annotation.Nullable;

import com.zenvetia.app.VodDownLoadMyEntityDao;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;

import java.util.ArrayList;
import java.util.List;

import l.b.a.k.g_2;

/**
 * Download records are matched by download id. Most reads swallow exceptions and return null or an
 * empty list instead.
 */
public class DownloadRecordManager {

    private VodDownLoadMyEntityDao dao;

    public DownloadRecordManager(Context context) {
        dao = DaoUtil.getDaoSession(context).getVodDownLoadMyEntityDao();
        dao.A();
        g_2.k = false;
        dao.A();
        g_2.l_3 = false;
    }

    /**
     * Inserts when no row has this download id, otherwise replaces the stored one.
     */
    public void saveRecord(VodDownLoadMyEntity entity) {
        if (findExistingRecord(entity) == null) {
            insertRecord(entity);
        } else {
            updateRecord(entity);
        }
    }

    public void deleteRecord(VodDownLoadMyEntity entity) {
        // A null entity is ignored. Matching is by download id only.
        if (entity != null) {
            g_2<VodDownLoadMyEntity> queryBuilder = dao.A();
            queryBuilder.t(VodDownLoadMyEntityDao.Properties.DownLoadId.a(entity.getDownLoadId()));
            queryBuilder.e().d();
        }
    }

    /**
     * Returns null, not an empty list, when the query throws, so callers must check.
     */
    @Nullable
    public synchronized List<VodDownLoadMyEntity> getAllRecords() {
        g_2<VodDownLoadMyEntity> queryBuilder = dao.A();
        try {
            return queryBuilder.m();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Filters on status 4, the value getNotFinishedRecords excludes. Never returns null: a failure
     * gives an empty list.
     */
    public List<VodDownLoadMyEntity> getFinishedRecords() {
        g_2<VodDownLoadMyEntity> queryBuilder = dao.A();
        List<VodDownLoadMyEntity> result = new ArrayList<>();
        try {
            queryBuilder.t(VodDownLoadMyEntityDao.Properties.NStatus.a(4));
            result = queryBuilder.m();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (result == null) {
            result = new ArrayList<>();
        }

        return result;
    }

    /**
     * Filters on status values 1 and 3. Unlike the finders, exceptions here reach the caller.
     */
    public synchronized List<VodDownLoadMyEntity> getDownloadingRecords() {
        g_2<VodDownLoadMyEntity> queryBuilder = dao.A();
        l.b.a.g_2 status = VodDownLoadMyEntityDao.Properties.NStatus;
        queryBuilder.u(status.a(1), status.a(3));
        return queryBuilder.m();
    }

    /**
     * Returns the first match, or null when nothing matches or the query fails. Further rows with
     * the same id are ignored.
     */
    public VodDownLoadMyEntity findByDownloadId(String downloadId) {
        VodDownLoadMyEntity entity = null;

        g_2<VodDownLoadMyEntity> queryBuilder = dao.A();
        List<VodDownLoadMyEntity> result = null;
        try {
            queryBuilder.t(VodDownLoadMyEntityDao.Properties.DownLoadId.a(downloadId));
            result = queryBuilder.m();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (result != null && result.size() > 0) {
            entity = result.get(0);
        }
        return entity;
    }

    public synchronized List<VodDownLoadMyEntity> getNotFinishedRecords() {
        g_2<VodDownLoadMyEntity> queryBuilder = dao.A();
        queryBuilder.t(VodDownLoadMyEntityDao.Properties.NStatus.e(4));
        return queryBuilder.m();
    }

    /**
     * Same lookup as findByDownloadId but typed Object. A null entity yields null.
     */
    public Object findExistingRecord(VodDownLoadMyEntity entity) {
        if (entity == null) {
            return null;
        }
        List<VodDownLoadMyEntity> result = null;
        try {
            g_2<VodDownLoadMyEntity> queryBuilder = dao.A();
            queryBuilder.t(VodDownLoadMyEntityDao.Properties.DownLoadId.a(entity.getDownLoadId()));
            result = queryBuilder.m();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (result != null && result.size() > 0) {
            return result.get(0);
        }
        return null;
    }

    /**
     * A constraint violation is only logged, so the caller cannot tell that the row was not
     * written.
     */
    public void insertRecord(VodDownLoadMyEntity entity) {
        if (entity != null) {
            try {
                dao.q(entity);
            } catch (SQLiteConstraintException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Replaces by deleting the stored row, then inserting. When nothing is stored, origin is null
     * and the delete is skipped.
     */
    public synchronized void updateRecord(VodDownLoadMyEntity entity) {
        VodDownLoadMyEntity origin = findByDownloadId(entity.getDownLoadId());
        try {
            deleteRecord(origin);
            insertRecord(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any failure is swallowed without a log, so the caller cannot tell whether the batch was
     * written.
     */
    public synchronized void saveAllRecords(List<VodDownLoadMyEntity> entities) {
        try {
            dao.E(entities);
        } catch (Exception e) {
            return;
        }
    }
}
