/*
 * Mutable public fields with no accessors; both stay null until assigned.
 */
package com.common.bean;

import java.io.Serializable;

/**
 * 当日宜忌，事项以空格分隔
 */
public class Huanglidata implements Serializable {
    public String yi_things;
    public String ji_things;
}
