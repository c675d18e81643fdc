package com.syrerio.twg.filetransfer;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

import java.io.ByteArrayOutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * A class to handle compression and
 * decompression of buffers.
 */
@Copyright(
    "\n\nLicensed Materials - Property of IBM\n\n"
   +"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
   +"US Government Users Restricted Rights - Use, duplication or\n"
   +"disclosure restricted by GSA ADP Schedule Contract with\n"
   +"IBM Corp.\n\n\n" )
   public class BufferCompressor {
  
  /**
   * Indexed by compression level. Indices 0 to 2 all give NO_COMPRESSION, and 3, 4 and 5 match
   * BC_TYPE_DEFAULT_COMPRESSION, BC_TYPE_BEST_COMPRESSION and BC_TYPE_BEST_SPEED. Any level
   * outside 0 to 5 throws ArrayIndexOutOfBoundsException.
   */
  private static final int allCompLevels[] = { Deflater.NO_COMPRESSION,
                                               Deflater.NO_COMPRESSION,
                                               Deflater.NO_COMPRESSION,
                                               Deflater.DEFAULT_COMPRESSION,
                                               Deflater.BEST_COMPRESSION,
                                               Deflater.BEST_SPEED
                                             };
  
  /**
   * The advertised levels are 0, 3, 4 and 5; indices 1 and 2 are accepted by the constructor but
   * are not listed.
   */
  private static final int availCompLevels[] = { FTConstants.BC_TYPE_UNCOMP,
                                                 FTConstants.BC_TYPE_DEFAULT_COMPRESSION,
                                                 FTConstants.BC_TYPE_BEST_COMPRESSION,
                                                 FTConstants.BC_TYPE_BEST_SPEED
                                               };
  
  private Inflater decompressor;
  
  private Deflater compressor;
  
  private int compression_level;
 
  
  /**
   * Creates a new BufferCompressor, using the default
   * compression setting.
   */
  public BufferCompressor() {
    // 3 is BC_TYPE_DEFAULT_COMPRESSION.
    this(3);
  }
  
  
  /**
   * Creates a new BufferCompressor with the specified 
   * compression level
   */
  public BufferCompressor(int level) {
    compression_level = level;
    compressor = new Deflater(allCompLevels[level]);
    decompressor = new Inflater();
  }
  
  /**
   * Decompress the incoming buffer.
   * 
   * @param buffer Byte[] containing data to be decompressed
   * @param originalSize Size of uncompressed buffer
   * 
   * @return Byte[] Decompressed buffer, or null if the data could not
   *         be decompressed
   */
  public synchronized byte[] decompress(byte[] buffer, int originalSize) {
    
    if (TWGRas.isDebugEnabled(256L)) {
      TWGRas.entry(256L,
                   "BufferCompressor.decompress originalSize:" +
                   originalSize + " compressed size:" + 
                   buffer.length);
    }
    
    // The result always has originalSize bytes, however many inflate writes. A negative size
    // throws NegativeArraySizeException.
    byte[] originalBuffer = new byte[originalSize];
    // The Inflater is shared by every call on this instance, so it is reset before each buffer.
    // The method is synchronized for the same reason.
    decompressor.reset();
    decompressor.setInput(buffer);
    
    try {
      decompressor.inflate(originalBuffer);
    }
    catch(DataFormatException dfe) {
      TWGRas.error(256L,
                   "BufferCompressor.decompress - Unable to decompress buffer: " + dfe);
      return null;
    }
    
    if (TWGRas.isDebugEnabled(256L)) {
      TWGRas.exit(256L,
                   "BufferCompressor.decompress complete. Uncompressed size:" +
                   originalBuffer.length);
    }

    return originalBuffer;
  }
  
  /**
   * Compress the incoming buffer and return it.
   * 
   * @param buffer Byte[] containing data to compress
   * 
   * @return Byte[] containing compressed buffer
   */
  public synchronized byte[] compress(byte[] buffer) {
    
    if (TWGRas.isDebugEnabled(256L)) {
      TWGRas.entry(256L, 
                   "BufferCompressor.compress original buffer size:" +
                   buffer.length);
    }
    
    int dfSize = 0;
    byte[] output = new byte[1024];
    ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
    compressor.reset();
    compressor.setInput(buffer);
    // finish() marks the whole input as given, so deflate keeps producing output until it returns
    // 0. The output is gathered in 1024-byte pieces.
    compressor.finish();
    while( (dfSize = compressor.deflate(output)) > 0 ) {
      baos.write(output, 0, dfSize);
    }
    
    if (TWGRas.isDebugEnabled(256L)) {
      TWGRas.exit(256L,
                  "BufferCompressor.compress compressed buffer size:" +
                  baos.size());
    }
    
    return baos.toByteArray();
  }
  
  
  /**
   * Sets the compression level to use.
   * 
   * @param level Constant indicating compression level requested
   */
  public synchronized void setCompressionLevel(int level) {
    
    if (TWGRas.isDebugEnabled(256L)) {
      TWGRas.entry(256L,
                   "BufferCompressor.setCompressionLevel Requested level:" +
                   level);
    }
    
    // The Deflater is rebuilt only when the level changes; end() releases the old one before it is
    // replaced.
    if (level != compression_level) {
      compressor.reset();
      compressor.end();
      compressor = new Deflater(allCompLevels[level]);
      compression_level = level;
    }
    
    if (TWGRas.isDebugEnabled(256L)) {
      // Logs the Deflater constant from allCompLevels rather than the requested index.
      TWGRas.exit(256L,
                  "BufferCompressor.setCompressionLevel set to actual level:" +
                  allCompLevels[level]);
    }
  
    return;
  }
  
  /**
   * Gets an array of the supported compression levels
   * 
   * @return integer array of supported compression levels
   */
  public static int[] getSupportedCompressionLevels() {
    // Returns the shared static array itself, so a caller that writes into it changes what every
    // later call returns.
    return (availCompLevels);
  }
}
