package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGDataValue;

import java.util.Locale;

/**
 *
 * This class is used to request a set of attributes for one or more objects.
 * Upon completion of the command, the getAttributeValue() operation
 * may be used to retrieve attribute values for a given object.
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
+ "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
+ "US Government Users Restricted Rights - Use, duplication or\n"
+"disclosure restricted by GSA ADP Schedule Contract with\n"
+"IBM Corp.\n\n\n"
)

public class TWGGetAttributeCommand
    extends Command
{
    /**
     * Position in this set is also the output parameter index: getAttributeValues and
     * getAttributeValue read OutputParm(Find(oid)).
     */
    private LongValueSet oidlist;
    /**
     * The order of these IDs is the order of the values inside each object's output parameter, so
     * it must match what was sent.
     */
    private String[] aidlist;

    /**
     * Constructs a GetAttribute command request initialized for the given
     * set of objects and attributes, using the default locale.
     * Upon completion of this command, attribute values for the
     * objects may be retrieved using getAttributeValue() or
     * getAttributeValues().
     * @param oids The set of objects that is targeted by this command.
     * @param aids The list of attribute identifiers whose values are requested in the
     * returned objects.
     */
    public TWGGetAttributeCommand (LongValueSet oids, String[] aids)
    {
        // TWGGetAttributeValuesCommand keeps all of this setup and only replaces the command code
        // after construction.
        super(8193L);
        SetDestinationAddress("TWGServer");
	oidlist = new LongValueSet(oids);
	// Copied so later changes to the caller's array cannot alter the request or how results are
	// decoded; a null array throws here.
	aidlist = new String[aids.length];
	System.arraycopy(aids, 0, aidlist, 0, aids.length);
	initConstructor(Locale.getDefault());
    }

    public TWGGetAttributeCommand (long oid, String[] aids)
    {
	super(8193L);
        SetDestinationAddress("TWGServer");
	oidlist = new LongValueSet(1);
	oidlist.InsertValue(oid);
	aidlist = new String[aids.length];
	System.arraycopy(aids, 0, aidlist, 0, aids.length);
	initConstructor(Locale.getDefault());
    }

    public TWGGetAttributeCommand (long oid, String aid)
    {
	super(8193L);
        SetDestinationAddress("TWGServer");
	oidlist = new LongValueSet(1);
	oidlist.InsertValue(oid);
	aidlist = new String[1];
	// A null aid is kept; getAttributeValue can match it with a null argument.
	aidlist[0] = aid;
	initConstructor(Locale.getDefault());
    }

    public TWGGetAttributeCommand (LongValueSet oids, String aid)
    {
	super(8193L);
        SetDestinationAddress("TWGServer");
	oidlist = new LongValueSet(oids);
	aidlist = new String[1];
	aidlist[0] = aid;
	initConstructor(Locale.getDefault());
    }

    /**
     * Constructs a GetAttribute command request initialized for the given
     * set of objects and attributes, using the given locale.
     * Upon completion of this command, attribute values for the
     * objects may be retrieved using getAttributeValue() or
     * getAttributeValues().
     * @param oids The set of objects that is targeted by this command.
     * @param aids The list of attribute identifiers whose values are requested in the
     * returned objects.
     * @param l The locale to use when fetching attributes.
     */
    public TWGGetAttributeCommand (Locale l, LongValueSet oids, String[] aids)
    {
	super(8193L);
        SetDestinationAddress("TWGServer");
	oidlist = new LongValueSet(oids);
	aidlist = new String[aids.length];
	System.arraycopy(aids, 0, aidlist, 0, aids.length);
	initConstructor(l);
    }

    // Attaches the input parameters: locale (language and country), object IDs,
    // and the attribute ID count followed by the attribute IDs.
    private void initConstructor(Locale l)
{
	int l_aid = 0;
	String lang = l.getLanguage();
	String country = l.getCountry();
	// Sized exactly for language followed by country; each write returns the offset after it,
	// which places country right behind language.
	byte[] tmp = new byte[IntelByteBuffer.GetCompUnicodeLength(lang) +
	    IntelByteBuffer.GetCompUnicodeLength(country)];
	
	l_aid = IntelByteBuffer.WriteCompUnicode(tmp, lang, 0);
	IntelByteBuffer.WriteCompUnicode(tmp, country, l_aid);
	// Three input parameters are attached in a fixed order: locale, object set, attribute list.
	// Reordering them shifts every parameter position.
	AttachInputParm(tmp);
	
	tmp = new byte[IntelByteBuffer.GetLongValueSetLength(oidlist)];
	IntelByteBuffer.WriteLongValueSet(tmp, oidlist, 0);
	AttachInputParm(tmp);
        // 4 bytes hold the attribute count written by WriteLONG ahead of the strings. For two IDs
        // the length is 4 plus both encoded lengths.
        int len = 4;
        for(int i = 0; i < aidlist.length; i++) {
            len += IntelByteBuffer.GetCompUnicodeLength(aidlist[i]);
        }
        tmp = new byte[len];
        l_aid = IntelByteBuffer.WriteLONG(tmp, aidlist.length, 0);
        for(int i = 0; i < aidlist.length; i++) {
            l_aid = IntelByteBuffer.WriteCompUnicode(tmp, aidlist[i], l_aid);
        }
	AttachInputParm(tmp);
    }

    /**
     * Command completion consumption method.  Invoke this method
     * to retrieve a set of values for the attributes that was specified in
     * the command constructor for the objects that were specified.
     * The return set of DataValues is in the same order as the
     * attribute identifiers specified in the command.
     * Returns null if the object is not part of this command or has no output.
     * Entries of the returned array may be null.
     * @param oid The object for which attribute values are requested.
     */
    public DataValue[] getAttributeValues(long oid) {
	// An oid not in this command gives null rather than another object's output.
	int index = oidlist.Find(oid);
	if(index == -1)
	    return null;
	DataValue[] rslt = new DataValue[aidlist.length];
	byte[] outp = OutputParm(index);
	if(outp == null) return null;
	int off = 0;
	for(int i = 0; i < aidlist.length; i++) {
	    // Each value starts with one type byte, read unsigned as 0 to 255.
	    int type = outp[off] & 0xff; off++;
	    DataValue val = TWGDataValue.makeAndInitInstanceByType(type, outp, off);
	    rslt[i] = val;
	    // A null decode adds no payload length, so the next type byte is read right after this
	    // one's type byte.
	    if(val != null)
		off += val.writeDataValueLength();
	}
	return rslt;
    }

    /**
     * Command completion consumption method.  Invoke this method
     * to retrieve the value for a single attribute that was specified in
     * the command constructor for the objects that were specified.
     * Returned value is possibly NULL.
     * @param oid The object for which attribute values are requested.
     * @param aid The AID for which the value should be retrieved.
     */
    public DataValue getAttributeValue(long oid, String aid) {
	int index = oidlist.Find(oid);
	if(index == -1)
	    return null;
	int aidindex = -1;
	// Linear search. With duplicate IDs the first position wins. A null aid matches only a null
	// entry.
	for(int i = 0; (aidindex == -1) && (i < aidlist.length); i++)
	    if(aid != null ? aid.equals(aidlist[i]) : aidlist[i] == null)
	    aidindex = i;
	if(aidindex == -1)
	    return null;

	byte[] outp = OutputParm(index);
	if(outp == null) return null;
	DataValue val = null;
	int off = 0;
	// Values have varying lengths, so every value up to aidindex is decoded in order to find its
	// offset; the last one decoded is returned.
	for(int i = 0; i <= aidindex; i++) {
	    int type = outp[off] & 0xff; off++;
	    val = TWGDataValue.makeAndInitInstanceByType(type, outp, off);
	    if(val != null)
		off += val.writeDataValueLength();
	}
	return val;
    }

    public int getObjectIDCount() {
        return oidlist.Length();
    }

    public int getAttributeIDCount() {
        return aidlist.length;
    }

    /**
     * i follows the object set's order, the same order used to index output parameters.
     */
    public long getObjectID(int i) {
        return oidlist.GetValue(i);
    }

    public String getAttributeID(int i) {
        return aidlist[i];
    }

}
