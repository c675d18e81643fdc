package com.syrerio.twg.tec;

import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Event class definitions and enumerations are each kept by name. Adding a second entry with the
 * same name replaces the first.
 */
public class BarocData {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1998, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";
	private Hashtable eventClasses = new Hashtable();
	private Hashtable enumerations = new Hashtable();
	private ServiceNode node = null;

	private static final String SERVICE_NODE_NAME = "TecEventObserver";

	public BarocData() { }

	/**
	 * Never returns false. Each explicit slot of every class must resolve through its class
	 * hierarchy, otherwise a ParseException names the first slot that fails.
	 */
	public boolean isValid() throws ParseException {
		TecEventDefinition event = null;
		TecSlotDefinition[] slots = null;
		Enumeration defs = eventClasses.elements();

		while ( defs.hasMoreElements()) {
			event = (TecEventDefinition) defs.nextElement();
			if ( event != null) {
				slots = event.getExplicitSlots();
				for(int i = 0; slots != null && i < slots.length; i++) {
					// The lookup uses the slot's own class name, not the name of the event being
					// checked.
					TecSlotDefinition slot = getDefiningSlot(slots[i].getClassName(), slots[i].getName());
					if (slot == null) {
						throw new ParseException("No DATA_TYPE was defined or inherited for Slot=" + slots[i].getName() + " in Class=" + slots[i].getClassName());
					}
				}
			}
		}
		return true;
	}

	public TecEventDefinition getEventDefinition(String eventName) {
		TecEventDefinition eventDef = null;

		if (eventName != null) {
			eventDef = (TecEventDefinition) eventClasses.get(eventName);
		}
		return eventDef;
	}

	public TecEventDefinition[] getEventDefinitions() {
		// The array follows Hashtable enumeration order, which is not the order the classes were
		// added.
		TecEventDefinition[] classes = new TecEventDefinition[eventClasses.size()];

		int i = 0;
		Enumeration defs = eventClasses.elements();
		while (defs.hasMoreElements()) {
			classes[i] = (TecEventDefinition) defs.nextElement();
			i++;
		}
		return classes;
	}

	/**
	 * Get an array of event class name from the event class definitions.
	 * @return A list of event class names from the event class definitions.
	 */
	public String[] getEventClasses() {
		System.out.println("Number of known TEC Event classes = "
			+ eventClasses.size());
		String classNames[] = new String[eventClasses.size()];
		int i = 0;
		Enumeration keys = eventClasses.keys();
		while (keys.hasMoreElements()) {
			classNames[i] = (String)keys.nextElement();
			i++;
		}
		return classNames;
	}

	/**
	 * Follows superclass links and stops at the first name with no definition. The result runs
	 * root first: C extends B extends A gives [A, B, C]. An unknown or null class gives an empty
	 * array.
	 */
	public String[] getEventClassHierarchy(String eventClass) {
		Vector names = new Vector();
		TecEventDefinition eventDef;
		String name;

		name = eventClass;
		while (name != null) {
			eventDef = (TecEventDefinition) eventClasses.get(name);
			if (eventDef == null) {
				break;
			}
			names.addElement(name);
			name = eventDef.getSuperClass();
		}

		int numNames = names.size();
		String[] eventHierarchy = new String[numNames];
		for (int i = 0; i < numNames; i++) {
			eventHierarchy[i] = (String) names.elementAt(numNames - i - 1);
		}
		return eventHierarchy;
	}

	/**
	 * Return an array of TecSlotDefinition containing the slots that are
	 * defined by the specified event class.
	 *
	 * @param eventClass  The event class for which slot definitions are needed.
	 * @return The array of defining slot definitions.
	 */
	public TecSlotDefinition[] getDefiningSlots(String eventClass) {

		Vector definedSlots = new Vector();

		// eventClass must name a defined class; for an unknown name eventDef is null and the next
		// line throws NullPointerException.
		TecEventDefinition eventDef = getEventDefinition(eventClass);
		TecSlotDefinition explicitSlots[] = eventDef.getExplicitSlots();
		if (explicitSlots != null) {
			/*
			 * Find the slots that are defined by the specified event class, i.e. do
			 * not occur in a super class.
			 */
			String superClass = eventDef.getSuperClass();
			if (superClass == null) {
				// A class without a superclass returns all of its explicit slots.
				return explicitSlots;
			} else {
				TecEventDefinition supersEventDef = getEventDefinition(superClass);
				// If the superclass has no definition, no slots are collected and the method
				// returns null.
				if (supersEventDef != null) {
					for (int i = 0; i < explicitSlots.length; i++) {
						if (supersEventDef.getSlotDefinition(explicitSlots[i].getName()) == null) {
							definedSlots.addElement(explicitSlots[i]);
						}
					}
				}
			}
		}

		// The result is null rather than an empty array when no slots are found.
		TecSlotDefinition slots[] = null;
		int numSlots = definedSlots.size();
		if (numSlots != 0) {
			slots = new TecSlotDefinition[numSlots];
			int i = 0;
			Enumeration e = definedSlots.elements();
			while (e.hasMoreElements()) {
				slots[i] = (TecSlotDefinition) e.nextElement();
				i++;
			}
		}
		return slots;
	}

