/*
 * Holds one entry of the downloaded-video list: download ids and links, status and progress, owner
 * and site ids, course and teacher details, local file paths and size, and some reserved slots. It
 * implements Serializable with a fixed version id, so instances can go through Java serialization.
 * Many getters replace null with a default: 0 for nStatus, nStopStatus, nReserved1, nReserved2 and
 * totalTime; 0L for siteId, userId and videoSizes; false for isMakeUp, isOpen and
 * whetherVideoDownload; "" for localPath and signalFilePath; "0" for courseId and isTraining when
 * null or empty. nLength and nPercent are primitives and default to 0. The pSign field has two
 * getter/setter pairs with different capitalisation that read and write the same value.
 */
package com.zenvetia.core.greendao.dao;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 下载视频列表实体类
 */
public class VodDownLoadMyEntity implements Serializable {

	/**
	 * Java serialization checks this value when reading objects back. Changing it makes data
	 * written with the old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private Long id;
	/**
	 * 我的下载列表需要的字段
	 */
	private String downLoadId;// 下载id
	private String downLoadUrl;// 视频下载地址
	private String UUID;// vod 下载器
	/**
	 * The getter maps null to 0, so an entry whose status was never set reads as the initial state
	 * listed here.
	 */
	private Integer nStatus;// 状态0初始化、1开始下载、2下载出错、3下载完成、4暂停
	/**
	 * Primitive long, so it starts at 0 and can never be null. Passing a null Long to the full
	 * constructor or to setNLength throws NullPointerException on unboxing.
	 */
	private long nLength;// 下载的大小
	/**
	 * Primitive int with the same behaviour as nLength: defaults to 0, and a null Integer argument
	 * fails on unboxing.
	 */
	private int nPercent;// 下载的百分比
	private Integer nReserved1;
	private Integer nReserved2;
	private String sReserved3;
	private String sReserved4;
	private String sAddTime;
	private String vodSubject;
	/**
	 * Null reads as 0, the normal (not paused) state in the codes listed here.
	 */
	private Integer nStopStatus;// 停止状态0 正常,1 手动暂停
	private Long siteId;
	private Long userId;
	private String connectSvr;
	private String nickName;
	private String coursePackageName;
	private String localPath;
	private String readTime;
	private String courseOnShowId;
	private Integer fileDownloaderId;
	private String token;
	private String liveProvider;//直播源
	private String courseId;//课程id
	/**
	 * The getter turns null into false.
	 */
	private Boolean isOpen;//是否有听课反馈
    private String totalNumber;//课程章节总数
    private Integer totalTime;//学习时长
    private String isCourseNum;//第几讲
    private String isTraining;//是否实训课程
	
	/**
	 *文件的下载地址
	 */
	private String videoLDownloadLink;	
	private String signalDownloadlink;
	/**
	 *是否下载完成
	 */
	private Boolean whetherVideoDownload;
	/**
	 *文件下载的保存路径
	 */
	private String signalFilePath;

	/**
	 *文件大小
	 */
	private Long videoSizes;

	/**
	 * Null reads as false through getIsMakeUp.
	 */
	private Boolean isMakeUp;

	private String teacherName;
	private String courseTime;
	private String subjectName;//直播课程名称
	private Integer subjectId;
	/**
	 * Returned as stored, possibly null; unboxing it directly to an int would throw
	 * NullPointerException.
	 */
	private Integer isShowSelect;//是否显示checkbox
	private String teacherUnitId;//讲师id
	private String attendClassTime; //上课时间
	private String attendClassDate;//上课日期
	private String attendClassTeacher; //上课老师
	private String offlineDanmu; //离线弹幕
	private String teacherAvatar; //讲师头像
	private Integer appId;
	private String fileId;
	/**
	 * Shared by getPSign/getpSign and setPSign/setpSign, so a write through either setter is
	 * visible through both getters.
	 */
	private String pSign;

	/**
	 * Leaves every object field null; nLength and nPercent start at 0.
	 */
	public VodDownLoadMyEntity() {
	}

	/**
	 * Only the id is set. The defaulting getters return their fallbacks until the other fields are
	 * filled.
	 */
	public VodDownLoadMyEntity(Long id) {
		this.id = id;
	}

