/*
 * Builds a tree that groups managed systems by the DNS servers, default gateway and IP network or
 * subnet in their TWG_IP_ADDRESS rows. evaluateNewAndChangedObjects reads the rows for added and
 * changed ids and parses each dotted address into a 32-bit value with getIPFromAddress. It then
 * links each system under DNS:, RTR:, NET: or SUBNET: nodes; each node is found by id in the
 * relationship set or created under a shared root. DNSRelationship nodes build their display names
 * from a bundle template and their labels. initializeDefault saves one default instance.
 */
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

TWGDNSRouterAssociation is an association that divides the network into
IP nets and subnets, and adds DNS servers and gateways into the mix.
the leaves are (as always) the systems.

*/

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
   +"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
   +"US Government Users Restricted Rights - Use, duplication or\n"
   +"disclosure restricted by GSA ADP Schedule Contract with\n"
   +"IBM Corp.\n\n\n")

class TWGDNSRouterAssociation extends TWGAssociation
{
    public static final String DEFAULT_DNSROUTER_ASSOC_ID = "default.dnsrouter";
    private static final String DEFAULT_DNSROUTER_ASSOC_NAME_ID = "assoc.dnsrouter.name";
    static final String DEFAULT_DNSROUTER_ASSOC_NLS_BUNDLE = "com.syrerio.twg.engine.EngineNLS";

    public TWGDNSRouterAssociation()
    {
    }

    /**
     * Saves the default association only when no object with its id exists, so calls after the
     * first save do nothing.
     */
    public static void initializeDefault()
	throws TWGPersistentObjectSaveException
    {
	if(findByIDString(DEFAULT_DNSROUTER_ASSOC_ID) != null)
	    return;

	TWGDNSRouterAssociation assoc;
	assoc = new TWGDNSRouterAssociation();
	assoc.setName(DEFAULT_DNSROUTER_ASSOC_NAME_ID,
		      DEFAULT_DNSROUTER_ASSOC_NLS_BUNDLE);
	assoc.setIDString(DEFAULT_DNSROUTER_ASSOC_ID);
	assoc.setMenuWeight(Integer.MIN_VALUE+20);
	assoc.save();
    }

    public boolean isDatabaseDependent() { return true; }

    /*
     * Evaluate the updates.
     * Query the TWG_IP_ADDRESS data base table for managed object
     * ids and get IP_ADDRESS, SUBNET, and NAMESERVER1/2.
     */