	/**
	 * Return an array of TecSlotDefinition containing the slots that are
	 * parsable by the specified event class.
	 *
	 * @param eventClass  The event class for which slot definitions are needed.
	 * @return The array of parsable slot definitions.
	 */
	public TecSlotDefinition[] getParsableSlots(String eventClass) {

		Hashtable slots = new Hashtable();

		// The hierarchy runs root first and the first put wins, so each slot name keeps the
		// definition from the highest ancestor that lists it as parsable.
		String[] superClasses = getEventClassHierarchy(eventClass);
		for (int i = 0; i < superClasses.length; i++) {
			TecEventDefinition eventDef = getEventDefinition(superClasses[i]);
			if (eventDef != null) {
				TecSlotDefinition slotDefs[] = eventDef.getParsableSlots();
				if (slotDefs != null) {
					for (int j = 0; j < slotDefs.length; j++) {
						if (!slots.containsKey(slotDefs[j].getName())) {
							slots.put(slotDefs[j].getName(), slotDefs[j]);
						}
					}
				}
			}
		}

		TecSlotDefinition parsableSlots[] = null;
		int numSlots = slots.size();
		if (numSlots != 0) {
			parsableSlots = new TecSlotDefinition[numSlots];
			int i = 0;
			Enumeration e = slots.elements();
			while (e.hasMoreElements()) {
				parsableSlots[i] = (TecSlotDefinition) e.nextElement();
				i++;
			}
		}
		return parsableSlots;
	}

	/**
	 * Return an array of TecSlotDefinition containing the defaulting slots
	 * of the specified event class and its super classes.
	 *
	 * @param eventClass  The event class for which slot definitions are needed.
	 * @return The array of defaulting slot definitions.
	 */
	public TecSlotDefinition[] getDefaultingSlots(String eventClass) {

		Hashtable slots = new Hashtable();

		String[] superClasses = getEventClassHierarchy(eventClass);
		for (int i = 0; i < superClasses.length; i++) {
			TecEventDefinition eventDef = getEventDefinition(superClasses[i]);
			if (eventDef != null) {
				TecSlotDefinition slotDefs[] = eventDef.getDefaultingSlots();
				if (slotDefs != null) {
					for (int j = 0; j < slotDefs.length; j++) {
						// Later puts overwrite earlier ones, and the walk goes root first, so the
						// most derived class's default wins.
						slots.put(slotDefs[j].getName(), slotDefs[j]);
					}
				}
			}
		}

		TecSlotDefinition slotsWithDefault[] = null;
		int numSlots = slots.size();
		if (numSlots != 0) {
			slotsWithDefault = new TecSlotDefinition[numSlots];
			int i = 0;
			Enumeration e = slots.elements();
			while (e.hasMoreElements()) {
				slotsWithDefault[i] = (TecSlotDefinition) e.nextElement();
				i++;
			}
		}
		return slotsWithDefault;
	}

	/**
	 * Return the slot definition that defines a slot. If the slot is not
	 * found then return null.
	 *
	 * @param eventClass  The event class for which slot definition is needed.
	 * @param slotName    The name of the slot.
	 * @return The slot definition.
	 */
	public TecSlotDefinition getDefiningSlot(String eventClass, String slotName) {

		// The walk goes root first, so the definition returned is the one from the topmost
		// ancestor that declares the slot explicitly.
		String[] superClasses = getEventClassHierarchy(eventClass);
		if (superClasses != null) {
			for (int i = 0; i < superClasses.length; i++) {
				TecEventDefinition eventDef = getEventDefinition(superClasses[i]);
				if (eventDef != null) {
					TecSlotDefinition slotDefs[] = eventDef.getExplicitSlots();
					if (slotDefs != null) {
						for (int j = 0; j < slotDefs.length; j++) {
							if (slotDefs[j].getName().equals(slotName)) {
								return slotDefs[j];
							}
						}
					}
				}
			}
		}

		// This block only adds debug output; the result is null whether or not debugging is
		// enabled.
		if (TWGRas.isDebugEnabled(128L)) {

			TecEventDefinition eventDef = getEventDefinition(eventClass);

			if (eventDef != null) {
				TWGRas.debug(128L, "BarocData.getDefiningSlot(): " +
					"Slot definition could not be found for slot '" + slotName +
					"' in class '" + eventClass + "'");

				String dbmsg = "BarocData.getDefiningSlot(): The following slots are defined by event class '" + eventClass + "': ";
				TecSlotDefinition slotDefs[] = eventDef.getExplicitSlots();

				if (slotDefs != null) {
					for (int x = 0; x < slotDefs.length; x++) {
						dbmsg = dbmsg.concat(" " + slotDefs[x].getName());
					}
				}
				TWGRas.debug(128L, dbmsg);
			} else {
				TWGRas.debug(128L, "BarocData.getDefiningSlot(): " +
					"Event definition for event class '" + eventClass + "' was not found");
			}
		}

		return null;
	}

