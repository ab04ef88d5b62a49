/*
 * Shows per-person counts of seminar invitations and of days attended or missed in a grid, read
 * through a statistics wrapper joined to its osoba row. The constructor builds the wrapper, then
 * the form fields, then calls addToForm, and only then builds the renderers. That order matters
 * because createRenderersForSpecialRow walks formFields. getCellRenderer gives the five invitation
 * columns one background colour pair and the two day columns another. All other columns keep the
 * parent grid's renderer.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.db.wrapper.osiguravanjekvalitete.StatistikaSeminarWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridCellRenderer;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

import javax.swing.table.TableCellRenderer;

/**
 * Forma za prikaz liste statistike seminara
 *
 */
public class StatistikaSeminarListaForm extends GridForm {
  protected StatistikaSeminarWrapper statistikaSeminar;

  /**
   * Maps each form field to a renderer with the blue background pair. It is filled once in
   * createRenderersForSpecialRow and read by getCellRenderer for the invitation columns.
   */
  private Map renderersForSpecialRow = new HashMap(30);
  /**
   * Same per-field map with the green pair, consulted only for the seminar-day columns.
   */
  private Map renderersForSpecialRow2 = new HashMap(30);

  /**
   * Inicijalizira formu i stvara wrapper
   */
  public StatistikaSeminarListaForm(FormFrame frame) {
    super(frame);
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
    // Must come after setDefaultFormFields, since one renderer is created per entry of formFields.
    // Called earlier, both maps would stay empty and getCellRenderer would return null for the
    // coloured columns.
    createRenderersForSpecialRow();
  }

  /**
   * Stvara wrapper i njegova polja
   */
  public void setDefaultWrapper() {
    RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
    // The attach pattern pulls in the osoba row so that imeOsoba and prezOsoba can be bound as
    // grid columns.
    rwec.setAttachPattern("/statistikaSeminar/osoba");
    setWrapper(statistikaSeminar = new StatistikaSeminarWrapper(rwec));
    statistikaSeminar.setDefaultOrderBy();
    // Both the statistics wrapper and its osoba sub-wrapper are fetched by the main query.
    setFetchFields(new Object[]{statistikaSeminar, statistikaSeminar.osoba});
  }

  /**
   * Postavlja form fielde
   */
  public void setDefaultFormFields() {

    FormField oznOsobaFF = new TextFormField("F.oznOsoba", "Osoba", "", 5, this);
    addFormField(oznOsobaFF, statistikaSeminar.oznOsoba);  

    FormField imeOsobaFF = new TextFormField("F.imeOsoba", "Ime", "", 10, this);
    addFormField(imeOsobaFF, statistikaSeminar.osoba.imeOsoba);

    FormField prezOsobaFF = new TextFormField("F.prezOsoba", "Prezime", "", 10, this);
    addFormField(prezOsobaFF, statistikaSeminar.osoba.prezOsoba);

    FormField brojPozivaFF = new TextFormField("F.brojPoziva", "Pozivi", "", 5, this);
    addFormField(brojPozivaFF, statistikaSeminar.brojPoziva);

    FormField brojPotvrdjenihPozivaFF = new TextFormField("F.brojPotvrdjenihPoziva",
          "Potvrđeni pozivi", "", 5, this);
    addFormField(brojPotvrdjenihPozivaFF, statistikaSeminar.brojPotvrdjenihPoziva);

    FormField brojOdbijenihPozivaFF = new TextFormField("F.brojOdbijenihPoziva",
          "Odbijeni pozivi", "", 5, this);
    addFormField(brojOdbijenihPozivaFF, statistikaSeminar.brojOdbijenihPoziva);

    FormField brojNepoznatoPozivaFF = new TextFormField("F.brojNepoznatoPoziva",
          "Nepoznat status poziva", "", 5, this);
    addFormField(brojNepoznatoPozivaFF, statistikaSeminar.brojNepoznatoPoziva);

    FormField brojSprijecenoPozivaFF = new TextFormField("F.brojSprijecenoPoziva",
          "Opravdano spriječen", "", 5, this);
    addFormField(brojSprijecenoPozivaFF, statistikaSeminar.brojSprijecenoPoziva);

    FormField brojSudjelovanjaFF = new TextFormField("F.brojSudjelovanja",
          "Dani sudjelovanja na seminaru", "", 5, this);
    addFormField(brojSudjelovanjaFF, statistikaSeminar.brojSudjelovanja);

    FormField brojIzostanakaFF = new TextFormField("F.brojIzostanaka",
          "Dani izostanaka na seminaru", "", 5, this);
    addFormField(brojIzostanakaFF, statistikaSeminar.brojIzostanaka);
  }

  /*
   * Popuni mape koje za svaki form field sadrže
   * renderere s posebnim bojama pozadine
   */
  private void createRenderersForSpecialRow() {
    GridCellRenderer gcr;

    // Every field gets an entry in both maps, including person columns that never use them.
    // getCellRenderer alone decides which map, if any, is read.
    for (int i = 0; i < formFields.size(); i++ ) {
      FormField ff = (FormField)formFields.get(i);
      gcr = new GridCellRenderer(ff);
      Color blue = new Color(88,106,133);
      // Unselected cells use a lighter shade of the same colour and selected cells the base
      // colour, so the selected row stays visible inside a coloured column.
      gcr.setBackgroundUnselected(blue.brighter());
      gcr.setBackgroundSelected(blue);
      renderersForSpecialRow.put(ff, gcr);
      
      Color green = new Color(87,130,134);
      GridCellRenderer gcr2 = new GridCellRenderer(ff);
      gcr2.setBackgroundUnselected(green.brighter());
      gcr2.setBackgroundSelected(green);
      renderersForSpecialRow2.put(ff, gcr2);
    }
  }

  /* 
   * Stupci s pozivima i stupci s danima seminara
   * dobivaju vlastite renderere
   */
  @Override
  protected TableCellRenderer getCellRenderer(int row, FormField ff) {
    // Matching is by the name strings given in setDefaultFormFields. A field renamed there but not
    // here falls back to the default renderer.
    if (ff.getName().equals("F.brojPoziva") || 
          ff.getName().equals("F.brojPotvrdjenihPoziva") ||
          ff.getName().equals("F.brojOdbijenihPoziva") ||
          ff.getName().equals("F.brojNepoznatoPoziva") ||
          ff.getName().equals("F.brojSprijecenoPoziva")) {
      return (GridCellRenderer) renderersForSpecialRow.get(ff); 
    } else if (ff.getName().equals("F.brojSudjelovanja") ||
          ff.getName().equals("F.brojIzostanaka") ) {
      return (GridCellRenderer) renderersForSpecialRow2.get(ff);      
    } else {
      return super.getCellRenderer(row, ff);
    }
  }

}
