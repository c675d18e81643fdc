package com.syrerio.twg.console;

import com.syrerio.uif.controls.UFToolbar;

import java.awt.Component;

import javax.swing.JButton;

/**
 * UFToolbar whose components can be sorted by TWGWeightedMenuItem weights.
 * 
 */

public class TWGSortedToolbar extends UFToolbar {
	
	/**
	 * Set only through setInserted. Nothing in this class reads it.
	 */
	private boolean ivAddedToFrame = false;
	
	/**
     * Creates a TWGSortedToolbar.
     */
	public TWGSortedToolbar() {
	}
	
	/**
	 * Adds the Component.  This method sets the background color of the Component
	 * to match the background color of the containing Toolbar 
	 * 
	 * @param comp Component to add to the Toolbar
	 * @return The Component to add
	 */
	public Component add(Component comp) {
		
		// Set flag indicating whether the component has been inserted
		
		boolean inserted = false;

		// Set the background color so it matches the Toolbar
				
		comp.setBackground(getBackground());
		
		// See if the component can be weighted
		
		if (comp instanceof TWGWeightedMenuItem) {
			
			// Retrieve the sorting value from the item
			
			int currWeight = ((TWGWeightedMenuItem)comp).getSortingWeight();
			
			// Step through this Toolbar's items until we find a larger value
			
			for (int i = 0; i < getComponentCount() && (! inserted); i++) {
				Component btn = getComponent(i);
				
				if (btn instanceof TWGWeightedMenuItem) {
					
					// The component's background is set to the toolbar's before it is placed.
					// Equal weights are ordered by label only when both are JButtons. Otherwise
					// the new component goes after the existing ones.
					if (((TWGWeightedMenuItem)btn).getSortingWeight() > currWeight) {
	
						insert(comp, i);						
						inserted = true;
						
					} else if (((TWGWeightedMenuItem)btn).getSortingWeight() == currWeight &&
							btn instanceof JButton &&
							comp instanceof JButton &&
							((JButton)btn).getText().compareTo(((JButton)comp).getText()) > 0) {    
						
						insert(comp, i);
						inserted = true;
						
					}

				}
				
			}
		}

		// Otherwise just add the item at the end of the toolbar
		
		if (! inserted) {
			// Unweighted components, and those with the largest weight, are appended at the end.
			super.add(comp);
		}
		return comp;		
	}
	
	public void setInserted(boolean inserted) {
		ivAddedToFrame = inserted;
	}

	public boolean isInserted() {
		return ivAddedToFrame;
	}

}
