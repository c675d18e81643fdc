package com.syrerio.twg.console;

import javax.swing.JCheckBoxMenuItem;

/**
 * Check box menu item that can be sorted by its weight.
 * 
 */

public class TWGSortedCBMenuItem extends JCheckBoxMenuItem implements TWGWeightedMenuItem {

	/**
	 * The weight is fixed at construction. To move the item, it must be removed and added again.
	 */
	private int ivSortingWeight = 0;
	
	/**
     * Creates a TWGSortedCBMenuItem.
     * @param text given by menu item.
     * @param weight sorting value.
     */
	public TWGSortedCBMenuItem(String text, int weight) {
		// The label text breaks ties between items of equal weight in the sorted containers.
		super(text);
		ivSortingWeight = weight;
	}

	/**
	 * Method to retrieve sorting weight attribute
	 * 
	 * @return int sortingWeight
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
