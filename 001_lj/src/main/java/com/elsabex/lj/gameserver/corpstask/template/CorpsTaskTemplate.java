package com.elsabex.lj.gameserver.corpstask.template;

public class CorpsTaskTemplate {
}
