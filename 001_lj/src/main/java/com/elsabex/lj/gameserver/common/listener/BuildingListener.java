/*
 * Empty interface for building listeners; it declares no callbacks.
 */
package com.elsabex.lj.gameserver.common.listener;

public interface BuildingListener {

}
