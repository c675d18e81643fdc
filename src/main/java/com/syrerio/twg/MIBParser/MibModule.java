package com.syrerio.twg.MIBParser;

import com.ibm.usmi.snmp.client.TWGSNMPException;
import com.syrerio.twg.alertmgr.TWGPublishEventType;
import com.syrerio.twg.alertmgr.TWGPublishException;
import com.syrerio.twg.engine.TWGEventRouter;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.snmp.MibDataHeader;
import com.syrerio.twg.snmp.TWGMIBCompiler;
import com.syrerio.twg.snmp.TWGMIBItem2;
import com.syrerio.twg.snmp.TWGMIBRepository;
import com.syrerio.twg.snmp.TWGSNMPTask;

import java.io.PrintStream;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * A MIB module is a collection of MIB objects, values, types, traps, 
 * and imports.  Note that a MIB module is also known as an ASN1 
 * module.
 */
public class MibModule {
	// valid SMI versions
	public static final byte SMI_V1 = 1;
	public static final byte SMI_V2 = 2;
	public static final byte SMI_NG = 3;

	// MIB module name and other basic attributes
	public String id;
	public String name;
	public String lastUpdated;
	public String organization;
	public String contactInfo;
	public String description;
	public byte smiVersion;

	// MIB imports
	protected Hashtable imports = new Hashtable();

	// Metadata container for various module attributes
	private MibMetadata metadata;

	// MIB objects, types, and values
	private Hashtable objects = new Hashtable();
	private Hashtable values = new Hashtable();
	private Hashtable types = new Hashtable();
	
	// MIB traps
	private Hashtable traps = new Hashtable();

	// File deletion flag
	private boolean fileDeleted;

	/**
	 * MibModule constructor
	 * 
	 * @param metadata the container for various module attributes
	 */
	protected MibModule(MibMetadata metadata) {
		this.metadata = metadata;
		// Add OIDs 0 through 2 since they are implicit
		values.put("ccitt", new MibObjectIdentifierValue(this, "ccitt", "0"));
		values.put("iso", new MibObjectIdentifierValue(this, "iso", "1"));
		values.put("joint-iso-ccitt",
				new MibObjectIdentifierValue(this, "joint-iso-ccitt", "2"));
	}

	/**
	 * resolveReferences will attempt to locate all references within the
	 * module
	 * 
	 * @return always true
	 */
	public boolean resolveReferences() {
		return true;
	}
	
	/**
	 * mibModule.putObject will store an Object to the module for later access.
	 * @param id The OID for the object.
	 * @param value The object to be stored.
	 */
	protected void putObject(String id, MibObject value) {
		// A second object under the same id replaces the first. Hashtable rejects a null id or
		// value with NullPointerException.
		objects.put(id, value);
	}

	/**
	 * mibModule.containsObject lets caller know if any Object with the
	 * passed-in OID exists in this module.
	 * @param id The OID to check on.
	 * @return boolean This module contains object?
	 */
	public boolean containsObject(String id) {
		return objects.containsKey(id);
	}

	/**
	 * mibModule.getObject retrieves a previously placed Object based on id.
	 * @param id The OID for the object to retrieve.
	 * @return MibObject The object requested.
	 */
	public MibObject getObject(String id) {
		return (MibObject) objects.get(id);
	}

	/**
	 * mibModule.getObjects returns an enumeration of the keys of all the Objects
	 * stored in this collection.
	 * @return Enumeration The keys of the stored objects.
	 */
	public Enumeration getObjects() {
		// Returns the keys, not the MibObject entries, in Hashtable order, which is unspecified.
		return objects.keys();
	}

	/**
	 * mibModule.dumpObjects is available for debugging use.  It generally
	 * does not need to called in production code.
	 * @param out The output stream to dump to
	 */
	public void dumpObjects(PrintStream out) {
		out.println("Objects defined in module " + name + " (" + objects.size()
				+ "):");
		Enumeration e = objects.elements();
		while (e.hasMoreElements()) {
			MibObject next = (MibObject) e.nextElement();
			out.println("   " + next.toString());
		}
	}

