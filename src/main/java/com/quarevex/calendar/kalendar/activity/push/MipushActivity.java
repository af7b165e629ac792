/*
 * An empty subclass that reuses the purecalendar push activity unchanged under this package.
 */
package com.quarevex.calendar.kalendar.activity.push;

public class MipushActivity extends com.quarevex.purecalendar.kalendar.activity.push.MipushActivity {
}
