package com.ibm.usmi.services.updates.installation.extensions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.extensions.IRequestInspector;
import com.ibm.usmi.services.updates.installation.InstallRestartType;

import java.io.Serializable;
import java.util.List;

/**
 * Request view handed to pre- and post-install providers. Its getters take the provider config, so
 * the updates, location and custom options can differ per provider. The same update may be run
 * again for a different target. isInstallRequisites true means the requests are atomic, so if any
 * one fails none of them takes effect.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IInstallationRequestInspector extends IRequestInspector
{
   /**
    * Explicitly public static final, which interface fields are anyway.
    */
   public static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

   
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
   public Serializable getCustomOptions(InstallationProviderConfig config);
   
   /**
    * The list of updates to be installed.
    * 
    * NOTE: It is possible that the installation provider will be executed for the same update with different targets.
    * 
    * @param config
    * @return
    */
   public List<IManageableUpdate> getUpdates(InstallationProviderConfig config);

   /**
    * The location where the update will be installed
    * 
    * @param config
    * @return
    */
   public IManageableComponent getInstallationLocation(InstallationProviderConfig config);

   /**
    * Returns if all UpdateInstallRequest in the request must be installed atomically, that is if any UpdateInstallRequest fails, none of the instsall becomes effective.
    * 
    * @return
    */
   public boolean isInstallRequisites();
   
   /**
    * The restart type requested for the installation.
    */
   public InstallRestartType getRestartType();
   
}
