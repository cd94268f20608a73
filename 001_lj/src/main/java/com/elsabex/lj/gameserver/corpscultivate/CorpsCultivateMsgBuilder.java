package com.elsabex.lj.gameserver.corpscultivate;

public class CorpsCultivateMsgBuilder {
}
