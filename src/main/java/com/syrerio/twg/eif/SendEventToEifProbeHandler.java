package com.syrerio.twg.eif;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.tec.event_delivery.EDException;
import com.syrerio.tec.event_delivery.TECAgent;
import com.syrerio.twg.alertmgr.TWGActionEndInfo;
import com.syrerio.twg.alertmgr.TWGActionInfo;
import com.syrerio.twg.alertmgr.TWGActionLogManager;
import com.syrerio.twg.alertmgr.TWGActionParm;
import com.syrerio.twg.alertmgr.TWGActionParmDropDown;
import com.syrerio.twg.alertmgr.TWGActionParmListBox;
import com.syrerio.twg.alertmgr.TWGActionParmText;
import com.syrerio.twg.alertmgr.TWGActionParmTextArea;
import com.syrerio.twg.alertmgr.TWGActionParmTextBox;
import com.syrerio.twg.alertmgr.TWGEvent;
import com.syrerio.twg.alertmgr.TWGEventServer;
import com.syrerio.twg.alertmgr.TWGExtendedEventHandler;
import com.syrerio.twg.alertmgr.TWGMessage;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.tec.EventToTecEventMappingException;

import java.io.File;
import java.io.StringReader;
import java.util.StringTokenizer;

/**
 * class that extends TWGExtendedEventHandler to allow the user
 * to forward events to a Tivoli EIF-compliant event receiver
 *
 * @see com.syrerio.twg.alertmgr.TWGExtendedEventHandler
 */

@Copyright
    ("\n\nLicensed Materials - Property of IBM\n\n"
    + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n" 
    + "IBM Corp.\n\n\n")

public class SendEventToEifProbeHandler implements TWGExtendedEventHandler
{
	// These indices are both the screen positions added in GetInfo and the getParm() indices used
	// everywhere else. infoEqual also walks them as 0..3, so their order and values must stay in
	// step.
	private static final int DEST_ADDR = 0;
	private static final int PORT_NUM = 1;
	private static final int CACHING = 2;
        private static final int CONF_PARMS = 3;

        private static final String DEFAULT_PORT = "5530";

        private static final String DEFAULT_CACHING_TEMPLATE = "FORWARD_TO_EIF_ACTION_CACHING_CHOICE.";
        private static final int DEFAULT_CACHING_INDEX = 0;

	private static final String FILE_PREFIX = "SendEifEvtCache";
	private static final String FILE_POSTFIX = ".dat";

   	private static final String BUNDLE_NAME = "com.syrerio.twg.alertmgr.TWGEventServerBundle";
   	private static final String RAS_HEADER = "SendEventToEifProbeHandler: ";

	// the queue on which to place the events to be forwarded
	private static QueueBatch forwarder_queue = new QueueBatch("Forward to Eif Event Queue Thread",
		1, true, 15000);

	// the objects associated with sending an EIF event
	// indexed by the customize ID of the action
	private static LongKeyTable tecAgents = new LongKeyTable();
	private static LongKeyTable tecAgentCacheFiles = new LongKeyTable();
	private static LongKeyTable actionInfos = new LongKeyTable();
	// action keys whose customization has been destroyed
	private static LongKeyTable destroyedKeys = new LongKeyTable();
        // These are the only keywords ValidateParm accepts on the left of '=' in the configuration
        // parameters text area.
        private static String [] validConfigParms = {"BufEvtMaxSize",
                                                    "BufferFlushRate",
                                                    "EventMaxSize",
                                                    "RetryInterval",
                                                    "LogLevel",
                                                    "LogFileName"};
        private static StringValueSet validConfParmSet = 
           new StringValueSet(validConfigParms, 0, validConfigParms.length);

	/**
	* this method is called to pass a list of screen
	* items to the build editor
	*
	* @param    	info	a reference to the action information object
	* @return       If the return value is true, then the information is valid.
	*			If the value is false, then the information will
	*			not be saved.
	*/

