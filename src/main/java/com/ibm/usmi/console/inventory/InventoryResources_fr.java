/*
 * Supplies the French text for the inventory console through java.util.ListResourceBundle. Each
 * public String constant is a lookup key whose value is its own field name, and the private
 * CONTENTS table pairs each key with its French text. ResourceBundle.getBundle picks this class
 * for a French locale because of its _fr suffix, then calls getContents. The bundle builds its
 * key-to-text map from the pairs that call returns, so code can ask for getString(COL_NAME)
 * instead of a bare literal. Several values contain {0} or {1} placeholders in
 * java.text.MessageFormat syntax and need formatting before display. Nothing in the class writes
 * to CONTENTS after it is built.
 */
package com.ibm.usmi.console.inventory;

import java.util.ListResourceBundle;

/**
 * 
 * <pre>
 *   Inventory Console Resource Bundle containing localized text
 * </pre>
 * 
 */
public class InventoryResources_fr extends ListResourceBundle {

    /**
     * Not a lookup key: no CONTENTS row uses it, so the bundle never returns this notice through
     * getString. The trailing marker comment tells string-externalization tooling to leave the
     * literal untranslated.
     */
    public static final String COPYRIGHT = "Eléments sous licence - Propriété de Northwind Systems (C) Copyright Northwind Systems 2007, 2012 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems."; // $NON-NLS-1$

    public static final String CLASS_NAME = "com.ibm.usmi.console.inventory.InventoryResources_fr"; // $NON-NLS-1$

    /**
     * ListResourceBundle calls this when it first needs a key, copies the returned pairs into its
     * own lookup map and keeps that map. Later edits to the array would therefore not reach an
     * already-loaded bundle.
     */
    @Override
    public Object[][] getContents() {
        // Returns the same CONTENTS array on every call, not a copy.
        return CONTENTS;
    }

    /**
     * Key for the cancel confirmation. Its text starts with code INV0000W and tells the user to
     * click Oui, the same word that IDS_YES and YES_ID map to, so those texts should stay in
     * agreement.
     */
    public static final String IDP_CONFIRM_CANCEL = "IDP_CONFIRM_CANCEL"; // $NON-NLS-1$

    //Inventory table column labels
    public static final String COL_NAME = "COL_NAME";  // $NON-NLS-1$

    /**
     * Maps to "Type", spelled the same as in English, but it still needs its own row. A key absent
     * from every bundle in the lookup chain makes getString throw MissingResourceException.
     */
    public static final String COL_TYPE = "COL_TYPE";  // $NON-NLS-1$

    /**
     * IDS_YES and YES_ID both map to "Oui", and IDS_NO and NO_ID both map to "Non". They are
     * separate keys, so editing one row leaves its twin unchanged.
     */
    public static final String IDS_YES = "IDS_YES";  // $NON-NLS-1$

    public static final String IDS_NO = "IDS_NO";  // $NON-NLS-1$

    //Column Labels
    public static final String PROFILENAME = "PROFILENAME"; // $NON-NLS-1$

    /**
     * Same text, "Description du profil", as PROFILEDESCLABLE. By contrast, PROFILENAME's "Nom de
     * profil" differs from PROFILENAMELABLE's "Nom du profil :".
     */
    public static final String PROFILEDESC = "PROFILEDESC"; // $NON-NLS-1$

    /**
     * WELCOMEPAGETITLE and SHOWWELCOMETITLE both map to "Bienvenue".
     */
    public static final String WELCOMEPAGETITLE = "WELCOMEPAGETITLE"; // $NON-NLS-1$

    /**
     * Maps to "Reconnaissance d'inventaire". Here "reconnaissance" renders "discovery" throughout
     * the profile texts.
     */
    public static final String INVWIZARDTITLE = "INVWIZARDTITLE"; // $NON-NLS-1$

    /**
     * Task title "Gérer les profils d'inventaire". The shorter MANAGEPROFILES key further down
     * maps to "Gérer les profils".
     */
    public static final String MANAGE_PROFILES_TASK_TITLE = "MANAGE_PROFILES_TASK_TITLE"; // $NON-NLS-1$

    /**
     * Lists the four profile actions: create, edit, run and delete. These match the CREATE_LABEL,
     * EDIT_LABEL, RUN_ID and DELETE_ID button texts.
     */
    public static final String MANAGE_PROFILES_TASK_DESCRIPTION = "MANAGE_PROFILES_TASK_DESCRIPTION"; // $NON-NLS-1$

    /**
     * Maps to the single word "Inventaire".
     */
    public static final String INVENTORY = "INVENTORY"; // $NON-NLS-1$

    /**
     * The description covers both viewing and collecting inventory for discovered resources.
     */
    public static final String INVENTORY_DESCRIPTION = "INVENTORY_DESCRIPTION"; // $NON-NLS-1$

    // For independent discovery collection
    public static final String COLLECT_DESCRIPTION = "COLLECT_DESCRIPTION"; // $NON-NLS-1$

    // For independent view collection
    public static final String VIEWCOLLECT_DESC = "VIEWCOLLECT_DESC"; // $NON-NLS-1$

    //Wizard Page
    public static final String WIZARDWELCOMEPAGE = "WIZARDWELCOMEPAGE"; // $NON-NLS-1$

    /**
     * Checkbox text asking to show the welcome page next time. ID_MESSAGE_012 reports that this
     * welcome-screen setting could not be saved or retrieved.
     */
    public static final String SHOWWELCOME = "SHOWWELCOME"; // $NON-NLS-1$

    public static final String SHOWWELCOMETITLE = "SHOWWELCOMETITLE"; // $NON-NLS-1$

    /**
     * Maps to "Récapitulatif de la configuration", which is distinct from INVSUMMARYTITLE's
     * inventory summary heading.
     */
    public static final String SUMMARYPAGETITLE = "SUMMARYPAGETITLE"; // $NON-NLS-1$

    public static final String INVSUMMARYTITLE = "INVSUMMARYTITLE"; // $NON-NLS-1$

    public static final String INVSUMMARYDESC = "INVSUMMARYDESC"; // $NON-NLS-1$

    /**
     * Alternative to INVSUMMARYDESC for a read-only profile. Instead of Terminer, it points the
     * user to Annuler, the CANCEL_ID text, to return to the profile table.
     */
    public static final String INVSUMMARYRODESC = "INVSUMMARYRODESC"; // $NON-NLS-1$

    /**
     * Short navigation label "Récapitulatif", the same text as NODE_SUMMARY.
     */
    public static final String INVSUMMARYTOC = "INVSUMMARYTOC"; // $NON-NLS-1$

    public static final String INVPROFILETITLE = "INVPROFILETITLE"; // $NON-NLS-1$

    public static final String INVPROFILEDESC = "INVPROFILEDESC"; // $NON-NLS-1$

    /**
     * Follows the TITLE, DESC and TOC pattern used by several wizard pages: a page heading, an
     * instruction sentence and a short navigation label. Here the label is "Nom de profil".
     */
    public static final String INVPROFILETOC = "INVPROFILETOC"; // $NON-NLS-1$

    /**
     * Mixed-case key. Lookups are case-sensitive, so only the exact string "nameProfileStatement"
     * finds this row.
     */
    public static final String nameProfileStatement = "nameProfileStatement"; // $NON-NLS-1$

    public static final String INVOPTIONSTITLE = "INVOPTIONSTITLE"; // $NON-NLS-1$

    /**
     * Instruction text naming both fields on the options page: a timeout and a maximum number of
     * simultaneous collections.
     */
    public static final String INVOPTIONSDESC = "INVOPTIONSDESC"; // $NON-NLS-1$

    /**
     * INVOPTIONSTITLE and INVOPTIONSTOC both map to "Options".
     */
    public static final String INVOPTIONSTOC = "INVOPTIONSTOC"; // $NON-NLS-1$

    /**
     * Its value "Nom du profil :" puts a space before the colon, following French typography.
     */
    public static final String PROFILENAMELABLE = "PROFILENAMELABLE"; // $NON-NLS-1$

    public static final String PROFILEDESCLABLE = "PROFILEDESCLABLE"; // $NON-NLS-1$

    public static final String TIMEOUTLABLE = "TIMEOUTLABLE"; // $NON-NLS-1$

    /**
     * The COLON variants differ from the LABLE ones only by the trailing " :". MAXCOLLECTIONSLABLE
     * and MAXCOLLECTIONSCOLON follow the same pairing.
     */
    public static final String TIMEOUTCOLON = "TIMEOUTCOLON"; // $NON-NLS-1$

