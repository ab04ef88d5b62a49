/*
 * Builds a three-level master-detail chain: the places where a study programme is run, the
 * teaching types on its courses, and the teachers for each teaching type. init only delegates to
 * dodajFormeIPovezi, which creates and registers the three forms and then binds each level to the
 * next through a growing key.
 */
package azvo.app.standalone.gui.frame.studProg;

import azvo.app.standalone.gui.form.studProg.TablicaMjestoIzvStudProg2010ListaForm;
import azvo.app.standalone.gui.form.studProg.TablicaNastavnikStudProgPred2010ListaForm;
import azvo.app.standalone.gui.form.studProg.TablicaStudProgPredVrNast2010ListaForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class TablicaStudProgPred2010MDFrame extends ClassicFormFrame {


	  //Form componenets
	  protected TablicaMjestoIzvStudProg2010ListaForm mjestoIzvStudProgForm;
	  protected TablicaStudProgPredVrNast2010ListaForm studProgPredVrNast2010ListaForm;
	  protected TablicaNastavnikStudProgPred2010ListaForm nastavnikStudProgPred2010Lista;

	  @Override
	  protected void init() {
	    dodajFormeIPovezi();
	  }
	  
	  public void dodajFormeIPovezi() {
	    //add Form components
	    mjestoIzvStudProgForm = new TablicaMjestoIzvStudProg2010ListaForm(this,"Mjesta izvođenja studijskog programa");
	    studProgPredVrNast2010ListaForm = new TablicaStudProgPredVrNast2010ListaForm(this,"Vrste nastave na predmetu");
	    nastavnikStudProgPred2010Lista = new TablicaNastavnikStudProgPred2010ListaForm(this,"Izvođači za vrste nastave");
	    addForm(mjestoIzvStudProgForm);
	    addForm(studProgPredVrNast2010ListaForm);
	    addForm(nastavnikStudProgPred2010Lista);


	    // Place rows drive the teaching-type list through sifStudProg, postOzn and oznDrzava,
	    // using the same field names on both sides.
	    Object[] bf1 = {
	            "F.sifStudProg",
	            "F.postOzn",
	            "F.oznDrzava"};
	      bindMDForms(mjestoIzvStudProgForm,studProgPredVrNast2010ListaForm, bf1, bf1) ;

	    // Repeats the three place fields and adds sifPred, sifOrgJed and oznVrNast. The teacher
	    // list therefore follows exactly one teaching-type row of one course at one place.
	    Object[] bf2 = {
	            "F.sifStudProg",
	            "F.postOzn",
	            "F.oznDrzava",
	            "F.sifPred",
	            "F.sifOrgJed",
	            "F.oznVrNast"};
	      bindMDForms(studProgPredVrNast2010ListaForm,nastavnikStudProgPred2010Lista, bf2, bf2) ;
	  }
	  
	  
	}