	public boolean GetInfo(TWGActionInfo info)
	{
		// When events cannot be mapped, no parms are added and false is returned, so the
		// customization is not saved.
		boolean enable = false;

                // allows for an initial check to determine if it is possible to 
                // map an event to a TEC event without getting EventProcessor mapping errors
                if(EifEventPacket.canMapToTecEvent()) {
                  enable = true;
                }
                else if(TWGRas.isTraceALERTS){
		  String msg = RAS_HEADER + "Cannot map to EIF-OMNI Bus Event";
		  TWGRas.debug(128L, msg);
                }
                
                if(enable) {
                  // set the action name
		  info.setTitle("FORWARD_TO_EIF_ACTION_TITLE", BUNDLE_NAME);

		  // the first screen item is the destination address of the
		  // Tivoli probe or other EIF-compliant destination

		  TWGActionParmTextBox dsdd = new TWGActionParmTextBox(DEST_ADDR,
				"FORWARD_TO_EIF_ACTION_LABEL_DEST_ADDR", BUNDLE_NAME,
				"FORWARD_TO_EIF_ACTION_SUBLABEL_DEST_ADDR", BUNDLE_NAME, null);

		  info.addParm(dsdd);

		  // the second screen item is the port number on the remote
		  // receiver
		  TWGActionParmTextBox pndd = new TWGActionParmTextBox(PORT_NUM,
				"FORWARD_TO_EIF_ACTION_LABEL_PORT_NUM", BUNDLE_NAME,
				"FORWARD_TO_EIF_ACTION_SUBLABEL_PORT_NUM", BUNDLE_NAME,
                                DEFAULT_PORT);
		  info.addParm(pndd);

		  // the third screen item is whether or not we want
		  // Tivoli cache
		  String [] cachingChoiceDescriptions = new String[2];
		  // This yields the keys "FORWARD_TO_EIF_ACTION_CACHING_CHOICE.1" and ".2", so dropdown
		  // index 0 maps to choice .1.
		  for(int i=0;i<cachingChoiceDescriptions.length;i++) {
                     cachingChoiceDescriptions[i] = 
                        DEFAULT_CACHING_TEMPLATE + (i+1);
		  }
		  TWGActionParmDropDown caching = new TWGActionParmDropDown(CACHING,
				"FORWARD_TO_EIF_ACTION_LABEL_CACHING", BUNDLE_NAME,
                                null, null, cachingChoiceDescriptions, BUNDLE_NAME, 
				DEFAULT_CACHING_INDEX);
		  info.addParm(caching);
	
                  //the fourth screen item are optional configuration parameters
                  TWGActionParmTextArea optParms = 
                        new TWGActionParmTextArea(CONF_PARMS, "FORWARD_TO_EIF_ACTION_LABEL_CONF_PARMS", 
                                                  BUNDLE_NAME, "FORWARD_TO_EIF_ACTION_SUBLABEL_CONF_PARMS", 
                                                  BUNDLE_NAME, null);
		  info.addParm(optParms);

		  // we want to ensure that extended logging is provided
		  info.setExtendedLogging();

		  // the action customization is kept persistent

		  info.setPersistent();
                }

		return enable;
	}

	/**
	* this method stores the customization of an action
	*
	* @param    newInfo - a new action information object
	*
	* @return	true if the creation succeeds; false otherwise
	*/

