package com.syrerio.twg.console;

import com.syrerio.twg.guilibs.TWGPopupMenu;

import java.awt.Component;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

/**
 * Menu that can be displayed as a context sensitive menu.
 * 
 */

public class TWGSortedPopupMenu extends TWGPopupMenu implements TWGWeightedMenu {
	
	/**
	 * Same ordering as TWGSortedMenu.add, but over the popup's direct components. Unweighted items
	 * go to the end.
	 */
	public JMenuItem add(JMenuItem mi) {
		
		// Set flag indicating whether the item has been inserted
		
		boolean inserted = false;
		
		// See if the Menu Item can be weighted
		
		if (mi instanceof TWGWeightedMenuItem) {
			
			// Retrieve the sorting value from the item
			
			int currWeight = ((TWGWeightedMenuItem)mi).getSortingWeight();
			
			// Step through this Menu's items until we find a larger value
			
			int menuCount = getComponentCount();
			// menuCount is taken once. That is enough because the loop stops at the first
			// insertion.
			for (int i = 0; i < menuCount && (! inserted); i++) {
				Component mitem = getComponent(i);
				
				if (mitem instanceof TWGWeightedMenuItem) {
					
					if (((TWGWeightedMenuItem)mitem).getSortingWeight() > currWeight) {
	
						insert(mi, i);						
						inserted = true;
						
					} else if (((TWGWeightedMenuItem)mitem).getSortingWeight() == currWeight &&
							((JMenuItem)mitem).getText().compareTo(mi.getText()) > 0) {    
						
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
	 * Returns the first direct child menu whose label matches exactly, or null.
	 */
	public JMenu getMenu(String menuText) {
		JMenu menuFound = null;
		for (int i = 0; i < getComponentCount() && menuFound == null; i++) {
			Component currMenu = getComponent(i);
			if (currMenu instanceof JMenu &&
			    menuText.compareTo(((JMenu)currMenu).getText()) == 0) {
				menuFound = (JMenu)currMenu;
			}
		}
		return menuFound;
	}
	
	/**
	 * Algorithm to separate menu items into groups based on their weights
	 * 
	 * @param wInterval Interval at which separator is inserted
	 */

	public void separateMenuItems(int wInterval) {

		// Scan the menu

		int previousWeight = 0;
		// An interval of zero or less leaves the popup unchanged.
		for (int i = 0; i < getComponentCount() && wInterval > 0; i++) {
			Component mi = getComponent(i);

			// Separate weighted menu items if needed

			if (mi instanceof TWGWeightedMenuItem) {

				// If weight of menu item crosses threshold then create a separator

				int currWeight = ((TWGWeightedMenuItem)mi).getSortingWeight();
				if (i > 0 &&
						(previousWeight / wInterval) != (currWeight / wInterval)) {

					// Groups are weight / wInterval. Example: interval 10 with weights 9 and 10
					// gives groups 0 and 1, so a separator goes between them.
					insert(new JSeparator(), i);	

				}

				previousWeight = currWeight;

			}

			// If the menu item is a cascading menu, then continue separating

			if (mi instanceof TWGSortedMenu &&
					((TWGSortedMenu)mi).isOKToSeparateCascade()) {

				((TWGSortedMenu)mi).separateMenuItems(wInterval);

			}
		}		
	}


	
	public String toString() {
		return this.getClass().getName() + 
			   "[ " +
			   "count=" + this.getComponentCount() +
			   " ]";
	}
	
}
