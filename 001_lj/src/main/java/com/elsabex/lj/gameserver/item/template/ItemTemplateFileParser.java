/*
 * Reads the items workbook one sheet at a time and turns every data row into an ItemTemplate
 * subclass, chosen by the identity type number in the row. All sheets are merged into one id-keyed
 * map, stored in templateObjects under ItemTemplate.class. The clazzes array serves two purposes:
 * it is the lookup table for concrete classes, and it is the list returned by getLimitClazzes. A
 * template id repeated within one sheet, or across sheets, stops loading with
 * TemplateConfigException.
 */
package com.elsabex.lj.gameserver.item.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.template.TemplateFileParser;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.core.template.TemplateService;
import com.elsabex.lj.core.util.PoiUtils;
import com.elsabex.lj.gameserver.item.ItemDef.IdentityType;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

public class ItemTemplateFileParser extends TemplateFileParser {

	/** 道具身份类型所在的列索引 */
	private static final int IDENDITY_TYPE_COLUMN = 7;

	private static int SHEET_NUM = 11;
	/**
	 * The array has SHEET_NUM + 1 slots: slot 0 holds the base class, and slots 1 to 11 hold the
	 * concrete classes created per row.
	 */
	private Class<?>[] clazzes = new Class[SHEET_NUM + 1];

	public ItemTemplateFileParser() {
		// Slot 0 is also the key under which parseXlsFile stores the merged templates of every
		// sheet.
		clazzes[0] = ItemTemplate.class;
		clazzes[1] = NormalItemTemplate.class;
		clazzes[2] = ConsumeItemTemplate.class;
		clazzes[3] = EquipItemTemplate.class;
		clazzes[4] = PetSkillBookItemTemplate.class;
		clazzes[5] = GemItemTemplate.class;
		clazzes[6] = NormalItemTemplate.class;
		clazzes[7] = SkillEffectItemTemplate.class;
		clazzes[8] = LeaderSkillBookTemplate.class;
		clazzes[9] = EquipCraftItemTemplate.class;
		clazzes[10] = LifeSkillBookTemplate.class;
		clazzes[11] = PetSkillBookItemTemplate.class;
	}

	/**
	 * 解析道具xls文件
	 */
	@Override
	public void parseXlsFile(Class<?>[] classes, final Map<Class<?>, Map<Integer, TemplateObject>> templateObjects, InputStream is, String fileName,
			TemplateService templateService) throws Exception {

		Map<Integer, TemplateObject> curSheetObjects;
		Map<Integer, TemplateObject> existCurClazzMap;
		HSSFWorkbook wb = new HSSFWorkbook(new POIFSFileSystem(is));

		// Sheets 0 to SHEET_NUM - 1 are read in order, but each is passed sheet number 0 in
		// parseXlsSheet.
		for (int i = 0; i < SHEET_NUM; i++) {
			HSSFSheet sheet = wb.getSheetAt(i);
			// 解析当前的sheet页
			curSheetObjects = this.parseXlsSheet(sheet, 0, fileName, templateService);
			// 得到这个文件中首行表头等在ItemTemplate类中注册过得类所解析出的模板对象集合
			existCurClazzMap = templateObjects.get(clazzes[0]);
			// 确定解析当前的sheet页中的模板对象集合中没有重复的模板对象id
			for (Integer curId : curSheetObjects.keySet()) {
				// Ids are compared with those from earlier sheets, e.g. id 1001 on sheet 0 and
				// again on sheet 3 throws while sheet 3 is read, and the error names sheet 3.
				if (existCurClazzMap != null && existCurClazzMap.containsKey(curId)) {
					throw new TemplateConfigException(sheet.getSheetName(), curId, String.format("id重复:%d", curId));
				}
			}
			// 将解析当前的sheet的结果加到首行表头等在ItemTemplate类中注册过得类所解析出的模板对象集合的子集合中
			if (existCurClazzMap != null) {
				existCurClazzMap.putAll(curSheetObjects);
			} else {
				// The first sheet's own map becomes the merged map, and later sheets are added
				// into that same object.
				templateObjects.put(clazzes[0], curSheetObjects);
			}
		}

	}

