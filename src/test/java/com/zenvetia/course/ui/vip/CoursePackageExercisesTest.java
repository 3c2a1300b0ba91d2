/*
 * Walks through the course-package question library against the backend. CourseQuestionsActivity
 * lists the packages, onItemClick(0) starts QuestionLibActivity, and a fragment in that screen
 * lists the subjects. The second test opens the library with an empty CoursePackageEntity. It then
 * points the network at an address where no server answers and calls
 * VipExercisePresenter.loadSubjects directly, so the loading dialog shows and must close when the
 * call fails. Every controller is paused, stopped and destroyed in a finally block.
 */
package com.zenvetia.course.ui.vip;

import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.dao.CoursePackageEntity;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.utils.AppEnvironment;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The question library of a course package: the package list comes from the backend, and
 * opening a package shows its question library's subjects; a subject list that fails to load
 * hides its loading.
 */
@RunWith(RobolectricTestRunner.class)
public class CoursePackageExercisesTest {

    @Test
    public void openingAPackageListsTheSubjectsOfItsQuestionLibrary() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppEnvironment.init(app);
        StandInSession.logIn();

        ActivityController<CourseQuestionsActivity> packages =
                Robolectric.buildActivity(CourseQuestionsActivity.class).setup();
        // Declared outside the try so the started intent outlives the package screen's teardown.
        Intent opened;
        try {
            RecyclerView list = packages.get().findViewById(CourseViewIds.course_package_recyclertview);
            waitFor(() -> list.getAdapter().getItemCount() > 0);
            // Exactly one package is expected from the backend.
            assertEquals(1, list.getAdapter().getItemCount());
            // onItemClick is called directly instead of tapping a row, and the intent it starts
            // opens the library screen below.
            packages.get().onItemClick(0);
            opened = shadowOf(packages.get()).getNextStartedActivity();
        } finally {
            packages.pause().stop().destroy();
        }

        ActivityController<QuestionLibActivity> library =
                Robolectric.buildActivity(QuestionLibActivity.class, opened).setup();
        try {
            ListView subjects = library.get().findViewById(CourseViewIds.rightList_exercise);
            waitFor(() -> subjects.getAdapter().getCount() > 0);
            // Exactly one subject is expected for the package.
            assertEquals(1, subjects.getAdapter().getCount());
        } finally {
            library.pause().stop().destroy();
        }
    }

    @Test
    public void subjectListThatFailsToLoadHidesItsLoading() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppEnvironment.init(app);
        StandInSession.logIn();
        ActivityController<QuestionLibActivity> library = Robolectric.buildActivity(QuestionLibActivity.class,
                new Intent(app, QuestionLibActivity.class).putExtra("packageDetail", new CoursePackageEntity())).setup();
        try {
            ListView subjects = library.get().findViewById(CourseViewIds.rightList_exercise);
            // Waits for the first load to fill the list and settle, so the dialog checked below
            // belongs to the failing call.
            waitFor(() -> subjects.getAdapter().getCount() > 0);
            StandInSession.settle();
            NetEnvironment.setStandInBackend("http://127.0.0.1:1"); // nothing answers there
            // A new presenter is built on the fragment held in frameLayout_questionlib, and
            // loadSubjects(0, 1) is called on it directly.
            new VipExercisePresenter((CoursePackageDetailExerciseFragment) library.get()
                    .getSupportFragmentManager().findFragmentById(CourseViewIds.frameLayout_questionlib)).loadSubjects(0, 1);
            // The loading dialog is expected to show at once, before the failed request returns.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertTrue(waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
        } finally {
            // Restores the backend address so later tests do not inherit the unreachable one.
            StandInSession.pointAtStandIn();
            library.pause().stop().destroy();
        }
    }
}
