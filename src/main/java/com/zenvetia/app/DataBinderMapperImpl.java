/*
 * Turns an inflated layout's root view into its typed binding object, and answers the name lookups
 * that the data binding runtime asks of this module. A layout resource id is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 56. That number picks one of two
 * switch methods, and the chosen case checks the root view's tag before it builds the matching
 * BindingImpl. Two nested holder classes keep the reverse tables: tag string to layout id, and
 * binding-variable id to variable name. Every table is static, filled once when its class
 * initializes, and no method here changes it afterwards.
 */
package com.zenvetia.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.app.databinding.ActivityChangePhoneNoBindingImpl;
import com.zenvetia.app.databinding.ActivityCheckIdcardBindingImpl;
import com.zenvetia.app.databinding.ActivityCheckResultBindingImpl;
import com.zenvetia.app.databinding.ActivityCollectionComplateBindingImpl;
import com.zenvetia.app.databinding.ActivityCollectionEducationBindingImpl;
import com.zenvetia.app.databinding.ActivityCourseShopDetailBindingImpl;
import com.zenvetia.app.databinding.ActivityProfileSettingBindingImpl;
import com.zenvetia.app.databinding.ActivityScreenshotFeedbackBindingImpl;
import com.zenvetia.app.databinding.ActivitySignCardBindingImpl;
import com.zenvetia.app.databinding.ActivityTeacherQrCodeBindingImpl;
import com.zenvetia.app.databinding.ActivityVerifyIdcardBindingImpl;
import com.zenvetia.app.databinding.ActivityVerifyResultBindingImpl;
import com.zenvetia.app.databinding.AdapterSetLastLearnSubjectItemDialogLayoutBindingImpl;
import com.zenvetia.app.databinding.CourseQuestionBankFavHeaderLayoutBindingImpl;
import com.zenvetia.app.databinding.CourseShopDetailContentLayoutBindingImpl;
import com.zenvetia.app.databinding.DialogChangeShopLayoutBindingImpl;
import com.zenvetia.app.databinding.DialogChooseSubjectBindingImpl;
import com.zenvetia.app.databinding.DialogHomeOpenCourseBindingImpl;
import com.zenvetia.app.databinding.DialogValidTermWarningBindingImpl;
import com.zenvetia.app.databinding.DialogVerifyFaceGuideBindingImpl;
import com.zenvetia.app.databinding.FragmentCourseDirectoryLayoutBindingImpl;
import com.zenvetia.app.databinding.FragmentCourseQuestionListLayoutBindingImpl;
import com.zenvetia.app.databinding.FragmentHomeLearnPayuserBindingImpl;
import com.zenvetia.app.databinding.FragmentWebBindingImpl;
import com.zenvetia.app.databinding.HeaderHomeLearnPayuserCardsBindingImpl;
import com.zenvetia.app.databinding.HeaderHomeLearnPayuserNoticeBindingImpl;
import com.zenvetia.app.databinding.HeaderHomeLearnPayuserOperationV2BindingImpl;
import com.zenvetia.app.databinding.HomeMineFragmentBindingImpl;
import com.zenvetia.app.databinding.IncludeSelectOrderSubjectHeadLayoutBindingImpl;
import com.zenvetia.app.databinding.IncludeTeacherQrcodeBindingImpl;
import com.zenvetia.app.databinding.ItemHomeLearnPayuserPkgBindingImpl;
import com.zenvetia.app.databinding.ItemHomeLearnPayuserSubBindingImpl;
import com.zenvetia.app.databinding.ItemHomePaidMockBindingImpl;
import com.zenvetia.app.databinding.ItemHomePaidMyCourseNormalBindingImpl;
import com.zenvetia.app.databinding.ItemHomePaidMyCourseUnNormalBindingImpl;
import com.zenvetia.app.databinding.ItemHomePaidNullBindingImpl;
import com.zenvetia.app.databinding.ItemHomePaidTestLibBindingImpl;
import com.zenvetia.app.databinding.ItemHomePublicClassBindingImpl;
import com.zenvetia.app.databinding.ItemHomevipCourseBindingImpl;
import com.zenvetia.app.databinding.ItemProfileSettingBindingImpl;
import com.zenvetia.app.databinding.ItemSignDayBindingImpl;
import com.zenvetia.app.databinding.LayoutHomePublicClassBindingImpl;
import com.zenvetia.app.databinding.PopupHomeLearnPayuserSelectBindingImpl;
import com.zenvetia.app.databinding.ToolbarHomeLearnHeaderLayoutBindingImpl;
import com.zenvetia.app.databinding.ToolbarHomeLearnPayuserBindingImpl;
import com.zenvetia.app.databinding.ViewCardExhibitionCoursearrangeBindingImpl;
import com.zenvetia.app.databinding.ViewCardExhibitionCourseresourceBindingImpl;
import com.zenvetia.app.databinding.ViewCardExhibitionExamtoolBindingImpl;
import com.zenvetia.app.databinding.ViewCardExhibitionImportantmarkBindingImpl;
import com.zenvetia.app.databinding.ViewCardExhibitionMyqustionbankBindingImpl;
import com.zenvetia.app.databinding.ViewCardExhibitionPineappleBindingImpl;
import com.zenvetia.app.databinding.ViewCardExhibitionPredictBindingImpl;
import com.zenvetia.app.databinding.ViewCardExhibitionTodaystudyBindingImpl;
import com.zenvetia.app.databinding.ViewCardExhibitionUniversalBindingImpl;
import com.zenvetia.app.databinding.ViewCourseShopDetailContactCostomerLayoutBindingImpl;
import com.zenvetia.app.databinding.ViewCourseShopDetialLiveTimeLayoutBindingImpl;
import com.zenvetia.shangxue.youtu.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method answers one question: which binding object belongs to a layout, which layout
 * id a tag stands for, which name a variable id has, and which other mappers exist. A layout that
 * is not in INTERNAL_LAYOUT_ID_LOOKUP makes both getDataBinder overloads return null rather than
 * fail. A layout that is listed can still throw if its root view has no tag or the wrong one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key, and
     * getDataBinder reads 0 as "not one of this module's layouts". The numbers run without gaps up
     * to 56. The value alone decides the switch group: 1 to 50 go to createLayoutGroupOne.
     */
    private static final int LAYOUT_ACTIVITYCHANGEPHONENO = 1;

    private static final int LAYOUT_ACTIVITYCHECKIDCARD = 2;

    private static final int LAYOUT_ACTIVITYCHECKRESULT = 3;

    private static final int LAYOUT_ACTIVITYCOLLECTIONCOMPLATE = 4;

    private static final int LAYOUT_ACTIVITYCOLLECTIONEDUCATION = 5;

    private static final int LAYOUT_ACTIVITYCOURSESHOPDETAIL = 6;

    private static final int LAYOUT_ACTIVITYPROFILESETTING = 7;

    private static final int LAYOUT_ACTIVITYSCREENSHOTFEEDBACK = 8;

    private static final int LAYOUT_ACTIVITYSIGNCARD = 9;

    private static final int LAYOUT_ACTIVITYTEACHERQRCODE = 10;

    private static final int LAYOUT_ACTIVITYVERIFYIDCARD = 11;

    private static final int LAYOUT_ACTIVITYVERIFYRESULT = 12;

    /**
     * The constants follow the alphabetical order of the layout file names, the same order used in
     * the static block and in LayoutTagMapper. Only the numeric values matter for lookup, not this
     * order.
     */
    private static final int LAYOUT_ADAPTERSETLASTLEARNSUBJECTITEMDIALOGLAYOUT = 13;

    private static final int LAYOUT_COURSEQUESTIONBANKFAVHEADERLAYOUT = 14;

    private static final int LAYOUT_COURSESHOPDETAILCONTENTLAYOUT = 15;

    private static final int LAYOUT_DIALOGCHANGESHOPLAYOUT = 16;

    private static final int LAYOUT_DIALOGCHOOSESUBJECT = 17;

    private static final int LAYOUT_DIALOGHOMEOPENCOURSE = 18;

    private static final int LAYOUT_DIALOGVALIDTERMWARNING = 19;

    private static final int LAYOUT_DIALOGVERIFYFACEGUIDE = 20;

    private static final int LAYOUT_FRAGMENTCOURSEDIRECTORYLAYOUT = 21;

    private static final int LAYOUT_FRAGMENTCOURSEQUESTIONLISTLAYOUT = 22;

    /**
     * Worked example for later: R.layout.fragment_home_learn_payuser maps to 23, and (23 - 1) / 50
     * = 0, so createLayoutGroupOne builds it.
     */
    private static final int LAYOUT_FRAGMENTHOMELEARNPAYUSER = 23;

    private static final int LAYOUT_FRAGMENTWEB = 24;

    private static final int LAYOUT_HEADERHOMELEARNPAYUSERCARDS = 25;

    private static final int LAYOUT_HEADERHOMELEARNPAYUSERNOTICE = 26;

    private static final int LAYOUT_HEADERHOMELEARNPAYUSEROPERATIONV2 = 27;

    private static final int LAYOUT_HOMEMINEFRAGMENT = 28;

    private static final int LAYOUT_INCLUDESELECTORDERSUBJECTHEADLAYOUT = 29;

    private static final int LAYOUT_INCLUDETEACHERQRCODE = 30;

    private static final int LAYOUT_ITEMHOMELEARNPAYUSERPKG = 31;

    private static final int LAYOUT_ITEMHOMELEARNPAYUSERSUB = 32;

    private static final int LAYOUT_ITEMHOMEPAIDMOCK = 33;

    private static final int LAYOUT_ITEMHOMEPAIDMYCOURSENORMAL = 34;

    private static final int LAYOUT_ITEMHOMEPAIDMYCOURSEUNNORMAL = 35;

    private static final int LAYOUT_ITEMHOMEPAIDNULL = 36;

    private static final int LAYOUT_ITEMHOMEPAIDTESTLIB = 37;

    private static final int LAYOUT_ITEMHOMEPUBLICCLASS = 38;

    private static final int LAYOUT_ITEMHOMEVIPCOURSE = 39;

    private static final int LAYOUT_ITEMPROFILESETTING = 40;

    private static final int LAYOUT_ITEMSIGNDAY = 41;

    private static final int LAYOUT_LAYOUTHOMEPUBLICCLASS = 42;

    private static final int LAYOUT_POPUPHOMELEARNPAYUSERSELECT = 43;

    private static final int LAYOUT_TOOLBARHOMELEARNHEADERLAYOUT = 44;

    private static final int LAYOUT_TOOLBARHOMELEARNPAYUSER = 45;

    private static final int LAYOUT_VIEWCARDEXHIBITIONCOURSEARRANGE = 46;

    private static final int LAYOUT_VIEWCARDEXHIBITIONCOURSERESOURCE = 47;

    private static final int LAYOUT_VIEWCARDEXHIBITIONEXAMTOOL = 48;

    private static final int LAYOUT_VIEWCARDEXHIBITIONIMPORTANTMARK = 49;

    /**
     * 50 is the last number handled by createLayoutGroupOne, since (50 - 1) / 50 = 0.
     */
    private static final int LAYOUT_VIEWCARDEXHIBITIONMYQUSTIONBANK = 50;

    /**
     * 51 is the first number routed to createLayoutGroupTwo, since (51 - 1) / 50 = 1.
     */
    private static final int LAYOUT_VIEWCARDEXHIBITIONPINEAPPLE = 51;

    private static final int LAYOUT_VIEWCARDEXHIBITIONPREDICT = 52;

    private static final int LAYOUT_VIEWCARDEXHIBITIONTODAYSTUDY = 53;

    private static final int LAYOUT_VIEWCARDEXHIBITIONUNIVERSAL = 54;

    private static final int LAYOUT_VIEWCOURSESHOPDETAILCONTACTCOSTOMERLAYOUT = 55;

    /**
     * 56 is the highest number and equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
     * LayoutTagMapper. A new layout numbered 57 would give (57 - 1) / 50 = 1, so its case belongs
     * in createLayoutGroupTwo.
     */
    private static final int LAYOUT_VIEWCOURSESHOPDETIALLIVETIMELAYOUT = 56;

    /**
     * Maps Android R.layout ids, which are large and sparse, to the dense local numbers above.
     * SparseIntArray keeps its keys sorted and binary-searches them, so a lookup costs about
     * log2(56), under six comparisons. The constructor argument is only an initial capacity, not a
     * limit.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

    static {
        // This static initializer runs once, when DataBinderMapperImpl is initialized, before any
        // getDataBinder call can read the table. Each layout must appear exactly once. A second
        // put with the same R.layout id would silently replace the earlier local number. A layout
        // left out here never reaches its switch case, so getDataBinder returns null for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_no, LAYOUT_ACTIVITYCHANGEPHONENO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_idcard, LAYOUT_ACTIVITYCHECKIDCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_result, LAYOUT_ACTIVITYCHECKRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_complate, LAYOUT_ACTIVITYCOLLECTIONCOMPLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_education, LAYOUT_ACTIVITYCOLLECTIONEDUCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_shop_detail, LAYOUT_ACTIVITYCOURSESHOPDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_setting, LAYOUT_ACTIVITYPROFILESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screenshot_feedback, LAYOUT_ACTIVITYSCREENSHOTFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_card, LAYOUT_ACTIVITYSIGNCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_qr_code, LAYOUT_ACTIVITYTEACHERQRCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_idcard, LAYOUT_ACTIVITYVERIFYIDCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_result, LAYOUT_ACTIVITYVERIFYRESULT);
        // SparseIntArray orders its keys by resource id, not by insertion, so the order of these
        // puts has no effect on lookups.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_set_last_learn_subject_item_dialog_layout, LAYOUT_ADAPTERSETLASTLEARNSUBJECTITEMDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_question_bank_fav_header_layout, LAYOUT_COURSEQUESTIONBANKFAVHEADERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_shop_detail_content_layout, LAYOUT_COURSESHOPDETAILCONTENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_shop_layout, LAYOUT_DIALOGCHANGESHOPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_subject, LAYOUT_DIALOGCHOOSESUBJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_open_course, LAYOUT_DIALOGHOMEOPENCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_valid_term_warning, LAYOUT_DIALOGVALIDTERMWARNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verify_face_guide, LAYOUT_DIALOGVERIFYFACEGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_directory_layout, LAYOUT_FRAGMENTCOURSEDIRECTORYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_question_list_layout, LAYOUT_FRAGMENTCOURSEQUESTIONLISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_learn_payuser, LAYOUT_FRAGMENTHOMELEARNPAYUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_home_learn_payuser_cards, LAYOUT_HEADERHOMELEARNPAYUSERCARDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_home_learn_payuser_notice, LAYOUT_HEADERHOMELEARNPAYUSERNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_home_learn_payuser_operation_v2, LAYOUT_HEADERHOMELEARNPAYUSEROPERATIONV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_mine_fragment, LAYOUT_HOMEMINEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_select_order_subject_head_layout, LAYOUT_INCLUDESELECTORDERSUBJECTHEADLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_teacher_qrcode, LAYOUT_INCLUDETEACHERQRCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_learn_payuser_pkg, LAYOUT_ITEMHOMELEARNPAYUSERPKG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_learn_payuser_sub, LAYOUT_ITEMHOMELEARNPAYUSERSUB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_paid_mock, LAYOUT_ITEMHOMEPAIDMOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_paid_my_course_normal, LAYOUT_ITEMHOMEPAIDMYCOURSENORMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_paid_my_course_un_normal, LAYOUT_ITEMHOMEPAIDMYCOURSEUNNORMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_paid_null, LAYOUT_ITEMHOMEPAIDNULL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_paid_test_lib, LAYOUT_ITEMHOMEPAIDTESTLIB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_public_class, LAYOUT_ITEMHOMEPUBLICCLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homevip_course, LAYOUT_ITEMHOMEVIPCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_setting, LAYOUT_ITEMPROFILESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_day, LAYOUT_ITEMSIGNDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_public_class, LAYOUT_LAYOUTHOMEPUBLICCLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_home_learn_payuser_select, LAYOUT_POPUPHOMELEARNPAYUSERSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_home_learn_header_layout, LAYOUT_TOOLBARHOMELEARNHEADERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_home_learn_payuser, LAYOUT_TOOLBARHOMELEARNPAYUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_exhibition_coursearrange, LAYOUT_VIEWCARDEXHIBITIONCOURSEARRANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_exhibition_courseresource, LAYOUT_VIEWCARDEXHIBITIONCOURSERESOURCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_exhibition_examtool, LAYOUT_VIEWCARDEXHIBITIONEXAMTOOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_exhibition_importantmark, LAYOUT_VIEWCARDEXHIBITIONIMPORTANTMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_exhibition_myqustionbank, LAYOUT_VIEWCARDEXHIBITIONMYQUSTIONBANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_exhibition_pineapple, LAYOUT_VIEWCARDEXHIBITIONPINEAPPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_exhibition_predict, LAYOUT_VIEWCARDEXHIBITIONPREDICT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_exhibition_todaystudy, LAYOUT_VIEWCARDEXHIBITIONTODAYSTUDY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_exhibition_universal, LAYOUT_VIEWCARDEXHIBITIONUNIVERSAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_course_shop_detail_contact_costomer_layout, LAYOUT_VIEWCOURSESHOPDETAILCONTACTCOSTOMERLAYOUT);
        // This is the last of the 56 entries. The table and the two switch methods must list the
        // same layouts: a local number with no case falls through its switch and yields null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_course_shop_detial_live_time_layout, LAYOUT_VIEWCOURSESHOPDETIALLIVETIMELAYOUT);
    }

    /**
     * Handles local numbers 1 to 50. In the case that matches lookupId, it compares the tag with
     * the one tag string that layout uses and, on a match, builds that layout's binding around
     * root with the given component. A matching case never returns null; any other tag, such as
     * one belonging to a different layout, throws IllegalArgumentException. Example: lookupId 24
     * with tag "layout/fragment_web_0" returns a FragmentWebBindingImpl, while the same id with
     * "layout/fragment_web_1" throws.
     */
    private final ViewDataBinding createLayoutGroupOne(DataBindingComponent dataBindingComponent,
            View root, int lookupId, Object tag) {
        // tag is already non-null here, because getDataBinder throws first. Each case also calls
        // equals on the string literal, so even a null tag would only fail the match and would not
        // cause a NullPointerException.
        switch (lookupId) {
            case LAYOUT_ACTIVITYCHANGEPHONENO: {
                // The comparison is exact and case-sensitive. The _0 suffix is part of the
                // expected tag, and this same string is the key LayoutTagMapper maps back to
                // R.layout.activity_change_phone_no.
                if ("layout/activity_change_phone_no_0".equals(tag)) {
                    // The binding is built around the root view the caller already has, and this
                    // method inflates nothing. The result goes straight back to the caller with no
                    // caching here, so each call produces a new binding object.
                    return new ActivityChangePhoneNoBindingImpl(dataBindingComponent, root);
                }
                // Throwing here keeps a root view whose tag names another layout from being bound
                // with the wrong class. The message includes the tag received, converted by string
                // concatenation, so the mismatch can be read from the exception.
                throw new IllegalArgumentException("The tag for activity_change_phone_no is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYCHECKIDCARD: {
                if ("layout/activity_check_idcard_0".equals(tag)) {
                    return new ActivityCheckIdcardBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_check_idcard is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYCHECKRESULT: {
                if ("layout/activity_check_result_0".equals(tag)) {
                    return new ActivityCheckResultBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_check_result is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYCOLLECTIONCOMPLATE: {
                if ("layout/activity_collection_complate_0".equals(tag)) {
                    return new ActivityCollectionComplateBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_collection_complate is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYCOLLECTIONEDUCATION: {
                if ("layout/activity_collection_education_0".equals(tag)) {
                    return new ActivityCollectionEducationBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_collection_education is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYCOURSESHOPDETAIL: {
                if ("layout/activity_course_shop_detail_0".equals(tag)) {
                    return new ActivityCourseShopDetailBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_course_shop_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPROFILESETTING: {
                if ("layout/activity_profile_setting_0".equals(tag)) {
                    return new ActivityProfileSettingBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_profile_setting is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSCREENSHOTFEEDBACK: {
                if ("layout/activity_screenshot_feedback_0".equals(tag)) {
                    return new ActivityScreenshotFeedbackBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_screenshot_feedback is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSIGNCARD: {
                if ("layout/activity_sign_card_0".equals(tag)) {
                    return new ActivitySignCardBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_sign_card is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYTEACHERQRCODE: {
                if ("layout/activity_teacher_qr_code_0".equals(tag)) {
                    return new ActivityTeacherQrCodeBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_teacher_qr_code is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYVERIFYIDCARD: {
                if ("layout/activity_verify_idcard_0".equals(tag)) {
                    return new ActivityVerifyIdcardBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_verify_idcard is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYVERIFYRESULT: {
                if ("layout/activity_verify_result_0".equals(tag)) {
                    return new ActivityVerifyResultBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_verify_result is invalid. Received: " + tag);
            }
            // This is case 13. Every case in both groups names its binding class after the layout
            // file, written in camel case with BindingImpl appended.
            case LAYOUT_ADAPTERSETLASTLEARNSUBJECTITEMDIALOGLAYOUT: {
                if ("layout/adapter_set_last_learn_subject_item_dialog_layout_0".equals(tag)) {
                    return new AdapterSetLastLearnSubjectItemDialogLayoutBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for adapter_set_last_learn_subject_item_dialog_layout is invalid. Received: " + tag);
            }
            case LAYOUT_COURSEQUESTIONBANKFAVHEADERLAYOUT: {
                if ("layout/course_question_bank_fav_header_layout_0".equals(tag)) {
                    return new CourseQuestionBankFavHeaderLayoutBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for course_question_bank_fav_header_layout is invalid. Received: " + tag);
            }
            case LAYOUT_COURSESHOPDETAILCONTENTLAYOUT: {
                if ("layout/course_shop_detail_content_layout_0".equals(tag)) {
                    return new CourseShopDetailContentLayoutBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for course_shop_detail_content_layout is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGCHANGESHOPLAYOUT: {
                if ("layout/dialog_change_shop_layout_0".equals(tag)) {
                    return new DialogChangeShopLayoutBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for dialog_change_shop_layout is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGCHOOSESUBJECT: {
                if ("layout/dialog_choose_subject_0".equals(tag)) {
                    return new DialogChooseSubjectBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for dialog_choose_subject is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGHOMEOPENCOURSE: {
                if ("layout/dialog_home_open_course_0".equals(tag)) {
                    return new DialogHomeOpenCourseBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for dialog_home_open_course is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGVALIDTERMWARNING: {
                if ("layout/dialog_valid_term_warning_0".equals(tag)) {
                    return new DialogValidTermWarningBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for dialog_valid_term_warning is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGVERIFYFACEGUIDE: {
                if ("layout/dialog_verify_face_guide_0".equals(tag)) {
                    return new DialogVerifyFaceGuideBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for dialog_verify_face_guide is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCOURSEDIRECTORYLAYOUT: {
                if ("layout/fragment_course_directory_layout_0".equals(tag)) {
                    return new FragmentCourseDirectoryLayoutBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_course_directory_layout is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCOURSEQUESTIONLISTLAYOUT: {
                if ("layout/fragment_course_question_list_layout_0".equals(tag)) {
                    return new FragmentCourseQuestionListLayoutBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_course_question_list_layout is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTHOMELEARNPAYUSER: {
                if ("layout/fragment_home_learn_payuser_0".equals(tag)) {
                    return new FragmentHomeLearnPayuserBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_home_learn_payuser is invalid. Received: " + tag);
            }
            // Traced path for this case: getDataBinder looks up R.layout.fragment_web, gets 24,
            // computes (24 - 1) / 50 = 0, and calls this method, which checks for
            // "layout/fragment_web_0".
            case LAYOUT_FRAGMENTWEB: {
                if ("layout/fragment_web_0".equals(tag)) {
                    return new FragmentWebBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
            }
            case LAYOUT_HEADERHOMELEARNPAYUSERCARDS: {
                if ("layout/header_home_learn_payuser_cards_0".equals(tag)) {
                    return new HeaderHomeLearnPayuserCardsBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for header_home_learn_payuser_cards is invalid. Received: " + tag);
            }
            case LAYOUT_HEADERHOMELEARNPAYUSERNOTICE: {
                if ("layout/header_home_learn_payuser_notice_0".equals(tag)) {
                    return new HeaderHomeLearnPayuserNoticeBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for header_home_learn_payuser_notice is invalid. Received: " + tag);
            }
            // The tag adds only the final _0 to the layout name. The v2 before it is part of the
            // file name, so the expected string ends in "v2_0".
            case LAYOUT_HEADERHOMELEARNPAYUSEROPERATIONV2: {
                if ("layout/header_home_learn_payuser_operation_v2_0".equals(tag)) {
                    return new HeaderHomeLearnPayuserOperationV2BindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for header_home_learn_payuser_operation_v2 is invalid. Received: " + tag);
            }
            case LAYOUT_HOMEMINEFRAGMENT: {
                if ("layout/home_mine_fragment_0".equals(tag)) {
                    return new HomeMineFragmentBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for home_mine_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_INCLUDESELECTORDERSUBJECTHEADLAYOUT: {
                if ("layout/include_select_order_subject_head_layout_0".equals(tag)) {
                    return new IncludeSelectOrderSubjectHeadLayoutBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for include_select_order_subject_head_layout is invalid. Received: " + tag);
            }
            case LAYOUT_INCLUDETEACHERQRCODE: {
                if ("layout/include_teacher_qrcode_0".equals(tag)) {
                    return new IncludeTeacherQrcodeBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for include_teacher_qrcode is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMHOMELEARNPAYUSERPKG: {
                if ("layout/item_home_learn_payuser_pkg_0".equals(tag)) {
                    return new ItemHomeLearnPayuserPkgBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_home_learn_payuser_pkg is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMHOMELEARNPAYUSERSUB: {
                if ("layout/item_home_learn_payuser_sub_0".equals(tag)) {
                    return new ItemHomeLearnPayuserSubBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_home_learn_payuser_sub is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMHOMEPAIDMOCK: {
                if ("layout/item_home_paid_mock_0".equals(tag)) {
                    return new ItemHomePaidMockBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_home_paid_mock is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMHOMEPAIDMYCOURSENORMAL: {
                if ("layout/item_home_paid_my_course_normal_0".equals(tag)) {
                    return new ItemHomePaidMyCourseNormalBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_home_paid_my_course_normal is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMHOMEPAIDMYCOURSEUNNORMAL: {
                if ("layout/item_home_paid_my_course_un_normal_0".equals(tag)) {
                    return new ItemHomePaidMyCourseUnNormalBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_home_paid_my_course_un_normal is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMHOMEPAIDNULL: {
                if ("layout/item_home_paid_null_0".equals(tag)) {
                    return new ItemHomePaidNullBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_home_paid_null is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMHOMEPAIDTESTLIB: {
                if ("layout/item_home_paid_test_lib_0".equals(tag)) {
                    return new ItemHomePaidTestLibBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_home_paid_test_lib is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMHOMEPUBLICCLASS: {
                if ("layout/item_home_public_class_0".equals(tag)) {
                    return new ItemHomePublicClassBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_home_public_class is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMHOMEVIPCOURSE: {
                if ("layout/item_homevip_course_0".equals(tag)) {
                    return new ItemHomevipCourseBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_homevip_course is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMPROFILESETTING: {
                if ("layout/item_profile_setting_0".equals(tag)) {
                    return new ItemProfileSettingBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_profile_setting is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSIGNDAY: {
                if ("layout/item_sign_day_0".equals(tag)) {
                    return new ItemSignDayBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_sign_day is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTHOMEPUBLICCLASS: {
                if ("layout/layout_home_public_class_0".equals(tag)) {
                    return new LayoutHomePublicClassBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for layout_home_public_class is invalid. Received: " + tag);
            }
            case LAYOUT_POPUPHOMELEARNPAYUSERSELECT: {
                if ("layout/popup_home_learn_payuser_select_0".equals(tag)) {
                    return new PopupHomeLearnPayuserSelectBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for popup_home_learn_payuser_select is invalid. Received: " + tag);
            }
            case LAYOUT_TOOLBARHOMELEARNHEADERLAYOUT: {
                if ("layout/toolbar_home_learn_header_layout_0".equals(tag)) {
                    return new ToolbarHomeLearnHeaderLayoutBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for toolbar_home_learn_header_layout is invalid. Received: " + tag);
            }
            case LAYOUT_TOOLBARHOMELEARNPAYUSER: {
                if ("layout/toolbar_home_learn_payuser_0".equals(tag)) {
                    return new ToolbarHomeLearnPayuserBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for toolbar_home_learn_payuser is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWCARDEXHIBITIONCOURSEARRANGE: {
                if ("layout/view_card_exhibition_coursearrange_0".equals(tag)) {
                    return new ViewCardExhibitionCoursearrangeBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for view_card_exhibition_coursearrange is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWCARDEXHIBITIONCOURSERESOURCE: {
                if ("layout/view_card_exhibition_courseresource_0".equals(tag)) {
                    return new ViewCardExhibitionCourseresourceBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for view_card_exhibition_courseresource is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWCARDEXHIBITIONEXAMTOOL: {
                if ("layout/view_card_exhibition_examtool_0".equals(tag)) {
                    return new ViewCardExhibitionExamtoolBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for view_card_exhibition_examtool is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWCARDEXHIBITIONIMPORTANTMARK: {
                if ("layout/view_card_exhibition_importantmark_0".equals(tag)) {
                    return new ViewCardExhibitionImportantmarkBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for view_card_exhibition_importantmark is invalid. Received: " + tag);
            }
            // Case 50 is the last case in this group. getDataBinder sends numbers 51 and above to
            // createLayoutGroupTwo, so they never arrive here from that path.
            case LAYOUT_VIEWCARDEXHIBITIONMYQUSTIONBANK: {
                if ("layout/view_card_exhibition_myqustionbank_0".equals(tag)) {
                    return new ViewCardExhibitionMyqustionbankBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for view_card_exhibition_myqustionbank is invalid. Received: " + tag);
            }
        }
        // Reached only for a lookupId with no case above, such as 0 or 51 to 56. getDataBinder's
        // division never passes such a number here.
        return null;
    }

    /**
     * Applies the same tag check and construction as createLayoutGroupOne, but only to local
     * numbers 51 to 56. getDataBinder sends a number here when (n - 1) / 50 equals 1, which covers
     * 51 to 100. A number of 101 or more would give group 2, which getDataBinder has no case for,
     * so it would return null.
     */
    private final ViewDataBinding createLayoutGroupTwo(DataBindingComponent dataBindingComponent,
            View root, int lookupId, Object tag) {
        switch (lookupId) {
            // This is case 51, the first in this group: (51 - 1) / 50 = 1 routes it here.
            case LAYOUT_VIEWCARDEXHIBITIONPINEAPPLE: {
                if ("layout/view_card_exhibition_pineapple_0".equals(tag)) {
                    return new ViewCardExhibitionPineappleBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for view_card_exhibition_pineapple is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWCARDEXHIBITIONPREDICT: {
                if ("layout/view_card_exhibition_predict_0".equals(tag)) {
                    return new ViewCardExhibitionPredictBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for view_card_exhibition_predict is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWCARDEXHIBITIONTODAYSTUDY: {
                if ("layout/view_card_exhibition_todaystudy_0".equals(tag)) {
                    return new ViewCardExhibitionTodaystudyBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for view_card_exhibition_todaystudy is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWCARDEXHIBITIONUNIVERSAL: {
                if ("layout/view_card_exhibition_universal_0".equals(tag)) {
                    return new ViewCardExhibitionUniversalBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for view_card_exhibition_universal is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWCOURSESHOPDETAILCONTACTCOSTOMERLAYOUT: {
                if ("layout/view_course_shop_detail_contact_costomer_layout_0".equals(tag)) {
                    return new ViewCourseShopDetailContactCostomerLayoutBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for view_course_shop_detail_contact_costomer_layout is invalid. Received: " + tag);
            }
            // This is case 56, the highest local number in use: (56 - 1) / 50 = 1.
            case LAYOUT_VIEWCOURSESHOPDETIALLIVETIMELAYOUT: {
                if ("layout/view_course_shop_detial_live_time_layout_0".equals(tag)) {
                    return new ViewCourseShopDetialLiveTimeLayoutBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for view_course_shop_detial_live_time_layout is invalid. Received: " + tag);
            }
        }
        // Reached only for a lookupId outside 51 to 56.
        return null;
    }

    /**
     * Builds the binding for a layout whose inflated root is a single view. It returns null when
     * layoutId is not one of this module's layouts, and throws RuntimeException when the root has
     * no tag. Otherwise it delegates to one of the two group methods, which return the binding or
     * throw IllegalArgumentException for a wrong tag. component is passed to the binding's
     * constructor as given.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, and no layout is numbered 0. A result of
        // 0 therefore means layoutId belongs to some other mapper, and the method returns null
        // without touching view.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // For a known layout, view is dereferenced here, so a null view throws
            // NullPointerException before the tag check.
            final Object tag = view.getTag();
            // A missing tag is rejected before the group methods run, so they always receive a tag
            // to compare.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Splits the local numbers into blocks of 50. Subtracting 1 makes the range start at
            // 0, so 1 gives 0 / 50 = 0 and 50 gives 49 / 50 = 0, both group one. Likewise 51 gives
            // 50 / 50 = 1 and 56 gives 55 / 50 = 1, both group two.
            switch((localizedLayoutId - 1) / 50) {
                // Local numbers 1 to 50.
                case 0: {
                    return createLayoutGroupOne(component, view, localizedLayoutId, tag);
                }
                // Local numbers 51 to 56.
                case 1: {
                    return createLayoutGroupTwo(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for unknown layouts. It would also be reached if the division gave a group with
        // no case, which cannot happen for the numbers 1 to 56.
        return null;
    }

    /**
     * Overload for a layout whose root inflates into several top-level views. It returns null for
     * a null or empty array and checks that the first view carries a tag. In every other case it
     * returns null, so none of this module's layouts is built through this path. The missing-tag
     * check is the only way this method can throw.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // Guards both null and empty arrays before views[0] is read, since reading it would
        // otherwise throw.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Unknown layouts skip the tag check and fall through to the final return.
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read. The other elements are never dereferenced.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, whether the layout is known or not.
        return null;
    }

    /**
     * The reverse of the switch cases' tag check: it turns a root view's tag back into its
     * R.layout id. It returns 0 when tag is null or is not one of this module's 56 tags. Example:
     * "layout/item_sign_day_0" gives R.layout.item_sign_day, while "layout/item_sign_day" without
     * the suffix gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap.get(null) would also find nothing, since no null key is ever stored. This check
        // is an early exit that gives the same 0.
        if (tag == null) {
            return 0;
        }
        // LayoutTagMapper is initialized on first use, so its table is built the first time this
        // line runs, not when the outer class loads.
        Integer tmpVal = LayoutTagMapper.layoutTagToId.get(tag);
        // The value is unboxed only when it is non-null, because unboxing a null Integer would
        // throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    /**
     * Returns the binding-variable name stored under localId in BrIdMapper, or null for any id
     * outside 0 to 197, since SparseArray.get returns null for an absent key. Examples: 0 gives
     * "_all", 194 gives "viewModel", and 198 or -1 gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first call initializes BrIdMapper and fills all 198 entries before the lookup.
        String tmpVal = BrIdMapper.idToBrName.get(localId);
        return tmpVal;
    }

    /**
     * Lists the mappers of the other modules and libraries this one depends on, which the data
     * binding runtime can consult for layouts and ids this mapper does not know. Each call builds
     * a new list holding new mapper instances, so callers can keep or modify the result without
     * affecting later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 equals the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Mappers are named with fully qualified names because each of them, this class included,
        // is called DataBinderMapperImpl.
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.zenvetia.core.DataBinderMapperImpl());
        result.add(new com.zenvetia.course.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the id-to-name table for binding variables. As a nested static class, it is not
     * initialized until convertBrIdToString first reads idToBrName, so the 198 strings are not
     * stored unless a name is actually requested.
     */
    private static class BrIdMapper {
        /**
         * Keys run without gaps from 0 to 197, with names ordered by character code. The capacity
         * of 198 equals the entry count.
         */
        static final SparseArray<String> idToBrName = new SparseArray<String>(198);

        static {
            // Id 0 holds "_all", the name data binding uses for the id that stands for every
            // property. From 1 up, the ids follow the character-code order of the names.
            idToBrName.put(0, "_all");
            idToBrName.put(1, "activity");
            idToBrName.put(2, "albumChildId");
            idToBrName.put(3, "albumChildName");
            idToBrName.put(4, "albumParentId");
            idToBrName.put(5, "albumParentName");
            idToBrName.put(6, "answerContent");
            idToBrName.put(7, "appBodyPicUrl");
            idToBrName.put(8, "appletsId");
            idToBrName.put(9, "avatar");
            idToBrName.put(10, "awardDay");
            idToBrName.put(11, "awardDayOpen");
            idToBrName.put(12, "awardZenvetiaAmount");
            idToBrName.put(13, "begin");
            idToBrName.put(14, "bodyPicUrl");
            idToBrName.put(15, "breakupDays");
            idToBrName.put(16, "card");
            idToBrName.put(17, "cardBackgroundMap");
            idToBrName.put(18, "cardContent");
            idToBrName.put(19, "cardContentType");
            idToBrName.put(20, "cardKey");
            idToBrName.put(21, "cardName");
            idToBrName.put(22, "cardSort");
            idToBrName.put(23, "categoryId");
            idToBrName.put(24, "certNo");
            idToBrName.put(25, "clickListener");
            idToBrName.put(26, "commentsAnswerList");
            idToBrName.put(27, "concerned");
            idToBrName.put(28, "content");
            idToBrName.put(29, "course");
            idToBrName.put(30, "coursePicUrl");
            idToBrName.put(31, "createTime");
            idToBrName.put(32, "currMoney");
            idToBrName.put(33, "currRecord");
            idToBrName.put(34, "currentDate");
            idToBrName.put(35, "currentScoreList");
            idToBrName.put(36, "currentSubjectList");
            idToBrName.put(37, "currentZenvetiaAmount");
            idToBrName.put(38, "date");
            idToBrName.put(39, "deleteFlag");
            idToBrName.put(40, "deviceType");
            idToBrName.put(41, "dialog");
            idToBrName.put(42, "discussCount");
            idToBrName.put(43, "drawAmount");
            idToBrName.put(44, "emptyList");
            idToBrName.put(45, "endTime");
            idToBrName.put(46, "entity");
            idToBrName.put(47, "examDate");
            idToBrName.put(48, "examName");
            idToBrName.put(49, "externalLinks");
            idToBrName.put(50, "extraItem");
            idToBrName.put(51, "extraWork");
            idToBrName.put(52, "feed");
            idToBrName.put(53, "firstPosition");
            idToBrName.put(54, "frag");
            idToBrName.put(55, "fragment");
            idToBrName.put(56, "freeTeacher");
            idToBrName.put(57, "groupId");
            idToBrName.put(58, "hadSignIn");
            idToBrName.put(59, "handler");
            idToBrName.put(60, "hasDone");
            idToBrName.put(61, "hasStart");
            idToBrName.put(62, "hasUnfold");
            idToBrName.put(63, "headView");
            idToBrName.put(64, "hide");
            idToBrName.put(65, "historyScoreList");
            idToBrName.put(66, "id");
            idToBrName.put(67, "imageUrl");
            idToBrName.put(68, "integralNum");
            idToBrName.put(69, "introduction");
            idToBrName.put(70, "isCollection");
            idToBrName.put(71, "isCurrentDay");
            idToBrName.put(72, "isFirst");
            idToBrName.put(73, "isLast");
            idToBrName.put(74, "isPraise");
            idToBrName.put(75, "isRemind");
            idToBrName.put(76, "item");
            idToBrName.put(77, "itemDesc");
            idToBrName.put(78, "itemNo");
            idToBrName.put(79, "itemPic");
            idToBrName.put(80, "itemType");
            idToBrName.put(81, "joinGroupUrl");
            idToBrName.put(82, "likeCount");
            idToBrName.put(83, "likeIt");
            idToBrName.put(84, "liveId");
            idToBrName.put(85, "mViewModel");
            idToBrName.put(86, "maxRecord");
            idToBrName.put(87, "mediaLinks");
            idToBrName.put(88, "mobileText");
            idToBrName.put(89, "modelStuInfo");
            idToBrName.put(90, "modifyTime");
            idToBrName.put(91, "moduleType");
            idToBrName.put(92, "name");
            idToBrName.put(93, "onlyPoster");
            idToBrName.put(94, "ordDetailId");
            idToBrName.put(95, "packageId");
            idToBrName.put(96, "packageList");
            idToBrName.put(97, "packageName");
            idToBrName.put(98, "packageTicketList");
            idToBrName.put(99, "paperCode");
            idToBrName.put(100, "paperName");
            idToBrName.put(101, "picUrl");
            idToBrName.put(102, "pkg");
            idToBrName.put(103, "postFacility");
            idToBrName.put(104, "postGlobal");
            idToBrName.put(105, "postGlobalTop");
            idToBrName.put(106, "postLinkList");
            idToBrName.put(107, "postMasterId");
            idToBrName.put(108, "postSlaveCount");
            idToBrName.put(109, "postSlaveList");
            idToBrName.put(110, "postStar");
            idToBrName.put(111, "postStyleType");
            idToBrName.put(112, "postSubject");
            idToBrName.put(113, "postTime");
            idToBrName.put(114, "postTop");
            idToBrName.put(115, "postedRead");
            idToBrName.put(116, "praiseCount");
            idToBrName.put(117, "preCoursePicUrl");
            idToBrName.put(118, "price");
            idToBrName.put(119, "processTitle");
            idToBrName.put(120, "prodId");
            idToBrName.put(121, "prodImage");
            idToBrName.put(122, "provinceId");
            idToBrName.put(123, "provinceName");
            idToBrName.put(124, "pwdFlag");
            idToBrName.put(125, "qrUrl");
            idToBrName.put(126, "questionContent");
            idToBrName.put(127, "questionTime");
            idToBrName.put(128, "recordId");
            idToBrName.put(129, "relation");
            idToBrName.put(130, "replenishSignIn");
            idToBrName.put(131, "replenishSignInInfo");
            idToBrName.put(132, "replyCount");
            idToBrName.put(133, "replyTime");
            idToBrName.put(134, "report");
            idToBrName.put(135, "repostSourceId");
            idToBrName.put(136, "richText");
            idToBrName.put(137, "roomId");
            idToBrName.put(138, "roundId");
            idToBrName.put(139, "score");
            idToBrName.put(140, "scoreList");
            idToBrName.put(141, "selectVmodel");
            idToBrName.put(142, "selected");
            idToBrName.put(143, "sendFromPC");
            idToBrName.put(144, "seriesCourseId");
            idToBrName.put(145, "seriesDays");
            idToBrName.put(146, "shareCount");
            idToBrName.put(147, "shared");
            idToBrName.put(148, "showArrow");
            idToBrName.put(149, "showDivider");
            idToBrName.put(150, "showSignInDays");
            idToBrName.put(151, "showTerm");
            idToBrName.put(152, "signYN");
            idToBrName.put(153, "size");
            idToBrName.put(154, "sortRuleReverse");
            idToBrName.put(155, "stage");
            idToBrName.put(156, "startTime");
            idToBrName.put(157, "status");
            idToBrName.put(158, "sub");
            idToBrName.put(159, "subjectId");
            idToBrName.put(160, "subjectItem");
            idToBrName.put(161, "subjectName");
            idToBrName.put(162, "surpriseDays");
            idToBrName.put(163, "tag");
            idToBrName.put(164, "targetType");
            idToBrName.put(165, "targetUrl");
            idToBrName.put(166, "teachUnitId");
            idToBrName.put(167, "teacher");
            idToBrName.put(168, "teacherId");
            idToBrName.put(169, "teacherImageUrl");
            idToBrName.put(170, "teacherName");
            idToBrName.put(171, "term");
            idToBrName.put(172, "termList");
            idToBrName.put(173, "termNum");
            idToBrName.put(174, "ticketFlag");
            idToBrName.put(175, "ticketId");
            idToBrName.put(176, "ticketIdFlag");
            idToBrName.put(177, "ticketIdLength");
            idToBrName.put(178, "ticketList");
            idToBrName.put(179, "ticketNumber");
            idToBrName.put(180, "time");
            idToBrName.put(181, "title");
            idToBrName.put(182, "topicBrief");
            idToBrName.put(183, "topicId");
            idToBrName.put(184, "topicText");
            idToBrName.put(185, "topicTitle");
            idToBrName.put(186, "totalAmount");
            idToBrName.put(187, "type");
            idToBrName.put(188, "useZenvetiaAmount");
            idToBrName.put(189, "userId");
            idToBrName.put(190, "userName");
            idToBrName.put(191, "userNickname");
            // Names that differ only in letter case, such as "vModel" here and "vmodel" at 197,
            // are separate variables with separate ids.
            idToBrName.put(192, "vModel");
            idToBrName.put(193, "view");
            idToBrName.put(194, "viewModel");
            idToBrName.put(195, "vip");
            idToBrName.put(196, "visibility");
            // 197 is the highest id, so convertBrIdToString returns null for anything above it.
            idToBrName.put(197, "vmodel");
        }
    }

    /**
     * Holds the tag-to-layout-id table for getLayoutId, the inverse of the tag that each switch
     * case expects. Like BrIdMapper, it is initialized on first access, which here is the first
     * getLayoutId call with a non-null tag.
     */
    private static class LayoutTagMapper {
        /**
         * Holds the same 56 layouts as INTERNAL_LAYOUT_ID_LOOKUP. Each key is the layout name
         * wrapped as "layout/<name>_0" and must equal the string the matching switch case compares
         * against; otherwise getLayoutId would accept a tag that getDataBinder rejects.
         */
        static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(56);

        static {
            // Values are autoboxed to Integer. A repeated key would replace the earlier id, so
            // each tag appears exactly once.
            layoutTagToId.put("layout/activity_change_phone_no_0", R.layout.activity_change_phone_no);
            layoutTagToId.put("layout/activity_check_idcard_0", R.layout.activity_check_idcard);
            layoutTagToId.put("layout/activity_check_result_0", R.layout.activity_check_result);
            layoutTagToId.put("layout/activity_collection_complate_0", R.layout.activity_collection_complate);
            layoutTagToId.put("layout/activity_collection_education_0", R.layout.activity_collection_education);
            layoutTagToId.put("layout/activity_course_shop_detail_0", R.layout.activity_course_shop_detail);
            layoutTagToId.put("layout/activity_profile_setting_0", R.layout.activity_profile_setting);
            layoutTagToId.put("layout/activity_screenshot_feedback_0", R.layout.activity_screenshot_feedback);
            layoutTagToId.put("layout/activity_sign_card_0", R.layout.activity_sign_card);
            layoutTagToId.put("layout/activity_teacher_qr_code_0", R.layout.activity_teacher_qr_code);
            layoutTagToId.put("layout/activity_verify_idcard_0", R.layout.activity_verify_idcard);
            layoutTagToId.put("layout/activity_verify_result_0", R.layout.activity_verify_result);
            layoutTagToId.put("layout/adapter_set_last_learn_subject_item_dialog_layout_0", R.layout.adapter_set_last_learn_subject_item_dialog_layout);
            layoutTagToId.put("layout/course_question_bank_fav_header_layout_0", R.layout.course_question_bank_fav_header_layout);
            layoutTagToId.put("layout/course_shop_detail_content_layout_0", R.layout.course_shop_detail_content_layout);
            layoutTagToId.put("layout/dialog_change_shop_layout_0", R.layout.dialog_change_shop_layout);
            layoutTagToId.put("layout/dialog_choose_subject_0", R.layout.dialog_choose_subject);
            layoutTagToId.put("layout/dialog_home_open_course_0", R.layout.dialog_home_open_course);
            layoutTagToId.put("layout/dialog_valid_term_warning_0", R.layout.dialog_valid_term_warning);
            layoutTagToId.put("layout/dialog_verify_face_guide_0", R.layout.dialog_verify_face_guide);
            layoutTagToId.put("layout/fragment_course_directory_layout_0", R.layout.fragment_course_directory_layout);
            layoutTagToId.put("layout/fragment_course_question_list_layout_0", R.layout.fragment_course_question_list_layout);
            layoutTagToId.put("layout/fragment_home_learn_payuser_0", R.layout.fragment_home_learn_payuser);
            layoutTagToId.put("layout/fragment_web_0", R.layout.fragment_web);
            layoutTagToId.put("layout/header_home_learn_payuser_cards_0", R.layout.header_home_learn_payuser_cards);
            layoutTagToId.put("layout/header_home_learn_payuser_notice_0", R.layout.header_home_learn_payuser_notice);
            layoutTagToId.put("layout/header_home_learn_payuser_operation_v2_0", R.layout.header_home_learn_payuser_operation_v2);
            layoutTagToId.put("layout/home_mine_fragment_0", R.layout.home_mine_fragment);
            layoutTagToId.put("layout/include_select_order_subject_head_layout_0", R.layout.include_select_order_subject_head_layout);
            layoutTagToId.put("layout/include_teacher_qrcode_0", R.layout.include_teacher_qrcode);
            layoutTagToId.put("layout/item_home_learn_payuser_pkg_0", R.layout.item_home_learn_payuser_pkg);
            layoutTagToId.put("layout/item_home_learn_payuser_sub_0", R.layout.item_home_learn_payuser_sub);
            layoutTagToId.put("layout/item_home_paid_mock_0", R.layout.item_home_paid_mock);
            layoutTagToId.put("layout/item_home_paid_my_course_normal_0", R.layout.item_home_paid_my_course_normal);
            layoutTagToId.put("layout/item_home_paid_my_course_un_normal_0", R.layout.item_home_paid_my_course_un_normal);
            layoutTagToId.put("layout/item_home_paid_null_0", R.layout.item_home_paid_null);
            layoutTagToId.put("layout/item_home_paid_test_lib_0", R.layout.item_home_paid_test_lib);
            layoutTagToId.put("layout/item_home_public_class_0", R.layout.item_home_public_class);
            layoutTagToId.put("layout/item_homevip_course_0", R.layout.item_homevip_course);
            layoutTagToId.put("layout/item_profile_setting_0", R.layout.item_profile_setting);
            layoutTagToId.put("layout/item_sign_day_0", R.layout.item_sign_day);
            layoutTagToId.put("layout/layout_home_public_class_0", R.layout.layout_home_public_class);
            layoutTagToId.put("layout/popup_home_learn_payuser_select_0", R.layout.popup_home_learn_payuser_select);
            layoutTagToId.put("layout/toolbar_home_learn_header_layout_0", R.layout.toolbar_home_learn_header_layout);
            layoutTagToId.put("layout/toolbar_home_learn_payuser_0", R.layout.toolbar_home_learn_payuser);
            layoutTagToId.put("layout/view_card_exhibition_coursearrange_0", R.layout.view_card_exhibition_coursearrange);
            layoutTagToId.put("layout/view_card_exhibition_courseresource_0", R.layout.view_card_exhibition_courseresource);
            layoutTagToId.put("layout/view_card_exhibition_examtool_0", R.layout.view_card_exhibition_examtool);
            layoutTagToId.put("layout/view_card_exhibition_importantmark_0", R.layout.view_card_exhibition_importantmark);
            layoutTagToId.put("layout/view_card_exhibition_myqustionbank_0", R.layout.view_card_exhibition_myqustionbank);
            layoutTagToId.put("layout/view_card_exhibition_pineapple_0", R.layout.view_card_exhibition_pineapple);
            layoutTagToId.put("layout/view_card_exhibition_predict_0", R.layout.view_card_exhibition_predict);
            layoutTagToId.put("layout/view_card_exhibition_todaystudy_0", R.layout.view_card_exhibition_todaystudy);
            layoutTagToId.put("layout/view_card_exhibition_universal_0", R.layout.view_card_exhibition_universal);
            layoutTagToId.put("layout/view_course_shop_detail_contact_costomer_layout_0", R.layout.view_course_shop_detail_contact_costomer_layout);
            // This is the last of the 56 tags. A layout registered in INTERNAL_LAYOUT_ID_LOOKUP
            // but missing here makes getLayoutId return 0 for its tag.
            layoutTagToId.put("layout/view_course_shop_detial_live_time_layout_0", R.layout.view_course_shop_detial_live_time_layout);
        }
    }
}
