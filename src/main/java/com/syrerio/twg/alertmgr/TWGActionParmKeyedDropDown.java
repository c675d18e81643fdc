package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.awt.Component;
import java.util.Locale;

import javax.swing.JComboBox;

/**
 * TWGActionParmKeyedDropDown represents a keyed drop down list
 *
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGActionParmKeyedDropDown extends TWGActionParmKeyedListBox {
	
	/**
	 * constructor which takes the parameter values of the attributes
	 * of the class
	 * @param index which parm (order)
	 * @param label the label for the parm
	 * @param labelBundle the name of the bundle for the label
	 * @param sublabel the label for the parm
	 * @param sublabelBundle the name of the bundle for the label
	 * @param choices values for the list
	 * @param defaultChoice selected value (null for none)
	 */
	public TWGActionParmKeyedDropDown(int index,
            String label, String labelBundle,
            String sublabel, String sublabelBundle,
            TWGKeyedNlsString[] choices, String defaultChoice)    {
		
		// The default is stored as a key, not an index. A null key means no selection.
		super (index,
				ACTION_PARM_KEYED_DROPDOWN,
				label, labelBundle,
				sublabel, sublabelBundle,
				choices);
		
		setSelectedKey(defaultChoice);
	}
	
	/**
	 * Copy Constructor.
	 *
	 * @param apkdd TWGActionParmKeyedDropDown to copy
	 */
	public TWGActionParmKeyedDropDown(TWGActionParmKeyedDropDown apkdd) {
		super(apkdd);
	}
	
	/**
	 * Constructor for reading from a buffer
	 * @param buf
	 */
	public TWGActionParmKeyedDropDown(IntelByteBuffer buf) {
		
		super(buf, ACTION_PARM_KEYED_DROPDOWN);
		
	}
		
	/**
	 * Gets the index of the selected item
	 *
	 * @return integer index of selected or -1 for none
	 */
	private int getSelectedIndex() {
		// The selection is kept as a key in selectedItems[0]. Keys match case-insensitively and
		// the first match wins. Returns -1 when there is no key, no list or no match.
		if (selectedItems != null && selectedItems[0] != null && listOfItems != null) {
			for (int i = 0; i < listOfItems.length; i++) {
				if (selectedItems[0].equalsIgnoreCase(listOfItems[i].getKey())) {
					return (i);
				}
			}
		}
		return(-1);
		
	}
	
	/**
	 * Sets the selectedItine to the supplied index.
	 *
	 * @param index index should be 0 to getListOfItems().length -1
	 */
	private void setSelectedIndex(int index) {
		// Out-of-range indices, such as -1 from an empty combo box selection, are ignored and the
		// previous key is kept.
		if (listOfItems != null && index >= 0 && listOfItems.length > index ) {
			setSelectedKey(listOfItems[index].getKey());
		}
	}
	
	/**
	 * gets the key of the currently selected 
	 * item.
	 *
	 * @return key for the selected item.
	 */
	public String getSelectedKey() {
		if (selectedItems != null) {
			return(selectedItems[0]);
		}
		return(null);
	}
	
	/**
	 * Sets the key of the selected item.
	 *
	 * @param selected key to set
	 */
	public void setSelectedKey(String key) {
		// Replaces any earlier selection with a one-element array. A null key is allowed and gives
		// index -1.
		selectedItems = new String[1];
		selectedItems[0] = key;
	}
		
	/**
	 *
	 * create a javax.swing.JComboBox component
	 * Returns the component with a possible selection
	 *
	 */
	@Override
	public java.awt.Component getGuiComponent() {
		
		Component combo =null;
		
		combo = new JComboBox();
		
		TWGKeyedNlsString[] items = getListOfItems();
		int selectedIndex = getSelectedIndex();
		
		int i;
		// The combo box rows follow listOfItems order, so row i corresponds to item i and its key.
		for(i=0; i<items.length;i++) 	{
			((JComboBox)combo).addItem(items[i].getText());
		}
		
		((JComboBox)combo).setSelectedIndex(selectedIndex);

		return(combo);
	}
	
	
	/**
	 * save the current component value...
	 */
	@Override
	public void saveValues(java.awt.Component combo) {
		// Converts the combo box index back to a key, so the stored value stays valid if the list
		// is reordered.
		setSelectedIndex(((JComboBox)combo).getSelectedIndex());	
	}
	
	/**
	 * Returns the index of the currently selected item as an Integer.
	 *
	 * @return selected index
	 */
	@Override
	public Object getComponentValue ()
	{
		int currentIndex = getSelectedIndex();
		return( (Object) new Integer(currentIndex));
	}
	
	/**
	 * Has a modification to the values.
	 *
	 * @return true if modified
	 */
	@Override
	public boolean wasModified(java.awt.Component combo) {
		// Both sides are indices into the same item order. A key matching no item compares as -1.
		if (getSelectedIndex() == ((JComboBox)combo).getSelectedIndex()) {
			return (false);
		} else {
			return (true);
		}
	}
	
	/**
	 * Returns an action parm which is the localized version.
	 */
	public TWGActionParm getLocalized(Locale locale)
	{
		// Only the new copy gets the localized list; this object's list is left as it is.
		TWGActionParmKeyedDropDown apkdd = new TWGActionParmKeyedDropDown(this);
		apkdd.setListOfItems(getLocalizedListOfItems(locale));
		return(apkdd);
	}
       
    public void update(TWGActionParm ap) {
       // ap must be a TWGActionParmKeyedDropDown, otherwise this cast throws ClassCastException.
       TWGActionParmKeyedDropDown apkdd = (TWGActionParmKeyedDropDown) ap;
       setSelectedKeys(apkdd.getSelectedKeys());
       
    }

	
}
