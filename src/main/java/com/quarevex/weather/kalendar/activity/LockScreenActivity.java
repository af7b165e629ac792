/*
 * Re-exposes the purecalendar LockScreenActivity under this package with no added members.
 */
package com.quarevex.weather.kalendar.activity;

public class LockScreenActivity extends com.quarevex.purecalendar.kalendar.activity.LockScreenActivity {

}
