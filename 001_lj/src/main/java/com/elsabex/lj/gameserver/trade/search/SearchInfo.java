/*
 * Declares an empty type with no fields or behaviour of its own.
 */
package com.elsabex.lj.gameserver.trade.search;

public class SearchInfo {
}
