package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.IllegalComponentStateException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleIcon;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleStateSet;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.UIManager;

/**
 * An icon resembling a check mark.
 */

public class CheckMarkLabelIcon implements Icon, Serializable, Accessible {
	
	private boolean selected;
	
	private String description = null;
	
	static private String guilibsResourcesBundleName = "com.syrerio.twg.guilibs.TWGGUILibsResources";

	/**
	 * Default constructor
	 */
	public CheckMarkLabelIcon() {
		super();
		selected = false;
		// The bundle is looked up on each construction. A missing bundle makes getBundle throw
		// MissingResourceException out of the constructor.
		ResourceBundle guilibsResources=ResourceBundle.getBundle( guilibsResourcesBundleName, Locale.getDefault() );
		this.description = NLSUtilities.getNLSString(guilibsResourcesBundleName, guilibsResources, 
			"CheckMarkIconAccessibleDesc");
	}



	// public methods -------------------------------------------------------------------------------
	
	
	/**
	 * Paints the icon.
	 *
	 * @param c component to paint on
	 * @param g graphics surface
	 * @param x horizontal position of the upper left corner
	 * @param y vertical position of the upper left corner
	 */
	public void paintIcon(Component c, Graphics g, int x, int y) {

		// c must be a JLabel, otherwise this cast throws ClassCastException.
		JLabel l = (JLabel)c;
		
		// Translating makes the drawRect offsets relative to the icon corner. The translate back
		// below must stay paired with this.
		g.translate(x,y);
		
		if (!l.isEnabled()) {
		
			g.setColor ( UIManager.getColor("Label.disabledText") );

		} else {
			
			// The disabled colour wins over selection; selection only matters when enabled.
			if (selected == true) {
								
			       g.setColor( UIManager.getColor("List.selectionForeground"));

			} else {
				
			       g.setColor( UIManager.getColor("Label.foreground") );
				
			}
		}
		
			// The thresholds 30 and 20 match getIconWidth.
			FontMetrics fm=l.getFontMetrics( l.getFont() );
			
			// pick the check mark size matching the font height
			if (fm.getHeight() > 30) {
				this.drawLargeIcon(g);
            } else if (fm.getHeight() > 20) {
				this.drawMediumIcon(g);
			} else {
				this.drawSmallIcon(g);
			}
		g.translate(-x,-y);
    }
	/**
	 * drawRect outlines width+1 by height+1 pixels, so each call with width 1 covers two columns.
	 */
	private void drawSmallIcon(Graphics g) {
		//Check Mark for small fonts
		g.drawRect(5, 5, 1, 1);
		g.drawRect(6, 5, 1, 2);
		g.drawRect(7, 6, 1, 2);
		g.drawRect(8, 7, 1, 3);
		g.drawRect(9, 5, 1, 3);
		g.drawRect(11, 4, 1, 2);
		g.drawRect(12, 3, 1, 2);
		g.drawRect(13, 2, 1, 1);
		g.drawRect(14, 1, 1, 1);
				
	}
	private void drawMediumIcon(Graphics g) {
		//Check Mark for medium fonts
		g.drawRect(6, 15, 1, 1);
		g.drawRect(7, 15, 1, 2);
		g.drawRect(8, 15, 1, 3);
		g.drawRect(9, 15, 1, 4);
		g.drawRect(10, 16, 1, 5);
		g.drawRect(11, 17, 1, 5);
		g.drawRect(12, 16, 1, 7);
		g.drawRect(13, 14, 1, 6);
		g.drawRect(14, 13, 1, 5);
		g.drawRect(15, 11, 1, 4);
		g.drawRect(16, 10, 1, 3);
		g.drawRect(17, 9, 1, 3);
		g.drawRect(18, 8, 1, 2);
		g.drawRect(19, 7, 1, 2);
		g.drawRect(20, 6, 1, 2);
		g.drawRect(21, 5, 1, 2);
		g.drawRect(22, 4, 1, 2);
		g.drawRect(23, 4, 1, 1);
						
	}
	
	private void drawLargeIcon(Graphics g) {
		//Check Mark for large fonts
		g.drawRect(10, 19, 1, 1);
		g.drawRect(11, 19, 1, 2);
		g.drawRect(12, 19, 1, 3);
		g.drawRect(13, 20, 1, 2);
		g.drawRect(14, 20, 1, 3);
		g.drawRect(15, 21, 1, 3);
		g.drawRect(16, 21, 1, 4);
		g.drawRect(17, 19, 1, 7);
		g.drawRect(18, 17, 1, 10);
		g.drawRect(19, 15, 1, 13);
		g.drawRect(20, 13, 1, 9);
		g.drawRect(21, 11, 1, 8);
		g.drawRect(22, 10, 1, 5);
		g.drawRect(23, 9, 1, 3);
		g.drawRect(24, 8, 1, 2);
		g.drawRect(25, 7, 1, 2);
		g.drawRect(26, 6, 1, 2);
		g.drawRect(27, 5, 1, 1);
		
	}
	
