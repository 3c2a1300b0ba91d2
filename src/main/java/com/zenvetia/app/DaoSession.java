/*
 * Builds one greenDAO session over a single Database: the constructor copies a per-table
 * configuration from the supplied map, gives each copy an identity scope of the requested type,
 * wraps each copy in its DAO and registers that DAO under its entity class in the base session.
 * After construction the getters only return DAO instances already made, so every caller of one
 * session shares the same DAO objects and their identity caches. The constructor runs in three
 * passes because a config must be initialized before its DAO is built, and a DAO must exist before
 * it can be registered.
 */
package com.zenvetia.app;

import com.zenvetia.core.greendao.dao.ChatMessageToUserEntity;
import com.zenvetia.core.greendao.dao.ConcernedAlbumsEntity;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.dao.CoursePackageListEntity;
import com.zenvetia.core.greendao.dao.CourseSubjectEntity;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.greendao.dao.DownloadIndexEntity;
import com.zenvetia.core.greendao.dao.ExamAnswerStoreEntity;
import com.zenvetia.core.greendao.dao.ExamPaperEntity;
import com.zenvetia.core.greendao.dao.FriendEntity;
import com.zenvetia.core.greendao.dao.NotifyEntity;
import com.zenvetia.core.greendao.dao.TeacherEntity;
import com.zenvetia.core.greendao.dao.VideoPlayDataEntity;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.greendao.entity.LessonEntity;
import com.zenvetia.core.greendao.entity.OfflineAttendanceEntity;
import com.zenvetia.core.greendao.entity.ReadnvitationEntity;
import com.zenvetia.core.greendao.imentity.ChatMessageEntity;
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.core.greendao.imentity.FaqQuestionEntity;
import com.zenvetia.core.greendao.imentity.FaqRelationEntity;
import com.zenvetia.core.greendao.imentity.GroupBulletinEntity;
import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.MessageExtraEntity;
import com.zenvetia.core.greendao.imentity.MessageWarnEntity;
import com.zenvetia.core.greendao.imentity.OffLineEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the table configurations, one per DAO class; each is cloned from the
     * shared map and holds this session's identity scope, so objects cached through it are not
     * seen by other sessions built from the same map.
     */
    private final DaoConfig chatMessageToUserDao;
    private final DaoConfig concernedAlbumsDao;
    private final DaoConfig courseDao;
    private final DaoConfig coursePackageListDao;
    private final DaoConfig courseSubjectDao;
    private final DaoConfig downloadCoursewareDao;
    private final DaoConfig downloadIndexDao;
    private final DaoConfig examAnswerStoreDao;
    private final DaoConfig examPaperDao;
    private final DaoConfig friendDao;
    private final DaoConfig notifyDao;
    private final DaoConfig teacherDao;
       private final DaoConfig videoPlayDataDao;
    private final DaoConfig vodDownLoadMyDao;
        private final DaoConfig lessonDao;
    private final DaoConfig offlineAttendanceDao;
    private final DaoConfig readnvitationDao;
        private final DaoConfig chatMessageDao;
    private final DaoConfig consultSessionDao;
    private final DaoConfig faqQuestionDao;
    private final DaoConfig faqRelationDao;
    private final DaoConfig groupBulletinDao;
    private final DaoConfig groupDao;
    private final DaoConfig groupMemberDao;
    private final DaoConfig messageDao;
    private final DaoConfig messageExtraDao;
    private final DaoConfig messageWarnDao;
    private final DaoConfig offLineDao;
    private final DaoConfig sessionDao;
    private final DaoConfig userInfoDao;

    /**
     * DAOs built once in the constructor around the matching config above and handed out unchanged
     * by the getters; each one is also given a reference to this session.
     */
    private final ChatMessageToUserEntityDao chatMessageToUserEntityDao;
    private final ConcernedAlbumsEntityDao concernedAlbumsEntityDao;
    private final CourseEntityDao courseEntityDao;
    private final CoursePackageListEntityDao coursePackageListEntityDao;
    private final CourseSubjectEntityDao courseSubjectEntityDao;
    private final DownloadCoursewareEntityDao downloadCoursewareEntityDao;
    private final DownloadIndexEntityDao downloadIndexEntityDao;
    private final ExamAnswerStoreEntityDao examAnswerStoreEntityDao;
    private final ExamPaperEntityDao examPaperEntityDao;
    private final FriendEntityDao friendEntityDao;
    private final NotifyEntityDao notifyEntityDao;
    private final TeacherEntityDao teacherEntityDao;
    private final VideoPlayDataEntityDao videoPlayDataEntityDao;
    private final VodDownLoadMyEntityDao vodDownLoadMyEntityDao;
    private final LessonEntityDao  lessonEntityDao;
    private final OfflineAttendanceEntityDao offlineAttendanceEntityDao;
    private final ReadnvitationEntityDao readnvitationEntityDao;
        private final ChatMessageEntityDao chatMessageEntityDao;
    private final ConsultSessionEntityDao consultSessionEntityDao;
    private final FaqQuestionEntityDao faqQuestionEntityDao;
    private final FaqRelationEntityDao faqRelationEntityDao;
    private final GroupBulletinEntityDao groupBulletinEntityDao;
    private final GroupEntityDao groupEntityDao;
    private final GroupMemberEntityDao groupMemberEntityDao;
    private final MessageEntityDao messageEntityDao;
    private final MessageExtraEntityDao messageExtraEntityDao;
    private final MessageWarnEntityDao messageWarnEntityDao;
    private final OffLineEntityDao offLineEntityDao;
    private final SessionEntityDao sessionEntityDao;
    private final UserInfoEntityDao userInfoEntityDao;



    /**
     * Requires daoConfigMap to hold an entry for each of the thirty DAO classes used below; a
     * missing key makes get return null and the following clone() throw NullPointerException, so
     * no session is built. The type decides caching: with IdentityScopeType.Session, loading the
     * same key twice through one DAO returns the same object, while None builds a fresh object
     * each time.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Stores db in the base session, which getDatabase, and so getDownloadEntityDao, returns
        // later; Java requires this call before any other statement here.
        super(db);

        // Cloning before initIdentityScope matters: calling it on the map's own config would
        // attach the scope to the shared object, so every session built from that map would share
        // one cache.
        chatMessageToUserDao = daoConfigMap.get(ChatMessageToUserEntityDao.class).clone();
        chatMessageToUserDao.initIdentityScope(type);

        concernedAlbumsDao = daoConfigMap.get(ConcernedAlbumsEntityDao.class).clone();
        concernedAlbumsDao.initIdentityScope(type);

        courseDao = daoConfigMap.get(CourseEntityDao.class).clone();
        courseDao.initIdentityScope(type);

        coursePackageListDao = daoConfigMap.get(CoursePackageListEntityDao.class).clone();
        coursePackageListDao.initIdentityScope(type);

        courseSubjectDao = daoConfigMap.get(CourseSubjectEntityDao.class).clone();
        courseSubjectDao.initIdentityScope(type);

        downloadCoursewareDao = daoConfigMap.get(DownloadCoursewareEntityDao.class).clone();
        downloadCoursewareDao.initIdentityScope(type);

        downloadIndexDao = daoConfigMap.get(DownloadIndexEntityDao.class).clone();
        downloadIndexDao.initIdentityScope(type);

        examAnswerStoreDao = daoConfigMap.get(ExamAnswerStoreEntityDao.class).clone();
        examAnswerStoreDao.initIdentityScope(type);

        examPaperDao = daoConfigMap.get(ExamPaperEntityDao.class).clone();
        examPaperDao.initIdentityScope(type);

        friendDao = daoConfigMap.get(FriendEntityDao.class).clone();
        friendDao.initIdentityScope(type);

        notifyDao = daoConfigMap.get(NotifyEntityDao.class).clone();
        notifyDao.initIdentityScope(type);

        teacherDao = daoConfigMap.get(TeacherEntityDao.class).clone();
        teacherDao.initIdentityScope(type);

        videoPlayDataDao = daoConfigMap.get(VideoPlayDataEntityDao.class).clone();
        videoPlayDataDao.initIdentityScope(type);
        // The remaining tables follow the same clone then initIdentityScope pair, so adding a
        // table means repeating that pair here, building its DAO in the second pass, registering
        // it in the third, and adding a field and a getter.
        vodDownLoadMyDao = daoConfigMap.get(VodDownLoadMyEntityDao.class).clone();
        vodDownLoadMyDao.initIdentityScope(type);
        lessonDao=daoConfigMap.get(LessonEntityDao.class).clone();
        lessonDao.initIdentityScope(type);
        offlineAttendanceDao=daoConfigMap.get(OfflineAttendanceEntityDao.class).clone();
        offlineAttendanceDao.initIdentityScope(type);
        readnvitationDao=daoConfigMap.get(ReadnvitationEntityDao.class).clone();
        readnvitationDao.initIdentityScope(type);
        chatMessageDao=daoConfigMap.get(ChatMessageEntityDao.class).clone();
        chatMessageDao.initIdentityScope(type);
        consultSessionDao=daoConfigMap.get(ConsultSessionEntityDao.class).clone();
        consultSessionDao.initIdentityScope(type);
        faqQuestionDao=daoConfigMap.get(FaqQuestionEntityDao.class).clone();
        faqQuestionDao.initIdentityScope(type);
        faqRelationDao=daoConfigMap.get(FaqRelationEntityDao.class).clone();
        faqRelationDao.initIdentityScope(type);
        groupBulletinDao=daoConfigMap.get(GroupBulletinEntityDao.class).clone();
        groupBulletinDao.initIdentityScope(type);
        groupDao=daoConfigMap.get(GroupEntityDao.class).clone();
        groupDao.initIdentityScope(type);
        groupMemberDao=daoConfigMap.get(GroupMemberEntityDao.class).clone();
        groupMemberDao.initIdentityScope(type);
        messageDao=daoConfigMap.get(MessageEntityDao.class).clone();
        messageDao.initIdentityScope(type);
        messageExtraDao=daoConfigMap.get(MessageExtraEntityDao.class).clone();
        messageExtraDao.initIdentityScope(type);
        messageWarnDao=daoConfigMap.get(MessageWarnEntityDao.class).clone();
        messageWarnDao.initIdentityScope(type);
        offLineDao=daoConfigMap.get(OffLineEntityDao.class).clone();
        offLineDao.initIdentityScope(type);
        sessionDao=daoConfigMap.get(SessionEntityDao.class).clone();
        sessionDao.initIdentityScope(type);
        userInfoDao=daoConfigMap.get(UserInfoEntityDao.class).clone();
        userInfoDao.initIdentityScope(type);


        // Second pass: each DAO takes a config that already carries its identity scope, which is
        // why all configs are initialized above first; the DAO is also handed this session while
        // the constructor is still running.
        chatMessageToUserEntityDao = new ChatMessageToUserEntityDao(chatMessageToUserDao, this);
        concernedAlbumsEntityDao = new ConcernedAlbumsEntityDao(concernedAlbumsDao, this);
        courseEntityDao = new CourseEntityDao(courseDao, this);
        coursePackageListEntityDao = new CoursePackageListEntityDao(coursePackageListDao, this);
        courseSubjectEntityDao = new CourseSubjectEntityDao(courseSubjectDao, this);
        downloadCoursewareEntityDao = new DownloadCoursewareEntityDao(downloadCoursewareDao, this);
        downloadIndexEntityDao = new DownloadIndexEntityDao(downloadIndexDao, this);
        examAnswerStoreEntityDao = new ExamAnswerStoreEntityDao(examAnswerStoreDao, this);
        examPaperEntityDao = new ExamPaperEntityDao(examPaperDao, this);
        friendEntityDao = new FriendEntityDao(friendDao, this);
        notifyEntityDao = new NotifyEntityDao(notifyDao, this);
        teacherEntityDao = new TeacherEntityDao(teacherDao, this);
        videoPlayDataEntityDao =new VideoPlayDataEntityDao(videoPlayDataDao, this);
        vodDownLoadMyEntityDao=new VodDownLoadMyEntityDao(vodDownLoadMyDao, this);
        lessonEntityDao=new LessonEntityDao(lessonDao, this);
        offlineAttendanceEntityDao=new OfflineAttendanceEntityDao(offlineAttendanceDao, this);
        readnvitationEntityDao=new ReadnvitationEntityDao(readnvitationDao, this);
        chatMessageEntityDao=new ChatMessageEntityDao(chatMessageDao, this);
        consultSessionEntityDao=new ConsultSessionEntityDao(consultSessionDao, this);
        faqQuestionEntityDao=new FaqQuestionEntityDao(faqQuestionDao, this);
        faqRelationEntityDao=new FaqRelationEntityDao(faqRelationDao, this);
        groupBulletinEntityDao=new GroupBulletinEntityDao(groupBulletinDao, this);
        groupEntityDao=new GroupEntityDao(groupDao, this);
        groupMemberEntityDao=new GroupMemberEntityDao(groupMemberDao, this);
        messageEntityDao=new MessageEntityDao(messageDao, this);
        messageExtraEntityDao=new MessageExtraEntityDao(messageExtraDao, this);
        messageWarnEntityDao=new MessageWarnEntityDao(messageWarnDao, this);
        offLineEntityDao=new OffLineEntityDao(offLineDao, this);
        sessionEntityDao=new SessionEntityDao(sessionDao, this);
        userInfoEntityDao=new UserInfoEntityDao(userInfoDao, this);


        // Third pass: registerDao records the entity class to DAO mapping that greenDAO's generic
        // session calls such as insert, load and delete use to find the DAO for an object; calling
        // them with an object whose class is not registered here makes greenDAO throw a
        // DaoException.
        registerDao(ChatMessageToUserEntity.class, chatMessageToUserEntityDao);
        registerDao(ConcernedAlbumsEntity.class, concernedAlbumsEntityDao);
        registerDao(CourseEntity.class, courseEntityDao);
        registerDao(CoursePackageListEntity.class, coursePackageListEntityDao);
        registerDao(CourseSubjectEntity.class, courseSubjectEntityDao);
        registerDao(DownloadCoursewareEntity.class, downloadCoursewareEntityDao);
        registerDao(DownloadIndexEntity.class, downloadIndexEntityDao);
        registerDao(ExamAnswerStoreEntity.class, examAnswerStoreEntityDao);
        registerDao(ExamPaperEntity.class, examPaperEntityDao);
        registerDao(FriendEntity.class, friendEntityDao);
        registerDao(NotifyEntity.class, notifyEntityDao);
        registerDao(TeacherEntity.class, teacherEntityDao);
        registerDao(VideoPlayDataEntity.class, videoPlayDataEntityDao);
        registerDao(VodDownLoadMyEntity.class, vodDownLoadMyEntityDao);
        // LessonEntity, OfflineAttendanceEntity and ReadnvitationEntity come from the entity
        // package and the next thirteen from imentity; registration treats all packages alike and
        // is keyed only by the class object.
        registerDao(LessonEntity.class,lessonEntityDao);
        registerDao(OfflineAttendanceEntity.class,offlineAttendanceEntityDao);
        registerDao(ReadnvitationEntity.class,readnvitationEntityDao);
        registerDao(ChatMessageEntity.class,chatMessageEntityDao);
        registerDao(ConsultSessionEntity.class,consultSessionEntityDao);
        registerDao(FaqQuestionEntity.class,faqQuestionEntityDao);
        registerDao(FaqRelationEntity.class,faqRelationEntityDao);
        registerDao(GroupBulletinEntity.class,groupBulletinEntityDao);
        registerDao(GroupEntity.class,groupEntityDao);
        registerDao(GroupMemberEntity.class,groupMemberEntityDao);
        registerDao(MessageEntity.class,messageEntityDao);
        registerDao(MessageExtraEntity.class,messageExtraEntityDao);
        registerDao(MessageWarnEntity.class,messageWarnEntityDao);
        registerDao(OffLineEntity.class,offLineEntityDao);
        registerDao(SessionEntity.class,sessionEntityDao);
        registerDao(UserInfoEntity.class,userInfoEntityDao);


    }

    /**
     * Each getter returns the one instance made in the constructor, so repeated calls hand out the
     * same DAO and with it the same identity scope; no getter creates, clones or reloads anything.
     */
    public UserInfoEntityDao getUserInfoEntityDao() {
        return userInfoEntityDao;
    }

    public VideoPlayDataEntityDao getVideoPlayDataEntityDao() {
        return videoPlayDataEntityDao;
    }

    public VodDownLoadMyEntityDao getVodDownLoadMyEntityDao() {
        return vodDownLoadMyEntityDao;
    }
    public ConsultSessionEntityDao getConsultSessionEntityDao() {
        return consultSessionEntityDao;
    }
    public CourseEntityDao getCourseEntityDao() {
        return courseEntityDao;
    }

    public CoursePackageListEntityDao getCoursePackageListEntityDao() {
        return coursePackageListEntityDao;
    }

    public CourseSubjectEntityDao getCourseSubjectEntityDao() {
        return courseSubjectEntityDao;
    }

    public DownloadCoursewareEntityDao getDownloadCoursewareEntityDao() {
        return downloadCoursewareEntityDao;
    }

    public DownloadIndexEntityDao getDownloadIndexEntityDao() {
        return downloadIndexEntityDao;
    }

    public ExamAnswerStoreEntityDao getExamAnswerStoreEntityDao() {
        return examAnswerStoreEntityDao;
    }

    public ExamPaperEntityDao getExamPaperEntityDao() {
        return examPaperEntityDao;
    }

    public FriendEntityDao getFriendEntityDao() {
        return friendEntityDao;
    }
    public GroupEntityDao getGroupEntityDao() {
        return groupEntityDao;
    }
    public GroupMemberEntityDao getGroupMemberEntityDao() {
        return groupMemberEntityDao;
    }

    /**
     * Message, extra and warning rows are kept by three separate DAOs with separate configs, so
     * each has its own identity scope and a change saved through one does not update objects
     * cached by another.
     */
    public MessageEntityDao getMessageEntityDao() {
        return messageEntityDao;
    }
    public MessageExtraEntityDao getMessageExtraEntityDao() {
        return messageExtraEntityDao;
    }

    public MessageWarnEntityDao getMessageWarnEntityDao() {
        return messageWarnEntityDao;
    }

    public NotifyEntityDao getNotifyEntityDao() {
        return notifyEntityDao;
    }
    public OffLineEntityDao getOffLineEntityDao() {
        return offLineEntityDao;
    }

    /**
     * Not the same as getOffLineEntityDao above: the two names differ only in case and suffix, but
     * they return different DAOs for different entity classes.
     */
    public OfflineAttendanceEntityDao getOfflineAttendanceEntityDao() {
        return offlineAttendanceEntityDao;
    }

    public ReadnvitationEntityDao getReadnvitationEntityDao() {
        return readnvitationEntityDao;
    }
    /**
     * SessionEntityDao is the DAO for the SessionEntity table; it has no relation to this class,
     * which is the greenDAO session that owns it.
     */
    public SessionEntityDao getSessionEntityDao() {
        return sessionEntityDao;
    }
    public TeacherEntityDao getTeacherEntityDao() {
        return teacherEntityDao;
    }

    /** The database of the download tables, which AesUtil drops and creates again. */
    public Database getDownloadEntityDao() {
        // Returns the Database stored by super(db) in the constructor, not a DAO, so the caller
        // works on raw tables and SQL outside the DAOs and their identity scopes; rows changed
        // this way are not reflected in objects already cached by a Session-type scope.
        return getDatabase();
    }
}