	/**
	 * 解析xls的sheet
	 * 
	 * @param sheet
	 * @param sheetNum
	 * @param excelFileName
	 * @param templateService
	 * @return
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	private Map<Integer, TemplateObject> parseXlsSheet(final HSSFSheet sheet, final int sheetNum, final String excelFileName, final TemplateService templateService)
			throws InstantiationException, IllegalAccessException {
		Map<Integer, TemplateObject> map = new HashMap<Integer, TemplateObject>();

		ItemTemplate obj = null;

		// Row 0 is the header, so data starts at row 1. Reading stops at the first empty row,
		// which means rows after a blank one are never read.
		for (int i = 1, n = Short.MAX_VALUE; i < n; ++i) {
			HSSFRow row = sheet.getRow(i);
			if (isEmpty(row)) {
				break;
			}

			HSSFCell cell = row.getCell(IDENDITY_TYPE_COLUMN);
			int equipType = PoiUtils.getIntValue(cell);
			IdentityType idType = IdentityType.valueOf(equipType);
			HSSFCell idCell = row.getCell(0);
			// The id in column 0 is read before the row is parsed, only so that the error messages
			// below can name the template.
			int templId = PoiUtils.getIntValue(idCell);
			if (idType == null || idType == IdentityType.NULL) {
				throw new TemplateConfigException(ItemTemplate.SHEET_NAME, templId, "错误的道具身份类型 typeId=" + equipType);
			}
			// Each identity type picks a class slot; PET_SKILL_BOOK and PET_HORSE_SKILL_BOOK both
			// create PetSkillBookItemTemplate. Any other identity type throws.
			switch (idType) {
			case NORMAL:
				obj = (ItemTemplate) clazzes[1].newInstance();
				break;
			case CONSUMABLE:
				obj = (ItemTemplate) clazzes[2].newInstance();
				break;
			case EQUIP:
				obj = (ItemTemplate) clazzes[3].newInstance();
				break;
			case PET_SKILL_BOOK:
				obj = (ItemTemplate) clazzes[4].newInstance();
				break;
			case GEM:
				obj = (ItemTemplate) clazzes[5].newInstance();
				break;
			case SKILL_EFFECT_ITEM:
				obj = (ItemTemplate) clazzes[7].newInstance();
				break;
			case LEADER_SKILL_BOOK:
				obj = (ItemTemplate) clazzes[8].newInstance();
				break;
			case CRAFT_EQUIP_ITEM:
				obj = (ItemTemplate) clazzes[9].newInstance();
				break;
			case LIFE_SKILL_BOOK:
				obj = (ItemTemplate) clazzes[10].newInstance();
				break;
			case PET_HORSE_SKILL_BOOK:
				obj = (ItemTemplate) clazzes[11].newInstance();
				break;
			default:
				throw new TemplateConfigException(ItemTemplate.SHEET_NAME, templId, "错误的道具身份类型 typeId=" + equipType);
			}
			// The sheet context is set before parseXlsRow because the setters it triggers use
			// getSheetName and getId in their error messages.
			obj.setTemplateService(templateService);
			obj.setSheetNum(sheetNum);
			obj.setSheetName(sheet.getSheetName());
			obj.setExcelName(excelFileName);
			this.parseXlsRow(obj, row);
			// The duplicate test runs after parsing, so getId holds the id read from this row.
			if (map.containsKey(obj.getId())) {
				throw new TemplateConfigException(sheet.getSheetName(), obj.getId(), String.format("id重复:%d", obj.getId()));
			}
			map.put(obj.getId(), obj);
		}

		return map;
	}

	@Override
	public Class<?>[] getLimitClazzes() {
		// This returns the internal array itself, not a copy.
		return clazzes;
	}

}
