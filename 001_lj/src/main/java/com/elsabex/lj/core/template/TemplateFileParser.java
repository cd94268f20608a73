/*
 * Builds template objects from an .xls workbook with Apache POI. parseXlsFile pairs sheet i with
 * classes[i] and skips header row 0. For each later row, up to the first empty one, it creates the
 * class through its no-arg constructor, fills it via parseXlsRow, and stores it by id. cellValue
 * converts single cells, collectionValue builds lists from column groups, and setValue assigns
 * through a public setter or the field itself. The result map is shared across calls, so an id
 * already loaded for the same class from an earlier file also counts as a duplicate.
 */
package com.elsabex.lj.core.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.util.PoiUtils;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

/**
 * xls模板文件解析器: 第i个sheet解析为第i个类, 第0行为表头, 读到第一个空行为止
 */
public class TemplateFileParser {

	/**
	 * 解析xls文件, 结果按类合并到templateObjects中
	 */
	public void parseXlsFile(Class<?>[] classes, final Map<Class<?>, Map<Integer, TemplateObject>> templateObjects, InputStream is,
			String fileName, TemplateService templateService) throws Exception {
		// The workbook is closed on exit; getSheetAt requires at least classes.length sheets, and
		// any extra sheets are ignored.
		try (HSSFWorkbook wb = new HSSFWorkbook(new POIFSFileSystem(is))) {
			for (int i = 0; i < classes.length; i++) {
				HSSFSheet sheet = wb.getSheetAt(i);
				Map<Integer, TemplateObject> map = templateObjects.computeIfAbsent(classes[i], k -> new LinkedHashMap<>());
				for (int r = 1; r <= sheet.getLastRowNum(); r++) {
					HSSFRow row = sheet.getRow(r);
					// Rows after the first empty one are never read, even if they hold data.
					if (isEmpty(row)) {
						break;
					}
					TemplateObject obj = (TemplateObject) classes[i].getDeclaredConstructor().newInstance();
					obj.setTemplateService(templateService);
					obj.setSheetNum(i);
					obj.setSheetName(sheet.getSheetName());
					obj.setExcelName(fileName);
					this.parseXlsRow(obj, row);
					// getId is checked only after the row's values have been set on the object.
					if (map.containsKey(obj.getId())) {
						throw new TemplateConfigException(sheet.getSheetName(), obj.getId(), String.format("id重复:%d", obj.getId()));
					}
					map.put(obj.getId(), obj);
				}
			}
		}
	}

	/**
	 * 按注解把一行的值设置到模板对象上, 有setter时调用setter
	 */
	protected void parseXlsRow(TemplateObject obj, HSSFRow row) {
		// Walking up from the concrete class with addFirst puts the topmost annotated class first,
		// so base-class fields are filled before subclass fields; classes without ExcelRowBinding
		// contribute no fields.
		LinkedList<Class<?>> hierarchy = new LinkedList<Class<?>>();
		for (Class<?> c = obj.getClass(); c != null; c = c.getSuperclass()) {
			if (c.isAnnotationPresent(ExcelRowBinding.class)) {
				hierarchy.addFirst(c);
			}
		}
		for (Class<?> c : hierarchy) {
			for (Field f : c.getDeclaredFields()) {
				ExcelCellBinding cell = f.getAnnotation(ExcelCellBinding.class);
				ExcelCollectionMapping coll = f.getAnnotation(ExcelCollectionMapping.class);
				// When a field has both annotations, the single-cell binding wins.
				if (cell != null) {
					setValue(obj, f, cellValue(obj, f.getType(), row, cell.offset()));
				} else if (coll != null) {
					setValue(obj, f, collectionValue(obj, coll, row));
				}
			}
		}
	}

	/**
	 * 空行: 没有这一行或id列为空
	 */
	protected boolean isEmpty(HSSFRow row) {
		return row == null || PoiUtils.getStringValue(row.getCell(0)).isEmpty();
	}

