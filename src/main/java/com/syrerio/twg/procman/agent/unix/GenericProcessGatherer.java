package com.syrerio.twg.procman.agent.unix;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.procman.agent.ProcessGatherer;
import com.syrerio.twg.procman.agent.ProcessListItem;
import com.syrerio.twg.procman.agent.TWGProcess;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Implementation of UNIX process manager abstraction
 *
 * @see TWGProcess
 * @see ProcessGatherer
 **/
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class GenericProcessGatherer extends ProcessGatherer
{	
	
	/**
	 * Setting the comm header to COMM keeps it apart from the args column, whose header the parser
	 * reads as the name column.
	 */
	protected static final String PS_CMD_1 = "ps -eo user,pid,ppid,pri,rss,cputime,comm=COMM,args";
	protected static final String PS_CMD_2 = "ps -eo user,pid,ppid,rss,cputime,args";
	protected static final String PS_CMD_3 = "ps -eo user,pid,ppid,pri,rss,cputime,comm";
	protected static final String PS_CMD_4 = "ps -eo user,pid,ppid,pri,vsz,cputime,comm=COMM,args";
	private final static String PID = "PID";
	private final static String PROCESS_NAME = "NAME";
	private final static String CMD = "CMD";
	private final static String COMMAND = "COMMAND";
	private final static String COMM = "COMM";
	private final static String USER = "USER";
	private final static String UID = "UID";
	private final static String PRI = "PRI";
	private final static String PPID = "PPID";
	private final static String RSS = "RSS";
	private final static String TIME = "TIME";
	
	//////////////////////////////////////////////////////////
	// Instance Variables
	/////////////////////////////////////////////////////////
    
	// Group of aggregate process data. Vector contains TWGProcess objects
    private Vector procData = new Vector();
    /**
     * mtime advances at most once per scan for added or changed processes, however many there
     * are, and once more if any process is dropped in that scan.
     */
    private long mtime; // logical time of most recent change to processes
    /**
     * dtime takes the mtime current at the scan that dropped a process.
     */
    private long dtime; // logical time of most recent deletion of a process
    private LongKeyTable procTable = new LongKeyTable();

  /**
   * Callback implementation for gathering process list data.
   * <p>
   * Input parms: None
   * <p>
   * Output parms: none
   * @return boolean false if encounter an exception and exit.
   */
	protected boolean gatherProcessDataCallback() {
		
		if (TWGRas.isTracePROCESS_MGR)
			TWGRas.entry(32L, "Entering GenericProcessGatherer.gatherProcessDataCallback()");
				
		//call ps and process command output
		Process proc = null;
		
		if (TWGRas.isTracePROCESS_MGR) {
			 TWGRas.debug(32L, "GenericProcessGatherer.gatherProcessDataCallback() - issuing ps\n\t");
		}

		// COLUMNS must include ALL columns plus sufficient spaces
		// between each column, so make it wide enough for long process names.
	   String[] HP_ENV = { "UNIX95=true", "COLUMNS=256" };
	   String[] ENV   = { "COLUMNS=256" };

		// The ps column set depends on the OS type, and any unlisted type gets PS_CMD_1. Only type
		// 4 also passes UNIX95=true.
		try {
			switch (TWGEnvironment.getOSType()) {
				case 3:
					proc = Runtime.getRuntime().exec(PS_CMD_4, ENV);
					break;
				case 4:
					proc = Runtime.getRuntime().exec(PS_CMD_1, HP_ENV);
					break;
				case 5:
					proc = Runtime.getRuntime().exec(PS_CMD_2, ENV);
					break;
				case 7:
					proc = Runtime.getRuntime().exec(PS_CMD_3, ENV);
					break;
				default:
					proc = Runtime.getRuntime().exec(PS_CMD_1, ENV);
					break;
			} //end switch

		} catch (IOException e) {
			TWGRas.error(32L, "GenericProcessGatherer.gatherProcessDataCallback IO Exception " +
			e.getMessage());
			e.printStackTrace();
			// If ps cannot be started, nothing is read and the previous process list stays as it
			// is.
			return false;
		} //end catch IOException
		
		
		if (TWGRas.isTracePROCESS_MGR) {
			TWGRas.debug(32L, "GenericProcessGatherer.gatherProcessDataCallback() - calling getOutputAndLoadData()");
		}
		// call method that reads output and loads the resource manager with Process objects
		try {
			getOutputAndLoadData(proc.getInputStream(),TWGEnvironment.getDefaultEncoding());
		} catch (IOException e) {
			TWGRas.error(32L, "GenericProcessGatherer.gatherProcessDataCallback IO Exception " +
			e.getMessage());
			e.printStackTrace();
			return false;
		} finally {
			try {
				proc.getOutputStream().close();
				proc.getInputStream().close();
				proc.getErrorStream().close();
			} catch (IOException e) {
				TWGRas.error(32L, "GenericProcessGatherer.gatherProcessDataCallback IO Exception " +
				e.getMessage());
			}
			proc.destroy();
		} //end finally
		
		if (TWGRas.isTracePROCESS_MGR)
			TWGRas.exit(32L, "Exiting GenericProcessGatherer.gatherProcessDataCallback()");
		
		return true;
	}	
	
	/**
	 * Access routine. 
	 * <p>
	 * Methods should just return data, not re-issue ps command. 
	 * 
	 * @return Vector of TWGProcess objects
	 */
	public Vector getProcessData() {

		if (TWGRas.isTracePROCESS_MGR)
			TWGRas.entry(32L, "Entering GenericProcessGatherer.getProcessData()");		
				
		if (TWGRas.isTracePROCESS_MGR)
			TWGRas.exit(32L, "Exiting GenericProcessGatherer.getProcessData()");		
				
		// This is the live vector, so the next gather changes its contents.
		return procData;
	}
        
	public Enumeration getProcessData(int groupID) {

          if (TWGRas.isTracePROCESS_MGR)
             TWGRas.debug(32L, "GenericProcessGatherer.getProcessData()");
          
          // Only group 1 exists. Any other id is logged and gets an empty enumeration rather than
          // null.
          if (groupID != 1) {

             TWGRas.error(32L,"GenericProcessGatherer: Cannot Find Specified Group " + groupID);
 
             return new Enumeration() {
                 public boolean hasMoreElements() {
                  return false;
                 }
                 public Object nextElement() {
                  return null;
                 }
             };
             
          }
          return procData.elements();
	}        
        
	/**
	 * Takes output from command and load data.
	 * <p>
	 * Approach:
	 * <br>- Read the header line to find which column holds which field.
	 * <br>- Parse each following row and store the fields that are returned.
	 * <br>- Remove processes that no longer appear in the output.
	 * <p>
	 * Used by: gatherProcessDataCallback()
	 * 
	 * @param stream
	 * @param encoding
	 * @throws IOException
	 */
	protected void getOutputAndLoadData(InputStream stream, String encoding) throws IOException {

		if (TWGRas.isTracePROCESS_MGR)
			TWGRas.entry(32L, "Entering GenericProcessGatherer.getOutputAndLoadData()");
		
		// Init the IO streams
		InputStreamReader ireader = new InputStreamReader(stream, encoding);
		BufferedReader instr = new BufferedReader(ireader);
		String rsp = "";
		String token = ""; 
		StringTokenizer tok;
		boolean first_line = true;
		
		// -99 never matches a column index, so a field whose header is missing stays "" in every
		// row.
		int pidTokenID 		= -99;
		int procNameTokenID = -99;
		int ppidTokenID 		= -99;
		int priTokenID 		= -99;
		int userTokenID     = -99;
		int sizeTokenID     = -99;
		int commandTokenID  = -99;
		int cpuTimeTokenID  = -99;
		int numTokens 			= 0;
		TWGProcess aProcess = null;
		// This object is reused for every row, so new entries must be clones of it.
		TWGProcess tmp_proc = new TWGProcess();
		boolean TIME_ADVANCED = false;
		// The first line is the ps header. If ps prints nothing, no rows are tagged and every
		// known process is removed below.
		while ((rsp = instr.readLine()) != null) {
			tok = new StringTokenizer(rsp);
			
			if (first_line) { // GET ID's FOR COLUMNS...							
				first_line = false;
				numTokens = tok.countTokens();
				for (int i=0; i < numTokens; i++){
					token = tok.nextToken().trim();
				
					if ( token.equals(PID)) {
						pidTokenID	= i;	
					} else if (token.equals(COMMAND) || token.equals(PROCESS_NAME) ||
							token.equals(CMD)) {
						procNameTokenID = i;
					} else if (token.equals(PPID)) {
						ppidTokenID		= i;						
					} else if (token.equals(PRI)) {
						priTokenID = i;
					} else if (token.equals(USER) || token.equals(UID)) {
						userTokenID = i;
					} else if (token.equals(RSS)) {
						// Only a header of exactly RSS sets the size column. Any other size header
						// leaves every size at 0.
						sizeTokenID = i;
					} else if (token.equals(TIME)) {
						cpuTimeTokenID = i;
					} else if (token.equals(COMM)) {
						commandTokenID = i;
					}
				} //end for
			} else { // PARSE DATA ROWS...
				String aPid ="", aProcName = "", aPPid ="", aPri ="", aUser = "",
							aSize = "", aTime = "", aCommand = "";
				// GET ROW DATA FROM TOKENS
				for (int i=0; i < numTokens && tok.hasMoreTokens(); i++) {
					token = tok.nextToken().trim(); // get next token
					
					if ( i == pidTokenID ) {
						aPid		= token;
					} else if ( i == procNameTokenID ) {
						// the name column takes the rest of the line
						StringBuffer sb = new StringBuffer();
						sb.append(token);
						// Switching the delimiter to newline takes the rest of the line, which
						// ends the loop. Columns after the name column are never read.
						if (tok.countTokens() > 0) {
							sb.append(" ");
							sb.append(tok.nextToken("\n"));
						}
						aProcName  = sb.toString();
					} else if ( i == ppidTokenID ) {
						aPPid = token;
					} else if ( i == priTokenID ) {
						aPri = token;
					} else if ( i == userTokenID ) {
						aUser = token;
					} else if ( i == sizeTokenID ) {
						aSize = token;
					} else if ( i == cpuTimeTokenID ) {
						aTime = token;
					} else if ( i == commandTokenID ) {
						aCommand = token;
					} //endif									
				} //end for

				/////BEGINPROCESSLOGIC/////////////////////
				//Process data for this item
				int iPid		= 0; 
				int iPPid = 0; 
				int iPri 	= 0; 
				int iSize = 0;
				
				try { // try to parse data and generate a process
					//convert Strings to ints	
					iPid	= Integer.parseInt(aPid); 
					if (!aPPid.isEmpty()) {
						iPPid		= Integer.parseInt(aPPid);
					}
					if (!aPri.isEmpty()) {
						iPri		= Integer.parseInt(aPri);
					}
					if (!aSize.isEmpty()) {
						iSize		= Integer.parseInt(aSize);
					}
					
					if (TWGRas.isTracePROCESS_MGR && TWGRas.isDebugEnabledH(32L))
						TWGRas.debugH(32L, "GenericProcessGatherer.getOutputAndLoadData() - checked PID "+iPid);
					
					// get the values. Temp.
					tmp_proc.setPid(iPid);
					tmp_proc.setPidOwnerName(aUser);					
					tmp_proc.setProcessName(aProcName);	
					// ps gives the size in KB but processes are measured in bytes
					tmp_proc.setMemoryUsage(iSize * 1024); 
					tmp_proc.setCpuTime(aTime);
					tmp_proc.setParentPid(iPPid);
					// A ps PRI of 20 is stored as 19. A missing PRI is stored as 39.
					tmp_proc.setProcPriority(39-iPri);
				        // Without COMM, the text after the last '/' in the whole name line is
				        // used. For example, "/bin/sh /etc/rc" gives "rc", and a name with no '/'
				        // is kept whole.
				        tmp_proc.setCommand( !aCommand.isEmpty() ? aCommand : aProcName.substring(aProcName.lastIndexOf('/')+1) );
				
					// search table for parsed Pid
					TWGProcess old_proc = (TWGProcess) procTable.FindObject(iPid);
					if (old_proc==null) {
						// create clone to keep in the report,i.e. procData, and set MTime, Tag, and add to table
						if (!TIME_ADVANCED) {
							TIME_ADVANCED = true;
							mtime++;
						}
						TWGProcess new_proc = (TWGProcess)tmp_proc.clone(); 
						new_proc.setMTime(mtime);
						new_proc.tag();
						procData.addElement(new_proc);
						procTable.InsertObject(iPid, new_proc);
						// DEBUG
						if (TWGRas.isTracePROCESS_MGR && TWGRas.isDebugEnabledH(32L)) 
							TWGRas.debugH(32L, "GenericProcessGatherer.getOutputAndLoadData() added process "+new_proc);
	
					} else {
						// compare data to do update or not
						if (!tmp_proc.equals(old_proc)) {									
							// if changed, increment time and take new values, set change time and tag
							if (!TIME_ADVANCED) {
								TIME_ADVANCED = true;
								mtime++;
							}
							old_proc.setProcessName(aProcName);
							old_proc.setCpuTime(aTime);
							old_proc.setCommand(tmp_proc.getCommand());
							old_proc.setPidOwnerName(aUser);
							old_proc.setMemoryUsage(iSize * 1024);
							old_proc.setParentPid(iPPid);
							old_proc.setProcPriority(39-iPri);
							old_proc.setMTime(mtime);
							old_proc.tag();
							
						} else {
							// Unchanged processes are still tagged so removeDeadProcesses keeps
							// them.
							old_proc.tag();
						}
					}
				} catch (NumberFormatException e) { 
					TWGRas.error(32L,  "GenericProcessGatherer.getOutputAndLoadData() - Error, ", e);
				} //end catch
				/////ENDPROCESSLOGIC//////////////////////
			} //END ROW PROCESSING
		}
	  // Clean up
		removeDeadProcesses();

		if (TWGRas.isTracePROCESS_MGR)
			TWGRas.exit(32L, "Exiting GenericProcessGatherer.getOutputAndLoadData()");
	}

        
	// This is not efficient O(N^2). Need an array properly sized to prevent any copies
	private void removeDeadProcesses() {
		// remove those not tagged
		int size = procData.size();
		boolean deleted = false;
		// The loop rotates the vector exactly size times. Untagged entries are dropped. Tagged
		// ones are untagged for the next scan and appended, so survivors keep their order.
		for (int i=0;i<size;i++) {
			TWGProcess p = (TWGProcess) procData.firstElement();
			procData.removeElementAt(0);
			if (!p.tagged()) {
				procTable.RemoveObject(p.getPid());
				if (TWGRas.isTracePROCESS_MGR)
					TWGRas.debug(32L, "GenericProcessGatherer.removeDeadProcesses() removed process "+p);
				// mtime advances on the first deletion of a scan, so dtime exceeds the previous
				// scan's mtime.
				if (!deleted) {
					deleted = true;
					mtime++;
				}
				dtime = mtime; // set time of most recent deletion
			}
			else {
				p.untag();
				procData.addElement(p);
			}
		}
	        // The vector is trimmed only when capacity is more than twice the size.
	        if (procData.capacity() > procData.size()*2)
                   procData.trimToSize();
	} 

        public boolean processDeleted(long timeStamp) {
          // The comparison is strict, so a deletion stamped at exactly timeStamp returns false.
          if (dtime > timeStamp)
             return true;
          else
             return false;
        }
        
        public long getMTime() {
          return mtime;
        }

        public ProcessListItem getProcess(int group, Object key) {
           if (group == 1)
              return (ProcessListItem) procTable.FindObject(((Long)key).longValue());
           return null;
        }
} //end class
