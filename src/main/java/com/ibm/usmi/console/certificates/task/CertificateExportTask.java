/*
 * Exports one certificate, chosen by alias, from the trust store or the key store to a PEM file in
 * a temporary data directory, then opens a browser on a viewer servlet URL that carries that
 * file's name. execute takes the alias from the activation context data and the store name from
 * the shared AllCertificatesBean. It reads the certificate to build the file name from the
 * issuer's first DN value and the serial number, exports to that path, and passes the file to
 * certificateExportView. Each failure it checks for is logged, clears the request's messages,
 * shows one localized message and returns early.
 */
package com.ibm.usmi.console.certificates.task;

import com.ibm.director.security.Activator;
import com.ibm.director.security.cert.impl.USMiKeyCertMgmtServiceFactory;
import com.ibm.director.security.cert.services.CertServiceException;
import com.ibm.director.security.cert.services.IX509Certificate;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.certificates.AllCertificatesBean;
import com.ibm.usmi.console.certificates.model.Log;
import com.ibm.usmi.console.credential.CredentialConsoleConstants;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.DefaultURLTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.Principal;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Locale;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

@Copyright("\n" +
"\n" +
"Licensed Materials - Property of IBM\n" +
"\n" +
"(C) Copyright IBM Corp. 2013 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n" +
"\n" +
"\n")
public class CertificateExportTask extends DefaultURLTask
{

    /**
     * Task identifier returned by getTaskID.
     */
    public static final String ID = CredentialConsoleConstants.CERTIFICATE_EXPORT_TASK;
    /**
     * Sort weight returned by getUISortWeight; the UI weight from getUIWeight is a separate value,
     * 76.
     */
    private static final int SORT_WEIGHT = 80;

    /**
     * Appended to every generated name before sanitizing; sanitizeFileName leaves the dot alone,
     * so the suffix survives.
     */
    private String FILENAME_SUFFIX = ".pem";
    /**
     * Read once per instance from a system property; the exported file is written here, and only
     * its bare name is later passed to the viewer servlet.
     */
    private String DATA_DIRECTORY = System.getProperty("twg.directory.tempdata");
    /**
     * This constant, SERVLETNAME and FILENAME_PARAMETER are joined in certificateExportView into
     * "/com.ibm.director.core.console.tasks/CertificateExportViewer/?filename=<encoded name>".
     */
    private static String CONTERXT_PATH = "/com.ibm.director.core.console.tasks/";
    private static String SERVLETNAME = "CertificateExportViewer";
    private static String FILENAME_PARAMETER = "filename";

    @Override
    public String getTaskID()
    {
        return ID;
    }

    @Override
    public ResourceListCriteria getTargetSpec()
    {
        return null;
    }

    @Override
    public int isTargeted()
    {
        return 1;
    }

    @Override
    public boolean isMultiTargeted()
    {
        return false;
    }

    @Override
    public boolean isCustomTask()
    {
        return false;
    }

    @Override
    public String getTitle(Locale loc)
    {
        return CredentialStringFetcher.getString("str_Task_Export_Certificate", loc);
    }

    @Override
    public String getDescription(Locale loc)
    {
        return CredentialStringFetcher.getString("exportCertificatesTask_description", loc);
    }

    @Override
    public int getUIWeight()
    {
        return 76;
    }

    @Override
    public int getUISortWeight()
    {
        return SORT_WEIGHT;
    }

    @Override
    public String getContextChooserDescription(Locale loc)
    {
        return null;
    }

    @Override
    public boolean isTaskMapEntry()
    {
        return false;
    }

    @Override
    public String getPermissionId()
    {
        // Same permission id and category as CertificateImportTask, so one permission governs both
        // tasks.
        return "com.ibm.usmi.console.certificates.task.AllCertificatesTask";
    }

    @Override
    public String getCategory()
    {
        return "SecurityPermission";
    }

