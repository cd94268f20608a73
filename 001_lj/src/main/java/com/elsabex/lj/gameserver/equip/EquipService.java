package com.elsabex.lj.gameserver.equip;

/* SKELETON */
public class EquipService {
}
