/*
 * Keeps on-demand download records in a greenDAO table keyed by download id. addEntity checks for
 * a row with that download id and either inserts the entity or replaces the row. Replacing deletes
 * the old row and inserts the new entity whole. Status queries split the records into finished and
 * unfinished lists by comparing NStatus with DownloadIndexEntityUtil.DOWNSTATUS_DONE.
 */
package com.zenvetia.core.greendao.daoutils;

import android.content.Context;

import com.zenvetia.app.VodDownLoadMyEntityDao;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class VodDownloadEntityDaoUtil {
    private VodDownLoadMyEntityDao dao;
    private Context context;

    public VodDownloadEntityDaoUtil(Context context){
        this.context = context;
        dao = DaoUtil.getDaoSession(context).getVodDownLoadMyEntityDao();
        // These are global static flags, so they also silence query logging for other DAOs.
        QueryBuilder.LOG_SQL = false;
        QueryBuilder.LOG_VALUES = false;
    }

    /**
     * A null entity does nothing: hasEntity returns null and insertEntity returns early.
     */
    public void addEntity(VodDownLoadMyEntity entity){
        if(hasEntity(entity) == null){
            insertEntity(entity);
        }else{
            updateEntity(entity);
        }
    }

    public void deleteEntity(VodDownLoadMyEntity entity) {
        if(entity == null){
            return ;
        }
        QueryBuilder<VodDownLoadMyEntity> qb = dao.queryBuilder();

        // Removes every row that shares the download id, not only one.
        qb.where(VodDownLoadMyEntityDao.Properties.DownLoadId.eq(entity.getDownLoadId()));
        qb.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Synchronized on this instance. It only excludes the other synchronized methods of the same
     * object; addEntity and deleteEntity are not covered.
     */
    public synchronized List<VodDownLoadMyEntity> getAllList(){

        QueryBuilder<VodDownLoadMyEntity> qb = dao.queryBuilder();
        return qb.list();
    }

    public synchronized List<VodDownLoadMyEntity> getUnDoneList(){
        QueryBuilder<VodDownLoadMyEntity> qb = dao.queryBuilder();
        // Matches rows whose status is wait, stop, start or error, that is, anything stored other
        // than 4.
        qb.where(VodDownLoadMyEntityDao.Properties.NStatus.notEq(DownloadIndexEntityUtil.DOWNSTATUS_DONE));

        return qb.list();
    }

    public VodDownLoadMyEntity getEntity(String downLoadId){
        QueryBuilder<VodDownLoadMyEntity> qb = dao.queryBuilder();
        List<VodDownLoadMyEntity> list = null;
        try {
            qb.where(VodDownLoadMyEntityDao.Properties.DownLoadId.eq(downLoadId));
            list = qb.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 点播播放列表查询
     */
    public List<VodDownLoadMyEntity> getDoneList(){
        QueryBuilder<VodDownLoadMyEntity> qb = dao.queryBuilder();
        qb.where(VodDownLoadMyEntityDao.Properties.NStatus.eq(DownloadIndexEntityUtil.DOWNSTATUS_DONE));

        return qb.list();
    }

    /**
     * 点播下载表查询操作
     */
    public Object hasEntity(VodDownLoadMyEntity entity) {
        if (entity == null) {
            return null;
        }
        List<VodDownLoadMyEntity> list = null;

        try {
            QueryBuilder<VodDownLoadMyEntity> qb = dao.queryBuilder();
            qb.where(VodDownLoadMyEntityDao.Properties.DownLoadId.eq(entity.getDownLoadId()));
            list = qb.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list != null && list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }

    }

    /**
     * 点播下载表插入操作
     */
    public void insertEntity(VodDownLoadMyEntity entity) {
        if (entity == null) {
            return;
        }
        try {
            // Any insert exception is swallowed without logging.
            dao.insert(entity);
        } catch (Exception e) {

        }
    }

    public synchronized void updateEntity(VodDownLoadMyEntity entity) {
        // If no row exists, getEntity returns null and deleteEntity ignores it, so the call then
        // only inserts.
        VodDownLoadMyEntity oldEntity = getEntity(entity.getDownLoadId());
        try {
            // Delete-then-insert replaces every column with the new entity's values, unlike the
            // field-by-field update in VideoPlayDataEntityDaoUtil.
            deleteEntity(oldEntity);
            insertEntity(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
