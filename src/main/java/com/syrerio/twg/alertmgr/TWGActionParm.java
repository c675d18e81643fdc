package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.extended.IEventResponseDetail;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.awt.Component;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Superclass for TWGActionParameter types.
 * <p>
 *
 * TWGActionParm should be extended to create TWG Action Parameter classes. Subclasses which can be and instantiated are:
 * TWGActionParmDropDown
 * TWGActionParmFloatSpinner
 * TWGActionParmLongSpinner
 * TWGActionParmMultiSelList
 * TWGActionParmStringSpinner
 * TWGActionParmStringTree
 * TWGActionParmTextArea
 * TWGActionParmTextBox
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract class TWGActionParm
    implements IEventResponseDetail
{
    /**
     * Label
     */
    private String label = null;
    /**
     * Labe Bundle
     */
    private String labelBundle = null;
    /**
     * SubLabel
     */
    private String subLabel = null;
    /**
     * SubLabel Bundle
     */
    private String subLabelBundle = null;
    /**
     * Index
     */
    private int index;
    /**
     * Type
     */
    private int type;
    /**
     * TWGActionParmTextBox
     */
    protected static final int ACTION_PARM_TEXTBOX = 1;
    /**
     * TWGActionParmStringSpinner
     */
    protected static final int ACTION_PARM_STRING_SPINNER = 2;
    /**
     * TWGActionParmDropDown
     */
    protected static final int ACTION_PARM_DROPDOWN = 3;
    /**
     * TWGActionParmLongSpinner
     */
    protected static final int ACTION_PARM_LONG_SPINNER = 4;
    /**
     * TWGActionParmFloatSpinner
     */
    protected static final int ACTION_PARM_FLOAT_SPINNER = 5;
    /**
     * TWGActionParmMultiSelList
     */
    protected static final int ACTION_PARM_MULTI_SEL_LIST = 6;
    /**
     * TWGActionParmStringTree
     */
    protected static final int ACTION_PARM_STRING_TREE = 7;
    /**
     * TWGActionParmTextArea
     */
    protected static final int ACTION_PARM_TEXTAREA = 8;
    /**
     * TWGActionParmKeyedDropDown
     */
    protected static final int ACTION_PARM_KEYED_DROPDOWN = 9;
    /**
     * TWGActionParmKeyedMultiSelList
     */
    protected static final int ACTION_PARM_KEYED_MULTI_SEL_LIST = 10;

/**
 * Error Message
 */
    static String err = null;

    /**
     * Sets the type first, then the index, then the labels. A null bundle name leaves that bundle
     * field unset, because the bundle setters ignore null.
     */
    public TWGActionParm(int idx, int type,
			 String label, String labBundle,
			 String subLabel, String subLabBundle)
    {
	setType(type);
	setIndex(idx);
	setLabel(label, labBundle);
	setSubLabel(subLabel, subLabBundle);
    }

    /**
     * copy constructor.  This clones the caller and returns the
     * a copy of the caller (new object)
     *
     * @param ap TWGActionParm object to copy
     *
     */
    public TWGActionParm (TWGActionParm ap) {
        // Copies field by field. The label strings are shared with the source, while non-null
        // bundle names are copied into new String objects by their setters.
        setType(ap.getType());
        setIndex(ap.getIndex());
        setLabel(ap.getLabel(),ap.getLabelBundle());
        setSubLabel(ap.getSubLabel(),ap.getSubLabelBundle());
    }

    /**
     * Returns size of Hdr
     * 7 uint32
     *
     * @return size in bytes
     */
    public static int sizeOfHdr() {
        // Fixed part of the parm body: overall length, header length, index and four string
        // offsets, each a 4-byte LONG, so 7*4 = 28 bytes.
        return(7*4);
    }

    /**
     * Returns size of TWGActionParm
     *
     * @return size in bytes
     */
    public int sizeOfTWGActionParm() {
        // A null or empty string takes no space, matching writeIntelByteBuffer, which writes a
        // zero offset for it. Labels are counted as compressed Unicode and bundle names as ASCIIZ.
        int cnt = sizeOfHdr();

        if ((getLabel() != null) && (getLabel().length() > 0)) {
            cnt += IntelByteBuffer.GetCompUnicodeLength(getLabel());
        }
        if ((getLabelBundle() != null) && (getLabelBundle().length() > 0)) {
            cnt += IntelByteBuffer.GetASCIIZLength(getLabelBundle());
        }
        if ((getSubLabel() != null) && (getSubLabel().length() > 0)) {
            cnt += IntelByteBuffer.GetCompUnicodeLength(getSubLabel());
        }
        if ((getSubLabelBundle() != null) && (getSubLabelBundle().length() > 0)) {
            cnt += IntelByteBuffer.GetASCIIZLength(getSubLabelBundle());
        }

        return(cnt);
    }

    /**
     * Returns size of TWGActionParm including subclasses
     *
     * @return size in bytes
     */
    public int sizeOf() {
        // Total bytes this class writes: the 12-byte wrapper plus the parm body. With no strings
        // that is 12 + 28 = 40.
        int cnt =  sizeOfWrapper();

        cnt += sizeOfTWGActionParm();

        return(cnt);
    }

    public abstract IntelByteBuffer toIntelByteBuffer();

    /**
     * Reads at the buffer's current offset. The offset is restored on return, not advanced.
     */
    public static TWGActionParm unwrap(IntelByteBuffer buf) {
        return(unwrap(buf,buf.GetOffset()));
    }

    /**
     * Layout at off: a wrapper of overall length, header length and type code, followed by the
     * parm body. Start and offset are moved during the read and put back before returning on every
     * path.
     */
    public static TWGActionParm unwrap(IntelByteBuffer buf, int off) {

        TWGActionParm ap = null;

        int savedStart  = buf.GetStart();
        int savedOffset = buf.GetOffset();
        buf.SetStart(savedStart + off);
        buf.SetOffset(0);

        int overallLen = buf.ReadLONG();
        // The header length is read only to step past it to the type field.
        buf.ReadLONG();
        int type       = buf.ReadLONG();

        // Moves past the wrapper so the subclass constructor sees the parm body at offset 0.
        buf.SetStart(savedStart + off + overallLen);
        buf.SetOffset(0);

        switch(type) {
            case ACTION_PARM_TEXTBOX:
                ap = new TWGActionParmTextBox(buf);
                break;

            case ACTION_PARM_STRING_SPINNER:
                ap = new TWGActionParmStringSpinner(buf);

                break;

            case ACTION_PARM_DROPDOWN:
                ap = new TWGActionParmDropDown(buf);

                break;

            case ACTION_PARM_LONG_SPINNER:
                ap = new TWGActionParmLongSpinner(buf);
                break;

            case ACTION_PARM_MULTI_SEL_LIST:
                ap = new TWGActionParmMultiSelList(buf);
                break;

            case ACTION_PARM_STRING_TREE:
                ap = new TWGActionParmStringTree(buf);
                break;

            case ACTION_PARM_TEXTAREA:
                ap = new TWGActionParmTextArea(buf);
                break;
                
            case ACTION_PARM_KEYED_DROPDOWN:
                ap = new TWGActionParmKeyedDropDown(buf);
                break;
                
            case ACTION_PARM_KEYED_MULTI_SEL_LIST:
                ap = new TWGActionParmKeyedMultiSelList(buf);
                break;
                
            default:
        }

        // An unrecognized type code gives a null result after dumping the buffer. Callers must
        // check for null.
        if (ap == null) {
            System.out.println("**** Read UNWRAP ACTION PARM (type not found) from start: " + buf.GetStart() + " offset: " + buf.GetOffset());
            IntelByteBuffer.printBytes(buf.GetBuffer());
            System.out.println("");
        }
        buf.SetStart(savedStart);
        buf.SetOffset(savedOffset);

        return(ap);
    }

    /**
     * returns size of TWGActionParm wrapper
     *
     * @return int size of wrapper
     */
    private static int sizeOfWrapper() {
        // The wrapper has no variable part, so its size is the header alone: 3*4 = 12 bytes.
        int cnt = sizeOfWrapperHdr();

        cnt += 0;

        return(cnt);
    }


    /**
     * Returns the size of a TWGActionParm wrapper hdr
     *
     * @return int size of a TWGActionParm wrapper hdr (in bytes)
     */
    private static int sizeOfWrapperHdr() {
        int cnt = 0;

        cnt += (3 * 4);

        return(cnt);
    }

    /**
     * Writes at the current offset and advances the buffer offset past what was written.
     */
    public int writeIntelByteBuffer(IntelByteBuffer buf) {
    	int newOff = writeIntelByteBuffer(buf,buf.GetOffset());
        buf.SetOffset(newOff);

        return(newOff);
    }

    /**
     * Writes the wrapper and the base parm body at off and returns the offset just past them. The
     * buffer's start and offset are restored afterwards.
     */
    public int writeIntelByteBuffer(IntelByteBuffer buf, int off) {
        int savedStart  = buf.GetStart();
        int savedOffset = buf.GetOffset();
        buf.SetStart(savedStart + off);
        buf.SetOffset(0);

        int overallLen = sizeOfWrapper();
        buf.WriteLONG(overallLen);
        buf.WriteLONG(sizeOfWrapperHdr());

        buf.WriteLONG(type);

        // The parm body begins right after the 12-byte wrapper, and its string offsets are
        // relative to that point.
        buf.SetStart(savedStart + off + overallLen);
        buf.SetOffset(0);

        overallLen = sizeOfTWGActionParm();
        // Strings are appended after the 28-byte header. Each present string stores its offset in
        // the header, and each write returns the next free offset.
        int appendOff = sizeOfHdr();

        buf.WriteLONG(overallLen);
        buf.WriteLONG(sizeOfHdr());

        buf.WriteLONG(index);

        // An absent string is written as offset 0. The readers treat 0 as "no value", so 0 can
        // never be a real string offset.
        if ((getLabel() != null) && (getLabel().length() > 0)) {
            buf.WriteLONG(appendOff);
            appendOff = buf.WriteCompUnicode(getLabel(),appendOff);
        } else {
            buf.WriteLONG(0);
        }

        if ((getLabelBundle() != null) && (getLabelBundle().length() > 0)) {
            buf.WriteLONG(appendOff);
            appendOff = buf.WriteASCIIZ(getLabelBundle(),appendOff);
        } else {
            buf.WriteLONG(0);
        }

        if ((getSubLabel() != null) && (getSubLabel().length() > 0)) {
            buf.WriteLONG(appendOff);
            appendOff = buf.WriteCompUnicode(getSubLabel(),appendOff);
        } else {
            buf.WriteLONG(0);
        }

        if ((getSubLabelBundle() != null) && (getSubLabelBundle().length() > 0)) {
            buf.WriteLONG(appendOff);
            appendOff = buf.WriteASCIIZ(getSubLabelBundle(),appendOff);
        } else {
            buf.WriteLONG(0);
        }

        buf.SetStart(savedStart);
        buf.SetOffset(savedOffset);

        // Example: with no strings this is off + 12 + 28.
        return(off+sizeOfWrapper()+overallLen);
    }

    /**
     * Reads at the current offset and advances it past the parm body.
     */
    protected TWGActionParm(IntelByteBuffer buf) {
        int newOff = readTWGActionParm(buf,buf.GetOffset());
        buf.SetOffset(newOff);
    }

    /**
     * Reads at off and leaves the buffer's offset unchanged.
     */
    protected TWGActionParm(IntelByteBuffer buf, int off) {
        readTWGActionParm(buf, off);
    }

    /**
     * Expects the parm body layout from writeIntelByteBuffer, not the wrapper. Returns off plus
     * the stored overall length.
     */
    public int readTWGActionParm(IntelByteBuffer buf, int off) {
        int savedStart  = buf.GetStart();
        int savedOffset = buf.GetOffset();
        buf.SetStart(savedStart + off);
        buf.SetOffset(0);

        int overallLen = buf.ReadLONG();
        // Skips the header length.
        buf.ReadLONG();
        setIndex(buf.ReadLONG());
        int offLabel           = buf.ReadLONG();
        int offLabelBundle     = buf.ReadLONG();
        int offSubLabel        = buf.ReadLONG();
        int offSubLabelBundle  = buf.ReadLONG();

        if(offLabel > 0)
            setLabel(buf.ReadCompUnicode(offLabel));
        else
            setLabel(null);

        // Passing null here does not clear an earlier bundle name, because setLabelBundle ignores
        // null.
        if(offLabelBundle > 0)
            setLabelBundle(buf.ReadASCIIZ(offLabelBundle));
        else
            setLabelBundle(null);

        if(offSubLabel > 0)
            setSubLabel(buf.ReadCompUnicode(offSubLabel));
        else
            setSubLabel(null);

        if(offSubLabelBundle > 0)
            setSubLabelBundle(buf.ReadASCIIZ(offSubLabelBundle));
        else
            setSubLabelBundle(null);

        buf.SetStart(savedStart);
        buf.SetOffset(savedOffset);

        return(off+overallLen);
    }


        /**
         * Get the label for this parameter.
         */
    @Override
    public String getLabel() {
	return(label);
    }

    public void setLabel(String lbl) {
	label = lbl;
    }

    public void setLabel(String lbl, String bdl)
    {
	setLabel(lbl);
	setLabelBundle(bdl);
    }

        /**
         * Get the resource bundle name for this parameter label.
         */
    public String getLabelBundle() {
	return(labelBundle);
    }

    /**
     * Set the resource bundle name for this parameter label.
     *
     * @param String resource bundle name
     */
    public void setLabelBundle(String lb) {
	// Null is ignored, so a bundle name cannot be cleared through this method.
	if (lb != null) {
	    labelBundle = new String(lb);
	}
    }

        /**
         * Get the sub label for this parameter.
         */
    @Override
    public String getSubLabel() {
	return(subLabel);
    }


        /**
         * Set the sub label for this parameter.
         */
    public void setSubLabel(String lbl) {
	subLabel = lbl;
    }


        /**
         * Set the sub label for this parameter.
         * Sets both the sub label and resource bundle name.
         */
    public void setSubLabel(String lbl, String bdl)
    {
	setSubLabel(lbl);
	setSubLabelBundle(bdl);
    }

        /**
         * Get the resource bundle name for this parameter sub label.
         */
    public String getSubLabelBundle() {
	return(subLabelBundle);
    }

        /**
         * Set the resource bundle name for this parameter sub label.
         *
         * @param String resource bundle name
         */
    public void setSubLabelBundle(String slb) {
	// Null is ignored, so a sub label bundle name cannot be cleared through this method.
	if (slb != null) {
	    subLabelBundle = new String(slb);
	}
    }

    /**
     * Get the type of this parameter.
     */
    @Override
    public int getType() {
	return(type);
    }

    /**
     * Set the type of this parameter
     *
     * @param int parameter type
     */
    protected void setType(int t) {
	type = t;
    }

        /**
         * Get the index of this parameter.
         */
    public int getIndex() {
	return(index);
    }

        /**
         * Set the index of this parameter.
         */
    public void setIndex(int idx) {
	index = idx;
    }

    /**
     * Retuns a Lable string based on the supplied locale
     *
     * @param Locale for the resource bundle naming
     *
     * @returns String label
     */
    public String getLabel(Locale locale)
    {
	String nlsLabel = getLabel();
	String bundleName = getLabelBundle();

	// With no bundle name, the raw label is returned unlocalized.
	if (bundleName != null) {
        nlsLabel = TWGActionResource.getString(bundleName,locale,nlsLabel);
	}
	return( nlsLabel );
    }

    /**
     * Retuns a SubLable string based on the supplied locale
     *
     * @param Locale for the resource bundle naming
     *
     * @returns String label
     */
    public String getSubLabel(Locale locale)
    {
	String nlsLabel = getSubLabel();
	String bundleName = getSubLabelBundle();

	if (bundleName != null) {
        nlsLabel = TWGActionResource.getString(bundleName,locale,nlsLabel);
	}
	return( nlsLabel );
    }

    /**
     * Abstract method returning the component for the GUI to display
     *
     * @returns Component for the GUI to display
     */
    public abstract java.awt.Component getGuiComponent();

    /**
     * Abstract method to save the values from the GUI Component
     *
     * @param Component from GUI
     */
    @Override
    public abstract void saveValues(java.awt.Component c);

    public abstract boolean wasModified(java.awt.Component c);

    /**
     * Get the action parameter value as a concatenated string.
     */
    public String getCapturedValues(Locale locale)
    {
	// Trimming removes the tab that getCapturedValues puts after the last value.
	String str = getCapturedValues();
	str = str.trim();
	String bundleName = getLabelBundle();

	if (bundleName != null) {
        str = TWGActionResource.getString(bundleName,locale,str);
	}

	return( str );
    }

    /**
     * Get the action parameter value as a concatenated string.
     */
    public String getCapturedValues()
    {
	System.out.println(">>>>getCapturedValues(): actionParmValue");
	Vector values = new Vector();
	String str = null;

        // Each cast relies on the type code matching the concrete subclass.
        switch(getType()) {
            case ACTION_PARM_TEXTBOX:
            case ACTION_PARM_TEXTAREA:
	    		TWGActionParmText obj = (TWGActionParmText)this;
	    		str = obj.getValue();
	    		values.addElement(str);
		    	break;

            case ACTION_PARM_STRING_SPINNER:
            case ACTION_PARM_DROPDOWN:

            case ACTION_PARM_MULTI_SEL_LIST:
            case ACTION_PARM_STRING_TREE:
        	case ACTION_PARM_KEYED_MULTI_SEL_LIST:
           TWGActionParmListBox obj1 = (TWGActionParmListBox)this;
	    int[] selections = obj1.getSelectedItems();

	    if (selections != null) {
		for (int i = 0; i < selections.length; i++) {
		    values.addElement(obj1.getItem(selections[i]));
		}
	    }
	    break;

            case ACTION_PARM_LONG_SPINNER:
            case ACTION_PARM_FLOAT_SPINNER:
	    	String s;
		    long val = ((TWGActionParmLongSpinner)this).getValue();
		    str = String.valueOf(val);
		    values.addElement(str);
            	break;
           
            // Requires at least one selected index. The text of the first selected item is used.
            case ACTION_PARM_KEYED_DROPDOWN:	            	
            	TWGActionParmKeyedDropDown obj2 = (TWGActionParmKeyedDropDown)this;
            	TWGKeyedNlsString[] items = obj2.getListOfItems();
            	int[] selectedIndex = obj2.getSelectedIndices();
            	values.addElement(items[selectedIndex[0]].getText());
            	break;
            	
            default:
        }

	// concatenate values
	int i;
	String actionParmValue = "";

	// Every value is followed by a tab. For example, the values "a" and "b" give "a\tb\t".
	for (i = 0; i < values.size(); i++) {
	    actionParmValue += values.elementAt(i);
	    actionParmValue += "\t";
	}
	System.out.println("<<<getCapturedValues(): actionParmValue=" + actionParmValue);
	return( actionParmValue );

    }

    public void print() {
	System.out.println("\t\tParm label    " + index + " = " + getLabel());
	System.out.println("\t\tParm sublabel " + index + " = " + getSubLabel());
    }


    /**
     * Returns the trace text for an action parameter for logging purposes.
     */
    public String traceValue() {
	return("?");
    }


    public String traceString()
    {
	String traceStr = "Parm " 
	    + index
	    + " label= " 
	    + getLabel()
	    + " value=" 
	    + traceValue();

	return( traceStr );
    }

    public String getAccessibleName() {
    	Locale loc = Locale.getDefault();
    	return(getLabel(loc));
    }
    
    public String getAccessibleDescription() {
    	Locale loc = Locale.getDefault();
    	return(getLabel(loc));
    }

    /**
     * Return the accessible name for when the nlsString is set.
     *
     * @param Locale for the string
     */
    public String getAccessibleName(Locale loc) {
    	// The lookup result is used when it is non-null and a bundle name is set. With no bundle
    	// name, getAccessibleLabel returns the built key string itself, so the label is used.
    	String accessName = getAccessibleLabel(loc);
    	
    	if (accessName == null || getLabelBundle() == null)
    		return(getLabel(loc));
    	else
    		return (accessName);
    }
    
    /**
     * Return the accessibile description.
     */
    public String getAccessibleDescription(Locale loc) {
    	String accessDescription = getAccessibleLabelDescription(loc);
    	
    	if (accessDescription == null || getLabelBundle() == null)
    		return(getLabel(loc));
    	else
    		return(accessDescription);
    }

     
    /**
     * Return the accessible name for when the nlsString is set.
     *
     * @param Locale for the string
     */
    public String getSubLabelAccessibleName(Locale loc) {
    	String accessName = getAccessibleSubLabel(loc);
    	
    	if (accessName== null || getSubLabelBundle() == null)
    		return(getSubLabel(loc));
    	else
    		return(accessName);
    }
    
    /**
     * Return the accessible description.
     */
    public String getSubLabelAccessibleDescription(Locale loc) {
    	String accessDescription = getAccessibleSubLabelDescription(loc);
    	
    	if (accessDescription == null || getSubLabelBundle() == null)
    		return(getSubLabel(loc));
    	else
    		return(accessDescription);
    }

    /**
     * Return a string based on the localite
     * @param locale the locale for resource bundle
     */
    public String getAccessibleLabel(Locale locale) {
    	// The resource key is the raw label with ".accessible.name" appended.
    	String nlsLabel = getLabel() + ".accessible.name";
    	String bundleName = getLabelBundle();
    	
    	if (bundleName != null) {
            nlsLabel = TWGActionResource.getString(bundleName,locale,nlsLabel);
    	}
    	return( nlsLabel );
    }

    /**
     * Return a string based on the local.
     * @param Locale for the resource bundle
     */
    public String getAccessibleSubLabel(Locale locale) {
    	String nlsLabel = getSubLabel() + ".accessible.name";
    	String bundleName = getSubLabelBundle();
    	
    	if (bundleName != null) {
            nlsLabel = TWGActionResource.getString(bundleName,locale,nlsLabel);
    	}
    	return( nlsLabel );
    }
    
    /**
     * Return a accessible string based on the local.
     * @param Locale for the resource bundle
     */
    public String getAccessibleLabelDescription(Locale locale) {
    	// The resource key is the raw label with ".accessible.description" appended.
    	String nlsLabel = getLabel() + ".accessible.description";
    	String bundleName = getLabelBundle();
    	
    	if (bundleName != null) {
            nlsLabel = TWGActionResource.getString(bundleName,locale,nlsLabel);
    	}
    	return( nlsLabel );
    }

    /**
     * Return a accessible string based on the local.
     * @param Locale for the resource bundle
     */
    public String getAccessibleSubLabelDescription(Locale locale) {
    	String nlsLabel = getSubLabel() + ".accessible.description";
    	String bundleName = getSubLabelBundle();
    	
    	if (bundleName != null) {
            nlsLabel = TWGActionResource.getString(bundleName,locale,nlsLabel);
    	}
    	return( nlsLabel );
    }
    
    @Override
    public ResourceBundle getLabelResourceBundle() {
    	// ResourceBundle.getBundle throws NullPointerException when no label bundle name is set.
    	return(ResourceBundle.getBundle(labelBundle));
    }

    @Override
    public ResourceBundle getSubLabelResourceBundle() {
    	// ResourceBundle.getBundle throws NullPointerException when no sub label bundle name is
    	// set.
    	return(ResourceBundle.getBundle(subLabelBundle));
    }

    @Override
    public String getLabelResourceBundleName() {
    	return(labelBundle);
    }

    @Override
    public String getSubLabelResourceBundleName() {
    	return(subLabelBundle);
    }
    
    
} // end of class