	/**
	 * The parameter order differs from the field declaration order: readTime comes after
	 * teacherName, and courseOnShowId and fileDownloaderId come after teacherUnitId. Callers must
	 * follow this parameter list. Swapping same-typed arguments, such as two Strings, compiles
	 * silently.
	 */
	public VodDownLoadMyEntity(Long id, String downLoadId, String downLoadUrl,
			String UUID, Integer nStatus, long nLength, int nPercent,
			Integer nReserved1, Integer nReserved2, String sReserved3,
			String sReserved4, String sAddTime, String vodSubject,
			Integer nStopStatus, Long siteId, Long userId, String connectSvr,
			String nickName, String coursePackageName, String localPath,
			String token, String liveProvider, String courseId, Boolean isOpen,
			String totalNumber, Integer totalTime, String isCourseNum,
			String isTraining, String videoLDownloadLink,
			String signalDownloadlink, Boolean whetherVideoDownload,
			String signalFilePath, Long videoSizes, Boolean isMakeUp,
			String teacherName, String readTime, String courseTime,
			String subjectName, Integer subjectId, Integer isShowSelect,
			String teacherUnitId, String courseOnShowId,
			Integer fileDownloaderId, String attendClassTime,
			String attendClassDate, String attendClassTeacher,
			String offlineDanmu, String teacherAvatar, Integer appId,
			String fileId, String pSign) {
		this.id = id;
		this.downLoadId = downLoadId;
		this.downLoadUrl = downLoadUrl;
		this.UUID = UUID;
		this.nStatus = nStatus;
		// These two parameters are primitives, so they are the only arguments here that cannot
		// carry null.
		this.nLength = nLength;
		this.nPercent = nPercent;
		this.nReserved1 = nReserved1;
		this.nReserved2 = nReserved2;
		this.sReserved3 = sReserved3;
		this.sReserved4 = sReserved4;
		this.sAddTime = sAddTime;
		this.vodSubject = vodSubject;
		this.nStopStatus = nStopStatus;
		this.siteId = siteId;
		this.userId = userId;
		this.connectSvr = connectSvr;
		this.nickName = nickName;
		this.coursePackageName = coursePackageName;
		this.localPath = localPath;
		this.token = token;
		this.liveProvider = liveProvider;
		this.courseId = courseId;
		this.isOpen = isOpen;
		this.totalNumber = totalNumber;
		this.totalTime = totalTime;
		this.isCourseNum = isCourseNum;
		this.isTraining = isTraining;
		this.videoLDownloadLink = videoLDownloadLink;
		this.signalDownloadlink = signalDownloadlink;
		this.whetherVideoDownload = whetherVideoDownload;
		this.signalFilePath = signalFilePath;
		this.videoSizes = videoSizes;
		this.isMakeUp = isMakeUp;
		this.teacherName = teacherName;
		this.readTime = readTime;
		this.courseTime = courseTime;
		this.subjectName = subjectName;
		this.subjectId = subjectId;
		this.isShowSelect = isShowSelect;
		this.teacherUnitId = teacherUnitId;
		this.courseOnShowId = courseOnShowId;
		this.fileDownloaderId = fileDownloaderId;
		this.attendClassTime = attendClassTime;
		this.attendClassDate = attendClassDate;
		this.attendClassTeacher = attendClassTeacher;
		this.offlineDanmu = offlineDanmu;
		this.teacherAvatar = teacherAvatar;
		this.appId = appId;
		this.fileId = fileId;
		this.pSign = pSign;
	}

	public Integer getAppId() { return this.appId; }

	public String getAttendClassDate() {
		return attendClassDate;
	}

	public String getAttendClassTeacher() {
		return attendClassTeacher;
	}

	public String getAttendClassTime() {
		return attendClassTime;
	}

	public String getConnectSvr() {
		return this.connectSvr;
	}

	public String getCourseId() {
		// Null or "" becomes "0", so callers always get a non-null course id. A whitespace-only id
		// is returned unchanged.
		if(TextUtils.isEmpty(courseId)){
			return "0";
		}else{
			return courseId;
		}
	}

	public String getCourseOnShowId() {
		return courseOnShowId;
	}

	public String getCoursePackageName() {
		return this.coursePackageName;
	}

	public String getCourseTime() {
		return courseTime;
	}

	public String getDownLoadId() {
		return this.downLoadId;
	}

	public String getDownLoadUrl() {
		return this.downLoadUrl;
	}

	public Integer getFileDownloaderId() {
		return fileDownloaderId;
	}

