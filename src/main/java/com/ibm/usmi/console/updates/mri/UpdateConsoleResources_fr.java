/*
 * Supplies the French texts for the update console through Java's ResourceBundle mechanism.
 * getContents hands ListResourceBundle a static two-column table of key and text, which the base
 * class loads into its own lookup map on the first lookup and then serves through getString and
 * getObject. The public String constants give callers compile-checked names for part of the keys,
 * while many table rows, such as the SUMMARY_, INSTALL_ and ID_MESSAGE_ entries, have no constant
 * here and are reached by their literal key. Many texts carry {0}-style placeholders and doubled
 * apostrophes in java.text.MessageFormat pattern syntax, so a caller gets the finished sentence
 * only after formatting it with arguments.
 */
package com.ibm.usmi.console.updates.mri;

import java.util.ListResourceBundle;

/**
 * French locale bundle. ResourceBundle.getBundle selects a class by base name plus the "_fr"
 * suffix, so renaming or moving this class stops it being found for French locales. A key absent
 * here is looked up in the parent bundle chain, and getString throws MissingResourceException only
 * when no bundle in the chain has it.
 */
public class UpdateConsoleResources_fr extends ListResourceBundle
{

  /**
   * A compile-time constant, so its text is copied into any class that references it. It is not a
   * bundle key and is never returned by a lookup.
   */
  public static final String COPYRIGHT = "Eléments sous licence - Propriété d'Acme (C) Copyright Acme Ltd. 1999, 2014 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";


  /**
   * Holds this class's fully qualified name as a plain string. It does not follow a rename or a
   * package move and must be edited by hand to stay equal to the package plus class name.
   */
  public static final String CLASS_NAME = "com.ibm.usmi.console.updates.mri.UpdateConsoleResources_fr";

  /**
   * Each constant's value is the lookup key and equals the field's own name. The string value is
   * what ResourceBundle matches, not the field name, so renaming a field alone changes nothing at
   * runtime, while editing its value changes which entry is read. Because these are compile-time
   * constants, their values are copied into every class that references them. A changed value
   * therefore reaches callers only after they are recompiled.
   */
  public static final String TITLE_UPDATEPROFILES = "TITLE_UPDATEPROFILES";
  /**
   * Maps here to "Mises à jour", the same wording as LABEL_UPDATES but without the trailing " :".
   * Keeping the two keys apart lets a heading and a field label differ in punctuation, which a
   * single shared entry could not do.
   */
  public static final String TITLE_UPDATES = "TITLE_UPDATES";
  /**
   * The entry stores its own space and colon, "Mises à jour :", following the French convention of
   * a space before the colon. A caller that puts a value after this label therefore adds only the
   * value, not more punctuation.
   */
  public static final String LABEL_UPDATES = "LABEL_UPDATES";

  /**
   * Maps to "OK". ACQUIRE_UPDATES_CHECK_DESCRIPTION, IMPORT_DESCRIPTION_WIN and IMPORT_FOOTER name
   * this button as "OK" inside their own sentences, so editing this label alone leaves those
   * sentences quoting the old word.
   */
  public static final String BUTTON_OK = "BUTTON_OK";
  /**
   * Maps to "Annuler". The UPDATESCHOOSERPAGE_NO_UPDATES_DISTRIBUTE text tells the user to click
   * "Annuler" by name, so that sentence has to be edited together with this label to keep both
   * wordings equal.
   */
  public static final String BUTTON_CANCEL = "BUTTON_CANCEL";
  /**
   * Maps to "Fermer". Several ID_MESSAGE texts tell the user to close a panel or wizard with the
   * verb form "Fermez", which is fixed text in those entries and does not read this key.
   */
  public static final String BUTTON_CLOSE = "BUTTON_CLOSE";
  /**
   * Maps to "Terminer". GETTINGSTARTED_SUMMARY_RUNNOW, INSTALL_SUMMARY_RUNNOW,
   * UNINSTALL_SUMMARY_RUNNOW and GETTINGSTARTED_SUMMARY_HEADING all tell the user to click
   * "Terminer", so a new wording here needs the same change in each of those four entries.
   */
  public static final String BUTTON_FINISH = "BUTTON_FINISH";
  public static final String BUTTON_RUN_NOW = "BUTTON_RUN_NOW";
  /**
   * Maps to "Planifier...". The three dots are part of the stored text, not added by any code
   * here, so a caller that appends its own ellipsis would show six dots.
   */
  public static final String BUTTON_SCHEDULE = "BUTTON_SCHEDULE";
  /**
   * Maps to "Retirer", while BUTTON_DELETE maps to "Supprimer". The two verbs are separate
   * entries, and COMPLIANCE_EVENT_REMOVE reuses the "Retirer" wording in its own text without
   * reading this key.
   */
  public static final String BUTTON_REMOVE = "BUTTON_REMOVE";
  /**
   * Maps to "Ajouter...". CHECKFORUPDATES_SELECT and the COMPLIANCE_ADD_*_HEADER texts quote an
   * "Ajouter >" control in their own wording; those quotes are fixed text inside their entries and
   * are not read from this key.
   */
  public static final String BUTTON_ADD = "BUTTON_ADD";
  /**
   * Maps to "Edition...", a noun. INSTALL_OPTIONS_EDIT_ACTION is a separate entry with the verb
   * "Editer...", so the two edit buttons can carry different texts and changing one leaves the
   * other alone.
   */
  public static final String BUTTON_EDIT = "BUTTON_EDIT";
  /**
   * Maps to "Supprimer", the same text as CONTEXTMENU_DELETE. They remain two entries, so a button
   * and a menu item can be reworded independently without affecting each other.
   */
  public static final String BUTTON_DELETE = "BUTTON_DELETE";
  /**
   * Maps to "Oui". CRITERIAPAGE_CONFIRMCRITERIA_YES_BUTTON, INSTALL_RESTARTS_YES and the
   * INSTALL_SUMMARY_*_TRUE keys hold the same word as their own entries, so a change here reaches
   * none of them.
   */
  public static final String BUTTON_YES = "BUTTON_YES";
  /**
   * Maps to "Non". As with BUTTON_YES, the "Non" texts under CRITERIAPAGE_, INSTALL_RESTARTS_ and
   * INSTALL_SUMMARY_ keys are separate rows and do not follow edits to this one.
   */
  public static final String BUTTON_NO = "BUTTON_NO";
  /**
   * Maps to "Détails..." with an ellipsis. MANUALDOWNLOADPAGE_LABEL and
   * MANUALDOWNLOADPAGE_ALL_NEED_DOWNLOAD_LABEL tell the user to click "Détails" without the dots,
   * and CRITERIAPAGE_CONFIRMCRITERIA_DETAILS is another entry holding "Détails" without an
   * ellipsis.
   */
  public static final String BUTTON_DETAILS = "BUTTON_DETAILS";
  /**
   * In this table it maps to the same text as BUTTON_DETAILS, "Détails...". The two keys stay
   * separate entries, so giving this one its own wording needs only a change to its own row.
   */
  public static final String BUTTON_DOWNLOAD = "BUTTON_DOWNLOAD";
  /**
   * Maps to "Afficher les nouvelles mises à jour". No other entry in the table quotes this
   * wording, so it can be changed without touching any sentence elsewhere.
   */
  public static final String BUTTON_SHOWUPDATES = "BUTTON_SHOWUPDATES";
  /**
   * Maps to "Afficher et installer les mises à jour". CHECKFORUPDATES_BUTTONMESSAGE,
   * GETTINGSTARTED_KICKOFF2 and UPDATESNEEDED_DESCRIPTION quote this exact wording as the thing to
   * click, and UPDATESNEEDED_VIEWLABEL and SUMMARY_SYSTEMS_SHOWNEEDED repeat it as their own text.
   */
  public static final String BUTTON_SHOWNEEDEDUPDATES = "BUTTON_SHOWNEEDEDUPDATES";
  /**
   * Maps to "Installer...", the same text as CONTEXTMENU_INSTALL. LIST_UPDATES_INSTALL_STEP quotes
   * "Installer" without the ellipsis as the button to click.
   */
  public static final String BUTTON_RESOLVE_INSTALL = "BUTTON_RESOLVE_INSTALL";
  /**
   * Maps to "Désinstaller...", matching CONTEXTMENU_UNINSTALL. The two rows are independent, so
   * the button and the menu item can be reworded apart.
   */
  public static final String BUTTON_RESOLVE_UNINSTALL = "BUTTON_RESOLVE_UNINSTALL";

  /**
   * Maps to "Système", the same word as ISSUES_COLUMN_SYSTEM and DISTRIBUTE_OPTIONS_COLUMN_SYSTEM.
   * INSTALL_RESTARTS_COLUMN_SYSTEM is a longer "Nom du système", so system columns do not all
   * share one text.
   */
  public static final String COLUMN_SYSTEMNAME = "COLUMN_SYSTEMNAME";
  /**
   * Unlike the other keys, this value is in mixed case. ResourceBundle keys are case-sensitive, so
   * any entry or caller must spell it exactly "AcquiredDate".
   */
  public static final String AcquiredDate = "AcquiredDate";

  //ACQUIREUPDATEWIZARD PAGE
  public static final String ACQUIREUPDATE_DESCRIPTION = "ACQUIREUPDATE_DESCRIPTION";
  /**
   * The singular, plural, groups and mixed forms are four independent keys. Each needs its own
   * translated entry, and a missing one fails on its own even when the others resolve.
   */
  public static final String ACQUIREUPDATE_DESCRIPTION_PLURAL = "ACQUIREUPDATE_DESCRIPTION_PLURAL";
  /**
   * The text has one placeholder for the group count. Formatted with MessageFormat and the
   * argument 2, it reads "2 groupes de mises à jour sélectionnés vont être téléchargés sur le
   * serveur de gestion."
   */
  public static final String ACQUIREUPDATE_DESCRIPTION_GROUPS = "ACQUIREUPDATE_DESCRIPTION_GROUPS";
  /**
   * Uses two placeholders: {0} is the group count and {1} the count of individual updates.
   * Formatting with the arguments 2 and 5 gives "2 groupes de mises à jour sélectionnés et 5 mises
   * à jour individuelles vont être téléchargés...". The argument order matters, because swapping
   * them swaps the numbers in the sentence.
   */
  public static final String ACQUIREUPDATE_DESCRIPTION_MIXED = "ACQUIREUPDATE_DESCRIPTION_MIXED";
  /**
   * {0} is the number of updates needing a manual download; with 3 the text starts "Vous devez
   * télécharger manuellement 3 des mises à jour sélectionnées." It names the button "Télécharger
   * manuellement", which is ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON's text without its dots.
   */
  public static final String ACQUIREUPDATE_THIRDPARTY_DESCRIPTION = "ACQUIREUPDATE_THIRDPARTY_DESCRIPTION";
  /**
   * Maps to "Emplacement :". The text has no placeholder, so the location value itself is not
   * inserted by this entry and would appear only beside the label.
   */
  public static final String ACQUIREUPDATE_LOCATION_LABEL = "ACQUIREUPDATE_LOCATION_LABEL";
  /**
   * Maps to "Espace disponible :", again with no placeholder. A space figure shown with it is not
   * part of this entry and is not formatted by it.
   */
  public static final String ACQUIREUPDATE_AVAILABLESPACE_LABEL = "ACQUIREUPDATE_AVAILABLESPACE_LABEL";
  /**
   * Names the size of a single update, "Taille de la mise à jour :", while the _PLURAL entry reads
   * "Taille totale des mises à jour :". The bundle never picks between them; it returns whichever
   * key is asked for.
   */
  public static final String ACQUIREUPDATE_UPDATESIZE_LABEL = "ACQUIREUPDATE_UPDATESIZE_LABEL";
  /**
   * Separate key from the singular size label above. Both must be present for the lookup of either
   * to succeed.
   */
  public static final String ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL = "ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL";
  /**
   * The text tells the user to click "Afficher les propriétés" in the preceding message, the same
   * words as WELCOME_STEP_DISPLAY_PROPERTIES. It has no placeholder and the same second sentence
   * as ACQUIRE_UPDATES_LAUNCHED and the *_WIZARD_KICKOFF entries.
   */
  public static final String ACQUIREUPDATE_KICKOFF = "ACQUIREUPDATE_KICKOFF";

  //ACQUIRE3RDPARTYUPDATEWIZARD PAGE
  public static final String ACQUIRE3RDPARTYUPDATE_DESCRIPTION = "ACQUIRE3RDPARTYUPDATE_DESCRIPTION";
  /**
   * Key values must stay unique across the class. Two constants holding the same string would read
   * the same entry, so their texts could never differ.
   */
  public static final String ACQUIRE3RDPARTYUPDATE_UPDATE = "ACQUIRE3RDPARTYUPDATE_UPDATE";
  /**
   * Maps to "Lien de téléchargement :", a label with its own colon. No placeholder, so the link
   * itself is not part of this text.
   */
  public static final String ACQUIRE3RDPARTYUPDATE_DOWNLOADLINK = "ACQUIRE3RDPARTYUPDATE_DOWNLOADLINK";
  public static final String ACQUIRE3RDPARTYUPDATE_FILE = "ACQUIRE3RDPARTYUPDATE_FILE";
  /**
   * Maps to "Télécharger manuellement...". ACQUIREUPDATE_THIRDPARTY_DESCRIPTION quotes this button
   * without the dots, so rewording it calls for the same edit in that description.
   */
  public static final String ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON = "ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON";
  /**
   * The success and error table keys, and the status keys below, are distinct entries. Adding a
   * new status means adding both a constant here and a matching entry, or the lookup falls back to
   * the parent chain.
   */
  public static final String ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESSTABLE = "ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESSTABLE";
  /**
   * Contains "n'ont" with a single apostrophe and no placeholder. Texts without placeholders keep
   * single apostrophes while those with placeholders double them, as in SPECIFICERROR, so adding a
   * {0} here would also mean doubling each apostrophe.
   */
  public static final String ACQUIRE3RDPARTYUPDATE_STATUS_ERRORTABLE = "ACQUIRE3RDPARTYUPDATE_STATUS_ERRORTABLE";
  /**
   * Maps to the noun "Mise à jour", a column heading. COMPLIANCE_UPDATE holds the verb "Mettre à
   * jour", so the two look alike in English keys but carry different French words.
   */
  public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NAME = "ACQUIRE3RDPARTYUPDATE_STATUS_NAME";
  /**
   * Maps to "Statut". It sits beside STATUS_NAME as the second heading of the import result table,
   * and each heading is a separate lookup.
   */
  public static final String ACQUIRE3RDPARTYUPDATE_STATUS_STATUS = "ACQUIRE3RDPARTYUPDATE_STATUS_STATUS";
  /**
   * Maps to "Aboutissement", the success value shown per row. The failure values are the
   * NOTUPLOADED, NOTEXIST, NOACCESS, SPECIFICERROR, GENERALERROR and WRONGFILE entries that
   * follow.
   */
  public static final String ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESS = "ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESS";
  /**
   * A complete sentence with no placeholder, so it carries no file name. It tells the user the
   * update file could not be sent to the management server.
   */
  public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NOTUPLOADED = "ACQUIRE3RDPARTYUPDATE_STATUS_NOTUPLOADED";
  /**
   * No placeholder; it reports that the update file cannot be located on the management server. It
   * is worded like NOTUPLOADED and NOACCESS, but each has its own row.
   */
  public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NOTEXIST = "ACQUIRE3RDPARTYUPDATE_STATUS_NOTEXIST";
  /**
   * Contains "d'accéder" with a single apostrophe and no placeholder. The text stays exactly as
   * written when returned by getString alone.
   */
  public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NOACCESS = "ACQUIRE3RDPARTYUPDATE_STATUS_NOACCESS";
  /**
   * The only status text that takes an argument. Formatted with MessageFormat and "a.zip", it
   * becomes "Une erreur s'est produite lors de l'importation du fichier : a.zip"; the doubled
   * apostrophes collapse to one during formatting.
   */
  public static final String ACQUIRE3RDPARTYUPDATE_STATUS_SPECIFICERROR = "ACQUIRE3RDPARTYUPDATE_STATUS_SPECIFICERROR";
  /**
   * The same sentence as SPECIFICERROR without the ": {0}" tail and with single apostrophes. Since
   * it has no placeholder, no file name can be added to it.
   */
  public static final String ACQUIRE3RDPARTYUPDATE_STATUS_GENERALERROR = "ACQUIRE3RDPARTYUPDATE_STATUS_GENERALERROR";
  /**
   * {0} holds the expected file name; with "a.zip" the result ends "...ne correspond pas au nom de
   * fichier attendu : a.zip". The text has no apostrophe, so quoting rules do not affect it.
   */
  public static final String ACQUIRE3RDPARTYUPDATE_STATUS_WRONGFILE = "ACQUIRE3RDPARTYUPDATE_STATUS_WRONGFILE";


  //ACQUIREUPDATESPAGE
  public static final String ACQUIRE_UPDATES_LABEL = "ACQUIRE_UPDATES_LABEL";
  /**
   * Starts with {0}; formatted with "X" it reads "X est configuré avec la conformité à
   * NIST_SP800_131. Vous devez télécharger et importer manuellement les mises à jour." The name of
   * the standard is fixed text in the entry.
   */
  public static final String ACQUIRE_UPDATES_LABEL_NIST = "ACQUIRE_UPDATES_LABEL_NIST";			
  /**
   * Maps to "Rechercher les mises à jour (connexion Internet requise)". The parenthesis is part of
   * the stored text, so the option label and its condition change together.
   */
  public static final String ACQUIRE_UPDATES_CHECK_OPTION = "ACQUIRE_UPDATES_CHECK_OPTION";

  /**
   * ACQUIRE_UPDATES_LABEL quotes this option's exact wording inside escaped double quotes, so a
   * new text here has to be copied into that label too or the two drift apart.
   */
  public static final String ACQUIRE_UPDATES_IMPORT_OPTION = "ACQUIRE_UPDATES_IMPORT_OPTION";
  /**
   * Tells the user to click OK, matching BUTTON_OK. It has no placeholder and keeps single
   * apostrophes.
   */
  public static final String ACQUIRE_UPDATES_CHECK_DESCRIPTION = "ACQUIRE_UPDATES_CHECK_DESCRIPTION";
  /**
   * Maps to "Editer les paramètres de connexion...". UPDATE_PRODUCT_CONNECTION_SETTINGS is a
   * separate entry reading "Paramètres de connexion", so the two connection-settings texts are
   * reworded independently.
   */
  public static final String ACQUIRE_UPDATES_EDIT_SETTINGS_BUTTON = "ACQUIRE_UPDATES_EDIT_SETTINGS_BUTTON";
  /**
   * Same second sentence as ACQUIREUPDATE_KICKOFF but with the generic "Un travail a été
   * planifié." No placeholder, so the job name is not inserted.
   */
  public static final String ACQUIRE_UPDATES_LAUNCHED = "ACQUIRE_UPDATES_LAUNCHED";
  /**
   * Contains "l'acquisition" with a single apostrophe. As it takes no argument, the apostrophe is
   * returned as written.
   */
  public static final String ACQUIRE_UPDATES_HELPLINK = "ACQUIRE_UPDATES_HELPLINK";

  //ADDTOCOMPLIANCEWIZARD PAGE
  public static final String ADDTOCOMPLIANCE_HEADER = "ADDTOCOMPLIANCE_HEADER";
  /**
   * Differs from ADDTOCOMPLIANCE_HEADER only in its second sentence, which names an update group
   * ("Le groupe de mises à jour est ajouté") instead of one update.
   */
  public static final String ADDTOCOMPLIANCE_GROUPHEADER = "ADDTOCOMPLIANCE_GROUPHEADER";		
  /**
   * Maps to "Ajouter aux règles de conformité". ADDTOCOMPLIANCE_TASKTITLE is a shorter "Règles de
   * conformité...", so the dialog and the task carry different wordings.
   */
  public static final String ADDTOCOMPLIANCE_DIALOGTITLE = "ADDTOCOMPLIANCE_DIALOGTITLE";
  /**
   * Maps to "Règles de conformité..." with an ellipsis stored in the text. It is separate from
   * DIALOGTITLE, so the task label can change without renaming the dialog.
   */
  public static final String ADDTOCOMPLIANCE_TASKTITLE = "ADDTOCOMPLIANCE_TASKTITLE";
  /**
   * A full description naming both a single update and an update group. It has no placeholder, so
   * the selected item is not named in it.
   */
  public static final String ADDTOCOMPLIANCE_TASKDESCRIPTION = "ADDTOCOMPLIANCE_TASKDESCRIPTION";
  /**
   * One descriptive sentence with no placeholder and no apostrophe, so it reads the same whether
   * or not a caller runs it through MessageFormat.
   */
  public static final String CHECKFORUPDATES_DESCRIPTION = "CHECKFORUPDATES_DESCRIPTION";
  /**
   * Tells the user to click "Ajouter>" to move an item to the right-hand list. That name is fixed
   * text in this entry and is not read from BUTTON_ADD.
   */
  public static final String CHECKFORUPDATES_SELECT = "CHECKFORUPDATES_SELECT";	
  /**
   * Maps to the option text for searching by the system's compliance rules. It pairs with
   * SELECT_OPTION_CHOOSER as the two choices, and each is looked up on its own.
   */
  public static final String CHECKFORUPDATES_SELECT_OPTION_COMPLIANCE = "CHECKFORUPDATES_SELECT_OPTION_COMPLIANCE";
  /**
   * Maps to the single word "Personnalisé", the custom choice next to SELECT_OPTION_COMPLIANCE.
   */
  public static final String CHECKFORUPDATES_SELECT_OPTION_CHOOSER = "CHECKFORUPDATES_SELECT_OPTION_CHOOSER";
  /**
   * Names the "Afficher et installer les mises à jour" button by the same wording as
   * BUTTON_SHOWNEEDEDUPDATES. GETTINGSTARTED_KICKOFF2 carries a nearly identical sentence in its
   * own row.
   */
  public static final String CHECKFORUPDATES_BUTTONMESSAGE = "CHECKFORUPDATES_BUTTONMESSAGE";	
    
