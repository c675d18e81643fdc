package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

/**
 * Delete-rows request made of one or more column filters with logical operators stored between
 * them. It is built in code or parsed from, and written back to, an Intel byte buffer carried as a
 * Command input parm.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGDbDeleteRowsCmd implements Serializable {

	  public static final int TWG_DB_DELETE_ROWS_CMD = 0x10006;
	  public static final int TWG_DB_DELETE_ROWS_CMD_INTEL = 0x11006;

	  /**
	   * These defaults are kept by the constructors that take no version or database name.
	   */
	  private String dbVersion = "1.2";
	  private String dbName = "TWGSERVER";

	  /**
	   * A parsed command always holds one operator fewer than filters, because the operators are
	   * read only from between the filters.
	   */
	  private Vect filters = new Vect();
	  private Vect operators = new Vect();

	  /**
	   * Bit flags written at CMDFLAGS_OFFSET; only bit 0x1, the inventory update signal, is
	   * defined here.
	   */
	  private int cmdflags;

	  private static final int CMDFLAGS_SIGNALINVUPDATE = 0x0000001;

	  // Serializable Constants
      static final long serialVersionUID = 4037966229368524361L;

	/////////////////////////////////////////////////////////////
	// Offsets for Intel Byte Buffers.
	/////////////////////////////////////////////////////////////

	// OFFSET FOR THE Header Size for the DeleteRows command.
	private static final int HEADER_SIZE_OFFSET           = 0;

	// Offset for the version of the database.
	private static final int DB_VERSION_OFF_OFFSET  = 4;

	// Offset for the name of the database.
	private static final int DB_NAME_OFF_OFFSET     = 8;

	// OFFSET FOR THE Number of Column Filters for the DeleteRows command.
	private static final int NUMBER_OF_COLUMN_FILTERS_OFFSET   = 12;

	// OFFSET FOR THE Offset to the start of the first Column Filter.  All following are contiguous
	private static final int START_OF_COLUMN_FILTERS_OFF_OFFSET = 16;

	// Offset for the command flags.
	private static final int CMDFLAGS_OFFSET       = 20;

	// Header size of buffers that carry no command flags.
	private static final int HEADER_SIZE_001 = 20;

	// Size of the header.
	private static final int HEADER_SIZE = 24;


	public TWGDbDeleteRowsCmd(String version, String db, TWGDbColumnFilter column_filter) {
	    dbVersion = version;
	    dbName = db;
	    filters = new Vect();
	    filters.addElement(column_filter);
	    cmdflags = 0x00000000;
	}

	public TWGDbDeleteRowsCmd(TWGDbColumnFilter column_filter) {
	    filters = new Vect();
	    filters.addElement(column_filter);
	    cmdflags = 0x00000000;
	}

	public TWGDbDeleteRowsCmd(String db, TWGDbColumnFilter column_filter) {
		dbName = db;
		filters = new Vect();
		filters.addElement(column_filter);
		cmdflags = 0x00000000;
	}

	/**
	 * Parses the layout that setIntelByteBufferParms writes. Only input parm 0 is read and any
	 * extra parms are ignored. Null and index failures are rethrown as TWGDbParameterException.
	 */
	protected TWGDbDeleteRowsCmd(Command cmd) throws TWGDbException {

	    int i;
	    int offset;

	    int num_parms = cmd.NumInputParms();

	    String err;
	    switch (num_parms) {

		    case 0:
		    	err = "No paramaters found for delete rows command";
		    	TWGRas.error(2L,err);
		    	throw new TWGDbParameterException(err);

		    default:
				byte buf[]     = cmd.InputParm(0);

				try {
					//Get head
					//header size (4)
					//offset to dbVersion (4), offset to dbName (4)
					//numberOfColumnFilters (4), offsetToFirstColumnFilter(4)
					//command flags (4)

	                int hdrlen = IntelByteBuffer.ReadLONG(buf,DB_VERSION_OFF_OFFSET);
	                // The version string is written right after the header, so its offset also
	                // gives the header length: 20 for buffers without a flags word, 24 for buffers
	                // with one.
	                offset = hdrlen;

	                dbVersion = IntelByteBuffer.ReadCompUnicode(buf,offset);
	                offset = IntelByteBuffer.ReadLONG(buf,DB_NAME_OFF_OFFSET);
	                dbName = IntelByteBuffer.ReadCompUnicode(buf,offset);

	                // A 20-byte header has no flags word, so it is read as no flags set.
	                if (hdrlen > HEADER_SIZE_001) {
	                    cmdflags = IntelByteBuffer.ReadLONG(buf,CMDFLAGS_OFFSET);
	                }
	                else {
	                    cmdflags = 0;
	                }

	                int numFilters = IntelByteBuffer.ReadLONG(buf,NUMBER_OF_COLUMN_FILTERS_OFFSET);
	                if(numFilters < 1){
	                	err = "Number of column filters must be greater than 0 in delete rows command";
	                	TWGRas.error(2L,err);
	                	throw new TWGDbParameterException(err);
	                }
	                // A count larger than the whole buffer cannot fit, so it is rejected before
	                // the loop runs.
	                if(numFilters > buf.length){
	                	err = "Number of column filters exceeds the size of the delete rows command";
	                	TWGRas.error(2L,err);
	                	throw new TWGDbParameterException(err);
	                }

	                int columnFilterOffset =
	                	IntelByteBuffer.ReadLONG(buf,START_OF_COLUMN_FILTERS_OFF_OFFSET);
	                // This checks only where the first filter starts; reads beyond that are caught
	                // below.
	                if(columnFilterOffset < 0 || columnFilterOffset >= buf.length){
	                	err = "Column filter offset is outside of the delete rows command";
	                	TWGRas.error(2L,err);
	                	throw new TWGDbParameterException(err);
	                }

	                TWGDbColumnFilter columnFilter = null;

	                // Create a column filter for each filter parm.
	                for (i = 0; i < numFilters; i++) {

	                    columnFilter = TWGDbColumnFilter.create( buf, columnFilterOffset, dbVersion);
	                    filters.addElement(columnFilter);

	                    // Filters are contiguous, so each one starts where the previous filter's
	                    // encoded size ends.
	                    columnFilterOffset += columnFilter.getIntelByteBufferSize();
	                }

	                //Now get the logical operators in between each column filter.
	                int operatorOffset = columnFilterOffset;
	                String op = null;

	                // Operators follow the last filter and number one fewer than the filters, so a
	                // single filter has none.
	                for(i = 0; i < (numFilters-1); i++){
	                	op = IntelByteBuffer.ReadCompUnicode(buf, operatorOffset);
	                	operators.addElement(op);
	                	operatorOffset += IntelByteBuffer.GetCompUnicodeLength(op);
	                }

		   	   } catch (java.lang.NullPointerException e) {
		      		String err1 = "Null pointer exception parsing replace managed object command parms";
					TWGRas.error(2L,err1,e);
					throw new TWGDbParameterException(err1, e);
		       } catch (java.lang.IndexOutOfBoundsException e) {
		      		String err1 = "Index out of bounds parsing delete rows command parms";
					TWGRas.error(2L,err1,e);
					throw new TWGDbParameterException(err1, e);
		       }
	    }

	}

	/**
	 * Only " OR " and " AND " are accepted, including their surrounding spaces; "OR" alone throws.
	 */
	public void addCondition(TWGDbColumnFilter column_filter, String op) throws TWGDbException {

		filters.addElement(column_filter);

		//Validate the logical operator passed in.
		if(op.equals(" OR ") || op.equals(" AND ")){
			operators.addElement(op);
		}
		else{
			throw new TWGDbException("Logical operator: "+ op + " not supported");
		}
	}

	public int getNumberOfFilters() {
	    return filters.size();
	}

	public Vect getFilters(){
		return filters;
	}

	public Vect getOperators(){
		return operators;
	}

	public int getNumberOfOperators(){
		return operators.size();
	}

	public String getVersion() {
	    return dbVersion;
	}

	public String getDbName() {
	    return dbName;
	}

	/**
	 * Every constructor adds at least one filter, so element 0 always exists.
	 */
	public TWGDbColumnFilter getColumnFilter() {
	    return (TWGDbColumnFilter)filters.elementAt(0);
	}

	public void setIntelByteBufferParms(Command cmd) throws TWGDbException {

		String op = null;
	    TWGDbColumnFilter columnFilter = null;

	    // The buffer is sized exactly by getIntelByteBufferSize, so any field added to the writes
	    // below must also be counted there.
	    byte buf[] = new byte[getIntelByteBufferSize()];
	    int next_offset;

	    //Sets the header size and offset.
	    IntelByteBuffer.WriteLONG(buf,HEADER_SIZE,HEADER_SIZE_OFFSET);
	    // The version starts right after the 24-byte header. The parsing constructor depends on
	    // this, because it takes the version offset as the header length.
	    next_offset = HEADER_SIZE;
	    IntelByteBuffer.WriteLONG(buf,next_offset,DB_VERSION_OFF_OFFSET);

	    //Sets the version of the database.
	    next_offset = IntelByteBuffer.WriteCompUnicode(buf,dbVersion,next_offset);

	    //Sets the offset of the database name.
	    IntelByteBuffer.WriteLONG(buf,next_offset,DB_NAME_OFF_OFFSET);

	    //Sets the database name.
	    next_offset = IntelByteBuffer.WriteCompUnicode(buf,dbName,next_offset);

	    //Sets the number of Column filters.
	    IntelByteBuffer.WriteLONG(buf,getNumberOfFilters(),NUMBER_OF_COLUMN_FILTERS_OFFSET);

	    //Set the offset of the first Column Filter.
	    IntelByteBuffer.WriteLONG(buf,next_offset,START_OF_COLUMN_FILTERS_OFF_OFFSET);

	    //Set the command flags.
	    IntelByteBuffer.WriteLONG(buf,cmdflags,CMDFLAGS_OFFSET);

	    //For each column filter, set the parms.
	  	for ( int i6 = 0; i6 < getNumberOfFilters(); i6++ ) {
	  		 // Filters are written back to back after the name, starting at the offset stored at
	  		 // START_OF_COLUMN_FILTERS_OFF_OFFSET.
	  		 columnFilter = (TWGDbColumnFilter)filters.elementAt(i6);
	  		 next_offset = columnFilter.setIntelByteBufferParms( buf, next_offset);
	  	 }

	    //For each logical operator, set the parms.
	  	for(int i6 = 0; i6 < getNumberOfOperators(); i6++){
	  		// Operators are written after the last filter, in list order, which is where the
	  		// parser looks for them.
	  		op = (String) operators.elementAt(i6);
	  		next_offset = IntelByteBuffer.WriteCompUnicode(buf,op,next_offset);
	  	}

	    cmd.AddInputParm( buf );
	}

	/**
	 * The total is the 24-byte header plus version, name, every filter and every operator. It must
	 * stay in step with setIntelByteBufferParms.
	 */
	private int getIntelByteBufferSize() {

		int offset = HEADER_SIZE;
		String op = null;
		TWGDbColumnFilter columnFilter = null;

		offset += IntelByteBuffer.GetCompUnicodeLength(dbVersion);
	    offset += IntelByteBuffer.GetCompUnicodeLength(dbName);

	    //Add the size of each column filter.
	  	for ( int i = 0; i < getNumberOfFilters(); i++ ) {
	  		 columnFilter = (TWGDbColumnFilter)filters.elementAt(i);
	  		 offset += (columnFilter.getIntelByteBufferSize());
	  	 }

	  	//Add the size of each logical operator.
	  	for(int i = 0; i < getNumberOfOperators(); i++){
	  		op = (String) operators.elementAt(i);
	  		offset += IntelByteBuffer.GetCompUnicodeLength(op);
	  	}

	    return (offset);
	}


	public void setAutoInventoryUpdateSignal(boolean do_signal)  {
	    if (do_signal) {
	    	// Only the signal bit is set; any other flag bits are kept.
	    	cmdflags |= CMDFLAGS_SIGNALINVUPDATE;
	    }
	    else {
	    	// Only the signal bit is cleared; any other flag bits are kept.
	    	cmdflags &= ~CMDFLAGS_SIGNALINVUPDATE;
	    }
	}

	public boolean getAutoInventoryUpdateSignal() {
	    return ( (cmdflags & CMDFLAGS_SIGNALINVUPDATE) != 0);
	}
}
