/*
 * Takes client database requests, wraps each one in a queue element, and hands it to one of two
 * static QueueBatch queues. Query, query management, table listing, distinct values and filter
 * requests go to the query queue. Row stores, row and managed object deletes, replaces, table
 * token lookups and metadata lookups go to the update queue. A queue thread later calls the
 * element's process method, which switches on the command code and decodes the request, either as
 * a serialized object or, for the _INTEL codes, from raw buffers. It runs the database work,
 * records a numeric return code and any output parameters on the same Command, and sends that
 * Command back as a postponed reply. initialize must run before any enqueue, wait or count call,
 * because all four use the static queues it creates.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServicePrint;
import com.syrerio.twg.libs.ServiceThread;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;

import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

/**
* TWGDbCommandProcessor handles database command requests received by the server.
* Command requests are queued depending on their type: query (i.e. read) or update
* (i.e. create, delete, modify), and executed by the threads of the matching queue.
* The query queue runs 5 threads and the update queue runs 1 thread.  The initialize()
* method has to be called before any command request is enqueued.
*/
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")

public class TWGDbCommandProcessor {

/**
* The name of the queue to be created for queries that will run against the server database.
*/
private static final String QUEUE_NAME_QUERY = "DatabaseQuery";

/**
* The name of the queue to be created for updates to be processed on the server database.
*/
private static final String QUEUE_NAME_UPDATE = "DatabaseUpdate";

/**
* The number of threads in the database query queue.
*/
private static final int QUEUE_THREADS_QUERY = 5;

/**
* The number of threads in the database update queue.
*/
private static final int QUEUE_THREADS_UPDATE = 1;

/**
* Query or update queue idle wait time (in milliseconds) for idle processing time.
*/
private static final int QUEUE_IDLE_WAIT_QUERY = 2000;
/**
 * Same 2000 ms idle wait as the query queue. initialize passes it as the fourth QueueBatch
 * constructor argument for the update queue.
 */
private static final int QUEUE_IDLE_WAIT_UPDATE = 2000;

/**
* Success indicator.
*/
private static final long RETURN_CODE_SUCCESS = 0;

/**
* Reply code signalling an invalid command request.
*/
public static final long RETURN_CODE_INVALID_COMMAND = 1;

/**
* Reply code signalling that output parameter objects are not serializable.
*/
public static final long RETURN_CODE_NOT_SERIALIZABLE = 2;

/**
* Reply code signalling that an exception has occured. The exception is not made known
* to the end-user.
*/
public static final long RETURN_CODE_EXCEPTION = 3;

/**
* Reply code signalling that an exception from a Structured Query Language (SQL) module
* has occured. The exception is not made known to the end-user.
*/
public static final long RETURN_CODE_SQL_ERROR = 4;

/**
* Reply code signalling that the client version does not match the server version.
*/
public static final long RETURN_CODE_UNSUPPORTED_VERSION = 5;

/**
* Reply code signalling that the user on the client is not authorized to process the requested action.  
*/
public static final long RETURN_CODE_USER_NOT_AUTHORIZED = 6;

/**
* Reply code signalling that an exception was throw by TWGDatabase.
*/
public static final long RETURN_CODE_DATABASE_ERROR = 100;

/**
* Reply code signalling that the database or a table is currently busy.
*/
public static final long RETURN_CODE_DATABASE_BUSY = 101;

/**
* Reply code signalling an exception throw by TWGDbParameterException.
*/
public static final long RETURN_CODE_DATABASE_PARAMETER_ERROR = 102;

/**
* Reply code signalling an exception throw by TWGFilterException.
*/
public static final long RETURN_CODE_FILTER_ERROR = 200;

/**
* Reply code signalling an exception throw by TWGFilterNotFoundException.
*/
public static final long RETURN_CODE_FILTER_NOT_FOUND = 201;

/**
* Reply code signalling an exception throw by TWGDbQueryNotFoundException.
*/
public static final long RETURN_CODE_QUERY_NOT_FOUND = 300;

/**
* The queues that hold and process the queued command requests passed in by the
* enqueueQueryCommand() or enqueueUpdateCommand() methods.
*/
private static QueueBatch queryQueue = null;
/**
 * Both stay null until initialize runs, so enqueueQueryCommand, enqueueUpdateCommand, waitForIdle
 * and getNumUpdatesQueued throw NullPointerException if they are called earlier. Being static, the
 * two queues are shared by every caller in the process.
 */
private static QueueBatch updateQueue = null;

/**
* Creates the query and update queues.
*/
public static void initialize() {
    // The query queue is built with QUEUE_THREADS_QUERY (5) worker threads, so several read
    // requests can be in process at once. The true flag and the idle wait are passed to QueueBatch
    // unchanged.
    queryQueue = new QueueBatch(QUEUE_NAME_QUERY, 
                            QUEUE_THREADS_QUERY, 
                            true, 
                            QUEUE_IDLE_WAIT_QUERY);
    // The update queue gets QUEUE_THREADS_UPDATE (1) thread. Calling initialize a second time
    // builds two fresh queues and drops the references to the old ones.
    updateQueue = new QueueBatch(QUEUE_NAME_UPDATE, 
                            QUEUE_THREADS_UPDATE, 
                            true, 
                            QUEUE_IDLE_WAIT_UPDATE);
}

/**
* Adds a new database query command request from a client to the query queue.
* Note that as a QueueElement, the queued QueryQueueElement instance has a process()
* method that when invoked (by QueueBatch) performs the work of interpreting the
* command request and processing that request.
* @param command - a reference to the Command instance sent by the client.
*/
public static void enqueueQueryCommand(Command command) {
    if (TWGRas.isTraceDATABASE) TWGRas.entry(2L, "TWGDbCommandProcessor.enqueueQueryCommand");
    QueryQueueElement element = null;
    // The element only stores the Command. Decoding and validation happen later on a queue thread,
    // so a malformed request never fails in the caller of this method.
    element = new QueryQueueElement(command);
    // enqueue returns without waiting for the command to run. The client gets its answer later,
    // when process calls SendPostponedReply on the query service node.
    queryQueue.enqueue(element);
    if (TWGRas.isTraceDATABASE) TWGRas.exit(2L, "TWGDbCommandProcessor.enqueueQueryCommand, queryQueue size = " + queryQueue.getQueuedCount());
}

/**
* Adds a new database update command request from a client to the update queue.
* Note that as a QueueElement, the queued UpdateQueueElement instance has a process()
* method that when invoked (by QueueBatch) performs the work of interpreting the
* command request and processing that request.
* @param command - a reference to the Command instance sent by the client.
*/
public static void enqueueUpdateCommand(Object command) {
    if (TWGRas.isTraceDATABASE) TWGRas.entry(2L, "TWGDbCommandProcessor.enqueueUpdateCommand");
    UpdateQueueElement element = null;
    // The parameter is an Object rather than a Command. UpdateQueueElement.process checks the type
    // at run time; for anything else it only logs an error and sends no reply.
    element = new UpdateQueueElement(command);             
    // Returns as soon as the element is queued. The reply is sent later from process through the
    // update service node.
    updateQueue.enqueue(element);
    if (TWGRas.isTraceDATABASE) TWGRas.exit(2L, "TWGDbCommandProcessor.enqueueUpdateCommand, updateQueue size = " + updateQueue.getQueuedCount());
}

/**
* This methods waits until the server queues are idle.
*/
public static void waitForIdle() {
    if (TWGRas.isTraceDATABASE) TWGRas.entry(2L, 
                                             "TWGDbCommandProcessor.waitForIdle");
    if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "Wait for query queue to idle");
    // The query queue is drained first and the update queue second. A query enqueued after the
    // first wait has returned is not covered by this call.
    queryQueue.waitForIdle();
    if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "Wait for update queue to idle");
    updateQueue.waitForIdle();
    if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "Queues are idle");
    if (TWGRas.isTraceDATABASE) TWGRas.exit(2L, "TWGDbCommandProcessor.waitForIdle");
}

/**
* This method returns the number of update commands queued.
* @return the number of update commands queued.
*/
public static long getNumUpdatesQueued() {
    // Delegates to the update queue's count. The QueueBatch value is returned widened to long.
    return updateQueue.getQueuedCount();
}

/**
* This private inner class implements the QueueElement interface to detail the method
* body of the process() method for update command requests.
*/
private static class UpdateQueueElement implements QueueElement, ServicePrint {

    /**
     * Held as Object because enqueueUpdateCommand accepts any type. process casts it to Command
     * only after an instanceof check, and finalize clears it.
     */
    Object update_command = null;

    /**
    * Creates an UpdateQueueElement with the parameter being the command request
    * from a client.
    * @param update_command - the object representing the command request from a client.
    */
    public UpdateQueueElement(Object update_command) {
        if (TWGRas.isTraceDATABASE) TWGRas.entry(2L, "TWGDbCommandProcessor.UpdateQueueElement.UpdateQueueElement");
        // Stores the reference as given; nothing is decoded or validated until process runs.
        this.update_command = update_command;
        if (TWGRas.isTraceDATABASE) TWGRas.exit(2L, "TWGDbCommandProcessor.UpdateQueueElement.UpdateQueueElement");
    }

    public void addToDebugStrings(Vect msglist, Thread cur_thrd) throws Exception {
        // Called through the ServicePrint interface while the element is being processed. It
        // reports only the runtime class name of the queued request, not its command code.
        msglist.addElement("Processing UpdateQueueElement - object_type=" + update_command.getClass().getName());
    }

    /**
    * Finalize.
    */
    protected void finalize() throws Throwable {
        // Drops the request reference before the superclass finalizer runs; no other cleanup is
        // done.
        update_command = null;
        super.finalize();
    }
                         