	public boolean Create(TWGActionInfo newInfo)
	{
	      if(TWGRas.isTraceALERTS) {
                 String msg = RAS_HEADER + "Create() called";
                 TWGRas.debug(128L, msg);
              }

	      // if we have modified the customization of an existing
	      // action, then destroy the previously created OMNI EIF Agent.
	      // Regardless, store the new customization for the action

	      long actionKey = newInfo.getCustomizationKey();
	      synchronized(tecAgents) {
	      destroyedKeys.RemoveObject(actionKey);

	      TWGActionInfo oldInfo =
			(TWGActionInfo) actionInfos.FindObject(actionKey);

	      if(oldInfo != null) {
			// compare old action info to new one

			boolean sameInfo = infoEqual(newInfo, oldInfo);

			// Only a changed customization drops the agent and cache file. The next event then
			// rebuilds them from the new settings, while an unchanged one keeps its live agent.
			if(sameInfo == false) {
			   // this is new customization, so destroy the old
			   // TEC agent
			   destroyTECAgent(actionKey);
			   // also destroy any associated cache file
			   destroyCacheFile(actionKey);
			   // remove existing customization
			   actionInfos.RemoveObject(actionKey);
			}
	      }

	      // The newest info is always stored, even when it matches the old one.
	      actionInfos.InsertObject(actionKey, newInfo);
	      }
	      
	      return true;
	}

	// returns true if the new info is identical to the old
	// (address, port, caching choice and config parms are compared)

	private static boolean infoEqual(TWGActionInfo newInfo,
				TWGActionInfo oldInfo)
	{
	  // Must equal the number of parms added in GetInfo. Every index other than CACHING is cast to
	  // a text parm.
	  int numParms = 4;
	  for(int i=0;i<numParms;i++) {

		// the caching parm is a dropdown, so compare its selected index

		if(i == CACHING) {
		    // compare the select index of the dropdown parameter

		    int newSelected = ((TWGActionParmListBox)
			newInfo.getParm(i)).getSelected();

		    int oldSelected = ((TWGActionParmListBox)
			oldInfo.getParm(i)).getSelected();

		    if(newSelected != oldSelected) {
			return false;
		    }

		    continue;
		}

		String newValue = ((TWGActionParmText)
		    newInfo.getParm(i)).getValue();

		String oldValue = ((TWGActionParmText)
		    oldInfo.getParm(i)).getValue();

		// make sure new value is not null...in general, get will
		// return ""; however, just in case the old value is not null
		// and the new value is null so be it...

		if(newValue != null) {

		    if(newValue.equals(oldValue) == false) {
			return false;
		    }
		} else if(oldValue != null) {
		    // a cleared value differs from a filled one
		    return false;
		}

	  }

	  return true;
	}

	/**
	* this method is called when this task is deleted
	*
	* @param    	info - reference to an action information object
        */

	public void Destroy(TWGActionInfo info)
	{
		if(TWGRas.isTraceALERTS) {
                 String msg = RAS_HEADER + "Destroy() called";
		 TWGRas.debug(128L, msg);
		}

		// destroy the associated TEC agent
		long actionKey = info.getCustomizationKey();
		synchronized(tecAgents) {
		destroyedKeys.InsertObject(actionKey, Boolean.TRUE);
		destroyTECAgent(actionKey);

		// also destroy any associated cache file
		destroyCacheFile(actionKey);

		// lastly, remove the information associated with the action
		actionInfos.RemoveObject(actionKey);
		}
	}

	public static String createCacheFile(long actionKey)
	{
		if(TWGRas.isTraceALERTS) {
                 String msg = RAS_HEADER + "createCacheFile(" + actionKey + ") called";
		 TWGRas.debug(128L, msg);
		}

		String logPath = TWGEventServer.getDataPath();

		// create the TEC cache file
		if(logPath.charAt(logPath.length() - 1) != File.separatorChar) {
		  // This makes sure the file name is joined to the directory. Example: "/data" with key 42
		  // gives "/data/SendEifEvtCache42.dat".
		  logPath = logPath.concat(File.separator);
		}

		String cacheFilename = logPath + FILE_PREFIX + actionKey
			+ FILE_POSTFIX;

		// stash this cache file name away for later
		tecAgentCacheFiles.InsertObject(actionKey, cacheFilename);

		return cacheFilename;
	}