    public static final String MAXCOLLECTIONSLABLE = "MAXCOLLECTIONSLABLE"; // $NON-NLS-1$

    public static final String MAXCOLLECTIONSCOLON = "MAXCOLLECTIONSCOLON"; // $NON-NLS-1$

    /**
     * Maps to "Lancer à nouveau les agents défaillants", which means restart failed agents.
     */
    public static final String RETRYLABLE = "RETRYLABLE"; // $NON-NLS-1$

    public static final String INVDUALLISTTITLE = "INVDUALLISTTITLE"; // $NON-NLS-1$

    public static final String INVDUALLISTDESC = "INVDUALLISTDESC"; // $NON-NLS-1$

    /**
     * INVDUALLISTTITLE and INVDUALLISTTOC share "Sélection d'inventaire". INVDUALLISTDESC asks the
     * user to pick resource types to collect.
     */
    public static final String INVDUALLISTTOC = "INVDUALLISTTOC"; // $NON-NLS-1$

    /**
     * A two-sentence explanation saying that each discovery module can discover extra attributes
     * on the systems.
     */
    public static final String INVSELECTMSG = "INVSELECTMSG"; // $NON-NLS-1$

    public static final String INVSELECTION = "INVSELECTION"; // $NON-NLS-1$

    public static final String DISCOVERYMETHODSTITLE = "DISCOVERYMETHODSTITLE"; // $NON-NLS-1$

    /**
     * Same text, "Sélection de module", as DISCOVERYMETHODSTITLE.
     */
    public static final String DISCOVERYMETHODSHEADING = "DISCOVERYMETHODSHEADING"; // $NON-NLS-1$

    public static final String CITREGISTRY = "CITREGISTRY"; // $NON-NLS-1$

    public static final String CITSOFTWARE = "CITSOFTWARE"; // $NON-NLS-1$

    /**
     * CITREGISTRY, CITSOFTWARE and CITSELECTED map to "use the registry", "use software
     * signatures" and "use selected signatures". CITCAT and CITBOTH, declared later, add "use the
     * catalog" and "use both".
     */
    public static final String CITSELECTED = "CITSELECTED"; // $NON-NLS-1$

    public static final String CITTITLE = "CITTITLE"; // $NON-NLS-1$

    public static final String CCMDBTITLE = "CCMDBTITLE"; // $NON-NLS-1$

    public static final String MICROSOFTTITLE = "MICROSOFTTITLE"; // $NON-NLS-1$

    /**
     * The module titles keep their product and platform names untranslated inside the French
     * sentence.
     */
    public static final String SOLARISTITLE = "SOLARISTITLE"; // $NON-NLS-1$

    public static final String CITDISPLAYNAME = "CITDISPLAYNAME"; // $NON-NLS-1$

    public static final String CITTOC = "CITTOC"; // $NON-NLS-1$

    /**
     * CITDESC and CITDescription are different keys with different sentences. They differ only in
     * letter case after "CIT".
     */
    public static final String CITDESC = "CITDESC"; // $NON-NLS-1$

    public static final String OPTIONMINUTES = "OPTIONMINUTES"; // $NON-NLS-1$

    /**
     * OPTIONMINUTES and OPTIONAGENTS map to "Minutes" and "Agents", which are spelled the same in
     * French.
     */
    public static final String OPTIONAGENTS = "OPTIONAGENTS"; // $NON-NLS-1$

    /**
     * Mixed-case key, distinct from CITDESC. A case-insensitive rename would collide the two rows.
     */
    public static final String CITDescription = "CITDescription"; // $NON-NLS-1$

    // Buttons
    public static final String OK_ID = "OK_ID"; // $NON-NLS-1$

    public static final String YES_ID = "YES_ID"; // $NON-NLS-1$

    public static final String NO_ID = "NO_ID"; // $NON-NLS-1$

    /**
     * Maps to "Annuler", the button that INVSUMMARYRODESC names in its text.
     */
    public static final String CANCEL_ID = "CANCEL_ID"; // $NON-NLS-1$

    public static final String DELETE_ID = "DELETE_ID"; // $NON-NLS-1$

    /**
     * Plural "Supprimer les profils", while DELETE_ID is the single verb "Supprimer".
     */
    public static final String DELETEPROFILE = "DELETEPROFILE"; // $NON-NLS-1$

    public static final String RUN_ID = "RUN_ID"; // $NON-NLS-1$

    /**
     * Same word as RUN_ID plus an ellipsis: "Exécuter...". RETRIEVELABEL and RETRIEVELABELNODOTS
     * form the same kind of pair.
     */
    public static final String RUN_DOTS = "RUN_DOTS"; // $NON-NLS-1$

    public static final String CREATE_LABEL = "CREATE_LABEL"; // $NON-NLS-1$

    public static final String EDIT_LABEL = "EDIT_LABEL"; // $NON-NLS-1$

    /**
     * Maps to "Créer comme" (create like). COLLECTINTRO names the buttons by these exact texts,
     * "Créer" and "Créer comme", so renaming a button means also editing that sentence.
     */
    public static final String COPY_LABEL = "COPY_LABEL"; // $NON-NLS-1$

    /**
     * Its value is "Copie_de_", with underscores and no trailing space, so anything appended
     * follows the last underscore directly.
     */
    public static final String PREFIX_COPY = "PREFIX_COPY"; // $NON-NLS-1$

    /**
     * Maps to "Systèmes cible", the phrase the intro and error texts use for target systems.
     */
    public static final String CONTEXTLABEL = "CONTEXTLABEL"; // $NON-NLS-1$

    public static final String SYSTEMNAMELABEL = "SYSTEMNAMELABEL"; // $NON-NLS-1$

    /**
     * Plural "Types de ressources", unlike COL_TYPE's single word.
     */
    public static final String RESOURCETYPE = "RESOURCETYPE"; // $NON-NLS-1$

    // Page 2
    public static final String DISCOVERYSERVICESTATEMENT = "DISCOVERYSERVICESTATEMENT"; // $NON-NLS-1$

    public static final String SYSTEMLABEL = "SYSTEMLABEL"; // $NON-NLS-1$

    /**
     * SYSTEMLABEL and SERVICELABEL are the two choices that DISCOVERYSERVICESTATEMENT asks the
     * user to decide between: let the system select the discovery services, or configure them
     * manually.
     */
    public static final String SERVICELABEL = "SERVICELABEL"; // $NON-NLS-1$

    public static final String SERVICE_TOC = "SERVICE_TOC"; // $NON-NLS-1$

    /**
     * DISCOVERYSERVICETITLE and SERVICE_TOC share "Service de reconnaissance".
     */
    public static final String DISCOVERYSERVICETITLE = "DISCOVERYSERVICETITLE"; // $NON-NLS-1$

    /**
     * Restates the same two choices and adds that the chosen services gather the selected
     * inventory data.
     */
    public static final String SERVICE_DESC = "SERVICE_DESC"; // $NON-NLS-1$

    public static final String CITCAT = "CITCAT"; // $NON-NLS-1$

    public static final String CITBOTH = "CITBOTH"; // $NON-NLS-1$

    /**
     * Maps to "Fichier de signature du logiciel", a software signature file.
     */
    public static final String CITSIGTITLE = "CITSIGTITLE"; // $NON-NLS-1$

    //View page
    public static final String VIEWBUTTON = "VIEWBUTTON"; // $NON-NLS-1$

    public static final String DATABUTTON = "DATABUTTON"; // $NON-NLS-1$

    /**
     * Maps to "Afficher par" (view by), not to a profile list title. INVPROFILES holds the profile
     * list title.
     */
    public static final String VIEWINVPROFILES = "VIEWINVPROFILES"; // $NON-NLS-1$

    public static final String INVPROFILES = "INVPROFILES"; // $NON-NLS-1$

    /**
     * Ellipsis text "Affichage immédiat...", the same pattern as RUN_DOTS.
     */
    public static final String VIEWNOW = "VIEWNOW"; // $NON-NLS-1$

    public static final String MANAGEPROFILES = "MANAGEPROFILES"; // $NON-NLS-1$

    // Locked systems task
    public static final String LOCKEDSYSTEMTITLE = "LOCKEDSYSTEMTITLE"; // $NON-NLS-1$