	public String getFileId() {
		return this.fileId;
	}

	public Long getId() {
		return this.id;
	}

	public String getIsCourseNum() {
		return this.isCourseNum;
	}

	public Boolean getIsMakeUp() {
		// Null reads as false, matching getIsOpen and getWhetherVideoDownload.
		return isMakeUp==null?false:isMakeUp;
	}

	public Boolean getIsOpen() {
		return isOpen==null?false:isOpen;
	}

	public Integer getIsShowSelect() {
		return isShowSelect;
	}

	public String getIsTraining() {
		if(TextUtils.isEmpty(isTraining)){
			return "0";
		}else{
			return isTraining;
		}
	}

	public String getLiveProvider() {
		return this.liveProvider;
	}

	public String getLocalPath() {
		// Null becomes "" and an empty path stays "", so an unset path and an explicitly empty one
		// look the same to callers.
		return localPath==null? "" :localPath;
	}

	public long getNLength() {
		// No null check is needed because the field is a primitive.
		return nLength;
	}

	public int getNPercent() {
		return nPercent;
	}

	public Integer getNReserved1() {
		// Null reads as 0, as for nReserved2, while the string slots sReserved3 and sReserved4 are
		// returned raw.
		return nReserved1==null?0:nReserved1;
	}

	public Integer getNReserved2() {
		return nReserved2==null?0:nReserved2;
	}

	public Integer getNStatus() {
		// An unset status reads as 0; after setNStatus(3) it reads 3.
		return nStatus==null?0:nStatus;
	}

	public Integer getNStopStatus() {
		return nStopStatus==null?0:nStopStatus;
	}

	public String getNickName() {
		return nickName;
	}

	public String getOfflineDanmu() {
		return offlineDanmu;
	}

	public String getPSign() {
		// Returns the same field as getpSign, so the two names are interchangeable.
		return this.pSign;
	}

	public String getReadTime() {
		return readTime;
	}

	public String getSAddTime() {
		return this.sAddTime;
	}

	public String getSReserved3() {
		return sReserved3;
	}

	public String getSReserved4() {
		return sReserved4;
	}

	public String getSignalDownloadlink() {
		return this.signalDownloadlink;
	}
	
	public String getSignalFilePath() {
		// Same rule as getLocalPath: null is reported as "".
		return signalFilePath==null? "" :signalFilePath;
	}

	public Long getSiteId() {
		// int 0 and Long are promoted to long and reboxed, so a null siteId yields 0L.
		return siteId==null?0:siteId;
	}

	public Integer getSubjectId() {
		return subjectId;
	}

	public String getSubjectName() {
		return subjectName;
	}

	public String getTeacherAvatar() {
		return teacherAvatar;
	}

	public String getTeacherName() {
		return this.teacherName;
	}

	public String getTeacherUnitId() {
		// Returned raw, possibly null or empty. This differs from
		// VideoPlayDataEntity.getTeacherUnitId, which maps null or empty to "0".
		return teacherUnitId;
	}

	public String getToken() {
		return token;
	}

	public String getTotalNumber() {
		return this.totalNumber;
	}

	public Integer getTotalTime() {
		return totalTime==null?0:totalTime;
	}

	public String getUUID() {
		return UUID;
	}

	public Long getUserId() {
		// Null yields 0L through the same long promotion as getSiteId.
		return this.userId==null?0:userId;
	}

	public String getVideoLDownloadLink() {
		return this.videoLDownloadLink;
	}

	public Long getVideoSizes() {
		// A size never recorded reads as 0L, the same as a real zero-byte size.
		return videoSizes==null?0:videoSizes;
	}

	public String getVodSubject() {
		return vodSubject;
	}

	public Boolean getWhetherVideoDownload() {
		// Null reads as false, so "not recorded" and "not downloaded" look alike.
		return whetherVideoDownload==null?false:whetherVideoDownload;
	}

	public String getpSign() {
		// Alias of getPSign; both read the same field.
		return this.pSign;
	}

	public void setAppId(Integer appId) { this.appId = appId; }

	public void setAttendClassDate(String attendClassDate) {
		this.attendClassDate = attendClassDate;
	}

	public void setAttendClassTeacher(String attendClassTeacher) {
		this.attendClassTeacher = attendClassTeacher;
	}

	public void setAttendClassTime(String attendClassTime) {
		this.attendClassTime = attendClassTime;
	}

