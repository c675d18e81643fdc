package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeImplFactory;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

/**
 * Uniquely identifies the managed object.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Corp.\n\n\n")
public class TWGManagedObjectFingerprint implements Serializable {
   /**
    * Changing this value makes fingerprints serialized under the old value fail to deserialize
    * with InvalidClassException.
    */
   private static final long serialVersionUID = -8095522249633658372L;

   private String		moClassname = null;
   private byte []	instanceId = null;

   /**
    * Written into every record header; the reader skips this field, so its value is never checked
    * on read.
    */
   private static final short FINGERPRINT_VERSION_ONE = 1;
   /**
    * Byte positions of the header fields, counted from the start of a record. They must match the
    * write order in writeIntelByteBuffer and the sizes in sizeOfHdr: 4+4+2+4+4+4+4 gives a 26-byte
    * header.
    */
   private static final int off_OVERALLLEN = 0;
   private static final int off_HDRLEN = 4;
   private static final int off_VERSION = 8;
   private static final int off_OFFCLASSNAME = 10;
   private static final int off_OFFMOCLASSNAME = 14;
   private static final int off_OFFINSTANCEID = 18;
   private static final int off_LENINSTANCEID = 22;

   /**
	  * Restore new instance from the specified byte buffer.
	  *
	  * @param buffer Tivoli Enterprise byte buffer from which to read an instance of this class
	  * @param offset offset in byte buffer at which to begin readTWGManageObjectFingerprint()
	  *
	  * @see com.syrerio.twg.engine.TWGManagedObjectFingerprint#readTWGManagedObjectFingerprint(com.syrerio.twg.libs.IntelByteBuffer,int)
	  */
   static public TWGManagedObjectFingerprint restore(IntelByteBuffer buffer,
													int offset) {
	  return restore(buffer, offset, null);
   }

   /**
	  * Restore new instance from the specified byte buffer.
	  *
	  * @param buffer Tivoli Enterprise byte buffer from which to read an instance of this class
	  * @param offset offset in byte buffer at which to begin readTWGManageObjectFingerprint()
	  * @param classLoader class loader to use to restore the specific class
	  *
	  * @see com.syrerio.twg.engine.TWGManagedObjectFingerprint#readTWGManagedObjectFingerprint( com.syrerio.twg.libs.IntelByteBuffer,int)
	  */
   @SuppressWarnings("unchecked")
static public TWGManagedObjectFingerprint restore(IntelByteBuffer buffer,
													 int offset,
													 ClassLoader classLoader) {
	  TWGManagedObjectFingerprint fingerprint = null;

	  try {
		 // get name of the classname we should instantiate
		 int offClassname = buffer.ReadLONG(offset+off_OFFCLASSNAME);
		 // The stored class-name offset is relative to the record start, so it is added to offset.
		 String className = buffer.ReadCompUnicode(offset + offClassname);

		 // use the custom classloader if provided to create/load the class
		 Class classObject = null;
		 if(classLoader != null) {
			// With initialize false the class is only loaded; its static initialisation waits
			// until the constructor is invoked.
			classObject = Class.forName(className, false, classLoader);
		 } else {
			classObject = Class.forName(className, false, TWGManagedObjectFingerprint.class.getClassLoader());
		 }

		 // Only fingerprint classes may be instantiated from the buffer
		 Constructor constructor = null;
		 // Without this check, a class name read from the buffer could instantiate a type that is
		 // not a fingerprint.
		 if(TWGManagedObjectFingerprint.class.isAssignableFrom(classObject)) {
			// Find the constructor that takes (IntelByteBuffer,int)
			Class[] parameterTypes = {buffer.getClass(),int.class};
			// getConstructor finds only public constructors and matches the buffer's runtime class
			// exactly. The protected (IntelByteBuffer,int) constructor of this class is not found
			// by it, so a subclass needs a public constructor with that exact signature, or it
			// falls back.
			constructor = classObject.getConstructor(parameterTypes);
		 }

		 // Invoke this constructor
		 if(constructor != null) {
			Object parameters[] = {buffer, new Integer(offset)};
			fingerprint = (TWGManagedObjectFingerprint)constructor.newInstance(parameters);
		 }
	  } catch(ClassNotFoundException cnfx) {
	  } catch(InstantiationException instx) {
	  } catch(IllegalAccessException iax) {
	  } catch(IllegalArgumentException iax) {
	  } catch(InvocationTargetException itx) {
	  } catch(NoSuchMethodException nsmx) {
	  } catch(SecurityException sx) {
	  }

	  // Any reflection failure, an unknown class or a non-fingerprint class leaves fingerprint
	  // null. The record is then read as a plain fingerprint, with only the base fields.
	  if(null == fingerprint) {
		 // if the custom class could not be instantiated then fall back
		 // to the default TWGManagedObjectFingerprint
		 fingerprint = new TWGManagedObjectFingerprint(buffer, offset);
	  }

	  return fingerprint;
   }

   /**
	  * Default constructor.
	  */
   public TWGManagedObjectFingerprint() {
   }

   /**
	  * Main constructor for managed object fingerprint.
	  *
	  * @param mocn - managed object classname.
	  * @param id - instance ID of the managed object.
	  */
   public TWGManagedObjectFingerprint(String mocn, byte [] id) {
	  // Going through the setter copies the ID array rather than sharing the caller's.
	  setManagedObjectClassname(mocn);
	  setInstanceId(id);
   }

   /**
	  * Copy constructor for the managed object fingerprint.
	  *
	  * @param fingerprint this object will be replicated in order to create a new object
	  */
   public TWGManagedObjectFingerprint(TWGManagedObjectFingerprint fingerprint) {
	  setManagedObjectClassname(fingerprint.getManagedObjectClassname());
	  // The getter returns the internal array, but setInstanceId copies it, so the two
	  // fingerprints do not share one array.
	  setInstanceId(fingerprint.getInstanceId());
   }

   /**
	  * Create a hash code for this fingerprint.
	  * 
	  * @return int hash code for this fingerprint
	  * 
	  * @see java.lang.Object#hashCode()
	  */
   @Override
