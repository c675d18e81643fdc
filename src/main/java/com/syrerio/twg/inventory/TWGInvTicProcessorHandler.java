/*
 * Turns the processor table gathered through TIC into rows of the TWG_PROCESSOR database table for
 * one managed object. Only processGatheredData does real work; the init and term methods just
 * trace and return 0. processGatheredData takes the table id and version from the last table
 * element named in the properties and returns early if key 24 is present or table 2 is missing.
 * Otherwise it maps each TIC row's attributes onto named columns, collapsing the numeric family
 * code into a coarse label and booleans into TRUE/FALSE strings. All rows go into one replace
 * command keyed by objId, which is handed to the collector in a single sendToDb call.
 */
package com.syrerio.twg.inventory;

import com.syrerio.tic.TicTable;
import com.syrerio.tic.TicTableAttrib;
import com.syrerio.tic.TicTableRow;
import com.syrerio.tic.tic_data_type_value;
import com.syrerio.twg.engine.TWGDbReplaceManagedObjCmd;
import com.syrerio.twg.engine.TWGDbStoreRow;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;

/**
 * Processor-specific collector handler; its constants are the attribute ids looked up in each TIC
 * row and the numeric processor family codes that the family switch reads.
 */
public class TWGInvTicProcessorHandler extends TWGInvTicCollectorHandler {

    /************************************************************************/
    /* Common static variables */
    /************************************************************************/

    //TIC_ATTRIB_PROCESSOR ATTRIBUTES

    public static final int TIC_ATTRIB_PROCESSOR_INDEX= 1;                 //DWORD

    public static final int TIC_ATTRIB_PROCESSOR_ID= 2;                    //OctetString

    public static final int TIC_ATTRIB_PROCESSOR_FAMILY= 3;                //Enumeration

    public static final int TIC_ATTRIB_PROCESSOR_MAX_SPEED= 4;             //DWORD

    public static final int TIC_ATTRIB_PROCESSOR_CUR_SPEED= 5;             //DWORD

    public static final int TIC_ATTRIB_PROCESSOR_MANUFACTURER= 6;          //DisplayString

    public static final int TIC_ATTRIB_PROCESSOR_SERIAL_NUMBER= 7;         //DisplayString

    public static final int TIC_ATTRIB_PROCESSOR_CHIP_FAMILY= 8;       //Enumeration

    public static final int TIC_ATTRIB_PROCESSOR_CHIP_MODEL= 9;        //DWORD

    public static final int TIC_ATTRIB_PROCESSOR_CHIP_STEPPING= 10;    //DWORD

    public static final int TIC_ATTRIB_PROCESSOR_CHIP_FEATURES= 11;    //DWORD

    public static final int TIC_ATTRIB_PROCESSOR_VIRT_ADDRESS= 12;     //OctetString

    public static final int TIC_ATTRIB_PROCESSOR_VIRT_CPUID= 13;       //OctetString

    public static final int TIC_ATTRIB_PROCESSOR_BASE_CPU= 14;         //Boolean

    public static final int TIC_ATTRIB_PROCESSOR_DEDICATED= 15;        //Boolean

    /**
     * Read only as a fallback source for the VERSION column, when a row has no manufacturer
     * attribute.
     */
    public static final int TIC_ATTRIB_PROCESSOR_VERSION= 16;          //String

    //TIC_ENUMERATION_PROCESSOR_FAMILY