  //COMPLIANCEPAGE
  public static final String COMPLIANCE_LABEL = "COMPLIANCE_LABEL";
  /**
   * Maps to "Nom" without a colon, while NAMEPAGE_NAME is "Nom :". The column heading and the form
   * label are separate so that only the label carries punctuation.
   */
  public static final String COMPLIANCE_COLUMN_NAME = "COMPLIANCE_COLUMN_NAME";
  /**
   * Maps to "Type", and COMPLIANCE_TYPE_LABEL is "Type :". Same word, different punctuation, two
   * independent rows.
   */
  public static final String COMPLIANCE_COLUMN_TYPE = "COMPLIANCE_COLUMN_TYPE";	
  /**
   * Maps to "Version", the same text as INSTALL_RESTARTS_COLUMN_VERSION. The two headings are
   * separate rows and can be reworded apart.
   */
  public static final String COMPLIANCE_COLUMN_VERSION = "COMPLIANCE_COLUMN_VERSION";
  /**
   * Maps to "Conforme", a single adjective used as a column heading.
   */
  public static final String COMPLIANCE_COLUMN_COMPLIANT = "COMPLIANCE_COLUMN_COMPLIANT";
  /**
   * Maps to "Règle héritée". COMPLIANCE_INHERIT_YES supplies a matching cell value, and each is
   * looked up separately.
   */
  public static final String COMPLIANCE_COLUMN_INHERITED = "COMPLIANCE_COLUMN_INHERITED";	
  /**
   * Maps to "Inconnu", the same word as INSTALL_RESTARTS_UNKNOWN. The two keys do not share an
   * entry.
   */
  public static final String COMPLIANCE_UNKNOWN = "COMPLIANCE_UNKNOWN";
  /**
   * {0} is placed in parentheses after "Oui"; formatting with "G" gives "Oui (G)". Without
   * formatting, getString returns the raw "Oui ({0})".
   */
  public static final String COMPLIANCE_INHERIT_YES = "COMPLIANCE_INHERIT_YES";		

  /**
   * Maps to "Type :", with the colon stored in the text, unlike the COMPLIANCE_COLUMN_TYPE
   * heading.
   */
  public static final String COMPLIANCE_TYPE_LABEL = "COMPLIANCE_TYPE_LABEL";
  /**
   * Maps to the verb "Mettre à jour". MANUALUPDATEPAGE_COLUMN_UPDATE,
   * INSTALL_OPTIONS_COLUMN_UPDATE, UPDATE_PRODUCT_UPDATENAME and UPDATE_PRODUCT_NODE_TYPE hold the
   * same text in their own rows.
   */
  public static final String COMPLIANCE_UPDATE = "COMPLIANCE_UPDATE";
  /**
   * Quotes an "Ajouter >" control and explains when a system counts as non-compliant. It takes no
   * argument and keeps single apostrophes.
   */
  public static final String COMPLIANCE_ADD_DYNAMIC_HEADER = "COMPLIANCE_ADD_DYNAMIC_HEADER";
  /**
   * Quotes "Groupes de mises à jour statiques", the text of COLLECTION_STATIC_GROUPS, and the
   * "Affichage :" menu, the text of LIST_UPDATES_SHOW. Renaming either of those entries leaves
   * this instruction quoting the old words.
   */
  public static final String COMPLIANCE_ADD_STATIC_HEADER = "COMPLIANCE_ADD_STATIC_HEADER";	
  /**
   * Maps to the singular "Groupe de mises à jour", the same text as NAMEPAGE_GETTINGSTARTED_TITLE.
   * COMPLIANCE_TYPE_GROUPS holds the plural.
   */
  public static final String COMPLIANCE_GROUP = "COMPLIANCE_GROUP";		
  /**
   * Maps to "Mises à jour", one of the two type choices beside COMPLIANCE_TYPE_GROUPS.
   */
  public static final String COMPLIANCE_TYPE_UPDATES = "COMPLIANCE_TYPE_UPDATES";
  /**
   * Maps to "Groupes de mises à jour", the same text as TITLE_UPDATEPROFILES, COMPLIANCE_GROUP's
   * plural and UPDATEGROUPS_HOME_LABEL, each a separate row.
   */
  public static final String COMPLIANCE_TYPE_GROUPS = "COMPLIANCE_TYPE_GROUPS";	
  /**
   * Holds exactly the same sentence as COMPLIANCE_GROUP_MEMBERSHIP_EDIT. Keeping two keys lets the
   * add and edit prompts diverge later by changing just one row.
   */
  public static final String COMPLIANCE_GROUP_MEMBERSHIP_ADD = "COMPLIANCE_GROUP_MEMBERSHIP_ADD";		
  /**
   * The edit-mode twin of MEMBERSHIP_ADD, currently with identical text. A change to one leaves
   * the other as it is.
   */
  public static final String COMPLIANCE_GROUP_MEMBERSHIP_EDIT = "COMPLIANCE_GROUP_MEMBERSHIP_EDIT";	
  /**
   * Option text requiring every applicable update in the group to be installed; MEMBERSHIP_ONE is
   * the looser alternative.
   */
  public static final String COMPLIANCE_GROUP_MEMBERSHIP_ALL = "COMPLIANCE_GROUP_MEMBERSHIP_ALL";	
  /**
   * Option text requiring at least one applicable update in the group ("au moins une"), the
   * counterpart to MEMBERSHIP_ALL.
   */
  public static final String COMPLIANCE_GROUP_MEMBERSHIP_ONE = "COMPLIANCE_GROUP_MEMBERSHIP_ONE";		
  /**
   * Names only dynamic update groups. The static counterpart below also names single updates, so
   * the two labels are not mirror images.
   */
  public static final String COMPLIANCE_DYNAMIC_COLLECTION_LABEL = "COMPLIANCE_DYNAMIC_COLLECTION_LABEL";
  /**
   * Names single updates and static update groups together, matching the wording of
   * COMPLIANCE_ADD_STATIC_HEADER.
   */
  public static final String COMPLIANCE_STATIC_COLLECTION_LABEL = "COMPLIANCE_STATIC_COLLECTION_LABEL";
  /**
   * Describes a rule that keeps the latest published updates applied; POLICY_STATIC describes
   * keeping specific version levels.
   */
  public static final String COMPLIANCE_POLICY_DYNAMIC = "COMPLIANCE_POLICY_DYNAMIC";
  /**
   * Describes keeping specific update version levels. It has no placeholder, so no version is
   * inserted.
   */
  public static final String COMPLIANCE_POLICY_STATIC = "COMPLIANCE_POLICY_STATIC";
  /**
   * The singular and plural system-view keys are separate entries. The bundle performs no
   * pluralization itself.
   */
  public static final String COMPLIANCE_VIEW_SYSTEM = "COMPLIANCE_VIEW_SYSTEM";
  /**
   * Both this key and COMPLIANCE_VIEW_SYSTEM hold "Afficher les systèmes" here, so for French the
   * count makes no visible difference.
   */
  public static final String COMPLIANCE_VIEW_SYSTEMS = "COMPLIANCE_VIEW_SYSTEMS";
  /**
   * A past-participle message stating the compliance rules of the update were changed. No
   * placeholder, so the changed update is not named.
   */
  public static final String COMPLIANCE_EVENT_LABEL = "COMPLIANCE_EVENT_LABEL";
  /**
   * Maps to "Modifier les règles de conformité", the same text as SUMMARY_MODIFYCOMPLIANCECHECKS
   * in its own row.
   */
  public static final String COMPLIANCE_EVENT_EDIT = "COMPLIANCE_EVENT_EDIT";
  /**
   * Uses the verb "Retirer", the wording of BUTTON_REMOVE, but is a separate entry.
   */
  public static final String COMPLIANCE_EVENT_REMOVE = "COMPLIANCE_EVENT_REMOVE";		

  /**
   * The dynamic and static group keys are separate from the COMPLIANCE_*_COLLECTION_LABEL keys
   * above, even though they describe similar groupings. Editing one pair does not affect the
   * other.
   */
  public static final String COLLECTION_DYNAMIC_GROUPS = "COLLECTION_DYNAMIC_GROUPS";	
  /**
   * COMPLIANCE_ADD_STATIC_HEADER quotes this exact text as a menu choice, so the two have to be
   * reworded together.
   */
  public static final String COLLECTION_STATIC_GROUPS = "COLLECTION_STATIC_GROUPS";	

  /**
   * Maps to "Mettre à jour le noeud passif". The word "noeud" is written without a ligature in
   * every passive-node entry in the table.
   */
  public static final String CONTINUE_TASK = "CONTINUE_TASK";
  /**
   * A confirmation question whose second sentence appears word for word in ID_MESSAGE_190. Editing
   * one does not update the other.
   */
  public static final String CONTINUE_AREYOUSURE = "CONTINUE_AREYOUSURE";	
  /**
   * Uses "mettre à niveau" (upgrade) where CONTINUE_AREYOUSURE says "mettre à jour";
   * ID_MESSAGE_191 repeats this entry's second sentence.
   */
  public static final String CONTINUE_AREYOUSURE_UPGRADE = "CONTINUE_AREYOUSURE_UPGRADE";

  /**
   * Contains "l'installation" with a single apostrophe and no placeholder. The uninstall form
   * below differs only in its noun.
   */
  public static final String ISSUES_LABEL_INSTALL = "ISSUES_LABEL_INSTALL";	
  /**
   * Same form as ISSUES_LABEL_INSTALL, naming uninstallation instead, with its own colon stored in
   * the text.
   */
  public static final String ISSUES_LABEL_UNINSTALL = "ISSUES_LABEL_UNINSTALL";	

  /**
   * Maps to "Système", the same word as COLUMN_SYSTEMNAME, as a separate row.
   */
  public static final String ISSUES_COLUMN_SYSTEM = "ISSUES_COLUMN_SYSTEM";	
  /**
   * Maps to "Incident", the heading for the issue text in the issues table.
   */
  public static final String ISSUES_COLUMN_ISSUE = "ISSUES_COLUMN_ISSUE";	
  /**
   * Maps to "Recommandation".
   */
  public static final String ISSUES_COLUMN_RECOMMENDATION = "ISSUES_COLUMN_RECOMMENDATION";	
  /**
   * Although the key says TIME, the French text is "Date".
   */
  public static final String ISSUES_COLUMN_TIME = "ISSUES_COLUMN_TIME";	
  /**
   * Maps to "Gravité", the same text as ISSUES_SEVERITY just below.
   */
  public static final String ISSUES_COLUMN_SEVERITY = "ISSUES_COLUMN_SEVERITY";		

  /**
   * Holds "Gravité" like ISSUES_COLUMN_SEVERITY. Both rows have to change if the wording changes
   * in both places.
   */
  public static final String ISSUES_SEVERITY = "ISSUES_SEVERITY";	
  /**
   * {0} is a count placed before "systèmes"; formatting with 4 gives "4 systèmes". The text has
   * only the plural noun.
   */
  public static final String ISSUES_GROUP_LABEL = "ISSUES_GROUP_LABEL";	
  /**
   * Maps to "Développer..." with the ellipsis stored in the text.
   */
  public static final String ISSUES_TASK_EXPAND = "ISSUES_TASK_EXPAND";	

  //CONNECTIONSETTINGSDIALOG PAGE
  public static final String CONNECTIONSETTINGS_TITLE = "CONNECTIONSETTINGS_TITLE";	
  /**
   * {0} names the product; formatted with "X", the text ends "...qu'utilise X pour obtenir les
   * mises à jour." The doubled apostrophe in "qu''utilise" becomes a single one only during
   * MessageFormat formatting.
   */
  public static final String CONNECTIONSETTINGS_TAB_HEADER = "CONNECTIONSETTINGS_TAB_HEADER";
  /**
   * Has no placeholder and keeps single apostrophes, such as "d'accès". It states that an Internet
   * connection is required and asks for the access method.
   */
  public static final String CONNECTIONSETTINGS_HEADING = "CONNECTIONSETTINGS_HEADING";
  /**
   * A one-sentence prompt that precedes the USEDIRECT and USEHTTPPROXY choices. Each choice is
   * looked up as its own entry.
   */
  public static final String CONNECTIONSETTINGS_QUESTION = "CONNECTIONSETTINGS_QUESTION";			
  /**
   * Maps to "Connexion directe à Internet". The summary page shows the short form "Directe"
   * through GETTINGSTARTED_SUMMARY_CONNECTION_DIRECT.
   */
  public static final String CONNECTIONSETTINGS_USEDIRECT = "CONNECTIONSETTINGS_USEDIRECT";
  /**
   * The proxy choice; its summary form is GETTINGSTARTED_SUMMARY_CONNECTION_PROXY, "Proxy
   * ({0}:{1})", where {0} is the host and {1} the port, so "h" and "p" give "Proxy (h:p)".
   */
  public static final String CONNECTIONSETTINGS_USEHTTPPROXY = "CONNECTIONSETTINGS_USEHTTPPROXY";		
  /**
   * The ID_MESSAGE_020 to ID_MESSAGE_022 and ID_MESSAGE_025 texts refer to this field as the proxy
   * host name zone. They are plain entries and check nothing themselves.
   */
  public static final String CONNECTIONSETTINGS_HOSTNAME = "CONNECTIONSETTINGS_HOSTNAME";
  /**
   * If a port is passed to a MessageFormat placeholder as an Integer, it is formatted with the
   * format locale's grouping, so 8080 may not appear exactly as typed. A String argument is
   * inserted unchanged.
   */
  public static final String CONNECTIONSETTINGS_PORT = "CONNECTIONSETTINGS_PORT";		
  /**
   * A checkbox-style sentence with no colon and no placeholder; USERNAME and PASSWORD below are
   * the labels for the values it calls for.
   */
  public static final String CONNECTIONSETTINGS_AUTHENTICATE = "CONNECTIONSETTINGS_AUTHENTICATE";
  /**
   * Maps to "Nom d'utilisateur :". ID_MESSAGE_026 reports an empty value for this field in its own
   * wording.
   */
  public static final String CONNECTIONSETTINGS_USERNAME = "CONNECTIONSETTINGS_USERNAME";	
  /**
   * Maps to "Mot de passe :", a field label only. ID_MESSAGE_027 is the matching empty-field
   * message.
   */
  public static final String CONNECTIONSETTINGS_PASSWORD = "CONNECTIONSETTINGS_PASSWORD";	
  /**
   * Holds "Tester la connexion Internet", the same text as CONNECTIONSETTINGS_DIALOG_TITLE, in a
   * separate row.
   */
  public static final String CONNECTIONSETTINGS_TESTCONNECTION = "CONNECTIONSETTINGS_TESTCONNECTION";		
  /**
   * Same text as TESTCONNECTION; a change to the button label does not rename the dialog.
   */
  public static final String CONNECTIONSETTINGS_DIALOG_TITLE = "CONNECTIONSETTINGS_DIALOG_TITLE";	
  /**
   * Identical to CONNECTIONSETTINGS_DIALOG_PROGRESSMESSAGE, "Test de la connexion Internet...",
   * with the dots stored in the text.
   */
  public static final String CONNECTIONSETTINGS_DIALOG_PROGRESSTITLE = "CONNECTIONSETTINGS_DIALOG_PROGRESSTITLE";
  /**
   * Same text as PROGRESSTITLE. ID_MESSAGE_149 holds the success message for the same test.
   */
  public static final String CONNECTIONSETTINGS_DIALOG_PROGRESSMESSAGE = "CONNECTIONSETTINGS_DIALOG_PROGRESSMESSAGE";

  /**
   * Context-menu keys come in pairs: a label key and a "_DESCRIPTION" key formed by appending that
   * suffix. A new menu item needs both entries, because each is looked up independently.
   */
  public static final String CONTEXTMENU_ACQUIRE = "CONTEXTMENU_ACQUIRE";
  /**
   * Describes searching the Internet or importing from a file system, the two methods offered by
   * ACQUIRE_UPDATES_CHECK_OPTION and ACQUIRE_UPDATES_IMPORT_OPTION.
   */
  public static final String CONTEXTMENU_ACQUIRE_DESCRIPTION = "CONTEXTMENU_ACQUIRE_DESCRIPTION";

  /**
   * Unlike its neighbours, this key has no _DESCRIPTION constant or entry in this class. Its text
   * "Supprimer" equals BUTTON_DELETE.
   */
  public static final String CONTEXTMENU_DELETE = "CONTEXTMENU_DELETE";
  /**
   * Maps to "Supprimer les fichiers". The DELETEFILE_MESSAGE_* entries hold the confirmation
   * questions for this action.
   */
  public static final String CONTEXTMENU_DELETEFILES = "CONTEXTMENU_DELETEFILES";
  /**
   * A noun phrase, "Suppression des fichiers d'installation de la mise à jour", with a single
   * apostrophe and no placeholder.
   */
  public static final String CONTEXTMENU_DELETEFILES_DESCRIPTION = "CONTEXTMENU_DELETEFILES_DESCRIPTION";

  /**
   * Maps to "Transfert de l'installation...". The DISTRIBUTE_* wizard texts use the same
   * "transfert" wording in their own rows.
   */
  public static final String CONTEXTMENU_DISTRIBUTE = "CONTEXTMENU_DISTRIBUTE";
  /**
   * Describes copying updates to systems for installation; no placeholder.
   */
  public static final String CONTEXTMENU_DISTRIBUTE_DESCRIPTION = "CONTEXTMENU_DISTRIBUTE_DESCRIPTION";

  public static final String CONTEXTMENU_DOWNLOAD = "CONTEXTMENU_DOWNLOAD";
  /**
   * A noun phrase for downloading one update, with a single apostrophe and no argument.
   */
  public static final String CONTEXTMENU_DOWNLOAD_DESCRIPTION = "CONTEXTMENU_DOWNLOAD_DESCRIPTION";

  /**
   * Maps to "Initiation aux mises à jour...". WELCOME_TASK_GETTINGSTARTED holds the same words
   * without the ellipsis.
   */
  public static final String CONTEXTMENU_GETTINGSTARTED = "CONTEXTMENU_GETTINGSTARTED";	
  /**
   * Describes launching the getting-started wizard. It has no placeholder and keeps single
   * apostrophes.
   */
  public static final String CONTEXTMENU_GETTINGSTARTED_DESCRIPTION = "CONTEXTMENU_GETTINGSTARTED_DESCRIPTION";	

  /**
   * Maps to "Importation des mises à jour...". SUMMARY_UPDATES_IMPORT is a separate entry with the
   * verb form "Importer les mises à jour".
   */
  public static final String CONTEXTMENU_IMPORT = "CONTEXTMENU_IMPORT";
  /**
   * Contains "qu'elles" with a single apostrophe. It takes no argument.
   */
  public static final String CONTEXTMENU_IMPORT_DESCRIPTION = "CONTEXTMENU_IMPORT_DESCRIPTION";

  /**
   * Maps to "Exporter les mises à jour...", the verb form. SUMMARY_UPDATES_EXPORT has the same
   * words without dots.
   */
  public static final String CONTEXTMENU_EXPORT = "CONTEXTMENU_EXPORT";
  /**
   * Describes exporting to a directory path; the EXPORT_DESCRIPTION_* entries give the path
   * examples.
   */
  public static final String CONTEXTMENU_EXPORT_DESCRIPTION = "CONTEXTMENU_EXPORT_DESCRIPTION";

  /**
   * {0} fills in the target name; "S" gives "Mettre à jour S". The raw text from getString still
   * contains "{0}".
   */
  public static final String CONTEXTMENU_LISTUPDATES = "CONTEXTMENU_LISTUPDATES";	
  /**
   * {0} follows "de"; formatting with "S" gives "Afficher les mises à jour de S". It takes the
   * same argument as CONTEXTMENU_LISTUPDATES.
   */
  public static final String CONTEXTMENU_LISTUPDATES_DESCRIPTION = "CONTEXTMENU_LISTUPDATES_DESCRIPTION";	

