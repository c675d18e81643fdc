/*
 * Holds a list-box parameter whose choices are plain strings, optionally keys into a named
 * resource bundle, and whose selection is an array of item indices, so several items can be
 * selected. It serializes to and from an IntelByteBuffer as the parent's block followed by this
 * class's block. That block is a 28-byte header of seven ints, followed by the Unicode items, the
 * ASCIIZ bundle name and the selected indices as 4-byte ints. Subclasses supply the GUI component,
 * saving from it and change detection.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.log.TWGRas;

import java.awt.Component;
import java.util.Locale;
import java.util.MissingResourceException;

@Copyright("\n\nLicensed Materials - Property of IBM" +
	"\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved." +
	"\n\nUS Government Users Restricted Rights - Use, duplication or" +
	"\ndisclosure restricted by GSA ADP Schedule Contract with" +
	"\nIBM Corp.\n\n\n")
public abstract class TWGActionParmListBox extends TWGActionParm
{
    private String[] listOfItems;
    protected String itemsBundle = null;
    private int[] selectedItems; //remember you can have multi-selections here!!

    public TWGActionParmListBox(int index, int type, String label, String labelBundle,
	String sublabel, String sublabelBundle, String[] choices, String choicesBundle,
	int[] defaultChoices)
    {
	super(index, type, label, labelBundle, sublabel, sublabelBundle);
	setListOfItems(choices);
	setItemsBundle(choicesBundle);
	setSelectedItems(defaultChoices);
    }

    /**
     * A single default choice is stored as a one-element selection array, so getSelected returns
     * it.
     */
    public TWGActionParmListBox(int index, int type, String label, String labelBundle,
	String sublabel, String sublabelBundle, String[] choices, String choicesBundle,
	int defaultChoice)
    {
	super(index, type, label, labelBundle, sublabel, sublabelBundle);
	setListOfItems(choices);
	setItemsBundle(choicesBundle);
	int[] intArray = new int[1];
	intArray[0] = defaultChoice;
	setSelectedItems(intArray);
    }

    public TWGActionParmListBox(int index, int type, String label, String labelBundle,
	String sublabel, String sublabelBundle, String[] choices, String choicesBundle)
    {
	super(index, type, label, labelBundle, sublabel, sublabelBundle);
	setListOfItems(choices);
	setItemsBundle(choicesBundle);
	setSelectedItems(null);
    }

    public TWGActionParmListBox(TWGActionParmListBox aplb)
    {
	super(aplb);
	setListOfItems(aplb.getListOfItems());
	setItemsBundle(aplb.getItemsBundle());
	setSelectedItems(aplb.getSelectedItems());
    }

    /**
     * The seven 4-byte header ints are overall length, append offset, item count, item offset,
     * bundle offset, selection count and selection offset: 7 * 4 = 28.
     */
    public static int sizeOfHdr()
    {
	return 28; // overall num of bytes
    }

    public int sizeOfTWGActionParmListBox()
    {
	int cnt = sizeOfHdr();

	String[] list = getListOfItems();

	if (list != null) {
	    for (int i = 0; i < list.length; i++) {
		cnt += IntelByteBuffer.GetCompUnicodeLength(getItem(i));
	    }
	}
	if (getItemsBundle() != null) {
	    cnt += IntelByteBuffer.GetASCIIZLength(getItemsBundle());
	}

	// Each selected index takes a 4-byte int, so three selections add 12 bytes.
	int[] indices = getSelectedItems(); //allow for multi-select list

	if (indices != null) {
	    cnt += 4 * indices.length;
	}

	return cnt;
    }

    @Override
	public int sizeOf()
    {
	int cnt = super.sizeOf();

	cnt += sizeOfTWGActionParmListBox();

	return cnt;
    }

    @Override
	public IntelByteBuffer toIntelByteBuffer()
    {
	int overallLen = sizeOf();
	IntelByteBuffer buf = new IntelByteBuffer(overallLen);

	writeIntelByteBuffer(buf);

	return buf;
    }

    @Override
	public int writeIntelByteBuffer(IntelByteBuffer buf)
    {
	// Writes at the buffer's current offset, then moves that offset to the end of what was
	// written.
	int newOff = writeIntelByteBuffer(buf, buf.GetOffset());

	buf.SetOffset(newOff);
	return newOff;
    }

    @Override
	public int writeIntelByteBuffer(IntelByteBuffer buf, int off)
    {
	int savedStart = buf.GetStart();
	int savedOffset = buf.GetOffset(); //want to keep the same position!!

	int offset = off;

	// The parent block goes first, and its returned offset marks where this class's block begins.
	offset = super.writeIntelByteBuffer(buf, offset);

	// Start is moved to this block so every offset written below is relative to it, beginning
	// after the 28-byte header; the saved start and offset are put back at the end so the caller's
	// position is unchanged.
	buf.SetStart(savedStart + offset); // want to set start and offset relative to current offset!!
	buf.SetOffset(0);

	int overallLen = sizeOfTWGActionParmListBox();
	int appendOff = sizeOfHdr();

	buf.WriteLONG(overallLen);

	/* start appending variable length data after the fixed length header. */

	buf.WriteLONG(appendOff);

	if (getListOfItems() != null) {
	    int count = getListOfItems().length;

	    buf.WriteLONG(count);
	    buf.WriteLONG(appendOff);

	    // The returned offset is just past the written string, so the items follow each other from
	    // offset 28 with no gaps.
	    for (int i = 0; i < count; i++) {
		appendOff = buf.WriteCompUnicode(getItem(i), appendOff);
	    }
	} else {
	    buf.WriteLONG(0);
	    buf.WriteLONG(0);
	}

	// A null or empty bundle name writes a bundle offset of 0, which the reader takes as no
	// bundle; a real offset is never below 28.
	if ((getItemsBundle() != null) && (getItemsBundle().length() > 0)) {
	    buf.WriteLONG(appendOff);
	    appendOff = buf.WriteASCIIZ(getItemsBundle(), appendOff);
	} else {
	    buf.WriteLONG(0);
	}

	if (getSelectedItems() != null) { //array of integers to be appended

	    int count = (getSelectedItems()).length;

	    buf.WriteLONG(count);
	    buf.WriteLONG(appendOff);

	    for (int i = 0; i < count; i++) {
		appendOff = buf.WriteLONG(selectedItems[i], appendOff);
	    }
	} else {
	    buf.WriteLONG(0);
	    buf.WriteLONG(0);
	}

	/* restore buffer start and offset. */
	buf.SetStart(savedStart);
	buf.SetOffset(savedOffset);
	// The result is the offset past the whole object, parent block included, because sizeOf adds
	// the parent's size.
	return off + sizeOf();
    }

    public TWGActionParmListBox(IntelByteBuffer buf, int type)
    {
	super(buf);
	// This class's block is read from the buffer's offset after the parent has been decoded, and
	// the offset is then moved to the returned end position.
	int newOff = readTWGActionParmListBox(buf, buf.GetOffset(), type);

	buf.SetOffset(newOff);
    }

    public TWGActionParmListBox(IntelByteBuffer buf, int off, int type)
    {
	super(buf, off);

	// The parent block begins with its own length, so adding it to off gives the start of this
	// class's block; this constructor leaves the buffer offset unchanged.
	int sizeOfSuper = IntelByteBuffer.ReadLONG((buf.GetBuffer()), off);
	int newOff = off + sizeOfSuper;

	readTWGActionParmListBox(buf, newOff, type);
    }

    public int readTWGActionParmListBox(IntelByteBuffer buf, int off, int type)
    {
	int savedStart = buf.GetStart();
	int savedOffset = buf.GetOffset();

	buf.SetStart(savedStart + off);
	buf.SetOffset(0);

	int overallLen = buf.ReadLONG(); // need this value - do not ignore!
	buf.ReadLONG(); // size of this class only, ignored

	// now to read the variable portion of the object

	int numItems = buf.ReadLONG();
	// After seven header reads the relative position is 28, exactly where the writer put the first
	// item, so the items are read in order without the stored item offset.
	buf.ReadLONG(); // items follow the header and are read sequentially
	int offItemsBundle = buf.ReadLONG();
	int numSelectedItems = buf.ReadLONG();
	int offSelectedItems = buf.ReadLONG();

	if (numItems > 0) {
	    setListOfItems(new String[numItems]);
	    for (int i = 0; i < numItems; i++) {
		setItem(i, buf.ReadCompUnicode());
	    }

	} else {
	    setListOfItems(null);
	}

	// Offset 0 means the writer stored no bundle name.
	if (offItemsBundle > 0) {
	    setItemsBundle(buf.ReadASCIIZ(offItemsBundle));
	} else {
	    setItemsBundle(null);
	}

	if (numSelectedItems > 0) {
	    setSelectedItems(new int[numSelectedItems]);
	    for (int i = 0; i < numSelectedItems; i++) {
		// Each index is read at its own offset, stepping 4 bytes at a time from the stored
		// selection offset.
		selectedItems[i] = buf.ReadLONG(offSelectedItems);
		offSelectedItems += 4; //the ints are allocated sequentially!
	    }
	} else {
	    setSelectedItems(null);
	}

	setType(type);

	buf.SetStart(savedStart);
	buf.SetOffset(savedOffset);

	// The end offset is off plus the length this class's block recorded for itself.
	return off + overallLen; //return offset just past this object
    }

    @Override
	public abstract Component getGuiComponent();

    @Override
	public abstract void saveValues(Component comp);

    @Override
	public abstract boolean wasModified(Component comp);

    public String getItem(int index)
    {
	if ((listOfItems != null) && (index >= 0) && (index < listOfItems.length)) {
	    return listOfItems[index];
	} else {
	    return null;
	}
    }

    /**
     * Each item is used as a key into the shared bundle for the given locale. If the bundle or any
     * key is missing, the untranslated items are returned rather than a partly translated array.
     * With no bundle name or no items, the stored array itself is returned.
     */
    public String[] getListOfItems(Locale locale)
    {
	String[] items = getListOfItems();
	String bundleName = getItemsBundle();
	if ((bundleName != null) && (items != null)) {
	    String[] nlsItems = new String[items.length];
		String 	str = null;
	    try {
		MultiLocaleBundle bundle = MultiLocaleBundle.getSharedBundle(bundleName);

		try {
		    for (int i = 0; i < nlsItems.length; i++) {
			str = getItem(i);
			nlsItems[i] = bundle.getString(locale, str);
		    }

		} catch (MissingResourceException mre) {
		    if (TWGRas.isTraceALERTS) {
		    	String err = "String keyword " + str + " was not found in " + bundleName;
				TWGRas.debug(128L, err);
		    }
		    return items;
		}
		return nlsItems;

	    } catch (MissingResourceException mre) {

		if (TWGRas.isTraceALERTS) {
		    String err = "Bundle " + bundleName + " was not found ";
			TWGRas.debug(128L, err);
		}
		return items;
	    }

	} else {
	    return items;
	}
    }

    public void setItem(int index, String s)
    {
	// An index past the end of the list is ignored, and nothing happens when the list is null.
	if ((listOfItems != null) && (index < listOfItems.length)) {
	    listOfItems[index] = s;
	}
    }

    public String[] getListOfItems()
    {
	return listOfItems;
    }

    public void setListOfItems(String[] list)
    {
	listOfItems = list;
    }

    public String getItemsBundle()
    {
	return itemsBundle;
    }

    public void setItemsBundle(String bundle)
    {
		if (bundle != null) {
	    // The bundle name is kept as a new String object, not the caller's reference.
	    itemsBundle = new String(bundle);
	} else {
	    itemsBundle = null;
	}
    }

    public int getSelected()
    {
	if ((selectedItems != null) && (selectedItems.length > 0)) {
	    return selectedItems[0];
	}
	return -1;
    }

    public int getNumSelectedItems()
    {
	if (selectedItems != null) {
	    return selectedItems.length;
	}
	return 0;
    }

    public int[] getSelectedItems() //plural
    {
	return selectedItems;
    }

    /**
     * Replaces any existing selection, including a multi-selection, with just this one index.
     */
    public void setSelected(int itemIndex)
    {
	selectedItems = new int[1];
	selectedItems[0] = itemIndex;
    }

    public void setSelectedItems(int[] intArray)
    {
	// The array is copied element by element, so later changes to the caller's array do not alter
	// the stored selection; null clears the selection.
	if (intArray != null) {
	    int numSelectedItems = intArray.length;

	    selectedItems = new int[numSelectedItems];

	    for (int i = 0; i < numSelectedItems; i++) {
		selectedItems[i] = intArray[i];


	    }

	} else {
	    selectedItems = null;
	}
    }

    @Override
	public void print()
    {
	super.print();
	String[] list = getListOfItems();

	if (list != null) {
	    for (int i = 0; i < list.length; i++) {
		TWGRas.debug(128L, "\t\tParm choice" + i + " = " + getItem(i));
	    }
	}

	TWGRas.debug(128L, "\t\tItems bundle = " + getItemsBundle());
	int[] selections = getSelectedItems();

	if (selections != null) {
	    for (int i = 0; i < selections.length; i++) {
		TWGRas.debug(128L, "\t\tParm value" + i + " = " + getItem(selections[i]));
	    }
	}
    }
}