	public static void destroyCacheFile(long actionKey)
	{
		 if(TWGRas.isTraceALERTS) {
                  String msg = RAS_HEADER + "destroyCacheFile(" +actionKey + ") called";
		  TWGRas.debug(128L, msg);
		 }

		 // Removing the name from the table means a second call for the same key only logs that no
		 // cache file was found.
		 String cacheFilename = (String)
			tecAgentCacheFiles.RemoveObject(actionKey);

		 if(cacheFilename != null) {
		    File file = new File(cacheFilename);
		    // The result of delete() is not checked, so a file that cannot be removed is left in
		    // place silently.
		    file.delete();
                 }
                 else if(TWGRas.isTraceALERTS){
		    String msg = RAS_HEADER + "Could not find cache file for action key " + actionKey
                                 + " to destroy";
		    TWGRas.debug(128L, msg);
                 }
	}

	/**
	* this method is called to send the Tivoli Event associated
	* with information.
	*
	* @see			com.syrerio.twg.alertmgr.TWGEvent
	* @param		event	containing the data
	* @param		info 	task specific information
	* @return		flag telling whether to proceed with further automation.
	*/

	public boolean ProcessEvent(TWGEvent event, TWGActionInfo info)
	{
            // Sending happens later on the forwarder queue's thread, so this always returns true
            // whatever the outcome of the send.
            forwarder_queue.enqueue(new ForwardTecEventQueueElement(event, info));
	    return true;
	}

	 /** 
         * this method creates the OMNI EIF agent for the given action
	 * @params info the customization for the given action
	 */
	 public static TECAgent createTECAgent(TWGActionInfo info)
		throws EDException
	 {
		long actionKey = info.getCustomizationKey();

		if(TWGRas.isTraceALERTS) {
                 String msg = RAS_HEADER + "createTECAgent for OMNI bus (" +actionKey + ") called";
		 TWGRas.debug(128L, msg);
		}

		TECAgent tec = null;

		String config = createTECAgentConfig(info);

		if(TWGRas.isTraceALERTS) {
                 String msg = RAS_HEADER + "Create TEC agent config for OMNI bus='" + config + "'";
		 TWGRas.debug(128L, msg);
		}

                StringReader eifConfig = new StringReader(config);
                // The agent reads its settings from the in-memory config text, not from a file.
                tec = new TECAgent(eifConfig, 0, false);

		// the config requests connection_oriented mode so that
		// events going to the same destination use the same
		// socket connection
                if(tec != null) {
		  tecAgents.InsertObject(actionKey, tec);
                }

		// return a reference to the Tec agent that we just created
		return tec;
	}

	/** 
	 * this method destroys the TecAgent for the given action
         *
         * @params actionKey the key into the customization info table
	 */
	 public static void destroyTECAgent(long actionKey)
	 {
		 if(TWGRas.isTraceALERTS) {
                  String msg = RAS_HEADER + "DestroyTECAgent for OMNI bus -(" +actionKey + ") called";
		  TWGRas.debug(128L, msg);
		 }

		// Removing the agent before disconnecting means a later event for this key creates a fresh
		// agent.
		TECAgent tec = (TECAgent)tecAgents.RemoveObject(actionKey);

		if(tec != null) {
            	    tec.disconnect();
		    tec = null;
                }
                else if(TWGRas.isTraceALERTS){
		    String msg = RAS_HEADER + "Could not find TECAgent for OMNI bus for action key " + actionKey
                                 + " to destroy";
		    TWGRas.debug(128L, msg);
                }
	}

	
	/**
	* this method is called to create the config for the TEC agent
         * that sends TEC Events to the given TEC server
        * @param info the Task info for this Action
        * @return the config string for the TEC agent
	*/

