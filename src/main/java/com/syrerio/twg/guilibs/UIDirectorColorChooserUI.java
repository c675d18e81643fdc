package com.syrerio.twg.guilibs;

import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicColorChooserUI;

/**
 * UI delegate for JColorChooser instances.  Keeps references to the
 * chooser and its preview panel.
 */
public class UIDirectorColorChooserUI extends BasicColorChooserUI {

    JColorChooser chooser;
    JComponent previewPanel;

    public static ComponentUI createUI(JComponent c) {
        // A new instance per chooser, because this delegate keeps per-chooser fields.
        return new UIDirectorColorChooserUI();
    }

    public void installUI(JComponent c) {
        // Must be set before super.installUI, which calls installPreviewPanel; that override reads
        // chooser.
        chooser = (JColorChooser) c;
        super.installUI(c);
    }

    protected void installPreviewPanel() {
        // Retrieve the supplied preview panel from the JColorChooser.
        previewPanel = chooser.getPreviewPanel();
        super.installPreviewPanel();
    }
}
