package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;

/**
 * Class TWGPublish handles a publish object
 */

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class TWGPublish implements Cloneable{
  String typeFamily;
  String[] typeQualifiers;
  int version;
  Locale locale=null;

  /**
   * The current publish version
   */
  public static final int VERSION_ONE = 1;

  /**
   * The type id for this class.
   */
  private static final int TYPE_ID = 0;

  /**
   * Creates a new TWGPublish object.
   *
   * @param family The type family that this object covers
   * @param qualifiers The type qualifiers that this object covers
   * @param version The version of the type
   * @param locale Any corresponding type information should be returned in
   *               this locale
   */
  public TWGPublish(String family, String[] qualifiers, int version, Locale locale) {
    setTypeFamily(family);
    setTypeQualifiers(qualifiers);
    setVersion(version);
    setLocale(locale);
  }

  /**
   * Creates a new TWGPublish object.
   *
   * @param family The type family that this object covers
   * @param qualifiers The type qualifiers that this object covers
   * @param locale Any corresponding type information should be returned in
   *               this locale
   */
  public TWGPublish(String family, String[] qualifiers, Locale locale) {
    setTypeFamily(family);
    setTypeQualifiers(qualifiers);
    setVersion(VERSION_ONE);
    setLocale(locale);
  }

  /**
   * Creates a new TWGPublish object from an existing publish
   *
   * @param pub The existing publish from which we create this publish
   */
  public TWGPublish(TWGPublish pub) {
    // Passing the values through the setters gives this object its own family string and qualifier
    // array. Dot replacement has no effect on qualifiers that were already converted.
    setTypeFamily(pub.getTypeFamily());
    setTypeQualifiers(pub.getTypeQualifiers());
    setVersion(pub.getVersion());
    setLocale(pub.getLocale());
  }

  /**
   * Clones a publish object.
   * 
   * @return Cloned publish object
   */
  @Override
  public Object clone() {
    TWGPublish publish;
    try {
      // super.clone shares the qualifier array, so the setters below replace it with a fresh copy.
      // Because the class is Cloneable, the null return is not reached.
      publish = (TWGPublish) super.clone();
    } catch (CloneNotSupportedException e) {
      return null;
    }
    publish.setTypeFamily(getTypeFamily());
    publish.setTypeQualifiers(getTypeQualifiers());
    publish.setVersion(getVersion());
    publish.setLocale(getLocale());
    return publish;
  }

  /**
   * Retrieve the type
   * @return The object's type
   */
  public String getType(){
    // Example: family "Director" with qualifiers {"a_b", "c"} gives "Director.a_b.c".
    String type = new String(getTypeFamily());
    for( int i=0; i< getNumTypeQualifiers(); i++ )
      type += "." + getTypeQualifier(i);
    return type;
  }

  /**
   * A null family defaults to "Director".
   */
  private void setTypeFamily(String family){
    if (family != null)
      typeFamily = new String(family);
    else
      typeFamily = new String("Director");
  }

  /**
   * A null or empty array leaves the field unchanged. Dots become underscores, so the "."
   * separators in getType stay unambiguous: "a.b" is stored as "a_b". A null element throws
   * NullPointerException.
   */
  private void setTypeQualifiers(String [] qualifiers) {
    if (qualifiers != null) {
      int numQualifiers = qualifiers.length;
      if (numQualifiers > 0) {
        typeQualifiers = new String[numQualifiers];
        for( int i=0; i<numQualifiers; i++ )
          typeQualifiers[i] = qualifiers[i].replace('.', '_');
      }
    }
  }

  /**
   * Sets the locale.
   *
   * @param locale The new locale
   */
  public void setLocale(Locale locale){
    this.locale = locale;
  }

  /**
   * Retrieve the number of qualifiers that the type has.
   * 
   * @return int Number of qualifiers
   */
  public int getNumTypeQualifiers(){
    if( typeQualifiers != null )
      return typeQualifiers.length;
    else
      return 0;
  }

  /**
   * Get the entire String array of qualifiers.
   *
   * @return the String array of qualifiers
   */
  public String[] getTypeQualifiers(){
    // Returns the internal array itself, so changes made by the caller alter this publish.
    return typeQualifiers;
  }

  /**
   * Retrieve qualifier i
   * 
   * @param index Index in qualifier array
   * @return String Qualifier
   */
  private String getTypeQualifier( int index ) {
    // An index past the end gives null rather than throwing.
    if((typeQualifiers!=null) &&
        (index < typeQualifiers.length ) )
      return typeQualifiers[index];
    else
      return null;
  }

  /**
   * Retrieve the full "array" of family and type qualifiers.
   *
   * @return Full type array
   */
  public String[] getTypeArray(){
    // Example: family F with two qualifiers gives {F, q0, q1}, one longer than the qualifier
    // count.
    int numQualifiers = getNumTypeQualifiers();
    String[] quals = new String[numQualifiers+1];
    quals[0] = typeFamily;
    if (typeQualifiers != null)
      System.arraycopy(typeQualifiers,0,quals,1,numQualifiers);
    return quals;
  }

  /**
   * Sets the version of the topic.
   *
   * @param version The version of the topic
   */
  public void setVersion(int version){
    this.version = version;
  }

  /**
   * Retrieve the version
   * 
   * @return int Version
   */
  public int getVersion(){
    return version;
  }

  /**
   * Retrieve the locale
   * 
   * @return Locale Locale
   */
  public Locale getLocale(){
    return locale;
  }

  /**
   * Retrieve the family word of the type.
   * 
   * @return String Family
   */
  public String getTypeFamily(){
    return typeFamily;
  }

  /**
   * Converts this publish to an IntelByteBuffer.
   * 
   * @return IntelByteBuffer buffer
   */
  public IntelByteBuffer toIntelByteBuffer() {

    int overallLen = sizeOfTWGPublish();
    IntelByteBuffer buf = new IntelByteBuffer(overallLen);
    writeIntelByteBuffer(buf);
    return buf;
  }

  /**
   * Writes this entry into a given IntelByteBuffer at the 
   * buffer's current offset.
   * 
   * @param buf IntelByteBuffer in which this entry is persisted.
   * @return offset within the buffer following this entry
   */
  public int writeIntelByteBuffer(IntelByteBuffer buf) {
    int newOff = writeIntelByteBuffer(buf, buf.GetOffset());
    buf.SetOffset(newOff);
    return newOff;
  }
  

  /**
   * Writes this entry into a given IntelByteBuffer at a given offset.
   * 
   * @param buf IntelByteBuffer in which this entry is persisted.
   * @param off offset within buffer at which to write the entry
   * @return offset within the buffer following this entry
   */
  public int writeIntelByteBuffer(IntelByteBuffer buf, int off) {
    // Rebases on the publish's first byte so stored offsets count from its start. The buffer is
    // restored at the end.
    int savedStart = buf.GetStart();
    int savedOffset = buf.GetOffset();
    buf.SetStart(savedStart + off);
    buf.SetOffset(0);
    int overallLen = sizeOfTWGPublish();
    // Variable data starts right after the 28-byte header.
    int appendOff = sizeOfHdr();

    buf.WriteLONG(overallLen);
    buf.WriteLONG(appendOff);
    buf.WriteLONG(getVersion());

    if (typeFamily != null) {
      buf.WriteLONG(appendOff);
      appendOff = buf.WriteCompUnicode(getTypeFamily(), appendOff);
    }
    else
      buf.WriteLONG(0);

    // The count comes before the offset, and all qualifiers are written back to back from that
    // offset. The reader walks them by length.
    int numQualifiers = getNumTypeQualifiers();
    buf.WriteLONG(numQualifiers);
    if(typeQualifiers != null) {
      buf.WriteLONG(appendOff);
      for(int i=0; i<numQualifiers; ++i)
        appendOff = buf.WriteCompUnicode(getTypeQualifier(i), appendOff);
    }
    else
      buf.WriteLONG(0); 

    if (locale != null) {
      buf.WriteLONG(appendOff);
      // The locale is written as an ASCII string via TWGLocale.toString. readTWGPublish converts
      // it back with TWGLocale.toLocale.
      appendOff = buf.WriteASCIIZ(TWGLocale.toString(getLocale()), appendOff);
    }
    else
      buf.WriteLONG(0);

    buf.SetStart(savedStart);
    buf.SetOffset(savedOffset);
    // Returns off plus the computed size, so sizeOfTWGPublish must mirror this method.
    return off + overallLen;
  }


  /**
   * Readin the class in buffer form and convert to local class
   * 
   * @param buf The buffer that contains the data
   */
  public TWGPublish(IntelByteBuffer buf){
    int newOff = readTWGPublish(buf, buf.GetOffset());
    buf.SetOffset(newOff);
  }

  /**
   * Constructor for TWGPublish object which derives its data
   * from a supplied IntelByteBuffer object.
   *
   * @param buf byte array
   * @param off offset
   */
  public TWGPublish(IntelByteBuffer buf, int off) {
    readTWGPublish(buf, off);
  }

  /**
   * Reads the publish from a given IntelByteBuffer at a
   * given offset.
   *
   * @param buf IntelByteBuffer object from which to read the publish
   * @param off offset value within the range (0) to (size of buffer-1)
   * @return the offset plus the length of this object within the IntelByteBuffer
   */
  public int readTWGPublish(IntelByteBuffer buf, int off) {
    int savedStart = buf.GetStart();
    int savedOffset = buf.GetOffset();
    buf.SetStart(savedStart + off);
    buf.SetOffset(0);
    int overallLen = buf.ReadLONG();
    buf.ReadLONG(); // header Len
    version = buf.ReadLONG();

    int offTypeFamily = buf.ReadLONG();
    int numTypeQualifiers = buf.ReadLONG();
    int offTypeQualifiers = buf.ReadLONG();
    int offLocale = buf.ReadLONG();


    // Offset 0 means absent. typeFamily is then left as it was: there is no "Director" default and
    // no dot replacement when reading.
    if (offTypeFamily > 0)
      typeFamily = buf.ReadCompUnicode(offTypeFamily);
    if (numTypeQualifiers > 0) {
      typeQualifiers = new String[numTypeQualifiers];
      // Each qualifier starts where the previous one ends, which relies on the writer packing them
      // with no gaps.
      for (int i = 0; i < numTypeQualifiers; ++i) {
        typeQualifiers[i] = buf.ReadCompUnicode(offTypeQualifiers);
        offTypeQualifiers += IntelByteBuffer.GetCompUnicodeLength(
            typeQualifiers[i]);
      }
    }
    // A missing locale clears any locale held before.
    if (offLocale > 0) {
      String locale = new String(buf.ReadASCIIZ(offLocale));
      this.locale = TWGLocale.toLocale(locale);
    } else
      this.locale = null;

    buf.SetStart(savedStart);
    buf.SetOffset(savedOffset);
    return off + overallLen;
  }


  public static int sizeOfHdr() {
    // Seven 4-byte fields: overall length, header length, version, family offset, qualifier count,
    // qualifier offset and locale offset (7 × 4 = 28).
    return 28;
  }

  /**
   * Calculate the correct size of the buffer.
   * 
   * @return size of buffer
   */
  public int sizeOfTWGPublish() {
    // Must count the same parts, in the same encodings, that writeIntelByteBuffer appends.
    int size = 0;
    size += sizeOfHdr();
    if (typeFamily != null)
      size += IntelByteBuffer.GetCompUnicodeLength(typeFamily);
    for (int i = 0; i < getNumTypeQualifiers(); ++i)
      size += IntelByteBuffer.GetCompUnicodeLength(getTypeQualifier(i));
    if (locale != null)
      size += IntelByteBuffer.GetASCIIZLength(TWGLocale.toString(locale));

    return size;
  }

  /**
   * Calculate the correct size of the buffer.
   * 
   * @return size of buffer
   */
  public int sizeOf()  {
    int cnt = sizeOfTWGPublish();
    return(cnt);
  }


  /**
   * Print out contents of the publish
   */
  public void print() {
    TWGRas.debug(128L, "\t\tType          = " + getType());
    TWGRas.debug(128L, "\t\tLocale        = " +
                 TWGLocale.toString(getLocale()));
    TWGRas.debug(128L, "\t\tVersion       = " + getVersion());
  }

  /**
   * Returns the ID for this class.
   *
   * @return the ID for this class
   */
  public int getTypeId() {
    return TYPE_ID;
  }

}
