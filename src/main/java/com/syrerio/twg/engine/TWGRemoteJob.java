package com.syrerio.twg.engine;

import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.StaticFieldHandler;
import com.syrerio.twg.log.TWGRas;

/**
 *
 * The Remote Job class is used (typically by the Remote Job Manager class)
 * to keep track of the status of each remote job.
 *
 */

public class TWGRemoteJob {

  /**
   *
   * This class contains static members to keep track of all the Remote Jobs.
   *
   */
  private static class StaticFields {
    /**
     * A LongKeyTable holding the Remote Jobs keyed by their identifiers.
     */
    private LongKeyTable remoteJobs = new LongKeyTable();
  }

  private static StaticFields staticFields = null;

  /**
   * Returns the shared job table. In web mode the table is kept by StaticFieldHandler under the
   * key "TWGRemoteJob"; otherwise one instance is created on first use and held in staticFields.
   */
  private static StaticFields getStaticFields() {
    StaticFields sf;
    if(StaticFieldHandler.isWeb()) {
      sf = (StaticFields)StaticFieldHandler.getStaticFields("TWGRemoteJob");
      if(sf == null) {
        sf = new StaticFields();
        StaticFieldHandler.putStaticFields("TWGRemoteJob", sf);
      }
    }
    else {
      if(staticFields == null) {
        staticFields = new StaticFields();
      }
      sf = staticFields;
    }
    return sf;
  }

  /**
   *
   * Find a Remote Job using the specified identifier.
   *
   * @param identifier the Remote Job identifier of the one to find
   * @return the Remote Job
   *
   */
   public static TWGRemoteJob find(long identifier) {
    StaticFields sf = getStaticFields();

    if(TWGRas.isTraceSCHEDULER) {
      TWGRas.entryExit(2048L,"TWGRemoteJob.find( X'"+Long.toHexString(identifier)+"' )");
    }

    return (TWGRemoteJob)sf.remoteJobs.FindObject(identifier);
  }

  /**
   *
   * Get all of the Remote Job identifiers.
   *
   * @return an array of Remote Job identifiers
   *
   */
   public static long[] getAllIdentifiers() {
    StaticFields sf = getStaticFields();

    if(TWGRas.isTraceSCHEDULER) {
      TWGRas.entryExit(2048L,"TWGRemoteJob.getAllIdentifiers");
    }

    return sf.remoteJobs.GetAllKeys();
  }

  /**
   *
   * Deletes the specified Remote Job identifier from the list of Remote Jobs.
   *
   * @param identifier the identifier of the Remote Job to delete
   *
   */
   public static void delete(long identifier) {
    StaticFields sf = getStaticFields();

    if(TWGRas.isTraceSCHEDULER) {
      TWGRas.entryExit(2048L,"TWGRemoteJob.delete( X'"+Long.toHexString(identifier)+"' )");
    }

    sf.remoteJobs.RemoveObject(identifier);
  }

  /**
   *
   * Deletes all of the Jobs in the specified array.
   *
   * @param identifiers an array of Remote Job identifiers to be deleted
   *
   */
   public static void delete(long[] identifiers) {
    // A null array throws NullPointerException; an empty array only traces entry and exit.
    if(TWGRas.isTraceSCHEDULER) {
      TWGRas.entry(2048L,"TWGRemoteJob.delete");
    }

    for(int i=0;i<identifiers.length;i++) {
      TWGRemoteJob.delete(identifiers[i]);
    }

    if(TWGRas.isTraceSCHEDULER) {
      TWGRas.exit(2048L,"TWGRemoteJob.delete");
    }
  }

  /**
   *
   * The Remote Job identifier.
   *
   */
  private transient long identifier;

  /**
   *
   * The label for the Remote Job.
   *
   */
  private transient String label;

  /**
   *
   * The number of Tasks to be run by the Remote Job.  This count effectively
   * identifies the length of the Task and SubTask identifier arrays.  They
   * collectively represent the Task/SubTask pairs for the Remote Job.
   *
   */
  private transient long taskCount;

  /**
   *
   * The array of Task identifiers to be run by the Remote Job.
   *
   */
  private transient long[] taskIdentifiers;

