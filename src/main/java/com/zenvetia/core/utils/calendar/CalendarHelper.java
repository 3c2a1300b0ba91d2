/*
 * Keeps one app-owned local calendar in the Android calendar provider, adds events with an alert
 * to it, and looks up events already written. addEvent is the main path: queryCalendarId finds the
 * calendar by name and account type, insertCalendar creates it when none is found, insertEvent
 * writes the event row, and addReminder attaches an alert at the event's start. All methods share
 * the static name and account values, so lookup and creation refer to the same calendar row.
 * Provider errors are caught and turned into sentinel returns (-1, 0 or false) rather than thrown
 * to the caller.
 */
package com.zenvetia.core.utils.calendar;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import com.zenvetia.core.StringResources;
import com.zenvetia.core.utils.AppContextHolder;

import java.util.TimeZone;

public class CalendarHelper {

    /**
     * These static fields read the app's string resource when the class is first loaded, so the
     * application in AppContextHolder must already be available before any method here is called.
     */
    private static String calendarName = AppContextHolder.getInstance().getApplication().getString(StringResources.core_zenvetia);
    private static String accountName = AppContextHolder.getInstance().getApplication().getString(StringResources.core_zenvetia);
    /**
     * A local account type, combined with the sync-adapter query parameters in insertCalendar,
     * lets the calendar exist without a synced account on the device.
     */
    private static String accountType = "LOCAL";
    private static String displayName = AppContextHolder.getInstance().getApplication().getString(StringResources.core_zenvetia);

    /**
     * Creates the app's calendar row and returns its provider id, or -1 when the insert returns no
     * Uri or throws one of the caught exceptions.
     */
    public static long insertCalendar(ContentResolver contentResolver) {
        long id = -1;
        try {
            ContentValues values = new ContentValues();

            values.put(CalendarContract.Calendars.NAME, calendarName);

            values.put(CalendarContract.Calendars.ACCOUNT_NAME, accountName);

            values.put(CalendarContract.Calendars.ACCOUNT_TYPE, accountType);

            values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, displayName);

            values.put(CalendarContract.Calendars.VISIBLE, 1);

            values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);

            values.put(
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                CalendarContract.Calendars.CAL_ACCESS_OWNER);

