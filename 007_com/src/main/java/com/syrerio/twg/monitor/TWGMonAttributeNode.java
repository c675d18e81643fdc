/*
 * Holds one node of a monitor attribute tree: a programmatic name that identifies it, a display
 * name with its locale, a node type, a monitor type and the set of system ids the node was found
 * on. Nodes are built directly or read back from an IntelByteBuffer by the stream constructor.
 * writeIntelByteBuffer and getIntelByteBufferSize must list the same fields in the same order as
 * that constructor. mergeWith folds another node with the same programmatic name into this one,
 * joining their system sets and keeping whichever display name best fits a requested locale.
 */
package com.syrerio.twg.monitor;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.Locale;

public class TWGMonAttributeNode implements Serializable, TWGByteStreamable {
    static final long serialVersionUID = -4038171426013331277L;
    /**
     * Version written by nodes built in memory; the stream constructor accepts this or any higher
     * value, keeps the value it read, and writeIntelByteBuffer writes that value back.
     */
    private static final int CURRENT_BYTESTREAM_VERSION = 1;

    private int version = CURRENT_BYTESTREAM_VERSION;
    private String displayNodeName;
    private String programmaticNodeName;

    /**
     * Every constructor overwrites this default, so UNKNOWN_TYPE appears only when a caller passes
     * it or a stream holds it.
     */
    private int myNodeType = TWGMonAttributeNode.UNKNOWN_TYPE;
    /**
     * Stays 0 for the constructors without a monitor type argument; setEnumDataType ORs a bit into
     * it later.
     */
    private int myMonitorType = 0;
    /**
     * Starts empty, so constructors that take no system leave the node with no systems until
     * addSystem or mergeWith adds some.
     */
    private LongValueSet systems = new LongValueSet();
	private Locale myLocale = null;

	public TWGMonAttributeNode(String passedDisplayNodeName,
				        String passedprogrammaticNodeName,
        				Locale passedLocale,
						int passedNodeType)
	{
		displayNodeName = passedDisplayNodeName;
		programmaticNodeName = passedprogrammaticNodeName;
		myNodeType = passedNodeType;
		myLocale = passedLocale;
	}

	public TWGMonAttributeNode(String passedDisplayNodeName,
				        String passedprogrammaticNodeName,
        				Locale passedLocale,
						long passedSystem,
						int passedNodeType)
	{
		displayNodeName = passedDisplayNodeName;
		programmaticNodeName = passedprogrammaticNodeName;
		myNodeType = passedNodeType;
		myLocale = passedLocale;
		systems.InsertValue(passedSystem);
   	}

	public TWGMonAttributeNode(String passedDisplayNodeName,
				        String passedprogrammaticNodeName,
        				Locale passedLocale,
						LongValueSet passedSystems,
						int passedNodeType)
	{
		displayNodeName = passedDisplayNodeName;
		programmaticNodeName = passedprogrammaticNodeName;
		myNodeType = passedNodeType;
		myLocale = passedLocale;
		// Fills the node's own set from passedSystems; the field is not replaced by the caller's
		// set object.
		systems.InsertSet(passedSystems);
   	}

    public TWGMonAttributeNode(String passedDisplayNodeName,
				        String passedprogrammaticNodeName,
        				Locale passedLocale,
						int passedNodeType,
						int passedMonitorType)
	{
		displayNodeName = passedDisplayNodeName;
		programmaticNodeName = passedprogrammaticNodeName;
		myNodeType = passedNodeType;
		myLocale = passedLocale;
		myMonitorType = passedMonitorType;
   	}

    public TWGMonAttributeNode(String passedDisplayNodeName,
				        String passedprogrammaticNodeName,
        				Locale passedLocale,
						long passedSystem,
						int passedNodeType,
						int passedMonitorType)
	{
		displayNodeName = passedDisplayNodeName;
		programmaticNodeName = passedprogrammaticNodeName;
		myNodeType = passedNodeType;
		myLocale = passedLocale;
		systems.InsertValue(passedSystem);
		myMonitorType = passedMonitorType;
   	}

    public TWGMonAttributeNode(String passedDisplayNodeName,
				        String passedprogrammaticNodeName,
        				Locale passedLocale,
						LongValueSet passedSystems,
						int passedNodeType,
						int passedMonitorType)
	{
		displayNodeName = passedDisplayNodeName;
		programmaticNodeName = passedprogrammaticNodeName;
		myNodeType = passedNodeType;
		myLocale = passedLocale;
		systems.InsertSet(passedSystems);
		myMonitorType = passedMonitorType;
   	}

