/*
 * A balloon-shaped tooltip panel. A static factory picks an edged or rounded border, the
 * constructor lays out a label and an optional close button, and the tip then positions itself
 * against an attached component. Showing the tip, or moving the attached component while it shows,
 * recomputes its bounds. The tip goes above the component when there is room and below it
 * otherwise, and it shifts left when it would overrun the parent's width. The resulting offsets
 * live in static fields, so all balloon tips share the last computed values. Text is set directly
 * or loaded from a URL through TipCache.
 */
package hr.fer.zpm.app.standalone.gui.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

public class BalloonTip extends JPanel {

  /**
   * The close button icon is loaded once from the classpath and shared by every instance.
   */
  private static Icon defaultIcon = new ImageIcon(ClassLoader.getSystemResource("hr/fer/zpm/app/standalone/gui"
      + "/resource/emblem-unreadable.png"));

  private JLabel label;

  private JButton closeButton;

  int borderWidth;

  private Component attachedComponent;

  /**
   * Static, so whichever tip was positioned last decides these: the horizontal shift and whether
   * the tip sits below its component.
   */
  static int pomakX = 0;

  static boolean pomakY = false;

  public static BalloonTip createEdgedBalloonTip(Component frame, Color borderColor, Color fillColor, int borderWidth,
      int horizontalOffset, int verticalOffset, boolean useCloseButton) {
    Border border = new EdgedBalloonBorder(borderColor, fillColor, horizontalOffset, verticalOffset);
    return new BalloonTip(frame, border, fillColor, borderWidth, useCloseButton);
  }

  public static BalloonTip createRoundedBalloonTip(Component frame, Color borderColor, Color fillColor, int borderWidth,
      int horizontalOffset, int verticalOffset, int arcWidth, int arcHeight, boolean useCloseButton) {
    Border border = new RoundedBalloonBorder(arcWidth, arcHeight, horizontalOffset, verticalOffset, fillColor,
        borderColor);
    return new BalloonTip(frame, border, fillColor, borderWidth, useCloseButton);
  }

  private BalloonTip(Component frame, Border border, Color fillColor, int borderWidth, boolean useCloseButton) {
    super();
    label = new JLabel();
    this.borderWidth = borderWidth;
    setBorder(border);
    setOpaque(false);
    setLayout(new GridBagLayout());
    getActionMap();

    // borderWidth pads the label on every side; positioning later replaces this padding.
    label.setBorder(new EmptyBorder(borderWidth, borderWidth, borderWidth, borderWidth));
    add(label, new GridBagConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH,
        new Insets(0, 0, 0, 0), 0, 0));

