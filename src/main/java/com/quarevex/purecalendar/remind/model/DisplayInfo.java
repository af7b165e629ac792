/*
 * Five public text fields of one displayed entry, with no behaviour.
 */
package com.quarevex.purecalendar.remind.model;

public class DisplayInfo {
    public String label;
    public String value;
    public String hint;
    public String note;
    public String extra;
}