            values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);

            values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());

            values.put(CalendarContract.Calendars.OWNER_ACCOUNT, accountName);

            values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

            Uri calendarUri = CalendarContract.Calendars.CONTENT_URI;
            // Calendar rows can only be inserted by a caller acting as a sync adapter, and the
            // account name and type given in the query must match those in the values.
            calendarUri =
                calendarUri
                    .buildUpon()
                    .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                    .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
                    .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, accountType)
                    .build();
            Uri result = contentResolver.insert(calendarUri, values);
            // parseId reads the numeric id at the end of the returned row Uri.
            id = result == null ? -1 : ContentUris.parseId(result);
        } catch (SQLiteException | SecurityException | NullPointerException | IllegalArgumentException e) {
            e.printStackTrace();
            return -1;
        }
        return id;
    }

    /**
     * Unlike the other methods, a failed insert returns 0 here rather than -1; addEvent's eventId
     * > 0 check treats both as failure.
     */
    public static long insertEvent(ContentResolver contentResolver, long calendarId, long dtstart, long dtend, String title, String description) {
        long eventId;
        try {
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.DTSTART, dtstart);
            values.put(CalendarContract.Events.DTEND, dtend);
            values.put(CalendarContract.Events.TITLE, title);
            values.put(CalendarContract.Events.DESCRIPTION, description);
            values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            values.put(CalendarContract.Events.HAS_ALARM, 1);
            // The provider requires an event time zone for events that are not all-day, so the
            // device default is stored.
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());

            Uri result = contentResolver.insert(CalendarContract.Events.CONTENT_URI, values);
            if (result == null) {
                return 0;
            }
            // The id is parsed from the last segment of the returned Uri, which for an event row
            // is its numeric id.
            eventId = Long.parseLong(result.getLastPathSegment());
        } catch (SQLiteException | SecurityException | NullPointerException | IllegalArgumentException e) {
            e.printStackTrace();
            return 0;
        }
        return eventId;
    }

    /**
     * dtstart and dtend are passed straight to the provider as millisecond times. Returns the new
     * event id, -1 if no calendar could be found or created, or 0 if the event insert itself
     * failed.
     */
    public static long addEvent(ContentResolver contentResolver, long dtstart, long dtend, String title, String description) {
        try {
            long calendarId = queryCalendarId(contentResolver);
            // A value of -1 from queryCalendarId means no matching calendar, so one is created;
            // the creation is attempted up to two times before giving up with -1.
            if (calendarId <= 0) {
                calendarId = insertCalendar(contentResolver);
                if (calendarId <= 0) {
                    calendarId = insertCalendar(contentResolver);
                    if (calendarId <= 0)
                        return -1;
                }
            }

            long eventId = insertEvent(contentResolver, calendarId, dtstart, dtend, title, description);
            // A 0-minute reminder fires at the event start; whether the reminder insert succeeds
            // does not change the returned event id.
            if (eventId > 0)
                addReminder(contentResolver, eventId, 0);

            return eventId;
        } catch (SQLiteException | SecurityException | NullPointerException | IllegalArgumentException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Adds an alert reminder the given number of minutes before the event and returns true only
     * when the provider returns a Uri for the new row.
     */
    public static boolean addReminder(ContentResolver contentResolver, long eventId, int minutes) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Reminders.EVENT_ID, eventId);
        values.put(CalendarContract.Reminders.MINUTES, minutes);
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

        try {
            Uri uri = contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, values);
            if (uri != null)
                return true;
        } catch (SQLiteException | SecurityException | NullPointerException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Matches on both NAME and ACCOUNT_TYPE, so the calendar created by insertCalendar is found
     * but a same-named calendar of another account type is not. Returns the row id, or -1 for no
     * match, a null cursor or a caught exception.
     */
    public static int queryCalendarId(ContentResolver contentResolver) {
        Cursor cursor = null;
        try {
            String selection = "((" + CalendarContract.Calendars.NAME
                + " = ?)AND ("
                + CalendarContract.Calendars.ACCOUNT_TYPE
                + " = ?))";
            // The two arguments bind in order to the two ? placeholders in the selection above.
            String[] selectionArgs = new String[]{ calendarName, accountType};
            String[] prj = { CalendarContract.Calendars.NAME, CalendarContract.Calendars._ID };
            cursor = contentResolver.query(CalendarContract.Calendars.CONTENT_URI, prj, selection, selectionArgs, null);

            if (cursor == null)
                return -1;

            // With several matches the first row is used; no sort order is given, so which one
            // comes first is left to the provider.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            }
        } catch (SQLiteException | SecurityException | NullPointerException | IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally also covers the early returns inside the try block.
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }

    public static boolean hasEvent(ContentResolver contentResolver, String title, String description) {
        // queryEventId returns -1 for no match, so any real id counts as found.
        return queryEventId(contentResolver, title, description) > -1;
    }

    public static boolean hasEventAt(ContentResolver contentResolver, String title, String description, long start, long end) {
        return queryEventIdAt(contentResolver, title, description, start, end) > -1;
    }

    /**
     * Finds an event whose description and title both match exactly and returns the first row's
     * id. A failed query also returns -1, the same as no match, because the exception is
     * swallowed.
     */
    public static long queryEventId(ContentResolver contentResolver, String title, String description) {
        Uri uri = CalendarContract.Events.CONTENT_URI;
        Cursor cursor = null;

        try {
            String[] projection = new String[] {CalendarContract.Events._ID};
            String selection = "((" + CalendarContract.Events.DESCRIPTION + " = ? )AND (" + CalendarContract.Events.TITLE + " = ?))";
            // Description comes first because it is the first placeholder in the selection string.
            String[] selectionArgs = new String[]{description, title};
            cursor = contentResolver.query(uri, projection, selection, selectionArgs, null);
            if (cursor == null) {
                return -1;
            }
            long eventId;

            if (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndex(CalendarContract.Events._ID));
                eventId = id;
            } else {
                return -1;
            }
            return eventId;
        } catch (SQLiteException | SecurityException | NullPointerException | IllegalArgumentException e) {
            return -1;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Same lookup as queryEventId, narrowed to events whose start and end equal the given values
     * exactly. For example start 1000 and end 2000 bind as the strings "1000" and "2000", so an
     * event one millisecond off is not matched.
     */
    public static long queryEventIdAt(ContentResolver contentResolver, String title, String description, long start, long end) {
        Uri uri = CalendarContract.Events.CONTENT_URI;
        Cursor cursor = null;

        try {
            String[] projection = new String[] {CalendarContract.Events._ID};
            String selection = "((" + CalendarContract.Events.DESCRIPTION + " = ? )AND (" + CalendarContract.Events.TITLE + " = ?)" + "AND (" + CalendarContract.Events.DTSTART + " = ?)" + "AND (" + CalendarContract.Events.DTEND + " = ?))";
            // The four arguments follow the placeholder order: description, title, DTSTART, DTEND.
            String[] selectionArgs = new String[]{description, title, String.valueOf(start), String.valueOf(end)};
            cursor = contentResolver.query(uri, projection, selection, selectionArgs, null);
            if (cursor == null) {
                return -1;
            }
            long eventId;

            if (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndex(CalendarContract.Events._ID));
                eventId = id;
            } else {
                return -1;
            }
            return eventId;
        } catch (SQLiteException | SecurityException | NullPointerException | IllegalArgumentException e) {
            return -1;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
