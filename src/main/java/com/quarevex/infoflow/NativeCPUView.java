/*
 * One row of a news feed built from an IBasicCPUData item: a title plus no image, a right
 * thumbnail, three thumbnails or one large image. getViewType picks the style from the image count
 * and data type, so a list can use it as a view type. setStyle may fix a style and padding before
 * setItemData binds the data and shows only the matching image views.
 */
package com.quarevex.infoflow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.common.util.ImageLoader;
import com.quarevex.wealthcalendar.R;

import java.util.List;

/**
 * 资讯信息流的一条：标题加右侧小图、三图或大图，样式由数据的类型和图片数决定。
 */
public class NativeCPUView extends LinearLayout {

    /** 样式（列表的 viewType），0、1 留给列表自己的条目 */
    private static final int STYLE_RIGHT_IMAGE = 2;
    private static final int STYLE_THREE_IMAGES = 3;
    private static final int STYLE_BIG_IMAGE = 4;
    private static final int STYLE_TEXT = 5;

    /** 已绑定数据的hashCode，列表据此跳过重复绑定 */
    public int boundDataHash;
    /**
     * -1 means no fixed style. Any value of 0 or more from setStyle replaces the style taken from
     * the data.
     */
    private int forcedStyle = -1;
    private final TextView tvTitle;
    private final ImageView ivRight, ivBig;
    private final ImageView[] ivThree;
    private final View llThree;

    public NativeCPUView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.native_cpu_view, this, true);
        tvTitle = findViewById(R.id.cpu_title);
        ivRight = findViewById(R.id.cpu_right_image);
        ivBig = findViewById(R.id.cpu_big_image);
        llThree = findViewById(R.id.cpu_three_images);
        ivThree = new ImageView[]{findViewById(R.id.cpu_image1), findViewById(R.id.cpu_image2), findViewById(R.id.cpu_image3)};
    }

    /**
     * Three or more images give STYLE_THREE_IMAGES and none gives STYLE_TEXT. One or two give
     * STYLE_RIGHT_IMAGE when the type is "news" and STYLE_BIG_IMAGE otherwise, so two images of
     * type "news" give 2.
     */
    public static int getViewType(IBasicCPUData data) {
        List<String> images = data.getImageUrls();
        int count = images == null ? 0 : images.size();
        if (count >= 3) {
            return STYLE_THREE_IMAGES;
        }
        if (count == 0) {
            return STYLE_TEXT;
        }
        return "news".equals(data.getType()) ? STYLE_RIGHT_IMAGE : STYLE_BIG_IMAGE;
    }

    /**
     * @param style   固定样式，-1 按数据决定
     * @param spacing 四周留白（dp）
     */
    public void setStyle(int style, int spacing) {
        forcedStyle = style;
        // spacing is in dp, so 8 dp at density 3.0 gives 24 px of padding on each side.
        int padding = (int) (spacing * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }

    public void setItemData(IBasicCPUData data) {
        boundDataHash = data.hashCode();
        // A fixed style is ignored for text-only data, which always stays STYLE_TEXT, so an image
        // style is never forced onto an item without images.
        int style = forcedStyle >= 0 && getViewType(data) != STYLE_TEXT ? forcedStyle : getViewType(data);
        List<String> images = data.getImageUrls();
        tvTitle.setText(data.getTitle());
        ivRight.setVisibility(style == STYLE_RIGHT_IMAGE ? VISIBLE : GONE);
        llThree.setVisibility(style == STYLE_THREE_IMAGES ? VISIBLE : GONE);
        ivBig.setVisibility(style == STYLE_BIG_IMAGE ? VISIBLE : GONE);
        if (style == STYLE_THREE_IMAGES) {
            for (int i = 0; i < ivThree.length; i++) {
                // Slots beyond the available images get a null URL; this happens when the
                // three-image style is fixed on data with one or two images.
                ImageLoader.load(getContext(), i < images.size() ? images.get(i) : null, ivThree[i]);
            }
        } else if (style == STYLE_RIGHT_IMAGE || style == STYLE_BIG_IMAGE) {
            ImageLoader.load(getContext(), images.get(0), style == STYLE_RIGHT_IMAGE ? ivRight : ivBig);
        }
    }
}