	public static String createTECAgentConfig(TWGActionInfo info)
	{
	    // next, we must extract the parms in the info
	    TWGActionParmTextBox parmTB1 =
		(TWGActionParmTextBox)info.getParm(DEST_ADDR);
	    String destList = parmTB1.getValue();

            if(TWGRas.isTraceALERTS) {
                 String msg = RAS_HEADER + "Creating TEC agent for OMNI bus for'" 
                        + destList + "'";
		 TWGRas.debug(128L, msg);
            }

	    // there may be multiple destinations SEPARATED BY COMMAS
            // if it appears that there is more than one destination,
	    // parse out the address strings here
            String[] destinations = null;
            // numDest stays 1 for a single address. When the address is empty, destinations stays
            // null.
            int numDest = 1;
            if((destList != null) && (!destList.trim().equals(""))){
                if (destList.indexOf(',') != -1) {
                    // StringTokenizer drops empty tokens, so "a,,b" yields two destinations. "a,
                    // ,b" yields three, one of them empty after trimming.
                    StringTokenizer st = new StringTokenizer(destList, ",");
                    numDest = st.countTokens();
                    destinations = new String[numDest];
                    for(int i=0;i<numDest;i++) {
                      destinations[i] = st.nextToken().trim();
                    }
                } else {
		    destinations = new String[numDest];
                    destinations[0] = destList.trim();
                }
            }
         
            TWGActionParmTextBox parmTB2 =
		(TWGActionParmTextBox)info.getParm(PORT_NUM);
            String portList = parmTB2.getValue();

            // There is one port slot per destination. Missing trailing slots are filled below from
            // the last port given.
            int[]ports = new int[numDest];
            int numPorts = 0;
            if((portList != null) && (!portList.trim().equals(""))){
              String[] portNums = null;
              if (portList.indexOf(',') != -1) {
                StringTokenizer st = new StringTokenizer(portList, ",");
                numPorts = st.countTokens();
                portNums = new String[numPorts];
                for(int i=0;i<numPorts;i++) {
                  portNums[i] = st.nextToken().trim();
                }
              } else {
                 numPorts = 1;
                 portNums = new String[numPorts];
                 portNums[0] = portList.trim();
              }
              //we create an array to store all the ports given.
              //if there are more destinations than ports, the last 
              // port number will be used
              for(int i=0;i<numPorts && i<numDest;i++) {
                try {
                  // A port that fails to parse leaves its slot at the int default of 0.
                  // ValidateParm rejects such input when it is entered.
                  ports[i] = Integer.parseInt(portNums[i]);
                } catch(NumberFormatException e) {
                  //error trap this elsewhere
                  continue;
                }
              }
             }
             // An empty or missing port list leaves numPorts at 0, so every slot is filled with 0
             // rather than DEFAULT_PORT, which is only the text box's initial value. Example:
             // three destinations with ports "5530,5531" give 5530,5531,5531; with ports "5530"
             // they give 5530,5530,5530.
             if(numDest > numPorts) {
                for(int i=numPorts;i<numDest;i++) {
                    //we set ports equal to the last number that 
                    // was given 
                  ports[i] = (numPorts == 0)? 0 : ports[numPorts-1];
                }
             }

	    // lastly, extract the caching flag...

	    long actionKey = info.getCustomizationKey();

	    TWGActionParmDropDown cachingDD = (TWGActionParmDropDown) info.getParm(CACHING);

	    String cacheFilename = null;

	    // Selection 0 (DEFAULT_CACHING_INDEX) means no caching. Any other choice creates and
	    // registers a cache file name for this action.
	    if(cachingDD.getSelected() != 0) {
		cacheFilename = createCacheFile(actionKey);
	    }
                    
            //extract the optional config parms if any exist
            TWGActionParmTextArea confParmTB =
		(TWGActionParmTextArea)info.getParm(CONF_PARMS);
            String confParm = confParmTB.getValue();
            if(confParm != null) {
               if(TWGRas.isTraceALERTS) {
                 TWGRas.debug(128L, 
                               "confParm=" + confParm + " and its length is " + confParm.length());
               }
               // Trimming removes any trailing newline, so the text passed on from here never ends
               // in '\n'.
               confParm = confParm.trim();
            } else {
               if(TWGRas.isTraceALERTS) {
                 TWGRas.debug(128L, "confParm is null");
               }
            }
            // Example with two hosts, one port and caching off:
            // "ServerLocation=h1,h2\nServerPort=5530,5530\nConnectionMode=connection_oriented\nBufferEvents=NO\n".
            return createTECAgentConfig(destinations, ports, cacheFilename, confParm);
            
	}

