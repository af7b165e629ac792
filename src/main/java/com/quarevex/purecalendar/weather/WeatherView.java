/*
 * Shows a horizontally scrolling row of weather columns, one WeatherItemView per WeatherInfo, and
 * draws a day line and a night line across them. setList finds one temperature range covering all
 * day highs and night lows, gives it to every item, sizes each item to the screen width divided by
 * columnNumber, and replaces the single LinearLayout child. After the children are drawn,
 * dispatchDraw calls drawLines. drawLines reads each item's day and night point offsets from its
 * TemperatureView and joins them with straight segments or, when lineType is 1, with cubic curves.
 * Line colours come from XML attributes, which are read before the paints are built.
 */
package com.quarevex.purecalendar.weather;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.common.base.ui.Ui;
import com.quarevex.purecalendar.kalendar.view.TemperatureView;
import com.quarevex.wealthcalendar.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WeatherView
  extends HorizontalScrollView
{
  /**
   * Number of columns that fit across the screen width; it is only read when setList sizes the
   * items, so a change takes effect on the next setList call.
   */
  private int columnNumber = 6;
  private Paint dayPaint;
  protected Path dayPath;
  private int lineType = 2; // 线型：1: 曲线 其他: 直线
  private float lineWidth = 6f; // 线宽
  /**
   * Last list passed to setList; item clicks look their position up in that list.
   */
  private List<WeatherInfo> list;
  private OnWeatherItemClickListener itemClickListener;
  
   private int dayColor = 0xFF78AD23;
   private int nightColor = 0xFF23ACB3;
  
  /**
   * Orders by getMaxTemp ascending; Collections.max and Collections.min use it to find the highest
   * and lowest day value.
   */
  private static class DayTempComparator
    implements Comparator<WeatherInfo>
  {
  
    @Override
    public int compare(WeatherInfo lhs, WeatherInfo rhs)
    {
      if (lhs.getMaxTemp() == rhs.getMaxTemp()) { return 0; }
      // Returning only 1, 0 or -1 instead of subtracting the two temperatures keeps the sign right
      // even for extreme int values.
      return lhs.getMaxTemp() > rhs.getMaxTemp() ? 1 : -1;
    }
  }
  
  /**
   * Same ordering as DayTempComparator, but on getMinTemp, the night value.
   */
  private static class NightTempComparator
    implements Comparator<WeatherInfo>
  {
    @Override
    public int compare(WeatherInfo lhs, WeatherInfo rhs)
    {
      if (lhs.getMinTemp() == rhs.getMinTemp()) { return 0; }
      return lhs.getMinTemp() > rhs.getMinTemp() ? 1 : -1;
    }
  }
  
  /**
   * Receives the tapped item view, its index in the list and the WeatherInfo at that index.
   */
  public interface OnWeatherItemClickListener
  {
     void onItemClick(WeatherItemView v,
     int position,
     WeatherInfo data);
  }
  
  public WeatherView(Context context)
  {
    this(context, null);
  }
  
  public WeatherView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    readAttributes(context, attrs); //读取自定义属性
    initPaints(context, attrs); // 初始化画笔
  }
  
  /**
   * Factory for each column's view; a subclass overrides it to change the item type while setList
   * stays the same.
   */
  public WeatherItemView createItemView() {
    return new WeatherItemView(getContext());
  }
  
  /**
   * 绘制曲线或直线
   * @param mCanvas
   */
  private  void drawLines(Canvas mCanvas){
    // Nothing is drawn before setList has added the container, or when the container holds no
    // items.
    if (getChildCount()<=0) {return;}
    // Child 0 is the LinearLayout added by setList; all items sit in it side by side.
    ViewGroup  container= (ViewGroup)getChildAt(0);
    if(container.getChildCount()<=0){ return;}
  
    // Start point on the first item: the item's getTempX/getTempY offset plus the day or night
    // point inside its TemperatureView.
    WeatherItemView firstItem = (WeatherItemView) container.getChildAt(0);
    int xDayStart = firstItem.getTempX();
    int yDayStart = firstItem.getTempY();

    int xNightStart = firstItem.getTempX();
    int yNightStart = firstItem.getTempY();
  
    TemperatureView tvDay= (TemperatureView) Ui.findViewById(firstItem,R.id.ttv_day);
    tvDay.setRadius(10);
    xDayStart += tvDay.getxPointDay();
    yDayStart += tvDay.getyPointDay();
    xNightStart += tvDay.getxPointNight();
    yNightStart += tvDay.getyPointNight();
  
    //第一个点
    dayPath.reset();
    nightPath.reset();
    dayPath.moveTo(xDayStart, yDayStart);
    nightPath.moveTo(xNightStart, yNightStart);
    // Curve mode keeps a sliding window of four points per line: two before, the current point and
    // the next one. Each step adds one cubic segment ending at the current point, and a neighbour
    // missing at either end is replaced by the nearest known point.
    if(lineType==1){
      //曲线
      final float CHEKONG_RADIO=0.16f;//可以尝试不同的系数得到不同效果
      float xDayPre=Float.NaN;
      float yDayPre=Float.NaN;
      float xDayPrePre=Float.NaN;
      float yDayPrePre=Float.NaN;
      
      float xDayCur=Float.NaN;
      float yDayCur=Float.NaN;
      
      float xDayNext=Float.NaN;
      float yDayNext=Float.NaN;
      
      
      
      
      float xNightPre=Float.NaN;
      float yNightPre=Float.NaN;
      float xNightPrePre=Float.NaN;
      float yNightPrePre=Float.NaN;
      
      float xNightCur=Float.NaN;
      float yNightCur=Float.NaN;
      
      float xNightNext=Float.NaN;
      float yNightNext=Float.NaN;
      
      int countChildren=container.getChildCount();
      for(int i=0;i<countChildren;i++){
        // Only true on the first pass; after that the current point is carried over from the
        // previous step's next point.
        if(Float.isNaN(xDayCur)){
          WeatherItemView itemView =(WeatherItemView) container.getChildAt(i);
          // An item's x inside the container is its index times its width, which matches the equal
          // widths setList gives every item.
          int xItemStart= i * Ui.getWidth(itemView);
          
          int xDayItemStart= xItemStart+itemView.getTempX();
          int yDayItemStart=itemView.getTempY();
  
          int xNightItemStart= xItemStart+itemView.getTempX();
          int yNightItemStart=itemView.getTempY();
  
          TemperatureView tv= (TemperatureView) Ui.findViewById(itemView,R.id.ttv_day);
          tv.setRadius(10);
          
          xDayCur= xDayItemStart+tv.getxPointDay();
          yDayCur= yDayItemStart+tv.getyPointDay();
          
          xNightCur= xNightItemStart+tv.getxPointNight();
          yNightCur= yNightItemStart+tv.getyPointNight();
        }
        
        // On the first pass there is no earlier item, so the previous point is set equal to the
        // current one.
        if(Float.isNaN(xDayPre)){
          if(i>0){
            
            WeatherItemView itemView =(WeatherItemView) container.getChildAt(Math.max(i-1,0));
            int xItemStart= (i-1) * Ui.getWidth(itemView);
            
            int xDayPreItemStart= xItemStart+itemView.getTempX();
            int yDayPreItemStart=itemView.getTempY();
  
            int xNightPreItemStart= xItemStart+itemView.getTempX();
            int yNightPreItemStart=itemView.getTempY();
  
            TemperatureView tv= (TemperatureView) Ui.findViewById(itemView,R.id.ttv_day);
            tv.setRadius(10);
            
            xDayPre= xDayPreItemStart+tv.getxPointDay();
            yDayPre= yDayPreItemStart+tv.getyPointDay();
            
            xNightPre= xNightPreItemStart+tv.getxPointNight();
            yNightPre= yNightPreItemStart+tv.getyPointNight();
          }else{
            xDayPre=xDayCur;
            yDayPre=yDayCur;
  
            xNightPre=xNightCur;
            yNightPre=yNightCur;
          }
        }
  
        // On the first pass the point two back likewise falls back to the previous point.
        if(Float.isNaN(xDayPrePre)){
          if(i>1){
            
            WeatherItemView itemView =(WeatherItemView) container.getChildAt(Math.max(i-2,0));
            int xItemStart= (i-2) * Ui.getWidth(itemView);
            
            int xDayPreItemStart= xItemStart+itemView.getTempX();
            int yDayPreItemStart=itemView.getTempY();
  
            int xNightPreItemStart= xItemStart+itemView.getTempX();
            int yNightPreItemStart=itemView.getTempY();
  
            TemperatureView tv= (TemperatureView) Ui.findViewById(itemView,R.id.ttv_day);
            tv.setRadius(10);
            
            xDayPrePre= xDayPreItemStart+tv.getxPointDay();
            yDayPrePre= yDayPreItemStart+tv.getyPointDay();
  
            xNightPrePre= xNightPreItemStart+tv.getxPointNight();
            yNightPrePre= yNightPreItemStart+tv.getyPointNight();
          }else{
            xDayPrePre=xDayPre;
            yDayPrePre=yDayPre;
            
            xNightPrePre=xNightPre;
            yNightPrePre=yNightPre;
          }
        }
  
        // The last item has no next point, so it serves as its own next point.
        if(i<countChildren-1){
          WeatherItemView itemView =(WeatherItemView) container.getChildAt(Math.min(container.getChildCount()-1,i+1));
          int xItemStart= (i+1) * Ui.getWidth(itemView);
          
          int xDayNextItemStart= xItemStart+itemView.getTempX();
          int yDayNextItemStart=itemView.getTempY();
          
          int xNightNextItemStart= xItemStart+itemView.getTempX();
          int yNightNextItemStart=itemView.getTempY();
          
          TemperatureView tv= (TemperatureView) Ui.findViewById(itemView,R.id.ttv_day);
          tv.setRadius(10);
          
          xDayNext= xDayNextItemStart+tv.getxPointDay();
          yDayNext= yDayNextItemStart+tv.getyPointDay();
  
          xNightNext= xNightNextItemStart+tv.getxPointNight();
          yNightNext= yNightNextItemStart+tv.getyPointNight();
        }else{
          xDayNext=xDayCur;
          yDayNext=yDayCur;
  
          xNightNext= xNightCur;
          yNightNext= yNightCur;
        }
  
        // Item 0 only sets the start; every later item adds one segment from the previous point.
        if(i==0){
          dayPath.moveTo(xDayCur,yDayCur);
          nightPath.moveTo(xNightCur,yNightCur);
        }else{
          // Control points: first = previous + 0.16 × (current − point before previous), second =
          // current − 0.16 × (next − previous). For day x values 0, 100, 200, the segment to 100
          // has both earlier points at 0, so its control x values are 0 + 16 = 16 and 100 − 32 =
          // 68.
          dayPath.cubicTo(
            xDayPre+(xDayCur-xDayPrePre)* CHEKONG_RADIO,
            yDayPre+(yDayCur-yDayPrePre)* CHEKONG_RADIO,
            xDayCur-(xDayNext-xDayPre)* CHEKONG_RADIO,
            yDayCur-(yDayNext-yDayPre)* CHEKONG_RADIO,
            xDayCur,
            yDayCur
          );
  
          nightPath.cubicTo(
            xNightPre+(xNightCur-xNightPrePre)* CHEKONG_RADIO,
            yNightPre+(yNightCur-yNightPrePre)* CHEKONG_RADIO,
            xNightCur-(xNightNext-xNightPre)* CHEKONG_RADIO,
            yNightCur-(yNightNext-yNightPre)* CHEKONG_RADIO,
            xNightCur,
            yNightCur
          );
        }
  
        // Shift the window one step; next is reset to NaN so the following pass reads a fresh
        // point.
        xDayPrePre=xDayPre;
        yDayPrePre=yDayPre;
  
        xNightPrePre=xNightPre;
        yNightPrePre=yNightPre;
        
        xDayPre=xDayCur;
        yDayPre=yDayCur;
        
        xNightPre=xNightCur;
        yNightPre=yNightCur;
        
        xDayCur=xDayNext;
        yDayCur=yDayNext;
        
        xNightCur=xNightNext;
        yNightCur=yNightNext;
        
        xDayNext=Float.NaN;
        yDayNext=Float.NaN;
        
        xNightNext=Float.NaN;
        yNightNext=Float.NaN;
      }
      
      // With a single item each path holds only its starting point.
      mCanvas.drawPath(dayPath, dayPaint);
      mCanvas.drawPath(nightPath, nightPaint);
    }else{
      // 直线
      for (int i = 0; i < container.getChildCount()-1; i++) {
        // Straight mode draws one segment per neighbouring pair, n − 1 segments for n items, so a
        // single item draws nothing. Its points are computed the same way as in curve mode.
        WeatherItemView itemViewStart = (WeatherItemView) container.getChildAt(i);
        WeatherItemView itemViewStop = (WeatherItemView) container.getChildAt(i+1);
        int xItemDayStart= itemViewStart.getTempX() + i * Ui.getWidth(itemViewStart);
        int yItemDayStart=  itemViewStart.getTempY();
        
        int xItemNightStart= itemViewStart.getTempX() + i * Ui.getWidth(itemViewStart);
        int yItemNightStart=  itemViewStart.getTempY();
  
        int xItemDayStop= itemViewStop.getTempX() + (i+1) * Ui.getWidth(itemViewStop);
        int yItemDayStop=  itemViewStop.getTempY();
        
        int xItemNightStop= itemViewStop.getTempX() + (i+1) * Ui.getWidth(itemViewStop);
        int yItemNightStop=  itemViewStop.getTempY();
  
        TemperatureView tvStart= (TemperatureView) Ui.findViewById(itemViewStart,R.id.ttv_day);
        TemperatureView tvStop= (TemperatureView) Ui.findViewById(itemViewStop,R.id.ttv_day);
        tvStart.setRadius(10);
        tvStop.setRadius(10);
        
        xDayStart = xItemDayStart+tvStart.getxPointDay();
          yDayStart= yItemDayStart+tvStart.getyPointDay();
        xNightStart = xItemNightStart+tvStart.getxPointNight();
          yNightStart= yItemNightStart+tvStart.getyPointNight();
        
         int xDayStop = xItemDayStop+tvStop.getxPointDay();
         int yDayStop= yItemDayStop+tvStop.getyPointDay();
         int xNightStop = xItemNightStop+tvStop.getxPointNight();
         int yNightStop= yItemNightStop+tvStop.getyPointNight();
  
        mCanvas.drawLine(xDayStart,yDayStart,xDayStop,yDayStop, dayPaint);
        mCanvas.drawLine(xNightStart,yNightStart,xNightStop,yNightStop, nightPaint);
      }
    }
  }
  /**
   * 获取白天最高温
   */
  private int maxDayTemp(List<WeatherInfo> list) {
    // A null list gives 0; an empty list makes Collections.max throw NoSuchElementException.
    int max = 0;
    if (null != list) {
      max = Collections.max(list, new DayTempComparator()).getMaxTemp();
    }
    return max;
  }
  /**
   * 获取夜间最高温
   */
  private int maxNightTemp(List<WeatherInfo> list) {
    // Highest night value, taken from getMinTemp; a null list gives 0.
    int max = 0;
    if (null != list) {
      max = Collections.max(list, new NightTempComparator()).getMinTemp();
    }
    return max;
  }
  /**
   * 获取白天最低温
   */
  private int minDayTemp(List<WeatherInfo> list) {
    // Lowest getMaxTemp in the list; a null list gives 0, and an empty one makes Collections.min
    // throw.
    int min = 0;
    if (null != list) {
      min = Collections.min(list, new DayTempComparator()).getMaxTemp();
    }
    return min;
  }
  /**
   * 获取夜间最低温
   */
  private int minNightTemp(List<WeatherInfo> list) {
    // Lowest getMinTemp in the list, with the same null and empty behaviour.
    int min = 0;
    if (null != list) {
      min = Collections.min(list, new NightTempComparator()).getMinTemp();
    }
    return min;
  }
  
  /**
   * Night counterparts of dayPaint and dayPath, created in initPaints.
   */
  private Paint nightPaint;
  protected Path nightPath;

  /**
   * 初始化画笔
   *
   * @param context
   * @param attrs
   */
  private void initPaints(Context context, AttributeSet attrs) {
   
  
  
  
    // Built after readAttributes, so colours from XML are already in dayColor and nightColor;
    // lineWidth is still its default here, and later changes go through setLineWidth.
    dayPaint = new Paint();
    dayPaint.setColor(dayColor);
    dayPaint.setAntiAlias(true);
    dayPaint.setStrokeWidth(lineWidth);
    // Stroke style, so drawPath outlines the curve instead of filling the area it encloses.
    dayPaint.setStyle(Paint.Style.STROKE);
    
    nightPaint = new Paint();
    nightPaint.setColor(nightColor);
    nightPaint.setAntiAlias(true);
    nightPaint.setStrokeWidth(lineWidth);
    nightPaint.setStyle(Paint.Style.STROKE);
    
  
    dayPath = new Path();
    nightPath = new Path();
  }
  
  private int getScreenWidth() {
    // "window" is the value of Context.WINDOW_SERVICE; the default display width in pixels sets
    // the column width.
    return ((WindowManager) getContext().getSystemService("window")).getDefaultDisplay().getWidth();
  }
  
  private void dispatchItemClick(WeatherItemView v,
  int position,
  List data,
  View view){
    // Clicks are dropped while no listener is set.
    if (null!=itemClickListener) {
      itemClickListener.onItemClick(v,position,(WeatherInfo) data.get(position));
    }
  }
  
  /**
   * 读取自定义属性
   *
   * @param context
   * @param attrs
   */
  private void readAttributes(Context context, AttributeSet attrs) {
    // 后去自定义样式属性
    TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, com.quarevex.purecalendar.R.styleable.WeatherView, 0, 0);
    // Only attributes set in XML are counted, so a missing one keeps its field default.
    int typedCount = typedArray.getIndexCount();
    for (int i = 0; i < typedCount; i++) {
      int typeIndex = typedArray.getIndex(i);
      switch (typeIndex){
        case 0: // 白天线条颜色
          dayColor = typedArray.getColor(typeIndex, 0xFF78AD23);
          break;
        case 1: // 夜间线条颜色
        nightColor = typedArray.getColor(typeIndex, 0xFF23ACB3);
        break;
        default:
          break;
      }
    }
    // Returns the TypedArray to the system pool; it must not be read after this.
    typedArray.recycle();
  }
  
  @Override
  protected void dispatchDraw(Canvas canvas){
    // Children draw first, so the lines are painted over the items.
    super.dispatchDraw(canvas);
    drawLines(canvas);
  }
  
  public int getLineType() {
    return lineType;
  }
  
  public float getLineWidth() {
    return lineWidth;
  }
  
  public List<WeatherInfo> getList() {
    return list;
  }
  
 
  /**
   * Values of 2 or less are rejected with a checked exception; nothing is redrawn here, so only
   * the next setList uses the new value.
   */
  public void setColumnNumber(int columnNumber) throws Exception {
    if (columnNumber <= 2) {
      throw new Exception("ColumnNumber should lager than 2");
    }
    this.columnNumber = columnNumber;
  }
  
  public void setLineType(int lineType) {
    this.lineType = lineType;
    invalidate();
  }
  
  public void setLineWidth(float lineWidth) {
    this.lineWidth = lineWidth;
    // Both existing paints are updated so the new width shows on the next draw.
    dayPaint.setStrokeWidth(lineWidth);
    nightPaint.setStrokeWidth(lineWidth);
    invalidate();
  }
  
  public void setList(final List<WeatherInfo> list) {
    this.list = list;
    
    int screenWidth = getScreenWidth(); //屏幕宽度
    int maxDayTemp = maxDayTemp(list); // 白天最高温度
    int maxNightTemp = maxNightTemp(list); // 夜间最高温度
    int minDayTemp = minDayTemp(list);  // 白天最低温度
    int minNightTemp = minNightTemp(list);  // 夜间最低温度
    // The shared range runs from the lowest to the highest of all day and night values. Example:
    // day highs 20–30 and night lows 10–18 give max 30 and min 10, and every item gets these two
    // values.
    maxDayTemp = maxDayTemp > maxNightTemp ? maxDayTemp : maxNightTemp;
    minDayTemp = minDayTemp < minNightTemp ? minDayTemp : minNightTemp;
    
    
    // HorizontalScrollView takes a single direct child, so the old container is removed before a
    // new one is added.
    Ui.removeAllViews(this);
  
    // 内容容器
    LinearLayout childContainer = new LinearLayout(getContext());
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
    childContainer.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
    childContainer.setOrientation(LinearLayout.HORIZONTAL);
     for (int i = 0; i < list.size(); i++) {
      WeatherInfo data = list.get(i);
      WeatherItemView childItemView = createItemView();
      childItemView.setMaxTemp(maxDayTemp);
      childItemView.setMinTemp(minDayTemp);
      childItemView.setDate(data.getWind());
      childItemView.setWeek(data.getAirQuality());  //设置周几
      childItemView.setDayTemp(data.getMaxTemp());  //设置白天温度
      childItemView.setDayWeather(data.getCity()); //设置白天文字
      // When getHumidity() is 0, the day image comes from the getCity() text through
      // WeatherIconUtil and stays unset if that text is null; any other value goes to setDayImg as
      // it is. The night image below follows the same rule with getPressure() and getWeather().
      if (data.getHumidity() == 0) {
        if (data.getCity() != null) {
          childItemView.setDayImg(WeatherIconUtil.getWeatherIcon(data.getCity())); //设置白天图片
        }} else {
        childItemView.setDayImg(data.getHumidity()); //设置白天图片
      }
      childItemView.setNightWeather(data.getWeather()); //设置晚上文字
      childItemView.setNightTemp(data.getMinTemp());  //设置晚上温度
      if (data.getPressure() == 0) {
        if (data.getWeather() != null) {
          childItemView.setNightImg(WeatherIconUtil.getNightWeatherIcon(data.getWeather()));
          //设置晚上图片
        }
      } else {
        childItemView.setNightImg(data.getPressure()); //设置晚上图片
      }
      childItemView.setAir(data.getSuggestion()); //设置空气质量
      childItemView.setWindOri(data.getUpdateTime()); //设置风向
      childItemView.setWindLevel(data.getTip()); //设置风力大小
      // Each item is screenWidth / columnNumber wide, using integer division; for example 1080 / 6
      // = 180 px.
      childItemView.setLayoutParams(new LinearLayout.LayoutParams(screenWidth / columnNumber, -2)); //设置容器宽度
      Ui.setClickable(childItemView, true);
      // Copied into finals so the lambda keeps this item's index and view rather than the loop
      // variable.
      final int itemIndex = i;
      final WeatherItemView finalChildItemView = childItemView;
      Ui.setOnClickListener(childItemView,v -> dispatchItemClick(finalChildItemView,itemIndex,list,v));
   
      // 添加数据
      Ui.addView(childContainer, childItemView);
    }
    addView(childContainer);
    
    // Requests a redraw so drawLines joins the new items.
    invalidate(); //重绘
  }
  
  public void setOnWeatherItemClickListener(OnWeatherItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

}
