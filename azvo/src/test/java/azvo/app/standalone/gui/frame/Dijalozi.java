package azvo.app.standalone.gui.frame;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/** Test helper: runs work on the event thread with a time limit and finds shown dialogs. */
public final class Dijalozi {

	private Dijalozi() {
	}

	/** Runs on the event thread; a modal error dialog makes this fail instead of waiting forever. */
	public static <T> T naEDT(Callable<T> posao) throws Exception {
		FutureTask<T> t = new FutureTask<T>(posao);
		EventQueue.invokeLater(t);
		T rezultat = t.get(30, TimeUnit.SECONDS);
		// events the work queued run before the caller looks at the result
		FutureTask<Object> kraj = new FutureTask<Object>(new Runnable() {
			public void run() {
			}
		}, null);
		EventQueue.invokeLater(kraj);
		kraj.get(30, TimeUnit.SECONDS);
		return rezultat;
	}

	public static <T> T nadji(Component c, Class<T> razred) {
		if (razred.isInstance(c))
			return razred.cast(c);
		if (c instanceof Container)
			for (Component d : ((Container) c).getComponents()) {
				T t = nadji(d, razred);
				if (t != null)
					return t;
			}
		return null;
	}

	/** Waits for a shown window holding a component of the class. */
	public static <T> T cekaj(Class<T> razred) throws Exception {
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows()) {
				T t = w.isShowing() ? nadji(w, razred) : null;
				if (t != null)
					return t;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog with " + razred.getSimpleName());
	}
}
