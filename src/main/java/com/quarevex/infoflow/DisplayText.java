/*
 * Wraps a string so that toString() returns it as given.
 */
package com.quarevex.infoflow;

public class DisplayText {
    String text;

    public DisplayText(String text, int i) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
