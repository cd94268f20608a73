/*
 * Converts pixel coordinates to tile coordinates using a tile size that initMask copies from
 * AbstractGameMap.TILE_SIZE into static fields, so initMask must run before any conversion.
 */
package com.elsabex.lj.gameserver.util;

import com.elsabex.lj.gameserver.map.model.AbstractGameMap;

import java.awt.Point;

/**
 * 地图坐标工具：图片（像素）坐标与格子坐标的转换
 */
public class MapUtil {

	/** 格子的像素大小，由initMask设置 */
	private static int tileWidth;
	private static int tileHeight;

	/**
	 * 初始化格子遮罩的大小，须在加载地图模板前调用
	 */
	public static void initMask() {
		tileWidth = AbstractGameMap.TILE_SIZE;
		tileHeight = AbstractGameMap.TILE_SIZE;
	}

	/**
	 * 像素坐标转为所在的格子坐标
	 */
	public static Point image2TileCoord(int x, int y) {
		// Both sizes stay zero until initMask runs, and this guard turns that case into a clear
		// error instead of a division by zero.
		if (tileWidth <= 0) {
			throw new IllegalStateException("MapUtil.initMask() not called");
		}
		// Integer division truncates toward zero, so every pixel inside a tile maps to that tile's
		// index.
		return new Point(x / tileWidth, y / tileHeight);
	}
}
