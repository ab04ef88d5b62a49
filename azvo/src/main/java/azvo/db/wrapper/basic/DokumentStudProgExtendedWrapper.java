package azvo.db.wrapper.basic;

import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

/**
 * Proširenje <code>LessDokumentStudProgWrapper</code> razreda dodatnim poljem <code>localPath</code>.
 */
public class DokumentStudProgExtendedWrapper extends LessDokumentStudProgWrapper {

	/** Dodatno polje localPath koje nije vezano uz tablicu. */
	public CharField localPath;
	
	/**
	 * Konstruktor koji postavlja ograničenja u dubinu polja i dodaje polje <code>localPath</code>.
	 * @param c objekt tipa RowWrapperExpandConstraint koji
	 * predstavlja ograničenje u dubinu
	 * @see hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint
	 */
	public DokumentStudProgExtendedWrapper(RowWrapperExpandConstraint c) {
		super(c);
		addFields();
	}

	/**
	 * Bezargumentni konstruktor koji dodaje polje <code>localPath</code>.
	 */
	public DokumentStudProgExtendedWrapper() {
		// The implicit super() runs first, so localPath is added on top of the inherited fields.
		addFields();
	}
	
	private void addFields() {
		WrapperField localPath = new CharField(this, "localPath", "", "", 255, 0, true, false);
		addWrapperField(localPath);
		// Called again after localPath is added, so it runs over a wrapper that includes the new
		// field.
		setReferences();
	}
}
