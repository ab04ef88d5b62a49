/*
 * Dialog that lists the given statuses as radio buttons labelled "code - name" and, on OK, records
 * the chosen index in public fields for the caller to read.
 */
package azvo.app.standalone.gui.util;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.dialog.BasicDialog;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;

import java.awt.Frame;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class StatusChooserDialog extends BasicDialog {
  private JRadioButton[] option;
  public boolean userCanceled = true;
  /**
   * Index into moguciStatusi, not the status code: with statuses {5, 7}, choosing "7 - ..." gives
   * 1.
   */
  public int izabraniStatus = -1;

  public StatusChooserDialog(Frame parent, String title, int[] moguciStatusi, String[] naziviStatusa) {
    super(parent, title);

    ButtonGroup bg = new ButtonGroup();
    JPanel pnlButtons = new JPanel();
    pnlButtons.setLayout(new BoxLayout(pnlButtons, BoxLayout.Y_AXIS));

    option = new JRadioButton[moguciStatusi.length];
    for (int i=0; i<moguciStatusi.length; i++) {
      // naziviStatusa is paired by index, so it needs at least as many entries as moguciStatusi.
      option[i] = new JRadioButton(moguciStatusi[i]+" - "+naziviStatusa[i], false);
      bg.add(option[i]);
      pnlButtons.add(option[i]);
    }
    fieldPanel.add(pnlButtons);

    finishAdd();
    addOkCancelButtons();
    pack();
    setLocation(GUIApplicationContext.getCenteredOnParent(this, parent));
    show();
  }

  @Override
  public void cancel() {
    userCanceled = true;
    super.cancel();
  }

  @Override
  public void ok() {
    userCanceled = false;
    izabraniStatus = -1;
    for (int i=0; i<option.length; i++) {
      if (option[i].isSelected()) izabraniStatus = i;
    }
    // Pressing OK without a selection shows a notice and returns before super.ok(), leaving the
    // dialog open.
    if (izabraniStatus==-1) {
      MessageDialog.information("Molim odaberite jednu mogu\u0107nost.");
      return;
    }
    super.ok();
  }
}
