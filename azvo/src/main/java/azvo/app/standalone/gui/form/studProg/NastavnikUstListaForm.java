/*
 * Lists NastavnikUstWrapper rows in a grid, pairing each code column with a name read from the
 * attached orgJed, zvanje and radniOdnos records. The constructor builds the wrapper, then binds
 * text fields to its members, then calls addToForm. After an update commits, the override casts
 * the owning frame to NastavnikMDFrame and refetches its nastavnikForm, so this grid only works
 * inside that frame type.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.app.standalone.gui.frame.studProg.NastavnikMDFrame;
import azvo.db.wrapper.basic.NastavnikUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class NastavnikUstListaForm extends GridForm {

	protected NastavnikUstWrapper nastavnikUst;
	
	public NastavnikUstListaForm(FormFrame frame) {
		super(frame);
		
		// setDefaultWrapper must run first: setDefaultFormFields reads members of nastavnikUst,
		// which stays null until the wrapper is created, so swapping these calls throws
		// NullPointerException.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		// definiranje visestrukog rwec-a
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Four paths joined by "|", each naming a record under /nastavnikUst; the last three match
		// the nested members orgJed, zvanje and radniOdnos that the name fields below read from.
		rwec.setAttachPattern( 
				"/nastavnikUst/nastavnik|" + 
				"/nastavnikUst/orgJed|" + 
				"/nastavnikUst/zvanje|" +
				"/nastavnikUst/radniOdnos"				
				);
		
		setWrapper(nastavnikUst = new NastavnikUstWrapper(rwec));		
		nastavnikUst.setDefaultOrderBy();	

		setFetchFields(
				new Object[] {
						nastavnikUst,
						nastavnikUst.orgJed,
						nastavnikUst.zvanje,
						nastavnikUst.radniOdnos
				}
		);
	}	
	
	public void setDefaultFormFields() {
		FormField oznNastavnikFF = new TextFormField("F.oznNastavnik", "Oznaka nastavnika", "", 4, this);
		addFormField(oznNastavnikFF, nastavnikUst.oznNastavnik);

		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Šif. ustanove", "", 4, this);
		addFormField(sifOrgJedFF, nastavnikUst.sifOrgJed);
		
		FormField orgJedNazOrgJedFF = new TextFormField("F.orgJedNazOrgJed", "Naziv ustanove", "", 20, this);
		addFormField(orgJedNazOrgJedFF, nastavnikUst.orgJed.nazOrgJed);
		
		FormField sifZvanjeFF = new TextFormField("F.sifZvanje", "Zvanje", "", 4, this);		
		addFormField(sifZvanjeFF, nastavnikUst.sifZvanje);
		
		FormField zvanjeNazZvanjeFF = new TextFormField("F.zvanjeNazZvanje", "Naziv zvanja", "", 30, this);
		addFormField(zvanjeNazZvanjeFF, nastavnikUst.zvanje.nazZvanje);
		
		FormField godinaIzborFF = new TextFormField("F.godinaIzbor", "Godina izbora u zvanje" , "", 4, this);
		addFormField(godinaIzborFF, nastavnikUst.godinaIzbor);
		
		FormField sifRadniOdnosFF = new TextFormField("F.sifRadniOdnos", "Radni odnos", "", 2, this);
		addFormField(sifRadniOdnosFF, nastavnikUst.sifRadniOdnos);
		
		FormField radniOdnosNazRadniOdnosFF = 
				new TextFormField("F.radniOdnosNazRadniOdnos","Naziv", "", 22, this);		
		addFormField(radniOdnosNazRadniOdnosFF, nastavnikUst.radniOdnos.nazRadniOdnos);
		
		FormField postoRadniOdnosFF = new TextFormField("F.postoRadniOdnos", "Postotak radnog odnosa" , "", 5, this);
		addFormField(postoRadniOdnosFF, nastavnikUst.postoRadniOdnos);
	}
	
	protected void afterUpdatePostCommitPostEvent() {
		// Throws ClassCastException if the form sits in any other FormFrame subtype; the cast is
		// needed to reach nastavnikForm, which is refetched so that form shows the change just
		// committed here.
		NastavnikMDFrame asSpecificFrame = (NastavnikMDFrame)frame;
		asSpecificFrame.nastavnikForm.refetch();
	}
	
	private boolean ponudiOrgJed = true;
}
