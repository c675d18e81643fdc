/*
 * Supplies the English user-interface text for the discovery portlet as a
 * java.util.ListResourceBundle, which ResourceBundle.getBundle picks for English locales through
 * the _en suffix. Each public String key constant holds its own name as its value. The private
 * CONTENTS table pairs every key constant with the English text shown for it. getContents hands
 * that table to the ListResourceBundle machinery, which builds its lookup map from it on the first
 * lookup. Callers pass a constant to getString or getObject instead of typing the key, so a
 * misspelled key fails at compile time rather than at run time.
 */
package com.ibm.usmi.console.discovery.mri;

import java.util.ListResourceBundle;

/** 
 * Description: Discovery Resource Bundle
 */
public class DiscoveryPortletResource_en extends ListResourceBundle {
    /**
     * Class Constant Section
     */
	
	public static final String COPYRIGHT = 
	  		"Licensed Materials - Property of IBM (C) Copyright IBM Corp." +
	  		"2007, 2010"+ 
	  		" All Rights Reserved US Government Users Restricted Rights" +
	  		" - Use, duplicate or disclosure restricted" +
	  		" by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * A literal copy of this class's fully qualified name. It is not derived from getClass(), so
	 * moving or renaming the class leaves it stale unless it is edited by hand.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.discovery.mri.DiscoveryPortletResource_en";
	
	public static final String msg_Processing_in_progress = "msg_Processing_in_progress";
	public static final String msg_Processing_stopping = "msg_Processing_stopping";
	/**
	 * The text for this key tells the user to click OK or Cancel, so those words must stay in step
	 * with the button captions under newDiscPopupOkButton and newDiscPopupCancelButton.
	 */
	public static final String msg_Big_range_warning = "msg_Big_range_warning";
	
	/**
	 * These keys map to a Discovered heading and the two cell values Previous and New.
	 */
	public static final String SystemExistedColumnName = "SystemExistedColumnName";
	public static final String SystemExistedColumnValue = "SystemExistedColumnValue";
	public static final String SystemNewColumnValue = "SystemNewColumnValue";
	
    /**
     * Five input-mode labels: a single IPv4 address, a range of IPv4 addresses, a single IPv6
     * address, a range of IPv6 addresses, and a single host name.
     */
    public static final String promptSingleV4 = "promptSingleV4";
    public static final String promptRangeV4 = "promptRangeV4";
    public static final String promptSingleV6 = "promptSingleV6";
    public static final String promptRangeV6 = "promptRangeV6";
    public static final String promptSingleHostname = "promptSingleHostname";
    
    public static final String promptSelectProfile = "promptSelectProfile";
    public static final String promptDiscoveryProfile = "promptDiscoveryProfile";
    
    /**
     * The text for viewHistoryLink, "Discovery jobs", is the link name that newDiscPopupTextOne
     * tells the user to click, so rewording one means rewording the other.
     */
    public static final String discoveryProfileTableHeader = "discoveryProfileTableHeader";
	public static final String createNewProfileLink = "createNewProfileLink";
	public static final String manageProfilesLink = "manageProfilesLink";
	public static final String viewHistoryLink = "viewHistoryLink";
	
	public static final String discoveryJobsTitle = "discoveryJobsTitle";
	
	/**
	 * newDiscPopupTextOne names the OK button, the System Discovery page and Discovery jobs, which
	 * are the texts of newDiscPopupOkButton, taskTitle and viewHistoryLink. newDiscPopupTextTwo
	 * names Cancel. Keep all of these consistent when any caption changes.
	 */
	public static final String newDiscPopupTitle = "newDiscPopupTitle";
	public static final String newDiscPopupTextOne = "newDiscPopupTextOne";
	public static final String newDiscPopupTextTwo = "newDiscPopupTextTwo";
	public static final String newDiscPopupOkButton = "newDiscPopupOkButton";
	public static final String newDiscPopupCancelButton = "newDiscPopupCancelButton";
	
	   public static final String learn_more_alt = "learn_more_alt"; 
	   
	   /**
	    * The explainPanel1 text is built from adjacent literals joined with +. At each join one
	    * side must supply a space, or two words run together in the displayed paragraph.
	    */
	   public static final String explainPanel1 = "explainPanel1";

	   /**
	    * Discovery Properties
	    */
	   
	   public static final String prompt_IP_Address_format = "prompt_IP_Address_format";
	   
	   /**
	    * Single System Discovery
	    */
	   public static final String basicDiscovery_prompt_Select_Discovery_Method = "basicDiscovery_prompt_Select_Discovery_Method";
	   /**
	    * The three discovery options are a single IP address, an IP range and a single host name.
	    * The prompts that follow cover the matching inputs: one IP address, a starting and an
	    * ending IP address, and a host name.
	    */
	   public static final String basicDiscovery_prompt_Single_System = "basicDiscovery_prompt_Single_System";
	   public static final String basicDiscovery_prompt_Multiple_systems = "basicDiscovery_prompt_Multiple_systems";
	   public static final String basicDiscovery_prompt_hostname = "basicDiscovery_prompt_hostname";
	   public static final String prompt_Enter_IP_Address = "prompt_Enter_IP_Address";
	   public static final String prompt_Starting_IP = "prompt_Starting_IP";
	   public static final String prompt_Ending_IP = "prompt_Ending_IP";
	   public static final String prompt_Hostname = "prompt_Hostname";

