/*
 * Describes an event type to be unpublished by its family name, qualifier list and version, and
 * converts it to and from a byte record in an IntelByteBuffer. The setters normalise input: a null
 * family becomes "Director" and each '.' in a qualifier becomes '_', so getType can join the parts
 * with dots unambiguously. toIntelByteBuffer sizes the record with sizeOfTWGUnpublish and then
 * writes it, and readTWGUnpublish parses the same layout back, so these three must change
 * together. The IEventType overrides at the end all return null.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.IEventConditionType;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.events.IEventTypeDetail;
import com.syrerio.twg.log.TWGRas;

import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * TWGUnpublish is an object used to unpublish a previously published
 * event type.  Compaired to the IEventType, this would be two publish
 * parms.  A type family and Qualifiers
 */

@Copyright("\n\n" +
		   "Licensed Materials - Property of ExampleCo\n\n" +
		   "(C) Copyright ExampleCo 2002, 2011 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "ExampleCo.\n\n\n")
public class TWGUnpublish implements Cloneable,IEventType {
	String  typeFamily;
	/**
	 * This stays null when the object was built with a null or empty qualifier array, or read with
	 * a count of 0; getNumTypeQualifiers then reports 0.
	 */
	String[] typeQualifiers;
	int version;	
	public static final int VERSION_ONE=1;
	private static final int TYPE_ID = 0;

	public TWGUnpublish(String family, String[] qualifiers, int version) {
		setTypeFamily(family);
		setTypeQualifiers(qualifiers);
		setVersion(version);
	}

	public TWGUnpublish(String family, String[] qualifiers) {
		setTypeFamily(family);
		setTypeQualifiers(qualifiers);
		setVersion(VERSION_ONE);
	}

	/**
	 * Copies only getFamily and getQualifiers from the given type, and sets VERSION_ONE rather
	 * than reading any version from the source.
	 */
	public TWGUnpublish(IEventType uneventtype) {
		setTypeFamily(uneventtype.getFamily());
		setTypeQualifiers(uneventtype.getQualifiers());
		setVersion(VERSION_ONE);
	}
	
	public TWGUnpublish(TWGUnpublish unpub) {
		setTypeFamily(unpub.getTypeFamily());
		setTypeQualifiers(unpub.getTypeQualifiers());
		setVersion(unpub.getVersion());
	}
	
	@Override
	public Object clone() {
		try {
			// Object.clone copies fields shallowly, so the qualifier array would be shared;
			// running the setters again gives the clone its own array. The class implements
			// Cloneable, so the catch branch that returns null is not reached.
			TWGUnpublish unpublish = (TWGUnpublish)super.clone();
			unpublish.setTypeFamily(getTypeFamily());
			unpublish.setTypeQualifiers(getTypeQualifiers());
			unpublish.setVersion(getVersion());
			return unpublish;
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}
	
	/**
	 * Returns the full type string used in the publish and unpublish: the
	 * family followed by each qualifier, separated by '.'.
	 * 
	 * @return Type String that uniquely identifies the type.
	 */
	public String getType() {
		// The "Director" fallback is needed because objects read from a buffer with a family
		// offset of 0 keep a null family. For example, family "Director" with qualifiers {"a.b",
		// "c"} is stored as "a_b" and "c", giving "Director.a_b.c".
		String type = new String(getTypeFamily() != null ? getTypeFamily() : "Director");
		for (int i=0; i < getNumTypeQualifiers(); i++) {
			type = type + "." + getTypeQualifier(i);
		}
		return type;
	}

	private void setTypeFamily(String family) {
		if (family != null) {
			typeFamily = new String(family);
		} else {
			typeFamily = new String("Director");	
		}
	}

	private void setTypeQualifiers(String[]  qualifiers)
	{
		if (qualifiers != null) {
			int numQualifiers = qualifiers.length;
			if (numQualifiers > 0) {
				typeQualifiers = new String[numQualifiers];
				for (int i=0; i < numQualifiers; i++) {
					// A null element throws NullPointerException here. An empty array is treated
					// like null and leaves the field as it was.
					typeQualifiers[i] = qualifiers[i].replace('.', '_');
				}
			}
		}
	}

	/**
	 * Returns the number of type qualifiers for the type.
	 * 
	 * @return Type Qualifiers count for this type.
	 */
	public int getNumTypeQualifiers() {
		if (typeQualifiers != null) {
			return typeQualifiers.length;
		} else {
			return 0;
		}
	}
	
	/**
	 * Returns the list of type qualifiers for the type.
	 * 
	 * @return Type Qualifiers for this type.
	 */
	public String[] getTypeQualifiers()
	{
		return typeQualifiers;
	}

	private String getTypeQualifier(int index) {
		if (typeQualifiers != null) {
			if (index < typeQualifiers.length) {
				return typeQualifiers[index];
			}
		}
		return null;
	}
	
	public void setVersion(int version) {
		this.version = version;
	}
	
	public int getVersion() {
		return version;
	}	

	/**
	 * Returns the type family.
	 * 
	 * @return Type family for this type.
	 */

	public String getTypeFamily() {
		return typeFamily;
	}

	
	public com.syrerio.twg.libs.IntelByteBuffer toIntelByteBuffer() {
		int overallLen = sizeOfTWGUnpublish() ;
		com.syrerio.twg.libs.IntelByteBuffer buf = new com.syrerio.twg.libs.IntelByteBuffer( overallLen);
		writeIntelByteBuffer(buf);
		return buf;
	}
	
	public int writeIntelByteBuffer(com.syrerio.twg.libs.IntelByteBuffer buf) {
		int newOff = writeIntelByteBuffer(buf,buf.GetOffset());
		buf.SetOffset(newOff);
		return newOff;
	}
	
	/**
	 * Rebases the buffer so the record begins at start+off and every offset stored inside it is
	 * relative to the record's first byte. Start and offset are restored before returning, and off
	 * + overallLen is returned as the position after the record.
	 */
	public int writeIntelByteBuffer(com.syrerio.twg.libs.IntelByteBuffer buf,int off) {
		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();
		buf.SetStart(savedStart+off);
		buf.SetOffset(0);
		
		int overallLen = sizeOfTWGUnpublish();
		int appendOff  = sizeOfHdr();
		// The header holds, in order: total length, header size (24, which is also the first
		// string's offset), version, family offset, qualifier count and qualifier offset. These
		// six LONG fields fill the 24 bytes that sizeOfHdr reports.
		buf.WriteLONG(overallLen);
		buf.WriteLONG(appendOff);
		buf.WriteLONG(getVersion());

		// Do we have a TypeFamily
		if (typeFamily != null ) {
			buf.WriteLONG(appendOff);
			// WriteCompUnicode stores the string at appendOff and returns the next free offset, so
			// strings are packed back to back. For example, with family length F and qualifier
			// lengths Q1 and Q2, the family sits at 24, the qualifiers at 24+F and 24+F+Q1, and
			// the total is 24+F+Q1+Q2.
			appendOff = buf.WriteCompUnicode(getTypeFamily(),appendOff);
		} else {
			buf.WriteLONG(0);
		}

		// Process TypeQualifiers
		int numQualifiers=getNumTypeQualifiers();
		buf.WriteLONG(numQualifiers);
		if (typeQualifiers != null) {
			buf.WriteLONG(appendOff);
			for (int i=0; i < numQualifiers; i++ ) {
				appendOff = buf.WriteCompUnicode(getTypeQualifier(i),appendOff);
			}
		} else {
			buf.WriteLONG(0);
		}	
			
		buf.SetStart(savedStart);
		buf.SetOffset(savedOffset);
		return off + overallLen;
	}
	
	
	public TWGUnpublish(com.syrerio.twg.libs.IntelByteBuffer buf) {
		int newOff=readTWGUnpublish(buf,buf.GetOffset());
		buf.SetOffset(newOff);		
	}

	public TWGUnpublish(com.syrerio.twg.libs.IntelByteBuffer buf,int off) {
		readTWGUnpublish(buf,off);		
	}
	
	public int readTWGUnpublish(com.syrerio.twg.libs.IntelByteBuffer buf,int off) {
		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();
		buf.SetStart(savedStart+off);
		buf.SetOffset(0);

		int overallLen = buf.ReadLONG();
		// Read Primary Offset value
		buf.ReadLONG(); 
		

		version = buf.ReadLONG(); 

		
		int offTypeFamily= buf.ReadLONG();
		int numTypeQualifiers=buf.ReadLONG();
		int offTypeQualifiers=buf.ReadLONG();

		if (offTypeFamily > 0) {
			typeFamily = buf.ReadCompUnicode(offTypeFamily);
		}

		if (numTypeQualifiers > 0) {
			typeQualifiers = new String[numTypeQualifiers];
			for (int i= 0; i < numTypeQualifiers; i++) {
				typeQualifiers[i]=buf.ReadCompUnicode(offTypeQualifiers);
				// Qualifiers are read one after another from a single starting offset, stepping by
				// each string's encoded length, which matches how the writer packs them. Values
				// read here bypass the setters, so a null family or dotted qualifiers are kept as
				// stored.
				offTypeQualifiers += buf.GetCompUnicodeLength(typeQualifiers[i]);
			}
		}

		buf.SetStart(savedStart);
		buf.SetOffset(savedOffset);
		return off + overallLen;
	}
	
	public static int sizeOfHdr() {
		return (0 + 24);
	}
	
	/**
	 * This must equal the bytes writeIntelByteBuffer appends, because toIntelByteBuffer allocates
	 * exactly this many.
	 */
	public int sizeOfTWGUnpublish()
	{
		int size = 0;
		size=size+sizeOfHdr();
		if (typeFamily != null) size+=com.syrerio.twg.libs.IntelByteBuffer.GetCompUnicodeLength(typeFamily);
		for (int i=0; i< getNumTypeQualifiers(); i++ ) {
			size=size+com.syrerio.twg.libs.IntelByteBuffer.GetCompUnicodeLength(getTypeQualifier(i));
		}
		
		return size;	
	}
	
	public int sizeOf () {
		return sizeOfTWGUnpublish();
	}
	
	public void print() {
		TWGRas.debug(128L,"\t\tType          = " + getType() );
		TWGRas.debug(128L,"\t\tVersion       = " + getVersion());
	}

	public int getTypeId() {
		return TYPE_ID;
	}

	public boolean correlateInstance() {
		return false;
	}

	/**
	 * This class stores none of these event-type properties, so each override returns null; read
	 * the family and qualifiers through getTypeFamily and getTypeQualifiers instead.
	 */
	@Override
	public List<IEventConditionType> getConditionTypes() {
		return null;
	}

	@Override
	public String getDescription(Locale locale) {
		return null;
	}

	@Override
	public IEventTypeDetail getDetails() {
		return null;
	}

	@Override
	public ResourceBundle getResourceBundle() {
		return null;
	}

	@Override
	public int[] getSeverities() {
		return null;
	}

	@Override
	public String[] getComponentCategory() {
		return null;
	}

	@Override
	public String[] getComponentCategory(Locale locale) {
		return null;
	}

	@Override
	public String getComponentInstance() {
		return null;
	}

	@Override
	public String getComponentInstance(Locale locale) {
		return null;
	}

	@Override
	public String getComponentType() {
		return null;
	}

	@Override
	public String getComponentType(Locale locale) {
		return null;
	}

	@Override
	public String getFamily() {
		return null;
	}

	@Override
	public String getFamily(Locale locale) {
		return null;
	}

	@Override
	public String[] getQualifiers() {
		return null;
	}

	@Override
	public String[] getQualifiers(Locale locale) {
		return null;
	}
}
