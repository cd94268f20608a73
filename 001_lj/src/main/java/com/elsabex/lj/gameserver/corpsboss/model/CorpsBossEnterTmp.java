package com.elsabex.lj.gameserver.corpsboss.model;

public class CorpsBossEnterTmp {
}