       /** create the config for the OMNI EIF bus
       *  @param destinations an array that is a list of host names of the OMNI TEC servers
       *  @param ports an array of ports that match the servers in the destinations var
       *  @param cacheFilename the name of the local file to be used as a TEC buffer
       * @param optParms contains other configuration parms for TECAgent
       * @return String in OMNI EIF format to be used by a TECAgent
       */
       public static String createTECAgentConfig(String []destinations, int [] ports, 
                                       String cacheFilename, String optParms){
           //build the config parms
            //first, gather the destinations
            StringBuffer configBuffer = new StringBuffer("ServerLocation=");
            for(int i=0; i< destinations.length; i++) {
                if(i >0) {
                    configBuffer.append(",");
                }
                configBuffer.append(destinations[i]);
            }
            configBuffer.append("\n");
            // A null ports array omits the ServerPort line entirely.
            if(ports != null) {
                configBuffer.append("ServerPort=");
                for(int i=0;i<ports.length;i++) {
                    if(i>0) {
                        configBuffer.append(",");
                    }
                    configBuffer.append(ports[i]);
                }
            configBuffer.append("\n");
            }
            configBuffer.append("ConnectionMode=connection_oriented\n");
            // Caching off writes BufferEvents=NO. Caching on writes only the buffer path.
            if(cacheFilename == null) {
                configBuffer.append("BufferEvents=NO\n");
            } else {
                configBuffer.append("BufEvtPath=" + cacheFilename.trim() + "\n");
            }
            if(optParms != null && optParms.length() >0) {
                configBuffer.append(optParms);
                // A value ending in a newline gets a second one. Otherwise the value is appended
                // as is, and the config's last line has no terminator.
                if(optParms.charAt(optParms.length()-1) == '\n') {
                    configBuffer.append("\n");
                }
            }

            return configBuffer.toString();
       }
        
	/**
	* this method is called to verify that all the environment
	* is setup for this task prior to starting
	*
	* @return	true if there are no problems; false otherwise
	*/
	public boolean Init()
	{
	    return true;
	}

	/**
	* this method is called when this task is terminated
	*
	* @return	true if there are no problems; false otherwise
	*/

	public boolean Term()
	{
		return true;
	}

	/**
	* this method is called to validate a parameter
	* (typically during user entry)
	*
	* @param	ap - the given parameter
	* @return	a TWGMessage is null if the parameter is valid;
	*		otherwise, a message, in the language of the locale,
	*		which identifies the failure.
	*/

