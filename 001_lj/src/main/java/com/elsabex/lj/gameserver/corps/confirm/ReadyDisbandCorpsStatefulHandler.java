package com.elsabex.lj.gameserver.corps.confirm;

public class ReadyDisbandCorpsStatefulHandler {
}