  /**
   * Maps to "Installer...", the same text as BUTTON_RESOLVE_INSTALL, in its own row.
   */
  public static final String CONTEXTMENU_INSTALL = "CONTEXTMENU_INSTALL";
  /**
   * Describes installing on one or more systems, the same phrasing used by
   * INSTALL_WELCOME_HEADING.
   */
  public static final String CONTEXTMENU_INSTALL_DESCRIPTION = "CONTEXTMENU_INSTALL_DESCRIPTION";

  /**
   * Maps to "Désinstaller...", as does BUTTON_RESOLVE_UNINSTALL.
   */
  public static final String CONTEXTMENU_UNINSTALL = "CONTEXTMENU_UNINSTALL";
  /**
   * Describes uninstalling from one or more systems, mirroring CONTEXTMENU_INSTALL_DESCRIPTION.
   */
  public static final String CONTEXTMENU_UNINSTALL_DESCRIPTION = "CONTEXTMENU_UNINSTALL_DESCRIPTION";

  /**
   * Despite the key name, the French text is "Mettre à jour les paramètres".
   */
  public static final String CONTEXTMENU_SETTINGS = "CONTEXTMENU_SETTINGS";	
  /**
   * Describes changing update settings; it takes no argument.
   */
  public static final String CONTEXTMENU_SETTINGS_DESCRIPTION = "CONTEXTMENU_SETTINGS_DESCRIPTION";	

  /**
   * Maps to "Afficher les mises à jour", the same text as SUMMARY_UPDATES_SHOWUPDATES.
   */
  public static final String CONTEXTMENU_SHOWRECENT = "CONTEXTMENU_SHOWRECENT";	
  /**
   * Reads "Affiche toutes les mises à jour." and claims all updates, matching
   * SHOWRECENT_TIMEPERIOD_ALL as one of the period choices.
   */
  public static final String CONTEXTMENU_SHOWRECENT_DESCRIPTION = "CONTEXTMENU_SHOWRECENT_DESCRIPTION";	

  /**
   * Maps to "Mises à jour", shared in wording with TITLE_UPDATES and SUMMARY_UPDATES as separate
   * rows.
   */
  public static final String CONTEXTMENU_SUMMARY = "CONTEXTMENU_SUMMARY";	
  /**
   * A long description with no placeholder. It names tasks and general views, and keeps single
   * apostrophes.
   */
  public static final String CONTEXTMENU_SUMMARY_DESCRIPTION = "CONTEXTMENU_SUMMARY_DESCRIPTION";	

  /**
   * Maps to "Afficher les mises à jour disponibles..."; UPDATESAVAILABLE_VIEWLABEL has the same
   * words without dots.
   */
  public static final String CONTEXTMENU_SYSTEM_AVAILABLE = "CONTEXTMENU_SYSTEM_AVAILABLE";	
  /**
   * An infinitive-form description with no argument, in the same style as
   * CONTEXTMENU_SYSTEM_NEEDED_DESCRIPTION.
   */
  public static final String CONTEXTMENU_SYSTEM_AVAILABLE_DESCRIPTION = "CONTEXTMENU_SYSTEM_AVAILABLE_DESCRIPTION";	

  /**
   * Maps to "Afficher les mises à jour installées..."; UPDATESINSTALLED_VIEWLABEL is the dot-free
   * form.
   */
  public static final String CONTEXTMENU_SYSTEM_INSTALLED = "CONTEXTMENU_SYSTEM_INSTALLED";	
  /**
   * Uses the third-person "Affiche" where its SYSTEM_AVAILABLE and SYSTEM_NEEDED neighbours use
   * "Afficher". Each text is stored exactly as shown.
   */
  public static final String CONTEXTMENU_SYSTEM_INSTALLED_DESCRIPTION = "CONTEXTMENU_SYSTEM_INSTALLED_DESCRIPTION";	
  /**
   * Maps to "Afficher et installer les mises à jour..." with dots, unlike
   * BUTTON_SHOWNEEDEDUPDATES, which has none.
   */
  public static final String CONTEXTMENU_SYSTEM_NEEDED = "CONTEXTMENU_SYSTEM_NEEDED";	
  /**
   * Describes showing the updates systems need; no placeholder.
   */
  public static final String CONTEXTMENU_SYSTEM_NEEDED_DESCRIPTION = "CONTEXTMENU_SYSTEM_NEEDED_DESCRIPTION";
  /**
   * This key and its "_DESCRIPTION" partner follow the same pairing as the other context-menu
   * keys. Removing only one leaves the other resolvable and the removed one throwing on lookup.
   */
  public static final String CONTEXTMENU_UPDATE_SCALABLE_COMPLEX = "CONTEXTMENU_UPDATE_SCALABLE_COMPLEX";	
  /**
   * Refers to "le système évolutif concerné" without a placeholder, so the specific system is not
   * named by this text.
   */
  public static final String CONTEXTMENU_UPDATE_SCALABLE_COMPLEX_DESCRIPTION = "CONTEXTMENU_UPDATE_SCALABLE_COMPLEX_DESCRIPTION";	



