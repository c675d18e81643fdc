package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

/**
 * The byte stream form is the superclass part followed by one block holding length, version,
 * taskId, filepath, filename and filetype. The reading constructor, getIntelByteBufferSize and
 * writeIntelByteBuffer must all agree on this order and these sizes.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n" + "\n")
//
// TWGMonCmdExportThresholdPlan
//
// This class encapsulates the command to export a threshold plan
// to a file.
//
public class TWGMonCmdExportThresholdPlan 
    extends TWGMonCmd 
    implements Serializable,TWGByteStreamable {

    /**
     * Kept fixed so that Java serialized forms stay compatible across builds of this class.
     */
    static final long serialVersionUID = -6157746116466057276L;

    // byte stream version written by this class
    private static final int CURRENT_BYTESTREAM_VERSION = 1;
    /**
     * An object built from a stream holds the version read there, so writing that object again
     * emits the same version number.
     */
    private int version = CURRENT_BYTESTREAM_VERSION;

    // the plan to export 
    private long taskId = 0;

    // the path to write the exported file to
    private String filepath = null;

    // the name of the file to which the export is written
    private String filename = null;

    // the type of file to be exported
    private String filetype = null;
    
    //
    // Constructor
    //
    // This constructor is passed the taskId identifying the plan whose
    // contents are to be exported, the filepath to which the export
    // is to be written, the filename to which the export is to be written,
    // and the filetype of the exported file.
    // 
    public TWGMonCmdExportThresholdPlan(long taskId, String filepath, String filename, String filetype) {

        this.taskId = taskId;
        this.filepath = filepath;
        this.filename = filename;
        this.filetype = filetype;

    }
    
    //
    // Raw IntelByteBuffer constructor
    //
    // Constructs the command from its byte stream form.
    //
    public TWGMonCmdExportThresholdPlan(IntelByteBuffer iBuf) throws TWGByteStreamException {

        // invoke the superclass constructor with the provided IntelByteBuffer
        // so that it can perform its work before this constructor executes
        super(iBuf);
        
        // GetOffset runs before ReadLONG, so finalOffset is measured from the start of the length
        // field. The written length counts its own 4 bytes, so this lands just past the block.
        int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();
        
        // read the version
        version = iBuf.ReadLONG();
        
        // Later versions are accepted too. Only the version 1 fields are read, and any trailing
        // bytes are skipped by the SetOffset below.
        if (version >= 1) {
            // Version 1 or afterwards
            taskId = iBuf.ReadLong64();
            filepath = iBuf.ReadCompUnicode();
            filename = iBuf.ReadCompUnicode();
            filetype = iBuf.ReadCompUnicode();
        
        } else {
            // Version unsupported
            String message = "TWGMonCmdExportThresholdPlan: Unsupported version = " 
                + version + " Expecting version = " + CURRENT_BYTESTREAM_VERSION;
            TWGRas.error(512L,message);
            throw new TWGByteStreamException(message);
        }
        
        // Moves the buffer to the end of this block whatever was read, so extra fields from a
        // newer writer do not misalign what follows.
        iBuf.SetOffset(finalOffset);
        return;
      
    }

    //
    // getIntelByteBufferSize
    // 
    // Returns the number of bytes this object needs in an IntelByteBuffer.
    //
    @Override
    public int getIntelByteBufferSize() {

        // start with the superclass size
        int offset = 0;
        offset += super.getIntelByteBufferSize();

        // this object's size is length + version + taskId,
        // plus the string lengths here
        offset += 4;
        // This is the version; the 4 above is the length prefix. The fixed part is 4 + 4 + 8 = 16
        // bytes, plus the three compact Unicode strings.
        offset += 4;
        // the underlying type here is the 64-bit long
        offset += 8;
        offset += IntelByteBuffer.GetCompUnicodeLength(filepath);
        offset += IntelByteBuffer.GetCompUnicodeLength(filename);
        offset += IntelByteBuffer.GetCompUnicodeLength(filetype);

        return offset;

    }
    
    //
    // writeIntelByteBuffer
    //
    // Method to marshall contents of this class into the supplied buffer.
    //
    // This method is implemented to satisfy the TWGByteStreamable contract;
    //
    @Override
    public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {
   
        // let the superclass write its part first
        super.writeIntelByteBuffer(iBuf);

        // leave room for the length, which is filled in at the end
        int initOffset = iBuf.GetOffset();
        // Skips the 4-byte length slot, which is filled in once the size is known.
        iBuf.SetOffset(initOffset + 4);       
        // The write order here must match the reading constructor exactly.
        iBuf.WriteLONG(version);
        iBuf.WriteLong64(taskId);
        iBuf.WriteCompUnicode(filepath);
        iBuf.WriteCompUnicode(filename);
        iBuf.WriteCompUnicode(filetype);
        // The length is finalOffset - initOffset, so it includes the 4-byte slot itself. This
        // matches how the reading constructor adds it to the starting offset.
        int finalOffset = iBuf.GetOffset();
        
        // write the actual length at the start of the buffer for this object
        iBuf.WriteLONG((finalOffset-initOffset),initOffset);
        
        return iBuf;

    }
    
    // accessor to return the plan's taskId
    public long getTaskId() {
        return taskId;
    }

    // accessor to return the file path
    public String getFilePath() {
        return filepath;
    }

    // accessor to return the file name
    public String getFileName() {
        return filename;
    }

    // accessor to return the file type
    public String getFileType() {
        return filetype;
    }
    
    //
    // toString
    //
    // Returns a string representation of this object.
    //
    @Override
    public String toString() {
        String outStr = "taskId = " + taskId + ", filepath = " + filepath + 
                        ", filename = " + filename + ", filetype = " + filetype;
        return outStr;
    }
}
