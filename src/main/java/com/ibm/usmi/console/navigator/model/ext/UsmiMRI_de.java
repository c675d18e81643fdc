/*
 * Supplies the German display strings for a navigator console as a java.util.ListResourceBundle.
 * Each public String constant is a lookup key whose value is exactly its own name, and the private
 * CONTENTS table pairs each key with its German text. The ResourceBundle machinery calls
 * getContents to get that table, and getString or getObject with one of the keys then returns the
 * matching text. Values holding {0} or {1} are patterns to be filled in with arguments, written in
 * the placeholder syntax of java.text.MessageFormat.
 */
package com.ibm.usmi.console.navigator.model.ext;

import java.util.ListResourceBundle;

/**
 * The _de suffix is what ResourceBundle.getBundle matches against a German locale. A key that has
 * no row here falls through to any parent bundle, and otherwise getString throws
 * MissingResourceException. To add a string, add both a key constant and a row in CONTENTS; a
 * constant with no row is not a key of this bundle.
 */
public class UsmiMRI_de extends ListResourceBundle 
{
    /**
     * Built by concatenating literals, so the compiler folds it into one constant string. It is
     * not listed in CONTENTS, so no bundle lookup can return it.
     */
    public static final 
      String COPYRIGHT = "Lizenziertes Material - " +
                         "Eigentum von Example Vendor " +
                         "(C) Copyright Example Vendor 2006, 2013. " +
                         "Alle Rechte vorbehalten. " +
                         "US Government Users Restricted Rights - " +
                         "Use, duplicate or disclosure restricted by " +
                         "GSA ADP Schedule Contract with Example Vendor.";
    
    /**
     * Holds this class's fully qualified name, split over two literals that the compiler joins.
     * The string is fixed text, so renaming or moving the class leaves it stale until it is edited
     * by hand.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.navigator."+
    										"model.ext.UsmiMRI_de";

    // common tokens 
      public static final 
        String ACCESS = "ACCESS";

      /**
       * Every key is a static final String set from a literal, which makes it a compile-time
       * constant that other classes copy into their own class files. Changing a key's text
       * therefore means recompiling the code that uses it, or that code keeps asking for the old
       * key and misses.
       */
      public static final 
        String ALL = "ALL";

      public static final 
        String BASIC = "BASIC";

      /**
       * A two-argument pattern: with the arguments "A" and "B", MessageFormat yields "A - B". The
       * text has no German words, so it reads the same as any language-neutral form would.
       */
      public static final 
        String CASCADED_NAVIGATION_HINT_FORMAT = "CASCADED_NAVIGATION_HINT_FORMAT";

      public static final 
        String CATEGORY = "CATEGORY";

      public static final 
        String COMMUNICATION_ERROR = "COMMUNICATION_ERROR";

      public static final 
        String CRITICAL = "CRITICAL";

      public static final 
        String DESCRIPTION = "DESCRIPTION";

      public static final 
        String EXECUTE = "EXECUTE";

      public static final 
        String FAILED = "FAILED";

      public static final 
        String FATAL = "FATAL";

      public static final 
        String FULL_ACCESS = "FULL_ACCESS";

      /**
       * In MessageFormat, two single quotes stand for one literal quote. Formatting with the
       * argument "G1" gives Die Gruppe 'G1' wurde entfernt. A single quote on its own would start
       * quoted text, and {0} would then be printed as-is instead of replaced.
       */
      public static final
        String GROUP_REMOVED_MSG = "GROUP_REMOVED_MSG";

      public static final 
        String INACTIVE = "INACTIVE";

      public static final 
        String INFORMATION = "INFORMATION";

      /**
       * Puts the second argument in parentheses after the first: "Host" and "x" give "Host (x)".
       */
      public static final 
        String LABEL_PARENS_SUBLABEL_FORMAT = "LABEL_PARENS_SUBLABEL_FORMAT";

