/*
 * Binds the superplayer_adapter_full_screen_chat_item_layout resource, a LinearLayout root holding
 * one required TextView. Both inflate overloads end in bind, which finds chat_msg_content_tv by id
 * and returns the holder. If that view is absent, bind throws a NullPointerException that names
 * the id.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class SuperplayerAdapterFullScreenChatItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatMsgContentTv;

  private SuperplayerAdapterFullScreenChatItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatMsgContentTv) {
    this.rootView = rootView;
    this.chatMsgContentTv = chatMsgContentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperplayerAdapterFullScreenChatItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, and addView then attaches only when attachToParent is
   * true. A true flag with a null parent fails at that call.
   */
  @NonNull
  public static SuperplayerAdapterFullScreenChatItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.superplayer_adapter_full_screen_chat_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperplayerAdapterFullScreenChatItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single required view, the block either returns at once or breaks with id set to
    // chat_msg_content_tv.
    missingId: {
      id = CourseViewIds.chat_msg_content_tv;
      TextView chatMsgContentTv = rootView.findViewById(id);
      if (chatMsgContentTv == null) {
        break missingId;
      }

      return new SuperplayerAdapterFullScreenChatItemLayoutBinding((LinearLayout) rootView,
          chatMsgContentTv);
    }
    // The id is turned into its resource name so the message shows a name instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
