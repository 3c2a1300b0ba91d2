package com.zenvetia.core.greendao.dao;

import android.content.Context;

import com.zenvetia.app.DownloadIndexEntityDao;
import com.zenvetia.core.greendao.daoutils.DownloadIndexEntityUtil;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Reads and writes the downloaded material files (DOWNLOAD_INDEX_ENTITY). Rows are found by
 * filePath, or by bundleId in getDownloadEntity. A file is done when its status is
 * DownloadIndexEntityUtil.DOWNSTATUS_DONE; lists are ordered by addTime, newest first.
 */
public class DownloadIndexDaoUtil {
    private DownloadIndexEntityDao dao;

    public DownloadIndexDaoUtil(Context context) {
        dao = DaoUtil.getDaoSession(context).getDownloadIndexEntityDao();
    }

    /**
     * Upsert keyed on filePath. A new path is inserted; for a known path the stored progress
     * (createTime, endPos, status, dir, addTime, size) is kept and the rest comes from the argument.
     */
    public void addEntity(DownloadIndexEntity entity) {
        if (entity == null) {
            return;
        }
        DownloadIndexEntity dbEntity = getEntity(entity.getFilePath());
        if (dbEntity != null) {
            entity.setCreateTime(dbEntity.getCreateTime());
            entity.setEndPos(dbEntity.getEndPos());
            entity.setStatus(dbEntity.getStatus());
            entity.setDir(dbEntity.getDir());
            entity.setAddTime(dbEntity.getAddTime());
            entity.setSize(dbEntity.getSize());
            deleteEntity(dbEntity);
        }
        dao.insert(entity);
    }

    /** Removes every row with the entity's filePath. */
    public void deleteEntity(DownloadIndexEntity entity) {
        if (entity == null) {
            return;
        }
        QueryBuilder<DownloadIndexEntity> builder = dao.queryBuilder();
        builder.where(DownloadIndexEntityDao.Properties.FilePath.eq(entity.getFilePath()));
        builder.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /** Writes the argument's fields onto the stored row with the same filePath, if there is one. */
    public synchronized void updateEntity(DownloadIndexEntity entity) {
        if (entity == null) {
            return;
        }
        DownloadIndexEntity dbEntity = getEntity(entity.getFilePath());
        if (dbEntity == null) {
            return;
        }
        dbEntity.setAddTime(entity.getAddTime());
        dbEntity.setBundleId(entity.getBundleId());
        dbEntity.setBundleName(entity.getBundleName());
        dbEntity.setCreateTime(entity.getCreateTime());
        dbEntity.setDir(entity.getDir());
        dbEntity.setDsc(entity.getDsc());
        dbEntity.setEndPos(entity.getEndPos());
        dbEntity.setFileName(entity.getFileName());
        dbEntity.setStatus(entity.getStatus());
        dbEntity.setHasOpen(entity.getHasOpen());
        dbEntity.setSize(entity.getSize());
        dao.update(dbEntity);
    }

    /** The first row with this filePath, or null. */
    public DownloadIndexEntity getEntity(String filePath) {
        if (filePath == null) {
            return null;
        }
        List<DownloadIndexEntity> list = dao.queryBuilder()
                .where(DownloadIndexEntityDao.Properties.FilePath.eq(filePath)).list();
        return list.isEmpty() ? null : list.get(0);
    }

    /** The first row with this bundleId, or null. */
    public DownloadIndexEntity getDownloadEntity(int bundleId) {
        List<DownloadIndexEntity> list = dao.queryBuilder()
                .where(DownloadIndexEntityDao.Properties.BundleId.eq(bundleId)).list();
        return list.isEmpty() ? null : list.get(0);
    }

    public synchronized List<DownloadIndexEntity> getDoneList() {
        QueryBuilder<DownloadIndexEntity> builder = dao.queryBuilder();
        builder.where(DownloadIndexEntityDao.Properties.Status.eq(DownloadIndexEntityUtil.DOWNSTATUS_DONE));
        builder.orderDesc(DownloadIndexEntityDao.Properties.AddTime);
        return builder.list();
    }

    public synchronized List<DownloadIndexEntity> getUnDoneList() {
        QueryBuilder<DownloadIndexEntity> builder = dao.queryBuilder();
        builder.where(DownloadIndexEntityDao.Properties.Status.notEq(DownloadIndexEntityUtil.DOWNSTATUS_DONE));
        builder.orderDesc(DownloadIndexEntityDao.Properties.AddTime);
        return builder.list();
    }
}
