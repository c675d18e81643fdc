package com.syrerio.twg.MIBParser;

/**
 * A network address.
 */
public class MibNetworkAddress extends MibType {
	/**
	 * MibNetworkAddress constructor
	 */
	public MibNetworkAddress(MibModule m) {super(m);}

	/**
 	 * mibNetworkAddress.toString returns the string representation of 
 	 *  this object.
 	 * @return Returns an informative string.
 	 */
	public String toString() {
		return new String("Network Address");
	}

	/**
	 * mibNetworkAddress.getActualType returns the real type.
	 * @return The type of this Subtype.
	 */
	public MibType getActualType() {
		return this;
	}

	/**
	 * mibNetworkAddress.getTypeEnum returns the type of this network addresss
	 * @return The network address type enum.
	 */
	public int getTypeEnum(){
		// Stored as the type code by MibModule.makePersistent and makeTypesPersistent, and written
		// into genSummary object lines.
		return 6;
	}

}