    public static final int TIC_ENUM_PROCESSOR_FAMILY_OTHER= 1;
    /**
     * Family codes are not contiguous (19 jumps to 25, 39 to 48, and so on), so any code not named
     * in the processGatheredData switch, including ones in these gaps, is stored as "OTHER".
     */
    public static final int TIC_ENUM_PROCESSOR_FAMILY_UNKNOWN= 2;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_8086= 3;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_80286= 4;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_80386= 5;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_80486= 6;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_8087= 7;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_80287= 8;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_80387= 9;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_80487= 10;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_PENTIUM_FAMILY= 11;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_PENTIUM_PRO= 12;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_PENTIUM_II= 13;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_PENTIUM_MMX= 14;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_CELERON= 15;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_XEON= 16;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_PENTIUM_III= 17;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_M1_FAMILY= 18;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_M2_FAMILY= 19;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_K5_FAMILY= 25;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_K6_FAMILY= 26;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_K6_2= 27;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_K6_3= 28;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_K7= 29;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_AMD29000_FAMILY= 30;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_POWER_PC_FAMILY= 32;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_POWER_PC_601= 33;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_POWER_PC_603= 34;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_POWER_PC_603_PLUS= 35;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_POWER_PC_604= 36;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_POWER_PC_620= 37;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_POWER_PC_X704= 38;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_POWER_PC_750= 39;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_ALPHA_FAMILY= 48;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_ALPHA_21064= 49;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_ALPHA_21066= 50;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_ALPHA_21164= 51;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_ALPHA_21164PC= 52;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_ALPHA_21164A= 53;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_ALPHA_21264= 54;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_ALPHA_21364= 55;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_MIPS_FAMILY= 64;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_MIPS_R4000= 65;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_MIPS_R4200= 66;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_MIPS_R4400= 67;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_MIPS_R4600= 68;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_MIPS_R10000= 69;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_SPARC_FAMILY= 80;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_SUPERSPARC= 81;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_MICROSPARC_2= 82;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_MICROSPARC_2_EP= 83;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_ULTRASPARC= 84;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_ULTRASPARC_2= 85;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_ULTRASPARC_2_I= 86;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_ULTRASPARC_3= 87;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_ULTRASPARC_3_I= 88;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_68040= 96;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_68XXX_FAMILY= 97;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_68000= 98;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_68010= 99;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_68020= 100;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_68030= 101;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_HOBBIT_FAMILY= 112;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_WEITEK= 128;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_PA_RISC_FAMILY= 144;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_PA_RISC_8500= 145;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_PA_RISC_8000= 146;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_PA_RISC_7300LC= 147;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_PA_RISC_7200= 148;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_PA_RISC_7100LC= 149;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_PA_RISC_7100= 150;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_V30_Family= 160;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_PENTIUM_III_XEON= 176;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_AS400_FAMILY= 180;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_IBM390_FAMILY= 200;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_G4= 201;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_G5= 202;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_I860= 250;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_I960= 251;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_SH_3= 260;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_SH_4= 261;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_ARM= 280;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_STRONGARM= 281;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_6X86= 300;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_MEDIAGX= 301;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_MII= 302;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_WINCHIP= 320;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_DSP= 350;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_ITANIUM_FAMILY= 351;
    /**
     * Both this code and S390 (353) are stored as the same "ZSERIES" label.
     */
    public static final int TIC_ENUM_PROCESSOR_FAMILY_ZSERIES = 352;
    public static final int TIC_ENUM_PROCESSOR_FAMILY_S390 = 353;