	/**
	 * mibModule.putValue stores a value based on an OID identifier.  Used mostly by
	 * the Object Identifier creation process.
	 * @param id The OID for the value being stored.
	 * @param value The MibValue object to store.
	 */
	protected void putValue(String id, MibValue value) {
		values.put(id, value);
	}

	/**
	 * mibModule.containsValue lets the caller know if this module contains the
	 *  requested value id.
	 * @param id The OID to check for.
	 * @return boolean Does this module contain the object identifer?
	 */
	public boolean containsValue(String id) {
		return values.containsKey(id);
	}

	/**
	 * mibModule.getValue retrieves a stored MibValue based on id.
	 * @param id The OID of the MibValue to retrieve.
	 * @return MibValue The requested value.
	 */
	public MibValue getValue(String id) {
		return (MibValue) values.get(id);
	}

	/**
	 * mibModule.getValues returns an enumeration of the stored OIDs to all the
	 *  values stored
	 * in this collection.
	 * @return Enumeration of the values stored (actually the stored keys).
	 */
	public Enumeration getValues() {
		return values.keys();
	}

	/**
	 * mibModule.dumpValues is available for debugging use.  It generally does
	 *  not need to
	 * be called in production code.
	 * @param out The output stream to dump to.
	 */
	public void dumpValues(PrintStream out) {
		out.println("Values defined in module " + name + " (" + values.size()
				+ "):");
		// Note that we use keys and not elements to access object
		// identifiers stored as keys
		Enumeration e = values.keys();
		while (e.hasMoreElements()) {
			String index = (String) e.nextElement();
			// Every value is cast to MibObjectIdentifierValue, so a value of any other MibValue
			// subclass throws ClassCastException here.
			MibObjectIdentifierValue v = (MibObjectIdentifierValue) values
					.get(index);
			out.println(v + ":" + index);
		}
	}

	/**
	 * mibModule.putType stores a derived datatype.
	 * @param id The OID of the type being stored.
	 * @param value The MibTtype to store.
	 */
	protected void putType(String id, MibType value) {
		types.put(id, value);
	}

	/**
	 * mibModule.containsType lets the caller know if this module contains the requested
	 *  Type.
	 * @param id The OID of the type to look for.
	 * @return boolean The module contains type?
	 */
	public boolean containsType(String id) {
		return types.containsKey(id);
	}

	/**
	 * mibModule.getType retrieves a type based on id.
	 * @param id The OID of the type to retrieve.
	 * @return MibType The type retrieved.
	 */
	public MibType getType(String id) {
		return (MibType) types.get(id);
	}

	/**
	 * mibModule.getTypes returns an enumeration of the keys of all the types
	 *  stored in this collection.
	 * @return Enumeration The keys of the types stored.
	 */
	public Enumeration getTypes() {
		return types.keys();
	}

	/**
	 * mibModule.dumpTypes is available for debugging use.  It generally does not
	 *  need to
	 * be called in production code.
	 * @param out The output stream to dump to.
	 */
	public void dumpTypes(PrintStream out) {
		out.println("Types defined in module " + name + " (" + types.size()
				+ "):");
		// Note that we use keys and not elements to access types stored
		// as keys
		Enumeration e = types.keys();
		while (e.hasMoreElements()) {
			String index = (String) e.nextElement();
			MibType next = (MibType) types.get(index);
			out.println("   " + index + ":" + next.toString());
		}
	}
	
	/**
	 * mibModule.putTrap adds a trap to the module
	 * @param id String OID of the trap
	 * @param trap MibTrap to store
	 */
	protected void putTrap(String id, MibTrap trap) {
		traps.put(id, trap);
	}

	/**
	 * mibModule.containsTrap lets the caller know if this module contains the requested
	 * trap.
	 * @param id String The OID of the trap to look for.
	 * @return boolean The module contains trap?
	 */
	public boolean containsTrap(String id) {
		return traps.containsKey(id);
	}

	/**
	 * mibModule.getTrap retrieves a trap based on id.
	 * @param id String The OID of the trap to retrieve.
	 * @return MibTrap The trap retrieved.
	 */
	public MibTrap getTrap(String id) {
		return (MibTrap) traps.get(id);
	}

	/**
	 * mibModule.getTraps returns an enumeration of the keys of all the traps
	 *  stored in this collection.
	 * @return Enumeration The keys of the traps stored.
	 */
	public Enumeration getTraps() {
		return traps.keys();
	}