    //Dialogs
    public static final String VIEWINVLABEL = "VIEWINVLABEL"; // $NON-NLS-1$

    /**
     * Combined "view and collect" label. VIEWINVLABEL and COLLECTINVLABEL cover each action alone.
     */
    public static final String VIEWCOLLECTLABEL = "VIEWCOLLECTLABEL"; // $NON-NLS-1$

    /**
     * "Collecte d'inventaire" is also the button text that VIEWINTRO and VIEWTABINTRO tell the
     * user to click.
     */
    public static final String COLLECTINVLABEL = "COLLECTINVLABEL"; // $NON-NLS-1$

    public static final String TYPESLABEL = "TYPESLABEL"; // $NON-NLS-1$

    public static final String COLLECTEDITEMSLABEL = "COLLECTEDITEMSLABEL"; // $NON-NLS-1$

    /**
     * Short "Non collecté". INVNOTCOLLECTEDLABEL is the full sentence "L'inventaire n'a pas été
     * collecté".
     */
    public static final String NOTCOLLECTEDLABEL = "NOTCOLLECTEDLABEL"; // $NON-NLS-1$

    // For locked systems dialog
    public static final String INVNOTCOLLECTEDLABEL = "INVNOTCOLLECTEDLABEL"; // $NON-NLS-1$

    public static final String CLOSELABEL = "CLOSELABEL"; // $NON-NLS-1$

    /**
     * Ends with " :" because a value follows it on screen.
     */
    public static final String DETAILSLABEL = "DETAILSLABEL"; // $NON-NLS-1$

    public static final String VIEWINTRO = "VIEWINTRO"; // $NON-NLS-1$

    /**
     * Differs from VIEWINTRO only in the last viewing step: select a resource instead of clicking
     * "Actualiser la vue", the REFRESH_ID text. Keep both in step with those button texts.
     */
    public static final String VIEWTABINTRO = "VIEWTABINTRO"; // $NON-NLS-1$

    /**
     * Names the "Créer" and "Créer comme" buttons by their texts from CREATE_LABEL and COPY_LABEL.
     */
    public static final String COLLECTINTRO = "COLLECTINTRO"; // $NON-NLS-1$

    public static final String REQUIREDLABEL = "REQUIREDLABEL"; // $NON-NLS-1$

    public static final String DESCRIPTIONLABEL = "DESCRIPTIONLABEL"; // $NON-NLS-1$

    public static final String AVAILABLELABEL = "AVAILABLELABEL"; // $NON-NLS-1$

    /**
     * AVAILABLELABEL and SELECTEDLABEL are the two list headings "Ressources disponibles" and
     * "Ressources sélectionnées".
     */
    public static final String SELECTEDLABEL = "SELECTEDLABEL"; // $NON-NLS-1$

    // For View and Collect page
    public static final String LASTCOLLECTED = "LASTCOLLECTED"; // $NON-NLS-1$

    /**
     * Maps to "Aucun", the masculine form.
     */
    public static final String NONE = "NONE"; // $NON-NLS-1$

    /**
     * A long instruction telling the user to request access and then start the task from the
     * Actions menu.
     */
    public static final String NOTCOLLECTED = "NOTCOLLECTED"; // $NON-NLS-1$

    public static final String NOINVENTORY = "NOINVENTORY"; // $NON-NLS-1$

    /**
     * NOINVENTORY and NOINVENTORY_GRP_DESC hold the name and the description of the systems for
     * which no inventory was collected.
     */
    public static final String NOINVENTORY_GRP_DESC = "NOINVENTORY_GRP_DESC"; // $NON-NLS-1$

    public static final String RETRIEVELABEL = "RETRIEVELABEL"; // $NON-NLS-1$

    /**
     * Same text as RETRIEVELABEL without the trailing ellipsis.
     */
    public static final String RETRIEVELABELNODOTS = "RETRIEVELABELNODOTS"; // $NON-NLS-1$

    public static final String SYSTEMSDISCOVEREDLABEL = "SYSTEMSDISCOVEREDLABEL"; // $NON-NLS-1$

    public static final String WELCOMEDISCNEW = "WELCOMEDISCNEW"; // $NON-NLS-1$

    /**
     * WELCOMEWIZINV and WIZARDWELCOMEPAGE hold two welcome headings whose wording differs
     * slightly. Each is fetched by its own key.
     */
    public static final String WELCOMEWIZINV = "WELCOMEWIZINV"; // $NON-NLS-1$

    //Default inventory discovery profile strings
    public static final String defaultAllHWLABEL = "defaultAllHWLABEL"; // $NON-NLS-1$

    public static final String defaultAllHWDESC = "defaultAllHWDESC"; // $NON-NLS-1$

    /**
     * Each default profile has a LABEL and DESC pair. Most descriptions repeat the label. For
     * example, defaultAllSWDESC ends with "Inventaire logiciel complet", the defaultAllSWLABEL
     * text.
     */
    public static final String defaultAllSWLABEL = "defaultAllSWLABEL"; // $NON-NLS-1$

    public static final String defaultAllSWDESC = "defaultAllSWDESC"; // $NON-NLS-1$

    public static final String defaultBasicSILABEL = "defaultBasicSILABEL"; // $NON-NLS-1$

    public static final String defaultBasicSIDESC = "defaultBasicSIDESC"; // $NON-NLS-1$

    public static final String defaultAllLABEL = "defaultAllLABEL"; // $NON-NLS-1$

    /**
     * Unlike the other default descriptions, this one does not repeat its label. It calls the
     * profile the default and recommends it for general use.
     */
    public static final String defaultAllDESC = "defaultAllDESC"; // $NON-NLS-1$

    public static final String defaultSoftwareImagesDiscoveryProfileLABEL = "defaultSoftwareImagesDiscoveryProfileLABEL"; // $NON-NLS-1$

    /**
     * Description of the software images discovery profile, which covers all software images.
     */
    public static final String defaultSoftwareImagesDiscoveryProfileDESC = "defaultSoftwareImagesDiscoveryProfileDESC"; // $NON-NLS-1$

    // Buttons
    public static final String COLLECTED_ID = "COLLECTED_ID"; // $NON-NLS-1$

    public static final String REFRESH_ID = "REFRESH_ID"; // $NON-NLS-1$

    /**
     * COLLECTING_ID "Collecte en cours..." and COMPLETE_ID "Terminé avec des erreurs" are progress
     * and end-state texts.
     */
    public static final String COLLECTING_ID = "COLLECTING_ID"; // $NON-NLS-1$

    public static final String COMPLETE_ID = "COMPLETE_ID"; // $NON-NLS-1$

    /**
     * Each ID_MESSAGE text starts with a code whose digits match the key's suffix. For example,
     * ID_MESSAGE_010 yields "ATKINV010E Aucun nom n'est spécifié.".
     */
    public static final String ID_MESSAGE_010 = "ID_MESSAGE_010"; // $NON-NLS-1$

    /**
     * Reports a profile name that already exists, so a duplicate name is shown to the user rather
     * than saved silently.
     */
    public static final String ID_MESSAGE_011 = "ID_MESSAGE_011"; // $NON-NLS-1$

    public static final String ID_MESSAGE_012 = "ID_MESSAGE_012"; // $NON-NLS-1$

    public static final String ID_MESSAGE_013 = "ID_MESSAGE_013"; // $NON-NLS-1$

    public static final String ID_MESSAGE_014 = "ID_MESSAGE_014"; // $NON-NLS-1$

    /**
     * Its text uses code ATKINV015I and says no module needs configuring.
     */
    public static final String ID_MESSAGE_015 = "ID_MESSAGE_015"; // $NON-NLS-1$

    public static final String ID_MESSAGE_016 = "ID_MESSAGE_016"; // $NON-NLS-1$

    /**
     * Reports a failure while scheduling a collection, whereas ID_MESSAGE_014 confirms that
     * scheduling succeeded.
     */
    public static final String ID_MESSAGE_017 = "ID_MESSAGE_017"; // $NON-NLS-1$

    /**
     * Gives two reasons scheduling can be refused: the selected group is empty, or it holds
     * resources whose inventory cannot be collected.
     */
    public static final String ID_MESSAGE_018 = "ID_MESSAGE_018"; // $NON-NLS-1$

    /**
     * Refers to the access state of target systems. The Locked and PartiallyLocked texts, "Pas
     * d'accès" and "Accès partiel", show those states.
     */
    public static final String ID_MESSAGE_020 = "ID_MESSAGE_020"; // $NON-NLS-1$

