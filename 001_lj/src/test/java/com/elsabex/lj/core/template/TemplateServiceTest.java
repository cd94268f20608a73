/*
 * Writes a one-sheet exp.xls and a templates.properties that maps it to CalculateExpTemplate into
 * a temporary folder, then loads both with TemplateService. One test checks that each data row
 * becomes a template found by its id, with its columns mapped to fields. The other checks that a
 * non-numeric cell raises TemplateConfigException, which reports the sheet, the row id and the
 * column.
 */
package com.elsabex.lj.core.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.gameserver.exp.template.CalculateExpTemplate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TemplateServiceTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/** 写出只有一个sheet "经验" 的exp.xls和模板配置, 再加载 */
	private TemplateService load(Object[]... rows) throws Exception {
		try (HSSFWorkbook wb = new HSSFWorkbook(); OutputStream os = new FileOutputStream(new File(dir.getRoot(), "exp.xls"))) {
			HSSFSheet sheet = wb.createSheet("经验");
			// Row 0 is a header holding only an id cell, and data rows start at row 1, so the
			// loader is expected to skip the first row.
			sheet.createRow(0).createCell(0).setCellValue("id");
			for (int r = 0; r < rows.length; r++) {
				HSSFRow row = sheet.createRow(r + 1);
				for (int c = 0; c < rows[r].length; c++) {
					if (rows[r][c] instanceof String) {
						row.createCell(c).setCellValue((String) rows[r][c]);
					} else {
						// Values that are not strings must be Integers; any other boxed type would
						// fail this cast with ClassCastException.
						row.createCell(c).setCellValue((Integer) rows[r][c]);
					}
				}
			}
			wb.write(os);
		}
		// The key is the workbook file name and the value is the template class that parses it.
		Files.write(new File(dir.getRoot(), "templates.properties").toPath(),
				("exp.xls=" + CalculateExpTemplate.class.getName()).getBytes(StandardCharsets.UTF_8));
		TemplateService service = new TemplateService(dir.getRoot().getPath());
		// init reads the properties file relative to the folder given to the constructor. It has
		// to run before get or getAll.
		service.init("templates.properties");
		return service;
	}

	@Test
	public void loadsSheetRowsIntoTemplates() throws Exception {
		// Column order in each row: id, exp type, level min, level max, round flag, power, exp
		// base. The assertions on id 5 trace exactly this order.
		TemplateService service = load(new Object[] { 1, 2, 1, 10, 0, 2, 100 }, new Object[] { 5, 3, 11, 20, 1, 3, 200 });
		assertEquals(2, service.getAll(CalculateExpTemplate.class).size());
		CalculateExpTemplate tpl = service.get(5, CalculateExpTemplate.class);
		assertEquals(3, tpl.getExpType());
		assertEquals(11, tpl.getLevelMin());
		assertEquals(20, tpl.getLevelMax());
		assertEquals(1, tpl.getRoundFlag());
		assertEquals(3, tpl.getPower());
		assertEquals(200, tpl.getExpBase());
		assertEquals("经验", tpl.getSheetName());
	}

	@Test
	public void badValueReportsSheetIdAndColumn() throws Exception {
		try {
			load(new Object[] { 1, 2, 1, 10, 0, 2, 100 }, new Object[] { 7, 2, 1, 10, 0, "x", 100 });
			fail();
		} catch (TemplateConfigException e) {
			assertEquals("经验", e.getSheetName());
			assertEquals(7, e.getId());
			// The bad cell "x" sits at zero-based index 5 of the row with id 7, yet column 6 is
			// expected, so the reported column counts from 1.
			assertEquals(6, e.getColumn());
		}
	}
}
