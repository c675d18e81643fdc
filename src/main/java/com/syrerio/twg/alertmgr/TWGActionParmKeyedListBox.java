package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.awt.Component;
import java.util.Locale;

/**
 * This abstract class contains code shared by the keyed list box parameter types,
 * such as TWGActionParmKeyedMultiSelList.
 */
@Copyright("\n\nLicensed Materials - Property of IBM" +
	"\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved." +
	"\n\nUS Government Users Restricted Rights - Use, duplication or" +
	"\ndisclosure restricted by GSA ADP Schedule Contract with" +
	"\nIBM Corp.\n\n\n")
public abstract class TWGActionParmKeyedListBox extends TWGActionParm
{
    protected TWGKeyedNlsString[] listOfItems;
    /**
     * Keys of the selected choices. getSelectedIndices matches them to listOfItems without regard
     * to case.
     */
    protected String[] selectedItems;

    /**
     * Construct a new Keyed ListBox object.
     *
     * @param index A non-negative int indicating where this particular parameter is specified
     * in an action string (e.g. 0 => $OP or $MSG in title, 1 => $OP or $MSG in
     * description, 2 => first $JMT parm specification, etc...)
     * @param type An int that indicates the parameter type.
     * @param label An english label for the parameter. The english label will be used in saving
     * and reading alert filter files in a language independent format.
     * @param labelBundle The name of the bundle containing the nls'd label for the parameter.
     * This name is used in displaying the parameter label the the GUI.
     * @param sublabel An english 'sub-label' for the parameter that is used by the twgevent
     * to disambiguate between multiple values of the same parameter type.
     * @param sublabelBundle The name of the bundle containing the nls'd sub-label.
     * This name is used in displaying the parameter sub-label the the GUI.
     * @param choices An array of TWGKeyedNlsString[] objects specifying the choices a user has
     * for the particular parameter. Each choice is a text/key pair where the key is an internal,
     * language independent string value, and the text is an NLS'd string value suitable for
     * presentation to a user via the GUI.
     * @param defaultChoices An array of keys (i.e. STRINGS) identifying which choices are selected.
     */
    public TWGActionParmKeyedListBox(int index, int type, String label, String labelBundle,
	String sublabel, String sublabelBundle, TWGKeyedNlsString[] choices,
	String[] defaultChoices)
    {
	super(index, type, label, labelBundle, sublabel, sublabelBundle);
	setListOfItems(choices);
	setSelectedKeys(defaultChoices);
    }

    /**
     * Construct a new Keyed ListBox object.
     *
     * @param index A non-negative int indicating where this particular parameter is specified
     * in an action string (e.g. 0 => $OP or $MSG in title, 1 => $OP or $MSG in
     * description, 2 => first $JMT parm specification, etc...)
     * @param type An int that indicates the parameter type.
     * @param label An english label for the parameter. The english label will be used in saving
     * and reading alert filter files in a language independent format.
     * @param labelBundle The name of the bundle containing the nls'd label for the parameter.
     * This name is used in displaying the parameter label the the GUI.
     * @param sublabel An english 'sub-label' for the parameter that is used by the twgevent
     * to disambiguate between multiple values of the same parameter type.
     * @param sublabelBundle The name of the bundle containing the nls'd label for the parameter.
     * This name is used in displaying the parameter sub-label the the GUI.
     * @param choices An array of TWGKeyedNlsString[] objects specifying the choices a user has
     * for the particular parameter. Each choice is a text/key pair where the key is an internal,
     * language independent string value, and the text is an NLS'd string value suitable for
     * presentation to a user via the GUI.
     */
    public TWGActionParmKeyedListBox(int index, int type, String label, String labelBundle,
	String sublabel, String sublabelBundle, TWGKeyedNlsString[] choices)
    {
	super(index, type, label, labelBundle, sublabel, sublabelBundle);
	setListOfItems(choices);
    }

    /**
     * A copy constructor
     */
    public TWGActionParmKeyedListBox(TWGActionParmKeyedListBox apklb)
    {
	// The setters store the given references, so the copy shares both arrays with apklb.
	super(apklb);
	setListOfItems(apklb.getListOfItems());
	setSelectedKeys(apklb.getSelectedKeys());
    }

    /**
     * Returns the size in bytes of the non-variable portion of
     * the intelByteBuffer form of this object
     *
     * int overallLen
     * int offAppend
     * int numListItems (* see TWGKeyedNlsString memory layout *)
     * int offListItems
     * int numSelectedItems (* array of unicode strings representing keys of selected items *)
     * int offSelectedItems
     *
     * Total: 24 bytes
     *
     */
    public static int sizeOfHdr()
    {
	// Six 4-byte LONGs as listed above: 6 x 4 = 24.
	return 24;
    }