	   public static final String prompt_Resource_Type = "prompt_Resource_Type";
	   public static final String discoveryEUALink = "discoveryEUALink";
	   /**
	    * The text for defaultJobName, "System Discovery", is the same as the texts for taskTitle
	    * and welcomePageTitle.
	    */
	   public static final String defaultJobName = "defaultJobName";
	   
	   /**
	    * Discovery Buttons (Single System Discovery)
	    */ 
	   public static final String basicDiscovery_btn_Discover = "basicDiscovery_btn_Discover";
	   /**
	    * The Schedule and New Discovery captions end in an ellipsis. Discover Now and Stop do not.
	    */
	   public static final String basicDiscovery_btn_Schedule = "basicDiscovery_btn_Schedule";
	   public static final String CancelDiscovery_btn = "CancelDiscovery_btn";
	   public static final String RunAnother_btn = "RunAnother_btn"; 
	   
	   
	   /**
	    * Discovery Properties
	    */
	   public static final String taskTitle = "taskTitle";
	   /**
	    * The task and welcome-page titles share the text "System Discovery". Their messages differ
	    * slightly: "Discover resources to manage" and "Discover system resources to manage".
	    */
	   public static final String taskMsg = "taskMsg";
	   public static final String welcomePageTitle = "welcomePageTitle";
	   public static final String welcomePageMsg = "welcomePageMsg";
	   public static final String discoveredSystemsLabel = "discoveredSystemsLabel";
	   /**
	    * Discovered System's Services
	    */
       public static final String all_Resource_Types="all_Resource_Types";
       
       /**
        * Each error text starts with its own message ID, and the translated bundles keep that ID
        * unchanged. The ID therefore identifies a message whatever language is shown.
        */
       public static final String IP_ADDRESS_INVALID = "IP_ADDRESS_INVALID";
       public static final String IP_ADDRESS_INVALID_RANGE = "IP_ADDRESS_INVALID_RANGE";
       /**
        * INVALID_HOSTNAME and CANNOT_RESOLVE_HOSTNAME display the same sentence. Only their IDs,
        * ATKDIS003E and ATKDIS007E, tell them apart.
        */
       public static final String INVALID_HOSTNAME = "INVALID_HOSTNAME";
       public static final String INVALID_IP_RANGE = "INVALID_IP_RANGE";
       
       /**
        * The MEP_ALREADY_EXISTED_MULTIPLE text contains the placeholder {0}. Formatted through
        * java.text.MessageFormat with argument 3, it reads "ATKDIS006I 3 systems or resources were
        * discovered previously at one or more of the specified locations." Read with plain
        * getString, the braces come back literally.
        */
       public static final String MEP_ALREADY_EXISTED_SINGLE = "MEP_ALREADY_EXISTED_SINGLE";
       public static final String MEP_ALREADY_EXISTED_MULTIPLE = "MEP_ALREADY_EXISTED_MULTIPLE";
       public static final String CANNOT_RESOLVE_HOSTNAME = "CANNOT_RESOLVE_HOSTNAME";
       /**
        * LOOPBACK covers one loopback address. LOOPBACK_RANGE covers a range that contains one.
        */
       public static final String LOOPBACK = "LOOPBACK";
       public static final String LOOPBACK_RANGE = "LOOPBACK_RANGE";
       public static final String NOT_MANAGEABLE_SINGLE = "NOT_MANAGEABLE_SINGLE"; 
       
       /**
        * IPV6_WITH_SUFFIX has the last row in CONTENTS. That row ends without a trailing comma.
        */
       public static final String IPV6_WITH_SUFFIX = "IPV6_WITH_SUFFIX";
       
	   /**
	    * Returns the static CONTENTS array itself, the same instance on every call.
	    * ListResourceBundle expects each row to be a pair made of a non-null String key and a
	    * non-null value. CONTENTS is filled during class initialization, before any instance can
	    * call this method, so the field declared below is never null here.
	    */
	   @Override
	   public Object[][] getContents()
	   {
	      return CONTENTS;      
	   }
	   
