package com.elsabex.lj.gameserver.corps.function.member;

public class SetMemberJobViceChairman {
}
