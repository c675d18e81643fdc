package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.log.TWGRas;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;

/**
 * Associates systems by their Windows Domain and/or Workgroup
 * names.
**/

@Copyright(
  "\n\n" +
  "Licensed Materials - Property of IBM\n\n" +
  "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "IBM Corp.\n\n\n"
)
class TWGDomainAssociation extends TWGAssociation {

	public final static String DEFAULT_DOMAIN_ASSOC_ID = "default.domain";

	private static final String DEFAULT_DOMAIN_ASSOC_NAME_ID =
		"assoc.domain.name";

	final static String DEFAULT_DOMAIN_ASSOC_NLS_BUNDLE =
		"com.syrerio.twg.engine.EngineNLS";

	public TWGDomainAssociation() {}

	/**
	 * Creates and saves the default domain association only when none with DEFAULT_DOMAIN_ASSOC_ID
	 * exists, so repeated calls add no duplicate.
	 */
	public static void initializeDefault() throws TWGPersistentObjectSaveException {
		if(findByIDString(DEFAULT_DOMAIN_ASSOC_ID) == null) {
			TWGDomainAssociation assoc = new TWGDomainAssociation();
			assoc.setName(DEFAULT_DOMAIN_ASSOC_NAME_ID, DEFAULT_DOMAIN_ASSOC_NLS_BUNDLE);
			assoc.setIDString(DEFAULT_DOMAIN_ASSOC_ID);
			assoc.setMenuWeight(-2147483642);
			assoc.save();
		}
	}

