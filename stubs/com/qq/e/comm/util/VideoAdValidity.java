// Stand-in for the GDT ad SDK's VideoAdValidity: whether a loaded reward video can still be shown.
package com.qq.e.comm.util;

public enum VideoAdValidity {
    VALID, SHOWED, OVERDUE, NONE_CACHE
}
