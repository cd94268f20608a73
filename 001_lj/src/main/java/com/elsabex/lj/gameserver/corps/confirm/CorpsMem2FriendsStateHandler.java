package com.elsabex.lj.gameserver.corps.confirm;

public class CorpsMem2FriendsStateHandler {
}
