package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.StringSortSet;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**************************************************************************
 *
 *   DESCRIPTION OF CLASS
 *   The TWGFilterFactoryInfo class holds the filter factory
 *   information in a serializable form.
 *
 ***********************************************************************/
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGFilterFactoryInfo
        implements Serializable {

    /**
     *  Serial Version for Java's binary serialization
     */
    static final long serialVersionUID = 2718047544803745801L;

    // The factory unique identifier
    private String factoryId;

    // The display name for the factory
    private String displayName;

    // The icon graphic name
    private String graphicName;

    // Vector of TWGFilterFactoryTableInfo objects for this filter factory
    private Vector tablesInfo = new Vector();

    // Hashtable of table info objects indexed by their table token name.
    private Hashtable tablesByTokenName = new Hashtable();

    /**
     * The TWGFilterFactoryInfo instance's constructor.  The completion of
     * the objects creation also sets the id, display name, and graphic
     * name data into the created object.
     */
    public TWGFilterFactoryInfo( String id, String display_name,
                                 String graphic ) {
        // The values are stored as given; no table info is present until addTable is called.
        factoryId = id;
        displayName = display_name;
        graphicName = graphic;
    }

    /**
     * This method adds table information for the table data to this
     * TWGFilterFactoryInfo object.
     *
     * @param info A TWGFilterFactoryTableInfo object containing the table
     * information.
     */
    protected void addTable( TWGFilterFactoryTableInfo info ) {
        // The new entry is appended first, so it is included in the re-sort below.
        tablesInfo.addElement(info);

        // Rebuild the table info vector sorted by display name.
        StringSortSet tableInfoSet = new StringSortSet();
        TWGFilterFactoryTableInfo tableInfo;
        for (int i = 0; i < tablesInfo.size(); i++) {
            tableInfo =
                    (TWGFilterFactoryTableInfo) tablesInfo.elementAt(i);
            // Every entry is reinserted, keyed by display name, so each add costs a pass over all
            // tables added so far.
            tableInfoSet.InsertValue(tableInfo.getDisplayName(),
                                     tableInfo);
        }

        // A fresh vector replaces the old one. A vector returned earlier by getTableInfo() keeps
        // the old contents and does not see this or later additions.
        tablesInfo = new Vector();
        Object[] tables = tableInfoSet.GetObjects();
        for (int i = 0; i < tables.length; i++) {
            tablesInfo.addElement(
                    (TWGFilterFactoryTableInfo) tables[i]);
        }
        // The token map below is keyed by token name. A second info with the same token replaces
        // the map entry, but both stay in the sorted vector.
        tableInfoSet = null;

        // Add the table info to the hashtable for access by table token name.
        tablesByTokenName.put(info.getTokenName(), info);

    }

    /**
     * This method returns the unique identifier for the factory
     */
    public String getId() {
        return factoryId;
    }

    /**
     * This method returns the display name for the factory
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * This method returns the icon graphic name for the factory
     */
    public String getGraphicName() {
        return graphicName;
    }

    /**
     * This method returns the filter factory table information objects
     * for this object (TWGFilterFactoryTableInfo objects).
     */
    public Vector getTableInfo() {
        // Returns the live internal vector, sorted by display name, not a copy.
        return tablesInfo;
    }

    /**
     * This method returns the TWGFilterFactoryTableInfo object for
     * a particular table identified by the String token name.
     */
    public TWGFilterFactoryTableInfo getTableInfo( String token ) {
        // Returns null for a token that was never added. Both getColumnInfo methods fail with a
        // NullPointerException for such a token.
        return (TWGFilterFactoryTableInfo) tablesByTokenName.get(token);
    }

    /**
     * This method returns a vector of column information objects for
     * the particular table in the filter factory represented by the token.
     *
     * @param tableToken This is the String token name used to access
     *                   the column information for the table under the
     *                   filter factory represented by this object instance.
     */
    public Vector getColumnInfo( String tableToken ) {
        // Get the table in the filter factory.
        TWGFilterFactoryTableInfo tableInfo =
                (TWGFilterFactoryTableInfo) tablesByTokenName.get(tableToken);

        // Return the column information in the table information object.
        return tableInfo.getColumnInfo();
    }

    /**
     * This method returns a TWGDbColumn object for the column named by
     * columnToken for the table named by String tableToken in the filter factory
     * identified by this object instance.
     *
     * @param tableToken This is the String token name used to access
     *                   the column information for the table under the
     *                   filter factory represented by this object instance.
     *
     * @param columnToken This is the String token name for the column in the
     *                table identified by tableToken of the filter factory
     *                represented by this object instance.
     */
    public TWGDbColumn getColumnInfo( String tableToken, String columnToken ) {
        // Get the table in the filter factory.
        TWGFilterFactoryTableInfo tableInfo =
                (TWGFilterFactoryTableInfo) tablesByTokenName.get(tableToken);

        // Return the column information in the table information object.
        return tableInfo.getColumnInfo(columnToken);
    }

    /**
     * This method returns the filter factory information as a String.
     */
    @Override
    public String toString() {
        String out = null;

        // Each table line comes from that table info's own toString.
        out = " TWGFilterFactoryInfo Object: \n" +
              " \tFilter Factory id:    " + factoryId +
              "\n" +
              " \tDisplay Name:         " + displayName +
              "\n" +
              " \tIcon Graphic Name:    " + graphicName +
              "\n" +
              " \tFilter Factory Tables:\n";

        Enumeration enumeration = tablesInfo.elements();
        while (enumeration.hasMoreElements()) {
            out += " \t\t" + enumeration.nextElement() +
                             "\n";
        }

        return out;
    }

}
