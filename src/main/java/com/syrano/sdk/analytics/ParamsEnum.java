/*
 * Parameter keys for analytics events; getValue gives the key string that LogEventTools places in
 * its maps.
 */
package com.syrano.sdk.analytics;

public enum ParamsEnum {
    STATUS("status"),
    SELECT_ROW("didSelectRow"),
    TAB("tab"),
    CURRENT_PAGE("currentPage"),
    EXIT_TYPE("exitType"),
    DELETE_TYPE("deleteType"),
    TYPE("type"),
    ORDER("order"),
    TOTAL_ACTIONS("actionsCount"),
    AVG_ORDER("averageOrderValue");

    private String value;

    private ParamsEnum (String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
