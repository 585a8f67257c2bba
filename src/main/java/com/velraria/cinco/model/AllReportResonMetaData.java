/*
 * Pairs a report-reason id with its title. The only constructor needs both values, and the setters
 * can replace either one later.
 */
package com.velraria.cinco.model;

public class AllReportResonMetaData {

    /**
     * These fields are package-private, so other classes in this package can read and write them
     * without going through the accessors.
     */
    String REPORT_REASON_ID;
    String REASON_TITLE;



    public String getREPORT_REASON_ID() {
        return REPORT_REASON_ID;
    }

    public void setREPORT_REASON_ID(String rEPORT_REASON_ID) {
        REPORT_REASON_ID = rEPORT_REASON_ID;
    }

    public String getREASON_TITLE() {
        return REASON_TITLE;
    }

    public void setREASON_TITLE(String rEASON_TITLE) {
        REASON_TITLE = rEASON_TITLE;
    }

    public AllReportResonMetaData(String rEPORT_REASON_ID, String rEASON_TITLE) {
        REPORT_REASON_ID = rEPORT_REASON_ID;
        REASON_TITLE = rEASON_TITLE;
    }
}
