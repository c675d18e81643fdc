/*
 * Turns a native managed-object record into a text dump. The header length at offset 0 is
 * compared, each time with strict greater-than, against earlier layout lengths, and each block
 * prints only if the header extends past that layout. Agent type and version print past 20 bytes,
 * UUID and MAC past 52, computer name past 74, display version and four product bytes past 78, and
 * architecture type past 86. The SNID records print whatever the length: a count at 16 and a start
 * offset at 12 drive a loop that hands each record to SystemNodeItemData.
 */
package com.syrerio.twg.engine.tools;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.netipc.SystemNodeItemData;

@Copyright(Copyright.COPYRIGHT)
public
class TWGNativeManagedObjectDataStoreTextPrinter implements DataStoreTextPrinterInterface {

                     /**
                      * The architecture byte at 86 is the last header field, so the newest layout
                      * is 87 bytes.
                      */
                     static private final int NATIVEMO_HDRLEN           =  87;
   static private final int NATIVEMO_HDRLEN_007       =  86;
   static private final int NATIVEMO_HDRLEN_006           =  78;
   static private final int NATIVEMO_HDRLEN_005           =  74;
   static private final int NATIVEMO_HDRLEN_004       =  52;
   static private final int NATIVEMO_HDRLEN_003       =  44;
   static private final int NATIVEMO_HDRLEN_002           =  28;
   static private final int NATIVEMO_HDRLEN_001           =  20;
   static private final int NATIVEMO_HDRLEN_OFF           =   0;

   static private final int NATIVEMO_UNIQUEID_OFF         =   4;
   static private final int NATIVEMO_OFFSNID_OFF          =  12;
   static private final int NATIVEMO_CNTSNID_OFF          =  16;
   static private final int NATIVEMO_AGT_TYPE_OFF         =  20;
   static private final int NATIVEMO_AGT_VER_OFF          =  24;
   static private final int NATIVEMO_UNK_REC_HASHCODE_OFF =  28;
   static private final int NATIVEMO_BASE_UNIQUEID_OFF    =  44;
   static private final int NATIVEMO_UUID_OFF    		    =  52;
   static private final int NATIVEMO_MAC_ADDR_OFF    		    =  68;
   static private final int NATIVEMO_COMPUTER_NAME_OFF    =  74;
   static private final int NATIVEMO_AGT_DISP_VER_OFF     =  78;
   static private final int NATIVEMO_AGT_PROD_ID_OFF      =  82;
   static private final int NATIVEMO_AGT_PROD_VER_OFF     =  83;
   static private final int NATIVEMO_AGT_FUNC_LVL_OFF     =  84;
   static private final int NATIVEMO_AGT_OEM_ID_OFF       =  85;
   static private final int NATIVEMO_ARCH_TYPE_OFF        =  86;


