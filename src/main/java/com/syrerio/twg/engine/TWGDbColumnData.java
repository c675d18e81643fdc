package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.HashTbl;
import com.syrerio.twg.libs.IntKeyTable;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The TWGDbColumnData class contains column names and their associated TWGDbcolumn class values.
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGDbColumnData
{
    /**
     * Maps the trimmed token name to its column. Iterating it does not follow column id order.
     */
    private HashTbl columnData =    new HashTbl();
    /**
     * Maps column id to token name. getTokenColumnNames uses it to list tokens in the order the
     * columns were added.
     */
    private IntKeyTable columnTokenId = new IntKeyTable();
    /**
     * The last id handed out. Ids start at 1 and only grow, so an id freed by removeColumn is
     * never reused.
     */
    private int columnSequenceNumber = 0;


    /**
     * Creates an empty set of columns.
     */
    public TWGDbColumnData()
    {
    }

    /**
     * Get all the columns in this table.
     * @return Enumeration
     */
    public Enumeration getColumns() {

        // For column-id order use getTokenColumnNames instead.
        return columnData.elements();
    }

    /**
     * Get all the tokens (token columns) in this table.
     * @return Enumeration
     */
    public Enumeration getTokens() {

        return columnData.keys();
    }

    public Enumeration getColumnIds() {

	return columnTokenId.GetKeys();
    }


    /**
     * Adds the given token name to the column mapping.
     * @param column This is a column object to add to the list.
     */
    public void addColumn(TWGDbColumn column)
    {
        // The token is trimmed because every lookup trims its argument. A column whose trimmed
        // token is already present replaces the old entry in columnData and gets a new id.
        String token = column.getTokenColumnName().trim();
        TWGDbColumn oldColumn = (TWGDbColumn) columnData.get(token);
        if (oldColumn != null)
            columnTokenId.RemoveObject(oldColumn.getColumnId());
        columnData.put(token, column);
	columnSequenceNumber = columnSequenceNumber + 1;
	// The id is written into the column itself, overwriting any id it held before.
	column.setColumnId(columnSequenceNumber);
	addColumnId(columnSequenceNumber,token);
    }

    private void addColumnId(int columnId, String token)
    {
	columnTokenId.InsertObject(columnId, token);
    }

    /**
     * This removes a token from the column list.
     * @param token  This is the token column name to remove from the list.
     */
    public void removeColumn(String token)
        throws TWGDbException
    {
        token = token.trim();
    // The id must be read before the column leaves columnData, because getColumnId goes through
    // getColumn. An unknown token throws here, and nothing is removed.
    int tempColumnId = getColumnId(token);
        columnData.remove(token);
		columnTokenId.RemoveObject(tempColumnId);
    }

    /**
     * Get the size of the hashtable (number of columns).
     * @return size
     */
    public int columnSize() {

        return columnData.size();
    }

    /**
     * Gets a TWGDbColumn object for the name specified.
     * @param token This is a token column name.
     * @exception TWGDbException This is invalid if the column token isn't in the list.
     * @return A TWGDbColumn object.
     */
    public TWGDbColumn getColumn(String token)
        throws TWGDbException
    {
        token = token.trim();
        TWGDbColumn col = (TWGDbColumn) columnData.get(token);
        if (col == null)
            throw new TWGDbException(" Column " + token + " not found in table definition.");
        else
            return col;
    }


    public TWGDbColumn getColumnByColumnRealName(String columnRealName ) throws TWGDbException {

            Enumeration columns = getColumns();
            TWGDbColumn column = null;
            TWGDatabase main_db = TWGDatabase.getDatabase("TWGSERVER");

            // For each column in the enumeration ...
            while (columns.hasMoreElements())
            {
                column = (TWGDbColumn) columns.nextElement();

				// The match is against the effective name, with case ignored. With the default
				// limit of 30 and a short name set, a 35-character real name matches only the
				// short name, not the full one. The first match in enumeration order wins.
				if (column.getRealColumnName().equalsIgnoreCase(columnRealName))
					return column;
			}

        throw new TWGDbException(" Column " + columnRealName + " not found in table definition.");
    }

    /**
     * Gets a column's SQL type for this token name.
     * @param token This is a token column name.
     * @exception TWGDbException This is invalid if the column token isn't in the list.
     * @return An integer representing the column type (JAVA.SQL.TYPE value).
     */
    public int getColumnType(String token)
        throws TWGDbException
    {
        token = token.trim();
        TWGDbColumn tempColumn = getColumn(token);
        return tempColumn.getColumnType();
    }

    /**
     * Gets a column's real name for this token name.
     * @param token This is a token column name.
     * @exception TWGDbException This is invalid if the column token isn't in the list.
     * @return An String object. This is the real column name
     */
    public String getRealColumnName(String token)
        throws TWGDbException
    {
        token = token.trim();
        TWGDbColumn tempColumn = getColumn(token);
        return tempColumn.getRealColumnName();
    }


    /**
     * Gets a column's NLS  name for this token name.
     * @param token This is a token column name.
     * @exception TWGDbException This is invalid if the column token isn't in the list.
     * @return An String object. This is the NLS column name
     */
    public String getDisplayName(String token)
        throws TWGDbException
    {
        token = token.trim();
        TWGDbColumn tempColumn = getColumn(token);
        return tempColumn.getDisplayName();
    }


    /**
     * Gets a column's length for this token name.
     * @param token This is a token column name.
     * @exception TWGDbException This is invalid if the column token isn't in the list.
     * @return An Java.Lang.Integer object representing the column length.
     */
    public Integer getColumnLength(String token)
        throws TWGDbException
    {
        token = token.trim();
        TWGDbColumn tempColumn = getColumn(token);
        return tempColumn.getColumnlength();
    }

    /**
     * Get the default value for this token.
     * @param token This is a token column name.
     * @return A java object representing the default value for this token.
     */
    public Object getDefaultValue(String token)
        throws TWGDbException
    {
        token = token.trim();
        TWGDbColumn tempColumn = getColumn(token);
        return tempColumn.getColumnDefaultValue();
    }

    /**
     * This determines if this column is a key.
     * @param token This is a token column name.
     * @exception TWGDbException This is invalid if the column token isn't in the list.
     * @return TRUE if the token column is a key.  Otherwise, it's not a key
     */
    public boolean getKey(String token)
        throws TWGDbException
    {
        token = token.trim();
        TWGDbColumn tempColumn = getColumn(token);
        Integer tempInteger = tempColumn.getKeyNum();
        int tempInt = tempInteger.intValue();
        // Only a positive key number marks a key.
        if (tempInt > 0)
            return true;
        else
            return false;
    }

    /**
     * Gets a column's id for this token name.
     * @param token This is a token column name.
     * @exception TWGDbException This is invalid if the column token isn't in the list.
     * @return The column id.
     */
    public int getColumnId(String token)
        throws TWGDbException
    {
        token = token.trim();
        TWGDbColumn tempColumn = getColumn(token);
        return tempColumn.getColumnId();
    }



    /**
     * Gets a column's token name for this column id.
     * @param columnId  This is a token column id.
     * @return An String object. This is the token column name
     */
    public String getTokenForId(Integer columnId)
    {
		// Returns null for an id that was never assigned or was removed. getTokenColumnNames
		// relies on this to skip gaps.
		return (String)columnTokenId.FindObject(columnId);
    }

    /**
     * Gets a column's token name for this column id.
     * @param columnId  This is a token column id.
     * @return An String object. This is the token column name
     */
    public String getTokenForId(int columnId)
    {
		return (String)columnTokenId.FindObject(columnId);
    }

    /**
     * Get the key number for this token column.  This is only valid if the column
     * is a key.
     * @param token This is a token column name.
     * @exception TWGDbException This is invalid if the column token isn't in the list.
     * @return A number representing which key this column is.
     */
    public int getKeyNum(String token)
        throws TWGDbException
    {
        token = token.trim();
        TWGDbColumn tempColumn = getColumn(token);
        Integer tempInteger = tempColumn.getKeyNum();
        return tempInteger.intValue();
    }

    /**
     * Set the key value on this column.
     * @param token This is a token column name.
     * @param keyNum  The key number for this column.
     * @exception TWGDbException This is invalid if the column token isn't in the list.
     */
    protected void setKeyNum(String token, int keyNum)
        throws TWGDbException
    {
        token = token.trim();
        TWGDbColumn tempColumn = getColumn(token);
        tempColumn.setKeyNum(keyNum);
    }

    /**
     * This determines if this column is a filter column.
     * @param token This is a token column name.
     * @exception TWGDbException This is invalid if the column token isn't in the list.
     * @return TRUE if the token column is a filter column, false otherwise.
     */
    public boolean isFilterColumn(String token)
        throws TWGDbException
    {
        token = token.trim();
        TWGDbColumn tempColumn = getColumn(token);
        return tempColumn.isFilterColumn();
    }

    /**
     * This determines if this column is a mapped column.
     * @param token This is a token column name.
     * @exception TWGDbException This is invalid if the column token isn't in the list.
     * @return TRUE if the token column is a mapped column, false otherwise.
     */
    public boolean isMappedColumn(String token)
        throws TWGDbException
    {
        token = token.trim();
        TWGDbColumn tempColumn = getColumn(token);
        return tempColumn.isMappedColumn();
    }

    /**
     * This gets all of the column types in the list.
     * @return Vector of Java.Lang.Integer objects, all of which are JAVA.SQL.TYPE values.
     */
    public Vector getColumnTypes()
        throws TWGDbException
    {
        // This is built from getTokenColumnNames. Index i in this vector, getRealColumnNames,
        // getColumnLengths and getDefaultValues refers to the same column.
        Vector tempVector = new Vector();
        Vector tokenNames = getTokenColumnNames();
        for (int i = 0; i < tokenNames.size(); i++) {
            String tempToken = (String) tokenNames.elementAt(i);
            int tempType = getColumnType(tempToken);
            tempVector.addElement(new Integer(tempType));
        }
        return tempVector;
    }

    /**
     * This gets all of the real column names.
     * @exception TWGDbException This is invalid if the column token isn't in the list.
     * @return Vector of Java.Lang.String objects, each of which represents a real column name.
     */
    public Vector getRealColumnNames()
        throws TWGDbException
    {
        Vector tempVector = new Vector();
        Vector tokenNames = getTokenColumnNames();
        for (int i = 0; i < tokenNames.size(); i++) {
            String tempToken = (String) tokenNames.elementAt(i);
            String tempRealName = getRealColumnName(tempToken);
            tempVector.addElement(tempRealName);
        }
        return tempVector;
    }

    /**
     * This gets all of the token names in a list, ordered by column id.
     * @exception TWGDbException This is invalid if the column token isn't in the list.
     * @return Vector of Java.Lang.String objects, each of which represents a token name.
     */
    public Vector getTokenColumnNames()
        throws TWGDbException
    {
        String tempToken;
        Vector tempVector = new Vector();
        // This local counter shadows the field. It walks ids upward from 1, skipping ids of
        // removed columns, until columnSize tokens are collected. Example: ids 1, 2 and 3 with
        // column 2 removed give a size of 2. Id 1 yields A, id 2 is skipped and id 3 yields C, so
        // the result is [A, C].
        int columnSequenceNumber = 1;
        for (int i = 0; i < columnSize(); i++) {
	    Integer temp_column_id = new Integer(columnSequenceNumber);
	    // skip ids of removed columns
	    while ( (tempToken=getTokenForId(temp_column_id)) == null) {
		columnSequenceNumber = columnSequenceNumber + 1;
		temp_column_id = new Integer(columnSequenceNumber);
	    }
            tempVector.addElement(tempToken);
	    columnSequenceNumber = columnSequenceNumber + 1;
        }
        return tempVector;
    }

    /**
     * This gets all of the column lengths in a list
     * @return Vector of Java.Lang.Integer objects, each of which represents a column length.
     */
    public Vector getColumnLengths()
        throws TWGDbException
    {
        Vector tempVector = new Vector();
        Vector tokenNames = getTokenColumnNames();
        for (int i = 0; i < tokenNames.size(); i++) {
            String tempToken = (String) tokenNames.elementAt(i);
            Integer tempInteger = getColumnLength(tempToken);
            tempVector.addElement(tempInteger);
        }
        return tempVector;
    }


    /**
     * Answer the filter columns for this column data
     * @return Vector - a vector of filter columns
     */
    public Vector getFilterColumns(java.util.Locale locale, TWGDatabaseTable table) throws TWGDbException
    {
        Vector filterColumns = new Vector();
        // Only columns flagged as filter columns contribute, each as a new object from
        // createFilterColumn, in column-id order.
        Vector tokenNames = getTokenColumnNames();

        for (int i = 0; i < tokenNames.size(); i++) {

            String token = (String) tokenNames.elementAt(i);
            TWGDbColumn column = getColumn(token);

            if (column.isFilterColumn())
                filterColumns.addElement(column.createFilterColumn(locale, table));
            }

        return filterColumns;
    }

    /**
     * This gets all of the default values in a vector list.
     * @return Vector of Java.Lang.Object values.
     */
    public Vector getDefaultValues()
        throws TWGDbException
    {
        Vector tempVector = new Vector();
        Vector tokenNames = getTokenColumnNames();
        for (int i = 0; i < tokenNames.size(); i++) {
            String tempToken = (String) tokenNames.elementAt(i);
            Object tempObject = getDefaultValue(tempToken);
            tempVector.addElement(tempObject);
        }
        return tempVector;
    }

    /**
     * This gets all of the real column names that are keys.  The order is that of
     * the column enumeration and is not based on the key number.
     * @return Vector of Java.Lang.String objects; each of which represents a real
     *    column name that is a key.
     */
    public Vector getKeys()
    {
        Vector tempVector = new Vector();
        Enumeration tempValue = getColumns();
        while (tempValue.hasMoreElements()) {
            TWGDbColumn tempColumn = (TWGDbColumn) tempValue.nextElement();
            Integer tempInteger = tempColumn.getKeyNum();
            int tempInt = tempInteger.intValue();
            // The order follows columnData enumeration, so the key number decides membership only,
            // not position.
            if (tempInt > 0) {
                String tempKey = tempColumn.getRealColumnName();
                tempVector.addElement(tempKey);
            }
        }
        return tempVector;
    }

    /**
     * Generates a representation of this column as a string
     * @return a String of the object
     */
    public String toString() {

        String out = null;
        String tokenName;
        TWGDbColumn column;

        out =   " TWGDbColumnData Object: \n"
            +   " \tSequence number:      " + columnSequenceNumber + "\n"
            +   " \tColumns:              \n";

        // Columns are listed in columnData key order, not by id.
        for (Enumeration enumeration = columnData.keys() ; enumeration.hasMoreElements() ;) {

            tokenName   = (String) enumeration.nextElement();
            column      = (TWGDbColumn) columnData.get(tokenName);
            out += " \t\t Column: *" + tokenName + "*\n"
                +  " \t\t" + column.toString() + "\n";
        }

        return out;
    }
}
