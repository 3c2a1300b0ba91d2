/*
 * Binds the views of the activity_test layout: buttons, switches, environment radio buttons and
 * web URL inputs inside a ScrollView. Both inflate overloads build the view tree and hand it to
 * bind, which looks up twenty-three views by ID in a fixed order and stops with a
 * NullPointerException naming the first absent one. Otherwise it passes the found views to the
 * private constructor, which assigns public final fields under shorter names, and getRoot returns
 * the ScrollView.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.zenvetia.core.ui.customView.switchbutton.SwitchButton;
import com.zenvetia.shangxue.youtu.R;

public final class ActivityTestBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts its argument to ScrollView, so a layout with another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Fields are named by role, while the constructor parameters and XML IDs keep the activity_test_
   * prefix; the constructor body is the only place the two are matched.
   */
  @NonNull
  public final Button clearDbButton;

  /**
   * A SwitchButton from com.zenvetia.core, not an Android framework widget.
   */
  @NonNull
  public final SwitchButton encryptSwitch;

  @NonNull
  public final Button examButton;

  @NonNull
  public final Button h5Button;

  @NonNull
  public final Button htmlButton;

  @NonNull
  public final Button matrixButton;

  @NonNull
  public final Button refreshAskListButton;

  @NonNull
  public final Button refreshFeedButton;

  @NonNull
  public final Button removeDialogButton;

  @NonNull
  public final SwitchButton statisticsSwitch;

  @NonNull
  public final Button newQuestionBankButton;

  @NonNull
  public final SwitchButton questionEncryptSwitch;

  @NonNull
  public final RadioButton debugRadio;

  @NonNull
  public final RadioButton releaseRadio;

  @NonNull
  public final RadioButton stagingRadio;

  @NonNull
  public final RadioGroup envRadioGroup;

  @NonNull
  public final TextView envTitleText;

  /**
   * ShapeButton and ShapeEditText come from the com.hjq.shape library.
   */
  @NonNull
  public final ShapeButton fullWebButton;

  @NonNull
  public final ShapeButton webButton;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ShapeEditText webUrlEditText;

  /**
   * Private, so instances come only from bind, after every lookup has produced a non-null view.
   */
  private ActivityTestBinding(@NonNull ScrollView rootView, @NonNull Button activityTestBtnCleardb,
      @NonNull SwitchButton activityTestBtnEncrypt, @NonNull Button activityTestBtnExam,
      @NonNull Button activityTestBtnH5, @NonNull Button activityTestBtnHtml,
      @NonNull Button activityTestBtnMatrix, @NonNull Button activityTestBtnRefreshAsklist,
      @NonNull Button activityTestBtnRefreshFeed, @NonNull Button activityTestBtnRemovedialog,
      @NonNull SwitchButton activityTestBtnStatistics, @NonNull Button activityTestNewQuestionBank,
      @NonNull SwitchButton activityTestQuestionEncrypt,
      @NonNull RadioButton activityTestRadiobuttonDebug,
      @NonNull RadioButton activityTestRadiobuttonRelease,
      @NonNull RadioButton activityTestRadiobuttonStaging,
      @NonNull RadioGroup activityTestRadiogroupEnv, @NonNull LinearLayout activityTestRlEncrypt,
      @NonNull TextView activityTestTitleEnv, @NonNull TextView activityTestTvMitoken,
      @NonNull ShapeButton jumpFullWebBtn, @NonNull ShapeButton jumpWebBtn,
      @NonNull TextView tvTestAddress, @NonNull ShapeEditText webUrlEt) {
    this.rootView = rootView;
    this.clearDbButton = activityTestBtnCleardb;
    this.encryptSwitch = activityTestBtnEncrypt;
    this.examButton = activityTestBtnExam;
    this.h5Button = activityTestBtnH5;
    this.htmlButton = activityTestBtnHtml;
    this.matrixButton = activityTestBtnMatrix;
    this.refreshAskListButton = activityTestBtnRefreshAsklist;
    this.refreshFeedButton = activityTestBtnRefreshFeed;
    this.removeDialogButton = activityTestBtnRemovedialog;
    this.statisticsSwitch = activityTestBtnStatistics;
    this.newQuestionBankButton = activityTestNewQuestionBank;
    this.questionEncryptSwitch = activityTestQuestionEncrypt;
    this.debugRadio = activityTestRadiobuttonDebug;
    this.releaseRadio = activityTestRadiobuttonRelease;
    this.stagingRadio = activityTestRadiobuttonStaging;
    this.envRadioGroup = activityTestRadiogroupEnv;
    // envTitleText receives the view with ID activity_test_tv_mitoken.
    this.envTitleText = activityTestTvMitoken;
    this.fullWebButton = jumpFullWebBtn;
    this.webButton = jumpWebBtn;
    this.addressText = tvTestAddress;
    this.webUrlEditText = webUrlEt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so root layout parameters from the XML are not applied against a container.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root itself when attachToParent is true; passing true with a
   * null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.activity_test is the only layout this binding reads; renaming an ID there requires
    // changing the matching lookup in bind.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A labeled block lets each failed lookup jump past the constructor call with id still holding
    // the failed ID.
    missingId: {
      id = R.id.activity_test_btn_cleardb;
      Button activityTestBtnCleardb = rootView.findViewById(id);
      if (activityTestBtnCleardb == null) {
        break missingId;
      }

      // The lookup is typed by assignment, so a view of another class under this ID throws
      // ClassCastException instead of breaking out.
      id = R.id.activity_test_btn_encrypt;
      SwitchButton activityTestBtnEncrypt = rootView.findViewById(id);
      if (activityTestBtnEncrypt == null) {
        break missingId;
      }

      id = R.id.activity_test_btn_exam;
      Button activityTestBtnExam = rootView.findViewById(id);
      if (activityTestBtnExam == null) {
        break missingId;
      }

      id = R.id.activity_test_btn_h5;
      Button activityTestBtnH5 = rootView.findViewById(id);
      if (activityTestBtnH5 == null) {
        break missingId;
      }

      id = R.id.activity_test_btn_html;
      Button activityTestBtnHtml = rootView.findViewById(id);
      if (activityTestBtnHtml == null) {
        break missingId;
      }

      id = R.id.activity_test_btn_matrix;
      Button activityTestBtnMatrix = rootView.findViewById(id);
      if (activityTestBtnMatrix == null) {
        break missingId;
      }

      id = R.id.activity_test_btn_refresh_asklist;
      Button activityTestBtnRefreshAsklist = rootView.findViewById(id);
      if (activityTestBtnRefreshAsklist == null) {
        break missingId;
      }

      id = R.id.activity_test_btn_refresh_feed;
      Button activityTestBtnRefreshFeed = rootView.findViewById(id);
      if (activityTestBtnRefreshFeed == null) {
        break missingId;
      }

      id = R.id.activity_test_btn_removedialog;
      Button activityTestBtnRemovedialog = rootView.findViewById(id);
      if (activityTestBtnRemovedialog == null) {
        break missingId;
      }

      // Statistics and question-encrypt lookups expect SwitchButton, the same core type as the
      // encrypt switch.
      id = R.id.activity_test_btn_statistics;
      SwitchButton activityTestBtnStatistics = rootView.findViewById(id);
      if (activityTestBtnStatistics == null) {
        break missingId;
      }

      id = R.id.activity_test_new_question_bank;
      Button activityTestNewQuestionBank = rootView.findViewById(id);
      if (activityTestNewQuestionBank == null) {
        break missingId;
      }

      id = R.id.activity_test_question_encrypt;
      SwitchButton activityTestQuestionEncrypt = rootView.findViewById(id);
      if (activityTestQuestionEncrypt == null) {
        break missingId;
      }

      // The debug, release and staging options are each found separately before their RadioGroup;
      // bind does not check that they sit inside it.
      id = R.id.activity_test_radiobutton_debug;
      RadioButton activityTestRadiobuttonDebug = rootView.findViewById(id);
      if (activityTestRadiobuttonDebug == null) {
        break missingId;
      }

      id = R.id.activity_test_radiobutton_release;
      RadioButton activityTestRadiobuttonRelease = rootView.findViewById(id);
      if (activityTestRadiobuttonRelease == null) {
        break missingId;
      }

      id = R.id.activity_test_radiobutton_staging;
      RadioButton activityTestRadiobuttonStaging = rootView.findViewById(id);
      if (activityTestRadiobuttonStaging == null) {
        break missingId;
      }

      id = R.id.activity_test_radiogroup_env;
      RadioGroup activityTestRadiogroupEnv = rootView.findViewById(id);
      if (activityTestRadiogroupEnv == null) {
        break missingId;
      }

      // This LinearLayout must be present for bind to succeed, like every other ID in the list.
      id = R.id.activity_test_rl_encrypt;
      LinearLayout activityTestRlEncrypt = rootView.findViewById(id);
      if (activityTestRlEncrypt == null) {
        break missingId;
      }

      // title_env is looked up as a TextView; a missing view here aborts binding like any other.
      id = R.id.activity_test_title_env;
      TextView activityTestTitleEnv = rootView.findViewById(id);
      if (activityTestTitleEnv == null) {
        break missingId;
      }

      id = R.id.activity_test_tv_mitoken;
      TextView activityTestTvMitoken = rootView.findViewById(id);
      if (activityTestTvMitoken == null) {
        break missingId;
      }

      // The two web jump buttons are ShapeButton instances, so their IDs must point at ShapeButton
      // views in the layout.
      id = R.id.jump_full_web_btn;
      ShapeButton jumpFullWebBtn = rootView.findViewById(id);
      if (jumpFullWebBtn == null) {
        break missingId;
      }

      id = R.id.jump_web_btn;
      ShapeButton jumpWebBtn = rootView.findViewById(id);
      if (jumpWebBtn == null) {
        break missingId;
      }

      // tv_test_address becomes addressText and web_url_et becomes webUrlEditText in the
      // constructor.
      id = R.id.tv_test_address;
      TextView tvTestAddress = rootView.findViewById(id);
      if (tvTestAddress == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means all twenty-three IDs resolved.
      id = R.id.web_url_et;
      ShapeEditText webUrlEt = rootView.findViewById(id);
      if (webUrlEt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView.
      return new ActivityTestBinding((ScrollView) rootView, activityTestBtnCleardb,
          activityTestBtnEncrypt, activityTestBtnExam, activityTestBtnH5, activityTestBtnHtml,
          activityTestBtnMatrix, activityTestBtnRefreshAsklist, activityTestBtnRefreshFeed,
          activityTestBtnRemovedialog, activityTestBtnStatistics, activityTestNewQuestionBank,
          activityTestQuestionEncrypt, activityTestRadiobuttonDebug, activityTestRadiobuttonRelease,
          activityTestRadiobuttonStaging, activityTestRadiogroupEnv, activityTestRlEncrypt,
          activityTestTitleEnv, activityTestTvMitoken, jumpFullWebBtn, jumpWebBtn, tvTestAddress,
          webUrlEt);
    }
    // getResourceName gives the ID's package:type/name string, so the message names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
