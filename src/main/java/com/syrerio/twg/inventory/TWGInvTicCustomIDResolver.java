package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * The file is read once into the shared static dataset, and each instance then builds its own map
 * from id to table names from it. Ids are hex without a 0x prefix, so "A7" is 167.
 */
@Copyright(
"\n\n" +
"Licensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n")

/**
 * Tokenids:
 * This class is used to take the token ids and translate them into Table
 * names.
 * The property file keys are the table names.  The hashtable contains id as the key.
 */
public class TWGInvTicCustomIDResolver {

	public static final String FILENAME = "tokenids.properties";	//The property file that contains the ID's and their associated names.

        public static Properties dataset = null;

        private Hashtable idhash = new Hashtable();	//contains table id as key, list of table names as value

        public  TWGInvTicCustomIDResolver() {	//Default constructor.

            // A failed read leaves dataset null, so the next constructor tries the file again.
            if (dataset == null) {	//get the properties file

                String dataDir = TWGEnvironment.getProdDataDirectory() +
                        java.io.File.separator + "inventory" +
                        java.io.File.separator;
                FileInputStream invfile = null;
                try {
                    dataset = new Properties();
                    invfile = new FileInputStream(dataDir + FILENAME);
                    dataset.load(invfile);
                }
                catch (IOException iox) {
                    TWGRas.error(16L,
                                 "TWGInvTicCustomIDResolver.load() ",
                                 iox);
                    dataset = null;
                }
                finally {
                    if (invfile != null) {
                        try {
                            invfile.close();
                        }
                        catch (IOException iox) {
                            //ignore
                        }
                        invfile = null;
                    }
                }
            }
            if (dataset != null) {	//we have the properties file open now.
                Enumeration keys = dataset.keys();
                while (keys.hasMoreElements()) {
                    String key = (String) keys.nextElement();
                    String ids = (String) dataset.get(key);
                    if (ids != null) {
                        // Only a value with a comma after its first character is split, on spaces
                        // and commas, so "A7, B2" gives 167 and 178. A token that fails to parse
                        // is logged and skipped.
                        if (ids.indexOf(',') > 0) {	//add each id in this string to the table list
                            StringTokenizer strtok = new StringTokenizer(ids,
                                    " ,");
                            int len = strtok.countTokens();
                            if (len > 0) {
                                while (strtok.hasMoreTokens()) {
                                    String tok = strtok.nextToken();
                                    try {
                                        Long valo = Long.valueOf(tok, 16);
                                        AddToTableList(valo, key); //add this to the list
                                    }
                                    catch (NumberFormatException nfe) {
                                        TWGRas.error(16L,
                                                     "TWGInvTicCustomIDResolver.gettokenid() " +
                                                     "going to the next: fix the property file. ",
                                                     nfe);
                                    }
                                }
                            }
                        }
                        else {
                            try {
                                Long valo = Long.valueOf(ids, 16);
                                AddToTableList(valo, key); //add this to the list
                            }
                            catch (NumberFormatException nfe) {
                                TWGRas.error(16L,
                                             "TWGInvTicCustomIDResolver.gettokenid() " +
                                             "going to the next: fix the property file. ",
                                             nfe);
                            }
                        }
                    }
                }
            }

    }

    /**
     * Take these id, tablename pairs and stuff it into the hashtable.
     * @param val The table id to add to our tablename thing.
     * @param key The tablename associated to the id.
     */
    private void AddToTableList(Long val, String key) {

        // One id can map to several table names, and one name to several ids; each list holds a
        // name only once.
        ArrayList tables = (ArrayList)idhash.get(val);	//first see if this id exists already
        if (tables == null) {	//not already there, add it
            ArrayList tablist = new ArrayList();
            tablist.add(key);
            idhash.put(val, tablist);
        }
        else {	//add the table name to this id, but make sure it's not a duplicate.
            if (tables.indexOf(key) == -1) {
                tables.add(key);
                idhash.put(val, tables);
            }
        }
    }

    /**
     * Return the table names associated with this table id
     * @param id the ID like 0xA7
     * @return an arraylist of strings or names
     */

