/*
 * Models one process-monitor record and converts it to and from a flat binary layout in an
 * IntelByteBuffer. The no-argument constructor builds a new record with a generated key and only
 * the new-agent alert bit set. The buffer constructor reads the fields back in the same order that
 * pack writes them. Alert choices are bits in one byte, changed and tested by the paired set and
 * get methods. getSize and pack share one rule: a record with no encodable executable name has
 * size zero and writes nothing.
 */
package com.syrerio.twg.procman;

import com.syrerio.twg.libs.CompUnicodeString;
import com.syrerio.twg.libs.IntelByteBuffer;

public class ProcMonPacket
{
   /**
    * Bit masks within iAlert. Each setter ORs its bit in or ANDs it out, so the flags combine
    * freely: start plus fail gives 0x06, and 0x46 with the default new-agent bit.
    */
   private static final byte ALERT_TERM = 0x01;
   private static final byte ALERT_START = 0x02;
   private static final byte ALERT_FAIL = 0x04;
   private static final byte ALERT_NEW_AGENT = 0x40;
   private static final byte ALERT_COMMAND_LINE = 0x10;

   
   private boolean bStartAlert;
   private boolean bStopAlert;
   private boolean bFailAlert;
   private String szExecName;
   private int iTimeOut;
   private byte iSeverity;
   private byte iAlert;
   private int iKey = 0;
   
   /**
    * Shared by every instance and increased once per new record, so two records built in the same
    * millisecond still get different keys.
    */
   private static int iKeyTweak = 0;


   public ProcMonPacket()
   {	  
      //  Defaults
      bStartAlert = false;
      bStopAlert = false;
      bFailAlert = false;
      szExecName = "";
      iTimeOut = 0;
      iSeverity = 0;
	  // Takes the low 32 bits of the clock plus the tweak, kept to 28 bits. For example, a clock
	  // low word of 0x1234ABCD with tweak 3 gives 0x1234ABD0, which masks to 0x0234ABD0.
	  iKey = ((int)System.currentTimeMillis() + iKeyTweak)&0x0FFFFFFF;
	  iKeyTweak++;
      // New records start with only the new-agent bit set.
      iAlert =  ALERT_NEW_AGENT;	  
   }
   
   
   /**
    * Reads the fields in the order pack writes them. The length, the fixed 0x10 word and the two
    * zero words are read only to move past them.
    */
   public ProcMonPacket(IntelByteBuffer packet)
   {
      packet.ReadUSHORT();     // Length
      packet.GetOffset();
      iKey = (int) packet.ReadULONG();
      packet.ReadUSHORT();
      iSeverity = (byte) packet.ReadUCHAR();
      iAlert = (byte) packet.ReadUCHAR();	  
      iTimeOut = packet.ReadUSHORT();
      packet.ReadUSHORT();
      packet.ReadUSHORT();
      szExecName = packet.ReadCompUnicode();
   }
   
   
   public IntelByteBuffer pack()
   {
      IntelByteBuffer packet = new IntelByteBuffer(getSize());    
      pack(packet);
      return packet;
   }
   
   
   /**
    * Writes nothing when the executable name is empty or encodes to no bytes, which matches
    * getSize returning 0 for that case.
    */
   public void pack(IntelByteBuffer packet)	
   {
      if (szExecName.length() <= 0
	  || CompUnicodeString.GetEncodedLength(szExecName) <= 0)
	 return;

      // The header is 16 bytes: length 2, key 4, fixed word 2, severity 1, alert 1, timeout 2 and
      // two zero words 4. The encoded name follows it.
      packet.WriteUSHORT(getSize());
      packet.WriteULONG(iKey);
      packet.WriteUSHORT(0x10);
      packet.WriteUCHAR(iSeverity);
      packet.WriteUCHAR(iAlert);
      packet.WriteUSHORT(iTimeOut);
      packet.WriteUSHORT(0x0);
      packet.WriteUSHORT(0x0);
      packet.WriteCompUnicode(szExecName);
   }
   
   /**
    * Gives the total bytes pack will write, so a name that encodes to 10 bytes gives 26. Returns 0
    * when there is no name to send.
    */
   public int getSize()
   {	
      if (szExecName.length() <= 0
	  || CompUnicodeString.GetEncodedLength(szExecName) <= 0)
	 return 0;
      else
	 return ( 16 + CompUnicodeString.GetEncodedLength(szExecName) );
   }
   
   
   public void setExecutable(String exec)
   {
      // The name is stored trimmed, so a name of only spaces becomes empty and the record then
      // packs to nothing.
      szExecName = exec.trim();
   }
   
   
   public  String getExecutable()
   {
      return szExecName;
   }
   
   
   public void setStartAlert(boolean alert)
   {
      if (alert)
	 iAlert |= ALERT_START;
      else
	 iAlert = (byte)(iAlert & ~ALERT_START);
   }
   
   
   public boolean getStartAlert()
   {
      // Every mask is below 0x80, so a set bit always gives a positive result and the > 0 test
      // holds.
      return ( (iAlert & ALERT_START) > 0 );
   }
   
   
   public void setStopAlert(boolean alert)
   {
      if (alert)
	 iAlert |= ALERT_TERM;
      else
	 iAlert = (byte)(iAlert & ~ALERT_TERM);
   }
   
   
   public boolean getStopAlert()
   {
      return ( (iAlert & ALERT_TERM) > 0 );
   }
   
   
   public void setFailAlert(boolean alert)
   {
      if (alert)
	 iAlert |= ALERT_FAIL;
      else
	 iAlert = (byte)(iAlert & ~ALERT_FAIL);
   }
   
   
   public boolean getFailAlert()
   {
      return ( (iAlert & ALERT_FAIL) > 0 );
   }
   
   
   public void setNewAgentAlert(boolean alert)
   {
      if (alert)
	 iAlert |= ALERT_NEW_AGENT;
      else
	 iAlert = (byte)(iAlert & ~ALERT_NEW_AGENT);
   }
   
   
   public boolean getNewAgentAlert()
   {
      return ( (iAlert & ALERT_NEW_AGENT) > 0 );
   }    


   public void setCommandLineAlert(boolean commandLine)
   {
      if (commandLine)
	 iAlert |= ALERT_COMMAND_LINE;
      else
	 iAlert = (byte)(iAlert & ~ALERT_COMMAND_LINE);
   }
   

   public boolean isCommandLineAlert()
   {
      return ( (iAlert & ALERT_COMMAND_LINE) > 0 );
   }
   

   /**
    * Resets to the default, which keeps the new-agent bit set; call setNewAgentAlert(false)
    * afterwards to clear that bit too.
    */
   public void clearAlerts()
   {
      iAlert =  ALERT_NEW_AGENT;
   }
      
   
   public void setTimeout(int timer)
   {
      iTimeOut = timer;
   }
   
   
   public int getTimeout()
   {
      return iTimeOut;
   }  
   
   
   public void setSeverity(byte sev)
   {
      iSeverity = sev;
   }
   
   
   public byte getSeverity()
   {
      return iSeverity;
   }
   

   public void setKey(int key)
   {
      iKey = key;
   }
   
   public int getKey()
   {
      return iKey;
   }
   
   /**
    * Returns the key as the four bytes that IntelByteBuffer.WriteLONG puts into a fresh 4-byte
    * buffer.
    */
   public byte [] getKeyAsBytes()
   {
	   IntelByteBuffer iBuf = new IntelByteBuffer(4);
	   iBuf.WriteLONG(iKey);
	   return iBuf.GetBuffer();
   }
   

}
