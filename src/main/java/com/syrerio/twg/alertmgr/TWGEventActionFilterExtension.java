/*
 * Extension lifecycle hooks that register two task classes and make sure one persistent task
 * exists for action management and one for filter management. InitClassRegistration registers the
 * class names. InitClassInstances creates and saves each task only when its task ID is not yet
 * known, so a later start does not create a second one. The other init and termination hooks only
 * trace entry and exit. Any registration, creation or save failure is logged and rethrown as
 * TWGExtensionInitException.
 */
package com.syrerio.twg.alertmgr;

import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;
import com.syrerio.twg.engine.TWGExtensionTermException;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.log.TWGRas;

public class TWGEventActionFilterExtension extends TWGExtension {
	
    /**
     * Fully qualified names passed to RegisterClass; if either class is renamed or moved without
     * changing these, registration fails with ClassNotFoundException.
     */
    private static String TASK_CLASS_NAME_EVENT_FILTER_BUILDER = 
	                        "com.syrerio.twg.alertmgr.TWGEventActionTask";
    private static String TASK_CLASS_NAME_EVENT_ACTION_BUILDER =
	                        "com.syrerio.twg.alertmgr.TWGEventFilterTask";

    /**
     * Task IDs checked with TWGTask.isTaskID to tell whether a task was already created.
     */
    public static String TASK_ID_EVENT_FILTER_MANAGEMENT =
			 	                  "Tivoli|Eventmgr|TWGEventFilter";		
    public static String TASK_ID_EVENT_ACTION_MANAGEMENT = 
			                      "Tivoli|Eventmgr|TWGEventAction";

    public TWGEventActionFilterExtension() {
	    TWGRas.entryExit(128L,
	                    "TWGEventActionFilterExtension.TWGEventExtension");
    }

   
    public void InitClassRegistration()
        throws TWGExtensionInitException {
	    // Declared outside the try so the catch can name the class that failed to register.
	    String className = null;  
	  
	    TWGRas.entry(128L,"TWGEventActionFilterExtension.InitClassRegistration");
	    
        try {
	        // Registered one after the other; if the first fails, the second is not tried.
	        className = TASK_CLASS_NAME_EVENT_ACTION_BUILDER;
	    	RegisterClass(className);
            className = TASK_CLASS_NAME_EVENT_FILTER_BUILDER;
	        RegisterClass(className);
	    } catch(ClassNotFoundException exception) {
		      TWGRas.debug(128L,
			      "TWGEventActionFilterExtension.InitClassRegistration: exception!",exception);
		      throw new TWGExtensionInitException("unable to register class \"" + className + "\"");
	    }

	    TWGRas.exit(128L,"TWGEventActionFilterExtension.InitClassRegistration");    
    }

    
    public void InitClassInstances()
        throws TWGExtensionInitException {
	    TWGRas.entry(128L,"TWGEventActionFilterExtension.InitClassInstances");

  	    TWGEventActionTask eventActionTask = null;
  	    TWGEventFilterTask eventFilterTask = null;
	 
	    // An existing ID means the task was already saved; otherwise the boolean constructor
	    // builds it from its properties file and save stores it.
	    if (TWGTask.isTaskID(TASK_ID_EVENT_ACTION_MANAGEMENT))
	    {
	        //Already created
	    } else {
	        try {
	            eventActionTask = new TWGEventActionTask(false);
	            eventActionTask.save();
	        } catch (TWGTaskCreationException exception) {
		        // Creation and save failures give different messages so the log shows which step
		        // failed; once this throws, the filter task below is not attempted.
		        TWGRas.debug(128L,
			           "TWGEventActionFilterExtension.InitClassInstances: exception!",exception);
		           throw new TWGExtensionInitException("unable to create action builder task");
	        } catch(TWGPersistentObjectSaveException exception) {
		        TWGRas.debug(128L,
			         "TWGEventActionFilterExtension.InitClassInstances: exception!",exception);
		             throw new TWGExtensionInitException("unable to save action builder task");
	        }
	    }

	    // Checked on its own, so the filter task is still created when only the action task
	    // already exists.
	    if (TWGTask.isTaskID(TASK_ID_EVENT_FILTER_MANAGEMENT)) {
	        //Already created;
	    } else {
	        try {
	            eventFilterTask = new TWGEventFilterTask(false);
	            eventFilterTask.save(); 
            } catch (TWGTaskCreationException exception) {
		        TWGRas.debug(128L,
				    "TWGEventActionFilterExtension.InitClassInstances: exception!",exception);
		        throw new TWGExtensionInitException("unable to create filter builder task");
	        } catch(TWGPersistentObjectSaveException exception) {
		        TWGRas.debug(128L,
			         "TWGEventActionFilterExtension.InitClassInstances: exception!",exception);
		             throw new TWGExtensionInitException("unable to save filter builder task");
	       }            
	    }

	    TWGRas.exit(128L,"TWGEventActionFilterExtension.InitClassInstances");
    }

    
    public void InitCompletion()
        throws TWGExtensionInitException {
	    TWGRas.entry(128L,"TWGEventActionFilterExtension.InitCompletion");
	    TWGRas.exit(128L,"TWGEventActionFilterExtension.InitCompletion");
    }

   
    public void TermBegin()
        throws TWGExtensionTermException {
	    TWGRas.entry(128L,"TWGEventActionFilterExtension.TermBegin");
	    TWGRas.exit(128L,"TWGEventActionFilterExtension.TermBegin");
    }

   
    public void TermComplete()
        throws TWGExtensionTermException {
	    TWGRas.entry(128L,"TWGEventActionFilterExtension.TermComplete");
	    TWGRas.exit(128L,"TWGEventActionFilterExtension.TermComplete");

    }

}
