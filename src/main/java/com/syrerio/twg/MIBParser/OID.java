package com.syrerio.twg.MIBParser;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.StringTokenizer;

/**
 * 
 *The <code>OID</code> class represents object identifier values.
 **/

public class OID implements Serializable {

    /**
     * The actual value of the identifier
     */
    public int[] value;

    /** Precomputed hash code for this OID */
    private int hash;

    /**
     * Constructor for an integer object identifier
     * 
     * @param oidValue
     *                Value of the object identifier as an ordered sequence of
     *                components in array format
     */
    public OID(int[] oidValue) {
	// Copies the array, so later changes to oidValue do not affect this OID.
	this(oidValue, false);
    }

    /**
     * Copy constructor which produces a deep copy of the
     * original OID.
     **/
    public OID(OID oid) {
	int i;

	value = new int[oid.value.length];
	for (i = value.length - 1; i >= 0; i--) {
	    value[i] = oid.value[i];
	}
	// berLength is not copied, so the copy starts at -1 and computes it on first use.
	hash = oid.hash;
    }

    /**
     * Constructor for an integer object identifier built from the first
     * oidlen entries of the passed array, which are copied.
     * 
     * @param oidValue
     *                Value of the object identifier as an ordered sequence
     *                of components in array format
     * @param oidlen
     *                Length of oidValue
     */
    public OID(int[] oidValue, int oidlen) {
	// oidlen must not exceed oidValue.length. A smaller oidlen takes a prefix: oidlen 3 of
	// {1,3,6,1} gives 1.3.6.
	int i;

	hash = 0;
	value = new int[oidlen];
	for (i = 0; i < oidlen; i++) {
	    value[i] = oidValue[i];
	    hash += value[i];
	}
    }

    /**
     * Constructor for an integer object identifier. The doNotCopyArray flag
     * may be used to tell this constructor that it is okay to use the actual
     * array that is passed as opposed to allocating a new oid and copying
     * the array entries.
     * 
     * @param oidValue
     *                Value of the object identifier as an ordered sequence
     *                of components in array format
     * @param doNotCopyArray
     *                false forces the allocation of a new array, true causes
     *                this OID to be constructed from the actual array that
     *                was passed.
     */
    public OID(int[] oidValue, boolean doNotCopyArray) {
	hash = 0;
	if (doNotCopyArray) {
	    // The array is shared, not copied. Later writes to it change this OID but not its hash or
	    // its cached BER length.
	    value = oidValue;
	    for (int i = value.length - 1; i >= 0; i--) {
		hash += value[i];
	    }
	} else {
	    value = new int[oidValue.length];
	    for (int i = oidValue.length - 1; i >= 0; i--) {
		value[i] = oidValue[i];
		hash += value[i];
	    }
	}
    }

    /**
     * Constructor for a string object identifier. The string passed contains
     * the value of the OID as a dotted list. I.e. 1.3.6.1.2.1.1
     * 
     * @param oidValue
     *                Value of the object identifier as a string of dotted
     *                numbers.
     */
    public OID(String oidValue) {
	// StringTokenizer skips empty tokens, so "1..3" yields 1.3 and an empty string yields a
	// zero-length OID. A non-numeric component throws NumberFormatException.
	hash = 0;
	final StringTokenizer strtok = new StringTokenizer(oidValue, ".");
	final int numtokens = strtok.countTokens();

	value = new int[numtokens];
	for (int i = 0; i < numtokens; i++) {
	    value[i] = Integer.parseInt(strtok.nextToken());
	    hash += value[i];
	}

    }

    /** precomputed ber length of the OID */
    private int berLength = -1;

    /**
     * Returns the BER encoded length of the components, computed once and
     * cached. The first two components share a single byte.
    */
    public int getBERlength() {
	if (berLength == -1) {
	    // Starts at 1 for the first two components, which BER packs into one byte. The count
	    // covers content octets only, not tag or length. Each later component takes one byte per 7
	    // bits: 1.3.6.1.2.1.1 gives 1 + 5 = 6, and 1.3.6.1.4.1.20000 gives 1 + 4 + 3 = 8.
	    berLength = 1;
	    final int limit = value.length;
	    for (int i = 2; i < limit; i++) {
		final int val = value[i];
		// A negative int is counted as an unsigned 32-bit value, which needs all five 7-bit
		// groups.
		if (val < 0) {
		    berLength += 5;
		} else if (val < 128) {
		    berLength += 1;
		} else if (val < 16384) {
		    berLength += 2;
		} else if (val < 2097152) {
		    berLength += 3;
		} else if (val < 268435456) {
		    berLength += 4;
		} else {
		    berLength += 5;
		}
	    }
	    return berLength;
	}
	return berLength;
    }