	/**
	 * mibModule.dumpTraps is available for debugging use.  It generally does not
	 * need to be called in production code.
	 * @param out The output stream to dump to.
	 */
	public void dumpTraps(PrintStream out) {
		out.println("Traps defined in module " + name + " (" + traps.size()
				+ "):");
		Enumeration e = traps.elements();
		while (e.hasMoreElements()) {
			MibTrap next = (MibTrap) e.nextElement();
			out.println("   " + next.toString());
		}
	}	

	protected void putImport(String id, MibImport value) {
		imports.put(id, value);
	}

	public MibImport getImport(String id) {
		return (MibImport) imports.get(id);
	}

	public void dumpImports(PrintStream out) {
		out.println("Imports defined in module " + this.name + " ("
				+ imports.size() + "):");
		Enumeration e = imports.elements();
		while (e.hasMoreElements()) {
			MibImport next = (MibImport) e.nextElement();
			out.println("   " + next.toString());
		}
	}

	/** 
	 * Check imports to see whether we have data from each module. 
	 * Return a set containing all the unknown module names (if any)
	 * from which an import is expected. 
	 */
	public Set getUnknownImports() {
		// A set, so a module imported from several times is reported once. The set is empty when
		// every source module is known.
		Set unknown = new HashSet();
		Enumeration e = imports.elements();
		while (e.hasMoreElements()) {
			MibImport next = (MibImport) e.nextElement();
			String name = next.sourceModuleName;
			if (!TWGMIBRepository.isKnown(name)) unknown.add(name);
		}
		return unknown;
	}