	   /**
	    * CONTENTS This array holds our key-value pairs
	    */
	   private static final Object[][] CONTENTS = new Object[][] 
	   {   {msg_Processing_in_progress, "Processing discovery protocols"},
		   {msg_Processing_stopping, "Stopping discovery protocols"},
		   {msg_Big_range_warning, "The provided range of IP addresses to be discovered "+
		    "is large. Processing so many IP addresses might take a considerable amount of "+
		    "time. Click OK to continue or Cancel to stop"},
		   
	       {SystemExistedColumnName, "Discovered"},
	       {SystemExistedColumnValue, "Previous"},
	       {SystemNewColumnValue, "New"},
	       
	       {promptSingleV4, "Single IPv4 address"},
	       {promptRangeV4, "Range of IPv4 addresses"},
	       {promptSingleV6, "Single IPv6 address"},
	       {promptRangeV6, "Range of IPv6 addresses"},
	       {promptSingleHostname, "Single host name"},
	      
	       {promptSelectProfile, "Select a discovery profile to run"},
	       {promptDiscoveryProfile, "Discovery profile to run:"},
	       
	       {discoveryProfileTableHeader, "Advanced Tasks"}, 	
	       {createNewProfileLink, "Create new profile"},  
	       {manageProfilesLink, "Manage discovery profiles"}, 	  
	       {viewHistoryLink, "Discovery jobs"}, 
	       
	       {discoveryJobsTitle, "Discovery"},
	       
	       {newDiscPopupTitle, "New Discovery"},
	       {newDiscPopupTextOne, "Click OK to perform a new discovery while the current " +
	    	"discovery continues to run in the background. The System Discovery page displays " +
	    	"only the results of the new discovery. To see results later for the current discovery, " +
	    	"click Discovery jobs, select the job that you want to examine, then view the results " +
	    	"on the Discovered Systems page."},
	       {newDiscPopupTextTwo, "Click Cancel to continue running the current discovery without performing a new discovery."},
	       {newDiscPopupOkButton, "OK"},
	       {newDiscPopupCancelButton, "Cancel"},
	        
	       {discoveryEUALink, "Learn more about using discovery"},
           {learn_more_alt, "Learn more"},
           
           {explainPanel1, "Use system discovery to discover manageable resources now or schedule your discovery" +
                       " to run later. You can discover a resource for a single IP address or host name, discover resources " +
                       "of the same type for a range of IP addresses, or use a discovery profile. Discovery profiles " +
                       "enable you to customize discoveries, including importing IP addresses, and requesting access to " +
                       "and collecting inventory for the discovered resources."},
         
           /**
		    * Discovery Properties
		    */
			{prompt_IP_Address_format, "IP address format"},
			
			{basicDiscovery_prompt_Select_Discovery_Method,"Select a discovery option:"},
			{basicDiscovery_prompt_Single_System,"Single system (IP address)"},
			{basicDiscovery_prompt_Multiple_systems,"Multiple systems (Range of IP addresses)"},
			{basicDiscovery_prompt_hostname,"Single system (Host name)"},
			
			{prompt_Enter_IP_Address, "IP address:"},
			{prompt_Starting_IP,"Starting IP address:"},
			{prompt_Ending_IP, "Ending IP address:"},
			{prompt_Hostname, "Host name:"},
			
			{prompt_Resource_Type, "Select the resource type to discover:"},
			{defaultJobName, "System Discovery"},

			/**
			    * Discovery Buttons
			    */
			{basicDiscovery_btn_Discover,"Discover Now"},
			{basicDiscovery_btn_Schedule, "Schedule..."},
			{CancelDiscovery_btn, "Stop"},
			{RunAnother_btn, "New Discovery..."},
			
           /**
		    * Discovery Properties
		    */
         	{taskTitle, "System Discovery"},
       		{taskMsg ,"Discover resources to manage"},
       		{welcomePageTitle, "System Discovery"},
       		{welcomePageMsg, "Discover system resources to manage"},
       		{discoveredSystemsLabel, "Discovered Manageable Systems:"},
       		/**
    	    * Discovered System's Services
    	    */
       		{all_Resource_Types, "All"},
       		
       		{IP_ADDRESS_INVALID, "ATKDIS001E The provided IP address is not valid."},
       		{IP_ADDRESS_INVALID_RANGE, "ATKDIS002E The provided IP address range is not valid."},
       		{INVALID_HOSTNAME, "ATKDIS003E The provided host name is not valid."},
       		{INVALID_IP_RANGE, "ATKDIS004E The provided IP address range is too large to process."},
       		  
       		{MEP_ALREADY_EXISTED_SINGLE, "ATKDIS005I A system or resource was discovered previously at one or more of the specified locations."},
       		{MEP_ALREADY_EXISTED_MULTIPLE, "ATKDIS006I {0} systems or resources were discovered previously at one or more of the specified locations."},
       		{CANNOT_RESOLVE_HOSTNAME, "ATKDIS007E The provided host name is not valid."},
       		{LOOPBACK, "ATKDIS008E The provided IP address is a loopback address, which discovery does not support."},
       		{LOOPBACK_RANGE, "ATKDIS009E The specified IP address range contains a loopback address, which discovery does not support."},
       		{NOT_MANAGEABLE_SINGLE, "ATKDIS010E Discovery cannot manage the provided IP address or host name."},
       		  
       		{IPV6_WITH_SUFFIX, "ATKDIS011E The provided IPv6 address is not supported."} 
	   };
	}
