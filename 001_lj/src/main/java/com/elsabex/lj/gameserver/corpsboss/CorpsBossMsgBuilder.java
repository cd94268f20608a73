package com.elsabex.lj.gameserver.corpsboss;

public class CorpsBossMsgBuilder {
}
