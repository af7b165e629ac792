package ad.fullscreen;

import com.quarevex.ad.mirevel.AdPool;

/**
 * 契约约束
 */

public interface AdTaskContract<T extends AdPool> extends AdPool<T> {


}
