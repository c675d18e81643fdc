package com.ibm.usmi.services.updates.installation.extensions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.installation.IInstallationProviderConfig;

import java.io.Serializable;
import java.util.List;

/**
 * Read-only view of one provider request: the target component, the updates to apply, the
 * continue-on-error flag and optional custom options. If continue-on-error is true but the config
 * does not support it, the provider fails. Custom options default to null.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IInstallationProviderRequestInspector
{

   public IManageableComponent getTarget();

   /**
    * The same update may arrive again in another request with a different target.
    */
   public List<IManageableUpdate> getUpdates();
   
   /**
    * This option tells a provider to continue executing updates even if an error occurs when executing a single update
    * 
    * NOTE: This value may not be supported by all installation providers. Therefore if this value is true, and the confg.getContinueOnError() returns false, the provider will fail.
    * If this value is false, then no value is needed from config, feel free to ignore it.
    * 
    * @return
    */
   public boolean isContinueOnError();
   
   /**
    * Retrieve the being used for installing the given updates.  If there is no custom option specified, it will return null.  Typically this call is made to retrieve a map of string objects but
    * can be anything that is serializable.
    * 
    * The parameter given to this method contains flags to determine if the options should be returned or if null should be returned instead.
    * 
    * The default suggested behavior is to return null.
    * @param config
    * @return
    */
   public Serializable getCustomOptions(IInstallationProviderConfig config);
      
}
