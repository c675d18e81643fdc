/*
 * Opens the certificate import page, passing along the store name currently held by
 * AllCertificatesBean. getContextMap reads that name, writes it into the one-element array that
 * getUIContext returns, and also puts it into the page context map under
 * "USMI_IMPORT_CERTIFICATE_TASK". Until getContextMap has run, getUIContext returns "not_set".
 */
package com.ibm.usmi.console.certificates.task;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.certificates.AllCertificatesBean;
import com.ibm.usmi.console.certificates.model.Log;
import com.ibm.usmi.console.credential.CredentialConsoleConstants;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@Copyright("\n" +
"\n" +
"Licensed Materials - Property of IBM\n" +
"\n" +
"(C) Copyright IBM Corp. 2011 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n" +
"\n" +
"\n")
public class CertificateImportTask extends DefaultISCPageTask 
{

    /**
     * Page identifier returned by getpageUID, selecting the page this task opens.
     */
    public static final String PAGE_UID = "com.ibm.usmi.console.certificates_import_export_ui.navigationElement";
    /**
     * Per-instance array whose only element is overwritten by each getContextMap call;
     * getUIContext hands out this same array.
     */
    private String[] context = new String[]{"not_set"};

    public String[] getUIContext()
    {
        return context;
    }

    @Override
    public String getTaskID()
    {
        return CredentialConsoleConstants.CERTIFICATE_IMPORT_TASK;
    }

    public String getCategory() {
        return "SecurityPermission";
    }

    @Override
    public String getPermissionId() {
        return "com.ibm.usmi.console.certificates.task.AllCertificatesTask";
    }

    public boolean isTaskMapEntry() 
    {
        return false;
    }

    @Override
    public String getTitle(Locale loc) 
    {
        return CredentialStringFetcher.getString("str_Task_Import_Certificate", loc);
    }
    
    public String getDescription(Locale loc) 
    {
        return CredentialStringFetcher.getString("importCertificatesTask_description", loc);
    }
    
    
 

    @Override
    protected String getpageUID(IUserInterfaceActivationContext context) 
    {
        return PAGE_UID;
    }

    @Override
    public ResourceListCriteria getTargetSpec()
    {
        return null;
    }
    
    @Override
    protected Map getContextMap(IUserInterfaceActivationContext context)
    {
        String methodName = "getContextMap";
        // The map holds a single entry, the store name, under the key below.
        HashMap<String, String> contextMap = new HashMap<String, String>();

        // The bean is dereferenced without a null check, unlike in the export task.
        AllCertificatesBean allCertsBean = AllCertificatesBean.getInstance();
        String storeName = allCertsBean.getStoreName();
        
        // A missing store name is only logged; the null still goes into both the UI context array
        // and the map.
        if (storeName == null)
        {
            if (Log.logger.isEnabled(Level.ERROR))
            {
                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected situation....We were called to import a certificate, but we do not know the store name to which we're importing.");
            }          
        }       

        // Writes into the same array getUIContext returns, so callers already holding it see the
        // new store name.
        this.context[0] = storeName;
 

        String CONTEXT_KEY = "USMI_IMPORT_CERTIFICATE_TASK";
        contextMap.put(CONTEXT_KEY, storeName);

        return contextMap;
    }

    @Override
    public int isTargeted()
    {
        return 2;
    }

    @Override
    public int getUIWeight()
    {
        return 76;
    }
    
    @Override
    public String getContextChooserDescription(Locale loc) 
    {
        return null;
    }
}
