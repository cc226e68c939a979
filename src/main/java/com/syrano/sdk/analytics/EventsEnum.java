/*
 * Names the analytics events sent through FlurryHelper. Each constant carries its event string, in
 * which the screen name is followed by " - " and the action, as in "ScanPage - ScanRequest".
 */
package com.syrano.sdk.analytics;

public enum EventsEnum {
    //Scan Page
    ON_SCAN_PAGE("ScanPage"),
    SCAN_REQUEST("ScanPage - ScanRequest"),
    SHOW_MENU("ScanPage - Menu"),
    HIDE_MENU("ScanPage - HideMenu"),
    TUTORIAL_PRESSED("ScanPage - Menu - TutorialPressed"),
    ABOUT_PRESSED("ScanPage - Menu - AboutPressed"),
    //History Page
    ON_HISTORY_PAGE("HistoryPage"),
    TAB_CHANGED("HistoryPage - TabChanged"),
    DELETE_PRESSED("HistoryPage - DeleteButtonPressed"),
    ACCEPT_DELETE_ROW("HistoryPage - DidDeleteRow"),
    //Tutorial Page
    ON_TUTORIAL_PAGE("TutorialPage"),
    //About Page
    ON_ABOUT_PAGE("AboutPage"),
    //Result Page
    ON_RESULT_PAGE("ResultPage"),
    ACTION_PRESSED("ResultPage - ActionPressed"),
    ADD_FAVORITES_PRESSED("ResultPage - AddToFavorites"),
    REMOVE_FAVORITES_PRESSED("ResultPage - RemovedFromFavorites");

    private String value;

    private EventsEnum(String value) {
        this.value = value;
    }

    /**
     * LogEventTools passes this string to FlurryHelper as the event id.
     */
    public String getValue() {
        return value;
    }
}
