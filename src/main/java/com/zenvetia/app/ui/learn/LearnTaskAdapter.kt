/*
 * Builds a sectioned task list from an unfinished and a finished list. It shows a top header if
 * any task exists and an unfinished header if unfinished tasks exist, then the unfinished tasks,
 * then a finished header and the finished tasks if finished ones exist. getSectionHeaderCount and
 * getFinishedStart split positions into those sections, getDataViewType maps each position to a
 * numeric type, and createDataViewHolder inflates the matching layout. Task rows get a callback
 * that logs clicks through trackTaskClick, and lesson rows also get a progress value from
 * lessonProgressMap.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenvetia.core.greendao.entity.LearnTaskEntity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.shangxue.youtu.R

class LearnTaskAdapter(
    private val context: Context,
    private val unfinishedTasks: List<LearnTaskEntity>,
    private val finishedTasks: List<LearnTaskEntity>,
    private val lessonProgressMap: HashMap<Int, Int>
) : BaseRecyclerAdapter<LearnTaskBaseHolder<in LearnTaskEntity>>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    private fun hasFinishedTasks() = finishedTasks.isNotEmpty()

    private fun hasTasks() = unfinishedTasks.isNotEmpty() || finishedTasks.isNotEmpty()

    private fun hasUnfinishedTasks() = unfinishedTasks.isNotEmpty()

    /**
     * Header positions, including the finished header at finishedStart, yield null.
     */
    private fun getTask(position: Int): LearnTaskEntity? {
        val headerCount = getSectionHeaderCount()
        val finishedStart = getFinishedStart()
        return if (position in headerCount until finishedStart) {
            unfinishedTasks[position - headerCount]
        } else if (position > finishedStart) {
            // The extra minus one skips the finished header, which sits at finishedStart.
            finishedTasks[(position - finishedStart - 1)]
        } else {
            null
        }
    }

    private fun getFinishedStart() = getSectionHeaderCount() + unfinishedTasks.size

    /**
     * At most 2: the top header when any task exists, plus the unfinished header when unfinished
     * tasks exist.
     */
    private fun getSectionHeaderCount(): Int {
        var count = 0
        if (hasTasks()) {
            ++count
        }
        if (hasUnfinishedTasks()) {
            ++count
        }
        return count
    }

    /**
     * For example, 3 unfinished and 2 finished give 3+1, 2+1 and 1 for the top header: 8 rows.
     * With no finished tasks, no finished header is counted; finishedStart then equals the count
     * and is never reached.
     */
    override fun getDataCount(): Int {
        var count = 0
        if (hasUnfinishedTasks()) {
            count += unfinishedTasks.size + 1
        }

        if (hasFinishedTasks()) {
            count += finishedTasks.size + 1
        }

        if (hasTasks()) {
            ++count
        }

        return count
    }

    override fun getDataViewType(position: Int): Int {
        val headerCount = getSectionHeaderCount()
        val finishedStart = getFinishedStart()
        // Type 1 is the top header at position 0 and type 2 the unfinished header at position 1.
        // With no unfinished tasks headerCount is 1, so position 1 equals finishedStart and
        // becomes the finished header.
        if (position < headerCount) {
            when (position) {
                0 -> return 1
                1 -> return 2
            }
        } else if (position == finishedStart) {
            return 3
        } else {
            val task = if (position < finishedStart) {
                unfinishedTasks[position - headerCount]
            } else {
                finishedTasks[position - finishedStart - 1]
            }

            // Task rows map type strings to 4 through 7; a null or unrecognised type gives 0,
            // which is the fallback holder.
            if (task.type != null) {
                return when (task.type) {
                    "mock" -> 4
                    "lesson" -> 5
                    "groupwork" -> 6
                    "paper" -> 7
                    else -> 0
                }
            }
        }

        return 0
    }

    override fun bindDataItem(holder: LearnTaskBaseHolder<in LearnTaskEntity>, position: Int) {
        val itemType = getDataViewType(position)
        val task = getTask(position)

        when (itemType) {
            1 -> {
                holder.bind(task)
            }
            2 -> {
                // Header rows bind a fresh entity that carries counts, not a task from the lists.
                val model = LearnTaskEntity()
                model.unFinishTaskNum = unfinishedTasks.size
                holder.bind(model)
            }
            3 -> {
                val model = LearnTaskEntity()
                model.unFinishTaskNum = unfinishedTasks.size
                // The tip is an all-done message when nothing is unfinished; otherwise it is a
                // completed count built from the size of the finished list.
                model.finishTaskTip = if (unfinishedTasks.isEmpty()) {
                    "已全部完成，赞！"
                } else {
                    "已完成" + finishedTasks.size.toString() + "个"
                }

                holder.bind(model)
            }
            else -> {
                // A new callback is set on each bind; it passes only non-null entities to
                // trackTaskClick.
                holder.callback = object : LearnTaskAdapter.TaskActionListener {
                    override fun onTaskAction(actionKey: String, entity: LearnTaskEntity?) {
                        if (entity != null) {
                            trackTaskClick(actionKey, entity)
                        }
                    }

                }

                holder.bind(task)

                if (holder is LessonHolder) {
                    // Progress is looked up by task id; a missing entry leaves the holder's
                    // background unchanged.
                    val progress = lessonProgressMap[task?.id]

                    if (progress != null) {
                        holder.setVideoBackground(progress)
                    }
                }
            }
        }
    }

    override fun createDataViewHolder(parent: ViewGroup, i: Int): LearnTaskBaseHolder<LearnTaskEntity>? {
        return when (i) {
            1 -> {
                val view = inflater.inflate(R.layout.item_today_task, parent, false)
                TodayTaskHolder(view)
            }
            2 -> {
                val view = inflater.inflate(R.layout.item_unfinish_task, parent, false)
                TaskUnFinishedHolder(view)
            }
            3 -> {
                val view = inflater.inflate(R.layout.item_finish_task, parent, false)
                TaskFinishHolder(view)
            }
            4 -> {
                val view = inflater.inflate(R.layout.item_mock, parent, false)
                MockHolder(view)
            }
            5 -> {
                val view = inflater.inflate(R.layout.item_lesson, parent, false)
                LessonHolder(view)
            }
            6 -> {
                val view = inflater.inflate(R.layout.item_groupwork, parent, false)
                GroupWorkHolder(view)
            }
            7 -> {
                // Type 7, the paper task, uses the intelligent-push layout and holder.
                val view = inflater.inflate(R.layout.item_intelligent_push, parent, false)
                PushHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.item_task_unkonow, parent, false)
                UnknownBaseHolder(view)
            }
        }
    }

    fun trackTaskClick(actionKey: String, item: LearnTaskEntity) {
        // Finished state comes from membership in finishedTasks, so it depends on how the entity
        // defines equality.
        val isFinished = if (finishedTasks.contains(item)) {
            1
        } else {
            0
        }

        var taskType = 0
        if (item.type == "groupwork") {
            taskType = 2
        } else if (item.type == "mock") {
            taskType = 1
        }

        var ids = 0
        if (item.type == "groupwork") {
            ids = item.paperCode
        } else if (item.type == "mock") {
            ids = item.mockExamId
        } else {
            ids = item.id
        }

        // Logged under studypage as taskType;id;finished. For example, an unfinished mock with
        // mockExamId 42 gives 1;42;0.
        UserActionLogger.logActionInternal(context, actionKey, "studypage", taskType.toString() + ";" + ids + ";" + isFinished)

    }

    /**
     * Holders call this with an action key and their entity; the adapter's callback logs the
     * click.
     */
    interface TaskActionListener {
        fun onTaskAction(actionKey: String, entity: LearnTaskEntity?)
    }
}
