/*
 * Stores playback progress for each video through a greenDAO DAO taken from DaoUtil's session.
 * Records are keyed by the pair of course id and short video id. addEntity looks the pair up and
 * either inserts a new row or copies play position and watch time onto the stored row. The readers
 * list records by newest watch time, optionally paged, or fetch the first match for a course or
 * for a course and video pair.
 */
package com.zenvetia.core.greendao.daoutils;

import android.content.Context;

import com.zenvetia.app.VideoPlayDataEntityDao;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.dao.VideoPlayDataEntity;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class VideoPlayDataEntityDaoUtil {
    private VideoPlayDataEntityDao dao;
    private Context context;

    public VideoPlayDataEntityDaoUtil(Context context){
        this.context = context;
        dao = DaoUtil.getDaoSession(context).getVideoPlayDataEntityDao();
        // These flags are static, so turning them off silences SQL and value logging for every
        // QueryBuilder in the process.
        QueryBuilder.LOG_SQL = false;
        QueryBuilder.LOG_VALUES = false;
    }

    /**
     * Works as an upsert: a row matching course id and short video id is updated, otherwise the
     * entity is inserted. A null entity does nothing, because hasEntity returns null and
     * insertEntity skips null.
     */
    public void addEntity(VideoPlayDataEntity entity){
        if(hasEntity(entity) == null){
            insertEntity(entity);
        }else{
            updateEntity(entity);
        }
    }

    /**
     * Returns the first matching row or null. Callers only check the Object result against null.
     */
    private Object hasEntity(VideoPlayDataEntity entity){
        if (entity == null) {
            return null;
        }
        QueryBuilder<VideoPlayDataEntity> qb = dao.queryBuilder();
        qb.where(VideoPlayDataEntityDao.Properties.CourseId.eq(entity.getCourseId()),VideoPlayDataEntityDao.Properties.ShortVideoId.eq(entity.getShortVideoId()));


        List<VideoPlayDataEntity> queryList = qb.list();
        if (queryList != null && queryList.size() > 0){
            return queryList.get(0);
        }else{
            return null;
        }
    }

    private void insertEntity(VideoPlayDataEntity entity) {
        if (entity != null) {
            dao.insert(entity);
        }
    }

    private void updateEntity(VideoPlayDataEntity entity) {
        // Re-reads the stored row by the same pair. A null short video id throws
        // NullPointerException here, outside the try.
        VideoPlayDataEntity oldEntity = getEntityForHistoryPlay(entity.getCourseId(), entity.getShortVideoId().toString());
        try {
            // Only position and watch time are copied, so the other stored columns keep their old
            // values. If the row is gone, oldEntity is null and the exception is caught and
            // logged.
            oldEntity.setPlayPosition(entity.getPlayPosition());
            oldEntity.setWatchTime(entity.getWatchTime());
            dao.update(oldEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public void deleteEntity(VideoPlayDataEntity entity) {
        if (entity != null) {
            QueryBuilder<VideoPlayDataEntity> qb = dao.queryBuilder();
            qb.where(VideoPlayDataEntityDao.Properties.CourseId.eq(entity.getCourseId()),VideoPlayDataEntityDao.Properties.ShortVideoId.eq(entity.getShortVideoId()));

            // Deletes every row with the pair directly in the database. Matching entities already
            // held by the session are not detached.
            qb.buildDelete().executeDeleteWithoutDetachingEntities();
        }
    }

    public List<VideoPlayDataEntity> getAllList(){
        QueryBuilder<VideoPlayDataEntity> qb = dao.queryBuilder();
        qb.orderDesc(VideoPlayDataEntityDao.Properties.WatchTime);
        return qb.list();
    }

    /**
     * Paging example: offset 20 and limit 10 return the 21st to 30th most recently watched
     * records.
     */
    public List<VideoPlayDataEntity> getLimitList(int offset, int limit){
        QueryBuilder<VideoPlayDataEntity> qb = dao.queryBuilder();
        qb.orderDesc(VideoPlayDataEntityDao.Properties.WatchTime);
        qb.offset(offset);
        qb.limit(limit);
        return qb.list();
    }

    /**
     * 播放历史：按课程获取第一条播放记录
     */
    public VideoPlayDataEntity getEntity(String courseId){
        QueryBuilder<VideoPlayDataEntity> qb = dao.queryBuilder();
        List<VideoPlayDataEntity> list = null;
        try {
            // No sort order is set, so any matching row of the course may come first.
            qb.where(VideoPlayDataEntityDao.Properties.CourseId.eq(courseId));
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
     * 视频播放历史纪录
     */
    public VideoPlayDataEntity getEntityForHistoryPlay(String courseId, String shortVideoId) {
        QueryBuilder<VideoPlayDataEntity> qb = dao.queryBuilder();
        List<VideoPlayDataEntity> list = null;
        try {
            qb.where(VideoPlayDataEntityDao.Properties.CourseId.eq(courseId), VideoPlayDataEntityDao.Properties.ShortVideoId.eq(shortVideoId));
            list = qb.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }
}
