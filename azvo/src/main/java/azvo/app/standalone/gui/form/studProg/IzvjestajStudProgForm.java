/*
 * Builds a read-only grid report of study programmes and their places of delivery, in one of three
 * variants chosen by the type string given to the constructor. The constructor stores the type
 * first, because setDefaultWrapper and setDefaultFormFields both branch on it. The wrapper step
 * sets the variant's predefined WHERE part and the fetch fields. The field step binds the common
 * columns and then the variant's extra columns to that wrapper. The form then runs "Dohvati" and
 * "Prihvati" so it opens filled, and isActionPermittedRoot refuses entry, change, fetch and
 * delete.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.db.wrapper.studProg.IzvjestajStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.util.HashMap;
import java.util.Map;

public class IzvjestajStudProgForm extends GridForm {
	/**
	 * Recordset wrapper of IzvjestajStudProg class
	 */

	protected IzvjestajStudProgWrapper izvjestajStudProg;
	/**
	 * Rendereri koji reprezentiraju specijalne recorde u tabeli
	 */
	private Map renderersForSpecialRow = new HashMap( 40);

	/**
	 * Indeksi redova, koji imaju specijalne rendereere
	 */
	private int[] rowWithSpecialRenderer;

	/**
	 * Definise tip izvjestaja
	 */

	private String tipIzvjestaja;

	RowWrapper wrapper = new RowWrapper("mojWrapper");

	/**
	 * These are the three accepted report types, and they are compared with equals. Any other
	 * string gets no predefined filter, no report names and only the common columns, and a null
	 * type throws NullPointerException in setDefaultWrapper.
	 */
	public final static String TIP_SP_KOJI_SE_IZVODE = "TIP_SP_KOJI_SE_IZVODE";
	public final static String TIP_SP_KOJI_SE_NE_IZVODE = "TIP_SP_KOJI_SE_NE_IZVODE";
	public final static String TIP_SP_U_POSTUPKU = "TIP_SP_U_POSTUPKU";

	public IzvjestajStudProgForm( FormFrame frame, String tip) {
		super( frame);

		// This must be assigned before the two setup calls below, since both read tipIzvjestaja to
		// choose filter and columns.
		tipIzvjestaja = tip;

		// The wrapper is built before the fields, because every addFormField call binds to a
		// column of izvjestajStudProg, which stays null until setDefaultWrapper assigns it.
		setDefaultWrapper();
		setDefaultFormFields();

		// The long and short report names are the same text for each variant, and an unknown type
		// leaves both unset.
		if (tipIzvjestaja.equals(TIP_SP_KOJI_SE_IZVODE)) {
			this.setUserDefinedReportLongName( "Studijski programi koji se trenutno izvode");
			this.setUserDefinedReportShortName( "Studijski programi koji se trenutno izvode");

		} else if (tipIzvjestaja.equals(TIP_SP_KOJI_SE_NE_IZVODE)) {
			this.setUserDefinedReportLongName( "Studijski programi koji se trenutno ne izvode");
			this.setUserDefinedReportShortName( "Studijski programi koji se trenutno ne izvode");

		} else if (tipIzvjestaja.equals(TIP_SP_U_POSTUPKU)) {
			this.setUserDefinedReportLongName( "Studijski programi koji su u postupku vrednovanja");
			this.setUserDefinedReportShortName( "Studijski programi koji su u postupku vrednovanja");
		}

		// Fields must be on the form before the fetch. Running "Dohvati" and then "Prihvati" fills
		// the grid once, using the predefined WHERE part.
		addToForm();
		executeAction( "Dohvati");
		executeAction( "Prihvati");
	}

	public void setDefaultWrapper() {
		// The attach pattern is a "|"-separated list of relation paths. It expands each row to its
		// study programme and place, and the programme to its name, kind, professional title,
		// status and type. It also expands to the preceding, evaluated-with and merged programmes
		// that the variant-specific columns read.
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		rwec
			.setAttachPattern(
			 	 "/mjestoIzvStudProg/studProg"
				+ "|/mjestoIzvStudProg/mjesto"
				+ "|/mjestoIzvStudProg/studProg/nazStudProg"
				+ "|/mjestoIzvStudProg/studProg/vrStudProg"
				+ "|/mjestoIzvStudProg/studProg/strucniNaziv"
				+ "|/mjestoIzvStudProg/studProg/statStudProg"
				+ "|/mjestoIzvStudProg/studProg/tipStudProg"
				+ "|/mjestoIzvStudProg/studProg/studProgPrethodi"
				+ "|/mjestoIzvStudProg/studProg/studProgSVrednovanjem"
				+ "|/mjestoIzvStudProg/studProg/studProgZdruzeni"
			 );
		setWrapper(
        izvjestajStudProg = new IzvjestajStudProgWrapper( rwec)
		);

		// Each filter is built from the execution flag and lists of status codes. The first needs
		// flag 'D' and a status in its list. The second takes flag 'N' or a status in a second,
		// disjoint list. The third excludes both lists, so in standard SQL a NULL status is
		// excluded too. For example, flag 'N' with status 30 matches the second and third filters,
		// while flag 'D' with status 25 matches only the first.
		if (tipIzvjestaja.equals(TIP_SP_KOJI_SE_IZVODE)) {
			izvjestajStudProg.getQBEManager().setPredefinedWherePart(
			  "(studProg.izvodise = 'D' AND studProg.sifStatStudProg IN (25,27,28,40,41,50))");
		} else if (tipIzvjestaja.equals(TIP_SP_KOJI_SE_NE_IZVODE)) {
			izvjestajStudProg.getQBEManager().setPredefinedWherePart(
			  "(studProg.izvodise = 'N' OR studProg.sifStatStudProg IN (26,51,52,100,101))");
		} else if (tipIzvjestaja.equals(TIP_SP_U_POSTUPKU)) {
			izvjestajStudProg.getQBEManager().setPredefinedWherePart(
			  "(studProg.sifStatStudProg NOT IN (25,26,27,28,40,41,50,51,52,100,101))");
		}
		izvjestajStudProg.setDefaultOrderBy();

		// The fetch fields are the root wrapper and the related wrappers whose columns are bound
		// below. The place wrapper mjesto supplies the "Mjesto izvođenja" column.
		setFetchFields( new Object[]{izvjestajStudProg,
				izvjestajStudProg.mjesto,
				izvjestajStudProg.studProg,
				izvjestajStudProg.studProg.statStudProg,
				izvjestajStudProg.studProg.vrStudProg,
				izvjestajStudProg.studProg.strucniNaziv,
				izvjestajStudProg.studProg.statStudProg,
				izvjestajStudProg.studProg.tipStudProg,
				izvjestajStudProg.studProg.studProgPrethodi,
				izvjestajStudProg.studProg.studProgSVrednovanjem,
				izvjestajStudProg.studProg.studProgZdruzeni});
	}

	/**
	 * This depends on setDefaultWrapper having run, because it reads izvjestajStudProg and
	 * tipIzvjestaja. Code, name, status, type, kind, place and performer columns are added for
	 * every type. The two blocks at the end add columns for the chosen variant only.
	 */
	public void setDefaultFormFields() {
		FormField sifStudProgFF = new TextFormField(
		      "F.sifStudProg", "Šifra studijskog programa", "", 4, this);

		addFormField( sifStudProgFF,
		              izvjestajStudProg.sifStudProg
		            );

		FormField nazStudProgFF = new TextFormField(
		      "F.nazStudProg", "Naziv studijskog programa", "", 20, this);

		addFormField( nazStudProgFF,
		              izvjestajStudProg.studProg.nazStudProg
		            );

		FormField sifStatStudProgFF = new TextFormField(
		      "F.sifStatStudProg", "Šifra statusa", "", 4, this);

		addFormField( sifStatStudProgFF,
		              izvjestajStudProg.studProg.sifStatStudProg
		            );

		FormField nazStatStudProgFF = new TextFormField(
		      "F.nazStatStudProg", "Naziv statusa", "", 20, this);

		addFormField( nazStatStudProgFF,
		              izvjestajStudProg.studProg.statStudProg.nazStatStudProg

		            );

		FormField sifTipStudProgFF = new TextFormField(
			  "F.sifTipStudProg", "Šif. tip", "", 2, this);

		addFormField( sifTipStudProgFF,
					  izvjestajStudProg.studProg.sifTipStudProg
					);
		FormField tipStudProgNazTipStudProgFF = new TextFormField(
			  "F.tipStudProgNazTipStudProg", "Tip studijskog programa", "", 10, this);

		addFormField( tipStudProgNazTipStudProgFF,
					  izvjestajStudProg.studProg.tipStudProg.nazTipStudProg
					);
		// Only the report long name is changed here, so the shorter grid label stays as the
		// on-screen heading.
		tipStudProgNazTipStudProgFF.setUserDefinedReportLongName("Naziv tipa studijskog programa");

		FormField sifVrStudProgFF = new TextFormField(
		      "F.sifVrStudProg", "Vr. stud. prog.", "", 2, this);

		addFormField( sifVrStudProgFF,
		              izvjestajStudProg.studProg.sifVrStudProg
		            );

		FormField vrStudProgNazVrStudProgFF = new TextFormField(
			  "F.vrStudProgNazVrStudProg", "Naziv vrste", "", 20, this);

		addFormField( vrStudProgNazVrStudProgFF,
					  izvjestajStudProg.studProg.vrStudProg.nazVrStudProg
					);
		vrStudProgNazVrStudProgFF.setUserDefinedReportLongName("Naziv vrste studijskog programa");

		FormField mjestoIzvStudProgFF = new TextFormField(
		      "F.mjestoIzvStudProg", "Mjesto izvođenja", "", 20, this);

		addFormField( mjestoIzvStudProgFF,
		              izvjestajStudProg.mjesto.nazMjesto
		            );
		mjestoIzvStudProgFF.setUserDefinedReportLongName( "Mjesto izvođenja");


		FormField izvodjaciNositeljiStudProgFF = new TextFormField(
			  "F.izvodjaciNositeljiStudProg", "Izvođači/nositelji", "", 20, this);

		addFormField( izvodjaciNositeljiStudProgFF,
					izvjestajStudProg.izvodjaciNositelji
					);

		izvodjaciNositeljiStudProgFF.setUserDefinedReportLongName( "Izvođači i nositelji");



		// Running and in-procedure reports show the preceding programme (changes over 20%), the
		// programme with an evaluation procedure, and the codes of programmes merged into this
		// one.
		if (tipIzvjestaja.equals(TIP_SP_KOJI_SE_IZVODE) ||
			tipIzvjestaja.equals(TIP_SP_U_POSTUPKU)) {

			FormField sifStudProgPrethodiFF = new TextFormField(
				  "F.sifStudProgPrethodi", "Šifra SP izmjene >20%", "", 4, this);
			addFormField( sifStudProgPrethodiFF,
						  izvjestajStudProg.studProg.sifStudProgPrethodi
						);
			// The tooltip is "Šifra" or "Naziv", and the full meaning is carried by the report
			// long name.
			sifStudProgPrethodiFF.setDefaultToolTip("Šifra");
			sifStudProgPrethodiFF.setUserDefinedReportLongName( "Šifra preth.stud.prog. zbog izmjena > 20%");

			FormField nazStudProgPrethodiFF = new TextFormField(
				  "F.nazStudProgPrethodi", "Prethodni studijski program zbog izmjena > 20%", "", 20, this);
			addFormField( nazStudProgPrethodiFF,
						  izvjestajStudProg.studProg.studProgPrethodi.nazStudProg
						);
			nazStudProgPrethodiFF.setDefaultToolTip("Naziv");
			nazStudProgPrethodiFF.setUserDefinedReportLongName( "Naziv preth.stud.prog. zbog izmjena > 20%");

			FormField sifStudProgSVrednovanjemFF = new TextFormField(
				  "F.sifStudProgSVrednovanjem", "Šifra SP s vrednovanjem", "", 4, this);
			addFormField( sifStudProgSVrednovanjemFF,
						  izvjestajStudProg.studProg.sifStudProgSVrednovanjem
						);
			sifStudProgSVrednovanjemFF.setDefaultToolTip("Šifra");
			sifStudProgSVrednovanjemFF.setUserDefinedReportLongName( "Šifra stud.prog. s postupkom vrednovanja");

			FormField nazStudProgSVrednovanjemFF = new TextFormField(
				  "F.nazStudProgSVrednovanjem", "Studijski program s postupkom vrednovanja", "", 20, this);
			addFormField( nazStudProgSVrednovanjemFF,
						  izvjestajStudProg.studProg.studProgSVrednovanjem.nazStudProg
						);
			nazStudProgSVrednovanjemFF.setDefaultToolTip("Naziv");
			nazStudProgSVrednovanjemFF.setUserDefinedReportLongName( "Naziv stud.prog. s postupkom vrednovanja");

			FormField sifStudProgKojiSuZdruzeniUOvajFF = new TextFormField(
				  "F.sifStudProgKojiSuZdruzeniUOvaj", "Vrednovani studijski programi koji su združeni u ovaj", "", 20, this);
			addFormField( sifStudProgKojiSuZdruzeniUOvajFF,
						  izvjestajStudProg.sifStudProgKojiSuZdruzeniUOvaj
						);
			sifStudProgKojiSuZdruzeniUOvajFF.setDefaultToolTip("Šifre");
			sifStudProgKojiSuZdruzeniUOvajFF.setUserDefinedReportLongName( "Vrednovani studijski programi koji su združeni u ovaj");
		}

		// The not-running report instead shows the programme this one was merged into, and the
		// codes of programmes evaluated in this procedure.
		if (tipIzvjestaja.equals(TIP_SP_KOJI_SE_NE_IZVODE)) {

			FormField sifStudProgZdruzeniFF = new TextFormField(
				  "F.sifStudProgZdruzeni", "Šifra združenog SP", "", 4, this);
			addFormField( sifStudProgZdruzeniFF,
						  izvjestajStudProg.studProg.sifStudProgZdruzeni
						);
			sifStudProgZdruzeniFF.setDefaultToolTip("Šifra");
			sifStudProgZdruzeniFF.setUserDefinedReportLongName( "Šifra združenog stud.prog.");

			FormField nazStudProgZdruzeniFF = new TextFormField(
				  "F.nazStudProgZdruzeni", "Združen u studijski program", "", 20, this);
			addFormField( nazStudProgZdruzeniFF,
						  izvjestajStudProg.studProg.studProgZdruzeni.nazStudProg
						);
			nazStudProgZdruzeniFF.setDefaultToolTip("Naziv");
			nazStudProgZdruzeniFF.setUserDefinedReportLongName( "Naziv združenog stud.prog.");

			FormField sifStudProgKojiSuVrednovaniUOvomFF = new TextFormField(
				  "F.sifStudProgKojiSuVrednovaniUOvom", "Studijski programi vrednovani u ovom postupku", "", 20, this);
			addFormField( sifStudProgKojiSuVrednovaniUOvomFF,
						  izvjestajStudProg.sifStudProgKojiSuVrednovaniUOvom
						);
			sifStudProgKojiSuVrednovaniUOvomFF.setDefaultToolTip("Šifre");
			sifStudProgKojiSuVrednovaniUOvomFF.setUserDefinedReportLongName( "Studijski programi vrednovani u ovom postupku");
		}
	}

	/**
	 * This returns false at root level for "Unesi", "Izmijeni", "Dohvati" and "Obriši", and any
	 * other action is decided by GridForm. The report's own fetch is run directly through
	 * executeAction in the constructor.
	 */
	@Override
	protected boolean isActionPermittedRoot( String action ) {
		if( action.equals("Unesi")
				|| action.equals("Izmijeni")
				|| action.equals("Dohvati")
				|| action.equals("Obriši")) {
			return false;
		}

		else
		     return super.isActionPermittedRoot( action);
	}


	@Override
	public void refetch( boolean withEvents) {
		super.refetch( withEvents);
	}

}