    /**
     * Bytes of this class's own part: header, every choice, then every selected key.
     * toIntelByteBuffer allocates from this, so it must match what writeIntelByteBuffer(buf, off)
     * emits byte for byte.
     */
    public int sizeOfTWGActionParmKeyedListBox()
    {
	int cnt = sizeOfHdr();

	TWGKeyedNlsString[] choices = getListOfItems();

	if (choices != null) {
	    for (int i = 0; i < choices.length; i++) {
		cnt += choices[i].sizeOf();
	    }
	}

	String[] keys = getSelectedKeys();

	if (keys != null) {
	    for (int i = 0; i < keys.length; i++) {
		cnt += IntelByteBuffer.GetCompUnicodeLength(keys[i]);
	    }
	}

	return cnt;
    }

    public int sizeOf()
    {
	int cnt = super.sizeOf();

	cnt += sizeOfTWGActionParmKeyedListBox();

	return cnt;
    }

    public IntelByteBuffer toIntelByteBuffer()
    {
	int overallLen = sizeOf();
	IntelByteBuffer buf = new IntelByteBuffer(overallLen);

	writeIntelByteBuffer(buf);
	return buf;
    }

    public int writeIntelByteBuffer(IntelByteBuffer buf)
    {
	// Rebase start so this object writes from offset 0, then restore start and move the offset
	// past what was written, ready for the next object.
	int savedStart = buf.GetStart(); //save start & offset
	int savedOffset = buf.GetOffset();

	buf.SetStart(savedStart + savedOffset); //advance start by offset bytes
	buf.SetOffset(0); //set offset to 0 (from new start)

	int bytesWritten = writeIntelByteBuffer(buf, 0); // number of bytes written

	buf.SetStart(savedStart); //restore original start (so any referencing code will be OK)

	int newOffset = savedOffset + bytesWritten; // increment offset by bytes written

	buf.SetOffset(newOffset); // advance orginal offset!
	return newOffset;
    }

    /**
     * Writes the superclass part at off, then this class's part right after it. Start and offset
     * are restored, so the caller's position is untouched, and the return is the offset just past
     * this object.
     */
    public int writeIntelByteBuffer(IntelByteBuffer buf, int off)
    {
	int newOffset = super.writeIntelByteBuffer(buf, off);
	int bytesWritten = newOffset - off;
	int offset = off + bytesWritten;

	int savedStart = buf.GetStart();
	int savedOffset = buf.GetOffset(); // save it for later. Important!

	// Offsets in this part are relative to its own header, so the LONGs below go to 0, 4, 8 and so
	// on, and appended data starts at 24.
	buf.SetStart(savedStart + offset);
	buf.SetOffset(0);

	int overallLen = sizeOfTWGActionParmKeyedListBox(); //bytes needed for this (multi) object
	int appendOff = sizeOfHdr(); //variable data is appended after the header

	buf.WriteLONG(overallLen);

	/* start appending variable length data after the fixed length header. */
	buf.WriteLONG(appendOff);

	TWGKeyedNlsString[] items = getListOfItems();

	if (items != null) {
	    int count = items.length;

	    buf.WriteLONG(count);
	    buf.WriteLONG(appendOff);

	    for (int i = 0; i < count; i++) {
		// The item's return value is added, so it is a byte count, while WriteCompUnicode below
		// returns the next offset and is assigned. Example: with a 24-byte header and items of 30
		// and 40 bytes, the first selected key goes at 94.
		appendOff += items[i].writeIntelByteBuffer(buf, appendOff);
	    }
	} else {
	    // A null list is written as count 0 at offset 0, and the reader turns count 0 back into
	    // null.
	    buf.WriteLONG(0);
	    buf.WriteLONG(0);
	}

	// Keys start where the last choice ended.
	if (selectedItems != null) { //array of unicode strings to be appended

	    int count = selectedItems.length;

	    buf.WriteLONG(count);
	    buf.WriteLONG(appendOff);

	    for (int i = 0; i < count; i++) {
		appendOff = buf.WriteCompUnicode(selectedItems[i], appendOff);
	    }
	} else {
	    buf.WriteLONG(0);
	    buf.WriteLONG(0);
	}

	buf.SetStart(savedStart);
	buf.SetOffset(savedOffset);

	return off + bytesWritten + overallLen; //return sum of super's bytes & this object's bytes
    }

    /**
     * Reads at the buffer's current offset and advances it past this object.
     */
    public TWGActionParmKeyedListBox(IntelByteBuffer buf, int type)
    {
	super(buf);
	// got everything for super-class... now for rest of data

	int off = buf.GetOffset();
	// The reader returns this part's length, not an offset, so it is added to off.
	int newOff = off + readTWGActionParmKeyedListBox(buf, off, type);

	buf.SetOffset(newOff); //if we use the constructor that takes an offset parm, we shouldn't advance!
    }

    /**
     * Reads at off without moving the buffer's offset. The superclass part begins with its own
     * length, which locates this class's header.
     */
    public TWGActionParmKeyedListBox(IntelByteBuffer buf, int off, int type)
    {
	super(buf, off);
	// got everything for super-class ... now for rest of the data

	int sizeOfSuper = IntelByteBuffer.ReadLONG((buf.GetBuffer()), off);
	int newOff = off + sizeOfSuper;

	readTWGActionParmKeyedListBox(buf, newOff, type);
    }