	public void setConnectSvr(String connectSvr) {
		this.connectSvr = connectSvr;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public void setCourseOnShowId(String courseOnShowId) {
		this.courseOnShowId = courseOnShowId;
	}

	public void setCoursePackageName(String coursePackageName) {
		this.coursePackageName = coursePackageName;
	}

	public void setCourseTime(String courseTime) {
		this.courseTime = courseTime;
	}

	public void setDownLoadId(String downLoadId) {
		this.downLoadId = downLoadId;
	}

	public void setDownLoadUrl(String downLoadUrl) {
		this.downLoadUrl = downLoadUrl;
	}

	public void setFileDownloaderId(Integer fileDownloaderId) {
		this.fileDownloaderId = fileDownloaderId;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setIsCourseNum(String isCourseNum) {
		this.isCourseNum = isCourseNum;
	}

	public void setIsMakeUp(Boolean isMakeUp) {
		this.isMakeUp = isMakeUp;
	}

	public void setIsOpen(Boolean isOpen) {
		this.isOpen = isOpen;
	}

	public void setIsShowSelect(Integer isShowSelect) {
		this.isShowSelect = isShowSelect;
	}

	public void setIsTraining(String isTraining) {
		this.isTraining = isTraining;
	}

	public void setLiveProvider(String liveProvider) {
		this.liveProvider = liveProvider;
	}

	public void setLocalPath(String localPath) {
		this.localPath = localPath;
	}

	public void setNLength(long nLength) {
		// No null handling is needed because the parameter is a primitive.
		this.nLength = nLength;
	}

	public void setNPercent(int nPercent) {
		this.nPercent = nPercent;
	}

	public void setNReserved1(Integer nReserved1) {
		this.nReserved1 = nReserved1;
	}

	public void setNReserved2(Integer nReserved2) {
		this.nReserved2 = nReserved2;
	}

	public void setNStatus(Integer nStatus) {
		this.nStatus = nStatus;
	}

	public void setNStopStatus(Integer nStopStatus) {
		this.nStopStatus = nStopStatus;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setOfflineDanmu(String offlineDanmu) {
		this.offlineDanmu = offlineDanmu;
	}

	public void setPSign(String pSign) {
		// Writes the same field as setpSign, so whichever is called last sets the value.
		this.pSign = pSign;
	}

	public void setReadTime(String readTime) {
		this.readTime = readTime;
	}

	public void setSAddTime(String sAddTime) {
		this.sAddTime = sAddTime;
	}

	public void setSReserved3(String sReserved3) {
		this.sReserved3 = sReserved3;
	}

	public void setSReserved4(String sReserved4) {
		this.sReserved4 = sReserved4;
	}

	public void setSignalDownloadlink(String signalDownloadlink) {
		this.signalDownloadlink = signalDownloadlink;
	}

	public void setSignalFilePath(String signalFilePath) {
		this.signalFilePath = signalFilePath;
	}

	public void setSiteId(Long siteId) {
		this.siteId = siteId;
	}

	public void setSubjectId(Integer subjectId) {
		this.subjectId = subjectId;
	}

	public void setSubjectName(String subjectName) {
		this.subjectName = subjectName;
	}

	public void setTeacherAvatar(String teacherAvatar) {
		this.teacherAvatar = teacherAvatar;
	}

	public void setTeacherName(String teacherName) {
		this.teacherName = teacherName;
	}

	public void setTeacherUnitId(String teacherUnitId) {
		this.teacherUnitId = teacherUnitId;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setTotalNumber(String totalNumber) {
		this.totalNumber = totalNumber;
	}

	public void setTotalTime(Integer totalTime) {
		this.totalTime = totalTime;
	}

	public void setUUID(String UUID) {
		this.UUID = UUID;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public void setVideoLDownloadLink(String videoLDownloadLink) {
		this.videoLDownloadLink = videoLDownloadLink;
	}

	public void setVideoSizes(Long videoSizes) {
		this.videoSizes = videoSizes;
	}

	public void setVodSubject(String vodSubject) {
		this.vodSubject = vodSubject;
	}

	public void setWhetherVideoDownload(Boolean whetherVideoDownload) {
		this.whetherVideoDownload = whetherVideoDownload;
	}

	public void setpSign(String pSign) {
		// Alias of setPSign on the same field.
		this.pSign = pSign;
	}
}
