/*
 * Checks the accept rules of three file filters against a temporary directory. The directory
 * itself passes, suffix matching ignores case, a bare name equal to a suffix without its dot is
 * rejected, and an empty suffix lets any file through.
 */
package azvo.app.standalone.gui.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** The file choosers' filters: folders stay navigable, suffixes match in any case, "" takes all. */
public class BasicFileFilterTest {

	@Test
	public void filtersBySuffixButKeepsFolders() throws Exception {
		File dir = Files.createTempDirectory("filtar").toFile();
		StudProgFileFilter sp = new StudProgFileFilter();
		assertTrue(sp.accept(dir));
		assertTrue(sp.accept(new File(dir, "Opis.PDF")));
		assertTrue(sp.accept(new File(dir, "opis.rtf")));
		assertFalse(sp.accept(new File(dir, "opis.doc")));
		assertFalse(sp.accept(new File(dir, "rtf")));
		assertTrue(new OKFileFilter().accept(new File(dir, "plan.xlsx")));
		assertTrue(new BasicFileFilter(new String[] { "" }).accept(new File(dir, "bilo.sto")));
	}
}