	/**
	 * Return the most specific TecSlotDefinition for the slot, searching from
	 * the specified event class up through its super classes.
	 *
	 * @param eventClass The event class name for which slot definition is needed.
	 * @param slotName The name of the slot.
	 * @return The slot definition.
	 */
	public TecSlotDefinition getDefaultingSlot(String eventClass, String slotName) {
		String[] superClasses = getEventClassHierarchy(eventClass);

		if (superClasses != null) {
			// The walk goes from the most derived class upward, the reverse of getDefiningSlot.
			for (int i = superClasses.length - 1; i >= 0; i--) {
				TecEventDefinition eventDef = getEventDefinition(superClasses[i]);

				if (eventDef != null) {
					TecSlotDefinition slotDef = eventDef.getSlotDefinition(slotName);

					if (slotDef != null) {
						return slotDef;
					}
				}
			}
		}
		return null;
	}

	public TecEnumeration getTecEnumeration(String enumerationName) {
		if ( enumerations != null) {
			return (TecEnumeration) enumerations.get(enumerationName);
		} else {
			return null;
		}
	}

	public void addEnumeration(TecEnumeration pEnum) {
		// Hashtable rejects a null key, so the enumeration must have a name.
		enumerations.put(pEnum.getName(), pEnum);
	}

	public void addEventDefinition(TecEventDefinition eventDef) throws ParseException {
		// Hashtable rejects a null key, so the definition must have a name. A duplicate name
		// replaces the earlier definition.
		eventClasses.put(eventDef.getName(), eventDef);
	}

	/**
	 * Returns the value of the keyword in the given enumeration.
	 * If an enumeration is not found, -1 will be returned.
	 */
	public int getEnumerationValue(String enumerationName, String keyword) {
		TecEnumeration tecEnum;

		if (enumerationName != null) {
			tecEnum = (TecEnumeration) enumerations.get(enumerationName);
			if (tecEnum != null) {
				// -1 here only covers a missing or null enumeration name. An unknown keyword
				// yields whatever getValue returns.
				return tecEnum.getValue(keyword);
			}
		}
		return -1;
	}

	public boolean enumerationKeywordIsValid(String enumerationName, String keyword) {
		TecEnumeration tecEnum;
		boolean valid = false;

		if (enumerationName != null) {
			tecEnum = (TecEnumeration) enumerations.get(enumerationName);
			if (tecEnum != null) {
				// False covers a null or unknown enumeration name as well as a keyword that is not
				// in the enumeration.
				return tecEnum.contains(keyword);
			}
		}
		return valid;
	}

	public String toString() {
		return eventClassesToString() + enumerationsToString();
	}

	public String eventClassesToString() {
		StringBuffer buf = new StringBuffer();
		String name;
		TecEventDefinition eventDef;

		buf.append("\nEvent Classes:");
		Enumeration keys = eventClasses.keys();
		while (keys.hasMoreElements()) {
			name = (String)keys.nextElement();
			eventDef = (TecEventDefinition)eventClasses.get(name);
			if (eventDef != null) {
				buf.append("\n   ");
				buf.append(eventDef.toString());
			}
		}
		return buf.toString();
	}

	public String enumerationsToString() {
		StringBuffer buf = new StringBuffer();

		buf.append("\nEnumerations:");

		Enumeration aEnum = enumerations.elements();
		while (aEnum.hasMoreElements()) {
			buf.append("\n   ");
			TecEnumeration tecEnum = (TecEnumeration) aEnum.nextElement();
			if (tecEnum != null) {
				buf.append(tecEnum.toString());
			}
		}
		return buf.toString();
	}
}//end of BarocData class