	/** @exception Thrown if the object cannot be made persistent */
	public void makePersistent(boolean passOne, TWGMIBCompiler mibCompiler, TWGSNMPTask snmpTask)
	 throws TWGPersistentObjectSaveException {
		// Each call handles one pass. Pass one stores the objects; pass two stores only the named
		// OIDs in values.
		if (passOne) {
			// The module file is cleared once per MibModule. The flag stays false if deletion
			// fails, so the next pass-one call tries again.
			if (!fileDeleted) {
				// Delete all items from the specified module file
				fileDeleted = TWGMIBRepository.deleteFile(name);
			}

			Enumeration e = objects.elements();
			while (e.hasMoreElements()) {
				MibObject mibObject = (MibObject) e.nextElement();

				try {
					// A type enum of 0 means the syntax has no built-in code. It is then taken
					// from the repository entry of the referenced type below, and stays 0 if none
					// is found.
					int typeEnum = mibObject.type.getTypeEnum();
					TWGMIBItem2 typeItem = null;

					// Fix-up the type reference of the object
					String reference = null;
					if (mibObject.type instanceof MibTypeRef)
						reference = ((MibTypeRef) mibObject.type).getReference();
					else {
						MibType mibType = mibObject.type.getActualType();
						if (mibType instanceof MibTypeRef) {
							reference = ((MibTypeRef) mibType).getReference();
						}
					}
					// Unknown type enum: take it from the referenced type
					if (typeEnum == 0) {
						MibType mibType = mibObject.type.getActualType();
						if (mibType instanceof MibTypeRef) {
							// Gather reference enum data
							reference = ((MibTypeRef) mibType).getReference();

							if (reference != null) {
								typeItem = TWGMIBRepository.findType(reference);
								if (typeItem != null) typeEnum = typeItem.getType();
							}
						}
					}
					// TWGMIBItem2 always receives an empty string, never null, when there is no
					// reference.
					if (reference == null) reference = "";

					TWGMIBItem2 mibitem = new TWGMIBItem2(mibObject.name, mibObject.access, mibObject.status,
						typeEnum, reference, mibObject.lastUpdated, mibObject.organization, mibObject.contactInfo,
						mibObject.description, mibObject.units, mibObject.id.getValue(), false, false);
					if (mibObject.type.isInTable()) mibitem.setTable(true);
					// Set the range for the object
					if (mibObject.type.range != null)
						mibitem.SetRange(mibObject.type.range.toString());

					// Copy the values of the referenced type onto the item
					if (typeItem != null && typeItem.ValuesPresent()) {
						// Put in all values in reverse order
						Enumeration enumIDs = typeItem.GetValueIDsReversed();
						while (enumIDs.hasMoreElements()) {
							long index = ((Long) enumIDs.nextElement()).longValue();
							mibitem.AddValue(index, typeItem.GetValue(index));
						}
					}
					// These values are added after any copied from the referenced repository type.
					// The type's own allowedValues win. The actual type's are used only when the
					// own field is null, so an empty but non-null own subtype suppresses the
					// fallback.
					if (mibObject.type.allowedValues != null) {
						MibValueSubtype subType = mibObject.type.allowedValues;
						if (subType.size() != 0) {
							// Put in all values in reverse order
							Enumeration enumKeys = subType.keysReversed();
							while (enumKeys.hasMoreElements()) {
								String index = (String) enumKeys.nextElement();
								Long ID = (Long) subType.get(index);
								mibitem.AddValue(ID.longValue(), index);
							}
						}
					} else if (mibObject.type.getActualType().allowedValues != null) {
						MibValueSubtype subType = mibObject.type.getActualType().allowedValues;
						if (subType.size() != 0) {
							// Put in all values in reverse order
							Enumeration enumKeys = subType.keysReversed();
							while (enumKeys.hasMoreElements()) {
								String index = (String) enumKeys.nextElement();
								Long ID = (Long) subType.get(index);
								mibitem.AddValue(ID.longValue(), index);
							}
						}
					}

					// Update the reference data
					mibitem.resolveForwardRef();

					// Add to the persistent object store
					TWGMIBRepository.add(mibitem, MakeHeader());
				} catch (TWGSNMPException Err) {
					// A TWGSNMPException skips only this object: it is reported and the loop goes
					// on. TWGPersistentObjectSaveException is not caught and ends the whole pass.
					mibCompiler.MessageCallback(Err.getMessage(), snmpTask);
				}
			}
		} else {
			// This is Pass 2
			// Just store the OIDs
			Enumeration e = values.keys();
			while (e.hasMoreElements()) {
				String index = (String) e.nextElement();
				// Pass two stores the key as the item name and fills in only the OID. The three
				// implicit root arcs are stored too.
				MibObjectIdentifierValue v = (MibObjectIdentifierValue) values.get(index);
				try {
					TWGMIBItem2 mibitem = new TWGMIBItem2(index, 0, 0, 0, "", "", "", "", "",
						"", v.getValue(), false, false);
					mibitem.resolveForwardRef();
					TWGMIBRepository.add(mibitem, MakeHeader());
				} catch (TWGSNMPException Err) {
					mibCompiler.MessageCallback(Err.getMessage(), snmpTask);
				}
			}
		}
	}

	public void makeTypesPersistent(TWGMIBCompiler mibCompiler, TWGSNMPTask snmpTask) throws TWGPersistentObjectSaveException {
		Enumeration e = types.elements();
		while (e.hasMoreElements()) {
			MibType mibType = (MibType)e.nextElement();
			try {
				// Range and allowed values fall back to the actual type only when the type's own
				// field is null.
				TWGMIBItem2 mibitem = new TWGMIBItem2(mibType.name, 0, mibType.getStatus(), mibType.getTypeEnum(),
						mibType.displayHint, "", "", "", mibType.getDescription(), "", "", false, true);
				
				// Set the range to the item
				if (mibType.range != null) mibitem.SetRange(mibType.range.toString());
				else if (mibType.getActualType().range != null) mibitem.SetRange(mibType.getActualType().range.toString());
				
				// Set the allowable values if any exist in the MIB definition
				if (mibType.allowedValues != null) {
					MibValueSubtype subType = mibType.allowedValues;
					if (subType.size() != 0) {
						// Put in all values in reverse order
						Enumeration enumKeys = subType.keysReversed();
						while (enumKeys.hasMoreElements()) {
							String index = (String) enumKeys.nextElement();
							Long ID = (Long) subType.get(index);
							mibitem.AddValue(ID.longValue(), index);
						}
					}
				} else if (mibType.getActualType().allowedValues != null) {
					MibValueSubtype subType = mibType.getActualType().allowedValues;
					if (subType.size() != 0) {
						// Put in all values in reverse order
						Enumeration enumKeys = subType.keysReversed();
						while (enumKeys.hasMoreElements()) {
							String index = (String) enumKeys.nextElement();
							Long ID = (Long) subType.get(index);
							mibitem.AddValue(ID.longValue(), index);
						}
					}
				}
				TWGMIBRepository.add(mibitem, MakeHeader());
			} catch (TWGSNMPException err) {
				mibCompiler.MessageCallback(err.getMessage(), snmpTask);
			}
		}
	}
	
