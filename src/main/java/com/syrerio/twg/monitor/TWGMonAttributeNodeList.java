/*
 * Collects attribute nodes for a requestor's locale, keyed by programmatic name, so that one
 * attribute found on several systems is kept once with its systems joined. addNodeToList and
 * mergeWith either store a node under its name or fold it into the node already stored, using the
 * node's mergeWith with requestorsLocale to pick the display name. The list streams to an
 * IntelByteBuffer as a length prefix, version, locale string, node count and each node's own
 * record, and the stream constructor reads that layout back.
 */
package com.syrerio.twg.monitor;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.libs.TWGOpSysEvent;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

public class TWGMonAttributeNodeList implements Serializable, TWGByteStreamable {
    static final long serialVersionUID = -2786162911465997482L;
    private static final int CURRENT_BYTESTREAM_VERSION = 1;

    private int version = CURRENT_BYTESTREAM_VERSION;
    /**
     * Keys are programmatic names and values are TWGMonAttributeNode objects; nodes are stored by
     * reference, so later merges change the objects callers passed in.
     */
    Hashtable nodeListByName = null;
	Locale requestorsLocale = null;

	public TWGMonAttributeNodeList(Locale neededLocale)
	{
		nodeListByName = new Hashtable();
		requestorsLocale = neededLocale;
	}

    public TWGMonAttributeNodeList(IntelByteBuffer iBuf) throws TWGByteStreamException {
        nodeListByName = new Hashtable();
        // This uses the same self-counting length prefix as a single node: the end offset is the
        // start plus the stored length.
        int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();
        version = iBuf.ReadLONG();

		if (version >= CURRENT_BYTESTREAM_VERSION)
		{
	        requestorsLocale = TWGMonLocale.getLocaleFromString(iBuf.ReadCompUnicode());
	        int nodeCount = iBuf.ReadLONG();
	        TWGMonAttributeNode tempNode = null;
	        for (int index = 0; index < nodeCount; index++)
	        {
	            tempNode = new TWGMonAttributeNode(iBuf);
	            // Two nodes with the same programmatic name in the stream are not merged; the
	            // later one replaces the earlier.
	            nodeListByName.put(tempNode.getProgrammaticName(), tempNode);
	        }
	        iBuf.SetOffset(finalOffset);
		}
		else
		{
			String message = "TWGMonRspFindNodes: Unsupported version = " + version + " Expecting version = " + CURRENT_BYTESTREAM_VERSION;
			TWGRas.error(512L, message);
			throw (new TWGByteStreamException(message));			
		}
    }
	
	/**
	 * Mirrors writeIntelByteBuffer: 4 bytes for the length, 4 for the version, the locale string,
	 * 4 for the node count, then each node's own size.
	 */
	public int getIntelByteBufferSize() {
        int offset = 0;
        offset += 4;
        offset += 4;
		String localeStr = TWGMonLocale.getStringFromLocale(requestorsLocale);
        offset += IntelByteBuffer.GetCompUnicodeLength(localeStr);
        offset += 4;
		String tempKey=null;
		TWGMonAttributeNode tempNode=null;
        Enumeration e= nodeListByName.keys();
        while (e.hasMoreElements()) 
        {
            tempKey=(String) e.nextElement();
            tempNode=(TWGMonAttributeNode) nodeListByName.get(tempKey);
            offset += tempNode.getIntelByteBufferSize();
        }
        return offset;
	}

	/** writes this object's state to an IntelByteBuffer and returns the updated IntelByteBuffer
	 */
    public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {
        int initOffset = iBuf.GetOffset();
        iBuf.SetOffset(initOffset + 4);
        iBuf.WriteLONG(version);
		String localeStr = TWGMonLocale.getStringFromLocale(requestorsLocale);
        iBuf.WriteCompUnicode(localeStr);
        // Node order follows the Hashtable enumeration; the reader does not rely on it because it
        // keys the nodes by name again.
        iBuf.WriteLONG(nodeListByName.size());

		String tempKey=null;
		TWGMonAttributeNode tempNode=null;
        Enumeration e= nodeListByName.keys();
        while (e.hasMoreElements()) 
        {
            tempKey=(String) e.nextElement();
            tempNode=(TWGMonAttributeNode) nodeListByName.get(tempKey);
            tempNode.writeIntelByteBuffer(iBuf);
        }
        int finalOffset = iBuf.GetOffset();
        iBuf.WriteLONG(finalOffset - initOffset, initOffset);
        return iBuf;
	}
	
