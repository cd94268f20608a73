/*
 * Holds one row of the cd fatigue sheet, whose id is the number of cd operations so far in the
 * day, and parses its tiredRatios cell into a map from cd type index to ratio. check rebuilds the
 * map and getTiredRatio reads it, so every type reads as 0 until check has run and whenever its
 * type is absent from the cell.
 */
package com.elsabex.lj.gameserver.cd.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.cd.CdTypeEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * cd疲劳比率，id为当日操作cd的次数
 */
@ExcelRowBinding
public class CdTiredRatioTemplate extends TemplateObject {

	/** 各cd类型的疲劳比率，格式：类型:比率;类型:比率 */
	@ExcelCellBinding(offset = 1)
	protected String tiredRatios;

	/** 解析后的比率 */
	private final Map<Integer, Float> ratioMap = new HashMap<Integer, Float>();

	public String getTiredRatios() {
		return tiredRatios;
	}

	public void setTiredRatios(String tiredRatios) {
		this.tiredRatios = tiredRatios;
	}

	/** 该cd类型的疲劳比率，未配置为0 */
	public float getTiredRatio(CdTypeEnum cdType) {
		Float ratio = ratioMap.get(cdType.getIndex());
		return ratio == null ? 0.0f : ratio;
	}

	@Override
	public void check() throws TemplateConfigException {
		// Clearing first stops a repeated check from keeping pairs left over from an earlier
		// parse. A null or empty cell leaves the map empty.
		ratioMap.clear();
		if (tiredRatios == null || tiredRatios.isEmpty()) {
			return;
		}
		for (String pair : tiredRatios.split(";")) {
			String[] kv = pair.split(":");
			// A pair such as "2:0.5" splits into exactly two parts. A pair with a missing or extra
			// colon is rejected, and so is a type index that CdTypeEnum.valueOf maps to null. A
			// non-numeric part throws NumberFormatException from the parse instead. String.split
			// drops a trailing empty piece, so a closing semicolon is accepted.
			if (kv.length != 2 || CdTypeEnum.valueOf(Integer.parseInt(kv[0].trim())) == null) {
				throw new TemplateConfigException(getSheetName(), getId(), "疲劳比率配置错误:" + pair);
			}
			// A repeated type index overwrites the earlier ratio.
			ratioMap.put(Integer.parseInt(kv[0].trim()), Float.parseFloat(kv[1].trim()));
		}
	}
}