    /**
    * Interprets a queue instance, examines the command request object associated with
    * the queue instance and executes the appropriate processing logic.  The reply is
    * then sent back to the issuer of the command request.
    */
    public void process(int queueType) {
        int connectionType = 0;
        TWGDatabase database = null;
        TWGDbStoreRowsCmd databaseCommand = null;
        String databaseName = null;
        TWGDbReply databaseReply = null;
        // Shared by every case of the switch. It starts at RETURN_CODE_SUCCESS and is only
        // overwritten by handlers or catch blocks. Each finally block tests it to decide whether
        // to attach output parameters.
        long returnCode = RETURN_CODE_SUCCESS;
        Vector rows = null;
        int rowsUpdated = 0;
        int updateType = 0;
        // An _INTEL case sets this before falling through into its plain case. The plain case then
        // keeps the _INTEL debug label instead of overwriting it. Only one case runs per call, so
        // the flag cannot carry over between requests.
        boolean dbg_set = false;

        if (TWGRas.isTraceDATABASE) TWGRas.entry(2L, "TWGDbCommandProcessor.UpdateQueueElement.process");

        // pushDebugObject returns the stack position of this request. The pop at the end of
        // process removes it together with anything pushed later, such as the label pushed by the
        // managed object delete case.
        int debug_index = ServiceThread.pushDebugObject(update_command);

        // Only a Command can carry a return code and be replied to. Any other object skips the
        // whole switch, and no postponed reply is sent for it.
        if (update_command instanceof Command) {
            Command command = (Command)update_command;

            if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: Command code=" + command.CommandCode() + " Destination address=" + command.DestinationAddress() + " Return address=" + command.ReturnAddress());
            
            // The long command code is narrowed to int to match the int case labels. Each
            // operation has a plain code, whose request is a serialized object in input parameter
            // 0, and an _INTEL code, whose request is built by a constructor that reads the
            // Command directly.
            switch ((int)command.CommandCode()) {
            
                /**
                * Adds records to the various SQL tables in the database.
                * The rows of data to add to the tables are contained
                * in a TWGDbStoreRowsCmd instance, from which the database name
                * is also retrieved.
                *
                * Intel Byte Order Method
                */
                case TWGDbStoreRowsCmd.TWG_DB_STORE_ROWS_CMD_INTEL:
                {
                    command.setCommandCodeDebugString( "TWG_DB_STORE_ROWS_CMD_INTEL" );
                    dbg_set = true;
                }
                // The _INTEL case above has no break, so it falls through to here. Both codes
                // share this body and branch on the code again only to decode the request and to
                // encode the reply.
                case TWGDbStoreRowsCmd.TWG_DB_STORE_ROWS_CMD:
                {
                    if( !dbg_set )
                     command.setCommandCodeDebugString( "TWG_DB_STORE_ROWS_CMD" );
                        
                    // Created before the try so the finally block can always log its counters and
                    // attach it to the Command, even when decoding fails and StoreRows never runs.
                    databaseReply = new TWGDbReply();

                    try {
                        TWGDbStoreRowsCmd storecmd = null;

                        if ( (int)command.CommandCode() == TWGDbStoreRowsCmd.TWG_DB_STORE_ROWS_CMD_INTEL )
                        {
                            if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: Command is TWGDbStoreRowsCmd.TWG_DB_STORE_ROWS_CMD: " + (int)command.CommandCode());
                            // For the _INTEL code the store command is constructed from the
                            // Command's own input data instead of being deserialized.
                            storecmd = new TWGDbStoreRowsCmd(command);
                        }
                        else {
                            if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: Command is TWGDbStoreRowsCmd.TWG_DB_STORE_ROWS_CMD_INTEL: " + (int)command.CommandCode());
                        
                            // A request of the wrong class raises ClassCastException.
                            // Deserialization problems raise ClassNotFoundException or
                            // ObjectStreamException. All three map to RETURN_CODE_EXCEPTION below.
                            storecmd = (TWGDbStoreRowsCmd)command.GetObjectFromInputParm(0);
                        }
                        // StoreRows catches its own database, save and notification errors and
                        // returns a code. The handlers below therefore mostly see failures from
                        // decoding the request.
                        returnCode = StoreRows(storecmd, databaseReply); // Called the static method StoreRows (below)
                    }
                    catch (ClassNotFoundException exception) {
                        TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: ClassNotFoundException!", exception);
                        returnCode = RETURN_CODE_EXCEPTION;
                    }
                    catch (ClassCastException exception) {
                        TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: ClassCastException!", exception);
                        returnCode = RETURN_CODE_EXCEPTION;
                    }
                    catch (ObjectStreamException exception) {
                        TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: ObjectStreamException!", exception);
                        returnCode = RETURN_CODE_EXCEPTION;
                    }
                    catch (TWGDbParameterException exception) {
                        // Listed ahead of the general TWGDbException handler, so parameter errors
                        // reach the client as RETURN_CODE_DATABASE_PARAMETER_ERROR (102) instead
                        // of the generic RETURN_CODE_EXCEPTION (3).
                        TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: TWGDbParameterException!", exception);
                        returnCode = RETURN_CODE_DATABASE_PARAMETER_ERROR;
                    }
                    catch (TWGDbException exception) {
                        TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: TWGDbException!", exception);
                        returnCode = RETURN_CODE_EXCEPTION;
                    }
                    finally {
                        // Runs whether or not decoding succeeded, so a reply object is attached in
                        // every case. After a decode failure its counters are whatever a freshly
                        // constructed TWGDbReply holds.
                        if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: rows updated = " + databaseReply.getRowsChanged() +
                                                              ", commands processed = " + databaseReply.getCommandsProcessed());
                        try {
                            if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: Store rows - start Add output parm");
                            
                            // The output encoding mirrors the input encoding. _INTEL requests get
                            // the reply written as buffer parameters; plain requests get it as a
                            // serialized output object.
                            if ( (int)command.CommandCode() == TWGDbStoreRowsCmd.TWG_DB_STORE_ROWS_CMD_INTEL )
                                databaseReply.setIntelByteBufferParms( command );
                            else
                                command.AddObjectAsOutputParm(databaseReply);
                                
                            if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: Store rows - finished Add output parm");
                        }
                        catch (NotSerializableException exception) {
                            TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: exception!", exception);
                            // A serialization failure replaces whatever code StoreRows returned,
                            // even a success.
                            returnCode = RETURN_CODE_NOT_SERIALIZABLE;
                        }
                        finally {
                            if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: Store rows return code is: " + returnCode);
                            // Set in the innermost finally, so the final code is recorded even if
                            // attaching the reply threw.
                            command.SetReturnCode(returnCode);
                        }
                    }
                    break;
                }

                /**
                * Deletes a register with a specific managed object ID from
                * the various SQL tables in database.  The database name and
                * the managed object ID are parameters in the command request
                * and retrieved by calling a method of TWGDbDeleteManagedObjCmd.
                *
                * Intel Byte Order Method
                */
	            case TWGDbDeleteManagedObjCmd.TWG_DB_DELETE_MANAGEDOBJ_CMD_INTEL:
                // The _INTEL label sits directly on the plain label, so both enter the same block
                // with no fall-through step. Unlike the other update cases, this one never calls
                // setCommandCodeDebugString.
                case TWGDbDeleteManagedObjCmd.TWG_DB_DELETE_MANAGEDOBJ_CMD:
                {
                    try {
                        TWGDbDeleteManagedObjCmd delcmd = null;

                        if ( (int)command.CommandCode() == TWGDbDeleteManagedObjCmd.TWG_DB_DELETE_MANAGEDOBJ_CMD_INTEL )
                        {
                            if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.UpdateQueueElement.process - TWGDbRequest(IPC): TWGDbDeleteManagedObjCmd.TWG_DB_DELETE_MANAGEDOBJ_CMD_INTEL: " + (int)command.CommandCode());
                            delcmd = new TWGDbDeleteManagedObjCmd(command);
                        }
                        else {
                            if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.UpdateQueueElement.process - TWGDbRequest(IPC): TWGDbDeleteManagedObjCmd.TWG_DB_DELETE_MANAGEDOBJ_CMD: " + (int)command.CommandCode());
                            delcmd = (TWGDbDeleteManagedObjCmd)command.GetObjectFromInputParm(0);
                        }

                        // Pushed after decoding, so a debug dump taken during the delete shows
                        // which operation is running. The popDebugObjectsUpToIndex call at the end
                        // of process removes it along with the request itself.
                        ServiceThread.pushDebugObject("TWG_DB_DELETE_MANAGEDOBJ_CMD");
                        // DeleteManagedObject handles its own database, save and notification
                        // failures and returns RETURN_CODE_SUCCESS or RETURN_CODE_EXCEPTION.
                        returnCode = DeleteManagedObject(delcmd);
                        if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.UpdateQueueElement.process - TWGDbRequest(IPC): TWGDbDeleteManagedObjCmd.TWG_DB_DELETE_MANAGEDOBJ_CMD Return Code:  " + returnCode);
                    }
                    catch (TWGDbException exception) {
                        TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: TWGDbException!", exception);
                        returnCode = RETURN_CODE_EXCEPTION;
                    }
                    catch (ObjectStreamException exception) {
                        TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: ObjectStreamException!", exception);
                        returnCode = RETURN_CODE_EXCEPTION;
                    }
                    catch (ClassNotFoundException exception) {
                        TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: ClassNotFoundException!", exception);
                        returnCode = RETURN_CODE_EXCEPTION;
                    }
                    // Records the decode or delete outcome. No output parameter is added for this
                    // command, so the client learns only the code.
                    command.SetReturnCode(returnCode);
                    break;
                }               
            
                /**
                * Gets the database table token that corresponds to a
                * Java class name.  The Java class name is contained in a
                * TWGDbFindTableByClassnameCmd object.  The database table
                * token is contained in a TWGDbFindTableReply object that
                * is passed back to the client.
                *
                * Intel Byte Order Method
                */
                case TWGDbFindTableByClassnameCmd.TWG_DB_FIND_TABLE_BY_CLASSNAME_CMD_INTEL:
                {
                    command.setCommandCodeDebugString( "TWG_DB_FIND_TABLE_BY_CLASSNAME_CMD_INTEL" );
                    dbg_set = true;
                }
                case TWGDbFindTableByClassnameCmd.TWG_DB_FIND_TABLE_BY_CLASSNAME_CMD:
                {
                    if( !dbg_set )
                        command.setCommandCodeDebugString( "TWG_DB_FIND_TABLE_BY_CLASSNAME_CMD" );
                        
                    // Starts empty, but a TWGDbFindTableReply is built only while returnCode is
                    // still success, so a failed lookup never sends the empty token.
                    String tableToken = "";
                    try {
                        TWGDbFindTableByClassnameCmd findTableByClassName = null;

                        if ( (int)command.CommandCode() == TWGDbFindTableByClassnameCmd.TWG_DB_FIND_TABLE_BY_CLASSNAME_CMD_INTEL )
                        {
                            if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: Command is TWGDbFindTableByClassnameCmd.TWG_DB_FIND_TABLE_BY_CLASSNAME_CMD_INTEL: " + (int)command.CommandCode());
                            findTableByClassName = new TWGDbFindTableByClassnameCmd(command);
                        }
                        else {
                            if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: Command is TWGDbFindTableByClassnameCmd.TWG_DB_FIND_TABLE_BY_CLASSNAME_CMD: " + (int)command.CommandCode());
                            findTableByClassName = (TWGDbFindTableByClassnameCmd)command.GetObjectFromInputParm(0);
                        }
                        String className = findTableByClassName.getTableClassName();
                        // Maps the Java class name from the request to its table object. The
                        // client receives only that table's token name, wrapped in a
                        // TWGDbFindTableReply.
                        TWGDatabaseTable table_object = TWGDatabaseTable.findTableByClassName(className);
                        tableToken = table_object.getTokenName();
                        if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: Table token is: " + tableToken);
                    }
                    catch (TWGDbException exception) {
                        TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: TWGDbException!", exception);
                        returnCode = RETURN_CODE_EXCEPTION;
                    }
                    catch (ClassNotFoundException exception) {
                        TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: ClassNotFoundException!", exception);
                        returnCode = RETURN_CODE_EXCEPTION;
                    }
                    catch (ClassCastException exception) {
                        TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: ClassCastException!", exception);
                        returnCode = RETURN_CODE_EXCEPTION;
                    }
                    catch (ObjectStreamException exception) {
                        TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: ObjectStreamException!", exception);
                        returnCode = RETURN_CODE_EXCEPTION;
                    }
                    finally {
                        // The code is set before the reply is built, so a later serialization
                        // failure can replace it with RETURN_CODE_NOT_SERIALIZABLE.
                        command.SetReturnCode(returnCode);
                        if (returnCode == RETURN_CODE_SUCCESS) {
                            try {
                                // Encoded the same way the request arrived: buffer parameters for
                                // the _INTEL code, a serialized object for the plain code.
                                TWGDbFindTableReply findReply = new TWGDbFindTableReply(tableToken);
                                if ( (int)command.CommandCode() == TWGDbFindTableByClassnameCmd.TWG_DB_FIND_TABLE_BY_CLASSNAME_CMD_INTEL )
                                    findReply.setIntelByteBufferParms( command );
                                else
                                    command.AddObjectAsOutputParm(findReply);
                            }
                            catch (NotSerializableException exception) {
                                TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: NotSerializableException!", exception);
                                command.SetReturnCode(RETURN_CODE_NOT_SERIALIZABLE);
                            }
                        }
                    }
                    break;
                }   

                /**
                * Gets the TWGDbMetaData object associated with a given database.
                * The database name is passed into the class via a TWGDbGetMetaDataCmd
                * object and the result is returned by passing a TWGDbMetaData
                * object to the client.
                *
                * Intel Byte Order Method
                */            
                case TWGDbGetMetaDataCmd.TWG_DB_GET_METADATA_CMD_INTEL:
                {
                    command.setCommandCodeDebugString( "TWG_DB_GET_METADATA_CMD_INTEL" );
                    dbg_set = true;
                } 
       
                case TWGDbGetMetaDataCmd.TWG_DB_GET_METADATA_CMD:
                {
                    if( !dbg_set )
                        command.setCommandCodeDebugString( "TWG_DB_GET_METADATA_CMD" );
                
                    // Stays null if decoding or lookup fails. The finally block also checks it, so
                    // a lookup that returns null metadata without throwing yields a success code
                    // with no output parameter.
                    TWGDbMetaData dbMetaData = null;
                    try {   
                        TWGDbGetMetaDataCmd getMetaData = null;
                        
                        if ( (int)command.CommandCode() == TWGDbGetMetaDataCmd.TWG_DB_GET_METADATA_CMD_INTEL )
                        {
                            if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: Command is TWGDbGetMetaDataCmd.TWG_DB_GET_METADATA_CMD_INTEL: " + (int)command.CommandCode());
                            getMetaData = new TWGDbGetMetaDataCmd(command);
                        }
                        else {
                            if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: Command is TWGDbGetMetaDataCmd.TWG_DB_GET_METADATA_CMD: " + (int)command.CommandCode());
                            getMetaData = (TWGDbGetMetaDataCmd)command.GetObjectFromInputParm(0);
                        }
                        String database_name = getMetaData.getDatabaseName();
                        // The database is looked up by the name carried in the request. Any
                        // TWGDbException from this lookup or from getMetaInfo becomes
                        // RETURN_CODE_EXCEPTION.
                        TWGDatabase dbObject = TWGDatabase.getDatabase(database_name);
                        dbMetaData = dbObject.getMetaInfo();
                    }
                    catch (TWGDbException exception) {
                        TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: TWGDbException!", exception);
                        returnCode = RETURN_CODE_EXCEPTION;
                    }
                    catch (ClassNotFoundException exception) {
                        TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: ClassNotFoundException!", exception);
                        returnCode = RETURN_CODE_EXCEPTION;
                    }
                    catch (ClassCastException exception) {
                        TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: ClassCastException!", exception);
                        returnCode = RETURN_CODE_EXCEPTION;
                    }
                    catch (ObjectStreamException exception) {
                        TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: ObjectStreamException!", exception);
                        returnCode = RETURN_CODE_EXCEPTION;
                    }
                    finally {
                        command.SetReturnCode(returnCode);
                        if (returnCode == RETURN_CODE_SUCCESS && dbMetaData != null) {
                            try {
                                if ( (int)command.CommandCode() == TWGDbGetMetaDataCmd.TWG_DB_GET_METADATA_CMD_INTEL )
                                    dbMetaData.setIntelByteBufferParms(command);
                                else
                                    command.AddObjectAsOutputParm(dbMetaData);
                            }
                            catch (NotSerializableException exception) {
                                TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: NotSerializableException!", exception);
                                command.SetReturnCode(RETURN_CODE_NOT_SERIALIZABLE);
                            }
                        }
                    }
                    break;                           
                }

                /**
                * Deletes records from the various SQL tables in database.
                * The database name and a Vector of column filters are held
                * in a TWGDbDeleteRowsCmd instance.
                * 
                * Intel Byte Order Method
                */                           
                case TWGDbDeleteRowsCmd.TWG_DB_DELETE_ROWS_CMD_INTEL:
                {
                    command.setCommandCodeDebugString( "TWG_DB_DELETE_ROWS_CMD_INTEL" );
                    dbg_set = true;
                }
                case TWGDbDeleteRowsCmd.TWG_DB_DELETE_ROWS_CMD:
                {
                    if( !dbg_set )
                        command.setCommandCodeDebugString( "TWG_DB_DELETE_ROWS_CMD" );
                     
                    if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: received delete rows command code : " + command.CommandCode());

                    TWGDbDeleteRowsCmd deleteRowsCmd = null;
            
                    try {

                        if ( (int)command.CommandCode() == TWGDbDeleteRowsCmd.TWG_DB_DELETE_ROWS_CMD_INTEL )
                        {
                            if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: Command is TWGDbDeleteRowsCmd.TWG_DB_DELETE_ROWS_CMD_INTEL: " + (int)command.CommandCode());
                            // The decoded command goes straight into DeleteRows, whose result
                            // becomes the reply code. DeleteRows handles its own database, save
                            // and notification errors.
                            returnCode = DeleteRows(new TWGDbDeleteRowsCmd(command));
                        }
                        else {
                            if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: Command is TWGDbDeleteRowsCmd.TWG_DB_DELETE_ROWS_CMD: " + (int)command.CommandCode());
                            returnCode = DeleteRows((TWGDbDeleteRowsCmd)command.GetObjectFromInputParm(0));
                        }
                        
            
                        if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: delete rows - get object complete");
            
                    }
                    catch (ClassNotFoundException exception) {
                        TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: ClassNotFoundException!", exception);
                        returnCode = RETURN_CODE_EXCEPTION;
                    }
                    catch (ClassCastException exception) {
                        TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: ClassCastException!", exception);
                        returnCode = RETURN_CODE_EXCEPTION;
                    }
                    catch (ObjectStreamException exception) {
                        TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: ObjectStreamException!", exception);
                        returnCode = RETURN_CODE_EXCEPTION;
                    }
                    catch (TWGDbParameterException exception) {
                        // Caught ahead of TWGDbException, so malformed delete parameters return
                        // RETURN_CODE_DATABASE_PARAMETER_ERROR instead of the generic code.
                        TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: TWGDbParameterException!", exception);
                        returnCode = RETURN_CODE_DATABASE_PARAMETER_ERROR;
                    }
                    catch (TWGDbException exception) {
                        TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: TWGDbException!", exception);
                        returnCode = RETURN_CODE_EXCEPTION;
                    }
                    finally {
                        if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: deleted rows return code = " + returnCode);
                        // No output parameter is attached for a row delete; the reply carries only
                        // this code.
                        command.SetReturnCode(returnCode);
                    }
                    break;
                }
                
                
                /**
                * Enables a user to replace the column values of a register in a database with a new
                * set of column values.  Upon successful completion of a TWG_DB_REPLACE_MANAGEDOBJ_CMD
                * or TWG_DB_REPLACE_MANAGEDOBJ_CMD_INTEL for an managed object, the
                * data contained in that managed object's records are replaced.  It is possible 
                * to have more than one register in a database table belonging to an object if the
                * database table holds one to many relations per primary key (i.e. managed object id).
                * The database name, the managed object id of the register that needs to be replaced
                * and the list of TWGDbStoreRows which contain the values needed for the new register
                * are contained in TWGDbReplaceManagedObjCmd instance.
                * 
                * Intel Byte Order Method
                */                           
                case TWGDbReplaceManagedObjCmd.TWG_DB_REPLACE_MANAGEDOBJ_CMD_INTEL:
                {
                    command.setCommandCodeDebugString( "TWG_DB_REPLACE_MANAGEDOBJ_CMD_INTEL" );
                    dbg_set = true;
                }
                case TWGDbReplaceManagedObjCmd.TWG_DB_REPLACE_MANAGEDOBJ_CMD:
                {
                    if( !dbg_set )
                        command.setCommandCodeDebugString( "TWG_DB_REPLACE_MANAGEDOBJ_CMD" );
                     
                    if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: received replace managed object command code : " + command.CommandCode());

                    TWGDbReplaceManagedObjCmd replaceManagedObjCmd = null;
            
                    try {

                    
                        if ( (int)command.CommandCode() == TWGDbReplaceManagedObjCmd.TWG_DB_REPLACE_MANAGEDOBJ_CMD_INTEL )
                        {
                            if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: Command is TWGDbReplaceManagedObjCmd.TWG_DB_REPLACE_MANAGEDOBJ_CMD_INTEL: " + (int)command.CommandCode());
                            replaceManagedObjCmd  = new TWGDbReplaceManagedObjCmd(command);
                        }
                        else {
                            if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: Command is TWGDbReplaceManagedObjCmd.TWG_DB_REPLACE_MANAGEDOBJ_CMD: " + (int)command.CommandCode());
                            replaceManagedObjCmd = (TWGDbReplaceManagedObjCmd)command.GetObjectFromInputParm(0);
                        }

                        // The database name from the request selects which TWGDatabase instance
                        // performs the replace and the save.
                        databaseName = replaceManagedObjCmd.getDbName();
                        if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: Replaced managed object DB NAME is :" + databaseName);
                        
                        
                        // Reget the managed object id to pass this information onto the TwgDatabase 
                        // for the actual replace.
                        int replaceManagedObjId = replaceManagedObjCmd.getManagedObjId();
                        // replaceManagedObjId is an int, so the following test can only match the
                        // single value Integer.MAX_VALUE (2147483647). That one id is rejected
                        // with a TWGDbException, which the handler below reports as
                        // RETURN_CODE_EXCEPTION.
                        if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: Replaced managed object id is :" + replaceManagedObjId);
                      
                        // The Int type is not capable of handling values larger than Integer.Max_Value.
                        if(replaceManagedObjId >= Integer.MAX_VALUE)
                            throw new TWGDbException(" Managed object id exceeds the maximum!");
                        
                        // rows is a Vector of TWGDbStoreRow objects. It is passed to
                        // replaceManagedObject and, when notification is requested, scanned again
                        // for table names.
                        rows  =  replaceManagedObjCmd.getRows();
                        if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: Replaced managed object rows :" + rows.toString());                   
                        
                        // From the database name passed via the command, get the correct database instance.
                        database = TWGDatabase.getDatabase(databaseName);                 
                        // Call the main routine to actually replace the managed object in the database(s)
                        database.replaceManagedObject(replaceManagedObjId, rows);
                        // Finish the replace operation with a database save.
                        database.save();

                        // If the update notifications were requested to occur, then notify the 
                        // Inventory agent that their information has been invalidated and needs
                        // to be reloaded from the database.
                        //
                        // In this case, we are assuming that since a managed object was replaced,
                        // that managed object still exists and is not taken out of Inventory
                        // and placed under the care of other Inventories.
                        if (replaceManagedObjCmd.getAutoInventoryUpdateSignal())
                        {
                            // The inventory notification for a replace names only the replaced
                            // managed object id. Unlike StoreRows, it does not scan the row values
                            // for MANAGED_OBJ_ID; it inserts every row's table name as a table
                            // token.
                            StringValueSet tbl_tokens = new StringValueSet();
                            IntValueSet moids = new IntValueSet();
                            moids.InsertValue(replaceManagedObjId);
                            for(int i=0; i<rows.size(); i++)
                            {
                                TWGDbStoreRow row = (TWGDbStoreRow)rows.elementAt(i);
                                tbl_tokens.InsertValue(row.getTableName());
                            }
                            if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: DB Inv Update (ReplaceManagedObject): moids="+moids+", tbl_tokens="+tbl_tokens);
                            if(moids.Length() > 0)
                            {
                                TWGInventoryUpdateNotifyCommand cmd;
                                cmd = new TWGInventoryUpdateNotifyCommand(moids, tbl_tokens.GetValues());
                                try
                                {
                                    // A failure sending the notification is rethrown as
                                    // TWGDbException. The client then gets RETURN_CODE_EXCEPTION
                                    // even though replaceManagedObject and save have already run.
                                    TWGDatabase.getUpdateServiceNode().SendAsynchCommand(cmd);
                                }
                                catch(ServiceNodeException snx)
                                {
                                    throw new TWGDbException("Error sending update for replaceManagedObject", snx);
                                }
                                catch(InterruptedException ix)
                                {
                                    throw new TWGDbException("Error sending update for replaceManagedObject", ix);
                                }
                            }
                            else
                            {
                                if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: No moids where updated, do not send inventory update notification.");
                            }
                        }
                    }
                    catch (ClassNotFoundException exception) {
                        TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: ClassNotFoundException!", exception);
                        returnCode = RETURN_CODE_EXCEPTION;
                    }
                    catch (ClassCastException exception) {
                        TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: ClassCastException!", exception);
                        returnCode = RETURN_CODE_EXCEPTION;
                    }
                    catch (ObjectStreamException exception) {
                        TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: ObjectStreamException!", exception);
                        returnCode = RETURN_CODE_EXCEPTION;
                    }
                    catch (TWGDbParameterException exception) {
                        TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: TWGDbParameterException!", exception);
                        returnCode = RETURN_CODE_DATABASE_PARAMETER_ERROR;
                    }
                    catch (TWGDbException exception) {
                        TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: TWGDbException!", exception);
                        returnCode = RETURN_CODE_EXCEPTION;
                    }
                    catch (TWGPersistentObjectSaveException exception) {
                        // Raised by database.save(). Like the other failures here, it reaches the
                        // client only as the generic RETURN_CODE_EXCEPTION.
                        TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: TWGPersistentObjectSaveException!", exception);
                        returnCode = RETURN_CODE_EXCEPTION;
                    }
                    finally {
                        if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: Replace managed object return code = " + returnCode);
                        // Set in finally so the code is recorded before the shared reply step
                        // after the switch. Replace sends no output parameter.
                        command.SetReturnCode(returnCode);
                    }
                    break;
                }

                /**
                * Default return code if command request is bogus.
                */
                default:
                {
                    // The unknown code is traced in hexadecimal; for example, a command code of
                    // 255 appears as X'ff'.
                    if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: invalid command; code = X'" + Long.toHexString(command.CommandCode()) + "'");
                    // The reply after the switch is still sent, carrying
                    // RETURN_CODE_INVALID_COMMAND and no output parameters.
                    command.SetReturnCode(RETURN_CODE_INVALID_COMMAND);
                }
            }
        
            /**
            * Send reply back to original issuer of the command request and dequeue message.
            * Unblocks the calling thread.
            */
            try {
                if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "Sending postponed reply");
                // The reply goes through the update service node. If the node is closed or the
                // send fails, the error is only logged and the send is not retried.
                TWGDatabase.getUpdateServiceNode().SendPostponedReply(command);
                if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "Done sending postponed reply");
            }
            catch (ServiceNodeClosedException exception) {
                TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: ServiceNodeClosedException!", exception);
            }  
            catch (ServiceNodeException exception) {
                TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: ServiceNodeException!", exception);
            }                    
        }
        else {
            // Without a Command there is nothing to attach a return code to, so the object is
            // dropped after logging.
            TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.process: Invalid command object type.");
        }

        // Runs on both branches and restores this thread's debug stack to its depth before the
        // request was pushed.
        ServiceThread.popDebugObjectsUpToIndex(debug_index);
        if (TWGRas.isTraceDATABASE) TWGRas.exit(2L, "TWGDbCommandProcessor.UpdateQueueElement.process");
    }

    /**
                * Deletes a managed object from the database, along with the references to that managed
                * object within the database tables, or only within the given table classes if the
                * command names any.
                * The database name and the managed object id of the register that needs to be deleted
                * are contained in the TWGDbDeleteManagedObjCmd instance.
                */
    private static long DeleteManagedObject(TWGDbDeleteManagedObjCmd command) {
        if (TWGRas.isTraceDATABASE) TWGRas.entry(2L, "TWGDbCommandProcessor.UpdateQueueElement.DeleteManagedObject");
        long returnCode = RETURN_CODE_SUCCESS;

        try {
	        // The same TWGDatabase instance resolved from the command's name performs the delete
	        // and then the save.
	        TWGDatabase database = TWGDatabase.getDatabase( command.getDbName() );

            StringValueSet table_classes = command.getTableClasses();
            // A null set means no restriction, so the managed object is deleted using the
            // single-argument overload. A non-null set, even an empty one, takes the overload that
            // limits the delete to the named table classes.
            if(table_classes == null)
                database.deleteManagedObject(command.getManagedObjId());
            else
                database.deleteManagedObject(command.getManagedObjId(), table_classes);

	        // save runs before any notification is built. A save failure therefore skips the
	        // notification and yields RETURN_CODE_EXCEPTION.
	        database.save();

            // If the update notifications were requested to occur, then notify the 
            // Inventory agent that their information has been invalidated and needs
            // to be reloaded from the database.
            //
            // In this case, we are assuming that the moid is to be removed from each inventory.
            // This is because we don't have an easy way to determine which table elements
            // containing references to the managed object are popluated in which inventory
            // objects
            if (command.getAutoInventoryUpdateSignal())
            {
                // Build tbl_tokens string array
                StringValueSet tbl_tokens = null;
                // When the command names table classes, they double as the notification's table
                // tokens. Otherwise the managed object's own database list is used.
                if(table_classes != null) {
                    tbl_tokens = new StringValueSet(table_classes);
                } else {
                    // The lookup happens after the delete has been saved. If it returns null,
                    // tbl_tokens stays null and the notification is built with a null token list.
                    TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(command.getManagedObjId());
                    if(mo != null) 
                        tbl_tokens = new StringValueSet(mo.getDatabaseList());
                }

                IntValueSet moids = new IntValueSet();
                moids.InsertValue(command.getManagedObjId());

                if(moids.Length() > 0)
                {
                    TWGInventoryUpdateNotifyCommand cmd; 
                    if(tbl_tokens != null) {
                        // Both notification messages go to TWGOutput unconditionally, unlike the
                        // trace-gated debug output used elsewhere in this class.
                        TWGOutput.println("DB Inv Update (DeleteManagedObject): moids="+moids+", tbl_tokens="+tbl_tokens); 
                        cmd = new TWGInventoryUpdateNotifyCommand(moids, tbl_tokens.GetValues());
                    }
                    else {
                        TWGOutput.println("DB Inv Update (DeleteManagedObject): moids="+moids+", tbl_tokens=null"); 
                        cmd = new TWGInventoryUpdateNotifyCommand(moids, null);
                    }
                    // A ServiceNodeException or InterruptedException from this send maps to
                    // RETURN_CODE_EXCEPTION below, after the delete has already been saved.
                    TWGDatabase.getUpdateServiceNode().SendAsynchCommand(cmd);
                }
                else
                {
                    if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.UpdateQueueElement.DeleteManagedObject: No moids where updated, do not send update notification.");                		        		    
                }
            }
        }
	    catch (TWGDbException exception) {
            TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.DeleteManagedObject: TWGDbException!", exception);
            returnCode = RETURN_CODE_EXCEPTION;
        }
        catch (TWGPersistentObjectSaveException exception) {
            TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.DeleteManagedObject: TWGPersistentObjectSaveException!", exception);
            returnCode = RETURN_CODE_EXCEPTION;
        }
        catch(ServiceNodeException snx) {
            TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.DeleteManagedObject: ServiceNodeException!", snx);
            returnCode = RETURN_CODE_EXCEPTION;
        }
        catch(InterruptedException ix) {
            TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.DeleteManagedObject: InterruptedException!", ix);
            returnCode = RETURN_CODE_EXCEPTION;
        }
    
        if (TWGRas.isTraceDATABASE) TWGRas.exit(2L, "TWGDbCommandProcessor.UpdateQueueElement.DeleteManagedObject");
        // RETURN_CODE_SUCCESS unless one of the four handlers above replaced it with
        // RETURN_CODE_EXCEPTION.
        return returnCode;
    }
    

    /**
    * Writes the rows of the command request to the database.
    * @param command - contains the name of the database and the rows to be written.
    * @param dbReply - the reply that receives the results of the write.
    * @return result code.
    */
    private static long StoreRows(TWGDbStoreRowsCmd command, TWGDbReply dbReply) { 
        if (TWGRas.isTraceDATABASE) TWGRas.entry(2L, "TWGDbCommandProcessor.UpdateQueueElement.StoreRows");

        long returnCode = RETURN_CODE_SUCCESS;
        
        TWGDatabase database = null;
        
        Vector rows = null; 
        
        try {
            int connectionType;
            // Map the store request type to the connection type to use.
            switch (command.getType()) {
            case 1:
                connectionType = 1;
                break;
            case 3:
                connectionType = 3;
                break;
            default:
                connectionType = 2;
            }
            // The same rows Vector is used for the write and afterwards for collecting
            // notification data.
            rows = command.getRows();
            database = TWGDatabase.getDatabase(command.getDbName());
            // dbReply is passed into the write, so the write can record its results in the reply
            // that process later logs and attaches.
            database.storeRows(rows, connectionType, dbReply);
            // save follows storeRows, so a save failure is reported as RETURN_CODE_EXCEPTION and
            // no notification is sent.
            database.save();
            
            // Built only when the command asks for it. The notification lists every row's table
            // name plus any Integer values stored in a MANAGED_OBJ_ID column.
            if(command.getAutoInventoryUpdateSignal())
            {
				// collect the table tokens and the managed object ids that were written
				StringValueSet tbl_tokens = new StringValueSet();
	            IntValueSet moids = new IntValueSet();

				for(int i=0; i<rows.size(); i++)
				{
					TWGDbStoreRow row = (TWGDbStoreRow)rows.elementAt(i);
					tbl_tokens.InsertValue(row.getTableName());

					// check and see if we are storing MANAGED_OBJ_IDs
	            	Vect cols = row.getColumns();
					// indx stays -1 unless a column named exactly MANAGED_OBJ_ID is found; the
					// loop condition stops the search at the first match.
					int indx=-1;
					for(int j=0;indx==-1 && j<cols.size(); j++)
					{
						if( ((String)cols.elementAt(j)).equals("MANAGED_OBJ_ID") )
							indx = j;	
					}
					if(indx >= 0)
					{
						// The value is read at indx+1, one past the column index. For example, a
						// MANAGED_OBJ_ID column at index 0 is read with getValueAt(1). Null or
						// non-Integer values contribute no id.
						Object v = row.getValueAt(indx+1);
						if(v != null && v instanceof Integer)
							moids.InsertValue(((Integer)v).intValue());
					}
				}
				
				if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.UpdateQueueElement.StoreRows: DB Inv Update: moids="+moids+", tbl_tokens="+tbl_tokens);
    		    // Rows that carry no Integer MANAGED_OBJ_ID leave moids empty. In that case no
    		    // notification is sent, even though rows were written and table tokens collected.
    		    if(moids.Length() > 0)
    		    {
    		        TWGInventoryUpdateNotifyCommand cmd = new TWGInventoryUpdateNotifyCommand(moids, tbl_tokens.GetValues());
    		        // A failure here becomes ServiceNodeException or InterruptedException below
    		        // and yields RETURN_CODE_EXCEPTION after the rows have been saved.
    		        TWGDatabase.getUpdateServiceNode().SendAsynchCommand(cmd);
    		    }
    		    else
    		    {
                	if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.UpdateQueueElement.StoreRows: DB Inventory, no moids update, don't send the update message.");
    		    }
			}
        }
        catch (TWGDbSQLException exception) {
            // Listed ahead of TWGDbException, so SQL failures report RETURN_CODE_SQL_ERROR (4)
            // instead of the generic code.
            TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.StoreRows: TWGDbSQLException!", exception);
            returnCode = RETURN_CODE_SQL_ERROR;
        }
        catch (TWGDbException exception) {
            TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.StoreRows: TWGDbException!", exception);
            returnCode = RETURN_CODE_EXCEPTION;
        }
        catch (TWGPersistentObjectSaveException exception) {
            TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.StoreRows: TWGPersistentObjectSaveException!", exception);
            returnCode = RETURN_CODE_EXCEPTION;
        }
        catch(ServiceNodeException snx) {
            TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.StoreRows: ServiceNodeException!", snx);
            returnCode = RETURN_CODE_EXCEPTION;
		}
        catch(InterruptedException ix) {
            TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.StoreRows: InterruptedException!", ix);
            returnCode = RETURN_CODE_EXCEPTION;
        }
          
        if (TWGRas.isTraceDATABASE) TWGRas.exit(2L, "TWGDbCommandProcessor.UpdateQueueElement.StoreRows");     
        return returnCode;
    }

    /**
    * Deletes records from the database based on the list of column filters and their
    * relationship operations contained in the TWGDbDeleteRowsCmd instance.
    * @param command - TWGDbDeleteRowsCmd instance that holds a Vector of column filters and
    * their relationships to each other.
    * @return result code.
    */
    private static long DeleteRows(TWGDbDeleteRowsCmd command) { 
        if (TWGRas.isTraceDATABASE) TWGRas.entry(2L, "TWGDbCommandProcessor.UpdateQueueElement.DeleteRows");
        
        long returnCode = RETURN_CODE_SUCCESS;
        
        TWGDatabase database = null;
                
        try {
        
            // The database is resolved by the name carried in the delete command.
            database = TWGDatabase.getDatabase(command.getDbName());
            if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.UpdateQueueElement.DeleteRows: " + command.getFilters() + ":" + command.getOperators());
            // Filters and operators are passed together, so their order in the command determines
            // how the filters relate to each other.
            database.deleteRows(command.getFilters(), command.getOperators());
            // save runs before the notification, so a save failure skips the notification and
            // returns RETURN_CODE_EXCEPTION.
            database.save();
            
            if(command.getAutoInventoryUpdateSignal())
            {
				// collect the table tokens and the managed object ids named in the filters
				StringValueSet tbl_tokens = new StringValueSet();
	            IntValueSet moids = new IntValueSet();
	            
	            // Managed object ids come only from filters on a column named MANAGED_OBJ_ID.
	            // Filters on other columns contribute only their table name.
	            Vect flts = command.getFilters();
	            for(int i=0; i<flts.size(); i++)
	            {
	                TWGDbColumnFilter cf = (TWGDbColumnFilter)flts.elementAt(i);
	                // A filter without a table name adds no table token.
	                if(cf.getTableName() != null)
	                    tbl_tokens.InsertValue(cf.getTableName());
	                if(cf.getColumnName() != null && cf.getColumnName().equals("MANAGED_OBJ_ID"))
	                {
	                    Vector vals = cf.getValuesAsObject();
	                    // Every Integer in the filter's value list is counted. A MANAGED_OBJ_ID
	                    // filter with values 7 and 9 adds both ids, while a String value "7" adds
	                    // nothing.
	                    for(int j=0; j<vals.size(); j++)
	                    {
	                        if(vals.elementAt(j) instanceof Integer)
	                            moids.InsertValue(((Integer)vals.elementAt(j)).intValue());
	                    }
	                }
	            }
	            
	            if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.UpdateQueueElement.DeleteRows: DB Inv Update (DeleteRows): moids="+moids+", tbl_tokens="+tbl_tokens);
    		    // As in StoreRows, a delete whose filters name no managed object ids sends no
    		    // notification, even when table tokens were collected.
    		    if(moids.Length() > 0)
    		    {
    		        TWGInventoryUpdateNotifyCommand cmd = new TWGInventoryUpdateNotifyCommand(moids, tbl_tokens.GetValues());
    		        TWGDatabase.getUpdateServiceNode().SendAsynchCommand(cmd);
    		    }
    		    else
    		    {
                	if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.UpdateQueueElement.DeleteRows: DB Inv Update (DeleteRows): No moids updated, don't send message.");
    		    }
			}
        }
        catch (TWGDbSQLException exception) {
            TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.DeleteRows: TWGDbSQLException!", exception);
            // SQL failures get RETURN_CODE_SQL_ERROR because this handler comes before the general
            // TWGDbException handler.
            returnCode = RETURN_CODE_SQL_ERROR;
        }
        catch (TWGDbException exception) {
            TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.DeleteRows:  TWGDbException!", exception);
            returnCode = RETURN_CODE_EXCEPTION;
        }
        catch (TWGPersistentObjectSaveException exception) {
            TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.DeleteRows: TWGPersistentObjectSaveException!", exception);
            returnCode = RETURN_CODE_EXCEPTION;
        }
        catch(ServiceNodeException snx) {
            TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.DeleteRows: ServiceNodeException!", snx);
            returnCode = RETURN_CODE_EXCEPTION;
		}
        catch(InterruptedException ix) {
            TWGRas.error(2L, "TWGDbCommandProcessor.UpdateQueueElement.DeleteRows: InterruptedException!", ix);
            returnCode = RETURN_CODE_EXCEPTION;
        }
                
        if (TWGRas.isTraceDATABASE) TWGRas.exit(2L, "TWGDbCommandProcessor.UpdateQueueElement.DeleteRows");
        return returnCode;
        
    }

}