    if (useCloseButton) {
      closeButton = new JButton();
      closeButton.setBorder(null);
      closeButton.setContentAreaFilled(false);
      closeButton.setIcon(defaultIcon);
      // The close button only hides the tip; it stays attached and can be shown again.
      closeButton.addActionListener(new java.awt.event.ActionListener() {

        public void actionPerformed(ActionEvent e) {
          setVisible(false);
        }
      });
      add(closeButton, new GridBagConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE,
          new Insets(0, 0, 0, 0), 0, 0));
    }

    addMouseListener(new MouseAdapter() {

      public void mouseClicked(MouseEvent e) {
        e.consume();
      }
    });
  }

  /**
   * Needs an attached component, since both branches read its parent and size. The label's parent
   * is this panel, so the first test puts the tip below the component when the tip is taller than
   * the converted y, and above it otherwise.
   */
  private void determineAndSetLocation() {
    Point location = SwingUtilities.convertPoint(attachedComponent, getLocation(), this);
    int lokacijaX = location.x;
    int lokacijaY = location.y - getPreferredSize().height;
    
    
    if (label.getParent().getSize().height > location.y) {
      // Placed below, the label and button get 15 extra pixels of top padding and none at the
      // bottom.
      label.setBorder(new EmptyBorder(borderWidth + 15, borderWidth, 0, borderWidth));
      if (closeButton != null) {
        closeButton.setBorder(new EmptyBorder(borderWidth + 15, borderWidth, 0, borderWidth));
      }
      setPomakY(true);
      lokacijaY = location.y + attachedComponent.getHeight();
      // If the tip is wider than the space from x to the parent's right edge, it shifts left by
      // the shortfall. For example, parent width 400, x 350 and tip width 120 give space 50, so
      // pomakX is -70 and the tip spans 280 to 400.
      if ((attachedComponent.getParent().getSize().width - location.x) < label.getParent().getSize().width) {
        setPomakX(-(label.getParent().getSize().width
            - (attachedComponent.getParent().getSize().width - location.x)));
        lokacijaX = location.x + getPomakX();
      } else {
        setPomakX(0);
        lokacijaX = location.x + getPomakX();
      }
      
    } else if (label.getParent().getSize().height <= location.y) {
      label.setBorder(new EmptyBorder(borderWidth, borderWidth, borderWidth, borderWidth));
      if (closeButton != null) {
        closeButton.setBorder(new EmptyBorder(borderWidth, borderWidth, borderWidth, borderWidth));
      }
      setPomakY(false);
      lokacijaY = location.y - getPreferredSize().height;
      if ((attachedComponent.getParent().getSize().width - location.x) < label.getParent().getSize().width) {
        setPomakX(-(label.getParent().getSize().width
            - (attachedComponent.getParent().getSize().width - location.x)));
        lokacijaX = location.x + getPomakX();
      } else {
        setPomakX(0);
        lokacijaX = location.x + getPomakX();
      }
    }
    
    // The bounds use the preferred size, which includes the padding just set.
    setBounds(lokacijaX, lokacijaY, getPreferredSize().width, getPreferredSize().height);
    validate();
  }

  public void setText(String text) {
    label.setText(text);
  }

  public void setPomakX(int pomak) {
    pomakX = pomak;
  }

  public static int getPomakX() {
    return pomakX;
  }

  public void setPomakY(boolean pomak) {
    pomakY = pomak;
  }

  public static boolean getPomakY() {
    return pomakY;
  }

  public void setIcon(Icon icon) {
    label.setIcon(icon);
  }

  public void setIconTextGap(int iconTextGap) {
    label.setIconTextGap(iconTextGap);
  }

  /**
   * Showing repositions first, so the tip appears at the current place; hiding skips that work.
   */
  public void setVisible(boolean show) {
    if (show) {
      determineAndSetLocation();
    }
    super.setVisible(show);
  }

  public Component getAttachedComponent() {
    return attachedComponent;
  }

  /**
   * Each call adds another move listener to the given component, and these listeners reposition
   * the tip only while it is showing.
   */
  public void setAttachedComponent(Component attachedComponent) {
    this.attachedComponent = attachedComponent;
    determineAndSetLocation();
    attachedComponent.addComponentListener(new ComponentAdapter() {

      public void componentMoved(ComponentEvent e) {
        if (BalloonTip.this.isShowing()) {
          determineAndSetLocation();
        }
      }
    });
  }

  /**
   * Cached text is used if present. Otherwise the URL is read line by line, the lines are joined
   * with no separator, and the result is cached. A bad URL or read error gives empty text and
   * caches nothing, and empty text never replaces the label.
   */
  public final void setTextFromUrl(String urlString) {
    String sve = "";
    if (TipCache.existsInCache(urlString)) {
      sve = TipCache.getFromCache(urlString);
    } else {
      try {
        URL url = new URL(urlString);
        BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()));
        try {
          String line;
          while ((line = in.readLine()) != null) {
            sve += line;
          }
        } finally {
          in.close();
        }
        TipCache.addToCache(urlString, sve);
      } catch (MalformedURLException e) {
        sve = "";
      } catch (IOException e) {
        sve = "";
      }
    }

    if (!sve.equals("")) {
      this.setText(sve);
    }
  }
}
