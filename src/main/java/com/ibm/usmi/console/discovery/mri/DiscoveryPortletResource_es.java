/*
 * Supplies the Spanish user-interface text for the discovery portlet as a
 * java.util.ListResourceBundle, which ResourceBundle.getBundle picks for Spanish locales through
 * the _es suffix. Its public key constants have the same names and values as the English bundle's,
 * and every one has a row in CONTENTS. A lookup with any of these constants therefore finds a
 * Spanish text here. getContents hands CONTENTS to ListResourceBundle, which turns it into its
 * lookup map on first use. Message IDs such as ATKDIS001E stay unchanged at the start of each
 * translated error text.
 */
package com.ibm.usmi.console.discovery.mri;

import java.util.ListResourceBundle;

/** 
 * Description: Discovery Resource Bundle
 */
public class DiscoveryPortletResource_es extends ListResourceBundle {
    /**
     * Class Constant Section
     */
	
	public static final String COPYRIGHT = 
	  		"Materiales bajo licencia - Propiedad de IBM" +
	  		" (C) Copyright IBM Corp. 2007, 2010 Reservados todos" +
	  		" los derechos Derechos restringidos de los usuarios del gobierno de EE.UU - El uso," +
	  		" la duplicación o la divulgación están restringidos por el GSA ADP Schedule Contract" +
	  		" con IBM Corp.";
	/**
	 * A literal copy of this class's fully qualified name, not computed from getClass(). A rename
	 * or package move needs a matching manual edit here.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.discovery.mri.DiscoveryPortletResource_es";
	
	public static final String msg_Processing_in_progress = "msg_Processing_in_progress";
	public static final String msg_Processing_stopping = "msg_Processing_stopping";
	/**
	 * The text for this key tells the user to press Aceptar or Cancelar. Those are the captions
	 * under newDiscPopupOkButton and newDiscPopupCancelButton, so changing either caption means
	 * rewording this warning too.
	 */
	public static final String msg_Big_range_warning = "msg_Big_range_warning";
	
	/**
	 * These keys map to the heading Descubierto and the cell values Anterior and Nuevo.
	 */
	public static final String SystemExistedColumnName = "SystemExistedColumnName";
	public static final String SystemExistedColumnValue = "SystemExistedColumnValue";
	public static final String SystemNewColumnValue = "SystemNewColumnValue";
	
    /**
     * The Spanish texts for the five input modes: single IPv4 address, IPv4 range, single IPv6
     * address, IPv6 range, and single host name.
     */
    public static final String promptSingleV4 = "promptSingleV4";
    public static final String promptRangeV4 = "promptRangeV4";
    public static final String promptSingleV6 = "promptSingleV6";
    public static final String promptRangeV6 = "promptRangeV6";
    public static final String promptSingleHostname = "promptSingleHostname";
    
    /**
     * The two profile prompts differ. promptSelectProfile is an imperative sentence without a
     * colon, and promptDiscoveryProfile is a field label ending in a colon.
     */
    public static final String promptSelectProfile = "promptSelectProfile";
    public static final String promptDiscoveryProfile = "promptDiscoveryProfile";
    
    public static final String discoveryProfileTableHeader = "discoveryProfileTableHeader";
	public static final String createNewProfileLink = "createNewProfileLink";
	public static final String manageProfilesLink = "manageProfilesLink";
	/**
	 * The text for viewHistoryLink, "Trabajos de descubrimiento", is the exact link name that
	 * newDiscPopupTextOne tells the user to press, so both must change together.
	 */
	public static final String viewHistoryLink = "viewHistoryLink";
	
	public static final String discoveryJobsTitle = "discoveryJobsTitle";
	
	/**
	 * newDiscPopupTextOne names the button Aceptar and the page Descubrimiento de sistemas, the
	 * texts of newDiscPopupOkButton and taskTitle. newDiscPopupTextTwo names Cancelar. Editing any
	 * of those captions requires rewording these texts.
	 */
	public static final String newDiscPopupTitle = "newDiscPopupTitle";
	public static final String newDiscPopupTextOne = "newDiscPopupTextOne";
	public static final String newDiscPopupTextTwo = "newDiscPopupTextTwo";
	public static final String newDiscPopupOkButton = "newDiscPopupOkButton";
	public static final String newDiscPopupCancelButton = "newDiscPopupCancelButton";
	
	   public static final String learn_more_alt = "learn_more_alt"; 
	   
	   /**
	    * The explainPanel1 and newDiscPopupTextOne texts are built from many + joined literals.
	    * Each piece except the last ends with a space, and a piece that loses it glues two Spanish
	    * words together.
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
	    * The three discovery options are a single system by IP address, several systems by IP
	    * range, and a single system by host name. The four prompts below are the matching input
	    * labels, each ending in a colon.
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
	    * The text for defaultJobName, "Descubrimiento de sistemas", matches taskTitle and
	    * welcomePageTitle. It is also the page name quoted in newDiscPopupTextOne.
	    */
	   public static final String defaultJobName = "defaultJobName";
	   