    public static final String ID_MESSAGE_021 = "ID_MESSAGE_021"; // $NON-NLS-1$

    public static final String ID_MESSAGE_025 = "ID_MESSAGE_025"; // $NON-NLS-1$

    public static final String ID_MESSAGE_026 = "ID_MESSAGE_026"; // $NON-NLS-1$

    /**
     * Reports missing user rights for either inventory collection or profile management.
     */
    public static final String ID_MESSAGE_027 = "ID_MESSAGE_027"; // $NON-NLS-1$

    /**
     * Same sentence as ID_MESSAGE_016, but with code ATKINV028I instead of ATKINV016E.
     */
    public static final String ID_MESSAGE_028 = "ID_MESSAGE_028"; // $NON-NLS-1$

    // For View summary page
    public static final String ID_MESSAGE_029 = "ID_MESSAGE_029"; // $NON-NLS-1$

    /**
     * Uses {0}. Its apostrophes are doubled because java.text.MessageFormat reads a single one as
     * the start of quoted text. Formatting with 25 gives "ATKINV030I La vue Récapitulatif de
     * l'inventaire n'est pas disponible lorsque plus de 25 systèmes sont sélectionnés.".
     * SUMMARY_NOTSUPPORTED holds the same sentence without the code.
     */
    public static final String ID_MESSAGE_030 = "ID_MESSAGE_030"; // $NON-NLS-1$

    /**
     * The doubled apostrophes around {0} print as single quotes, while {0} is still substituted.
     * Formatting with Profil1 ends the message with "ces profils de reconnaissance 'Profil1'".
     */
    public static final String DELETEMSG = "DELETEMSG"; // $NON-NLS-1$

    /**
     * The singular form of DELETEMSG with the same quoting of {0}.
     */
    public static final String DELETEMSG1 = "DELETEMSG1"; // $NON-NLS-1$

    // Export title
    public static final String EXPORTALL = "EXPORTALL"; // $NON-NLS-1$

    public static final String CSVLABEL = "CSVLABEL"; // $NON-NLS-1$

    public static final String HTMLLABEL = "HTMLLABEL"; // $NON-NLS-1$

    /**
     * CSVLABEL, HTMLLABEL and XMLLABEL are the bare format names. CSVTEXT, HTMLTEXT and XMLTEXT
     * add their expansions.
     */
    public static final String XMLLABEL = "XMLLABEL"; // $NON-NLS-1$

    /**
     * Plural "Mises à jour installées". SUBTYPE_UPDATES is the singular "Mise à jour installée".
     */
    public static final String UPDATELABEL = "UPDATELABEL"; // $NON-NLS-1$

    public static final String VIEWREPORT = "VIEWREPORT"; // $NON-NLS-1$

    public static final String EXPORT_TITLE = "EXPORT_TITLE"; // $NON-NLS-1$

    public static final String EXPORT_DESC = "EXPORT_DESC"; // $NON-NLS-1$

    /**
     * The export dialog uses EXPORT_FORMAT for the format choice and EXPORT_SUMMARY and
     * EXPORT_DEFAULT_COL for two further options.
     */
    public static final String EXPORT_FORMAT = "EXPORT_FORMAT"; // $NON-NLS-1$

    public static final String EXPORT_SUMMARY = "EXPORT_SUMMARY"; // $NON-NLS-1$

    public static final String EXPORT_DEFAULT_COL = "EXPORT_DEFAULT_COL"; // $NON-NLS-1$

    /**
     * Pattern "{0} - Rapport d''inventaire". Formatting with srv01 gives "srv01 - Rapport
     * d'inventaire", because the doubled apostrophe prints once.
     */
    public static final String EXPORT_HTML_TITLE = "EXPORT_HTML_TITLE"; // $NON-NLS-1$

    /**
     * Has no placeholder and a single apostrophe, so it reads as plain text. If passed through
     * MessageFormat, the lone apostrophe would open quoted text and be dropped from the output.
     */
    public static final String EXPORT_REPORT_TITLE = "EXPORT_REPORT_TITLE"; // $NON-NLS-1$

    public static final String EXPORT_SYSTEM_SUMMARY = "EXPORT_SYSTEM_SUMMARY"; // $NON-NLS-1$

    /**
     * Heading "Systèmes inclus" for the systems included in the export.
     */
    public static final String EXPORT_INCLUDED_SYSTEMS = "EXPORT_INCLUDED_SYSTEMS"; // $NON-NLS-1$

    public static final String CSVTEXT = "CSVTEXT"; // $NON-NLS-1$

    public static final String HTMLTEXT = "HTMLTEXT"; // $NON-NLS-1$

    /**
     * The expansions inside the parentheses stay in English in this bundle.
     */
    public static final String XMLTEXT = "XMLTEXT"; // $NON-NLS-1$

    public static final String SUBTYPE_APPLICATIONS = "SUBTYPE_APPLICATIONS"; // $NON-NLS-1$

    public static final String SUBTYPE_DRIVERS = "SUBTYPE_DRIVERS"; // $NON-NLS-1$

    public static final String SUBTYPE_FIRMWARE = "SUBTYPE_FIRMWARE"; // $NON-NLS-1$

    public static final String SUBTYPE_UPDATES = "SUBTYPE_UPDATES"; // $NON-NLS-1$

    /**
     * Maps to "Systèmes liés" (related systems). It is the only SUBTYPE entry naming systems
     * rather than installed items.
     */
    public static final String SUBTYPE_RELSYS = "SUBTYPE_RELSYS"; // $NON-NLS-1$

    // Summary view
    public static final String SUMMARY_SOFTWARE = "SUMMARY_SOFTWARE"; // $NON-NLS-1$

    public static final String SUMMARY_NETWORK = "SUMMARY_NETWORK"; // $NON-NLS-1$

    public static final String SUMMARY_ASSET = "SUMMARY_ASSET"; // $NON-NLS-1$

    public static final String SUMMARY_PROCMEM = "SUMMARY_PROCMEM"; // $NON-NLS-1$

    public static final String SUMMARY_GEOGRAPHY = "SUMMARY_GEOGRAPHY"; // $NON-NLS-1$

    /**
     * The summary view has six section titles, SUMMARY_SOFTWARE through SUMMARY_STORAGE, each
     * "Récapitulatif" plus a qualifier.
     */
    public static final String SUMMARY_STORAGE = "SUMMARY_STORAGE"; // $NON-NLS-1$

    public static final String NODE_SUMMARY = "NODE_SUMMARY"; // $NON-NLS-1$

    public static final String ACCESS_STATE = "ACCESS_STATE"; // $NON-NLS-1$

    public static final String COMM_STATE = "COMM_STATE"; // $NON-NLS-1$

    public static final String PROTOCOLS = "PROTOCOLS"; // $NON-NLS-1$

    /**
     * "Dernière collecte" without the " :" that LASTCOLLECTED carries.
     */
    public static final String LASTCOLLECTEDSUMMARY = "LASTCOLLECTEDSUMMARY"; // $NON-NLS-1$

    /**
     * Two placeholders. Formatting with Srv1 and Groupe A gives "ATKINV022I Srv1 a été supprimée
     * de Groupe A.".
     */
    public static final String REMOVE_ONE_MSG = "REMOVE_ONE_MSG"; // $NON-NLS-1$

    /**
     * Formatting with 3 and Groupe A gives "ATKINV023I 3 de ressources a été supprimé de Groupe
     * A.". MessageFormat formats a numeric argument with the locale's number rules.
     */
    public static final String REMOVE_MULTIPLE_MSG = "REMOVE_MULTIPLE_MSG"; // $NON-NLS-1$

    /**
     * Declared after the 03x keys. Row order in CONTENTS does not matter, because lookups go
     * through a map.
     */
    public static final String ID_MESSAGE_024 = "ID_MESSAGE_024"; // $NON-NLS-1$

    public static final String OWNER = "OWNER"; // $NON-NLS-1$

    public static final String OSTYPE = "OSTYPE"; // $NON-NLS-1$

    /**
     * OSTYPE and OSVERSION map to "Type logiciel" and "Version du logiciel", wording about
     * software rather than operating systems.
     */
    public static final String OSVERSION = "OSVERSION"; // $NON-NLS-1$

    public static final String BUILDNUMBER = "BUILDNUMBER"; // $NON-NLS-1$

