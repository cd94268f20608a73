package com.elsabex.lj.gameserver.corps.function.corps;

public class CorpsNoticeUpdateFunction {
}
