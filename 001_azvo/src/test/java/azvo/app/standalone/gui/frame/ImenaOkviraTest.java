package azvo.app.standalone.gui.frame;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Lookups, lists and menus load frames by class name: every frame class name that a frame of the
 * program holds as a string constant names a class.
 */
public class ImenaOkviraTest {

	private static void razredi(File dir, String paket, List<String> imena) {
		for (File f : dir.listFiles()) {
			if (f.isDirectory())
				razredi(f, paket + f.getName() + ".", imena);
			else if (f.getName().endsWith(".class") && !f.getName().contains("$"))
				imena.add(paket + f.getName().substring(0, f.getName().length() - 6));
		}
	}

	@Test
	public void everyFrameClassNameNamesAClass() throws Exception {
		ClassLoader cl = getClass().getClassLoader();
		File dir = new File(cl.getResource("azvo/app/standalone/gui/frame/basic/AkStupFrame.class").toURI())
				.getParentFile().getParentFile();
		List<String> razredi = new ArrayList<String>();
		razredi(dir, "azvo.app.standalone.gui.frame.", razredi);
		List<String> bezRazreda = new ArrayList<String>();
		for (String r : razredi) {
			for (Field f : Class.forName(r, false, cl).getDeclaredFields()) {
				if (!Modifier.isStatic(f.getModifiers()) || f.getType() != String.class)
					continue;
				f.setAccessible(true);
				String ime = (String) f.get(null);
				if (ime != null && ime.matches("(azvo|hr\\.fer\\.zpm)\\.[\\w.]+Frame")) {
					try {
						Class.forName(ime, false, cl);
					} catch (ClassNotFoundException e) {
						bezRazreda.add(r + "." + f.getName() + " = " + ime);
					}
				}
			}
		}
		assertEquals(new ArrayList<String>(), bezRazreda);
	}
}
