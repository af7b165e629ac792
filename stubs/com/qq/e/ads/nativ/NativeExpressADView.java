// Stand-in for the GDT ad SDK's NativeExpressADView: the placeholder ad; exposed once shown, its × closes it.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.Placeholder;
import com.qq.e.comm.pi.AdData;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        Placeholder.fill(this, "×", () -> listener.onADClicked(this), () -> listener.onADClosed(this));
        Placeholder.onShown(this, () -> listener.onADExposure(this));
    }

    public void render() {
        Placeholder.post(() -> listener.onRenderSuccess(this));
    }

    public void destroy() {
    }

    public void setMediaListener(NativeExpressMediaListener mediaListener) {
    }

    /**
     * Always an image ad (pattern 1) here; the real view reports its own ad's type.
     */
    public AdData getBoundData() {
        return () -> 1;
    }
}
