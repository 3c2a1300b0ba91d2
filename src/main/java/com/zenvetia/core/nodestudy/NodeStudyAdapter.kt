/*
 * RecyclerView adapter that shows one row per NodeEntity. Each row has a mastery label, a star
 * rating taken from the frequency string, a course button, an exercise button, and a marker on the
 * row whose knowledgeNodeId equals lastStudyId. The base adapter gets the row count from
 * getDataCount and new holders from createDataViewHolder, then bindDataItem passes each entity and
 * its position to NodeHolder.bind. Callers replace nodeList and lastStudyId through updateData or
 * setLastStudyId, and each of these redraws every row. Button taps go to the optional
 * OnNodeActionListener along with the row position.
 */
package com.zenvetia.core.nodestudy

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.core.R
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import kotlinx.android.synthetic.main.item_node_study.view.*

/**
 * 节点课下学习适配器
 * */
class NodeStudyAdapter(
    knowledgeNodeList: List<NodeEntity>,
    private var listener: OnNodeActionListener?,
    private var lastStudyId: Int
) : BaseRecyclerAdapter<NodeStudyAdapter.NodeHolder>() {

    // updateData replaces this list as a whole; the binding code reads it by index, so its size is
    // the adapter's data count.
    private var nodeList: List<NodeEntity> = knowledgeNodeList

    override fun getDataCount(): Int = nodeList.size

    // The row is inflated with attachToRoot false because RecyclerView attaches the row itself.
    override fun createDataViewHolder(viewGroup: ViewGroup?, viewType: Int): RecyclerView.ViewHolder =
        NodeHolder(
            LayoutInflater.from(viewGroup?.context)
                .inflate(R.layout.item_node_study, viewGroup, false)
        )

    override fun bindDataItem(holder: NodeHolder?, position: Int) {
        // A position at or past the end of the list is skipped, so that holder keeps whatever it
        // showed before.
        if (nodeList.size <= position) {
            return
        }
        holder?.bind(nodeList[position], position)
    }

    // Sets the list and the marker id together, so one full redraw covers both changes.
    fun updateData(knowledgeNodeList: List<NodeEntity>, lastStudyId: Int) {
        this.nodeList = knowledgeNodeList
        this.lastStudyId = lastStudyId
        notifyDataSetChanged()
    }

    fun setLastStudyId(lastStudyId: Int) {
        this.lastStudyId = lastStudyId
        notifyDataSetChanged()
    }

    inner class NodeHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(entity: NodeEntity, position: Int) {
            val mastyerType: String
            val line: Drawable?
            val circle: Drawable?

            val btnExerciseBgColor: Drawable?
            val btnExerciseTxtColor: Int
            val btnCourseBgColor: Drawable?
            val btnCourseTxtColor: Int
            // Only the exact string MASTERY_MASTERED picks the green styling; any other value,
            // null included, gets the ff7767 styling and the not-mastered label.
            if (entity.mastery == "MASTERY_MASTERED") {
                mastyerType = this.itemView.context.getString(R.string.core_already_get)
                circle = ContextCompat.getDrawable(this.itemView.context, R.drawable.node_study_item_circle_green)
                btnExerciseBgColor = ContextCompat.getDrawable(this.itemView.context, R.drawable.shape_cornor_50dp_f8f8f8)
                btnExerciseTxtColor = ContextCompat.getColor(this.itemView.context, R.color.color_value_999999)
                btnCourseBgColor = ContextCompat.getDrawable(this.itemView.context, R.drawable.shape_50_corner_cccccc_stoke)
                btnCourseTxtColor = ContextCompat.getColor(this.itemView.context, R.color.color_value_999999)
                line = ContextCompat.getDrawable(this.itemView.context, R.drawable.virtual_line_node_study_green)
            } else {
                mastyerType = this.itemView.context.getString(R.string.core_not_get)
                circle = ContextCompat.getDrawable(this.itemView.context, R.drawable.node_study_item_circle)
                btnExerciseBgColor = ContextCompat.getDrawable(this.itemView.context, R.drawable.shape_cornor_50dp_ff7767)
                btnExerciseTxtColor = ContextCompat.getColor(this.itemView.context, R.color.color_value_ffffff)
                btnCourseBgColor = ContextCompat.getDrawable(this.itemView.context, R.drawable.shape_50_corner_ff7767_stoke)
                btnCourseTxtColor = ContextCompat.getColor(this.itemView.context, R.color.color_value_ff7767)
                line = ContextCompat.getDrawable(this.itemView.context, R.drawable.virtual_line_node_study)
            }
            // Only the first short video feeds the course button. A null or empty list leaves
            // this null.
            val shortVideoEntity = entity.shortVideoList?.firstOrNull()
            with(itemView) {
                tv_master_type.text = mastyerType
                // The four known frequency strings map to 4, 3 and 2 stars in turn; an unknown or
                // null frequency falls through to 1 star.
                star.rating = when (entity.frequency) {
                    "极高频" -> 4.0f
                    "高频" -> 3.0f
                    "中频" -> 2.0f
                    else -> 1.0f
                }
                tv_frequency.text = entity.frequency
                tv_node_name.text = "知识点${position + 1}：${entity.knowledgeNodeName}"
                // Integer division drops the leftover seconds, so a duration of 150 shows 2min and
                // a duration of 59 shows 0min.
                tv_go_course.text = "听课 ${shortVideoEntity?.duration?.div(60)}min"
                tv_go_course.background = btnCourseBgColor
                tv_go_course.setTextColor(btnCourseTxtColor)

                tv_go_exercise.text = "练习 ${entity.doneQuestionNum}/${entity.totalQuestionNum}题目"
                tv_go_exercise.background = btnExerciseBgColor
                tv_go_exercise.setTextColor(btnExerciseTxtColor)

                // INVISIBLE rather than GONE keeps the marker's space, so rows line up whether or
                // not they are the last studied.
                tv_last_study.visibility = if (entity.knowledgeNodeId == lastStudyId) View.VISIBLE else View.INVISIBLE

                // With showAim set, the animated views play the sequence; otherwise they are
                // hidden and the static circle and line images for the mastery state are shown.
                if (entity.showAim) {
                    playAimAnimation()
                } else {
                    lav_line.visibility = View.INVISIBLE
                    lav_circle.visibility = View.INVISIBLE
                    iv_circle.setImageDrawable(circle)
                    iv_line.setImageDrawable(line)
                }

                tv_go_exercise.setOnClickListener {
                    // isFinished is true when the done count equals the total, so a node with 0 of
                    // 0 questions reports as finished.
                    listener?.onExerciseClick(entity.knowledgeNodeId, entity.doneQuestionNum == entity.totalQuestionNum, position)
                }

                tv_go_course.setOnClickListener {
                    listener?.onCourseClick(entity, position)
                }
            }
        }

        /**
         * Shows both animated views at once and starts the circle after 200 ms; the line follows
         * 500 ms after that, about 700 ms after bind.
         */
        private fun playAimAnimation() {
            itemView.lav_line.visibility = View.VISIBLE
            itemView.lav_circle.visibility = View.VISIBLE
            itemView.lav_line.postDelayed({
                playCircleAnimation(this)
            }, 200)
        }

        private fun playCircleAnimation(holder: NodeHolder) {
            holder.itemView.lav_circle.setAnimation(R.raw.item_chip_complete)
            holder.itemView.lav_circle.playAnimation()

            holder.itemView.lav_line.postDelayed({
                playLineAnimation(holder)
            }, 500)
        }

        private fun playLineAnimation(holder: NodeHolder) {
            holder.itemView.lav_line.setAnimation(R.raw.item_chip_virtual_line)
            holder.itemView.lav_line.playAnimation()
        }
    }

    // Callbacks for the two row buttons; position is the value captured in the click closure when
    // the row was bound.
    interface OnNodeActionListener {
        fun onExerciseClick(knowledgeNodeId: Int, isFinished: Boolean, position: Int)

        fun onCourseClick(entity: NodeEntity, position: Int)
    }
}
