/*
 * Keeps all the scrolling and line drawing of WeatherView but builds each column as a
 * WeatherItemViewWhite, because setList gets every item through createItemView.
 */
package com.quarevex.purecalendar.weather;

import android.content.Context;
import android.util.AttributeSet;

public class WeatherViewWhite extends WeatherView {
  /**
   * Instantiates a new Weather view.
   *
   * @param context the context
   */
  public WeatherViewWhite(Context context) {
    super(context);
  }
  
  public WeatherViewWhite(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  @Override
  public WeatherItemView createItemView() {
    return new WeatherItemViewWhite(getContext());
  }
  
}
