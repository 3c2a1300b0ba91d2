/*
 * Maps layout ids to data-binding classes for the seven layouts listed here. getDataBinder turns a
 * layout id into a local code from 1 to 7 through layoutCodes, checks that the root view's tag
 * equals the expected tag string, and builds the matching binding; layouts outside the table yield
 * null. getLayoutId and convertBrIdToString are reverse lookups backed by two nested holder
 * classes whose tables load on first use. collectDependencies returns two further mappers to be
 * consulted alongside this one.
 */
package com.zenvetia.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.core.databinding.ButtonHomeBindingImpl;
import com.zenvetia.core.databinding.DialogSelectBindingImpl;
import com.zenvetia.core.databinding.DialogZenvetiaShareBindingImpl;
import com.zenvetia.core.databinding.DialogVersionUpdateBindingImpl;
import com.zenvetia.core.databinding.ItemviewZenvetiaShareBindingImpl;
import com.zenvetia.core.databinding.ViewInputEditTextLayoutBindingImpl;
import com.zenvetia.core.databinding.ViewstubSectionSendPostIndicatorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** source generated below---------------------------------------------------- **/
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout id to a local switch code. SparseIntArray.get returns 0 for absent keys, so 0
     * means "not handled here" and real codes start at 1.
     */
    private static final SparseIntArray layoutCodes = new SparseIntArray(7);

    static {
        // Each code must match a case in getDataBinder. Adding a layout means adding an entry
        // here, a case there and a tag in LayoutTagMap.
        layoutCodes.put(LayoutIds.button_home, 1);
        layoutCodes.put(LayoutIds.dialog_select, 2);
        layoutCodes.put(LayoutIds.dialog_zenvetia_share, 3);
        layoutCodes.put(LayoutIds.dialog_version_update, 4);
        layoutCodes.put(LayoutIds.itemview_zenvetia_share, 5);
        layoutCodes.put(LayoutIds.view_input_edit_text_layout, 6);
        layoutCodes.put(LayoutIds.viewstub_section_send_post_indicator, 7);
    }

    /**
     * Called with the root view of an inflated layout; it builds a new binding object on every
     * successful call.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: LayoutIds.dialog_select gives 2, so case 2 runs. An id missing from the table
        // gives 0 and falls through to return null.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root view's tag is compared with the expected layout tag; a missing tag throws
            // instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only the "_0" tag is accepted for each layout. For example, a view tagged
            // layout/dialog_select_1 under code 2 throws IllegalArgumentException instead of
            // binding.
            switch(localizedLayoutId) {
                case 1: {
                    if ("layout/button_home_0".equals(tag)) {
                        return new ButtonHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for button_home is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/dialog_select_0".equals(tag)) {
                        return new DialogSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_select is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/dialog_zenvetia_share_0".equals(tag)) {
                        return new DialogZenvetiaShareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_zenvetia_share is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/dialog_version_update_0".equals(tag)) {
                        return new DialogVersionUpdateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_version_update is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/itemview_zenvetia_share_0".equals(tag)) {
                        return new ItemviewZenvetiaShareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for itemview_zenvetia_share is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/view_input_edit_text_layout_0".equals(tag)) {
                        return new ViewInputEditTextLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_input_edit_text_layout is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/viewstub_section_send_post_indicator_0".equals(tag)) {
                        return new ViewstubSectionSendPostIndicatorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewstub_section_send_post_indicator is invalid. Received: " + tag);
                }
            }
        }
        // Null means the layout is not one of the seven mapped here.
        return null;
    }

    /**
     * Variant for layouts with several root views; it returns no binding for any of the seven
     * layouts.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // For a mapped layout, views[0] must carry a tag or RuntimeException is thrown. In every
        // other case, including a tagged first view, the method returns null.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both map to 0. Otherwise the result is the id registered in
        // LayoutTagMap; for example, layout/button_home_0 gives LayoutIds.button_home.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get yields null for ids outside 0 to 89.
        String tmpVal = BrIdNameMap.brIdToName.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The mappers come from the data-binding base adapters and from com.chad.library, in that
        // order; capacity 2 matches the two entries.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    /**
     * Nested holder whose map is built on the first call to getLayoutId, under the JVM's
     * class-initialization lock.
     */
    private static class LayoutTagMap {
        static final HashMap<String, Integer> tagToLayoutId;
        static {
            // The keys are the same tag strings that getDataBinder checks, so the two must change
            // together.
            tagToLayoutId = new HashMap<String, Integer>(7);
            tagToLayoutId.put("layout/button_home_0", LayoutIds.button_home);
            tagToLayoutId.put("layout/dialog_select_0", LayoutIds.dialog_select);
            tagToLayoutId.put("layout/dialog_zenvetia_share_0", LayoutIds.dialog_zenvetia_share);
            tagToLayoutId.put("layout/dialog_version_update_0", LayoutIds.dialog_version_update);
            tagToLayoutId.put("layout/itemview_zenvetia_share_0", LayoutIds.itemview_zenvetia_share);
            tagToLayoutId.put("layout/view_input_edit_text_layout_0", LayoutIds.view_input_edit_text_layout);
            tagToLayoutId.put("layout/viewstub_section_send_post_indicator_0", LayoutIds.viewstub_section_send_post_indicator);
        }
    }

    /**
     * Holder for the binding-id-to-name table, built on the first call to convertBrIdToString.
     */
    private static class BrIdNameMap {
        static final SparseArray<String> brIdToName;
        static {
            // Initial capacity 90 equals the entry count, so the array does not grow while it
            // fills.
            brIdToName = new SparseArray<String>(90);
            // Id 0 is named _all; the remaining ids follow in ascending order up to 89.
            brIdToName.put(0, "_all");
            brIdToName.put(1, "albumChildId");
            brIdToName.put(2, "albumChildName");
            brIdToName.put(3, "albumParentId");
            brIdToName.put(4, "albumParentName");
            brIdToName.put(5, "answerContent");
            brIdToName.put(6, "appletsId");
            brIdToName.put(7, "cardBackgroundMap");
            brIdToName.put(8, "cardContent");
            brIdToName.put(9, "cardContentType");
            brIdToName.put(10, "cardKey");
            brIdToName.put(11, "cardName");
            brIdToName.put(12, "cardSort");
            brIdToName.put(13, "categoryId");
            brIdToName.put(14, "commentsAnswerList");
            brIdToName.put(15, "concerned");
            brIdToName.put(16, "content");
            brIdToName.put(17, "createTime");
            brIdToName.put(18, "currMoney");
            brIdToName.put(19, "currRecord");
            brIdToName.put(20, "deleteFlag");
            brIdToName.put(21, "deviceType");
            brIdToName.put(22, "discussCount");
            brIdToName.put(23, "drawAmount");
            brIdToName.put(24, "externalLinks");
            brIdToName.put(25, "hasUnfold");
            brIdToName.put(26, "hide");
            brIdToName.put(27, "id");
            brIdToName.put(28, "imageUrl");
            brIdToName.put(29, "integralNum");
            brIdToName.put(30, "isCollection");
            brIdToName.put(31, "isPraise");
            brIdToName.put(32, "isRemind");
            brIdToName.put(33, "item");
            brIdToName.put(34, "itemDesc");
            brIdToName.put(35, "itemNo");
            brIdToName.put(36, "itemPic");
            brIdToName.put(37, "itemType");
            brIdToName.put(38, "likeCount");
            brIdToName.put(39, "likeIt");
            brIdToName.put(40, "maxRecord");
            brIdToName.put(41, "mediaLinks");
            brIdToName.put(42, "mobileText");
            brIdToName.put(43, "modifyTime");
            brIdToName.put(44, "onlyPoster");
            brIdToName.put(45, "postFacility");
            brIdToName.put(46, "postGlobal");
            brIdToName.put(47, "postGlobalTop");
            brIdToName.put(48, "postLinkList");
            brIdToName.put(49, "postMasterId");
            brIdToName.put(50, "postSlaveCount");
            brIdToName.put(51, "postSlaveList");
            brIdToName.put(52, "postStar");
            brIdToName.put(53, "postStyleType");
            brIdToName.put(54, "postSubject");
            brIdToName.put(55, "postTime");
            brIdToName.put(56, "postTop");
            brIdToName.put(57, "postedRead");
            brIdToName.put(58, "praiseCount");
            brIdToName.put(59, "price");
            brIdToName.put(60, "prodId");
            brIdToName.put(61, "prodImage");
            brIdToName.put(62, "questionContent");
            brIdToName.put(63, "questionTime");
            brIdToName.put(64, "relation");
            brIdToName.put(65, "replyCount");
            brIdToName.put(66, "replyTime");
            brIdToName.put(67, "report");
            brIdToName.put(68, "repostSourceId");
            brIdToName.put(69, "richText");
            brIdToName.put(70, "sendFromPC");
            brIdToName.put(71, "shareCount");
            brIdToName.put(72, "shared");
            brIdToName.put(73, "sortRuleReverse");
            brIdToName.put(74, "targetType");
            brIdToName.put(75, "targetUrl");
            brIdToName.put(76, "teacher");
            brIdToName.put(77, "teacherImageUrl");
            brIdToName.put(78, "teacherName");
            brIdToName.put(79, "title");
            brIdToName.put(80, "topicBrief");
            brIdToName.put(81, "topicId");
            brIdToName.put(82, "topicText");
            brIdToName.put(83, "topicTitle");
            brIdToName.put(84, "totalAmount");
            brIdToName.put(85, "userId");
            brIdToName.put(86, "userNickname");
            brIdToName.put(87, "view");
            brIdToName.put(88, "vip");
            brIdToName.put(89, "vmodel");
        }
    }
}