	/**
	 * 解析器限定的模板类, 第i个对应第i个sheet; null表示按配置的类解析
	 */
	public Class<?>[] getLimitClazzes() {
		return null;
	}

	/**
	 * 多列组成的List, 元素为bean时按{@link BeanFieldNumber}取其列组中的列
	 */
	private List<Object> collectionValue(TemplateObject obj, ExcelCollectionMapping mapping, HSSFRow row) {
		List<Object> list = new ArrayList<Object>();
		Class<?> clazz = mapping.clazz();
		for (String group : mapping.collectionNumber().split(";")) {
			String[] cols = group.split(",");
			// Element types without ExcelRowBinding take one value per group, from the group's
			// first column, so "3;5" yields the cells of columns 3 and 5.
			if (!clazz.isAnnotationPresent(ExcelRowBinding.class)) {
				list.add(cellValue(obj, clazz, row, Integer.parseInt(cols[0].trim())));
				continue;
			}
			try {
				Object bean = clazz.getDeclaredConstructor().newInstance();
				// Only the bean class's own declared fields are filled; a field numbered n reads
				// cols[n - 1], so number 2 in group "5,6" reads column 6.
				for (Field f : clazz.getDeclaredFields()) {
					BeanFieldNumber num = f.getAnnotation(BeanFieldNumber.class);
					if (num != null) {
						setValue(bean, f, cellValue(obj, f.getType(), row, Integer.parseInt(cols[num.number() - 1].trim())));
					}
				}
				list.add(bean);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("无法创建 " + clazz.getName(), e);
			}
		}
		return list;
	}

	/**
	 * 单元格的值转为字段类型, 空单元格的数值为0
	 */
	private static Object cellValue(TemplateObject obj, Class<?> type, HSSFRow row, int offset) {
		String s = PoiUtils.getStringValue(row.getCell(offset));
		try {
			if (type == String.class) {
				return s;
			}
			// For numbers, an empty cell counts as 0: for an int, "" gives 0 and "12" gives 12,
			// while "1.5" fails and ends in the exception below.
			String n = s.isEmpty() ? "0" : s;
			if (type == int.class || type == Integer.class) {
				return Integer.valueOf(n);
			} else if (type == long.class || type == Long.class) {
				return Long.valueOf(n);
			} else if (type == short.class || type == Short.class) {
				return Short.valueOf(n);
			} else if (type == byte.class || type == Byte.class) {
				return Byte.valueOf(n);
			} else if (type == float.class || type == Float.class) {
				return Float.valueOf(n);
			} else if (type == double.class || type == Double.class) {
				return Double.valueOf(n);
			} else if ((type == boolean.class || type == Boolean.class) && n.matches("0|1|true|false")) {
				return n.equals("1") || n.equals("true");
			}
		} catch (NumberFormatException e) {
			// 转换失败在下面统一报错
		}
		// Reached for unparseable text and for any type not listed above; the column is reported
		// 1-based.
		throw new TemplateConfigException(obj.getSheetName(), obj.getId(), offset + 1,
				"值[" + s + "]不能转为" + type.getSimpleName());
	}

	private static void setValue(Object target, Field field, Object value) {
		String name = field.getName();
		String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
		try {
			Method m;
			try {
				// getMethod finds only public methods, inherited ones included, whose parameter
				// type matches the field type exactly; if there is none, the field is written
				// directly, so a field maxLevel with no public setMaxLevel is set through
				// reflection.
				m = target.getClass().getMethod(setter, field.getType());
			} catch (NoSuchMethodException e) {
				field.setAccessible(true);
				field.set(target, value);
				return;
			}
			m.invoke(target, value);
		} catch (InvocationTargetException e) {
			// Runtime exceptions from a setter propagate unchanged; checked ones are wrapped in
			// IllegalStateException.
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw new IllegalStateException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