  /**
   *
   * The array of SubTask identifiers to be run by the Remote Job.
   *
   */
  private transient String[] subtaskIdentifiers;

  /**
   *
   * The Managed Object identifiers passed to the Task.
   *
   */
  private transient LongValueSet managedObjectIdentifiers;

  /**
   *
   * The Filter identifiers passed to the Task.
   *
   */
  private transient LongValueSet filterIdentifiers;

  /**
   *
   * A LongValueSet indicating the other Remote Job objects that are dependant on this Remote Job.
   *
   */
  private transient LongValueSet dependantJobs = null;

  /**
   *
   * The flags.
   *
   */
  private transient int flags;

  /**
   *
   * The JobAct object data.
   *
   */
  private byte[] jobActData;

  /**
   *
   * The maximum number of activations to keep in the history.
   *
   */
  private transient int activationHistoryMaximum;

  /**
   *
   * The maximum age of the activations to keep in the history.
   *
   */
  private transient int activationHistoryAge;

  /**
   *
   * The Activation History table.
   *
   */
  private transient IntKeyTable activationHistory;

  /**
   *
   * Remote Job contructor.
   *
   * @param data the encoded version of the Remote Job
   *
   */
  public TWGRemoteJob(byte[] data) throws InstantiationException {
    // Fields must be read in exactly the encoded order, since every read moves the buffer
    // position. An unknown version throws InstantiationException and registers nothing.
    StaticFields sf = getStaticFields();

    if(TWGRas.isTraceSCHEDULER) {
      TWGRas.entry(2048L,"TWGRemoteJob.<init>");
    }

    IntelByteBuffer buffer = new IntelByteBuffer(data);
    int version = buffer.ReadLONG();
    switch(version) {
      case 1:
        identifier                 = buffer.ReadLong64();
        label                      = buffer.ReadUTF8();
    
        // Version 1 always holds exactly one Task/SubTask pair and carries no dependant jobs and
        // no JobAct data, so dependantJobs and jobActData stay null.
        taskCount                  = (long)1;
        taskIdentifiers            = new long[1];
        taskIdentifiers[0]         = buffer.ReadLong64();
        subtaskIdentifiers         = new String[1];
        subtaskIdentifiers[0]      = buffer.ReadUTF8();
        managedObjectIdentifiers   = buffer.ReadLongValueSet();
        filterIdentifiers          = buffer.ReadLongValueSet();
        flags                      = (int)buffer.ReadULONG();
        activationHistoryMaximum   = buffer.ReadLONG();
        activationHistoryAge       = buffer.ReadLONG();
        activationHistory          = new IntKeyTable();
    
        buffer.ReadLONG(); // skipped
        int activations = buffer.ReadLONG();
        for(int i=0;i<activations;i++) {
          // Each activation is a length-prefixed block. The length is checked against the whole
          // input before reading, so a bad value throws InstantiationException instead of
          // allocating a huge array.
          int activationDataLength = checkLength(buffer.ReadLONG(),data.length);
          byte[] activationData = buffer.ReadCHARArray(activationDataLength);
          TWGRemoteJobActivation activation = new TWGRemoteJobActivation(this,activationData,0);
          activationHistory.InsertObject(activation.getID(),activation);
        }
  
        // The job is registered only after the whole decode has succeeded, so an exception earlier
        // leaves the table unchanged.
        sf.remoteJobs.InsertObject(identifier,this);

        break;
      case 2:
        identifier                 = buffer.ReadLong64();
        label                      = buffer.ReadUTF8();
        taskCount                  = buffer.ReadLong64();
        // Each pair takes at least the 8 bytes of its Task identifier, so the count cannot exceed
        // the input length divided by 8. A 100-byte input accepts at most 12 tasks. This also
        // keeps the int casts below from overflowing.
        checkLength(taskCount,data.length / 8);
        taskIdentifiers            = new long[(int)taskCount];
        subtaskIdentifiers         = new String[(int)taskCount];

        for(int i=0;i<taskCount;i++) {
          taskIdentifiers[i] = buffer.ReadLong64();
          subtaskIdentifiers[i] = buffer.ReadUTF8();
        }

        managedObjectIdentifiers   = buffer.ReadLongValueSet();
        filterIdentifiers          = buffer.ReadLongValueSet();
        dependantJobs              = buffer.ReadLongValueSet();
        flags                      = (int)buffer.ReadULONG();

        int jobActDataLength = checkLength(buffer.ReadLONG(),data.length);
        // A zero length leaves jobActData null rather than an empty array.
        if(jobActDataLength != 0) {
          jobActData = buffer.ReadCHARArray(jobActDataLength);
        }

        buffer.ReadLONG(); // skipped
        // time zone vector entries are read and discarded
        int tzvector = buffer.ReadLONG();
        for(int i=0;i<tzvector;i++) {
          buffer.ReadLong64();
          buffer.ReadLong64();
        }

        activationHistoryMaximum   = buffer.ReadLONG();
        activationHistoryAge       = buffer.ReadLONG();
        activationHistory          = new IntKeyTable();
    
        buffer.ReadLONG(); // skipped
        // This assigns the variable declared under case 1. All switch cases share one scope, and
        // it must be assigned here before use.
        activations = buffer.ReadLONG();
        for(int i=0;i<activations;i++) {
          int activationDataLength = checkLength(buffer.ReadLONG(),data.length);
          byte[] activationData = buffer.ReadCHARArray(activationDataLength);
          TWGRemoteJobActivation activation = new TWGRemoteJobActivation(this,activationData,0);
          activationHistory.InsertObject(activation.getID(),activation);
        }

        sf.remoteJobs.InsertObject(identifier,this);

        break;
      default:
        if(TWGRas.isTraceSCHEDULER) {
          TWGRas.debug(2048L,"TWGRemoteJob.<init>: invalid version = X'"+Integer.toHexString(version)+"'");
        }
        throw new InstantiationException("invalid version");
    }
    if(TWGRas.isTraceSCHEDULER) {
      TWGRas.exit(2048L,"TWGRemoteJob.<init>");
    }
  }