	public TWGMessage ValidateParm(TWGActionParm ap)
	{
	    int index = ap.getIndex();

	    switch(index) {

		case DEST_ADDR:	{

		    	TWGActionParmTextBox parmTB = 
                                (TWGActionParmTextBox)ap;
		    	String destList = parmTB.getValue();

			// ensure something non-null is being passed
			if((destList == null) || (destList.trim().equals(""))) {
		    	  return new TWGMessage("VALIDATE_INPUT_REQUIRED", 
                            "com.syrerio.twg.alertmgr.TWGEventServerBundle");
		    	}
                        //check for multiple entries
                        String destination = null;
                        // Only comma lists are checked entry by entry. Because empty tokens are
                        // dropped, only whitespace-only entries such as "a, ,b" are caught.
                        if (destList.indexOf(',') != -1) {
                           StringTokenizer st = new StringTokenizer(destList, ",");
                           int numDest = st.countTokens();
                           for(int i=0;i<numDest;i++) {
                              destination = st.nextToken().trim();
                              if(destination.equals("")){
                                return new TWGMessage("VALIDATE_UNKNOWN_HOST", 
                                    "com.syrerio.twg.alertmgr.EventServerBundle");
                              }
                           }
                        }
		    	} // end case
		    	break;

		case PORT_NUM: {

			TWGActionParmTextBox parmTB = 
                                (TWGActionParmTextBox)ap;
		    	String portList = parmTB.getValue();

			// ensure something non-null is being passed
			if((portList == null) || (portList.trim().equals(""))) {
                          //this is ok, we just use the default
		    	  break;
                        }

			// make sure a number is being passed
			boolean error = false;
                        //check for multiple entries
                        if (portList.indexOf(',') != -1) {
                            StringTokenizer st = new StringTokenizer(portList, ",");
                            int numPorts = st.countTokens();
                            for(int i=0;i<numPorts;i++) {
			        try {

				    Integer.parseInt(st.nextToken().trim());
				    
                                } catch(NumberFormatException e) {
				    // A bad entry only flags the error, so the remaining entries are still parsed.
				    // Any single bad entry rejects the whole list.
				    error = true;
			        }
                            }
                        } else {
                            try {
                                    Integer.parseInt(portList.trim());
                                } catch(NumberFormatException e) {
                                    error = true;
                               }
                            }

			if(error) {
		    	  return new TWGMessage("VALIDATE_INVALID_PORT",
					"com.syrerio.twg.alertmgr.TWGEventServerBundle");
		    	}
                        } // end case
                        break;

		case CACHING: 

			// can't have invalid parameter on a drop down...
			
			break;
                case CONF_PARMS: {

                         TWGActionParmTextArea confParmTB = 
                                (TWGActionParmTextArea)ap;
		         String confParm = confParmTB.getValue();
                        //ensure something non-null is being passed
		        if((confParm == null) || (confParm.trim().equals(""))) {
                          //this is OK
		    	  break;
                        }		      

                        //check for multiple entries
                        StringTokenizer st = new StringTokenizer(confParm, "\n");
                        String [] keyVals = null;
                        if (st.countTokens() > 1) {
                            keyVals = new String[st.countTokens()];
                            for(int i=0;i<keyVals.length;i++) {
                              keyVals[i] = st.nextToken();
                            }
                        } else {
                            // A single line is checked as the whole untrimmed value.
                            keyVals = new String[1];
                            keyVals[0] = confParm;
                        }
                       
                       for(int i=0;i<keyVals.length;i++) {
                          //make sure keyVal has an '=' in it
                          int posEqual = keyVals[i].indexOf('=');
                          if(posEqual == -1) {
                              return new TWGMessage("VALIDATE_INVALID_PARM",
		    		    		    	 "com.syrerio.twg.alertmgr.TWGEventServerBundle");
                          }
                          String keyword = keyVals[i].substring(0,posEqual);
                          if(validConfParmSet.Find(keyword) == -1) {
                             return new TWGMessage("VALIDATE_INVALID_PARM",
		    		    		    	 "com.syrerio.twg.alertmgr.TWGEventServerBundle");
                          }
                       }
                       //if we got this far, validated
                       return null;
                    } //end of CONF_PARMS block
                    
		 } // end switch

	       return null;
	   }

