package com.elsabex.lj.gameserver.corpswar.model;

public class CorpsWarRank {
}
