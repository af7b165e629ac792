/*
 * Runs a live wallpaper that draws either a saved copy of the user's wallpaper, stretched to the
 * full screen, or a full-screen guide image. Static helpers copy the current system wallpaper to a
 * private PNG on a background thread, and open the system live-wallpaper chooser at most once per
 * day while this wallpaper is not running. onCreate loads the saved copy, or a bundled default,
 * into newBmp and prepares guideBmp when guide mode is on. The Mngine engine then repaints on the
 * main-thread handler every 100 ms while it is visible. The static flags is_running,
 * is_guide_mode, is_shown_once and last_shown_date are shared by the static helpers and the
 * engine.
 */
package com.common.keepalive;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.SPUtils;
import com.common.umeng.UmengUtils;
import com.common.util.MyBlankjScreenUtils;
import com.common.util.MyUtil;
import com.quarevex.wealthcalendar.R;

import app.constants.EventReporter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Date;

public class MyWallpaperService extends WallpaperService {
    /**
     * Day index of the last chooser prompt, counted in whole UTC days since the epoch; together
     * with is_shown_once it limits prompts to one per day.
     */
    public static int last_shown_date=0;
    /**
     * drawFrame sets is_running to true and the engine's onDestroy sets it to false. is_guide_mode
     * is cleared on every checkAndShowWallPaperSetting call and is set only when that call opens
     * the chooser.
     */
    public static boolean is_shown_once =false,is_running=false,is_guide_mode=false;
    /**
     * newBmp is the wallpaper already scaled to the screen; guideBmp is recycled and set to null
     * by drawGuideView once guide mode is off.
     */
    Bitmap newBmp,guideBmp;
    /**
     * Stops two saves from running at once; the check and the set happen together under the class
     * lock.
     */
    public static boolean isUserWallpaperSaveing=false;
    public static String TAG="MyWallpaperService";
    Paint textPaint=null;
    /**
     * fontSize is multiplied by density when the text paint is built, so 25 × 3 gives 75 px.
     */
    int offsety=-150,fontSize=25;
    /**
     * density keeps 3 until onCreate reads the real screen density. guide_scale is the factor that
     * makes the guide image cover the screen.
     */
    float density=3,guide_scale=1;
    /**
     * Stays null when guide_scale equals 1, and drawGuideView then draws the image unscaled.
     */
    Matrix guide_matrix=null;
    /**
     * True once w.png exists; the temporary file does not count.
     */
    public static boolean isIsUserWallpaperSaved(Context context) {

        return getLocalFile(context).exists();
    }
    /**
     * Returns at once while the engine is drawing. Otherwise, on a new thread, it reads the system
     * wallpaper, writes it as PNG to temp.png, moves that file to w.png, and sets the same bitmap
     * back as the system wallpaper.
     */
    public static void saveCurWallpaper(final Context context) {
        if(is_running)
            return;
        new Thread(() -> {
            try {
                // Only the first caller gets past this block; a second call made while a save is
                // running returns here.
                synchronized (MyWallpaperService.class) {
                    if (isUserWallpaperSaveing){
                        return;
                    }
                    isUserWallpaperSaveing=true;
                }
                WallpaperManager mWallManager=WallpaperManager.getInstance(context.getApplicationContext());
                Drawable mWallpaperDrawable =null;
                // A SecurityException leaves the drawable null, which ends the save just below.
                try {
                    mWallpaperDrawable=mWallManager.getDrawable();
                }catch (SecurityException se){
                    se.printStackTrace();
                }
                if(mWallpaperDrawable ==null) {
                    // The flag is reset by hand here because this return comes before the try
                    // whose finally would reset it.
                    isUserWallpaperSaveing=false;
                    return;
                }
                // If the drawable is not a BitmapDrawable, the cast throws and the outer catch
                // resets the flag and reports the error.
                Bitmap mWallpaperBitmap=((BitmapDrawable) mWallpaperDrawable).getBitmap();
                FileOutputStream fos = null;
                File bitmapFile = getLocalFileTemp(context);//返回本地链接路径
                try {
                    fos = new FileOutputStream(bitmapFile);
                    // PNG is lossless, so Bitmap.compress ignores the quality value of 80.
                    if (mWallpaperBitmap.compress(Bitmap.CompressFormat.PNG, 80, fos)) {
                        fos.flush();
                    }
                    fos.close();
                    // The file is written under the temporary name and moved to w.png afterwards,
                    // so readers of w.png only find a fully written file.
                    File realBitmapFile = getLocalFile(context);
                    if (realBitmapFile.exists()) {
                        //noinspection ResultOfMethodCallIgnored
                        realBitmapFile.delete();
                    }
                    //noinspection ResultOfMethodCallIgnored
                    bitmapFile.renameTo(realBitmapFile);
                    // Writes the same bitmap back as the static system wallpaper.
                    mWallManager.setBitmap(mWallpaperBitmap);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }finally {
                    // Clears the flag whether the write succeeded or threw.
                    isUserWallpaperSaveing =false;
                }
                // Logs the temporary path, which runs even when the write failed.
                Log.e(TAG, bitmapFile.getAbsolutePath());
            }catch (Exception ex){
                isUserWallpaperSaveing=false;
                EventReporter.reportError(ex.getMessage());
            }
        }).start();
    }
    /**
     * Starts from the framework resource config_showNavigationBar, then lets the system property
     * qemu.hw.mainkeys, read by reflection, override it: "1" means no navigation bar and "0"
     * forces one. Any other value keeps the resource result. If reflection fails, the error is
     * reported and the resource result is kept.
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        try {
            Resources rs = context.getResources();
            int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
            if (id > 0) {
                hasNavigationBar = rs.getBoolean(id);
            }
            try {
                Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
                Method m = systemPropertiesClass.getMethod("get", String.class);
                String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
                if ("1".equals(navBarOverride)) {
                    hasNavigationBar = false;
                } else if ("0".equals(navBarOverride)) {
                    hasNavigationBar = true;
                }
            } catch (Exception e) {
                EventReporter.reportError(e.getMessage());
            }
        }catch (Exception ex){
            EventReporter.reportError(ex.getMessage());
        }
        return hasNavigationBar;

    }
    /**
     * Returns 0 when there is no navigation bar or the framework dimension is not found.
     */
    public static int getNavigationBarHeight(Context context) {
        int navigationBarHeight = 0;
        if (checkDeviceHasNavigationBar(context)) {
            Resources rs = context.getResources();
            int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");
            if (id > 0) {
                navigationBarHeight = rs.getDimensionPixelSize(id);
            }
        }
        return navigationBarHeight;
    }
    /**
     * Returns the full display height in pixels, system bars included, despite the variable name.
     * API 17 and up use getRealMetrics. API 14 to 16 try the hidden getRawHeight and fall back to
     * getMetrics. Older versions, or any exception, return 0.
     */
    public static int getRealHeight(Context context){
        int dpi = 0;
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            @SuppressWarnings("rawtypes")
            Class c;
            if (Build.VERSION.SDK_INT >= 17) {
                //新方法(可获取NavigationBar)
                display.getRealMetrics(displayMetrics);
                dpi = displayMetrics.heightPixels;
            } else if (Build.VERSION.SDK_INT >= 14) {
                //中方法(可获取NavigationBar)
                try {
                    c = Class.forName("android.view.Display");
                    @SuppressWarnings("unchecked")
                    Method method = c.getMethod("getRawHeight");
                    dpi = (Integer) method.invoke(display);
                } catch (Exception e) {
                    //失败则用老方法
                    display.getMetrics(displayMetrics);
                    dpi = displayMetrics.heightPixels;
                }
            }
        }catch (Exception e){
            EventReporter.reportError(e.getMessage());
        }
        return dpi;
    }
    /**
     * Each engine draws from the service's shared newBmp and guideBmp.
     */
    @Override
    public Engine onCreateEngine() {
        return new Mngine();
    }

    /**
     * Opens the system chooser with this service preselected; the user still has to confirm. If no
     * activity handles the intent, the error is reported and nothing opens.
     */
    public static void setLiveWallPaper(Context context) {
        try {
            Intent intent = new Intent();
            intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(context.getPackageName(), MyWallpaperService.class.getCanonicalName()));
            context.startActivity(intent);
        }catch (ActivityNotFoundException ex){
            EventReporter.reportError(ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Returns true only when it opened the chooser. A service created while guide mode is on loads
     * the guide image.
     */
    public static boolean checkAndShowWallPaperSetting(Context context){
        try {
            is_guide_mode=false;
            Log.d(TAG, "is_shown_once:" + is_shown_once);
            // Milliseconds divided by 86,400,000, so the index changes at UTC midnight; for
            // example, 1,700,000,000,000 ms gives day 19675.
            int today=(int)(new Date().getTime()/(1000*60*60*24));
            // The "914" event is reported the first time the wallpaper is seen running; the
            // preference flag stops it from being reported again.
            if(is_running&&!SPUtils.getInstance().getBoolean("do_event_set_wallpaper",false)) {
                SPUtils.getInstance().put("do_event_set_wallpaper",true);
                EventReporter.reportEventIfEnabled("914");
                UmengUtils.onEvent("914", "开启壁纸的用户数");
            }
            // Skips when a prompt was already shown on this day index; otherwise it prompts only
            // if the wallpaper is not running.
            if(!(is_shown_once&&today== last_shown_date)){//一天最多弹出一次。
                if(!is_running){

                        is_shown_once=true;
                        last_shown_date=today;
                        is_guide_mode = true;

                        setLiveWallPaper(context);
                        return true;

                }
            }
        }catch (Exception ex){
            EventReporter.reportError(ex.getMessage());
        }
        return false;
    }

    /**
     * Centers the text horizontally using integer halves. Width 1080 and text 300 give x = 540 −
     * 150 = 390. textPaint exists only after createGuideView ran in guide mode.
     */
    private void drawText(String text, float y, Canvas canvas, int canvasWidth,int offsety) {//居中显示辅助函数
        int offset =  (int)textPaint.measureText(text);
        canvas.drawText(text, canvasWidth / 2 - offset / 2, (int)y+offsety, textPaint);
    }

    /**
     * getDir with mode 0 gives the app-private "img" directory, where w.png is the finished copy.
     */
    public static File getLocalFile(Context context) {
        File d = context.getDir("img", 0);
        return new File(d, "w.png");
    }
    /**
     * The temporary file sits in the same directory as w.png, so the rename stays within one
     * directory.
     */
    public static File getLocalFileTemp(Context context) {
        File d = context.getDir("img", 0);
        return new File(d, "temp.png");
    }
    /**
     * Picks the scale that makes the guide image cover the screen. It counts only the axes where
     * the screen is larger than the image, so it never shrinks the image. For example, 720×1280 on
     * 1080×2340 gives max(1.5, 1.828) = 1.828.
     */
    public void createGuideView(Context context,int width,int height){
        try {

            if(is_guide_mode) {
                textPaint = new Paint();
                textPaint.setColor(Color.WHITE );
                textPaint.setTextSize(fontSize * density);
                InputStream guideIn = this.getResources().openRawResource(R.drawable.wallpaper_guide);
                try {
                    guideBmp= BitmapFactory.decodeStream(guideIn);
                } finally {
                    // The stream is closed even if decoding throws.
                    CloseUtils.closeIOQuietly(guideIn);
                }
                if(guideBmp!=null) {
                    int bmpWidth=guideBmp.getWidth(),bmpheight=guideBmp.getHeight();
                    if(width>bmpWidth)
                        guide_scale=(float)width/bmpWidth;
                    if(height>bmpheight){
                        float n_scale=(float)height/bmpheight;
                        if(n_scale>guide_scale)
                            guide_scale=n_scale;
                    }

                    if (!MyUtil.floatEquare(guide_scale, 1)) {
                        guide_matrix= new Matrix();
                        guide_matrix.postScale(guide_scale, guide_scale);
                    }
                }
            }
        }catch (Exception ex){
            EventReporter.reportError(ex.getMessage());
        }
    }

    /**
     * Centers the scaled image. The overflow (scaled size minus surface size) is halved and
     * divided by guide_scale because the canvas is already scaled by the matrix. For example, 720
     * × 1.828 gives 1316, then (1316 − 1080) / 2 = 118, and 118 / 1.828 ≈ 64.5, so x = −64.5.
     * drawFrame's restore undoes the matrix.
     */
    public void drawGuideView(Canvas canvas,int width,int height){
        try {
            if(is_guide_mode) {
                if(guideBmp !=null) {
                    int bmpWidth=(int)(guideBmp.getWidth()* guide_scale),bmpheight=(int)(guideBmp.getHeight()* guide_scale);
                    if(guide_matrix!=null)
                        canvas.concat(guide_matrix);
                    canvas.drawBitmap(guideBmp, -(bmpWidth-width)/2/guide_scale, -(bmpheight-height)/2/guide_scale, textPaint);
                }
            }else{
                // Once guide mode is off, the guide bitmap is freed; only a new onCreate loads it
                // again.
                if(guideBmp !=null){
                    guideBmp.recycle();
                    guideBmp =null;
                }
            }
        }catch (Exception ex){
            EventReporter.reportError(ex.getMessage());
        }
    }

    /**
     * Stretches the stored copy, or the bundled default, to exactly the screen width by the real
     * height, with separate x and y factors, so the aspect ratio can change. For example,
     * 1080×1920 on a 2340-pixel-tall screen gives a y scale of 1.21875.
     */
    @Override
    public void onCreate() {
        try {
            DisplayMetrics metric = getResources().getDisplayMetrics();
            int width = metric.widthPixels;     // 屏幕宽度（像素）
            // The real height includes the navigation bar, so the stretched bitmap covers the area
            // behind it too.
            int height = getRealHeight(this);
            File realBitmapFile = getLocalFile(this);
            Bitmap bitmapTurn;
            if (realBitmapFile.exists()) {
                bitmapTurn = BitmapFactory.decodeFile(realBitmapFile.getAbsolutePath());
            } else {
                bitmapTurn = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.wallpaper);
            }
            if (bitmapTurn != null) {
                int bmpWidth = bitmapTurn.getWidth(), bmpHeight = bitmapTurn.getHeight();
                Matrix matrix = new Matrix();
                float scaleWidth = ((float) width / bmpWidth);
                float scaleHeight = ((float) height / bmpHeight);
                matrix.postScale(scaleWidth, scaleHeight);
                newBmp = Bitmap.createBitmap(bitmapTurn, 0, 0, bmpWidth, bmpHeight, matrix, true);
                // createBitmap can return the source itself when nothing changes, so the original
                // is recycled only when it is a different object.
                if (!bitmapTurn.equals(newBmp)) bitmapTurn.recycle();
            }

            Log.e(TAG, "is_guide_mode:" + is_guide_mode);
            // Density must be set before createGuideView, because the guide text size is computed
            // from it.
            density = MyBlankjScreenUtils.getScreenDensity();
            createGuideView(this,width,height);
        }catch (Exception ex){
            EventReporter.reportError(ex.getMessage());
        }
        // Errors above are caught and reported, so super.onCreate still runs.
        super.onCreate();
    }

    /**
     * drawOk decides whether a frame may be drawn, and mVisible decides whether another frame is
     * scheduled.
     */
    class Mngine extends Engine {
        private final Runnable mDrawCube = new Runnable() {
            public void run() {
                drawFrame();
            }
        };
        private boolean mVisible;

        Paint paint;
        boolean drawOk = true;
        int width;
        int height;
        public Mngine() {
            paint = new Paint();
            paint.setAntiAlias(true);//抗锯齿
            paint.setColor(Color.WHITE);
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
        }

        /**
         * Clearing is_running lets checkAndShowWallPaperSetting prompt again and lets
         * saveCurWallpaper run.
         */
        @Override
        public void onDestroy() {
            super.onDestroy();
            mHandler.removeCallbacks(mDrawCube);
            is_running = false;
            drawOk = false;
        }

        /**
         * Stores the surface size that drawGuideView uses for centering, then asks for a redraw.
         */
        @Override
        public void onSurfaceChanged(final SurfaceHolder holder, int format, int width, int height) {
            this.width = width;
            this.height = height;
            mHandler.post(mDrawCube);
            super.onSurfaceChanged(holder, format, width, height);

        }


        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            drawOk = true;
        }

        /**
         * Once the surface is gone, drawing and rescheduling both stop until it becomes visible
         * again.
         */
        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            drawOk = false;
            mVisible = false;
            mHandler.removeCallbacks(mDrawCube);
        }


        /**
         * Becoming visible draws at once and restarts the loop; hiding drops any pending frame.
         */
        @Override
        public void onVisibilityChanged(boolean visible) {
            mVisible = visible;
            if (visible) {
                drawOk = true;
                mHandler.post(mDrawCube);
            } else {
                drawOk = false;
                mHandler.removeCallbacks(mDrawCube);
            }
        }

        /**
         * The canvas is locked before drawOk is checked, and both branches unlock and post it.
         * removeCallbacks drops duplicate posts, such as those from onSurfaceChanged and
         * onVisibilityChanged, before one new frame is scheduled 100 ms later. If an exception is
         * thrown, the repost is skipped and the loop stops.
         */
        private void drawFrame() {
            is_running=true;
            try {
                final SurfaceHolder holder = getSurfaceHolder();
                Canvas canvas = holder.lockCanvas();
                synchronized (this) {
                    if (drawOk) {
                        if (canvas != null) {
                            canvas.save();
                            // The user's wallpaper is drawn only outside guide mode; in guide mode
                            // the guide image is drawn instead.
                            if (!is_guide_mode && newBmp != null) {
                                canvas.drawBitmap(newBmp, 0, 0, paint);


                            }
                            drawGuideView(canvas,width,height);
                            canvas.restore();
                            holder.unlockCanvasAndPost(canvas);
                        }
                        mHandler.removeCallbacks(mDrawCube);
                    } else if (canvas != null) {
                        holder.unlockCanvasAndPost(canvas);
                    }
                    if (mVisible) {
                        mHandler.postDelayed(mDrawCube, 100);
                    }
                }
            }catch (Exception ex){
                EventReporter.reportError(ex.getMessage());
            }
        }
    }

    /**
     * Created during instance setup with the no-argument constructor, so it uses the Looper of the
     * thread that creates the service, and every frame runs on that thread.
     */
    private final Handler mHandler = new Handler();
}