	/** 
	 * makeTrapsPersistent stores traps to the MIB repository.
	 * @param mibCompiler TWGMIBCompiler calling to record an error.
	 * @param snmpTask TWGSNMPTask calling to record an error.
	 */
	public void makeTrapsPersistent(TWGMIBCompiler mibCompiler, TWGSNMPTask snmpTask) throws TWGPersistentObjectSaveException {
		Enumeration e = traps.elements();
		while (e.hasMoreElements()) {
			MibTrap mibTrap = (MibTrap)e.nextElement();
			try {
				TWGMIBItem2 mibItem = new TWGMIBItem2(mibTrap.getName(), 0, 0, 0, "", "", "", "",
						mibTrap.getDescription(), "", mibTrap.getTrapID().getValue(), true, false);
				// resolveForwardRef must run before getOID is read. The resolved OID is then
				// written back into the trap, so publishTraps, which reads getTrapID, sees the
				// resolved form.
				mibItem.resolveForwardRef();
				MibObjectIdentifierValue oidValue = mibTrap.getTrapID();
				oidValue.putValue(mibItem.getOID());
				mibTrap.setTrapID(oidValue);
				TWGMIBRepository.add(mibItem, MakeHeader());
			} catch (TWGSNMPException err) {
				mibCompiler.MessageCallback(err.getMessage(), snmpTask);
			}
		}
	}

	/**
	 * publishTraps parses the OIDs of the traps of this module and then
	 * publishes them using the TWGEventRouter object.
	 */
	public void publishTraps() {
		// Parse the trap OIDs into MIB object derived names
		StringTokenizer parser = null;
		String OIDName = null;
		boolean publish = false;
		Vector vec = null;
		Vector repVec = null;
		TWGMIBItem2 OIDVal2 = null;
		TWGPublishEventType publishEvent = null;
				
		Enumeration e = traps.elements();
		while (e.hasMoreElements()) {
			MibTrap mibTrap = (MibTrap) e.nextElement();
			publish = false;
			String trapOIDval = mibTrap.getTrapID().getValue();
			// The trap OID must contain a '.', since with none lastIndexOf returns -1 and
			// substring throws. For "1.3.6.1.4.1.99.0.7" this gives "1.3.6.1.4.1.99.0".
			String enterpriseOIDVal = trapOIDval.substring(0, trapOIDval.lastIndexOf("."));
			
			if (TWGRas.isTraceSNMP) {
				TWGRas.debug(4096L, "enterprise OID: " + enterpriseOIDVal);
				TWGRas.debug(4096L, "trap OID: " + trapOIDval);
			}

			// This is only an initial capacity of about one arc per two characters; an enterprise
			// OID "1.3.6.1.4" of length 9 gives 9 / 2 + 1 = 5.
			int vectorsize = enterpriseOIDVal.length() / 2 + 1;
			vec = new Vector(vectorsize);
			// StringTokenizer skips empty tokens, so consecutive dots produce no empty arc.
			parser = new StringTokenizer(trapOIDval, ".");
			try {
				while (parser.hasMoreElements())
					vec.addElement(parser.nextElement());
			} catch (NoSuchElementException err) {
			}
			String[] qualifiers = new String[vec.size()];
			vec.copyInto(qualifiers);
			repVec = new Vector(vec.size());
			String tempstr = "";		
			// Each step widens the prefix by one arc (1, 1.3, 1.3.6, ...). Only the full OID is
			// looked up as a trap; shorter prefixes use find. Exactly one entry goes into repVec
			// per arc, so replaceQualifiers lines up index by index with the numeric qualifiers.
			for (int i = 0; i < vec.size(); i++) {
				tempstr = tempstr.concat((String) vec.elementAt(i));
				if (i == (vec.size() - 1))
					OIDVal2 = TWGMIBRepository.findTrap(tempstr);
				else
					OIDVal2 = TWGMIBRepository.find(tempstr);
				// A known prefix contributes its name whether or not it was published. Only an
				// unpublished one requests publishing.
				if (OIDVal2 != null) {
					OIDName = OIDVal2.getName();
					// If this OID maps to a valid name and we haven't already published
					// the item, mark the trap for publishing.
					if (!OIDVal2.IsPublished()) {
						publish = true;
						repVec.addElement(OIDName);
					} else
						repVec.addElement(OIDName);
				} else {
					// An unknown full OID is still published, under the trap's own name. An
					// unknown intermediate arc keeps its number.
					if (tempstr.equals(trapOIDval)) {
						if (TWGRas.isTraceSNMP) {
							TWGRas.debug(4096L, "OID: " + tempstr + " is a trap");
						}
						publish = true;
						repVec.addElement(mibTrap.getName());
						
					}
					else
						repVec.addElement(vec.elementAt(i));
				}
				tempstr = tempstr.concat(".");
			}

			tempstr = tempstr.substring(0, tempstr.length() - 1);
			String[] replaceQualifiers = new String[repVec.size()];
			repVec.copyInto(replaceQualifiers);
			
			if (TWGRas.isTraceSNMP) {
				String resolvedTrap = "";
				for (int i = 0; i < replaceQualifiers.length; i++) {
					resolvedTrap += replaceQualifiers[i];
					if (i != (replaceQualifiers.length - 1)) resolvedTrap += ".";
				}
				TWGRas.debug(4096L, "Trap to publish: " + resolvedTrap);
			}

			if (publish) {
				try {
					publishEvent = new TWGPublishEventType("SNMP", qualifiers, 1,
							Locale.US, replaceQualifiers);
					TWGEventRouter.enqueuePublish(publishEvent);
				} catch (TWGPublishException err) {
					// A failed publish is reported and not retried.
					System.err.println("Error: Unable to publish trap " + mibTrap.getName() + ": " + err.getMessage());
					publish = false;
				}
			}
		}
	}
	
