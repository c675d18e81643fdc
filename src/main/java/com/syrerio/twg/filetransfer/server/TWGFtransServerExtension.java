/*
 * Server-side extension hooks that, during instance initialization, make sure the file-transfer
 * console task exists, creating it from its properties resource when no task with that id is
 * registered. The other lifecycle hooks only write trace records.
 */
package com.syrerio.twg.filetransfer.server;

import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;
import com.syrerio.twg.engine.TWGExtensionTermException;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.log.TWGRas;

/**
 * Extension for the filetransfer console.
 */
public class TWGFtransServerExtension extends TWGExtension
{
  /**
   * Constructor.
   */
  public TWGFtransServerExtension()
  {
    super();    
    // Entry and exit are logged as one trace record because the constructor does nothing beyond
    // the base constructor.
    TWGRas.entryExit( 256L, "TWGFtransServerExtension" );
  }

  /**
   * InitClassRegistration
   * @throws TWGExtensionInitException
   */
  public void InitClassRegistration() throws TWGExtensionInitException
  {
    // Registers no classes; the call only writes a trace record.
    TWGRas.entryExit( 256L, "TWGFtransServerExtension.InitClassRegistration" );    

  }

  /**
   * InitClassInstances
   */
  public void InitClassInstances() throws TWGExtensionInitException
  {
    boolean err = false;
    String errmsg = "";
    TWGRas.entry( 256L, "TWGFtransServerExtension.InitClassInstances" );
    // A non-null result means the task is already present, and then nothing is created.
    TWGTask t = TWGTask.getTask("Tivoli|TWGFtransTask");

    if (t == null)
    {  
      try
      {
        // The new object is not kept; constructing it from the properties resource is the whole
        // step.
        new TWGDefaultTask( "com/syrerio/twg/filetransfer/console/TWGFtransTask.properties" );
      }
      catch (TWGTaskCreationException e)
      {
        errmsg = "Error creating TWGDefaultTask(s)";
        TWGRas.error( 256L, errmsg, e );
        // Only the message reaches the caller; the original exception is written to the log just
        // above but is not attached as the cause.
        throw new TWGExtensionInitException(errmsg);
      }
    }
    // Reached only when the task already existed or was created without error.
    TWGRas.exit( 256L, "TWGFtransServerExtension.InitClassInstances" );
  }

  /**
   * InitCompletion
   * 
   */
  public void InitCompletion() throws TWGExtensionInitException
  {
    boolean err = false;

    TWGRas.entryExit( 256L, "TWGFTExtension.InitCompletion" );
    
    if (err)
      throw new TWGExtensionInitException();
  }

  /**
   * TermBegin
   * 
   */
  public void TermBegin() throws TWGExtensionTermException
  {
    boolean err = false;
    TWGRas.entryExit( 256L, "TWGFtransServerExtension.TermBegin" );
    if (err)
      throw new TWGExtensionTermException();
  }

  /**
   * TermComplete
   * 
   */
  public void TermComplete() throws TWGExtensionTermException
  {
    boolean err = false;
    TWGRas.entryExit( 256L, "TWGFtransServerExtension.TermComplete" );
    if (err)
      throw new TWGExtensionTermException();
  }

}
