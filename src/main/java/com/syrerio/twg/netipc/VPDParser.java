/*
 * Reads the device-tree file ibm,vpd into one shared static byte array. It splits that array into
 * blocks, each prefixed by a 4-byte big-endian length, and wraps each block in a VPDTaggedData.
 * That object decodes the block's tagged resources: a 0x82 resource carries the block name and a
 * 0x90 resource carries keyword records. Each keyword record is stored as a Vector of (keyword,
 * Integer length, value). The public getters look up blocks by name and keywords within them. main
 * prints one value, or every block with all its keyword records.
 */
package com.syrerio.twg.netipc;

import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class VPDParser
{
   /**
    * Lock guarding the shared static vpdByteArray; the constructor and load both take it, and the
    * nested lock is reentrant.
    */
   private static Object vpdSemaphore = new Object();
   /**
    * Shared by every instance; each construction reloads it from the file.
    */
   private static byte[] vpdByteArray = null;

   private Vector vpdVector = new Vector(10);

   /**
    * Size of the big-endian length prefix, so block parsing starts just after it.
    */
   private final int INTLENGTH = 4;

   public static void main (String[] arg)
   {

      VPDParser myvpdparser = new VPDParser();

      // Two arguments name a block and a keyword; any other count lists every block.
      if (arg.length == 2) {
	 Vector systemmu = myvpdparser.getValue(arg[0], arg[1]);
         if (systemmu != null) {
	    System.out.println("Found: " + systemmu.toString() );
         }else {
	    System.out.println(arg[1]+" from block "+arg[0]+" not found.");
         }
      }else {
         Iterator blocknames = myvpdparser.getNames();
         String blckname;
         Vector testvec;
         Iterator keyiterate;
         while (blocknames.hasNext()) {
	    blckname = (String) blocknames.next();
	    // getNames also yields null for blocks that have no 0x82 name resource, so those are
	    // skipped.
	    if (blckname == null) continue;
            keyiterate = myvpdparser.getKeys(blckname);
	    System.out.println();
	    System.out.println(blckname);
            while (keyiterate.hasNext()) {
	       testvec = myvpdparser.getValue(blckname, (String)keyiterate.next());
               if (testvec != null) System.out.println(testvec.toString());
            }

         }
      }
   }


   public VPDParser ()
   {
      synchronized(vpdSemaphore)
      {

         // If loading fails, vpdVector stays empty, so the lookups return null or an empty
         // iterator.
         if (!load()) {
            if (TWGRas.isTraceNETIPC) {
	       TWGRas.debug(64L, "Could not load the VPD");
            }
	    return;
         }

         if (TWGRas.isTraceNETIPC) {
	    TWGRas.debug(64L, "ibm,vpd loaded.");
         }

         int offset = 0;
         int length = 0;

         while (offset < vpdByteArray.length)
         {
	    // For example, prefix bytes 00 00 00 10 give length 16, and offset moves 20 bytes to the
	    // next prefix.
	    length = decode_4byte_be_int (vpdByteArray, offset);
            offset = offset + length;
	    offset = offset + 4;
	    // offset-length-4 is the start of this prefix, so each block keeps its own 4-byte length
	    // at the front.
	    vpdVector.add(new VPDTaggedData(vpdByteArray,offset-length-4,length+4));
         }
      }
   }

   private boolean load()
   {
      String VPD_FILE_NAME = File.separator+"proc"+File.separator+"device-tree"+File.separator+"ibm,vpd";

      File vpd = null;

      boolean worked = false;

      vpd = new File(VPD_FILE_NAME);

      // A missing file leaves the result false and vpdByteArray unchanged.
      if (vpd != null && vpd.exists())
      {
	 long vpdFileLength = vpd.length();
         synchronized(vpdSemaphore)
	 {
            vpdByteArray = new byte[(int)vpdFileLength];
	    try
	    {
               FileInputStream fis = new FileInputStream(VPD_FILE_NAME);
               for (int i=0; i<vpdFileLength; i++)
	       {
                  // Reads one byte at a time for exactly the length reported by File.length.
                  vpdByteArray[i] = (byte) fis.read();
	       }
               fis.close();
	       worked = true;
	    }
	    catch (IOException ioe)
	    {
               TWGRas.error(64L, "VPDParser.readVPD:  IOException when reading ibm,vpd file.  No VPD information provided.");
	       vpdByteArray=null;
	   }
	}

      }else
      {
         TWGRas.debug(64L, "VPDParser.readVPD:  No ibm,vpd file exists.");
      }

      return worked;

  }

   public int decode_4byte_be_int (byte[] buffer, int off)
   {
      // Big-endian: bytes 00 00 01 02 decode to 258. Masking with 0xff stops sign extension of
      // negative bytes.
      return (((0x000000ff & buffer[off])<<24)  |
	  ((0x000000ff & buffer[off+1])<<16)  |
	  ((0x000000ff & buffer[off+2])<<8)  |
	  (0x000000ff & buffer[off+3]));
   }

   public int decode_2byte_le_int (byte[] buffer, int off)
   {
      // Little-endian: bytes 34 12 decode to 0x1234, which is 4660.
      return ((0x000000ff & buffer[off]) |
	     ((0x000000ff & buffer[off+1])<<8));
   }

   public Vector getValue(String blockname, String key)
   {
      Vector value = null;
      Iterator vpditerate = vpdVector.iterator();
      String bname;

      VPDTaggedData tagdata;

      while (vpditerate.hasNext())
      {
	 tagdata = (VPDTaggedData) vpditerate.next();
         bname = tagdata.getBlockName();
	 if (bname != null && bname.equals(blockname))
	 {
            // Only the first block with a matching name is searched; a null result means that
            // block lacks the keyword.
            value = tagdata.getKeyVector(key);
            break;
	 }
      }
      return value;
   }

   public String getValueString (String blockname, String key)
   {
      Vector value = null;
      Iterator vpditerate = vpdVector.iterator();
      String bname;

      VPDTaggedData tagdata;

      while (vpditerate.hasNext())
      {
	 tagdata = (VPDTaggedData) vpditerate.next();
         bname = tagdata.getBlockName();
	 // Unlike getValue, this goes on to later blocks with the same name when an earlier one lacks
	 // the keyword.
	 if (bname != null && bname.equals(blockname))
	 {
            value = tagdata.getKeyVector(key);
            if (value != null) {
               // Element 2 of the record is the value string; elements 0 and 1 are the keyword and
               // its length.
               return (String) value.elementAt(2);
	    }
	 }
      }
      return null;
   }

   public Iterator getNames ()
   {
      Vector namevec = new Vector (10);
      Iterator vpditerate = vpdVector.iterator();
      VPDTaggedData tagdata;

      while (vpditerate.hasNext())
      {
 	 tagdata = (VPDTaggedData) vpditerate.next();
         namevec.add(tagdata.getBlockName());
      }
      return namevec.iterator();
   }

   public Iterator getKeys (String name)
   {
      Vector namevec = new Vector (10);
      Iterator vpditerate = vpdVector.iterator();
      VPDTaggedData tagdata;

      while (vpditerate.hasNext())
      {
 	 tagdata = (VPDTaggedData) vpditerate.next();
         if (tagdata.getBlockName() != null && tagdata.getBlockName().equals(name)) {
            // Keywords come only from the first block with this name; null means no block matched.
            return tagdata.getKeys();
	 }
      }
      return null;
   }

   public void showNames()
   {
      Iterator vpditerate = vpdVector.iterator();
      VPDTaggedData tagdata;

      while (vpditerate.hasNext())
      {
	 tagdata = (VPDTaggedData) vpditerate.next();
	 System.out.println("VPD Block Name is : "+tagdata.getBlockName());
      }
   }

   /**
    * One length-prefixed block, split into raw resources in vpdhash keyed "82" or "90", plus
    * parsed keyword records in vpd90vector.
    */
   class VPDTaggedData
   {
      private byte[] vpdblockbytes;
      Hashtable vpdhash;
      Vector vpd90vector;

      public VPDTaggedData(byte[] block, int offset, int length)
      {
         vpdblockbytes = null;
         vpdhash = new Hashtable (10);
         vpd90vector = new Vector (10);

         vpdblockbytes = new byte[length];

         System.arraycopy(block,offset,vpdblockbytes,0,length);

         int blockoffset = INTLENGTH;
	 boolean bogus = false;

	 // Parsing stops at the end of the block or at the first unknown tag or out-of-range read;
	 // records parsed so far are kept.
	 while (blockoffset < vpdblockbytes.length && !bogus)
	 {
            switch (vpdblockbytes[blockoffset])
	    {
               case (byte)0x82 :
	           try {
		      blockoffset = blockoffset + digestlargeresource82(vpdblockbytes, blockoffset);
	           }catch (ArrayIndexOutOfBoundsException aiob)
		   {
   		      TWGRas.debug(64L, "There is at least some bogus information in the VPD data.  (digestlargeresource82)"+aiob);
		      bogus = true;
	           }
		   break;

               case (byte)0x90 :
		   try {
		      blockoffset = blockoffset + digestlargeresource90(vpdblockbytes, blockoffset);
		   } catch (ArrayIndexOutOfBoundsException aiob)
		   {
	   	      TWGRas.debug(64L, "There is at least some bogus information in the VPD data.  (digestlargeresource90)"+aiob);
		      bogus = true;
		   }
		   break;
               case (byte)0x79 :
		   // Steps 3 bytes past an 0x79 tag.
		   blockoffset=blockoffset+3;
		   break;

               default :
		   TWGRas.debug(64L, "There is at least some bogus information in the VPD data.");
                   bogus = true;
                   break;
	     }
	}
      }

      public String getBlockName()
      {
         byte[] namebytes = (byte[])vpdhash.get("82");
         String namestring = null;
         int length;

         if (namebytes != null) {
            // The name resource copy keeps its tag byte, so the 2-byte length sits at index 1 and
            // the text starts at index 3. For example, 82 04 00 A B C D gives "ABCD".
            length = decode_2byte_le_int (namebytes,1);
            try
     	    {
               // On an encoding error the name stays null.
               namestring = new String(namebytes,3,length,"US-ASCII");
	    }
            catch (UnsupportedEncodingException uee)
            {
               TWGRas.error(64L, "VPDParser.getBlockName:  This platform does not support the US-ASCII encoding");
            }
         }
         return namestring;
      }

      public Vector getKeyVector(String key)
      {
         Vector toreturn=null;
         Vector tempvec;
         Iterator vpd90iterate = vpd90vector.iterator();
         String firstelement;

         while (vpd90iterate.hasNext())
	 {
            tempvec = (Vector) vpd90iterate.next();
            firstelement = (String) tempvec.elementAt(0);
            // Returns the first record with this keyword; getKeyVectors returns every record with
            // it.
            if (firstelement.equals(key)) //match!
	    {
               toreturn = tempvec;
               break;

	    }
	 }
         return toreturn;
      }

      public Iterator getKeyVectors(String key)
      {
         Vector keyvects = new Vector(5);
         Vector tempvec;
         Iterator vpd90iterate = vpd90vector.iterator();
         String firstelement;

	 while (vpd90iterate.hasNext())
	 {
            tempvec = (Vector) vpd90iterate.next();
            firstelement = (String) tempvec.elementAt(0);
            if (firstelement.equals(key)) //match!
	    {
               keyvects.addElement(tempvec);
	    }
	 }
	 return keyvects.iterator();
      }

      public Iterator getKeys()
      {
         Vector keyvects = new Vector(5);
         Vector tempvec;
         Iterator vpd90iterate = vpd90vector.iterator();
         String firstelement;

	 while (vpd90iterate.hasNext())
	 {
            tempvec = (Vector) vpd90iterate.next();
            firstelement = (String) tempvec.elementAt(0);
	    // Keywords are listed in file order, and a duplicated keyword appears once for each
	    // record.
	    keyvects.addElement(firstelement);
	 }
	 return keyvects.iterator();
      }

      public void showVectors()
      {
         Iterator vpd90iterate = vpd90vector.iterator();
         Vector tempvec;

	 while (vpd90iterate.hasNext())
	 {
           tempvec = (Vector) vpd90iterate.next();
	   System.out.println(tempvec.toString());
	 }
      }

      //takes the location buffer where there is a 0x82.
      //digests it, adding it to the vpdhash, returns the length traversed.
      // The length traversed should be the tag, the two bytes of length, and then
      //length of the tagged data.
      private int digestlargeresource82(byte[] block, int offset)
      {
  	int length = decode_2byte_le_int(block,offset+1);
        byte[] resource82 = new byte[length+3];
        System.arraycopy(block, offset, resource82, 0, length+3);
        // A later 0x82 resource in the same block replaces this entry.
        vpdhash.put("82",resource82);
  	return (length + 3);
   }

      //digest the 0x90 resource, add it to the vpdhash under the tag 90 and
      //parse its keyword records into vpd90vector as (key, length, value).
      //returns the tag, the two bytes of length and the length of the tagged data.
      private int digestlargeresource90 (byte[] block, int offset)
      {
        int length =decode_2byte_le_int(block,offset+1);
        // Copies two bytes past the resource so the end-tag test can see the byte that follows the
        // last record.
        byte[] resource90 = new byte[length+5];
        System.arraycopy(block, offset, resource90, 0, length+5);
        vpdhash.put("90",resource90);

        int blockoffset = 0;
	Vector keytriplet;
        String keyvalue,keystring;
        int smlen;

	boolean bogus =false;
	while (blockoffset < block.length && !bogus){
 	   keytriplet = new Vector(2);

	   // Records start at index 3, after the tag and length: two keyword bytes, one length byte,
	   // then the value. For example, with P N 03 a b c, key "PN" has value "abc" and the offset
	   // advances 6 bytes.
	   if (!(resource90[blockoffset+3] == (byte) 0x79))
	   {
	      smlen = (0x000000ff & resource90[blockoffset+5]);
	      try {
                 keystring = new String(resource90,blockoffset+3,2,"US-ASCII");
		 keyvalue = new String(resource90, blockoffset+6,smlen,"US-ASCII");

                 keytriplet = new Vector (3);
                 keytriplet.add(keystring);
	         keytriplet.add(new Integer(smlen));
                 keytriplet.add(keyvalue);

                 vpd90vector.add(keytriplet);
	      }catch (UnsupportedEncodingException uee) {}

	      blockoffset = blockoffset + smlen + 3;

	   }else
	   {
	      break;//we are at the end of the 90 pair data.
  	    }
         }
         // Only the tag, the two length bytes and the resource data are consumed; the two extra
         // copied bytes are parsed again by the caller.
         return length + 3;
        }

      }
}
