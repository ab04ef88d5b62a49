package hr.fer.zpm.app.standalone.gui.report;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.dialog.LongJobThread;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.common.CustomException;

import inetsoft.report.TableLens;
import inetsoft.report.lens.swing.JTableLens;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.FillPatternType;

/**
 * Excel (HSSF) izvjestaj okvira: lista kao tablica (naslov, naslovi stupaca, retci kako ih
 * lista prikazuje), ili sve forme bez mastera sa svojim detail formama, svaka grupa uvucena za
 * jedan stupac ispod svog mastera.
 */
public class MDFrameReportExcel {

	private short titleFontSize, titleColor;
	private short headerFontSize, headerBackground;
	private short groupFontSize, groupBackground;
	private short borderStyle, borderColor;
	private boolean autoSize, wrapText;

	private HSSFWorkbook workbook;
	private HSSFSheet sheet;
	private HSSFCellStyle titleStyle, headerStyle, groupStyle, dataStyle;
	private int rowNumber;
	private int maxColumn;

	public MDFrameReportExcel() {
		this((short) 10, (short) 8, (short) 9, (short) 22, (short) 9, (short) 55, (short) 1, (short) 8, true, false);
	}

	/**
	 * @param titleFontSize velicina fonta naslova forme
	 * @param titleColor boja naslova (indeks palete; ispod 8 automatska)
	 * @param headerFontSize velicina fonta naslova stupaca
	 * @param headerBackground pozadina naslova stupaca (indeks palete)
	 * @param groupFontSize velicina fonta redaka master formi
	 * @param groupBackground pozadina redaka master formi
	 * @param borderStyle stil crte oko celija (1 = tanka)
	 * @param borderColor boja crte
	 * @param autoSize sirina stupaca po sadrzaju
	 * @param wrapText prelamanje teksta u celijama
	 */
	public MDFrameReportExcel(short titleFontSize, short titleColor, short headerFontSize, short headerBackground,
			short groupFontSize, short groupBackground, short borderStyle, short borderColor, boolean autoSize,
			boolean wrapText) {
		this.titleFontSize = titleFontSize;
		this.titleColor = titleColor;
		this.headerFontSize = headerFontSize;
		this.headerBackground = headerBackground;
		this.groupFontSize = groupFontSize;
		this.groupBackground = groupBackground;
		this.borderStyle = borderStyle;
		this.borderColor = borderColor;
		this.autoSize = autoSize;
		this.wrapText = wrapText;
	}

	/**
	 * Zapisuje izvjestaj u privremenu .xls datoteku i vraca je; thread (ili null) broji retke
	 * vanjskih formi i moze prekinuti izradu.
	 */
	public File createReport(ClassicFormFrame frame, boolean gridFormOnly, LongJobThread thread)
			throws IOException, CustomException {
		workbook = new HSSFWorkbook();
		sheet = workbook.createSheet("Izvještaj");
		titleStyle = style(titleFontSize, true, titleColor, (short) -1, false);
		headerStyle = style(headerFontSize, true, (short) -1, headerBackground, true);
		groupStyle = style(groupFontSize, true, (short) -1, groupBackground, true);
		dataStyle = style(groupFontSize, false, (short) -1, (short) -1, true);
		rowNumber = 0;
		maxColumn = 0;
		List<ClassicForm> top = ReportPreviewDialog.getTopForms(frame, gridFormOnly);
		for (ClassicForm form : top) {
			int old = form.getCurrentTupleNumber();
			if (gridFormOnly)
				writeGrid((GridForm) form, frame.getTitle());
			else
				writeGroup(form, frame.getForms().getList(), 0, thread);
			form.moveToStartingTupleAfterReport(old);
		}
		for (int c = 0; c < maxColumn; c++) {
			if (autoSize)
				sheet.autoSizeColumn(c);
			else
				sheet.setColumnWidth(c, 20 * 256);
		}
		File file = File.createTempFile("izvjestaj", ".xls");
		try (OutputStream out = new FileOutputStream(file)) {
			workbook.write(out);
		}
		return file;
	}

	/** Naslov je naziv liste za izvjestaj, a bez njega naslov okvira. */
	private void writeGrid(GridForm grid, String frameTitle) {
		String title = grid.getReportLongName();
		cell(row(), 0, title.startsWith("?") ? frameTitle : title, titleStyle);
		TableLens lens = new JTableLens(grid.getTablePanel());
		for (int r = 0; r < lens.getRowCount(); r++) {
			HSSFRow row = row();
			for (int c = 0; c < lens.getColCount(); c++) {
				Object o = lens.getObject(r, c);
				cell(row, c, o == null ? "" : o.toString(), r == 0 ? headerStyle : dataStyle);
			}
		}
	}

	/** Svi slogovi forme (naslov, naslovi stupaca, retci), ispod svakoga grupe detail formi. */
	private void writeGroup(ClassicForm form, List forms, int level, LongJobThread thread) throws CustomException {
		int count = form.getTotalTupleCount();
		if (count <= 0)
			return;
		List<ClassicForm> children = new ArrayList<ClassicForm>();
		for (Object o : forms)
			if (o instanceof ClassicForm && ((ClassicForm) o).getMasterForm() == form)
				children.add((ClassicForm) o);
		List<FormField> fields = form.getVisibleFormFields().getList();
		cell(row(), level, form.getReportLongName(), titleStyle);
		HSSFRow header = row();
		for (int i = 0; i < fields.size(); i++)
			cell(header, level + i, fields.get(i).getReportLongName(), headerStyle);
		for (int t = 1; t <= count; t++) {
			if (t == 1)
				form.moveToFirstTupleForReport();
			else
				form.moveToNextTupleForReport();
			HSSFRow row = row();
			for (int i = 0; i < fields.size(); i++) {
				FormField ff = fields.get(i);
				String value = ff.getWrapperField() == null ? "" : ff.getWrapperField().getFormatted();
				cell(row, level + i, value, children.isEmpty() ? dataStyle : groupStyle);
			}
			for (ClassicForm child : children)
				writeGroup(child, forms, level + 1, null);
			if (thread != null) {
				if (thread.isStopped())
					break;
				thread.dialog.updateProgress();
			}
		}
	}

	private HSSFRow row() {
		return sheet.createRow(rowNumber++);
	}

	private void cell(HSSFRow row, int column, String value, HSSFCellStyle style) {
		HSSFCell cell = row.createCell(column);
		cell.setCellValue(value == null ? "" : value.trim());
		cell.setCellStyle(style);
		maxColumn = Math.max(maxColumn, column + 1);
	}

	private HSSFCellStyle style(short fontSize, boolean bold, short color, short background, boolean border) {
		HSSFFont font = workbook.createFont();
		font.setFontHeightInPoints(fontSize);
		font.setBold(bold);
		if (color >= 8)
			font.setColor(color);
		HSSFCellStyle style = workbook.createCellStyle();
		style.setFont(font);
		style.setWrapText(wrapText);
		if (background >= 0) {
			style.setFillForegroundColor(background);
			style.setFillPattern(FillPatternType.SOLID_FOREGROUND);
		}
		if (border) {
			BorderStyle b = BorderStyle.valueOf(borderStyle);
			style.setBorderTop(b);
			style.setBorderBottom(b);
			style.setBorderLeft(b);
			style.setBorderRight(b);
			style.setTopBorderColor(borderColor);
			style.setBottomBorderColor(borderColor);
			style.setLeftBorderColor(borderColor);
			style.setRightBorderColor(borderColor);
		}
		return style;
	}
}
