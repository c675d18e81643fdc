package com.syrerio.twg.guilibs;

import javax.swing.Action;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;

/**
 * TWGMenu is a class that creates Menu for TWG product ui which can change it's 
 * component font immediately when system changed.
 **/

public class TWGMenu extends JMenu {

    private int fontSize = 0;
    private boolean fontSizeChanged = false;

    /**
     * Creates a new TWGMenu.
     */
    public TWGMenu() {
        this("");
    }

    /**
     * Creates a new TWGMenu with the specified text.
     */
    public TWGMenu(String s) {
        super(s);
        // Field initializers run after super(s) returns and reset fontSize to 0, so the baseline
        // from the current LookAndFeel is taken here.
        fontSize = (new JLabel()).getFont().getSize();
    }

    /**
     * Creates a new TWGMenu from the supplied Action.
     */
    public TWGMenu(Action a) {
        this();
        setAction(a);
    }

    /* The boolean argument is ignored. */
    public TWGMenu(String s, boolean b) {
        this(s);
    }

    public void updateUI() {
        super.updateUI();

        // get the size of the font from the LookAndFeel
        int currentFontSize = (new JLabel()).getFont().getSize();

        // Only a change is flagged. The popup is resized the next time it is shown.
        if (fontSize != currentFontSize) {
            fontSize = currentFontSize;
            fontSizeChanged = true;
        }
    }

    public void setPopupMenuVisible(boolean b) {
        if (fontSizeChanged) {

            // The flag is cleared first, so the resize happens once per font change.
            fontSizeChanged = false;
            JPopupMenu pm = getPopupMenu();
            if (pm != null) {
                // Resize the popup to fit the new font size
                pm.setSize(pm.getPreferredSize());
            }

        }
        super.setPopupMenuVisible(b);
    }
}