    public static final String AGENTVERSION = "AGENTVERSION"; // $NON-NLS-1$

    /**
     * Maps to "BIOS système". The label shown is the BIOS, whatever the key name suggests.
     */
    public static final String SOFTWAREID = "SOFTWAREID"; // $NON-NLS-1$

    public static final String DNSNAME = "DNSNAME"; // $NON-NLS-1$

    public static final String IPNAME = "IPNAME"; // $NON-NLS-1$

    /**
     * IPNAME and LANNAME map to plural address labels: "Adresses IP" and "Adresses MAC".
     */
    public static final String LANNAME = "LANNAME"; // $NON-NLS-1$

    public static final String MANUFACTURER = "MANUFACTURER"; // $NON-NLS-1$

    public static final String MODEL = "MODEL"; // $NON-NLS-1$

    public static final String MACHINETYPE = "MACHINETYPE"; // $NON-NLS-1$

    public static final String ARCHITECTURE = "ARCHITECTURE"; // $NON-NLS-1$

    /**
     * Maps to "UUID", so the column shows the system UUID under this key.
     */
    public static final String SYSTEMBOARD = "SYSTEMBOARD"; // $NON-NLS-1$

    /**
     * VMID maps to "VMID" unchanged.
     */
    public static final String VMID = "VMID"; // $NON-NLS-1$

    public static final String MAXCLOCK = "MAXCLOCK"; // $NON-NLS-1$

    public static final String FAMILY = "FAMILY"; // $NON-NLS-1$

    /**
     * Maps to "Mémoire physique totale". Its key is spelled exactly as written, and the lookup
     * must use that spelling.
     */
    public static final String TOALVISIBLE = "TOALVISIBLE"; // $NON-NLS-1$

    public static final String TOTALVIRTUAL = "TOTALVIRTUAL"; // $NON-NLS-1$

    public static final String FREEPHYSICAL = "FREEPHYSICAL"; // $NON-NLS-1$

    /**
     * FREEPHYSICAL and FREEVIRTUAL pair with TOALVISIBLE and TOTALVIRTUAL as available and total
     * memory.
     */
    public static final String FREEVIRTUAL = "FREEVIRTUAL"; // $NON-NLS-1$

    public static final String TIMEZONE = "TIMEZONE"; // $NON-NLS-1$

    public static final String CODESET = "CODESET"; // $NON-NLS-1$

    public static final String COUNTRY = "COUNTRY"; // $NON-NLS-1$

    /**
     * Maps to "Langue d'édition" rather than a plain language name.
     */
    public static final String LANGUAGE = "LANGUAGE"; // $NON-NLS-1$

    public static final String LOCATION = "LOCATION"; // $NON-NLS-1$

    /**
     * Maps to "Contact système", not "owner". OWNER keeps "Propriétaire".
     */
    public static final String PRIMARYOWNER = "PRIMARYOWNER"; // $NON-NLS-1$

    public static final String NUMOFPROCS = "NUMOFPROCS"; // $NON-NLS-1$

    public static final String NUMOFCORES = "NUMOFCORES"; // $NON-NLS-1$

    public static final String TOTALCAPACITY = "TOTALCAPACITY"; // $NON-NLS-1$

    public static final String FREESPACE = "FREESPACE"; // $NON-NLS-1$

    public static final String NUMOFDRIVES = "NUMOFDRIVES"; // $NON-NLS-1$

    public static final String NUMOFFILESYS = "NUMOFFILESYS"; // $NON-NLS-1$

    public static final String PORTWWN = "PORTWWN"; // $NON-NLS-1$

    /**
     * PORTWWN and NODEWWN are the two worldwide-name labels for ports and nodes.
     */
    public static final String NODEWWN = "NODEWWN"; // $NON-NLS-1$

    public static final String SERIALNUMBER = "SERIALNUMBER"; // $NON-NLS-1$

    public static final String LEASEEXPIRE = "LEASEEXPIRE"; // $NON-NLS-1$

    /**
     * LEASEEXPIRE and WARRANTYEXPIRE are full sentences ending in "arrive à expiration", not short
     * column words.
     */
    public static final String WARRANTYEXPIRE = "WARRANTYEXPIRE"; // $NON-NLS-1$

    // Locked system
    public static final String Unlocked = "Unlocked"; // $NON-NLS-1$

    /**
     * The lock-state keys use mixed-case names. Unlocked maps to "OK", the same text as OK_ID, and
     * Locked maps to "Pas d'accès".
     */
    public static final String Locked = "Locked"; // $NON-NLS-1$

    public static final String PartiallyLocked = "PartiallyLocked"; // $NON-NLS-1$

    public static final String Unknown = "Unknown"; // $NON-NLS-1$

    /**
     * Maps to "Non applicable".
     */
    public static final String NotApplicableUnlocked = "NotApplicableUnlocked"; // $NON-NLS-1$

    // Memory and disk sizes
    public static final String UNITS_KILOBYTES = "UNITS_KILOBYTES"; // $NON-NLS-1$

    /**
     * French unit abbreviations replace the English ones: ko, Mo, Go. Formatting "{0} Mo" with 512
     * gives "512 Mo".
     */
    public static final String UNITS_MEGABYTES = "UNITS_MEGABYTES"; // $NON-NLS-1$

    /**
     * Formatting with 2 gives "2 Go". The caller decides which unit key fits a value.
     */
    public static final String UNITS_GIGABYTES = "UNITS_GIGABYTES"; // $NON-NLS-1$

    // Frequency
    public static final String UNITS_MEGAHERTZ = "UNITS_MEGAHERTZ"; // $NON-NLS-1$

    /**
     * The frequency units keep their international symbols. Formatting "{0} GHz" with 3 gives "3
     * GHz".
     */
    public static final String UNITS_GIGAHERTZ = "UNITS_GIGAHERTZ"; // $NON-NLS-1$

    //  Summary view not supported message
    public static final String SUMMARY_NOTSUPPORTED = "SUMMARY_NOTSUPPORTED"; // $NON-NLS-1$