	/**
	 * Groups added and changed systems under one root relationship, with one child per domain (ID
	 * "DOM:" + name) and one per workgroup ("WG:" + name), read from the Windows network ID table.
	 */
	public void evaluateNewAndChangedObjects(TWGRelationshipSet rel,
		IntValueSet add_set, IntValueSet chg_set,
		TWGManagedObjectSet mos) {
		TWGRelationship base_r = null;
		// Reuse the root from earlier evaluations so all domain and workgroup children hang off
		// one node.
		base_r = rel.findRelationshipByID("root");

		if(base_r == null) {
			try {
				base_r = new TWGRelationship(null, rel, "root");
			} catch(InvalidObjectIDException ioidx) {
				// Should not happen. Ignore the rest of this.
				return;
			}

			base_r.setName("All Domain/Workgroup systems");
		}

		String windowsNetworkIdTableName;
		String moidColumn;
		String computerNameColumn;
		String domainColumn;
		String workgroupColumn;
		// Default names, kept when the table lookup below finds nothing.
		windowsNetworkIdTableName = "TWG_WINDOWS_NETWORK_ID";
		moidColumn = "MANAGED_OBJ_ID";
		computerNameColumn = "COMPUTER_NAME";
		domainColumn = "DOMAIN";
		workgroupColumn = "WORKGROUP";

		// Grab the ResultSet for TWG_WINDOWS_NETWORK_ID table
		TWGDatabase database = null;
		TWGDbConnection conn = null;
		Statement stmt = null;
		ResultSet rs = null;

		// Begin building the query
		try {
			// Look up the table of interest, since the real table
			// and column names may differ from the defaults.
			TWGDatabaseTable windowsNetworkIdTable =
				TWGDatabaseTable.getTable("TWG_WINDOWS_NETWORK_ID");

			// Do we have a table of that name?
			if(windowsNetworkIdTable != null) {
				// Yep. Use the table we found.

				windowsNetworkIdTableName = windowsNetworkIdTable.getRealName();
				// Get the name of the MOID column from the table that
				// we found.
				moidColumn = windowsNetworkIdTable.getRealColumnName("MANAGED_OBJ_ID");

				// Get the name of the COMPUTER_NAME column from the table that
				// we found.
				computerNameColumn = windowsNetworkIdTable.getRealColumnName("COMPUTER_NAME");
				// Get the name of the DOMAIN column from the table that
				// we found.
				domainColumn = windowsNetworkIdTable.getRealColumnName("DOMAIN");
				// Get the name of the WORKGROUP column from the table that
				// we found.
				workgroupColumn = windowsNetworkIdTable.getRealColumnName("WORKGROUP");
			}

			TWGRas.debug(2L, "TWGWindowsNetworkIdTable name is " + windowsNetworkIdTable + " and the Column name is " + moidColumn);

			StringBuffer query = new StringBuffer();

			query.append("SELECT ");
			query.append(moidColumn);
			query.append(",");
			query.append(computerNameColumn);
			query.append(",");
			query.append(domainColumn);
			query.append(",");
			query.append(workgroupColumn);
			query.append(" FROM ");
			query.append(windowsNetworkIdTableName);

			// With fewer than 10 IDs the rows are restricted by an IN list. For example, adds 5,7
			// and change 9 give "WHERE ((MANAGED_OBJ_ID) IN (5,7,9))". Otherwise the whole table
			// is read and filtered row by row below.
			if(add_set.Length() + chg_set.Length() < 10) {
				query.append(" WHERE ((");
				query.append(moidColumn);
				query.append(") IN (");

				// A comma goes before every value but the first, across both sets.
				boolean did_one = false;

				for(int i = 0; i < add_set.Length(); i++) {
					if(did_one) {
						query.append(",");
					}
					else {
						did_one = true;
					}

					query.append(add_set.GetValue(i));
				}

				for(int i = 0; i < chg_set.Length(); i++) {
					if(did_one) {
						query.append(",");
					}
					else {
						did_one = true;
					}

					query.append(chg_set.GetValue(i));
				}

				query.append("))");
			}

			// Create the query
			String sqlquery = query.toString();
			database = windowsNetworkIdTable.getDatabase();
			// Final copy so the anonymous action can capture it.
			final TWGDatabase db = database;

			// Create a connection to the database.
			// Wrapping this in a doPrivileged block runs it
			// with the permissions of this code.
			conn = (TWGDbConnection)
				AccessController.doPrivileged(
					new PrivilegedExceptionAction() {
						public Object run() throws TWGDbException {
							return(db.getConnection(1));
						}
					}
				);

			// Create the statement
			stmt = conn.createStatement();

			// Execute the query
			rs = stmt.executeQuery(sqlquery);

			// Nuke any existing relationships in the changed set.
			for(int i = 0; i < chg_set.Length(); i++) {
				// Old links are removed before any row is re-added, so a system that moved to
				// another domain or workgroup leaves its former relationship.
				TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(
					chg_set.GetValue(i));

				if(mo == null) {
					continue;
				}

				rel.removeAllLinksToManagedObject(mo);
			}

			// Check if there is a ResultSet available
			if(rs == null) {
				return;
			}

			// For every Windows computer, evaluate whether or not
			// to put it in one of the domain or the workgroup relationships.
			while(rs.next()) {
				int obj_id = rs.getInt(1); // column ID of MOID

				// Needed when the query had no WHERE clause; rows outside both sets are skipped.
				if((add_set.Find(obj_id) == -1) &&
					(chg_set.Find(obj_id) == -1)) {
					continue;
				}

				TWGManagedObject mo =
					TWGManagedObject.getManagedObjectByID(obj_id);

				if(mo == null) {
					continue;
				}

				String mach_name = rs.getString(2);

				if(mach_name == null) {
					mach_name = "";
				}

				mach_name = mach_name.trim();

				String domain_name = rs.getString(3);

				if(domain_name == null) {
					domain_name = "";
				}

				// Upper-casing makes grouping case-insensitive: "Sales " and "SALES" both map to
				// "DOM:SALES".
				domain_name = domain_name.trim().toUpperCase();

				String workgroup_name = rs.getString(4);

				if(workgroup_name == null) {
					workgroup_name = "";
				}

				workgroup_name = workgroup_name.trim().toUpperCase();

				// If domain name is either absent, or is the same as
				// the machine name, don't bother making a domain
				// relationship...
				if((domain_name != null) && (domain_name.length() != 0) &&
					!domain_name.equalsIgnoreCase(mach_name)) {
					// The prefix keeps a domain and a workgroup of the same name apart, e.g.
					// "DOM:SALES" and "WG:SALES".
					String domrelname = "DOM:" + domain_name;

					DomainRelationship r = (DomainRelationship)
						rel.findRelationshipByID(domrelname);

					try {
						// Created on the first row with this name; later rows find it by ID.
						if(r == null) {
							r = new DomainRelationship("assoc.domain.domainlabel",
									domain_name, base_r, rel, domrelname);
						}

						r.AddDownLink(mo);
					} catch(InvalidObjectIDException ioidx) {
						// Ignore it. Just won't see the link...
					}
				}

				if((workgroup_name != null) && (workgroup_name.length() != 0)) {
					String wgrelname = "WG:" + workgroup_name;

					DomainRelationship r = (DomainRelationship)
						rel.findRelationshipByID(wgrelname);

					try {
						if(r == null) {
							r = new DomainRelationship("assoc.domain.workgrouplabel",
									workgroup_name, base_r, rel, wgrelname);
						}

						r.AddDownLink(mo);
					} catch(InvalidObjectIDException ioidx) {
						// Same here. Ignore it.
					}
				}
			}  // While there are rows from query.
		} catch(PrivilegedActionException pax) {
			// Failures are logged and the method returns without rethrowing; links added before
			// the error remain.
			String err = "TWGDomainAssociation: privileged action error";
			TWGRas.error(4L, err, pax.getException());
		} catch(TWGDbException dbx) {
			String err = "TWGDomainAssociation: createStatement error";
			TWGRas.error(4L, err, dbx);
		}
		// Query Failed
		catch(SQLException e) {
			String err = "TWGDomainAssociation: Query error";
			TWGRas.error(4L, err, e);
		} finally {
			// Free up database resources.
			if(rs != null) {
				try {
					rs.close();
				} catch(SQLException sqlex) {}

				rs = null;
			}

			// Close errors are swallowed so the remaining resources are still released.
			if(stmt != null) {
				try {
					stmt.close();
				} catch(SQLException sqlex) {}
			}

			// The connection is handed back to the database it came from rather than closed.
			if(conn != null) {
				try {
					database.returnConnection(conn);
				} catch(TWGDbException rbee) {}

				conn = null;
			}
		}
	}

	/**
	 * Display name is a localized template from the engine bundle with the label as {0}; if the
	 * template is missing, the bare label is shown.
	 */
	private static class DomainRelationship extends TWGRelationship {
		private String template_name;
		private String our_label;

		private DomainRelationship(String tmplt, String lbl,
				TWGRelationship parent, TWGRelationshipSet rel_set,
				String relationship_id) throws InvalidObjectIDException {
			super(parent, rel_set, relationship_id);

			template_name = tmplt;
			our_label = lbl.trim();
		}

		public String getName(Locale loc) {
			try {
				MultiLocaleBundle mlb =
					MultiLocaleBundle.getSharedBundle(TWGDomainAssociation.DEFAULT_DOMAIN_ASSOC_NLS_BUNDLE);
				String fmt = mlb.getString(loc, template_name);

				Object[] args = { our_label };

				return(MessageFormat.format(fmt, args));
			} catch(MissingResourceException mrx) {
				return(our_label);
			}
		}
	}

	/**
	 * True because membership comes from rows of the network ID table.
	 */
	public boolean isDatabaseDependent() {
		return(true);
	}
}
