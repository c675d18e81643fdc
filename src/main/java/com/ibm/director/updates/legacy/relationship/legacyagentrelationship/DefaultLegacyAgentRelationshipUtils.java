/*
 * Provides the helper operations that update services use to relate legacy agents, software
 * patches and endpoints, reading resources from the resource caching service and comparing
 * free-form version strings. Version work runs through splitVersionString, which cuts a string
 * into digit and letter tokens; compareVersions, which walks those tokens; and getVersion, which
 * uses compareVersions to pick the highest or lowest of a set. isCoreServicesAgent5x chains these
 * to test installed versions against 6.0.0. Endpoint queries choose a Name filter from the update
 * type and run it through getSoftwareInstallationsByFilterString, which limits
 * SoftwareInstallation resources to those installedOn the endpoint. isAgentlessEndpoint combines a
 * flag cached on EndpointData, the rich-agent check, the operating system's Protocols property and
 * an optional installation query, then writes its answer back to that EndpointData. The only state
 * held by an instance is the two collaborators set at construction.
 */
package com.ibm.director.updates.legacy.relationship.legacyagentrelationship;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.IUpdatePropData;
import com.ibm.usmi.services.updates.util.UMBoolean;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Default Class for ILegacyAgentRelationshipUtils
 **/
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class DefaultLegacyAgentRelationshipUtils implements ILegacyAgentRelationshipUtils
{
   /**
    * Class name given as the source class to every logp, entering and exiting call, so each log
    * record points at this class.
    */
   private static String CLASS = DefaultLegacyAgentRelationshipUtils.class.getName();
   /**
    * Line separator taken from the update services constants; the FINEST list dumps and
    * getUpdateIdsStr use it, so their output follows that setting rather than the JVM's own
    * separator.
    */
   private static final String LN = UpdateServicesConstants.SERVER_NEWLINE;
   /**
    * One package-named logger serves every method; most costly message building is wrapped in
    * isLoggable checks so that it runs only when the level is on.
    */
   private static final Logger m_logger = Logger.getLogger("com."+"ibm"+".director.updates.legacy.relationship.legacyagentrelationship");
   /**
    * Locale passed to IManageableComponent.getProperty when getEndpointPropertyValue reads an
    * operating system property.
    */
   private static final Locale locale = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;

   /**
    * Used for two things: finding the OperatingSystem component of a computer system, and the
    * isRichAgent test that opens the agentless check.
    */
   private IEndpointUtilities m_endpointUtilities = null;
   /**
    * Supplies the ResourceCachingService and the attribute-based SoftwarePatch queries; every RCS
    * query in this class goes through it.
    */
   private ILegacyAgentRcsUtils m_legacyAgentRcsUtils = null;

   /**
    * Builds the default collaborators, so an instance made this way is ready for every method with
    * no further setup.
    */
   public DefaultLegacyAgentRelationshipUtils()
   {
      m_endpointUtilities = new DefaultEndpointUtilities();
      m_legacyAgentRcsUtils = new LegacyAgentRcsUtils();
   }

   /**
    * @param endpointUtilities
    * @param legacyAgentRcsUtils
    */
   public DefaultLegacyAgentRelationshipUtils(IEndpointUtilities endpointUtilities, ILegacyAgentRcsUtils legacyAgentRcsUtils)
   {
      // Both collaborators are stored as given with no null check; the methods that use them
      // dereference them directly, so each must be non-null before any of those methods runs.
      m_endpointUtilities = endpointUtilities;
      m_legacyAgentRcsUtils = legacyAgentRcsUtils;
   }

	/**
	 * Check if resourceInstance has attribute. Includes check for checking if getResourceInstanceProperty() result is null.
	 * @param resourceInstance
	 */
   @Override
	public Property checkForProperty(ResourceInstance resourceInstance, String propertyName) throws LegacyAgentRelationshipException
	{
      // Delegates with the assertion off, so a missing property yields null after a WARNING
      // instead of an exception.
      return checkForProperty(resourceInstance, propertyName, false);
   }

	/**
	 * Check if resourceInstance has attribute. Includes check for checking if getResourceInstanceProperty() result is null.
    * @param resourceInstance
    * @param propertyName
    * @param assertPropertyNotNull
    *           If true, throw exception if resulting propery is null.
	 */
	@Override
	public Property checkForProperty(ResourceInstance resourceInstance, String propertyName, boolean assertPropertyNotNull) throws LegacyAgentRelationshipException
	{
		final String METHOD = "checkForProperty";

		// The entering record writes "null" for a missing instance, so the log call itself cannot
		// fail when resourceInstance is null.
		m_logger.entering(CLASS, METHOD, new String[] {(resourceInstance == null ? "null" : resourceInstance.getResourceId()), propertyName});
		Property riProperty = null;

		// A null instance is handled like an absent property: riProperty stays null and the branch
		// below decides between a warning and an exception.
		if (resourceInstance != null)
			riProperty = resourceInstance.getProperty(propertyName);

		if (riProperty == null)
		{
			// With the flag set, an absent property is fatal and the caller never receives null;
			// with it clear, null is returned and only a WARNING is left.
			if (assertPropertyNotNull)
			{
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "checkForProperty(): Can't get the resource instance property. propertyName: " + propertyName);
				throw new LegacyAgentRelationshipException("checkForProperty(): Can't get the resource instance property. propertyName: " + propertyName);
			}
			else
				m_logger.logp(Level.WARNING, CLASS, METHOD, "checkForProperty(): Can't get the resource instance property. propertyName: " + propertyName);
		}

		// The exit record shows only whether a property was found, not its value.
		m_logger.exiting(CLASS, METHOD, String.valueOf(riProperty != null));
		return riProperty;
	}

	/**
	 * Retrieve a ResourceInstance's property value. Includes checks for null property and null property value.
	 */
	@Override
	public String checkForPropertyValue(ResourceInstance resourceInstance, String propertyName) throws LegacyAgentRelationshipException
	{
      // Delegates with assertValueNotNull false, so a null value is returned with a WARNING; an
      // absent property still throws, because the three-argument form always asserts the property
      // itself.
      return checkForPropertyValue(resourceInstance, propertyName, false);
   }

	/**
	 * Retrieve a ResourceInstance's property value. Includes checks for null property and null property value.
	 */
	@Override
	public String checkForPropertyValue(ResourceInstance resourceInstance, String propertyName, boolean assertValueNotNull) throws LegacyAgentRelationshipException
	{
		final String METHOD = "checkForPropertyValue";
		m_logger.entering(CLASS, METHOD, new String[] {(resourceInstance == null ? "null" : resourceInstance.getResourceId()), propertyName, String.valueOf(assertValueNotNull)});

		// The assertion is hard-coded to true here, so a missing property always raises
		// LegacyAgentRelationshipException whatever assertValueNotNull says; the flag governs only
		// a property whose value is null.
		Property riProperty = checkForProperty(resourceInstance, propertyName, true);
		// riProperty cannot be null at this point, because the call above throws rather than
		// return null.
		String propertyValue = riProperty.getValue();

		if (propertyValue == null)
		{
			if (assertValueNotNull)
			{
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "Property exists, but its value is null. propertyName: " + propertyName);
				throw new LegacyAgentRelationshipException("Property exists, but its value is null. propertyName: " + propertyName);
			}
			else
				m_logger.logp(Level.WARNING, CLASS, METHOD, "Property exists, but its value is null. propertyName: " + propertyName);
      }

		m_logger.exiting(CLASS, METHOD, String.valueOf(propertyValue));
		return propertyValue;
	}

   /**
    * Check if a softwarePatch is place holder.
    * @param softwarePatch
    */
   @Override
   public boolean isPlaceholder(ResourceInstance softwarePatch)
   {
      final String METHOD = "isPlaceholder";

		// A null patch gives false with a WARNING and never an exception, so callers may pass an
		// unchecked lookup result.
		if (softwarePatch == null)
		{
			m_logger.logp(Level.WARNING, CLASS, METHOD, "Could not determine if its a place holder.");
			return false;
		}

      // Only the Description property decides; a patch without it is not a placeholder.
      Property description = softwarePatch.getProperty("Description");

      if(description != null)
      {
         String placeholder = description.getValue();
         // The match is exact apart from case: "placeholder" counts, while "Placeholder patch"
         // does not.
         if( placeholder.equalsIgnoreCase("Placeholder") )
      	{
    		  // The exit record is written only at FINER; the entry to this method is never
    		  // logged.
    		  if (m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS, METHOD, Boolean.TRUE);
            return true;
         }
      }

		if (m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS, METHOD, Boolean.FALSE);
      return false;
   }

   /**
    * Sorts the caller's list in place, so the list must be modifiable; the order comes wholly from
    * ResourceInstanceVersionComparator, and Collections.sort is stable, so elements that compare
    * equal keep their order. The two FINEST blocks dump each element's name and Version before and
    * after the sort.
    */
   @Override
   public void sortResourceInstancesByVersion(List<ResourceInstance> riList)
   {
      final String METHOD = "sortResourceInstancesByVersion";
      m_logger.entering(CLASS, METHOD);

      // The dump loops touch every element, so they run only at FINEST; a missing Version property
      // prints as "vnull" instead of failing.
      if (m_logger.isLoggable(Level.FINEST))
      {
         StringBuffer sb = new StringBuffer();
         sb.append(LN + "Dumping riList(unsorted)...");
         for (ResourceInstance ri : riList)
         {
        	 Property prop = ri.getProperty("Version");
        	 String version = prop != null ? prop.getValue() : null;
            sb.append( LN + "-> " + ri.getResourceName() + " (v" + version + "), " );
         }
         m_logger.logp(Level.FINEST, CLASS, METHOD, sb.toString());
      }

      // Sort by version
      Collections.sort(riList, new ResourceInstanceVersionComparator());

      if (m_logger.isLoggable(Level.FINEST))
      {
         StringBuffer sb = new StringBuffer();
         sb.append(LN + "Dumping riList(sorted)...");
         for(ResourceInstance ri : riList)
         {
        	 Property prop = ri.getProperty("Version");
        	 String version = prop != null ? prop.getValue() : null;
        	 sb.append(LN + "-> " + ri.getResourceName() + " (v" + version + "), ");
         }
         m_logger.logp(Level.FINEST, CLASS, METHOD, sb.toString());
      }

      m_logger.exiting(CLASS, METHOD);
   }

   /**
    * Same in-place sort as for resource instances, but over UpdateData with UpdateDataComparator;
    * the FINEST dumps show each update's id and the Version of its update resource.
    */
   @Override
   public void sortUpdateDataListByVersion(List<UpdateData> updateDataList)
   {
      final String METHOD = "sortUpdateDataListByVersion";
      m_logger.entering(CLASS, METHOD);

      if (m_logger.isLoggable(Level.FINEST))
      {
         StringBuffer sb = new StringBuffer();
         sb.append(LN
               + "Dumping riList(unsorted)...");
         for (Iterator iterator = updateDataList.iterator(); iterator
               .hasNext();)
         {
            // The raw Iterator forces a cast; every element must be an UpdateData, and its
            // getUpdateRi must be non-null for the Version lookup in the dump.
            IUpdateData updateData = (UpdateData) iterator.next();
            Property prop = updateData.getUpdateRi().getProperty("Version");
            String version = prop != null ? prop.getValue() : null;
            sb.append( LN + "-> " + updateData.getUpdateId() + " (v" + version + "), ");
         }
         m_logger.logp(Level.FINEST, CLASS, METHOD, sb.toString());
      }

      // Sort by version
      Collections.sort(updateDataList, new UpdateDataComparator());

      if (m_logger.isLoggable(Level.FINEST))
      {
         StringBuffer sb = new StringBuffer();
         sb.append(LN + "Dumping riList(sorted)...");
         for (Iterator iterator = updateDataList.iterator(); iterator.hasNext();)
         {
            IUpdateData updateData = (UpdateData) iterator.next();
            Property prop = updateData.getUpdateRi().getProperty("Version");
            String version = prop != null ? prop.getValue() : null;
            sb.append(LN + "-> " + updateData.getUpdateId() + " (v" + version + "), ");
         }
         m_logger.logp(Level.FINEST, CLASS, METHOD, sb.toString());
      }

      m_logger.exiting(CLASS, METHOD);
   }

   /**
    * Both ResourceInstances are dereferenced for the entry record, so each must be non-null. The
    * appliesTo relationship is removed before the needs relationship, both through static
    * UpdateUtils calls; nothing here checks that either relationship existed, which is why the
    * closing message is phrased as a condition.
    */
   @Override
   public void clearComplianceRelationships(ResourceInstance computerSystemRi, ResourceInstance softwarePatchRi, String endpointName, String updateId)
      throws LegacyAgentRelationshipException
   {
      final String METHOD = "clearComplianceRelationships";
      m_logger.entering(CLASS, METHOD, new String[] {updateId, endpointName, softwarePatchRi.getResourceId(), computerSystemRi.getResourceId()});

      // Remove any 'needs' and 'appliesTo' relationships between the system and the update
      if(m_logger.isLoggable(Level.FINE)) m_logger.logp(Level.FINE, CLASS, METHOD, "Clearing 'needs' and 'appliesTo' relationships between endpoint '" + endpointName + "' and update '" + updateId + "'...");
      UpdateUtils.removeAppliesToRel(computerSystemRi, softwarePatchRi, endpointName, updateId);
      UpdateUtils.removeNeedsRel(computerSystemRi, softwarePatchRi, endpointName, updateId);
      if(m_logger.isLoggable(Level.FINE)) m_logger.logp(Level.FINE, CLASS, METHOD,  "If 'needs' or 'appliesTo' relationships existed, they were erased.");
      m_logger.exiting(CLASS, METHOD);
   }

   @Override
   public int compareVersions(String version, Set<String> versions)
   {
      // Compares against the highest member of the set; a null or empty set makes getVersion throw
      // IllegalArgumentException. Example: "6.1" against {"5.20", "6.0"} picks "6.0", and then 1
      // beats 0 in the second token, so the result is positive.
      return compareVersions(version,  getVersion(versions, true));
   }

   /**
    * Returns the highest or the lowest version from the provided Set of
    * version strings.
    *
    * @param versions
    *           The Set to inspect
    * @param getHighestVersion
    *           If true, return highest, otherwise return lowest. If there is
    *           only 1 version in the list, return it.
    * @return The selected version
    * @throws IllegalArgumentException
    *            If versions is null or empty
    */
   @Override
   public String getVersion(Set<String> versions, boolean getHighestVersion)
   {
      if( (versions == null) || versions.isEmpty() )
         throw new IllegalArgumentException("versions == null || versions.isEmpty()");

      // A linear scan seeded with the first element the iterator returns. Ties, where
      // compareVersions gives zero, keep the element already chosen; with a HashSet the iteration
      // order is unspecified, so for {"6.0", "6.0.0"} either string may come back.
      Iterator<String> itr = versions.iterator();
      String curVersion = itr.next();
      while(itr.hasNext())
      {
         String ver = itr.next();
         //compareVersions(ver, curVersion) > 0  implies ver is greater than curVersion
         if(getHighestVersion)
         {
            // Only a strictly greater version replaces the current choice, so an equal one never
            // displaces it.
            if(compareVersions(ver, curVersion) > 0)
            {
               curVersion = ver;
            }
         }
         else //get the lowest version available from the Set
         {
            // Only a strictly lower version replaces the current choice when the lowest is wanted.
            if(compareVersions(ver, curVersion) < 0)
            {
               curVersion = ver;
            }
         }
      }
      return curVersion;
   }

   /**
    * Compare 2 versions, returns: a positive integer, zero, or a negative
    * integer as dbVersion is greater than, equal to, or less than xmlVersion.
    *
    * @param dbVersion
    *           - version from database.
    * @param xmlVersion
    *           - version from xml.
    * @return a positive integer, zero, or a negative integer as dbVersion is
    *         greater than, equal to, or less than xmlVersion.
    */
   @Override
   public int compareVersions(String dbVersion, String xmlVersion)
   {
      // Both arguments must be non-null: equalsIgnoreCase dereferences dbVersion, and a null
      // xmlVersion is not equal, so it reaches the token path where toUpperCase dereferences it.
      final String METHOD = "compareVersions";
      m_logger.logp(Level.FINE, CLASS, METHOD, "Comparing db and XML versions.");

      // Strings that are equal, ignoring case, give zero at once, and the token logic below is
      // skipped. All other pairs, whatever their length, go through the token logic.
      if(dbVersion.equalsIgnoreCase(xmlVersion)){
         return dbVersion.compareToIgnoreCase(xmlVersion);
      }
      else{
         // Strings that differ are split into digit and letter tokens and compared token
         // by token. The result is positive, zero or negative as dbVersion is greater than, equal
         // to or less than xmlVersion.
         List<String> tokensdbVersion = new ArrayList<String>();
         List<String> tokensxmlVersion = new ArrayList<String>();
         String dbVersionElement = null;
         String xmlVersionElement = null;
         int result = 0;
         // Index walked over both token lists in lockstep; result accumulates, but the loop stops
         // as soon as it becomes non-zero, so the answer reflects the first differing token pair.
         int currentElement = 0;

         // An empty string is not split, because splitVersionString reads charAt(0); its list
         // stays empty and every position reads as "0". So "" against "0.0" gives 0, and ""
         // against "1" is negative. Both sides are upper-cased with Locale.US, so letter tokens
         // compare without regard to case or to the default locale.
         if(!("").equals(dbVersion))
            tokensdbVersion = splitVersionString(dbVersion.toUpperCase(Locale.US));

         if(!("").equals(xmlVersion))
            tokensxmlVersion = splitVersionString(xmlVersion.toUpperCase(Locale.US));


         // The do-while runs at least once. A shorter side supplies "0" for its missing positions,
         // so trailing zero tokens do not change the outcome: "6" against "6.0.0" gives 0.
         do {
            if(currentElement <= tokensdbVersion.size()-1)
               dbVersionElement = tokensdbVersion.get(currentElement);
            else
               dbVersionElement = "0";

            if(currentElement <= tokensxmlVersion.size()-1)
               xmlVersionElement = tokensxmlVersion.get(currentElement);
            else
               xmlVersionElement = "0";


            // Tokens hold only digits or only letters, so the first character decides the kind; a
            // padded "0" counts as numeric. Only when both sides are numeric is the integer
            // comparison used.
            if( isNumeric(dbVersionElement.charAt(0)) && isNumeric(xmlVersionElement.charAt(0)) ) {
               // The xml token gets trailing zeros up to the db token's length when at index 1 and
               // dbVersion has fewer than three tokens, or at any index from 2 on; the next block
               // does the same for the db token. Those positions compare like decimal fractions:
               // "1.5" against "1.10" pads 5 to 50, and 50 > 10 makes 1.5 greater. Three-token
               // versions are not padded at index 1, so "6.1.2" against "6.10.0" compares 1 with
               // 10 and is less. At index 2, "5.20.3" against "5.20.10" pads 3 to 30 and is
               // greater.
               if((currentElement > 0 && tokensdbVersion.size() < 3) || currentElement > 1){
                  while(xmlVersionElement.length() < dbVersionElement.length()){
                     xmlVersionElement = xmlVersionElement + "0";
                  }
               }

               if((currentElement > 0 && tokensxmlVersion.size() < 3) || currentElement > 1){
                  while(dbVersionElement.length() < xmlVersionElement.length()){
                     dbVersionElement = dbVersionElement + "0";
                  }
               }

               // Each numeric step moves result by exactly one. Leading zeros vanish in parsing,
               // so "05" equals "5". A token above the int range, including one lengthened by
               // padding, makes parseInt throw NumberFormatException.
               if(Integer.parseInt(dbVersionElement) < Integer.parseInt(xmlVersionElement)) {
                  result--;
               }

               if(Integer.parseInt(dbVersionElement) > Integer.parseInt(xmlVersionElement)) {
                  result++;
               }
            }
            else{
               // When either token is made of letters, String.compareTo on the upper-cased tokens
               // decides, and its size can exceed one. Letters have higher char codes than digits,
               // so "7.50B" against "7.50" compares "B" with the padded "0" and gives 18, a
               // positive result.
               result += dbVersionElement.compareTo(xmlVersionElement);
            }

            currentElement++;

         }while( (currentElement <= tokensdbVersion.size()-1 || currentElement <= tokensxmlVersion.size()-1) && result == 0 );

         // Only the sign of the result carries meaning; callers test it with < 0 or > 0, never
         // against 1 or -1.
         return result;
      }
   }

   /**
    * Given a version string this method will split it to tokens. A token is
    * defined as a sequence of consecutive numeric or of consecutive letter
    * characters; other characters only separate tokens. For example: 7.50.6
    * will be split as: 7, 50, 6. 7.50b will be split as: 7, 50, b.
    *
    * @param version
    * @return List containing all the split tokens.
    */
   @Override
   public List<String> splitVersionString(String version)
   {
      // version must be non-empty, because charAt(0) throws StringIndexOutOfBoundsException on "".
      // compareVersions guards this before calling; other callers must do so themselves.
      final String METHOD = "splitVersionString";
      m_logger.logp(Level.FINE, CLASS, METHOD,"Splitting tokens in version.");

      String currentToken = "";
      List<String> tokens = new ArrayList<String>();

      // The first character sets the starting mode; a leading separator or letter starts in letter
      // mode, and the step-back logic below switches to digits when one is met.
      boolean numericToken = isNumeric(version.charAt(0));

      // One pass over the string. When the character kind changes, the index is stepped back so
      // that the same character is read again in the new mode and starts the next token. Tracing
      // "7.50b": '7' builds "7"; '.' ends it and is dropped; '5' and '0' build "50"; 'b' ends "50"
      // and is read again as a letter. The result is [7, 50, b]. The step back cannot repeat
      // forever, because the character read again always matches the new mode and is consumed.
      for(int currentchar = 0; currentchar <= version.length() - 1; currentchar++)
      {
         if(numericToken) //the current token is made up of digits
         {
            if(isNumeric(version.charAt(currentchar)))
            {
               currentToken = currentToken + version.charAt(currentchar);
            }
            else
            {
               // The empty check stops runs of separators from producing empty tokens, so "7..5"
               // yields [7, 5]; any character that is not an ASCII letter or digit, such as '-' or
               // '_', only separates tokens.
               if(!("").equals(currentToken))
               {
                  tokens.add(currentToken);  //found new token
                  currentToken = "";
               }
               numericToken = isNumeric(version.charAt(currentchar));
               if(isLetter(version.charAt(currentchar)))
               {
                  //if it start with a letter then step back to take it
                  //again as first char and add to currenttoken
                  currentchar--;
               }
            }
         }
         else  // Token made up of letters
         {
            if(isLetter(version.charAt(currentchar)))
            {
               currentToken = currentToken + version.charAt(currentchar);
            }
            else
            {
               if(!("").equals(currentToken))
               {
                  tokens.add(currentToken);  //found new token
                  currentToken = "";
               }

               numericToken = isNumeric(version.charAt(currentchar));
               if(isNumeric(version.charAt(currentchar)))
               {
                  //if it start with a digit then step back to take it
                  //again as first char and add to currenttoken
                  currentchar--;
               }
            }
         }
      }

      // Flushes the last token, which no following separator ended inside the loop.
      if(!("").equals(currentToken))
      {
         tokens.add(currentToken);
      }

      return tokens;
   }

   /**
    * check if the provided char is a digit
    *
    * @param character
    *           to be examined
    * @return true if a numeric char, otherwise false
    */
   @Override
   public boolean isNumeric(char character)
   {
      // Only ASCII '0' to '9' count; other Unicode digits are treated as separators by
      // splitVersionString.
      if(character >= '0' && character <= '9')
      {
         return true;
      }
      return false;
      }

   /**
    * check if the provided char is a character
    *
    * @param character
    *           to be examined
    * @return true if a letter, otherwise false
    */
   @Override
   public boolean isLetter(char character)
   {
      // Only ASCII letters count, so accented letters act as separators. A FINE record is written
      // on every call, and splitVersionString calls this for most characters.
      final String METHOD = "isLetter";
      m_logger.logp(Level.FINE, CLASS, METHOD, "Checking if character is a Letter.");

      if((character >= 'A' && character <= 'Z') || (character >= 'a' && character <= 'z'))
      {
         return true;
      }

      return false;
   }

   /**
    * Get all SoftwarePatches that are similar to the current update. A similar update shares the same DisplayName, ProviderSubType, ProviderType and
    * Vendor values as the current update.
    *
    * @param update
    * @param updateRi
    * @throws ResourceCachingException
    */
   @Override
   public ResourceInstance[] getSimilarSoftwarePatches(IManageableUpdate update, ResourceInstance updateRi) throws ResourceCachingException
   {
      final String METHOD = "getSimilarSoftwarePatches";
      // The update id is used only in log messages; the filter values come from updateRi.
      String updateId = update.getUpdateId();

      if(m_logger.isLoggable(Level.FINER))
         m_logger.logp(Level.FINER, CLASS, METHOD, "Fetching updates that are similar to the current update:" + updateId );

      //Get ResourceInstance attributes.
      //I'll need the following attributes to build the dynamic query.
      String[] attsToFetch = new String[] { "DisplayName", "ProviderSubType", "ProviderType", "Vendor" };
      // Holds only the attributes whose property and value are both present; missing or null ones
      // are skipped with a WARNING, so the query then matches on fewer than four attributes.
      Map<String, Object> filterAttVal = new HashMap<String, Object>();
      for(String oneAtt: attsToFetch)
      {
         Property p = updateRi.getProperty(oneAtt);
         if(p != null)
         {
        	 // The typed value object is put in the map rather than its string form, so the query
        	 // receives each attribute's original value type.
        	 Object o = p.getValueObject();
            if(o != null)
            {
               filterAttVal.put(oneAtt, o);
            }
            else
            {
               m_logger.logp(Level.WARNING, CLASS, METHOD, "Property exists, but its value is null. propertyName (oneAtt): " + oneAtt + ". updateId: "
                     + updateId);
            }
         }
         else
         {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "getSimilarSoftwarePatchesCan't get the resource instance property. propertyName (oneAtt): " + oneAtt
                  + ". updateId: " + updateId);
         }
      }

      //Fetch all ResourceInstances with attribute-value pairs equal to those in filterAttVal.
      return m_legacyAgentRcsUtils.fetchAllInstancesByAttribute("SoftwarePatch", filterAttVal);
   }

   /**
    * Core services patches are found by display-name prefix, provider type and provider subtype;
    * getSoftwarePatches always returns a list, so the exit record logs a size.
    */
   @Override
   public List<ResourceInstance> getCoreServicesSoftwarePatches() throws ResourceCachingException
   {
      final String METHOD = "getCoreServicesSoftwarePatches";
      m_logger.entering(CLASS, METHOD);
      List<ResourceInstance> riList = getSoftwarePatches("IBM Director Core Services",
         "Director",
         "CoreServices");
      m_logger.exiting(CLASS, METHOD, (riList != null ? riList.size() : "null"));

      return riList;
   }


   /**
    * Uses the same provider type and subtype as the core services query; only the display-name
    * prefix tells the two sets apart.
    */
   @Override
   public List<ResourceInstance> getPlatformAgentSoftwarePatches() throws ResourceCachingException
   {
      final String METHOD = "getPlatformAgentSoftwarePatches";
      m_logger.entering(CLASS, METHOD);
      List<ResourceInstance> riList = getSoftwarePatches("IBM Systems Director Platform Agent",
         "Director",
         "CoreServices");
      m_logger.exiting(CLASS, METHOD, (riList != null ? riList.size() : "null"));

      return riList;
   }

   /**
    * Uses the same provider type as the other two patch queries but a different provider subtype.
    */
   @Override
   public List<ResourceInstance> getLegacyAgentSoftwarePatches() throws ResourceCachingException
   {
      final String METHOD = "getLegacyAgentSoftwarePatches";
      m_logger.entering(CLASS, METHOD);
      List<ResourceInstance> riList = getSoftwarePatches("IBM Director Agent",
         "Director",
         "LegacyAgent");
      m_logger.exiting(CLASS, METHOD, (riList != null ? riList.size() : "null"));

      return riList;
   }

   /**
    * Get IBM SoftwarePatches matching the given display name prefix, provider type and provider subtype from the RCS.
    * @throws ResourceCachingException
    */
   @Override
   public List<ResourceInstance> getSoftwarePatches(String displayName, String providerType, String providerSubtype) throws ResourceCachingException
   {
      final String METHOD = "getSoftwarePatches";
      m_logger.entering(CLASS, METHOD);

      // A four-entry filter keyed by attribute name. Only DisplayName uses the " starts-with "
      // operator, so any patch whose name begins with displayName qualifies; the other three use
      // ResourceFilterAttr's two-argument form, and Vendor is fixed rather than passed in.
      Map<String, ResourceFilterAttr> filters2 = new HashMap<String, ResourceFilterAttr>();
      filters2.put("DisplayName", new ResourceFilterAttr("DisplayName", displayName, " starts-with "));
      filters2.put("ProviderType", new ResourceFilterAttr("ProviderType", providerType));
      filters2.put("ProviderSubType", new ResourceFilterAttr("ProviderSubType", providerSubtype));
      filters2.put("Vendor", new ResourceFilterAttr("Vendor", "IBM Corporation"));
      ResourceInstance[] ri = m_legacyAgentRcsUtils.fetchAllInstancesByAttribute2("SoftwarePatch", filters2);

      List<ResourceInstance> riList = new ArrayList<ResourceInstance>();
      // Copies the array into a new ArrayList, so a null or empty result becomes an empty list and
      // the caller may change the list freely.
      if( (ri != null) && (ri.length > 0) ) riList.addAll( Arrays.asList(ri) );
      m_logger.exiting(CLASS, METHOD);

      return riList;
   }

   /**
    * Determine which versions of an agent types are installed on an endpoint.
    * @param softwareInstallationInstances
    *           An array of SoftwareInstallation ResourceInstance's to search to find the requested agent's they have in common.
    * @param agentTypes
    *           Any of the SoftwareInstallation agent-types we're interested in, don't include in the result-set if we don't find this agent-type and don't
    *           include the value in the result set. ex: 'IBM Director Core Services'.
    * @return A Set of versions of the agent types found that match the restriction(s) specified by arg agentTypes.
    */
   @Override
   public Set<String> getAgentVersions(ResourceInstance[] softwareInstallationInstances, String... agentTypes) throws LegacyAgentRelationshipException
   {
      // Both arguments are checked first, and either one missing throws IllegalArgumentException
      // before any resource is read. An empty installations array passes and yields an empty set.
      final String METHOD = "getAgentVersions";
      m_logger.entering(CLASS, METHOD);

      if(softwareInstallationInstances == null)
      {
         m_logger.logp(Level.SEVERE, CLASS, METHOD, "softwareInstallationInstances == null");
         throw new IllegalArgumentException("softwareInstallationInstances == null");
      }

      if( (agentTypes == null) || (agentTypes.length == 0) )
      {
         m_logger.logp(Level.SEVERE, CLASS, METHOD, "agentTypes array is null or empty");
         throw new IllegalArgumentException("agentTypes array is null or empty");
      }

      if(m_logger.isLoggable(Level.FINER)) m_logger.logp(Level.FINER, CLASS, METHOD, "Args: " + softwareInstallationInstances.length + ", " + agentTypes.length + ". ");

      Set<String> agentVersions = new HashSet<String>();

      m_logger.logp(Level.FINER, CLASS, METHOD, "softwareInstallationInstances.length = " + softwareInstallationInstances.length);
      // Every installation must carry a non-blank Name and Version, or the whole call throws
      // LegacyAgentRelationshipException, even when other installations would have matched.
      for(ResourceInstance swInstallation : softwareInstallationInstances)
      {
    	  // checkForProperty is called without assertion, so a missing property first leaves a
    	  // WARNING and is then rejected by the SEVERE checks below.
    	  Property siNameProp = checkForProperty(swInstallation, "Name");
    	  Property versionProperty = checkForProperty(swInstallation, "Version");

    	  if(m_logger.isLoggable(Level.FINER)) m_logger.logp(Level.FINER, CLASS, METHOD,
    		"SoftwareInstallation Properties: siNameProp = " + siNameProp + ", versionProperty = " + versionProperty);

    	  if(siNameProp == null)
    	  {
    		  m_logger.logp(Level.SEVERE, CLASS, METHOD, "The SoftwareInstallation has null or empty 'Name' property.");
    		  throw new LegacyAgentRelationshipException("The SoftwareInstallation has null or empty 'Name' property.");
    	  }

    	  if(versionProperty == null)
    	  {
    		  m_logger.logp(Level.SEVERE, CLASS, METHOD, "The SoftwareInstallation has null or empty 'Version' property.");
    		  throw new LegacyAgentRelationshipException("The SoftwareInstallation has null or empty 'Version' property.");
    	  }

    	  String siAgentType = siNameProp.getValue();
    	  // Both sides are lower-cased with Locale.ENGLISH, so the match ignores case and the
    	  // default locale.
    	  String siAgentTypeLc = siAgentType == null ? null : siAgentType.toLowerCase(Locale.ENGLISH);
    	  String version = versionProperty.getValue();

    	  if(m_logger.isLoggable(Level.FINER)) m_logger.logp(Level.FINER, CLASS, METHOD,
    			"SoftwareInstallation Property values:  siAgentType = " + siAgentType + ", version = " + version);

    	  if( (siAgentType == null) || (siAgentType.trim().equalsIgnoreCase("")) )
    	  {
    		  m_logger.logp(Level.SEVERE, CLASS, METHOD, "The SoftwareInstallation has null or empty 'Name' property value.");
    		  throw new LegacyAgentRelationshipException("The SoftwareInstallation has null or empty 'Name' property value.");
    	  }

    	  if( (version == null) || (version.trim().equalsIgnoreCase("")) )
    	  {
    		  m_logger.logp(Level.SEVERE, CLASS, METHOD, "The SoftwareInstallation has null or empty 'Version' property value.");
    		  throw new LegacyAgentRelationshipException("The SoftwareInstallation has null or empty 'Version' property value.");
    	  }

    	  if(m_logger.isLoggable(Level.FINER)) m_logger.logp(Level.FINER, CLASS, METHOD, "Searching in SI-List for SoftwareInstallation's with matching 'agent-type'...");
    	  // A substring match: a Name of "Foo Core Services Bar" matches the agent type "core
    	  // services". Each element of agentTypes must be non-null, because toLowerCase is called
    	  // on it.
    	  for(String agentType : agentTypes)
    	  {
    		  String agentTypeLc = agentType.toLowerCase(Locale.ENGLISH);
    		  if(siAgentTypeLc.contains(agentTypeLc))
    		  {
    			  // The set would ignore a duplicate anyway; this check only skips the FINER
    			  // record. Versions are kept as raw strings, so "6.0" and "6.0.0" are both kept.
    			  if( !agentVersions.contains(version) ) // We don't need to add it if it's already there.
    			  {
    				  if(m_logger.isLoggable(Level.FINER)) m_logger.logp(Level.FINER, CLASS, METHOD, "Found agent with matching Name. Agent siAgentTypeLc: '" + siAgentTypeLc + "'. Agent version: " + version + ". agentTypeLc (desired): '" + agentTypeLc + "'.");
    				  agentVersions.add( version );
    			  }
    		  }
    		  else
    		  {
    			  if(m_logger.isLoggable(Level.FINER)) m_logger.logp(Level.FINER, CLASS, METHOD, "Name doesn't match for agent. Agent siAgentTypeLc: '" + siAgentTypeLc + "'. Agent version: " + version + ". agentTypeLc (desired): '" + agentTypeLc + "'. Will continue searching...");
    		  }
    	  }
      }

      if(m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS, METHOD);
      return agentVersions;
   }

   @Override
   public String getUpdateType(IManageableUpdate update)
   {
      final String METHOD = "getUpdateType";
      if(m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, METHOD, new String[] { update.getUpdateId() });

      // The update must carry a DisplayName property, read with a null locale; the string returned
      // is what the is*UpdateType methods test.
      String updateType = update.getProperty("DisplayName", null).getValue();

      if(m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS, METHOD, new String[] { updateType });
      return updateType;
   }

   @Override
   public boolean isPlatformAgentUpdate(IManageableUpdate update)
   {
      final String METHOD = "isPlatformAgentUpdate";

      if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, METHOD, new String[] { update.getUpdateId() });

      //Platform Agent updates have the following DisplayName: "IBM Systems Director Platform Agent"
      String updateType = getUpdateType(update);
      // The answer rests only on the DisplayName substring test, not on any version.
      boolean answer = isPlatformAgentUpdateType(updateType);

      if(m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS, METHOD, new String[] { updateType, String.valueOf(answer) });
      return answer;
   }

   @Override
   public boolean isLegacyAgentUpdateType(String updateType)
   {
      // updateType must be non-null, because contains is called on it; the test is a
      // case-sensitive substring match, so any DisplayName containing the legacy agent name
      // qualifies.
      final String METHOD = "isLegacyL2AgentUpdate";

      if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, METHOD, new String[] { updateType });

      //DisplayName for Legacy updates:  "IBM Director Agent"

      if (updateType.contains("IBM Director Agent"))
      {
         if (m_logger.isLoggable(Level.FINER)) m_logger.logp(Level.FINER, CLASS, METHOD, "Have 'IBM Systems Director Legacy L2 Agent' update type.");
         m_logger.exiting(CLASS, METHOD, Boolean.TRUE);
         return true;
      }
      else
      {
         if (m_logger.isLoggable(Level.FINER)) m_logger.logp(Level.FINER, CLASS, METHOD, "Update is not an 'IBM Systems Director Legacy L2 Agent' update type.");
         m_logger.exiting(CLASS, METHOD, Boolean.FALSE);
         return false;
      }
   }

   @Override
   public boolean isCoreServicesUpdateType(String updateType)
   {
      // Same case-sensitive substring test as the legacy check, against the core services display
      // name; a null updateType throws NullPointerException.
      final String METHOD = "isCoreServicesUpdate";

      if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, METHOD, new String[] { updateType });

      //DisplayName patterns for Core Services updates:  "IBM Director Core Services"

      if (updateType.contains("IBM Director Core Services"))
      {
         if (m_logger.isLoggable(Level.FINER)) m_logger.logp(Level.FINER, CLASS, METHOD, "Have 'IBM Systems Director Core Services' update type.");
         m_logger.exiting(CLASS, METHOD, Boolean.TRUE);
         return true;
      }
      else
      {
         if (m_logger.isLoggable(Level.FINER)) m_logger.logp(Level.FINER, CLASS, METHOD, "Update is not an 'IBM Systems Director Core Services' update type.");
         m_logger.exiting(CLASS, METHOD, Boolean.FALSE);
         return false;
      }
   }


   @Override
   public boolean isPlatformAgentUpdateType(String updateType)
   {
      // Same substring test against the platform agent display name; the callers that build
      // filters test updateType for null before reaching it.
      final String METHOD = "isPlatformAgentUpdate";

      if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, METHOD, new String[] { updateType });

      //DisplayName patterns for Platform Agent updates: "IBM Systems Director Platform Agent"

      if (updateType.contains("IBM Systems Director Platform Agent"))
      {
         if (m_logger.isLoggable(Level.FINER)) m_logger.logp(Level.FINER, CLASS, METHOD, "Have 'IBM Systems Director Platform Agent' update type.");
         m_logger.exiting(CLASS, METHOD, Boolean.TRUE);
         return true;
      }
      else
      {
         if (m_logger.isLoggable(Level.FINER)) m_logger.logp(Level.FINER, CLASS, METHOD, "Update is not an 'IBM Systems Director Platform Agent' update type.");
         m_logger.exiting(CLASS, METHOD, Boolean.FALSE);
         return false;
      }
   }

   @Override
   public boolean isCoreServicesAgent(IManageableComponent endpoint) throws ResourceCachingException
   {
      final String METHOD = "isCoreServicesAgent";
      // True when at least one core services SoftwareInstallation is installedOn the endpoint; no
      // version is checked, unlike isCoreServicesAgent5x.
      String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
      m_logger.entering(CLASS, METHOD, String.valueOf(endpointName));

      ResourceInstance[] result = getSoftwareInstallationsByUpdateType(endpoint, "IBM Director Core Services");
      if(result.length == 0)
      {
         m_logger.logp(Level.FINEST, CLASS, METHOD, "There is no SoftwareInstallation for 'IBM Director Core Services' on endpoint '" + endpoint + "'.");
         return false;
      }

      m_logger.exiting(CLASS, METHOD, String.valueOf(true));
      return true;
   }

   @Override
   public boolean isCoreServicesAgent5x(IManageableComponent endpoint) throws ResourceCachingException, LegacyAgentRelationshipException
   {
      final String METHOD = "isCoreServicesAgent";
      String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
      m_logger.entering(CLASS, METHOD, String.valueOf(endpointName));


   	// The same endpoint query as isCoreServicesAgent, reached through the core services branch of
   	// getSoftwareInstallationsByUpdateType.
   	ResourceInstance[] softwareInstallationInstances = getSoftwareInstallationsByUpdateType(endpoint, "IBM Director Core Services");
   	if(softwareInstallationInstances.length == 0)
   	{
         m_logger.logp(Level.FINEST, CLASS, METHOD, "There is no SoftwareInstallation for 'IBM Director Core Services' on endpoint '" + endpoint + "'.");
         return false;
   	}

   	// Extracts distinct version strings; an installation missing its Name or Version makes this
   	// throw LegacyAgentRelationshipException instead of returning false.
   	Set<String> agentVersions = getAgentVersions(softwareInstallationInstances, "IBM Director Core Services");

		// Empty only when no returned installation's Name contains the core services name after
		// lower-casing.
		if( agentVersions.isEmpty() )
		{
		  m_logger.logp(Level.FINER, CLASS, METHOD, "Did not find any core-services Agents.");
		  m_logger.exiting(CLASS, METHOD, Boolean.FALSE);
		  return false;
		}

		// Only the highest version matters: if it is below 6.0.0, every other version in the set
		// is too.
		String highestAgentVersion = getVersion(agentVersions, true);

		// Example: "5.20.3" against "6.0.0" stops at 5 < 6 and returns true. "6.1" against "6.0.0"
		// finds 1 > 0 and returns false, and "6" equals "6.0.0", which is not below it.
		if( compareVersions(highestAgentVersion, "6.0.0") < 0)
		{
		  // If the highest core-services Agent's version is less than 6.0.0 then we're done, any other Agents will be less-than.
		  m_logger.logp(Level.FINER, CLASS, METHOD, "Found version 5x core-services Agent with version: " + highestAgentVersion);
		  return true;
		}

		// Get here if we found a core-service agent that is not 5x. (i.e. has version 6.0.0 or greater)
		m_logger.logp(Level.FINER, CLASS, METHOD, "Found core-services Agent with version: " + highestAgentVersion + ". However, it is not version 5x core-services.");
		return false;
   }

   @Override
   public ResourceInstance[] getRelaventSoftwareInstallations(IManageableComponent endpoint, String updateType) throws ResourceCachingException
   {
      // The first matching branch sets the Name filter. The tests run in the order legacy, core
      // services, platform agent. A platform agent update gets a wider four-name filter here than
      // in getSoftwareInstallationsByUpdateType, which uses one name.
      final String METHOD = "getRelaventSoftwareInstallations";
      String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
      if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, METHOD, new String[] {endpointName, updateType});

      // Build filterString for update
      if (m_logger.isLoggable(Level.FINER)) m_logger.logp(Level.FINER, CLASS, METHOD, "Building filterString for update.");
      String filterString = null;

      // A null type selects the broadest Name union; isAgentlessEndpoint relies on this branch to
      // look for any known agent installation.
      if (updateType == null)
      {
         if (m_logger.isLoggable(Level.FINER)) m_logger.logp(Level.FINER, CLASS, METHOD, "Building filterString for null updateType...");
         filterString = "Name ='IBM Director Agent' OR Name ='IBM Director Core Services'"
               + " OR Name ='IBM Director Platform Agent' OR Name ='IBM Director Agent' OR Name ='ISDCommonAgent' OR Name ='DirectorCommonAgent'";
      }
      else if (isLegacyAgentUpdateType(updateType))
      {
         if (m_logger.isLoggable(Level.FINER)) m_logger.logp(Level.FINER, CLASS, METHOD, "Building filterString for 'Legacy L2 Agent' update...");
         filterString = "Name ='IBM Director Agent'";
      }
      else if (isCoreServicesUpdateType(updateType))
      {
         if (m_logger.isLoggable(Level.FINER)) m_logger.logp(Level.FINER, CLASS, METHOD, "Building filterString for 'Legacy L1 Core Services' update (version <= 5.20x)...");
         filterString = "Name ='IBM Director Core Services'";
      }
      else if (isPlatformAgentUpdateType(updateType))
      {
         if (m_logger.isLoggable(Level.FINER)) m_logger.logp(Level.FINER, CLASS, METHOD, "Building filterString for 'Platform Agent' update (version >= 6.1.2)...");
         filterString = "Name ='IBM Director Core Services' OR Name ='IBM Director Platform Agent' OR Name ='IBM Director Agent' OR Name ='ISDCommonAgent'";
      }
      else
      {
         // An unrecognised non-null type runs no query and returns an empty array, so callers
         // cannot tell it apart from an endpoint with nothing installed.
         m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unknown Update type. updateType: " + updateType + ". ");
         return new ResourceInstance[0];
      }

      ResourceInstance[] result = getSoftwareInstallationsByFilterString(endpoint, filterString);

      if (m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS, METHOD, String.valueOf(result.length));
      return result;
   }

   @Override
   public ResourceInstance[] getSoftwareInstallationsByUpdateType(IManageableComponent endpoint, String updateType) throws ResourceCachingException
   {
      // Same branching as getRelaventSoftwareInstallations, except that each known update type
      // maps to its own single Name; an unknown type again yields an empty array without a query.
      final String METHOD = "getSoftwareInstallationsByUpdateType";
      String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
      if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, METHOD, new String[] {endpointName, updateType});

      // Build filterString for update
      if (m_logger.isLoggable(Level.FINER)) m_logger.logp(Level.FINER, CLASS, METHOD, "Building filterString for update.");
      String filterString = null;

      if (updateType == null)
      {
         if (m_logger.isLoggable(Level.FINER)) m_logger.logp(Level.FINER, CLASS, METHOD, "Building filterString for null updateType...");
         filterString = "Name ='IBM Director Agent' OR Name ='IBM Director Core Services'"
               + " OR Name ='IBM Director Platform Agent' OR Name ='IBM Director Agent' OR Name ='ISDCommonAgent' OR Name ='DirectorCommonAgent'";
      }
      else if (isLegacyAgentUpdateType(updateType))
      {
         if (m_logger.isLoggable(Level.FINER)) m_logger.logp(Level.FINER, CLASS, METHOD, "Building filterString for 'Legacy L2 Agent' update...");
         filterString = "Name ='IBM Director Agent'";
      }
      else if (isCoreServicesUpdateType(updateType))
      {
         if (m_logger.isLoggable(Level.FINER)) m_logger.logp(Level.FINER, CLASS, METHOD, "Building filterString for 'Legacy L1 Core Services' update (version <= 5.20x)...");
         filterString = "Name ='IBM Director Core Services'";
      }
      else if (isPlatformAgentUpdateType(updateType))
      {
         if (m_logger.isLoggable(Level.FINER)) m_logger.logp(Level.FINER, CLASS, METHOD, "Building filterString for 'Platform Agent' update (version >= 6.1.2)...");
         filterString = "Name ='IBM Director Platform Agent'";
      }
      else
      {
         m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unknown Update type. updateType: " + updateType + ". ");
         return new ResourceInstance[0];
      }

      ResourceInstance[] result = getSoftwareInstallationsByFilterString(endpoint, filterString);

      if (m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS, METHOD, String.valueOf(result.length));
      return result;
   }

   @Override
   public ResourceInstance[] getSoftwareInstallationsByFilterString(IManageableComponent endpoint, String filterString) throws ResourceCachingException
   {
      final String METHOD = "getSoftwareInstallationsByFilterString";
      String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
      if (m_logger.isLoggable(Level.FINER)) m_logger.logp(Level.FINER, CLASS, METHOD, "Entered getSoftwareInstallationsByFilterString()." + ". endpoint: " + endpointName + ". filterString: '" + filterString + "'.");

      // Start time for the INFO timing records written after the query.
      long timeStarted = System.currentTimeMillis();
    	// The filter selects SoftwareInstallation resources; the relationship clause added below
    	// limits them to the given endpoint.
    	ResourceFilter siFilter = new ResourceFilter("SoftwareInstallation");

    	// Attach filter by endpoint
    	RelationshipFilterClause installedClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
    	// The installation is the source of installedOn and the ComputerSystem with the endpoint's
    	// GUID is its target, so only installations on this computer system match.
    	RelationshipFilter installedOnFilter = new RelationshipFilter("installedOn");

    	// Target the endpoint by its ID
    	ResourceFilter endpointFilter = new ResourceFilter(endpoint.getGUID(), "ComputerSystem");
    	installedOnFilter.setTargetResourceFilter(endpointFilter);
    	installedClause.addRelationshipFilter(installedOnFilter);
    	siFilter.addRelationshipFilterClause(installedClause);

       // Execute query
    	siFilter.setFilterString(filterString);
    	ResourceListCriteria rlc = new ResourceListCriteria("SoftwareInstallation");
    	rlc.addResourceFilter(siFilter);
    	ResourceCachingService resourceCachingService = m_legacyAgentRcsUtils.getRCS();
    	// The query runs against the caching service supplied by m_legacyAgentRcsUtils; its
    	// ResourceCachingException passes straight to the caller.
    	ResourceInstance[] result = resourceCachingService.getResources(rlc);
      // A null result is replaced by an empty array, so this method never returns null and callers
      // read .length without a check.
      if (result == null) result = new ResourceInstance[0];

      if ( m_logger.isLoggable(Level.INFO) )
      {
         long timeFinished = System.currentTimeMillis();
         // Elapsed wall-clock milliseconds, logged raw and then formatted by
         // getTimeElapsedAsString.
         long timeElapsed = timeFinished - timeStarted;

         m_logger.logp(Level.INFO, CLASS, METHOD, "LA_FS_DATA timeStarted: " + timeStarted + ", timeFinished: " + timeFinished + ", timeElapsed: " + timeElapsed + ".");
         String timeElapsedStr = getTimeElapsedAsString(timeElapsed);
         m_logger.logp(Level.INFO, CLASS, METHOD, "LA_FS_DATA Time Elapsed: " + timeElapsedStr + ".");
      }

      if (m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS, METHOD, String.valueOf(result.length));
      return result;
   }

   @Override
   public ResourceInstance[] queryForSoftwareInstallationsByName(IManageableComponent endpoint, String siName, String queryOp) throws ResourceCachingException
   {
      final String METHOD = "getSoftwareInstallationsByName";
      String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
      if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, METHOD, new String[] {endpointName, siName});

      // queryOp and siName are inserted verbatim: queryOp "=" and siName "X" give the filter Name
      // = 'X'.
      String filterString = "Name " + queryOp + " '" + siName + "'";
      ResourceInstance[] result = getSoftwareInstallationsByFilterString(endpoint, filterString);

      if (m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS, METHOD, String.valueOf(result.length));
      return result;
   }

   @Override
   public ResourceInstance[] queryForCapabilitysByFilterString(IManageableComponent endpointOs, String filterString) throws ResourceCachingException
   {
      final String METHOD = "queryForCapabilitysByFilterString";
      String endpointName = UpdateServicesUtilities.getDisplayName(endpointOs);
      if (m_logger.isLoggable(Level.FINER)) m_logger.logp(Level.FINER, CLASS, METHOD, "Entered queryForCapabilitysByFilterString()." + ". endpointOs: " + endpointName + ". filterString: '" + filterString + "'.");

      long timeStarted = System.currentTimeMillis();


      //Build query for capabilities.

       // Get ResourceFilter for all Capabilities (no resource ID)
       ResourceFilter capabilityFilter = new ResourceFilter("Capability", null, filterString);

       // Attach filter by endpoint
       RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
       RelationshipFilter advertisesFilter = new RelationshipFilter("advertises");
       ResourceFilter osFilter = new ResourceFilter(endpointOs.getGUID(), "OperatingSystem");
       // Here the OperatingSystem is the source of advertises, so the match is capabilities
       // advertised by that OS; the installation query instead sets the target side.
       advertisesFilter.setSourceResourceFilter(osFilter);
       clause.addRelationshipFilter(advertisesFilter);
       capabilityFilter.addRelationshipFilterClause(clause);

       // Call query
       ResourceListCriteria rlc = new ResourceListCriteria();
       rlc.addResourceFilter(capabilityFilter);
       ResourceCachingService resourceCachingService = m_legacyAgentRcsUtils.getRCS();
       ResourceInstance[] result = resourceCachingService.getResources(rlc);

       // A null result becomes an empty array, as in the installation query, so the method never
       // returns null.
       if (result == null) result = new ResourceInstance[0];

       //Log the length of time it takes to execute the query.
       if ( m_logger.isLoggable(Level.INFO) )
       {
          long timeFinished = System.currentTimeMillis();
          long timeElapsed = timeFinished - timeStarted;

          m_logger.logp(Level.INFO, CLASS, METHOD, "CBFS timeStarted: " + timeStarted + ", timeFinished: " + timeFinished + ", timeElapsed: " + timeElapsed + ".");
          String timeElapsedStr = getTimeElapsedAsString(timeElapsed);
          m_logger.logp(Level.INFO, CLASS, METHOD, "CBFS Time Elapsed: " + timeElapsedStr + ".");
       }

      if (m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS, METHOD, String.valueOf(result.length));
      return result;
   }


   @Override
   public boolean isAccipiterServer(IUpdatePropData updatePropData)
   {
      final String METHOD = "isAccipiterServer";

      try
      {
         // Starts false, so the system-property check below always runs first.
         boolean is_accipiter = false;

         if(!is_accipiter)
         {
            String propVal = System.getProperty("IS_ITME_COMPLIANCE_ON");
            if (m_logger.isLoggable(Level.FINER)) m_logger.logp(Level.FINER, CLASS, METHOD, "Property: name = 'IS_ITME_COMPLIANCE_ON' value = '" + propVal + "'.");
            // Any value makes the result true, even "false"; only an unset property falls through
            // to the update property.
            is_accipiter |= (propVal != null);
         }

         // Otherwise fall back to the update property.
         if(!is_accipiter) is_accipiter |= updatePropData.getBooleanPropertyValue("IS_ACCIPITER_ITME_SERVER", false, false);

			m_logger.exiting(CLASS, METHOD, String.valueOf(is_accipiter));
         return is_accipiter;
      }
      catch (Exception e)
      {
   		m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got Exception while reading um property 'accipiter'", e);
   		m_logger.exiting(CLASS, METHOD, "false (Exception)");
         // An exception from either read yields false rather than propagating.
         return false;
      }
   }

   @Override
   public boolean isAutocompliance(IUpdatePropData updatePropData)
   {
      final String METHOD = "isAutocompliance";

      try
      {
         boolean is_autocompliance = false;

         if(!is_autocompliance)
         {
            String propVal = System.getProperty("IS_ITME_COMPLIANCE_ON");
            if (m_logger.isLoggable(Level.FINER)) m_logger.logp(Level.FINER, CLASS, METHOD, "Property: name = 'IS_ITME_COMPLIANCE_ON' value = '" + propVal + "'.");
            // Unlike isAccipiterServer, only a value equal to "TRUE" after trimming, in any case,
            // counts. " true " gives true; "false" falls through to IS_AUTO_COMPLIANCE, although
            // the same "false" value makes isAccipiterServer return true.
            is_autocompliance |= ( (propVal != null) && (propVal.trim().equalsIgnoreCase("TRUE")) );
         }

         // Otherwise fall back to the update property.
         if(!is_autocompliance) is_autocompliance |= updatePropData.getBooleanPropertyValue("IS_AUTO_COMPLIANCE", false, false);

			m_logger.exiting(CLASS, METHOD, String.valueOf(is_autocompliance));
         return is_autocompliance;
      }
      catch (Exception e)
      {
   		m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got Exception while reading um property 'autocompliance'", e);
   		m_logger.exiting(CLASS, METHOD, "false (Exception)");
         // Any exception gives false, so an unreadable property store counts as compliance
         // switched off.
         return false;
      }
   }

   @Override
   public String getEndpointPropertyValue(IManageableComponent endpoint, String propertyToCheck)
   {
   	final String METHOD = "getEndpointPropertyValue";
      String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
   	// endpoint is the computer system component; its OS component supplies the property.
   	if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, METHOD, new String[] {endpointName, propertyToCheck, String.valueOf(endpoint.getObjectID())});

   	m_logger.logp(Level.FINE, CLASS, METHOD, "Retrieving OS property '" + propertyToCheck + "' for endpoint '" + endpointName + "'.");

      //Get 'OperatingSystem' component from the 'computer system' component.
       IManageableComponent os = m_endpointUtilities.getOperatingSystemForComputerSystem(endpoint);

      // Read with the server locale from the constants. A missing property returns null with a
      // WARNING, and a present property whose value is null also returns null.
      Property property = os.getProperty(propertyToCheck, locale);
      if(property == null)
      {
         m_logger.logp(Level.WARNING, CLASS, METHOD, "Property '" + propertyToCheck + "' is null.");
         return null;
      }

      return property.getValue();
   }

   @Override
   public boolean isAgentlessEndpoint(IUpdatePropData updatePropData, EndpointData endpointData) throws ResourceCachingException
   {
      final String METHOD = "isAgentLessEndpoint(EndpointData)";
      IManageableComponent endpoint = endpointData.getCsMe();
      String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
      if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, METHOD, new String[] {endpointName});

      boolean queryForDirectorSIs = false;

      // ENABLE_AGENTLESS_FULL_QUERY defaults to false; a failed read is logged, and the default
      // stays in force rather than aborting the check.
      try { queryForDirectorSIs = updatePropData.getBooleanPropertyValue("ENABLE_AGENTLESS_FULL_QUERY", false, false); }
      catch (Exception propDataExc) { m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got Exception from UpdatePropData.getInstance() for key 'ENABLE_AGENTLESS_FULL_QUERY'", propDataExc); }
      m_logger.logp(Level.FINE, CLASS, METHOD, "queryForDirectorSIs: " + queryForDirectorSIs);

      // The endpoint comes from EndpointData.getCsMe, and the flag decides whether a true answer
      // is confirmed by an installation query.
      boolean is_agentless = isAgentlessEndpoint(endpointData, queryForDirectorSIs);

      if (m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS, METHOD, is_agentless);
      return is_agentless;
   }

   @Override
   public boolean isAgentlessEndpoint(EndpointData endpointData, boolean queryForDirectorSIs) throws ResourceCachingException
   {
      final String METHOD = "isAgentLessEndpoint(EndpointData, boolean)";
      IManageableComponent endpoint = endpointData.getCsMe();
      String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
      if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, METHOD, new String[] {endpointName, String.valueOf(queryForDirectorSIs)});

      // Passes the same EndpointData on, so any cached answer is used and any new one is stored on
      // it.
      boolean is_agentless = isAgentlessEndpoint(endpointData, endpoint, queryForDirectorSIs);

      if (m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS, METHOD, is_agentless);
      return is_agentless;
   }

   @Override
   public boolean isAgentlessEndpoint(IManageableComponent endpoint) throws ResourceCachingException
   {
      final String METHOD = "isAgentLessEndpoint(IManageableComponent)";
      String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
      if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, METHOD, endpointName);

      // No EndpointData, so nothing is read from or written to a cache, and the installation query
      // always runs.
      boolean is_agentless = isAgentlessEndpoint(null, endpoint, true);

      if (m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS, METHOD, is_agentless);
      return is_agentless;
   }

   @Override
   public boolean isAgentlessEndpoint(EndpointData endpointData, IManageableComponent endpoint, boolean queryForDirectorSIs) throws ResourceCachingException
   {
      final String METHOD = "isAgentLessEndpoint(EndpointData, IManageableComponent, boolean)";
      String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
      if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, METHOD, new String[] {endpointName, String.valueOf(queryForDirectorSIs)});

      // Use the value cached on the EndpointData if it is already set.
      if(endpointData != null)
      {
         // A cached answer is returned whatever queryForDirectorSIs says, so a value computed
         // without the installation query is reused by a later call that asks for it.
         UMBoolean isAgentless = endpointData.getIsAgentless();

         if(isAgentless != null)
         {
            if(isAgentless.booleanValue())
            {
               m_logger.logp(Level.FINER, CLASS, METHOD, "Endpoint is isAgentless (found on EndpointData).");
               m_logger.exiting(CLASS, METHOD, Boolean.TRUE);
               return true;
            }
            m_logger.logp(Level.FINER, CLASS, METHOD, "Endpoint is not agentless (found on EndpointData).");
            m_logger.exiting(CLASS, METHOD, Boolean.FALSE);
            return false;
         }
      }

   	boolean is_agentless = false;

      // Check endpoint's 'Protocols' property: the endpoint is agentless if it supports SSH and/or DCOM
      // and none of the CIM, IPC and CAS protocols.
      if (endpoint == null)
      {
      	// Only reached when no cached value exists; a null endpoint counts as not agentless.
      	is_agentless = false;
      }
      else if(m_endpointUtilities.isRichAgent(endpoint))  // We know it's not agentless.
      {
         // A rich agent returns false before the Protocols property is read.
         is_agentless = false;
      }
      else
      {
         // Protocols is read from the endpoint's OperatingSystem component through
         // getEndpointPropertyValue.
         String protocols = getEndpointPropertyValue(endpoint, "Protocols");

         if (protocols == null)
         {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "The endpoint '" + endpointName + "' has no protocols.");
         	// A missing Protocols value counts as not agentless, with a SEVERE record.
         	is_agentless = false;
         }
        	else if ((protocols.contains("SSH") || protocols.contains("DCOM")) && !protocols.contains("CIM") && !protocols.contains("IPC") && !protocols.contains("CAS"))
      	{
      		m_logger.logp(Level.FINE, CLASS, METHOD, "Found agentless endpoint '" + endpointName + "'.");
      		// Case-sensitive substring tests: "SSH" or "DCOM" alone gives true, while "SSH,CIM" or
      		// "DCOM,IPC" gives false.
      		is_agentless = true;
      	}
      	else
      	{
      		is_agentless = false;
      	}
      }

      m_logger.logp(Level.FINE, CLASS, METHOD, "Finished check for IBM Director protocols. isAgentless: " + is_agentless);
      // The second stage can only turn true into false; it runs only when protocols suggested
      // agentless and the caller asked for the installation query.
      if(is_agentless && queryForDirectorSIs)
      {
         m_logger.logp(Level.FINE, CLASS, METHOD, "Checking for any Director SoftwareInstallations to see if endpoint is agentless or not...");

         ResourceInstance[] softwareInstallationInstances = null;
         try
         {
            // A null update type selects the broadest Name union, so any known agent installation
            // on the endpoint counts.
            softwareInstallationInstances = getRelaventSoftwareInstallations(endpoint, null);
         }
         catch (ResourceCachingException e)
         {
            // Log the error and rethrow the exception
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "A Resource Caching Error Ocurred while checking for agentless endpoint '" + endpointName + "'.'", e);
            // The failure is logged and sent to FFDC before being rethrown; in that path nothing
            // is cached on the EndpointData.
            FfdcLogger.log(e, null, 288, new Object[] { "A Resource Caching Error Ocurred", endpointName });
            throw e;
         }

         // No matching installation keeps the true result; both outcomes are logged at SEVERE.
         if( (softwareInstallationInstances == null) || (softwareInstallationInstances.length == 0) )
         {
            // The endpoint passed the first check and does not have any Director SoftwareInstallations, it is an agentless endpoint.
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "The endpoint '" + endpointName + "' appears to be an agentless endpoint.");
         }
         else  // Found some Director SoftwareInstallations on the endpoint, it is not an agentless endpoint.
         {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Found Director SoftwareInstallations on endpoint '" + endpointName + "'. The endpoint is not agentless.");
            is_agentless = false;
         }

         m_logger.logp(Level.FINE, CLASS, METHOD, "Finished checking for any Director SoftwareInstallations to see if endpoint is agentless or not.");
      }

      // Update isAgentless if the cached EndpointData is provided.
      if(endpointData != null) endpointData.setIsAgentless( new UMBoolean(is_agentless) );

      if (m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS, METHOD, is_agentless);
      return is_agentless;
   }

   @Override
	public String getUpdateIdsStr(Collection<String> updateIdsColl)
	{
		// Each id is written as a tab, the id and LN, in the collection's iteration order; an
		// empty collection yields "".
		StringBuffer sb = new StringBuffer();
		for(String updateId : updateIdsColl)
		{
			sb.append("\t" + updateId + LN);
		}
		return sb.toString();
	}

   public static String getTimeElapsedAsString(long duration)
   {
      // Splits milliseconds into hours, minutes and seconds, dropping the leftover milliseconds.
      // Example: 3,725,000 gives 1 hour, leaving 125,000, then 2 minutes, leaving 5,000, then 5
      // seconds: "1 Hour(s), 2 Minute(s), 5 Second(s).".
      long pDuration = duration;
      long nbrHours = pDuration / (1000 * 60 * 60);
      pDuration = pDuration - (nbrHours * (1000 * 60 * 60) );

      long nbrMinutes = pDuration / (1000 * 60);
      pDuration = pDuration - (nbrMinutes * (1000 * 60) );

      long nbrSeconds = pDuration / 1000;

      // Zero hours or minutes are left out, while seconds always appear, so 999 gives "0
      // Second(s).". Hours are not folded into days.
      return (nbrHours > 0 ? nbrHours + " Hour(s), " : "") + (nbrMinutes > 0 ? nbrMinutes + " Minute(s), " : "") + nbrSeconds + " Second(s).";
   }
}
