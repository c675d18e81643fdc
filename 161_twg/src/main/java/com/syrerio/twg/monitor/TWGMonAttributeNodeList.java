package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.libs.TWGOpSysEvent;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.logging.Level;

/**
 * This is the generic list of nodes that need to be sent back as part of a request for nodes
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGMonAttributeNodeList implements Serializable, TWGByteStreamable {
  // Name of class used for tracing
  private final static String CLASSNAME      = TWGMonAttributeNodeList.class.getName();

  static final long serialVersionUID = -2786162911465997482L;
	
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
   * Keyed by programmatic name. addNodeToList and mergeWith merge same-named nodes, so each name
   * appears at most once.
   */
  Hashtable<String, TWGMonAttributeNode> nodeListByName = null;
  /**
   * Passed to node merges to choose which display name and locale survive.
   */
  Locale requestorsLocale = null; 

  /**
   * Creates a new blank node list.  Users of this need to use the add node
   * method to load up the structure.
   * 
   * @param neededLocale the locale that the node list should contain information from
   * 
   * @see #addNodeToList( TWGMonAttributeNode)
   */	
  public TWGMonAttributeNodeList( Locale neededLocale) {
    nodeListByName = new Hashtable<String, TWGMonAttributeNode>();
    requestorsLocale = neededLocale;
  }

  /**
   * This method constructor is used to create a node list from a byte stream source 
   * @param iBuf the byte stream
   * @throws TWGByteStreamException if there are any issues in the byte stream
   */
  public TWGMonAttributeNodeList(IntelByteBuffer iBuf) 
    throws TWGByteStreamException {
    final String METHODNAME = "TWGMonAttributeNodeList(iBuf)";
    
    nodeListByName = new Hashtable<String, TWGMonAttributeNode>();
    
    // The leading LONG is the length of the whole list record including itself, as written by
    // writeIntelByteBuffer.
    int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();
		
    // Read in the version of the bytestream.
    version = iBuf.ReadLONG();
    if( version >= 1 ) {
      requestorsLocale = TWGMonLocale.getLocaleFromString(iBuf.ReadCompUnicode());
			
			
      // Each node carries its own length prefix. Same-named nodes read here overwrite earlier ones
      // instead of merging.
      int nodeCount = iBuf.ReadLONG();
      TWGMonAttributeNode tempNode = null;
      for( int index = 0; index < nodeCount; index++ ) {
	tempNode = new TWGMonAttributeNode( iBuf);
	nodeListByName.put( tempNode.getProgrammaticName(), tempNode);
      }
	  
      // This skips any trailing data a newer writer appended after the nodes.
      iBuf.SetOffset(finalOffset);
    }
    else {
      String message = "TWGMonRspFindNodes: Unsupported version = " +
                       version +
                       " Expecting version = " +
                       CURRENT_BYTESTREAM_VERSION;
      Log.logger.logp(Level.SEVERE, CLASSNAME, METHODNAME, message);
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
    int offset = 0;

    // The 4 bytes for the length of this structure
    offset += 4;
    // The 4 bytes for the version of the bytestream
    offset += 4;

    // add the length for the locale used in creating node values
    String localeStr = TWGMonLocale.getStringFromLocale( requestorsLocale);
    offset += IntelByteBuffer.GetCompUnicodeLength(localeStr);

    // add length for the number of nodes
    offset += 4;

    // Each node's own size is added, and it must match what writeIntelByteBuffer emits node by
    // node.
    Enumeration<?> e = nodeListByName.keys();
    String tempKey;
    TWGMonAttributeNode tempNode;
    while (e.hasMoreElements()) {
      tempKey = (String)e.nextElement();
      tempNode = nodeListByName.get(tempKey);
      offset += tempNode.getIntelByteBufferSize();
    }

    return(offset);

  }


  /**
   * Writes this attribute node object to an intel byte buffer in a raw byte stream format.
   * @param iBuf the byte stream to save this object to
   * @return the byte stream buffer that was written to.
   */
  @Override
  public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {
    int initOffset = iBuf.GetOffset();

    // save 4 bytes for the length 
    iBuf.SetOffset(initOffset + 4);

    // Write out the version of the bytestream.
    iBuf.WriteLONG(version);

    String localeStr = TWGMonLocale.getStringFromLocale( requestorsLocale);
    iBuf.WriteCompUnicode(localeStr);

    // The count must equal the number of nodes written next. Hashtable order is arbitrary, but
    // readers re-key by name so order does not matter.
    iBuf.WriteLONG( nodeListByName.size());
    Enumeration<?> e = nodeListByName.keys();
    String tempKey;
    TWGMonAttributeNode tempNode;
    while (e.hasMoreElements()) {
      tempKey = (String)e.nextElement();
      tempNode = nodeListByName.get(tempKey);
      tempNode.writeIntelByteBuffer(iBuf);
    }
    
    // Save of the length and write to byte stream.
    int finalOffset = iBuf.GetOffset();
    // Backfills the length, including its own 4 bytes, at the reserved start.
    iBuf.WriteLONG((finalOffset - initOffset), initOffset);
		
    return(iBuf);

  }

  /**
   * Add a new node to the list.  This method is thread safe.  If a node already
   * exists with the given programmatic name, then the incoming node object is merged
   * with the old node object.
   * 
   * @param newNode the node that should be added to the intnernal structure of the object.
   */
  public synchronized void addNodeToList(TWGMonAttributeNode newNode) {
    final String METHODNAME = "addNodeToList(newNode)";

    if( Log.logger.isLoggable(Level.FINEST) ) {
      Log.logger.entering(CLASSNAME, METHODNAME, "Entering TWGMonAttributeNodeList.addNodeToList");
    }

    // A second node with the same name is treated as the same node on another system.
    if (nodeListByName.containsKey( newNode.getProgrammaticName())) {
      // there already is a node with this name, so assume that it is the 
      // same node but on another system.
      if( Log.logger.isLoggable(Level.FINEST) ) {
	Log.logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "TWGMonAttributeNodeList.addNodeToList: merging nodes");
      }

      TWGMonAttributeNode tempNode = (TWGMonAttributeNode)nodeListByName.get(newNode.getProgrammaticName());
      // The stored node is keyed by the same programmatic name, so the name check in mergeWith
      // passes here.
      try {
	tempNode.mergeWith(newNode, requestorsLocale);
      } catch (TWGMonAttributeNodeInvalidException e) {
      }
    } else {
      if( Log.logger.isLoggable(Level.FINEST) ) {
	Log.logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "TWGMonAttributeNodeList.addNodeToList: adding new node to list");
      }
      
      // The caller's object is stored itself. Later merges modify that same object.
      nodeListByName.put(newNode.getProgrammaticName(), newNode);  
    }
    if( Log.logger.isLoggable(Level.FINEST) ) {
      Log.logger.exiting(CLASSNAME, METHODNAME, "Exiting TWGMonAttributeNodeList.addNodeToList");
    }

  }
  
  
  /**
   * This method will return the number of nodes that have been added to this list.
   * 
   * @return the number of objects added to the list
   */
  public int getNodeCount() {
    return(nodeListByName.size());
  }

  /**
   * This method will return an enumeration of all the nodes that have been added to the list.  There will
   * exist no case where two nodes have the same programatic name and are not merged into a single entity.
   * This is kept up by the addNodeToList method.
   *
   * @return the enumeration of the nodes
   */
  public Enumeration getNodes() {
    // The enumeration reads the live table rather than a snapshot.
    return(nodeListByName.elements());
  }  

  /**
   * This method will merge the node list contained in the newList with the local node list
   * 
   * @param newList the new list to pull nodes from
   */
  public synchronized void mergeWith( TWGMonAttributeNodeList newList) {
    final String METHODNAME = "mergeWith(newList)";
    if( Log.logger.isLoggable(Level.FINER) ) {
      Log.logger.entering(CLASSNAME, METHODNAME, "Entering TWGMonAttributeNodeList.mergeWith: merge list with another list");
    }

    Enumeration<?> e = newList.nodeListByName.elements();
    TWGMonAttributeNode newNode = null;
    while( e.hasMoreElements()) {
      newNode = (TWGMonAttributeNode)e.nextElement();
      if (nodeListByName.containsKey( newNode.getProgrammaticName())) {
	// there already is a node with this name, so merge
	TWGMonAttributeNode oldNode = (TWGMonAttributeNode)nodeListByName.get(newNode.getProgrammaticName());
	
	try {
	  // A node taken from newList is stored as the same object, so both lists then share it.
	  oldNode.mergeWith( newNode, requestorsLocale);
	} catch (TWGMonAttributeNodeInvalidException x) {
	  Log.logger.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Got a completely unexpected error during info merge", x);
	  TWGOpSysEvent.logApplicationError("TWGMonServer", 501, "Invalid Node Exception received while merging node information in node list");
	  // Raised as an unchecked Error because this method declares no checked exception.
	  throw new Error(TWGMonRC.rcToText(501));
	}
      } else {
	// there isn't an old node with this name so add the new node and 
	// go on about our business
	nodeListByName.put(newNode.getProgrammaticName(), newNode);  
      }
    }

    if( Log.logger.isLoggable(Level.FINER) ) {
      Log.logger.exiting(CLASSNAME, METHODNAME, "Exiting TWGMonAttributeNodeList.mergeWith: merge list with another list");
    }

  }
	
  /**
   * Returns the string representation of the contents of this object.
   * 
   * @return String representation of the contents of this object.
   */
  @Override
  public String toString(){
    String output = "";
	
		
    // The result is an empty string unless FINER logging is enabled.
    if( Log.logger.isLoggable(Level.FINER) ) {
      output =" Information for TWGMonAttributeNodelist object: \n \tNumber of items in list = " +
	nodeListByName.size() + "\n" +
	" \tLocale used for request = " +
	requestorsLocale + "\n" +
	" \tProgramatic name\t\tDisplay name\t\tDisplay name Locale:\n";
		
      Enumeration<?> e = nodeListByName.elements();
      TWGMonAttributeNode node;
      while (e.hasMoreElements()){
	node = (TWGMonAttributeNode)e.nextElement();
	output = output + "\t\t" + node.getProgrammaticName() + "\t\t" + node.getDisplayName() + "\t\t" + node.getLocale() + "\n"; 
      }
    }
    return(output);
  }
}
