// Stand-in for Umeng push's ITagManager.
package com.umeng.message.common.inter;

public interface ITagManager {
    class Result {
    }
}
