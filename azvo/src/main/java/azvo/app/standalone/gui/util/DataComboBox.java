/*
 * Holds a combo box that pairs each shown item with a data object, kept in a HashMap keyed by the
 * shown item. Every add, insert and remove path that takes or removes data updates the map and the
 * Swing list together, and getSelectedData looks up the data for the current selection. Items can
 * be loaded from a map whose values are shown and whose keys become the data, either in map order
 * or sorted by value. The size is fixed at 150 by 22 pixels.
 */
package azvo.app.standalone.gui.util;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

/**
 * ComboBox koji uz svaki prikazani element čuva i pridruženi podatak.
 */

public class DataComboBox extends JComboBox {
    /**
     * Keyed by the displayed object, so two equal display items share one entry, and the later
     * data overwrites the earlier.
     */
    HashMap itemData;

    public DataComboBox() {
        super();
    	itemData = new HashMap();
    }

    public DataComboBox(ComboBoxModel aModel) {
        super(aModel);
    	itemData = new HashMap();
    }

    /* Dodaje elemente iz mape: vrijednosti se prikazuju, a ključevi su pridruženi podaci.
    */
    public DataComboBox(HashMap map) {
        // Items are added in the map's key iteration order; for a HashMap that order is not
        // defined.
        itemData = new HashMap();
    	for (int i=0;i<map.keySet().toArray().length;i++){
          Object kljuc=map.keySet().toArray()[i];
          Object vrijednost=map.get(kljuc);
          this.addItem(vrijednost,kljuc);
        }

    }

    /**
     * Items passed here get no data, so getItemData returns null for them until data is put in.
     */
    public DataComboBox(Object[] items) {
        super(items);
    	itemData = new HashMap();
    }

    public DataComboBox(Vector items) {
        super(items);
    	itemData = new HashMap();
    }

    

    public void addItem(Object anObject, Object data) {
        // The data is stored before the item is added, because adding to an empty model selects
        // the item and fires events, and listeners that call getSelectedData then already find the
        // data.
        itemData.put(anObject, data);
        addItem(anObject);
    }

    public Object getItemData(Object item) {
        return itemData.get(item);
    }

    public void insertItemAt(Object anObject, Object data, int index) {
        itemData.put(anObject, data);
        insertItemAt(anObject, index);
    }

    public void removeAllItems() {
        itemData.clear();
        super.removeAllItems();
    }

    public void removeItem(Object anObject) {
        // The map entry goes even if another equal item is still in the list, leaving that item
        // with null data.
        itemData.remove(anObject);
        super.removeItem(anObject);
    }

    public Object getSelectedData() {
        return getItemData(getSelectedItem());
    }

    public Dimension getPreferredSize() {
        // Minimum and maximum return this same size, so layout managers cannot stretch or shrink
        // the box.
        return new Dimension(150, 22);
    }

    public Dimension getMaximumSize() {
        return getPreferredSize();
    }

    public Dimension getMinimumSize() {
        return getPreferredSize();
    }

    /**
     * Provjerava je li odabran neprazan element.
     */

    public boolean isItemChoosed() {
        // Index -1 means nothing is selected; a null item at a valid index still counts as chosen.
        if (getSelectedIndex() == -1) return false;
        // i actual selection not empty
        if (getSelectedItem() != null) {
           // A String selection made only of spaces counts as not chosen.
           if (getSelectedItem() instanceof String && ((String) getSelectedItem()).trim().equals("")) return false;
        }
        return true;
    }

    /**
     * Dodaje elemente iz mape: vrijednosti se prikazuju, a ključevi su pridruženi podaci.
     */

    public void addItemsFromMap(Map map) {
    	for (int i=0;i<map.keySet().toArray().length;i++){
          Object kljuc=map.keySet().toArray()[i];
          Object vrijednost=map.get(kljuc);
          this.addItem(vrijednost,kljuc);
        }
    }

    /**
     * Dodaje elemente iz mape sortirane po vrijednostima: vrijednosti se prikazuju,
     * a ključevi su pridruženi podaci.
     */

    public void addItemsFromMapSortedByValue(Map map) {
    	ArrayList lKljucevi= new ArrayList();
    	ArrayList lVrijednosti=new ArrayList();
    	int i;

    	for (i=0;i<map.keySet().toArray().length;i++)
    	{
          Object kljuc=map.keySet().toArray()[i];
          Object vrijednost=map.get(kljuc);
          lKljucevi.add(kljuc);
          lVrijednosti.add(vrijednost);
        }

    	// sortiranje zamjenom, ključevi se zamjenjuju zajedno s vrijednostima
    	for (i=0; i<lVrijednosti.size(); i++) {
    		for (int j = 0; j < lVrijednosti.size(); j++)
    		{
    			if (lVrijednosti.get(i) instanceof String) {
    		      if (((String)lVrijednosti.get(i)).compareTo((String)lVrijednosti.get(j))<0)
    		      {
    		    		Object temp=lVrijednosti.get(i);
    		    		lVrijednosti.set(i,lVrijednosti.get(j));
    		    		lVrijednosti.set(j,temp);
    		    		temp=lKljucevi.get(i);
    		    		lKljucevi.set(i,lKljucevi.get(j));
    		    		lKljucevi.set(j,temp);
    		      }
   			    }
    		    else if (lVrijednosti.get(i) instanceof Number) {
      		      if (((Number)lVrijednosti.get(i)).longValue()<((Number)lVrijednosti.get(j)).longValue())
      		      {
      		    		Object temp=lVrijednosti.get(i);
      		    		lVrijednosti.set(i,lVrijednosti.get(j));
      		    		lVrijednosti.set(j,temp);
      		    		temp=lKljucevi.get(i);
      		    		lKljucevi.set(i,lKljucevi.get(j));
      		    		lKljucevi.set(j,temp);      		    	  
      		      }    		    	
    		    }
  		    }
    	}

    	for (i=0; i<lVrijednosti.size(); i++) {
    		addItem(lVrijednosti.get(i),lKljucevi.get(i));
    	}
 
    	
    }

    /**
     * Omogućava da se selektira item na temelju podatka.
     */

    public void setSelectedItemByData(Object data) {
        Object odabrani = null;
        // The search runs in HashMap order, so when several items carry equal data, which one gets
        // selected is not defined.
        Object[] stavke = itemData.keySet().toArray();
        for (int i=0;i<stavke.length;i++){
          Object podatak=itemData.get(stavke[i]);
          if (data != null && data.equals(podatak)) {
            odabrani = stavke[i];
            break;
          }
        }
        // When no item matches, or data is null, this selects null and clears the selection.
        setSelectedItem(odabrani);
        itemData.get(data);
    }


} // class DataComboBox
