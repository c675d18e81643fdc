package com.syrerio.twg.monitor.BsmnSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.StringList;
import com.syrerio.twg.libs.StringSortSet;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monitor.TWGMonAttributeDataSink;

import java.util.Enumeration;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved." +
           "\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule " +
           "Contract with\nIBM Corp.\n\n\n")
public class TWGMonBsmnDataGatherer extends Thread {
  /**
   * Milliseconds to pause after waking, so requests arriving close together join the same
   * per-address batch.
   */
  private static final int GATHER_WAIT = 250;
  /**
   * Holds only wake-up tokens; run never reads what is enqueued, only that something was.
   */
  private ObjectQueue         workQueue     = new ObjectQueue();
  /**
   * Pending WorkElements keyed by system address; sysList lists the addresses run still has to
   * visit.
   */
  private StringSortSet       workList      = new StringSortSet();
  private StringList          sysList       = new StringList();
  private TWGMonBsmnSubSys    subsys        = null;
  private boolean             shutdownInProgress = false;
  
  public String toString() {
    // local variable declarations
    String newStr = "\n";
    String outStr =
             "  workList.Length    = "+workList.Length()+newStr
            +"  shutdownInProgress = "+shutdownInProgress+newStr;

    return outStr;
  }
  public TWGMonBsmnDataGatherer( TWGMonBsmnSubSys subsys ) {
    super("TWGMonBsmnDataGather");

    this.subsys = subsys;
  }
  /**
   * The token wakes a run blocked in dequeue. The loop checks the flag only after a full pass, so
   * work already listed is still gathered before the thread ends.
   */
  public void shutdown() {
    if ( TWGRas.isDebugEnabled( 512L ) )
      TWGRas.debugH(512L,
                    "TWGMonBsmnDataGatherer.shutdown: going to enqueue work");
    shutdownInProgress = true;
    workQueue.enqueue( new Object() );
  }
  /**
   * handleArray and attributeArray are parallel, so attributeArray must be at least as long as
   * handleArray. Each pair is filed under the address subsys derives from its handle. The method
   * is synchronized with run's removal block, so a request lands wholly in the current batch or
   * the next.
   */
  public synchronized void 
    addGatherRequest(String[]                  handleArray, 
                     TWGMonAttributeDataSink[] attributeArray) {
    // local variable declarations
    int                  index           = 0;
    String               tempAddress     = null;
    String               tempClientHandle= null;
    
    for ( index=0; index<handleArray.length; index++) {
      tempAddress =
          subsys.getAddressFromHandle(handleArray[index]);
      tempClientHandle = 
          subsys.getClientHandleFromHandle(handleArray[index]);
      workList.InsertValue(
          tempAddress,
          new WorkElement(handleArray[index],
                          attributeArray[index]));
      sysList.InsertString(tempAddress);
      tempAddress         = null;
      tempClientHandle    = null;
    }

    // After the loop index equals handleArray.length, so an empty request wakes nothing.
    if ( index>0 ) {
      if ( TWGRas.isDebugEnabled( 512L ) )
        TWGRas.debugH(512L,
                      "TWGMonBsmnDataGatherer.addGatherRequest: going to enqueue work");
      workQueue.enqueue( new Object() );
    }
  }

  public void run() {
    // local variable declarations
    int                     index         = 0;
    Object                  tempObject    = null;
    String[]                handles       = null;
    TWGMonAttributeDataSink[] attributes  = null;
    String                  aSystem       = null;
    Object[]                workElements  = null;
    String                  moidStr       = null;
    Long                    moid          = null;
    Enumeration             e             = null;

    if ( TWGRas.isDebugEnabled( 512L ) )
      TWGRas.entry(512L, "Entering TWGMonBsmnDataGatherer.run");

    try {
      for(;;) {
        // Wait for someone to enqueue work.  we clear the queue here
        // and discard so we always take advantage of the wait.
        tempObject = workQueue.dequeue();
        do {
          tempObject = null;
          tempObject = workQueue.dequeue(1);
        } while ( tempObject != null );
        tempObject = null;

        // Wait a little while for more work to accumulate.  If 
        // an "InterruptedException" is thrown during our wait, the
        // natural logic flow below would cause the
        // dataGatherer thread to exit immediately.  If we
        // exit, all outstanding GATHER_DATAs
        // would be lost, which is bad.  Thus we ignore the
        // interrupt during sleep.
        try {
          sleep( GATHER_WAIT );
        } catch ( InterruptedException ie ) {} // catch and ignore

        e = sysList.GetStrings();
        while ( e.hasMoreElements() ) {
          aSystem = (String)e.nextElement();

          // Find, remove and copy happen under the same lock as addGatherRequest. A request for
          // this address then either joins this batch or stays listed for the next pass.
          synchronized (this) {
             // Pull the work to be done off of the workList
            //   saving off the handles and attributes
             workElements = workList.FindAll ( aSystem );

             workList.RemoveValue(aSystem);
             sysList.RemoveString(aSystem);

             handles     = new String[workElements.length];
             attributes  = new TWGMonAttributeDataSink[workElements.length];
             for (index=0; index<workElements.length; index++) {
               handles[index]    = 
                   ((WorkElement)workElements[index]).getHandle();
               attributes[index] =    
                   ((WorkElement)workElements[index]).getAttribute();
             }
          }
          // The copy loop leaves index at workElements.length, so this is false when the address
          // had no work. It is reset to 0 for the next address. The gather runs outside the lock,
          // so addGatherRequest is not blocked meanwhile.
          if (index > 0) {
            // The moid comes from the first handle only and serves every handle in the batch. It
            // must be a decimal long string, or the Long constructor throws NumberFormatException
            // out of run.
            moidStr = subsys.getMoidFromHandle(handles[0]);
            moid = new Long(moidStr);
            subsys.getAttributeData2(moid, aSystem, handles, attributes);
            index = 0;
          }
          // Reset variables for next cycle through the Enumeration
          handles      = null;
          attributes   = null;
          aSystem      = null;
          workElements = null;
          moidStr      = null;
          moid         = null;
        }
        
        e = null;
        
        if (shutdownInProgress) {
          if ( TWGRas.isDebugEnabled( 512L ) )
            TWGRas.debug(512L, "TWGMonBsmnDataGatherer.run: shutdownInProgress is set");
          break;
        }
      }
    } catch (InterruptedException ie) {
      // Only the blocking dequeue calls end the thread this way; an interrupt during the sleep is
      // swallowed above.
      if ( TWGRas.isDebugEnabled( 512L ) )
        TWGRas.debug(512L, "TWGMonBsmnDataGatherer.run: Thread Interrupted, exit");
    }

    if ( TWGRas.isDebugEnabled( 512L ) )
      TWGRas.exit(512L, "Exiting TWGMonBsmnDataGatherer.run");
  }

  /**
   * Pairs a monitor handle with the sink that receives its attribute data.
   */
  static class WorkElement {
       // the following instance varaibles are private to the package
       String                    handle;
       TWGMonAttributeDataSink   attribute;

       public WorkElement( String handle, TWGMonAttributeDataSink attribute ) {
         this.handle = handle;
         this.attribute = attribute;
       }

       /**
        *  return the handle for the attribute in the workElement
        */
       public String getHandle() { return handle; }

       /**
        * return the attribute for the workElement
        */
       public TWGMonAttributeDataSink getAttribute() { return attribute; }

   }
}
