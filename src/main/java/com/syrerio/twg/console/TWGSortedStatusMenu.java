package com.syrerio.twg.console;

import com.syrerio.twg.guilibs.TWGMenu;

import java.awt.Component;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Menu that can be sorted within other TWGSortedMenus.
 * Operator-specified items are kept after a separator at the end of the menu.
 * 
 */
public class TWGSortedStatusMenu extends TWGMenu implements TWGWeightedMenu, TWGWeightedMenuItem {

	/**
	 * Layout: sorted items, then one separator, then the operator items counted by sinkers.
	 * sinkers must match the number of items after that separator, and nothing here decreases it.
	 */
	private int ivSortingWeight = 0;
    private boolean ivExcludeSeparatorCascade = false;
    
    // Number of operator items kept at the end of the menu
    private int sinkers = 0;

    /**
     * Creates a TWGSortedStatusMenu.
     * @param text given by menu item.
     * @param weight sorting value.
     */
    public TWGSortedStatusMenu(String text, int weight) {
		super(text);
		
		ivSortingWeight = weight;
		ivExcludeSeparatorCascade = false;		
	}
	
	/**
	 * Method to add a menu item to the status dropdown menu
	 */
	public JMenuItem add(JMenuItem mi) {
		// Set flag indicating whether the item has been inserted
		
		boolean inserted = false;

		// Prepare for extra objects like status message
		
		int sortcount = getMenuComponentCount();
		// Limits sorting to the items above the separator. Example: 8 components with 2 sinkers
		// gives sortcount 5.
		if (sinkers > 0) sortcount -= (sinkers + 1);
		
		// See if the Menu Item can be weighted
		
		if (mi instanceof TWGWeightedMenuItem) {
			
			// Retrieve the sorting value from the item
			
			int currWeight = ((TWGWeightedMenuItem)mi).getSortingWeight();
			
			// Step through this Menu's items until we find a larger value
			
			for (int i = 0; i < sortcount && (! inserted); i++) {
				// getItem returns null for separators, so they never match.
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

		// Otherwise just add the item before the extra components, at the end if no extras
		
		if (! inserted) {
			// Inserting at sortcount keeps unweighted and largest items above the operator
			// separator.
			insert(mi, sortcount);
		}
		return mi;		
	}
	
	/**
	 * Method to add a menu item to the status dropdown menu and place it at the
	 * end along with the other operator-specified menu items.
	 */
	public JMenuItem addOperator(JMenuItem mi) {
		// Set flag indicating whether the item has been inserted
		
		boolean inserted = false;

		// Prepare for extra objects like status message
		
		int sortcount = getMenuComponentCount();
		// The first operator item creates the separator at the end. Later ones start their search
		// just past it.
		if (sinkers == 0) {
			insertSeparator(sortcount);
		} else {
			sortcount -= sinkers;
		}
		
		// Now step through the operator components and place it in text order
		
		for (int i = sortcount; i < getMenuComponentCount() && (! inserted); i++) {
			JMenuItem mitem = getItem(i);
			
			if (mitem instanceof TWGWeightedMenuItem) {
				
				// Operator items ignore weight and sort by label only. A new item with an equal
				// label goes before the existing one.
				if (mitem.getText().compareTo(mi.getText()) > 0) {

					insert(mi, i);						
					inserted = true;
					
				} else if (mitem.getText().compareTo(mi.getText()) == 0) {    
					
					insert(mi, i);
					inserted = true;
					
				}

			}
			
		}

		// Otherwise just add the item at the end of the menu
		
		if (! inserted) {
			// Appended at the very end, after all existing operator items. sinkers is then
			// incremented for this item.
			super.add(mi);
		}
		
		// Count the number of sinkers we add but allow the separator to remain (doesn't matter)
		
		sinkers++;
		return mi;		
	}

	/**
	 * Method to get a menu by text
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
		int sortcount = getMenuComponentCount();
		// Weight groups are checked only above the operator separator, using the same weight /
		// wInterval rule as TWGSortedMenu.
		if (sinkers > 0) sortcount -= (sinkers + 1);

		// Now step through the weighted components

		for (int i = 0; i < sortcount && wInterval > 0; i++) {
			Component mi = getMenuComponent(i);
			
			// Separate weighted menu items if needed
			
			if (mi instanceof TWGWeightedMenuItem) {
				
				// If weight of menu item crosses threshold then create a separator
				
				int currWeight = ((TWGWeightedMenuItem)mi).getSortingWeight();
				if (i > 0 &&
					(previousWeight / wInterval) != (currWeight / wInterval)) {
					
					// Unlike TWGSortedMenu, this inserts a separator without checking whether one
					// is already there.
					insertSeparator(i);	
					sortcount++;
					i++;
					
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
	
	// Standard method override
	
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
