package com.syrerio.twg.guilibs;

import com.syrerio.uif.controls.UFFrame;

import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButtonMenuItem;

/**
 * This class is an extension of JRadioButtonMenuItem.  It maintains
 * a reference to a UFFrame.
 */
public class TWGWindowMenuItem extends JRadioButtonMenuItem {

    private UFFrame ivTaskFrame;
    private ButtonGroup ivButtonGroup;
    private Vector ivFocusListeners;


    /**
     * Constructor for TWGWindowMenuItem that takes a String and a UFFrame as
     * parameters.  The string will be used as the displayed text in the menu item.
     * The UFFrame passed in should be the actual frame the menu item is associated
     * with.
     * After the item is created, you can call addToButtonGroup() to group this menu
     * item with others like it.
     * @param s  String text to be displayed in the menu item.
     * @param frame  Reference to the actual frame the menu item is associated with.
     */
    public TWGWindowMenuItem(String s, UFFrame frame) {
        // The full text is set first and replaced below only when it is too long.
        super(s);
        ivTaskFrame = frame;
        // Text over 50 characters keeps its first 50 plus "...", 53 in all; null or shorter text
        // is left as given.
        if ((s != null) && (s.length() > 50)) {
          s = s.substring(0, 50) + "...";
	  setText(s);
        }
    }


    /**
     * Returns a reference to the frame that is associated with this menu item.
     */
    public UFFrame getFrame() {
        return (ivTaskFrame);
    }


    /**
     * Adds this menu item to a button group passed in as a parameter.
     */
    public void addToButtonGroup(ButtonGroup bg) {
        // The item joins the group and the group is recorded; pCleanUp removes the item from it.
        ivButtonGroup = bg;
        bg.add(this);
    }


   /**
    * This does what you would think it does.  Clean up when done with this object.
    */
    public void pCleanUp() {

        if (ivButtonGroup != null) {
            ivButtonGroup.remove(this);
            ivButtonGroup = null;
        }

        if (ivFocusListeners != null) {
            // This ends only because removeFocusListener drops element 0 from the vector on each
            // pass.
            while (ivFocusListeners.size() > 0) {
                removeFocusListener((FocusListener)ivFocusListeners.elementAt(0));
            }
            ivFocusListeners = null;
        }

        setLayout(null);

	// Model listeners are removed before the fields below are nulled; the item cannot be used
	// after this.
	getModel().removeChangeListener(changeListener);
	getModel().removeActionListener(actionListener);
	getModel().removeItemListener(itemListener);

        ivTaskFrame = null;
        listenerList = null;
        changeListener = null;
        actionListener = null;
        itemListener = null;

    }

    /**
     * Listeners are recorded so pCleanUp can remove every one.
     */
    public void addFocusListener(FocusListener fl) {
        if (ivFocusListeners == null) {
            ivFocusListeners = new Vector();
        }
        ivFocusListeners.addElement(fl);
        super.addFocusListener(fl);
    }

    public void removeFocusListener(FocusListener fl) {
        // Removal reaches the superclass only once a listener has been added through
        // addFocusListener.
        if (ivFocusListeners != null) {
            ivFocusListeners.removeElement(fl);
            super.removeFocusListener(fl);
        }
    }

}
