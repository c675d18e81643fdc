package com.syrerio.twg.MIBParser;

import java.util.Vector;

/** 
 * The object type is a managable entity defined by a MIB. Each 
 * object type must have a name, a syntax, an access level, a status, and a description clause. 
 * It should also have an object descriptor which is used to refer to the object type in the 
 * future. The syntax must be defined using either a base type (like INTEGER, OCTET STRING or 
 * OBJECT IDENTIFIER) or a textual convention that has been previously defined. The syntax may 
 * be followed by a set of textual conventions that further define the object's syntax 
 * (such as a range of values a variable can take on). 
 * The access must be defined as either "read-only", "read-write", "write-only", 
 * or "not-accessible". 
 * The status must be defined as either "current", "deprecated", or "obsolete".
 */

public class MibObject {
	// Object properties
	public String name;
	public int access;
	public int status;
	public MibType type;
	public String units;
	public String lastUpdated;
	public String organization;
	public String contactInfo;
	public String description;
	public MibObjectIdentifierValue id;

	// Encoded table index list
	public Vector indexList;

	/**
	 * mibObject.toString returns a string representation of this object.
	 * @return The string.
	 */
	public String toString() {
		String buffer = new String("");

		if (name != null) buffer += name; 
		if (id != null)	buffer += "(" + id.getValue() + ")";
		// An access or status of 0 means it was never set, and that part is left out. A "*" after
		// the type marks a table member.
		if (access != 0) buffer += ":" + MibAccess.toString(access);
		if (status != 0) buffer += ":" + MibStatus.toString(status);
		if (type != null) {
			buffer += ":" + type.toString();
			if (isInTable()) buffer += "*";
		}
		if (lastUpdated != null) buffer += "\n" + lastUpdated;
		if (organization != null) buffer += "\n" + organization;
		if (contactInfo != null) buffer += "\n" + contactInfo;
		if (description != null) buffer += "\n" + description;

		return buffer;
	}

	/**
	 * mibObject.isInTable is a predicate to ask whether this item is in a table.
	 * @return boolean Is this item in a table?
	 */
	public boolean isInTable() {
		boolean answer = false;
		if (this.type != null) {
			answer = this.type.isInTable();
		}
		return answer;
	}

	/**
	 * mibObject.addIndex adds an index to a table.
	 * @param index The new index.
	 */
	public void addIndex(String index) {
		// The list is created on first use. Indices keep insertion order and duplicates are kept,
		// and genSummary writes them in that order.
		if (indexList == null) {
			indexList = new Vector();
		}
		indexList.addElement(index);
	}

	/**
	 * mibObject.getFixedLength returns the length the value of the fixed 
	 *  length of this item.
	 * @return long The fixed length.
	 */
	protected long getFixedLength() {
		long answer = 0;

		// Return the length if the type's range has equal minimum and maximum
		MibType realType = null;
		if (this.type != null) {
			realType = this.type.getActualType();
		}
		
		if (realType != null) {
			MibRangeSubtype range = realType.getRangeSubtype();
			if (range != null) {
				// Only a range with equal bounds gives a fixed length: SIZE(6) yields 6,
				// SIZE(0..255) yields 0. A result of 0 therefore also covers no type and no range.
				if (range.rangeMinimum() == range.rangeMaximum()) {
					answer = range.rangeMaximum();
				}
			}
		}

		return answer;
	}
}