    public void evaluateNewAndChangedObjects(TWGRelationshipSet rel,
					     IntValueSet add_set,
					     IntValueSet chg_set,
					     TWGManagedObjectSet mos)
    {
	TWGRelationship base_r = null;

	// Get the base relationship.
	//
	base_r = rel.findRelationshipByID("root");
	// The root is created once and found by id on later calls, even when there is nothing to
	// evaluate. If its id is rejected, nothing can be linked, so the method returns.
	if(base_r == null)
	{
	    try
	    {	
		base_r = new TWGRelationship(null, rel, "root");
	    }
	    catch(InvalidObjectIDException ioidx)
	    {
		// Can't do anything more.
		return;
	    }
	    base_r.setName("All Router and DNS using systems");
	}

	// Check for no work to do.
	//
	if(add_set.Length()+chg_set.Length() == 0)
	    return;

	// Get a connection.
	//
	TWGDatabase database = null;
        TWGDbConnection conn = null;
        Statement stmt = null;
	ResultSet rs = null;

	try
	{	
	    TWGDatabaseTable ipAddressTable;
	    // getTable may return null; then the logical names below are used as they are, otherwise
	    // each is mapped to its real name.
	    ipAddressTable = TWGDatabaseTable.getTable("TWG_IP_ADDRESS");
	    String ipAddressTableName = "TWG_IP_ADDRESS";
	    String moidColumn = "MANAGED_OBJ_ID";
	    String ipAddressColumn = "IP_ADDRESS";
	    String subnetMaskColumn = "SUBNET_MASK";
	    String nameServer1Column = "NAMESERVER1";
	    String nameServer2Column = "NAMESERVER2";
	    String defaultGatewayColumn = "DEFAULT_GATEWAY";
	    if (ipAddressTable != null)
	    {
		ipAddressTableName = ipAddressTable.getRealName();
		moidColumn = ipAddressTable.getRealColumnName("MANAGED_OBJ_ID");
		ipAddressColumn = ipAddressTable.getRealColumnName("IP_ADDRESS");
		subnetMaskColumn = ipAddressTable.getRealColumnName("SUBNET_MASK");
		nameServer1Column = ipAddressTable.getRealColumnName("NAMESERVER1");
		nameServer2Column = ipAddressTable.getRealColumnName("NAMESERVER2");
		defaultGatewayColumn = ipAddressTable.getRealColumnName("DEFAULT_GATEWAY");
	    }

	    StringBuffer query = new StringBuffer();
	    query.append("SELECT ");
	    query.append(moidColumn);
	    query.append(",");
	    query.append(ipAddressColumn);
	    query.append(",");
	    query.append(subnetMaskColumn);
	    query.append(",");
	    query.append(nameServer1Column);
	    query.append(",");
	    query.append(nameServer2Column);
	    query.append(",");
	    query.append(defaultGatewayColumn);
	    query.append(" FROM ");	
	    query.append(ipAddressTableName);

	    // Add add'l where clause if changes are small.
	    //
	    if(add_set.Length()+chg_set.Length() < 20)
	    {
		// Fewer than 20 ids narrows the query with an IN list; e.g. adds {5, 9} and changes {12}
		// give WHERE ((MANAGED_OBJ_ID) IN (5,9,12)). Larger batches read the whole table and rely
		// on the Find filter in the loop.
		query.append(" WHERE (("); 
		query.append(moidColumn);
		query.append(") IN (");

		boolean did_one = false;

		for(int i = 0; i < add_set.Length(); i++)
		{
		    if(did_one)
			query.append(",");
		    else
			did_one = true;

		    query.append(add_set.GetValue(i));
		}
		for(int i = 0; i < chg_set.Length(); i++)
		{
		    if(did_one)
			query.append(",");
		    else
			did_one = true;

		    query.append(chg_set.GetValue(i));
		}

		query.append("))");
	    }

	    final String sqlquery = query.toString();

	    database = ipAddressTable.getDatabase();

	    final TWGDatabase db = database;
	    // get a connection
	    conn = (TWGDbConnection)AccessController.doPrivileged(new PrivilegedExceptionAction()
	    {
		public Object run()
		    throws TWGDbException
		{
		    return db.getConnection(TWGDatabaseConstants.READONLY);
		}
	    });

	    stmt = conn.createStatement();
	    rs = stmt.executeQuery(sqlquery);

	    // Clean up old relationship objects for the changes
	    //
	    for(int i = 0; i < chg_set.Length(); i++)
	    {
		// Changed objects first lose all their links, so a system whose addresses changed is not
		// left under its former nodes. Added objects are not cleared.
		TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(chg_set.GetValue(i));
		if(mo != null)
		    rel.removeAllLinksToManagedObject(mo);
	    }

	    if(rs == null)
		return;

	    while(rs.next())
	    {
		// A whole-table query also returns unrelated rows; those, and ids with no managed object,
		// are skipped.
		int obj_id = rs.getInt(1);

		// See if we care about this one.
		//
		if((add_set.Find(obj_id) == -1)&&
		   (chg_set.Find(obj_id) == -1))
		    continue;

		TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(obj_id);
		if(mo == null)
		    continue;

		String ip_addr = rs.getString(2);
		if(ip_addr == null)
		    ip_addr = "0.0.0.0";
		else
		    ip_addr = ip_addr.trim();

		String subnet_mask = rs.getString(3);
		if(subnet_mask == null)
		    subnet_mask = "0.0.0.0";
		else
		    subnet_mask = subnet_mask.trim();

		String dns1 = rs.getString(4);
		if(dns1 == null)
		    dns1 = "0.0.0.0";
		else
		    dns1 = dns1.trim();

		String dns2 = rs.getString(5);
		if(dns2 == null)
		    dns2 = "0.0.0.0";
		else
		    dns2 = dns2.trim();

		String router = rs.getString(6);
		if(router == null)
		    router = "0.0.0.0";
		else
		    router = router.trim();

		long dnsip;

		// Process the DNS servers.
		//
		dnsip = getIPFromAddress(dns1);
		if(dnsip != 0)
		{	
		    String dns1relname;

		    // The id "DNS:" plus the address is looked up first, so systems sharing a server link
		    // under one node directly below the root. If the id is rejected, the system is not
		    // linked there.
		    dns1relname = "DNS:"+dns1;
		    DNSRelationship r;
		    r = (DNSRelationship)rel.findRelationshipByID(dns1relname);
		    try
		    {
			if(r == null)
			    r = new DNSRelationship("assoc.dnsrouter.dnslabel", dns1, null, 
						    base_r, rel, dns1relname);
			r.AddDownLink(mo);
		    }
		    catch(InvalidObjectIDException ioidx)
		    {
		    }
		}

		// The second server shares the DNS: ids, so a server listed first on one system and second
		// on another is still one node.
		dnsip = getIPFromAddress(dns2);
		if(dnsip != 0)
		{	
		    String dns2relname;

		    dns2relname = "DNS:"+dns2;
		    DNSRelationship r;
		    r = (DNSRelationship)rel.findRelationshipByID(dns2relname);
		    try
		    {
			if(r == null)
			    r = new DNSRelationship("assoc.dnsrouter.dnslabel", dns2, null, 
						    base_r, rel, dns2relname);
			r.AddDownLink(mo);
		    }
		    catch(InvalidObjectIDException ioidx)
		    {
		    }
		}

		// Process the Router.
		//
		long rtrip = getIPFromAddress(router);
		if(rtrip != 0)
		{	
		    String rtrrelname;

		    // Gateways use the RTR: prefix and their own template, also directly under the root.
		    rtrrelname = "RTR:"+router;
		    DNSRelationship r;
		    r = (DNSRelationship)rel.findRelationshipByID(rtrrelname);
		    try
		    {
			if(r == null)
			    r = new DNSRelationship("assoc.dnsrouter.rtrlabel", router, null, 
						    base_r, rel, rtrrelname);
			r.AddDownLink(mo);
		    }
		    catch(InvalidObjectIDException ioidx)
		    {
		    }
		}

		// Convert the IP address into an IP network and subnets.
		//
		long ip = getIPFromAddress(ip_addr);
		long subnet = getIPFromAddress(subnet_mask);

		// A system with no usable address gets no network node, though it may already be linked
		// under DNS or gateway nodes.
		if(ip == 0)
		    continue;

		// Get the level 1 net (class A, B, or C)
		//
		long net = 0;
		if((ip & 0x80000000L) == 0)
		{
		    net = 0xff000000L;
		}
		else if((ip & 0xC0000000L) == 0x80000000L)
		{
		    net = 0xffff0000L;
		}
		else if((ip & 0xE0000000L) == 0xC0000000L)
		{
		    net = 0xffffff00L;
		}

		if(net == 0)
		    continue;

		String netname = getAddressFromIP(ip & net);
		String netrelname = "NET:"+netname;
		DNSRelationship r = (DNSRelationship)rel.findRelationshipByID(netrelname);
		try
		{
		    if(r == null)
			r = new DNSRelationship("assoc.dnsrouter.netlabel", netname, null, base_r, rel, 
						netrelname);
		    if((subnet != net)&&(subnet != 0))
		    {
			String subnetname = getAddressFromIP(ip & subnet);
			String subnetrelname = "SUBNET:"+subnetname;
			DNSRelationship sr;
			sr = (DNSRelationship)rel.findRelationshipByID(subnetrelname);
			if(sr == null)
			    sr = new DNSRelationship("assoc.dnsrouter.subnetlabel", subnetname, subnet_mask,
						     r, rel, subnetrelname);
			sr.AddDownLink(mo);
		    }
		    else
		    {
			r.AddDownLink(mo);
		    }
		}
		catch(InvalidObjectIDException ioidx)
		{
		    // Skip it.
		}
	    }
	}
        catch(PrivilegedActionException pax)
        {
            String err = "TWGDNSRouterAssociation: privileged action error";
            TWGRas.error(4L, err, pax.getException());
        }
	catch(TWGDbException dbx)
	{
	    String err = "TWGDNSRouterAssociation: createStatement error";
	    TWGRas.error(4L, err, dbx);
	}
	catch(SQLException e)
	{
	    String err = "TWGDNSRouterAssociation: Query error";
	    TWGRas.error(4L, err, e);
	}
	finally
	{
	    // Runs on every exit, including the early returns. It closes the result set and statement
	    // and returns the connection to the database, ignoring errors.
	    if(rs != null)
	    {
		try { rs.close(); } catch(SQLException ex) {}
		rs = null;
	    }
	    if(stmt != null)
	    {
		try { stmt.close();} catch(SQLException ex) {}
	    }
	    if(conn != null)
	    {
		try { database.returnConnection(conn); } catch(TWGDbException e) {}
		conn = null;
	    }
	}
    }

