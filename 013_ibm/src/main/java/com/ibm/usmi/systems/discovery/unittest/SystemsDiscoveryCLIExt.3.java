package com.ibm.usmi.systems.discovery.unittest;

import com.ibm.director.mgr.discovery.server.activator.MgrDiscoveryServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.cli.ICLI;
import java.io.Reader;
import java.io.Writer;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SystemsDiscoveryCLIExt implements ICLI {

	private static final Logger LOGGER = Logger.getLogger(SystemsDiscoveryCLIExt.class.getPackage().getName());


	/**
	 * Lists every resource of eight fixed types and then seven fixed relationship queries, all
	 * from the resource caching service. It takes no arguments and returns 8 when the argument
	 * check fails, otherwise 0.
	 */
	public int lsdb(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
		if(!isValidFixedNumberOfArgs(args, 0, "Lists the Systems-related components and relationships that are in the database", "lsdb", out))
			return 8;
		try{
			out.write("\nGetting ResourceInstances...\n");
			ResourceCachingService cachingService = MgrDiscoveryServerBundleActivator.getResourceCachingService();
			// Each query may return null; every loop below checks for that, and null is treated
			// like an empty result.
			ResourceInstance[] systems = cachingService.getResources(new ResourceListCriteria("Server"));
			ResourceInstance[] oss = cachingService.getResources(new ResourceListCriteria("OperatingSystem"));
			ResourceInstance[] saps = cachingService.getResources(new ResourceListCriteria("RemoteServiceAccessPoint"));
			ResourceInstance[] ipeps = cachingService.getResources(new ResourceListCriteria("IPProtocolEndpoint"));
			ResourceInstance[] lans = cachingService.getResources(new ResourceListCriteria("LANEndpoint"));
			ResourceInstance[] dnss = cachingService.getResources(new ResourceListCriteria("DNSProtocolEndpoint"));
			ResourceInstance[] sw = cachingService.getResources(new ResourceListCriteria("SoftwareModule"));
			ResourceInstance[] si = cachingService.getResources(new ResourceListCriteria("SoftwareInstallation"));
			if(systems!=null){
				for(int i =0; i<systems.length; i++){
					out.write("\nServer " + systems[i].getResourceId());
				}
			}
			if(oss!=null){
				for(int i =0; i<oss.length; i++){
					out.write("\nOperatingSystem " + oss[i].getResourceId());
				}
			}
			if(saps!=null){
				for(int i =0; i<saps.length; i++){
					out.write("\nRemoteServiceAccessPoint " + saps[i].getResourceId());
					ResourceInstance instance = saps[i];
					// AccessInfo and AccessType must hold String values, because the casts below
					// throw ClassCastException for any other type and only
					// ResourceCachingException is caught.
					Property p = instance.getProperty("AccessInfo");
					if (p != null && p.getValueObject() != null) {
						String s = (String)p.getValueObject();
						out.write("\n\tAccessInfo " + s); 
					}else{
						out.write("\n\tNo AccessInfo"); 
					}
					p = instance.getProperty("AccessType");
					if (p != null && p.getValueObject() != null) {
						String s = (String)p.getValueObject();
						out.write("\n\tAccessType " + s); 
					}else{
						out.write("\n\tNo AccessType"); 
					}
				}
			}
			if(ipeps!=null){
				for(int i =0; i<ipeps.length; i++){
					out.write("\nIPProtocolEndpoint " + ipeps[i].getResourceId());
				}
			}
			if(lans!=null){
				for(int i =0; i<lans.length; i++){
					out.write("\nLANEndpoint " + lans[i].getResourceId());
				}
			}
			if(dnss!=null){
				for(int i =0; i<dnss.length; i++){
					out.write("\nDNSProtocolEndpoint " + dnss[i].getResourceId());
				}
			}
			if(sw!=null){
				for(int i =0; i<sw.length; i++){
					out.write("\nSoftwareModule " + sw[i].getResourceId());
				}
			}
			if(si!=null){
				for(int i =0; i<si.length; i++){
					out.write("\nSoftwareInstallation " + si[i].getResourceId());
				}
			}

			out.write("\nGetting relationships...\n");
			// Each query names a relationship type plus source and target types. The printed
			// prefix, such as OS-CS, marks which pair a relationship id came from.
			RelationshipInstance[] relationships = cachingService.getRelationships("runsOn", "OperatingSystem", "ComputerSystem");
			if(relationships!=null){
				for(int i =0; i<relationships.length; i++){
					out.write("\nOS-CS " + relationships[i].getRelationshipId());
				}
			}
			relationships = cachingService.getRelationships("accessedVia", "OperatingSystem", "RemoteServiceAccessPoint");
			if(relationships!=null){
				for(int i =0; i<relationships.length; i++){
					out.write("\nOS-SAP " + relationships[i].getRelationshipId());
				}
			}
			relationships = cachingService.getRelationships("hosts", "OperatingSystem", "IPProtocolEndpoint");
			if(relationships!=null){
				for(int i =0; i<relationships.length; i++){
					out.write("\nOS-IP " + relationships[i].getRelationshipId());
				}
			}
			relationships = cachingService.getRelationships("hosts", "OperatingSystem", "LANEndpoint");
			if(relationships!=null){
				for(int i =0; i<relationships.length; i++){
					out.write("\nOS-LAN " + relationships[i].getRelationshipId());
				}
			}
			relationships = cachingService.getRelationships("hosts", "OperatingSystem", "DNSProtocolEndpoint");
			if(relationships!=null){
				for(int i =0; i<relationships.length; i++){
					out.write("\nOS-DNS " + relationships[i].getRelationshipId());
				}
			}
			relationships = cachingService.getRelationships("installedOn", "SoftwareModule", "ComputerSystem");
			if(relationships!=null){
				for(int i =0; i<relationships.length; i++){
					out.write("\nSM-CS " + relationships[i].getRelationshipId());
				}
			}
			relationships = cachingService.getRelationships("installedOn", "SoftwareInstallation", "ComputerSystem");
			if(relationships!=null){
				for(int i =0; i<relationships.length; i++){
					out.write("\nSI-CS " + relationships[i].getRelationshipId());
				}
			}
		}catch(ResourceCachingException e){
			out.write("\n");
			out.write(e.toString());
			e.printStackTrace();
		}
		out.write("\n");
		return 0;
	}

	/**
	 * Each argument is a resource type that may be followed by its own flags. For example, "Server
	 * -qs X -includeDeleted OperatingSystem" queries Server with query string X and with deleted
	 * resources, then queries OperatingSystem plainly.
	 */
	public int lsresources(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
		if(!isValidMinimumNumberOfArgs(args, 1, "Lists resources of the requested type", "lsresources <resourceType1> [-includeDeleted] [-onlyDeleted] [-qs <queryString1>]...<resourceTypeN> [-includeDeleted] [-onlyDeleted] [-qs <queryStringN>]", out))
			return 8;

		try{
			// This flag is declared outside the type loop and is only ever set to true, never back
			// to false.
			boolean onlyDeleted = false;
			out.write("\nGetting ResourceInstances...\n");
			ResourceCachingService cachingService = MgrDiscoveryServerBundleActivator.getResourceCachingService();
			for(int i=0; i<args.length; i++){
				String type = args[i];
				String info = "";

				Date lrd = null;
				String queryString = null;
				ResourceListCriteria criteria = new ResourceListCriteria(type);
				// Parse optional argument strings
				if (args.length > (i+1) && (args[i+1].equals("-includeDeleted") || args[i+1].equals("-onlyDeleted"))){
					if (args[i+1].equals("-onlyDeleted"))
						onlyDeleted = true;
					// An epoch last-retrieved date is how this command asks for deleted resources
					// as well. -onlyDeleted fetches the same set and filters it when printing.
					lrd = new Date(0);
					i++;
				}
				if (args.length > (i+1) && args[i+1].equals("-qs")){
					// -qs consumes the next argument as the query string, so i moves past both the
					// flag and its value.
					queryString = args[i+2];
					criteria.setQueryString(queryString);
					i = i+2;
					info = " with queryString " + queryString;
				}
				// Either form of args could be either before or after the other
				if (args.length > (i+1) && (args[i+1].equals("-includeDeleted") || args[i+1].equals("-onlyDeleted"))){
					if (args[i+1].equals("-onlyDeleted"))
						onlyDeleted = true;
					lrd = new Date(0);
					i++;
				}

				// If date is set, set it on criteria and update info dype
				if (lrd != null){
					criteria.setLastRetrievedDate(lrd);
					info += " including deleted resources";

					//Test if also using queryString, and skip if true
					if (queryString != null){
						out.write("Skipping processing for type: " + type + info + "\n-includeDeleted isn't supported when a queryString is set\n\n");
						continue;
					}
				}

				ResourceInstance[] instances = cachingService.getResources(criteria);
				if(instances==null || instances.length==0){
					out.write("No resources of type "+ type + info +" found\n\n");
				} else {
					out.write("All resources of type "+ type + info +":\n\n");
					int count = 0;
					for(int j=0; j<instances.length; j++){
						// With -onlyDeleted, only instances whose existence is false are printed
						// and counted. Otherwise every instance is printed and counted.
						if (!onlyDeleted || !instances[j].getExistence()){
							count++;
							out.write("Instance  "+count + ":");
							out.write(" "+instances[j]+"\n\n\n");
						}					
					}
					out.write("A total of " + count + " instances were found for type " + type + info + ".\n\n");
				}
			}					

		}catch(ResourceCachingException e){
			out.write(e.toString() + "\n");
			if (LOGGER.isLoggable(Level.WARNING))
				LOGGER.log(Level.WARNING, "Exception in lsresources", e);
		}
		return 0;
	}

	public int lsresource(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
		// The first argument is the resource type, and every later argument is an OID looked up
		// under that type.
		if(!isValidMinimumNumberOfArgs(args, 2, "List resource properties", "lsresource <resourceType> <OID1>...<OIDn>", out))
			return 8;
		try {

			out.write("\nGetting ResourceInstances...\n");
			MgrDiscoveryServerBundleActivator.getResourceCachingService();
			String resourceType = args[0];
			for(int i=1; i<args.length; i++){
				String oid = args[i];
				ResourceInstance instance = getResourceByOid(oid, resourceType);
				if(instance==null){
					out.write("No resource of type "+resourceType+" with OID="+oid+" found\n\n");
				} else {
					out.write(resourceType + " instance OID="+oid+":");
					out.write(" "+instance+"\n\n\n");
				}					
			}
		} catch (ResourceCachingException e) {
			out.write(e.toString());
			e.printStackTrace();
		}
		return 0;
	}

	public int lsresbyguid(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
		if(!isValidMinimumNumberOfArgs(args, 2, "List resource properties", "lsresbyguid <resourceType> <GUID1>...<GUIDn>", out))
			return 8;
		try {

			out.write("\nGetting ResourceInstances...\n");
			ResourceCachingService cachingService = MgrDiscoveryServerBundleActivator.getResourceCachingService();
			String resourceType = args[0];
			for(int i=1; i<args.length; i++){
				String guid = args[i];
				// The reference is built from only the GUID and the type, with null as the first
				// value.
				ResourceReference ref = new ResourceReference(null, guid, resourceType);
				ResourceInstance instance = cachingService.getResource(ref);
				if(instance==null){
					out.write("No resource of type "+resourceType+" with GUID="+guid+" found\n\n");
				} else {
					out.write(resourceType + " instance GUID="+guid+":\n");
					out.write(" "+instance+"\n\n\n");
				}					
			}
		} catch (ResourceCachingException e) {
			out.write(e.toString());
			e.printStackTrace();
		}
		return 0;
	}


	/**
	 * Returns the cache's full reference for resRef, keyed by resource id in resRefs, so each id
	 * is fetched from the cache at most once per map. A null reference or null id is returned
	 * unchanged. A cache miss returns the input and is not stored, so later lookups of that id
	 * query the cache again.
	 */
	private ResourceReference getCachedResourceReference(Map<String, ResourceReference> resRefs, ResourceReference resRef, ResourceCachingService cachingService) throws ResourceCachingException{
		if (resRef == null || resRef.getResourceId() == null)
			return resRef;

		// Check the Map, return it now if found
		if (resRefs.containsKey(resRef.getResourceId()))
			return resRefs.get(resRef.getResourceId());

		// Not in the map, so get the full reference from the cache and add it to the Map for later lookups
		ResourceReference resRefFromRCS = cachingService.getResourceReference(resRef);
		if (resRefFromRCS != null){
			resRefs.put(resRefFromRCS.getResourceId(), resRefFromRCS);
			return resRefFromRCS;
		}

		// Not found in the cache, so return what was passed in
		return resRef;
	}

	/**
	 * Each argument is a relationship type. An error on one type is reported and logged, and the
	 * loop goes on to the next type.
	 */
	public int lsrelationships(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
		if(!isValidMinimumNumberOfArgs(args, 1, "Lists relationships of the requested type", "lsrelationships <relationshipType>", "lsrelationships installedOn",out))
			return 8;

		// If you get here, minimum number of args satisfied, so go do work
		out.write("\nGetting Relationships...\n");
		ResourceCachingService cachingService = MgrDiscoveryServerBundleActivator.getResourceCachingService();

		// Build map of cached ResourceReferences
		Map<String, ResourceReference> cachedResRefs = new HashMap<String, ResourceReference>();

		for(int i=0; i<args.length; i++){
			String type = args[i];
			try{
				RelationshipInstance[] rels = cachingService.getRelationships(type);
				if(rels==null || rels.length==0){
					out.write("No relationships of type " + type + " found\n\n");
				} else {
					out.write("All relationships of type " + type + ":\n");
					for (int j=0;j<rels.length; j++){
						// This makes the index 1 based instead of 0 based
						int index = (j + 1);
						out.write("Relationship  "+ index + ":\n");

						// Replace the source and target references with the full references from the cache
						if (rels[j].getSourceReference() != null){
							rels[j].setSourceReference(getCachedResourceReference(cachedResRefs, rels[j].getSourceReference(), cachingService));
						}
						if (rels[j].getTargetReference() != null){
							rels[j].setTargetReference(getCachedResourceReference(cachedResRefs, rels[j].getTargetReference(), cachingService));
						}
						out.write(" "+rels[j]+"\n\n");
					}
				}
			} catch(ResourceCachingException r) {
				out.write("Error for relationship type " + type + ": " + r.toString() + "\n\n");
				if (LOGGER.isLoggable(Level.WARNING))
					LOGGER.log(Level.WARNING, "Exception in lsrelationships for relationship type " + type, r);
			}
		}
		return 0;
	}


	/**
	 * Flags may appear in any order. -src, -rel and -tgt each take the next argument as their
	 * value, while the deleted flags take none. Unknown arguments are ignored.
	 */
	public int lsrelationships2(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
		// Usage samples
		StringBuffer sample = new StringBuffer();
		sample.append("\n");
		sample.append("\tlsrelationships2 -src OperatingSystem -rel runsOn -tgt ComputerSystem\n");
		sample.append("\tlsrelationships2 -src OperatingSystem\n");
		sample.append("\tTo return ALL relationships: lsrelationships2 -rel ALL\n");
		sample.append("\tTo include deleted relationships, add this argument:  -includeDeleted\n");
		sample.append("\tTo include ONLY deleted relationships, add this argument:  -onlyDeleted");
		sample.append("\n");
		
		StringBuffer syntax = new StringBuffer();
		syntax.append("lsrelationships2 -src <source type> -rel <relationship type> -tgt <target type> [-includeDeleted] [-onlyDeleted]");
		syntax.append("-src and -tgt are optional.\n");
		syntax.append("If you want all relationships, use -rel all");

		if(!isValidMinimumNumberOfArgs(args, 2, "Lists relationships with requested source, target, and/or type", syntax.toString(), sample.toString(), out))
			return 8;

		// If you get here, minimum number of args satisfied, so go do work
		out.write("\nGetting Relationships...\n");
		boolean onlyDeleted = false;		
		String source = null;
		String reltype = null;
		String target = null;
		Date lastRetrievedDate = null;
		String deleteInfo = "";
		boolean invalidSyntax = false;
		ResourceCachingService cachingService = MgrDiscoveryServerBundleActivator.getResourceCachingService();

		// Parse the arguments
		for(int i=0; i<args.length; i++){
			String arg = args[i];
			if (arg.equals("-src")){
				// Prevent dupes
				if (source != null) {
					out.write("Invalid syntax: ");
					out.write("Cannot have -src parm specified more than once.\n");
					invalidSyntax = true;
					break;
				}
				source = args[i+1];
				i++;
			}
			else if (arg.equals("-rel")){
				// Prevent dupes
				if (reltype != null) {
					out.write("Invalid syntax: ");
					out.write("Cannot have -rel parm specified more than once.\n");
					invalidSyntax = true;
					break;
				}
				reltype = args[i+1];
				i++;
			}
			else if (arg.equals("-tgt")){
				// Prevent dupes
				if (target != null) {
					out.write("Invalid syntax: ");
					out.write("Cannot have -tgt parm specified more than once.\n");
					invalidSyntax = true;
					break;
				}
				target = args[i+1];
				i++;
			}
			else if (arg.equals("-includeDeleted") || arg.equals("-onlyDeleted")){
				if (arg.equals("-onlyDeleted"))
					onlyDeleted = true;
				lastRetrievedDate = new Date(0);
				deleteInfo = "(including deleted)";
			}
		}
		
		if (invalidSyntax) {
			out.write(syntax.toString());
			out.write("Samples:");
			out.write(sample.toString());
			out.write("\n");
			return 8;
		}

		// If the relType is "ALL", set to null to get everything
		if (reltype != null && reltype.equalsIgnoreCase("ALL"))
			reltype = null;

		// Form the relationship query and set the LastRetrievedDate, if applicable
		RelationshipListCriteria relLC = new RelationshipListCriteria(reltype, source, target);
		// This is the epoch when a deleted flag was given and null otherwise.
		relLC.setLastRetrievedDate(lastRetrievedDate);

		// Get relationships that match the criteria
		RelationshipInstance[] rels = cachingService.getRelationships(relLC);

		if(rels==null || rels.length==0){
			out.write("No relationships" + deleteInfo + " for source: " + source + ", rel type: " + reltype + ", target: " + target +"  found.\n\n");
		} else {
			// Build map of cached ResourceReferences
			Map<String, ResourceReference> cachedResRefs = new HashMap<String, ResourceReference>();
			out.write("All relationships" + deleteInfo + " for " + source + ", rel type: " + reltype + ", target: " + target + "...\n");
			//Keep a separate count, in case deleted is on, so we don't skip a number
			int count = 0;
			for (int j=0;j<rels.length; j++){
				if (!onlyDeleted || !rels[j].getExistence()){
					count ++;
					out.write("Relationship  "+ count + ":\n");
					// Replace the source and target references with the full references from the cache, if one is obtained
					if (rels[j].getSourceReference() != null){
						ResourceReference srcResRef = getCachedResourceReference(cachedResRefs, rels[j].getSourceReference(), cachingService);
						// A reference is replaced only when a non-null one comes back, so a
						// relationship keeps its original reference if the cache has nothing
						// better.
						if (srcResRef != null)
							rels[j].setSourceReference(srcResRef);
					}
	
					if (rels[j].getTargetReference() != null){
						ResourceReference tgtResRef = getCachedResourceReference(cachedResRefs, rels[j].getTargetReference(), cachingService);
						if (tgtResRef != null)
							rels[j].setTargetReference(tgtResRef);
					}
					out.write(" "+rels[j]+"\n\n");
				}
			}
		}		
		return 0;
	}

}
