package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamable;

import java.io.Serializable;
import java.util.logging.Level;

/**
 * Independent command: a return code, a programmatic path and a data array
 */

@Copyright(value =
{ "\n\nLicensed Materials - Property of IBM\n\n"
  + "(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\n"
  + "US Government Users Restricted Rights - Use, duplication or\n"
  + "disclosure restricted by GSA ADP Schedule Contract with\n"
  + "IBM Corp.\n\n\n" })
public class TWGMonIndepCmd
    implements Serializable, TWGByteStreamable
{
    // Read order must match writeIntelByteBuffer: version byte, rc, path, data length, data bytes.
    // The size method follows the same order, so all three change together.
    private static final String CLASSNAME =
                                TWGMonIndepCmd.class.getName();
    static final long serialVersionUID = -4114267817396331296L;

       /**
    * Private objects of this class and their distinguished
    * descriptions and formats are:
    *
    * size       description [unit]       name
    * ----       -----------------        ----------------
    * 1          Current Version
    * 4          Worked OK [long32]       rc
    * Object     Programatic Path         programaticPath
    * 4          Data Array Length [long32]
    * n*1        Data Array [Char Array]  data
    *
    *   with the total size being
    *   1 + 4 + Object + 4 + n
     */


    /**
     * track our current version
     */ 
    public final static byte CURRENT_INDEP_CMD_VERSION = 1;

    /**
     * declare our object's contents
     */

    private byte version;
    private int rc;
    private TWGMonAttributePath programaticPath = null;
    private byte[] data = null;
    
    /**
     * ctor
     */
    
    public TWGMonIndepCmd()
    {
        // Default command: rc 1, a one-byte data array and a path from its no-argument
        // constructor, so the size and write methods find non-null fields.
        this.version = CURRENT_INDEP_CMD_VERSION;
        this.rc = 1;                
        this.data = new byte[1];       
        this.programaticPath = new TWGMonAttributePath();
    }
    
    /**
     * ctor
     */
    
    public TWGMonIndepCmd(byte[] cmdData,
        int inRC,
        TWGMonAttributePath programaticPath
        )
    {
        this.version = CURRENT_INDEP_CMD_VERSION;
        this.rc = inRC;
        // The data is copied, so later changes to cmdData do not reach this object, and cmdData
        // must not be null. The path below is kept by reference, not copied.
        this.data = new byte[cmdData.length];
        System.arraycopy(cmdData, 0, this.data,
                           0, cmdData.length);
        this.programaticPath = programaticPath;;
    }
    
    /**
     * ctor
     */
    
    TWGMonIndepCmd(IntelByteBuffer iBB)
    {
        String METHODNAME = "TWGMonIndepCmd(iBB)";
        int setSize;
        int initOffset = iBB.GetOffset();
        // The first byte selects the layout, and only version 1 is read. Any other value is logged
        // and nothing more is read, so the offset stays just past that byte, rc stays 0, the path
        // is an empty one and data stays null.
        byte version = iBB.ReadCHAR();
        switch (version) {
            case CURRENT_INDEP_CMD_VERSION:
                this.rc = iBB.ReadLONG();
                this.programaticPath = 
                    new TWGMonAttributePath(iBB);
                setSize = iBB.ReadLONG();
                this.data = iBB.ReadCHARArray(setSize);
                break;
            default:
                Log.logger.logp(Level.SEVERE,
                                CLASSNAME, METHODNAME,
                                "TWGMonIndepCmd.ctor(iBB): " +
                                " Received an unsupported IntelByteBuffer " +
                                "version of " + version
                               );
                this.programaticPath = new TWGMonAttributePath();
                break;
        }
        // Logs how many bytes this constructor consumed; that is 1 when the version is
        // unsupported.
        Log.logger.logp(Level.FINER,
                        CLASSNAME,
                        METHODNAME,
                        "TWGMonIndepCmd.ctor(iBB): " +
                        "byte read from byte buffer=" +
                        (iBB.GetOffset() - initOffset)
                       );
    }
    
    /**
     * set the rc
     */
    
    public void setRC(int parm)
    {
        this.rc = parm;
    }
    

    /**
     * copy a data byte array from a caller
     */
    
    public void setDataArray(byte[] parm)
    {
        // A null argument leaves data null, and getDataLength then reports 0.
        this.data = null;
        if (parm != null) {
            this.data = new byte[parm.length];
            System.arraycopy(parm, 0, this.data,
                              0, parm.length);
        }
    }
 
    
    
    /**
     * set the original name path
     */
    
    public void setProgramaticPath(TWGMonAttributePath path)
    {
        this.programaticPath = path;
    }
    
    /**
     * return the rc value
     */
    
    public int getRC()
    {
        return this.rc;
    }

    
    /**
     * return the length of the data array
     */
    
    public int getDataLength()
    {
        if (this.data != null) {
            return this.data.length;
        }
        else {
            return 0;
        }
    }
 
    
    /**
     * return the private data array
     */
    
    public byte[] getDataArray()
    {
        // Returns the internal array itself, not a copy. Changes made by the caller show up in
        // this object and in what is written.
        return this.data;
    }
    
    /**
     * return the programaticPath
     */
    
    public TWGMonAttributePath getProgramaticPath()
    {
        return this.programaticPath;
    }
    
    /**
     * Create a string representation of this structure.
     *
     * @return The contents of this object.
     *
     */

    @Override
    public String toString() {
        String result = "TWGMonIndepCmd {";
        result += " programaticPath = " + programaticPath;
        result += ", rc = " + this.rc;
        String infoStr = null;
        // Null, empty and filled data are printed differently, so the three cases can be told
        // apart in logs.
        if (this.data == null) {
            infoStr = "null";
        } else if (this.data.length == 0) {
            infoStr = "empty";
        } else {
            infoStr = Command.hexDump("  ", this.data);
        }
        result += ", data = " + infoStr;
        result += " }";
        return result;
    }
 
    /**
     * Return the byte size of this object.
     *
     * @return byte size of the IntelByteBuffer.
     */
    
    public synchronized int getIntelByteBufferSize() {
        String METHODNAME = "getIntelByteBufferSize()";
        // Must agree byte for byte with writeIntelByteBuffer. Example: a path of 20 bytes and 3
        // data bytes give 1 + 4 + 20 + 4 + 3 = 32.
        int totSize = 0;
        
        // start with version
        totSize += 1;
        
        // then RC
        totSize += 4;
        
        // then programmaticPath
        totSize += this.programaticPath.getIntelByteBufferSize();
        
        // then the data length
        totSize += 4;

        // then the data array
        totSize += getDataLength();
        
        Log.logger.logp(Level.FINER,
                        CLASSNAME,
                        METHODNAME,
                        "TWGMonIndepCmd.getIntelByteBufferSize() " +
                        "totSize=" + totSize
                       );

        return totSize;
    }

    /**
     * write the contents of this object into the IntelByteBuffer.
     *
     * @param iBB The IntelByteBuffer to be filled
     *
     * @return The IntelByteBuffer to be filled
     */

    public synchronized IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBB) {
        String METHODNAME = "writeIntelByteBuffer(iBB)";
        Log.logger.entering(CLASSNAME, METHODNAME,
                        "Entering TWGMonIndepCmd.writeIntelByteBuffer");
        
        // The version byte written is always CURRENT_INDEP_CMD_VERSION, whatever version this
        // object was read from.
        int initOffset = iBB.GetOffset();
        // start with version
        iBB.WriteCHAR(CURRENT_INDEP_CMD_VERSION);
        // and rc
        iBB.WriteLONG(this.rc);
        // and programmaticPath
        this.programaticPath.writeIntelByteBuffer(iBB);
        // and the data
        iBB.WriteLONG(getDataLength());
        if (this.data != null) {
            iBB.WriteCHARArray(this.data);
        }
        Log.logger.logp(Level.FINER,
                        CLASSNAME,
                        METHODNAME,
                        "TWGMonIndepCmd.writeIntelByteBuffer() " +
                        "bytes wrote=" + (iBB.GetOffset() - initOffset)
                       );
        Log.logger.exiting(CLASSNAME, METHODNAME,
                        "Exiting TWGMonIndepCmd.writeIntelByteBuffer");

        return iBB;
    }
}