    /*
     * getIPFromAddress is a static helper function converts
     * a.b.c.d string into a long value.
     */
    private static long getIPFromAddress(String addr)
    {
	int a = 0;
	int b = 0;
	int c = 0;
	int d = 0;
	int i = 0;
	int len = addr.length();

	while((i < len)&&(addr.charAt(i) != '.'))
	{
	    a = a*10 + (addr.charAt(i)-'0');
	    i++;
	}
	i++;
	while((i < len)&&(addr.charAt(i) != '.'))
	{
	    b = b*10 + (addr.charAt(i)-'0');
	    i++;
	}
	i++;
	while((i < len)&&(addr.charAt(i) != '.'))
	{
	    c = c*10 + (addr.charAt(i)-'0');
	    i++;
	}
	i++;
	while((i < len)&&(addr.charAt(i) != '.'))
	{
	    d = d*10 + (addr.charAt(i)-'0');
	    i++;
	}

	return ((long)a << 24) | ((long)b << 16L) | ((long)c << 8) | ((long)d);
    }


    /*
     * getAddressFromIP is a static helper function converts
     * a long into a.b.c.d string format.
     */
    private static String getAddressFromIP(long ipaddr)
    {
	StringBuffer sb = new StringBuffer();
	sb.append((ipaddr >> 24)&0xff);
	sb.append('.');
	sb.append((ipaddr >> 16)&0xff);
	sb.append('.');
	sb.append((ipaddr >> 8)&0xff);
	sb.append('.');
	sb.append(ipaddr&0xff);

	return sb.toString();
    }


    private static class DNSRelationship extends TWGRelationship
    {
	private String template_name;
	private String our_label;
	private String label2;

	private DNSRelationship(String tmplt, String lbl, String lbl2, TWGRelationship parent, 
				TWGRelationshipSet rel_set, String relationship_id)
	    throws InvalidObjectIDException
	{
	    super(parent, rel_set, relationship_id);

	    template_name = tmplt;
	    // lbl must be non-null because it is trimmed; lbl2 is null for every node except subnets.
	    our_label = lbl.trim();
	    if(lbl2 != null)
		label2 = lbl2.trim();
	}

	public String getName(Locale loc)
	{
	    try
	    {
		MultiLocaleBundle mlb;
		mlb = MultiLocaleBundle.getSharedBundle(DEFAULT_DNSROUTER_ASSOC_NLS_BUNDLE);
		// The template gets {0} as the address and {1} as the second label. If the key is missing,
		// the bare address is shown.
		String fmt = mlb.getString(loc, template_name);
		Object[] args = {our_label, label2};
		return MessageFormat.format(fmt, args);
	    }
	    catch(MissingResourceException mrx)
	    {
		return our_label;
	    }
	}
    }
}