      /**
       * The LIC_TASK_* pair describes a task that is started elsewhere; the TASK_DESCRIPTION and
       * TASK_RESOURCE_TYPE keys further down hold the texts for an ordinary task.
       */
      public static final 
        String LIC_TASK_DESCRIPTION = "LIC_TASK_DESCRIPTION";

      public static final 
        String LIC_TASK_RESOURCE_TYPE = "LIC_TASK_RESOURCE_TYPE";

      public static final 
        String LOCKED = "LOCKED";

      public static final 
        String MINOR = "MINOR";

      public static final 
        String MULTIPLE_RELATIONSHIP_LINK_TYPE = "MULTIPLE_RELATIONSHIP_LINK_TYPE";

      public static final 
        String NAME = "NAME";

      public static final 
        String NETWORK = "NETWORK";

      public static final 
        String NO_ACCESS = "NO_ACCESS";

      public static final 
        String NONE = "NONE";

      public static final 
        String NOT_AUTHORIZED = "NOT_AUTHORIZED";

      public static final 
        String NOT_APPLICABLE = "NOT_APPLICABLE";

      public static final 
        String NOT_AVAILABLE = "NOT_AVAILABLE";

      public static final 
        String PASSWORD_EXPIRED = "PASSWORD_EXPIRED";

      public static final 
        String NOT_SUPPORTED = "NOT_SUPPORTED";

      public static final 
        String OFFLINE = "OFFLINE";

      public static final 
        String OK = "OK";

      public static final 
        String ONLINE = "ONLINE";

      public static final 
        String PARTIAL_ACCESS = "PARTIAL_ACCESS";
	  
      public static final 
        String CERTIFICATE_TRUSTED = "CERTIFICATE_TRUSTED";
        
      /**
       * NOT_TRUSTED and CERTIFICATE_NOT_TRUSTED map to the same German text, so the shown string
       * cannot tell the two states apart; code that branches on trust state must compare keys, not
       * looked-up text.
       */
      public static final 
        String NOT_TRUSTED = "NOT_TRUSTED";
        
      /**
       * CERTIFICATE_FOUND_EXPIRED and CERTIFICATE_NOT_FOUND_EXPIRED both map to "Abgelaufen", and
       * the two NOT_YET_VALID keys both map to "Noch nicht gültig". The FOUND and NOT_FOUND
       * difference exists only in the key.
       */
      public static final 
        String CERTIFICATE_FOUND_EXPIRED = "CERTIFICATE_FOUND_EXPIRED";
        
      public static final 
        String CERTIFICATE_FOUND_NOT_YET_VALID = "CERTIFICATE_FOUND_NOT_YET_VALID";
        
      public static final 
        String CERTIFICATE_FOUND_REVOKED = "CERTIFICATE_FOUND_REVOKED";

      public static final 
        String CERTIFICATE_NOT_TRUSTED = "CERTIFICATE_NOT_TRUSTED";
        
      public static final 
        String CERTIFICATE_NOT_FOUND_EXPIRED = "CERTIFICATE_NOT_FOUND_EXPIRED";
        
      public static final 
        String CERTIFICATE_NOT_FOUND_NOT_YET_VALID = "CERTIFICATE_NOT_FOUND_NOT_YET_VALID";
        
      public static final 
        String CERTIFICATE_IN_TRUST_STORE = "CERTIFICATE_IN_TRUST_STORE";
        
      public static final 
        String CERTIFICATE_NOT_IN_TRUST_STORE = "CERTIFICATE_NOT_IN_TRUST_STORE";
        
      public static final 
        String NOT_ESTABLISHED = "NOT_ESTABLISHED";

      public static final 
        String CERTIFICATE_INVALID = "CERTIFICATE_INVALID";
        
      /**
       * Shares its text "Widerrufen" with CERTIFICATE_FOUND_REVOKED.
       */
      public static final 
        String CERTIFICATE_REVOKED = "CERTIFICATE_REVOKED";
        
      public static final 
        String CERTIFICATE_CORRUPTED = "CERTIFICATE_CORRUPTED";
      
