/*
 * Presents a keyed parameter as a multi-selection Swing list. The choices' display text fills the
 * list model, and the stored keys are mapped to row indices to preselect rows. On save, the
 * selected rows are mapped back to keys. Every constructor, including the one that decodes from a
 * buffer, passes type 10 to the parent, so built and decoded objects carry the same type.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.awt.Component;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.border.BevelBorder;

@Copyright("\n\nLicensed Materials - Property of IBM" +
	"\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved." +
	"\n\nUS Government Users Restricted Rights - Use, duplication or" +
	"\ndisclosure restricted by GSA ADP Schedule Contract with" +
	"\nIBM Corp.\n\n\n")
public class TWGActionParmKeyedMultiSelList extends TWGActionParmKeyedListBox
{
    public TWGActionParmKeyedMultiSelList
	(
	    int index,
	    String label,
	    String labelBundle,
	    String sublabel,
	    String sublabelBundle,
	    TWGKeyedNlsString[] choices
	)
    {
	super(index, 10, label, labelBundle, sublabel, sublabelBundle, choices);
    }

    public TWGActionParmKeyedMultiSelList
	(
	    int index,
	    String label,
	    String labelBundle,
	    String sublabel,
	    String sublabelBundle,
	    TWGKeyedNlsString[] choices,
	    String[] defaultChoices
	)
    {
	super(index, 10, label, labelBundle, sublabel, sublabelBundle, choices, defaultChoices);
    }

    public TWGActionParmKeyedMultiSelList(TWGActionParmKeyedMultiSelList ap)
    {
	super(ap);
    }

    public TWGActionParmKeyedMultiSelList(IntelByteBuffer buf)
    {
	// Decodes the parent fields and then the keyed list block from the buffer's current offset,
	// and moves that offset past both.
	super(buf, 10);
    }

	@Override
	public Component getGuiComponent()
    {
	JList list = new JList(new DefaultListModel());
	list.setBorder(new BevelBorder(BevelBorder.LOWERED));
	DefaultListModel model = (DefaultListModel) list.getModel();
	TWGKeyedNlsString[] items = getListOfItems();
	for (int i = 0; i < items.length; i++) {
	    model.addElement((items[i]).getText());
	}
	// Stored keys are matched to item positions ignoring case; null means there are no stored keys
	// or no items, and the list then shows nothing selected.
	int selecteditems[] = getSelectedIndices();

	if ((selecteditems != null) && (selecteditems.length > 0)) {
	    list.setSelectedIndices(selecteditems);
	}
	return list;
    }

	@Override
	public void saveValues(Component list)
    {
	// The selected row positions become the keys of the items at those positions, replacing the
	// stored selection.
	setSelectedIndices(((JList) list).getSelectedIndices());
    }

	@Override
	public Object getComponentValue()
    {
	int[] ivals = getSelectedIndices();
	Integer[] intvalue = new Integer[ivals.length];
	for (int i = 0; i < ivals.length; i++) {
	    intvalue[i] = new Integer(ivals[i]);
	}
	return ivals;
    }

	@Override
	public boolean wasModified(Component list)
    {
	int[] indices = ((JList) list).getSelectedIndices();
	int[] selecteditems = getSelectedIndices();
		if ((selecteditems == null) || (selecteditems.length == 0)) {
	    if ((indices == null) || (indices.length == 0)) {
		return false;
	    }
	    return true;
	}
	if ((indices == null) || (indices.length == 0)) {
	    return true;
	}
	// From here both sides are non-empty and differing lengths already mean a change, so the loop
	// only runs on equal lengths; for example stored {1,3} against rows {3,1} gives count 2, which
	// means unchanged.
	if (selecteditems.length != indices.length) {
	    return true;
	}
	int count = 0;
	for (int i = 0; i < indices.length; i++) {
	    for (int j = 0; j < selecteditems.length; j++) {
		if (selecteditems[j] == indices[i]) {
		    count++;
		    break;
		}
	    }
	}
	if (count == selecteditems.length) {
	    return false;
	}
	return true;
    }
}
