package com.elsabex.lj.gameserver.redenvelope;

public class RedEnvelopeService {
}
