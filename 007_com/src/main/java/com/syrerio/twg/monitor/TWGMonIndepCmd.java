package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems\n\n\n")
public class TWGMonIndepCmd implements Serializable, TWGByteStreamable {

   /**
    * serial version identifier used for java object serialization identification
    */
   static final long serialVersionUID = -4114267817396331296L;

   /**
    * Written as the first byte of every stream. The reading constructor accepts only this value.
    */
   public static final byte CURRENT_INDEP_CMD_VERSION = (byte) 1;

   /**
    * All these objects need a version associated with them.  They may be streamed over
    * the network where different versions are possible.
    */
   private byte version;

   private int rc;

   private TWGMonAttributePath programaticPath = null;
   private byte[] data = null;

   public TWGMonIndepCmd() {
      this.version = CURRENT_INDEP_CMD_VERSION;
      // Defaults keep data and programaticPath non-null, which getIntelByteBufferSize and
      // writeIntelByteBuffer both dereference.
      this.rc = 1;
      this.data = new byte[1];
      this.programaticPath = new TWGMonAttributePath();
   }

   public TWGMonIndepCmd(byte[] inData, int inRC, TWGMonAttributePath path) {
      this.version = CURRENT_INDEP_CMD_VERSION;
      this.rc = inRC;
      // inData is copied and must be non-null. The path is stored as given.
      this.data = new byte[inData.length];
      System.arraycopy(inData, 0, this.data, 0, inData.length);
      this.programaticPath = path;
   }

   /**
    * Read order must match writeIntelByteBuffer. On an unknown version or a negative size no
    * exception is thrown, and data is left null.
    */
   TWGMonIndepCmd(IntelByteBuffer iBB) {
      int initOffset = iBB.GetOffset();

      byte version = iBB.ReadCHAR();
      switch (version) {
         case CURRENT_INDEP_CMD_VERSION: {
            this.rc = iBB.ReadLONG();
            this.programaticPath = new TWGMonAttributePath(iBB);
            int setSize = iBB.ReadLONG();
            if (setSize < 0) {
               TWGRas.error(512L, "TWGMonIndepCmd.ctor(iBB):  Received an invalid data array size of " + setSize);
               break;
            }
            this.data = iBB.ReadCHARArray(setSize);
            break;
         }
         default:
            TWGRas.error(512L, "TWGMonIndepCmd.ctor(iBB):  Received an unsupported IntelByteBuffer version of " + version);
            this.programaticPath = new TWGMonAttributePath();
            break;
      }
      TWGRas.debug(512L, "TWGMonIndepCmd.ctor(iBB): byte read from byte buffer=" + (iBB.GetOffset() - initOffset));
   }

   public void setRC(int inRC) {
      this.rc = inRC;
   }

   /**
    * Null is accepted and leaves data null. getDataLength then returns 0.
    */
   public void setDataArray(byte[] inData) {
      this.data = null;
      if (inData != null) {
         this.data = new byte[inData.length];
         System.arraycopy(inData, 0, this.data, 0, inData.length);
      }
   }

   public void setProgramaticPath(TWGMonAttributePath path) {
      this.programaticPath = path;
   }

   public int getRC() {
      return this.rc;
   }

   public int getDataLength() {
      if (this.data != null) {
         return this.data.length;
      }
      return 0;
   }

   /**
    * Caution, there is no size to indicate length of this data array.  The data
    * will be as large as it should be.  If it is null though then there is no data.
    *
    * @return the current data
    */
   public byte[] getDataArray() {
      return this.data;
   }

   public TWGMonAttributePath getProgramaticPath() {
      return this.programaticPath;
   }

   @Override
   public String toString() {
      String result = "TWGMonIndepCmd {";
      result += " programaticPath = " + this.programaticPath;
      result += ", rc = " + this.rc;

      String infoStr = null;
      if (this.data == null) {
         infoStr = "null";
      }
      else if (this.data.length == 0) {
         infoStr = "empty";
      }
      else {
         infoStr = Command.hexDump("  ", this.data);
      }
      result += ", data = " + infoStr;

      result += " }";
      return result;
   }



   //-------------------------------------------------
   // methods implementing TWGByteStreamable interface
   //-------------------------------------------------

   @Override
   public synchronized int getIntelByteBufferSize() {
      // For example, a 10-byte path and 3 data bytes give 1 + 4 + 10 + 4 + 3 = 22.
      int totSize = 0;
      //byte for the one byte version field
      totSize++;
      //next the four byte rc field
      totSize += 4;
      //next the size of the programaticPath
      totSize += this.programaticPath.getIntelByteBufferSize();
      //next the four byte length field for the data array
      totSize += 4;
      //finally the size of the data array
      totSize += getDataLength();
      //return the total size
      TWGRas.debug(512L, "TWGMonIndepCmd.getIntelByteBufferSize() totSize=" + totSize);
      return totSize;
   }

   @Override
   public synchronized IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBB) {
      TWGRas.entry(512L, "Entering TWGMonIndepCmd.writeIntelByteBuffer");
      int initOffset = iBB.GetOffset();

      //first the version field
      iBB.WriteCHAR(CURRENT_INDEP_CMD_VERSION);
      //next the rc field
      iBB.WriteLONG(this.rc);
      //next the programaticPath
      this.programaticPath.writeIntelByteBuffer(iBB);
      //next the size of the data array
      iBB.WriteLONG(getDataLength());
      //last, but not least, the data array itself with no terminating null
      if (this.data != null) {
         iBB.WriteCHARArray(this.data);
      }

      TWGRas.debug(512L, "TWGMonIndepCmd.writeIntelByteBuffer() bytes wrote=" + (iBB.GetOffset() - initOffset));
      TWGRas.exit(512L, "Exiting TWGMonIndepCmd.writeIntelByteBuffer");
      return iBB;
   }
}
