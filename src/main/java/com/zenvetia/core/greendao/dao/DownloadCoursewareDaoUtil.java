/*
 * Wraps the greenDAO DAO for downloaded courseware records, matching rows mostly by file path:
 * lookups, add-or-update, deletes and filtered lists. The getDone queries select rows whose status
 * equals 4, the getUnDone queries select rows whose status is not 4, and courseType "audio" or
 * "courseware" narrows either set; all of them list newest first by addTime. addEntity and
 * addEntityV1 both insert when no row has the entity's file path. On a match, addEntity keeps the
 * stored download fields and replaces the row, while addEntityV1 overwrites the stored row from
 * the incoming entity. Most write failures are caught and printed.
 */
package com.zenvetia.core.greendao.dao;

import android.content.Context;

import com.zenvetia.app.DownloadCoursewareEntityDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class DownloadCoursewareDaoUtil {
    /**
     * Taken from the shared session in DaoUtil, so every instance of this class works on the same
     * database.
     */
    private DownloadCoursewareEntityDao dao;
    private Context context;

    public DownloadCoursewareDaoUtil(Context mContext) {
        context = mContext;
        // getDaoSession can switch SQL logging on for debuggable tablet builds; the two
        // assignments below switch the global QueryBuilder flags off again until the next
        // getDaoSession call. The queryBuilder() results are discarded.
        dao = DaoUtil.getDaoSession(context).getDownloadCoursewareEntityDao();
        dao.queryBuilder();
        QueryBuilder.LOG_SQL = false;
        dao.queryBuilder();
        QueryBuilder.LOG_VALUES = false;
    }


    /**
     * 添加下载课件
     */
    private void insertEntity(DownloadCoursewareEntity entity) {
        // A null entity is ignored; an insert failure is printed and swallowed, so the caller gets
        // no sign that nothing was stored.
        try {
            if (entity != null)
                dao.insert(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * hasEntity returns null when the entity or its file path is null, so an entity without a path
     * is always inserted as a new row.
     */
    public void addEntity(DownloadCoursewareEntity entity) {
        Object obj = hasEntity(entity);
        if (obj == null) {
            insertEntity(entity);
        } else {
            updateEntityFromNet(entity);
        }
    }

    /**
     * Same check as addEntity, but on a match the stored row's fields are overwritten through
     * updateEntity.
     */
    public void addEntityV1(DownloadCoursewareEntity entity) {
        Object obj = hasEntity(entity);
        if (obj == null) {
            insertEntity(entity);
        } else {
            updateEntity(entity);
        }
    }

    public void deleAudioEnityByBundleId(int bundleId) {
        QueryBuilder<DownloadCoursewareEntity> builder = dao.queryBuilder();
        builder.where(DownloadCoursewareEntityDao.Properties.BundleId.eq(bundleId));
        // Bulk SQL delete of every row with this bundle id; entities already loaded are not
        // detached from the session, so cached objects for deleted rows can stay in memory.
        builder.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除课件
     */
    public void deleteEntity(DownloadCoursewareEntity entity) {
        if (entity != null) {
            QueryBuilder<DownloadCoursewareEntity> builder = dao.queryBuilder();
            // Matches by file path, not by id, so every row sharing the path is removed.
            builder.where(DownloadCoursewareEntityDao.Properties.FilePath.eq(entity.getFilePath()));
            builder.buildDelete().executeDeleteWithoutDetachingEntities();
        }
    }

    public void deletePdfEntityByPath(String pdfPath) {
        // A null path deletes nothing.
        if (pdfPath != null) {

            QueryBuilder<DownloadCoursewareEntity> builder = dao.queryBuilder();
            builder.where(DownloadCoursewareEntityDao.Properties.FilePath.eq(pdfPath));
            builder.buildDelete().executeDeleteWithoutDetachingEntities();
        }
    }

    /**
     * synchronized locks only this instance; another DownloadCoursewareDaoUtil can query at the
     * same time.
     */
    public synchronized List<DownloadCoursewareEntity> getAllList() {
        return dao.queryBuilder().list();
    }

    public List<DownloadCoursewareEntity> getDoneAudioList() {
        QueryBuilder<DownloadCoursewareEntity> builder = dao.queryBuilder();
        // The two conditions are ANDed: status 4 and courseType "audio".
        builder.where(DownloadCoursewareEntityDao.Properties.Status.eq(4)
                , DownloadCoursewareEntityDao.Properties.CourseType.eq("audio"));
        builder.orderDesc(DownloadCoursewareEntityDao.Properties.AddTime);
        return builder.list();
    }

    /**
     * 获得下载完成的课件列表
     */
    public List<DownloadCoursewareEntity> getDoneCoursewareList() {
        QueryBuilder<DownloadCoursewareEntity> builder = dao.queryBuilder();
        builder.where(DownloadCoursewareEntityDao.Properties.Status.eq(4)
                , DownloadCoursewareEntityDao.Properties.CourseType.eq("courseware"));
        builder.orderDesc(DownloadCoursewareEntityDao.Properties.AddTime);
        return builder.list();
    }

    /**
     * 获取全下已下载
     */
    public List<DownloadCoursewareEntity> getDoneList() {
        QueryBuilder<DownloadCoursewareEntity> builder = dao.queryBuilder();
        // No courseType filter, so audio and courseware rows both appear.
        builder.where(DownloadCoursewareEntityDao.Properties.Status.eq(4));
        builder.orderDesc(DownloadCoursewareEntityDao.Properties.AddTime);
        return builder.list();
    }

    /**
     * Without an ordering, which row comes first when several share a bundle id is up to SQLite; a
     * query error returns null.
     */
    public DownloadCoursewareEntity getDownloadEntity(int bundleId) {
        QueryBuilder<DownloadCoursewareEntity> builder = dao.queryBuilder();
        List<DownloadCoursewareEntity> dblist = null;
        try {
            builder.where(DownloadCoursewareEntityDao.Properties.BundleId.eq(bundleId));
            dblist = builder.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (dblist != null && dblist.size() > 0)
            return dblist.get(0);
        else
            return null;
    }

    /**
     * 获取一条下载课件
     */
    public DownloadCoursewareEntity getEntity(String filePath) {
        QueryBuilder<DownloadCoursewareEntity> builder = dao.queryBuilder();
        // Starts as an empty list so a failed query falls through to the null return.
        List<DownloadCoursewareEntity> downloadIndexEntityList = new ArrayList<DownloadCoursewareEntity>();
        try {
            builder.where(DownloadCoursewareEntityDao.Properties.FilePath.eq(filePath));
            downloadIndexEntityList = builder.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (downloadIndexEntityList != null && downloadIndexEntityList.size() > 0)
            return downloadIndexEntityList.get(0);
        else
            return null;
    }

    public synchronized List<DownloadCoursewareEntity> getUnDoneAudioList() {
        QueryBuilder<DownloadCoursewareEntity> builder = dao.queryBuilder();
        // SQL <> is never true for NULL, so rows whose status is null appear in neither the done
        // lists nor these lists.
        builder.where(DownloadCoursewareEntityDao.Properties.Status.notEq(4)
                , DownloadCoursewareEntityDao.Properties.CourseType.eq("audio"));
        builder.orderDesc(DownloadCoursewareEntityDao.Properties.AddTime);
        return builder.list();
    }

    /**
     * 获取未下载完的课件列表
     */
    public synchronized List<DownloadCoursewareEntity> getUnDoneCoursewareList() {
        QueryBuilder<DownloadCoursewareEntity> builder = dao.queryBuilder();
        builder.where(DownloadCoursewareEntityDao.Properties.Status.notEq(4)
                , DownloadCoursewareEntityDao.Properties.CourseType.eq("courseware"));
        builder.orderDesc(DownloadCoursewareEntityDao.Properties.AddTime);
        return builder.list();
    }

    /**
     * 获取未下载完的所有列表
     */
    public synchronized List<DownloadCoursewareEntity> getUnDoneList() {
        QueryBuilder<DownloadCoursewareEntity> builder = dao.queryBuilder();
        builder.where(DownloadCoursewareEntityDao.Properties.Status.notEq(4));
        builder.orderDesc(DownloadCoursewareEntityDao.Properties.AddTime);
        return builder.list();
    }

    /**
     * Returns the first stored row with the same file path, or null when none exists or when the
     * entity or its path is null.
     */
    public Object hasEntity(DownloadCoursewareEntity entity) {
        if (entity != null && entity.getFilePath() != null) {
            QueryBuilder<DownloadCoursewareEntity> builder = dao.queryBuilder();
            builder.where(DownloadCoursewareEntityDao.Properties.FilePath.eq(entity.getFilePath()));
            List<DownloadCoursewareEntity> list = builder.list();
            if (list != null && list.size() > 0) {
                return list.get(0);
            } else
                return null;
        }
        return null;
    }


    /**
     * 更新下载课件
     */

    public synchronized void updateEntity(DownloadCoursewareEntity entity) {
        // Does nothing for null input, or when no stored row has this file path; it never inserts.
        if (entity == null) {
            return;
        }
        DownloadCoursewareEntity dbentity = getEntity(entity.getFilePath());
        if (dbentity == null) {
            return;
        }
        try {
            // Copies through the getters, so a null addTime, bundleId, endPos or size becomes 0
            // and a null hasOpen becomes false in the row. Fields not copied here, such as
            // courseType, subjectId and teachUnitId, keep their stored values.
            dbentity.setAddTime(entity.getAddTime());
            dbentity.setBundleId(entity.getBundleId());
            dbentity.setBundleName(entity.getBundleName());
            dbentity.setCreateTime(entity.getCreateTime());
            dbentity.setDir(entity.getDir());
            dbentity.setDsc(entity.getDsc());
            dbentity.setEndPos(entity.getEndPos());
            dbentity.setFileName(entity.getFileName());
            dbentity.setFilePath(entity.getFilePath());
            dbentity.setStatus(entity.getStatus());
            dbentity.setHasOpen(entity.getHasOpen());
            dbentity.setSize(entity.getSize());
            dbentity.setLikeType(entity.getLikeType());
            dbentity.setType(entity.getType());
            dao.update(dbentity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void updateEntityFromNet(DownloadCoursewareEntity entity) {
        // The entity must not be null; getFilePath is called before any check.
        DownloadCoursewareEntity dbentity = getEntity(entity.getFilePath());
        try {
            if (dbentity != null) {
                // Copies the stored download state onto the incoming entity. Example: stored
                // endPos 5000 and status 2, incoming endPos null; the new row has endPos 5000,
                // status 2, and the incoming name and bundle.
                entity.setCreateTime(dbentity.getCreateTime());
                entity.setEndPos(dbentity.getEndPos());
                entity.setStatus(dbentity.getStatus());
                entity.setDir(dbentity.getDir());
                entity.setAddTime(dbentity.getAddTime());
                entity.setSize(dbentity.getSize());
                // Deletes every row with that path before inserting, so the new row takes the
                // incoming entity's id rather than the stored one.
                deleteEntity(dbentity);
            }
            insertEntity(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新下载课件
     */

    public synchronized void updateEntityList(List<DownloadCoursewareEntity> list) {
        try {
            // updateInTx writes the whole list in one transaction; any exception is swallowed
            // without even being printed.
            dao.updateInTx(list);
        } catch (Exception e) {
        }
    }

    public List<DownloadCoursewareEntity> getDoneList(int index) {
        QueryBuilder<DownloadCoursewareEntity> builder = dao.queryBuilder();
        builder.where(DownloadCoursewareEntityDao.Properties.Status.eq(4));
        builder.orderDesc(DownloadCoursewareEntityDao.Properties.AddTime);
        // greenDAO rejects an offset without a limit, so the limit is set to its maximum; index 10
        // returns the done rows from the eleventh newest onward.
        builder.limit(Integer.MAX_VALUE);
        builder.offset(index);
        return builder.list();
    }

}
