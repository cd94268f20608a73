/*
 * Spreadsheet-bound row for one mall catalog. The type column becomes a CatalogType on demand,
 * rows sort by display index and then by id, and check rejects rows whose type id yields no
 * CatalogType. The item list starts empty and is replaced through setNormalItemList.
 */
package com.elsabex.lj.gameserver.mall.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.mall.MallDef.CatalogType;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城栏目, 按排序值排列
 */
@ExcelRowBinding
public class MallCatalogTemplate extends TemplateObject implements Comparable<MallCatalogTemplate> {

	/** 栏目类型 */
	@ExcelCellBinding(offset = 1)
	protected int catalogTypeId;
	/** 排序 */
	@ExcelCellBinding(offset = 2)
	protected int displayIndex;

	/** 栏目下的普通物品, 由模板缓存设置 */
	private List<MallNormalItemTemplate> normalItemList = new ArrayList<MallNormalItemTemplate>();

	public CatalogType getCatalogType() {
		return CatalogType.valueOf(catalogTypeId);
	}

	public List<MallNormalItemTemplate> getNormalItemList() {
		return normalItemList;
	}

	public void setNormalItemList(List<MallNormalItemTemplate> normalItemList) {
		this.normalItemList = normalItemList;
	}

	@Override
	public int compareTo(MallCatalogTemplate o) {
		// Tied display indexes fall back to id, so the order is total. For example, two rows with
		// index 2 and ids 10 and 7 put id 7 first.
		return displayIndex != o.displayIndex ? Integer.compare(displayIndex, o.displayIndex) : Integer.compare(id, o.id);
	}

	@Override
	public void check() throws TemplateConfigException {
		if (getCatalogType() == null) {
			throw new TemplateConfigException(sheetName, id, "栏目类型不存在！ type=" + catalogTypeId);
		}
	}
}
