package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.IEventConditionType;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.events.IEventTypeDetail;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A publish event type with optional replacement qualifiers (keywords), a resource bundle name and
 * a keyword mask. After the superclass part comes a 24-byte header (overall length, header length,
 * qualifier count, qualifier offset, bundle-name offset, mask), then the qualifier strings and the
 * bundle name.
 */
@Copyright("\n" +
		   "\nLicensed Materials - Property of IBM\n" +
           "\n(C) Copyright IBM Corp. 2002, 2011 " +
	       "All Rights Reserved.\n" +
	       "\nUS Government Users Restricted Rights - Use, duplication or\n" +
	       "disclosure restricted by GSA ADP Schedule Contract with\n" +
	       "IBM Corp.\n" +
		   "\n\n")
public class TWGPublishEventType
extends TWGPublish
implements Cloneable, IEventType{

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.IEventType#getFamily()
	 */
	public String getFamily() {
		
		return getTypeFamily();
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.IEventType#getFamily(java.util.Locale)
	 */
	public String getFamily(Locale locale) {
		
		return TWGPublishManager.getLocalizedFamily(locale,getTypeFamily());
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.IEventType#getQualifiers()
	 */
	public String[] getQualifiers() {
		
		return getTypeQualifiers();
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.IEventType#getQualifiers(java.util.Locale)
	 */
	public String[] getQualifiers(Locale locale) {
		
		return TWGPublishManager.getLocalizedTypeQualifiers(locale,
			getTypeQualifiers());
	}
	
	
	/**
	 * ********************************************************************************
	 * Instance attributes
	 * ********************************************************************************
	 */
	String[] replacementQualifiers;
	
	String bundleName = null; // resource bundle name
	/**
	 * Every constructor except the keyword constructor leaves this at 0.
	 */
	int mask = 0;  // 0 means all keywords, a bit non-zero means literal keyword
	
	// attributes for the IEventType interface
	String[] componentCategory = null;
	String componentInstance = null; 
	String componentType = null;
	List<IEventConditionType> conditionTypes = null;
	String description = null;
	
	/**
	 * ********************************************************************************
	 * Class static attributes
	 * ********************************************************************************
	 */
	/**
	 * identify the type of this entity
	 */
	private static final int TYPE_ID = 1;

	// keyword mask bits
	public static final int ALL_KEYWORDS = 0;
	/**
	 * Bit n (1 << n) marks keyword n as a literal.
	 */
	public static final int KEYWORD_0_ISA_LITERAL = 0x01;
	public static final int KEYWORD_1_ISA_LITERAL = 0x02;
	public static final int KEYWORD_2_ISA_LITERAL = 0x04;
	public static final int KEYWORD_3_ISA_LITERAL = 0x08;
	public static final int KEYWORD_4_ISA_LITERAL = 0x10;
	public static final int KEYWORD_5_ISA_LITERAL = 0x20;
	public static final int KEYWORD_6_ISA_LITERAL = 0x40;
	public static final int KEYWORD_7_ISA_LITERAL = 0x80;
	public static final int KEYWORD_8_ISA_LITERAL = 0x100;
	public static final int KEYWORD_9_ISA_LITERAL = 0x200;
	
	/**
	 * Only a stored header longer than VERSION_01_HEADER_LEN carries the bundle offset and mask.
	 * This class writes a 24-byte header, so its own output always includes them.
	 */
	private static final int VERSION_01_HEADER_LEN = 20;
	private static final int VERSION_02_HEADER_LEN = 28;


	/** 
	 * constructor 
	 *
	 */
	public TWGPublishEventType(String family, String[] qualifiers, int version, Locale locale,
			String[] replacementQualifiers) throws TWGPublishException {
		super(family, qualifiers, version, locale);
		// Lengths are only compared when both arrays are given. A null replacement array leaves
		// replacementQualifiers unset.
		if (qualifiers != null && replacementQualifiers != null
				&& qualifiers.length != replacementQualifiers.length) {
			throw new TWGPublishException(
					"Size of replacement qualifers array must equal size of original array");
		}
		setReplacementQualifiers(replacementQualifiers);
	}

	/**
	 * Constructor
	 */
	public TWGPublishEventType(String family, String[] qualifiers, short version, Locale locale,
			String[] replacementQualifiers) throws TWGPublishException {
		this(family, qualifiers, (int) version, locale, replacementQualifiers);
	}

	public TWGPublishEventType(String family, String[] qualifiers, Locale locale,
			String[] replacementQualifiers) throws TWGPublishException {

		super(family, qualifiers, 1, locale);

		if (qualifiers != null && replacementQualifiers != null
				&& qualifiers.length != replacementQualifiers.length) {
			throw new TWGPublishException(
					"Size of replacementQualifers array must equal size of qualifiers array");
		}
		setReplacementQualifiers(replacementQualifiers);
	}

	/**
	 * Constructor with keywords, a resource bundle name and a keyword mask.
	 * 
	 * @param bundleName - the resource bundle name
	 * @param mask the keyword mask; it is stored bitwise inverted.
	 */
	public TWGPublishEventType(String family, String[] qualifiers, int version, String[] keywords,
			String bundleName, int mask) throws TWGPublishException {

		// Passes a null locale. The bundle name is stored even without keywords, and in that case
		// the mask stays 0.
		super(family, qualifiers, version, null);
		setBundleName(bundleName);
		// store the keywords and the inverted mask
		if (qualifiers != null && keywords != null) {
			if (qualifiers.length != keywords.length) {
				throw new TWGPublishException(
						"Size of keywords array must equal size of qualifiers array");
			}
			setReplacementQualifiers(keywords);
			// Stored inverted: ALL_KEYWORDS (0) is kept as -1, and KEYWORD_0_ISA_LITERAL |
			// KEYWORD_2_ISA_LITERAL (0x05) as 0xFFFFFFFA.
			setMask(~mask);
		}
	}

	/**
	 * copy constructor
	 */
	public TWGPublishEventType(TWGPublishEventType pet) {
		super(pet);
		// Reprocessing the already converted entries changes nothing and gives this object its own
		// array. The component, condition-type and description fields are not copied.
		setReplacementQualifiers(pet.getReplacementQualifiers());
		setBundleName(pet.getBundleName());
		setMask(pet.getMask());
	}

	public TWGPublishEventType(IEventType ipet) throws TWGPublishException {
		
		// Takes only the family and qualifiers, with version 1 and the default locale. Keywords,
		// bundle name and mask stay unset.
		super(ipet.getFamily(),
				ipet.getQualifiers(), 1, java.util.Locale.getDefault());
	}

	/**
	 * Clone this object
	 */
	public Object clone() {
		TWGPublishEventType clonedtype = (TWGPublishEventType)super.clone();
		if (getReplacementQualifiers() != null) {
			// A separate array means element changes through one object's keywords do not reach
			// the other.
			clonedtype.replacementQualifiers = getReplacementQualifiers().clone();
		}
		if (getBundleName()!=null) {
			clonedtype.setBundleName(getBundleName());
		}
		clonedtype.setMask(getMask());
		return clonedtype;
	}

	/**
	 * Counts set bits over all 32 bits; for 0x05 it returns 2. The shift binds tighter than &, so
	 * each step tests bit i.
	 */
	private int bitCount(int val) {
		int count=0;
		for (int i=0; i<Integer.SIZE; i++)
		{
			int b = val >>> i & 0x1;
			if (b> 0) count+=1;
		}
		return count;
	}
	/**
	 * Builds the bitwise inverse one bit at a time, giving the same value as ~val; 0x05 gives
	 * 0xFFFFFFFA.
	 */
	private static int onesComplement(int val)
	{
		int oc=0;
		for (int i=Integer.SIZE-1; i>=0; i--)
		{
			int b = val >>> i & 0x1;
			oc = oc << 1;
			if (!(b==0x1))
				oc++;
		}
		return oc;
	}
	
	/**
	 * Converts keyword definitions to replacement qualifiers, replacing dots with
	 * underscores; empty entries fall back to the type qualifier.
	 */
	private void setReplacementQualifiers(String[] replacementQualifiers) {
		// A null array leaves the field as it was. An empty or null entry is replaced by
		// typeQualifiers[i], so a type qualifier must exist at that index. Dots become
		// underscores: "a.b" is stored as "a_b".
		if (replacementQualifiers != null) {
			this.replacementQualifiers = new String[replacementQualifiers.length];
			for (int i=0; i<replacementQualifiers.length; i++) {
				String replacement = replacementQualifiers[i];
				if (replacement!=null && replacement.length()!=0) {
					replacement = replacement.replace(".", "_");
					this.replacementQualifiers[i] = new String(replacement);
				}
				else { // no keyword - use typequalifier
					this.replacementQualifiers[i] = new String(typeQualifiers[i]);
				}
			}
		}
	}

	/**
	 * indexed get
	 * 
	 * @throws ArrayIndexOutOfBoundsException
	 */
	public String getReplacementQualifier(int index) throws ArrayIndexOutOfBoundsException {
		// Returns null when there is no array. A negative index fails on the array access itself.
		if (replacementQualifiers != null) {
			if (index < replacementQualifiers.length) {
				return replacementQualifiers[index];
			}
			throw new ArrayIndexOutOfBoundsException();
		}
		return null;
	}

	/**
	 * return number of replacement qualifiers
	 */
	public int getNumReplacementQualifiers() {
		if (replacementQualifiers != null) {
			return replacementQualifiers.length;
		}
		return 0;
	}
	
	public String[] getKeywords() {
		// Returns the same live array as getReplacementQualifiers.
		return replacementQualifiers;
	}

	/**
	 * get the whole array of replacement qualifiers
	 */
	public String[] getReplacementQualifiers() {
		return replacementQualifiers;
	}
	
	public int getMask() {
		return this.mask;
	}
	
	private void setMask(int m) {
		this.mask = m;
	}

	public ResourceBundle getResourceBundle(Locale locale) {
		// Unlike the no-argument form, this does not guard a null name or a missing bundle;
		// ResourceBundle.getBundle throws in both cases.
		return ResourceBundle.getBundle(bundleName, locale);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.IEventType#getResourceBundle()
	 */
	public ResourceBundle getResourceBundle()
	{
		if (bundleName != null)
		{
			try
			{
				return ResourceBundle.getBundle(bundleName);
			}
			catch (MissingResourceException mre)
			{
				return null;
			}
		}
		return null;
	}
	
	public String getBundleName() {
		return bundleName;
	}
	
	private void setBundleName(String bname) {
		this.bundleName = bname;
	}
	
	/**
	 * routine to transform this publish event type into binary format
	 */
	public IntelByteBuffer toIntelByteBuffer() {
		int overallLen = sizeOf();
		IntelByteBuffer buf = new IntelByteBuffer(overallLen);

		this.writeIntelByteBuffer(buf);

		return buf;
	}

	/**
	 * write the publish event type into a buffer
	 */
	public int writeIntelByteBuffer(IntelByteBuffer buf) {
		int newOff = this.writeIntelByteBuffer(buf, buf.GetOffset());
		buf.SetOffset(newOff);
		return newOff;
	}

	/**
	 * write the publish event type into a buffer at specific offset
	 */
	public int writeIntelByteBuffer(IntelByteBuffer buf, int off) {
		
		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();
		// adjOff, returned by the superclass write, is where this part begins. The offsets written
		// below count from there.
		int adjOff = super.writeIntelByteBuffer(buf, off);
		
		// temporarily set start to that of the new buffer
		buf.SetStart(savedStart + adjOff);
		buf.SetOffset(0);

		// Compute lengths
		int overallLen = this.sizeOfTWGPublishEventType();
		// The first qualifier string goes right after the header. Each string follows the previous
		// one, and the bundle name follows the last qualifier.
		int appendOff = sizeOfHdr();

		// write header
		buf.WriteLONG(overallLen);
		buf.WriteLONG(appendOff);

		// version 01 data -----
		// write replacement qualifiers count
		int numQualifiers = this.getNumReplacementQualifiers();
		buf.WriteLONG(numQualifiers);

		if (replacementQualifiers != null) {
			// Write the offset to replacement qualifiers.
			buf.WriteLONG(appendOff);
			try {
				for (int i = 0; i < numQualifiers; i++) {
					appendOff = buf.WriteCompUnicode(this.getReplacementQualifier(i), appendOff);
				}
			} catch (ArrayIndexOutOfBoundsException e) {
				// This should never occur.
				TWGRas.debug(128L, "Never should occur condition detected", e);
			}
		} else {
			// With no array, both the count and the offset are 0.
			buf.WriteLONG(0);
		}

		// version 02 data -----
		// write bundle name offset and bundle name
		if (getBundleName() != null) {
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteCompUnicode(getBundleName(), appendOff);
		} else {
			// An offset of 0 tells the reader there is no bundle name.
			buf.WriteLONG(0);
		}
		// write mask
		buf.WriteLONG(getMask());

		// set back to original start
		buf.SetStart(savedStart);
		buf.SetOffset(savedOffset);
		
		return off + this.sizeOf();
	}

	/**
	 * constructor from buffer
	 */
	public TWGPublishEventType(IntelByteBuffer buf) {
		super(buf);

		int newOff = this.readTWGPublishEventType(buf, buf.GetOffset());
		buf.SetOffset(newOff);
	}

	/**
	 * constructor from buffer at specific offset
	 */
	public TWGPublishEventType(IntelByteBuffer buf, int off) {
		super(buf, off);

		// The first field at off is taken as the length of the superclass part, so this part
		// starts at off plus that length.
		int sizeOfSuper = IntelByteBuffer.ReadLONG(buf.GetBuffer(), off);
		int newOff = off + sizeOfSuper;
		newOff = this.readTWGPublishEventType(buf, newOff);
	}

	/**
	 * read publish event type from buffer at specific offset
	 */
	public int readTWGPublishEventType(IntelByteBuffer buf, int off) {
		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();

		// temporarily set start to that of the new buffer
		buf.SetStart(savedStart + off);
		buf.SetOffset(0);

		// read header
		int overallLen = buf.ReadLONG();
		int headerLen = buf.ReadLONG();

		// read version 01 data
		// replacement qualifiers
		int numQualifiers = buf.ReadLONG();
		int offReplacementQualifiers = buf.ReadLONG();

		// If version 2 then include bundle name and mask
		int offBundleName = 0;
		int mask = 0;
		// A version-01 header ends after the qualifier offset. The bundle name then stays unset
		// and the mask is 0.
		if (headerLen > VERSION_01_HEADER_LEN) {
				offBundleName = buf.ReadLONG();
				mask = buf.ReadLONG();
		}

		// read array - only do the version 01 fields
		if (numQualifiers > 0) {
			// A count of zero keeps whatever replacementQualifiers held before. Strings are stored
			// as read, since they were already converted before writing.
			replacementQualifiers = new String[numQualifiers];
			// read each element
			for (int i = 0; i < numQualifiers; i++) {
				replacementQualifiers[i] = buf.ReadCompUnicode(offReplacementQualifiers);
				// The next string starts right after the current one.
				offReplacementQualifiers += IntelByteBuffer
						.GetCompUnicodeLength(replacementQualifiers[i]);
			}
		}

		//read version 02 data
		if (offBundleName > 0) {
			setBundleName(buf.ReadCompUnicode(offBundleName));
		}
		setMask(mask);

		// set original start
		buf.SetStart(savedStart);
		buf.SetOffset(savedOffset);

		return off + overallLen;
	}

	/**
	 * size of header
	 */
	public static int sizeOfHdr() {
		// Must equal the six header fields written. Because it exceeds VERSION_01_HEADER_LEN,
		// readers also take the bundle offset and mask.
		return 24;
	}

	/**
	 * return length of byte stream
	 */
	public int sizeOfTWGPublishEventType() {
		int size = 0;

		// Header, every qualifier string and the bundle name; the mask lives in the header. Must
		// match the bytes written.
		size += sizeOfHdr();

		// version 01 data
		for (int i = 0; i < this.getNumReplacementQualifiers(); i++) {
			size += IntelByteBuffer.GetCompUnicodeLength(this.getReplacementQualifier(i));
		}

		if (bundleName != null) {
			size += IntelByteBuffer.GetCompUnicodeLength(bundleName);
		}
		return size;
	}

	/**
	 * return length of byte stream
	 */
	public int sizeOf() {
		int cnt = super.sizeOf();
		cnt += this.sizeOfTWGPublishEventType();
		return cnt;
	}

	public int getTypeId()
	{
		return TYPE_ID;
	}
	
	
	public static void main(String[] argv)
	{
		String[] quals = new String[3];
		quals[0] = "q1";
		quals[1] = "q2";
		quals[2] = "q3";
		String[] keys = new String[3];
		keys[0] = "k1";
		keys[1] = "k2";
		keys[2] = "k3";
		TWGPublishEventType pet=null;
		
		try {
			// Builds a sample with three keywords and mask 0, which is stored as -1. The object is
			// not used afterwards.
			pet = new TWGPublishEventType("family",quals,1,keys,"bundle",0);			
		}
		catch (TWGPublishException pe)
		{
			//ignore
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.IEventType#getDetails()
	 */
	public IEventTypeDetail getDetails() {
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.IEventType#getSeverities()
	 */
	public int[] getSeverities() {
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.IEventType#getComponentType()
	 */
	public String getComponentType() {
		return componentType;
	}

	public boolean correlateInstance() {
		return false;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.IEventType#getComponentInstance()
	 */
	public String getComponentInstance() {
		return componentInstance;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.IEventType#getComponentCategory()
	 */
	public String[] getComponentCategory() {
		return componentCategory;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.IEventType#getComponentCategory(java.util.Locale)
	 */
	public String[] getComponentCategory(Locale locale) {
		String[] localizedcompcats = new String[1];
		
		String family = TWGPublishManager.getLocalizedFamily(locale,
			getTypeFamily());

		// If there is no type qualifier (i.e. typeName) then use the family.
		String[] typequals = getTypeQualifiers();
		// If qualifiers exist but localization returns null, the result is a one-element array
		// holding null.
		if (typequals != null)
		{
			String[] quals = TWGPublishManager.getLocalizedTypeQualifiers(locale,
				getTypeFamily(), getTypeQualifiers());

			if (quals != null)
			{
				// Skip the last qualifier since it is the type
				localizedcompcats = new String[quals.length - 1];
				for (int i = 0; i < quals.length - 1; i++)
					localizedcompcats[i] = quals[i];
			}
		}
		else
			if (family != null)
				localizedcompcats[0] = family;
			else
				localizedcompcats = null;
		
		return localizedcompcats;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.IEventType#getDescription(java.util.Locale)
	 */
	public String getDescription(Locale locale) {
		// The locale is ignored.
		return description;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.IEventType#getConditionTypes()
	 */
	public List<IEventConditionType> getConditionTypes() {
		return conditionTypes;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.IEventType#getComponentType(java.util.Locale)
	 */
	public String getComponentType(Locale locale) {
		String localizedcomptype = null;
		String[] typequals = getTypeQualifiers();
		if (typequals != null)
		{
			String[] quals = TWGPublishManager.getLocalizedTypeQualifiers(locale,
				getTypeFamily(), getTypeQualifiers());

			if (quals != null)
			{
				// The last localized qualifier is the component type. Returns null when there are
				// no qualifiers or localization yields none.
				localizedcomptype = quals[quals.length - 1];// get last qualifier
			}
		}

		return localizedcomptype;
	}

	/**
	 * @see com.ibm.usmi.services.events.IEventType#getComponentInstance(java.util.Locale)
	 */
	public String getComponentInstance(Locale locale) {
		return componentInstance;
	}

	public void setComponentCategory(String[] componentCategory) {
		this.componentCategory = componentCategory;
	}

	public void setComponentInstance(String componentInstance) {
		this.componentInstance = componentInstance;
	}

	public void setComponentType(String componentType) {
		this.componentType = componentType;
	}

	public void setConditionTypes(List<IEventConditionType> conditionTypes) {
		this.conditionTypes = conditionTypes;
	}

	
}
