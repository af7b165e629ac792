// Stand-in for the GDT ad SDK's NativeUnifiedAD: a load answers with one placeholder native ad.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.cfg.BrowserType;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.comm.Placeholder;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    public void setBrowserType(BrowserType type) {
    }

    public void setDownAPPConfirmPolicy(DownAPPConfirmPolicy policy) {
    }

    /**
     * count is ignored: one ad always comes back, where the real SDK loads up to count.
     */
    public void loadData(int count) {
        Placeholder.post(() -> {
            List<NativeUnifiedADData> ads = new ArrayList<>();
            ads.add(new NativeUnifiedADData());
            listener.onADLoaded(ads);
        });
    }
}
