/*
 * A table style that adds nothing to CommonTableStyle; the no-argument constructor passes a null
 * table lens.
 */
package azvo.app.standalone.gui.report;

import hr.fer.zpm.app.standalone.gui.report.CommonTableStyle;

import inetsoft.report.TableLens;

public class AzvoTableStyle extends CommonTableStyle {

	public AzvoTableStyle() {
		this(null);
	}

	public AzvoTableStyle(TableLens table) {
		super(table);
	}

}
