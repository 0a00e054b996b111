// Stand-in for the PDF SDK (not served; its short names as the app calls them): see stubs/README.md.
package com.pdftron.pdf;

import java.util.Calendar;

/** A PDF date: its parts as numbers, the month from 1. All zero until set. */
public class Date {
    private long year;
    private long month;
    private long day;
    private long hour;
    private long minute;
    private long second;

    public Date() {
    }

    Date(Calendar calendar) {
        if (calendar != null) {
            set(calendar);
        }
    }

    private void set(Calendar calendar) {
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        second = calendar.get(Calendar.SECOND);
    }

    Calendar toCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set((int) year, (int) month - 1, (int) day, (int) hour, (int) minute, (int) second);
        return calendar;
    }

    /** Sets the date to now. */
    public void i() {
        set(Calendar.getInstance());
    }

    public long g() {
        return year;
    }

    public long e() {
        return month;
    }

    public long b() {
        return day;
    }

    public long c() {
        return hour;
    }

    public long d() {
        return minute;
    }

    public long f() {
        return second;
    }
}