	/**
	 * mibModule.genSummary is used by the compiler to create the summary used
	 *  MIBBrowser
	 * to present the MIB tree.  Applications generally should not need to
	 * call this method directly.
	 */
	public void genSummary(Hashtable storage) {
		// Progress and warnings go to System.err, not to the compiler's MessageCallback.
		System.err.println("Generating summary for module: " + this.name);

		// Enumerate the keys so the names of the values are available too
		Enumeration e = values.keys();
		while (e.hasMoreElements()) {
			String index = (String) e.nextElement();
			MibObjectIdentifierValue v = (MibObjectIdentifierValue) values.get(index);
			String value = v.toString();
			// The first entry stored for an OID wins, so a later value with the same dotted form
			// is skipped.
			if (!storage.containsKey(value)) {
				// Only OIs starting with 1 are supported
				if (value.startsWith("1.")) {
					storage.put(value, "1:" + value + ":" + index + ":");
				} else if (!(value.equals("0") || value.equals("1") || value
						.equals("2"))) {
					// Reached for OIDs not under 1, except the bare roots 0, 1 and 2, which are
					// dropped without a warning.
					System.err
							.println("Warning: OBJECT IDENTIFIER "
									+ value
									+ " not placed in summary file");
					System.err
							.println("         It is a current limitation of the MIB Browser that only OIs");
					System.err.println("         starting with a one are supported.");
				}
			}
		}

		Enumeration e1 = objects.elements();
		while (e1.hasMoreElements()) {	
			// Object line format is
			// 2:oid:name:access:inTable:typeEnum:fixedLength:indices:descLength:description:.
			// Objects are written after values and with an unconditional put, so an object
			// replaces a value line for the same OID.
			StringBuffer buffer = new StringBuffer("2:");
			MibObject next = (MibObject) e1.nextElement();

			// Add the OID
			buffer.append(next.id).append(":");
			// Add the object name
			buffer.append(next.name).append(":");
			// Add the access
			buffer.append(next.access).append(":");
			// Add whether or not this is a leaf element in a table
			buffer.append(next.isInTable()).append(":");
			// Add the data type
			buffer.append(next.type.getTypeEnum()).append(":");
			// Add the fixed length field
			buffer.append(next.getFixedLength()).append(":");

			// Add indices
			if (next.indexList != null) {
				for (int i = 0; i < next.indexList.size(); i++) {
					// Add a comma in between indices
					if (i > 0)
						buffer.append(",");

					// Indices are looked up through metadata, not this module, so an index object
					// defined elsewhere still resolves. A missing one is written as "unknown", so
					// the field count is unchanged.
					MibObject indexObj = (MibObject) metadata
							.getObject((String) next.indexList.elementAt(i));
					if (indexObj != null) {
						buffer.append(indexObj.id.toString());
					} else {
						buffer.append("unknown");
						System.err
								.println("Error: Unable to locate index"
										+ next.indexList.elementAt(i)
										+ " for object " + next.name);
					}
				}
			}
			// Mark the end of the index field
			buffer.append(":");

			// Add the description
			if (next.description != null) {
				// The length comes before the text, so a reader can take the description by count
				// even when it contains ':'. No description is written as length 0 with an empty
				// field.
				buffer.append(next.description.length()).append(":");
				buffer.append(next.description).append(":");
			} else {
				buffer.append("0::");
			}

			// Store the object
			storage.put(next.id.toString(), buffer.toString());
		}
	}

