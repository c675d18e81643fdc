/*
 * Holds per-table parameters: the key column names parsed from a delimited string, a
 * key-uniqueness flag that starts true, named index column lists and a graphic name.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.HashTbl;

import java.util.StringTokenizer;
import java.util.Vector;

@Copyright(
    "\n\nLicensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n")

public class TWGDbTableParms {
    private Vector table_key = new Vector();
    private boolean key_unique = true;
    private HashTbl indices = new HashTbl();
    private String graphicName;
    
    /**
     * Splits on space, comma, semicolon, colon or period, so "A, B;C" adds A, B and C. Each call
     * appends to the existing key, and null adds nothing.
     */
    public void setKey(String key) {
        String delim = new String(" ,;:.");
        if (key != null)  {
            StringTokenizer keys = new StringTokenizer(key,delim);
            while (keys.hasMoreTokens()) {
                table_key.addElement(keys.nextToken().trim());
            }
        }
    }

    
    /**
     * Returns the field itself, so callers share the same Vector.
     */
    public Vector getKey() {
        return table_key;
    }
    
    public void setKeyUnique(boolean unique) {
        key_unique = unique;
    }
    
    public boolean isKeyUnique() {
        return key_unique;
    }
    
    public void addIndex(String name, String columns) {
        indices.put(name,columns);
    }
    
    public HashTbl getIndices() {
        return indices;
    }
    
    public String getGraphicName() {
        return graphicName;
    }
    
    public void setGraphicName(String graphic) {
        this.graphicName = graphic;
    }
}
