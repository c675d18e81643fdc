/*
 * Carries a monitor response holding a keyed set of typed configuration values, and moves it to
 * and from an IntelByteBuffer byte stream. After the base response fields, writeIntelByteBuffer
 * emits a chunk made of a 4-byte length, a version, an entry count and, for each entry, a key, a
 * type code and the value's own encoding. The buffer constructor reads that same layout back, and
 * getIntelByteBufferSize predicts its size, so all three must change together. Callers fill the
 * set with addConfigRecord and read it through getAllKeys and getValueByKey.
 */
package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringSortSet;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.libs.TWGBooleanArray;
import com.syrerio.twg.libs.TWGByte;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.libs.TWGDate;
import com.syrerio.twg.libs.TWGDouble;
import com.syrerio.twg.libs.TWGDoubleArray;
import com.syrerio.twg.libs.TWGFloat;
import com.syrerio.twg.libs.TWGFloatArray;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGIntegerArray;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGLongArray;
import com.syrerio.twg.libs.TWGNLSString;
import com.syrerio.twg.libs.TWGShort;
import com.syrerio.twg.libs.TWGShortArray;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Corp.\n\n\n")
public class TWGMonRspGetConfig extends TWGMonRsp implements Serializable, TWGByteStreamable {
    
    static final long serialVersionUID = -2883504870478294558L;

    /**
     * Version written into every stream; the reader accepts this value or any higher one.
     */
    private static final int CURRENT_BYTESTREAM_VERSION = 1;

    /**
     * Holds the version read from a stream, or the current one for objects built locally, and is
     * written back out as it stands.
     */
    private int version = CURRENT_BYTESTREAM_VERSION;
    
    /**
     * Maps each key string to its DataValue; sizing and writing walk it by index, so each key and
     * its value come out paired by position.
     */
    StringSortSet configArray = null;
        

    /**
     * Starts with an empty set; the buffer constructor builds its own set instead.
     */
    public TWGMonRspGetConfig()
      {
        configArray = new StringSortSet();
      }
    
    public TWGMonRspGetConfig(IntelByteBuffer  iBuf) throws TWGByteStreamException {
        super  (iBuf);
        // The length field counts from its own start, so taking the offset before ReadLONG gives
        // the chunk's end: a length of 40 read at offset 100 yields 140.
        int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();
        this.configArray = new StringSortSet();
        this.version     = iBuf.ReadLONG();
        // Versions newer than the current one are still read, and the final SetOffset skips any
        // trailing fields such a version may add.
        if (this.version >= CURRENT_BYTESTREAM_VERSION)
          {
            String key = null;
            DataValue val = null;
            int  offset = 0;
            int datatype = -1;
            
            int count = iBuf.ReadLONG();
            for (int  index = 0; index < count; index++)
              {
                key = iBuf.ReadCompUnicode();
                
                val       = null;
                datatype  = iBuf.ReadLONG();
                // Maps the stream's type code to an empty value object of the matching class,
                // which then parses its own bytes; a code outside 0 to 17 leaves val null.
                switch (datatype)
                  {
                    case 0:
                                 val = new TWGString();
                                 break;
                    case 1:
                                 val = new TWGStringArray();
                                 break;
                    case 2:
                                 val = new TWGLong();
                                 break;
                    case 3:
                                 val = new TWGLongArray();
                                 break;
                    case 4:
                                 val = new TWGInteger();
                                 break;
                    case 5:
                                 val = new TWGIntegerArray();
                                 break;
                    case 6:
                                 val = new TWGShort();
                                 break;
                    case 7:
                                 val = new TWGShortArray();
                                 break;
                    case 8:
                                 val = new TWGByte();
                                 break;
                    case 9:
                                 val = new TWGByteArray();
                                 break;
                    case 10:
                                 val = new TWGBoolean();
                                 break;
                    case 11:
                                 val = new TWGBooleanArray();
                                 break;
                    case 12:
                                 val = new TWGDate();
                                 break;
                    case 13:
                                 val = new TWGDouble();
                                 break;
                    case 14:
                                 val = new TWGDoubleArray();
                                 break;
                    case 15:
                                 val = new TWGFloat();
                                 break;
                    case 16:
                                 val = new TWGFloatArray();
                                 break;
                    case 17:
                                 val = new TWGNLSString();
                                 break;
                    default:         
                                 val       = null;
                                 break;
                  }

                if (val != null)
                  {
                    // The value reads straight from the raw array at the current position and
                    // returns the offset after its bytes, which must be pushed back into the
                    // buffer before the next key is read.
                    offset    = val.readDataValue(iBuf.GetBuffer(), iBuf.GetOffset());
                    iBuf.SetOffset(offset);
                    this.configArray.InsertValue(key, val);
                  }
                else
                  {
                    // An unknown type code aborts the whole read, because the size of that value's
                    // bytes is unknown and the rest of the stream cannot be located.
                    String message = "TWGMonRspGetConfig: UnExpected DataValue Type = " + datatype;
                    throw new TWGByteStreamException (message);
                  }
              }
            // Jumps to the chunk end taken from the length field rather than relying on where the
            // last value left the cursor.
            iBuf.SetOffset(finalOffset);
          }
        else
          {
            String message = "TWGMonRspGetConfig: Unsupported version = " + version + 
                             " Expecting version = " + CURRENT_BYTESTREAM_VERSION;

            TWGRas.error(512L, message);
            throw new TWGByteStreamException (message);
          }
    }

