package com.elsabex.lj.gameserver.corpsassist;

public class CorpsAssistService {
}
