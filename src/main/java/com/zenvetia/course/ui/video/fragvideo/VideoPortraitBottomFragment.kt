/*
 * Builds the bottom panel of the portrait video screen from the course state. Once the view exists
 * and the host FragmentVideoLandActivity has a course, it puts the course and teacher names into
 * the promote view. Then it either builds a tabbed pager of chapter, chat and ask pages, for an
 * ended live of a paid course, or adds a single free-chat child. Pages appear in the order they
 * are added to the lazily built pager adapter. When the promote list becomes empty, the promote
 * fragment and its container are removed and the static promote view is shown.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.ui.base.BaseLazyLoadFragment
import com.zenvetia.core.utils.isLiveEnded
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.ui.video.VideoPortraitChatFragment
import com.zenvetia.course.ui.video.fragvideo.sell.FreeVideoPortraitChatFragment
import com.zenvetia.course.ui.video.newVideo.KnowledgeOrImPagerAdapter
import com.zenvetia.course.ui.video.newVideo.anchor.PointVideoPositioningFragment
import com.zenvetia.course.ui.video.newVideo.anchor.PointVideoPresenter
import com.zenvetia.course.ui.video.newVideo.ask.AskStudentListFragment
import com.zenvetia.course.ui.video.newVideo.promote.OnDeletePromoteItemListener
import com.talkfun.sdk.module.ChapterEntity

class VideoPortraitBottomFragment : BaseLazyLoadFragment(), OnDeletePromoteItemListener {

    /**
     * Set only in onViewCreated when the host has a course; reading it otherwise throws.
     */
    lateinit var courseEntity: CourseEntity

    private var pointFragment: PointVideoPositioningFragment? = null
    private var freeChatFragment: FreeVideoPortraitChatFragment? = null
    private var chatFragment: VideoPortraitChatFragment? = null
    private var askFragment: AskStudentListFragment? = null

    /**
     * Built on first use in initViews with the child fragment manager, so the pages belong to this
     * fragment.
     */
    private val pagerAdapter: KnowledgeOrImPagerAdapter by lazy { KnowledgeOrImPagerAdapter(childFragmentManager) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(inflater.context).inflate(LayoutIds.frag_video_portrait_bottom, container, false)
    }


    /**
     * Single deletions change nothing here; only an empty list changes the layout.
     */
    override fun onPromoteDeleted(name: String?) {
    }

    override fun onPromoteListEmpty() {
        val pFragment = childFragmentManager.findFragmentById(CourseViewIds.promote_view_layout)
        if (pFragment != null) {
            // Allows the removal even after state has been saved, though it may then be lost on
            // restore.
            childFragmentManager.beginTransaction().remove(pFragment).commitAllowingStateLoss()
        }
        requireView()
                .findViewById<FrameLayout>(CourseViewIds.promote_view_layout).visibility = View.GONE
        requireView()
                .findViewById<View>(CourseViewIds.new_video_promote).visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val homeActivity = requireActivity() as? FragmentVideoLandActivity
        // If the host is another activity or has no course, nothing is set up and the views keep
        // their layout defaults.
        if (homeActivity?.hasCourse() == true) {
            (requireActivity() as? FragmentVideoLandActivity)?.courseEntity?.let {
                courseEntity = it
                initViews()
            }
        }
    }

    private fun initViews() {
        requireView().findViewById<View>(CourseViewIds.new_video_promote).findViewById<AppCompatTextView>(CourseViewIds.video_promote_course_name).text = courseEntity.courseName
        requireView().findViewById<View>(CourseViewIds.new_video_promote).findViewById<AppCompatTextView>(CourseViewIds.video_promote_teacher_name).text = courseEntity.courseTeacherName

        val isFreeCourse = courseEntity.isFree
        val status = courseEntity.isLiveEnded()
        if (status && !isFreeCourse) {
            //直播结束且不是免费课  显示TAB切换 章节 聊天 面板
            initPointFragment()
            initChatFragment()
            initAskFragment()
            // The adapter is set only after all three pages are added, and setupWithViewPager then
            // makes one tab per page from its titles, in the order chapters, chat, ask.
            requireView().findViewById<ViewPager>(CourseViewIds.knowledge_im_page).adapter = pagerAdapter
            requireView().findViewById<TabLayout>(CourseViewIds.knowledge_im_tab).setupWithViewPager(requireView().findViewById<ViewPager>(CourseViewIds.knowledge_im_page))
            requireView().findViewById<TabLayout>(CourseViewIds.knowledge_im_tab).tabMode = TabLayout.MODE_FIXED
            // The standalone chat container is hidden because chat is a tab in this branch.
            requireView().findViewById<FrameLayout>(CourseViewIds.online_chat_fraglayout).visibility = View.GONE
            requireView().findViewById<LinearLayout>(CourseViewIds.knowledge_im_tab_layout).visibility = View.VISIBLE
        } else {
            //直播中或者是免费课  显示免费聊天区
            initFreeChatFragment()
            // The free chat goes straight into its container under the tag "chatFragment", not
            // into the pager.
            childFragmentManager.beginTransaction().add(CourseViewIds.online_chat_fraglayout, freeChatFragment!!, "chatFragment").commitAllowingStateLoss()
        }
    }

    private fun initAskFragment() {
        askFragment = AskStudentListFragment.FACTORY.newInstance(courseEntity.ordDetailId,
                courseEntity.subjectId,
                courseEntity.courseId.toLong(),
                courseEntity.teacherEmail,
                courseEntity.playWebcastId,
                courseEntity.subjectName)
        // Added as the third page, after chapters and chat.
        pagerAdapter.addFragment(askFragment!!, "问同学")
    }

    private fun initFreeChatFragment() {
        freeChatFragment = FreeVideoPortraitChatFragment()
        val bundle = Bundle()
        // bundleData is true while the live has not ended; in this branch it is false only for a
        // free course whose live has ended.
        bundle.putBoolean("bundleData", !courseEntity.isLiveEnded())
        bundle.putInt("bundleDataExt", 3)
        freeChatFragment!!.arguments = bundle
    }

    private fun initPointFragment() {
        pointFragment = PointVideoPositioningFragment()
        val param = Bundle()
        param.putInt("supplier", -1)
        // Falls back to 0 when the host is not that activity or has no course.
        param.putLong("teacherUnitId", (requireActivity() as? FragmentVideoLandActivity)?.courseEntity?.courseId?.toLong() ?: 0)
        pointFragment!!.arguments = param
        // The screen adds this fragment once the chapters have arrived, so they are all here.
        pointFragment!!.addChapters((requireActivity() as? FragmentVideoLandActivity)?.videoViewModel?.chaptersLiveData?.value
                ?: emptyList<ChapterEntity>())
        pointFragment!!.setPresenter(object : PointVideoPresenter {
            override fun seekToTime(position: String) {
                // Treats the text as seconds, truncates it and converts to milliseconds, so "12.7"
                // seeks to 12000; text that is not a number throws NumberFormatException.
                val time = position.toFloat()
                (requireActivity() as? FragmentVideoLandActivity)?.control?.seekTo(time.toInt() * 1000)
            }
        })
        pagerAdapter.addFragment(pointFragment!!, "章节定位")
        ((requireActivity() as FragmentVideoLandActivity).videoViewModel.currentChapter).observe(viewLifecycleOwner) {
            val chapters = (requireActivity() as FragmentVideoLandActivity).videoViewModel.chaptersLiveData.value
            // The index comes from chaptersLiveData: -1 if the current chapter is absent and 0 if
            // the list is null; the observer is tied to viewLifecycleOwner, so it stops with this
            // view.
            pointFragment?.setSelectedPosition(chapters?.indexOf(it) ?: 0)
        }
    }

    private fun initChatFragment() {
        chatFragment = VideoPortraitChatFragment()
        val bundle = Bundle()
        // This is only called in the ended-live branch, so bundleData is always false here.
        bundle.putBoolean("bundleData", !courseEntity.isLiveEnded())
        bundle.putInt("bundleDataExt", 3)
        chatFragment!!.arguments = bundle
        pagerAdapter.addFragment(chatFragment!!, "聊天区")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