    public TWGMonAttributeNode(IntelByteBuffer iBuf) throws TWGByteStreamException {
        // The length prefix counts its own 4 bytes, so adding it to the offset taken before
        // reading gives the record's end: a record at offset 100 with length 60 ends at 160.
        int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();
        version = iBuf.ReadLONG();

		// A version of 1 or higher is read with the layout below; a version of 0 or less is logged
		// and rejected with an exception.
		if (version >= CURRENT_BYTESTREAM_VERSION)
		{
			// Read order must match writeIntelByteBuffer: node type, monitor type, programmatic
			// name, display name, locale string, then systems.
			myNodeType = iBuf.ReadLONG();
			myMonitorType = iBuf.ReadLONG();
			programmaticNodeName = iBuf.ReadCompUnicode();
			displayNodeName = iBuf.ReadCompUnicode();
			myLocale = TWGMonLocale.getLocaleFromString(iBuf.ReadCompUnicode());
        	systems = iBuf.ReadLongValueSet();
			// Jumping to the recorded end skips any bytes past the fields read here, so the next
			// record in the buffer starts at the right place.
			iBuf.SetOffset(finalOffset);
		}
		else
		{
			String message = "TWGMonAttributeNode Unsupported version = " + version + " Expecting version = " + CURRENT_BYTESTREAM_VERSION;
			TWGRas.error(512L, message);
			throw (new TWGByteStreamException(message));			
		}
    }	
	/**
	 * Must count exactly what writeIntelByteBuffer writes; the length prefix, version and two type
	 * ints give 16 bytes before the variable-length strings and the system set.
	 */
	public int getIntelByteBufferSize() {
        int offset = 0;
        offset += 4;    // for size
        offset += 4;    // for version
        offset += 4;	// for node type
        offset += 4;	// for monitor type
        offset += IntelByteBuffer.GetCompUnicodeLength(programmaticNodeName);
        offset += IntelByteBuffer.GetCompUnicodeLength(displayNodeName);
        // The locale is sized through the same string conversion the writer uses, so both agree on
        // its length.
        String tempLocale = TWGMonLocale.getStringFromLocale(myLocale);
        offset += IntelByteBuffer.GetCompUnicodeLength(tempLocale);
        offset += IntelByteBuffer.GetLongValueSetLength(systems);
        return offset;
	}

	/** writes this object's state to an IntelByteBuffer and returns the updated IntelByteBuffer
	 */
    public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {
        // Four bytes are skipped for the length, which is only known once the body is written and
        // is then stored at initOffset.
        int initOffset = iBuf.GetOffset();
        iBuf.SetOffset(initOffset + 4);
        iBuf.WriteLONG(version);
        iBuf.WriteLONG(myNodeType);
        iBuf.WriteLONG(myMonitorType);
        iBuf.WriteCompUnicode(programmaticNodeName);
        iBuf.WriteCompUnicode(displayNodeName);
        String tempLocale = TWGMonLocale.getStringFromLocale(myLocale);
        iBuf.WriteCompUnicode(tempLocale);
        iBuf.WriteLongValueSet(systems);
        int finalOffset = iBuf.GetOffset();
        // The stored length includes the 4 prefix bytes, which matches how the stream constructor
        // computes the record's end.
        iBuf.WriteLONG(finalOffset - initOffset, initOffset);
        return iBuf;
	}

	public LongValueSet getSystems()
	{
		// Returns the node's own set, so changes made through it change this node.
		return (systems);	
	}

	public int getSystemsCount()
	{
		return (systems.Length());
	}

	public void addSystem(long systemId)
	{
		systems.InsertValue(systemId);	
	}