	public synchronized void addNodeToList(TWGMonAttributeNode newNode)
	{
		if (TWGRas.isDebugEnabledH(512L))
		{
			TWGRas.entryH(512L, "Entering TWGMonAttributeNodeList.addNodeToList");
		}
		// The lookup key is the node's programmatic name, so the stored node has the same name and
		// its mergeWith will not reject the new node.
		if (nodeListByName.containsKey(newNode.getProgrammaticName()))
		{
			if (TWGRas.isDebugEnabledH(512L))
			{
				TWGRas.debugH(512L, "TWGMonAttributeNodeList.addNodeToList: merging nodes");
			}
			//The node list already contains a node by that name, so merge the two systems lists
			//together.  We have found the same resource (e.g. attribute) on several systems.
			TWGMonAttributeNode tempNode = (TWGMonAttributeNode) nodeListByName.get(newNode.getProgrammaticName());
			try {
				tempNode.mergeWith(newNode, requestorsLocale);
			} catch (TWGMonAttributeNodeInvalidException e) {
				//this exception isn't possible here
			}
		}
		else
		{
			if (TWGRas.isDebugEnabledH(512L))
			{
				TWGRas.debugH(512L, "TWGMonAttributeNodeList.addNodeToList: adding new node to list");
			}
			//we haven't seen this node before, so add it to the list
			//along with the first system in which we've seen it.
			nodeListByName.put(newNode.getProgrammaticName(), newNode);
		}
		if (TWGRas.isDebugEnabledH(512L))
		{
			TWGRas.exitH(512L, "Exiting TWGMonAttributeNodeList.addNodeToList");
		}
	}
	
	public int getNodeCount()
	{
		return(nodeListByName.size());
	}

	public Enumeration getNodes()
	{
		return(nodeListByName.elements());
	}

	public synchronized void mergeWith(TWGMonAttributeNodeList newList)
	{
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(512L, "Entering TWGMonAttributeNodeList.mergeWith: merge list with another list");
        }

		//Let's merge this list with another list
		Enumeration e = newList.nodeListByName.elements();
		while (e.hasMoreElements())
		{
			TWGMonAttributeNode newNode = (TWGMonAttributeNode) e.nextElement();
			// Nodes missing here are stored by reference, so both lists then share that object.
			if (nodeListByName.containsKey(newNode.getProgrammaticName()))
			{
				TWGMonAttributeNode oldNode = (TWGMonAttributeNode) nodeListByName.get(newNode.getProgrammaticName());
				// A failed merge is treated as fatal: it is logged, reported as application error
				// 501 and turned into an Error instead of being skipped.
				try {
					oldNode.mergeWith(newNode, requestorsLocale);
				} catch (TWGMonAttributeNodeInvalidException x) {
					TWGRas.error(512L, "Got a completely unexpected error during info merge", x);
					TWGOpSysEvent.logApplicationError("TWGMonServer",
						 501,
						 "Invalid Node Exception received while merging node information in node list");
					throw new Error(TWGMonRC.rcToText(501));
				}
			}
			else
			{
				nodeListByName.put(newNode.getProgrammaticName(), newNode);
			}
		}

        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.exit(512L, "Exiting TWGMonAttributeNodeList.mergeWith: merge list with another list");
        }
	}
	
	public String toString() { 
		String output = "";  
		// Returns an empty string unless debug tracing is enabled for 512L.
		if (TWGRas.isDebugEnabled(512L)) {
			output = " Information for TWGMonAttributeNodelist object: \n" + 
			" \tNumber of items in list = " + nodeListByName.size() + 
			"\n" +
			" \tLocale used for request = " + requestorsLocale + "\n" +
			" \tProgramatic name\t\tDisplay name\t\tDisplay name Locale:\n";
			Enumeration e = nodeListByName.elements();
			TWGMonAttributeNode node;
			while (e.hasMoreElements())
			{
				node = (TWGMonAttributeNode) e.nextElement();
				output += "\t\t" + node.getProgrammaticName() + "\t\t" + node.getDisplayName() + "\t\t" + node.getLocale() + "\n";
			}
		}
		return output; 
	} 
}