  /**
   *
   * Check that a length read from the encoded data lies within the data.
   *
   */
  private static int checkLength(long length, int limit) throws InstantiationException {
    // Rejects negative values and values above the limit, then narrows to int. The limit is an
    // int, so the cast cannot lose bits.
    if((length < 0) || (length > limit)) {
      throw new InstantiationException("invalid length");
    }
    return (int)length;
  }

  /**
   *
   * Create a new Remote Job Activation using the specified activation data.
   *
   * @param activationData the activation data
   * @return the new TWGRemoteJobActivation object
   *
   */
  public TWGRemoteJobActivation createActivation(byte[] activationData) {
    if(TWGRas.isTraceSCHEDULER) {
      TWGRas.entry(2048L,"TWGRemoteJob.createActivation");
    }

    TWGRemoteJobActivation activation = new TWGRemoteJobActivation(this,activationData,0);
    activationHistory.InsertObject(activation.getID(),activation);

    if(TWGRas.isTraceSCHEDULER) {
      TWGRas.exit(2048L,"TWGRemoteJob.createActivation");
    }

    return activation;
  }

  /**
   *
   * Delete the Activation specified by the Activation identifier.
   *
   * @param activationIdentifier the identifier of the Activation to delete
   *
   */
  public void deleteActivation(int activationIdentifier) {
    if(TWGRas.isTraceSCHEDULER) {
      TWGRas.entryExit(2048L,"TWGRemoteJob.deleteActivation( X'"+Integer.toHexString(activationIdentifier)+"' )");
    }

    activationHistory.RemoveObject(activationIdentifier);
  }

  /**
   *
   * Use the supplied activation data to update the specified Remote Job
   * Activation object.
   *
   * @param activationIdentifier the identifier of the Activation to update
   * @param activationData the activation data
   * @param listener the Remote Job Manager listener to notify of the updates
   *
   */
  public void updateActivation(int activationIdentifier, byte[] activationData, TWGRemoteJobListener listener) {
    if(TWGRas.isTraceSCHEDULER) {
      TWGRas.entry(2048L,"TWGRemoteJob.updateActivation( X'"+Integer.toHexString(activationIdentifier)+"' )");
    }

    // An unknown activation identifier is ignored and the listener is not notified.
    TWGRemoteJobActivation activation = (TWGRemoteJobActivation)activationHistory.FindObject(activationIdentifier);
    if(activation != null) {
      activation.updateDelta(activationData,listener);
    }

    if(TWGRas.isTraceSCHEDULER) {
      TWGRas.exit(2048L,"TWGRemoteJob.updateActivation");
    }
  }

