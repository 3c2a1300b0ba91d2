/*
 * Static helpers that put course reminders into the device calendar through the CalendarContract
 * content provider, and remove them again. A local calendar is looked up by name and account type
 * and created if it is absent. An event is then inserted into it, with an alert reminder at the
 * event's start. Event titles and descriptions come from two private builders. removeEvent
 * rebuilds the same strings to find and delete matching events, so adding and removing must keep
 * using those builders. Provider failures are caught, printed and turned into sentinel return
 * values instead of being thrown.
 */
package com.zenvetia.course.util;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.AppEnvironment;
import com.zenvetia.course.CourseResourceIds;

import java.util.TimeZone;

public class CalendarUtils {

    /**
     * These four values are set once in the static block. queryCalendarId matches only
     * calendarName and accountType, so changing either one changes which calendar is found or
     * created.
     */
    private static String calendarName;
    private static String accountName;
    private static String accountType;
    private static String calendarDisplayName;

    static {
        // The static block reads strings through AppEnvironment's application, so that application
        // must already be available when this class is first used.
        calendarName = AppEnvironment.getInstance().getApplication().getString(CourseResourceIds.core_zenvetia);
        accountName = AppEnvironment.getInstance().getApplication().getString(CourseResourceIds.core_zenvetia);
        // ACCOUNT_TYPE_LOCAL marks a calendar that lives only on the device and has no sync
        // account behind it.
        accountType = CalendarContract.ACCOUNT_TYPE_LOCAL;
        calendarDisplayName = AppEnvironment.getInstance().getApplication().getString(CourseResourceIds.core_zenvetia);
    }

