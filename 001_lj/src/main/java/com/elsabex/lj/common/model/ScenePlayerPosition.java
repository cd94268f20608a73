/*
 * Carries a player's scene position as an AWT Point together with a flag for an instant move;
 * toString prints both values in bracket form.
 */
package com.elsabex.lj.common.model;

import java.awt.Point;

/**
 * 场景人物位置信息
 * 
 * 
 */
public class ScenePlayerPosition {
    /** 当前人物的位置 */
    private Point point;
    /** 当前人物是否瞬移 */
    private boolean instantFlag;
    
    public ScenePlayerPosition(Point point, boolean instantFlag) {
        // The Point reference is kept as passed, so later changes the caller makes to that Point
        // show through getPoint.
        this.point = point;
        this.instantFlag = instantFlag;
    }
    
    /**
     * This form leaves instantFlag false, the default value of a boolean field.
     */
    public ScenePlayerPosition(Point point){
        this.point = point;
    }
    
    public Point getPoint() {
        return point;
    }
    
    public void setPoint(Point point) {
        this.point = point;
    }
    
    public boolean isInstantFlag() {
        return instantFlag;
    }
    
    public void setInstantFlag(boolean instantFlag) {
        this.instantFlag = instantFlag;
    }

    @Override
    public String toString() {
        StringBuilder builder=new StringBuilder("ScenePlayerPosition [point=");
        builder.append(point).append(", instantFlag=").append(instantFlag).append("]");
        return builder.toString();
    }
}
