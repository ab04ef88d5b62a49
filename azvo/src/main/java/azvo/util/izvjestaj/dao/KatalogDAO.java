/*
 * Loads complete lookup tables (academic titles, degrees, employment relations, professional names
 * and teaching types) into maps keyed by their code. Each method follows one pattern: a row
 * wrapper supplies its field list, its QBE manager turns that list into a query, the cursor binds
 * the same wrapper fields, and every fetch copies the current values into a new domain object.
 * Maps are sized from the cursor's row count and are empty, not null, for an empty table.
 */
package azvo.util.izvjestaj.dao;

import azvo.db.wrapper.basic.AkStupWrapper;
import azvo.db.wrapper.basic.RadniOdnosWrapper;
import azvo.db.wrapper.basic.StrucniNazivWrapper;
import azvo.db.wrapper.basic.VrNastWrapper;
import azvo.db.wrapper.basic.ZvanjeWrapper;
import azvo.util.izvjestaj.domain.AkademskiStupanj;
import azvo.util.izvjestaj.domain.RadniOdnos;
import azvo.util.izvjestaj.domain.StrucniNaziv;
import azvo.util.izvjestaj.domain.VrstaNastave;
import azvo.util.izvjestaj.domain.Zvanje;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.RowWrapper;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields of its own; each call runs a fresh query and builds a new map.
 */
public class KatalogDAO extends OsnovniDAO {

	    public KatalogDAO(Connection dbConnection, DatabaseToolkit toolkit) {
	        super(dbConnection, toolkit);
	    }
	    
	    /**
		 * Učitava kompletan katalog zvanja.
		 * @return
		 * @throws SQLException
		 */
	    public Map<Short, Zvanje> getZvanja() throws SQLException {
	        Map<Short, Zvanje> rez = null;
	        
	        ZvanjeWrapper zw = new ZvanjeWrapper();
	        DbCursor dbc = new DbCursor(toolkit, dbConnection);
	        
	        // The same field list yields both the query and the bound wrapper array, so columns
	        // and wrappers line up in order.
	        dbc.openAndRelease(zw.getQBEManager().makeQuery(zw.getWrapperFields().getList().toArray(), true),
	        				   RowWrapper.createWrapperFieldArray(zw.getWrapperFields().getList().toArray()));
	        
	        rez = new HashMap<>(dbc.getRowCount());
	        
	        // The wrapper's fields are refilled on each fetch; sifZvanje supplies the key, and a
	        // repeated code would replace the earlier entry.
	        while (dbc.fetchNext())
	        	rez.put(zw.sifZvanje.getShort(),
	        			new Zvanje(zw.sifZvanje.getShort(),
	        					   zw.nazZvanje.getFormatted(),
	        					   zw.kratTitula.getFormatted()));
			
			return rez;
		}
	    
	    /**
		 * Učitava kompletan katalog akademskih stupnjeva.
		 * @return
		 * @throws SQLException
		 */
	    public Map<Short, AkademskiStupanj> getAkademskeStupnjeve() throws SQLException {
	        Map<Short, AkademskiStupanj> rez = null;
	        
	        AkStupWrapper asw = new AkStupWrapper();
	        DbCursor dbc = new DbCursor(toolkit, dbConnection);
	        
	        dbc.openAndRelease(asw.getQBEManager().makeQuery(asw.getWrapperFields().getList().toArray(), true),
	        				   RowWrapper.createWrapperFieldArray(asw.getWrapperFields().getList().toArray()));
	        
	        rez = new HashMap<>(dbc.getRowCount());
	        
	        // AkademskiStupanj receives the full name before the abbreviation.
	        while (dbc.fetchNext())
	        	rez.put(asw.sifAkStup.getShort(),
	        			new AkademskiStupanj(asw.sifAkStup.getShort(),
	        					   		     asw.nazAkStup.getFormatted(),
	        					   		     asw.kratAkStup.getFormatted()));
				
			return rez;
		}
	    
	    /**
		 * Učitava kompletan katalog radnih odnosa.
		 * @return
		 * @throws SQLException
		 */
	    public Map<Short, RadniOdnos> getRadneOdnose() throws SQLException {
	        Map<Short, RadniOdnos> rez = null;
	        
	        RadniOdnosWrapper row = new RadniOdnosWrapper();
	        DbCursor dbc = new DbCursor(toolkit, dbConnection);
	        
	        dbc.openAndRelease(row.getQBEManager().makeQuery(row.getWrapperFields().getList().toArray(), true),
	        				   RowWrapper.createWrapperFieldArray(row.getWrapperFields().getList().toArray()));
	        
	        rez = new HashMap<>(dbc.getRowCount());
	        
	        // RadniOdnos carries only the code and the name.
	        while (dbc.fetchNext())
	        	rez.put(row.sifRadniOdnos.getShort(),
	        			new RadniOdnos(row.sifRadniOdnos.getShort(),
	        					   	   row.nazRadniOdnos.getFormatted()));
				
			return rez;
		}

	    /**
		 * Učitava kompletan katalog strucnih naziva.
		 * @return
		 * @throws SQLException
		 */
	    public Map<Short, StrucniNaziv> getStrucneNazive() throws SQLException {
	        Map<Short, StrucniNaziv> rez = null;
	        
	        StrucniNazivWrapper strnw = new StrucniNazivWrapper();
	        DbCursor dbc = new DbCursor(toolkit, dbConnection);
	        
	        dbc.openAndRelease(strnw.getQBEManager().makeQuery(strnw.getWrapperFields().getList().toArray(), true),
	        				   RowWrapper.createWrapperFieldArray(strnw.getWrapperFields().getList().toArray()));
	        
	        rez = new HashMap<>(dbc.getRowCount());
	        
	        // StrucniNaziv receives the abbreviation before the full name, the reverse of
	        // AkademskiStupanj.
	        while (dbc.fetchNext())
	        	rez.put(strnw.sifStrucniNaziv.getShort(),
	        			new StrucniNaziv(strnw.sifStrucniNaziv.getShort(),
	        					   		 strnw.kratStrucniNaziv.getFormatted(),
	        					   		 strnw.nazStrucniNaziv.getFormatted()));
				
			return rez;
		}
	    
	   /**
	    * Dohvat kataloga vrsta nastave.
	    * @return
	    * @throws SQLException
	    */
	    public Map<String, VrstaNastave> getVrsteNastave() throws SQLException {
	    	 Map<String, VrstaNastave> rez = null;
		        
		     VrNastWrapper vrnw = new VrNastWrapper();
		     DbCursor dbc = new DbCursor(toolkit, dbConnection);
		        
		     dbc.openAndRelease(vrnw.getQBEManager().makeQuery(vrnw.getWrapperFields().getList().toArray(), true),
		        			    RowWrapper.createWrapperFieldArray(vrnw.getWrapperFields().getList().toArray()));
		        
		     rez = new HashMap<>(dbc.getRowCount());
		        
		     // Keyed by the String code oznVrNast rather than a short.
		     while (dbc.fetchNext())
		    	 rez.put(vrnw.oznVrNast.getFormatted(),
		        			new VrstaNastave(vrnw.oznVrNast.getFormatted(),
		        					   		 vrnw.nazVrNast.getFormatted(),
		        					   		 new Float(vrnw.normaSat.getDouble().floatValue()),
		        					   		 vrnw.norNasGrupa.getShort()));
				
			return rez;
		}
}
