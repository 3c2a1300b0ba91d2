/*
 * Gives typed access to layout new_video_land_chat_adapter: the root RelativeLayout plus two
 * TextView and two MyTextViewEx children, each kept in a final field. Both inflate overloads
 * inflate the layout and hand its root to bind. bind looks up every child by id and calls the
 * private constructor only after all four were found, so no instance ever holds a null view. If
 * any view is missing, bind throws instead of returning a partial binding.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gensee.view.MyTextViewEx;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class NewVideoLandChatAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView newFloatVideoLandChatGiftNumber;

  @NonNull
  public final MyTextViewEx newFloatVideoLandChatGiftView;

  @NonNull
  public final MyTextViewEx newFloatVideoLandChatTextContent;

  @NonNull
  public final TextView newFloatVideoLandChatTextName;

  private NewVideoLandChatAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView newFloatVideoLandChatGiftNumber,
      @NonNull MyTextViewEx newFloatVideoLandChatGiftView,
      @NonNull MyTextViewEx newFloatVideoLandChatTextContent,
      @NonNull TextView newFloatVideoLandChatTextName) {
    this.rootView = rootView;
    this.newFloatVideoLandChatGiftNumber = newFloatVideoLandChatGiftNumber;
    this.newFloatVideoLandChatGiftView = newFloatVideoLandChatGiftView;
    this.newFloatVideoLandChatTextContent = newFloatVideoLandChatTextContent;
    this.newFloatVideoLandChatTextName = newFloatVideoLandChatTextName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewVideoLandChatAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewVideoLandChatAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, but attachToRoot
    // stays false. Attaching is done by hand below, so root is always the inflated view itself and
    // never the parent that inflate returns when it attaches.
    View root = inflater.inflate(LayoutIds.new_video_land_chat_adapter, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewVideoLandChatAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = CourseViewIds.new_float_video_land_chat_gift_number;
      TextView newFloatVideoLandChatGiftNumber = rootView.findViewById(id);
      if (newFloatVideoLandChatGiftNumber == null) {
        break missingId;
      }

      id = CourseViewIds.new_float_video_land_chat_gift_view;
      MyTextViewEx newFloatVideoLandChatGiftView = rootView.findViewById(id);
      if (newFloatVideoLandChatGiftView == null) {
        break missingId;
      }

      id = CourseViewIds.new_float_video_land_chat_text_content;
      MyTextViewEx newFloatVideoLandChatTextContent = rootView.findViewById(id);
      if (newFloatVideoLandChatTextContent == null) {
        break missingId;
      }

      id = CourseViewIds.new_float_video_land_chat_text_name;
      TextView newFloatVideoLandChatTextName = rootView.findViewById(id);
      if (newFloatVideoLandChatTextName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // given root is not a RelativeLayout, for example when bind is called on a view from another
      // layout.
      return new NewVideoLandChatAdapterBinding((RelativeLayout) rootView,
          newFloatVideoLandChatGiftNumber, newFloatVideoLandChatGiftView,
          newFloatVideoLandChatTextContent, newFloatVideoLandChatTextName);
    }
    // id still holds the first id whose lookup returned null. For example, if the two gift views
    // exist but the text content view does not, it is new_float_video_land_chat_text_content.
    // getResourceName turns that id into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