      public static final 
        String PERSPECTIVES = "PERSPECTIVES";

      public static final 
        String PROPERTIES = "PROPERTIES";

      /**
       * The source and target patterns are identical, two arguments joined by two spaces: "A" and
       * "B" give "A  B". The distinct keys let each direction get its own wording without changing
       * callers.
       */
      public static final 
        String RELATED_RESOURCE_SOURCE_FORMAT = "RELATED_RESOURCE_SOURCE_FORMAT";

      public static final 
        String RELATED_RESOURCE_TARGET_FORMAT = "RELATED_RESOURCE_TARGET_FORMAT";

      public static final 
        String RELATED_RESOURCES = "RELATED_RESOURCES";

      public static final 
        String REQUESTING = "REQUESTING";
 
      /**
       * Uses escaped double quotes, which MessageFormat leaves untouched. The argument "R1" gives
       * Die Ressource "R1" wurde entfernt. This differs from GROUP_REMOVED_MSG, which needs
       * doubled single quotes to show its quote marks.
       */
      public static final
        String RESOURCE_REMOVED_MSG = "RESOURCE_REMOVED_MSG";

      public static final 
        String SERVICE = "SERVICE";

      /**
       * STATE and STATUS both map to "Status", so in German the two labels look the same.
       */
      public static final 
        String STATE = "STATE";

      public static final 
        String STATUS = "STATUS";

      public static final 
        String STORAGE = "STORAGE";

      /**
       * A group label and its _GRP_DESC description form a pair. The same pattern holds for
       * SWITCHES, STORAGE_POOLS, FABRICS_AND_STORAGE_SYSTEMS and STORAGE_SYSTEMS, and each
       * description reads "Enthält alle" followed by the label's plural.
       */
      public static final
          String FABRICS = "FABRICS";
      
      public static final
          String FABRICS_GRP_DESC = "FABRICS_GRP_DESC";
      
      public static final
          String SWITCHES = "SWITCHES";
      
      public static final
          String SWITCHES_GRP_DESC = "SWITCHES_GRP_DESC";      
      public static final 
        String SUBMITTED = "SUBMITTED";

      /**
       * One-argument pattern: "S1" gives "Ziele für S1".
       */
      public static final 
        String TARGETS_FOR = "TARGETS_FOR";

      public static final 
        String TASK_DESCRIPTION = "TASK_DESCRIPTION";

      public static final 
        String TASK_RESOURCE_TYPE = "TASK_RESOURCE_TYPE";

      /**
       * TRUE and FALSE map to the lowercase, untranslated words "true" and "false", the same
       * strings that Boolean.toString returns.
       */
      public static final 
        String TRUE = "TRUE";

      public static final 
        String FALSE = "FALSE";

      public static final 
        String TOPOLOGY_MAP = "TOPOLOGY_MAP";

      public static final 
        String TYPE = "TYPE";

      public static final 
        String HOST = "HOST";

      public static final 
        String UNKNOWN = "UNKNOWN";

      public static final 
        String UNLOCKED = "UNLOCKED";

      public static final 
        String VERIFYING = "VERIFYING";

      public static final 
        String VIEW_CONTENTS = "VIEW_CONTENTS";

      public static final 
        String VIEW_MEMBERS = "VIEW_MEMBERS";

      public static final 
        String WARNING = "WARNING";
      
      public static final 
        String RESOURCE_DASHBOARD = "RESOURCE_DASHBOARD";
      
      public static final 
        String RESOURCE_DASHBOARD_DESCRIPTION = "RESOURCE_DASHBOARD_DESCRIPTION";
      
      public static final 
        String DETAILS_VIEW = "DETAILS_VIEW";
      
      public static final 
        String DETAILS_VIEW_DESCRIPTION = "DETAILS_VIEW_DESCRIPTION";

      public static final
        String STORAGE_POOLS = "STORAGE_POOLS";
      
      public static final
      	String STORAGE_POOLS_GRP_DESC = "STORAGE_POOLS_GRP_DESC";
      