    public int readTWGActionParmKeyedListBox(IntelByteBuffer buf, int off, int type)
    {
	int savedStart = buf.GetStart();
	int savedOffset = buf.GetOffset();

	buf.SetStart(savedStart + off);
	buf.SetOffset(0);

	int overallLen = buf.ReadLONG(); // need this value to return!
	// The writer puts the header size here. Items are found through offItems instead.
	buf.ReadLONG(); // size of this class only, ignored

	// now to read the variable portion of the object

	int numItems = buf.ReadLONG();
	int offItems = buf.ReadLONG();
	int numSelectedKeys = buf.ReadLONG();
	int offSelectedKeys = buf.ReadLONG();

	// A count of 0 or less gives null, so an empty array that is written out reads back as null.
	if (numItems > 0) {

	    TWGKeyedNlsString[] items = new TWGKeyedNlsString[numItems];

	    for (int i = 0; i < numItems; i++) {
		items[i] = new TWGKeyedNlsString();
		offItems += items[i].readTWGKeyedNlsString(buf, offItems);
	    }
	    setListOfItems(items);
	} else {
	    setListOfItems(null);
	}

	if (numSelectedKeys > 0) {

	    String[] selectedKeys = new String[numSelectedKeys];

	    for (int i = 0; i < numSelectedKeys; i++) {
		selectedKeys[i] = buf.ReadCompUnicode(offSelectedKeys);
		// Advance by the recomputed encoded length, which must equal what WriteCompUnicode used
		// when writing.
		offSelectedKeys += IntelByteBuffer.GetCompUnicodeLength(selectedKeys[i]);
	    }
	    setSelectedKeys(selectedKeys);
	} else {
	    setSelectedKeys((String[]) null);
	}

	setType(type);

	buf.SetStart(savedStart);
	buf.SetOffset(savedOffset);

	// Length of this class's part only, not an offset.
	return overallLen;
    }

    public abstract Component getGuiComponent();

    public abstract void saveValues(Component comp);

    public abstract boolean wasModified(Component comp);

    /**
     * Case-sensitive match, unlike getSelectedIndices. Returns the first match, or null when there
     * is no match or no list.
     */
    public TWGKeyedNlsString getItem(String key)
    {
	if (listOfItems != null) {
	    for (int i = 0; i < listOfItems.length; i++) {
		if ((listOfItems[i].getKey()).equals(key)) {
		    return listOfItems[i];
		}
	    }
	}
	return null;
    }

    public TWGKeyedNlsString getItem(int index)
    {
	if ((listOfItems != null) && (listOfItems.length > index)) {
	    return listOfItems[index];
	}
	return null;
    }

    protected TWGKeyedNlsString[] getListOfItems()
    {
	return listOfItems;
    }

    public void setListOfItems(TWGKeyedNlsString[] list)
    {
	listOfItems = list;
    }

    /**
     * Returns a new array in the same order with each choice localized. The stored list is
     * unchanged.
     */
    public TWGKeyedNlsString[] getLocalizedListOfItems(Locale locale)
    {
	if ((listOfItems != null)) {
	    TWGKeyedNlsString[] items = new TWGKeyedNlsString[listOfItems.length];
	    for (int i = 0; i < listOfItems.length; i++) {
		items[i] = listOfItems[i].getLocalized(locale);
	    }
	    return items;
	} else {
	    return null;
	}
    }

    /**
     * One index per selected key, in key order. A key matching several choices takes the last one.
     * Null if either array is null.
     */
    protected int[] getSelectedIndices()
    {
	if ((selectedItems != null) && (listOfItems != null)) {
	    int[] indices = new int[selectedItems.length];

	    for (int i = 0; i < selectedItems.length; i++) {
		for (int j = 0; j < listOfItems.length; j++) {
		    if (selectedItems[i].equalsIgnoreCase(listOfItems[j].getKey())) {
			indices[i] = j;
		    }
		}
	    }
	    return indices;
	} else {
	    return null;
	}
    }

    /**
     * Out-of-range indices leave a null key in that slot. With no list, the selection is left as
     * it was.
     */
    protected void setSelectedIndices(int[] indices)
    {
	if (listOfItems != null) {
	    String[] keys = new String[indices.length];

	    for (int i = 0; i < indices.length; i++) {
		if (listOfItems.length > indices[i]) {
		    keys[i] = listOfItems[indices[i]].getKey();
		}
	    }
	    setSelectedKeys(keys);
	}
    }

    public String[] getSelectedKeys()
    {
	return selectedItems;
    }

    protected void setSelectedKeys(String[] keys)
    {
	selectedItems = keys;
    }

    public void print()
    {
	super.print();
	TWGKeyedNlsString[] items = getListOfItems();
	if (items != null) {
	    for (int i = 0; i < items.length; i++) {
		System.out.println("\t\tParm choice" + i + " = " + items[i]);
	    }
	}
	String[] selections = getSelectedKeys();
	if (selections != null) {
	    for (int i = 0; i < selections.length; i++) {
		// getItem gives null for a key with no exact-case match, so null is printed.
		System.out.println("\t\tParm value" + i + " = " + getItem(selections[i]));
	    }
	}
    }
}
