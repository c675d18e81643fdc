package com.syrerio.twg.guilibs;

import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * Like JPanel except users can specify the JComponent to
 * imitate if the Look and Feel is changed.  For example:
 * <blockquote><code>
 * TWGImitatorPanel nowMyPanelLooksLikeAPanel = new TWGImitatorPanel();
 * nowMyPanelLooksLikeAPanel.setClassToImitate(JPanel.class);
 * </code></blockquote>
 * @see TWGImitator
 */
public class TWGImitatorPanel extends JPanel {

    private TWGImitator imitator = null;

    /**
     * Sets the class whose look and feel TWGImitatorPanel should take on and retain.
     * Important!!!  Only set classToImitate once, unless you want to lose your 
     * previous imitatees.
     * 
     * @param classToImitate class to be imitated, must be one that is derived 
     * from JComponent.
     */
    public void setClassToImitate(Class classToImitate) {
        // Replaces any earlier imitator; its colors are installed at once.
        imitator = new TWGImitator(classToImitate, this);
    }

    /**
     * Update my colors.
     */
    @Override
    public void updateUI() {
        // The imitated colors are reapplied after the panel's own defaults so they survive a
        // look-and-feel switch.
        super.updateUI();
        // JPanel's constructor calls updateUI while this field is still null.
        if (imitator != null) {
            imitator.installColorsAndFont();
        }
    }

    public TWGImitatorPanel() {}

	public TWGImitatorPanel(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}

	public TWGImitatorPanel(LayoutManager layout) {
		super(layout);
	}

	public TWGImitatorPanel(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}

}