/**
* This private inner class implements the QueueElement interface to detail the method
* body of the process() method for query command requests.
*/
private static class QueryQueueElement implements QueueElement, ServicePrint {

    /**
     * Typed as Command, unlike UpdateQueueElement, so process uses it without a type check.
     * finalize clears it.
     */
    Command command = null;
    
    /**
    * Constructor.  Creates a QueryQueueElement with the Command parameter
    * being the command request from a client.
    * @param command - a Command instance representing the command request from a client.
    */
    public QueryQueueElement(Command command){
    	if (TWGRas.isTraceDATABASE) TWGRas.entry(2L, "TWGDbCommandProcessor." +
                               "QueryQueueElement.QueryQueueElement");
        // Keeps the reference only; decoding waits until a query queue thread calls process.
        this.command = command;
        if (TWGRas.isTraceDATABASE) TWGRas.exit(2L, "TWGDbCommandProcessor." +
                               "QueryQueueElement.QueryQueueElement");
    }
    
    public void addToDebugStrings(Vect msglist, Thread cur_thrd) throws Exception {
        if (TWGRas.isTraceDATABASE) TWGRas.entry(2L, "TWGDbCommandProcessor." +
                               "QueryQueueElement.QueryQueueElement.addToDebugStrings");
        // Reports a fixed label only, not the command code or request type.
        msglist.addElement("Processing QueryQueueElement");
        if (TWGRas.isTraceDATABASE) TWGRas.exit(2L, "TWGDbCommandProcessor." +
                               "QueryQueueElement.QueryQueueElement.addToDebugStrings");
    }
    