   /**
    * Each SNID record begins with a 4-byte tag, and the SNID data itself starts 4 bytes in.
    */
   static private final int NATIVEMO_SNIDREC_TAG_OFF      =   0;
   static private final int NATIVEMO_SNIDREC_SNID_OFF     =   4;

    
    public 
    StringBuffer 
    dataToText(byte [] classData)
    {
        StringBuffer strbuf=new StringBuffer();
        int cnt,hdrlen;
        int off = 0;

        hdrlen  = IntelByteBuffer.ReadLONG(classData,NATIVEMO_HDRLEN_OFF);
        strbuf.append("\n NativeMO HDR Length : " + hdrlen);

        if ( hdrlen > NATIVEMO_HDRLEN_001)
        {
	        long agent_type = IntelByteBuffer.ReadLONG(classData, NATIVEMO_AGT_TYPE_OFF );
	        long agent_ver = IntelByteBuffer.ReadLONG(classData, NATIVEMO_AGT_VER_OFF );
	        strbuf.append("\n Agent type : " + agent_type );
	        strbuf.append("\n Agent type : " + agent_ver );
        }

        if( hdrlen > NATIVEMO_HDRLEN_004 )
        {
	        // The UUID fills bytes 52 to 67 and the MAC address bytes 68 to 73, ending exactly at
	        // the 74-byte layout.
	        byte[] UUID = IntelByteBuffer.ReadCHARArray( classData, NATIVEMO_UUID_OFF,16 );
	        strbuf.append("\n UUID: " + ByteArrayToHexString(UUID) );
	        byte[] macaddr = IntelByteBuffer.ReadCHARArray( classData, NATIVEMO_MAC_ADDR_OFF,6 );
	        strbuf.append("\n MacAddr: " + ByteArrayToHexString(macaddr) );
        }

        if( hdrlen > NATIVEMO_HDRLEN_005 )
        {
	        // Unlike the UUID, the computer name is not inline: the 4-byte field at 74 holds the
	        // offset of a compact Unicode string.
	        off = IntelByteBuffer.ReadLONG(classData,NATIVEMO_COMPUTER_NAME_OFF);
	        String computer_name = IntelByteBuffer.ReadCompUnicode(classData, off);
	        strbuf.append("\n The computer name is " + computer_name);

        }

        if (  hdrlen > NATIVEMO_HDRLEN_006 )
        {
	        long agent_disp_ver = IntelByteBuffer.ReadLONG(classData, NATIVEMO_AGT_DISP_VER_OFF );
	        strbuf.append("\n Agent Version " + agent_disp_ver);
	        // Casting the unsigned byte back to byte makes values above 127 print as negatives;
	        // 200 prints as -56.
	        byte agt_prod_id = (byte)IntelByteBuffer.ReadUCHAR( classData, NATIVEMO_AGT_PROD_ID_OFF );
	        strbuf.append("\n Agent Product ID " + agt_prod_id );
	        byte agt_prod_ver = (byte)IntelByteBuffer.ReadUCHAR(classData, NATIVEMO_AGT_PROD_VER_OFF );
	        strbuf.append("\n Agent Product Version " + agt_prod_ver );
	        byte agt_prod_func_lvl = (byte) IntelByteBuffer.ReadUCHAR(classData, NATIVEMO_AGT_FUNC_LVL_OFF );
	        strbuf.append("\n Agent Product func lvl " + agt_prod_func_lvl );
	        byte agt_prod_oem_id = (byte) IntelByteBuffer.ReadUCHAR(classData, NATIVEMO_AGT_OEM_ID_OFF );
	        strbuf.append("\n Agent Product OEM ID " + agt_prod_oem_id );
        }

        if( hdrlen > NATIVEMO_HDRLEN_007 )
        {
	        byte arch_type = (byte)IntelByteBuffer.ReadUCHAR( classData, NATIVEMO_ARCH_TYPE_OFF );
	        strbuf.append("\n Agent Arch Type " + arch_type );
        }

        // Offsets 12 and 16 lie within the first 20 bytes, so these are read outside any length
        // check.
        cnt = IntelByteBuffer.ReadLONG(classData,NATIVEMO_CNTSNID_OFF);
        strbuf.append("\n Number of SNID Records: "+ cnt);
        off = IntelByteBuffer.ReadLONG( classData, NATIVEMO_OFFSNID_OFF);

        for (int h=0;h<cnt;h++)
        {
            int snidtag = IntelByteBuffer.ReadLONG(classData,off+NATIVEMO_SNIDREC_TAG_OFF);
            SystemNodeItemData snid = new SystemNodeItemData();
            // The value returned by ReadSNID replaces off, so the next record's tag is read there.
            // Records are walked in sequence, not indexed.
            off = snid.ReadSNID(classData,off+NATIVEMO_SNIDREC_SNID_OFF, true);
            strbuf.append( "\n ======= SNID #"+h+" ===================");
            strbuf.append( snid.toString() );
            strbuf.append( "\n ===========================================");
        }
        return strbuf;
    }

   /**
    * Formats each byte as two lowercase hex digits followed by a space. For example, {10, -1}
    * becomes "0a ff ", trailing space included.
    */
   public
   String
   ByteArrayToHexString(byte[] arry)
   {
      StringBuffer strbuf = new StringBuffer();
      for (int k=0;k<arry.length;k++)
      {
        int tmpint = new Integer( arry[k] );
        // Masking with 0xff turns the sign-extended int back into 0 to 255, so byte -1 gives "ff"
        // rather than "ffffffff".
        String tmpbytestr = Integer.toHexString(tmpint&0xff);
        if (tmpbytestr.length() <= 1)
        {
          strbuf.append("0");
        }
        strbuf.append(tmpbytestr+" ");
      }
      return strbuf.toString();  
   }

}