	   /**
	    * Discovery Buttons (Single System Discovery)
	    */ 
	   public static final String basicDiscovery_btn_Discover = "basicDiscovery_btn_Discover";
	   /**
	    * As in English, the Planificar and Nuevo descubrimiento captions end in an ellipsis, while
	    * Descubrir ahora and Detener do not.
	    */
	   public static final String basicDiscovery_btn_Schedule = "basicDiscovery_btn_Schedule";
	   public static final String CancelDiscovery_btn = "CancelDiscovery_btn";
	   public static final String RunAnother_btn = "RunAnother_btn"; 
	   
	   
	   /**
	    * Discovery Properties
	    */
	   public static final String taskTitle = "taskTitle";
	   /**
	    * The task and welcome-page titles share one text. The two messages differ slightly:
	    * "Descubrir recursos para gestionar" and "Descubrir recursos del sistema a gestionar".
	    */
	   public static final String taskMsg = "taskMsg";
	   public static final String welcomePageTitle = "welcomePageTitle";
	   public static final String welcomePageMsg = "welcomePageMsg";
	   /**
	    * The discovered-systems label ends in a colon, as its English counterpart does.
	    */
	   public static final String discoveredSystemsLabel = "discoveredSystemsLabel";
	   /**
	    * Discovered System's Services
	    */
       public static final String all_Resource_Types="all_Resource_Types";
       
       /**
        * Each translated error keeps the English message ID at its start. INVALID_HOSTNAME and
        * CANNOT_RESOLVE_HOSTNAME show the same Spanish sentence and differ only by ATKDIS003E and
        * ATKDIS007E.
        */
       public static final String IP_ADDRESS_INVALID = "IP_ADDRESS_INVALID";
       public static final String IP_ADDRESS_INVALID_RANGE = "IP_ADDRESS_INVALID_RANGE";
       public static final String INVALID_HOSTNAME = "INVALID_HOSTNAME";
       public static final String INVALID_IP_RANGE = "INVALID_IP_RANGE";
       
       public static final String MEP_ALREADY_EXISTED_SINGLE = "MEP_ALREADY_EXISTED_SINGLE";
       /**
        * The {0} placeholder sits after the noun in Spanish. Formatted through
        * java.text.MessageFormat with argument 3, the text reads "ATKDIS006I Se han descubierto
        * sistemas o recursos 3 anteriormente en una o más ubicaciones especificadas." The English
        * text uses the same index, so one argument array serves both bundles.
        */
       public static final String MEP_ALREADY_EXISTED_MULTIPLE = "MEP_ALREADY_EXISTED_MULTIPLE";
       public static final String CANNOT_RESOLVE_HOSTNAME = "CANNOT_RESOLVE_HOSTNAME";
       /**
        * LOOPBACK covers a single loopback address. LOOPBACK_RANGE covers a range that holds one.
        */
       public static final String LOOPBACK = "LOOPBACK";
       public static final String LOOPBACK_RANGE = "LOOPBACK_RANGE";
       public static final String NOT_MANAGEABLE_SINGLE = "NOT_MANAGEABLE_SINGLE"; 
       
       /**
        * IPV6_WITH_SUFFIX has the final row in CONTENTS, which ends without a trailing comma.
        */
       public static final String IPV6_WITH_SUFFIX = "IPV6_WITH_SUFFIX";
       
	   /**
	    * Returns the shared static CONTENTS array, the same instance on every call.
	    * ListResourceBundle needs each row to be a non-null String key with a non-null value. If a
	    * key were missing here, lookup would go to a parent bundle if one is set, or else throw
	    * MissingResourceException.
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
	   {   {msg_Processing_in_progress, "Procesando los protocolos de descubrimiento"},
		   {msg_Processing_stopping, "Detención de los protocolos de descubrimiento"},
		   {msg_Big_range_warning, "El rango de direcciones IP a descubrir proporcionado es " +
		    "muy grande. Procesar tantas direcciones IP puede prolongarse durante mucho " +
		    "tiempo. Pulse Aceptar para continuar o Cancelar para detener."},
		    
	       {SystemExistedColumnName, "Descubierto"},
	       {SystemExistedColumnValue, "Anterior"},
	       {SystemNewColumnValue, "Nuevo"},
	              
	       {promptSingleV4, "Dirección IPv4 única"},
	       {promptRangeV4, "Rango de direcciones IPv4"},
	       {promptSingleV6, "Dirección IPv6 única"},
	       {promptRangeV6, "Rango de direcciones IPv6"},
	       {promptSingleHostname, "Nombre de host único"},
	      
	       {promptSelectProfile, "Seleccionar un perfil de descubrimiento para ejecutar"},
	       {promptDiscoveryProfile, "Perfil de descubrimiento para ejecutar:"},
	       
	       {discoveryProfileTableHeader, "Tareas avanzadas"}, 	
	       {createNewProfileLink, "Crear perfil"},  
	       {manageProfilesLink, "Gestionar perfiles de descubrimiento"}, 	  
	       {viewHistoryLink, "Trabajos de descubrimiento"}, 
	       
	       {discoveryJobsTitle, "Descubrimiento"},
	       
	       {newDiscPopupTitle, "Descubrimiento nuevo"},
	       {newDiscPopupTextOne, "Pulse Aceptar para realizar un nuevo descubrimiento " +
	        "mientras el descubrimiento actual se ejecuta en segundo plano. La página " +
	        "Descubrimiento de sistemas muestra solo los resultados del nuevo " +
	        "descubrimiento. Para ver posteriormente los resultados del " +
	        "descubrimiento actual, pulse Trabajos de descubrimiento, seleccione el " +
	        "trabajo que desea examinar y consulte los resultados en la página " +
	        "Sistemas descubiertos."},
	       {newDiscPopupTextTwo, "Pulse Cancelar para seguir ejecutando el " +
	        "descubrimiento actual sin realizar un nuevo descubrimiento."},
	       {newDiscPopupOkButton, "Aceptar"},
	       {newDiscPopupCancelButton, "Cancelar"}, 
	        
	       {discoveryEUALink, "Obtenga más información sobre el descubrimiento"},
           {learn_more_alt, "Más información"},
           
           {explainPanel1, "Utilice el descubrimiento de sistemas para descubrir recursos " +
            "gestionables o planificar el descubrimiento para que se ejecute más tarde. " +
            "Puede descubrir un recurso de una dirección IP única o nombre de host, " +
            "descubrir recursos del mismo tipo para un rango de direcciones IP o " +
            "utilizar un perfil de descubrimiento. Los perfiles de descubrimiento " +
            "permiten personalizar los descubrimientos, como la importación de las " +
            "direcciones IP, así como la solicitud de acceso y la recopilación de " +
            "inventario para los recursos descubiertos."},
         
           /**
		    * Discovery Properties
		    */
			{prompt_IP_Address_format, "Formato de dirección IP"},
 			 