	// French message table: pairs of resource key and localized text.
	private static final Object[][] CONTENTS = { { "TITLE_UPDATEPROFILES", "Groupes de mises \u00E0 jour" },
			{ "TITLE_UPDATES", "Mises \u00E0 jour" }, { "LABEL_UPDATES", "Mises \u00E0 jour :" }, { "BUTTON_OK", "OK" },
			{ "BUTTON_CANCEL", "Annuler" }, { "BUTTON_CLOSE", "Fermer" }, { "BUTTON_FINISH", "Terminer" },
			{ "BUTTON_RUN_NOW", "Ex\u00E9cution imm\u00E9diate" }, { "BUTTON_SCHEDULE", "Planifier..." },
			{ "BUTTON_REMOVE", "Retirer" }, { "BUTTON_ADD", "Ajouter..." }, { "BUTTON_EDIT", "Edition..." },
			{ "BUTTON_DELETE", "Supprimer" }, { "BUTTON_YES", "Oui" }, { "BUTTON_NO", "Non" },
			{ "BUTTON_DETAILS", "D\u00E9tails..." }, { "BUTTON_DOWNLOAD", "D\u00E9tails..." },
			{ "BUTTON_SHOWUPDATES", "Afficher les nouvelles mises \u00E0 jour" },
			{ "BUTTON_SHOWNEEDEDUPDATES", "Afficher et installer les mises \u00E0 jour" },
			{ "BUTTON_RESOLVE_INSTALL", "Installer..." }, { "BUTTON_RESOLVE_UNINSTALL", "D\u00E9sinstaller..." },
			{ "COLUMN_SYSTEMNAME", "Syst\u00E8me" }, { "AcquiredDate", "Date d'acquisition" },
			{ "ACQUIREUPDATE_DESCRIPTION",
					"La mise \u00E0 jour \"{0}\" va \u00EAtre t\u00E9l\u00E9charg\u00E9e sur le serveur de gestion." },
			{ "ACQUIREUPDATE_DESCRIPTION_PLURAL",
					"{0} mises \u00E0 jour s\u00E9lectionn\u00E9es vont \u00EAtre t\u00E9l\u00E9charg\u00E9es sur le serveur de gestion." },
			{ "ACQUIREUPDATE_DESCRIPTION_GROUPS",
					"{0} groupes de mises \u00E0 jour s\u00E9lectionn\u00E9s vont \u00EAtre t\u00E9l\u00E9charg\u00E9s sur le serveur de gestion." },
			{ "ACQUIREUPDATE_DESCRIPTION_MIXED",
					"{0} groupes de mises \u00E0 jour s\u00E9lectionn\u00E9s et {1} mises \u00E0 jour individuelles vont \u00EAtre t\u00E9l\u00E9charg\u00E9s sur le serveur de gestion." },
			{ "ACQUIREUPDATE_THIRDPARTY_DESCRIPTION",
					"Vous devez t\u00E9l\u00E9charger manuellement {0} des mises \u00E0 jour s\u00E9lectionn\u00E9es. Cliquez sur T\u00E9l\u00E9charger manuellement pour t\u00E9l\u00E9charger ces mises \u00E0 jour." },
			{ "ACQUIREUPDATE_LOCATION_LABEL", "Emplacement :" },
			{ "ACQUIREUPDATE_AVAILABLESPACE_LABEL", "Espace disponible :" },
			{ "ACQUIREUPDATE_UPDATESIZE_LABEL", "Taille de la mise \u00E0 jour :" },
			{ "ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL", "Taille totale des mises \u00E0 jour :" },
			{ "ACQUIREUPDATE_KICKOFF",
					"Un travail de t\u00E9l\u00E9chargement des mises \u00E0 jour a \u00E9t\u00E9 planifi\u00E9. Pour surveiller sa progression, cliquez sur Afficher les propri\u00E9t\u00E9s dans le message pr\u00E9c\u00E9dent." },
			{ "ACQUIRE3RDPARTYUPDATE_DESCRIPTION",
					"Ces mises \u00E0 jour doivent \u00EAtre t\u00E9l\u00E9charg\u00E9es manuellement. Visitez le lien de t\u00E9l\u00E9chargement de chaque mise \u00E0 jour pour t\u00E9l\u00E9charger son fichier d'installation. Une fois le t\u00E9l\u00E9chargement termin\u00E9, entrez l'emplacement des fichiers d'installation de la mise \u00E0 jour, puis s\u00E9lectionnez OK pour les importer pour la gestion." },
			{ "ACQUIRE3RDPARTYUPDATE_UPDATE", "{0}. Mise \u00E0 jour \"{1}\"" },
			{ "ACQUIRE3RDPARTYUPDATE_DOWNLOADLINK", "Lien de t\u00E9l\u00E9chargement :" },
			{ "ACQUIRE3RDPARTYUPDATE_FILE", "Fichier \u00E0 importer :" },
			{ "ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON", "T\u00E9l\u00E9charger manuellement..." },
			{ "ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESSTABLE",
					"Les mises \u00E0 jour suivantes ont \u00E9t\u00E9 import\u00E9es correctement :" },
			{ "ACQUIRE3RDPARTYUPDATE_STATUS_ERRORTABLE",
					"Les mises \u00E0 jour suivantes n'ont pas \u00E9t\u00E9 import\u00E9es :" },
			{ "ACQUIRE3RDPARTYUPDATE_STATUS_NAME", "Mise \u00E0 jour" },
			{ "ACQUIRE3RDPARTYUPDATE_STATUS_STATUS", "Statut" },
			{ "ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESS", "Aboutissement" },
			{ "ACQUIRE3RDPARTYUPDATE_STATUS_NOTUPLOADED",
					"Impossible de transf\u00E9rer le fichier de la mise \u00E0 jour au serveur de gestion." },
			{ "ACQUIRE3RDPARTYUPDATE_STATUS_NOTEXIST",
					"Impossible de localiser le fichier de la mise \u00E0 jour sur le serveur de gestion." },
			{ "ACQUIRE3RDPARTYUPDATE_STATUS_NOACCESS",
					"Impossible d'acc\u00E9der au fichier de la mise \u00E0 jour sur le serveur de gestion." },
			{ "ACQUIRE3RDPARTYUPDATE_STATUS_SPECIFICERROR",
					"Une erreur s''est produite lors de l''importation du fichier : {0}" },
			{ "ACQUIRE3RDPARTYUPDATE_STATUS_GENERALERROR", "Une erreur s'est produite lors de l'importation du fichier" },
			{ "ACQUIRE3RDPARTYUPDATE_STATUS_WRONGFILE",
					"Le nom de fichier indiqu\u00E9 ne correspond pas au nom de fichier attendu : {0}" },
			{ "ACQUIRE_UPDATES_LABEL",
					"S\u00E9lectionnez la m\u00E9thode \u00E0 utiliser pour obtenir les mises \u00E0 jour. Si le serveur {0} ne dispose pas d''une connexion Internet, s\u00E9lectionnez l''option \"Importer les mises \u00E0 jour \u00E0 partir du syst\u00E8me de fichiers\" pour t\u00E9l\u00E9charger et importer des mises \u00E0 jour manuellement." },
			{ "ACQUIRE_UPDATES_LABEL_NIST",
					"{0} est configur\u00E9 avec la conformit\u00E9 \u00E0 NIST_SP800_131. Vous devez t\u00E9l\u00E9charger et importer manuellement les mises \u00E0 jour." },
			{ "ACQUIRE_UPDATES_CHECK_OPTION", "Rechercher les mises \u00E0 jour (connexion Internet requise)" },
			{ "ACQUIRE_UPDATES_IMPORT_OPTION",
					"Importer les mises \u00E0 jour \u00E0 partir du syst\u00E8me de fichiers" },
			{ "ACQUIRE_UPDATES_CHECK_DESCRIPTION",
					"Cliquez sur OK pour effectuer le lancement ou planifier une nouvelle recherche de t\u00E2che de mise \u00E0 jour. Cette t\u00E2che t\u00E9l\u00E9charge les nouvelles informations de mise \u00E0 jour." },
			{ "ACQUIRE_UPDATES_EDIT_SETTINGS_BUTTON", "Editer les param\u00E8tres de connexion..." },
			{ "ACQUIRE_UPDATES_LAUNCHED",
					"Un travail a \u00E9t\u00E9 planifi\u00E9. Pour surveiller sa progression, cliquez sur Afficher les propri\u00E9t\u00E9s dans le message pr\u00E9c\u00E9dent." },
			{ "ACQUIRE_UPDATES_HELPLINK", "En savoir plus sur l'acquisition des mises \u00E0 jour" },
			{ "ADDTOCOMPLIANCE_HEADER",
					"S\u00E9lectionnez un syst\u00E8me ou un groupe de syst\u00E8mes. La mise \u00E0 jour est ajout\u00E9e aux r\u00E8gles de conformit\u00E9 de la s\u00E9lection." },
			{ "ADDTOCOMPLIANCE_GROUPHEADER",
					"S\u00E9lectionnez un syst\u00E8me ou un groupe de syst\u00E8mes. Le groupe de mises \u00E0 jour est ajout\u00E9 aux r\u00E8gles de conformit\u00E9 de la s\u00E9lection." },
			{ "ADDTOCOMPLIANCE_DIALOGTITLE", "Ajouter aux r\u00E8gles de conformit\u00E9" },
			{ "ADDTOCOMPLIANCE_TASKTITLE", "R\u00E8gles de conformit\u00E9..." },
			{ "ADDTOCOMPLIANCE_TASKDESCRIPTION",
					"Ajoute une mise \u00E0 jour ou un groupe de mises \u00E0 jour aux r\u00E8gles de conformit\u00E9 du syst\u00E8me" },
			{ "CHECKFORUPDATES_DESCRIPTION",
					"Vous pouvez t\u00E9l\u00E9charger des informations sur les nouvelles mises \u00E0 jour disponibles pour votre environnement." },
			{ "CHECKFORUPDATES_SELECT",
					"S\u00E9lectionnez un groupe ou un type de mise \u00E0 jour sur la gauche puis cliquez sur \"Ajouter>\" pour l'ajouter \u00E0 la liste sur la droite des types de mise \u00E0 jour dans lesquels effectuer la recherche. R\u00E9p\u00E9tez cette proc\u00E9dure pour tous les types de mise \u00E0 jour souhait\u00E9s." },
			{ "CHECKFORUPDATES_SELECT_OPTION_COMPLIANCE",
					"Recherche des mises \u00E0 jour en fonction des r\u00E8gles de conformit\u00E9 du syst\u00E8me" },
			{ "CHECKFORUPDATES_SELECT_OPTION_CHOOSER", "Personnalis\u00E9" },
			{ "CHECKFORUPDATES_BUTTONMESSAGE",
					"Une fois le travail termin\u00E9, cliquez sur Afficher et installer les mises \u00E0 jour afin d'afficher les mises \u00E0 jour requises par un syst\u00E8me." },
			{ "COMPLIANCE_LABEL", "Mettre \u00E0 jour les r\u00E8gles de conformit\u00E9 :" },
			{ "COMPLIANCE_COLUMN_NAME", "Nom" }, { "COMPLIANCE_COLUMN_TYPE", "Type" },
			{ "COMPLIANCE_COLUMN_VERSION", "Version" }, { "COMPLIANCE_COLUMN_COMPLIANT", "Conforme" },
			{ "COMPLIANCE_COLUMN_INHERITED", "R\u00E8gle h\u00E9rit\u00E9e" }, { "COMPLIANCE_UNKNOWN", "Inconnu" },
			{ "COMPLIANCE_INHERIT_YES", "Oui ({0})" }, { "COMPLIANCE_TYPE_LABEL", "Type :" },
			{ "COMPLIANCE_UPDATE", "Mettre \u00E0 jour" },
			{ "COMPLIANCE_ADD_DYNAMIC_HEADER",
					"S\u00E9lectionnez des groupes de mises \u00E0 jour dynamiques sur la gauche, puis cliquez sur \"Ajouter >\" pour les ajouter aux r\u00E8gles de conformit\u00E9. Le syst\u00E8me est consid\u00E9r\u00E9 comme non conforme si des mises \u00E0 jour d'un groupe de mises \u00E0 jour s\u00E9lectionn\u00E9 ne lui sont pas appliqu\u00E9es." },
			{ "COMPLIANCE_ADD_STATIC_HEADER",
					"S\u00E9lectionnez des mises \u00E0 jour sur la gauche, puis cliquez sur \"Ajouter >\" pour les ajouter aux r\u00E8gles de conformit\u00E9. Pour s\u00E9lectionner des groupes de mises \u00E0 jour statiques, choisissez \"Groupes de mises \u00E0 jour statiques\" dans le menu \"Affichage :\". Le syst\u00E8me est consid\u00E9r\u00E9 comme non conforme si les mises \u00E0 jour ou groupes de mises \u00E0 jour s\u00E9lectionn\u00E9s ne lui sont pas appliqu\u00E9s." },
			{ "COMPLIANCE_GROUP", "Groupe de mises \u00E0 jour" }, { "COMPLIANCE_TYPE_UPDATES", "Mises \u00E0 jour" },
			{ "COMPLIANCE_TYPE_GROUPS", "Groupes de mises \u00E0 jour" },
			{ "COMPLIANCE_GROUP_MEMBERSHIP_ADD",
					"S\u00E9lectionnez les crit\u00E8res \u00E0 utiliser pour v\u00E9rifier qu'un syst\u00E8me est conforme \u00E0 un groupe de mises \u00E0 jour particulier :" },
			{ "COMPLIANCE_GROUP_MEMBERSHIP_EDIT",
					"S\u00E9lectionnez les crit\u00E8res \u00E0 utiliser pour v\u00E9rifier qu'un syst\u00E8me est conforme \u00E0 un groupe de mises \u00E0 jour particulier :" },
			{ "COMPLIANCE_GROUP_MEMBERSHIP_ALL",
					"V\u00E9rifiez que toutes les mises \u00E0 jour applicables contenues dans le groupe sont install\u00E9es" },
			{ "COMPLIANCE_GROUP_MEMBERSHIP_ONE",
					"V\u00E9rifiez qu'au moins une mise \u00E0 jour applicable contenue dans le groupe est install\u00E9e" },
			{ "COMPLIANCE_DYNAMIC_COLLECTION_LABEL",
					"Comparez des syst\u00E8mes avec ces groupes de mises \u00E0 jour dynamiques :" },
			{ "COMPLIANCE_STATIC_COLLECTION_LABEL",
					"Comparez des syst\u00E8mes avec ces mises \u00E0 jour et ces groupes de mises \u00E0 jour statiques :" },
			{ "COMPLIANCE_POLICY_DYNAMIC",
					"R\u00E8gles visant \u00E0 v\u00E9rifier que les derni\u00E8res mises \u00E0 jour publi\u00E9es sont toujours appliqu\u00E9es" },
			{ "COMPLIANCE_POLICY_STATIC",
					"R\u00E8gles visant \u00E0 v\u00E9rifier que des niveaux de version de mises \u00E0 jour sp\u00E9cifiques sont conserv\u00E9s" },
			{ "COMPLIANCE_VIEW_SYSTEM", "Afficher les syst\u00E8mes" },
			{ "COMPLIANCE_VIEW_SYSTEMS", "Afficher les syst\u00E8mes" },
			{ "COMPLIANCE_EVENT_LABEL", "R\u00E8gles de conformit\u00E9 de la mise \u00E0 jour modifi\u00E9es" },
			{ "COMPLIANCE_EVENT_EDIT", "Modifier les r\u00E8gles de conformit\u00E9" },
			{ "COMPLIANCE_EVENT_REMOVE", "Retirer les r\u00E8gles de conformit\u00E9" },
			{ "COLLECTION_DYNAMIC_GROUPS", "Groupes de mises \u00E0 jour dynamiques" },
			{ "COLLECTION_STATIC_GROUPS", "Groupes de mises \u00E0 jour statiques" },
			{ "CONTINUE_TASK", "Mettre \u00E0 jour le noeud passif" },
			{ "CONTINUE_AREYOUSURE",
					"Voulez-vous vraiment effectuer une reprise en ligne et mettre \u00E0 jour le noeud passif ? L'environnement \u00E0 haute disponibilit\u00E9 ne sera pas disponible pendant la mise \u00E0 jour du noeud passif." },
			{ "CONTINUE_AREYOUSURE_UPGRADE",
					"Voulez-vous mettre \u00E0 niveau le noeud passif ? Ce noeud ne sera pas disponible lors de sa mise \u00E0 niveau." },
			{ "ISSUES_LABEL_INSTALL", "Incidents li\u00E9s \u00E0 l'installation de la mise \u00E0 jour :" },
			{ "ISSUES_LABEL_UNINSTALL", "Incidents li\u00E9s \u00E0 la d\u00E9sinstallation de la mise \u00E0 jour :" },
			{ "ISSUES_COLUMN_SYSTEM", "Syst\u00E8me" }, { "ISSUES_COLUMN_ISSUE", "Incident" },
			{ "ISSUES_COLUMN_RECOMMENDATION", "Recommandation" }, { "ISSUES_COLUMN_TIME", "Date" },
			{ "ISSUES_COLUMN_SEVERITY", "Gravit\u00E9" }, { "ISSUES_SEVERITY", "Gravit\u00E9" },
			{ "ISSUES_GROUP_LABEL", "{0} syst\u00E8mes" }, { "ISSUES_TASK_EXPAND", "D\u00E9velopper..." },
			{ "CONNECTIONSETTINGS_TITLE", "Connexion" },
			{ "CONNECTIONSETTINGS_TAB_HEADER",
					"Sp\u00E9cifiez les param\u00E8tres pour la connectivit\u00E9 Internet qu''utilise {0} pour obtenir les mises \u00E0 jour." },
			{ "CONNECTIONSETTINGS_HEADING",
					"Une connexion Internet est requise pour utiliser cette fonction. Indiquez le mode d'acc\u00E8s \u00E0 Internet." },
			{ "CONNECTIONSETTINGS_QUESTION",
					"Choisissez la m\u00E9thode \u00E0 utiliser pour acc\u00E9der \u00E0 Internet." },
			{ "CONNECTIONSETTINGS_USEDIRECT", "Connexion directe \u00E0 Internet" },
			{ "CONNECTIONSETTINGS_USEHTTPPROXY", "Connexion \u00E0 Internet via un serveur proxy HTTP" },
			{ "CONNECTIONSETTINGS_HOSTNAME", "Nom d'h\u00F4te du serveur proxy :" },
			{ "CONNECTIONSETTINGS_PORT", "Num\u00E9ro de port :" },
			{ "CONNECTIONSETTINGS_AUTHENTICATE", "Le serveur proxy exige l'authentification" },
			{ "CONNECTIONSETTINGS_USERNAME", "Nom d'utilisateur :" }, { "CONNECTIONSETTINGS_PASSWORD", "Mot de passe :" },
			{ "CONNECTIONSETTINGS_TESTCONNECTION", "Tester la connexion Internet" },
			{ "CONNECTIONSETTINGS_DIALOG_TITLE", "Tester la connexion Internet" },
			{ "CONNECTIONSETTINGS_DIALOG_PROGRESSTITLE", "Test de la connexion Internet..." },
			{ "CONNECTIONSETTINGS_DIALOG_PROGRESSMESSAGE", "Test de la connexion Internet..." },
			{ "CONTEXTMENU_ACQUIRE", "Acquisition des mises \u00E0 jour..." },
			{ "CONTEXTMENU_ACQUIRE_DESCRIPTION",
					"Rechercher des mises \u00E0 jour sur Internet ou les importer \u00E0 partir d'un syst\u00E8me de fichiers" },
			{ "CONTEXTMENU_DELETE", "Supprimer" }, { "CONTEXTMENU_DELETEFILES", "Supprimer les fichiers" },
			{ "CONTEXTMENU_DELETEFILES_DESCRIPTION", "Suppression des fichiers d'installation de la mise \u00E0 jour" },
			{ "CONTEXTMENU_DISTRIBUTE", "Transfert de l'installation..." },
			{ "CONTEXTMENU_DISTRIBUTE_DESCRIPTION",
					"Copie les mises \u00E0 jour sur les syst\u00E8mes pour l'installation" },
			{ "CONTEXTMENU_DOWNLOAD", "T\u00E9l\u00E9charger..." },
			{ "CONTEXTMENU_DOWNLOAD_DESCRIPTION", "T\u00E9l\u00E9chargement d'une mise \u00E0 jour" },
			{ "CONTEXTMENU_GETTINGSTARTED", "Initiation aux mises \u00E0 jour..." },
			{ "CONTEXTMENU_GETTINGSTARTED_DESCRIPTION",
					"Lance l'assistant de d\u00E9marrage des mises \u00E0 jour pour g\u00E9rer les mises \u00E0 jour sur vos syst\u00E8mes." },
			{ "CONTEXTMENU_IMPORT", "Importation des mises \u00E0 jour..." },
			{ "CONTEXTMENU_IMPORT_DESCRIPTION", "Importe les mises \u00E0 jour pour qu'elles soient g\u00E9r\u00E9es." },
			{ "CONTEXTMENU_EXPORT", "Exporter les mises \u00E0 jour..." },
			{ "CONTEXTMENU_EXPORT_DESCRIPTION", "Exporte les mises \u00E0 jour vers un chemin de r\u00E9pertoire." },
			{ "CONTEXTMENU_LISTUPDATES", "Mettre \u00E0 jour {0}" },
			{ "CONTEXTMENU_LISTUPDATES_DESCRIPTION", "Afficher les mises \u00E0 jour de {0}" },
			{ "CONTEXTMENU_INSTALL", "Installer..." },
			{ "CONTEXTMENU_INSTALL_DESCRIPTION", "Installe des mises \u00E0 jour sur un ou plusieurs syst\u00E8mes." },
			{ "CONTEXTMENU_UNINSTALL", "D\u00E9sinstaller..." },
			{ "CONTEXTMENU_UNINSTALL_DESCRIPTION",
					"D\u00E9sinstalle des mises \u00E0 jour sur un ou plusieurs syst\u00E8mes." },
			{ "CONTEXTMENU_SETTINGS", "Mettre \u00E0 jour les param\u00E8tres" },
			{ "CONTEXTMENU_SETTINGS_DESCRIPTION", "Modifie les param\u00E8tres de mise \u00E0 jour." },
			{ "CONTEXTMENU_SHOWRECENT", "Afficher les mises \u00E0 jour" },
			{ "CONTEXTMENU_SHOWRECENT_DESCRIPTION", "Affiche toutes les mises \u00E0 jour." },
			{ "CONTEXTMENU_SUMMARY", "Mises \u00E0 jour" },
			{ "CONTEXTMENU_SUMMARY_DESCRIPTION",
					"Affiche un r\u00E9capitulatif de la gestion des mises \u00E0 jour, ainsi que les liens aux t\u00E2ches et vues g\u00E9n\u00E9rales" },
			{ "CONTEXTMENU_SYSTEM_AVAILABLE", "Afficher les mises \u00E0 jour disponibles..." },
			{ "CONTEXTMENU_SYSTEM_AVAILABLE_DESCRIPTION",
					"Afficher les mises \u00E0 jour disponibles pour les syst\u00E8mes." },
			{ "CONTEXTMENU_SYSTEM_INSTALLED", "Afficher les mises \u00E0 jour install\u00E9es..." },
			{ "CONTEXTMENU_SYSTEM_INSTALLED_DESCRIPTION",
					"Affiche les mises \u00E0 jour install\u00E9es sur les syst\u00E8mes." },
			{ "CONTEXTMENU_SYSTEM_NEEDED", "Afficher et installer les mises \u00E0 jour..." },
			{ "CONTEXTMENU_SYSTEM_NEEDED_DESCRIPTION", "Afficher les mises \u00E0 jour requises par les syst\u00E8mes." },
			{ "CONTEXTMENU_UPDATE_SCALABLE_COMPLEX", "Mettre \u00E0 jour le complexe \u00E9volutif" },
			{ "CONTEXTMENU_UPDATE_SCALABLE_COMPLEX_DESCRIPTION",
					"Affiche les mises \u00E0 jour requises pour le syst\u00E8me \u00E9volutif concern\u00E9" },
			{ "CONTEXTMENU_UPDATES", "Mises \u00E0 jour" },
			{ "CONTEXTMENU_UPDATEPROFILES", "Groupes de mises \u00E0 jour" },
			{ "CONTEXTMENU_UPDATEPROFILES_DESCRIPTION", "Affiche tous les groupes de mises \u00E0 jour" },
			{ "CONTEXTMENU_RESTARTAPPLIANCE", "Red\u00E9marrer {0}..." },
			{ "CONTEXTMENU_UPDATEMEMBERS", "Mises \u00E0 jour des membres..." },
			{ "CONTEXTMENU_UPDATEMEMBERS_DESCRIPTION",
					"Affiche les mises \u00E0 jour des membres dans une collection de mises \u00E0 jour" },
			{ "CONTEXTMENU_SINGLE_ACQUIRE", "Acqu\u00E9rir une mise \u00E0 jour unique..." },
			{ "CONTEXTMENU_SINGLE_ACQUIRE_DESCRIPTION", "Recherche d'une mise \u00E0 jour unique sur Internet" },
			{ "SINGLE_ACQUIRE_INSTRUCTIONS", "Sp\u00E9cifiez l'ID mise \u00E0 jour \u00E0 acqu\u00E9rir." },
			{ "SINGLE_ACQUIRE_UPDATE_ID", "ID mise \u00E0 jour" },
			{ "TITLE_SELECTSYSTEMS", "S\u00E9lectionner Syst\u00E8mes" },
			{ "TITLE_SELECTSYSTEMS_DESCRIPTION", "S\u00E9lectionner des syst\u00E8mes" },
			{ "TITLE_SELECTUPDATES", "S\u00E9lectionner Mises \u00E0 jour" },
			{ "TITLE_SELECTUPDATES_DESCRIPTION", "S\u00E9lectionnez des mises \u00E0 jour" },
			{ "TITLE_SELECTUPDATEGROUPS", "S\u00E9lectionner Groupes de mises \u00E0 jour" },
			{ "TITLE_SELECTUPDATEGROUPS_DESCRIPTION", "S\u00E9lectionnez des groupes de mises \u00E0 jour" },
			{ "DELETEFILE_MESSAGE_COLLECTION",
					"Voulez-vous vraiment supprimer les fichiers d''installation de \"{0}\" et les fichiers des mises \u00E0 jour qu''il contient ?" },
			{ "DELETEFILE_MESSAGE_SINGLE", "Voulez-vous vraiment supprimer les fichiers d''installation de \"{0}\" ?" },
			{ "DELETEFILE_MESSAGE_MULTIPLE",
					"Voulez-vous vraiment supprimer les fichiers d''installation des {0} mises \u00E0 jour s\u00E9lectionn\u00E9es ?" },
			{ "RESTARTAPPLIANCE_MESSAGE",
					"Voulez-vous vraiment red\u00E9marrer {0} ? Cette action va d\u00E9connecter toutes les connexions Web." },
			{ "HEALTH_LABEL", "Ressources fonctionnelles" },
			{ "UNKNOWN_LABEL",
					"Les syst\u00E8mes ayant un statut de conformit\u00E9 inconnu requi\u00E8rent une collecte de l'inventaire :" },
			{ "NAMEPAGE_CREATE_TITLE", "Nom" }, { "NAMEPAGE_GETTINGSTARTED_TITLE", "Groupe de mises \u00E0 jour" },
			{ "NAMEPAGE_CREATEPROFILE_HEADING",
					"Indiquez un nom et une description pour le groupe de mises \u00E0 jour." }, { "NAMEPAGE_NAME", "Nom :" },
			{ "NAMEPAGE_DESCRIPTION", "Description :" }, { "SYSTEMSPAGE_TITLE", "Syst\u00E8mes" },
			{ "SYSTEMSPAGE_HEADING",
					"S\u00E9lectionnez les syst\u00E8mes \u00E0 associer \u00E0 ce groupe. Vous pouvez recevoir des notifications lorsque des mises \u00E0 jour de ce groupe sont manquantes sur les syst\u00E8mes s\u00E9lectionn\u00E9s." },
			{ "SYSTEMSPAGE_GETTINGSTARTED_HEADING",
					"S\u00E9lectionnez les syst\u00E8mes dont les derni\u00E8res mises \u00E0 jour doivent \u00EAtre surveill\u00E9es. Les syst\u00E8mes s\u00E9lectionn\u00E9s sont surveill\u00E9s \u00E0 l'aide du nouveau groupe de mises \u00E0 jour." },
			{ "SYSTEMSPAGE_DISTRIBUTION_HEADING",
					"Les mises \u00E0 jour peuvent \u00EAtre install\u00E9es sur les syst\u00E8mes suivants. Les mises \u00E0 jour sont copi\u00E9es vers un emplacement appropri\u00E9 pour l'installation." },
			{ "SYSTEMSPAGE_INSTALL_HEADING",
					"S\u00E9lectionnez les syst\u00E8mes sur lesquels les mises \u00E0 jour doivent \u00EAtre install\u00E9es. Seules les mises \u00E0 jour applicables sur le syst\u00E8me sont install\u00E9es." },
			{ "SYSTEMSPAGE_UNINSTALL_HEADING",
					"S\u00E9lectionnez les syst\u00E8mes \u00E0 partir desquels les mises \u00E0 jour doivent \u00EAtre d\u00E9sinstall\u00E9es." },
			{ "SYSTEMSPAGE_SUMMARY_LABEL", "Syst\u00E8mes s\u00E9lectionn\u00E9s :" },
			{ "CRITERIAPAGE_TITLE", "Mises \u00E0 jour" },
			{ "CRITERIAPAGE_HEADING",
					"S\u00E9lectionnez les types de mises \u00E0 jour que vous souhaitez utiliser lors de la surveillance des syst\u00E8mes avec ce groupe de mises \u00E0 jour." },
			{ "CRITERIAPAGE_AVAILABLE_LABEL", "Types de mise \u00E0 jour disponibles :" },
			{ "CRITERIAPAGE_SELECTED_LABEL", "Types de mise \u00E0 jour s\u00E9lectionn\u00E9s :" },
			{ "CRITERIAPAGE_CONFIRMCRITERIA_TITLE", "Confirmer les types de mise \u00E0 jour" },
			{ "CRITERIAPAGE_CONFIRMCRITERIA_DIALOG",
					"Vos types de mise \u00E0 jour s\u00E9lectionn\u00E9s ne s''appliquent pas \u00E0 {0} des syst\u00E8mes s\u00E9lectionn\u00E9s. Les mises \u00E0 jour ne seront pas acquises par ces syst\u00E8mes." },
			{ "CRITERIAPAGE_CONFIRMCRITERIA_DETAILS", "D\u00E9tails" },
			{ "CRITERIAPAGE_CONFIRMCRITERIA_DIALOG_CONFIRM", "Voulez-vous vraiment continuer ?" },
			{ "CRITERIAPAGE_CONFIRMCRITERIA_YES_BUTTON", "Oui" }, { "CRITERIAPAGE_CONFIRMCRITERIA_NO_BUTTON", "Non" },
			{ "UPDATESCHOOSERPAGE_TITLE", "Mises \u00E0 jour" },
			{ "UPDATESCHOOSERPAGE_CREATE_HEADING",
					"S\u00E9lectionnez les mises \u00E0 jour \u00E0 inclure dans ce groupe." },
			{ "UPDATESCHOOSERPAGE_INSTALL_HEADING", "S\u00E9lectionnez les mises \u00E0 jour \u00E0 installer." },
			{ "UPDATESCHOOSERPAGE_UNINSTALL_HEADING",
					"S\u00E9lectionnez les mises \u00E0 jour \u00E0 d\u00E9sinstaller." },
			{ "UPDATESCHOOSERPAGE_DISTRIBUTION_HEADING",
					"S\u00E9lectionnez les mises \u00E0 jour \u00E0 transf\u00E9rer pour l'installation." },
			{ "UPDATESCHOOSERPAGE_SUMMARY_LABEL", "Mises \u00E0 jour :" },
			{ "UPDATESCHOOSERPAGE_NO_UPDATES_CREATE",
					"Aucune mise \u00E0 jour n'est disponible. Cliquez sur Suivant pour continuer et cr\u00E9er un groupe vide." },
			{ "UPDATESCHOOSERPAGE_NO_UPDATES_DISTRIBUTE",
					"Aucune mise \u00E0 jour n'est disponible. Au moins une mise \u00E0 jour est requise pour fermer cet assistant. Cliquez sur Annuler pour quitter l'assistant, puis importez ou recherchez les mises \u00E0 jour." },
			{ "MANUALDOWNLOADPAGE_TITLE", "T\u00E9l\u00E9chargements requis" },
			{ "MANUALDOWNLOADPAGE_TOCTITLE", "T\u00E9l\u00E9chargement" },
			{ "MANUALDOWNLOADPAGE_DESCRIPTION",
					"Certaines mises \u00E0 jour s\u00E9lectionn\u00E9es doivent \u00EAtre t\u00E9l\u00E9charg\u00E9es manuellement" },
			{ "MANUALDOWNLOADPAGE_LABEL",
					"Certaines mises \u00E0 jour s\u00E9lectionn\u00E9es doivent \u00EAtre t\u00E9l\u00E9charg\u00E9es \u00E0 partir de leur site Web respectif. Cliquez sur D\u00E9tails pour afficher et t\u00E9l\u00E9charger les mises \u00E0 jour." },
			{ "MANUALDOWNLOADPAGE_CONTINUE_LABEL", "S\u00E9lectionnez la proc\u00E9dure \u00E0 suivre :" },
			{ "MANUALDOWNLOADPAGE_CONTINUE_RESUME_LABEL",
					"Continuer, les mises \u00E0 jour sont \u00E0 pr\u00E9sent t\u00E9l\u00E9charg\u00E9es et pr\u00EAtes" },
			{ "MANUALDOWNLOADPAGE_CONTINUE_SKIP_LABEL",
					"Ignorer les mises \u00E0 jour devant \u00EAtre t\u00E9l\u00E9charg\u00E9es manuellement" },
			{ "MANUALDOWNLOADPAGE_ALL_NEED_DOWNLOAD_LABEL",
					"Toutes les mises \u00E0 jour doivent \u00EAtre t\u00E9l\u00E9charg\u00E9es manuellement \u00E0 partir de leur site Web respectif. Cliquez sur D\u00E9tails pour afficher et t\u00E9l\u00E9charger les mises \u00E0 jour." },
			{ "MANUALUPDATEPAGE_TITLE", "Installation manuelle requise" }, { "MANUALUPDATEPAGE_TOCTITLE", "Manuelle" },
			{ "MANUALUPDATEPAGE_DESCRIPTION",
					"Certaines des mises \u00E0 jour s\u00E9lectionn\u00E9es ne peuvent \u00EAtre install\u00E9es que manuellement." },
			{ "MANUALUPDATEPAGE_LABEL",
					"Ces mises \u00E0 jour ne peuvent \u00EAtre install\u00E9es que manuellement. Consultez les instructions pour plus d'informations sur l'installation de ces mises \u00E0 jour. Ces mises \u00E0 jour ne sont pas install\u00E9es au terme de l'ex\u00E9cution de cet assistant." },
			{ "MANUALUPDATEPAGE_COLLECTION_LABEL", "Mises \u00E0 jour n\u00E9cessitant une installation manuelle :" },
			{ "MANUALUPDATEPAGE_COLUMN_UPDATE", "Mettre \u00E0 jour" },
			{ "MANUALUPDATEPAGE_COLUMN_INSTRUCTIONS", "Instructions d'installation" },
			{ "MANUALUPDATEPAGE_INSTRUCTIONS_LABEL", "Affichage des instructions d'installation" },
			{ "MANUALUPDATEPAGE_INSTRUCTIONS_ACTION", "Afficher..." },
			{ "MANUALUPDATEPAGE_UNINSTALL_TITLE", "D\u00E9sinstallation manuelle requise" },
			{ "MANUALUPDATEPAGE_UNINSTALL_DESCRIPTION",
					"Certaines des mises \u00E0 jour s\u00E9lectionn\u00E9es ne peuvent \u00EAtre d\u00E9sinstall\u00E9es que manuellement." },
			{ "MANUALUPDATEPAGE_UNINSTALL_LABEL",
					"Ces mises \u00E0 jour ne peuvent \u00EAtre d\u00E9sinstall\u00E9es que manuellement. Consultez les instructions pour plus d'informations sur la d\u00E9sinstallation de ces mises \u00E0 jour. Ces mises \u00E0 jour ne sont pas d\u00E9sinstall\u00E9es une fois cet assistant termin\u00E9." },
			{ "MANUALUPDATEPAGE_UNINSTALL_COLLECTION_LABEL",
					"Mises \u00E0 jour n\u00E9cessitant une d\u00E9sinstallation manuelle :" },
			{ "MANUALUPDATEPAGE_UNINSTALL_COLUMN_INSTRUCTIONS", "Instructions de d\u00E9sinstallation" },
			{ "MANUALUPDATEPAGE_STAGING_DESCRIPTION",
					"Certaines des mises \u00E0 jour s\u00E9lectionn\u00E9es pour le transfert d'installation ne peuvent \u00EAtre install\u00E9es que manuellement." },
			{ "MANUALUPDATEPAGE_STAGING_LABEL",
					"Les mises \u00E0 jour suivantes ne peuvent \u00EAtre install\u00E9es que manuellement. Consultez les instructions d'installation pour plus d'informations sur l'installation de ces mises \u00E0 jour. Ces mises \u00E0 jour ne sont pas transf\u00E9r\u00E9es pour l'installation du terme de l'ex\u00E9cution de cet assistant." },
			{ "GETTINGSTARTED_WIZARD_TITLE", "Assistant d'initiation aux mises \u00E0 jour" },
			{ "GETTINGSTARTED_WELCOME_TITLE", "Bienvenue" },
			{ "GETTINGSTARTED_WELCOME_HEADING",
					"Cet assistant vous aide \u00E0 g\u00E9rer les mises \u00E0 jour de microprogrammes et de logiciels en s\u00E9lectionnant les syst\u00E8mes que vous souhaitez surveiller, puis en recherchant les nouvelles mises \u00E0 jour." },
			{ "GETTINGSTARTED_WELCOME_DESCRIPTION",
					"Cet assistant vous aide \u00E0 g\u00E9rer les mises \u00E0 jour en :" },
			{ "GETTINGSTARTED_WELCOME_ITEM1",
					"s\u00E9lectionnant les syst\u00E8mes devant rester conformes avec les derni\u00E8res mises \u00E0 jour" },
			{ "GETTINGSTARTED_WELCOME_ITEM2",
					"cr\u00E9ant un groupe de mises \u00E0 jour destin\u00E9 \u00E0 contenir les mises \u00E0 jour pour les syst\u00E8mes s\u00E9lectionn\u00E9s" },
			{ "GETTINGSTARTED_WELCOME_ITEM3", "configurant une connexion \u00E0 Internet" },
			{ "GETTINGSTARTED_WELCOME_ITEM4", "ex\u00E9cutant ou en planifiant une recherche de mises \u00E0 jour" },
			{ "GETTINGSTARTED_SYSTEMS_LABEL", "S\u00E9lectionnez les syst\u00E8mes \u00E0 surveiller :" },
			{ "GETTINGSTARTED_NAMEPAGE_HEADING",
					"Entrez un nom et une description pour le groupe contenant vos mises \u00E0 jour." },
			{ "GETTINGSTARTED_NAMEPAGE_DESCRIPTION",
					"Un groupe de mises \u00E0 jour, destin\u00E9 \u00E0 contenir les mises \u00E0 jour possibles pour vos syst\u00E8mes, est cr\u00E9\u00E9. Entrez un nom et une description pour le groupe de mises \u00E0 jour ci-dessous." },
			{ "GETTINGSTARTED_CHECK_TITLE", "V\u00E9rifier" },
			{ "GETTINGSTARTED_CHECK_HEADING",
					"S\u00E9lectionner les options \u00E0 utiliser lors de la recherche de mises \u00E0 jour." },
			{ "GETTINGSTARTED_CHECK_DOWNLOAD", "T\u00E9l\u00E9charger les fichiers installables de la mise \u00E0 jour" },
			{ "GETTINGSTARTED_SUMMARY_TITLE", "R\u00E9capitulatif" },
			{ "GETTINGSTARTED_SUMMARY_HEADING",
					"Les syst\u00E8mes s\u00E9lectionn\u00E9s sont surveill\u00E9s de mani\u00E8re \u00E0 rester conformes aux mises \u00E0 jour du nouveau groupe de mises \u00E0 jour. Une recherche des mises \u00E0 jour est lanc\u00E9e lorsque vous cliquez sur Terminer." },
			{ "GETTINGSTARTED_SUMMARY_RUNNOW",
					"Cliquez sur Terminer pour lancer une recherche imm\u00E9diate des mises \u00E0 jour." },
			{ "GETTINGSTARTED_SUMMARY_UPDATEGROUP_LABEL", "Groupe de mises \u00E0 jour :" },
			{ "GETTINGSTARTED_SUMMARY_CRITERIA_LABEL",
					"Types de mise \u00E0 jour disponibles pour les syst\u00E8mes s\u00E9lectionn\u00E9s :" },
			{ "GETTINGSTARTED_SUMMARY_CONNECTION_LABEL", "Type de connexion Internet :" },
			{ "GETTINGSTARTED_SUMMARY_CONNECTION_DIRECT", "Directe" },
			{ "GETTINGSTARTED_SUMMARY_CONNECTION_PROXY", "Proxy ({0}:{1})" },
			{ "GETTINGSTARTED_SUMMARY_FOOTER",
					"<b>Remarque :</b> une recherche des mises \u00E0 jour a \u00E9t\u00E9 planifi\u00E9e pour les syst\u00E8mes s\u00E9lectionn\u00E9s et sera lanc\u00E9e lorsque vous cliquerez sur Terminer." },
			{ "GETTINGSTARTED_KICKOFF",
					"Un travail de recherche des mises \u00E0 jour a \u00E9t\u00E9 planifi\u00E9. Pour surveiller sa progression, cliquez sur Afficher les propri\u00E9t\u00E9s dans le message pr\u00E9c\u00E9dent." },
			{ "GETTINGSTARTED_KICKOFF2",
					"Une fois le travail termin\u00E9, cliquez sur Afficher et installer les mises \u00E0 jour afin d'afficher les mises \u00E0 jour requises pou un syst\u00E8me." },
			{ "GROUPS_ALL_UPDATE_GROUPS", "Groupes de mises \u00E0 jour" },
			{ "GROUPS_ALL_UPDATE_GROUPS_DESCRIPTION", "Contient des groupes pour la gestion des mises \u00E0 jour" },
			{ "GROUPS_ALL_UPDATES", "Toutes les mises \u00E0 jour" },
			{ "GROUPS_ALL_UPDATES_DESCRIPTION", "Contient toutes les mises \u00E0 jour" },
			{ "GROUPS_DESCRIPTION",
					"Utilisez les groupes de mises \u00E0 jour pour la cat\u00E9gorisation ou pour d\u00E9finir un ensemble de mises \u00E0 jour \u00E0 employer dans une r\u00E8gle de conformit\u00E9." },
			{ "EXPORT_HEADER", "Exportez les mises \u00E0 jour \u00E0 utiliser sur un autre serveur {0}." },
			{ "EXPORT_DESCRIPTION_WIN",
					"Indiquez le chemin du r\u00E9pertoire sur le serveur de gestion dans lequel les mises \u00E0 jour vont \u00EAtre export\u00E9es. Par exemple, vous pouvez entrer \"C:\\temp\\updates\"." },
			{ "EXPORT_DESCRIPTION_NIX",
					"Indiquez le chemin du r\u00E9pertoire sur le serveur de gestion dans lequel les mises \u00E0 jour vont \u00EAtre export\u00E9es. Par exemple, vous pouvez entrer \"/home/USERID/updates\"." },
			{ "EXPORT_PATH_LABEL", "Chemin de r\u00E9pertoire :" },
			{ "EXPORT_CHOOSER_LABEL", "Indiquez les mises \u00E0 jour \u00E0 exporter :" },
			{ "IMPORT_DESCRIPTION_WIN",
					"Apr\u00E8s avoir t\u00E9l\u00E9charg\u00E9 les mises \u00E0 jour, entrez le chemin d'acc\u00E8s au r\u00E9pertoire ou au fichier archive ci-dessous et cliquez ensuite sur OK pour importer les mises \u00E0 jour. Les mises \u00E0 jour \u00E0 importer doivent se trouver sur le serveur de gestion. Par exemple, vous pouvez entrer \"C:\\temp\\updates\"." },
			{ "IMPORT_DESCRIPTION_NIX",
					"Apr\u00E8s avoir t\u00E9l\u00E9charg\u00E9 les mises \u00E0 jour, entrez le chemin d'acc\u00E8s au r\u00E9pertoire ou au fichier archive ci-dessous et cliquez ensuite sur OK pour importer les mises \u00E0 jour. Les mises \u00E0 jour \u00E0 importer doivent se trouver sur le serveur de gestion. Par exemple, vous pouvez entrer \"/home/USERID/updates\"." },
			{ "IMPORT_PATH_LABEL", "Chemin d'acc\u00E8s :" },
			{ "IMPORT_FOOTER",
					"Cliquez sur OK pour effectuer le lancement ou planifier une t\u00E2che d'importation. Cette t\u00E2che copie les mises \u00E0 jour \u00E0 partir du chemin indiqu\u00E9 dans la biblioth\u00E8que de mises \u00E0 jour." },
			{ "INSTALL_WIZARD_TITLE", "Assistant d'installation" }, { "INSTALL_WELCOME_TITLE", "Bienvenue" },
			{ "INSTALL_WELCOME_HEADING",
					"Cet assistant installe les mises \u00E0 jour sur un ou plusieurs syst\u00E8mes." },
			{ "INSTALL_WELCOME_DESCRIPTION",
					"Cet assistant permet de d\u00E9sinstaller les mises \u00E0 jour s\u00E9lectionn\u00E9es d'un ou de plusieurs syst\u00E8mes. L'installation peut alors \u00EAtre ex\u00E9cut\u00E9e imm\u00E9diatement ou planifi\u00E9e ult\u00E9rieurement. V\u00E9rifiez que l'inventaire le plus r\u00E9cent a \u00E9t\u00E9 collect\u00E9 pour les syst\u00E8mes avant d'utiliser cet assistant." },
			{ "INSTALL_ERROR_TITLE", "Erreurs" },
			{ "INSTALL_ERROR_HEADING", "R\u00E9soudre les erreurs suivantes avant de poursuivre l'installation." },
			{ "INSTALL_OPTIONS_TITLE", "Options" },
			{ "INSTALL_OPTIONS_OVERRIDE",
					"Installer les mises \u00E0 jour pouvant \u00EAtre ant\u00E9rieures \u00E0 la derni\u00E8re version install\u00E9e" },
			{ "INSTALL_OPTIONS_REQUIREMENTS", "Installer automatiquement les mises \u00E0 jour requises absentes" },
			{ "INSTALL_OPTIONS_REQUIREMENTS_SYSTEMS", "Syst\u00E8me :" },
			{ "INSTALL_OPTIONS_FORCE",
					"Forcer l'installation de toutes les mises \u00E0 jour s\u00E9lectionn\u00E9es sur tous les syst\u00E8mes s\u00E9lectionn\u00E9s." },
			{ "INSTALL_OPTIONS_HEADING",
					"Certaines mises \u00E0 jour peuvent inclure des options d'installation ou exiger l'installation de mises \u00E0 jour suppl\u00E9mentaires. Consultez les options ci-dessous." },
			{ "INSTALL_OPTIONS_TABLE_LABEL", "Options et exigences d'installation des mises \u00E0 jour :" },
			{ "INSTALL_OPTIONS_COLUMN_UPDATE", "Mettre \u00E0 jour" },
			{ "INSTALL_OPTIONS_COLUMN_ADVANCED", "Options avanc\u00E9es" },
			{ "INSTALL_OPTIONS_EDIT", "Options d'\u00E9dition" }, { "INSTALL_OPTIONS_EDIT_ACTION", "Editer..." },
			{ "INSTALL_REQUIREMENT_HEADING",
					"S\u00E9lectionnez la mise \u00E0 jour et le syst\u00E8me pour afficher les mises \u00E0 jour requises pour cette installation." },
			{ "INSTALL_REQUIREMENT_TABLE_LABEL", "Mises \u00E0 jour requises absentes :" },
			{ "INSTALL_RESTARTS_TITLE", "Red\u00E9marrages" },
			{ "INSTALL_RESTARTS_HEADING",
					"Examinez les exigences de red\u00E9marrage pour les syst\u00E8mes s\u00E9lectionn\u00E9s." },
			{ "INSTALL_RESTARTS_YES", "Oui" }, { "INSTALL_RESTARTS_NO", "Non" }, { "INSTALL_RESTARTS_NONE", "Aucun" },
			{ "INSTALL_RESTARTS_AGENTONLY", "Agent commun" }, { "INSTALL_RESTARTS_DEFERRED", "Diff\u00E9r\u00E9" },
			{ "INSTALL_RESTARTS_IMMEDIATE", "Imm\u00E9diat" }, { "INSTALL_RESTARTS_UNKNOWN", "Inconnu" },
			{ "INSTALL_RESTARTS_TABLE_LABEL", "Red\u00E9marrages :" },
			{ "INSTALL_RESTARTS_AUTO_LABEL", "Red\u00E9marrage automatique requis lors de l'installation" },
			{ "INSTALL_RESTARTS_COLUMN_SYSTEM", "Nom du syst\u00E8me" },
			{ "INSTALL_RESTARTS_COLUMN_RESTARTS", "Red\u00E9marrages requis" },
			{ "INSTALL_RESTARTS_ACTION", "D\u00E9tails..." },
			{ "INSTALL_RESTARTS_COLUMN_UPDATE", "Nom de la mise \u00E0 jour" },
			{ "INSTALL_RESTARTS_COLUMN_VERSION", "Version" },
			{ "INSTALL_RESTARTS_DETAIL_LABEL",
					"Les mises \u00E0 jour suivantes vont \u00EAtre install\u00E9es sur les ressources sur sur \"{0}\"." },
			{ "INSTALL_SUMMARY_TITLE", "R\u00E9capitulatif" },
			{ "INSTALL_SUMMARY_HEADING",
					"Ces mises \u00E0 jour, ainsi que les mises \u00E0 jour pr\u00E9requises applicables, vont \u00EAtre imm\u00E9diatement install\u00E9es sur les syst\u00E8mes s\u00E9lectionn\u00E9s. V\u00E9rifiez les param\u00E8tres d'installation ci-dessous." },
			{ "INSTALL_SUMMARY_RUNNOW", "Cliquez sur Terminer pour installer les mises \u00E0 jour maintenant" },
			{ "INSTALL_SUMMARY_STAGEREQUIREMENTS",
					"Installez les mises \u00E0 jour requises pour cette installation : {0}" },
			{ "INSTALL_SUMMARY_STAGEREQUIREMENTS_TRUE", "Oui" }, { "INSTALL_SUMMARY_STAGEREQUIREMENTS_FALSE", "Non" },
			{ "INSTALL_SUMMARY_OVERRIDEMOSTRECENT",
					"Installez les mises \u00E0 jour ant\u00E9rieures \u00E0 la version actuellement install\u00E9e : {0}" },
			{ "INSTALL_SUMMARY_OVERRIDEMOSTRECENT_TRUE", "Oui" }, { "INSTALL_SUMMARY_OVERRIDEMOSTRECENT_FALSE", "Non" },
			{ "INSTALL_SUMMARY_RESTART", "Red\u00E9marrage automatique si n\u00E9cessaire : {0}" },
			{ "INSTALL_SUMMARY_RESTART_TRUE", "Oui" }, { "INSTALL_SUMMARY_RESTART_FALSE", "Non" },
			{ "INSTALL_SUMMARY_RECOMMENDATIONS", "Recommandations :" },
			{ "INSTALL_WIZARD_KICKOFF",
					"Un travail d'installation des mises \u00E0 jour a \u00E9t\u00E9 planifi\u00E9. Pour surveiller sa progression, cliquez sur Afficher les propri\u00E9t\u00E9s dans le message pr\u00E9c\u00E9dent." },
			{ "UNINSTALL_WIZARD_KICKOFF",
					"Un travail de d\u00E9sinstallation des mises \u00E0 jour a \u00E9t\u00E9 planifi\u00E9. Pour surveiller sa progression, cliquez sur Afficher les propri\u00E9t\u00E9s dans le message pr\u00E9c\u00E9dent." },
			{ "UNINSTALL_WIZARD_TITLE", "Assistant de d\u00E9sinstallation" },
			{ "UNINSTALL_WELCOME_HEADING",
					"Cet assistant d\u00E9sinstalle les mises \u00E0 jour d'un ou de plusieurs syst\u00E8mes." },
			{ "UNINSTALL_WELCOME_DESCRIPTION",
					"Cet assistant permet de d\u00E9sinstaller les mises \u00E0 jour s\u00E9lectionn\u00E9es d'un ou de plusieurs syst\u00E8mes. La d\u00E9sinstallation peut alors \u00EAtre ex\u00E9cut\u00E9e imm\u00E9diatement ou planifi\u00E9e ult\u00E9rieurement. V\u00E9rifiez que l'inventaire le plus r\u00E9cent a \u00E9t\u00E9 collect\u00E9 pour les syst\u00E8mes avant d'utiliser cet assistant." },
			{ "UNINSTALL_OPTIONS_HEADING",
					"Certaines mises \u00E0 jour peuvent inclure des options de d\u00E9sinstallation ou exiger la d\u00E9sinstallation de mises \u00E0 jour suppl\u00E9mentaires. Consultez les options ci-dessous." },
			{ "UNINSTALL_OPTIONS_REQUIREMENTS",
					"D\u00E9sinstaller automatiquement les mises \u00E0 jour d\u00E9pendantes" },
			{ "UNINSTALL_OPTIONS_TABLE_LABEL",
					"Options et objets d\u00E9pendants de la d\u00E9sinstallation des mises \u00E0 jour :" },
			{ "UNINSTALL_REQUIREMENT_HEADING",
					"S\u00E9lectionnez la mise \u00E0 jour et le syst\u00E8me pour afficher les mises \u00E0 jour d\u00E9pendantes connues li\u00E9es \u00E0 cette d\u00E9sinstallation." },
			{ "UNINSTALL_RESTARTS_HEADING",
					"Examinez les exigences de red\u00E9marrage pour les syst\u00E8mes s\u00E9lectionn\u00E9s." },
			{ "UNINSTALL_RESTARTS_AUTO_LABEL",
					"Red\u00E9marrage automatique si n\u00E9cessaire lors de la d\u00E9sinstallation." },
			{ "UNINSTALL_RESTARTS_DETAIL_LABEL",
					"Les mises \u00E0 jour suivantes vont \u00EAtre d\u00E9sinstall\u00E9es des ressources sur sur \"{0}\"." },
			{ "UNINSTALL_SUMMARY_HEADING",
					"Les mises \u00E0 jour sont d\u00E9sinstall\u00E9es imm\u00E9diatement sur les syst\u00E8mes s\u00E9lectionn\u00E9s. V\u00E9rifiez les param\u00E8tres de d\u00E9sinstallation ci-dessous." },
			{ "UNINSTALL_SUMMARY_RUNNOW",
					"Cliquez sur Terminer pour d\u00E9sinstaller les mises \u00E0 jour maintenant." },
			{ "UNINSTALL_SUMMARY_STAGEREQUIREMENTS",
					"D\u00E9sinstallez les mises \u00E0 jour d\u00E9pendantes de cette d\u00E9sinstallation : {0}" },
			{ "DISTRIBUTE_WIZARD_TITLE", "Assistant de transfert d'installation" },
			{ "DISTRIBUTE_WIZARD_KICKOFF",
					"Un travail de transfert des mises \u00E0 jour pour l'installation a \u00E9t\u00E9 planifi\u00E9. Pour surveiller sa progression, cliquez sur Afficher les propri\u00E9t\u00E9s dans le message pr\u00E9c\u00E9dent." },
			{ "DISTRIBUTE_WELCOME_TITLE", "Bienvenue" },
			{ "DISTRIBUTE_WELCOME_HEADING", "Bienvenue dans l'assistant de transfert d'installation" },
			{ "DISTRIBUTE_WELCOME_DESCRIPTION",
					"Cet assistant transf\u00E8re les mises \u00E0 jour \u00E0 installer sur un ou plusieurs syst\u00E8mes en les copiant \u00E0 un emplacement appropri\u00E9 pour de futures installations." },
			{ "DISTRIBUTE_OPTIONS_TITLE", "Options" },
			{ "DISTRIBUTE_OPTIONS_HEADING", "Consultez et modifiez les options de transfert d'installation." },
			{ "DISTRIBUTE_OPTIONS_REQUISITES", "Transf\u00E9rer automatiquement les mises \u00E0 jour requises absentes" },
			{ "DISTRIBUTE_OPTIONS_TABLE_LABEL", "Options de transfert du syst\u00E8me :" },
			{ "DISTRIBUTE_OPTIONS_NO_TABLE_MESSAGE", "" }, { "DISTRIBUTE_OPTIONS_COLUMN_SYSTEM", "Syst\u00E8me" },
			{ "DISTRIBUTE_OPTIONS_COLUMN_ADVANCED", "Options avanc\u00E9es" },
			{ "DISTRIBUTE_OPTIONS_EDIT", "Options d'\u00E9dition" }, { "DISTRIBUTE_SUMMARY_TITLE", "R\u00E9capitulatif" },
			{ "DISTRIBUTE_SUMMARY_HEADING",
					"Les mises \u00E0 jour s\u00E9lectionn\u00E9es seront transf\u00E9r\u00E9es afin d'\u00EAtre install\u00E9es sur les syst\u00E8mes indiqu\u00E9s." },
			{ "DISTRIBUTE_SUMMARY_REQUISITES",
					"Transf\u00E9rez les mises \u00E0 jour requises pour l''installation : {0}" },
			{ "DISTRIBUTE_SUMMARY_REQUISITES_YES", "Oui" }, { "DISTRIBUTE_SUMMARY_REQUISITES_NO", "Non" },
			{ "UPDATEMEMBERS_TABLELABEL", "Mises \u00E0 jour dans \"{0}\":" },
			{ "UPDATEMEMBERSNEEDED_DESCRIPTION",
					"Cette page affiche les mises \u00E0 jour dans \"{0}\" qui sont requises pour les syst\u00E8mes s\u00E9lectionn\u00E9s." },
			{ "UPDATEMEMBERSAVAILABLE_DESCRIPTION",
					"Cette page affiche les mises \u00E0 jour dans \"{0}\" qui sont disponibles pour \u00EAtre install\u00E9es sur les syst\u00E8mes s\u00E9lectionn\u00E9s." },
			{ "UPDATEMEMBERSINSTALLED_DESCRIPTION",
					"Cette page affiche les mises \u00E0 jour dans \"{0}\" qui sont install\u00E9es sur les syst\u00E8mes s\u00E9lectionn\u00E9s." },
			{ "UPDATEMEMBERS_DESCRIPTION", "Cette page affiche les mises \u00E0 jour dans \"{0}\"." },
			{ "UPDATESNEEDED_DESCRIPTION",
					"S\u00E9lectionnez les syst\u00E8mes, puis cliquez sur \"Afficher et installer les mises \u00E0 jour\" pour afficher les mises \u00E0 jour exig\u00E9es par les syst\u00E8mes. Les mises \u00E0 jour sont d\u00E9termin\u00E9es en fonction des informations d'inventaire ; vous devez donc v\u00E9rifier que l'inventaire le plus r\u00E9cent a \u00E9t\u00E9 collect\u00E9 pour le syst\u00E8me." },
			{ "UPDATESNEEDED_DESCRIPTION2",
					"Cette page affiche les mises \u00E0 jour en cours requises pour les syst\u00E8mes s\u00E9lectionn\u00E9s. Les mises \u00E0 jour remplac\u00E9es ou facultatives ne s'affichent pas. Pour afficher les mises \u00E0 jour remplac\u00E9es ou facultatives qui peuvent \u00EAtre install\u00E9es sur ce syst\u00E8me, cliquez sur le lien \"Afficher toutes les mises \u00E0 jour installables...\" ci-dessous." },
			{ "UPDATESINSTALLED_DESCRIPTION",
					"S\u00E9lectionnez les syst\u00E8mes, puis cliquez sur \"Afficher les mises \u00E0 jour install\u00E9es\" pour afficher les mises \u00E0 jour install\u00E9es sur les syst\u00E8mes. Les mises \u00E0 jour sont d\u00E9termin\u00E9es en fonction des informations d'inventaire ; vous devez donc v\u00E9rifier que l'inventaire le plus r\u00E9cent a \u00E9t\u00E9 collect\u00E9 pour le syst\u00E8me." },
			{ "UPDATESINSTALLED_DESCRIPTION2",
					"Cette page affiche les mises \u00E0 jour install\u00E9es sur les syst\u00E8mes s\u00E9lectionn\u00E9s." },
			{ "UPDATESNEEDED_VIEWLABEL", "Afficher et installer les mises \u00E0 jour" },
			{ "UPDATESINSTALLED_VIEWLABEL", "Afficher les mises \u00E0 jour install\u00E9es" },
			{ "UPDATESNEEDED_TABLELABEL", "Mises \u00E0 jour requises pour \"{0}\" :" },
			{ "UPDATESNEEDED_TABLELABEL2", "Mises \u00E0 jour requises :" },
			{ "UPDATESNEEDED_SHOWAVAILABLE", "Afficher toutes les mises \u00E0 jour installables..." },
			{ "UPDATESINSTALLED_TABLELABEL", "Mises \u00E0 jour install\u00E9es sur \"{0}\" :" },
			{ "UPDATESINSTALLED_TABLELABEL2", "Mises \u00E0 jour install\u00E9es :" },
			{ "UPDATESAVAILABLE_VIEWLABEL", "Afficher les mises \u00E0 jour disponibles" },
			{ "UPDATESAVAILABLE_DESCRIPTION",
					"S\u00E9lectionnez les syst\u00E8mes, puis cliquez sur \"Afficher les mises \u00E0 jour disponibles\" pour afficher les mises \u00E0 jour disponibles pour les syst\u00E8mes. Les mises \u00E0 jour sont d\u00E9termin\u00E9es en fonction des informations d'inventaire ; vous devez donc v\u00E9rifier que l'inventaire le plus r\u00E9cent a \u00E9t\u00E9 collect\u00E9 pour le syst\u00E8me." },
			{ "UPDATESAVAILABLE_DESCRIPTION2",
					"Cette page affiche toutes les mises \u00E0 jour obligatoires, facultatives et remplac\u00E9es et les collections de mises \u00E0 jour disponibles pour l'installation sur les syst\u00E8mes ou groupes de syst\u00E8mes s\u00E9lectionn\u00E9s." },
			{ "UPDATESAVAILABLE_TABLELABEL", "Mises \u00E0 jour disponibles pour \"{0}\" :" },
			{ "UPDATESAVAILABLE_TABLELABEL2", "Mises \u00E0 jour disponibles :" },
			{ "SHOWRECENT_HEADING",
					"S\u00E9lectionnez une p\u00E9riode pour laquelle afficher toutes les mises \u00E0 jour r\u00E9cemment acquises. Notez que des mises \u00E0 jour qui ne s'appliquent pas \u00E0 vos syst\u00E8mes peuvent s'afficher." },
			{ "SHOWRECENT_TIMEPERIOD_LABEL", "P\u00E9riode :" }, { "SHOWRECENT_TIMEPERIOD_DAY", "{0} jour" },
			{ "SHOWRECENT_TIMEPERIOD_DAYS", "{0} jours" },
			{ "SHOWRECENT_TIMEPERIOD_LASTCHECK", "Derni\u00E8re recherche de mises \u00E0 jour" },
			{ "SHOWRECENT_TIMEPERIOD_ALL", "Tous" }, { "SHOWRECENT_TABLE_HEADING", "Mises \u00E0 jour :" },
			{ "SUMMARY_UPDATES", "Mises \u00E0 jour" }, { "SUMMARY_HEADER", "{0}" },
			{ "SUMMARY_LEARNMORE", "En savoir plus sur {0}" },
			{ "SUMMARY_UPDATES_TASKS", "T\u00E2ches de mise \u00E0 jour" },
			{ "SUMMARY_UPDATES_DESCRIPTION",
					"Permet de g\u00E9rer les mises \u00E0 jour de microprogrammes et de logiciels requises par votre syst\u00E8me. Commencez par vous procurer les mises \u00E0 jour afin de vous assurer que vous disposez des derni\u00E8res informations de mise \u00E0 jour. Puis, affichez et installez les mises \u00E0 jour requises ou configurez les r\u00E8gles de conformit\u00E9 afin de vous assurer que votre syst\u00E8me reste \u00E0 jour ou \u00E0 un autre niveau d\u00E9fini." },
			{ "SUMMARY_SYSTEMS", "Conformit\u00E9 des mises \u00E0 jour" },
			{ "SUMMARY_SYSTEMS_TASKS", "T\u00E2ches syst\u00E8me" },
			{ "SUMMARY_SYSTEMS_MONITORING", "(surveillance de {0} syst\u00E8mes)" },
			{ "SUMMARY_SYSTEMS_LINK",
					"Il manque des mises \u00E0 jour des groupes de mises \u00E0 jour affect\u00E9s pour {0} syst\u00E8mes." },
			{ "SUMMARY_LAST_COMPLIANCE", "Derni\u00E8re conformit\u00E9 du syst\u00E8me :" },
			{ "SUMMARY_HEALTH_HEADER", "Statut des mises \u00E0 jour pour {0} syst\u00E8mes surveill\u00E9s :" },
			{ "SUMMARY_HEALTH_LINK_SINGULAR", "{0} syst\u00E8me" }, { "SUMMARY_HEALTH_LINK", "{0} syst\u00E8mes" },
			{ "SUMMARY_HEALTH_ALT_CRITICAL",
					"Nombre de syst\u00E8mes dans lesquels des mises \u00E0 jour manquent avec des niveaux de gravit\u00E9 \u00E9lev\u00E9 ou critique" },
			{ "SUMMARY_HEALTH_ALT_WARNING",
					"Nombre de syst\u00E8mes dans lesquels des mises \u00E0 jour manquent avec des niveaux de gravit\u00E9 moyen ou bas" },
			{ "SUMMARY_HEALTH_ALT_INFORMATION",
					"Nombre de syst\u00E8mes dans lesquels des mises \u00E0 jour manquent avec des niveaux de gravit\u00E9 inconnu ou non applicable" },
			{ "SUMMARY_HEALTH_ALT_OK", "Nombre de syst\u00E8mes conformes sans mises \u00E0 jour manquantes" },
			{ "SUMMARY_HEALTH_ALT_UNKNOWN",
					"Nombre de syst\u00E8mes qui ne sont pas accessibles ou pour lesquels l'inventaire n'est pas collect\u00E9" },
			{ "SUMMARY_HEALTH_VIEWALL_LINK", "Afficher tous les probl\u00E8mes" },
			{ "SUMMARY_IMAGE_ERROR",
					"Syst\u00E8mes critiques dans lesquels manque une mise \u00E0 jour de gravit\u00E9 critique" },
			{ "SUMMARY_IMAGE_WARNING",
					"Syst\u00E8mes d'avertissement dans lesquels manque une mise \u00E0 jour de gravit\u00E9 Avertissement" },
			{ "SUMMARY_IMAGE_INFO",
					"Syst\u00E8mes d'informations dans lesquels manque une mise \u00E0 jour de gravit\u00E9 bas" },
			{ "SUMMARY_IMAGE_HEALTHY", "Syst\u00E8mes conformes aux r\u00E8gles" },
			{ "SUMMARY_IMAGE_UNKNOWN",
					"Syst\u00E8mes inconnus qui ne sont pas accessibles ou pour lesquels l'inventaire n'est pas collect\u00E9" },
			{ "SUMMARY_MODIFYCOMPLIANCECHECKS", "Modifier les r\u00E8gles de conformit\u00E9" },
			{ "SUMMARY_SYSTEMS_SHOWAVAILABLE", "Afficher les mises \u00E0 jour disponibles" },
			{ "SUMMARY_SYSTEMS_SHOWNEEDED", "Afficher et installer les mises \u00E0 jour" },
			{ "SUMMARY_SYSTEMS_SHOWINSTALLED", "Afficher les mises \u00E0 jour install\u00E9es" },
			{ "SUMMARY_UPDATEGROUP_LINK", "Afficher tous les groupes de mises \u00E0 jour ({0})" },
			{ "SUMMARY_UPDATEGROUP_SINGLE_LINK", "Afficher tous les groupes de mises \u00E0 jour ({0})" },
			{ "SUMMARY_UPDATEGROUP_DESCRIPTION",
					"Utilisez les groupes de mises \u00E0 jour pour regrouper les mises \u00E0 jour et veiller \u00E0 ce que les syst\u00E8mes restent conformes." },
			{ "SUMMARY_UPDATES_CREATE", "Cr\u00E9er un groupe de mises \u00E0 jour" },
			{ "SUMMARY_UPDATES_CHECK", "Rechercher les mises \u00E0 jour" },
			{ "SUMMARY_UPDATES_IMPORT", "Importer les mises \u00E0 jour" },
			{ "SUMMARY_UPDATES_EXPORT", "Exporter les mises \u00E0 jour" },
			{ "SUMMARY_UPDATES_INSTALL", "Installer les mises \u00E0 jour" },
			{ "SUMMARY_UPDATES_UNINSTALL", "D\u00E9sinstaller les mises \u00E0 jour" },
			{ "SUMMARY_UPDATES_SHOWUPDATES", "Afficher les mises \u00E0 jour" },
			{ "SUMMARY_SETTINGS", "Configurer les param\u00E8tres" },
			{ "SUMMARY_SETTINGS_TASKS", "D\u00E9finition des t\u00E2ches" },
			{ "SUMMARY_SETTINGS_GETTINGSTARTED", "Facultatif : Mise en route" },
			{ "SUMMARY_SETTINGS_CHANGESETTINGS", "Param\u00E8tres" }, { "SUMMARY_CHECK", "Mises \u00E0 jour" },
			{ "SUMMARY_CHECK_TASKS", "T\u00E2ches communes" },
			{ "SUMMARY_CHECK_NEXT", "Prochaine recherche planifi\u00E9e de mises \u00E0 jour :" },
			{ "SUMMARY_CHECK_LAST", "Derni\u00E8re recherche de mises \u00E0 jour :" },
			{ "SUMMARY_CHECK_NOTSCHEDULED", "Non planifi\u00E9e" }, { "SUMMARY_CHECK_NONE", "Aucun" },
			{ "SUMMARY_CHECK_UPDATES", "Rechercher les mises \u00E0 jour" },
			{ "SUMMARY_SHOW_NEEDED_UPDATES", "Afficher et installer les mises \u00E0 jour" },
			{ "SUMMARY_SHOW_NEEDED_UPDATES_DESCRIPTION", "Afficher les mises \u00E0 jour requises par un syst\u00E8me" },
			{ "SUMMARY_SHOW_UPDATES", "Afficher toutes les mises \u00E0 jour connues" },
			{ "SUMMARY_SHOW_UPDATES_DESCRIPTION", "Afficher toutes les mises \u00E0 jour r\u00E9cemment acquises" },
			{ "SUMMARY_SHOW_GROUPS", "Afficher les groupes de mises \u00E0 jour" },
			{ "SUMMARY_SHOW_GROUPS_DESCRIPTION",
					"Regrouper les mises \u00E0 jour pour la cat\u00E9gorisation et les r\u00E8gles de conformit\u00E9" },
			{ "SUMMARY_VIEW", "Rechercher" }, { "SUMMARY_ACQUIRE_STEP", "Etape 1 :" },
			{ "SUMMARY_ACQUIRE_LINK", "Acqu\u00E9rir des mises \u00E0 jour" },
			{ "SUMMARY_ACQUIRE_DESCRIPTION",
					"Commencer par l'acquisition de mises \u00E0 jour via Internet ou une importation." },
			{ "SUMMARY_SHOW_AND_INSTALL_STEP", "Etape 2 :" },
			{ "SUMMARY_SHOW_AND_INSTALL_LINK", "Afficher et installer les mises \u00E0 jour" },
			{ "SUMMARY_SHOW_AND_INSTALL_DESCRIPTION",
					"Afficher puis installer les mises \u00E0 jour requises par un syst\u00E8me." },
			{ "SUMMARY_CONFIGURE_COMPLIANCE_STEP", "Etape 3 :" },
			{ "SUMMARY_CONFIGURE_COMPLIANCE_LINK",
					"Facultatif : Cr\u00E9er et configurer des r\u00E8gles de conformit\u00E9" },
			{ "SUMMARY_CONFIGURE_COMPLIANCE_DESCRIPTION",
					"V\u00E9rifiez que votre syst\u00E8me est toujours au niveau de mise \u00E0 jour souhait\u00E9 en cr\u00E9ant une r\u00E8gle de conformit\u00E9 puis en vous assurant en permanence que votre syst\u00E8me la respecte." },
			{ "SYSTEMLOCATIONS_TITLE", "Emplacement" },
			{ "SYSTEMLOCATIONS_HEADING",
					"Sp\u00E9cifiez des param\u00E8tres pour l'emplacement de stockage des mises \u00E0 jour." },
			{ "SYSTEMLOCATIONS_DISKSPACE_LABEL",
					"Espace disque maximal sur le serveur de gestion pour le stockage des mises \u00E0 jour (1 Mo - {0} Mo) :" },
			{ "SYSTEMLOCATIONS_MB", "Mo" },
			{ "SYSTEMLOCATIONS_UPDATELOCATION_LABEL",
					"Emplacement de stockage des nouvelles mises \u00E0 jour, par exemple /opt/ibm/director/data/updateslib :" },
			{ "SYSTEMLOCATIONS_UPDATELOCATION_NOTE",
					"Remarque : les modifications apport\u00E9es \u00E0 l'emplacement de stockage s'appliqueront uniquement aux t\u00E9l\u00E9chargements de mises \u00E0 jour futurs." },
			{ "TAB_DOCUMENTATION", "Documentation" },
			{ "TAB_DOCUMENTATION_DESCRIPTION",
					"Il s'agit des fichiers de documentation fournis par cette mise \u00E0 jour." },
			{ "TAB_DOCUMENTATION_LABEL", "Fichier de documentation :" },
			{ "TAB_DOCUMENTATION_PRINTABLEVERSION", "Version imprimable" },
			{ "TAB_DOCUMENTATION_ERROR",
					"Une erreur s'est produite lors du chargement du fichier de documentation s\u00E9lectionn\u00E9." },
			{ "TAB_DOCUMENTATION_NOFILES", "Cette mise \u00E0 jour ne fournit aucun fichier de documentation." },
			{ "TAB_REQUIREMENTS", "Exigences" },
			{ "TAB_REQUIREMENTS_DESCRIPTION",
					"Affiche les exigences des mises \u00E0 jour, telles que le syst\u00E8me d'exploitation et la version" },
			{ "TAB_REQUIREMENTS_LABEL", "Exigences :" },
			{ "TAB_REQUIREMENTS_NOREQS", "Cette mise \u00E0 jour ne comporte aucune exigence." },
			{ "TAB_REQUIREMENTS_OPERATION_LABEL", "Op\u00E9ration :" }, { "UNSUPPORTED_SYSTEMS_TITLE", "Prise en charge" },
			{ "UNSUPPORTED_SYSTEMS_DESCRIPTION",
					"{0} ne prend pas en charge les mises \u00E0 jour d''un ou de plusieurs des syst\u00E8mes s\u00E9lectionn\u00E9s." },
			{ "UNSUPPORTED_SYSTEMS_TABLE_LABEL", "Syst\u00E8mes :" },
			{ "UNSUPPORTED_SYSTEMS_TABLE_DESCRIPTION",
					"Ces syst\u00E8mes ne contiennent pas de mat\u00E9riel ou de logiciel pouvant \u00EAtre mis \u00E0 jour par {0}. V\u00E9rifiez que l''inventaire des ressources de ces syst\u00E8mes a \u00E9t\u00E9 collect\u00E9 et est actuel s''ils contiennent des mat\u00E9riels ou logiciels pris en charge." },
			{ "REQUIREMENT_NODE_LABEL", "Exigence : {0}" }, { "ALTERNATIVE_NODE_LABEL", "{0} de remplacement" },
			{ "INSTALLABLE_NODE_LABEL", "Installable : {0}" }, { "WELCOME_READY", "Pr\u00EAt" },
			{ "WELCOME_TASK_GETTINGSTARTED", "Initiation aux mises \u00E0 jour" },
			{ "WELCOME_TASK_ACQUIREUPDATES", "Acqu\u00E9rir des mises \u00E0 jour" },
			{ "WELCOME_TASK_SHOWANDINSTALL", "Afficher et installer les mises \u00E0 jour" },
			{ "WELCOME_TASK_SUMMARY", "R\u00E9capitulatif de la mise \u00E0 jour" },
			{ "WELCOME_TASK_SETTINGS", "Param\u00E8tres" },
			{ "WELCOME_CONNECTIONERROR",
					"Des erreurs se sont produites lors de la connexion \u00E0 Internet. V\u00E9rifiez vos param\u00E8tres de connexion." },
			{ "WELCOME_STEP_DESCRIPTION",
					"Obtenir et installer des mises \u00E0 jour pour {0}. Un red\u00E9marrage de {1} est requis." },
			{ "WELCOME_STEP_DISPLAY_PROPERTIES", "Afficher les propri\u00E9t\u00E9s" },
			{ "WELCOME_STEP_STATUS_COMPLETE", "Mises \u00E0 jour termin\u00E9es sur {0}." },
			{ "WELCOME_STEP_STATUS_RUNNING", "Les mises \u00E0 jour sont actuellement en cours d'installation." },
			{ "WELCOME_STEP_STATUS_RESTART",
					"Les mises \u00E0 jour ont \u00E9t\u00E9 install\u00E9es. Un red\u00E9marrage est requis pour activer les mises \u00E0 jour install\u00E9es." },
			{ "WELCOME_STEP_STATUS_FAILED", "Les mises \u00E0 jour ont abouti avec des erreurs." },
			{ "WELCOME_TUTORIAL_TITLE", "Mise \u00E0 jour du microprogramme et du logiciel" },
			{ "WELCOME_TUTORIAL_DESCRIPTION",
					"Explique comment installer et g\u00E9rer les mises \u00E0 jour des microprogrammes et des logiciels pour vos syst\u00E8mes." },
			{ "LIST_UPDATES_PAGEDESCRIPTION",
					"{0} requiert les mises \u00E0 jour ci-apr\u00E8s. Si aucune mise \u00E0 jour ne s''affiche, proc\u00E9dez comme suit :" },
			{ "LIST_UPDATES_COLLECT_STEP", "Collectez l'inventaire sur le serveur de gestion." },
			{ "LIST_UPDATES_CHECK_STEP",
					"Revenez \u00E0 cette page et cliquez sur Rechercher les mises \u00E0 jour. Le tableau est actualis\u00E9 avec les nouvelles mises \u00E0 jour, le cas \u00E9ch\u00E9ant." },
			{ "LIST_UPDATES_INSTALL_STEP",
					"S\u00E9lectionnez toutes les mises \u00E0 jour puis cliquez sur \"Installer\" pour lancer l'assistant d'installation." },
			{ "LIST_UPDATES_TABLEDESCRIPTION", "Les mises \u00E0 jour suivantes sont requises par {0} :" },
			{ "LIST_UPDATES_SHOW", "Affichage :" }, { "LIST_UPDATES_SHOWALL", "Toutes les mises \u00E0 jour" },
			{ "LIST_UPDATES_SHOWNEEDED", "Derni\u00E8res mises \u00E0 jour requises" },
			{ "LIST_UPDATES_SHOWPATCHES", "Uniquement les mises \u00E0 jour pour les probl\u00E8mes" },
			{ "UPDATE_PRODUCT_CHECKING", "Recherche de nouvelles mises \u00E0 jour..." },
			{ "UPDATE_PRODUCT_NOUPDATES", "Aucune nouvelle mise \u00E0 jour pour {0} n''est disponible." },
			{ "UPDATE_PRODUCT_INPROGRESS",
					"Une installation de la mise \u00E0 jour est d\u00E9j\u00E0 en cours. Utilisez le bouton Afficher les propri\u00E9t\u00E9s dans le message pour surveiller l'installation en cours." },
			{ "UPDATE_PRODUCT_UPDATESAVAILABLE", "Mises \u00E0 jour disponibles pour {0} :" },
			{ "UPDATE_PRODUCT_UPDATENAME", "Mettre \u00E0 jour" },
			{ "UPDATE_PRODUCT_AVAILABLEVERSION", "Version disponible" },
			{ "UPDATE_PRODUCT_CURRENTVERSION", "Version actuelle" }, { "UPDATE_PRODUCT_ADVANCED", "Avanc\u00E9" },
			{ "UPDATE_PRODUCT_STOP", "Arr\u00EAter" }, { "UPDATE_PRODUCT_RETRY", "Nouvelle recherche" },
			{ "UPDATE_PRODUCT_DOWNLOADINSTALL", "T\u00E9l\u00E9charger et installer" },
			{ "UPDATE_PRODUCT_IMPORTINSTALL", "Importer et installer" },
			{ "UPDATE_PRODUCT_NOCONNECTION",
					"La connexion Internet n'a pas pu \u00EAtre \u00E9tablie. Si le serveur de gestion ne dispose pas d'une connexion Internet, v\u00E9rifiez que les param\u00E8tres de connexion sont correctement configur\u00E9s et recherchez \u00E0 nouveau les mises \u00E0 jour." },
			{ "UPDATE_PRODUCT_CHECKSTOPPED",
					"La recherche de nouvelles mises \u00E0 jour a \u00E9t\u00E9 arr\u00EAt\u00E9e \u00E0 votre demande." },
			{ "UPDATE_PRODUCT_FIXCENTRALDESRIPTION",
					"Si le serveur {0} ne dispose pas d''une connexion Internet, vous pouvez t\u00E9l\u00E9charger et importer les mises \u00E0 jour manuellement." },
			{ "UPDATE_PRODUCT_FIXCENTRALLINK",
					"En savoir plus sur le t\u00E9l\u00E9chargement et l'importation manuels des mises \u00E0 jour" },
			{ "UPDATE_PRODUCT_IMPORTDESCRIPTION_WIN",
					"Apr\u00E8s avoir t\u00E9l\u00E9charg\u00E9 les mises \u00E0 jour, entrez le chemin d'acc\u00E8s au r\u00E9pertoire ou au fichier archive ci-dessous et cliquez ensuite sur Importer et installer pour installer toutes les mises \u00E0 jour n\u00E9cessaires. Les mises \u00E0 jour \u00E0 importer doivent se trouver sur le serveur de gestion. Par exemple, vous pouvez entrer \"C:\\temp\\updates\"." },
			{ "UPDATE_PRODUCT_IMPORTDESCRIPTION_NIX",
					"Apr\u00E8s avoir t\u00E9l\u00E9charg\u00E9 les mises \u00E0 jour, entrez le chemin d'acc\u00E8s au r\u00E9pertoire ou au fichier archive ci-dessous et cliquez ensuite sur Importer et installer pour installer toutes les mises \u00E0 jour n\u00E9cessaires. Les mises \u00E0 jour \u00E0 importer doivent se trouver sur le serveur de gestion. Par exemple, vous pouvez entrer \"/home/USERID/updates\"." },
			{ "UPDATE_PRODUCT_NODE_TYPE", "Mettre \u00E0 jour" },
			{ "UPDATE_PRODUCT_NODE_DESC", "Nouvelle mise \u00E0 jour disponible pour l'installation" },
			{ "UPDATE_PRODUCT_LAUNCHED",
					"Un travail de mise \u00E0 jour de {0} a \u00E9t\u00E9 planifi\u00E9. Pour surveiller sa progression, cliquez sur Afficher les propri\u00E9t\u00E9s dans le message pr\u00E9c\u00E9dent." },
			{ "UPDATE_PRODUCT_LAUNCHED_NOTE",
					"<b>Remarque :</b> une fois le travail termin\u00E9, red\u00E9marrez le serveur {0} pour activer les mises \u00E0 jour." },
			{ "UPDATE_PRODUCT_LEARN_MORE", "En savoir plus" },
			{ "UPDATE_PRODUCT_CONNECTION_SETTINGS", "Param\u00E8tres de connexion" },
			{ "UPDATE_PRODUCT_RESTARTHELP", "En savoir plus sur le red\u00E9marrage du serveur {0}" },
			{ "UPDATE_LEARN_MORE_FSM",
					"En savoir plus sur la v\u00E9rification et la mise \u00E0 jour du microprogramme {0}." },
			{ "UPDATE_PRODUCT_STOPTEXT",
					"Si vous n'avez pas de connexion Internet ou si vous disposez d'une connectivit\u00E9 Internet limit\u00E9e, cliquez sur Arr\u00EAter pour installer les mises \u00E0 jour \u00E0 partir d'un autre emplacement." },
			{ "UPDATE_PRODUCT_BACKUPTEXT",
					"Il est recommand\u00E9 d''avoir une sauvegarde de vos donn\u00E9es {0} critiques avant la mise \u00E0 jour." },
			{ "UPDATE_PRODUCT_BACKUPLINK", "En savoir plus sur la sauvegarde de {0}" },
			{ "UPDATE_PRODUCT_READMETEXT",
					"Il peut exister des notes sur l'\u00E9dition importantes pour cette mise \u00E0 jour." },
			{ "UPDATE_PRODUCT_READMELINK", "Afficher des informations importantes sur la mise \u00E0 jour de {0}" },
			{ "WIZARD_SHOWWELCOMEPAGE", "Afficher cette page d'accueil la prochaine fois" },
			{ "REQUIRED_FIELD_LABEL", "Zone requise" }, { "ALL_SYSTEMS_LABEL", "Tous les syst\u00E8mes" },
			{ "UPDATEGROUPS_HOME_LABEL", "Groupes de mises \u00E0 jour" }, { "UPDATES_HOME_LABEL", "Mises \u00E0 jour" },
			{ "CHART_TITLE", "Graphique de conformit\u00E9 des mises \u00E0 jour syst\u00E8me" },
			{ "CHART_DATASET_DEFAULT_LABEL", "Aucune information disponible" },
			{ "CHART_DATASET_DEFAULT_DESCRIPTION",
					"Aucune information de conformit\u00E9 du syst\u00E8me n'est disponible" },
			{ "CHART_DATASET_UNKNOWN_LABEL",
					"Syst\u00E8mes inconnus qui ne sont pas accessibles ou pour lesquels l'inventaire n'est pas collect\u00E9" },
			{ "CHART_DATASET_UNKNOWN_DESCRIPTION",
					"Ces syst\u00E8mes ne sont pas accessibles ou l'inventaire n'est pas collect\u00E9" },
			{ "CHART_DATASET_HEALTHY_LABEL", "Syst\u00E8mes conformes aux r\u00E8gles" },
			{ "CHART_DATASET_HEALTHY_DESCRIPTION", "Il s'agit des syst\u00E8mes dont l'\u00E9tat est OK" },
			{ "CHART_DATASET_INFO_LABEL",
					"Syst\u00E8mes d'informations dans lesquels manque une mise \u00E0 jour de gravit\u00E9 bas" },
			{ "CHART_DATASET_INFO_DESCRIPTION", "Il s'agit des syst\u00E8mes dot\u00E9s d'un \u00E9tat informatif" },
			{ "CHART_DATASET_WARNING_LABEL",
					"Syst\u00E8mes d'avertissement dans lesquels manque une mise \u00E0 jour de gravit\u00E9 Avertissement" },
			{ "CHART_DATASET_WARNING_DESCRIPTION",
					"Il s'agit des syst\u00E8mes dot\u00E9s d'un \u00E9tat avertissement." },
			{ "CHART_DATASET_CRITICAL_LABEL",
					"Syst\u00E8mes critiques dans lesquels manque une mise \u00E0 jour de gravit\u00E9 critique" },
			{ "CHART_DATASET_CRITICAL_DESCRIPTION", "Il s'agit des syst\u00E8mes dot\u00E9s d'un \u00E9tat critique." },
			{ "CHART_DATASET_DISABLED_LABEL", "D\u00E9sactiv\u00E9" },
			{ "CHART_DATASET_DISABLED_VALUE", "Aucun syst\u00E8me surveill\u00E9" },
			{ "CHART_TASK_LABEL", "Afficher la conformit\u00E9 du syst\u00E8me" },
			{ "CHART_TASK_DESCRIPTION",
					"Affiche les r\u00E9sultats du test de conformit\u00E9 des syst\u00E8mes s\u00E9lectionn\u00E9s." },
			{ "PERSPECTIVE_UPDATES", "Mises \u00E0 jour" },
			{ "PERSPECTIVE_UPDATECOLLECTION", "Mises \u00E0 jour des membres" },
			{ "UPDATE_DISTRIBUTE_OPTION_NODE_TYPE", "Installer les options de transfert" },
			{ "UPDATE_DISTRIBUTE_OPTION_NODE_DESC", "Installer les options de transfert pour les mises \u00E0 jour" },
			{ "UPDATE_INSTALL_OPTION_NODE_TYPE", "Options d'installation" },
			{ "UPDATE_INSTALL_OPTION_NODE_DESC", "Installer les options pour les mises \u00E0 jour" },
			{ "UPDATE_INSTALL_RESTART_NODE_TYPE", "Red\u00E9marrage de l'installation" },
			{ "UPDATE_INSTALL_RESTART_NODE_DESC",
					"Valeur de red\u00E9marrage du syst\u00E8me pour l'installation des mises \u00E0 jour" },
			{ "MANUAL_UPDATE_NODE_TYPE", "Mise \u00E0 jour manuelle" },
			{ "MANUAL_UPDATE_NODE_DESC",
					"Mise \u00E0 jour qui demande une installation ou une d\u00E9sinstallation manuelle" },
			{ "UPDATE_COMPLIANCE_ISSUE_NODE_TYPE", "Probl\u00E8me de conformit\u00E9 de la mise \u00E0 jour" },
			{ "UPDATE_COMPLIANCE_ISSUE_NODE_DESC",
					"Probl\u00E8me li\u00E9 \u00E0 la conformit\u00E9 de la mise \u00E0 jour sur un syst\u00E8me" },
			{ "UPDATE_COMPLIANCE_NODE_TYPE", "Contr\u00F4le de conformit\u00E9 de la mise \u00E0 jour" },
			{ "UPDATE_COMPLIANCE_NODE_DESC",
					"V\u00E9rification de la conformit\u00E9 aux r\u00E8gles de conformit\u00E9 du syst\u00E8me" },
			{ "UPDATE_UPLOAD_STATUS_NODE_TYPE", "Etat du t\u00E9l\u00E9chargement de la mise \u00E0 jour" },
			{ "UPDATE_UPLOAD_STATUS_NODE_DESC", "Etat du t\u00E9l\u00E9chargement d'une mise \u00E0 jour" },
			{ "UPDATE_COMMONAGENT", "{0} Common Agent" }, { "UPDATE_COMMONAGENT_WIN", "{0} Common Agent for Windows" },
			{ "UPDATE_COMMONAGENT_XLINUX", "{0} Common Agent for xLinux" },
			{ "UPDATE_COMMONAGENT_PLINUX", "{0} Common Agent for pLinux" },
			{ "UPDATE_COMMONAGENT_ZLINUX", "{0} Common Agent for zLinux" },
			{ "UPDATE_COMMONAGENT_AIX", "{0} Common Agent for AIX" },
			{ "UPDATE_COMMONAGENT_IBMI", "{0} Common Agent for IBM i" },
			{ "ID_MESSAGE_003",
					"ATKUPD003E Impossible d'ex\u00E9cuter la t\u00E2che en raison d'une erreur. Relancez la t\u00E2che." },
			{ "ID_MESSAGE_004",
					"ATKUPD004E Un service obligatoire ne peut \u00EAtre localis\u00E9. Red\u00E9marrez l'application et r\u00E9essayez." },
			{ "ID_MESSAGE_005",
					"ATKUPD005E Impossible de lire les valeurs stock\u00E9es. V\u00E9rifiez les valeurs avant de poursuivre." },
			{ "ID_MESSAGE_006",
					"ATKUPD006E Impossible de sauvegarder les valeurs. Vos modifications n'ont peut-\u00EAtre pas \u00E9t\u00E9 sauvegard\u00E9es. Fermez le panneau et renouvelez l'op\u00E9ration." },
			{ "ID_MESSAGE_007",
					"ATKUPD007E Impossible d'extraire les probl\u00E8mes de conformit\u00E9 des syst\u00E8mes s\u00E9lectionn\u00E9s. Collectez l'inventaire des syst\u00E8mes afin d'\u00E9valuer \u00E0 nouveau la conformit\u00E9." },
			{ "ID_MESSAGE_008",
					"ATKUPD008E Impossible d'afficher les d\u00E9tails du probl\u00E8me de conformit\u00E9 s\u00E9lectionn\u00E9. Collectez l'inventaire du syst\u00E8me afin d'\u00E9valuer \u00E0 nouveau la conformit\u00E9." },
			{ "ID_MESSAGE_010", "ATKUPD010E Vous devez entrer une valeur dans la zone Nom." },
			{ "ID_MESSAGE_011", "ATKUPD011E Ce nom est d\u00E9j\u00E0 utilis\u00E9." },
			{ "ID_MESSAGE_012",
					"ATKUPD012E Une erreur s'est produite lors de la cr\u00E9ation d'un groupe de mises \u00E0 jour. Choisissez un autre nom et r\u00E9essayez." },
			{ "ID_MESSAGE_014",
					"ATKUPD014E Le syst\u00E8me s\u00E9lectionn\u00E9 ne contient pas de mat\u00E9riel ou de logiciel pouvant \u00EAtre mis \u00E0 jour par {0}. V\u00E9rifiez que l''inventaire de ces syst\u00E8mes est actuel s''ils contiennent des mat\u00E9riels ou logiciels pris en charge." },
			{ "ID_MESSAGE_015",
					"ATKUPD015E Les syst\u00E8mes s\u00E9lectionn\u00E9s ne contiennent pas de mat\u00E9riel ou de logiciel pouvant \u00EAtre mis \u00E0 jour par {0}. V\u00E9rifiez que l''inventaire de ces syst\u00E8mes est actuel s''ils contiennent des mat\u00E9riels ou logiciels pris en charge." },
			{ "ID_MESSAGE_016",
					"ATKUPD016W Le ou les syst\u00E8mes s\u00E9lectionn\u00E9s ne contiennent pas de mat\u00E9riel ou de logiciel pouvant \u00EAtre mis \u00E0 jour par {0}. Les types de mises \u00E0 jour disponibles ne seront pas r\u00E9pertori\u00E9s pour ces syst\u00E8mes." },
			{ "ID_MESSAGE_020", "ATKUPD020E La zone du nom d'h\u00F4te du proxy ne peut pas \u00EAtre vide." },
			{ "ID_MESSAGE_021",
					"ATKUPD021E La valeur de la zone de nom d''h\u00F4te proxy ne peut pas contenir le caract\u00E8re \"{0}\"." },
			{ "ID_MESSAGE_022",
					"ATKUPD022E La valeur dans la zone de nom d'h\u00F4te proxy ne peut pas contenir plus de 255 caract\u00E8res." },
			{ "ID_MESSAGE_023", "ATKUPD023E La zone du port de proxy ne peut pas \u00EAtre vide." },
			{ "ID_MESSAGE_024",
					"ATKUPD024E La valeur dans la zone de port proxy doit \u00EAtre un nombre entier compris entre 1 et 65535." },
			{ "ID_MESSAGE_025",
					"ATKUPD025E La valeur dans la zone de nom d'h\u00F4te proxy n'est pas une adresse IPV6 valide." },
			{ "ID_MESSAGE_026", "ATKUPD026E La zone du nom d'utilisateur du proxy ne peut pas \u00EAtre vide." },
			{ "ID_MESSAGE_027", "ATKUPD027E La zone du mot de passe du proxy ne peut pas \u00EAtre vide." },
			{ "ID_MESSAGE_028",
					"ATKUPD028E Impossible de lire les donn\u00E9es d'identification de l'utilisateur du proxy." },
			{ "ID_MESSAGE_029",
					"ATKUPD029E Impossible de stocker les donn\u00E9es d'identification de l'utilisateur du proxy." },
			{ "ID_MESSAGE_035",
					"ATKUPD035E La valeur dans la zone Espace disque maximal \u00E0 utiliser doit \u00EAtre sup\u00E9rieure ou \u00E9gale \u00E0 1 Mo." },
			{ "ID_MESSAGE_036",
					"ATKUPD036E La valeur dans la zone \"Espace disque maximal \u00E0 utiliser\" n''a pas \u00E9t\u00E9 reconnue comme un nombre valide. La zone doit contenir un nombre entier compris entre 1 et {0}." },
			{ "ID_MESSAGE_037",
					"ATKUPD037E La valeur dans la zone \"Espace disque maximal \u00E0 utiliser\" doit \u00EAtre sup\u00E9rieure au volume actuel d''espace disque occup\u00E9 par les fichiers de mise \u00E0 jour sur le serveur de gestion. Actuellement, {0} Mo sont occup\u00E9s par les fichiers de mise \u00E0 jour." },
			{ "ID_MESSAGE_038",
					"ATKUPD038E Le serveur de gestion est introuvable. Effectuez la reconnaissance du syst\u00E8me sur lequel s'ex\u00E9cute le serveur de gestion, puis renouvelez l'op\u00E9ration." },
			{ "ID_MESSAGE_042",
					"ATKUPD042E Echec de la suppression de la mise \u00E0 jour \"{0}\". R\u00E9essayez en ex\u00E9cutant la commande suivante sur la ligne de commande : \"smcli cleanupd -u {1}\"" },
			{ "ID_MESSAGE_043", "ATKUPD043E La mise \u00E0 jour \"{0}\" est introuvable \u00E0 l''emplacement \"{1}\"." },
			{ "ID_MESSAGE_044", "ATKUPD044E Le fichier \"{0}\" est introuvable." },
			{ "ID_MESSAGE_045", "ATKUPD045E La mise \u00E0 jour affich\u00E9e est \u00E0 pr\u00E9sent introuvable." },
			{ "ID_MESSAGE_046", "ATKUPD046E Impossible de lire le fichier \"{0}\" pour l''afficher." },
			{ "ID_MESSAGE_050", "ATKUPD050E S\u00E9lectionnez au moins une mise \u00E0 jour." },
			{ "ID_MESSAGE_053", "ATKUPD053E S\u00E9lectionnez au moins un groupe pour continuer." },
			{ "ID_MESSAGE_056", "ATKUPD056E S\u00E9lectionnez au moins un syst\u00E8me pour continuer." },
			{ "ID_MESSAGE_057", "ATKUPD057E S\u00E9lectionnez au moins une mise \u00E0 jour pour continuer." },
			{ "ID_MESSAGE_061", "ATKUPD061E La zone de l''espace disque maximal ne peut exc\u00E9der {0} Mo." },
			{ "ID_MESSAGE_062",
					"ATKUPD062E Une erreur s'est produite lors du chargement des informations utilis\u00E9es pour afficher cette page. Fermez la page actuelle et renouvelez l'op\u00E9ration." },
			{ "ID_MESSAGE_067",
					"ATKUPD067E Les mises \u00E0 jour s\u00E9lectionn\u00E9es sont \u00E0 pr\u00E9sent introuvables. Impossible de poursuivre le t\u00E9l\u00E9chargement." },
			{ "ID_MESSAGE_068",
					"ATKUPD068W L''espace utilis\u00E9 par les mises \u00E0 jour sur \"{0}\" a d\u00E9pass\u00E9 la taille maximale autoris\u00E9e." },
			{ "ID_MESSAGE_069",
					"ATKUPD069W L''espace disponible sur \"{0}\" est inf\u00E9rieur \u00E0 l''espace requis par les mises \u00E0 jour s\u00E9lectionn\u00E9es." },
			{ "ID_MESSAGE_070", "ATKUPD070E S\u00E9lectionnez au moins un type de mise \u00E0 jour pour continuer." },
			{ "ID_MESSAGE_073",
					"ATKUPD073I Vous avez s\u00E9lectionn\u00E9 un ou plusieurs groupes de syst\u00E8mes. Etant donn\u00E9 que les membres de chaque groupe sont d\u00E9termin\u00E9s lors de l'ex\u00E9cution de la t\u00E2che, ils ne peuvent pas \u00EAtre s\u00E9lectionn\u00E9s pour r\u00E9soudre les mises \u00E0 jour d\u00E9pendantes." },
			{ "ID_MESSAGE_074",
					"ATKUPD074I Vous avez s\u00E9lectionn\u00E9 un ou plusieurs groupes de mises \u00E0 jour. Etant donn\u00E9 que les membres de chaque groupe sont d\u00E9termin\u00E9s lors de l'ex\u00E9cution de la t\u00E2che, les mises \u00E0 jour d\u00E9pendantes des membres d'un groupe de mises \u00E0 jour ne s'affichent pas." },
			{ "ID_MESSAGE_075",
					"ATKUPD075I Un ou plusieurs groupes de syst\u00E8mes sont s\u00E9lectionn\u00E9s. Etant donn\u00E9 que les membres de chaque groupe sont d\u00E9termin\u00E9s lors de l'ex\u00E9cution de la t\u00E2che, les informations de red\u00E9marrage des membres du groupe ne s'affichent pas." },
			{ "ID_MESSAGE_076",
					"ATKUPD076I Un ou plusieurs groupes de mises \u00E0 jour sont s\u00E9lectionn\u00E9s. Etant donn\u00E9 que les membres de chaque groupe sont d\u00E9termin\u00E9s lors de l'ex\u00E9cution de la t\u00E2che, les informations de red\u00E9marrage des membres du groupe ne s'affichent pas." },
			{ "ID_MESSAGE_077",
					"ATKUPD077W Le syst\u00E8me du serveur de gestion ne peut pas \u00EAtre red\u00E9marr\u00E9 automatiquement. Red\u00E9marrez manuellement le syst\u00E8me du serveur de gestion une fois l'installation termin\u00E9e." },
			{ "ID_MESSAGE_078",
					"ATKUPD078W Le syst\u00E8me du serveur de gestion ne peut pas \u00EAtre red\u00E9marr\u00E9 automatiquement. Red\u00E9marrez manuellement le syst\u00E8me du serveur de gestion une fois la d\u00E9sinstallation termin\u00E9e." },
			{ "ID_MESSAGE_080", "ATKUPD080E {0} mises \u00E0 jour doivent encore \u00EAtre t\u00E9l\u00E9charg\u00E9es." },
			{ "ID_MESSAGE_081",
					"ATKUPD081I Aucune mise \u00E0 jour n'est requise sur les syst\u00E8mes s\u00E9lectionn\u00E9s. Collectez l'inventaire et v\u00E9rifiez les mises \u00E0 jour afin de vous assurer qu'il n'y a pas de nouvelles mises \u00E0 jour n\u00E9cessaires ou cliquez sur le lien \"Afficher toutes les mises \u00E0 jour installables...\" pour afficher toutes les mises \u00E0 jour installables." },
			{ "ID_MESSAGE_082",
					"ATKUPD082I Aucune mise \u00E0 jour n'est install\u00E9e sur les syst\u00E8mes s\u00E9lectionn\u00E9s. Collectez l'inventaire et v\u00E9rifiez les mises \u00E0 jour afin de vous assurer qu'il n'y a pas de nouvelle mise \u00E0 jour install\u00E9e." },
			{ "ID_MESSAGE_083",
					"ATKUPD083W {0} mises \u00E0 jour requises doivent \u00EAtre install\u00E9es manuellement. La t\u00E2che d''installation \u00E9choue \u00E0 moins que ces mises \u00E0 jour soient install\u00E9es manuellement." },
			{ "ID_MESSAGE_084",
					"ATKUPD084W {0} mises \u00E0 jour requises doivent \u00EAtre install\u00E9es manuellement. Le transfert d''installation \u00E9choue \u00E0 moins que ces mises \u00E0 jour soient install\u00E9es manuellement." },
			{ "ID_MESSAGE_085",
					"ATKUPD085W {0} mises \u00E0 jour d\u00E9pendantes doivent \u00EAtre d\u00E9sinstall\u00E9es manuellement. La t\u00E2che de d\u00E9sinstallation \u00E9choue \u00E0 moins que ces mises \u00E0 jour soient d\u00E9sinstall\u00E9es manuellement." },
			{ "ID_MESSAGE_086",
					"ATKUPD086W Un ou plusieurs des syst\u00E8mes s\u00E9lectionn\u00E9s sont verrouill\u00E9s ou d\u00E9connect\u00E9s et ne peuvent pas \u00EAtre affich\u00E9s. V\u00E9rifiez que tous les syst\u00E8mes s\u00E9lectionn\u00E9s sont d\u00E9verrouill\u00E9s et que leur inventaire a \u00E9t\u00E9 collect\u00E9." },
			{ "ID_MESSAGE_087",
					"ATKUPD087I Aucune mise \u00E0 jour requise n''a \u00E9t\u00E9 trouv\u00E9e pour {0}. Cliquez sur Rechercher les mises \u00E0 jour... pour rechercher les nouvelles mises \u00E0 jour." },
			{ "ID_MESSAGE_088",
					"ATKUPD088I Aucune mise \u00E0 jour n'est disponible sur les syst\u00E8mes s\u00E9lectionn\u00E9s. Collectez l'inventaire et v\u00E9rifiez les mises \u00E0 jour afin de vous assurer qu'il n'y a pas de nouvelle mise \u00E0 jour disponible." },
			{ "ID_MESSAGE_089",
					"ATKUPD089I Toutes les partitions \u00E9volutives du syst\u00E8me \u00E9volutif seront mises \u00E0 jour." },
			{ "ID_MESSAGE_090",
					"ATKUPD090E Une erreur s''est produite lors de la lecture des r\u00E8gles de conformit\u00E9 pour \"{0}\". V\u00E9rifiez que les donn\u00E9es sont correctes et enregistrez les r\u00E8gles." },
			{ "ID_MESSAGE_091",
					"ATKUPD091E Impossible de lire les donn\u00E9es \u00E0 partir de la session actuelle. D\u00E9connectez-vous, puis reconnectez-vous avant de retenter l'op\u00E9ration." },
			{ "ID_MESSAGE_092",
					"ATKUPD092E Une erreur s''est produite lors de la sauvegarde des r\u00E8gles de conformit\u00E9 pour \"{0}\". V\u00E9rifiez que les donn\u00E9es sont correctes et r\u00E9essayez d''enregistrer les r\u00E8gles." },
			{ "ID_MESSAGE_093",
					"ATKUPD093E Une erreur s'est produite lors de la cr\u00E9ation de politiques de conformit\u00E9 pour les syst\u00E8mes ou groupes de syst\u00E8mes s\u00E9lectionn\u00E9s. Fermez le panneau et renouvelez l'op\u00E9ration." },
			{ "ID_MESSAGE_094",
					"ATKUPD094W Impossible d''extraire les options avanc\u00E9es pour \"{0}\". Les options avanc\u00E9es de la mise \u00E0 jour sont indisponibles." },
			{ "ID_MESSAGE_095",
					"ATKUPD095W L'assistant d'installation ne peut pas poursuivre car certaines mises \u00E0 jour requi\u00E8rent une installation manuelle." },
			{ "ID_MESSAGE_096",
					"ATKUPD096W L'assistant de d\u00E9sinstallation ne peut pas poursuivre car certaines mises \u00E0 jour requi\u00E8rent une d\u00E9sinstallation manuelle." },
			{ "ID_MESSAGE_097",
					"ATKUPD097E La mise \u00E0 jour de cette recommandation est introuvable. Collectez l'inventaire pour actualiser les informations de conformit\u00E9 pour ce syst\u00E8me et r\u00E9essayez." },
			{ "ID_MESSAGE_098",
					"ATKUPD098E Plusieurs mises \u00E0 jour ont \u00E9t\u00E9 trouv\u00E9es pour cette recommandation. Collectez l'inventaire pour actualiser les informations de conformit\u00E9 pour ce syst\u00E8me et r\u00E9essayez." },
			{ "ID_MESSAGE_099",
					"ATKUPD099W L'assistant de transfert d'installation ne peut pas poursuivre car toutes les mises \u00E0 jour s\u00E9lectionn\u00E9es requi\u00E8rent une installation manuelle." },
			{ "ID_MESSAGE_100",
					"ATKUPD100E Une erreur s'est produite lors du chargement des exigences de mise \u00E0 jour. Fermez le panneau et renouvelez l'op\u00E9ration." },
			{ "ID_MESSAGE_101",
					"ATKUPD101E Une erreur s'est produite lors du chargement des probl\u00E8mes de conformit\u00E9. Fermez le panneau et renouvelez l'op\u00E9ration." },
			{ "ID_MESSAGE_103",
					"ATKUPD103W La mise \u00E0 jour s\u00E9lectionn\u00E9e \"{0}\" se trouve dans la collection de mises \u00E0 jour \"{1}\". Il est conseill\u00E9 d''installer la collection de mises \u00E0 jour." },
			{ "ID_MESSAGE_104",
					"ATKUPD104W Les mises \u00E0 jour s\u00E9lectionn\u00E9es contiennent {0} mises \u00E0 jour se trouvant dans une ou plusieurs collections de mises \u00E0 jour. Il est conseill\u00E9 d''installer des collections de mises \u00E0 jour plut\u00F4t que d''installer individuellement les membres d''une collection de mises \u00E0 jour." },
			{ "ID_MESSAGE_105",
					"ATKUPD105W La mise \u00E0 jour s\u00E9lectionn\u00E9e \"{0}\" se trouve dans la collection de mises \u00E0 jour \"{1}\". Il est conseill\u00E9 de d\u00E9sinstaller la collection de mises \u00E0 jour." },
			{ "ID_MESSAGE_106",
					"ATKUPD106W Les mises \u00E0 jour s\u00E9lectionn\u00E9es contiennent {0} mises \u00E0 jour se trouvant dans une ou plusieurs collections de mises \u00E0 jour. Il est conseill\u00E9 de d\u00E9sinstaller des collections de mises \u00E0 jour plut\u00F4t que de d\u00E9sinstaller individuellement les membres d''une collection." },
			{ "ID_MESSAGE_107",
					"ATKUPD107W L''inventaire n''a pas \u00E9t\u00E9 collect\u00E9 sur le syst\u00E8me s\u00E9lectionn\u00E9 \"{0}\". L''inventaire doit \u00EAtre collect\u00E9 pour que cette page puisse afficher des informations compl\u00E8tes. Cliquez sur le bouton \"Collecter l''inventaire\" pour collecter l''inventaire pour ce syst\u00E8me." },
			{ "ID_MESSAGE_108",
					"ATKUPD108W L'inventaire n'a pas \u00E9t\u00E9 collect\u00E9 sur certains des syst\u00E8mes s\u00E9lectionn\u00E9s. L'inventaire doit \u00EAtre collect\u00E9 pour que cette page puisse afficher des informations compl\u00E8tes. Cliquez sur le bouton \"Collecter l'inventaire\" pour collecter l'inventaire pour ces syst\u00E8mes." },
			{ "ID_MESSAGE_110",
					"ATKUPD110W Vous devez red\u00E9marrer manuellement le serveur de gestion {0} une fois l''installation termin\u00E9e afin que les mises \u00E0 jour soient appliqu\u00E9es. Le travail d''installation sera lanc\u00E9 lorsque l''assistant a termin\u00E9." },
			{ "ID_MESSAGE_111",
					"ATKUPD111W Une fois l'assistant et le travail d'installation associ\u00E9 termin\u00E9s, red\u00E9marrez manuellement les syst\u00E8mes IBM i suivants pour initialiser les mises \u00E0 jour sur ces syst\u00E8mes." },
			{ "ID_MESSAGE_114",
					"ATKUPD114I Aucun r\u00E9sultat n'a \u00E9t\u00E9 trouv\u00E9. Vous pouvez trouver de nouvelles mises \u00E0 jour en lan\u00E7ant une recherche de mises \u00E0 jour." },
			{ "ID_MESSAGE_115",
					"ATKUPD115I La recherche de mises \u00E0 jour n'a pas \u00E9t\u00E9 lanc\u00E9e. Lancez une recherche de mises \u00E0 jour pour afficher les informations sur les nouvelles mises \u00E0 jour." },
			{ "ID_MESSAGE_116",
					"ATKUPD116I Une erreur s'est produite lors de l'extraction des mises \u00E0 jour pour la p\u00E9riode s\u00E9lectionn\u00E9e." },
			{ "ID_MESSAGE_117",
					"ATKUPD117E Un param\u00E8tre n'est pas configur\u00E9 pour une ou plusieurs mises \u00E0 jour s\u00E9lectionn\u00E9es. Acc\u00E9dez au panneau des param\u00E8tres de mise \u00E0 jour et v\u00E9rifiez que tous les param\u00E8tres sont corrects." },
			{ "ID_MESSAGE_118",
					"ATKUPD118E Les zones de l''onglet Param\u00E8tres de \"{0}\" doivent \u00EAtre renseign\u00E9es avant l''installation des mises \u00E0 jour s\u00E9lectionn\u00E9es." },
			{ "ID_MESSAGE_120",
					"ATKUPD120E Une erreur s'est produite lors de l'extraction des types de mise \u00E0 jour disponibles. Fermez le panneau et renouvelez l'op\u00E9ration." },
			{ "ID_MESSAGE_121",
					"ATKUPD121E Une erreur s'est produite lors de l'enregistrement des types de mise \u00E0 jour. Renouvelez l'op\u00E9ration." },
			{ "ID_MESSAGE_122",
					"ATKUPD122E Une erreur s'est produite lors de la planification de la t\u00E2che de recherche de mises \u00E0 jour. Essayez de relancer la t\u00E2che." },
			{ "ID_MESSAGE_123",
					"ATKUPD123E Une erreur s'est produite lors du calcul des mises \u00E0 jour requises. Fermez l'assistant et r\u00E9essayez." },
			{ "ID_MESSAGE_124",
					"ATKUPD124E Une erreur s'est produite lors de l'extraction des informations de red\u00E9marrage du syst\u00E8me. Fermez l'assistant et r\u00E9essayez." },
			{ "ID_MESSAGE_125",
					"ATKUPD125E Une erreur s'est produite lors de la planification de la t\u00E2che d'installation. Essayez de relancer la t\u00E2che." },
			{ "ID_MESSAGE_130",
					"ATKUPD130W Plus de 10 mises \u00E0 jour n\u00E9cessitant un t\u00E9l\u00E9chargement manuel ont \u00E9t\u00E9 s\u00E9lectionn\u00E9es. Seules les 10 premi\u00E8res seront affich\u00E9es." },
			{ "ID_MESSAGE_131",
					"ATKUPD131I Les fichiers d'installation des mises \u00E0 jour s\u00E9lectionn\u00E9es ont \u00E9t\u00E9 supprim\u00E9s. Vous pouvez t\u00E9l\u00E9charger ou importer \u00E0 nouveau les mises \u00E0 jour pour les restaurer." },
			{ "ID_MESSAGE_135",
					"ATKUPD135W Les syst\u00E8mes s\u00E9lectionn\u00E9s ne contiennent pas de mat\u00E9riel ou de logiciel pouvant \u00EAtre mis \u00E0 jour par {0}. Si cette situation a chang\u00E9 depuis la derni\u00E8re collecte d''inventaire, relancez une collecte d''inventaire sur le syst\u00E8me, puis renouvelez l''op\u00E9ration." },
			{ "ID_MESSAGE_136",
					"ATKUPD136W Une recherche des mises \u00E0 jour est en cours. Les mises \u00E0 jour qui apparaissent sur cette page peuvent changer une fois le travail termin\u00E9." },
			{ "ID_MESSAGE_137",
					"ATKUPD137W Update Manager calcule actuellement les mises \u00E0 jour n\u00E9cessaires pour vos syst\u00E8mes. Ce processus peut demander beaucoup de temps et peut modifier les mises \u00E0 jour affich\u00E9es sur cette page." },
			{ "ID_MESSAGE_138",
					"ATKUPD138E Une mise \u00E0 jour ne concernant pas un dispositif, {0}, est s\u00E9lectionn\u00E9e pour un syst\u00E8me de type dispositif. L''installation de la mise \u00E0 jour n''est pas autoris\u00E9e." },
			{ "ID_MESSAGE_139",
					"ATKUPD139W Un travail d'importation des mises \u00E0 jour est en cours. Les mises \u00E0 jour qui apparaissent sur cette page peuvent changer une fois le travail termin\u00E9." },
			{ "ID_MESSAGE_140",
					"ATKUPD140E Une installation de la mise \u00E0 jour est d\u00E9j\u00E0 en cours. S\u00E9lectionnez le bouton Afficher les propri\u00E9t\u00E9s pour afficher la progression de l'installation." },
			{ "ID_MESSAGE_141",
					"ATKUPD141I Pour mettre \u00E0 jour {0}, ex\u00E9cutez {1} en cliquant sur le bouton ci-dessous." },
			{ "ID_MESSAGE_148",
					"ATKUPD148I Toutes les erreurs ont \u00E9t\u00E9 corrig\u00E9es. Cliquez sur Suivant pour continuer." },
			{ "ID_MESSAGE_149", "ATKUPD149I Le test de connexion Internet a abouti." },
			{ "ID_MESSAGE_160",
					"ATKUPD160W Le statut de conformit\u00E9 de \"{0}\" est inconnu. Le syst\u00E8me doit \u00EAtre d\u00E9verrouill\u00E9 et l''inventaire doit \u00EAtre collect\u00E9 pour calculer un statut de conformit\u00E9." },
			{ "ID_MESSAGE_161",
					"ATKUPD161W Il existe {0} syst\u00E8mes dont le statut de conformit\u00E9 est inconnu. Les syst\u00E8mes doivent \u00EAtre d\u00E9verrouill\u00E9s et l''inventaire doit \u00EAtre collect\u00E9 pour pouvoir calculer un statut de conformit\u00E9." },
			{ "ID_MESSAGE_180",
					"ATKUPD180E Le moteur de recherche ne retourne pas de r\u00E9sultat. Fermez le panneau et essayez \u00E0 nouveau." },
			{ "ID_MESSAGE_182",
					"ATKUPD182E Le chemin ou le nom de fichier sp\u00E9cifi\u00E9 est introuvable ou inaccessible." },
			{ "ID_MESSAGE_184",
					"ATKUPD184W L'emplacement de stockage ne pr\u00E9sente pas l'espace disque libre maximal sp\u00E9cifi\u00E9." },
			{ "ID_MESSAGE_185",
					"ATKUPD185E Echec de la recherche de nouvelles mises \u00E0 jour. V\u00E9rifiez qu'il existe une connexion Internet et faites une nouvelle tentative." },
			{ "ID_MESSAGE_186",
					"ATKUPD186E Le serveur et l''agent {0} doivent \u00EAtre mis \u00E0 jour simultan\u00E9ment. S\u00E9lectionnez la mise \u00E0 jour du serveur, {1}, et relancez l''installation." },
			{ "ID_MESSAGE_187",
					"ATKUPD187E Le serveur et l''agent {0} doivent \u00EAtre mis \u00E0 jour simultan\u00E9ment. S\u00E9lectionnez la mise \u00E0 jour de l''agent, {1}, et relancez l''installation." },
			{ "ID_MESSAGE_190",
					"ATKUPD190I Un travail a \u00E9t\u00E9 d\u00E9marr\u00E9 pour effectuer une reprise en ligne et mettre \u00E0 jour le noeud passif de fa\u00E7on automatique. L'environnement \u00E0 haute disponibilit\u00E9 ne sera pas disponible pendant la mise \u00E0 jour du noeud passif." },
			{ "ID_MESSAGE_191",
					"ATKUPD191I Un travail de mise \u00E0 niveau du noeud passif a d\u00E9marr\u00E9. Ce noeud ne sera pas disponible lors de sa mise \u00E0 niveau." } };

	/**
	 * Called by ListResourceBundle when it first builds its lookup map. Each row must be a String
	 * key followed by a non-null value, because a null key or value raises NullPointerException
	 * there. If a key appears twice, the later row's value is the one kept.
	 */
	public Object[][] getContents() {
		// Returns the same static array on each call, not a new copy. The table is filled by the
		// static initializer before any lookup, so the base class sees every row when it loads.
		return CONTENTS;
	}
}
