package com.elsabex.lj.gameserver.corpstask;

public class CorpsTaskManager {
}
