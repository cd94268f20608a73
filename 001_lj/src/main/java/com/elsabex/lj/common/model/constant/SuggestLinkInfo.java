/*
 * Bean for a suggested link: its type, the id of the panel opened when the link is clicked, and a
 * description text, each read and written through accessors without validation.
 */
package com.elsabex.lj.common.model.constant;

/**
 * 建议的链接信息
 * 
 * 
 */
public class SuggestLinkInfo {
    /** 链接类型 */
    private int linkType;
    /** 点击链接显示面板的id */
    private int linkPanleId;
    /** 链接描述 */
    private String desc;

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public int getLinkPanleId() {
        return linkPanleId;
    }

    public void setLinkPanleId(int linkPanleId) {
        this.linkPanleId = linkPanleId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
