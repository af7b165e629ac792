// Stand-in for Umeng push's UMessage: the fields of a push message.
package com.umeng.message.entity;

public class UMessage {
    public String title;
    public String text;
    public String custom;
    public String display_type;
    public int builder_id;
}
