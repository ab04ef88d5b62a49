/*
 * Modal month calendar with three modes, each opened by one static method. CHOOSE closes on the
 * first day clicked; INTERVAL collects a start and an end day and returns them on Prihvati;
 * DISPLAY only shows a marked day, with the day buttons disabled. month always holds the first day
 * of the shown month, and fillDays rebuilds the grid from it and from first and second, which mark
 * the selected range. Because the dialog is modal, setVisible blocks until dispose, and only then
 * do the static methods read result, first and second.
 */
package hr.fer.zpm.app.standalone.gui.calendar;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Kalendar: odabir datuma, odabir razdoblja za upit (od:do) ili samo pregled.
 */
public class CalendarDialog extends JDialog {

	private static final int CHOOSE = 0, INTERVAL = 1, DISPLAY = 2;

	private static final Locale HR = new Locale("hr", "HR");

	private final int mode;

	private final Calendar month = Calendar.getInstance();

	private Date first;

	private Date second;

	/**
	 * Non-null only when the user accepted: the clicked day in CHOOSE, or first in INTERVAL.
	 */
	private Date result;

	private final JLabel monthLabel = new JLabel("", SwingConstants.CENTER);

	private final JPanel days = new JPanel(new GridLayout(0, 7, 2, 2));

	private final JButton okButton = new JButton("Prihvati");

	private CalendarDialog(Frame owner, Point location, Date shown, int mode) {
		super(owner, mode == DISPLAY ? "Kalendar" : "Odabir datuma", true);
		this.mode = mode;
		month.setTime(shown);
		// Keeping day 1 means adding a month always lands on the first of the next month, and
		// fillDays can compute the weekday offset from it.
		month.set(Calendar.DAY_OF_MONTH, 1);

		JButton prev = new JButton("<");
		prev.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				month.add(Calendar.MONTH, -1);
				fillDays();
			}
		});
		JButton next = new JButton(">");
		next.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				month.add(Calendar.MONTH, 1);
				fillDays();
			}
		});
		JPanel head = new JPanel(new BorderLayout());
		head.add(prev, BorderLayout.WEST);
		head.add(monthLabel, BorderLayout.CENTER);
		head.add(next, BorderLayout.EAST);

		JPanel buttons = new JPanel(new FlowLayout());
		if (mode == INTERVAL) {
			okButton.setEnabled(false);
			okButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					result = first;
					dispose();
				}
			});
			buttons.add(okButton);
		}
		JButton close = new JButton(mode == DISPLAY ? "Zatvori" : "Odbaci");
		close.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Clearing result makes chooseDate and chooseAndFormatInterval return null for a
				// dismissed dialog.
				first = null;
				result = null;
				dispose();
			}
		});
		buttons.add(close);

		JPanel content = new JPanel(new BorderLayout(4, 4));
		content.setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
		content.add(head, BorderLayout.NORTH);
		content.add(days, BorderLayout.CENTER);
		content.add(buttons, BorderLayout.SOUTH);
		setContentPane(content);
		fillDays();
		pack();
		if (location != null) {
			setLocation(location);
		}
	}

	private void fillDays() {
		monthLabel.setText(new SimpleDateFormat("LLLL yyyy", HR).format(month.getTime()));
		days.removeAll();
		for (String d : new String[] {"Po", "Ut", "Sr", "Če", "Pe", "Su", "Ne"}) {
			days.add(new JLabel(d, SwingConstants.CENTER));
		}
		Calendar day = (Calendar) month.clone();
		// DAY_OF_WEEK runs from Sunday=1 to Saturday=7, and (d+5)%7 maps Monday to 0 and Sunday to
		// 6. This gives the number of empty cells before day 1 in a Monday-first grid; a month
		// starting on Wednesday (4) gets 2.
		int offset = (day.get(Calendar.DAY_OF_WEEK) + 5) % 7;
		for (int i = 0; i < offset; i++) {
			days.add(new JLabel(""));
		}
		int last = day.getActualMaximum(Calendar.DAY_OF_MONTH);
		for (int i = 1; i <= last; i++) {
			day.set(Calendar.DAY_OF_MONTH, i);
			// Every day keeps the time of day of the shown date, as do first and second, which
			// come from these buttons or from shown itself, so isMarked compares whole days
			// consistently.
			final Date date = day.getTime();
			JButton b = new JButton(String.valueOf(i));
			b.setMargin(new java.awt.Insets(1, 1, 1, 1));
			if (isMarked(date)) {
				b.setBackground(Color.yellow);
			}
			b.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					dayChosen(date);
				}
			});
			b.setEnabled(mode != DISPLAY);
			days.add(b);
		}
		days.revalidate();
		days.repaint();
	}

	private boolean isMarked(Date date) {
		if (first == null) {
			return false;
		}
		// With no second day, only first is marked.
		Date to = second == null ? first : second;
		return !date.before(first) && !date.after(to);
	}

	private void dayChosen(Date date) {
		if (mode == CHOOSE) {
			result = date;
			dispose();
			return;
		}
		// The first click sets first and the second click sets second, swapping the two if the new
		// day is earlier; a third click starts a new range.
		if (first == null || second != null) {
			first = date;
			second = null;
		}
		else if (date.before(first)) {
			second = first;
			first = date;
		}
		else {
			second = date;
		}
		// Enabled after the first click, so a single day can be accepted; second then stays null
		// and only one date is returned.
		okButton.setEnabled(true);
		fillDays();
	}

	/** Odabrani datum; null kad je odabir odbacen. */
	public static Date chooseDate(Frame owner, Point location, Date initial) {
		CalendarDialog d = new CalendarDialog(owner, location, initial, CHOOSE);
		d.setVisible(true);
		return d.result;
	}

	/**
	 * Razdoblje za upit u obliku "od:do" (ili jedan datum) u zadanom formatu; null kad je
	 * odabir odbacen.
	 */
	public static String chooseAndFormatInterval(Frame owner, Point location, Date initial, String format) {
		CalendarDialog d = new CalendarDialog(owner, location, initial, INTERVAL);
		d.setVisible(true);
		if (d.result == null) {
			return null;
		}
		SimpleDateFormat f = new SimpleDateFormat(format != null ? format : "dd.MM.yyyy");
		// A range gives "dd.MM.yyyy:dd.MM.yyyy" with the default format; a single day gives just
		// one date.
		return f.format(d.first) + (d.second != null ? ":" + f.format(d.second) : "");
	}

	public static void displayCalendar(Frame owner, Point location, Date shown) {
		CalendarDialog d = new CalendarDialog(owner, location, shown, DISPLAY);
		// first is set after the constructor, whose fillDays drew no mark, so the grid is rebuilt
		// here to highlight the shown day.
		d.first = shown;
		d.fillDays();
		d.setVisible(true);
	}
}