      public static final
		String FABRICS_AND_STORAGE_SYSTEMS = "FABRICS_AND_STORAGE_SYSTEMS";
	  
      public static final	
	    String FABRICS_AND_STORAGE_SYSTEMS_GRP_DESC = "FABRICS_AND_STORAGE_SYSTEMS_GRP_DESC";
      
      public static final
		String STORAGE_SYSTEMS = "STORAGE_SYSTEMS";
	  
      public static final
	    String STORAGE_SYSTEMS_GRP_DESC = "STORAGE_SYSTEMS_GRP_DESC";
      
      /**
       * The GROUP_EXPLORER_* keys supply a title, then a label and a _DESC text for each group
       * view (all, own, others', favorites), plus one action label for adding a favorite.
       */
      public static final
        String GROUP_EXPLORER_TITLE = "GROUP_EXPLORER_TITLE";
      
      public static final
        String GROUP_EXPLORER_ALL_GROUPS = "GROUP_EXPLORER_ALL_GROUPS";
      
      public static final
        String GROUP_EXPLORER_ALL_GROUPS_DESC = "GROUP_EXPLORER_ALL_GROUPS_DESC";
      
      public static final
        String GROUP_EXPLORER_MY_GROUPS = "GROUP_EXPLORER_MY_GROUPS";
      
      public static final
        String GROUP_EXPLORER_MY_GROUPS_DESC = "GROUP_EXPLORER_MY_GROUPS_DESC";
      
      /**
       * The label and its _DESC map to the same text, "Von anderen erstellte Gruppen", unlike the
       * other group views, whose descriptions differ from their labels.
       */
      public static final
        String GROUP_EXPLORER_OTHERS_GROUPS = "GROUP_EXPLORER_OTHERS_GROUPS";
      
      public static final
        String GROUP_EXPLORER_OTHERS_GROUPS_DESC = "GROUP_EXPLORER_OTHERS_GROUPS_DESC";
      
      public static final
        String GROUP_EXPLORER_FAVORITES = "GROUP_EXPLORER_FAVORITES";
      
      public static final
        String GROUP_EXPLORER_FAVORITES_DESC = "GROUP_EXPLORER_FAVORITES_DESC";
      
      public static final
        String GROUP_EXPLORER_ADD_FAVORITES = "GROUP_EXPLORER_ADD_FAVORITES";
      
      /**
       * This and the next three messages start with a fixed code and then the German sentence.
       * They hold no placeholders or single quotes, so the getString text can be shown as-is or
       * passed through MessageFormat with the same result.
       */
      public static final
        String SERVICES_NOT_AVAILABLE_ERROR_MSG = "SERVICES_NOT_AVAILABLE_ERROR_MSG";
      public static final
        String NO_RESOURCES_MATCH_CONTEXT_ERROR_MSG = "NO_RESOURCES_MATCH_CONTEXT_ERROR_MSG";
      public static final
        String TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG = "TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG";
      public static final
        String INVALID_CONTEXT_ERROR_MSG = "INVALID_CONTEXT_ERROR_MSG";
      /**
       * The only message with two placeholders: {0} is the group and {1} is what must be enabled.
       * The arguments "G" and "S" give Die Gruppe G wurde nicht gefunden. Stellen Sie sicher, dass
       * S aktiviert ist.
       */
      public static final
        String NAV_GROUP_NOT_FOUND = "NAV_GROUP_NOT_FOUND";
    