    /**
    * Finalize.
    */
    protected void finalize() throws Throwable {
        command = null;
        super.finalize();
    }

    
    /**
    * Gets a TWGUser object from a TWGActiveConsole object associated with the command.
    * @param cmd - the command object to use to get a TWGUser object.
    * @return TWGUser object if present, otherwise null.
    */
    public TWGUser getUser(Command cmd) {
	    if (TWGRas.isTraceDATABASE) TWGRas.entryExit(2L, "TWGDbCommandProcessor." +
					  "QueryQueueElement.getUser");
        // getConsole is called once to test and again to read the user. A missing console yields
        // null, and a console without a user also yields null.
        if (TWGActiveConsole.getConsole(cmd) != null)
            return TWGActiveConsole.getConsole(cmd).getUser();
        else return null;
    }
    
    /**
    * Based on the type of the command request (tested using a switch() statement),
    * the method interprets its contents and processes it by calling the appropriate
    * instance(s) of TWGDatabaseQuery, TWGDatabase or the filter classes.
    * Results are added to the command as output parameters and the reply is sent back.
    */
    public void process(int queueType){
        if (TWGRas.isTraceDATABASE) TWGRas.entry(2L, "TWGDbCommandProcessor." +
                               "QueryQueueElement.process");
        int connectionType = 0;
        // Shared by every case. It starts as success, and catch blocks overwrite it, so each
        // finally block can decide whether to attach output parameters.
        long returnCode = RETURN_CODE_SUCCESS;
        // Default query format. The run-query case overwrites it from the stored query, and the
        // create-and-run case resets it to 1.
        int queryFormat = 1;
        // Read once for the switch. The cases call command.CommandCode() again when they branch on
        // plain versus _INTEL encoding.
        int command_code = (int)command.CommandCode();
        // Filled only by the create-query case from the console user's name. It stays empty when
        // no console or user is known.
        String userId = "";

        // Pushed before the switch and popped after the reply, so debug dumps taken during the
        // request show this Command.
        int debug_index = ServiceThread.pushDebugObject(command);

        // Here the plain case comes first and sets this flag before falling into its _INTEL case,
        // the reverse of the order used in the update switch.
        boolean dbg_set = false;

        if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.QueryQueueElement.process: command code=" + command.CommandCode() + " Destination address=" + command.DestinationAddress() + " Return address=" + command.ReturnAddress());

        // Query and table requests come in plain/_INTEL pairs. Distinct-value and filter requests
        // accept only serialized objects.
        switch (command_code) {

            /**
            * Runs a query against a specified database.  Calls the run method
            * of TWGDatabaseQuery with the specified query id and receives a
            * result set, which it passes along to the client in a TWGDbQueryResults
            * instance.
            *
            * Intel Byte Order Method
            */      
            case TWGDbRunQueryCmd.TWG_DB_RUN_QUERY_CMD:
            {
                command.setCommandCodeDebugString( "TWG_DB_RUN_QUERY_CMD" );
                dbg_set = true;
                if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGDbRunQueryCmd.TWG_DB_RUN_QUERY_CMD" + (int)command.CommandCode());
            }

            // The plain run-query case falls through to here; both codes share this body.
            case TWGDbRunQueryCmd.TWG_DB_RUN_QUERY_CMD_INTEL:
            {
                if( !dbg_set )
                {
                    if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGDbRunQueryCmd.TWG_DB_RUN_QUERY_INTEL" + (int)command.CommandCode());

                    command.setCommandCodeDebugString( "TWG_DB_RUN_QUERY_CMD_INTEL" );
                }

                TWGDbRunQueryCmd dbQuery = null;
                TWGDbResultSet trss = null;
                TWGDbQueryResults qr = new TWGDbQueryResults();
                // Both result holders exist before the try. run receives both, and the stored
                // query's format decides which one is returned.
                Vect reportResultSet = new Vect();
                queryFormat = 1;
                
                Long myQuery = new Long(0);
                LongValueSet myManagedObjId = new LongValueSet();
                try {
                    // The plain code deserializes input parameter 0; the _INTEL code constructs
                    // the request from the raw bytes of input parameter 0.
                    switch ((int)command.CommandCode()) {
                    
                        case TWGDbRunQueryCmd.TWG_DB_RUN_QUERY_CMD:
                            dbQuery = (TWGDbRunQueryCmd)command.GetObjectFromInputParm(0);
                            break;
                            
                        case TWGDbRunQueryCmd.TWG_DB_RUN_QUERY_CMD_INTEL:
                            byte[] runQueryBuf = command.InputParm(0);
                            dbQuery = new TWGDbRunQueryCmd(runQueryBuf);
                            break;
                    }                                        
                    
                    // A null request object becomes a TWGDbException and thus
                    // RETURN_CODE_EXCEPTION.
                    if(dbQuery == null) {
                        throw new TWGDbException(" received null TWGDbRunQueryCmd!");
                    }                                                            
                    myQuery = dbQuery.getQueryId(); 
                    myManagedObjId = dbQuery.getManagedObjId();
                    trss = new TWGDbResultSet(myQuery);
                    // If getQuery throws TWGDbQueryNotFoundException, the client gets
                    // RETURN_CODE_QUERY_NOT_FOUND (300) instead of the generic code.
                    TWGDatabaseQuery queryObject = TWGDatabaseQuery.getQuery(myQuery);
                    queryFormat = queryObject.getFormat();
                    if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.QueryQueueElement.process: run query format " + queryFormat);
                    // run receives both result targets, the managed object id set from the request
                    // and the request locale.
                    queryObject.run(trss, reportResultSet, myManagedObjId, dbQuery.getLocale() );
                    qr.setQueryFormat(queryFormat);
                    // add output parm according to the format of the query
                    switch (queryFormat) {
                        // Format 1 returns the tabular result set and format 2 the report rows.
                        // Any other format, for example 3, throws and yields RETURN_CODE_EXCEPTION
                        // with no output.
                        case 1:
                            qr.setResultSet(trss);
                            qr.setQueryId(myQuery);
                            break;
                        case 2:
                            qr.setReportResultSet(reportResultSet);
                            qr.setQueryId(myQuery);
                            break;
                        default: 
                            throw new TWGDbException("query format incorrect");
                    }
                }
                catch(TWGDbQueryNotFoundException exception) {
                    // Listed ahead of TWGDbException, so an unknown query id reports
                    // RETURN_CODE_QUERY_NOT_FOUND.
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGDbQueryNotFoundException!", exception);
                    returnCode = RETURN_CODE_QUERY_NOT_FOUND;
                }
                catch(ClassNotFoundException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: ClassNotFoundException!", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                catch(ClassCastException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: ClassCastException!", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                catch(ObjectStreamException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: ObjectStreamException!", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                catch(TWGDbException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGDbException!", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                finally {
                // add output parm according to the format of the query
                command.SetReturnCode(returnCode);
                // Output is added only on success. The plain code attaches qr as a serialized
                // object; the _INTEL code writes qr's buffer parameters, which can throw
                // TWGDbException and turn the reply into RETURN_CODE_EXCEPTION.
                if (returnCode == RETURN_CODE_SUCCESS) {
                    try {
                        if ( (int)command.CommandCode() == TWGDbRunQueryCmd.TWG_DB_RUN_QUERY_CMD )
                            command.AddObjectAsOutputParm(qr);
                        else
                            qr.setIntelByteBufferParms(command);
                        }
                        catch (NotSerializableException exception) {
                            TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: NotSerializableException!", exception);
                            command.SetReturnCode(RETURN_CODE_NOT_SERIALIZABLE);
                        } catch (TWGDbException exception) {
                            TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGDbException!", exception);
                            command.SetReturnCode(RETURN_CODE_EXCEPTION);
                        }
                    }
                } 
                break;
            }
            
            /**
            * Retrieves all of the public information (IdString, DisplayName, Format)
            * of a specific query on  a specific database, or all of the queries on
            * a certain database, depending on the initial query parameters.
            *
            * Intel Byte Order Method
            */						
            case TWGDbGetQueriesCmd.TWG_DB_GET_QUERY_CMD:
            {						
                command.setCommandCodeDebugString( "TWG_DB_GET_QUERY_CMD" );
                dbg_set = true;
                if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGDbGetQueriesCmd.TWG_DB_GET_QUERY_CMD " + (int)command.CommandCode());
            }

            // The plain get-query case falls through to here; both codes share this body.
            case TWGDbGetQueriesCmd.TWG_DB_GET_QUERY_CMD_INTEL:
            {		
                if( !dbg_set )
                {
                    command.setCommandCodeDebugString( "TWG_DB_GET_QUERY_CMD_INTEL" );

                    if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGDbGetQueriesCmd.TWG_DB_GET_QUERY_CMD_INTEL " + (int)command.CommandCode());
                }

                TWGDbGetQueriesCmd dbGetQuery = null;
                // Collects one TWGDbQueryReply per matching query when the request names no single
                // query id.
                Vector queryInfo = new Vector();
                TWGDbQueryReply myReply = null;
                try {
                    switch ((int)command.CommandCode()) {
                        case TWGDbGetQueriesCmd.TWG_DB_GET_QUERY_CMD:
                            dbGetQuery = (TWGDbGetQueriesCmd)command.GetObjectFromInputParm(0);
                            break;
                            
                        case TWGDbGetQueriesCmd.TWG_DB_GET_QUERY_CMD_INTEL:
                            byte[] getQueriesBuf = command.InputParm(0);
                            dbGetQuery = new TWGDbGetQueriesCmd(getQueriesBuf);
                            break;
                    }    
            
                    if (dbGetQuery == null) {
                        throw new TWGDbException(" receive null TWGDbGetQueriesCmd!");
                    }
                    // A non-null query id asks for that one query. Otherwise every registered
                    // query is scanned and filtered by database name and table classes.
                    if (dbGetQuery.getQueryId() != null) {
                        TWGDatabaseQuery queryObject = TWGDatabaseQuery.getQuery(dbGetQuery.getQueryId());
                        // Default queries always get their display name set for the request
                        // locale. Copied queries get it only when their display name is empty, so
                        // a name already set on a copy is kept.
                        if(queryObject.getDefault()) {
                            queryObject.setQueryDisplayName(dbGetQuery.getLocale());
                        } else if (queryObject.isCopiedQuery()) {
                            if (queryObject.getQueryDisplayName().equals("")) 
                                queryObject.setQueryDisplayName(dbGetQuery.getLocale());
                        }
                        myReply = queryObject.getMyQueryInfo(dbGetQuery.getLocale());
                        // A null info reply for a named query is an error. In the scan below, null
                        // replies are simply skipped.
                        if (myReply == null)
                            throw new TWGDbException(" invalid query reply ");
                    }
                    else {
                        String myDbName = dbGetQuery.getDatabaseName();
                        Enumeration allQueries = TWGDatabaseQuery.getQueryObjects();
                        StringValueSet moidTableClasses = dbGetQuery.getTableClasses();
                        if (moidTableClasses!=null && TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.QueryQueueElement.process: Classes from command are: " + moidTableClasses.toString());                           
                        while(allQueries.hasMoreElements()) {
                            TWGDatabaseQuery queryObject = (TWGDatabaseQuery)allQueries.nextElement();
                            // The database name "*" matches every query; any other name must equal
                            // the query's database name exactly, case included.
                            if (!myDbName.equals("*")) {
                                String databaseName = queryObject.getDatabaseName();
                                if (!databaseName.equals(myDbName))
                                    continue;
                            }
                            // When the request carries table classes, a query with no table
                            // classes is skipped. A query is also skipped when
                            // StringValueSet.Difference of its classes against the request's
                            // classes is non-empty.
                            if(moidTableClasses != null) {
                                StringValueSet queryTableClasses = queryObject.getTableClasses();
                                if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.QueryQueueElement.process: Table classes for query " + queryObject.getIdString() + " are: " + queryTableClasses.toString());
                                if (queryTableClasses.Length() == 0) 
                                    continue;
                                StringValueSet diffClasses = StringValueSet.Difference(queryTableClasses, moidTableClasses);
                                if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.QueryQueueElement.process: Table classes after diff are " + diffClasses.toString());
                                if (diffClasses.Length()>0)
                                    continue;
                            }
                            if(queryObject.getDefault()) {
                                queryObject.setQueryDisplayName(dbGetQuery.getLocale());
                            } else if (queryObject.isCopiedQuery()) {
                                if (queryObject.getQueryDisplayName().equals("")) 
                                  queryObject.setQueryDisplayName(dbGetQuery.getLocale());
                            }
                            // myReply is reused for each scanned query. In this mode only
                            // queryInfo is sent back.
                            myReply = queryObject.getMyQueryInfo(dbGetQuery.getLocale());
                            if (myReply != null)
                                queryInfo.addElement(myReply);
                        }                       
                    }
                }
                catch (ClassNotFoundException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: ClassNotFoundException!", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                catch (ClassCastException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: ClassCastException!", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                catch (ObjectStreamException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: ObjectStreamException!", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                catch (TWGDbException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGDbException!", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                finally {
                    command.SetReturnCode(returnCode);
                    if (returnCode == RETURN_CODE_SUCCESS) {
                        try {
                            switch ((int)command.CommandCode()) {	
                                case TWGDbGetQueriesCmd.TWG_DB_GET_QUERY_CMD:
                                    // The plain code sends the whole Vector when no id was given,
                                    // and the single reply otherwise.
                                    if (dbGetQuery.getQueryId() == null) 
                                        command.AddObjectAsOutputParm(queryInfo);
                                    else 
                                        command.AddObjectAsOutputParm(myReply);
                                    break;
                                    
                                case TWGDbGetQueriesCmd.TWG_DB_GET_QUERY_CMD_INTEL:
                                    // The _INTEL code writes one set of buffer parameters per
                                    // reply in queryInfo order, so the client reads a variable
                                    // number of entries. For a single id, only myReply is written.
                                    if (dbGetQuery.getQueryId() == null) {
                                        for(int i = 0; i<queryInfo.size(); i++) {
                                            TWGDbQueryReply tempQueryReply = (TWGDbQueryReply)queryInfo.elementAt(i);
                                            tempQueryReply.setBufferParms(command);  
                                        }
                                    }
                                    else
                                        myReply.setBufferParms(command);
                                    break;
                            }    	    
                        }        
                        catch (NotSerializableException exception) {
                            TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: NotSerializableException !", exception);
                            command.SetReturnCode(RETURN_CODE_NOT_SERIALIZABLE);
                        } catch (TWGDbException exception) {
                            TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGDbException!", exception);
                            command.SetReturnCode(RETURN_CODE_EXCEPTION);
                        }
                    }
                }
                break;
            }
            
            /**
            * Creates a query with specified query parameters (in a TWGDbQueryParms
            * instance).
            *
            * Intel Byte Order Method
            */				
            case TWGDbCreateQueryCmd.TWG_DB_CREATE_QUERY_CMD:
            {
                command.setCommandCodeDebugString( "TWG_DB_CREATE_QUERY_CMD" );
                dbg_set = true;
            }

            // The plain create case falls through to here; both codes share this body.
            case TWGDbCreateQueryCmd.TWG_DB_CREATE_QUERY_CMD_INTEL:
            {
                if( !dbg_set )
                {
                    command.setCommandCodeDebugString( "TWG_DB_CREATE_QUERY_CMD_INTEL" );
                }
                TWGDbCreateQueryCmd dbCreateQuery = null;
                // Stays null unless a query object is created, and it is read only on the success
                // path.
                Long queryIdentification = null;
                try {
                    switch ((int)command.CommandCode()) {	
                        case TWGDbCreateQueryCmd.TWG_DB_CREATE_QUERY_CMD:
                            if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGDbCreateQueryCmd.TWG_DB_CREATE_QUERY_CMD: " + (int)command.CommandCode());
        
                            dbCreateQuery = (TWGDbCreateQueryCmd)command.GetObjectFromInputParm(0);
                            break;
                        case TWGDbCreateQueryCmd.TWG_DB_CREATE_QUERY_CMD_INTEL:
                            if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGDbCreateQueryCmd.TWG_DB_CREATE_QUERY_CMD_INTEL: " + (int)command.CommandCode());
                            byte[] queryParmsBuf = command.InputParm(0);
                            dbCreateQuery = new TWGDbCreateQueryCmd(queryParmsBuf);
                            break;
                    }
                    
                    if (dbCreateQuery==null) {
                        throw new TWGDbException(" received null TWGDbCreateQueryCmd!");
                    }
                    TWGDbQueryParms myQueryParms = dbCreateQuery.getQueryParms();
                    // The creating user's name is stamped into the parameters before the query
                    // object is built. Without a console or user, the empty userId is stored.
                    if (getUser(command) != null)
                        userId = getUser(command).getName();
                    if (myQueryParms != null) {
                        myQueryParms.setUserId(userId);
                        // Constructing TWGDatabaseQuery yields the new query id returned to the
                        // client. No separate save call is made here, unlike the copy case.
                        TWGDatabaseQuery myQueryObject = new TWGDatabaseQuery(myQueryParms);
                        queryIdentification = myQueryObject.getQueryId();
                        if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.QueryQueueElement.process: The new query is: " + myQueryObject.toString());
        
        
                    }
                    else throw new TWGDbException("received null TWGDbQueryParms in 'create query command'!");
                }
                catch (ClassNotFoundException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: ClassNotFoundException!", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                catch (ClassCastException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: ClassCastException!", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                catch (ObjectStreamException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: ObjectStreamException!", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                catch (TWGDbException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process:  TWGDbException!", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                finally {
                    command.SetReturnCode(returnCode);
                    if (returnCode == RETURN_CODE_SUCCESS) {
                        try {
                            switch ((int)command.CommandCode()) {	
                                case TWGDbCreateQueryCmd.TWG_DB_CREATE_QUERY_CMD:                          
                                    command.AddObjectAsOutputParm(queryIdentification);
                                    break;
    
                                case TWGDbCreateQueryCmd.TWG_DB_CREATE_QUERY_CMD_INTEL:                          
                                    // The _INTEL reply is the 64-bit id written into an 8-byte
                                    // buffer at offset 0 by IntelByteBuffer.WriteLong64. The plain
                                    // reply is the Long object itself.
                                    byte[] query_id = new byte[8];
                                    IntelByteBuffer.WriteLong64( query_id, queryIdentification.longValue(), 0 );
                                    command.AddOutputParm(query_id);
                                    break;
                            }
                        }
                        catch (NotSerializableException exception) {
                            TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: NotSerializableException!", exception);
                            command.SetReturnCode(RETURN_CODE_NOT_SERIALIZABLE);
                        }
                    }
                }				
                break;
            }
            
            /**
            * Creates a query from the given query parameters and runs it, passing the
            * result set back to the client.
            *
            * Intel Byte Order Method
            */						
            case TWGDbCreateQueryCmd.TWG_DB_CREATE_RUN_QUERY_CMD:
            {
                command.setCommandCodeDebugString( "TWG_DB_CREATE_RUN_QUERY_CMD" );
                dbg_set = true;
                if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGDbCreateQueryCmd.TWGDbCreateQueryCmd.TWG_DB_CREATE_RUN_QUERY_CMD: " + (int)command.CommandCode());
            }

            // The plain create-and-run case falls through to here; both codes share this body.
            case TWGDbCreateQueryCmd.TWG_DB_CREATE_RUN_QUERY_CMD_INTEL:
            {
                if( !dbg_set )
                {
                    command.setCommandCodeDebugString( "TWG_DB_CREATE_RUN_QUERY_CMD_INTEL" );

                    if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGDbCreateQueryCmd.TWG_DB_CREATE_RUN_QUERY_CMD_INTEL: " + (int)command.CommandCode());
                }
                TWGDbCreateQueryCmd dbCreateRunQuery = null;
                TWGDbResultSet rs = null;
                TWGDbQueryResults qrs = new TWGDbQueryResults();
                Vect reportResultSet = new Vect();
                // tqrs receives runQuery's second output, but only rs is attached to the reply.
                TWGDbQueryResult tqrs = new TWGDbQueryResult();
                // The format is fixed at 1, so runQuery is always asked for the tabular form.
                queryFormat = 1;
                try {
                    if ( (int)command.CommandCode() == TWGDbCreateQueryCmd.TWG_DB_CREATE_RUN_QUERY_CMD )
                        dbCreateRunQuery = (TWGDbCreateQueryCmd)command.GetObjectFromInputParm(0);
                    else {
                        // The _INTEL form needs two input parameters: locale bytes at index 0 and
                        // query parameters at index 1. With NumInputParms() equal to 1, a
                        // TWGDbException is thrown and RETURN_CODE_EXCEPTION is returned.
                        if( command.NumInputParms() < 2 )
                            throw new TWGDbException(" Number of input parameters(" + command.NumInputParms() + ") is less than 2 for TWGDbCreateQueryCmd." + "TWG_DB_CREATE_RUN_QUERY_CMD_INTEL!");
                        byte[] localeBuf = command.InputParm(0);
                        byte[] parmsBuf = command.InputParm(1);

                        dbCreateRunQuery = new TWGDbCreateQueryCmd(localeBuf, parmsBuf);
                    }
                    if(dbCreateRunQuery == null) {
                        throw new TWGDbException(" received null TWGDbCreateQueryCmd!");
                    }
                    TWGDbQueryParms myCreateRunQueryParms = dbCreateRunQuery.getQueryParms();
                    if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.QueryQueueElement.process:  query parms are: " + myCreateRunQueryParms);
                    if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.QueryQueueElement.process: locale is: " + dbCreateRunQuery.getLocale().toString());
                    if (myCreateRunQueryParms == null) {
                        throw new TWGDbException("received null TWGDbQueryParms in 'create query command'!");
                    }
                    // Runs the parameters through a TWGDbQueryProcessor instead of constructing a
                    // TWGDatabaseQuery as the create case does.
                    TWGDbQueryProcessor myCreateRunQueryObject = new TWGDbQueryProcessor(myCreateRunQueryParms); 
                    rs = new TWGDbResultSet();
                    if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.QueryQueueElement.process: create run query format is " + queryFormat);                                       	
                    myCreateRunQueryObject.runQuery(rs, tqrs, queryFormat, dbCreateRunQuery.getLocale());	
                }
                catch (ClassNotFoundException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: ClassNotFoundException!", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                catch (ClassCastException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: ClassCastException! ", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                catch (ObjectStreamException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: ObjectStreamException! ", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                catch (TWGDbSQLException exception) {
                    // SQL and busy failures are caught ahead of TWGDbException, so they reach the
                    // client as RETURN_CODE_SQL_ERROR (4) and RETURN_CODE_DATABASE_BUSY (101).
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGDbSQLException! ", exception);
                    returnCode = RETURN_CODE_SQL_ERROR;
                }
                catch (TWGDbBusyException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGDbBusyException!", exception);
                    returnCode = RETURN_CODE_DATABASE_BUSY;
                }
                catch(TWGDbException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGDbException!", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                finally {
                    command.SetReturnCode(returnCode);
                    if (returnCode == RETURN_CODE_SUCCESS) {
                        try { 
                            // The plain code sends rs as a serialized object; the _INTEL code
                            // writes rs as buffer parameters.
                            if ( (int)command.CommandCode() == TWGDbCreateQueryCmd.TWG_DB_CREATE_RUN_QUERY_CMD )
                                command.AddObjectAsOutputParm(rs);
                            else
                                rs.setBufferParms( command );
                        }
                        catch (NotSerializableException exception) {
                            TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: NotSerializableException!", exception);
                            command.SetReturnCode(RETURN_CODE_NOT_SERIALIZABLE);
                        } catch (TWGDbException exception) {
                            TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGDbException!", exception);
                            command.SetReturnCode(RETURN_CODE_EXCEPTION);
                        }
                    }
                }
                break;
            }
            
            /**
            * Deletes a specified query, which is designated in the command request.
            *
            * Intel Byte Order Method
            */		
            case TWGDbDelQueryCmd.TWG_DB_DEL_QUERY_CMD:
            {
                command.setCommandCodeDebugString( "TWG_DB_DEL_QUERY_CMD" );
                dbg_set = true;
                if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGDbDelQueryCmd.TWG_DB_DEL_QUERY_CMD: " + (int)command.CommandCode());
            }

            // The plain delete case falls through to here; both codes share this body.
            case TWGDbDelQueryCmd.TWG_DB_DEL_QUERY_CMD_INTEL:
            {
                if( !dbg_set )
                {
                    command.setCommandCodeDebugString( "TWG_DB_DEL_QUERY_CMD_INTEL" );
                    if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGDbDelQueryCmd.TWG_DB_DEL_QUERY_CMD_INTEL: " + (int)command.CommandCode());
                }
                TWGDbDelQueryCmd dbDelQuery = null;
                Long myDelQuery = new Long(0);
                try {
                    switch ((int)command.CommandCode()) {	
                        case TWGDbDelQueryCmd.TWG_DB_DEL_QUERY_CMD:
                            dbDelQuery = (TWGDbDelQueryCmd)command.GetObjectFromInputParm(0);
                            break;
                        case TWGDbDelQueryCmd.TWG_DB_DEL_QUERY_CMD_INTEL:
                            byte[] delQueryBuf = command.InputParm(0);
                            dbDelQuery = new TWGDbDelQueryCmd(delQueryBuf);
                            break;
                    }
        
                    if(dbDelQuery==null) {
                        throw new TWGDbException(" received null TWGDbDelQueryCmd!");
                    } 
                    myDelQuery = dbDelQuery.getQueryId();
                    if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.QueryQueueElement.process: The deleted query id is " + myDelQuery);
                    // If getQuery throws TWGDbQueryNotFoundException, the client gets
                    // RETURN_CODE_QUERY_NOT_FOUND. A failure in Destroy becomes
                    // RETURN_CODE_EXCEPTION.
                    TWGDatabaseQuery dbQueryObject = TWGDatabaseQuery.getQuery(myDelQuery);
                    dbQueryObject.Destroy(); 
                }
                catch (TWGDbQueryNotFoundException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGDbQueryNotFoundException!", exception);
                    returnCode = RETURN_CODE_QUERY_NOT_FOUND;
                }
                catch (ClassNotFoundException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: ClassNotFoundException!", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                catch (ClassCastException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: ClassCastException!", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                catch (ObjectStreamException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: ObjectStreamException!", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                catch (TWGDbException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGDbException!", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                catch (TWGObjectDestroyException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGObjectDestroyException!", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                finally {
                    // Only the return code is sent; a delete has no output parameter.
                    command.SetReturnCode(returnCode);
                }
                break;
            }
            
            /**
            * Changes the parameters of a specified query, which is indicated in the command request.
            *
            * Intel Byte Order Method
            */	
            case TWGDbChangeQueryCmd.TWG_DB_CHANGE_QUERY_CMD:
            {
                command.setCommandCodeDebugString( "TWG_DB_CHANGE_QUERY_CMD" );
                dbg_set = true;
                if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGDbChangeQueryCmd.TWG_DB_CHANGE_QUERY_CMD: " + (int)command.CommandCode());
            }

            case TWGDbChangeQueryCmd.TWG_DB_CHANGE_QUERY_CMD_INTEL:
            {
                if( !dbg_set )
                {
                    command.setCommandCodeDebugString( "TWG_DB_CHANGE_QUERY_CMD_INTEL" );
                    if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGDbChangeQueryCmd.TWG_DB_CHANGE_QUERY_CMD_INTEL: " + (int)command.CommandCode());
                }
                TWGDbChangeQueryCmd dbChangeQuery = null;
                try {
                    switch ((int)command.CommandCode()) {	
                        case TWGDbChangeQueryCmd.TWG_DB_CHANGE_QUERY_CMD:
                            dbChangeQuery = (TWGDbChangeQueryCmd)command.GetObjectFromInputParm(0);
                            break;
                        case TWGDbChangeQueryCmd.TWG_DB_CHANGE_QUERY_CMD_INTEL:
                            // The _INTEL form needs the query id bytes at index 0 and the new
                            // parameters at index 1. Fewer than two input parameters is rejected
                            // with RETURN_CODE_EXCEPTION.
                            if( command.NumInputParms() < 2 )
                                throw new TWGDbException(" Number of input parameters(" + command.NumInputParms() + ") " + " is less than 2 for TWGDbChangeQueryCmd!");
                            byte[] idBuf = command.InputParm(0);
                            byte[] parmsBuf = command.InputParm(1);

                            dbChangeQuery = new TWGDbChangeQueryCmd(idBuf, parmsBuf);
                            break;
                    }
                    
                    if(dbChangeQuery == null) {
                        throw new TWGDbException(" Receive null TWGDbChangeQueryCmd!!!");
                    }                   
                    TWGDbQueryParms myChangeQueryParms = dbChangeQuery.getQueryParms();
                    Long changedQueryId = null;
                    changedQueryId = dbChangeQuery.getQueryId();
                    // The target is looked up by id before anything is changed, so an unknown id
                    // leaves the registry untouched and reports RETURN_CODE_QUERY_NOT_FOUND.
                    TWGDatabaseQuery myChangeQueryObject = TWGDatabaseQuery.getQuery(changedQueryId);
                    if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.QueryQueueElement.process: Before change query: " + myChangeQueryObject.toString());
                    // A changed query is never kept as a default query.
                    myChangeQueryParms.setDefault(false);
                    // The id string is removed from the registry while the parameters still carry
                    // it. Clearing it first would remove by an empty string instead.
                    TWGDatabaseQuery.removeQueryByIdString(myChangeQueryParms.getIdString());
                    myChangeQueryParms.setIdString(""); // clear the id string; a new id string is assigned when the query is changed
                    myChangeQueryObject.changeQuery(myChangeQueryParms);
                    if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.QueryQueueElement.process: After change query. \n" + myChangeQueryObject.toString());
                }
                catch (TWGDbQueryNotFoundException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGDbQueryNotFoundException!", exception);
                    returnCode = RETURN_CODE_QUERY_NOT_FOUND;
                }
                catch (ClassNotFoundException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: ClassNotFoundException!", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                catch (ClassCastException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: ClassCastException!", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                catch (ObjectStreamException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: ObjectStreamException!", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                catch (TWGDbException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGDbException !", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                finally {
                    command.SetReturnCode(returnCode);
                }
                break;
            }
            
            /**
            * Copies a specified query, which is indicated in the command request,
            * and saves the copy.
            *
            * Intel Byte Order Method
            */	
            case TWGDbCopyQueryCmd.TWG_DB_COPY_QUERY_CMD:
            {
                command.setCommandCodeDebugString( "TWG_DB_COPY_QUERY_CMD" );
                dbg_set = true;
                if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGDbCopyQueryCmd.TWG_DB_COPY_QUERY_CMD: " + (int)command.CommandCode());
            }

            // The plain copy case falls through to here; both codes share this body.
            case TWGDbCopyQueryCmd.TWG_DB_COPY_QUERY_CMD_INTEL:
            {
                if( !dbg_set )
                {
                    command.setCommandCodeDebugString( "TWG_DB_COPY_QUERY_CMD_INTEL" );
                    if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGDbCopyQueryCmd.TWG_DB_COPY_QUERY_CMD_INTEL: " + (int)command.CommandCode());
                }
                TWGDbCopyQueryCmd dbCopyQuery = null;
                Long queryId = new Long(0);
                try {
                    switch ((int)command.CommandCode()) {	
                        case TWGDbCopyQueryCmd.TWG_DB_COPY_QUERY_CMD:
                            dbCopyQuery = (TWGDbCopyQueryCmd)command.GetObjectFromInputParm(0);
                            break;
                        case TWGDbCopyQueryCmd.TWG_DB_COPY_QUERY_CMD_INTEL:
                            byte[] copyQueryBuf = command.InputParm(0);
                            dbCopyQuery = new TWGDbCopyQueryCmd(copyQueryBuf);
                            break;
                    }

                    if (dbCopyQuery == null) {
                        throw new TWGDbException(" received null TWGDbCopyQueryCmd!");
                    }
                    Long copyQueryId = dbCopyQuery.getQueryId();
                    TWGDatabaseQuery myCopyQueryObject = TWGDatabaseQuery.getQuery(copyQueryId);
                    // These parameters are edited in place below and then given to the new query
                    // object.
                    TWGDbQueryParms myCopyQueryParms = myCopyQueryObject.getQueryParms();
                    myCopyQueryParms.setIdString(""); // the new copied query should have a new id string						
                    myCopyQueryParms.setDefault(false);
                    String queryDisName = dbCopyQuery.getQueryDisplayName();
                    // The display name and graphic are overridden only when the request supplies
                    // them; the format is always taken from the request.
                    if (queryDisName!=null) {
                        myCopyQueryParms.setQueryDisplayName(queryDisName);
                    }
                    myCopyQueryParms.setFormat(dbCopyQuery.getFormat());
                    String queryGraphic = dbCopyQuery.getQueryGraphic();
                    if(queryGraphic!=null) {
                        myCopyQueryParms.setGraphic(queryGraphic);			
                    }

                    if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.QueryQueueElement.process: The copied query is: " + myCopyQueryObject.toString());
                    TWGDatabaseQuery newQueryObject = new TWGDatabaseQuery(myCopyQueryParms);
                    // The copy is flagged before it is saved. The get-queries case uses that flag
                    // to decide when to fill in a locale display name.
                    newQueryObject.setCopiedQuery(true);
                    newQueryObject.save();
                    queryId = newQueryObject.getQueryId();
                    if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.QueryQueueElement.process: The new query is: " + newQueryObject.toString());
                }
                catch (TWGDbQueryNotFoundException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGDbQueryNotFoundException!", exception);
                    returnCode = RETURN_CODE_QUERY_NOT_FOUND;
                }
                catch (ClassNotFoundException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: ClassNotFoundException!", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                catch (ClassCastException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: ClassCastException!", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                catch (ObjectStreamException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: ObjectStreamException!", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                catch (TWGDbException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGDbException!", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                catch (TWGPersistentObjectSaveException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGPersistentObjectSaveException!", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                finally {
                    command.SetReturnCode(returnCode);
                    if (returnCode  == RETURN_CODE_SUCCESS){
                        try {
                            switch ((int)command.CommandCode()) {	
                                case TWGDbCopyQueryCmd.TWG_DB_COPY_QUERY_CMD:
                                    command.AddObjectAsOutputParm(queryId);
                                    break;

                                case TWGDbCopyQueryCmd.TWG_DB_COPY_QUERY_CMD_INTEL:
                                    // Same encoding as the create case: the new id as a 64-bit
                                    // value in an 8-byte buffer at offset 0.
                                    byte[] query_id = new byte[8];
                                    IntelByteBuffer.WriteLong64( query_id, queryId.longValue(), 0 );
                                    command.AddOutputParm(query_id);
                                    break;
                            }
                        }

                        catch (NotSerializableException exception) {
                            TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: NotSerializableException!", exception);
                            command.SetReturnCode(RETURN_CODE_NOT_SERIALIZABLE);
                        }
                    }
                }
                break;
            }
            
            /**
            * Retrieves the table name, column names and types associated with a specific table,
            * all of the tables in a specific database, or all of the tables in all of the
            * databases, depending on the parameters of the client request value in a
            * TWGDbGetTablesCmd instance. This table-related information is put into
            * TWGDbTableReply instances and passed back to the client.
            *
            * Intel Byte Order Method
            */
            case TWGDbGetTablesCmd.TWG_DB_GET_TABLE_CMD:
            {
                command.setCommandCodeDebugString( "TWG_DB_GET_TABLE_CMD" );
                dbg_set = true;
                if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGDbGetTablesCmd.TWG_DB_GET_TABLE_CMD: " + (int)command.CommandCode());
            }

            // The plain get-table case falls through to here; both codes share this body.
            case TWGDbGetTablesCmd.TWG_DB_GET_TABLE_CMD_INTEL:
            {
                if( !dbg_set )
                {
                    command.setCommandCodeDebugString( "TWG_DB_GET_TABLE_CMD_INTEL" );

                    if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGDbGetTablesCmd.TWG_DB_GET_TABLE_CMD_INTEL: " + (int)command.CommandCode());
                }
                TWGDbGetTablesCmd dbGetTable = null;
                Vector tableInfo = new Vector();
                try {
                    if ( (int)command.CommandCode() == TWGDbGetTablesCmd.TWG_DB_GET_TABLE_CMD )
                        dbGetTable = (TWGDbGetTablesCmd)command.GetObjectFromInputParm(0);
                    else {
                        byte[] getTableInfoBuf = command.InputParm(0);
                        dbGetTable = new TWGDbGetTablesCmd(getTableInfoBuf);
                    }
                    if(dbGetTable == null) {
                        throw new TWGDbException(" Received null TWGDbGetTablesCmd!!!");
                    }
                    String myDbName = dbGetTable.getDatabaseName();
                    String myTableName = dbGetTable.getTableName();
                    if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.QueryQueueElement.process: Database name is -" + myDbName + "-  Table name is -" + myTableName);
                    // Nulls are turned into empty strings so the checks below treat null and empty
                    // alike.
                    if (myDbName == null) myDbName = "";
                    if (myTableName == null) myTableName = "";
                    
                    // Empty table and database names together are rejected with
                    // RETURN_CODE_EXCEPTION.
                    if (myTableName.equals("") && myDbName.equals(""))
                        throw new TWGDbException("Table and database names are both empty or null");
                    
                    // A table name of "*" or empty selects many tables. With a database of "*" or
                    // empty, every known table is listed; with a named database such as "X", only
                    // that database's tables are listed. Any other table name is looked up
                    // directly and the database name is ignored.
                    if (myTableName.equals("*") || myTableName.equals("")) {
                        if (myDbName.equals("*") || myDbName.equals("")) {
                            Enumeration allTables = TWGDatabaseTable.getTables().elements();
                            while(allTables.hasMoreElements()) {
                                TWGDatabaseTable tableObject = (TWGDatabaseTable) allTables.nextElement();
                                TWGDbTableReply myTableReply = tableObject.getTableInfo(dbGetTable.getLocale());
                                tableInfo.addElement(myTableReply);
                            }
                        }
                        else {
                            TWGDatabase databaseObject = TWGDatabase.getDatabase(myDbName);
                            Enumeration allTables = databaseObject.findTableObjects();
                            while(allTables.hasMoreElements()) {
                                TWGDatabaseTable tableObject = (TWGDatabaseTable)allTables.nextElement();
                                TWGDbTableReply myTableReply = tableObject.getTableInfo(dbGetTable.getLocale());
                                tableInfo.addElement(myTableReply);
                            }
                        }
                    }
                    else {
                        TWGDatabaseTable tableObject = TWGDatabaseTable.getTable(myTableName);
                        TWGDbTableReply myTableReply = tableObject.getTableInfo(dbGetTable.getLocale());
                        tableInfo.addElement(myTableReply);
                    }
                }
                catch(ClassNotFoundException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: ClassNotFoundException!", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                catch(ClassCastException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: ClassCastException!", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                catch (ObjectStreamException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: ObjectStreamException!", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                catch(TWGDbException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGDbException!", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                finally {
                    command.SetReturnCode(returnCode);
                    if (returnCode  == RETURN_CODE_SUCCESS){
                        try {
                            // The plain code sends the Vector of table replies. The _INTEL code
                            // writes each reply's buffer parameters in tableInfo order.
                            if ( (int)command.CommandCode() == TWGDbGetTablesCmd.TWG_DB_GET_TABLE_CMD )
                                command.AddObjectAsOutputParm(tableInfo);
                            else 
                            {
                                for (int i = 0; i < tableInfo.size(); i++)		  
                                {
                                    TWGDbTableReply myTableReply = (TWGDbTableReply)tableInfo.elementAt(i);	
                                    if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.QueryQueueElement.process: Table info: " + myTableReply.toString());                    
                                       
                                    myTableReply.setBufferParms( command );
                                }
                            }
                        } catch (NotSerializableException exception) {
                            TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: NotSerializableException!", exception);
                            command.SetReturnCode(RETURN_CODE_NOT_SERIALIZABLE);
                        } 
                    }
                }
                break;       		 		
            }
            
	    // This request has no _INTEL variant. Its three input parameters are a column name, a
	    // table name and a Locale, all read as serialized objects.
	    case TWGDatabaseConstants.TWG_DB_GET_DISTINCT_COL_VALS: {
            if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor." + "QueryQueueElement.process: TWGDatabaseConstants.TWG_DB_GET_DISTINCT_COL_VALS: " + (int)command.CommandCode());
        command.setCommandCodeDebugString( "TWG_DB_GET_DISTINCT_COL_VALS" );
		// The code starts as RETURN_CODE_INVALID_COMMAND, so every failure path that breaks out
		// below replies with it. Only full success replaces it with RETURN_CODE_SUCCESS.
		command.SetReturnCode(RETURN_CODE_INVALID_COMMAND);
		String colName, tableName;
		Locale reqloc;
		try {
		    // A decode failure logs and breaks, so the client receives
		    // RETURN_CODE_INVALID_COMMAND.
		    colName = (String)command.GetObjectFromInputParm(0);
		    tableName = (String)command.GetObjectFromInputParm(1);
		    reqloc = (Locale)command.GetObjectFromInputParm(2);
		} catch (ClassNotFoundException e) {
		    TWGRas.error(2L, "TWGDbCommandProcessor." +
				 "QueryQueueElement.process: - distinct vals ClassNotFoundException!: ", e);
		    break;
		} catch (ObjectStreamException e) {
		    TWGRas.error(2L, "TWGDbCommandProcessor." +
				 "QueryQueueElement.process: - distinct vals ObjectStreamException!: ", e);
		    break;
		} 
		TWGDatabase database = null;
		TWGDbConnection conn = null;
		Statement stmt = null;
		String sql = null;
		try {
		    // Always works against the database named TWGSERVER, whatever table is requested.
		    database = TWGDatabase.getDatabase("TWGSERVER");
 		    final TWGDatabase db = database;
		    // The connection is taken inside doPrivileged with connection type 1. A TWGDbException
		    // thrown by run arrives wrapped in PrivilegedActionException, and getException unwraps
		    // it for the log.
		    conn = (TWGDbConnection)AccessController.doPrivileged(
			new PrivilegedExceptionAction() {
			    public Object run() throws TWGDbException {
				return db.getConnection(1);
			    }
			});
		    TWGDatabaseTable table = database.getTable(tableName);
		    // The client's column name is first mapped to the real column name, then to the column
		    // object.
		    TWGDbColumn column = table.getColumnByColumnRealName(table.getRealColumnName(colName));
		    if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor." +
					  "QueryQueueElement.process: refreshing distinct values for table " +
					  tableName + " column " + colName + " class " + column.getClass().getName());
		    // The distinct values are refreshed using the table's real name over the borrowed
		    // connection. The locale-specific list is then the only output parameter.
		    column.refreshDistinctValues(table.getRealName(), conn);
		    command.AddObjectAsOutputParm(column.getDistinctValues(reqloc, table));
		    command.SetReturnCode(RETURN_CODE_SUCCESS);
		} catch (PrivilegedActionException e) {
		    TWGRas.error(2L, "TWGDbCommandProcessor." + "QueryQueueElement.process:" + 
				 " - PrivilegedActionException!: ", e.getException());
		    break;
		} catch (TWGDbException e) {
		    TWGRas.error(2L, "TWGDbCommandProcessor." + "QueryQueueElement.process:" +
				 " - PrivilegedActionException!: ", e);
		    break;
		} catch (NotSerializableException e) {
		    TWGRas.error(2L, "TWGDbCommandProcessor." + "QueryQueueElement.process: - NotSerializableException!: ", e);
		    e.printStackTrace(System.out);
		    break;
		} finally {
		    try {
			if (stmt != null)
			    stmt.close();
		    } catch (SQLException e) {
			String err = "TWGDbCommandProcessor.QueryQueueElement.process: - exception on: " + sql;
			TWGRas.error(2L, err, e);
			return;
		    } finally {
			// The connection is returned in an inner finally, so it goes back even when closing
			// the statement fails, and only if one was obtained.
			if (conn != null) {
			    try {
				database.returnConnection(conn);
			    } catch (TWGDbException e) {
				TWGRas.error(2L, "TWGDbCommandProcessor." + 
					     "QueryQueueElement.process: - error returning connection for: " + sql);
			    }
			}
		    }
		}
		break; }

			/**
			* Retrieves the available filter factory table names.
			*/
			case TWGFilterGetFactoriesCmd.TWG_FILTER_GET_FACTORIES_CMD:
			{
				command.setCommandCodeDebugString( "TWG_FILTER_GET_FACTORIES_CMD" );
				if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGFilterGetFactoriesCmd.TWG_FILTER_GET_FACTORIES_CMD: " + (int)command.CommandCode());

				// Preset to an empty info object, but output is added only on success.
				TWGFilterFactoriesInfo factoryInfo = new TWGFilterFactoriesInfo();
				TWGDbColumnOperators ops = null;

				try {
					TWGFilterGetFactoriesCmd getFactoriesCmd =
						 (TWGFilterGetFactoriesCmd)command.GetObjectFromInputParm(0);
					Locale loc = getFactoriesCmd.getLocale();
					// The second argument is false here and true in the get-columns request.
					factoryInfo = TWGFilterFactory.getFilterFactories(loc,false);
					ops = new TWGDbColumnOperators(loc);
				}
				catch (ClassNotFoundException exception) {
					TWGRas.error(2L, "TWGDbCommandProcessor." +
							"QueryQueueElement.process: ClassNotFoundException!", exception);
					returnCode = RETURN_CODE_EXCEPTION;
				}
				catch (ClassCastException exception) {
					TWGRas.error(2L, "TWGDbCommandProcessor." +
							"QueryQueueElement.process: ClassCastException!", exception);
					returnCode = RETURN_CODE_EXCEPTION;
				}
				catch (ObjectStreamException exception) {
					TWGRas.error(2L, "TWGDbCommandProcessor." +
							"QueryQueueElement.process: ObjectStreamException!", exception);
					returnCode = RETURN_CODE_EXCEPTION;
				}
				catch (TWGDbException exception) {
					TWGRas.error(2L, "TWGDbCommandProcessor." +
							"QueryQueueElement.process: TWGDbException!", exception);
					returnCode = RETURN_CODE_EXCEPTION;
				}
				finally {
					command.SetReturnCode(returnCode);
					if (returnCode == RETURN_CODE_SUCCESS) {
						try {
							// Two output parameters in this order: the factory info, then the
							// column operators for the request locale.
							command.AddObjectAsOutputParm(factoryInfo);
                            command.AddObjectAsOutputParm(ops);
						}
						catch (NotSerializableException exception) {
							TWGRas.error(2L, "TWGDbCommandProcessor." +
								"QueryQueueElement.process: NotSerializableException!", exception);
							command.SetReturnCode(RETURN_CODE_NOT_SERIALIZABLE);
						}
					}
				}
				break;
			}

            /**
            * Retrieves the available columns for the filter factory table names.
            */
            case TWGFilterFactoryGetColumnsCmd.TWG_FILTER_FACTORY_GET_COLUMNS_CMD:
            {
                command.setCommandCodeDebugString( "TWG_FILTER_FACTORY_GET_COLUMNS_CMD" );
                if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGFilterFactoryGetColumnsCmd.TWG_FILTER_FACTORY_GET_COLUMNS_CMD: " + (int)command.CommandCode());

                TWGFilterFactoriesInfo factoryColumnInfo = new TWGFilterFactoriesInfo();
                TWGDbColumnOperators colOps = null;

                try {
                    TWGFilterFactoryGetColumnsCmd getFactoryColumnsCmd =
                         (TWGFilterFactoryGetColumnsCmd)command.GetObjectFromInputParm(0);
                    Locale loc = getFactoryColumnsCmd.getLocale();
                    // Same call as the factories request but with true.
                    factoryColumnInfo = TWGFilterFactory.getFilterFactories(loc,true);
                    colOps = new TWGDbColumnOperators(loc);

                    if( TWGRas.isTraceDATABASE )
                    {
                        // Trace-only lookup of one column from the result; it runs only when
                        // database tracing is on.
                        TWGDbColumn first = factoryColumnInfo.getColumnInfo("com.syrerio.twg.inventory", "MANAGED_OBJECT", "FIRST_ATTEMPT");
                        TWGRas.debug(2L, "TWGDbCommandProcessor.QueryQueueElement.process: First Column:" + first.toString());
                    }

                }
                catch (ClassNotFoundException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor." +
                            "QueryQueueElement.process: ClassNotFoundException!", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                catch (ClassCastException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor." +
                            "QueryQueueElement.process: ClassCastException!", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                catch (ObjectStreamException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor." +
                            "QueryQueueElement.process: ObjectStreamException !", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                catch (TWGDbException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor." +
                            "QueryQueueElement.process: TWGDbException!", exception);
                    returnCode = RETURN_CODE_EXCEPTION;
                }
                finally {
                    command.SetReturnCode(returnCode);
                    if (returnCode == RETURN_CODE_SUCCESS) {
                        try {
                            command.AddObjectAsOutputParm(factoryColumnInfo);
                            command.AddObjectAsOutputParm(colOps);
                        }
                        catch (NotSerializableException exception) {
                            TWGRas.error(2L, "TWGDbCommandProcessor." +
                                "QueryQueueElement.process: NotSerializableException!", exception);
                            command.SetReturnCode(RETURN_CODE_NOT_SERIALIZABLE);
                        }
                    }
                }
                break;
            }

			/**
			* Retrieves the information about a filter, which is designated in the command request.
			*/
			case TWGFilterGetInfoCmd.TWG_FILTER_GET_INFO_CMD:
			{
				command.setCommandCodeDebugString( "TWG_FILTER_GET_INFO_CMD" );
				if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGFilterGetInfoCmd.TWG_FILTER_GET_INFO_CMD: " + (int)command.CommandCode());

				TWGFilterInfo filterInfo = new TWGFilterInfo();

				try {
					TWGFilterGetInfoCmd filterGetInfoCmd =
						 (TWGFilterGetInfoCmd)command.GetObjectFromInputParm(0);
					Locale loc = filterGetInfoCmd.getLocale();
					// The persistent object id is used both for the lookup and to build the
					// returned TWGFilterInfo.
					long poid = filterGetInfoCmd.getId();
					TWGActiveConsole console = TWGActiveConsole.getConsole(command);
    				// Access is checked only when the command has a console with a user. With no
    				// console or no user, the info is built without lookup or authorization.
    				if (console != null)
    				{
    				    TWGUser user = console.getUser();
    				    if(user != null)
    				    {
    				        TWGFilter filter;
    				        try
    				        {
    				            // A non-filter object raises ClassCastException, which is
    				            // rewrapped as TWGFilterException so the client gets
    				            // RETURN_CODE_FILTER_ERROR instead of the generic code.
    				            filter = (TWGFilter)TWGObject.FindObject(poid);
    				        }
    				        catch(ClassCastException exception)
    				        {
    				            String err = "TWGDbCommandProcessor.QueryQueueElement.process: exception!  Object "+poid+" is not a TWGFilter object.";
    				            TWGRas.error(2L, err, exception);
    				            throw new TWGFilterException(err, exception);
                            }
    				        // A null lookup result becomes TWGFilterNotFoundException and thus
    				        // RETURN_CODE_FILTER_NOT_FOUND (201).
    				        if(filter == null)
    				            throw new TWGFilterNotFoundException("FindObject returned null for id " + poid);
    				        if( !user.isFilterAccessable(filter) )
    				            throw new UserNotAuthorizedException("User " +user.getName()+" not authorized to access filter "+filter.getName());
    				    }
    				}
					// Built from the id and locale alone, independent of the filter object checked
					// above.
					filterInfo = new TWGFilterInfo(poid,loc);
				}
				catch (ClassNotFoundException exception) {
					TWGRas.error(2L, "TWGDbCommandProcessor." +
							"QueryQueueElement.process: exception!", exception);
					returnCode = RETURN_CODE_EXCEPTION;
				}
				catch (ClassCastException exception) {
					TWGRas.error(2L, "TWGDbCommandProcessor." +
							"QueryQueueElement.process: ClassCastException !", exception);
					returnCode = RETURN_CODE_EXCEPTION;
				}
				catch (ObjectStreamException exception) {
					TWGRas.error(2L, "TWGDbCommandProcessor." +
							"QueryQueueElement.process: ObjectStreamException!", exception);
					returnCode = RETURN_CODE_EXCEPTION;
				}
				catch (UserNotAuthorizedException exception) {
					TWGRas.error(2L, "TWGDbCommandProcessor." +
							"QueryQueueElement.process: UserNotAuthorizedException!", exception);
					returnCode = RETURN_CODE_USER_NOT_AUTHORIZED;
				}
				catch (TWGFilterNotFoundException exception) {
					// Caught ahead of TWGFilterException, so a missing filter keeps its own code.
					TWGRas.error(2L, "TWGDbCommandProcessor." +
							"QueryQueueElement.process: TWGFilterNotFoundException !", exception);
					returnCode = RETURN_CODE_FILTER_NOT_FOUND;
				}
				catch (TWGFilterException exception) {
					TWGRas.error(2L, "TWGDbCommandProcessor." +
							"QueryQueueElement.process: TWGFilterException!", exception);
					returnCode = RETURN_CODE_FILTER_ERROR;
				}
				finally {
					command.SetReturnCode(returnCode);
					if (returnCode == RETURN_CODE_SUCCESS) {
						try {
							command.AddObjectAsOutputParm(filterInfo);
						}
						catch (NotSerializableException exception) {
							TWGRas.error(2L, "TWGDbCommandProcessor." +
								"QueryQueueElement.process: exception!", exception);
							command.SetReturnCode(RETURN_CODE_NOT_SERIALIZABLE);
						}
					}
				}
				break;
			}

			/**
			* Creates a filter with specified filter parameters (in a TWGFilterParms instance).
			*/
			case TWGFilterCreateCmd.TWG_FILTER_CREATE_CMD:
			{
				command.setCommandCodeDebugString( "TWG_FILTER_CREATE_CMD" );
				if (TWGRas.isTraceDATABASE) TWGRas.debug(2L,
							   "TWGDbCommandProcessor.QueryQueueElement.process: TWGFilterCreateCmd.TWG_FILTER_CREATE_CMD: " + (int)command.CommandCode());

				Long filterIdentification = null;
				try {
    					TWGActiveConsole console = TWGActiveConsole.getConsole(command);
    					// Only a user flagged read-only is refused. A missing console or user
    					// passes, the latter treated as root per the inline note.
    					if (console != null)
    					{
        		                TWGUser user = console.getUser();
        		                if(user != null) // if null assume root user
        		                    if ( user.isReadOnlyFilterAccess() )
                                        throw new UserNotAuthorizedException("User "+user.getName()+" not authorized to create filters.");
    				    }

					TWGFilterCreateCmd createFilter =
						 (TWGFilterCreateCmd)command.GetObjectFromInputParm(0);
					TWGFilterParms filterParms = createFilter.getFilterParms();
					TWGFilter filterObject = new TWGFilter(filterParms);
					// The filter is saved before its persistent id is read. That id, boxed as a
					// Long, is the only output parameter.
					filterObject.save();
					filterIdentification = new Long(filterObject.PersistID());
					if (TWGRas.isTraceDATABASE) TWGRas.debug(2L,
								   "TWGDbCommandProcessor.QueryQueueElement.process: The persistent id is " + filterIdentification);
				}
				catch (TWGFilterException exception) {
					TWGRas.error(2L, "TWGDbCommandProcessor." +
							"QueryQueueElement.process: TWGFilterException!", exception);
					returnCode = RETURN_CODE_FILTER_ERROR;
				}
                catch (UserNotAuthorizedException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor." +
                            "QueryQueueElement.process: UserNotAuthorizedException!", exception);
                    returnCode = RETURN_CODE_USER_NOT_AUTHORIZED;
                }
				catch (ClassNotFoundException exception) {
					TWGRas.error(2L, "TWGDbCommandProcessor." +
							"QueryQueueElement.process: ClassNotFoundException!", exception);
					returnCode = RETURN_CODE_EXCEPTION;
				}
				catch (ClassCastException exception) {
					TWGRas.error(2L, "TWGDbCommandProcessor." +
							"QueryQueueElement.process: ClassCastException!", exception);
					returnCode = RETURN_CODE_EXCEPTION;
				}
				catch (ObjectStreamException exception) {
					TWGRas.error(2L, "TWGDbCommandProcessor." +
							"QueryQueueElement.process: ObjectStreamException!", exception);
					returnCode = RETURN_CODE_EXCEPTION;
				}
				catch (InvalidObjectIDException exception) {
					TWGRas.error(2L, "TWGDbCommandProcessor." +
							"QueryQueueElement.process: InvalidObjectIDException!", exception);
					returnCode = RETURN_CODE_EXCEPTION;	
				}
				catch (TWGPersistentObjectSaveException exception) {
					TWGRas.error(2L, "TWGDbCommandProcessor." +
							"QueryQueueElement.process: TWGPersistentObjectSaveException!", exception);
					returnCode = RETURN_CODE_EXCEPTION;	
				}
				finally {
					command.SetReturnCode(returnCode);
					if (returnCode  == RETURN_CODE_SUCCESS){
						try {
							command.AddObjectAsOutputParm(filterIdentification);
                        } 
						catch (NotSerializableException exception) {
							TWGRas.error(2L, "TWGDbCommandProcessor." +
									"QueryQueueElement.process: NotSerializableException!", exception);
							command.SetReturnCode(RETURN_CODE_NOT_SERIALIZABLE);
						}
					}
				}
				break;
			}

			/**
			* Changes the parameters of a specified filter, which is indicated in the command request,
			* and saves the changes.
			*/    
			case TWGFilterChangeCmd.TWG_FILTER_CHANGE_CMD:
			{
				command.setCommandCodeDebugString( "TWG_FILTER_CHANGE_CMD" );
				if (TWGRas.isTraceDATABASE) TWGRas.debug(2L,
											   "TWGDbCommandProcessor.QueryQueueElement.process: TWGFilterChangeCmd.TWG_FILTER_CHANGE_CMD: " + (int)command.CommandCode());
				try {
					TWGFilterChangeCmd changeFilter =
						 (TWGFilterChangeCmd)command.GetObjectFromInputParm(0);
					TWGFilterParms changeParms = changeFilter.getFilterParms();
					long filterId = changeFilter.getId();

    				TWGFilter filter;
    				try
    				{
    				    // The filter is resolved before any authorization check.
    				    filter = (TWGFilter)TWGObject.FindObject(filterId);
    				}
    				catch(ClassCastException exception)
    				{
    				    String err = "TWGDbCommandProcessor.QueryQueueElement.process: exception!  Object "+filterId+" is not a TWGFilter object.";
    				    TWGRas.error(2L, err, exception);
    				    throw new TWGFilterException(err, exception);
                    }
    				// Existence is checked before authorization, so an unknown id reports
    				// RETURN_CODE_FILTER_NOT_FOUND even for a read-only user.
    				if(filter == null)
    				    throw new TWGFilterNotFoundException("FindObject returned null for id " + filterId);

    				TWGActiveConsole console = TWGActiveConsole.getConsole(command);
    				if(console != null)
    				{
    				    TWGUser user = console.getUser();
            		                if(user != null) // if null assume root user
            		                {
                            		    // Two checks: read-only users may not change any filter,
                            		    // and other users may change only filters they can access.
                            		    if ( user.isReadOnlyFilterAccess() )
            		                       throw new UserNotAuthorizedException("User "+user.getName()+" not authorized to create filters.");
                            		    if( !user.isFilterAccessable(filter) )
                                           throw new UserNotAuthorizedException("User " +user.getName()+" not authorized to modify filter "+filter.getName());
            		                }
			                }
			                
    			    // Parameters are applied and then saved. A save failure reports
    			    // RETURN_CODE_EXCEPTION, and no output parameter is sent on any path.
    			    filter.changeParms(changeParms);
    			    filter.save();
				}
				catch (TWGFilterNotFoundException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGFilterNotFoundException!", exception);
                    returnCode = RETURN_CODE_FILTER_NOT_FOUND;
                }
				catch (TWGFilterException exception) {
					TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGFilterException!", exception);
					returnCode = RETURN_CODE_FILTER_ERROR;
				}
                catch (UserNotAuthorizedException exception) {
                    TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: UserNotAuthorizedException!", exception);
                    returnCode = RETURN_CODE_USER_NOT_AUTHORIZED;
                }
				catch (ClassNotFoundException exception) {
					TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: ClassNotFoundException!", exception);
					returnCode = RETURN_CODE_EXCEPTION;
				}
				catch (ClassCastException exception) {
					TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: ClassCastException!", exception);
					returnCode = RETURN_CODE_EXCEPTION;
				}
				catch (ObjectStreamException exception) {
					TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: !ObjectStreamException", exception);
					returnCode = RETURN_CODE_EXCEPTION;
				}
				catch (TWGPersistentObjectSaveException exception) {
					TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGPersistentObjectSaveException!", exception);
					returnCode = RETURN_CODE_EXCEPTION;
				}

				finally {
					command.SetReturnCode(returnCode);
				}
				break;
			}
			/**
			* Retrieves the information about a filter factory table name, which is designated in the command request.
			*/    
	                case TWGFilterFactoryGetTableCmd.TWG_FILTER_FACTORY_GET_TABLE_CMD:
			{
				command.setCommandCodeDebugString( "TWG_FILTER_FACTORY_GET_TABLE_CMD" );
				if (TWGRas.isTraceDATABASE) TWGRas.debug(2L,
											   "TWGDbCommandProcessor.QueryQueueElement.process: TWGFilterFactoryGetTableCmd.TWG_FILTER_FACTORY_GET_TABLE_CMD: " + (int)command.CommandCode());
				TWGFilterFactoryTableInfo facTableInfo = null;
				try {
					TWGFilterFactoryGetTableCmd getTableCmd =
						 (TWGFilterFactoryGetTableCmd)command.GetObjectFromInputParm(0);
					String facId = getTableCmd.getFactoryId();
					// An unknown factory id gives a null factory, which is turned into a
					// TWGDbException and RETURN_CODE_EXCEPTION.
					TWGFilterFactory fac = TWGFilterFactory.findByIdString(facId);
					if (fac == null) throw new TWGDbException("Factory " + facId + " not found");
					// The table name and locale from the request select which table info the
					// factory returns; it is the only output.
					facTableInfo = fac.getTableInfo(getTableCmd.getTable(),getTableCmd.getLocale());
				}
				catch (ClassNotFoundException exception) {
					TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: ClassNotFoundException !", exception);
					returnCode = RETURN_CODE_EXCEPTION;
				}
				catch (ClassCastException exception) {
					TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: ClassCastException!", exception);
					returnCode = RETURN_CODE_EXCEPTION;
				}
				catch (ObjectStreamException exception) {
					TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: ObjectStreamException!", exception);
					returnCode = RETURN_CODE_EXCEPTION;
				}
				catch (TWGDbException exception) {
					TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: TWGDbException!", exception);
					returnCode = RETURN_CODE_EXCEPTION;
				}
				finally {
					command.SetReturnCode(returnCode);
					if (returnCode  == RETURN_CODE_SUCCESS){
						try {
							command.AddObjectAsOutputParm(facTableInfo);
						} 
						catch (NotSerializableException exception) {
							TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: NotSerializableException!", exception);
							command.SetReturnCode(RETURN_CODE_NOT_SERIALIZABLE);
						}
					}
				}
				break;
			}
			default:
				// Logged as an error in hexadecimal, for example X'ff' for code 255, whereas the
				// update switch only traces unknown codes.
				TWGRas.error(2L, "TWGDbCommandProcessor." +
						 "QueryQueueElement.process: invalid command; code = X'" + Long.toHexString(command.CommandCode()) + "'");

				command.SetReturnCode(RETURN_CODE_INVALID_COMMAND);
		}

		try {
			// Replies through the query service node, the counterpart of the update node used by
			// UpdateQueueElement. A failed send is only logged.
			TWGDatabase.getQueryServiceNode().SendPostponedReply(command);
		}
		catch(ServiceNodeClosedException exception) {
			TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: ServiceNodeClosedException!", exception);
		}  
		catch(ServiceNodeException exception) {
			TWGRas.error(2L, "TWGDbCommandProcessor.QueryQueueElement.process: ServiceNodeException!", exception);
		}                    

        

		// Restores this thread's debug stack to its depth before the request was pushed.
		ServiceThread.popDebugObjectsUpToIndex(debug_index);
		if (TWGRas.isTraceDATABASE) TWGRas.exit(2L, "TWGDbCommandProcessor." +
								     "QueryQueueElement.process");
  
	} // End of process() method
	
} // End of QueryQueueElement inner class

} // End of TWGDbCommandProcessor class
