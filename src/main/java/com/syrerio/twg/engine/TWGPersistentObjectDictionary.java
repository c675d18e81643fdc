package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;

/**
 * A persistent dictionary contains externalized state for objects of a persistent class and its super
 * classes.
 */

@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
public class TWGPersistentObjectDictionary {

	//
// Public Constants
//

	/**
     * The integer size in bytes.
	 */
    public static final int SIZEOF_INT = 4;

	/**
     * The long size in bytes.
	 */
    public static final int SIZEOF_LONG = 8;

	/**
     * The short size in bytes.
	 */
    public static final int SIZEOF_SHORT = 2;

	//
// Private Members
//

	/**
     * The vector of class extension hiearchy.
	 */
    private transient java.util.Vector hierarchy = null;

	/**
     * The name of the class that this dictionary is restored to.
	 */
    private transient String restoreClassName = null;

	/**
     * The hashtable of class data keyed by class name.
	 */
    private transient java.util.Hashtable table = null;

	//
// Constructor Methods
//

	/**
     * Construct a dictionary based on persistent class hierarchy.
     * 
	 * @param persistentObjectClass The object class.
	 */
    public TWGPersistentObjectDictionary(Class persistentObjectClass) {
		//
	// Local Variables
	//
		Class superClass = null;
		String superClassName = null;

		//
	// Trace the method already!!
	//
        if (TWGRas.isTraceENGINE)
            TWGRas.entryH(4L,
                    "TWGPersistentObjectDictionary.TWGPersistentObjectDictionary");

		//
	// Create the hierarchy vector.
	//
		hierarchy = new java.util.Vector();

		//
	// Spin through the super classes until we hit the base object class.
	//
		superClass = persistentObjectClass;

		// Collects class names from most derived upward, including TWGPersistentObject. A class
		// outside that hierarchy ends with java.lang.Object, where getSuperclass returns null.
		while (superClass != null) {

			//
			// Get the class name and add it to the vector and set up.
			//
			superClassName = superClass.getName();
			hierarchy.addElement(superClassName);

			//
			// Loop if not the base object class.
			//
			if (!superClassName.equals("com.syrerio.twg.engine.TWGPersistentObject")) {
				superClass = superClass.getSuperclass();
			} else {
				superClass = null;
			}
		}

		//
	// Create the backing table based on the hierarchy list size
	//
		table = new java.util.Hashtable(hierarchy.size());

		//
	// All done!
	//
        if (TWGRas.isTraceENGINE)
            TWGRas.exitH(4L,
                    "TWGPersistentObjectDictionary.TWGPersistentObjectDictionary");
	}