  /**
   *
   * Handle the renaming of Tasks.
   *
   * @param task the TWGConTask object that was renamed
   * @param rjm the Remote Job Manager
   *
   */
  public static void taskLabelChanged(TWGConTask task, TWGRemoteJobManager rjm) {
    // Clears the cached label of every job that is not user-deletable and whose first Task is the
    // renamed one. getLabel then rebuilds it from the new name before the manager is told.
    StaticFields sf = getStaticFields();

    Object[] jobs = sf.remoteJobs.GetAllObjects();
    long toid = task.ObjectID();
    for(int i=0;i<jobs.length;i++) {
      TWGRemoteJob job = (TWGRemoteJob)jobs[i];

      if((!job.isUserDeletable()) && (job.taskIdentifiers[0] == toid)) {
        job.label = null;
        rjm.jobRenamed(job,job.getLabel());
      }
    }
  }

  /**
   *
   * Get the Remote Job identifier.
   *
   * @return the identifier
   *
   */
  public long getIdentifier() {
    return identifier;
  }

  /**
   *
   * Get the label.
   *
   * @return the label
   *
   */
  public String getLabel() {
    // The label is built on first use and cached: the task name, then a colon and each nested menu
    // key. For a task named "Inventory" with menu keys "Scan" and "Report", the label becomes
    // "Inventory: Scan Report". An empty string counts as unset.
    if((label == null) || (label.length() == 0)) {
      TWGConObject obj = TWGConObject.FindObject(taskIdentifiers[0]);
      if(obj instanceof TWGConTask) {
        TWGConTask task = (TWGConTask)obj;
        label = task.getName();
        TWGSubtask subtask = task.getSubtask(subtaskIdentifiers[0]);
        if(subtask != null) {
          TWGTaskMenuList menu = subtask.getMenu();
          int count = menu.getNestedCount();
          if(count > 0) {
            label += ":";
          }
          for(int i=0;i<count;i++) {
            label += " "+menu.getKeyAt(i);
          }
          // A result holding the placeholders {0} or {1} falls back to the plain task name.
          if((label.indexOf("{0}") >= 0) || (label.indexOf("{1}") >= 0)) {
            label = task.getName();
          }
        }
      }
      else {
        // The label is left unchanged here, so the next call tries the lookup again.
        TWGRas.error(2048L,"TWGRemoteJob.getLabel: unable to locate task for object id "+taskIdentifiers[0]);
      }
    }
    return label;
  }


  /**
   *
   * Set the label.
   *
   * @param label the label
   *
   */
  void setLabel(String label) {
    this.label = label;
  }


  /**
   *
   * Get the status of the Remote Job.
   *
   * @return true if the Remote Job is enabled, false otherwise
   *
   */
  public boolean isEnabled() {
    // Bit 0x80 of flags marks the job enabled; setEnabled changes only that bit.
    return (flags & 0x80) != 0;
  }

  /**
   *
   * Set the status of the Remote Job.
   *
   * @param flag true if the Remote Job is to be enabled, false
   *        otherwise
   *
   */
  void setEnabled(boolean flag) {
    if(flag) {
      flags |= 0x80;
    }
    else {
      flags &= ~0x80;
    }
  }

  /**
   *
   * Check to see if the Task has been deleted.
   *
   * @return true if the Task has been deleted, false otherwise
   *
   */
  public boolean isTaskDeleted() {
    // Bit 0x200 marks the Task as deleted; setTaskDeleted changes only that bit.
    return (flags & 0x200) != 0;
  }

  /**
   *
   * Set the status of the Task being deleted
   *
   * @param flag true if the Task has been deleted, false
   *        otherwise
   *
   */
  void setTaskDeleted(boolean flag) {
    if(flag) {
      flags |= 0x200;
    }
    else {
      flags &= ~0x200;
    }
  }

