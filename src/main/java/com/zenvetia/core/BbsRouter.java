package com.zenvetia.core;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.ui.gallery.ImageGalleryActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Routes into the community (bbs) pages: posts, topics, questions, teacher pages, the post
 * editor, cards and sharing to the address book. They are ARouter paths of the community module;
 * the image preview opens the core gallery.
 */
public class BbsRouter {

    public static void openTeacherProfile(String email, String teacherId, String avatar, String name) {
        ARouter.getInstance().build("/bbs/teacherHomePage")
                .withString("email", email)
                .withString("teacherId", teacherId)
                .withString("avatar", avatar)
                .withString("name", name)
                .navigation();
    }

    public static void openSendPost(Context context) {
        ARouter.getInstance().build("/bbs/sendPost").navigation(context);
    }

    public static void openPostDetail(int postId) {
        ARouter.getInstance().build("/bbs/postDetail").withInt("postId", postId).navigation();
    }

    public static void openTopicDetailFrom(int topicId, String from) {
        ARouter.getInstance().build("/bbs/topicDetail").withInt("topicId", topicId).withString("from", from).navigation();
    }

    public static void openQuestionDetail(int questionId) {
        ARouter.getInstance().build("/bbs/questionDetail").withInt("questionId", questionId).navigation();
    }

    /** Shows local pictures (file paths) or web pictures full screen, starting at index. */
    public static void openImageGallery(Context context, List<String> paths, int index) {
        ArrayList<String> urls = new ArrayList<>();
        for (String path : paths) {
            urls.add(path.startsWith("http") || path.contains("://") ? path : Uri.fromFile(new File(path)).toString());
        }
        context.startActivity(ImageGalleryActivity.createUrlIntent(context, urls, index));
    }

    /** Shares a card (title, content, parameters, image, link, type) into an address-book chat. */
    public static void shareToAddressBook(String title, String content, String params, String image, String link, int type) {
        ARouter.getInstance().build("/bbs/shareToAddressBook")
                .withString("title", title)
                .withString("content", content)
                .withString("params", params)
                .withString("image", image)
                .withString("link", link)
                .withInt("type", type)
                .navigation();
    }

    public static void shareTextToAddressBook(String title, String text) {
        shareToAddressBook(title, text, "", "", "", 0);
    }

    /** The post editor opened with a picture card; callers add the extras and navigate. */
    public static Postcard sendPostCard() {
        return ARouter.getInstance().build("/bbs/sendPost");
    }

    /** The city picker; callers add the current city and navigate for a result. */
    public static Postcard courseLocationCard() {
        return ARouter.getInstance().build("/bbs/chooseLocation");
    }
}
