/*
 * Task frame that opens either an event filter editor or an event action editor for a subtask.
 * pInit prints the activator's parameters and picks the editor by whether the subtask ID contains
 * "Filter" or "Action". Each runner fetches its object from the event server by the object_key
 * parameter through sendCommand, which sends asynchronously and blocks until a completion listener
 * sets a flag or about a minute passes. A create_like parameter opens the fetched object as a
 * renamed copy.
 */
package com.syrerio.twg.alertmgr;

import com.syrerio.twg.engine.TWGTaskActivator;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGOutput;

import java.awt.Dimension;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

public class TWGEventBldrFacade extends TWGEventTaskFrame {
 /**
  * Parameter names read from the task activator's Properties.
  */
 public static String FILTER_TYPE="filter_type";
 public static String KEY="object_key";
 public static final String CREATE_LIKE="create_like";
 private TWGEventActionDialog tad;
 private TWGEventFilterDialog filterDialog;
 
    public TWGEventBldrFacade(){
 	    super();
 	}
	
	public Dimension getFrameSize(){
	    return null;
	}
	
	public boolean pInit(){
	    super.pInit();
	    boolean flag=true;
	    TWGTaskActivator tta = this.getTaskActivator();
	    String subname = tta.getSubtask().getID();
	    Properties params = (Properties) tta.getTAParameters();
	    
	    String s = "Properties\n";
	    for(Iterator it = params.keySet().iterator(); it.hasNext(); ){
   	        String key = (String) it.next();
   	        s += "  " + key + "|" + params.getProperty(key) + "\n";
   	    }
   	    TWGOutput.println(s);

	    // "Filter" is tested first, so an ID containing both words opens the filter dialog, and
	    // one with neither opens nothing.
	    if(0 <= subname.indexOf("Filter")){
	        flag = runFilterDlg(params);
	    }else if(0 <= subname.indexOf("Action")){
	        flag = runActionDlg(params);
	    }else{}
	    
	    return false;
	}
	
	// populates the TI contained by TWGEventTaskFrame
	// with an action dlg.
	// parameters are:
	    // key - action key - needed to retrieve action
	    // create_like - if action is to be handled as a copy

	private boolean runActionDlg(Properties params){
	    TWGOutput.println("run Action");
	    long key = 0;
	    TWGAction ta = null;
	    try{
	        //sanity check
	        if(null == params.getProperty(KEY)){
   	            TWGOutput.println("Action Key type needed.  Key name is " + KEY);
   	            return false;
   	        }

		    TWGGetActionCommand tac;
	        // A key that is not a number throws NumberFormatException, which the catch below
	        // prints before returning false.
	        key = Long.valueOf(params.getProperty(KEY)).longValue();
                    tac = new TWGGetActionCommand(key, 
                                                                                   getLocale());
	 	    sendCommand(tac);
   	        TWGOutput.println("getAction");

	        ta = tac.getAction();
	    	if(ta == null){
   	            TWGOutput.println("Action is null.  Exiting");
   	            return false;
   	        }

   	        TWGOutput.println(ta.getName() + "parent key " + ta.getParentKey());
	        // Only presence matters: any value of create_like, even an empty one, marks a copy, so
	        // a name "Alert" becomes "Copy of Alert" before the dialog opens.
	        boolean copy = (null != params.get(CREATE_LIKE));
	        if(copy)
	            ta.setName("Copy of " + ta.getName());
	        tad = new TWGEventActionDialog(this, getContentPane(), ta, copy);
		tad.setVisible(true);
	    }catch (Exception t){
	        TWGOutput.println(t);
	        return false;
	    }
		
	    return true;
	}

	// signals completion of an asynchronously sent command
	private class ActionCC implements CommandCompleteListener{
	    boolean flag[]=null;
	    public ActionCC(boolean[] infob)
	    {
	        infob[0] = false;
	        flag = infob;
	    }

	    public void CommandComplete(Command cmd)
	    {
	        TWGOutput.println(">>notify");
	        flag[0] = true;
	        try
	        {
	            synchronized(flag)
	            {
	                flag.notifyAll();
	            }
    	        TWGOutput.println("<<notify");
	        }catch(Exception e)
	        {
		        TWGOutput.println(e);
	        }
	    }
	}
	
