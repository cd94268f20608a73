package com.elsabex.lj.common.model.item;

/**
 * 物品属性描述
 */
public class AttrDesc {
}
