package com.elsabex.lj.gameserver.redenvelope.model;

public class RandomRedEnvelopeUnit {
}
