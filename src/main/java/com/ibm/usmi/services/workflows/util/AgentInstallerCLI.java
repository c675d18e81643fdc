/*
 * Implements a command-line command that installs a common agent subagent on the computer system
 * behind a managed endpoint. installCAsubagent resolves the endpoint OID to its computer system
 * and turns the driver name into a software module name. It looks up that module's OID through a
 * read-only entity manager, then uses SoftwareManager to find the installable and resource
 * template ids for that device. It passes those ids to CommonAgentServiceSubagentInstaller and
 * writes each step and the returned output parameters to out. Exit codes are 0 on success, 1 for
 * usage, 26 when there is no computer system, 27 for a bad driver name, 2 when there is no module,
 * and 125 for any exception.
 */
package com.ibm.usmi.services.workflows.util;

import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.workflow.jpa.DTOFactoryJPAImpl;
import com.ibm.tivoli.workflow.jpa.SoftwareManager;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.manageableendpoint.ManageableEndpointCriteria;
import com.ibm.tivoli.ldoengine.OutputParameter;
import com.ibm.usmi.services.workflows.cas.CommonAgentServiceSubagentInstaller;
import com.ibm.usmi.services.workflows.plugin.WorkflowsPlugin;

import java.io.Reader;
import java.io.Writer;
import java.util.List;
import java.util.Locale;

import javax.persistence.EntityManager;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2000, 2012 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")
public class AgentInstallerCLI implements ICLI
{
    

    public int help(Locale       locale, String[] args, String[] fileBuffers,
                    Writer       out, Writer       err, Reader       stdin) throws Exception
    {
       
        out.write("\tinstallCAsubagent <mepOID> <TCDriverName>\n");
       
        
        // Returns the same code as the usage error in installCAsubagent.
        return 1;
    }
  
    
    
    

    public int installCAsubagent(Locale       locale, String[] args, String[] fileBuffers,
                             Writer       out, Writer       err, Reader       stdin) throws Exception
    {

        EntityManager em = null;
        String sfwModName = null;
        int failure = 0;
        try {
            //check and get parameters
            if (args.length != 2){
                out.write("Usage: installCAsubagent <mepOID> <TCDriverName> \n");
                return 1;
            }
            
            // A non-numeric OID throws NumberFormatException, which the catch below turns into
            // code 125.
            long mepOID = Long.parseLong(args[0]);
            IManageableEndpoint mep = (IManageableEndpoint) WorkflowsPlugin.getElementService().getByID(mepOID);
            IManageableComponent computerSystemTarget = ManageableEndpointCriteria.getComputerSystemManageableEndpoint(mep);
            if (computerSystemTarget == null){
                out.write("Can not find ComputerSystem according to the mepOID:"+ mepOID +"\n");
                return 26;
            }
            long deviceID = computerSystemTarget.getObjectID();
            String tcDriverName = args[1];
    
            new DTOFactoryJPAImpl();
            // The entity manager is opened before the driver name is validated, so the finally
            // block must close it on every early return below.
            em = WorkflowsPlugin.getJpaService().createEntityManager(IJPAServices.ConnectionType.READ);     
            //find software module by tcDriverName
         
            if (tcDriverName == null || tcDriverName.trim().length() == 0) {
                out.write("tcDriverName can not be empty. \n");
                return 27;
            }
            
            if (!tcDriverName.startsWith("CommonAgentSubagent"))
            {
                out.write("Only support deploy CommonAgentSubagent! You install: "+tcDriverName+"\n");
                return 27;
            }
            
            int dash = tcDriverName.lastIndexOf('_');
           // change "CommonAgentSubagent-AIX_powerpc" to "CommonAgentSubagent-AIX-powerpc" to be the SwModuleName
            sfwModName = dash <= 0? tcDriverName : tcDriverName.substring(0,dash)+"-"+tcDriverName.substring(dash+1);
            
            if (sfwModName == null || sfwModName.length() <= 0) {
                out.write("Can not find SoftwareModule Name according to the TCDriveName: "+ tcDriverName +"\n");
                return 2;
            }
            
            
            // The name is bound as the LIKE pattern without added wildcards, so any '%' or '_'
            // left in it still acts as a JPQL wildcard.
            List results = em.createQuery( 
                                "SELECT m.OID from SoftwareModule m WHERE m.Name like :name")
                                .setParameter("name", sfwModName).getResultList();
            if (results.size() == 0) {
                out.write("Can not find software module according to the name:"+ sfwModName +"!\n");
                return 2;
            }
        
            // When several modules match, only the first row is used. The cast expects the OID
            // column to come back as Long.
            long swModuleId = ((Long)results.get(0)).longValue();
            out.write("Software ModuleID: "+ swModuleId +"\n");
            
            long swInstallableId = SoftwareManager.selectSoftwareInstallableId(em, swModuleId, deviceID, false);
            out.write("Software InstallableID: "+ new Long(swInstallableId).toString()+"\n");
            String swInstallableName = SoftwareManager.selectSoftwareInstallableName(em, swInstallableId);
            out.write("Software InstallableName: "+swInstallableName +"\n");

            long swResourceTemplateId = SoftwareManager.selectDefinitionResourceTemplateId(em, swModuleId, deviceID);
            out.write("Software Resource TemplateID: "+ swResourceTemplateId +"\n");
            
            out.write("Start to install...\n");
            //invoke installer
            CommonAgentServiceSubagentInstaller installer = new CommonAgentServiceSubagentInstaller();
            // The device id comes from the computer system found above, not from the endpoint OID.
            OutputParameter[] result = installer.installSubagent(swInstallableId, deviceID, swResourceTemplateId);
            out.write("Returned install result: ");
            if (result == null){
                out.write("null\n");
            }
            else {
                out.write(result.length+" output parameters:\n");
                for (OutputParameter p : result){
                    out.write("\t"+p.getName()+": "+p.getValue()+"\n");
                }
            }
            
            
        } catch (Exception e) {
            // Failure text goes to out, not err, like every other message in this method.
            out.write("Caught an Exception:"+e+"\n");
            out.write("Install task failed.\n");
            // Every exception thrown inside the try ends up here, including lookup and installer
            // errors, and becomes 125.
            failure = 125;
        } finally {
            if (em != null) {
                em.close();
            }
        }
      
        // The early returns inside the try leave the method before this line, so only a full run
        // that raised no exception prints the completion message.
        if (failure == 0) {
            out.write("Install task completed.\n");
        }
        return failure;
    }

    
    
 
}