  /**
   *
   * Get the Task identifier for the first Task.
   *
   * @return the Task identifier
   *
   */
  public long getTaskIdentifier() {
    // Only the first pair is used here, as in getLabel and taskLabelChanged.
    return taskIdentifiers[0];
  }

  /**
   *
   * Get the SubTask identifier for the first SubTask.
   *
   * @return the SubTask identifier
   *
   */
  public String getSubtaskIdentifier() {
    return subtaskIdentifiers[0];
  }

  /**
   *
   * Get the number of Tasks in the Remote Job.
   *
   */
  public int getTaskCount() {
    return (int)taskCount;
  }

  /**
   *
   * Get the Task identifiers.
   *
   * @return the Task identifiers
   *
   */
  public long[] getTaskIdentifiers() {
    // The internal array is returned, not a copy, so changes by the caller alter this job.
    return taskIdentifiers;
  }

  /**
   *
   * Get the SubTask identifiers.
   *
   * @return the SubTask identifiers
   *
   */
  public String[] getSubtaskIdentifiers() {
    return subtaskIdentifiers;
  }

  /**
   *
   * Get the Managed Object identifiers.
   *
   * @return the Managed Object identifiers
   *
   */
  public LongValueSet getManagedObjectIdentifiers() {
    return managedObjectIdentifiers;
  }

  /**
   *
   * Get the Filter identifiers.
   *
   * @return the Filter identifiers
   *
   */
  public LongValueSet getFilterIdentifiers() {
    return filterIdentifiers;
  }

  /**
   *
   * Get the flags.
   *
   * @return the flags
   *
   */
  public int getFlags() {
    return flags;
  }

  /**
   *
   * Get the maximum number of activations to keep in the history.
   *
   * @return the maximum number of activations
   *
   */
  public int getMaximumActivations() {
    return activationHistoryMaximum;
  }

  /**
   *
   * Get the maximum age of activations to keep in the history.
   *
   * @return the maximum age of activations
   *
   */
  public int getMaximumActivationAge() {
    return activationHistoryAge;
  }

  /**
   *
   * Get the Activation identifiers.
   *
   * @return the activation identifiers
   *
   */
  public int[] getAllActivationIdentifiers() {
    return activationHistory.GetAllKeys();
  }

  /**
   *
   * Query whether or not the Remote Job can be deleted by the user.
   *
   * @return true if the Remote Job can be deleted by the user, false otherwise
   *
   */
  public boolean isUserDeletable() {
    // The job is user-deletable only while bit 0x40 is clear.
    return ((flags & 0x40) == 0);
  }

  /**
   *
   * Find the Remote Job Activation specified by the activation identifier.
   *
   * @param activationIdentifier the identifier of the Activation to find
   * @return the Remote Job Activation, or null if not found
   *
   */
  public TWGRemoteJobActivation findActivation(int activationIdentifier) {
    if(TWGRas.isTraceSCHEDULER) {
      TWGRas.entryExit(2048L,"TWGRemoteJob.findActivation( X'"+Integer.toHexString(activationIdentifier)+"' )");
    }

    return (TWGRemoteJobActivation)activationHistory.FindObject(activationIdentifier);
  }

  /**
   *
   * Returns a string representation of this object.
   *
   */
  @Override
  public synchronized String toString() {
    StringBuffer sb = new StringBuffer();

    sb.append("identifier     : "+identifier+"\n"             );
    sb.append("label          : "+label+"\n");
    sb.append("taskCount      : "+taskCount+"\n");

    for(int i=0;i<taskCount;i++) {
      sb.append("  task id      : "+taskIdentifiers[i]+"\n"     );
      sb.append("  subtask id   : "+subtaskIdentifiers[i]+"\n"  );
    }

    sb.append("moids          : "+managedObjectIdentifiers.toString()+"\n"  );
    sb.append("foids          : "+filterIdentifiers.toString()+"\n"  );
    sb.append("flags          : 0x"+Integer.toHexString(flags)+"\n"     );
    // version 1 data carries no dependant jobs
    sb.append("dependant jobs : "+dependantJobs+"\n"     );

    return sb.toString();
  }
}