	/**
     * Construct a dictionary based on a byte array.
     * 
	 * @param data The byte array.
	 * @param length The length of data (1 based).
     * @exception TWGPersistentObjectDictionaryException Thrown if no data was
     *            saved or the class dictionary does not match.
	 */
    public TWGPersistentObjectDictionary(byte[] data, int length) throws TWGPersistentObjectDictionaryException {
		//
	// Local Variables
	//
		TWGByteArrayInputStream buffer = null;
		// Expected layout: int length, int class dictionary identifier, then repeated short class
		// identifier, int data length and data bytes.
		byte[] classData = null;
		int classDataLength = 0;
		int classDictionaryIdentifier = 0;
		short classIdentifier = 0;
		String className = null;
		int dataLength = 0;

		//
	// Trace the method already!!
	//
        if (TWGRas.isTraceENGINE)
            TWGRas.entryH(4L,
                    "TWGPersistentObjectDictionary.TWGPersistentObjectDictionary");

		//
	// Create empty hierarchy and backing table
	//
		hierarchy = new java.util.Vector();
		// The hierarchy is filled in the order classes appear in the data.
		table = new java.util.Hashtable();

		//
	// Create a buffer and read in the data.
	//
		buffer = new TWGByteArrayInputStream(data, 0, length);

		//
	// Time to start unpacking. First: read the dictionary length.
	//
		dataLength = buffer.readInt();

		//
	// There must be data to store
	//
		if (dataLength > 0) {

			//
			// Second: read the class dictionary identifier.
			//
			classDictionaryIdentifier = buffer.readInt();

			//
			// Check the class dictionary identifer.
			//
			if (classDictionaryIdentifier == TWGClassDictionary.getIdentifier()) {

				//
				// Mainline. Spin through the data.
				//
				while (buffer.available() > 0) {

					//
					// Read the class identifier and convert it to the
					// class name.
					//
					classIdentifier = buffer.readShort();
					// The loop runs until the stream is exhausted. The stored length is only
					// checked to be positive.
					className = TWGClassDictionary.lookup(classIdentifier);

					//
					// Add the class name to the hierarchy.
					//
					hierarchy.addElement(className);

					//
					// Read the class data and add it to the table.
					//
					classDataLength = buffer.readInt();
					// A zero length yields an empty array, not null, so get returns an empty array
					// for that class.
					classData = new byte[classDataLength];
					if (classDataLength != 0) {
						buffer.read(classData, 0, classDataLength);
					}

					// A repeated class name replaces the earlier data while the hierarchy lists
					// the name twice.
					table.put(className, classData);
				}

				//
				// All done!
				//
                if (TWGRas.isTraceENGINE) {
                    TWGRas.debugH(4L,
                            "TWGPersistentObjectDictionary.TWGPersistentObjectDictionary: hierarchy = " + hierarchy.toString());

                }

                if (TWGRas.isTraceENGINE) {
                    TWGRas.exitH(4L,
                            "TWGPersistentObjectDictionary.TWGPersistentObjectDictionary");

                }

			} else {

				//
				// Throw an exception. The dictionaries don't match!!
				//
                TWGRas.debug(4L,
                        "TWGPersistentObjectDictionary.TWGPersistentObjectDictionary: class dictionary mismatch");
                // The data was written with a different class dictionary identifier.
                throw new TWGPersistentObjectDictionaryException(
                        "class dictionary mismatch");
			}

		} else {

			//
			// Throw an exception. There must be data to store
			//
            TWGRas
                    .debug(4L,
                            "TWGPersistentObjectDictionary.TWGPersistentObjectDictionary: no data saved");
            // The stored length was zero or negative.
            throw new TWGPersistentObjectDictionaryException("no data saved");
		}
	}

	//
// Accessor Methods
//

	/**
     * Return the name of the class that this dictionary is restored to.
     * 
	 * @return The name of the class.
	 */
    public String getRestoreClassName() {

		//
	// Trace the method already!!
	//
        if (TWGRas.isTraceENGINE)
            TWGRas.entryExitH(4L,
                    "TWGPersistentObjectDictionary.getRestoreClassName");

		//
	// Return the name.
	//
        return restoreClassName;
	}

	/**
     * Set the name of the class that this dictionary to be restored to.
     * 
	 * @param className The name of the class.
	 */
    protected void setRestoreClassName(String className) {

		//
	// Trace the method already!!
	//
        if (TWGRas.isTraceENGINE)
            TWGRas.entryExitH(4L,
                    "TWGPersistentObjectDictionary.setRestoreClassName");

		//
	// set the name.
	//
		restoreClassName = className;
	}

	//
// Public Methods
//