    /**
     * The method ListResourceBundle requires subclasses to implement; the bundle builds its key
     * lookup from the rows it returns.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so every caller sees the same rows.
        return CONTENTS;
    }

    /**
     * Each row is {key, value}, and every key appears in exactly one row. Row order has no effect
     * on lookup. Although declared after getContents, this field's initializer reads only
     * compile-time constants, so the keys are already fixed when the table is built during class
     * initialization.
     */
    private static final Object[][] CONTENTS = {
      { ACCESS, "Zugriff" },
      { ALL, "Alle" },
      { BASIC, "Basis" },
      { CASCADED_NAVIGATION_HINT_FORMAT, "{0} - {1}" },
      { CATEGORY, "Kategorie" },
      { COMMUNICATION_ERROR,    "Übertragungsfehler" },
      { CRITICAL, "Kritisch" },
      { DESCRIPTION, "Beschreibung" },
      { EXECUTE, "Ausführen" },
      { FAILED, "Fehlgeschlagen" },
      { FATAL, "Schwerwiegend" },
      { FULL_ACCESS, "Uneingeschränkter Zugriff" },
      { GROUP_REMOVED_MSG, "Die Gruppe ''{0}'' wurde entfernt." },
      { INACTIVE, "Nicht aktiv" },
      { INFORMATION, "Informationen" },
      { LABEL_PARENS_SUBLABEL_FORMAT, "{0} ({1})" },
      { LIC_TASK_DESCRIPTION,
        "Eine Task, die zum Abschließen an einer externen Schnittstelle gestartet " +
        "werden muss." },
      { LIC_TASK_RESOURCE_TYPE, "Gestartete Task" },
      { LOCKED, "Gesperrt" },
      { MINOR, "Untergeordnet" },
      { MULTIPLE_RELATIONSHIP_LINK_TYPE, "Mehrere" },
      { NAME, "Name" },
      { NETWORK, "Netz" },
      { NO_ACCESS, "Kein Zugriff" },
      { NONE, "Keine" },
      { NOT_AUTHORIZED, "Nicht berechtigt" },
      { NOT_APPLICABLE, "Nicht zutreffend" },
      { NOT_AVAILABLE, "Nicht verfügbar" },
      { PASSWORD_EXPIRED, "Kennwort abgelaufen" },
      { NOT_SUPPORTED, "Nicht unterstützt" },
      { OFFLINE, "Offline" },
      { OK, "OK" },
      { ONLINE, "Online" },
      { PARTIAL_ACCESS, "Teilweiser Zugriff" },
      { CERTIFICATE_TRUSTED, "Vertrauenswürdig" },
      { NOT_TRUSTED, "Nicht vertrauenswürdig" },
      { CERTIFICATE_FOUND_EXPIRED, "Abgelaufen" },
      { CERTIFICATE_FOUND_NOT_YET_VALID, "Noch nicht gültig" },
      { CERTIFICATE_FOUND_REVOKED, "Widerrufen" },
      { CERTIFICATE_NOT_TRUSTED, "Nicht vertrauenswürdig" },
      { CERTIFICATE_NOT_FOUND_EXPIRED, "Abgelaufen" },
      { CERTIFICATE_NOT_FOUND_NOT_YET_VALID, "Noch nicht gültig" },
      { CERTIFICATE_IN_TRUST_STORE, "Im Truststore" },
      { CERTIFICATE_NOT_IN_TRUST_STORE, "Nicht im Truststore" },
      { NOT_ESTABLISHED, "Vertrauenswürdigkeit nicht hergestellt" },
      { CERTIFICATE_INVALID, "Zertifikat abgelaufen oder noch nicht gültig" },
      { CERTIFICATE_REVOKED, "Widerrufen" },
      { CERTIFICATE_CORRUPTED, "Beschädigt" },
      { PERSPECTIVES, "Topologieperspektiven" },
      { PROPERTIES, "Eigenschaften" },
      { RELATED_RESOURCE_SOURCE_FORMAT, "{0}  {1}" },
      { RELATED_RESOURCE_TARGET_FORMAT, "{0}  {1}" },
      { RELATED_RESOURCES, "Zusammengehörige Ressourcen" },
      { REQUESTING, "Anfordern" },
      { RESOURCE_REMOVED_MSG, "Die Ressource \"{0}\" wurde entfernt." },
      { SERVICE, "Service" },
      { STATE, "Status" },
      { STATUS, "Status" },
      { STORAGE, "Speicher" },
      
      { FABRICS, "Strukturen" },
      { FABRICS_GRP_DESC, "Enthält alle Strukturen" },
      { SWITCHES, "Switches"},
      { SWITCHES_GRP_DESC, "Enthält alle Switches" },
      { SUBMITTED, "Übergeben" },
      { TARGETS_FOR, "Ziele für {0}" },
      { TASK_DESCRIPTION, "Eine normale Task" },
      { TASK_RESOURCE_TYPE, "Task" },
      { TRUE, "true" },
      { FALSE, "false" },
      { TOPOLOGY_MAP, "Topologiezuordnung" },
      { TYPE, "Typ" },
      { HOST, "Host" },
      { UNKNOWN, "Unbekannt" },
      { UNLOCKED, "Entsperrt" },
      { VERIFYING, "Überprüfen" },
      { VIEW_CONTENTS, "Inhalt anzeigen" },
      { VIEW_MEMBERS, "Mitglieder anzeigen" },
      { WARNING, "Warnung" },
      { RESOURCE_DASHBOARD, "Ressourcenstatusübersicht" },
      { RESOURCE_DASHBOARD_DESCRIPTION, "Zeigt die Ressourcenanzeigen in einer gut organisierten Statusübersicht an" },
      { DETAILS_VIEW, "Details" },
      { DETAILS_VIEW_DESCRIPTION, "Zeigt die Detailansicht der Ressource an" },
      { STORAGE_POOLS, "Speicherpools" },
      { STORAGE_POOLS_GRP_DESC, "Enthält alle Speicherpools"},
      { FABRICS_AND_STORAGE_SYSTEMS, "Strukturen und Speichersysteme" },
      { FABRICS_AND_STORAGE_SYSTEMS_GRP_DESC, "Enthält alle Strukturen und Speichersysteme" },
      { STORAGE_SYSTEMS, "Speichersysteme" },
      { STORAGE_SYSTEMS_GRP_DESC, "Enthält alle Speichersysteme" },
      { GROUP_EXPLORER_TITLE, "Gruppen-Explorer" },
      { GROUP_EXPLORER_ALL_GROUPS, "Alle Gruppen" },
      { GROUP_EXPLORER_ALL_GROUPS_DESC, "Alle verwalteten Gruppen" },
      { GROUP_EXPLORER_MY_GROUPS, "Eigene Gruppen" },
      { GROUP_EXPLORER_MY_GROUPS_DESC, "Eigene erstellte Gruppen" },
      { GROUP_EXPLORER_OTHERS_GROUPS, "Von anderen erstellte Gruppen" },
      { GROUP_EXPLORER_OTHERS_GROUPS_DESC, "Von anderen erstellte Gruppen" },
      { GROUP_EXPLORER_FAVORITES, "Favoriten" },
      { GROUP_EXPLORER_FAVORITES_DESC, "Eigene Favoritengruppen" },
      { GROUP_EXPLORER_ADD_FAVORITES, "Zu Favoriten hinzufügen" },
      { SERVICES_NOT_AVAILABLE_ERROR_MSG, "ATKMDL001E Die erforderlichen Universal Systems Management-Services sind nicht verfügbar. "+
      									  "Melden Sie sich vom Management-Server ab und melden Sie sich nach einigen Minuten wieder an." },
      { NO_RESOURCES_MATCH_CONTEXT_ERROR_MSG, "ATKMDL002E Es wurde keine Ressource gefunden, die mit dem ausgewählten Kontext übereinstimmt." },
      { TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG, "ATKMDL003E Es wurden zu viele Ressourcen gefunden, die mit dem ausgewählten Kontext übereinstimmen." },
      { INVALID_CONTEXT_ERROR_MSG, "ATKMDL004E Die Task Durch Ressourcen navigieren wurde mit einem falschen Kontext gestartet." },
      { NAV_GROUP_NOT_FOUND, "ATKMDL005E Die Gruppe {0} wurde nicht gefunden. Stellen Sie sicher, dass {1} aktiviert ist."}
   };
}
