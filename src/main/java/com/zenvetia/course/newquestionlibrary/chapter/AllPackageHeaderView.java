/*
 * A horizontal strip of package entries that keeps one entry selected, scrolls that entry toward
 * the middle of the screen and reports the choice to a ChildDataListener. Data arrives through
 * setHeaderData or addEntities. Both append to the shared list and then select a position along
 * the same path a tap takes. SubjectHeaderAdapter draws the list and calls onSubjectClick back on
 * taps, so taps and programmatic selection behave the same way.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.entity.AllPackageEntity;

import java.util.ArrayList;
import java.util.List;

public class AllPackageHeaderView extends LinearLayout implements SubjectHeaderAdapter.SubjectClickListener {
    RecyclerView recyclerView;
    /**
     * The adapter is built over this same list object, so entries appended here appear once
     * notifyDataSetChanged runs.
     */
    private List<AllPackageEntity> entities = new ArrayList<>();
    private SubjectHeaderAdapter adapter;
    private ChildDataListener childDataListener;
    /**
     * Pixel distance from the strip's left edge at which the selected item is placed; it is
     * computed once and not recomputed later.
     */
    private int offset;
    private Context context;
    public interface ChildDataListener{
        void onChildSelected(AllPackageEntity entity, int position);
    }



    public AllPackageHeaderView(Context context) {
        this(context, null);
    }

    public AllPackageHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AllPackageHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
        offset = getOffset();
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(LayoutIds.all_subject_headerview, this, false);
        recyclerView = (RecyclerView)view.findViewById(CourseViewIds.rv_headerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Adds 8dp of space to the right of the last item only, so the strip ends with a gap after
        // its final entry; all other items get no extra offset.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == parent.getAdapter().getItemCount() - 1) {
                    outRect.right = (int) DisplayUtils.dipToPx(context, 8f);
                }
            }
        });
        adapter = new SubjectHeaderAdapter(context, entities);
        adapter.setOnSubjectClickListener(this);
        recyclerView.setAdapter(adapter);
        addView(view);
    }

    /**
     * Returns the left offset that centers one 160dp-wide item on the screen: (screen width − item
     * width) / 2. For example, on a 1080px-wide screen at density 3, 160dp is 480px, giving (1080
     * − 480) / 2 = 300px.
     */
    private int getOffset() {
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;  //屏幕的宽
        int itemWidth = (int) DisplayUtils.dipToPx(context, 160f);
        return (widthPixels - itemWidth * 1) / 2;
    }

    @Override
    public void onSubjectClick(int position) {
        // Marks only the entry at position as selected and clears all others; if position is
        // outside the list, every entry ends up cleared.
        for(int index = 0; index < entities.size(); index++){
            AllPackageEntity entity = entities.get(index);
            if(index == position){
                entity.setSelect(true);
            } else {
                entity.setSelect(false);
            }
        }
        adapter.notifyDataSetChanged();
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Places the chosen item's left edge offset pixels from the start, which centers it when
        // the item is 160dp wide.
        layoutManager.scrollToPositionWithOffset(position, offset);
        if (childDataListener != null) {
            // Requires position to index an existing entry; otherwise get throws, and that
            // includes position 0 on an empty list whenever a listener is set.
            childDataListener.onChildSelected(entities.get(position), position);
        }
    }


    /**
     * Appends rather than replaces, so older entries stay after repeated calls; position indexes
     * the combined list.
     */
    public void addEntities(List<AllPackageEntity> entities, int position){
        this.entities.addAll(entities);
        adapter.notifyDataSetChanged();
        onSubjectClick(position);
    }

    public void setChildDataListener(ChildDataListener childDataListener) {
        this.childDataListener = childDataListener;
    }

    /**
     * After appending, selects entry 0, which also scrolls to it and notifies any listener set.
     */
    public void setHeaderData(List<AllPackageEntity> entities) {
        addEntities(entities, 0);
    }
}
