/*
 * Edits which institution carries a study programme, as a single free-layout record bound to a
 * NositeljStudProgWrapper. The one-argument constructor passes a null name to the two-argument
 * one. That constructor builds the wrapper, then the three fields, then calls addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.NositeljStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class NositeljStudProgForm
	extends FreeForm
	{
		/**
		 * Row wrapper; the fields read the programme code and carrier code from it and the carrier
		 * name from its orgJed part.
		 */
		protected NositeljStudProgWrapper nositeljStudProg;
		
		public NositeljStudProgForm(FormFrame owner)
		{
			// A null name goes to the superclass constructor; both paths end in the same setup.
			this(owner, null);
		}

		public NositeljStudProgForm(FormFrame owner, String name)
		{
			super(owner, name);
			setDefaultWrapper();
			setDefaultFormFields();
			addToForm();
		}
		
		public void setDefaultWrapper()
		{
			setWrapper(nositeljStudProg = new NositeljStudProgWrapper());
			nositeljStudProg.setDefaultOrderBy();
		}
		
		public void setDefaultFormFields()
		{
			FormField sifStudProgFF = new TextFormField("F.sifStudProg","Studijski program","",5,this);
			addFormField(sifStudProgFF,nositeljStudProg.sifStudProg);
			
			
			FormField sifUstNositeljFF = new TextFormField("F.sifUstNositelj","Ustanova nositelj","",5,this);
			addFormField(sifUstNositeljFF,nositeljStudProg.sifUstNositelj);

			// The institution name comes from the linked orgJed row and has an empty label. It is
			// the only field followed by simpleLayoutAddNewline.
			FormField nazUstNositeljFF = new TextFormField("F.nazUstNositelj","","",25,this);
			addFormField(nazUstNositeljFF,nositeljStudProg.orgJed.nazOrgJed);
			simpleLayoutAddNewline();

		}
		
		
	}
