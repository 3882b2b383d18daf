/*
 * Holds a 12-hour clock time as hours and minutes. It prints both parts as two digits, and adding
 * minutes returns a new instance.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class ClockTime implements Displayable, Labeled {

    private long hours;

    private long minutes;

    public ClockTime(long hours, long minutes) {
        this.hours = hours;
        this.minutes = minutes;
    }

    private String padTwoDigits(long value) {

        // Pads single digits only: 5 gives "05" and 12 gives "12".
        return value < 10 ? "0" + Long.toString(value) : Long.toString(value);

    }

    private String formatHours() {
        return padTwoDigits(hours);
    }

    private String formatMinutes() {
        return padTwoDigits(minutes);
    }

    public long getHours() {
        return hours;
    }

    /**
     * Each full 60 minutes moves into the hours, and an hour past 12 wraps to 1. For 11:50 plus
     * 75, the minutes become 125, then 12:65, then 13:05, which wraps to 01:05. A negative amount
     * is added without borrowing from the hours.
     */
    public ClockTime addMinutes(long numMinutes) {
        long hours = this.hours;
        long minutes = this.minutes + numMinutes;

        while (minutes >= 60) {
            hours += 1;
            minutes -= 60;
            if (hours > 12) {
                hours = hours - 12;
            }
        }

        return new ClockTime(hours, minutes);
    }

    public String describe(Context context) {
        return toString();
    }

    public String getLabel(Context context) {
        return toString();
    }

    public long getMinutes() {
        return minutes;
    }

    public String toString() {
        return formatHours() + ":" + formatMinutes();
    }
}
