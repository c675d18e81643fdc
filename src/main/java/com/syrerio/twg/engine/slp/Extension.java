package com.syrerio.twg.engine.slp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.logging.Logger;

/**
 * A ServiceLocation extension.
 */
class Extension {
   
  // The configuration instance
  private static final Configuration CONFIGURATION = Configuration.getInstance();
  
  // Set to true to enable debug high tracing
  private static final boolean DEBUG_HIGH = CONFIGURATION.isDebugHighEnabled();
  
  /**
   * Extension id for a required attribute missing extension.
   */
  static final short EXTENSION_ID_REQUIRED_ATTRIBUTE_MISSING = (short)0x0001;
  
  /**
   * Extension id for an attribute list extension.
   */
  static final short EXTENSION_ID_ATTRIBUTE_LIST = (short)0x0002;
  
  /**
   * The offset within the extension of the extension id.
   */
  static final int OFFSET_EXTENSION_ID = 0;
  
   /**
    * The offset within the extension of the next extension offset field.
    */
   static final int OFFSET_NEXT_EXTENSION_OFFSET = 2;
  
  /**
   * The offset within the extension of the extension data.
   */
  static final int OFFSET_EXTENSION_DATA = 5;
  
  /**
   * The length of an extension header (extension id and next extension offset fields).
   */
  static final int LENGTH_HEADER = 5;


  
  /**
   * Returns an extension object whose type and content are taken from
   * the specified array.
   * 
   * @param bytes the bytes of the extension
   * @param offset the offset within the bytes of the extension
   * @param length the length of the extension
   * @return the extension
   * @throws NullPointerException if the bytes is null
   * @throws ArrayIndexOutOfBoundsException if offset and/or length result
   *    in an attempt to read data outside of the array
   * @throws IOException if an unknown I/O error occurs
   * @throws MessageFormatException if the message is not formatted correctly
   * @throws OptionNotUnderstoodException if the extension is mandatory
   * @see Extension#isOptional(short)
   * @see Extension#isMandatory(short)
   * @see Extension#isPrivate(short)
   * @see Extension#isReserved(short)
   */
  static Extension valueOf(byte bytes[], int offset, int length) throws IOException, MessageFormatException {
    if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("Extension", "valueOf", new Object [] {Integer.valueOf(offset), Integer.valueOf(length)});
    Extension extension = null;
    // Anything shorter than the 5-byte header is rejected before the id is read; a length of 4
    // throws.
    if (length >= Extension.LENGTH_HEADER) {
    
      // Read the extension id and determine how to handle the extension
      short extensionId = Util.readShort(bytes, offset + Extension.OFFSET_EXTENSION_ID);
      if (isOptional(extensionId) == true) {
      
        // Determine how to represent the extension based on the id value
        switch(extensionId) {
          case EXTENSION_ID_REQUIRED_ATTRIBUTE_MISSING:
            extension = new RequiredAttributeMissingExtension();
            break;
          case EXTENSION_ID_ATTRIBUTE_LIST:
            extension = new AttributeListExtension();
            break;
            
          default:
            extension = new Extension();
            break;
        }
        
      // If the extension is mandatory, then it is not understood
      } else if (isMandatory(extensionId) == true) {
        throw new OptionNotUnderstoodException("extension 0x" + Util.toHexString(extensionId));
      
      // If the extension is private, then ...
      } else if (isPrivate(extensionId) == true) {
        extension = new Extension();
        
      // If the extension is reserved, then ...
      } else if (isReserved(extensionId) == true) {
        extension = new Extension();
      
      // Catch all
      } else {
        extension = new Extension();
      }
      
      // Read the extension contents
      if (extension != null) {
        // The stream covers exactly this extension, starting at its header, so read consumes the
        // id again.
        ByteArrayInputStream bis = new ByteArrayInputStream(bytes, offset, length);
        MessageInputStream mis = new MessageInputStream(bis);
        extension.read(mis);
      }
    } else {
      throw new MessageFormatException("extension length error; offset = " + offset + ", length = " + length);
    }
    if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Extension", "valueOf");
    return extension;
  }
  
  
  /**
   * Sets the next extension offset field in the specified header.
   * 
   * @param header the extension header
   * @param offset the offset of the extension within the header array
   * @param nextExtensionOffset the value of the next extension offset
   * @throws NullPointerException if the header is null
   * @throws ArrayIndexOutOfBoundsException if the header is too small to
   *    contain the next extension offset field
   */
  static void setNextExtensionOffset(byte header[], int offset, int nextExtensionOffset) {
    // This is a 24-bit field at bytes 2 to 4 of the extension. For an extension starting at offset
    // 10 it fills bytes 12 to 14, holding values 0 to 16777215.
    Util.writeInt24(header, offset + Extension.OFFSET_NEXT_EXTENSION_OFFSET, nextExtensionOffset);
  }


