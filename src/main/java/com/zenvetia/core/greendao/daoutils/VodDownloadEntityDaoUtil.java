package com.zenvetia.core.greendao.daoutils;

import android.content.Context;

import com.zenvetia.app.VodDownLoadMyEntityDao;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;

import java.util.List;

public class VodDownloadEntityDaoUtil {
    private VodDownLoadMyEntityDao dao;
    private Context context;

    public VodDownloadEntityDaoUtil(Context context){
        this.context = context;
        dao = DaoUtil.getDaoSession(context).C();
        dao.A().k = false;
        dao.A().l_3 = false;
    }

    /**
     * Keyed by download id alone. A null entity ends in insertEntity, which returns without
     * writing.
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
        l.b.a.k.g_2<VodDownLoadMyEntity> qb = dao.A();

        qb.t(VodDownLoadMyEntityDao.Properties.DownLoadId.a(entity.getDownLoadId()));
        qb.e().d();
    }

    /**
     * Synchronized on this instance. addEntity, deleteEntity and getEntity don't take this lock.
     */
    public synchronized List<VodDownLoadMyEntity> getAllList(){

        l.b.a.k.g_2<VodDownLoadMyEntity> qb = dao.A();
        return qb.m();
    }

    public synchronized List<VodDownLoadMyEntity> getUnDoneList(){
        l.b.a.k.g_2<VodDownLoadMyEntity> qb = dao.A();
        qb.t(VodDownLoadMyEntityDao.Properties.NStatus.e(DownloadIndexEntityUtil.DOWNSTATUS_DONE));

        return qb.m();
    }

    public VodDownLoadMyEntity getEntity(String downLoadId){
        l.b.a.k.g_2<VodDownLoadMyEntity> qb = dao.A();
        List<VodDownLoadMyEntity> list = null;
        try {
            qb.t(VodDownLoadMyEntityDao.Properties.DownLoadId.a(downLoadId));
            list = qb.m();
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
        l.b.a.k.g_2<VodDownLoadMyEntity> qb = dao.A();
        // getDoneList and getUnDoneList differ only in the condition applied to NStatus against
        // DOWNSTATUS_DONE.
        qb.t(VodDownLoadMyEntityDao.Properties.NStatus.a(DownloadIndexEntityUtil.DOWNSTATUS_DONE));

        return qb.m();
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
            l.b.a.k.g_2<VodDownLoadMyEntity> qb = dao.A();
            qb.t(VodDownLoadMyEntityDao.Properties.DownLoadId.a(entity.getDownLoadId()));
            list = qb.m();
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
        // Insert failures are swallowed without a log, so addEntity may store nothing and give no
        // sign of it.
        try {
            dao.q(entity);
        } catch (Exception e) {

        }
    }

    public synchronized void updateEntity(VodDownLoadMyEntity entity) {
        // Updates by deleting the stored row and inserting the new entity, so every field is
        // replaced. If no row exists, deleteEntity returns at once and this becomes a plain
        // insert.
        VodDownLoadMyEntity oldEntity = getEntity(entity.getDownLoadId());
        try {
            deleteEntity(oldEntity);
            insertEntity(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