    // Class methods
    public int initInvCollectorHandler(TWGInvTicCollectorProperties invpfile, TWGInvTicTableHandler tictables, int objId, TWGInvTicCollector collector) throws TWGInvTicCollectorException
    {
    	// All four arguments are ignored; the only effect is a trace line when inventory tracing
    	// is on, and the result is always 0.
    	if(TWGRas.isTraceINVENTORY)
    		TWGRas.debug(16L,"Initializing the Tic Processor Handler.");
    	return(0);
    }
    /**
     * Only traces and always returns 0; the handler holds no state to release.
     */
    public int termInvCollectorHandler() throws TWGInvTicCollectorException
    {
    	if(TWGRas.isTraceINVENTORY)
    		TWGRas.debug(16L,"Terminating the Tic Processor Handler");
    	return 0;
    }
    /**
     * Always returns 0, whether rows were stored or the method returned early, so a caller cannot
     * tell from the result whether anything reached the database.
     */
    public int processGatheredData(TWGInvTicCollectorProperties invpfile, TWGInvTicTableHandler tictables, int objId, TWGInvTicCollector collector) throws TWGInvTicCollectorException
    {
        if(TWGRas.isTraceINVENTORY)
    		TWGRas.debug(16L,"Processing Tic Processor Handler");
    	
    	// Walks every table element but keeps only the last one, which is then used to look up the
    	// table id and version; if the enumeration is empty, tablestr stays null.
    	Enumeration tableelements = invpfile.GetTableElements();
    	String tablestr = null;
    	while (tableelements.hasMoreElements())
        {
            tablestr = (String) tableelements.nextElement();

        }
        // When the handler table already has key 24, the method returns without building or
        // sending any database command.
        if(tictables.containsKey(new Long(24)))
        {
            return(0);
        }
        
        // Fetches table 2 at the id and version found for the last table element; the returned
        // table supplies every row stored below.
        TicTable temptable = tictables.GetTicTable(new Long(2L),invpfile.GetTableIDVer(tablestr));
    	// No table means nothing to store, so the method returns before a database command is
    	// created or sent.
    	if(temptable==null)
    	{
    		return(0);
    	}
    	// With zero rows the loop below never runs, yet the empty command is still passed to
    	// sendToDb.
    	int numrows = temptable.getNumRows();

    	if(TWGRas.isTraceINVENTORY){TWGRas.debugH(16L,"Number of rows to process : " + numrows);}

    	TWGDbStoreRow row = null;

		// A single replace command collects the rows of every processor, so they are all sent
		// together for objId.
		TWGDbReplaceManagedObjCmd dbCmd = new TWGDbReplaceManagedObjCmd(objId);

    	String tableName = "TWG_PROCESSOR";
      	int rowCount = 0;

    	while(rowCount < numrows){

      		// A fresh store row per TIC row; each one carries MANAGED_OBJ_ID so the stored
      		// processor rows link back to the managed object.
      		row = new TWGDbStoreRow(tableName);
    		row.addColumnValue("MANAGED_OBJ_ID", objId);
    		// Reset for each row; it is set by the family switch, whose default branch means
    		// FAMILY is never written as null.
    		String tempValue = null;

    		if(TWGRas.isTraceINVENTORY){TWGRas.debugH(16L,"Process row " + rowCount);}

          	// Rows are read by position from 0 to numrows - 1; a null row is skipped entirely and
          	// adds nothing to the command.
          	TicTableRow tempTicRow = temptable.getRow(rowCount);

       		if(tempTicRow!=null)
    		{
              	TicTableAttrib tempTicAttrib;
           		// Each column is added only when its attribute exists in the row; a missing
           		// attribute leaves that column out rather than storing a default.
           		if((tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_PROCESSOR_INDEX)) != null)
    			{
               		tic_data_type_value tdtv = tempTicAttrib.getValue();
               		row.addColumnValue("PROCESSOR_INDEX", tdtv.intValue());
    			}

        		// Set unconditionally, so every non-null TIC row is stored with type "CPU".
        		row.addColumnValue("PROCESSOR_TYPE", "CPU");

              	if((tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_PROCESSOR_FAMILY)) != null)
    			{
               		tic_data_type_value tdtv = tempTicAttrib.getValue();

               		// Collapses the detailed family code into a coarse label, with several codes
               		// sharing one label. For example 27 (K6_2) and 28 (K6_3) both become "AMDK6",
               		// 16 (XEON) becomes "PENTIUMIIIXEON", and 48 (ALPHA_FAMILY) has no case, so it
               		// falls to "OTHER".
               		switch(tdtv.intValue()){

               			case(TIC_ENUM_PROCESSOR_FAMILY_UNKNOWN): tempValue = "UNKNOWN"; break;
               			case(TIC_ENUM_PROCESSOR_FAMILY_PENTIUM_FAMILY):
               			case(TIC_ENUM_PROCESSOR_FAMILY_PENTIUM_MMX):tempValue = "PENTIUM"; break;
               			case(TIC_ENUM_PROCESSOR_FAMILY_PENTIUM_PRO):tempValue = "PENTIUMPRO";break;
               			case(TIC_ENUM_PROCESSOR_FAMILY_PENTIUM_II):tempValue = "PENTIUMII"; break;
               			case(TIC_ENUM_PROCESSOR_FAMILY_CELERON):tempValue = "CELERON"; break;
               			case(TIC_ENUM_PROCESSOR_FAMILY_XEON):tempValue = "PENTIUMIIIXEON"; break;
               			case(TIC_ENUM_PROCESSOR_FAMILY_PENTIUM_III): tempValue = "PENTIUMIII";break;

               			case(TIC_ENUM_PROCESSOR_FAMILY_K5_FAMILY): tempValue = "AMDK5"; break;
               			case(TIC_ENUM_PROCESSOR_FAMILY_K6_FAMILY):
               			case(TIC_ENUM_PROCESSOR_FAMILY_K6_2):
               			case(TIC_ENUM_PROCESSOR_FAMILY_K6_3): tempValue = "AMDK6"; break;
               			case(TIC_ENUM_PROCESSOR_FAMILY_K7): tempValue = "AMDK7";break;

               			case(TIC_ENUM_PROCESSOR_FAMILY_POWER_PC_FAMILY):
               			case(TIC_ENUM_PROCESSOR_FAMILY_POWER_PC_601):
               			case(TIC_ENUM_PROCESSOR_FAMILY_POWER_PC_603):
               			case(TIC_ENUM_PROCESSOR_FAMILY_POWER_PC_603_PLUS):
               			case(TIC_ENUM_PROCESSOR_FAMILY_POWER_PC_604):
               			case(TIC_ENUM_PROCESSOR_FAMILY_POWER_PC_620):
               			case(TIC_ENUM_PROCESSOR_FAMILY_POWER_PC_X704):
               			case(TIC_ENUM_PROCESSOR_FAMILY_POWER_PC_750): tempValue = "POWERPC"; break;

               			case(TIC_ENUM_PROCESSOR_FAMILY_SPARC_FAMILY):
               			case(TIC_ENUM_PROCESSOR_FAMILY_ULTRASPARC):
               			case(TIC_ENUM_PROCESSOR_FAMILY_ULTRASPARC_2):
               			case(TIC_ENUM_PROCESSOR_FAMILY_ULTRASPARC_2_I):
               			case(TIC_ENUM_PROCESSOR_FAMILY_ULTRASPARC_3):
               			case(TIC_ENUM_PROCESSOR_FAMILY_ULTRASPARC_3_I): tempValue = "SPARC"; break;

						// Only the family code 97 maps to "68XXX"; the individual 68000, 68010,
						// 68020, 68030 and 68040 codes have no case and fall to "OTHER".
						case(TIC_ENUM_PROCESSOR_FAMILY_68XXX_FAMILY): tempValue = "68XXX"; break;

               			case(TIC_ENUM_PROCESSOR_FAMILY_PA_RISC_FAMILY): tempValue = "PARISC"; break;
               			case(TIC_ENUM_PROCESSOR_FAMILY_ITANIUM_FAMILY): tempValue = "ITANIUM"; break;
               			case(TIC_ENUM_PROCESSOR_FAMILY_ZSERIES):
               			case(TIC_ENUM_PROCESSOR_FAMILY_S390): tempValue = "ZSERIES"; break;
               			default : tempValue = "OTHER";

               		} //end switch
               		// Written only inside the family branch, so a row without a family attribute
               		// has no FAMILY column.
               		row.addColumnValue("FAMILY", tempValue);
               	} //end if((tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_PROCESSOR_FAMILY)) != null)

               	// The VERSION column takes the manufacturer string when present and falls back to
               	// the version attribute only when the manufacturer is absent; with both present,
               	// the version attribute is never read.
               	if((tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_PROCESSOR_MANUFACTURER)) != null)
                {
               		tic_data_type_value tdtv = tempTicAttrib.getValue();
               		row.addColumnValue("VERSION", tdtv.toString());
               	}
               	else if((tempTicAttrib=tempTicRow.getAttrib(TIC_ATTRIB_PROCESSOR_VERSION))!=null)
               	{
               		tic_data_type_value tdtv = tempTicAttrib.getValue();
               		row.addColumnValue("VERSION", tdtv.toString());
               	}

