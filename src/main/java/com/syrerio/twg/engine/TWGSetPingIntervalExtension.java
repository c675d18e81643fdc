package com.syrerio.twg.engine;

import com.syrerio.twg.log.TWGRas;

/**
 * Engine extension for presence check interval support. Its only real work is in
 * InitClassInstances, which creates the default set ping interval task; the other lifecycle hooks
 * just trace entry and exit.
 */
public class TWGSetPingIntervalExtension extends TWGExtension {
 	 
	//
	//   Method Name:	TWGSetPingIntervalExtension
	//
	//   Description:	Method used to create a new TWGSetPingIntervalExtension
	//
	//   Input Value:	None
	//   Return Value:	None
	//
	public TWGSetPingIntervalExtension() {
		TWGRas.entryExit(4L, "TWGSetPingIntervalExtension.TWGSetPingIntervalExtension");
	}
  
	//
	//   Method Name:	InitClassRegistration
	//
	//   Description:	Method used to allow the Extension an opportunity
	//                  to register classes with the TWGEngine.
	//
	//   Input Value:	None
	//   Return Value:	None
	//
	//   Exceptions:    TWGExtensionInitException
	//
	public void InitClassRegistration() throws TWGExtensionInitException {
		TWGRas.entryExit(4L, "TWGSetPingIntervalExtension.InitClassRegistration");
	}
        
	//
	//   Method Name:	InitClassInstances
	//
	//   Description:	Method used to allow the Extension an opportunity
	//                  to initialize class instances.
	//
	//   Input Value:	None
	//   Return Value:	None
	//
	//   Exceptions:    TWGExtensionInitException
	//
	public void InitClassInstances() throws TWGExtensionInitException {
    	// Uses separate entry and exit traces because work happens in between. When the task
    	// cannot be created, the exception is thrown before the exit trace is written.
    	TWGRas.entry(4L, "TWGSetPingIntervalExtension.InitClassInstances");
    	boolean err = false;
        
		// create default set ping interval task
	
		if (TWGTask.isTaskID("Tivoli|TWGEngine|SetPingInterval") == false) {
			try {
				// The new object is not kept; the constructor is called only for its effect.
				TWGDefaultTask dTask = new TWGDefaultTask("com/syrerio/twg/engine/TWGSetPingInterval.properties");
			} catch (TWGTaskCreationException e) {
				// The cause is only logged here. The exception thrown below does not carry it, so
				// the log is where the original failure shows.
				TWGRas.error(4L, "TWGSetPingIntervalExtension.InitClassInstances: Task creation exception!", e);			
				err = true;
			}
		}
  
        if (err) {
        	throw new TWGExtensionInitException("Error creating TWGSetPingInterval default task");
        }
        
    	TWGRas.exit(4L, "TWGSetPingIntervalExtension.InitClassInstances");
	}
 
	//
	//   Method Name:	InitCompletion
	//
	//   Description:	Method used to allow the Extension an opportunity
	//                  to perform additional initialization prior to use.
	//
	//   Input Value:	None
	//   Return Value:	None
	//
	//   Exceptions:    TWGExtensionInitException
	//
	public void InitCompletion() throws TWGExtensionInitException {
		TWGRas.entryExit(4L, "TWGSetPingIntervalExtension.InitCompletion");
        boolean err = false;
		       
        if (err) {
        	throw new TWGExtensionInitException();
        }
	}

	//
	//   Method Name:	TermBegin
	//
	//   Description:	Method used to allow the Extension an opport-    
	//                  unity to perform any cleanup of objects used as  
	//                  part of their operation.                         
	//
	//   Input Value:	None
	//   Return Value:	None
	//
	//   Exceptions:    TWGExtensionTermException
	//
	public void TermBegin() throws TWGExtensionTermException {
		TWGRas.entryExit(4L, "TWGSetPingIntervalExtension.TermBegin");
      
		boolean err = false;
	    
      	if (err) {
      		throw new TWGExtensionTermException();
      	}
	}

	//
	//   Method Name:	TermComplete
	//
	//   Description:	Method used to indicate that all extensions have
	//                  completed Termination processing.
	//
	//   Input Value:	None
	//   Return Value:	None
	//
	//   Exceptions:    TWGExtensionTermException
	//
	public void TermComplete() throws TWGExtensionTermException {
		TWGRas.entryExit(4L, "TWGSetPingIntervalExtension.TermComplete");

		boolean err = false;
          
		if (err) {
			throw new TWGExtensionTermException();
	    }
	}
}
