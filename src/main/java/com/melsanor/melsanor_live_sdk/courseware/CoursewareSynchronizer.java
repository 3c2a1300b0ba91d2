package com.melsanor.melsanor_live_sdk.courseware;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the courseware operations of a class in the order they came (1 trace, 2 erase trace,
 * 3 page, 4 page scroll), for the courseware view to apply.
 */
class CoursewareSynchronizer {
    private static final CoursewareSynchronizer INSTANCE = new CoursewareSynchronizer();

    private final List<Object[]> operations = new ArrayList<>();

    static CoursewareSynchronizer getInstance() {
        return INSTANCE;
    }

    /**
     * A null operation (one that could not be parsed) is dropped.
     */
    synchronized void addOperation(Object operation, int type) {
        if (operation != null) {
            operations.add(new Object[]{operation, type});
        }
    }
}