	private boolean sendCommand(Command tac) throws ServiceNodeClosedException, ServiceNodeException,
	InterruptedException{
	    // The same array is both the completion flag and the lock that the wait and the notify
	    // use.
	    boolean[] flags = new boolean[]{false};
	    ActionCC acc = new ActionCC(flags);
	    tac.setCommandCompleteListener(acc);
	    tac.SetDestinationAddress("TWGEventServer");
	    TWGOutput.println(">>sendCmd");
	    conn.SendAsynchCommand(tac);
	    
	    // Waits up to four 15-second rounds, 60 seconds in all; a completion landing between the
	    // flag check and a wait costs at most one round, since the loop checks again, and an
	    // interrupted wait is printed and the next round begins.
	    for(int i = 0; i < 4 && !flags[0]; i++){
	        try{
	            synchronized(flags){
	                TWGOutput.println(">>wait");
	                flags.wait(15000);
	            }
	        }catch(Exception e)
	        {
		        TWGOutput.println(e);
	        }
	    }
	    
	    // A false result means the deadline passed; the command itself is not cancelled.
	    if(!flags[0])
	    {
	        TWGOutput.println("timed out waiting for action");
	        return false;
	    }
	    
	    return true;
	}
		    
	private boolean runFilterDlg(Properties params){
	    TWGOutput.println("~~runFilter " + params.getProperty(KEY));
	    TWGEventManageProperties props = null;
	    TWGEventFilter filter = null;
	    TWGGetEventFilterCommand tac = null;
	    //sanity check
	    if(null == params.getProperty(KEY)){
   	        if(null == params.getProperty(FILTER_TYPE)){
   	            TWGOutput.println("FilterType needed");
   	            return false;
   	        }
   	        
   	        //look up by type
		    props = TWGEventGUIServiceNode.getEventFilterProperties(params.getProperty(FILTER_TYPE));
   	    }else{
   	        // have key, look up by key
   	     try{
	 	       TWGOutput.println("prepCmd");
		   	// Any failure in parsing, sending or looking up is printed and ends with false.
		   	long key = Long.valueOf(params.getProperty(KEY)).longValue();
   	        	tac = new TWGGetEventFilterCommand(key, 
                                                                                   getLocale());

	 	sendCommand(tac);
   	        	filter = tac.getFilter();
   	        	TWGOutput.println("Filter? " + filter);
	
   		 props = TWGEventGUIServiceNode.getEventFilterProperties(filter.getObjectClassName());
   	         TWGOutput.println("Props? " + props);
          } catch(Exception e){
   	        TWGOutput.println(e);
   	        return false;
   	    }
	}
		    
	    TWGEventFilterGUI tefd = TWGEventFilterGUI.getEventFilterGUI(props);
	    boolean copy = (null != params.getProperty(CREATE_LIKE));
	    if(copy)
	        filter.setName("Copy of " + filter.getName());
	    
	    Vector uglyvec = null;
	    Vector prettyvec = null;
		// The event type lists are built only when the filter was fetched by key; index i puts the
		// filter's tokenized type in uglyvec and the server's display label in prettyvec, so the
		// two stay aligned by position.
		if(tac != null){
		    uglyvec = new Vector();
		    prettyvec = new Vector();
		    TWGOutput.println("count ? " + tac.getNumEventTypes());
		    for(int i = 0; i < tac.getNumEventTypes(); i++){
		        uglyvec.addElement(((TWGSimpleEventFilter) filter).tokenizeEventType(i));
		        prettyvec.addElement(tac.getEventTypeDisplayLabels(i));
		    }
		 }
		 
		    // The GUI found for the properties is used as a TWGEventFilterDialog; process runs
		    // first, the event type lists are set next, and show comes last.
		    filterDialog = (TWGEventFilterDialog) tefd;
		    filterDialog.process( this, filter, copy);

		    if(null != tac)
		        filterDialog.setEventTypeVecs(uglyvec, prettyvec);
			
		    filterDialog.show();
    	    
	    return true;
	}
}
