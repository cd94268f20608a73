package com.elsabex.lj.gameserver.pet;

/* SKELETON */
public abstract class Pet extends com.elsabex.lj.gameserver.role.Role {
}
