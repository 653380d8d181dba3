/*
 * A single chat line in a live room, with the sender name, the avatar address in headurl and the
 * text; unlike most beans here it is mutable and extends nothing, so it can be built directly
 * through its setters.
 */
package com.quavovo.entity;

/**
 * 直播间的一条聊天
 */
public class ChatMessageBean {
    private String name;
    private String headurl;
    private String content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
