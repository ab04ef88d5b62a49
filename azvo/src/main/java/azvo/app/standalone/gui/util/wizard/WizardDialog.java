package azvo.app.standalone.gui.util.wizard;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ControlButton;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.Border;

/**
 * WizardDialog je modalni dijalog koji korisnika vodi kroz listu
 * WizardContext-a, jedan po jedan, s gumbima za prethodni i sljedeci korak,
 * odustajanje i zavrsetak.
 */
public class WizardDialog extends JDialog {

	/** labele na gumbima */
	private String DALJE = "Sljedeće", NATRAG = "Prethodno", ODUSTANI = "Odustani",
			ZAVRSI = "Završi";

	/** osnovni panel koji se postavlja kao contentpane dijaloga */
	protected JPanel mainPane;

	/** panel s naslovom, slikom i contextom */
	protected JPanel fieldPanel;

	/** context panel sadrzi samo jedan kontekst koji se prikazuje u jednom trenutku na ekranu */
	protected JPanel contextPanel;

	/** panel s gumbima dijaloga */
	protected JPanel buttonPanel;

	protected JScrollPane scrollPane;

	/* gumbi za prethodni i sljedeci korak, odustajanje i zavrsetak */
	protected ControlButton daljeButton, natragButton, odustaniButton, zavrsiButton;

	protected Border defaultBorder, nullBorder, empty;

	/** glavni naslov wizarda s rednim brojem koraka */
	protected JLabel mainNaslov;

	/** naslov trenutno prikazanog contexta */
	private JTextArea contextTitle;

	protected ActionListener radioContextListener;

	/** lista contexta kroz koje wizard vodi korisnika */
	protected List<WizardContext> contextList;

	/** indeks trenutno prikazanog contexta u contextList-u */
	private int wizardIteration;

	/** frame koji je pokrenuo wizard i obraduje njegov zavrsetak */
	private WizardFrame wFrame;

	/** naslov wizarda */
	private String wizardTitle;

	/** tekst koji se ispisuje u glavnom naslovu za sve contexte */
	private String titleForAllContexts;

	/**
	 * putanja resursa slike koja se prikazuje na lijevoj strani wizarda.
	 */
	private String imagePath;

	static final long serialVersionUID = -2053311934232074032L;

	/**
	 * Geter za putanju do slike koja se prikazuje u wizard dialogu.
	 */
	public String getImagePath() {
		return imagePath;
	}

	/**
	 * Seter za putanju do slike za prikaz u wizardu.
	 */
	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	/**
	 * Konstruktor bez zajednickog naslova i slike.
	 */
	public WizardDialog(Frame parent, String title, List context, WizardFrame wFrame) {
		// Empty strings serve as the shared title and the image path.
		this(parent, title, context, wFrame, "", "");
	}

	/**
	 * Konstruktor koji postavlja vrijednosti i poziva init(). Zatvaranje
	 * prozora poziva {@link #odustani()}.
	 *
	 * @param parent - roditeljski prozor ovog dialoga.
	 * @param title - naslov dialog okvira.
	 * @param context - WizardContext-ovi kroz koji korisnik treba iterirati.
	 * @param wFrame - frame koji je zapoceo wizard.
	 * @param titleForAllContexts - naslov koji se prikazuje za svaki context.
	 * @param imagePath - putanja resursa slike.
	 */
	public WizardDialog(Frame parent, String title, List context, WizardFrame wFrame,
			String titleForAllContexts, String imagePath) {
		// The dialog is modal, so showing it blocks the caller until it is disposed.
		super(parent, title, true);// ovo je modalni prozor
		contextList = context;
		this.wFrame = wFrame;
		wizardTitle = title;
		this.titleForAllContexts = titleForAllContexts;
		this.imagePath = imagePath;
		init();
	}