			{basicDiscovery_prompt_Select_Discovery_Method,"Seleccionar una opción de descubrimiento:"},
			{basicDiscovery_prompt_Single_System,"Sistema único (dirección IP)"},
			{basicDiscovery_prompt_Multiple_systems,"Varios sistemas (rango de direcciones IP)"},
			{basicDiscovery_prompt_hostname,"Sistema único (nombre de host)"},
			
			{prompt_Enter_IP_Address, "Dirección IP:"},
			{prompt_Starting_IP,"Dirección IP inicial:"},
			{prompt_Ending_IP, "Dirección IP final:"},
			{prompt_Hostname, "Nombre de host:"},

			{prompt_Resource_Type, "Seleccionar el tipo de recurso para descubrir:"},
			{defaultJobName, "Descubrimiento de sistemas"},
			
			/**
			    * Discovery Buttons
			    */
			{basicDiscovery_btn_Discover,"Descubrir ahora"},
			{basicDiscovery_btn_Schedule, "Planificar..."},
			{CancelDiscovery_btn, "Detener"},
			{RunAnother_btn, "Nuevo descubrimiento..."},
			
           /**
		    * Discovery Properties
		    */
         	{taskTitle, "Descubrimiento de sistemas"},
       		{taskMsg ,"Descubrir recursos para gestionar"},
       		{welcomePageTitle, "Descubrimiento de sistemas"},
       		{welcomePageMsg, "Descubrir recursos del sistema a gestionar"},
       		{discoveredSystemsLabel, "Sistemas gestionables descubiertos:"},
       		/**
    	    * Discovered System's Services
    	    */
       		{all_Resource_Types, "Todos"},
       		
       		{IP_ADDRESS_INVALID, "ATKDIS001E La dirección IP proporcionada no es válida."},
       		{IP_ADDRESS_INVALID_RANGE, "ATKDIS002E El rango de direcciones IP suministrado no es válido."},
       		{INVALID_HOSTNAME, "ATKDIS003E El nombre de host proporcionado no es válido."},
       		{INVALID_IP_RANGE, "ATKDIS004E El rango de direcciones IP proporcionado es demasiado grande para su proceso."},
       		  
       		{MEP_ALREADY_EXISTED_SINGLE, "ATKDIS005I Se ha descubierto un sistema o un recurso anteriormente en una o más ubicaciones especificadas."},
       		{MEP_ALREADY_EXISTED_MULTIPLE, "ATKDIS006I Se han descubierto sistemas o recursos {0} anteriormente en una o más ubicaciones especificadas."},
       		{CANNOT_RESOLVE_HOSTNAME, "ATKDIS007E El nombre de host proporcionado no es válido."},
       		{LOOPBACK, "ATKDIS008E La dirección IP proporcionada es una dirección de bucle de retorno, que el descubrimiento no admite."},
       		{LOOPBACK_RANGE, "ATKDIS009E El rango de direcciones IP especificado contiene direcciones de bucle de retorno, que el descubrimiento no admite."},
       		{NOT_MANAGEABLE_SINGLE, "ATKDIS010E El descubrimiento no puede gestionar la dirección IP o nombre de host proporcionados."},
       		  
       		{IPV6_WITH_SUFFIX, "ATKDIS011E La dirección IPv6 proporcionada no está soportada."}
	   };
	}
