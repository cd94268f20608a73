package com.elsabex.lj.gameserver.corpscultivate.model;

public class CulSkillRecord {
}
