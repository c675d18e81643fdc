/*
 * Holds the state of one acquire-task activation: the CLI writer, the activation context, the
 * acquisition request with its status, a success flag with an optional exception, and a map from
 * update UID to update. prepareForFinalize, called by the task at the end and again by finalize,
 * drops all of these references.
 */
package com.ibm.usmi.services.updates.tasks;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionRequest;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionRequestStatus;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.io.Writer;
import java.util.HashMap;

@Copyright("")
class UpdateAcquireTaskData
  implements IAcquisitionTaskData
{
  protected Writer m_cliOut = null;

  protected IActivationContext m_context = null;

  protected IAcquisitionRequest m_request = null;

  protected IAcquisitionRequestStatus m_requestStatus = null;

  protected boolean m_success = true;

  protected Exception m_exception = null;

  public HashMap<String, IManageableUpdate> m_updateMapping = new HashMap<String, IManageableUpdate>();

  public UpdateAcquireTaskData(Writer cliOut, IActivationContext context, IAcquisitionRequest request)
  {
    this.m_cliOut = cliOut;
    this.m_context = context;
    this.m_request = request;
    // The request is dereferenced here, so it must be non-null. Its status object is fetched once
    // and cached.
    this.m_requestStatus = this.m_request.getInspector().getRequestStatus();
  }

  protected void finalize()
    throws Throwable
  {
    prepareForFinalize();
    super.finalize();
  }

  /**
   * Can be called more than once because of the null check. Clearing empties the map for every
   * holder of the same reference before this field is set to null, and afterwards getUpdateMapping
   * returns null.
   */
  public void prepareForFinalize()
  {
    this.m_cliOut = null;
    this.m_context = null;
    this.m_request = null;
    this.m_requestStatus = null;

    if (this.m_updateMapping != null) {
      this.m_updateMapping.clear();
    }
    this.m_updateMapping = null;
  }

  public Writer getCliOut() {
    return this.m_cliOut;
  }

  public IActivationContext getContext() {
    return this.m_context;
  }

  public IAcquisitionRequest getRequest() {
    return this.m_request;
  }

  public IAcquisitionRequestStatus getRequestStatus() {
    return this.m_requestStatus;
  }

  public HashMap<String, IManageableUpdate> getUpdateMapping() {
    return this.m_updateMapping;
  }

  /**
   * The key is the UID built from provider type and update ID, so a later update with the same UID
   * replaces the earlier one.
   */
  public void addManageableUpdate(IManageableUpdate update)
  {
    String updateId = update.getUpdateId();
    String providerType = update.getProviderType();
    String updateUid = UpdateServicesUtilities.getUpdateUid(providerType, updateId);
    this.m_updateMapping.put(updateUid, update);
  }

  public IManageableUpdate getManageableUpdate(String providerType, String updateId)
  {
    String updateUid = UpdateServicesUtilities.getUpdateUid(providerType, updateId);
    return this.m_updateMapping.get(updateUid);
  }

  public Exception getException()
  {
    return this.m_exception;
  }

  /**
   * Recording an exception also clears the success flag, so isSuccess then returns false.
   */
  public void setException(Exception exception)
  {
    this.m_exception = exception;

    setSuccess(false);
  }

  public boolean isSuccess()
  {
    return this.m_success;
  }

  public void setSuccess(boolean success) {
    this.m_success = success;
  }
}