  /**
   * Returns true if the extension is optional.
   * 
   * @param extensionId the id of the extension
   * @return true if the extension is optional
   */
  static boolean isOptional(short extensionId) {
    // On the signed id this covers 0 to 16383.
    return extensionId >= 0x0000 && extensionId <= 0x3fff;
  }


  /**
   * Returns true if the extension is mandatory.
   * 
   * @param extensionId the id of the extension
   * @return true if the extension is mandatory
   */
  static boolean isMandatory(short extensionId) {
    // This covers 16384 to 32767, the upper end of the positive shorts.
    return extensionId >= (short)0x4000 && extensionId <= (short)0x7fff;
  }


  /**
   * Returns true if the extension is private.
   * 
   * @param extensionId the id of the extension
   * @return true if the extension is private
   */
  static boolean isPrivate(short extensionId) {
    // The (short) casts make these bounds negative: 0x8000 to 0x8fff is -32768 to -28673, matching
    // the signed id.
    return extensionId >= (short)0x8000 && extensionId <= (short)0x8fff;
  }


  /**
   * Returns true if the extension is reserved.
   * 
   * @param extensionId the id of the extension
   * @return true if the extension is reserved
   */
  static boolean isReserved(short extensionId) {
    // 0x9000 to 0xffff is -28672 to -1 as shorts.
    return extensionId >= (short)0x9000 && extensionId <= (short)0xffff;
  }

  
  /** The extension identifier. */
  protected short id;
  
  /** The next extension offset field. */
  protected int nextExtensionOffset;
  
  
  /**
   * Constructor used by the valueOf method to create an extension.
   */
  protected Extension() {
    if (DEBUG_HIGH) {
      Logger.getLogger("com.syrerio.twg.engine.slp").entering("Extension", "<init>");
      Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Extension", "<init>");
    }
  }
  
  
  /**
   * Constructor used to create a new extension.
   * 
   * @param id the extension identifier
   */
  protected Extension(short id) {
    if (DEBUG_HIGH) {
      Logger.getLogger("com.syrerio.twg.engine.slp").entering("Extension", "<init>", "0x" + Util.toHexString(id));
      Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Extension", "<init>", "0x" + Util.toHexString(id));
    }
    this.id = id;
  }
  
  
  /**
   * Reads the content of the extension from the input stream.
   * 
   * @param is the input stream to read from
   * @throws IOException if an unknown I/O error occurs
   * @throws MessageFormatException if there are format errors
   */
  protected void read(MessageInputStream is) throws IOException, MessageFormatException {
    if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("Extension", "read");
    
    // Read the extension header
    id = is.readShort();
    // The header is a 2-byte id then a 3-byte offset, 5 bytes in all, matching LENGTH_HEADER.
    nextExtensionOffset = is.readInt24();
    if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Extension", "read");
  }
  
  
  /**
   * Writes the content of the extension to the output stream.
   * 
   * @param os the output stream to write to
   * @throws IOException if an unknown I/O error occurs
   */
  protected void write(MessageOutputStream os) throws IOException {
    if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("Extension", "write");
    
    // Write the extension fields to the output stream
    os.writeShort(id);
    // Written in the same order read consumes them: id, then the 24-bit offset.
    os.writeInt24(nextExtensionOffset);
    if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Extension", "write");
  }