    @Override
    public void execute(IUserInterfaceActivationContext context)
    {          
         // Passed to every trace call so log entries identify this method.
         String methodName="execute";
        // Trace the arrival of calls to execute
        if (Log.logger.isEnabled(Level.FINE))
        {
            Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), methodName, "Entered " + methodName);
        }
        
        
        // The context data may be null, in which case the alias keeps its placeholder value.
        List<Property> parms = context.getData();
        // Non-empty placeholder, so the empty-alias check below only fires when a parameter
        // actually supplied a null or empty value.
        String alias = "aliasValueNotSet";
        // The alias of the certificate to export comes in with the task parameters.
        if (parms != null)
        {
            // Both parameter names are checked on each pass and each match overwrites alias, so if
            // both are present, whichever comes later in the list wins.
            for (Property parm : parms)
            {                
                
                
                // The targets arrive as an array of String; the first one is the alias.
                if ("NON_ME_TARGETS".equals(parm.getName()))
                {
                    // The cast assumes a String array; any other value type throws
                    // ClassCastException, which is not caught here.
                    String[] targets = (String[])parm.getValueObject();
                    if (targets != null && targets.length > 0)
                    {                       
                        alias = targets[0];
                    }
                    
                }
                if ("NON_ME_TARGET_CONTEXT".equals(parm.getName()))
                {
                    // A null context value is ignored, but an empty string still replaces the
                    // alias and is then rejected by the check below.
                    String targetContext = (String)parm.getValueObject();
                    if (targetContext != null)
                    {
                        alias = targetContext;
                    }  
                }
                
            }
        }
        // Without an alias there is nothing to export.
        if (alias == null || alias.length() <= 0)
        {
            if (Log.logger.isEnabled(Level.ERROR))
            {
                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected situation....We were called to export a certificate, but have not received any targets....");
            }
            // The request comes from the current JSF FacesContext, so execute must run within a
            // faces request; messages are cleared first so that only this one is displayed.
            PortletRequest request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
            ErrorMessageHelper.removeAllMessages(request);
            ErrorMessageHelper.displayMessage(request, CredentialStringFetcher.getString("EXPORT_FAILED_OTHER_EXPORT_ERROR", NavLocale.current(), alias));
            return;
        }
        // The bean holds the store currently being viewed; its store name decides which
        // certificate service is used below.
        AllCertificatesBean allCertsBean = AllCertificatesBean.getInstance();       
        if (allCertsBean == null)
        {
            if (Log.logger.isEnabled(Level.ERROR))
            {
                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "The AllCertificatesBean received was null -- getInstance returned a null value.  " +
                        "The export of this certificate cannot continue.");
            }
            PortletRequest request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
            ErrorMessageHelper.removeAllMessages(request);
            ErrorMessageHelper.displayMessage(request, CredentialStringFetcher.getString("EXPORT_FAILED_OTHER_EXPORT_ERROR", NavLocale.current(), alias));
            return;
        }
        
        // Only the exact, case-sensitive values "TrustStore" and "KeyStore" are accepted further
        // down; a null value is rejected first so that the equals calls below cannot fail.
        String storeName = allCertsBean.getStoreName();
   
        
        if (storeName == null)
        {
            if (Log.logger.isEnabled(Level.ERROR))
            {
                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "The certificate store name received to revoke this certificate in was a null value.  " +
                        "The revoke of this certificate cannot continue.");
            }
            PortletRequest request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
            ErrorMessageHelper.removeAllMessages(request);
            ErrorMessageHelper.displayMessage(request, CredentialStringFetcher.getString("EXPORT_FAILED_OTHER_EXPORT_ERROR", NavLocale.current(), alias));
            return;
        }  
      
            
        
           
        
        Activator myActivator = new Activator();
        // A new Activator is created on each call just to obtain the key and certificate service
        // factory.
        USMiKeyCertMgmtServiceFactory certificateFactory = myActivator.getKeyCertMgmtServiceFactory();
        
        IX509Certificate theIX509Certificate = null;
        X509Certificate theCertificate = null;
       
        // Both path and fileName are assigned inside the store branches and read after the try
        // block; they stay null on every path that returns early.
        String path = null;
        String fileName = null;

        try
        {
            
            boolean returnValue = false;
            
            // The two branches differ only in which service they call, trust store or key store;
            // the file name is built the same way in both.
            if (storeName.equals("TrustStore"))
            {                    
                // An unknown alias is reported as a CertServiceException, handled by the catch
                // block below.
                theIX509Certificate = certificateFactory.getTrustStoreService().getX509Certificate(alias);                
                theCertificate = theIX509Certificate.getX509Cert();
                               
                // Example: issuer "CN=Root CA,O=Example" with serial 12345 gives "Root
                // CA_12345.pem"; the serial is a BigInteger printed in decimal, and spaces are
                // kept.
                String CN = getCertificateIssuerCN(theCertificate);
                String SN = theCertificate.getSerialNumber().toString();
                fileName = CN + "_" + SN + FILENAME_SUFFIX;
                fileName = sanitizeFileName(fileName);
                path = DATA_DIRECTORY + File.separator + fileName;
                // The service writes the file to path and reports success as a boolean; false is
                // handled after the branches.
                returnValue = certificateFactory.getTrustStoreService().exportX509Certificate(alias, path);  
                
            }
            else if (storeName.equals("KeyStore"))
            {                    
                theIX509Certificate = certificateFactory.getKeyStoreService().getX509Certificate(alias);
                theCertificate = theIX509Certificate.getX509Cert();
                String CN = getCertificateIssuerCN(theCertificate);
                String SN = theCertificate.getSerialNumber().toString();
                fileName = CN + "_" + SN + FILENAME_SUFFIX;
                fileName = sanitizeFileName(fileName);
                path = DATA_DIRECTORY + File.separator + fileName;
                returnValue = certificateFactory.getKeyStoreService().exportX509Certificate(alias, path);  
            }
            else
            {
                if (Log.logger.isEnabled(Level.ERROR))
                {
                    Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "The certificate store name received to export certificate " + alias + " was not for Certificate Trust Store" +
                            " or Certificate Key Store.  The value received was: " + storeName);
                    Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "The export of certificate " + alias +" cannot continue.");
                }
                PortletRequest request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
                ErrorMessageHelper.removeAllMessages(request);
                ErrorMessageHelper.displayMessage(request, CredentialStringFetcher.getString("EXPORT_FAILED_OTHER_EXPORT_ERROR", NavLocale.current(), alias));
                return;               
            }                 
            // A false result reaches this check only from one of the two store branches, because
            // the else branch has already returned.
            if (!returnValue)
            {
                if (Log.logger.isEnabled(Level.ERROR))
                {
                    Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "The export of certificate " + alias + " to " + path + " did not complete.");
                }
                PortletRequest request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
                ErrorMessageHelper.removeAllMessages(request);
                ErrorMessageHelper.displayMessage(request, CredentialStringFetcher.getString("EXPORT_FAILED_OTHER_EXPORT_ERROR", NavLocale.current(), alias));
                return;
            }
        }
        catch (CertServiceException CSE)
        {
            if (Log.logger.isEnabled(Level.ERROR))
            {
                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Exception was received trying to get or export a certificate with name:" , alias);
                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "The exception was: "  + CSE.getLocalizedMessage());
            }
            PortletRequest request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();           
            ErrorMessageHelper.removeAllMessages(request);
            // Only NON_EXIST_ALIAS and ERRROR_EXPORTCERT_REVOKED get specific texts; every other
            // id, including any containing ERROR_LOADING_STORE (a substring match), falls back to
            // the generic export message.
            String exceptionReason = CSE.getMessageID();           
            if (exceptionReason.equals("NON_EXIST_ALIAS"))
            {                
                ErrorMessageHelper.displayMessage(request, CredentialStringFetcher.getString("EXPORT_FAILED_CERTIFICATE_NOT_FOUND", NavLocale.current(), alias));
            }
            else if (exceptionReason.equals("ERRROR_EXPORTCERT_REVOKED"))
            {                
                ErrorMessageHelper.displayMessage(request, CredentialStringFetcher.getString("EXPORT_FAILED_CERTIFICATE_REVOKED", NavLocale.current(), alias));               
            }
            else if (exceptionReason.equals("ERROR_EXPORT_CER"))
            {
                ErrorMessageHelper.displayMessage(request, CredentialStringFetcher.getString("EXPORT_FAILED_OTHER_EXPORT_ERROR", NavLocale.current(), alias));
            }
               else if (exceptionReason.contains("ERROR_LOADING_STORE"))
            {                
                ErrorMessageHelper.displayMessage(request, CredentialStringFetcher.getString("EXPORT_FAILED_OTHER_EXPORT_ERROR", NavLocale.current(), alias));                
            }
            else 
            {               
                ErrorMessageHelper.displayMessage(request, CredentialStringFetcher.getString("EXPORT_FAILED_OTHER_EXPORT_ERROR", NavLocale.current(), alias));
            }
            
            return;
        }         
        
        if (Log.logger.isEnabled(Level.FINE))
        {
            Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName, "The certificate export file is:  "  + path);
        }
        
        // Only the file's name is used downstream; the directory part is not sent to the browser.
        File file = new File(path);
        
        // Opens the browser as a side effect; the returned URL is used here only for tracing.
        String urlPath = certificateExportView(file);
        
        if (Log.logger.isEnabled(Level.FINE))
        {
            Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName, "The certificate export urlPath is:  "  + urlPath);
        }
        
      
        
        if (Log.logger.isEnabled(Level.FINE))
        {
            Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), methodName, "Exited " + methodName);
        }
    }
    
    
    /**
     * Returns the text between the first '=' and the first ',' of the issuer name, e.g. "CN=Root
     * CA,O=Example" gives "Root CA"; it is the first attribute's value, so "O=Org,CN=x" gives
     * "Org".
     */
    public String getCertificateIssuerCN(X509Certificate theCertificate )    
    {
        String methodName = "getCertificateIssuerCN";        
        // Returned unchanged when reading the issuer principal throws.
        String cn = "notSet";
        Principal issuerName = null;
        
        try
        {
            issuerName = theCertificate.getIssuerX500Principal();
        }
        catch (Exception e )
        {
            if (Log.logger.isEnabled(Level.ERROR))
            {
                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "The call to getIssuerX500Principal threw this exception:  " + e);
            }
            return cn;
        }
        // The issuer name looks like "CN=..., OU=..., O=..., C=..."; take the value
        // between the first equals sign and the first comma.

        String dn = issuerName.getName();

        
        // With no '=', the start is set to 0, so the substring begins at index 1 and the first
        // character is skipped.
        int startingPoint = dn.indexOf("=");
        if (startingPoint == -1)
        {
            startingPoint = 0;
            if (Log.logger.isEnabled(Level.FINER))
            {
                Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), methodName, "An equals sign was not found in the X500 Principal.  This issuer name is not following our anticipated structure...the value of starting point is reset to this value:  "  + startingPoint);
            }
        }
        int endingPoint = dn.indexOf(",");
        if (endingPoint == -1)
        {
            // With no comma, the value runs to the end of the name, e.g. "CN=Root" gives "Root".
            endingPoint = dn.length();
            if (Log.logger.isEnabled(Level.FINER))
            {
                Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), methodName, "An comma was not found in the X500 Principal.  This issuer name is not following our anticipated structure...the value of starting point is reset to this value:  "  + endingPoint);
            }
        }
        
        // The +1 skips the '=' itself.
        cn = dn.substring(startingPoint + 1, endingPoint);

        return cn;
    }
    
    
    
    /**
     * Replaces each of < > : " / \ | ? * with '_', e.g. "a/b:c.pem" becomes "a_b_c.pem", so the
     * name cannot add path separators to the path built in execute; null or empty input gets a
     * fixed default name.
     */
    public String sanitizeFileName(String fileName)
    {
        
       
        if (fileName != null && fileName.length() > 0)
            
        {
            
         fileName = fileName.replace('<', '_');
         fileName = fileName.replace('>', '_');
         fileName = fileName.replace(':', '_');
         fileName = fileName.replace('"', '_');
         fileName = fileName.replace('/', '_');
         fileName = fileName.replace('\\', '_');
         fileName = fileName.replace('|', '_');
         fileName = fileName.replace('?', '_');
         fileName = fileName.replace('*', '_');
       
    
        return fileName;
        }
        else
        {
        // Not reached from execute, whose names always end with the suffix and so are never empty.
        return "ISDDirectCertificate.pem";   
        }
    }
    
    
    /**
     * Static, so it shares only the static URL constants; it URL-encodes the file name, builds the
     * viewer URL, and asks the thread's navigation GUI service to open it in a browser.
     */
    public static String certificateExportView(File file)
    {
        String methodName = "groupExportView";

        String urlPath = null;
        
        String filename = file.getName();
        
        
        // The file name is passed as a URL parameter, so it has to be encoded.
        try
        {
            // URL form encoding turns spaces into '+', e.g. "Root CA_12345.pem" becomes
            // "Root+CA_12345.pem".
            filename = URLEncoder.encode(filename, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            // Java requires every platform to support UTF-8, so this fallback is not expected to
            // run.
            filename = "certificate"; // should not happen, but would need to do something if it did.
        }
            
        // The GUI service must already be stored as an attribute on the current thread's context
        // under the interface's class name.
        INavGuiService guiService = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
                        
        // For the example above this gives
        // "/com.ibm.director.core.console.tasks/CertificateExportViewer/?filename=Root+CA_12345.pem".
        urlPath = CONTERXT_PATH + SERVLETNAME + "/" + "?" + FILENAME_PARAMETER + "=" + filename;
        
        guiService.launchBrowser(urlPath);
        
        return urlPath;
    }

}