	// Each queued element carries one event together with the customization that was active when
	// it was enqueued.
	private static class ForwardTecEventQueueElement
			implements QueueElement
	{
		private TWGActionInfo info = null;
		private TWGEvent event = null;
		ForwardTecEventQueueElement(TWGEvent event,
				TWGActionInfo info) 
		{
			this.event = event;
			this.info = info;
		}

		public void process(int type) {

		 // Get the log key.  When completed, we need to notify our listeners with this log key.  

		 long logKey = info.getLogKey();
	
		 try {
			// create a the OMNI EIF event packet representing the TEC event
			EifEventPacket packet = 
			 new EifEventPacket(event, info.getTargetTimeZone());

			long actionKey = info.getCustomizationKey();

			// Agents are built lazily on the first event for an action key and then reused. Create
			// removes them, so the next event builds an agent from the current settings. After
			// Destroy no agent is built for the key.
			TECAgent agent;
			synchronized(tecAgents) {
			agent = (TECAgent)tecAgents.FindObject(actionKey);

			// if we haven't already constructed an OMNI BUS destination agent
			// for this action, go ahead and do so
			if(agent == null && destroyedKeys.FindObject(actionKey) == null) {
			   // the settings stored by the last Create, not those the event was queued with
			   TWGActionInfo currentInfo = (TWGActionInfo) actionInfos.FindObject(actionKey);
			   if(currentInfo == null) {
			     currentInfo = info;
			   }

                           try {
			     agent = createTECAgent(currentInfo);
                           } catch(EDException e) {
			    	// The config is rebuilt here only for the log message. When caching is
			    	// selected, this also registers the cache file name again through
			    	// createCacheFile.
			    	String msg = RAS_HEADER + "TEC agent for OMNI bus failed for config '" + createTECAgentConfig(currentInfo) + "'";
                            	TWGRas.error(128L, msg, e);
		        	if (logKey != 0) {
                        		TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey, -2L, e.getMessage()));
                   		}
                            }

			}
                        else if(agent != null && TWGRas.isTraceALERTS){
		 	    String msg = RAS_HEADER + "Using existing TECAgent for OMNI bus for action key " + actionKey;
		 	    TWGRas.debug(128L, msg);
                        }
			}

			int sendRC;

			if(agent != null) {
			    String tecEvent = packet.toEifString();

			    if(TWGRas.isTraceALERTS) {
                 		String msg = RAS_HEADER + "OMNI bus Event for action key " + actionKey 
						+ " = \"" + tecEvent + "\"";
		 		 TWGRas.debug(128L, msg);
                   	    }

			    sendRC = agent.sendEvent(tecEvent);

			    if(TWGRas.isTraceALERTS) {
                 		String msg = RAS_HEADER + "TEC return code for action key " + actionKey 
						+ " = " + sendRC;
		 		 TWGRas.debug(128L, msg);
                   	    }

			    // A positive code counts as sent, 0 as filtered and -1 as failed. Any other
			    // negative code sends no completion notice.
			    if(sendRC > 0) {
				
				// tell anyone listening that action has completed
				if (logKey != 0) {
                        	   TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey, -1L));
				}
			    } else if(logKey != 0) {
				if(sendRC == 0) {
				   // tell anyone listening that the event 
				   // has been filtered
				   TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey, 
					-2L,
				   	"FORWARD_TO_EIF_ACTION_EVENT_FILTERED",
				    	"com.syrerio.twg.alertmgr.TWGEventServerBundle"));
				}

				if (sendRC == -1) {

				   // tell anyone listening that something 
				   // went wrong
				   TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey, -2L));

				}
			   }
			} else {
			     // no TEC agent exists
			     if(logKey != 0) {
			        TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey,
			          -2L,
 				  "FORWARD_TO_EIF_ACTION_EVENT_NO_TEC_AGENT",
				  "com.syrerio.twg.alertmgr.TWGEventServerBundle")); 
			     }
			}
		  } catch (EventToTecEventMappingException e) {
				if (logKey != 0) {
                       		  TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey,
                               	    -2L, 
				    "FORWARD_TO_EIF_ACTION_EVENT_NO_MAP", 
				    "com.syrerio.twg.alertmgr.TWGEventServerBundle"));
				}
		  } catch (Throwable t) {
			
			TWGRas.error(128L, RAS_HEADER + 
				"process: caught Throwable!", t);

			if (logKey != 0) {
                       		TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey,
                               		-2L, t.getMessage()));
                        }
		  }
		}
	}
}