  /**
   * Returns the contents of the extension in a byte array.
   * 
   * @return the extension as a byte array
   */
  final synchronized byte []toByteArray() {
    // This goes through the overriding write, so subclass fields are included. It returns null if
    // write throws IOException, and callers must handle that.
    byte bytes[] = null;
    try {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		MessageOutputStream mos = new MessageOutputStream(bos);
		write(mos);
		bytes = bos.toByteArray();
    } catch(IOException e) {
       Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Extension", "toByteArray", e);
    }
    return bytes;
  }
  
  
  /**
   * Returns the identifier.
   * 
   * @return the identifier
   */
  short getId() {
    return id;
  }
  
  
  /**
   * Returns the next extension offset field.
   * 
   * @return the next extension offset field
   */
  int getNextExtensionOffset() {
    return nextExtensionOffset;
  }
  
  
  /**
   * Returns true if the extension is optional.
   * 
   * @return true if the extension is optional
   */
  boolean isOptional() {
    return Extension.isOptional(id);
  }
  
  
  /**
   * Returns true if the extension is mandatory.
   * 
   * @return true if the extension is mandatory
   */
  boolean isMandatory() {
    return Extension.isMandatory(id);
  }
  
  
  /**
   * Returns true if the extension is private.
   * 
   * @return true if the extension is private
   */
  boolean isPrivate() {
    return Extension.isPrivate(id);
  }
  
  
  /**
   * Returns true if the extension is reserved.
   * 
   * @return true if the extension is reserved
   */
  boolean isReserved() {
    return Extension.isReserved(id);
  }
  
  
  /**
   * Objects can never be cloned.
   * 
   * @return throws CloneNotSupportedException
   */
  @Override
  public final Object clone() throws CloneNotSupportedException {
    // Marked final so no subclass can make extensions cloneable.
    throw new CloneNotSupportedException("object is not cloneable");
  }


  /**
   * Objects can never be deserialized.
   * 
   * @param is the input stream to deserialize from
   */
  private final void readObject(ObjectInputStream is) throws IOException {
    throw new IOException("object cannot be deserialized");
  }
  
  /**
   * Objects can never be serialized.
   * 
   * @param os the output stream to serialize to
   */
  private final void writeObject(ObjectOutputStream os) throws IOException {
    throw new IOException("object cannot be serialized");
  }
  
  
  /**
   * Returns a string representation of the object.
   * 
   * @return a string representation of the object
   */
  @Override
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append("\nExtension:");
    buffer.append("\n  id ................................ 0x");
    buffer.append(Util.toHexString(id));
    buffer.append(" (");
    buffer.append(extensionIdToString(id));
    buffer.append(")\n  next extension offset ............. ");
    buffer.append(nextExtensionOffset);
    buffer.append("\n");
    return buffer.toString();
  }


  /**
   * Returns a string representation of an extension identifier.
   * 
   * @param extensionId the extension identifier
   * @return the string representation of the extension identifier
   */
  static String extensionIdToString(short extensionId) {
    String s = null;
    switch(extensionId) {
      // Only two ids have names. Every other id, including private and reserved ones accepted by
      // valueOf, shows as "*UNKNOWN*".
      case EXTENSION_ID_REQUIRED_ATTRIBUTE_MISSING: s = "Required Attribute Missing";break;
      case EXTENSION_ID_ATTRIBUTE_LIST: s = "Attribute List";break;
      default: s = "*UNKNOWN*";
    }
    return s;
  }

}
