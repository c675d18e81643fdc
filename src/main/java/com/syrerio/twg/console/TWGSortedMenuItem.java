package com.syrerio.twg.console;

import com.syrerio.twg.engine.TWGSubtask;

import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/**
 * Menu Item that can be sorted within a TWGSortedMenu.
 * 
 */

public class TWGSortedMenuItem extends JMenuItem implements TWGWeightedMenuItem, TWGSubtaskMenuItem {

	// Instance variables
	
	private int ivSortingWeight = 0;
	/**
	 * Null until setItemSubtask is called.
	 */
	private TWGSubtask ivSubtask = null;
	
	/**
     * Creates a TWGSortedMenuItem.
     * @param text given by menu item.
     * @param weight sorting value.
     */
	public TWGSortedMenuItem(String text, int weight) {
		super(text);
		ivSortingWeight = weight;
	}

	/**
	 * The getSortingWeight method returns the weighting value of this menu
	 * item that determines the order in which it displays with respect to 
	 * other menu items.
	 *
	 * @return Weighting value associated with this menu item
	 */
	
	public int getSortingWeight() {
		// Read by the sorted menus and the toolbar to place this item.
		return ivSortingWeight;
	}
	
	// From TWGSubtaskMenuItem
	
	public TWGSubtask getItemSubtask() {
		return ivSubtask;
	}
	
	public void setItemSubtask(TWGSubtask subtask) {
		ivSubtask = subtask;
	}
	
	// Standard overrides

	public String toString() {
		return this.getClass().getName() + 
			   "[ " +
			   "label=" + this.getText() +
			   ", " +
			   "wt=" + ivSortingWeight +
			   " ]";
	}

    public ActionListener[] getActionListeners() {
    	
    	// Returns a new array on each call. Changing it does not change the registered listeners.
    	return listenerList.getListeners(ActionListener.class);
    	
    }
	
}