    /**
     * Return a concatenation of this OID and the specified suffix.
     * 
     * @param suffix
     * @return an OID representing the concatenation of this OID + the suffix
     */
    public OID concatenate(int[] suffix) {
	if (suffix == null) {
	    // Returns this OID itself, not a copy, when there is no suffix.
	    return this;
	}

	final int limit = value.length;
	final int limit2 = suffix.length;
	final int[] newVals = new int[limit + limit2];
	int i;
	for (i = 0; i < limit; i++) {
	    newVals[i] = value[i];
	}

	for (int j = 0; j < limit2; j++) {
	    newVals[i++] = suffix[j];
	}

	// newVals is freshly allocated and held nowhere else, so it is passed without copying.
	return new OID(newVals, true);
    }

    /**
     * Return a string value of this object identifier as a dotted list
     * 
     * @return String representation of this object identifier
     */
    public String toString() {
	// Needs at least one component; an empty OID throws here.
	final StringBuffer strbuf = new StringBuffer(String.valueOf(value[0]));
	for (int i = 1; i < value.length; i++) {
	    strbuf.append(".");
	    strbuf.append(value[i]);
	}
	return strbuf.toString();
    }

    /**
     * Compares an object to this object for equality; returns true, if the
     * object is an OID with the same value; returns false, otherwise
     * 
     * @param object
     * @return True if the object is an OID with the same value, false otherwise
     */
    public boolean equals(Object object) {
	if (object instanceof OID) {
	    final OID other = (OID) object;
	    boolean retval = true;

	    // Equal components always give equal sums, so equals and hashCode agree.
	    if (value.length == other.value.length) {
		for (int i = value.length - 1; retval && i >= 0; i--) {
		    retval = (value[i] == other.value[i]);
		}
	    }
	    else {
		retval = false;
	    }

	    return retval;
	}

	return false;
    }

    /**
     * Custom hashcode. Sum of the components of the OID.
     */
    public int hashCode() {
	// Sum of the components, wrapping on int overflow; 1.3.6 hashes to 10. Different OIDs such as
	// 1.3 and 3.1 share a hash.
	return hash;
    }

    /**
     * Custom method to check for starting with another object identifier.
     * May or may not be the same length.
     */
    public boolean startsWith(OID prefix) {
	boolean retval = true;

	// An OID starts with itself, and every OID starts with an empty prefix.
	if (prefix.value.length <= value.length) {
	    int limit = prefix.value.length - 1;
	    for (int i = limit; retval && i >= 0; i--) {
		retval = (prefix.value[i] == value[i]);
	    }
	} else {
	    retval = false;
	}
	return retval;
    }

    /**
     * Compares this object identifier with another lexicographically.
     * 
     * @param other
     *                The object identifier to compare
     * @return a negative number if this object identifier precedes the
     *         other, 0 if they are equal, a positive number if this object
     *         identifier succeeds the other
     */
    public int compareTo(OID other) {
	int retval = 0;
	int limit = value.length;

	/* Compare only up to the shorter length. */
	if (other.value.length < limit) {
	    limit = other.value.length;
	}

	for (int i = 0; retval == 0 && i < limit; i++) {
	    final int a = value[i] + Integer.MIN_VALUE;
	    final int b = other.value[i] + Integer.MIN_VALUE;
	    retval = (a < b) ? -1 : ((a == b) ? 0 : 1);
	}

	/* If needed, check for differences in length. */
	if (retval == 0) {
	    // When one OID is a prefix of the other, the shorter sorts first: 1.3 before 1.3.6.
	    retval = value.length - other.value.length;
	}
	return retval;
    }

    /*
     * Serialization methods
    */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // Only the length and the components are written; hash and berLength are rebuilt on read.
        out.writeInt(value.length);
	for (int i = 0; i < value.length; i++) {
	    out.writeInt(value[i]);
	}
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // hash is not in the stream, so it is summed again from the components read.
        hash = 0;
	int length = in.readInt();
	value = new int[length];
	for (int i = 0; i < length; i++) {
	    value[i] = in.readInt();
	    hash += value[i];
	}
	// Field initializers do not run during deserialization. Without this reset berLength would
	// stay 0, which getBERlength would take as an already computed length.
	berLength = -1;
    }
}