    public ArrayList GetTableNames(Long id) {

        return (ArrayList)idhash.get(id);
    }

    /**
     * Compare the list of requested tables with the list of received tables
     * Only request the tables that haven't been gotten yet.
     * @param requested the arraylist of requested tables id's
     * @param received the arraylist of received table id's
     * @return  the tablenames of the tables to be requested.
     */
    public ArrayList ResolveUnreceivedTables(ArrayList requested, ArrayList received) {

        // Both id lists are turned into unique table names, and the received names are then
        // removed from the requested ones. Example: A7 maps to [T1,T2] and B2 to [T2,T3];
        // requested {A7,B2} with received {B2} gives [T1]. A table reached from any received id
        // counts as received. Every id passed in must be in the map.
        ArrayList reqdtablelist = new ArrayList();	//to compare 2 sets we have to put them in the same format
        Long[] lids = new Long[requested.size()];
        requested.toArray(lids);
        for (int i = 0; i < lids.length; i++) {
            ArrayList tables = GetTableNames(lids[i]);
			for(int j=0;j<tables.size();j++){
				String tmptab=(String)tables.get(j);
				if(reqdtablelist.indexOf(tmptab)==-1){
					reqdtablelist.add(tables.get(j));	//add the new table names to the list to be received/resolved.
				}
			}
        }
        ArrayList recvdtablelist = new ArrayList();     //to compare 2 sets we have to put them in the same format
        Long[] recids = new Long[received.size()];
        received.toArray(recids);
        for (int i = 0; i < recids.length; i++) {
            ArrayList tables = GetTableNames(recids[i]);
			for(int j=0;j<tables.size();j++){
				String tmptab=(String)tables.get(j);
				if(recvdtablelist.indexOf(tmptab)==-1){
					recvdtablelist.add(tables.get(j));
				}
			}
        }
        String[] tmprecdtables = new String[recvdtablelist.size()];	// remove all the received tables from the requested list
        recvdtablelist.toArray(tmprecdtables);
        for(int i = 0; i < tmprecdtables.length; i++) {
                int loc = reqdtablelist.indexOf(tmprecdtables[i]);
                // Each name occurs only once in reqdtablelist, so a single removal is enough.
                if (loc >= 0)reqdtablelist.remove(loc);
        }
        return reqdtablelist;
    }

    /**
     * Method to return the table Id's that are associated with this table name.
     * @param token - the name of the table we need the id's for
     * @return an array of long, may contain multiple id's per table.
     */
    public long[] GetTokenIDs(String token) {
        // Returns {-1} when the file was not read, the name is not in it, or a single id fails to
        // parse.
        long[] id = new long[1];
        id[0] = -1;

        int cnt = 0;
        if (dataset != null) {
            try {
                String sval = dataset.getProperty(token);
                if (sval != null) {	// multiple id's ?
                    if (sval.indexOf(',') > 0) {	//for each id in this string add it to the return array
                        StringTokenizer strtok = new StringTokenizer(sval,
                                " ,");
                        int len = strtok.countTokens();
                        if (len > 0) {
                            // A token that fails to parse leaves no gap: later ids move up and the
                            // last slots stay 0.
                            id = new long[len];
                            while (strtok.hasMoreTokens()) {
                                String tok = strtok.nextToken();
                                try {
                                    Long valo = Long.valueOf(tok, 16);
                                    id[cnt++] = valo.longValue();
                                }
                                catch (NumberFormatException nfe) {
                                    TWGRas.error(16L,
                                                 "TWGInvTicCustomIDResolver.gettokenid() " +
                                                 "going to the next: fix the property file. ",
                                                 nfe);
                                }
                            }
                        }
                    }
                    else {
                        Long valo = Long.valueOf(sval, 16);
                        id[0] = valo.longValue();
                    }
                }
            }
            catch (NumberFormatException nfe) {
                TWGRas.error(16L,
                             "TWGInvTicCustomIDResolver.gettokenid() ", nfe);
            }
        }
        return id;

    }
}
