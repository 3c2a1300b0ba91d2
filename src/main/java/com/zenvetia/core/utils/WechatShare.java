/*
 * Shares images, web pages and mini programs to WeChat and opens the app's mini program, using the
 * WeChat OpenSDK and the app id in WxConfig. launchMiniProgram and most share methods first call
 * isWechatInstalled, which scans the installed packages and shows a toast when WeChat is missing.
 * They then fill in a default text, link or icon and hand off to sendImage or sendWebpage.
 * Thumbnails go through DensityUtils.compressToLimit with a 32 KB limit. shareMiniProgram and
 * sendWebpage skip the install check and send directly.
 */
package com.zenvetia.core.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.res.ResourcesCompat;

import com.zenvetia.core.DrawableIds;
import com.zenvetia.core.DrawableRes;
import com.zenvetia.core.StringResources;
import com.zenvetia.core.WxConfig;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class WechatShare {

    /**
     * Resolved once when the class loads, so AppEnvironment must be ready before any WechatShare
     * member is first used; it appears only in the missing-app toast.
     */
    private static final String wechatAppName = AppEnvironment.getInstance().getString2(StringResources.core_wechat);

    private static String buildTransactionId(String type) {
        // The ternary covers the whole expression. Null gives just the millisecond time; otherwise
        // the type is prefixed, so "img" at time 1234 gives "img1234".
        return type == null ? String.valueOf(System.currentTimeMillis()) : type
                + System.currentTimeMillis();
    }

    private static boolean isWechatInstalled(Context context) {
        //判断设备是否安装微信
        boolean result = false;
        // Looks for the WeChat package name across the whole installed list, and leaves result
        // false if the list is null.
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packageName = packageInfos.get(i).packageName;
                if ("com.tencent.mm".equals(packageName)) {
                    result = true;
                    break;
                }
            }
        }
        // The toast is shown here, so callers simply return on false without a message of their
        // own.
        if (!result) {
            ToastHelper.showToast(context, context.getString(StringResources.core_please_install) + wechatAppName);
        }
        return result;
    }

    public static Bitmap drawableToBitmap(Drawable drawable){
        int width=drawable.getIntrinsicWidth();
        int height=drawable.getIntrinsicHeight();
        // Non-opaque drawables get ARGB_8888 to keep alpha, and opaque ones use the smaller
        // RGB_565. A drawable with no intrinsic size reports -1, which createBitmap rejects.
        Bitmap bitmap= Bitmap.createBitmap(width,height,drawable.getOpacity()!=PixelFormat.OPAQUE? Bitmap.Config.ARGB_8888: Bitmap.Config.RGB_565);
        Canvas canvas=new Canvas(bitmap);
        // Bounds must match the bitmap so the whole drawable is painted into it.
        drawable.setBounds(0,0,width,height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static void launchMiniProgram(Context context){
        if(!isWechatInstalled(context)){
            return;
        }
        final String appId = WxConfig.APP_ID;
        final IWXAPI wxAPI = WXAPIFactory.createWXAPI(AppEnvironment.getInstance().getApplication(), appId);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName =  WxConfig.MINI_PROGRAM_ID; // 小程序原始id
        String path = WxConfig.MINI_PROGRAM_PATH;//拉起小程序页面的路径
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        wxAPI.sendReq(req);
    }

    /**
     * 分享单张图片到微信会话
     */
    public static void shareImageToSession(Context context, Bitmap img){
        if(!isWechatInstalled(context)){
            return;
        }
        sendImage(context, img, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * 分享单张图片到朋友圈
     */
    public static void shareImageToTimeline(Context context, Bitmap img){
        if(!isWechatInstalled(context)){
            return;
        }
        sendImage(context, img, SendMessageToWX.Req.WXSceneTimeline);
    }

    private static void sendImage(Context context, Bitmap img, int scene){
        IWXAPI wxAPI = WXAPIFactory.createWXAPI(context, WxConfig.APP_ID,true);
        // The launcher logo is decoded first and replaced when img is given, so a null img shares
        // that logo.
        Bitmap bm = BitmapFactory.decodeResource(context.getResources(), DrawableRes.logo_activity_launching_bac);
        if(img != null){
            bm = img;
        }
        // The full image is shared unchanged; only the thumbnail below is shrunk.
        WXImageObject imageObject = new WXImageObject(bm);
        // 缩略图压缩到32K以内
        Bitmap shareBitmap = DensityUtils.compressToLimit(bm, 32 * 1024);

        WXMediaMessage mxMsg = new WXMediaMessage(imageObject);
        mxMsg.setThumbImage(shareBitmap);


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("img");
        req.message = mxMsg;
        req.scene = scene;
        wxAPI.sendReq(req);
    }

    /**
     * 分享小程序到微信会话
     */
    public static void shareMiniProgram(Context context,
                                        String wxUrl,
                                        String originalId,
                                        String path,
                                        String title,
                                        String desc,
                                        Bitmap thumb,
                                        String version){

        IWXAPI wxAPI = WXAPIFactory.createWXAPI(context, WxConfig.APP_ID,true);

        WXMiniProgramObject wxMiniProgramObject=new WXMiniProgramObject();
        // An empty wxUrl is replaced by a fixed fallback page.
        wxMiniProgramObject.webpageUrl = wxUrl.isEmpty() ? "http://mobile.company.example/activity/mlink_upgrade/goToJumpPage?mlinkId=354439" : wxUrl;

        // Any other version value, null included, falls through to the release type.
        if ("trial".equals(version)) {
            wxMiniProgramObject.miniprogramType = 2;// 体验版
        } else if ("develop".equals(version)) {
            wxMiniProgramObject.miniprogramType = 1;  // 开发版
        } else {
            wxMiniProgramObject.miniprogramType = 0;// 正式版
        }
        wxMiniProgramObject.userName=originalId ;// 小程序ID
        wxMiniProgramObject.path= path;   //小程序页面路径
        WXMediaMessage msg=new WXMediaMessage(wxMiniProgramObject);
        msg.title=title;
        msg.description=desc;

        Bitmap bm = thumb;
        if(thumb == null) {
            bm = BitmapFactory.decodeResource(context.getResources(), DrawableRes.logo_activity_launching_bac);
        }
        Bitmap scaled  = DensityUtils.compressToLimit(bm, 32 * 1024);//小程序消息封面图片

        ByteArrayOutputStream baos=new ByteArrayOutputStream();
        // The cover is stored as PNG bytes in thumbData; PNG ignores the quality argument, so the
        // byte count depends on what compressToLimit returns.
        scaled.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes=baos.toByteArray();
        msg.thumbData=bytes;

        SendMessageToWX.Req req=new SendMessageToWX.Req();
        req.transaction = buildTransactionId("miniProgram");
        req.message=msg;
        req.scene=SendMessageToWX.Req.WXSceneSession;
        wxAPI.sendReq(req);

    }


    public static void shareWebpageToSession(Context context,String title,String content,String wxUrl,Bitmap shareIcon){
        if(!isWechatInstalled(context)){
            return;
        }
        // Session shares replace a blank content (null, empty or spaces only) with the slogan but
        // pass the title through unchanged.
        if(shareIcon == null) {
            shareIcon = drawableToBitmap(ResourcesCompat.getDrawable(context.getResources(), DrawableIds.ic_zenvetia_logo, null));
        }
        sendWebpage(context,
                title,
                TextUtils.isEmpty(content) || content.trim().length() == 0
                        ? context.getString(StringResources.core_zenvetia_slogan) : content,
                TextUtils.isEmpty(wxUrl) ? "http://www.company.example/" : wxUrl,
                shareIcon,
                SendMessageToWX.Req.WXSceneSession
        );
    }

    public static void shareWebpageToTimeline(Context context,String title,String content,String wxUrl,Bitmap shareIcon){
        if(!isWechatInstalled(context)){
            return;
        }
        if(shareIcon == null) {
            shareIcon = drawableToBitmap(ResourcesCompat.getDrawable(context.getResources(), DrawableIds.ic_zenvetia_logo, null));
        }
        // Timeline shares fall back on the title instead. Here a title of only spaces counts as
        // set, because TextUtils.isEmpty does not trim, and content is passed as given.
        sendWebpage(context,
                TextUtils.isEmpty(title) ? context.getString(StringResources.core_zenvetia_slogan) : title,
                content,
                TextUtils.isEmpty(wxUrl) ? "http://www.company.example/" : wxUrl,
                shareIcon,
                SendMessageToWX.Req.WXSceneTimeline
        );
    }

    public static void shareWebpageWithTitleFallback(Context context, String title, String content, String wxUrl, Bitmap shareIcon) {
        if (!isWechatInstalled(context)) {
            return;
        }
        Bitmap resolvedIcon = shareIcon;
        if (resolvedIcon == null) {
            resolvedIcon = drawableToBitmap(ResourcesCompat.getDrawable(
                    context.getResources(),
                    DrawableIds.ic_zenvetia_logo,
                    null
            ));
        }
        String resolvedContent = TextUtils.isEmpty(content) || content.trim().length() == 0
                ? context.getString(StringResources.core_zenvetia_slogan)
                : content;
        String resolvedTitle;
        // The title falls back to content, then to the slogan. Example: title "  " and content
        // "Hi" give title and description "Hi"; with both null the slogan fills both.
        if (title != null && title.trim().length() != 0) {
            resolvedTitle = title;
        } else if (!TextUtils.isEmpty(content) && content.trim().length() != 0) {
            resolvedTitle = content;
        } else {
            resolvedTitle = context.getString(StringResources.core_zenvetia_slogan);
        }
        sendWebpage(context,
                resolvedTitle,
                resolvedContent,
                TextUtils.isEmpty(wxUrl) ? "http://www.company.example/" : wxUrl,
                resolvedIcon,
                SendMessageToWX.Req.WXSceneTimeline
        );
    }

    /**
     * Lower-level sender that neither checks for WeChat nor fills in defaults, so callers pass the
     * final text, link and scene. A null icon sends no thumbnail.
     */
    public static void sendWebpage(Context context,
                                        String title,
                                        String content,
                                        String wxUrl,
                                        Bitmap shareIcon,
                                        int type){
        //分享图片不宜大于32K
        IWXAPI wxAPI = WXAPIFactory.createWXAPI(context, WxConfig.APP_ID,true);

        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = wxUrl;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = title;
        msg.description = content;
        if(shareIcon != null) {
            Bitmap shareBitmap  = DensityUtils.compressToLimit(shareIcon, 32 * 1024);
            msg.setThumbImage(shareBitmap);
        }
        SendMessageToWX.Req req=new SendMessageToWX.Req();
        req.transaction = buildTransactionId("webpage");
        req.message=msg;
        // type is a SendMessageToWX.Req scene constant such as WXSceneSession or WXSceneTimeline.
        req.scene=type;
        wxAPI.sendReq(req);
    }
}
