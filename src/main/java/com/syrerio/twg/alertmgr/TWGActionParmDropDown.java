/*
 * Drop-down list parameter: getGuiComponent builds a JComboBox from the inherited item list and
 * preselects the stored selection. saveValues writes the box's chosen index back as a one-element
 * selection array, and wasModified compares that stored selection with the box's current index.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;

/**
 * Drop down list action parameter.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGActionParmDropDown extends TWGActionParmListBox
{

    public TWGActionParmDropDown(int index,
                                 String label, String labelBundle,
                                 String sublabel, String sublabelBundle,
                                 String[] choices, String choicesBundle,
                                 int defaultChoice)
    {
	super(index,
	      ACTION_PARM_DROPDOWN,
	      label, labelBundle,
	      sublabel, sublabelBundle,
	      choices, choicesBundle,
	      defaultChoice);

    }

    public TWGActionParmDropDown(TWGActionParmDropDown apd)
    {
	super(apd);
    }

    public TWGActionParmDropDown(IntelByteBuffer buf)
    {
	super(buf,ACTION_PARM_DROPDOWN);
    }

    @Override
    public Component getGuiComponent() {

        Component combo = null;

    	combo = new JComboBox();
	    for(int i=0; i<super.getListOfItems().length;i++) 	{
	        ((JComboBox)combo).addItem(super.getListOfItems()[i]);
	    }
	    // A stored selection of -1 (none) falls back to the first item, index 0.
	    int defaultval = getSelected();
	    if(defaultval == -1)
	        defaultval = 0;

	    // Index 0 is not set here because the combo box already selects the first item added.
	    if(defaultval > 0)
	        ((JComboBox)combo).setSelectedIndex(defaultval);

        return(combo);
    }

    @Override
    public void saveValues(Component combo) {

	// The box's single index is wrapped in an array, because the list-box selection holds several
	// indices. An empty box stores -1.
	int[] selecteditems = {((JComboBox)combo).getSelectedIndex()};
	super.setSelectedItems(selecteditems);

    }
     
    /**
     * Returns the currently selected indices as a list of Integers.
     * 
     * @return selected indices
     */
    @Override
    public Object getComponentValue ()
    {
    	// Each stored index is boxed in order, so a selection of {2} yields a list holding 2.
    	List<Integer> livalues = new ArrayList<Integer>();
    	Integer ii;
    	int[] ivalues = getSelectedItems();
    	for ( int i=0; i< ivalues.length; i++ ) {
    		ii = new Integer(ivalues[i]);
    		livalues.add(ii);
    	}
    	return( (Object)livalues );
    }
    
    /**
     * Has a modification to the values.
     * 
     * @return true if modified
     */
    @Override
    public boolean wasModified(Component combo) {
    	
    	// With no stored selection (-1) and a box showing item 0, this reports a modification.
    	if ( getSelected() == ((JComboBox)combo).getSelectedIndex() ) {
    		return( false );
    	}
    	return( true );
    }
     
} // end of class
