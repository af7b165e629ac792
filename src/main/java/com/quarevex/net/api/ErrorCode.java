/*
 * Shared int result codes: SUCC (0) marks success, and each other constant names a distinct
 * failure.
 */
package com.quarevex.net.api;

public interface ErrorCode {
    int SUCC = 0;
//    参数错误
    int ERROR_PARA = 1001;
//    数据库操作错误
    int ERROR_DB = 2002;
//    用户终端获取配置错误
    int ERROR_CONFIG = 1002;
//    GUID与本地ID不一致
    int GUID_CONSISTENCY = 1003;
//    版本与本地版本不一致
    int VERSION_CONSISTENCY = 1004;
//    不需要审核的用户
    int ERROR_NO_NEED_ADUIT = 2001;
}
