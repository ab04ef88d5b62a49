/*
 * Wraps anketa rows and builds nine computed integer fields, each an SQL subquery set with
 * setSqlExpressionSubquery and registered with addWrapperField before the QBEManager is created.
 * Three count this survey's anketaStudProg rows by statusAnketa, three count studProg rows by
 * izvodiSe, and three count distinct nazOrgJed values reached through izvodjacStudProg and
 * vOrgJed. The shorter constructors default the name to "anketa".
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.AnketaTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.TimestampField;

import java.sql.Connection;

public class AnketaWrapper extends RowWrapper {

  public IntegerField sifAnketa;

  public CharField opisAnketa;

  public CharField objavljenaAnketa;

  public TimestampField vrijediOd;

  public TimestampField vrijediDo;
  
  // Dodatna polja
  public IntegerField brStatusAnketaNeispunjeno;
  
  public IntegerField brStatusAnketaIspunjeno;
  
  public IntegerField brStatusAnketaPotvrdjeno;
  
  public IntegerField brIzvodiSe;
  
  public IntegerField brNeIzvodiSe;
  
  public IntegerField brNeZnaSeIzvodiSe;
  
  public IntegerField brUstIspunilaSveIzvodiSeDaNe;
  
  public IntegerField brUstIspunilaBarJednuAnketu;
  
  public IntegerField brUstPotvrdilaBarJednuAnketu;
  
  public IntegerField brIzvodjacaSP;

  public AnketaWrapper(String name, RowWrapper childWrapper, DatabaseToolkit tk, Connection con, RowWrapperExpandConstraint constraint) {
    super(name);
    setDatabaseToolkitAndConnection(tk, con);
    setChildWrapper(childWrapper);
    setTable(new AnketaTable());

    brStatusAnketaNeispunjeno = new IntegerField(this, "brStatusAnketaNeispunjeno", "", "", "###0", 4, false, true);
	// The --table-- token appears where the outer anketa table is referenced, so the count is per
	// survey: a survey with three anketaStudProg rows, two of them 'N', shows 2 here.
	brStatusAnketaNeispunjeno.setSqlExpressionSubquery("(SELECT COUNT(*) FROM anketaStudProg " +
						" WHERE statusAnketa = 'N' AND anketaStudProg.sifAnketa = --table--.sifAnketa)");
    addWrapperField(brStatusAnketaNeispunjeno);
    
    brStatusAnketaIspunjeno = new IntegerField(this, "brStatusAnketaIspunjeno", "", "", "###0", 4, false, true);
	// Same per-survey pattern for status 'I'; rows whose statusAnketa is null or any other letter
	// fall into none of the three status counts.
	brStatusAnketaIspunjeno.setSqlExpressionSubquery("(SELECT COUNT(*) FROM anketaStudProg " +
									" WHERE statusAnketa = 'I' AND anketaStudProg.sifAnketa = --table--.sifAnketa)");
    addWrapperField(brStatusAnketaIspunjeno);
    
    brStatusAnketaPotvrdjeno = new IntegerField(this, "brStatusAnketaPotvrdjeno", "", "", "###0", 4, false, true);
	// Same per-survey pattern for status 'P', so the three status counts add up to all of a
	// survey's rows only when every status is 'N', 'I' or 'P'.
	brStatusAnketaPotvrdjeno.setSqlExpressionSubquery("(SELECT COUNT(*) FROM anketaStudProg " +
								" WHERE statusAnketa = 'P' AND anketaStudProg.sifAnketa = --table--.sifAnketa)");
    addWrapperField(brStatusAnketaPotvrdjeno);
    
    brIzvodiSe = new IntegerField(this, "brIzvodiSe", "", "", "###0", 4, false, true);
    // These three studProg counts carry no --table-- reference, so every anketa row shows the same
    // totals; they sum to all studProg rows only when izvodiSe holds nothing but 'D', 'N' or null.
    brIzvodiSe.setSqlExpressionSubquery("(SELECT COUNT(*) FROM studProg WHERE izvodiSe = 'D')");
    addWrapperField(brIzvodiSe);
    
    brNeIzvodiSe = new IntegerField(this, "brNeIzvodiSe", "", "", "###0", 4, false, true);
    brNeIzvodiSe.setSqlExpressionSubquery("(SELECT COUNT(*) FROM studProg WHERE izvodiSe = 'N')");
    addWrapperField(brNeIzvodiSe);
    
    brNeZnaSeIzvodiSe = new IntegerField(this, "brNeZnaSeIzvodiSe", "", "", "###0", 4, false, true);
    brNeZnaSeIzvodiSe.setSqlExpressionSubquery("(SELECT COUNT(*) FROM studProg WHERE izvodiSe IS NULL)");
    addWrapperField(brNeZnaSeIzvodiSe);

    brUstIspunilaSveIzvodiSeDaNe = new IntegerField(this, "brUstIspunilaSveIzvodiSeDaNe", "", "", "###0", 4, false, true);
    // Counts distinct nazOrgJed values of performers for which NOT EXISTS finds none of their
    // study programmes with izvodiSe null; it is not tied to the survey either. Example: a
    // performer whose programmes are 'D' and 'N' counts, one with a single null programme does
    // not; two performers sharing a name count once.
    brUstIspunilaSveIzvodiSeDaNe.setSqlExpressionSubquery("(SELECT COUNT(DISTINCT nazOrgJed)" + 
									" FROM izvodjacStudProg, vOrgJed" + 
									" WHERE vOrgJed.sifOrgJed = izvodjacStudProg.sifUstIzvodjac" +
									" AND NOT EXISTS (SELECT * FROM studProg, izvodjacStudProg izv1" + 
													" WHERE studProg.sifStudProg = izv1.sifStudProg" +  
													" AND izv1.sifUstIzvodjac = izvodjacStudProg.sifUstIzvodjac" +
													" AND izvodiSe IS NULL))");
	addWrapperField(brUstIspunilaSveIzvodiSeDaNe);
    
    brUstIspunilaBarJednuAnketu = new IntegerField(this, "brUstIspunilaBarJednuAnketu", "", "", "###0", 4, false, true);
    // Counts distinct nazOrgJed values of performers linked to at least one of this survey's
    // programmes with status 'I'; a performer on several such programmes is counted once.
    brUstIspunilaBarJednuAnketu.setSqlExpressionSubquery("(SELECT COUNT(DISTINCT nazOrgJed)" + 
											" FROM anketaStudProg, izvodjacStudProg, vOrgJed" +  
											" WHERE anketaStudProg.sifStudProg = izvodjacStudProg.sifStudProg" +
											" AND vOrgJed.sifOrgJed = izvodjacStudProg.sifUstIzvodjac" +
											" AND anketaStudProg.sifAnketa = --table--.sifAnketa" +
											" AND statusAnketa = 'I')");
    addWrapperField(brUstIspunilaBarJednuAnketu);

    brUstPotvrdilaBarJednuAnketu = new IntegerField(this, "brUstPotvrdilaBarJednuAnketu", "", "", "###0", 4, false, true);
    // Same query as the previous field with status 'P' instead of 'I'.
    brUstPotvrdilaBarJednuAnketu.setSqlExpressionSubquery("(SELECT COUNT(DISTINCT nazOrgJed)" + 
											" FROM anketaStudProg, izvodjacStudProg, vOrgJed" +  
											" WHERE anketaStudProg.sifStudProg = izvodjacStudProg.sifStudProg" +
											" AND vOrgJed.sifOrgJed = izvodjacStudProg.sifUstIzvodjac" +
											" AND anketaStudProg.sifAnketa = --table--.sifAnketa" +
											" AND statusAnketa = 'P')");
    addWrapperField(brUstPotvrdilaBarJednuAnketu);

    setQBEManager(new QBEManager(this));
    setReferences();
    setDefaultOrderBy();
  }

  public AnketaWrapper(String name) {
    this(name, null, null, null, null);
  }

  public AnketaWrapper(RowWrapperExpandConstraint constraint) {
    this("anketa", null, null, null, constraint);
  }

  public AnketaWrapper() {
    this("anketa", null, null, null, null);
  }

  public AnketaWrapper(DatabaseToolkit tk, Connection con) {
    this("anketa", null, tk, con, null);
  }

  public AnketaWrapper(DatabaseToolkit tk, Connection con, RowWrapperExpandConstraint constraint) {
    this("anketa", null, tk, con, constraint);
  }
}
