/*
 * One row of a sectioned reminder list. A row is either a header carrying its title, or a
 * RemindEvent with first and last flags set by the caller. isHeader tells the two kinds apart.
 */
package com.quarevex.purecalendar.remind.model;

public class RemindItem {

    private boolean isHeader;
    private String header;

    private RemindEvent event;
    private boolean isLast;
    private boolean isFirst;

    /**
     * Leaves event null and both position flags false.
     */
    public RemindItem(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    /**
     * Leaves isHeader false and header null. Note the argument order: isLast comes before isFirst.
     */
    public RemindItem(RemindEvent event, boolean isLast, boolean isFirst) {
        this.event = event;
        this.isLast = isLast;
        this.isFirst = isFirst;
    }

    public String getHeader() {
        return header;
    }

    public RemindEvent getEvent() {
        return event;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public boolean isLast() {
        return isLast;
    }

    @Override
    public String toString() {
        // A null event prints as an empty string instead of failing.
        return "RemindItem{" +
                "isHeader=" + isHeader +
                ", header='" + header + '\'' +
                ", mything=" + (event == null? "" : event.toString()) +
                ", isLast=" + isLast +
                ", isFirst=" + isFirst +
                '}';
    }
}