	/**
	 * Inicijalizira dijalog i panele koji sadrze gumbe.
	 */
	private void init() {

		// Closing the window goes through odustani, so the user must confirm; if the user
		// declines, the dialog stays open.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		// zatvaranje prozora smatra se odustajanjem
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				odustani();
			}
		});

		// main panel
		mainPane = new JPanel(new BorderLayout());

		fieldPanel = new JPanel();
		fieldPanel.setLayout(new BorderLayout());

		// glavni naslov wizarda
		mainNaslov = new JLabel();
		mainNaslov.setFont(mainNaslov.getFont().deriveFont(16.0f));
		Border titleBorder = BorderFactory.createEmptyBorder(6, 10, 6, 6);
		mainNaslov.setBorder(titleBorder);
		mainNaslov.setForeground(Color.blue.darker().darker());
		mainNaslov.setText(titleForAllContexts);
		fieldPanel.add(mainNaslov,BorderLayout.NORTH);

		Border paddingBorder = BorderFactory.createEmptyBorder(5, 5, 5, 5);
		Border frameBorder = BorderFactory.createLineBorder(mainPane.getBackground().darker()
				.darker());

		// slika na zapadnoj strani
		JLabel slika = new JLabel();
		Icon icon = null;
		if(imagePath != null) {
			URL url = ClassLoader.getSystemResource(imagePath);
			if(url != null) {
				icon = new ImageIcon(url);
			}
		}
		if(icon == null) {
			slika.setText("");
		} else {
			slika.setIcon(icon);
		}
		slika.setBorder(frameBorder);
		fieldPanel.add(slika,BorderLayout.WEST);


		// panel s gumbima, poravnat desno
		buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 15, 10));

		// naslov contexta
		contextTitle = new JTextArea(3, 1);
		contextTitle.setBorder(BorderFactory.createCompoundBorder(frameBorder, paddingBorder));
		contextTitle.setBackground(mainPane.getBackground().brighter());
		contextTitle.setLineWrap(true);
		contextTitle.setWrapStyleWord(true);
		contextTitle.setEditable(false);
		
		// panel na kojem se prikazuje trenutni context
		contextPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 10));
		JScrollPane scrollPane = new JScrollPane(contextPanel,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		
		JPanel mainContextPane = new JPanel(new BorderLayout());
		mainContextPane.add(contextTitle,BorderLayout.NORTH);
		mainContextPane.add(scrollPane,BorderLayout.CENTER);
		
		fieldPanel.add(mainContextPane,BorderLayout.CENTER);
		
		wizardIteration = 0;
		// The first context has to be on the panel before the buttons are built, because they read
		// its selected value.
		setWizardIteration(wizardIteration);

		// s jednim contextom odmah se nudi zavrsetak
		addNatragButton();
		// With a single context, Završi replaces Sljedeće from the start.
		if (contextList.size() == 1) {
			addZavrsiButton();
		} else {
			addDaljeButton();
		}
		addOdustaniButton();
		finishAdd();
		pack();

		// The fixed size is applied after pack so that pack does not override it.
		fieldPanel.setMinimumSize(new Dimension(700, 330));
		fieldPanel.setMaximumSize(fieldPanel.getMinimumSize());
		fieldPanel.setPreferredSize(fieldPanel.getMinimumSize());
		setSize(new Dimension(fieldPanel.getMinimumSize()));
		setResizable(false);
		setLocation(GUIApplicationContext.getCenteredOnScreen(this));
	}

	/**
	 * Slaze panele u contentpane dijaloga.
	 */
	protected void finishAdd() {
		mainPane.add(fieldPanel, BorderLayout.CENTER);
		mainPane.add(buttonPanel, BorderLayout.SOUTH);
		setContentPane(mainPane);
	}
	
	/**
	 * Metoda koja gradi gumb za sljedeci korak na buttonPanelu.
	 */
	protected void addDaljeButton() {
		daljeButton = new ControlButton(DALJE, ControlButton.getIconForAction(DALJE));
		ActionListener al = new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				dalje();

			}

		};
		daljeButton.addActionListener(al);
		// Buttons are placed by index: Prethodno at 0, Sljedeće or Završi at 1, Odustani at 2. The
		// add calls must therefore run in that order, or the index exceeds the panel's component
		// count.
		buttonPanel.add(daljeButton,1);

		// The button stays disabled until the shown context has a value; odabrano enables it
		// later.
		if (contextList.size() == 1 || contextList.get(wizardIteration).getSelectedValue() == null) {
			daljeButton.setEnabled(false);
		}
	}

	/**
	 * Metoda koja gradi natrag gumb na buttonPanelu
	 */
	protected void addNatragButton() {
		natragButton = new ControlButton(NATRAG, ControlButton.getIconForAction(NATRAG));
		ActionListener al = new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				natrag();
			}

		};

		natragButton.addActionListener(al);
		buttonPanel.add(natragButton,0);

		// na prvom koraku nema povratka
		if (wizardIteration == 0) {
			natragButton.setEnabled(false);
		} else {
			natragButton.setEnabled(true);
		}
	}

	/**
	 * Metoda koja gradi odustani gumb na buttonPanelu.
	 */
	protected void addOdustaniButton() {
		odustaniButton = new ControlButton(ODUSTANI, ControlButton.getIconForAction(ODUSTANI));
		ActionListener al = new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				odustani();
			}

		};

		odustaniButton.addActionListener(al);
		buttonPanel.add(odustaniButton,2);
	}

	/**
	 * Metoda koja gradi zavrsi gumb na buttonPanelu.
	 */
	private void addZavrsiButton() {
		zavrsiButton = new ControlButton(ZAVRSI, ControlButton.getIconForAction(ZAVRSI));
		ActionListener al = new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				zavrsi();

			}

		};
		zavrsiButton.addActionListener(al);
		buttonPanel.add(zavrsiButton,1);

		if (contextList.get(wizardIteration).getSelectedValue() == null) {
			zavrsiButton.setEnabled(false);
		}

	}

	/** Postavlja pocetni context na panel. */
	protected void setWizardIteration(int nextWizardIteration) {
		contextPanel.add(contextList.get(nextWizardIteration));
		contextTitle.setText(contextList.get(nextWizardIteration).wizardContextTitle);
		setMainCaption(nextWizardIteration);
	}

	/** Zamjenjuje prikazani context zadanim i osvjezava stanje gumba. */
	protected void setWizardIteration(int previousWizardIteration, int nextWizardIteration) {
		// The panel holds exactly one context; the old one is removed before the next is added.
		contextPanel.removeAll();
		contextPanel.repaint();

		contextPanel.add(contextList.get(nextWizardIteration));
		contextPanel.validate();

		// Returning to a step that already has an answer re-enables the buttons. For a
		// FileContext, each of these checks reads the file again and may cancel the wizard.
		if (contextList.get(nextWizardIteration).getSelectedValue() == null) {
			if (daljeButton != null) {
				daljeButton.setEnabled(false);
			}
			if (zavrsiButton != null) {
				zavrsiButton.setEnabled(false);
			}
		} else {
			if (daljeButton != null) {
				daljeButton.setEnabled(true);
			}
			if (zavrsiButton != null) {
				zavrsiButton.setEnabled(true);
			}
		}

		contextTitle.setText(contextList.get(nextWizardIteration).wizardContextTitle);
		setMainCaption(nextWizardIteration);
	}

	/** ispisuje glavni naslov s rednim brojem koraka. */
	private void setMainCaption(int currentIteration) {
		// For example, index 0 of 3 contexts gives the title followed by " (1/3)".
		mainNaslov.setText(titleForAllContexts + " (" + (currentIteration + 1) + "/"
				+ contextList.size() + ")");
	}

	/** Zatvara wizard i predaje listu contexta metodi wFrame.zavrsiWizard. */
	public void zavrsi() {
		setVisible(false);
		dispose();
		// The list handed over includes any subcontexts that dalje inserted. The dialog is
		// disposed before the callback runs.
		wFrame.zavrsiWizard(wizardTitle, contextList);
	}

	/**
	 * Nakon potvrde korisnika zatvara wizard bez spremanja odgovora.
	 */
	public void odustani() {
		// Declining leaves the wizard exactly as it was. Contexts also call this on errors, so the
		// user can still choose to continue.
		if (MessageDialog
				.askConfirm(this, "Odustajanjem se zanemaruju svi do sada dani odgovori.\n"
						+ "Jeste li sigurni?", "Potvrda odustajanja")) {
			setVisible(false);
			dispose();

		}

	}

	/**
	 * Poziva ga context kad korisnik nesto odabere; omogucuje gumbe za
	 * sljedeci korak i zavrsetak.
	 */
	protected void odabrano() {
		// Null checks are needed because Sljedeće does not exist when the wizard starts with one
		// context, and Završi does not exist until the last step.
		if (daljeButton != null && !daljeButton.isEnabled()) {
			daljeButton.setEnabled(true);
		}
		if (zavrsiButton != null && !zavrsiButton.isEnabled()) {
			zavrsiButton.setEnabled(true);
		}
	}

	/**
	 * Prelazak na sljedeci context. Ako trenutni context ima subContext, njegovi
	 * se contexti ubacuju iza njega kad je ispunjen uvjet, a inace se uklanjaju
	 * ako su ranije bili ubaceni.
	 */
	public void dalje() {
		WizardContext wc = contextList.get(wizardIteration);
		if(wc.subContext != null) {
			// String forms are compared, so a Short 2 matches a condition "2". The selected value
			// and subContextCondition must both be non-null here.
			if(wc.getSelectedValue().toString().equals(wc.subContextCondition.toString())) {
				int childCounter = 1;
				// subcontexti ubaceni pri ranijem prolasku ne ubacuju se ponovno
				boolean ubaceni = wizardIteration + 1 < contextList.size()
						&& wc.isParent(contextList.get(wizardIteration+1));
				Iterator i = wc.subContext.iterator();
				while(!ubaceni && i.hasNext()) {
					WizardContext childWc = (WizardContext)i.next();
					// Children are inserted directly after the parent in list order; for example,
					// at index 2 with children A and B, A lands at 3 and B at 4.
					contextList.add(wizardIteration + childCounter, childWc);
					childCounter ++;
				}
			}  else if(wc.isParent(contextList.get(wizardIteration+1))) {
				// uvjet vise nije ispunjen - uklanjamo ranije ubacene subcontexte
				Iterator i = wc.subContext.iterator();
				while(i.hasNext()) {
					i.next();
					// Removes as many entries after the parent as it has children, assuming they
					// still sit directly after it. Only the first following entry is checked.
					contextList.remove(wizardIteration+1);
				}
			}
		}
		wizardIteration++;
		// Index size-1 is the last step; for example, with 4 contexts, reaching index 3 swaps
		// Sljedeće for Završi.
		if (wizardIteration >= contextList.size()-1) {
			// na zadnjem koraku umjesto gumba dalje dolazi gumb zavrsi
			daljeButton.setEnabled(false);
			// The panel is rebuilt in full so the three buttons keep indices 0, 1 and 2.
			buttonPanel.removeAll();
			buttonPanel.repaint();
			addNatragButton();
			addZavrsiButton();
			addOdustaniButton();
			buttonPanel.validate();
		}
		if (!natragButton.isEnabled()) {
			natragButton.setEnabled(true);
		}	
		// Runs after the buttons are rebuilt, so the new Završi button's state follows the newly
		// shown context.
		setWizardIteration(wizardIteration - 1, wizardIteration);

	}

	/**
	 * Povratak na prethodni context.
	 */
	public void natrag() {
		wizardIteration--;
		// Prethodno is disabled once the first step is reached.
		if (wizardIteration - 1 < 0) {
			natragButton.setEnabled(false);
		}
		// Stepping back from the last step (for example, from 3 to 2 with 4 contexts) restores
		// Sljedeće in place of Završi.
		if (wizardIteration == contextList.size() - 2) {
			daljeButton.setEnabled(true);
			buttonPanel.removeAll();
			buttonPanel.repaint();
			addNatragButton();
			addDaljeButton();
			addOdustaniButton();
			buttonPanel.validate();
		}
		setWizardIteration(wizardIteration + 1, wizardIteration);

	}

	/**
	 * Ne prikazuje dialog ako u nekom contextu nije moguc odabir, vec
	 * o tome obavjestava korisnika.
	 */
	public void setVisible(boolean visible) {
		// This check also runs for setVisible(false), which zavrsi and odustani call before
		// dispose.
		Iterator i = contextList.iterator();
		WizardContext wc;
		while (i.hasNext()) {
			wc = (WizardContext) i.next();
			if (!wc.getCanChoose()) {
				MessageDialog.error(this.getParent(),
						"Operacija se ne može obaviti jer ne postoji mogućnost da"
						+ " se obavi odabir : \n" + wc.wizardContextTitle);
				return;
			}
		}
		super.setVisible(visible);
	}

	public String getTitleForAllContexts() {
		return titleForAllContexts;
	}

	public void setTitleForAllContexts(String titleForAllContexts) {
		this.titleForAllContexts = titleForAllContexts;
	}

}
