package com.elsabex.lj.gameserver.pet;

/**
 * Friend pets need no setup when created and nothing to do when their level goes up, so both hooks
 * are empty.
 */
public class PetFriend extends Pet {
    @Override
    public void init() {
    }

    @Override
    public void onUpgradeLevel(int levels) {

    }
}