               	// The speed attributes are DWORDs read through intValue, so each is stored as a
               	// number, not as text.
               	if((tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_PROCESSOR_MAX_SPEED)) != null)
    			{
                	tic_data_type_value tdtv = tempTicAttrib.getValue();
                	row.addColumnValue("MAXIMUM_SPEED", tdtv.intValue());
    			}

                if((tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_PROCESSOR_CUR_SPEED)) != null)
    			{
                	tic_data_type_value tdtv = tempTicAttrib.getValue();
                	row.addColumnValue("CURRENT_SPEED", tdtv.intValue());
    			}

                // The virtual address and virtual CPU id are octet strings, stored as whatever
                // their toString form yields.
                if((tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_PROCESSOR_VIRT_ADDRESS)) != null)
    			{
                	tic_data_type_value tdtv = tempTicAttrib.getValue();
                	row.addColumnValue("VIRT_ADDRESS", tdtv.toString());
    			}

                if((tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_PROCESSOR_VIRT_CPUID)) != null)
    			{
                	tic_data_type_value tdtv = tempTicAttrib.getValue();
                	row.addColumnValue("VIRT_CPUID", tdtv.toString());
    			}

                // The boolean attribute is read as an int: 0 stores "FALSE" and any other value,
                // such as 1, stores "TRUE".
                if((tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_PROCESSOR_BASE_CPU)) != null)
    			{
                  	tic_data_type_value tdtv = tempTicAttrib.getValue();
                  	int tempbase = tdtv.intValue();
                  	if(tempbase == 0)
                  		row.addColumnValue("BASE_CPU", "FALSE");
                  	else
                  		row.addColumnValue("BASE_CPU", "TRUE");
    			}

                // Same mapping as BASE_CPU: 0 gives "FALSE" and any nonzero value gives "TRUE".
                if((tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_PROCESSOR_DEDICATED)) != null)
    			{
                 	tic_data_type_value tdtv = tempTicAttrib.getValue();
                 	int tempded = tdtv.intValue();
                 	if(tempded == 0)
                 		row.addColumnValue("DEDICATED", "FALSE");
                 	else
                 		row.addColumnValue("DEDICATED", "TRUE");
    			}

          		//Add data to the database object that will be passed to the db
				dbCmd.addRow(row);

    		}  //end  if(tempTicRow!=null)
          	// Advanced outside the null check so that a null row is skipped without stalling the
          	// loop.
          	++rowCount;
    	} //end while

		if(TWGRas.isTraceINVENTORY)
			TWGRas.debug(16L, "Sending the data of " + tableName
					+ " to the database.");


		// The whole batch is handed to the collector in one call with the fixed code 65554, and
		// the method then reports 0.
		collector.sendToDb(65554, dbCmd);
		return(0);
    }
    
}