    /**
     * 添加本地日历
     * @param contentResolver ContentResolver
     * @return 日历id
     */
    public static long createLocalCalendar(ContentResolver contentResolver){
        // Stays -1 when the insert returns no URI or any of the caught exceptions occurs.
        long calID = -1;
        try {
            ContentValues value = new ContentValues();
            value.put(CalendarContract.Calendars.NAME, calendarName); //日历名字
            value.put(CalendarContract.Calendars.ACCOUNT_NAME, accountName);
            value.put(CalendarContract.Calendars.ACCOUNT_TYPE, accountType); //日历类型
            value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, calendarDisplayName); //日历在账户里显示的名称
            value.put(CalendarContract.Calendars.VISIBLE, 1); // 是否可见
            value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
            value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
            value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
            value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
            value.put(CalendarContract.Calendars.OWNER_ACCOUNT, accountName);
            value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

            // The provider accepts inserts into Calendars only from a sync adapter, so the URI
            // carries CALLER_IS_SYNCADAPTER plus the account name and type, and these must match
            // the values above.
            Uri calendarUri = contentResolver.insert(CalendarContract.Calendars.CONTENT_URI.buildUpon()
                    .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                    .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
                    .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, accountType)
                    .build(), value);
            // parseId reads the trailing numeric path segment; for example, a URI ending in
            // /calendars/7 gives 7.
            calID = calendarUri == null ? -1 : ContentUris.parseId(calendarUri);
        } catch (SQLiteException | NullPointerException | NumberFormatException | SecurityException e){
            e.printStackTrace();
        }

        return calID;
    }

    /**
     * 插入事件
     * @param contentResolver ContentResolver
     * @param calID            日历id
     * @param fromTime         事件开始时间
     * @param endTime          事件结束时间
     * @param title            事件标题
     * @param desc              说明
     * @return 添加事件的id（用于插入提醒）
     */
    public static long insertEvent(ContentResolver contentResolver, long calID, long fromTime, long endTime, String title, String desc) {
        // Failure here returns 0 rather than -1, so callers test for a result greater than 0.
        try {
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.DTSTART, fromTime);
            values.put(CalendarContract.Events.DTEND, endTime);
            values.put(CalendarContract.Events.TITLE, title);
            values.put(CalendarContract.Events.DESCRIPTION, desc);
            values.put(CalendarContract.Events.CALENDAR_ID, calID);
            // HAS_ALARM tells the provider that the event has reminders; addEventWithReminder adds
            // the reminder after this insert.
            values.put(CalendarContract.Events.HAS_ALARM,1);
            // The provider requires a time zone for events that are not all-day, so the device
            // default is used.
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri newEvent = contentResolver.insert(CalendarContract.Events.CONTENT_URI, values);
            // The last path segment of the new event URI is its id; a non-numeric segment throws
            // NumberFormatException, which is caught and turns into 0.
            return newEvent == null ? 0 : Long.parseLong(newEvent.getLastPathSegment());
        } catch (SQLiteException | NullPointerException | NumberFormatException | SecurityException e){
            e.printStackTrace();
            return 0;
        }

    }

    /**
     *  插入事件和提醒
     * @param contentResolver ContentResolver
     * @param fromTime 开始时间
     * @param endTime 结束时间
     * @param title 标题
     * @param desc 描述
     * @return eventId
     */
    public static long addEventWithReminder(ContentResolver contentResolver, long fromTime, long endTime, String title, String desc){
        // The result is -1 when no calendar can be found or made, 0 when the event insert fails,
        // and otherwise the new event id.
        long eventId = -1;
        try {
            long calId = queryCalendarId(contentResolver);
            // A non-positive id means no matching calendar exists, so one is created, with a
            // second attempt before giving up with -1.
            if (calId <= 0) {
                calId = createLocalCalendar(contentResolver);
                if (calId <= 0) {
                    calId = CalendarUtils.createLocalCalendar(contentResolver);
                    if (calId <= 0) return -1;
                }
            }
            eventId = insertEvent(contentResolver, calId, fromTime, endTime, title, desc);
            if (eventId > 0) {
                // A 0-minute reminder alerts at the event start. Its boolean result is ignored, so
                // the event id is returned even if the reminder insert fails.
                insertReminder(contentResolver, eventId, 0);
            }
        } catch (SQLiteException | NullPointerException | NumberFormatException | SecurityException e){
            e.printStackTrace();
        }

        return eventId;
    }

    /**
     * 添加提醒
     * @param contentResolver ContentResolver
     * @param eventId 事件id
     * @param minutes 提前时间
     * @return 是否添加成功
     */
    @SuppressWarnings("all")
    public static boolean insertReminder(ContentResolver contentResolver, long eventId ,int minutes){
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Reminders.EVENT_ID, eventId);
        // minutes is how long before the event start the alert fires; METHOD_ALERT asks for an
        // on-device alert.
        values.put(CalendarContract.Reminders.MINUTES, minutes);         // 提前前多长时间有提醒
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        try {
            Uri uri = contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, values);
            if(uri != null){
                return true;
            }
        } catch (SQLiteException | NullPointerException | NumberFormatException | SecurityException e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @param contentResolver ContentResolver
     * @param startTime start time
     * @param endTime end time
     * @param desc desc
     * @param link link
     */
    public static long addEventWithLink(ContentResolver contentResolver, long startTime, long endTime, String desc,  String link){
        // The desc argument becomes part of the event title and the link becomes the event
        // description, the same mapping removeEvent uses.
        return addEventWithReminder(contentResolver, startTime, endTime, buildEventTitle(desc), buildLinkDescription(link));
    }

    private static String buildLinkDescription(String link)
    {
        StringBuilder linkBuilder = new StringBuilder();
        linkBuilder.append("点击链接，开始上课{");
        // A null or empty link is replaced by a fixed default link, so events added and removed
        // with an empty link both match that same description text.
        linkBuilder.append(TextUtils.isEmpty(link) ? "http://mobile.course.example/activity/mlink_upgrade/goToJumpPage?mlinkId=66770" : link)
                .append("} ，每次打开你都能获得大量知识，日积月累的知识，会大大你的工作能力！分分钟用能力赚更多钱！");
        return linkBuilder.toString();
    }

    private static String buildEventTitle(String desc)
    {
        StringBuilder titleBuilder = new StringBuilder();
        // The title is the open_class resource string, then desc (empty when null or empty), then
        // the trailing text; for desc "Java" it reads open_class + "Java 开课了".
        titleBuilder.append(AppEnvironment.getInstance().getApplication().getString(CourseResourceIds.open_class))
                .append(!TextUtils.isEmpty(desc) ? desc : "").append(" 开课了");
        return titleBuilder.toString();
    }

    public static void reportClick(Context context, String link) {
        // Only an Application context is accepted. Any other context throws
        // IllegalArgumentException, which this method does not catch.
        if (!(context instanceof Application)) {
            throw new IllegalArgumentException("context not a application context");
        }
        JsonPostBuilder postBuilder = Http.newParamBuilder();
        postBuilder.setUrl(ApiUrls.REPORT_CLICK_URL);
        postBuilder.putValue("userId", AccountUtils.getUserIdOrVisitId(context));
        postBuilder.putValue("id", link);
        postBuilder.setDeviceInfo(context);

        // execute is given null, so no callback handles the report's result.
        postBuilder.build().execute(null);
    }

    public static boolean removeEvent(ContentResolver contentResolver, String desc, String link) {
        // Deletion matches exact title and description strings, so it finds only events added
        // through addEventWithLink with the same desc and link.
        return deleteEventsByTitle(contentResolver, buildEventTitle(desc), buildLinkDescription(link));
    }

    /**
     * 查询日历的id
     * @param cr ContentResolver
     * @return 日历Id
     */
    public static int queryCalendarId(ContentResolver cr){

        String[] projection = new String[] { CalendarContract.Calendars.NAME, CalendarContract.Calendars._ID };
        // The name and account type are bound through ? placeholders from selectionArgs, in the
        // same order.
        String selection = "(("+ CalendarContract.Calendars.NAME+ " = ?)AND ("+CalendarContract.Calendars.ACCOUNT_TYPE+" = ?))";
        String[] selectionArgs = new String[] { calendarName, accountType};
        // 查询日历是否注册
        Cursor userCursor = null;
        try {
            userCursor = cr.query(CalendarContract.Calendars.CONTENT_URI, projection, selection, selectionArgs, null);
            if(userCursor == null){
                return -1;
            }
            int count = userCursor.getCount();
            if (count <= 0) {
                return -1;
            }
            // When several calendars share the name, the first row in cursor order is used; _ID is
            // in the projection, so its column index is valid.
            userCursor.moveToFirst();
            return userCursor.getInt(userCursor.getColumnIndex(CalendarContract.Calendars._ID));
        } catch (SQLiteException | NullPointerException | NumberFormatException | SecurityException e){
            e.printStackTrace();
            return -1;
        } finally {
            if (userCursor != null) {
                userCursor.close();
            }
        }
    }

    /**
     * 通过title和description删除事件
     * @param cr ContentResolver
     * @param title 事件title
     */
    public static boolean deleteEventsByTitle(ContentResolver cr, String title, String description) {
        Cursor userCursor = null;
        try {
            Uri uri = CalendarContract.Events.CONTENT_URI;
            String[] projection = new String[]{"_id"};
            // The raw column names match Events.DESCRIPTION and Events.TITLE, and the arguments
            // follow the placeholder order: description first, then title.
            String selection = "((description = ? )AND (title = ?))";
            userCursor = cr.query(uri, projection, selection, new String[]{description, title}, null);
            if (userCursor == null || userCursor.getCount() == 0) {
                return false;
            }
            // Each matching row is deleted through its own id URI. The delete counts are ignored,
            // so true means only that at least one event matched.
            while (userCursor.moveToNext()){
                cr.delete(ContentUris.withAppendedId(uri,userCursor.getLong(userCursor.getColumnIndex("_id"))), null, null);
            }
            return true;
        } catch (SQLiteException | NullPointerException | NumberFormatException | SecurityException e){
            e.printStackTrace();
        } finally {
            if (userCursor != null) {
                userCursor.close();
            }
        }
        // Reached only after one of the caught exceptions.
        return false;
    }
}
