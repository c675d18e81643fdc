package com.syrerio.twg.console;

import com.syrerio.twg.guilibs.TWGMenu;

import java.awt.Component;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

/**
 * Menu that can be sorted within other TWGSortedMenus.
 * 
 */
public class TWGSortedMenu extends TWGMenu implements TWGWeightedMenu, TWGWeightedMenuItem {

	/**
	 * Lower weights are placed first. Equal weights are ordered by label text.
	 */
	private int ivSortingWeight = 0;
    private boolean ivExcludeSeparatorCascade = false;
    
    /**
     * Creates a TWGSortedMenu.
     * @param text given by menu item.
     * @param weight sorting value.
     */
    public TWGSortedMenu(String text, int weight) {
		super(text);
		
		ivSortingWeight = weight;
		ivExcludeSeparatorCascade = false;		
	} 
	

	/**
	 * Inserts before the first weighted item with a greater weight, or with equal weight and a
	 * greater label (case-sensitive compareTo). An equal label goes after the existing item.
	 * Unweighted items are appended.
	 */
	public JMenuItem add(JMenuItem mi) {
		
		// Set flag indicating whether the item has been inserted
		
		boolean inserted = false;
		
		// See if the Menu Item can be weighted
		
		if (mi instanceof TWGWeightedMenuItem) {
			
			// Retrieve the sorting value from the item
			
			int currWeight = ((TWGWeightedMenuItem)mi).getSortingWeight();
			
			// Step through this Menu's items until we find a larger value
			
			for (int i = 0; i < getMenuComponentCount() && (! inserted); i++) {
				// getItem returns null for non-JMenuItem components such as separators, so they
				// are skipped.
				JMenuItem mitem = getItem(i);
				
				if (mitem instanceof TWGWeightedMenuItem) {
					
					if (((TWGWeightedMenuItem)mitem).getSortingWeight() > currWeight) {
	
						insert(mi, i);						
						inserted = true;
						
					} else if (((TWGWeightedMenuItem)mitem).getSortingWeight() == currWeight &&
							mitem.getText().compareTo(mi.getText()) > 0) {    
						
						insert(mi, i);
						inserted = true;
						
					}

				}
				
			}
		}

		// Otherwise just add the item at the end of the menu
		
		if (! inserted) {
			super.add(mi);
		}
		return mi;		
	}
	
	/**
	 * Searches direct children only and returns the first exact, case-sensitive label match, or
	 * null if none matches.
	 */
	public JMenu getMenu(String menuText) {
		JMenu menuFound = null;
		for (int i = 0; i < getMenuComponentCount() && menuFound == null; i++) {
			Component currMenu = getMenuComponent(i);
			if (currMenu instanceof JMenu &&
			    menuText.compareTo(((JMenu)currMenu).getText()) == 0) {
				menuFound = (JMenu)currMenu;
			}
		}
		return menuFound;
	}
	
	/**
	 * Method to retrieve sorting weight attribute
	 * 
	 * @return int sortingWeight
	 */
	public int getSortingWeight() {
		return ivSortingWeight;
	}

	/**
	 * Method to set sorting weight attribute
	 * 
	 * @param weight integer value for sorting algorithm
	 */
	public void setSortingWeight(int weight) {
		ivSortingWeight = weight;
	}

	/**
	 * Algorithm to separate menu items into groups based on their weights
	 * 
	 * @param wInterval Interval at which separator is inserted
	 */
	public void separateMenuItems(int wInterval) {
		
		// Scan the menu
		
		int previousWeight = 0;
		// An interval of zero or less leaves the menu unchanged.
		for (int i = 0; i < getMenuComponentCount() && wInterval > 0; i++) {
			Component mi = getMenuComponent(i);
			
			// Separate weighted menu items if needed
			
			if (mi instanceof TWGWeightedMenuItem) {
				
				// If weight of menu item crosses threshold then create a separator
				
				int currWeight = ((TWGWeightedMenuItem)mi).getSortingWeight();
				// Groups are weight / wInterval. Example: interval 100 with weights 50 and 120
				// gives groups 0 and 1, so a separator goes before 120.
				if (i > 0 &&
					(previousWeight / wInterval) != (currWeight / wInterval) &&
					// If previous menu item is not a separator then add one
					(! (getMenuComponent(i-1) instanceof JSeparator))) {
					
					// The item shifts to i+1 and is examined again next pass. previousWeight
					// equals its weight by then, so no second separator is added.
					insertSeparator(i);	
					
				}
				
				previousWeight = currWeight;
				
			}
						
		}		
			
	}
	
	/**
	 * Indicate whether this Menu should be cascaded when the separators are added.
	 * @param exclude boolean flag indicating whether exclusion is desired
	 */
	public final void setExcludeSeparatorCascade(boolean exclude) {
		ivExcludeSeparatorCascade = exclude;
	}

	/**
	 * Indicate whether this Menu should be cascaded when the separators are added.
	 * @return boolean flag indicating whether separator cascade should be done
	 */
	public final boolean isOKToSeparateCascade() {
		return ! ivExcludeSeparatorCascade;
	}
	
	public String toString() {
		return this.getClass().getName() + 
			   "[ " +
			   "count=" + this.getMenuComponentCount() +
			   ", " +
			   "label=" + this.getText() +
			   ", " +
			   "wt=" + ivSortingWeight +
			   " ]";
	}
}
