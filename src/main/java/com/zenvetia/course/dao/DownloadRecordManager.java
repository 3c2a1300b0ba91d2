/*
 * Stores download records through a greenDAO DAO and looks up single records by DownLoadId.
 * saveRecord asks findExistingRecord whether a row with the same download id exists. It then
 * inserts, or calls updateRecord, which replaces the row by deleting it and inserting the new
 * entity. The list queries filter on NStatus: 4 for getFinishedRecords, 1 or 3 for
 * getDownloadingRecords, and anything but 4 for getNotFinishedRecords. Only some methods are
 * synchronized, and they lock on this manager instance.
 */
package com.zenvetia.course.dao;

import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;

import androidx.annotation.Nullable;

import com.zenvetia.app.VodDownLoadMyEntityDao;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class DownloadRecordManager {

    private VodDownLoadMyEntityDao dao;

    public DownloadRecordManager(Context context) {
        dao = DaoUtil.getDaoSession(context).getVodDownLoadMyEntityDao();
        dao.queryBuilder();
        // LOG_SQL and LOG_VALUES are static, so turning them off here silences query logging for
        // every greenDAO QueryBuilder in the process, not just this DAO.
        QueryBuilder.LOG_SQL = false;
        dao.queryBuilder();
        QueryBuilder.LOG_VALUES = false;
    }

    public void saveRecord(VodDownLoadMyEntity entity) {
        // A null entity finds nothing and falls through to insertRecord, which ignores it.
        if (findExistingRecord(entity) == null) {
            insertRecord(entity);
        } else {
            updateRecord(entity);
        }
    }

    public void deleteRecord(VodDownLoadMyEntity entity) {
        if (entity != null) {
            QueryBuilder<VodDownLoadMyEntity> queryBuilder = dao.queryBuilder();
            queryBuilder.where(VodDownLoadMyEntityDao.Properties.DownLoadId.eq(entity.getDownLoadId()));
            // Removes every row with this download id; entities already loaded into the session's
            // identity scope stay cached.
            queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
        }
    }

    /**
     * Returns null rather than an empty list when the query throws, so callers must check.
     */
    @Nullable
    public synchronized List<VodDownLoadMyEntity> getAllRecords() {
        QueryBuilder<VodDownLoadMyEntity> queryBuilder = dao.queryBuilder();
        try {
            return queryBuilder.list();
        } catch (Exception e) {
            return null;
        }
    }

    public List<VodDownLoadMyEntity> getFinishedRecords() {
        QueryBuilder<VodDownLoadMyEntity> queryBuilder = dao.queryBuilder();
        List<VodDownLoadMyEntity> result = new ArrayList<>();
        try {
            queryBuilder.where(VodDownLoadMyEntityDao.Properties.NStatus.eq(4));
            result = queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Callers always get a list, which is empty when the query fails or matches nothing.
        if (result == null) {
            result = new ArrayList<>();
        }

        return result;
    }

    public synchronized List<VodDownLoadMyEntity> getDownloadingRecords() {
        QueryBuilder<VodDownLoadMyEntity> queryBuilder = dao.queryBuilder();
        org.greenrobot.greendao.Property status = VodDownLoadMyEntityDao.Properties.NStatus;
        // Matches status 1 or 3; unlike the other queries, a failure here propagates to the
        // caller.
        queryBuilder.whereOr(status.eq(1), status.eq(3));
        return queryBuilder.list();
    }

    public VodDownLoadMyEntity findByDownloadId(String downloadId) {
        VodDownLoadMyEntity entity = null;

        QueryBuilder<VodDownLoadMyEntity> queryBuilder = dao.queryBuilder();
        List<VodDownLoadMyEntity> result = null;
        try {
            queryBuilder.where(VodDownLoadMyEntityDao.Properties.DownLoadId.eq(downloadId));
            result = queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the first match is returned; null when nothing matches or the query threw.
        if (result != null && result.size() > 0) {
            entity = result.get(0);
        }
        return entity;
    }

    public synchronized List<VodDownLoadMyEntity> getNotFinishedRecords() {
        QueryBuilder<VodDownLoadMyEntity> queryBuilder = dao.queryBuilder();
        queryBuilder.where(VodDownLoadMyEntityDao.Properties.NStatus.notEq(4));
        return queryBuilder.list();
    }

    /**
     * Returns the stored row typed as Object, or null for a null entity, no match or a failed
     * query; saveRecord only tests it for null.
     */
    public Object findExistingRecord(VodDownLoadMyEntity entity) {
        if (entity == null) {
            return null;
        }
        List<VodDownLoadMyEntity> result = null;
        try {
            QueryBuilder<VodDownLoadMyEntity> queryBuilder = dao.queryBuilder();
            queryBuilder.where(VodDownLoadMyEntityDao.Properties.DownLoadId.eq(entity.getDownLoadId()));
            result = queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (result != null && result.size() > 0) {
            return result.get(0);
        }
        return null;
    }

    public void insertRecord(VodDownLoadMyEntity entity) {
        if (entity != null) {
            try {
                // A constraint violation is logged and dropped, so the caller is not told the
                // insert failed.
                dao.insert(entity);
            } catch (SQLiteConstraintException exception) {
                exception.printStackTrace();
            }
        }
    }

    public synchronized void updateRecord(VodDownLoadMyEntity entity) {
        // entity must not be null, since its id is read outside the try. With no stored row,
        // origin is null, deleteRecord skips it and this becomes a plain insert; the lock is held
        // across both steps.
        VodDownLoadMyEntity origin = findByDownloadId(entity.getDownLoadId());
        try {
            deleteRecord(origin);
            insertRecord(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any failure is only logged, so the caller cannot tell whether the batch was
     * written.
     */
    public synchronized void saveAllRecords(List<VodDownLoadMyEntity> entities) {
        try {
            // Writes all entities in one transaction, matching rows by their key rather than by
            // download id.
            dao.updateInTx(entities);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
}
