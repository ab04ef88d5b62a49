/*
 * Lists study programme carriers in a grid with the programme code, the carrier code, the carrier
 * name and the carrier's registry code. setDefaultWrapper builds a RowWrapperExpandConstraint
 * whose attach pattern names the orgJed and studProg paths under nositeljStudProg. It passes that
 * constraint to the wrapper constructor, then lists the wrapper and its orgJed sub-wrapper as
 * fetch fields. Two of the four fields read orgJed columns. The one-argument constructor delegates
 * with a null name.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.NositeljStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class NositeljStudProgListaForm
	extends GridForm
	{
		/**
		 * Row wrapper created with the expand constraint; every field binds to it or to its orgJed
		 * part.
		 */
		protected NositeljStudProgWrapper nositeljStudProg;
		
		public NositeljStudProgListaForm(FormFrame owner)
		{
			this(owner, null);
		}

		public NositeljStudProgListaForm(FormFrame owner, String name)
		{
			super(owner, name);
			setDefaultWrapper();
			setDefaultFormFields();
			addToForm();
		}
		
		public void setDefaultWrapper()
		{
			// The constraint must be filled in before the wrapper exists because it is a
			// constructor argument of NositeljStudProgWrapper. The pattern joins two paths with
			// '|'.
			RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
			rwec.setAttachPattern("/nositeljStudProg/orgJed|/nositeljStudProg/studProg");
			setWrapper(nositeljStudProg = new NositeljStudProgWrapper(rwec));
			nositeljStudProg.setDefaultOrderBy();
			// Only orgJed is fetched here, matching the name and registry-code fields;
			// NositeljStudProgSPListaForm uses the same pattern but fetches studProg.
			setFetchFields(new Object[]{nositeljStudProg, nositeljStudProg.orgJed});
		}
		
		public void setDefaultFormFields()
		{
			FormField sifStudProgFF = new TextFormField("F.sifStudProg","Studijski program","",5,this);
			addFormField(sifStudProgFF,nositeljStudProg.sifStudProg);
			
			
			FormField sifUstNositeljFF = new TextFormField("F.sifUstNositelj","Šif. nositelja","",5,this);
			addFormField(sifUstNositeljFF,nositeljStudProg.sifUstNositelj);

			FormField nazUstNositeljFF = new TextFormField("F.nazUstNositelj","Naziv nositelja","",25,this);
			addFormField(nazUstNositeljFF,nositeljStudProg.orgJed.nazOrgJed);
			
			// The registry code is a column of the linked orgJed row, like the name above it.
			FormField sifOrgJedUpisnikFF = new TextFormField("F.sifOrgJedUpisnik","Šif. upisnik","",5,this);
			addFormField(sifOrgJedUpisnikFF,nositeljStudProg.orgJed.sifOrgJedUpisnik);
			
		}
		
		
	}
