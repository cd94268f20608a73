package com.elsabex.lj.gameserver.pet;

/* SKELETON */
public class PetHorse extends Pet {
}
