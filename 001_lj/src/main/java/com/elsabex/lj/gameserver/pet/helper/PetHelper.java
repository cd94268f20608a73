package com.elsabex.lj.gameserver.pet.helper;

/* SKELETON */
public class PetHelper {
}
