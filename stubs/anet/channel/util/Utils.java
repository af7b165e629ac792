// Stand-in for anet.channel.util.Utils (Alibaba network SDK, not served).
package anet.channel.util;

import android.app.ActivityManager;
import android.content.Context;

public class Utils {
    /** The name of the running process with this pid, or null when none is found. */
    public static String getProcessName(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) return null;
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) return info.processName;
        }
        return null;
    }
}
