package com.syrerio.twg.guilibs;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.plaf.basic.BasicComboBoxEditor;

/**
 * The UIDirectorComboBoxEditor defines an editor for displaying and editing
 * the current value of the combo box.  This version of the combo box editor
 * turns off the border provided by the super class.
 *
 * @see JComboBox
 */

public class UIDirectorComboBoxEditor extends BasicComboBoxEditor {

    /**
     * Constructs a UIDirectorComboBoxEditor.  By default the border is turned
     * off from the default supplied by the super class, BasicComboBoxEditor.
     */
    public UIDirectorComboBoxEditor(JComboBox comboBox) {
        // Provides a borderless text field for the editor.
        editor = new UIDirectorBorderlessTextField("", 9, comboBox);
        // This editor's setBorder does nothing, so the field stays borderless.
        editor.setBorder(null);
    }

    /**
     * A borderless text field.
     */
    static class UIDirectorBorderlessTextField extends JTextField {

        private JComboBox comboBox;

        /**
         * Constructor.
         */
        public UIDirectorBorderlessTextField(String value, int n, JComboBox cBox) {
            // Nine columns set the preferred width of the text field.
            super(value, n);
            comboBox = cBox;
        }

        /**
         * Set the text value.  This only updates the text if it is a different
         * value.
         */
        public void setText(String s) {
            // Skipping an identical value avoids document events and caret movement when the combo
            // re-sets the same item. A null argument is not equal, so it still reaches
            // super.setText.
            if (getText().equals(s)) {
                return;
            }
            super.setText(s);
        }

        /**
         * Overridden to not draw the border.
         */
        public void setBorder(Border b) {
        }
    } // end class UIDirectorBorderlessTextField

    /**
     * A subclass of UIDirectorComboBoxEditor that implements the
     * UIResource marker interface.
     */
    public static class UIResource extends UIDirectorComboBoxEditor
            implements javax.swing.plaf.UIResource {

        /**
         * Constructor.
         */
        public UIResource(JComboBox comboBox) {
            // The UIResource marker lets Swing replace this editor when the look and feel changes,
            // while an editor installed by application code is kept.
            super(comboBox);
        }
    } // end class UIDirectorComboBoxEditor.UIResource
}
