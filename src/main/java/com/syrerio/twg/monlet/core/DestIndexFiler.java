package com.syrerio.twg.monlet.core;

import com.syrerio.twg.libs.CompUnicodeString;
import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * DestIndexFiler maintains a file repository for destination addresses
 * indexed by server unit id.
 */
public class DestIndexFiler
extends Filer {

  public static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of Acme Systems\n\n" +
      "(C) Copyright Acme Systems 1999, 2010 All Rights Reserved.\n\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with\n" +
      "Acme Systems.\n\n\n";

   // Index of destination addresses by server id
  private AnyKeyTable iDestinations = new AnyKeyTable();

  public DestIndexFiler() {}

  public DestIndexFiler(String aFileName) {
    super(aFileName);
  }

  //
  // Restore elements and build iDestinations index
  // 
  protected void restore(Object aDp) {
    this.iDestinations.put(((DestPack)aDp).getId(),
                            ((DestPack)aDp).getDest());
  }

  //
  // Store a new destination and index
  //
  public synchronized void put(Long aServerId, String aDestAdr) {
    // A null address is ignored. An address equal to the stored one is not rewritten. The index
    // changes only when the filer reports the put succeeded, which keeps the index and the file in
    // step.
    String aStoredDest = this.get(aServerId); // if exists
    if(aDestAdr == null) return;
    if (( aStoredDest != null &&
                ! aStoredDest.equals(aDestAdr) ) || aStoredDest == null) {
      if (super.put(new DestPack(aServerId, aDestAdr)) )
        this.iDestinations.put(aServerId, aDestAdr);
    }
  }

  //
  // Return destination index of a server tree if exist
  //
  public String get(Long aServerId) {return (String)this.iDestinations.get(aServerId);}

  // find suid for specified destination address
  public Long getSuid(String aDestAdr) {
    // Reverse lookup of the server id by its address value.
    return (Long)iDestinations.find(aDestAdr);
  }

  //
  // Remove a destination and index
  //
  public synchronized boolean remove(Long aServerId) {
    String aDestAdr = (String)this.iDestinations.get(aServerId);
    if (aDestAdr == null) return false;
    // Rebuilt with the stored address, because DestPack equality compares both the id and the
    // address.
    DestPack aTp = new DestPack(aServerId, aDestAdr);
    boolean result = super.remove(aTp);
    if (result) this.iDestinations.remove(aServerId);
    return result;
  }

  //
  // DestPack (destination package) save destinations in a processable shape
  //
  private class DestPack  {
    Long iServerId;
    String iDestAdr;

    public DestPack(Long aServerId, String aDestAdr) {
      this.iServerId = aServerId;
      this.iDestAdr = aDestAdr; }

    public Long getId() {return this.iServerId;}
    public String getDest() {return this.iDestAdr;}

    public boolean equals (Object that) {
      if (that instanceof DestPack) {
        DestPack aDif = (DestPack)that;
        return ((aDif.getId().equals(getId())) &&
                            (aDif.getDest().equals(getDest())));
      }
      return false;
    }

    public String toString() {
      return GpUtil.forToString(this, "Server unit ID: "+ iServerId + " Destination address: " + iDestAdr);
    }   
  }

  //
  // Save destination in IntelByteBuffer
  //
  protected byte[] serialize(Object anElement) {
    DestPack aDp = (DestPack)anElement;          
    Long aServerId = aDp.getId();
    String aDestAdr = aDp.getDest();
    // Sized exactly: 8 bytes for the id plus the encoded address.
    IntelByteBuffer anIbb =
                  new IntelByteBuffer(8+// Long ServerId
                                        CompUnicodeString.GetEncodedLength(aDestAdr));
    anIbb.WriteLong64(aServerId.longValue());
    anIbb.WriteCompUnicode(aDestAdr);
    return anIbb.GetBuffer();
  }

  //
  // Restore destination from IntelByteBuffer
  //   
  protected Object restore(byte[] aBytes) {
    IntelByteBuffer anIbb = new IntelByteBuffer(aBytes);
    Long aServerId = new Long(anIbb.ReadLong64());
    String aDestAdr = anIbb.ReadCompUnicode();
    // Reading an element also fills the index.
    this.iDestinations.put(aServerId, aDestAdr);
    return new DestPack(aServerId, aDestAdr);
  }
  
  public synchronized void restore() {
    // Cleared first so that entries no longer in the file do not survive the reload.
    this.iDestinations.clear();
    super.restore();
  }
}
