package com.zenvetia.course;

/**
 * Ids of the bindable properties and layout variables of this package, in the numbering
 * of the whole app (the same numbers the app, course and core mappers list).
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int albumChildId = 2;

  public static final int albumChildName = 3;

  public static final int albumParentId = 4;

  public static final int albumParentName = 5;

  public static final int answerContent = 6;

  public static final int appBodyPicUrl = 7;

  public static final int appletsId = 8;

  public static final int avatar = 9;

  public static final int begin = 13;

  public static final int bodyPicUrl = 14;

  public static final int cardBackgroundMap = 17;

  public static final int cardContent = 18;

  public static final int cardContentType = 19;

  public static final int cardKey = 20;

  public static final int cardName = 21;

  public static final int cardSort = 22;

  public static final int categoryId = 23;

  public static final int certNo = 24;

  public static final int clickListener = 25;

  public static final int commentsAnswerList = 26;

  public static final int concerned = 27;

  public static final int content = 28;

  public static final int course = 29;

  public static final int coursePicUrl = 30;

  public static final int createTime = 31;

  public static final int currMoney = 32;

  public static final int currRecord = 33;

  public static final int currentScoreList = 35;

  public static final int currentSubjectList = 36;

  public static final int deleteFlag = 39;

  public static final int deviceType = 40;

  public static final int discussCount = 42;

  public static final int drawAmount = 43;

  public static final int emptyList = 44;

  public static final int endTime = 45;

  public static final int entity = 46;

  public static final int examDate = 47;

  public static final int examName = 48;

  public static final int externalLinks = 49;

  public static final int extraItem = 50;

  public static final int extraWork = 51;

  public static final int feed = 52;

  public static final int firstPosition = 53;

  public static final int frag = 54;

  public static final int freeTeacher = 56;

  public static final int groupId = 57;

  public static final int handler = 59;

  public static final int hasDone = 60;

  public static final int hasStart = 61;

  public static final int hasUnfold = 62;

  public static final int headView = 63;

  public static final int hide = 64;

  public static final int historyScoreList = 65;

  public static final int id = 66;

  public static final int imageUrl = 67;

  public static final int integralNum = 68;

  public static final int introduction = 69;

  public static final int isCollection = 70;

  public static final int isPraise = 74;

  public static final int isRemind = 75;

  public static final int item = 76;

  public static final int itemDesc = 77;

  public static final int itemNo = 78;

  public static final int itemPic = 79;

  public static final int itemType = 80;

  public static final int joinGroupUrl = 81;

  public static final int likeCount = 82;

  public static final int likeIt = 83;

  public static final int liveId = 84;

  public static final int maxRecord = 86;

  public static final int mediaLinks = 87;

  public static final int mobileText = 88;

  public static final int modelStuInfo = 89;

  public static final int modifyTime = 90;

  public static final int moduleType = 91;

  public static final int name = 92;

  public static final int onlyPoster = 93;

  public static final int ordDetailId = 94;

  public static final int packageId = 95;

  public static final int packageList = 96;

  public static final int packageName = 97;

  public static final int packageTicketList = 98;

  public static final int paperCode = 99;

  public static final int paperName = 100;

  public static final int picUrl = 101;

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

  public static final int preCoursePicUrl = 117;

  public static final int price = 118;

  public static final int processTitle = 119;

  public static final int prodId = 120;

  public static final int prodImage = 121;

  public static final int provinceId = 122;

  public static final int provinceName = 123;

  public static final int pwdFlag = 124;

  public static final int questionContent = 126;

  public static final int questionTime = 127;

  public static final int recordId = 128;

  public static final int relation = 129;

  public static final int replyCount = 132;

  public static final int replyTime = 133;

  public static final int report = 134;

  public static final int repostSourceId = 135;

  public static final int richText = 136;

  public static final int roomId = 137;

  public static final int roundId = 138;

  public static final int score = 139;

  public static final int scoreList = 140;

  public static final int selected = 142;

  public static final int sendFromPC = 143;

  public static final int seriesCourseId = 144;

  public static final int shareCount = 146;

  public static final int shared = 147;

  public static final int showTerm = 151;

  public static final int size = 153;

  public static final int sortRuleReverse = 154;

  public static final int stage = 155;

  public static final int startTime = 156;

  public static final int status = 157;

  public static final int subjectId = 159;

  public static final int subjectItem = 160;

  public static final int subjectName = 161;

  public static final int tag = 163;

  public static final int targetType = 164;

  public static final int targetUrl = 165;

  public static final int teachUnitId = 166;

  public static final int teacher = 167;

  public static final int teacherId = 168;

  public static final int teacherImageUrl = 169;

  public static final int teacherName = 170;

  public static final int term = 171;

  public static final int termList = 172;

  public static final int termNum = 173;

  public static final int ticketFlag = 174;

  public static final int ticketId = 175;

  public static final int ticketIdFlag = 176;

  public static final int ticketIdLength = 177;

  public static final int ticketList = 178;

  public static final int ticketNumber = 179;

  public static final int time = 180;

  public static final int title = 181;

  public static final int topicBrief = 182;

  public static final int topicId = 183;

  public static final int topicText = 184;

  public static final int topicTitle = 185;

  public static final int totalAmount = 186;

  public static final int type = 187;

  public static final int userId = 189;

  public static final int userName = 190;

  public static final int userNickname = 191;

  public static final int vModel = 192;

  public static final int view = 193;

  public static final int viewModel = 194;

  public static final int vip = 195;

  public static final int vmodel = 197;
}