public int hashCode() {
	  final int prime = 31;
	  int result = 1;
	  // Content-based hash of the ID array, matching Arrays.equals in equals; a null ID hashes to
	  // 0.
	  result = prime * result + Arrays.hashCode(instanceId);
	  result = prime * result + ((moClassname == null) ? 0 : moClassname.hashCode());
	  return result;
   }

   /**
	  * Compare this TWGManagedObjectFingerprint with another to see if they represent
	  * the same managed object.
	  * 
	  * @param obj the object instance with which this instance will be compared
	  * 
	  * @return true if the object instance passed represent the same managed object
	  * 
	  * @see java.lang.Object#equals(java.lang.Object)
	  */
   @Override
public boolean equals(Object obj) {
	  if (this == obj)
		 return true;
	  if (obj == null)
		 return false;
	  // Exact class match: a subclass instance never equals a base instance with the same fields.
	  if (getClass() != obj.getClass())
		 return false;
	  TWGManagedObjectFingerprint other = (TWGManagedObjectFingerprint) obj;
	  if (!Arrays.equals(instanceId, other.instanceId))
		 return false;
	  if (moClassname == null) {
		 if (other.moClassname != null)
			return false;
	  } else if (!moClassname.equals(other.moClassname))
		 return false;
	  return true;
   }

   /**
	  * @return classname of managed object.
	  */
   public String getManagedObjectClassname() {
	  return moClassname;
   }

   /**
	  * Modifies the classname portion of the fingerprint.
	  * 
	  * @param mocn - the new classname.
	  */
   public void setManagedObjectClassname(String mocn) {
	  moClassname = mocn;
   }

   /**
	  * @return instance ID of the managed object.
	  */
   public byte [] getInstanceId() {
	  // Returns the internal array, not a copy. Changing its contents changes equals and hashCode,
	  // so a fingerprint held as a map key must not be altered this way.
	  return instanceId;
   }

   /**
	  * Modify the InstanceId portion of the fingerprint. Does an array copy
	  *
	  * @param id the instanceId
	  */
   public void setInstanceId(byte [] id) {
	  // A null id clears the instance ID.
	  setInstanceId(id, 0, (id == null) ? 0 : id.length);
   }

   /**
	  * Modify the InstanceId portion of the fingerprint. Does an array copy
	  *
	  * @param id the instanceId
	  */
   public void setInstanceId(byte [] id, int off, int len) {
	  // off and len must be non-negative: a negative len throws from the allocation, and a
	  // negative off throws from arraycopy. If off+len runs past the end of id, the instance ID
	  // becomes null instead of being truncated. For an 8-byte id, off 4 and len 4 copy bytes 4 to
	  // 7, while off 4 and len 5 give null.
	  if(null != id) {
		 instanceId = new byte[len];
		 if(id.length >= (off+len)) {
			System.arraycopy(id, off, instanceId, 0, len);
		 } else {
			instanceId = null;
		 }
	  } else {
		 instanceId = null;
	  }
   }

   /**
	  * Get the ITB for this object.
	  *
	  * @return IntelByteBuffer instance of this class converted into a byte buffer
	  */
   public IntelByteBuffer toIntelByteBuffer() {
	  // The buffer is sized by the same calculation the writer uses.
	  int overallLen = sizeOfTWGManagedObjectFingerprint();
	  IntelByteBuffer buf = new IntelByteBuffer(overallLen);
	  writeIntelByteBuffer(buf);
	  return buf;
   }

   /**
	  * Write this object into the specified ITB
	  *
	  * @param buf the IntelByteBuffer instance in which to write this class.
	  * The offset used by the assigned IBS will be used and AUTOMATICALLY updated.
	  *
	  * @return int the new offset set in the ITB
	  */
   public int writeIntelByteBuffer(IntelByteBuffer buf) {
	  int newOff = buf.GetOffset() + writeIntelByteBuffer(buf, buf.GetOffset());
	  buf.SetOffset(newOff);
	  return newOff;
   }

   /**
	  * Produce a byte array representing the class.
	  * 
	  * @return byte array suitable for persistency
	  */
   public byte [] toByteArray() {
	  // The array length and the bytes written both come from sizeOfTWGManagedObjectFingerprint,
	  // so the array is filled exactly.
	  byte[] bytes = new byte[this.sizeOf()];
	  writeByteArray(bytes, 0);
	  return bytes;
   }

   /**
	  * Write this class into the supplied byte array.
	  * 
	  * @param array byte array into which to write this class.
	  * @param off offset in the byte array to begin writing the class.
	  * 
	  * @return overall length in bytes of the written class
	  */
   public int writeByteArray(byte [] array, int off) {
	  int overallLen = sizeOfTWGManagedObjectFingerprint();
	  int appendOff  = off + sizeOfHdr();

	  IntelByteBuffer.WriteLONG(array, overallLen, off+off_OVERALLLEN);
	  IntelByteBuffer.WriteLONG(array, appendOff - off, off+off_HDRLEN);
	  IntelByteBuffer.WriteSHORT(array, FINGERPRINT_VERSION_ONE, off+off_VERSION);

	  // write classname of this class
	  IntelByteBuffer.WriteLONG(array, appendOff - off, off+off_OFFCLASSNAME);
	  // The runtime class name is stored so restore can recreate the same subclass.
	  appendOff = IntelByteBuffer.WriteCompUnicode(array, getClass().getName(), appendOff);

	  // write the classname of the managed object
	  if(null != moClassname) {
		 IntelByteBuffer.WriteLONG(array, appendOff - off, off+off_OFFMOCLASSNAME);
		 appendOff = IntelByteBuffer.WriteCompUnicode(array, moClassname, appendOff);
	  } else {
		 // Offset 0 marks an absent field. Variable data always starts after the header, so 0
		 // never points at real data.
		 IntelByteBuffer.WriteLONG(array, 0, off+off_OFFMOCLASSNAME);
	  }

	  // write the instance ID
	  if(null != instanceId) {
		 IntelByteBuffer.WriteLONG(array, appendOff - off, off+off_OFFINSTANCEID);
		 IntelByteBuffer.WriteLONG(array, instanceId.length, off+off_LENINSTANCEID);
		 // One byte per element, matching the 1*length term in the size calculation.
		 appendOff = IntelByteBuffer.WriteCHARArray(array, instanceId, appendOff);
	  } else {
		 // otherwise mark it as blank
		 IntelByteBuffer.WriteLONG(array, 0, off+off_OFFINSTANCEID);
		 IntelByteBuffer.WriteLONG(array, 0, off+off_LENINSTANCEID);
	  }

	  // Returns the record length, not the end position.
	  return overallLen;
   }

   /**
	  * Write this object into the specified ITB at the specified offset
	  *
	  * @param buf the IntelByteBuffer instance in which to write this class.
	  * @param off the offset to use in writing this instance.
	  * WARNING: The existing offset in the IBS is not used and is NOT updated.
	  *
	  * @return int the overall length of this instance in the ITB
	  */
   public int writeIntelByteBuffer(IntelByteBuffer buf, int off) {
	  // Moving start to savedStart+off makes every position below relative to the record start,
	  // which is how the reader and restore resolve offsets.
	  int savedStart  = buf.GetStart();
	  int savedOffset = buf.GetOffset();

	  buf.SetStart(savedStart + off);
	  buf.SetOffset(0);

	  int overallLen = sizeOfTWGManagedObjectFingerprint();
	  int appendOff  = sizeOfHdr();

	  // These sequential writes must stay in the order of the off_ constants.
	  buf.WriteLONG(overallLen);
	  buf.WriteLONG(appendOff);
	  buf.WriteSHORT(FINGERPRINT_VERSION_ONE);

	  // write classname of this class
	  buf.WriteLONG(appendOff);
	  // Writes the string at appendOff and returns the next free position after it.
	  appendOff = buf.WriteCompUnicode(getClass().getName(), appendOff);

	  // write classname of managed object
	  if(null != moClassname) {
		 buf.WriteLONG(appendOff);
		 appendOff = buf.WriteCompUnicode(moClassname, appendOff);
	  } else {
		 buf.WriteLONG(0);
	  }

	  // write instance ID
	  if(null != instanceId) {
		 buf.WriteLONG(appendOff);
		 buf.WriteLONG(instanceId.length);
		 appendOff = buf.WriteCHARArray(instanceId, appendOff);
	  } else {
		 // otherwise mark it as blank
		 buf.WriteLONG(0);
		 buf.WriteLONG(0);
	  }

	  // Important, reset start and offset to where we started when done
	  buf.SetStart(savedStart);
	  buf.SetOffset(savedOffset);

	  return overallLen;
   }

   /**
	  * Returns size of HDR not OVERALL
	  */
   static public int sizeOfHdr() {
	  // 4+4+2+4+4+4+4 = 26 bytes. This fixed part comes before all variable data.
	  int size = 0;
	  size = 4 +				// overallLen
		 4 +					// offData
		 2 +					// Version
		 4 +					// Offset to classname of this class
		 4 +					// Offset of classname of MO
		 4 +					// Offset for the instance ID
		 4;						// Length of the instance ID
	  return size;
   }

   /**
    * Record length: the header, the encoded class names, and one byte per ID byte. For a 16-byte
    * ID with no managed object class name, the total is 26 + the encoded length of this class's
    * name + 16.
    */
   private int sizeOfTWGManagedObjectFingerprint() {
	  int size = 0;

	  size += sizeOfHdr();

	  // get size of classname of this class
	  size += IntelByteBuffer.GetCompUnicodeLength( getClass().getName() );

	  // get size of classname of the MO
	  if(null != moClassname)
		 size += IntelByteBuffer.GetCompUnicodeLength(moClassname);

	  // get length of the instance ID
	  if(null != instanceId)
		 size += (1*instanceId.length);

	  return size;
   }

   /**
	  * Returns size of the instance
	  */
   public int sizeOf() {
	  return sizeOfTWGManagedObjectFingerprint();
   }

   /**
	  * Create a new instance based on the specified IntelByteBuffer.
	  * Must call readTWGManagedObjectFingerprint for this to work.
	  *
	  * @param buf the IntelByteBuffer instance from which to read this class.
	  * The offset used by the assigned IBS will be used and AUTOMATICALLY updated.
	  *
	  * @see com.syrerio.twg.engine.TWGManagedObjectFingerprint#readTWGManagedObjectFingerprint (IntelByteBuffer,int)
	  */
   protected TWGManagedObjectFingerprint(IntelByteBuffer buf) {
	  // Reads at the buffer's current offset, then moves the offset past this record for the next
	  // read.
	  int newOff = readTWGManagedObjectFingerprint(buf, buf.GetOffset());
	  buf.SetOffset(newOff);
   }

   /**
	  * Constuct a new instance from the specified byte buffer and offset.
	  * Must call readTWGManagedObjectFingerprint for this to work.
	  *
	  * @param buf the IntelByteBuffer instance from which to read this class.
	  * @param off the offset to use in reading this instance.
	  * WARNING: The existing offset in the IBS is not used and is NOT updated.
	  *
	  * @see com.syrerio.twg.engine.TWGManagedObjectFingerprint#readTWGManagedObjectFingerprint(IntelByteBuffer,int).
	  */
   protected TWGManagedObjectFingerprint(IntelByteBuffer buf, int off) {
	  readTWGManagedObjectFingerprint(buf, off);
   }

   /**
	  * Read a new instance from the specified byte buffer and offset.
	  *
	  * @param buf the IntelByteBuffer instance from which to read this class.
	  * @param off the offset to use in reading this instance.
	  * WARNING: The existing offset in the IBS is not used and is NOT updated.
	  *
	  * @return int offset of the end of this class in the ITB so that the next class can be read.
	  */
   public int readTWGManagedObjectFingerprint(IntelByteBuffer buf, int off) {
	  int savedStart  = buf.GetStart();
	  int savedOffset = buf.GetOffset();

	  // Uses the same relative addressing as the writer.
	  buf.SetStart(savedStart + off);
	  buf.SetOffset(0);

	  int overallLen = buf.ReadLONG();
	  // skip header length and version
	  buf.ReadLONG();
	  buf.ReadSHORT();

	  // skip offset of classname of this class
	  buf.ReadLONG();
	  int offMOClassname = buf.ReadLONG();
	  int offInstanceId = buf.ReadLONG();
	  int lenInstanceId = buf.ReadLONG();

	  // A 0 offset means the field is absent. The field then keeps its current value, which is
	  // null on a fresh instance.
	  if(offMOClassname > 0)
		 moClassname = buf.ReadCompUnicode(offMOClassname);
	  if(offInstanceId > 0) {
		 // The length comes from the header, at one byte per element.
		 instanceId = buf.ReadCHARArray(offInstanceId, lenInstanceId);
	  }

	  // Important, reset start and offset to where we started when done
	  buf.SetStart(savedStart);
	  buf.SetOffset(savedOffset);

	  // Gives the position of the next record: off 100 and overallLen 60 give 160.
	  return off + overallLen;
   }

   /**
	  * Prints the contents of this fingerprint to standard output.
	  */
   public void print() {
	  System.out.print( toString() );
   }

   /**
	  * Return contents of object in readable format.
	  * 
	  * @return represents the contents as a string
	  */
   @Override
