package com.elsabex.lj.gameserver.pet.prop;

/* SKELETON */
public class PetBProperty {
}
