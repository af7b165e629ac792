/*
 * An empty subclass that reuses the purecalendar lock screen activity unchanged under another
 * name.
 */
package com.quarevex.calendar.kalendar.activity;

public class LockScreenWcActivity extends com.quarevex.purecalendar.kalendar.activity.LockScreenActivity {
}