    /**
     * Requires the same programmatic name; otherwise it throws before changing anything. When the
     * names match, the system sets are always joined, and the display name and locale are replaced
     * only when the new node's locale fits the requested one better. For example, with requested
     * fr_CA and current fr_FR, a new fr_CA node is taken and a new de_DE node is not. myLocale,
     * the new node's locale and requestedLocale must be non-null whenever the names match.
     */
    public void mergeWith(TWGMonAttributeNode newSource, Locale requestedLocale) throws TWGMonAttributeNodeInvalidException
    {
		if (TWGRas.isDebugEnabledH(512L))
		{
			TWGRas.entryH(512L, "Entering TWGMonAttributeNode.mergeWith: requested locale = " + requestedLocale +
				" original locale = " + myLocale + " newSource locale = " + newSource.myLocale);
		}
        if (programmaticNodeName.equals(newSource.programmaticNodeName))
        {
            systems.InsertSet(newSource.systems);
			// Identical locale strings: the locale stays and the newer display name is taken.
			if (myLocale.toString().equals(newSource.myLocale.toString()))
			{
				displayNodeName=newSource.displayNodeName;
				if (TWGRas.isDebugEnabledH(512L))
				{
					TWGRas.debugH(512L, "TWGMonAttributeNode.mergeWith: updating displayNodeName"); 
				}
			}
			else
			{
				if (TWGRas.isDebugEnabledH(512L))
				{
					TWGRas.debugH(512L, "TWGMonAttributeNode.mergeWith: locales do not match"); 
				}
				//the locales are not the same.  If the new source has a language that
				//matches the requested locales, take it.
				if (requestedLocale.getLanguage().equals(myLocale.getLanguage()))
				{
					if (TWGRas.isDebugEnabledH(512L))
					{
						TWGRas.debugH(512L, "TWGMonAttributeNode.mergeWith: got current languages match"); 
					}
					// The current language already matches the request, so only a new node of that
					// same language whose country equals the requested country replaces it; for
					// example, with requested en_GB and current en_US, a new en_GB node is taken.
					if (newSource.myLocale.getLanguage().equals(myLocale.getLanguage()))
					{
						if (TWGRas.isDebugEnabledH(512L))
						{
							TWGRas.debugH(512L, "TWGMonAttributeNode.mergeWith: new guy is same language"); 
						}
						if (newSource.myLocale.getCountry().equals(requestedLocale.getCountry()))
						{
							//same language and the requested country - take it
							myLocale=newSource.myLocale;
							displayNodeName=newSource.displayNodeName;
							if (TWGRas.isDebugEnabledH(512L))
							{
								TWGRas.debugH(512L, "TWGMonAttributeNode.mergeWith: got better country"); 
							}
						}
					}
				}
				else
				{
					// The current language does not match the request: a new node in the requested
					// language wins, and failing that a new English node wins; for example, with
					// requested de_DE and current ja_JP, a new en_US node is taken.
					if (TWGRas.isDebugEnabledH(512L))
					{
						TWGRas.debugH(512L, "TWGMonAttributeNode.mergeWith: loc for better language in new guy"); 
					}
					if (newSource.myLocale.getLanguage().equals(requestedLocale.getLanguage()))
					{
						myLocale=newSource.myLocale;
						displayNodeName=newSource.displayNodeName;
						if (TWGRas.isDebugEnabledH(512L))
						{
							TWGRas.debugH(512L, "TWGMonAttributeNode.mergeWith: got better lang in new one");
						} 
					}
					else
					{
						
						if (TWGRas.isDebugEnabledH(512L))
						{
							//there's isn't a match on the language, but the it's still
							//better than anything else we've got
							TWGRas.debugH(512L, "TWGMonAttributeNode.mergeWith: checking if we new guy is locale = en");
						}
						// This English fallback also replaces a current English locale from
						// another country, since the current language is not the requested one
						// here.
						if (newSource.myLocale.getLanguage().equals(Locale.ENGLISH.getLanguage()))
						{
							if (TWGRas.isDebugEnabledH(512L))
							{
								TWGRas.debugH(512L, "TWGMonAttributeNode.mergeWith: it is!!!!! take it");
							}
							myLocale=newSource.myLocale;
							displayNodeName=newSource.displayNodeName;
						}
					}
				}
			}
			if (TWGRas.isDebugEnabledH(512L))
			{
				TWGRas.exitH(512L, "Exiting TWGMonAttributeNode.mergeWith: my locale = " + myLocale);
			}
        }
        else
        {
            throw new TWGMonAttributeNodeInvalidException("Error, Tried to merge '" + programmaticNodeName + "' with '" + newSource.programmaticNodeName + "'.");
        }
    }

    public String getDisplayName()
    {
        return( displayNodeName );
    }

    public String getProgrammaticName()
    {
        return( programmaticNodeName );
    }

    public boolean isLeaf()
    {
        // Only ATTRIBUTE_TYPE counts as a leaf; PATH_TYPE and UNKNOWN_TYPE nodes do not.
        return( (myNodeType == TWGMonAttributeNode.ATTRIBUTE_TYPE) );
    }

	/** returns the attribute's monitor type */
    public int getAttributeType()
    {
        return( myMonitorType);
    }

	/** returns either TWGMonAttributeNode.PATH_TYPE or TWGMonAttributeNode.ATTRIBUTE_TYPE
	 */
    public int getNodeType()
    {
        return( myNodeType);
    }

	public Locale getLocale() {
		return myLocale;
	}

	public void setEnumDataType() {
		// ORs in one bit and leaves the rest of the monitor type unchanged; calling it again has
		// no further effect.
		myMonitorType |= 8;
	}

	/** Node of unknown type.  Should not occur */
	final public static int UNKNOWN_TYPE = 0;
	/** Node represents a resource type attribute */
	final public static int ATTRIBUTE_TYPE = 1;
	/** Node represents a path or a group of resources */	
	final public static int PATH_TYPE = 2;
}
