/*
 * Builds parameter maps from ParamsEnum keys and ValuesEnum values for history and tutorial screen
 * events, and sends them through FlurryHelper. getTypeMap and getTabMap each add one key to the
 * map they are given, or to a new one when passed null. They return that map so the calls can be
 * chained.
 */
package com.syrano.sdk.analytics;

import com.syrano.sdk.core.model.classes.HistoryItem;
import com.syrano.sdk.core.utils.Tools;

import java.util.HashMap;
import java.util.Map;

public class LogEventTools {

    /**
     * item must be non-null, since getTypeMap reads its flags. A plain press logs the type and
     * tab; a confirmed delete adds deleteType=ButtonPressed and logs the row deletion event
     * instead.
     */
    public static void logDeletePressedEvent(HistoryItem item, int tabToShow, boolean isDelete) {
        //type
        Map<String, String> params = getTypeMap(item, null);

        //tab
        params = getTabMap(tabToShow, params);

        if (!isDelete) {
            FlurryHelper.logEvent(EventsEnum.DELETE_PRESSED.getValue(), params);
        } else {
            //type
            params.put(ParamsEnum.DELETE_TYPE.getValue(), ValuesEnum.BUTTON_PRESSED.getValue());

            FlurryHelper.logEvent(EventsEnum.ACCEPT_DELETE_ROW.getValue(), params);
        }
    }

    private static Map<String, String> getTabMap(int tabToShow, Map<String, String> params) {
        // Tab 0 maps to Favorites and tab 1 to Pending; any other number, such as 2 or -1, falls
        // back to Recent.
        String value = ValuesEnum.RECENT.getValue();
        if (params == null) {
            params = new HashMap<>();
        }
        if (tabToShow == 0) {
            value = ValuesEnum.FAVORITES.getValue();
        } else if (tabToShow == 1) {
            value = ValuesEnum.PENDING.getValue();
        }
        params.put(ParamsEnum.TAB.getValue(), value);
        return params;
    }

    private static Map<String, String> getTypeMap(HistoryItem item, Map<String, String> params) {
        if (params == null) {
            params = new HashMap<>();
        }
        // The checks run in order, so an item that is both favorite and pending is typed
        // Favorites. Unknown applies only to a non-favorite, non-pending item with a null or empty
        // image id, and every other item is Enriched.
        String value = ValuesEnum.ENRICHED.getValue();
        if (item.isFavorite()) {
            value = ValuesEnum.FAVORITES.getValue();
        } else if (item.isPending()) {
            value = ValuesEnum.PENDING.getValue();
        } else if (Tools.isNullOrEmpty(item.getImageId())) {
            value = ValuesEnum.UNKNOWN.getValue();
        }
        params.put(ParamsEnum.TYPE.getValue(), value);
        return params;
    }

    public static void endHistoryPage(HistoryItem item, int tabToShow) {
        Map<String, String> params = new HashMap<>();
        // With no selected row only didSelectRow=No is sent; a selected row also adds its type and
        // the current tab.
        if (item == null) {
            //row
            params.put(ParamsEnum.SELECT_ROW.getValue(), ValuesEnum.NO.getValue());

            FlurryHelper.endTimedEvent(EventsEnum.ON_HISTORY_PAGE.getValue(), params);
        } else {
            //row
            params.put(ParamsEnum.SELECT_ROW.getValue(), ValuesEnum.YES.getValue());

            //type
            params = getTypeMap(item, params);

            //tab
            params = getTabMap(tabToShow, params);

            FlurryHelper.endTimedEvent(EventsEnum.ON_HISTORY_PAGE.getValue(), params);
        }
    }

    public static void logTabChanged(int tabNumber) {
        //tab
        Map<String, String> params = getTabMap(tabNumber, null);

        FlurryHelper.logEvent(EventsEnum.TAB_CHANGED.getValue(), params);
    }

    public static void endTutorialPageEvent(int itemSelected, boolean closeButton) {
        // The page index is sent as a decimal string, so 3 becomes "3". The exit type records
        // whether the close button or a gesture ended the tutorial.
        Map<String, String> params = new HashMap<>();

        //page
        params.put(ParamsEnum.CURRENT_PAGE.getValue(), itemSelected + "");

        //exit type
        if (closeButton) {
            params.put(ParamsEnum.EXIT_TYPE.getValue(), ValuesEnum.BUTTON_PRESSED.getValue());
        } else {
            params.put(ParamsEnum.EXIT_TYPE.getValue(), ValuesEnum.EXIT_GESTURE.getValue());
        }

        FlurryHelper.endTimedEvent(EventsEnum.ON_TUTORIAL_PAGE.getValue(), params);
    }
}
