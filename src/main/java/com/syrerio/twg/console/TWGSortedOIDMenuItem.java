package com.syrerio.twg.console;

import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/**
 * Menu Item that can be sorted within a TWGSortedMenu, and has an OID assigned to it.
 * 
 */

public class TWGSortedOIDMenuItem extends JMenuItem implements TWGWeightedMenuItem {

	// Instance variables
	
	private int ivSortingWeight = 0;
	/**
	 * Stays 0 until setItemOID is called.
	 */
	private long ivOID = 0;
	
	/**
     * Creates a TWGSortedOIDMenuItem.
     * @param text given by menu item.
     * @param weight sorting value.
     */
	public TWGSortedOIDMenuItem(String text, int weight) {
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
		// Read by the sorted containers. Equal weights are ordered by label.
		return ivSortingWeight;
	}
	
	/**
	 * The getItemOID method returns the OID associated with this menu item.
	 *
	 * @return OID saved in this menu item.
	 */
	
	public long getItemOID() {
		return ivOID;
	}

	/**
	 * The setItemOID method saves the supplied OID in the menu item.
	 *
	 * @param oid Unique identifier associated with this menu item
	 */
	
	public void setItemOID(long oid) {
		ivOID = oid;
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
