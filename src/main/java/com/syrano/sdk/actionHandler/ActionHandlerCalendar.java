package com.syrano.sdk.actionHandler;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;
import android.util.Log;

import com.syrano.sdk.core.model.classes.ImageScanAction;
import com.syrano.sdk.core.utils.Tools;

import java.util.Date;

/**
 * Handler used to process calendar actions.
 */

public class ActionHandlerCalendar extends ActionHandler {

    /**
     * TAG used in ActionHandlerCalendar logs
     */
    private static final String LOG_TAG = "ActionHandlerCalendar";

    /**
     * Title property for calendar event
     */
    private String title;
    
    /**
     * Location property for calendar event
     */
    private String location;
    
    /**
     * BeginTime property for calendar event
     */
    private Date beginTime;
    
    /**
     * EndTime property for calendar event
     */
    private Date endTime;
    
    /**
     * Guests properti for calendar event
     */
    private String guests;
    
    /**
     * Recurrence properti for calendar event
     */
    private String recurrence;

    /**
     * Recurrence value meaning the event does not repeat
     */
    private static final String RECURRENCE_NEVER = "NEVER";

    /**
     * Recurrence from server
     */
    private static final String[] RECURRENCE_FROM_SERVER = {"DAILY", "WEEKLY", "WEEKLYWITHINTERVALOF2", "MONTHLY", "YEARLY"};

    /**
     * Recurrence rule set like the value from RFC5545 (Internet Calendaring and Scheduling Core Object Specification (iCalendar))
     */
    private static final String[] RECURRENCE_RULES = {"FREQ=DAILY", "FREQ=WEEKLY", "FREQ=WEEKLY;INTERVAL=2", "FREQ=MONTHLY", "FREQ=YEARLY"};

    /**
     * Instanciate a new ActionCalendar
     * @param activity activity from where the ActionHandler will be launched
     * Must be retrieved from the UI
     * @param action The ScanAction object containing data (URL for example)
     * @param actionHandlerListener The action handler listener notified when the action has failed
     */
    public ActionHandlerCalendar(Activity activity, ImageScanAction action, ActionHandlerListener actionHandlerListener) {
        super(activity, action, actionHandlerListener);
        this.title = action.getCalendarTitle();
        this.location = action.getCalendarLocation();
        this.beginTime = action.getCalendarBeginTime();
        this.endTime = action.getCalendarEndTime();
        this.guests = action.getCalendarGuests();
        this.recurrence = action.getCalendarRecurrence();
    }

    @Override
    public void doAction() {

        //Launch Calendar application
        Intent calendarIntent = new Intent(Intent.ACTION_EDIT);
        // This MIME type with ACTION_EDIT asks the calendar app to open a prefilled new-event
        // editor.
        calendarIntent.setType("vnd.android.cursor.item/event");

        // Adds the begin time
        if (beginTime != null) {
            // Date.getTime gives milliseconds since the epoch, the unit the calendar extras
            // expect.
            calendarIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.getTime());
        }

        // Adds the end time
        if (endTime != null) {
            calendarIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.getTime());
        }

        // Adds the recurence rule
        if(!Tools.isNullOrEmpty(recurrence) && !recurrence.equals(ActionHandlerCalendar.RECURRENCE_NEVER)) {
            // An unknown value maps to an empty string, so an empty RRULE extra is still added in
            // that case.
            calendarIntent.putExtra(Events.RRULE, getRecurrenceRule(recurrence));
        }

        // Adds the title
        if (!Tools.isNullOrEmpty(title)) {
            calendarIntent.putExtra(Events.TITLE, title);
        }

        // Adds the location
        if (!Tools.isNullOrEmpty(location)) {
            calendarIntent.putExtra(Events.EVENT_LOCATION, location);
        }

        // Availability and attendee data are always set, whatever the action holds.
        calendarIntent.putExtra(Events.AVAILABILITY, Events.AVAILABILITY_BUSY);
        calendarIntent.putExtra(Events.HAS_ATTENDEE_DATA, "1");

        // Adds guests
        if (!Tools.isNullOrEmpty(guests)) {
            // Guests are passed as one string, not as an array of addresses.
            calendarIntent.putExtra(Intent.EXTRA_EMAIL, guests);
        }

        try {
            mActivity.startActivity(calendarIntent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            if (mActionHandlerListener != null) {
                mActionHandlerListener.onActionHandlerFailed(activityNotFoundException);
            }
        }
    }

    /**
     * Return the recurrence rule for this event.
     * @param recurrence The recurence got from the backend.
     * @return The recurrence in one of the know recurrence value set, or an empty string if unknown.
     */
    private String getRecurrenceRule(String recurrence) {
        String frequency = "";
        for (int i = 0; i < ActionHandlerCalendar.RECURRENCE_RULES.length; i++) {
            // Lookup is by index, so RECURRENCE_FROM_SERVER and RECURRENCE_RULES must stay the
            // same length and in the same order, e.g. "WEEKLYWITHINTERVALOF2" at index 2 maps to
            // "FREQ=WEEKLY;INTERVAL=2".
            if (ActionHandlerCalendar.RECURRENCE_FROM_SERVER[i].equals(recurrence)) {
                Log.d(LOG_TAG, "Recurrence for event: "+ActionHandlerCalendar.RECURRENCE_FROM_SERVER[i]+" -> "+ActionHandlerCalendar.RECURRENCE_RULES[i]);
                frequency = ActionHandlerCalendar.RECURRENCE_RULES[i];
                break;
            }
        }
        // The match is exact and case-sensitive; "weekly" gives "".
        return frequency;
    }
}
