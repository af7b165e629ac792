/*
 * An empty subclass that reuses the purecalendar lock screen activity unchanged under this
 * package.
 */
package com.quarevex.calendar.kalendar.activity;

public class LockScreenActivity extends com.quarevex.purecalendar.kalendar.activity.LockScreenActivity {
}
