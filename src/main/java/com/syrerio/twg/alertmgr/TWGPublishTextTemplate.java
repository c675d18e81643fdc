package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;

/** Defines a text template publication which can be used to send alerts to Event Management Tool clients.
 *
 * @see com.syrerio.twg.alertmgr.TWGEvent 
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class TWGPublishTextTemplate extends TWGPublish implements Cloneable{
    String textTemplate;

    private static final int TYPE_ID = 3;


    /** Create a new publication text template
     * @param family    The publication family which this text template applies to.
     * @param qualifiers An array of qualifier strings for this family of publications. The publication qualifier uniquely identifies this publication within the family.
     * @param version   The version for this publication.
     * @param locale    The locale for which this publication will be used.
     * @param template  The message text template.
     */
    public TWGPublishTextTemplate(String family, String[] qualifiers, int version, Locale locale, String template) {
	super (family, qualifiers, version, locale);
	setTextTemplate(template);
    }
    public TWGPublishTextTemplate(String family, String[] qualifiers, Locale locale, String template) {
	super (family, qualifiers, 1, locale);
	setTextTemplate(template);
    }
    public TWGPublishTextTemplate(TWGPublishTextTemplate ptt) {
        super(ptt);
    	  setTextTemplate(ptt.getTextTemplate());
    }

    /**
     * The template is an immutable String, so the clone can share the reference.
     */
    public Object clone(){
    		TWGPublishTextTemplate publishTextTemplate = (TWGPublishTextTemplate) super.clone();
    		publishTextTemplate.setTextTemplate(getTextTemplate());
    		return publishTextTemplate;
    }
    
    /** Set the text template
     * @param template The text template defining the Template.
     */
    public void setTextTemplate(String template) {
	textTemplate = template;
    }
    /** Get the String form of the text template
     * @return A string representation of the Text Template portion of this object.
     */
    public String getTextTemplate() {
	return textTemplate;
    }

    public IntelByteBuffer toIntelByteBuffer() {
        int overallLen = sizeOf();

        IntelByteBuffer buf = new IntelByteBuffer(overallLen);

        writeIntelByteBuffer(buf);
	return buf;
    }

    public int writeIntelByteBuffer(IntelByteBuffer buf) {
        int newOff = writeIntelByteBuffer(buf, buf.GetOffset());
	buf.SetOffset(newOff);
	return newOff;
    }

    /**
     * Writes the superclass block at off and this class's block right after it. The buffer start
     * is moved to this block so offsets inside it are relative to the block; start and offset are
     * restored afterwards.
     */
    public int writeIntelByteBuffer(IntelByteBuffer buf, int off) {
	int savedStart = buf.GetStart();
	int savedOffset = buf.GetOffset();

        int	newOff = super.writeIntelByteBuffer(buf, off);
	buf.SetStart(savedStart + newOff);
	buf.SetOffset(0);
        int appendOff;

        int overallLen = sizeOfTWGPublishTextTemplate();

        // The template text goes right after the 12-byte header. A null template writes offset 0,
        // which the reader takes as "no template".
        appendOff = sizeOfHdr();
        buf.WriteLONG(overallLen);
	buf.WriteLONG(appendOff);
        if (textTemplate != null) {
	    buf.WriteLONG(appendOff);
	    appendOff = buf.WriteCompUnicode(getTextTemplate(), appendOff);
        }
        else
      	    buf.WriteLONG(0);

	buf.SetStart(savedStart);
	buf.SetOffset(savedOffset);
	return off+sizeOf();
    }

    public TWGPublishTextTemplate(IntelByteBuffer buf) {
        super(buf);

        int newOff = readTWGPublishTextTemplate(buf, buf.GetOffset());
	buf.SetOffset(newOff);
    }

    public TWGPublishTextTemplate(IntelByteBuffer buf, int off) {
        super(buf, off);

        // The first LONG of the superclass block is read as its length, so this class's block
        // begins at off plus that length.
        int sizeOfSuper = IntelByteBuffer.ReadLONG(buf.GetBuffer(),off);
        int newOff = off + sizeOfSuper;

        newOff = readTWGPublishTextTemplate(buf, newOff);
    }

    public int readTWGPublishTextTemplate(IntelByteBuffer buf, int off) {
	int savedStart = buf.GetStart();
	int savedOffset = buf.GetOffset();

	buf.SetStart(savedStart + off);
	buf.SetOffset(0);
        int	offTextTemplate;
        int	overallLen;

        overallLen = buf.ReadLONG();
        buf.ReadLONG();			// header size, not needed here
        offTextTemplate = buf.ReadLONG();
	// Offset 0 means no template was written, so the field stays null.
	if (offTextTemplate > 0)
	    setTextTemplate(buf.ReadCompUnicode(offTextTemplate));

	buf.SetStart(savedStart);
	buf.SetOffset(savedOffset);

	// The stored overall length, not sizeOfHdr, decides where the next block starts.
	return off + overallLen;
    }

    public static int sizeOfHdr() {
	int	size = 0;

	size += 4;		// overall size
	size += 4;		// header size
	size += 4;		// Offset to TextTemplate

	return size;
    }

    public int sizeOfTWGPublishTextTemplate() {
	int size = 0;
	size += sizeOfHdr();
	// For a null template the block is just the 12-byte header.
	if (getTextTemplate() != null) {				// text template does not have to be set.
			size += IntelByteBuffer.GetCompUnicodeLength(textTemplate);	// + the text template
	}

	return size;
    }

    public int sizeOf() {
	int cnt = super.sizeOf();
	cnt += sizeOfTWGPublishTextTemplate();
	return cnt;
    }

    public void print() {
	TWGRas.debug(128L, "\tPublish Text Template");
	super.print();
	if (textTemplate != null)
		TWGRas.debug(128L, "\t\tText Template = " + getTextTemplate()); 
	else
		TWGRas.debug(128L, "\t\tText Template = null"); 
    }

    public int getTypeId(){
	return TYPE_ID;
    }
}
