package com.ibm.usmi.services.manageableendpoint;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public interface ICallhomeService {

	/**
	 * Return whether the MEP (specified by oid) supports callhome.
	 *
	 * @param oid the object ID of the MEP to be operated on
	 * @return true if the MEP supports callhome, false otherwise
	 */
	boolean isManagedSystemSupported(long oid);

	/**
	 * Return callhome information for the MEP (specified by oid).
	 *
	 * @param oid the object ID of the MEP to be operated on
	 * @return CallhomeInfo object containing callhome information
	 */
	CallhomeInfo getCallhomeInfo(long oid) throws CallhomeException;

	/**
	 * Set the callhome info for the MEP (specified by oid).
	 *
	 * @param oid the object ID of the MEP to be operated on
	 * @param info CallhomeInfo object containing the new callhome info
	 */
	void setCallhomeInfo(long oid, CallhomeInfo info) throws CallhomeException;

	/**
	 * Relinquish callhome coordination asynchronously.
	 *
	 * @param oid the object ID of the MEP to be operated on
	 * @param capabilityInfo CallhomeInfo object containing capability IPs
	 * @param callback notified on success or failure
	 */
	void processCallhomeAsync(long oid, CallhomeInfo capabilityInfo, ICallhomeServiceCallback callback);

	/**
	 * Class representing callhome info.
	 */
	public static class CallhomeInfo {

		/**
		 * This holds the caller's array itself, not a copy. Any change to its elements after
		 * construction or after setCallhomeIp is seen through getCallhomeIp.
		 */
		private String[] ip;
		/**
		 * This is a primitive, so it always has a value; there is no unset state apart from false.
		 */
		private boolean callhomeState;

		/**
		 * Construct the callhome info.
		 *
		 * @param inputIp array of callhome IPs
		 * @param inputState boolean with the active callhome state
		 *
		 */
		public CallhomeInfo(String[] inputIp, boolean inputState) {

			// Neither argument is checked, so a null or empty array is stored as given.
			ip = inputIp;
			callhomeState = inputState;

		}

		/**
		 * This returns the stored array, so writing into the result changes this CallhomeInfo.
		 */
		public String[] getCallhomeIp() {
			return ip;
		}

		public boolean getCallhomeState() {
			return callhomeState;
		}

		/**
		 * The new array replaces the old reference. It is not copied or checked for null.
		 */
		public void setCallhomeIp(String[] newIp) {
			ip = newIp;
		}

		public void setCallhomeState(boolean newState) {
			callhomeState = newState;
		}

	}


}
