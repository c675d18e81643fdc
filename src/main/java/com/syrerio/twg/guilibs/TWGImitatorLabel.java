package com.syrerio.twg.guilibs;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * Like JLabel except users can specify the JComponent to
 * imitate if the Look and Feel is changed.  For example:
 * <blockquote><code>
 * TWGImitatorLabel nowMyLabelLooksLikeALabel = new TWGImitatorLabel();
 * nowMyLabelLooksLikeALabel.setClassToImitate(JLabel.class);
 * </code></blockquote>
 */
public class TWGImitatorLabel extends JLabel {

    private TWGImitator imitator = null;

    /**
     * Sets the class whose look and feel TWGImitatorLabel should take on and retain.
     * Important!!!  Only set classToImitate once, unless you want to lose your 
     * previous imitatees.
     * 
     * @param classToImitate class to be imitated, must be one that is derived 
     * from JComponent.
     */
    public void setClassToImitate(Class classToImitate) {
        // Replaces any earlier imitator, so only the most recently set class is imitated. The
        // TWGImitator constructor installs its colors at once.
        imitator = new TWGImitator(classToImitate, this);
    }

    /**
     * Update my colors.
     */
    @Override
    public void updateUI() {
        // The label's own UI defaults go in first. Reinstalling the imitated colors afterwards
        // makes them win after a look-and-feel change.
        super.updateUI();
        // Null until setClassToImitate is called. JLabel's constructor also calls updateUI before
        // this class's fields are initialized.
        if (imitator != null) {
            imitator.installColorsAndFont();
        }
    }

    public TWGImitatorLabel() {}

    public TWGImitatorLabel(Icon image) {
        super(image);
    }

    public TWGImitatorLabel(Icon image, int horizontalAlignment) {
        super(image, horizontalAlignment);
    }

    public TWGImitatorLabel(String text) {
        super(text);
    }

    public TWGImitatorLabel(String text, Icon icon, int horizontalAlignment) {
        super(text, icon, horizontalAlignment);
    }

    public TWGImitatorLabel(String text, int horizontalAlignment) {
        super(text, horizontalAlignment);
    }
}
