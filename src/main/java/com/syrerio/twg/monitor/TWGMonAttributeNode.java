package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;

import java.io.Serializable;
import java.util.Locale;
import java.util.logging.Level;

/**
 * The definition of a generic node in the monitoring hierarchy.<br>
 * This node may represent any TWGMon node in the system including the root
 * node, a node that is a monitor type (must go down the tree yet) or an actual
 * attribute that can be monitored.
 * 
 * @see com.syrerio.twg.monitor
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGMonAttributeNode implements Serializable, TWGByteStreamable {
  // Name of class used for tracing
  private final static String CLASSNAME = TWGMonAttributeNode.class.getName();

  /**
   * Changing this breaks Java deserialization of instances serialized with the current value.
   */
  static final long serialVersionUID = -4038171426013331277L;

  /**
   * Current bytestream version. This is incremented when the layout of this object's bytestream
   * changes, such a variable length list of longs, whereas it may not be changed for something the
   * length of which remains static, such as the addition of a String. This field is not serialized!
   */
  private final static int    CURRENT_BYTESTREAM_VERSION = 1;

  /**
   * The number that came in on the incoming bytestream. It must be equal to the
   * CURRENT_BYTESTREAM_VERSION in use when the stream was created. It defaults to the current
   * version and has its intended value when read off the bytestream.
   */
  private int       version                    = CURRENT_BYTESTREAM_VERSION;
	
  /**
   * This node is an unknown type of object.  An internal error condition
   * occurred when this value remains.<br>
   * Note that this value only applies to the myNodeType field.
   */
  public final static int UNKNOWN_TYPE	= 0;
  /**
   * This node is an attribute.<br>
   * Note that this value only applies to the myNodeType field.
   */
  public final static int ATTRIBUTE_TYPE = 1;
  /**
   * This node is an Path.<br>
   * Note that this value only applies to the myNodeType field.
   */
  public final static int PATH_TYPE = 2;
	
	
  /**
   * The string information that identifies the node for display purposes.
   */
  private String displayNodeName;
	
  /**
   * The string information that identifies the node for programmatic access purposes.
   */
  private String programmaticNodeName;
	
  /**
   * The information of what this node represents.<br>
   * This field will either be ATTRIBUTE_TYPE or PATH_TYPE.
   */
  private int myNodeType = UNKNOWN_TYPE;
  
  /**
   * An integer that specifies the data type and the attribute type for this attribute.
   */
  private int myMonitorType = 0;

  /**
   * This is the set of all the systems that contain this monitoring node.
   */
  private LongValueSet systems = new LongValueSet();

  /**
   * This is the locale of the first node added
   */
  private Locale myLocale = null;
    		

  /**
   * This method constructor is used to create a node that cannot be an
   * end node. This would be a path for instance.  The constructor will
   * take as arguments the name of the node to display, the internal
   * nodeName and the type of the node so it can be used.
   *
   * @param passedDisplayNodeName the name of the node to use for display purposes
   * @param passedprogrammaticNodeName the name of the node to use when requesting data of monitoring
   * 		hierarchy.
   * @param passedNodeType the type of node this is.  This must be either ATTRIBUTE_TYPE or PATH_TYPE
   */
  public TWGMonAttributeNode(String passedDisplayNodeName, 
			     String passedprogrammaticNodeName,
			     Locale passedLocale,
			     int  passedNodeType) {
    // Systems stay empty and the monitor type stays 0.
    displayNodeName = passedDisplayNodeName;	
    programmaticNodeName = passedprogrammaticNodeName;
    myNodeType = passedNodeType;
    myLocale = passedLocale;
  }


  /**
   * This method constructor is used to create a node that can have only one
   * system definition. This is used normally for container nodes like pseudo and
   * real node paths.
   * The constructor will
   * take as arguments the name of the node to display, the internal
   * nodeName and the type of the node so it can be used.
   *
   * @param passedDisplayNodeName the name of the node to use for display purposes
   * @param passedprogrammaticNodeName the name of the node to use when requesting data of monitoring
   * 		hierarchy.
   * @param passedSystem the system for this node.
   * @param passedNodeType the type of node this is.  This must be either ATTRIBUTE_TYPE or PATH_TYPE
   *
   */
  public TWGMonAttributeNode(String passedDisplayNodeName, 
			     String passedprogrammaticNodeName,
			     Locale passedLocale,
			     long   passedSystem,
			     int  passedNodeType) {
    displayNodeName = passedDisplayNodeName;	
    programmaticNodeName = passedprogrammaticNodeName;
    myNodeType = passedNodeType;
    myLocale = passedLocale;
    // The set holds just this one system id.
    systems.InsertValue(passedSystem);
  }

  /**
   * This method constructor is used to create a node that can have multiple
   * system definitions. This is used normally for container nodes like pseudo and
   * real node paths.
   * The constructor will
   * take as arguments the name of the node to display, the internal
   * nodeName and the type of the node so it can be used.
   *
   * @param passedDisplayNodeName the name of the node to use for display purposes
   * @param passedprogrammaticNodeName the name of the node to use when requesting data of monitoring
   * 		hierarchy.
   * @param passedSystems the list of systems
   * @param passedNodeType the type of node this is.  This must be either ATTRIBUTE_TYPE or PATH_TYPE
   *
   */
  public TWGMonAttributeNode(String passedDisplayNodeName, 
			     String passedprogrammaticNodeName,
			     Locale passedLocale,
			     LongValueSet passedSystems,
			     int  passedNodeType) {
    displayNodeName = passedDisplayNodeName;	
    programmaticNodeName = passedprogrammaticNodeName;
    myNodeType = passedNodeType;
    myLocale = passedLocale;
    // Values are inserted into this node's own set; the passed set object itself is not kept.
    systems.InsertSet(passedSystems);
  }

  /**
   * This method constructor is used to create a node that can be an
   * end node.  The constructor will
   * take as arguments the name of the node to display, the internal
   * nodeName and the type of the node so it can be used.
   *
   * @param passedDisplayNodeName the name of the node to use for display purposes
   * @param passedprogrammaticNodeName the name of the node to use when requesting data of monitoring
   * 		hierarchy.
   * @param passedNodeType the type of node this is.  This must be either ATTRIBUTE_TYPE or PATH_TYPE
   */
  public TWGMonAttributeNode(String passedDisplayNodeName, 
			     String passedprogrammaticNodeName,
			     Locale passedLocale,
			     int  passedNodeType,
			     int  passedMonitorType) {
    // Systems stay empty here.
    displayNodeName = passedDisplayNodeName;	
    programmaticNodeName = passedprogrammaticNodeName;
    myNodeType = passedNodeType;
    myLocale = passedLocale;
    myMonitorType = passedMonitorType;
  }


  /**
   * This method constructor is used to create a node that can have only one
   * system definition. This is used normally for container nodes like pseudo and
   * real node paths.
   * The constructor will
   * take as arguments the name of the node to display, the internal
   * nodeName and the type of the node so it can be used.
   *
   * @param passedDisplayNodeName the name of the node to use for display purposes
   * @param passedprogrammaticNodeName the name of the node to use when requesting data of monitoring
   * 		hierarchy.
   * @param passedSystem the system for this node.
   * @param passedNodeType the type of node this is.  This must be either ATTRIBUTE_TYPE or PATH_TYPE
   *
   */
  public TWGMonAttributeNode(String passedDisplayNodeName, 
			     String passedprogrammaticNodeName,
			     Locale passedLocale,
			     long   passedSystem,
			     int  passedNodeType,
			     int  passedMonitorType) {
    displayNodeName = passedDisplayNodeName;	
    programmaticNodeName = passedprogrammaticNodeName;
    myNodeType = passedNodeType;
    myLocale = passedLocale;
    systems.InsertValue(passedSystem);
    myMonitorType = passedMonitorType;
  }

  /**
   * This method constructor is used to create a node that can have multiple
   * system definitions. This is used normally for container nodes like pseudo and
   * real node paths.
   * The constructor will
   * take as arguments the name of the node to display, the internal
   * nodeName and the type of the node so it can be used.
   *
   * @param passedDisplayNodeName the name of the node to use for display purposes
   * @param passedprogrammaticNodeName the name of the node to use when requesting data of monitoring
   * 		hierarchy.
   * @param passedSystems the list of systems
   * @param passedNodeType the type of node this is.  This must be either ATTRIBUTE_TYPE or PATH_TYPE
   *
   */
  public TWGMonAttributeNode(String passedDisplayNodeName, 
			     String passedprogrammaticNodeName,
			     Locale passedLocale,
			     LongValueSet passedSystems,
			     int  passedNodeType,
			     int passedMonitorType) {
    displayNodeName = passedDisplayNodeName;	
    programmaticNodeName = passedprogrammaticNodeName;
    myNodeType = passedNodeType;
    myLocale = passedLocale;
    systems.InsertSet(passedSystems);
    myMonitorType = passedMonitorType;
  }

  /**
   * This method constructor is used to create a node from a byte stream source 
   * @param iBuf the byte stream
   * @throws TWGByteStreamException if there are any issues in the byte stream
   */
  public TWGMonAttributeNode(IntelByteBuffer iBuf) throws TWGByteStreamException {
    final String METHODNAME = "TWGMonAttributeNode(iBuf)";
    // The leading LONG is the whole record's length, counted from before that LONG. Example:
    // offset 100 with length 60 gives finalOffset 160.
    int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();
    
    // The version read is kept and written back unchanged by writeIntelByteBuffer.
    version = iBuf.ReadLONG();
    // Any version of 1 or more is accepted. Only the version-1 fields are read, and the jump to
    // finalOffset skips anything a newer writer appended.
    if(version >= 1) {
      // The read order must match writeIntelByteBuffer: node type, monitor type, programmatic
      // name, display name, locale, systems.
      myNodeType = iBuf.ReadLONG();
      myMonitorType = iBuf.ReadLONG();
      
      programmaticNodeName = iBuf.ReadCompUnicode();
      displayNodeName = iBuf.ReadCompUnicode();
      myLocale = TWGMonLocale.getLocaleFromString(iBuf.ReadCompUnicode());
      // Replaces the empty set made by the field initializer.
      systems = iBuf.ReadLongValueSet();

      // This leaves the buffer at the start of whatever follows this record.
      iBuf.SetOffset(finalOffset);
    }
    else {
      String message = "TWGMonAttributeNode Unsupported version = " +
                       version +
                       " Expecting version = " +
                       CURRENT_BYTESTREAM_VERSION;
      Log.logger.logp(Level.SEVERE, CLASSNAME, METHODNAME, message);
      // Versions of 0 or below fail here, and no fields are read.
      throw (new TWGByteStreamException(message)); 
    }
   
  }


  /**
   * This method will return the amount of space needed to hold the byte array representation of
   * this object.
   * 
   * @return the amount of space needed to hold this class.
   */
  @Override
  public int getIntelByteBufferSize() {
    // The total must equal the bytes written by writeIntelByteBuffer: 16 fixed bytes (length,
    // version, node type, monitor type) plus the variable-length parts.
    int offset = 0;

    // The 4 bytes for the length of this structure
    offset += 4;
    // The 4 bytes for the version of the bytestream
    offset += 4;
    // the 4 bytes for the node type
    offset += 4;
    // the 4 bytes for the monitor type
    offset += 4;

    // add the length for the programmatic node name
    offset += IntelByteBuffer.GetCompUnicodeLength(programmaticNodeName);    
    // add the length for the display name
    offset += IntelByteBuffer.GetCompUnicodeLength(displayNodeName);
    // add the length for the locale
    String tempLocale = TWGMonLocale.getStringFromLocale(myLocale);
    // The locale is sized as the same string form that writeIntelByteBuffer writes.
    offset += IntelByteBuffer.GetCompUnicodeLength(tempLocale);
    // add the length for the systems list
    offset += IntelByteBuffer.GetLongValueSetLength(systems);

    return(offset);

  }

  /**
   * Writes this attribute node object to an intel byte buffer in a raw byte stream format.
   * @param iBuf the byte stream to save this object to
   * @return the byte stream buffer that was written to.
   */
  @Override
  public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {
    // Four bytes are skipped here and the length is written back into them once the
    // variable-length fields are known.
    int initOffset = iBuf.GetOffset();
    
    // save 4 bytes for the length 
    iBuf.SetOffset(initOffset + 4);
    
    // Write out the version of the bytestream.
    iBuf.WriteLONG(version);
    
    iBuf.WriteLONG(myNodeType);
    iBuf.WriteLONG(myMonitorType);
    
    iBuf.WriteCompUnicode(programmaticNodeName);
    iBuf.WriteCompUnicode(displayNodeName);
    String tempLocale = TWGMonLocale.getStringFromLocale(myLocale);
    iBuf.WriteCompUnicode(tempLocale);
    iBuf.WriteLongValueSet(systems);
    
      // Save of the length and write to byte stream.
    int finalOffset = iBuf.GetOffset();
    // The length includes its own 4 bytes, which matches how the reading constructor computes
    // finalOffset. Example: start 100, end 160, stored 60.
    iBuf.WriteLONG((finalOffset - initOffset), initOffset);
	
    return(iBuf);
  }
  
  /**
   * This method will return a reference to the systems set for this 
   * node.
   * 
   * @return a reference to the LongValueSet object that holds the systems
   * on which this node is available. 
   */
  public LongValueSet getSystems() {
    // This is the node's own set, not a copy, so changes made through it change this node.
    return systems;
  }
  
  /**
   * This method will return the number of systems that this node can be found on
   * 
   * @return the number of systems on which this node is located
   */
  public int getSystemsCount() {
    return(systems.Length());
  }

  /**
   * This method will add a new system to the list of systems that this node is located on
   */
  public void addSystem(long systemId) {
    systems.InsertValue( systemId);
  }
  

  /**
   * This method will merge information from another node newSource with 
   * the existing node in this object.  This is done to ensure that we 
   * maintain internal consistency within the node structure.  Specifically, 
   * only the system field should be variable.
   *  
   * @param newSource the node that informatoin should be added from
   * @param requestedLocale the requested locale so building the right message
   * @throws TWGMonAttributeNodeInvalidException if the programmatic node names
   * 		are not the same.  This is a bad thing and should not have happened.
   */	
  public void mergeWith(TWGMonAttributeNode newSource, 
			Locale requestedLocale) 
    throws TWGMonAttributeNodeInvalidException {
    final String METHODNAME = "mergeWith(newSource, requestedLocale)";
    if( Log.logger.isLoggable(Level.FINEST) ) {
      Log.logger.entering(CLASSNAME, METHODNAME, "Entering TWGMonAttributeNode.mergeWith: requested locale = " +
			  requestedLocale +
			  " original locale = " +
			  myLocale +
			  " newSource locale = " +
			  newSource.myLocale);

    }

    // Merging needs identical programmatic names, and otherwise throws. This node's programmatic
    // name and both nodes' locales must be non-null. The systems are always combined, whatever
    // display name ends up chosen.
    if (programmaticNodeName.equals( newSource.programmaticNodeName)) {
      // assume that same node name means it is on a new system
      systems.InsertSet(newSource.systems);

      // now check out the language stuff.  The order of preference is:
      //    1.  use the requested language and country if found
      //    2.  use the requested language and any country
      //    3.  use english as the default language, "any" country
      //    4.  use the language that we are loading
      if (myLocale.toString().equals( newSource.myLocale.toString())) {
	// When the locales are identical, the incoming display name replaces the current one.
	displayNodeName = newSource.displayNodeName;
	if( Log.logger.isLoggable(Level.FINEST) ) {
	  Log.logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "TWGMonAttributeNode.mergeWith: updating displayNodeName");
	}
      } else {
	if( Log.logger.isLoggable(Level.FINEST) ) {
	  Log.logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "TWGMonAttributeNode.mergeWith: locales do not match");
	}

	// The current node already has the requested language. Only an exact language-and-country
	// match can displace it. Example: request fr_CA, current fr_FR, new fr_CA, so take new. With
	// current fr_CA and new fr_FR, keep current.
	if( requestedLocale.getLanguage().equals( myLocale.getLanguage() )) {
	  // we have language match with current node
	  if( Log.logger.isLoggable(Level.FINEST) ) {
	    Log.logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "TWGMonAttributeNode.mergeWith: got current languages match");
	  }

	  if( newSource.myLocale.getLanguage().equals(myLocale.getLanguage())) {
	    if( Log.logger.isLoggable(Level.FINEST) ) {
	      Log.logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "TWGMonAttributeNode.mergeWith: new guy is same language");
	    }

	    // languages are the same, check the country code
	    if( newSource.myLocale.getCountry().equals(requestedLocale.getCountry() )) {
	      myLocale = newSource.myLocale;
	      displayNodeName = newSource.displayNodeName;

	      if( Log.logger.isLoggable(Level.FINEST) ) {
		Log.logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "TWGMonAttributeNode.mergeWith: got better country");
	      }
	    } 
	  }
	} else {
	  if( Log.logger.isLoggable(Level.FINEST) ) {
	    Log.logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "TWGMonAttributeNode.mergeWith: loc for better language in new guy");
	  }
 
	  // The current node lacks the requested language, so any incoming node with that language
	  // wins.
	  if( newSource.myLocale.getLanguage().equals(requestedLocale.getLanguage() )) {
	    myLocale = newSource.myLocale;
	    displayNodeName = newSource.displayNodeName;
	    if( Log.logger.isLoggable(Level.FINEST) ) {
	      Log.logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "TWGMonAttributeNode.mergeWith: got better lang in new one");
	    }
	  } else {
            if( Log.logger.isLoggable(Level.FINEST) ) {
              Log.logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "TWGMonAttributeNode.mergeWith: checking if we new guy is locale = en");
            }
            // Failing that, an English node is taken. Example: request de_DE, current fr_FR, new
            // en_US, so take en_US. If none of these apply, the current locale and name are kept.
            if( newSource.myLocale.getLanguage().equals(Locale.ENGLISH.getLanguage()) ) {
              if( Log.logger.isLoggable(Level.FINEST) ) {
                Log.logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "TWGMonAttributeNode.mergeWith: it is!!!!! take it");
              }
              
	      myLocale = newSource.myLocale;
	      displayNodeName = newSource.displayNodeName;
	    }
	  }
	}
        
       
      }
      if( Log.logger.isLoggable(Level.FINEST) ) {
	Log.logger.exiting(CLASSNAME, METHODNAME, "Exiting TWGMonAttributeNode.mergeWith: my locale = " + myLocale);
      }

    } else {
      // A merge of differently named nodes leaves this node unchanged apart from nothing. Systems
      // are only merged on the matching path.
      throw new TWGMonAttributeNodeInvalidException ("Error, Tried to merge '" +
						     programmaticNodeName +
						     "' with '" +
						     newSource.programmaticNodeName +
						     "'.");
    }
  }

  /**
   * This method will return the string that should be used for identifying this node to a person
   * that is in a display type situation.
   * 
   * @return the string to display
   */
  public String getDisplayName() {
    return( displayNodeName );
  }

  /**
   * This method will return the string that should be used for identifying this node to a 
   * program that is going to want this information.
   * 
   * @return the string that should be used when programmatically accessing this node.
   */
  public String getProgrammaticName() {
    return(programmaticNodeName);
  }
	
  /**
   * This method will tell the caller whether this node is tagged as a leaf node or not.
   * 
   * @return true if this node is an attribute node that cannot have children.  Otherwise
   * it returns false.
   */
  public boolean isLeaf() {
    // Only ATTRIBUTE_TYPE counts as a leaf; PATH_TYPE and UNKNOWN_TYPE nodes do not.
    return(myNodeType == ATTRIBUTE_TYPE);
  }

  /**
   * This method will return the type of data that this attribute returns or that this path
   * wants returned if it searchable.  The return value be a combination of one of the
   * data types OR'd with an attribute code.
   *
   * @return an integer whose value specifies the attribute type as well as the attribute
   * structure type.
   */
  public int getAttributeType() {
    // Bit 8 is set by setEnumDataType. Other bits are passed through as given to the constructor
    // or read from the stream.
    return(myMonitorType);
  }

  /**
   * This method will return the type of node this represents.
   *
   * @return the type of the node.
   */
  public int getNodeType() {
    return(myNodeType);
  }
  
  /**
   * This method will return the locale that this node lives in.
   *
   * @return the locale definition for this node.
   */
  public Locale getLocale() {
    return(myLocale);
  }  

  /**
   * This method will set this attribute node as an enum data type.  When the
   * node is being used, users can tell whether it is an enum or not.
   */
  public void setEnumDataType() {
    // flag bit marking an enum attribute
    myMonitorType |= 8;
  }
}
