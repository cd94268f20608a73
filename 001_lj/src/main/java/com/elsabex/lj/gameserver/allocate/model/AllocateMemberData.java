package com.elsabex.lj.gameserver.allocate.model;

public class AllocateMemberData {
}
