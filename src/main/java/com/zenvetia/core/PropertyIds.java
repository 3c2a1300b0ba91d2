/*
 * Re-exports every BR id under its own name and then adds six aliases that give some of those
 * numbers a second name, so a call can name its role instead of the raw variable. No new number is
 * made: each field equals some BR field, so two names with the same value address the same binding
 * variable. For example, VIEW_MODEL and shareListener are both 197. Like BR, the values are
 * constants copied into callers.
 */
package com.zenvetia.core;

/**
 * Binding variable and bindable property ids of the core package, mirroring {@link BR}.
 */
public final class PropertyIds {

    /**
     * Private, so the class only holds static ids.
     */
    private PropertyIds() {
    }

    /**
     * If a name is dropped from BR, its line here stops compiling. A name added to BR appears here
     * only when a line is written for it.
     */
    public static final int _all = BR._all;
    public static final int albumChildId = BR.albumChildId;
    public static final int albumChildName = BR.albumChildName;
    public static final int albumParentId = BR.albumParentId;
    public static final int albumParentName = BR.albumParentName;
    public static final int answerContent = BR.answerContent;
    public static final int appletsId = BR.appletsId;
    public static final int cardBackgroundMap = BR.cardBackgroundMap;
    public static final int cardContent = BR.cardContent;
    public static final int cardContentType = BR.cardContentType;
    public static final int cardKey = BR.cardKey;
    public static final int cardName = BR.cardName;
    public static final int cardSort = BR.cardSort;
    public static final int categoryId = BR.categoryId;
    public static final int commentsAnswerList = BR.commentsAnswerList;
    public static final int concerned = BR.concerned;
    public static final int content = BR.content;
    public static final int createTime = BR.createTime;
    public static final int currMoney = BR.currMoney;
    public static final int currRecord = BR.currRecord;
    public static final int deleteFlag = BR.deleteFlag;
    public static final int deviceType = BR.deviceType;
    public static final int discussCount = BR.discussCount;
    public static final int drawAmount = BR.drawAmount;
    public static final int externalLinks = BR.externalLinks;
    public static final int hasUnfold = BR.hasUnfold;
    public static final int hide = BR.hide;
    public static final int id = BR.id;
    public static final int imageUrl = BR.imageUrl;
    public static final int integralNum = BR.integralNum;
    public static final int isCollection = BR.isCollection;
    public static final int isPraise = BR.isPraise;
    public static final int isRemind = BR.isRemind;
    public static final int item = BR.item;
    public static final int itemDesc = BR.itemDesc;
    public static final int itemNo = BR.itemNo;
    public static final int itemPic = BR.itemPic;
    public static final int itemType = BR.itemType;
    public static final int likeCount = BR.likeCount;
    public static final int likeIt = BR.likeIt;
    public static final int maxRecord = BR.maxRecord;
    public static final int mediaLinks = BR.mediaLinks;
    public static final int mobileText = BR.mobileText;
    public static final int modifyTime = BR.modifyTime;
    public static final int onlyPoster = BR.onlyPoster;
    public static final int postFacility = BR.postFacility;
    public static final int postGlobal = BR.postGlobal;
    public static final int postGlobalTop = BR.postGlobalTop;
    public static final int postLinkList = BR.postLinkList;
    public static final int postMasterId = BR.postMasterId;
    public static final int postSlaveCount = BR.postSlaveCount;
    public static final int postSlaveList = BR.postSlaveList;
    public static final int postStar = BR.postStar;
    public static final int postStyleType = BR.postStyleType;
    public static final int postSubject = BR.postSubject;
    public static final int postTime = BR.postTime;
    public static final int postTop = BR.postTop;
    public static final int postedRead = BR.postedRead;
    public static final int praiseCount = BR.praiseCount;
    public static final int price = BR.price;
    public static final int prodId = BR.prodId;
    public static final int prodImage = BR.prodImage;
    public static final int questionContent = BR.questionContent;
    public static final int questionTime = BR.questionTime;
    public static final int relation = BR.relation;
    public static final int replyCount = BR.replyCount;
    public static final int replyTime = BR.replyTime;
    public static final int report = BR.report;
    public static final int repostSourceId = BR.repostSourceId;
    public static final int richText = BR.richText;
    public static final int sendFromPC = BR.sendFromPC;
    public static final int shareCount = BR.shareCount;
    public static final int shared = BR.shared;
    public static final int sortRuleReverse = BR.sortRuleReverse;
    public static final int targetType = BR.targetType;
    public static final int targetUrl = BR.targetUrl;
    public static final int teacher = BR.teacher;
    public static final int teacherImageUrl = BR.teacherImageUrl;
    public static final int teacherName = BR.teacherName;
    public static final int title = BR.title;
    public static final int topicBrief = BR.topicBrief;
    public static final int topicId = BR.topicId;
    public static final int topicText = BR.topicText;
    public static final int topicTitle = BR.topicTitle;
    public static final int totalAmount = BR.totalAmount;
    public static final int userId = BR.userId;
    public static final int userNickname = BR.userNickname;
    public static final int view = BR.view;
    public static final int vip = BR.vip;
    public static final int vmodel = BR.vmodel;

    /**
     * LOADING is 0, the BR._all wildcard, so notifying it refreshes every bound expression of the
     * observable, not only one loading flag.
     */
    public static final int LOADING = BR._all;
    /**
     * VIEW_MODEL is 197, the vmodel variable; setVariable with it fills the layout variable named
     * vmodel.
     */
    public static final int VIEW_MODEL = BR.vmodel;
    /**
     * SELECT_DIALOG is 193, the view variable; setting it fills whatever layout variable is named
     * view.
     */
    public static final int SELECT_DIALOG = BR.view;
    /**
     * shareItem is 76, the same id as item, so it targets the layout variable named item.
     */
    public static final int shareItem = BR.item;
    /**
     * shareListener equals VIEW_MODEL (197): in a layout with a vmodel variable, setting one after
     * the other replaces the first value.
     */
    public static final int shareListener = BR.vmodel;
    /**
     * remind is 75, the isRemind property; notifying remind is the same as notifying isRemind.
     */
    public static final int remind = BR.isRemind;
}
