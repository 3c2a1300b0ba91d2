/*
 * Holds the file details that go with a message, carried together with a messageId: file name,
 * type, status, size, remote URL, local path, a frame URL, a score, a length and a remark. All
 * values pass through the eleven-argument constructor or the setters unchanged; nothing is
 * computed here.
 */
package com.zenvetia.core.greendao.imentity;

/**
 * Entity of table "MESSAGE_EXTRA_ENTITY", read and written by MessageExtraEntityDao.
 */
public class MessageExtraEntity {

    /**
     * A primitive long, the same width as MessageEntity's messageId, so an id copied between the
     * two keeps its full range.
     */
    private long messageId;
    private String fileName;
    private int fileType;
    private int fileStatus;
    /**
     * fileSize is an int, so the largest size it can carry is 2,147,483,647; a long size has to be
     * cast to fit, and a value above that range wraps.
     */
    private int fileSize;
    private String fileUrl;
    private String localPath;
    private int teacherScore;
    private int fileLength;
    private String frameUrl;
    private String remark;

    public MessageExtraEntity() {
    }

    public MessageExtraEntity(long messageId,
            String fileName,
            int fileType,
            int fileStatus,
            int fileSize,
            String fileUrl,
            String localPath,
            int teacherScore,
            int fileLength,
            String frameUrl,
            String remark) {
        // Arguments are positional; the int run fileType, fileStatus, fileSize, the pair
        // teacherScore and fileLength, and the strings fileUrl and localPath all compile when
        // swapped.
        this.messageId = messageId;
        this.fileName = fileName;
        this.fileType = fileType;
        this.fileStatus = fileStatus;
        this.fileSize = fileSize;
        this.fileUrl = fileUrl;
        this.localPath = localPath;
        this.teacherScore = teacherScore;
        this.fileLength = fileLength;
        this.frameUrl = frameUrl;
        this.remark = remark;
    }

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public int getFileStatus() {
        return fileStatus;
    }

    public void setFileStatus(int fileStatus) {
        this.fileStatus = fileStatus;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public int getTeacherScore() {
        return teacherScore;
    }

    public void setTeacherScore(int teacherScore) {
        this.teacherScore = teacherScore;
    }

    public int getFileLength() {
        return fileLength;
    }

    public void setFileLength(int fileLength) {
        this.fileLength = fileLength;
    }

    public String getFrameUrl() {
        return frameUrl;
    }

    public void setFrameUrl(String frameUrl) {
        this.frameUrl = frameUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
