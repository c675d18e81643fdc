package com.syrerio.twg.console;

import javax.swing.JRadioButtonMenuItem;

/**
 * Radio button menu item that can be sorted by its weight.
 * 
 */

public class TWGSortedRBMenuItem extends JRadioButtonMenuItem implements TWGWeightedMenuItem {

	/**
	 * The weight is fixed at construction. Equal weights are ordered by label.
	 */
	private int ivSortingWeight = 0;
	
	/**
     * Creates a TWGSortedRBMenuItem.
     * @param text given by menu item.
     * @param weight sorting value.
     */
	public TWGSortedRBMenuItem(String text, int weight) {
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
		return ivSortingWeight;
	}
	
	public String toString() {
		return this.getClass().getName() + 
			   "[ " +
			   "label=" + this.getText() +
			   ", " +
			   "wt=" + ivSortingWeight +
			   " ]";
	}

}
