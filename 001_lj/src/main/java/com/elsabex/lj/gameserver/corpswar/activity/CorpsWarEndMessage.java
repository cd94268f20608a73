package com.elsabex.lj.gameserver.corpswar.activity;

public class CorpsWarEndMessage {
}
