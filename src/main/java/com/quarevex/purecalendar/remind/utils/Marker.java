/*
 * Empty interface that declares no methods, so implementing it only tags a type.
 */
package com.quarevex.purecalendar.remind.utils;

public interface Marker {
}