	/**
     * Create the object's saved state as a byte array.
     * 
	 * @return The byte array that contains the saved object state.
     * @exception TWGPersistentObjectDictionaryException Thrown if a class
     *            cannot be looked up in the class dictionary.
	 */
    public byte[] toByteArray() throws TWGPersistentObjectDictionaryException {
		//
	// Local Variables
	//
		TWGByteArrayOutputStream buffer = null;
		byte[] data = null;
		int length = 0;
		String name = null;

		//
	// Trace the method already!!
	//
        if (TWGRas.isTraceENGINE)
            TWGRas.entryH(4L,
                    "TWGPersistentObjectDictionary.toByteArray");

		//
	// Test for errors
	//
		try {

			//
			// First: calculate the length. A base of six bytes +
			// the length of each set of class data + the size of the
			// class identifiers.
			//
			length = 6;
			// Six bytes per class for identifier and length, plus its data. Two classes with 10
			// and 0 bytes give 6 + 12 + 10 = 28, and the stream starts with 32 bytes of capacity.
			for (int i = hierarchy.size() - 1; i >= 0; i--) {

				//
				// Add the size of the class identifier and class data length.
				//
				length += (SIZEOF_SHORT + SIZEOF_INT);

				//
				// Add the size of the data.
				//
				data = (byte[]) table.get(hierarchy.elementAt(i));
				// Missing data counts as zero bytes, matching the 0 written below.
				if (data != null) {
					length += data.length;
				}
			}

			//
			// Second: create the byte array stream.
			//
			buffer = new TWGByteArrayOutputStream(SIZEOF_INT + length);

			//
			// Write the length of the data
			//
			buffer.writeInt(length);

			//
			// Third: put the identifier of the class dictionary.
			//
			buffer.writeInt(TWGClassDictionary.getIdentifier());

			//
			// Fourth: loop through the classes in the hierarchy.
			//
			for (int i = hierarchy.size() - 1; i >= 0; i--) {

				//
				// Write the class identifier of the class.
				//
				name = (String) hierarchy.elementAt(i);
				// Classes are written last to first, so a dictionary built from a class writes
				// TWGPersistentObject first. An unknown name raises TWGClassDictionaryException,
				// wrapped below.
				buffer.writeShort(TWGClassDictionary.lookup(name));

				//
				// Write the class data of the class.
				//
				data = (byte[]) table.get(name);
				if (data != null) {
					buffer.writeInt(data.length);
					buffer.write(data, 0, data.length);
				} else {
					// The reader turns this zero into an empty array.
					buffer.writeInt(0);
				}
			}

		} catch (TWGClassDictionaryException exception) {

			//
			// Dump out the exception
			//
            TWGRas.debug(4L,
                    "TWGPersistentObjectDictionary.toByteArray: exception!",
                    exception);

			//
			// Pass the exception up
			//
            throw new TWGPersistentObjectDictionaryException(
                    "TWGClassDictionaryException", exception);
		}

		//
	// All done!
	//
        if (TWGRas.isTraceENGINE)
            TWGRas.exitH(4L,
                    "TWGPersistentObjectDictionary.toByteArray");

		//
	// Return the data.
	//
		return (buffer.toByteArray());
	}

	/**
     * Get the data associated with the className.
     * 
	 * @return byte array containing the saved properties for the given class is
	 *         returned. A null value indicates that no properties exist.
	 */
    public byte[] get(String name) {

		//
	// Local variables
	//
		byte[] data = null;
		Enumeration list = null;

		//
	// Trace the method already!!
	//
        if (TWGRas.isTraceENGINE)
            TWGRas.entryH(4L,
                    "TWGPersistentObjectDictionary.get( \"" + name + "\" )");

		//
	// Create the enumeration
	//
		list = table.keys();

		//
	// Loop until we find the class
	//
		while (data == null && list.hasMoreElements()) {

			//
			// Compare the names. Found one
			//
			if (name.equals((String) list.nextElement())) {
				// Finds the same entry as a direct lookup. name must be non-null, since it is
				// dereferenced above.
				data = (byte[]) table.get(name);
			}
		}

		//
	// Exit!
	//
        if (TWGRas.isTraceENGINE)
            TWGRas.exitH(4L,
                    "TWGPersistentObjectDictionary.get");

		//
	// Return the data.
	//
		return (data);
	}

	/**
     * Put a class's persisted state on this object.
     * 
	 * @param name The name of the class inside this hierarchy.
	 * @param data It is byte array which contains the persisted properties for
	 *            the class.
	 */
    public void put(String name, byte[] data) {

		//
	// Trace the method already!!
	//
        if (TWGRas.isTraceENGINE)
            TWGRas.entryH(4L,
                    "TWGPersistentObjectDictionary.put( \"" + name + "\" )");

		//
	// Put the data.
	//
		table.put(name, data);

		//
	// All done!
	//
        if (TWGRas.isTraceENGINE)
            TWGRas.exitH(4L,
                    "TWGPersistentObjectDictionary.put");
	}

	/**
     * Get an enumeration of the class names.
     * 
	 * @return The Enumeration interface is returned.
	 */
    public Enumeration hierarchy() {

		//
	// Trace the method already!!
	//
        if (TWGRas.isTraceENGINE)
            TWGRas.entryExitH(4L,
                    "TWGPersistentObjectDictionary.hierarchy");

		//
	// Return the hierarchy enumeration.
	//
		return (hierarchy.elements());
	}

}
