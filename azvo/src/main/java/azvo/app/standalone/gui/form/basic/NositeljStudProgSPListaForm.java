/*
 * Lists study programme carriers in a grid, seen from the programme's side: programme code,
 * carrier code, programme name and whether the programme is running. Its wrapper setup matches
 * NositeljStudProgListaForm, including the attach pattern. The difference is that the fetch list
 * holds the studProg sub-wrapper, from which the name and izvodiSe columns are read. Both
 * constructors end in the same order: wrapper, fields, addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.NositeljStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class NositeljStudProgSPListaForm
	extends GridForm
	{
		/**
		 * Row wrapper built with the expand constraint; the last two fields read its studProg
		 * part.
		 */
		protected NositeljStudProgWrapper nositeljStudProg;
		
		public NositeljStudProgSPListaForm(FormFrame owner)
		{
			this(owner, null);
		}

		public NositeljStudProgSPListaForm(FormFrame owner, String name)
		{
			super(owner, name);
			setDefaultWrapper();
			setDefaultFormFields();
			addToForm();
		}

		public void setDefaultWrapper()
		{
			RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
			rwec.setAttachPattern("/nositeljStudProg/orgJed|/nositeljStudProg/studProg");
			// The constraint is passed at construction, so it has to be filled in before this
			// line.
			setWrapper(nositeljStudProg = new NositeljStudProgWrapper(rwec));
			nositeljStudProg.setDefaultOrderBy();
			// studProg is fetched instead of orgJed because no field here reads a carrier column
			// beyond the code.
			setFetchFields(new Object[]{nositeljStudProg, nositeljStudProg.studProg});
		}

		public void setDefaultFormFields()
		{
			FormField sifStudProgFF = new TextFormField("F.sifStudProg","Studijski program","",5,this);
			addFormField(sifStudProgFF,nositeljStudProg.sifStudProg);


			FormField sifUstNositeljFF = new TextFormField("F.sifUstNositelj","Šif. nositelja","",5,this);
			addFormField(sifUstNositeljFF,nositeljStudProg.sifUstNositelj);

			FormField nazStudProgFF = new TextFormField("F.nazStudProg","Naziv studijskog programa","",25,this);
			addFormField(nazStudProgFF,nositeljStudProg.studProg.nazStudProg);

			// Stored codes and their labels are parallel arrays of equal length: 'D' sits beside
			// 'Da' and 'N' beside 'Ne', so a change to one array needs the same change at the same
			// index in the other.
			String values[] = {"D","N"};
			String displayValues[] = {"Da","Ne"};
			// "N", also passed to the constructor, is one of the two codes listed above.
			FormField izvodiSeFF = new ComboBoxFormField("F.izvodiSe","Izvodi se","",2,values,displayValues,"N",false,this);
			addFormField(izvodiSeFF,nositeljStudProg.studProg.izvodiSe);
		}


	}
