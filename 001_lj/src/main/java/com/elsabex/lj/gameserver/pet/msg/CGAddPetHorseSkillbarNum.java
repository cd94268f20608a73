package com.elsabex.lj.gameserver.pet.msg;

/* SKELETON */
public class CGAddPetHorseSkillbarNum extends com.elsabex.lj.gameserver.common.msg.CGMessage {
}
