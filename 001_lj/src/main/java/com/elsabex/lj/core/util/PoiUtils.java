/*
 * Reads POI cells as text or int, treating a missing cell as empty and a formula cell by its
 * cached result.
 */
package com.elsabex.lj.core.util;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;

/**
 * excel单元格取值工具
 */
public class PoiUtils {

	private PoiUtils() {
	}

	/**
	 * 单元格的文本值, 空单元格为"", 整数的数字不带小数点
	 */
	public static String getStringValue(Cell cell) {
		if (cell == null) {
			return "";
		}
		CellType type = cell.getCellType();
		if (type == CellType.FORMULA) {
			type = cell.getCachedFormulaResultType();
		}
		switch (type) {
		case NUMERIC:
			double d = cell.getNumericCellValue();
			// Whole numbers below 1e15 in magnitude print without a fraction, e.g. 12.0 gives
			// "12"; others keep Double's form, such as "12.5".
			if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15) {
				return String.valueOf((long) d);
			}
			return String.valueOf(d);
		case STRING:
			return cell.getStringCellValue().trim();
		case BOOLEAN:
			return String.valueOf(cell.getBooleanCellValue());
		default:
			return "";
		}
	}

	/**
	 * 单元格的整数值, 空单元格为0
	 * 
	 * @throws NumberFormatException 不是整数时
	 */
	public static int getIntValue(Cell cell) {
		String s = getStringValue(cell);
		// Parses that text, so "12.5" or "true" throws NumberFormatException, while an empty or
		// error cell gives 0.
		return s.isEmpty() ? 0 : Integer.parseInt(s);
	}
}
