package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.GlobalUniqueID;
import com.syrerio.twg.engine.TWGGetAttributeCommand;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeImplFactory;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.log.TWGRas;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

/**
 * Utility program that queries the current distributed event policy
 * configuration from the server and prints it. If a distributed event policy
 * item has not been actually applied (confirmed) by an endpoint, this will be
 * shown in the printed data.
 */
@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class QueryDistEventPolicyCfg {
	/** Used to send the commands */
	public static ServiceNode node;
	/** Flush lock object */
	public static Object flush = new Object();

	/**
	 * Queries the distributed event policy configuration,
	 * {@link com.syrerio.twg.alertmgr.GetDistEventPolicyConfigCmd} and prints
	 * the information
	 */
	public static void main(String[] args) {
		try {
			// create service node with default name

			Class cls = Class.forName("com.syrerio.twg.libs.ServiceNodeLocalImplFactory");
			// The local factory must be installed before the service node below is constructed.
			ServiceNodeImplFactory fct = (ServiceNodeImplFactory) cls.newInstance();
			ServiceNode.SetServiceNodeFactory(fct);

			node = new QueryConfigServiceNode();

			// Get the distributed event policy configuration information sent
			// to
			// all endpoints (per-endpoint data)

			GetDistEventPolicyConfigCmd getPolicy = new GetDistEventPolicyConfigCmd();

			node.SendCommand(getPolicy);

			if (getPolicy.ReturnCode() != 0) {
				TWGRas.debug(128L, "***** Get policy failed; rc = "
						+ Long.toHexString(getPolicy.ReturnCode()));
			} else {
				// look up object IDs for display names

				// get object IDs

				long[] oids = new long[getPolicy.numRecordsReturned()];
				// oids[i] matches policy record i, one object ID per record.
				for (int i = 0; i < getPolicy.numRecordsReturned(); ++i)
					oids[i] = getPolicy.getObjectID(i);

				LongValueSet oidSet = new LongValueSet(oids, 0, oids.length);

				// get object ID names

				TWGGetAttributeCommand getName = new TWGGetAttributeCommand(oidSet, "MO.name");

				LongKeyTable oidNames = new LongKeyTable();

				node.SendCommand(getName);

				if (getName.ReturnCode() != 0) {
					TWGRas.debug(128L, "***** Get name failed; rc = "
							+ Long.toHexString(getName.ReturnCode()));
				} else {
					// map object IDs to names

					for (int i = 0; i < oids.length; ++i) {
						DataValue[] dataValues = getName.getAttributeValues(oids[i]);

						// Objects that return no attribute values get no entry in oidNames.
						if (dataValues != null) {
							// Only the first attribute value is used as the display name.
							TWGString name = (TWGString) dataValues[0];

							if (name != null)
								oidNames.InsertObject(oids[i], name.toString());
							else
								oidNames.InsertObject(oids[i], "Group object " + oids[i]);
						}
					}
				}

				// Generate list of global uids to convert

				Hashtable uidTable = new Hashtable();

				// The Hashtable is used as a set so that each global unique ID is queried only
				// once; the "" value is a placeholder that is later replaced by the name.
				for (int i = 0; i < getPolicy.numRecordsReturned(); ++i) {
					TWGDistEventPolicyConfig[] DEPCs = getPolicy.getDistEventPolicyConfigs(i);

					for (int j = 0; j < DEPCs.length; ++j) {
						uidTable.put(DEPCs[j].getGlobalUniqueID(), "");
					}
				}

				int numUids = uidTable.size();
				GlobalUniqueID uids[] = new GlobalUniqueID[numUids];
				int i = 0;
				Enumeration e = uidTable.keys();
				while (e.hasMoreElements()) {
					uids[i] = (GlobalUniqueID) e.nextElement();
					++i;
				}

				// Get the uid names back from event server

				GetEventPolicyInfoCmd getInfo = new GetEventPolicyInfoCmd(Locale.getDefault(), uids);

				node.SendCommand(getInfo);

				if (getInfo.ReturnCode() != 0) {
					TWGRas.debug(128L, "***** Get components failed; rc = "
							+ Long.toHexString(getInfo.ReturnCode()));
				} else {
					// add component name to the global uid table

					for (int i1 = 0; i1 < uids.length; ++i1) {
						String name = getInfo.getName(uids[i1]);
						// A UID that has no name keeps its "" placeholder, so plan below is never
						// null for a UID collected above, and an unnamed plan still prints.
						if (name != null)
							uidTable.put(uids[i1], name);
					}

					// print out the distributed event policy blocks for each
					// system

					for (int i1 = 0; i1 < getPolicy.numRecordsReturned(); ++i1) {
						String sysname = (String) oidNames.FindObject(getPolicy.getObjectID(i1));

						TWGRas.debug(128L, "\nDistributed Event Policy for '" + sysname + "': ");
						TWGRas.debug(128L, "------------------------------------------------------------------");

						TWGDistEventPolicyConfig[] DEPCs = getPolicy.getDistEventPolicyConfigs(i1);

						for (int j = 0; j < DEPCs.length; ++j) {
							String plan = (String) uidTable.get(DEPCs[j].getGlobalUniqueID());
							if (plan != null) {
								TWGRas.debug(128L, "   Plan: " + plan);
								// Pads the plan name to 35 columns, for example a 10-character
								// name gets 25 spaces. A name longer than 35 characters gets
								// no padding.
								TWGRas.debug(128L, "                                   ".substring(Math.min(plan.length(), 35)));
								long xmitTimestamp = DEPCs[j].getXmitTimestamp();
								long instTimestamp = DEPCs[j].getInstTimestamp();

								TWGRas.debug(128L, "Current: ");
								TWGRas.debug(128L,
										xmitTimestamp == 0 ? "Unknown              " : new Date(xmitTimestamp).toString());

								TWGRas.debug(128L, "   ");

								TWGRas.debug(128L, "Actual: ");
								TWGRas.debug(128L, instTimestamp == 0 ? "Unknown              "
										: new Date(instTimestamp).toString());

								TWGRas.debug(128L, "   Status: ");
								// Equal transmit and install timestamps count as up to date,
								// including the case where both are 0.
								TWGRas.debug(128L, instTimestamp == xmitTimestamp ? "  Up to date" : "  Out of date");
							}
						}
					}
				}
			}

			// close service node

			node.Close();

		} catch (Exception e) {
			TWGRas.error(128L, e);
		}

		// The process exits with status 0 even when a command failed or an exception was caught.
		System.exit(0);
	}

	/**
	 * Service node that rejects all commands received from the server.
	 */

	private static class QueryConfigServiceNode extends ServiceNode {

		// create service node with default name

		QueryConfigServiceNode()
			throws
				ServiceNodeException,
				ServiceNodeClosedException,
				BadServiceNodeImplException {
		}

		// handles commands sent to service node from server

		public boolean CommandReceived(Command cmd) {
			// Every command received from the server is rejected: the preset code is always
			// replaced by 1 in the default branch.
			cmd.SetReturnCode(123456);

			switch ((int) cmd.CommandCode())
			{
				default :
					TWGRas.debug(128L, "Invalid command code: " + cmd.CommandCode());
					cmd.SetReturnCode(1);
			}

			return true;
		}
	}

}
