package azvo.app.standalone.gui.util;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * Klasa koja predstavlja tip dijalognog okvira <code>JFileChooser</code>.
 */

public class BasicFileChooser extends JFileChooser
{
	/**
	 * Konstruktor koji kao argument prima mapu koja predstavlja mapu zadanu
	 * pri otvaranju prozora za odabir datoteke. 
	 * 
	 * @param currentDirectory	predložena mapa
	 */
	
	public BasicFileChooser(File currentDirectory)
	{
		this(currentDirectory, "Izbor datoteke s lokalnog računala", new BasicFileFilter(new String[] { "" }));
	}
	
	/**
	 * Konstruktor koji kao argumente prima mapu zadanu pri otvaranju
	 * dijaloga, naslov samog dijaloga (prozora za odabir datoteke) i filter
	 * za prihvatljive vrste datoteka.
	 * 
	 * @param currentDirectory	predložena mapa
	 * @param title				naslov prozora
	 * @param fileFilter		filter za datoteke
	 */
	
	public BasicFileChooser(File currentDirectory, String title, FileFilter fileFilter)
	{
		super(currentDirectory);
		setFileFilter(fileFilter);
		// The given filter is already current, so dropping the accept-all filter leaves it as the
		// only choice. Only a single plain file can be picked.
		setAcceptAllFileFilterUsed(false);
		setFileSelectionMode( JFileChooser.FILES_ONLY);
		setMultiSelectionEnabled(false);
		setDialogTitle(title);
		setApproveButtonToolTipText("Izaberi");
	}
}
