package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.Serializable;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGDbQueryColumn implements Serializable
{

    /**
     * Name of the column in the database
     */
    private String realColumnName = "";

    /**
     * Name of the column to display
     */
    private String displayColumnName = "";

    /**
     * column type
     */
    private int columnType = 0;

    /**
     * column length
     */
    private Integer columnLength = new Integer(0);

    /**
     * true if column is a filter column
     */
    private boolean filterColumn = true;

    /**
     * true if column is a mapped column
     */
    private boolean mappedColumn = false;

    /**
     * integer id of the column
     */
    private int columnId;

    /**
     * name of the table
     */
    private String tableTokenName = "";

    /**
     * name of the column
     */
    private String columnTokenName = "";

    /**
     * display name of the table
     */
    private String tableDisplayName = "display Name";


    /**
     * Protocol version of the column object
     */
    private String version = "1.0";


    // Offsets of the header fields in the byte stream

    private static final int HDRLEN_OFF          = 0;
    /**
     * LONG fields take 4 bytes and the two flags take 2 bytes each, so the flags sit at 16 and 18,
     * and the six string offsets run from 20 to 40. The header therefore ends at HDRLEN, 44.
     */
    private static final int COLUMN_ID           = 4;
    private static final int COLUMN_TYPE         = 8;
    private static final int COLUMN_LEN          = 12;
    private static final int FILTER_COLUMN       = 16;
    private static final int MAPPED_COLUMN       = 18;
    private static final int TABLE_TOKEN_OFF     = 20;
    private static final int COLUMN_TOKEN_OFF    = 24;
    private static final int TBL_DISPLAYNAME_OFF = 28;
    private static final int REAL_COLNAME_OFF    = 32;
    private static final int COL_DISPLAYNAME_OFF = 36;
    private static final int VERSION_OFF         = 40;


    /**
     * Header Length of each column object in the byte stream.
     */
    private static final int HDRLEN         = 44;


    /**
     * The serialVersionUID is a universal version identifier for a Serializable class
     */

    static final long  serialVersionUID = -773936611502435261L;

    /**
     * TWGDBColumn constructor
     *
     * @param realName Name of the data source column to map
     * @param displayColName Display name of the column
     * @param colType Column data type
     * @param colLength Column data length
     * @param colTokenName Column token name
     */
    public TWGDbQueryColumn(String realName, String displayColName, 
			  int colType, int colLength, String colTokenName)
    {
	// Members not set here keep their field defaults: filter true, mapped false, id 0, empty table
	// token, table display name "display Name" and version "1.0".
	realColumnName   = realName;
	displayColumnName = displayColName;
        columnType       = colType;
        columnLength     = new Integer(colLength);
	columnTokenName  = colTokenName;
    }


    /**
     * Runs the short constructor first, then sets the flags, id and table token through the
     * setters. The table display name and version keep their defaults.
     */
    public TWGDbQueryColumn(String realName, String displayColName, 
			  int colType, int colLength, String colTokenName,
                          boolean filterColumn, boolean mappedColumn, 
                          int colIndex, String tableTokenName
           )

    {
        this(realName, displayColName, colType, colLength, colTokenName);
        setFilterColumn(filterColumn);
        setMappedColumn(mappedColumn);
        setColumnId(colIndex);
        setTableToken(tableTokenName);                
    }

    /**
     * TWGDBColumn Object constructor
     *
     * @param buf byte[] containing stream of bytes
     * representing the column object
     * @param offset Starting offset in the buffer
     * @exception TWGDbException Throws exception.
     */

    public TWGDbQueryColumn(byte[] buf, int offset) 
	    throws TWGDbException
    {

        // Initialize TWGDbQueryColumn Object members

        initParmsByBuf(buf, offset);
                        
    }


    /**
     * setMappedColumn set mappedColumn value
     *
     * @param mapped describe mapped or not
     */
    public void setMappedColumn(boolean mapped)
    {
        mappedColumn = mapped;
    }

    /**
     * isMappedColumn
     *
     * @return boolean value whether the column is mapped or not
     */
    public boolean isMappedColumn()
    {
        return mappedColumn;     
    }


    /**
     * setFilterColumn set filterColumn value
     *
     * @param filter  boolean value whether the column is used for filter or not
     */
    public void setFilterColumn(boolean filter)
    {
        filterColumn = filter;        
    }

    
    /**
     * isFilterColumn
     *
     * @return boolean value whether the column is used for filter or not
     */
    public boolean isFilterColumn()
    {
        return filterColumn; 
    }

    /**
     * setColumnId set column id
     *
     * @param column_id column id
     */
    public void setColumnId(int column_id)
    {
        columnId = column_id;    
    }

    /**
     * getColumnId
     *
     * @return columnId int column id
     */
    public int getColumnId()
    {
        return columnId;
    }


    /**
     * setTableToken set table token
     *
     * @param tableToken Table token to be set.
     */
    public void setTableToken(String tableToken)
    {
        tableTokenName = tableToken;
    }


    /**
     * getTableTokenName
     *
     * @return String returns table token for this column
     */
    public String getTableTokenName()
    {
        return tableTokenName;
    }


    /**
     * getRealColumnName
     *
     * @return String returns Canonical column name 
     */
    public String getRealColumnName()
    {
        return realColumnName;
    }


    /**
     * getDisplayColumnName
     *
     * @return String returns display name for the column
     */
    public String getDisplayColumnName()
    {
	return displayColumnName;
    }


    /**
     * getColumnType
     *
     * @return column type
     */
    public int getColumnType()
    {
	return columnType;
    }


    /**
     * getColumnLength
     *
     * @return column length
     */
    public Integer getColumnLength()
    {
        return columnLength;
    }


    /**
     * getColumnTokenName
     *
     * @return String returns token name for the column
     */
    public String getColumnTokenName()
    {
        return columnTokenName;
    }


    /**
     * setTableDisplayName set table name displayed
     *
     * @param displayName table display name
     */
    public void setTableDisplayName(String displayName)
    {
        tableDisplayName = displayName;
    }


    /**
     * getTableDisplayName
     *
     * @return table name to display
     */
    public String getTableDisplayName()
    {
        return tableDisplayName;
    }


   /**
    * Initializes the members of the TWGDbColumn object from
    * its byte stream form.
    *  
    * @param buf Buffer holding the TWGDbColumn object.
    * @param offset Offset into the buffer.
    * @exception TWGDbException 
    */

    private void initParmsByBuf(byte[] buf, int offset)
		    throws TWGDbException
    {

        // The header length is only checked against the minimum. A larger value is accepted, but
        // no bytes beyond the 44-byte header layout are read.
        int hdrlen = IntelByteBuffer.ReadLONG(buf, HDRLEN_OFF + offset);

        if (hdrlen < HDRLEN)
		    throw new TWGDbException (" received header length "
					     + hdrlen 
					     + " is less than " 
					     + " minimum requirement: " 
					     + HDRLEN);


        columnId = IntelByteBuffer.ReadLONG(buf, offset + COLUMN_ID);
        columnType = IntelByteBuffer.ReadLONG(buf, offset + COLUMN_TYPE);

        columnLength = new Integer( IntelByteBuffer.ReadLONG(buf, offset + COLUMN_LEN));

        // Only 0 clears the filter flag; any other value keeps the default true. The mapped flag
        // below works the other way: only exactly 1 sets it.
        if ( IntelByteBuffer.ReadUSHORT(buf, offset + FILTER_COLUMN) == 0 )
        {
            filterColumn =  false;
        }

        if ( IntelByteBuffer.ReadUSHORT(buf, offset + MAPPED_COLUMN) == 1 )
        {
            mappedColumn =  true;
        }

        // String offsets are absolute positions in buf, not relative to offset, as setBufferParms
        // writes them. A zero offset means the string is absent and the member keeps its field
        // default.
        int off = IntelByteBuffer.ReadLONG(buf, offset + TABLE_TOKEN_OFF);

        if( off != 0 ) 
	    tableTokenName = IntelByteBuffer.ReadCompUnicode(buf, off);

        off = IntelByteBuffer.ReadLONG(buf, offset + COLUMN_TOKEN_OFF);

        if ( off != 0 ) 
	    columnTokenName = IntelByteBuffer.ReadCompUnicode(buf, off);



        off = IntelByteBuffer.ReadLONG(buf, offset + TBL_DISPLAYNAME_OFF);

        if ( off != 0 ) 
	    tableDisplayName = IntelByteBuffer.ReadCompUnicode(buf, off);


        off = IntelByteBuffer.ReadLONG(buf, offset + REAL_COLNAME_OFF);
        if ( off != 0 ) 
	    realColumnName = IntelByteBuffer.ReadCompUnicode(buf, off); 


        off = IntelByteBuffer.ReadLONG(buf, offset + COL_DISPLAYNAME_OFF);
        if ( off != 0 ) 
            displayColumnName = IntelByteBuffer.ReadCompUnicode(buf, off);  


        off = IntelByteBuffer.ReadLONG(buf, offset + VERSION_OFF);
        if ( off != 0 ) 
            version = IntelByteBuffer.ReadCompUnicode(buf, off); 

    }


   /**
    * Writes the TWGDbColumn object into the buffer as a byte stream.
    *  
    * @param buf Buffer to generate the header for TWGDbColumn object.
    * @param offset Offset into the buffer.
    * @return offset updated offset into buffer.
    */
	
    public int setBufferParms(byte[] buf, int offset)
    {
        int booleanValue = 1;

        // buf needs room for getBufferLen() bytes starting at offset. The fixed HDRLEN is always
        // written, so the reader's minimum check always passes on this output.
        IntelByteBuffer.WriteLONG(buf, HDRLEN, offset + HDRLEN_OFF);
        IntelByteBuffer.WriteLONG(buf, columnId, offset + COLUMN_ID);
        IntelByteBuffer.WriteLONG(buf, columnType, offset + COLUMN_TYPE);
        IntelByteBuffer.WriteLONG(buf, columnLength.intValue(), offset + COLUMN_LEN);
        
        // Flags go out as 1 or 0 in two-byte fields, which initParmsByBuf maps back to the same
        // boolean values.
        if( filterColumn )
        {
            booleanValue = 1;
        }
        else
        {
            booleanValue = 0;
        }

        IntelByteBuffer.WriteSHORT(buf, booleanValue, offset + FILTER_COLUMN);
        
        if( mappedColumn )
        {
            booleanValue = 1;
        }
        else
        {
            booleanValue = 0;
        }

        IntelByteBuffer.WriteSHORT(buf,booleanValue, offset + MAPPED_COLUMN);

        // Update the offsets for Unicode string attributes in header

        IntelByteBuffer.WriteLONG(buf, HDRLEN + offset, offset + TABLE_TOKEN_OFF);

        // Strings follow the header back to back. Each write returns the position after its
        // string, which becomes both the next string's start and the value stored in the next
        // offset slot. Offsets include offset, so they are never zero.
        int off = IntelByteBuffer.WriteCompUnicode(buf, tableTokenName,
                                                    HDRLEN + offset);

        IntelByteBuffer.WriteLONG(buf, off, offset + COLUMN_TOKEN_OFF);

	    off = IntelByteBuffer.WriteCompUnicode(buf, columnTokenName, off);
        IntelByteBuffer.WriteLONG(buf, off, offset + TBL_DISPLAYNAME_OFF);       

	    off = IntelByteBuffer.WriteCompUnicode(buf, tableDisplayName, off);
        IntelByteBuffer.WriteLONG(buf, off, offset + REAL_COLNAME_OFF);        

	    off = IntelByteBuffer.WriteCompUnicode(buf, realColumnName, off);
        IntelByteBuffer.WriteLONG(buf, off, offset + COL_DISPLAYNAME_OFF);

	    off = IntelByteBuffer.WriteCompUnicode(buf, displayColumnName, off);
        IntelByteBuffer.WriteLONG(buf, off, offset + VERSION_OFF);

	    off = IntelByteBuffer.WriteCompUnicode(buf, version, off);

        // This is the position just past the version string, where a following object can be
        // written.
        return off;
    }


    /**
     * getBufferLen Returns the length of the buffer to store
     * in the persistence store.
     *
     * @return bufferlength varying based on the various fields of the object.
     */

    public int getBufferLen()
    {
        // This must cover everything setBufferParms writes: the 44-byte header plus the six
        // strings. For example, if each string measures 10 bytes, the total is 44 + 6 × 10 = 104.
        int len = HDRLEN;

        // Now add length for Unicode strings

	    len += IntelByteBuffer.GetCompUnicodeLength(tableTokenName);
	    len += IntelByteBuffer.GetCompUnicodeLength(columnTokenName);

	    len += IntelByteBuffer.GetCompUnicodeLength(tableDisplayName);

	    len += IntelByteBuffer.GetCompUnicodeLength(realColumnName);
	    len += IntelByteBuffer.GetCompUnicodeLength(displayColumnName);

	    len += IntelByteBuffer.GetCompUnicodeLength(version);

        return len;
    }



    /**
     * toString Display the Column object in string
     *
     * @return String returns String to display contents of column object
     */
    public String toString()
    {

	    String out = null;

	    // The table display name and version are left out, so two columns that differ only in
	    // those fields print alike.
	    out = 
		" TWGDbColumn Object: \n" +
                " \tReal Column Name:     " + realColumnName + "\n" +
		" \tDisplay Column Name:  " + displayColumnName + "\n" +
		" \tColumn Type:          " + columnType + "\n" +
		" \tColumn Length:        " + columnLength + "\n" +
		" \tColumn token:         " + columnTokenName + "\n" +
		" \tFilter Column:        " + filterColumn + "\n"+
		" \tMapped Column:        " + mappedColumn + "\n"+
                " \tColumn Id:            " + columnId + "\n" +
                " \tTable Token Name:     " + tableTokenName;
	    return out;
    }

}
