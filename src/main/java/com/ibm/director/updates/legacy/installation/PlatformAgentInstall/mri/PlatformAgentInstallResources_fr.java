/*
 * Supplies the French text for the platform agent install messages as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle selects this class for a French locale
 * under the fully qualified base name without the _fr suffix. On first lookup the bundle calls
 * getContents and loads the key/value pairs into its own table, and later getString calls answer
 * from that table. The key constants match the Spanish bundle's name for name, so code that looks
 * up a message works unchanged whichever locale is chosen, and the message identifiers at the
 * start of each text are shared as well.
 */
package com.ibm.director.updates.legacy.installation.PlatformAgentInstall.mri;

import java.util.ListResourceBundle;

/**
 * Relies on the implicit public no-argument constructor, because ResourceBundle.getBundle creates
 * the class by reflection. A key added here but not to the other locale bundles is found for
 * French only, unless a parent bundle supplies it.
 */
public class PlatformAgentInstallResources_fr extends ListResourceBundle {
    // Copyright
    public static final String COPYRIGHT = "El\u00e9ments sous licence - Propri\u00e9t\u00e9 d'Example Corp. "  //$NON-NLS-1$
        + "(C) Copyright Example Corp. 1999, 2014 All Rights Reserved "
        + "US Government Users Restricted Rights - Use, duplicate or disclosure restricted "
        + "by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

    /**
     * Equals this class's own qualified name. It is neither a bundle key nor a row in contents,
     * and it must be kept in step by hand if the class is renamed or moved.
     */
    public static final String CLASS_NAME = "com.ibm.director.updates.legacy.installation.PlatformAgentInstall.mri.PlatformAgentInstallResources_fr"; //$NON-NLS-1$

    /**
     * Lookups compare keys exactly and case-sensitively, so callers should pass these constants
     * rather than retyping the strings. This key, unlike the others, is lower case.
     */
    public static final String copyright = "copyright"; //$NON-NLS-1$
    /**
     * Maps to a one-line display name for the extension, with no placeholders.
     */
    public static final String BUNDLE_NAME = "BUNDLE_NAME"; //$NON-NLS-1$
    /**
     * One argument, the system name, fills {0}.
     */
    public static final String INVALID_ENDPOINT = "INVALID_ENDPOINT"; //$NON-NLS-1$
    /**
     * This text writes each apostrophe as '', which is java.text.MessageFormat's escape for one
     * apostrophe. In a pattern, a lone ' opens a quoted section in which {0} would not be
     * replaced.
     */
    public static final String NO_CONNECTION_TO_MEP = "NO_CONNECTION_TO_MEP"; //$NON-NLS-1$
    public static final String INSTALLING_ERROR = "INSTALLING_ERROR"; //$NON-NLS-1$
    /**
     * {0} appears twice, once in the sentence and once inside the quoted smcli command, so one
     * update argument fills both.
     */
    public static final String CANT_GET_INSTALL_CMD_LINE = "CANT_GET_INSTALL_CMD_LINE"; //$NON-NLS-1$
    public static final String CANT_VALIDATE_PATH = "CANT_VALIDATE_PATH"; //$NON-NLS-1$
    /**
     * Takes the update as {0} and the system as {1}.
     */
    public static final String UPDATE_NOT_INSTALLED = "UPDATE_NOT_INSTALLED"; //$NON-NLS-1$
    /**
     * Needs four arguments in this order: the update {0}, the system {1}, the error text {2} and
     * the install command {3}, which the message tells the user to run by hand.
     */
    public static final String UPDATE_NOT_INSTALLED_CMD_STR = "UPDATE_NOT_INSTALLED_CMD_STR"; //$NON-NLS-1$
    /**
     * Takes only the system name as {0}. The text names SSH, DCOM and CIM access as the things to
     * check.
     */
    public static final String PROMOTETOCIM_SYSTEMDISCOVERY_FAILED = "PROMOTETOCIM_SYSTEMDISCOVERY_FAILED"; //$NON-NLS-1$
    public static final String RHEL_LEGACY_CORESERVICES_CA_UPGRADE_FAILED = "RHEL_LEGACY_CORESERVICES_CA_UPGRADE_FAILED"; //$NON-NLS-1$
    public static final String RHEL_LEGACY_CORESERVICES_UPGRADE_FAILED = "RHEL_LEGACY_CORESERVICES_UPGRADE_FAILED"; //$NON-NLS-1$
    /**
     * Wraps the installer's own error output, passed as {0}, in quotes after the fixed identifier.
     */
    public static final String AGENT_INSTALL_MSG = "AGENT_INSTALL_MSG"; //$NON-NLS-1$
    /**
     * Takes the system name as {0} and warns the user that the wait may take an hour.
     */
    public static final String WAIT_FOR_CAS_RESTART = "WAIT_FOR_CAS_RESTART"; //$NON-NLS-1$
    /**
     * Needs four arguments: the command tried {0}, the system {1}, the error text {2} and the
     * command to enter by hand {3}. Passing fewer leaves the missing placeholders unfilled in the
     * output.
     */
    public static final String CIM_SERVER_STATUS_FAILED = "CIM_SERVER_STATUS_FAILED"; //$NON-NLS-1$
    /**
     * Takes the update as {0} and the system as {1}.
     */
    public static final String PA_UPDATING_VALIDATOR_EXCEPTION = "PA_UPDATING_VALIDATOR_EXCEPTION"; //$NON-NLS-1$

