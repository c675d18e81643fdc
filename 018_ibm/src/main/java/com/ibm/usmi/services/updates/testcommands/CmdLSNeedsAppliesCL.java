/*
 * Implements the lsneedsapplies command: it picks a source resource from the command-line options,
 * asks the resource caching service for the relationships of one type that start at that resource,
 * and prints each one. doCommand drives the flow. validateOptions checks the options and sets the
 * log level. The presence of -n or -G then selects the "needs" query against an endpoint, while
 * their absence selects the "appliesTo" query against an update given by -u. Both lookups end in
 * runTheQuery, which builds the relationship filter, and printRelationships resolves source and
 * target names through the same caching service; every failure is routed into dealWithException,
 * which publishes a message and returns 81.
 */
package com.ibm.usmi.services.updates.testcommands;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesPlugin;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandUtilities;
import com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources;
import com.ibm.usmi.services.updates.util.EndpointUtilities;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtilities;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CmdLSNeedsAppliesCL
    implements IUpdateCommand
{
    final static String copyright = "(C) Copyright Example Corp. 2006, 2010.";

    /**
     * Class name passed to every logp call and to logException, so the log records name this
     * command.
     */
    static final String CLASS = CmdLSNeedsAppliesCL.class.getName(); 
    
    private final Logger m_logger = UpdateServicesPlugin.getLogger(); 

    /**
     * Level selectors that logMessage compares with equals; any other string makes logMessage log
     * a SEVERE note instead of the message.
     */
    private final String FINE = "fine";
    private final String WARNING = "warning";

    public int doCommand(UpdateCommandHelper data) 
    {
        final String METHOD = "doCommand";
        RelationshipInstance[] relationships = null;
        
        logMessage("Starting the Command lsneedsapplies", METHOD, FINE);

        // The helpers below query this parser by option strings that match the entries returned by
        // getUsage, such as "n|name=".
        CLIGetOpts parser = data.getOptions(); 

        // check to see if there is a management server available
        if(EndpointUtilities.getManagementServer() == null) 
        {
            // Without a management server nothing can be queried, so the command stops with 86
            // before it reads any option.
            data.out("CLI_NO_MGT_SYSTEM_FOUND", new String[0]);
            return 86;
        }

        CLIContext cliContext = data.getCliContext();

        // validate the options and log level
        try 
        { 
            logMessage("Validating the command options", METHOD, FINE);
            // Must run before the branch below: it rejects an empty option list and stores the log
            // level on cliContext.
            validateOptions(parser, cliContext); 

            // without "-n | name" and "-G | guid" get the "appliesTo" relationships,
            // otherwise the "needs" relationships
            if(
                    ( parser.argumentGiven("n|name=") == false ) && 
                    ( parser.argumentGiven("G|guid=") == false )
              ) 
            {
                logMessage("Acquiring \"appliesTo\" relationships", METHOD, FINE);
                // This path needs -u; a call that passes validation without -n, -G or -u, for
                // example one with only -v, throws inside this helper and ends with 81.
                relationships = getRcsSourceAppliesRelationships(parser, data, cliContext);
            } 
            else 
            {
                logMessage("Acquiring \"needs\" relationships", METHOD, FINE);
                relationships = getRcsSourceNeedsRelationships(parser, data, cliContext);                    
            }
        }
        catch( Exception ex ) 
        {
            // Every exception from validation or lookup, including the one runTheQuery throws for
            // an empty result, maps to return code 81; the code carried inside an
            // UpdateServiceRCException is not returned.
            return dealWithException(ex, cliContext);
        }

        logMessage("No exceptions, printing acquired relationships", METHOD, FINE);
        // now print the acquired relationships
        try 
        {
            // On this path the array is non-null and non-empty, because runTheQuery throws rather
            // than return an empty result.
            printRelationships(relationships,data,cliContext);
        }
        catch( ResourceCachingException ex )
        {
            // A name lookup can fail after some relationships are already printed; that output
            // stays and the command returns 81.
            return dealWithException(ex, cliContext);
        }
        logMessage("Done...", METHOD, FINE);        
        return 0;
    }
    
    /**
     * Logs the exception and publishes its message. An UpdateServiceRCException
     * supplies its own message key, any other exception is reported as an internal error.
     * @param ex the exception to report
     * @param cliContext the context the message is published to
     * @return the return code of the command
     */
    private int dealWithException(Exception ex, CLIContext cliContext)
    {
        final String METHOD = "dealWithException";
        // Returned for every exception, whichever message key is chosen below.
        int SEVERE_EXCEPTION_RC = 81;
        String messageKey = null;
        
        if( ex instanceof UpdateServiceRCException )
        {
            messageKey = ((UpdateServiceRCException) ex).getBundleKey();
        }
        else 
        {
            messageKey = "CLI_INTERNAL_ERROR";
        }
        
        // The resource bundle named below is loaded through this loader, so the message key
        // resolves against UpdateCommandResources.
        ClassLoader m_loader = UpdateCommandResources.class.getClassLoader();
        UpdateLogUtilities.logException( ex, CLASS, METHOD, Level.SEVERE );
        // The exception's localized message is the only substitution argument for the chosen key.
        UpdateLogUtilities.publishMessage(
                m_loader,
                "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                messageKey, 
                new String[] { ex.getLocalizedMessage() },
                50, 
                0, 
                null, 
                cliContext);

        return SEVERE_EXCEPTION_RC;
    }

    /**
     * Prints one block per relationship: its id and type, then the name, type and id of its source
     * and of its target. Names come from resolving each reference through the caching service,
     * which can throw ResourceCachingException. Types and ids are read straight from the
     * references the relationship holds.
     */
    public void printRelationships(RelationshipInstance[] relationships, UpdateCommandHelper data, CLIContext cliContext)
    throws ResourceCachingException
    {
        final String METHOD = "printRelationships";

        logMessage("Entering Method", METHOD, FINE);
        
        // Null and empty arrays are handled alike: a single notice is printed and the caching
        // service is not consulted.
        if( ( relationships == null ) || relationships.length == 0 )
        {
            logMessage("There are no relationships to print!", METHOD, FINE);
            data.printString("There are no relationships to print!");
            return;
        }
        
        ResourceCachingService rcs = UpdateServicesPlugin.getDefault().getCachingService();
        
        // now print
        for( int i=0; i<relationships.length; i++)
        {
            data.printString("\n\n Relationship Id: \t" + relationships[i].getRelationshipId());
            data.printString("\n Type : " + relationships[i].getRelationshipType() );
            data.printString("\n   Source name: " + rcs.getResourceReference(relationships[i].getSourceReference()).getResourceName() );
            data.printString("\n   Source type: " + relationships[i].getSourceReference().getResourceType());
            data.printString("\n   Source Id  : " + relationships[i].getSourceReference().getResourceId());
            
            data.printString("\n   Target Name: " + rcs.getResourceReference(relationships[i].getTargetReference()).getResourceName() );
            data.printString("\n   Target type: " + relationships[i].getTargetReference().getResourceType());
            data.printString("\n   Target Id  : " + relationships[i].getTargetReference().getResourceId());
            
            data.printString("\n");
        }
        logMessage("Done...", METHOD, FINE);
    }
    
    /**
     * prints the long help for the command
     * 
     * @param helper - prints the MRI resource strings
     */
    public void printLongHelp( UpdateCommandHelper helper ) 
    {
            helper.printPropertiesResourceString( 
                    "manpage.lsneedsapplies.header.main", 
                    new String[0] );
            helper.printPropertiesResourceString( 
                    "usage.display.lsneedsapplies", 
                    new String[0] );
            helper.printPropertiesResourceString( 
                    "help.display.lsneedsapplies", 
                    new String[0] );
            helper.printPropertiesResourceString( 
                    "manpage.lsneedsapplies.header.synopsis", 
                    new String[0] );        
            helper.printPropertiesResourceString( 
                    "manpage.lsneedsapplies.header.description", 
                    new String[0] );
            helper.printPropertiesResourceString( 
                    "manpage.lsneedsapplies.header.operands", 
                    new String[0] );
    }

    public void printShortHelp(UpdateCommandHelper helper) 
    {
        helper.printPropertiesResourceString( 
                "usage.display.lsneedsapplies", 
                new String[0] );
        helper.printPropertiesResourceString( 
                "help.display.lsneedsapplies", 
                new String[0] );            
    }
    
    /**
     * Lists the options this command accepts. Entries ending in "=" are the ones whose values the
     * helpers read with argumentValue, and the helpers query options by these exact strings.
     */
    public String[] getUsage() 
    {
        return 
            new String[] { 
                "h|?", 
                "help", 
                "n|name=", 
                "G|guid=",
                "l|lang=",
                "o|oid",
                "u|update=",
                "v|verbose" 
            };
    }
    public int getRequiredArgCount() 
    {
        return 1;
    }
    
    public void printUsage(UpdateCommandHelper helper)
    {
        helper.printPropertiesResourceString( 
                "usage.display.lsneedsapplies", 
                new String[0] );
    }
    
    /**
     * This command reads no operands; all of its input comes from the options.
     */
    public int getRequiredOperandCount() 
    {
        return 0;
    }    
    
    /**
     * Finds the update named by -u and returns the appliesTo relationships whose source is that
     * update. -u is mandatory here: without it an UpdateServiceRCException with key
     * CHECK_UPDATE_NO_PARM is thrown, the same key validateOptions uses for an empty option list.
     */
    private RelationshipInstance[] getRcsSourceAppliesRelationships
    (
            CLIGetOpts parser, 
            UpdateCommandHelper data, 
            CLIContext cliContext
    ) 
    throws UpdateServiceRCException,CLIOptionNotInUsageException, CLIOptionNotSpecifiedInArgvException,ResourceCachingException
    {
        final String METHOD = "getRcsSourceAppliesRelationships";

        ResourceCachingService rcs = UpdateServicesPlugin.getDefault().getCachingService(); 
        ResourceInstance sourceResource = null;
        RelationshipInstance []relationshipInstances = null;
        
        if (parser.argumentGiven("u|update=")) 
        {
            logMessage("Argument given \"UpdateCLI.CMD_U_UPDATEID\": ", METHOD, FINE);
            // The value may be a hex OID or an update name; getUpdateResourceByID picks the lookup
            // and throws when nothing matches.
            sourceResource = getUpdateResourceByID(parser.argumentValue("u|update="), data);
        }
        else
        {
            throw new UpdateServiceRCException(
                    "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                    UpdateCommandResources.class.getClassLoader(),
                    "CHECK_UPDATE_NO_PARM",
                    112,
                    new String[0]);
        }
        
        logMessage("Running query." , METHOD, FINE);
        relationshipInstances = runTheQuery(sourceResource, rcs, "appliesTo");
        
        return relationshipInstances;         
    }
    
    /**
     * Resolves the endpoint named by -n or identified by -G and returns its needs relationships.
     * -n is checked first, so when both options are given the -G value is ignored.
     */
    private RelationshipInstance[] getRcsSourceNeedsRelationships
    (
            CLIGetOpts parser, 
            UpdateCommandHelper data, 
            CLIContext cliContext
    ) 
    throws CLIOptionNotInUsageException, CLIOptionNotSpecifiedInArgvException,UpdateServiceRCException, ResourceCachingException
    {
        final String METHOD = "getRcsSourceNeedsRelationships";

        ResourceCachingService rcs = UpdateServicesPlugin.getDefault().getCachingService(); 
        ResourceInstance sourceResource = null;
        RelationshipInstance []relationshipInstances = null;
        String guidName = null;

        logMessage("Entering Method", METHOD, FINE);

        if (parser.argumentGiven("n|name=")) 
        {
            guidName = parser.argumentValue("n|name=");  

            logMessage("Argument given \"UpdateCLI.CMD_N_NAME\": " + guidName, METHOD, FINE);;

            // A name is first mapped to a computer system, and that system's GUID keys the
            // resource lookup; a name with no matching system leaves sourceResource null.
            IManageableComponent cs = EndpointUtilities.getComputerSystem(guidName);
            if (cs != null) 
            {
                sourceResource = rcs.getResource(new ResourceReference(null, cs.getGUID(), null));
            }
        } 
        else 
        {
            if (parser.argumentGiven("G|guid=")) 
            {
                guidName = parser.argumentValue("G|guid=");
                logMessage("Argument given \"UpdateCLI.CMD_G_GUID\": " + guidName, METHOD, FINE);
                // The -G value goes straight into the ResourceReference, in the position where the
                // name branch places the GUID it found, with no computer-system lookup.
                sourceResource = rcs.getResource(new ResourceReference(null, guidName, null));
            } 
        }

        // no endpoint was found for the given name or guid
        if( sourceResource == null )
        {
            logMessage("Unable to find endpoint, resource = null", METHOD, FINE);
            // The printed message names the value the user typed, for example "srv01" for -n
            // srv01. The exception thrown next is then also published by dealWithException.
            data.out("CLI_UNABLE_TO_FIND_ENDPOINT", new String[] { guidName });
            // throw UpdateServiceRCException
            throw new UpdateServiceRCException(
                    "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                    UpdateCommandResources.class.getClassLoader(),
                    "CLI_UNABLE_TO_FIND_ENDPOINT",
                    20,
                    new String[0]);
        }
            
        logMessage("Running Query with resource:" + sourceResource.getResourceName(), METHOD, FINE);
        relationshipInstances = runTheQuery(sourceResource, rcs, "needs");
        
        return relationshipInstances;        
    }
    
    /**
     * Gets the relationships of the given type whose source is the given resource.
     * 
     * @param sourceResource the source of the relationships
     * @param rcs the resource caching service to query
     * @param relationshipType the type of the relationships
     * @return RelationshipInstance[]
     * @throws ResourceCachingException if no relationship is found
     */
    private RelationshipInstance[]runTheQuery(
            ResourceInstance sourceResource, 
            ResourceCachingService rcs,
            String relationshipType
    ) throws ResourceCachingException
    {
        final String METHOD = "runTheQuery";
        
        logMessage("Entering method", METHOD, FINE);
        
       // query the rc service
        RelationshipListCriteria relationshipCriteria = new RelationshipListCriteria();
        // The filter matches relationships of the given type whose source has both the id and the
        // type of sourceResource; only this one filter is added to the criteria.
        RelationshipFilter relationshipFilter = new RelationshipFilter(relationshipType);        
        logMessage("Setting resourceFilter for resource id: " + sourceResource.getResourceId() + " and resource type: " + sourceResource.getResourceType(), METHOD, FINE);
        relationshipFilter.setSourceResourceFilter( new ResourceFilter(sourceResource.getResourceId(), sourceResource.getResourceType() ) );            
        relationshipCriteria.addRelationshipFilter(relationshipFilter);
        
        logMessage("Getting relationships for: " + relationshipType, METHOD, FINE);
        RelationshipInstance[]relationships = rcs.getRelationships(relationshipCriteria);

        // An empty or null result becomes an exception whose text carries the source resource
        // name, so callers never receive an empty array.
        if( ( relationships == null ) || relationships.length == 0 )
        {           
            logMessage("The no relationship found: relationships = null or length = 0.", METHOD, FINE);
            throw new ResourceCachingException(
                    "Class Name = com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources;\nMessage = CLI_UNABLE_TO_FIND_ENDPOINT;\nResource Name = "
                    + sourceResource.getResourceName() );
        }
        
        logMessage("Done...returning relationships", METHOD, FINE);
        return relationships;
    }
    
    /**
     * Rejects a call with no options at all and stores the verbosity chosen by -v on the shared
     * CLIContext; it also raises an exclusive-options error for one combination of -u, -G and -n.
     */
    private void validateOptions(CLIGetOpts parser, CLIContext cliContext) 
    throws UpdateServiceRCException, CLIOptionNotInUsageException
    {
        final String METHOD = "validateOptions";
        logMessage("Validating the command options", METHOD, FINE);

        // if there are no parms given, throw a CLI Options exception
        if( parser.getNumOptionsGiven() == 0 ) 
        {
            throw new UpdateServiceRCException(
                    "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                    UpdateCommandResources.class.getClassLoader(),
                    "CHECK_UPDATE_NO_PARM",
                    112,
                    new String[0]);
        }

        // if "-u" (updateID), "-G|guid" and "-n|name" are all 
        // given -- throw the exception
        if( parser.argumentGiven("u|update=") &&
                ( parser.argumentGiven("G|guid=") && parser.argumentGiven("n|name=") ) )
        {
            throw new UpdateServiceRCException(
                    "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                    UpdateCommandResources.class.getClassLoader(),
                    "CLI_EXCLUSIVE_OPTIONS_ERROR",
                    1,
                    new String[] { 
                        "G|guid=",
                        "u|update=",
                        "n|name="
                    });
        }
        
        // check to see if verbose was given via the CLI "-v" option
        if( parser.argumentGiven("v|verbose") )
        {        
            logMessage("setLogLevel to : UpdateServicesConstants.LEVEL_NORMAL", METHOD, FINE);
            // this will make the Configuration log verbosely 
            cliContext.setLogLevel(150);
        }
        else
        {
            logMessage("setLogLevel to : UpdateServicesConstants.LEVEL_EXCEPTIONL", METHOD, FINE);
            cliContext.setLogLevel(50);
        }            
        logMessage("Done...", METHOD, FINE);
    }

    /**
     * Turns the -u value into an update resource. A value that isHexOID accepts is parsed to a
     * numeric OID and looked up by OID; any other value is looked up as an update name. When
     * several updates match, only the first in the list is used.
     */
    private ResourceInstance getUpdateResourceByID(String updateString, UpdateCommandHelper data) 
    throws UpdateServiceRCException  
    {
        List<IManageableUpdate> updates = null;
        final String METHOD = "getUpdateResourceByID";
        logMessage("Entering Method", METHOD, FINE);
        
        if( UpdateCommandUtilities.isHexOID(updateString) ) 
        {
            long oid = UpdateCommandUtilities.parseHexOID(updateString);
            updates = UpdateUtilities.getUpdatesByOID(oid);
            logMessage("Was a hex value, OID: " + oid, METHOD, FINE);
        } 
        else 
        {
            updates = UpdateUtilities.getManageableUpdates(updateString);
            logMessage("Was an update name " + updateString, METHOD, FINE);
        }        

        // if that failed, throw an exception
        if (updates.size() == 0) {
            // An empty list from either lookup ends the command with key CLI_CMD_UPDATEID_NF.
            logMessage("throw UpdateServiceRCException: no update found", METHOD, FINE); 
            throw new UpdateServiceRCException(
                    "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                    UpdateCommandResources.class.getClassLoader(),
                    "CLI_CMD_UPDATEID_NF",
                    50,
                    new String[0]);
        }
        
        logMessage("Done...returning [0] update in list", METHOD, FINE);
        return updates.get(0).getResourceInstance();
    }
    
    /**
     * Writes the message through the class logger at FINE or WARNING, chosen by comparing level
     * with the two constants. It checks isLoggable first, so a disabled level costs only that
     * check. A null message or method, or an unknown level string, logs a SEVERE note under this
     * method's own name instead.
     */
    private void logMessage( String message, String method, String level) 
    {
        final String METHOD = "logMessage";

        if( (message == null) | (method == null ) )
        {
            m_logger.logp( Level.SEVERE, CLASS, METHOD, "There is no message, method, or level. Nothing will be logged.");
            return;
        }

        if( level.equals(FINE) )
        {
            if(m_logger.isLoggable(Level.FINE))
            { m_logger.logp( Level.FINE, CLASS, method, message ); }
        }
        else if ( level.equals(WARNING)){
            if(m_logger.isLoggable(Level.WARNING))
            { m_logger.logp( Level.WARNING, CLASS, method, message ); }
        }
        else 
            m_logger.logp( Level.SEVERE, CLASS, METHOD, "Incorrect logging level, Nothing will be logged.");
    }
}