    /**
     * Each row is exactly {key, text}. ListResourceBundle throws NullPointerException on a null
     * key or value, and if a key repeats, the later row replaces the earlier one. The key fields
     * are compile-time constants, so they are set before this array is built.
     */
    private static final Object[][] CONTENTS = {

    		{IDP_CONFIRM_CANCEL, "INV0000W Si vous voulez vraiment annuler, cliquez sur Oui."}, //$NON-NLS-1$

            {COL_NAME, "Nom"},  //$NON-NLS-1$

            {COL_TYPE, "Type"},  //$NON-NLS-1$

            {IDS_YES, "Oui"},  //$NON-NLS-1$

            {IDS_NO, "Non"},  //$NON-NLS-1$

            //Column Labels
            {PROFILENAME, "Nom de profil"}, //$NON-NLS-1$

            {PROFILEDESC, "Description du profil"}, //$NON-NLS-1$

            {WELCOMEPAGETITLE, "Bienvenue"}, //$NON-NLS-1$

            {INVWIZARDTITLE, "Reconnaissance d'inventaire"}, //$NON-NLS-1$

            //  Manage Profiles Task
            {MANAGE_PROFILES_TASK_TITLE, "Gérer les profils d'inventaire"}, //$NON-NLS-1$

            {MANAGE_PROFILES_TASK_DESCRIPTION, "Créer, éditer, exécuter et supprimer des profils d'inventaire"}, //$NON-NLS-1$

            {INVENTORY, "Inventaire"}, //$NON-NLS-1$

            {INVENTORY_DESCRIPTION, "Afficher et collecter l'inventaire pour les ressources reconnues"}, //$NON-NLS-1$

            // For independent discovery collection
            {COLLECT_DESCRIPTION, "Collecter l'inventaire uniquement pour les systèmes qui ont été reconnus"}, //$NON-NLS-1$

            // For independent view collection
            {VIEWCOLLECT_DESC, "Affiche les données d'inventaire pour des types de ressources spécifiques ou collecte les données d'inventaire sur des systèmes cible."}, //$NON-NLS-1$

            //Wizard Page
            {WIZARDWELCOMEPAGE, "Bienvenue dans l'assistant de Profil de reconnaissance de l'inventaire"}, //$NON-NLS-1$

            {SHOWWELCOME, "Afficher la page Bienvenue la fois suivante."}, //$NON-NLS-1$

            {SHOWWELCOMETITLE, "Bienvenue"}, //$NON-NLS-1$

            {SUMMARYPAGETITLE, "Récapitulatif de la configuration"}, //$NON-NLS-1$

            {INVSUMMARYTITLE, "Récapitulatif de l'inventaire"}, //$NON-NLS-1$

            {INVSUMMARYDESC, "Cliquez sur Terminer pour enregistrer vos modifications sur le profil de reconnaissance."}, //$NON-NLS-1$

            {INVSUMMARYRODESC, "Ce profil est accessible en lecture seule uniquement. Cliquez sur Annuler pour revenir au tableau des profils de reconnaissance de l'inventaire."}, //$NON-NLS-1$

            {INVSUMMARYTOC, "Récapitulatif"}, //$NON-NLS-1$

            {INVPROFILETITLE, "Nom du profil de reconnaissance d'inventaire"}, //$NON-NLS-1$

            {INVPROFILEDESC, "Entrez le nom et la description (facultatif) de ce profil de reconnaissance d'inventaire."}, //$NON-NLS-1$

            {INVPROFILETOC, "Nom de profil"}, //$NON-NLS-1$

            {nameProfileStatement, "Entrez le nom et la description du profil."}, // $NON-NLS-1$

            {INVOPTIONSTITLE, "Options"}, //$NON-NLS-1$

            {INVOPTIONSDESC, "Sélectionnez un délai d'attente et un nombre maximum de collectes simultanées."}, //$NON-NLS-1$

            {INVOPTIONSTOC, "Options"}, //$NON-NLS-1$

            {PROFILENAMELABLE, "Nom du profil :"}, //$NON-NLS-1$

            {PROFILEDESCLABLE, "Description du profil"}, //$NON-NLS-1$

            {TIMEOUTLABLE, "Délai d'attente"}, //$NON-NLS-1$

            {TIMEOUTCOLON, "Délai d'attente :"}, //$NON-NLS-1$

            {MAXCOLLECTIONSLABLE, "Collectes simultanées maximum"}, //$NON-NLS-1$

            {MAXCOLLECTIONSCOLON, "Collectes simultanées maximum :"}, //$NON-NLS-1$

            {RETRYLABLE, "Lancer à nouveau les agents défaillants"}, //$NON-NLS-1$

            {INVDUALLISTTITLE, "Sélection d'inventaire"}, //$NON-NLS-1$

            {INVDUALLISTDESC, "Sélectionnez les types de ressources pour lesquels vous souhaitez collecter l'inventaire."}, //$NON-NLS-1$

            {INVDUALLISTTOC, "Sélection d'inventaire"}, //$NON-NLS-1$

            {INVSELECTMSG, "Cette page vous permet de sélectionner un ou plusieurs modules de reconnaissance à configurer. Chaque module de reconnaissance peut reconnaître des attributs supplémentaires sur vos systèmes."}, //$NON-NLS-1$

            {INVSELECTION, "Sélectionnez les modules que vous souhaitez configurer."}, //$NON-NLS-1$

            {DISCOVERYMETHODSTITLE, "Sélection de module"}, //$NON-NLS-1$

            {DISCOVERYMETHODSHEADING, "Sélection de module"}, //$NON-NLS-1$

            {CITREGISTRY, "Utiliser le registre"}, //$NON-NLS-1$

            {CITSOFTWARE, "Utiliser les signatures du logiciel"}, //$NON-NLS-1$

            {CITSELECTED, "Utiliser les signatures sélectionnées"}, //$NON-NLS-1$

            {CITTITLE, "Reconnaissance de logiciel CIT"}, //$NON-NLS-1$

            {CCMDBTITLE, "Reconnaissance de modifications CCMDB"}, //$NON-NLS-1$

            {MICROSOFTTITLE, "Reconnaissance de mises à jour Microsoft"}, //$NON-NLS-1$

            {SOLARISTITLE, "Reconnaissance de l'image du système d'exploitation Solaris"}, //$NON-NLS-1$

            {CITDISPLAYNAME, "Module de reconnaissance de la technologie d'inventaire commun"}, //$NON-NLS-1$

            {CITTOC, "Analyse de la technologie d'inventaire commun"}, //$NON-NLS-1$

            {CITDESC, "Utilisez cette page pour sélectionner le type d'analyse de technologie d'inventaire commun à effectuer."}, //$NON-NLS-1$

            {OPTIONMINUTES, "Minutes"}, //$NON-NLS-1$

            {OPTIONAGENTS, "Agents"}, //$NON-NLS-1$

            {CITDescription, "Choisissez l'option de technologie d'inventaire commun à utiliser lors de l'analyse."}, //$NON-NLS-1$

            // Buttons
            {OK_ID, "OK"}, //$NON-NLS-1$

            {YES_ID, "Oui"}, //$NON-NLS-1$

            {NO_ID, "Non"}, //$NON-NLS-1$

            {CANCEL_ID, "Annuler"}, //$NON-NLS-1$

            {DELETE_ID, "Supprimer"}, //$NON-NLS-1$

            {DELETEPROFILE, "Supprimer les profils"}, //$NON-NLS-1$

            {RUN_ID, "Exécuter"}, //$NON-NLS-1$

            {RUN_DOTS, "Exécuter..."}, //$NON-NLS-1$

            {CREATE_LABEL, "Créer"}, //$NON-NLS-1$

            {EDIT_LABEL, "Editer"}, //$NON-NLS-1$

            {COPY_LABEL, "Créer comme"}, //$NON-NLS-1$

            {PREFIX_COPY, "Copie_de_"}, //$NON-NLS-1$

            {CONTEXTLABEL, "Systèmes cible"}, //$NON-NLS-1$

            {SYSTEMNAMELABEL, "Nom de système"}, //$NON-NLS-1$

            {RESOURCETYPE, "Types de ressources"}, //$NON-NLS-1$

            // Page 2
            {DISCOVERYSERVICESTATEMENT, "Choisissez si vous souhaitez configurer les services de reconnaissance ou laisser le système sélectionner les services pour vous."}, //$NON-NLS-1$

            {SYSTEMLABEL, "Laisser le système sélectionner les services de reconnaissance"}, //$NON-NLS-1$

            {SERVICELABEL, "Me laisser configurer manuellement les services de reconnaissance"}, //$NON-NLS-1$

            {SERVICE_TOC, "Service de reconnaissance"}, //$NON-NLS-1$

            {DISCOVERYSERVICETITLE, "Service de reconnaissance"}, //$NON-NLS-1$

            {SERVICE_DESC, "Vous pouvez laisser le système sélectionner les services de reconnaissance ou vous pouvez sélectionner manuellement les services à utiliser pour regrouper les données d'inventaire sélectionnées."}, //$NON-NLS-1$

            {CITCAT, "Utiliser le catalogue"}, //$NON-NLS-1$

            {CITBOTH, "Utiliser les deux"}, //$NON-NLS-1$

            {CITSIGTITLE, "Fichier de signature du logiciel"}, //$NON-NLS-1$

            //View page
            {VIEWBUTTON, "Afficher"}, //$NON-NLS-1$

            {DATABUTTON, "Données"}, //$NON-NLS-1$

            {VIEWINVPROFILES, "Afficher par"}, //$NON-NLS-1$

            {INVPROFILES, "Profils de reconnaissance d'inventaire"}, //$NON-NLS-1$

            {VIEWNOW, "Affichage immédiat..."}, //$NON-NLS-1$

            {MANAGEPROFILES, "Gérer les profils"}, //$NON-NLS-1$

            // Locked systems task
            {LOCKEDSYSTEMTITLE, "Systèmes cible en mode Aucun accès trouvés"}, //$NON-NLS-1$

            //Dialogs
            {VIEWINVLABEL, "Affichage de l'inventaire"}, //$NON-NLS-1$

            {VIEWCOLLECTLABEL, "Afficher et collecter les données d'inventaire"}, //$NON-NLS-1$

            {COLLECTINVLABEL, "Collecte d'inventaire"}, //$NON-NLS-1$

            {TYPESLABEL, "Eléments d'inventaire"}, //$NON-NLS-1$

            {COLLECTEDITEMSLABEL, "Eléments collectés"}, //$NON-NLS-1$

            {NOTCOLLECTEDLABEL, "Non collecté"}, //$NON-NLS-1$

            // For locked systems dialog
            {INVNOTCOLLECTEDLABEL, "L'inventaire n'a pas été collecté"}, //$NON-NLS-1$

            {CLOSELABEL, "Fermer"}, //$NON-NLS-1$

            {DETAILSLABEL, "Détails de l'inventaire :"}, //$NON-NLS-1$

            {VIEWINTRO, "Pour afficher l'inventaire d'une ressource, sélectionnez un système cible, sélectionnez un profil et cliquez sur Actualiser la vue. Pour collecter les valeurs d'inventaire les plus récentes, cliquez sur Collecte d'inventaire."}, //$NON-NLS-1$

            {VIEWTABINTRO, "Pour afficher l'inventaire d'une ressource, sélectionnez un système cible, sélectionnez un profil et sélectionnez une ressource. Pour collecter les valeurs d'inventaire les plus récentes, cliquez sur Collecte d'inventaire."}, //$NON-NLS-1$

            {COLLECTINTRO, "Cliquez sur Créer pour créer un nouveau profil de reconnaissance. Vous pouvez également sélectionner un profil existant et le copier en cliquant sur Créer comme, ou bien éditer ou supprimer un profil."}, //$NON-NLS-1$

            {REQUIREDLABEL, "Zone requise"}, //$NON-NLS-1$

            {DESCRIPTIONLABEL, "Description"}, //$NON-NLS-1$

            {AVAILABLELABEL, "Ressources disponibles"}, //$NON-NLS-1$

            {SELECTEDLABEL, "Ressources sélectionnées"}, //$NON-NLS-1$

            // For View and Collect page
            {LASTCOLLECTED, "Dernière collecte :"}, //$NON-NLS-1$

            {NONE, "Aucun"}, //$NON-NLS-1$

            {NOTCOLLECTED, "L'inventaire n'a pas été collecté sur les systèmes suivants. Pour collecter un inventaire, sélectionnez les systèmes cible à partir desquels collecter les données, demandez un accès au système, puis lancez la tâche Affichez et collectez l'inventaire dans le menu Actions."}, //$NON-NLS-1$

            {NOINVENTORY, "Systèmes pour lesquels aucune donnée d'inventaire n'est collectée"}, //$NON-NLS-1$

            {NOINVENTORY_GRP_DESC, "Contient des systèmes pour lesquels l'inventaire n'a pas été collecté"}, //$NON-NLS-1$

            {RETRIEVELABEL, "Extraction des données..."}, //$NON-NLS-1$

            {RETRIEVELABELNODOTS, "Extraction des données"}, //$NON-NLS-1$

            {SYSTEMSDISCOVEREDLABEL, "Systèmes reconnus"}, //$NON-NLS-1$

            {WELCOMEDISCNEW, "Utilisez cet assistant pour créer ou modifier un profil Reconnaissance d'inventaire. Les profils Reconnaissance d'inventaire vous permettent d'afficher et de collecter un inventaire pour les systèmes reconnus."}, //$NON-NLS-1$

            {WELCOMEWIZINV, "Bienvenue dans l'assistant Profil de reconnaissance d'inventaire"}, //$NON-NLS-1$

            // Default profiles
            {defaultAllHWLABEL, "Inventaire matériel complet"}, //$NON-NLS-1$

            {defaultAllHWDESC, "Profil de reconnaissance d'inventaire par défaut pour Inventaire matériel complet"}, //$NON-NLS-1$

            {defaultAllSWLABEL, "Inventaire logiciel complet"}, //$NON-NLS-1$

            {defaultAllSWDESC, "Profil de reconnaissance d'inventaire par défaut pour Inventaire logiciel complet"}, //$NON-NLS-1$

            {defaultBasicSILABEL, "Informations système de base"}, //$NON-NLS-1$

            {defaultBasicSIDESC, "Profil de reconnaissance d'inventaire par défaut pour Informations système de base"}, //$NON-NLS-1$

            {defaultAllLABEL, "Inventaire complet"}, //$NON-NLS-1$

            {defaultAllDESC, "Profil par défaut ; recommandé pour utilisation générale"}, // $NON-NLS-1$

            //Software images discovery profile
            {defaultSoftwareImagesDiscoveryProfileLABEL, "Reconnaissance d'images logicielles"}, //$NON-NLS-1$
            {defaultSoftwareImagesDiscoveryProfileDESC, "Reconnaissance par défaut pour toutes les images logicielles"}, //$NON-NLS-1$

            // Buttons
            {COLLECTED_ID, "Inventaire collecté"}, //$NON-NLS-1$

            {REFRESH_ID, "Actualiser la vue"}, //$NON-NLS-1$

            {COLLECTING_ID, "Collecte en cours..."}, //$NON-NLS-1$

            {COMPLETE_ID, "Terminé avec des erreurs"}, //$NON-NLS-1$

            {ID_MESSAGE_010, "ATKINV010E Aucun nom n'est spécifié."}, //$NON-NLS-1$

            {ID_MESSAGE_011, "ATKINV011E Le nom de profil de reconnaissance d'inventaire indiqué existe déjà."}, //$NON-NLS-1$

            {ID_MESSAGE_012, "ATKINV012E Le paramètre de l'écran de bienvenue ne peut pas être sauvegardé ou récupéré."}, //$NON-NLS-1$

            {ID_MESSAGE_013, "ATKINV013E Aucun système cible ni profil de reconnaissance d'inventaire n'est sélectionné."}, //$NON-NLS-1$

            {ID_MESSAGE_014, "ATKINV014I L'exécution du profil de reconnaissance d'inventaire a été planifiée."}, //$NON-NLS-1$

            {ID_MESSAGE_015, "ATKINV015I Aucun module ne doit être configuré."}, //$NON-NLS-1$

            {ID_MESSAGE_016, "ATKINV016E Aucun type de ressource n'est sélectionné."}, //$NON-NLS-1$

            {ID_MESSAGE_017, "ATKINV017E Une erreur s'est produite lors de la tentative de planification d'une collecte d'inventaire."}, //$NON-NLS-1$

            {ID_MESSAGE_018, "ATKINV018I Le profil ne peut pas être planifié car le groupe sélectionné est vide ou contient une ou plusieurs ressources pour lesquelles l'inventaire ne peut pas être collecté."}, //$NON-NLS-1$

            {ID_MESSAGE_020, "ATKINV020I Le ou les systèmes cible sélectionnés dans le groupe sélectionné ne sont pas à l'état d'accès approprié pour collecter l'inventaire."}, //$NON-NLS-1$

            {ID_MESSAGE_021, "ATKINV021I Vous ne pouvez pas afficher l'inventaire car aucun type de ressource n'est sélectionné."}, //$NON-NLS-1$

            {ID_MESSAGE_025, "ATKINV025I Les données d'inventaire disponibles pour la ressource cible spécifiée ne s'appliquent pas au profil de reconnaissance d'inventaire sélectionné."}, //$NON-NLS-1$

            {ID_MESSAGE_026, "ATKINV026I L'inventaire n'a pas été collecté pour le ou les systèmes cible dans le groupe sélectionné."}, //$NON-NLS-1$

            {ID_MESSAGE_027, "ATKINV027I Cet utilisateur n'a pas les droits suffisants pour accéder à la fonction de collecte de l'inventaire ou à la fonction de gestion de profil."}, //$NON-NLS-1$

            {ID_MESSAGE_028, "ATKINV028I Aucun type de ressource n'est sélectionné."}, //$NON-NLS-1$

            // For View summary page
            {ID_MESSAGE_029, "ATKINV029I Le nombre de systèmes sélectionnés pour s''afficher dans la vue récapitulative dépasse {0}."}, //$NON-NLS-1$

            {ID_MESSAGE_030, "ATKINV030I La vue Récapitulatif de l''inventaire n''est pas disponible lorsque plus de {0} systèmes sont sélectionnés."}, //$NON-NLS-1$

            {DELETEMSG, "Cliquez sur Supprimer pour supprimer ces profils de reconnaissance ou sur Annuler pour continuer sans supprimer ces profils de reconnaissance ''{0}''"}, //$NON-NLS-1$

            {DELETEMSG1, "Cliquez sur Supprimer pour supprimer ce profil de reconnaissance ou sur Annuler pour continuer sans supprimer ce profil de reconnaissance ''{0}''"}, //$NON-NLS-1$

            // Export title
            {EXPORTALL,				"Exporter tout"}, //$NON-NLS-1$

            {CSVLABEL, 				"CSV"}, //$NON-NLS-1$

            {HTMLLABEL,             "HTML"}, //$NON-NLS-1$

            {XMLLABEL,              "XML"}, //$NON-NLS-1$

            {UPDATELABEL, 			"Mises à jour installées"}, //$NON-NLS-1$

            {VIEWREPORT, 			"Afficher le rapport"}, //$NON-NLS-1$

            {EXPORT_TITLE, 			"Exporter l'inventaire"}, //$NON-NLS-1$

            {EXPORT_DESC, 			"Exportez les données d'inventaire pour les systèmes cible spécifiés vers un fichier. Sélectionnez le format à utiliser lors de l'exportation des données."}, //$NON-NLS-1$

            {EXPORT_FORMAT, 		"Format"}, //$NON-NLS-1$

            {EXPORT_SUMMARY, 		"Afficher le récapitulatif dans l'exportation"}, //$NON-NLS-1$

            {EXPORT_DEFAULT_COL, 	"Afficher uniquement les colonnes par défaut dans l'exportation"}, //$NON-NLS-1$

            {EXPORT_HTML_TITLE,     "{0} - Rapport d''inventaire"}, //$NON-NLS-1$

            {EXPORT_REPORT_TITLE,   "Rapport d'inventaire -"}, //$NON-NLS-1$

            {EXPORT_SYSTEM_SUMMARY, "Récapitulatif du système"}, //$NON-NLS-1$

            {EXPORT_INCLUDED_SYSTEMS, "Systèmes inclus"}, //$NON-NLS-1$

            {CSVTEXT,               "CSV (Comma Separated Variable)"}, //$NON-NLS-1$

            {HTMLTEXT,              "HTML (Hypertext Markup Language)"}, //$NON-NLS-1$

            {XMLTEXT,               "XML (Extensible Markup Language)"}, //$NON-NLS-1$

            {SUBTYPE_APPLICATIONS,  "Application installée"}, //$NON-NLS-1$

            {SUBTYPE_DRIVERS,       "Pilote installé"}, //$NON-NLS-1$

            {SUBTYPE_FIRMWARE,      "Micoprogramme installé"}, //$NON-NLS-1$

            {SUBTYPE_UPDATES,       "Mise à jour installée"}, //$NON-NLS-1$

            {SUBTYPE_RELSYS,        "Systèmes liés"}, //$NON-NLS-1$

            // Summary view
            {SUMMARY_SOFTWARE,      "Récapitulatif logiciel"}, //$NON-NLS-1$

            {SUMMARY_NETWORK,       "Récapitulatif réseau"}, //$NON-NLS-1$

            {SUMMARY_ASSET,         "Récapitulatif des actifs"}, //$NON-NLS-1$

            {SUMMARY_PROCMEM,       "Récapitulatif d'utilisation"}, //$NON-NLS-1$

            {SUMMARY_GEOGRAPHY,     "Récapitulatif géographique"}, //$NON-NLS-1$

            {SUMMARY_STORAGE,       "Récapitulatif de stockage"}, //$NON-NLS-1$

            {NODE_SUMMARY,          "Récapitulatif"}, //$NON-NLS-1$

            {ACCESS_STATE,          "Etat de l'accès"}, //$NON-NLS-1$

            {COMM_STATE,            "Etat de communication"}, //$NON-NLS-1$

            {PROTOCOLS,             "Protocoles"}, //$NON-NLS-1$

            {LASTCOLLECTEDSUMMARY,  "Dernière collecte"}, //$NON-NLS-1$

            {REMOVE_ONE_MSG, "ATKINV022I {0} a été supprimée de {1}."}, //$NON-NLS-1$

            {REMOVE_MULTIPLE_MSG, "ATKINV023I {0} de ressources a été supprimé de {1}."}, //$NON-NLS-1$

            {ID_MESSAGE_024, "ATKINV024I Vous ne disposez pas des droits d'accès nécessaires pour collecter l'inventaire pour le ou les systèmes cible dans le groupe sélectionné."}, //$NON-NLS-1$

            {OWNER, "Propriétaire"}, //$NON-NLS-1$

            {OSTYPE, "Type logiciel"}, //$NON-NLS-1$

            {OSVERSION, "Version du logiciel"}, //$NON-NLS-1$

            {BUILDNUMBER, "Numéro de compilation"}, //$NON-NLS-1$

            {AGENTVERSION, "Version d'agent"}, //$NON-NLS-1$

            {SOFTWAREID, "BIOS système"}, //$NON-NLS-1$

            {DNSNAME, "Nom d'hôte"}, //$NON-NLS-1$

            {IPNAME, "Adresses IP"}, //$NON-NLS-1$

            {LANNAME, "Adresses MAC"}, //$NON-NLS-1$

            {MANUFACTURER, "Fabricant"}, //$NON-NLS-1$

            {MODEL, "Modèle"}, //$NON-NLS-1$

            {MACHINETYPE, "Type de machine"}, //$NON-NLS-1$

            {ARCHITECTURE, "Architecture"}, //$NON-NLS-1$

            {SYSTEMBOARD, "UUID"}, //$NON-NLS-1$

            {VMID, "VMID"}, //$NON-NLS-1$

            {MAXCLOCK, "Vitesse de processeur maximale"}, //$NON-NLS-1$

            {FAMILY, "Famille de processeur"}, //$NON-NLS-1$

            {TOALVISIBLE, "Mémoire physique totale"}, //$NON-NLS-1$

            {TOTALVIRTUAL, "Mémoire virtuelle totale"}, //$NON-NLS-1$

            {FREEPHYSICAL, "Mémoire physique disponible"}, //$NON-NLS-1$

            {FREEVIRTUAL, "Mémoire virtuelle disponible"}, //$NON-NLS-1$

            {TIMEZONE, "Fuseau horaire"}, //$NON-NLS-1$

            {CODESET, "Page de codes"}, //$NON-NLS-1$

            {COUNTRY, "Code pays"}, //$NON-NLS-1$

            {LANGUAGE, "Langue d'édition"}, //$NON-NLS-1$

            {LOCATION, "Emplacement"}, //$NON-NLS-1$

            {PRIMARYOWNER, "Contact système"}, //$NON-NLS-1$

            {NUMOFPROCS, "Nombre de processeurs"}, //$NON-NLS-1$

            {NUMOFCORES, "Nombre de mémoires système"}, //$NON-NLS-1$

            {TOTALCAPACITY, "Capacité totale"}, //$NON-NLS-1$

            {FREESPACE, "Espace disponible"}, //$NON-NLS-1$

            {NUMOFDRIVES, "Nombre d'unités"}, //$NON-NLS-1$

            {NUMOFFILESYS, "Nombre de systèmes de fichiers"}, //$NON-NLS-1$

            {PORTWWN, "Noms de ports universels"}, //$NON-NLS-1$

            {NODEWWN, "Noms de noeuds internationaux"}, //$NON-NLS-1$

            {SERIALNUMBER, "Numéro de série"}, //$NON-NLS-1$

            {LEASEEXPIRE, "Le bail arrive à expiration"}, //$NON-NLS-1$

            {WARRANTYEXPIRE, "La garantie arrive à expiration"}, //$NON-NLS-1$

            // Locked system
            {Unlocked, "OK"}, //$NON-NLS-1$

            {Locked, "Pas d'accès"}, //$NON-NLS-1$

            {PartiallyLocked, "Accès partiel"}, //$NON-NLS-1$

            {Unknown, "Inconnu"}, //$NON-NLS-1$

            {NotApplicableUnlocked, "Non applicable"}, //$NON-NLS-1$

            // Memory and disk sizes
            // Units can be one of these: "{0} ko", "{0} Mo", "{0} Go"
            {UNITS_KILOBYTES, "{0} ko"}, //$NON-NLS-1$

            {UNITS_MEGABYTES, "{0} Mo"}, //$NON-NLS-1$

            {UNITS_GIGABYTES, "{0} Go"}, //$NON-NLS-1$

            // Frequency
            // Units can be one of these: "{0} MHz", "{0} GHz"
            {UNITS_MEGAHERTZ, "{0} MHz"}, //$NON-NLS-1$

            {UNITS_GIGAHERTZ, "{0} GHz"}, //$NON-NLS-1$

            //  Summary view not supported message
            {SUMMARY_NOTSUPPORTED, "La vue Récapitulatif de l''inventaire n''est pas disponible lorsque plus de {0} systèmes sont sélectionnés."}, //$NON-NLS-1$

    };

}