	/**
	 * Returns the minimum width of the icon in pixels.
	 *
	 * @return minimum width
	 */
	public int getIconWidth() {
		
		int sz;

		JLabel l = new JLabel();
		FontMetrics fm=l.getFontMetrics( l.getFont() );
		
		// Font height above 30 gives 35, above 20 gives 27, otherwise 16. For example, a 16 pixel
		// font height gives a 16 by 16 icon. This measures a default JLabel, not the label being
		// painted.
		if(fm.getHeight() > 30) {
			sz = 35;
		} else if (fm.getHeight() > 20) {
			sz = 27;
		} else {
			sz = 16;
		}
	
		
		return sz;
	}
	
	/**
	 * Sets the selection state of the icon.
	 *
	 * @param bv true for the selection state
	 */
	public void setSelected(boolean bv) {
		
	    selected = bv;
	    
	 }

	/**
	 * Returns the minimum height of the icon in pixels.
	 *
	 * @return minimum height
	 */
	public int getIconHeight() {
		
	    // The icon is square.
	    return getIconWidth();
	    
	}
    
    	/**
	 * Returns the Accessible alternative description for the icon.
	 *
	 * @return the description
	 */
	 public String getDescription () {
        	return description;
    	}

    	/**
	 * Sets the Accessible alternative description for the icon.
	 *
	 * @param description the description to set
	 */
	 public void setDescription (String description) {
        	this.description = description;
	}	

	
    	private AccessibleCheckMarkIcon accessibleContext = null;

    	/**
    	 * Get the AccessibleContext associated with this Icon. It is
    	 * created on first use and implements the AccessibleIcon
    	 * interface.
    	 */

    	public AccessibleContext getAccessibleContext() {
        	// Created on first request and reused afterwards.
        	if( accessibleContext == null )
        		accessibleContext = new AccessibleCheckMarkIcon();
        	return accessibleContext;
    	}
    	protected class AccessibleCheckMarkIcon extends AccessibleContext 
    		implements AccessibleIcon, Serializable {
    		
    		/**
     		* Returns the icon.
     		* If there is more than one icon, the return value is the 0-th icon.
     		*
     		* @return icon
     		*/
    	public AccessibleIcon[] getAccessibleIcon() {

    		AccessibleIcon[] icon = new AccessibleIcon[1];
		// The context itself serves as the only AccessibleIcon.
		icon[0] = this;
		
    		return icon;
    		
    	}
    			/**
			 * Describes the role of this object.
			 *
			 * @return AccessibleRole.Icon
			 */
    		public AccessibleRole getAccessibleRole(){
        		return AccessibleRole.ICON;
    		}

   			/**
			 * No state set is provided for this icon.
			 */
    		public AccessibleStateSet getAccessibleStateSet(){
        		// This context reports no state set, no parent, index -1 and no children.
        		return null;
    		}

    		public Accessible getAccessibleParent() {
        		return null;
    		}

    		public int getAccessibleIndexInParent() {
        		return -1;
    		}

    		public int getAccessibleChildrenCount() {
        		return 0;
    		}

    		public Accessible getAccessibleChild(int i) {
        		return null;
    		}

    		public Locale getLocale() throws IllegalComponentStateException {
        		return null;
    		}

    		/**
			 * Get the description of this icon.
			 *
			 * @return icon description
			 */
			public String getAccessibleIconDescription() {
        			// Delegates to the outer icon, so both description setters share one field.
        			return getDescription();
    			}

    		/**
 			* Set the description of this icon.
 			*
 			* @param description the description to use for 
 			*  the icon
 			*/
			public void setAccessibleIconDescription(String description) {
        			setDescription(description);
    			}

    			/**
			 * Return the height of the icon.
			 *
			 * @return height
			 */
    		public int getAccessibleIconHeight() {
        		return getIconHeight();
    		}
    			/**
			 * Return the width of the icon.
			 *
			 * @return width
			 */
    		public int getAccessibleIconWidth() {
        		return getIconWidth();
    		}
    		
    		// Serialization support.
    		private void readObject(ObjectInputStream s)
        		throws ClassNotFoundException, IOException {
        			// As a non-static inner class, this context is serialized along with its outer
        			// icon.
        			s.defaultReadObject();
    		}
    		private void writeObject(ObjectOutputStream s) 
   			throws IOException {
        			s.defaultWriteObject();
    		}

    		    		
    	}
   }