    /**
     * Must match writeIntelByteBuffer byte for byte: base size, the length and version fields, the
     * count, then for each entry the encoded key, a 4-byte type code and the value's own length.
     */
    public int getIntelByteBufferSize() {
        int  offset = 0;        
        offset += super.getIntelByteBufferSize();
        offset += 4; // version
        offset += 4; // internal length

        offset += 4; // record count
        int   count = this.configArray.Length();
        for (int  index = 0; index < count; index++)
          {
            String key = this.configArray.GetValue(index);    
            offset    += IntelByteBuffer.GetCompUnicodeLength(key);    
            offset    += 4;

            DataValue val = (DataValue) this.configArray.GetObject(index);    
            offset    += val.writeDataValueLength();    
          }
        return offset;
    }

    /**
     * Writes the base response first, then a chunk whose leading 4-byte length is filled in once
     * the end is known.
     */
    public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer  iBuf) {
        super.writeIntelByteBuffer(iBuf);

        int initOffset = iBuf.GetOffset();
        // Reserve space for internal chunk length
        iBuf.SetOffset(initOffset + 4);
        
        // internal chunk is the rest of the stream
        iBuf.WriteLONG(this.version);
        
        String key = null;
        DataValue val = null;
        int offset = 0;
        
        int   count = this.configArray.Length();
        iBuf.WriteLONG(count);
        
        for (int  index = 0; index < count; index++)
          {
            key = this.configArray.GetValue(index);    
            val = (DataValue) this.configArray.GetObject(index);    
            
            iBuf.WriteCompUnicode(key);
            // This type code is what the reader's switch maps back to a value class.
            iBuf.WriteLONG(val.getDataValueType());
            // As in reading, the value writes into the raw array and returns the offset after its
            // bytes, which becomes the buffer position.
            offset = val.writeDataValue(iBuf.GetBuffer(), iBuf.GetOffset());
            iBuf.SetOffset(offset);
          }

        // The stored length is finalOffset minus initOffset, so it includes its own 4 bytes, which
        // matches how the reader adds it to the position of the field.
        int finalOffset = iBuf.GetOffset();

        // write internal chunk length
        iBuf.WriteLONG(finalOffset - initOffset, initOffset);

        return iBuf;
    }
    
    public void addConfigRecord ( String      key,
	                          DataValue   value
			        )
      {
        this.configArray.AddUpdate(key, value);
      }
      
    public String[] getAllKeys()
      {
        return this.configArray.GetValues();
      }
      
      
    /**
     * Returns the first value FindAll reports for the key, or null when it reports none.
     */
    public DataValue getValueByKey( String key)
      {  
	DataValue result = null;

        Object[] dataArray = this.configArray.FindAll(key);	
	if (dataArray.length > 0 )
	  {
	    result = (DataValue)dataArray[0];
	  }
	return result;
      }

}
