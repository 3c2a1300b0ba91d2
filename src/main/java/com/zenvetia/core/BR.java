/*
 * Holds one int constant per bindable name and nothing else. Layouts and observable classes pass
 * these ids to the data-binding runtime to name the variable or property they set or changed. The
 * numbers rise with the names in character order, capitals before lower case, so postTop is 114
 * and postedRead is 115; the gaps (1, 7, 9 to 16 and so on) are names this class does not list.
 * Being compile-time constants, the values are copied into each class that reads them, so a
 * changed number needs those classes compiled again.
 */
package com.zenvetia.core;

/**
 * Ids of the bindable properties and layout variables of this package, in the numbering
 * of the whole app (the same numbers the app, course and core mappers list).
 */
public class BR {
  /**
   * Id 0 is the data-binding wildcard: notifying it tells observers that every property may have
   * changed. PropertyIds reuses it as LOADING.
   */
  public static final int _all = 0;

  public static final int albumChildId = 2;

  public static final int albumChildName = 3;

  public static final int albumParentId = 4;

  public static final int albumParentName = 5;

  public static final int answerContent = 6;

  public static final int appletsId = 8;

  public static final int cardBackgroundMap = 17;

  public static final int cardContent = 18;

  public static final int cardContentType = 19;

  public static final int cardKey = 20;

  public static final int cardName = 21;

  public static final int cardSort = 22;

  public static final int categoryId = 23;

  public static final int commentsAnswerList = 26;

  public static final int concerned = 27;

  public static final int content = 28;

  public static final int createTime = 31;

  public static final int currMoney = 32;

  public static final int currRecord = 33;

  public static final int deleteFlag = 39;

  public static final int deviceType = 40;

  public static final int discussCount = 42;

  public static final int drawAmount = 43;

  public static final int externalLinks = 49;

  public static final int hasUnfold = 62;

  public static final int hide = 64;

  /**
   * A binding id like the others, not an R.id view id.
   */
  public static final int id = 66;

  public static final int imageUrl = 67;

  public static final int integralNum = 68;

  public static final int isCollection = 70;

  public static final int isPraise = 74;

  /**
   * PropertyIds also exposes 75 under the name remind.
   */
  public static final int isRemind = 75;

  /**
   * PropertyIds also exposes 76 under the name shareItem.
   */
  public static final int item = 76;

  public static final int itemDesc = 77;

  public static final int itemNo = 78;

  public static final int itemPic = 79;

  public static final int itemType = 80;

  public static final int likeCount = 82;

  public static final int likeIt = 83;

  public static final int maxRecord = 86;

  public static final int mediaLinks = 87;

  public static final int mobileText = 88;

  public static final int modifyTime = 90;

  public static final int onlyPoster = 93;

  public static final int postFacility = 103;

  public static final int postGlobal = 104;

  public static final int postGlobalTop = 105;

  public static final int postLinkList = 106;

  public static final int postMasterId = 107;

  public static final int postSlaveCount = 108;

  public static final int postSlaveList = 109;

  public static final int postStar = 110;

  public static final int postStyleType = 111;

  public static final int postSubject = 112;

  public static final int postTime = 113;

  public static final int postTop = 114;

  public static final int postedRead = 115;

  public static final int praiseCount = 116;

  public static final int price = 118;

  public static final int prodId = 120;

  public static final int prodImage = 121;

  public static final int questionContent = 126;

  public static final int questionTime = 127;

  public static final int relation = 129;

  public static final int replyCount = 132;

  public static final int replyTime = 133;

  public static final int report = 134;

  public static final int repostSourceId = 135;

  public static final int richText = 136;

  public static final int sendFromPC = 143;

  public static final int shareCount = 146;

  public static final int shared = 147;

  public static final int sortRuleReverse = 154;

  public static final int targetType = 164;

  public static final int targetUrl = 165;

  public static final int teacher = 167;

  public static final int teacherImageUrl = 169;

  public static final int teacherName = 170;

  public static final int title = 181;

  public static final int topicBrief = 182;

  public static final int topicId = 183;

  public static final int topicText = 184;

  public static final int topicTitle = 185;

  public static final int totalAmount = 186;

  public static final int userId = 189;

  public static final int userNickname = 191;

  /**
   * PropertyIds also exposes 193 under the name SELECT_DIALOG.
   */
  public static final int view = 193;

  public static final int vip = 195;

  /**
   * 197 is the highest id here; PropertyIds gives it two further names, VIEW_MODEL and
   * shareListener.
   */
  public static final int vmodel = 197;
}