public String toString() {
	  String s =
		 "{MO Classname = " +
		 ((null != moClassname) ? moClassname : "null") +
		 "; Instance id = " +
		 ((null != instanceId) ? IntelByteBuffer.BytesToString(instanceId) : "null") +
		 "}";
	  return s;
   }

   /**
	  * Main entry point for testing of this class.
	  * <p>Internal methods tested:
	  * <br> Constuctor
	  * <br> readTWGManagedObjectFingerprint()
	  * <br> sizeOfTWGManagedObjectFingerprint()
	  * <br> writeIntelByteBuffer()
	  */
   public static void main(String argv[]) {
	  byte[] uniqueId = null;

	  try {
		 // Create the local Service Node to obtain a unique id
		 Class cls = Class.forName("com.syrerio.twg.libs.ServiceNodeLocalImplFactory");
		 ServiceNodeImplFactory fct = (ServiceNodeImplFactory)cls.newInstance();
		 ServiceNode.SetServiceNodeFactory(fct);
		 ServiceNode node = new ServiceNode();
		 if(null != node) {
			if(node.Create()) {
			   uniqueId = ServiceNode.LocalUniqueID();
			}
		 }
	  } catch(Exception e) {
		 System.out.println("New Failed");
		 return;
	  }

	  TWGManagedObjectFingerprint fingerprint =
		 new TWGManagedObjectFingerprint("com.syrerio.twg.engine.TWGNativeManagedObject", uniqueId);
	  System.out.println("fingerprint = " + fingerprint);

	  // Convert from fingerprint to byte buffer
	  IntelByteBuffer buf = fingerprint.toIntelByteBuffer();

	  // Reset points to beginning of buffer
	  buf.SetStart(0);
	  buf.SetOffset(0);

	  // Create new fingerprint based on the byte buffer
	  TWGManagedObjectFingerprint fingerprint_1 = new TWGManagedObjectFingerprint(buf);
	  System.out.println("fingerprint_1 = " + fingerprint_1);
   }
}