    private static final Object contents[][] = {
            // copyright
            { copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" }, //$NON-NLS-1$
            { BUNDLE_NAME, "Extension d'installation de l'agent de plateforme." }, //$NON-NLS-1$
            // Invalid endpoint
            { INVALID_ENDPOINT, "DNZSWD300E Le protocole de communication du syst\u00e8me \"{0}\" n''est pas accessible ou pas pris en charge. Connectez-vous \u00e0 un protocole CAS ou CIM accessible, puis relancez l''op\u00e9ration."}, //$NON-NLS-1$
            { NO_CONNECTION_TO_MEP, "DNZSWD301E Impossible d''acc\u00e9der au syst\u00e8me : \"{0}\". V\u00e9rifiez que vous \u00eates connect\u00e9 au syst\u00e8me et qu''il est accessible, puis relancez l''op\u00e9ration."}, //$NON-NLS-1$
            { INSTALLING_ERROR, "DNZSWD302E Une erreur s'est produite lors de la t\u00e2che d'installation de la mise \u00e0 jour. Recherchez ci-dessus les erreurs li\u00e9es pr\u00e9c\u00e9dentes, corrigez-les et essayez \u00e0 nouveau d'ex\u00e9cuter l'op\u00e9ration."}, //$NON-NLS-1$
            { CANT_GET_INSTALL_CMD_LINE, "DNZSWD304E Impossible d''extraire la commande d''installation pour la mise \u00e0 jour \"{0}\". Il existe peut-\u00eatre des erreurs dans la base de donn\u00e9es associ\u00e9e ou le fichier de ligne de commande est manquant ou non d\u00e9fini. Ex\u00e9cutez la commande \"smcli cleanupd -m -F -v {0}\" pour supprimer la mise \u00e0 jour, puis faites l''acquisition d''une autre mise \u00e0 jour et renouvelez l''op\u00e9ration. Si le probl\u00e8me persiste, ouvrez le fichier .dd.xml pour la mise \u00e0 jour et entrez la commande d''installation r\u00e9pertori\u00e9e pour installer la mise \u00e0 jour manuellement."}, //$NON-NLS-1$
            { CANT_VALIDATE_PATH, "DNZSWD305E Impossible de valider le chemin de la mise \u00e0 jour sur le syst\u00e8me \"{0}\" pour effectuer l''installation de la mise \u00e0 jour. V\u00e9rifiez que vous \u00eates connect\u00e9 au syst\u00e8me et que ce dernier est accessible, puis renouvelez l''op\u00e9ration."}, //$NON-NLS-1$
            { UPDATE_NOT_INSTALLED, "DNZSWD306E La mise \u00e0 jour \"{0}\" n''a pas \u00e9t\u00e9 install\u00e9e sur le syst\u00e8me \"{1}\" en raison de probl\u00e8mes ou d''erreurs syst\u00e8me. V\u00e9rifiez que vous \u00eates connect\u00e9 au syst\u00e8me et que ce dernier est accessible, puis renouvelez l''op\u00e9ration. Si le probl\u00e8me persiste, ouvrez le fichier .dd.xml pour la mise \u00e0 jour et entrez la commande d''installation r\u00e9pertori\u00e9e pour installer la mise \u00e0 jour manuellement."}, //$NON-NLS-1$
            { UPDATE_NOT_INSTALLED_CMD_STR, "DNZSWD313E La mise \u00e0 jour \"{0}\" n''a pas \u00e9t\u00e9 install\u00e9e sur le syst\u00e8me \"{1}\" en raison de probl\u00e8mes ou d''erreurs syst\u00e8me. Le message d''erreur est : \"{2}\". V\u00e9rifiez que les conditions d''espace libre requises sont respect\u00e9es, que le syst\u00e8me est accessible et que vous y \u00eates connect\u00e9, puis relancez l''op\u00e9ration. Si l''incident persiste, ex\u00e9cutez la commande d''installation \"{3}\" manuellement sur le syst\u00e8me."}, //$NON-NLS-1$
            { PROMOTETOCIM_SYSTEMDISCOVERY_FAILED, "DNZSWD307W La reconnaissance du syst\u00e8me \"{0}\" a \u00e9chou\u00e9 ou n''a pas abouti dans le d\u00e9lai imparti. V\u00e9rifiez que vous \u00eates connect\u00e9 au syst\u00e8me et qu''il est accessible \u00e0 l''aide d''un protocole SSH ou DCOM. Lancez manuellement une t\u00e2che de \"reconnaissance syst\u00e8me\" pour le syst\u00e8me puis v\u00e9rifiez que le syst\u00e8me est accessible \u00e0 l''aide d''un protocole CIM. Si le probl\u00e8me persiste, supprimez les ressources de \"syst\u00e8me d''exploitation\" et de \"serveur\" pour le syst\u00e8me puis lancez manuellement une t\u00e2che de \"reconnaissance syst\u00e8me\"."}, //$NON-NLS-1$
            { RHEL_LEGACY_CORESERVICES_CA_UPGRADE_FAILED, "DNZSWD308W Common Agent sur le syst\u00e8me RHEL \"{0}\" est hors ligne apr\u00e8s la mise \u00e0 niveau \u00e0 partir d''IBM Systems Director Core Services 5.2x vers Platform Agent 6.x. Supprimez les ressources de \"syst\u00e8me d''exploitation\" et de \"serveur\" pour le syst\u00e8me puis lancez manuellement une t\u00e2che de \"reconnaissance syst\u00e8me\". Si le probl\u00e8me persiste, v\u00e9rifiez que le syst\u00e8me est accessible \u00e0 l''aide d''un protocole CAS."}, //$NON-NLS-1$
            { RHEL_LEGACY_CORESERVICES_UPGRADE_FAILED, "DNZSWD309W Platform Agent sur le syst\u00e8me RHEL \"{0}\" est hors ligne apr\u00e8s la mise \u00e0 niveau \u00e0 partir d''IBM Systems Director Core Services 5.2x vers Platform Agent 6.x. Supprimez les ressources de \"syst\u00e8me d''exploitation\" et de \"serveur\" pour le syst\u00e8me puis lancez manuellement une t\u00e2che de \"reconnaissance syst\u00e8me\". Si le probl\u00e8me persiste, v\u00e9rifiez que le syst\u00e8me est accessible en utilisant \u00e0 la fois un protocole CIM et un protocole SSH ou DCOM."}, //$NON-NLS-1$
            { AGENT_INSTALL_MSG, "DNZSWD310E Message d''erreur \u00e9mis par le programme d''installation des mises \u00e0 jour : \"{0}\"."}, //$NON-NLS-1$
            { WAIT_FOR_CAS_RESTART, "DNZSWD311I Attente du red\u00e9marrage des services d''agent commun sur le syst\u00e8me \"{0}\". Cela peut prendre une heure." }, //$NON-NLS-1$
            { CIM_SERVER_STATUS_FAILED, "DNZSWD312W Platform Agent est mis \u00e0 jour. Cependant, la commande \"{0}\" sur la ligne de commande du syst\u00e8me \"{1}\" n''a pas red\u00e9marr\u00e9 le serveur CIM. Le message d''erreur est : \"{2}\". Red\u00e9marrez le serveur CIM en entrant manuellement la commande \"{3}\" sur la ligne de commande. Si le serveur CIM ne red\u00e9marre toujours pas, red\u00e9marrez le syst\u00e8me manuellement, puis relancez-y la collecte d''inventaire." }, //$NON-NLS-1$
            { PA_UPDATING_VALIDATOR_EXCEPTION, "DNZSWD314E Des erreurs se sont produites lors de la validation de la mise \u00e0 jour \"{0}\" du syst\u00e8me\"{1}\"." }, //$NON-NLS-1$
    }; 
    
    /**
     * Hands back the shared static array itself on each call. ListResourceBundle reads it once per
     * bundle instance when it builds its lookup table.
     */
    public Object[][] getContents() { return contents; }
}