	/**
	 * mibModule.getActualObjectType returns the "real" type of an object
	 * traversing any typerefs that may be in the way.
	 *
	 * Applications generally should not need to call this method directly.
	 */
	public MibType getActualObjectType(String id) {
		// The id must name an object in this module; otherwise objects.get returns null and o.type
		// throws NullPointerException.
		MibObject o = (MibObject) objects.get(id);
		return o.type.getActualType();
	}

	/**
	 * mibModule.postprocess allows the entire module to be looked
	 *  a second time
	 * to let further computation take place.
	 *
	 * For example, this could be useful in specified cross-reference
	 * issues that are required in some situations.
	 */
	protected void postprocess(TWGMIBCompiler Compiler, TWGSNMPTask Task) {
		// Step through all of the objects to fix-up table definitions
		// which are cross-referenced
		Enumeration e = objects.elements();
		while (e.hasMoreElements()) {
			MibObject currentObject = (MibObject) e.nextElement();
			// Quick hack to correct whether or not a table member is
			// really in a table
			MibType t = currentObject.type.getActualType();
			// Only objects whose actual type is a SEQUENCE OF a SEQUENCE are tables; the SEQUENCE
			// components are the columns. Components without a name are skipped.
			if (t instanceof MibSequenceOf) {
				MibSequenceOf seqof = (MibSequenceOf) t;
				// First lookup the SEQUENCE OF's component type
				MibType comp = seqof.getComponentType().getActualType();
				if (comp != null && comp instanceof MibSequence) {
					// If it's a SEQUENCE OF a list, then step through
					// the list and set all elements to table members
					MibSequence seq = (MibSequence) comp;
					if (seq != null) {
						Enumeration ie = seq.getComponents();
						while (ie.hasMoreElements()) {
							Object x = ie.nextElement();
							MibType elem = (MibType) seq.components.get(x);
							// We need to lookup the object to make sure
							// it wasn't an unspecified typeref
							if (elem.name != null) {
								// Columns are looked up only in this module. The component is
								// replaced by the object's own type, so the row SEQUENCE and the
								// column object share the instance that markInTable just flagged.
								MibObject actual = getObject(elem.name);
								if (actual != null) {
									actual.type.markInTable();
									seq.components.put(x, actual.type);
								} else {
									Compiler.MessageCallback("Error: Table member not defined as an object!", Task);
									Compiler.MessageCallback("       Unable to locate object corresponding to " + elem.name,
										Task);
								}
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * MakeHeader is a convenience routine used to construct
	 *  the meta-data used as headers for returning SNMP data.
	 */
	private MibDataHeader MakeHeader() {
		// A new header is built for every repository add, from the module fields as they are at
		// that moment.
		return new MibDataHeader(this.name, 
								this.lastUpdated,
								this.organization,
								this.contactInfo,
								this.description,
								this.imports);
	}
}
