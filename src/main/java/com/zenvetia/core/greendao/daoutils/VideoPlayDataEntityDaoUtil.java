package com.zenvetia.core.greendao.daoutils;

import android.content.Context;

import com.zenvetia.app.VideoPlayDataEntityDao;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.dao.VideoPlayDataEntity;

import java.util.List;

public class VideoPlayDataEntityDaoUtil {
    private VideoPlayDataEntityDao dao;
    private Context context;

    public VideoPlayDataEntityDaoUtil(Context context){
        this.context = context;
        dao = DaoUtil.getDaoSession(context).B();
        dao.A().k = false;
        dao.A().l_3 = false;
    }

    /**
     * Records are matched by course id plus short video id. A null entity makes hasEntity return
     * null, and insertEntity then ignores it, so nothing is written.
     */
    public void addEntity(VideoPlayDataEntity entity){
        if(hasEntity(entity) == null){
            insertEntity(entity);
        }else{
            updateEntity(entity);
        }
    }

    /**
     * Returns the first match only. A null entity, or no matching row, gives null.
     */
    private Object hasEntity(VideoPlayDataEntity entity){
        if (entity == null) {
            return null;
        }
        l.b.a.k.g_2<VideoPlayDataEntity> qb = dao.A();
        qb.t(VideoPlayDataEntityDao.Properties.CourseId.a(entity.getCourseId()),VideoPlayDataEntityDao.Properties.ShortVideoId.a(entity.getShortVideoId()));


        List<VideoPlayDataEntity> queryList = qb.m();
        if (queryList != null && queryList.size() > 0){
            return queryList.get(0);
        }else{
            return null;
        }
    }

    private void insertEntity(VideoPlayDataEntity entity) {
        if (entity != null) {
            dao.q(entity);
        }
    }

    private void updateEntity(VideoPlayDataEntity entity) {
        // The entity and its short video id are dereferenced here, outside the try, so neither may
        // be null.
        VideoPlayDataEntity oldEntity = getEntityForHistoryPlay(entity.getCourseId(), entity.getShortVideoId().toString());
        // Only play position and watch time are copied onto the stored record; other fields of the
        // argument are not written. If no stored row is found, oldEntity is null, the exception is
        // printed and nothing is updated.
        try {
            oldEntity.setPlayPosition(entity.getPlayPosition());
            oldEntity.setWatchTime(entity.getWatchTime());
            dao.D(oldEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public void deleteEntity(VideoPlayDataEntity entity) {
        if (entity != null) {
            l.b.a.k.g_2<VideoPlayDataEntity> qb = dao.A();
            qb.t(VideoPlayDataEntityDao.Properties.CourseId.a(entity.getCourseId()),VideoPlayDataEntityDao.Properties.ShortVideoId.a(entity.getShortVideoId()));

            qb.e().d();
        }
    }

    public List<VideoPlayDataEntity> getAllList(){
        l.b.a.k.g_2<VideoPlayDataEntity> qb = dao.A();
        qb.r(VideoPlayDataEntityDao.Properties.WatchTime);
        return qb.m();
    }

    public List<VideoPlayDataEntity> getLimitList(int offset, int limit){
        l.b.a.k.g_2<VideoPlayDataEntity> qb = dao.A();
        qb.r(VideoPlayDataEntityDao.Properties.WatchTime);
        qb.l(offset);
        qb.n(limit);
        return qb.m();
    }

    /**
     * 播放历史：按课程获取第一条播放记录
     */
    public VideoPlayDataEntity getEntity(String courseId){
        // Null means no row for this course, or a query that threw. Either way the exception is
        // only printed.
        l.b.a.k.g_2<VideoPlayDataEntity> qb = dao.A();
        List<VideoPlayDataEntity> list = null;
        try {
            qb.t(VideoPlayDataEntityDao.Properties.CourseId.a(courseId));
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
     * 视频播放历史纪录
     */
    public VideoPlayDataEntity getEntityForHistoryPlay(String courseId, String shortVideoId) {
        l.b.a.k.g_2<VideoPlayDataEntity> qb = dao.A();
        List<VideoPlayDataEntity> list = null;
        try {
            qb.t(VideoPlayDataEntityDao.Properties.CourseId.a(courseId), VideoPlayDataEntityDao.Properties.ShortVideoId.a(shortVideoId));
            list = qb.m();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }
}
