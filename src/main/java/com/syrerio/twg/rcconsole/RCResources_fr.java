/*
 * Supplies the French text for the remote control console as a ListResourceBundle, so
 * ResourceBundle.getBundle can pick it for French locales by the "_fr" suffix on the class name.
 * ListResourceBundle calls getContents, which hands back one static key/value table, and answers
 * every getString or getObject lookup from that table. The class keeps no state other than the
 * table. Keys missing here are looked up in the parent bundle of the locale chain, if one exists.
 */
package com.syrerio.twg.rcconsole;

import java.util.ListResourceBundle;

/**
 * These are the French internationalized strings used by the
 * remote control service.  We create a ListResourceBundle subclass,
 * so that the Java runtime system will automatically select the
 * French translation if the platform's locale is French.
 * 
 */
public class RCResources_fr extends ListResourceBundle
{

   /**
    * ListResourceBundle calls this when the bundle first has to answer a lookup, and builds its
    * own key map from the returned rows. Later lookups go through that map. Each row must
    * therefore have the key String at index 0 and the value at index 1, and a null key or value
    * makes loading fail with a NullPointerException.
    */
   public Object[][] getContents()
   {
      // Returns the same static array on every call rather than building a new one. Because the
      // base class turns the rows into a map, the order of the rows has no effect on which value a
      // key returns.
      return contents;
   }

   private static final Object[][] contents = {
       {"RCFastAccessibleDesc", "Cliquez sur Rapide pour s\u00e9lectionner cette fr\u00e9quence de r\u00e9g\u00e9n\u00e9ration."}, 
       {"RCKnockTimeout", "D\u00e9passement du d\u00e9lai de l'autorisation d'acc\u00e8s \u00e0 l'\u00e9cran."}, 
       {"RCStopLog", "Fermer la connexion \u00e0 la session"}, 
       {"RCConsoleTimeoutSpinnerAccessibleName", "Configuration du d\u00e9lai d'expiration automatique en minutes."}, 
       {"RCRequestControl", "Demande de contr\u00f4le en cours ..."}, 
       {"RCSession", "Session"}, 
       {"RCMedium", "Moyen"}, 
       {"RCMinutes", "minute(s)"}, 
       {"RCMonitor", "Contr\u00f4leur"}, 
       {"RCRequestBusy", "Une autre console demande actuellement le contr\u00f4le."}, 
       {"RCPauseAccessibleDesc", "S\u00e9lectionnez Pause pour mettre l'enregistrement en pause."}, 
       {"RCStop", "Arr\u00eater"}, 
       {"RCAltEscAccessibleDesc", "Appuyez sur Alt+Echap pour envoyer cette s\u00e9quence \u00e0 la session de contr\u00f4le \u00e0 distance."}, 
       {"RCAbout", "A propos"}, 
       {"RCTimeout", "D\u00e9lai d'expiration automatique"}, 
       {"RCDefaultStateTitleComboAccessibleName", "Param\u00e8tres de l'\u00e9tat de session au d\u00e9marrage."}, 
       {"RCConnectError", "Le service de contr\u00f4le \u00e0 distance n'a pas pu se connecter."}, 
       {"RCDefaultState", "Etat de session par d\u00e9faut lors de la connexion \u00e0 un agent"}, 
       {"RCClientEnded", "La session de contr\u00f4le \u00e0 distance a \u00e9t\u00e9 ferm\u00e9e."}, 
       {"RCConsolesAccessibleDesc", "S\u00e9lectionnez Liste des consoles pour afficher la liste des consoles disposant de sessions \u00e0 distance avec ce syst\u00e8me."}, 
       {"RCFastestAccessibleDesc", "Cliquez sur Tr\u00e8s rapide pour s\u00e9lectionner cette fr\u00e9quence de r\u00e9g\u00e9n\u00e9ration."}, 
       {"RCEdit", "Edition"}, 
       {"RCConsoleTimeout", "Arr\u00eater la connexion en cas d'inactivit\u00e9 de la console de contr\u00f4le \u00e0 distance"}, 
       {"RCRequestDenied", "La demande de contr\u00f4le a \u00e9t\u00e9 refus\u00e9e ou le syst\u00e8me cible a provoqu\u00e9 une modification de session."}, 
       {"RCStartLogAccessibleDesc", "S\u00e9lectionnez Ouvrir la connexion \u00e0 la session... pour d\u00e9marrer l'enregistrement des images \u00e9cran de cette session."}, 
       {"RCDelete", "Supprimer"}, 
       {"RCTransportError", "Une erreur de communication s'est produite."}, 
       {"RCSuspendAccessibleDesc", "S\u00e9lectionnez Arr\u00eat pour activer l'\u00e9tat de contr\u00f4le Arr\u00eat."}, 
       {"RCCtrlEscAccessibleDesc", "Appuyez sur Ctrl+Echap pour envoyer cette s\u00e9quence \u00e0 la session de contr\u00f4le \u00e0 distance."}, 
       {"RCAltTab", "Alt+Tab"}, 
       {"RCRefresh", "Fr\u00e9quence de r\u00e9g\u00e9n\u00e9ration"}, 
       {"RCAltTabAccessibleDesc", "Appuyez sur Alt+Tab pour envoyer cette s\u00e9quence \u00e0 la session de contr\u00f4le \u00e0 distance."}, 
       {"RCCorruptFileError", "Le fichier journal est d\u00e9t\u00e9rior\u00e9."}, 
       {"RCTimeoutExpired", "D\u00e9lai d'expiration automatique termin\u00e9."}, 
       {"RCStateComboBoxAccessibleName", "S\u00e9lecteur d'\u00e9tat de session."}, 
       {"RCConsoles", "Liste des consoles"}, 
       {"RCFastest", "Tr\u00e8s rapide"}, 
       {"RCSlow", "Lente"}, 
       {"RCActiveAccessibleDesc", "S\u00e9lectionnez Actif pour un contr\u00f4le actif."}, 
       {"RCSaveSessionMessage", "Entrez un nom descriptif pour le fichier journal de session."}, 
       {"RCTimeoutAccessibleDesc", "Utilis\u00e9 pour configurer les param\u00e8tres de d\u00e9lai d'expiration automatique."}, 
       {"image.desc.com.tivoli.twg.rcconsole.images.remwc24.gif", "Ic\u00f4ne de contr\u00f4le \u00e0 distance"}, 
       {"RCContents", "Sommaire"}, 
       {"RCKeyboard2", ") sont introuvables sur le serveur.\nLes informations du clavier FR101 par d\u00e9faut seront utilis\u00e9es."}, 
       {"RCKeyboard1", "Les informations du clavier client ("}, 
       {"RCDefaultStateTitleAccessibleDesc", "Utilis\u00e9 pour configurer les param\u00e8tres de l'\u00e9tat de session au d\u00e9marrage."}, 
       {"RCDuplicateError", "Il existe d\u00e9j\u00e0 un journal portant ce nom."}, 
       {"RCConnect", "Connexion en cours ..."}, 
       {"RCPlayAccessibleDesc", "S\u00e9lectionnez Lire pour d\u00e9marrer l'enregistrement."}, 
       {"RCErrorTitle", "Erreur"}, 
       {"RCDefaultStateTitle", "Etat de session au d\u00e9marrage"}, 
       {"RCLogSessionError", "La connexion \u00e0 la session a \u00e9t\u00e9 ferm\u00e9e en raison d'une erreur\nd'\u00e9criture sur le disque du serveur.  V\u00e9rifiez que le serveur dispose de suffisamment d'espace de disque dur."}, 
       {"RCConsoleTimeoutAccessibleDesc", "Cochez cette case pour arr\u00eater la connexion lorsque la console de contr\u00f4le \u00e0 distance est inactive."}, 
       {"RCDescription", "Etablit un acc\u00e8s plein \u00e9cran \u00e0 un syst\u00e8me distant."}, 
       {"RCCtrlAltDelAccessibleDesc", "Appuyez sur Ctrl+Alt+Suppr pour envoyer cette s\u00e9quence \u00e0 la session de contr\u00f4le \u00e0 distance."}, 
       {"RCConsoleListTableAccessibleDesc", "Affiche la liste de toutes les consoles {0} disposant de sessions \u00e0 distance avec {1}."}, 
       {"RCPlay", "Lire"}, 
       {"RCSlowAccessibleDesc", "Cliquez sur Lente pour s\u00e9lectionner cette fr\u00e9quence de r\u00e9g\u00e9n\u00e9ration."}, 
       {"RCPause", "Pause"}, 
       {"RCClientFailed", "Le service de contr\u00f4le \u00e0 distance n'a pas pu d\u00e9marrer sur le syst\u00e8me cible."}, 
       {"RCLogCreationError", "Erreur de cr\u00e9ation de journal."}, 
       {"RCActions", "Actions"}, 
       {"RCCtrlAltDel", "Ctrl+Alt+Suppr"}, 
       {"RCMediumAccessibleDesc", "Cliquez sur Moyenne pour s\u00e9lectionner cette fr\u00e9quence de r\u00e9g\u00e9n\u00e9ration."}, 
       {"RCExit", "Fermer"}, 
       {"RCStopLogAccessibleDesc", "S\u00e9lectionnez Fermer la connexion \u00e0 la session... pour arr\u00eater l'enregistrement des images \u00e9cran de cette session."}, 
       {"RCKnockReject", "Autorisation d'acc\u00e8s \u00e0 l'\u00e9cran rejet\u00e9e."}, 
       {"RCConnectMaxSessionsError", "Le service de contr\u00f4le \u00e0 distance n'a pas pu se connecter car le nombre maximal de sessions autoris\u00e9 a \u00e9t\u00e9 d\u00e9pass\u00e9."}, 
       {"RCTimeoutError", "D\u00e9passement du d\u00e9lai de communication."}, 
       {"RCSeconds", "seconde(s)."}, 
       {"RCStartLog", "Ouvrir la connexion \u00e0 la session..."}, 
       {"RCRequestMessage", "Un autre utilisateur demande le contr\u00f4le.  Accepter la demande ?"}, 
       {"RCImagePanelAccessibleDesc", "Pr\u00e9sente une image du bureau du syst\u00e8me g\u00e9r\u00e9 : {0}."}, 
       {"extension.vendor", "IBM"}, 
       {"RCFile", "Fichier"}, 
       {"RCSessionPlayerTitle", "Lecteur de session de contr\u00f4le \u00e0 distance"}, 
       {"RCFast", "Rapide"}, 
       {"RCStopAccessibleDesc", "S\u00e9lectionnez Arr\u00eater pour arr\u00eater l'enregistrement."}, 
       {"RCJavaError", "La console de contr\u00f4le \u00e0 distance n'a pas pu allouer une ressource Java requise."}, 
       {"RCConsoleTitle", "Contr\u00f4le \u00e0 distance"}, 
       {"RCConsoleTimeoutSpinnerAccessibleDesc", "S\u00e9lectionnez ou entrez la valeur du d\u00e9lai d'expiration en minutes."}, 
       {"extension.name", "Prise en charge du contr\u00f4le \u00e0 distance"}, 
       {"RCKeys", "S\u00e9quences de touches"}, 
       {"RCSaveSessionTitle", "Enregistrement de la session sous..."}, 
       {"RCHelp", "Aide"}, 
       {"RCAgentInUseError", "L'agent demand\u00e9 est d\u00e9j\u00e0 en cours d'utilisation par un autre serveur."}, 
       {"RCDeleteError", "Impossible de supprimer le journal."}, 
       {"RCUser", "Utilisateur"}, 
       {"RCAltEsc", "Alt+Echap"}, 
       {"RCConsoleList", "Liste des consoles de contr\u00f4le \u00e0 distance"}, 
       {"RCDefaultStateTitleComboAccessibleDesc", "S\u00e9lectionnez l'\u00e9tat de session au d\u00e9marrage souhait\u00e9."}, 
       {"RCTransferAccessibleDesc", "S\u00e9lectionnez Transf\u00e9rer presse-papiers pour r\u00e9aliser la copie de la console de gestion dans le syst\u00e8me g\u00e9r\u00e9."}, 
       {"image.desc.com.tivoli.twg.rcconsole.images.remwc16.gif", "Ic\u00f4ne de contr\u00f4le \u00e0 distance"}, 
       {"RCDeleteConfirm", "Confirmez-vous la suppression du journal s\u00e9lectionn\u00e9 ?"}, 
       {"RCSelfControl", "Le service de contr\u00f4le \u00e0 distance ne prend pas en charge l'auto-contr\u00f4le."}, 
       {"RCSuspend", "Interrompre"}, 
       {"RCIndex", "Index"}, 
       {"RCActive", "Actif"}, 
       {"RCCtrlEsc", "Ctrl+Echap"}, 
       {"RCImproperChars", "Certains caract\u00e8res dans le nom de journal sont incompatibles avec le syst\u00e8me de fichiers."}, 
       {"RCRefreshSettings", "Param\u00e8tres d'intervalle de fr\u00e9quence de r\u00e9g\u00e9n\u00e9ration"}, 
       {"image.desc.com.tivoli.twg.rcconsole.images.remwc32.gif", "Ic\u00f4ne de contr\u00f4le \u00e0 distance"}, 
       {"RCTransfer", "Transf\u00e9rer presse-papiers"}, 
       {"RCMonitorAccessibleDesc", "S\u00e9lectionnez Ecran pour activer l'\u00e9tat de contr\u00f4le Ecran."}, 
       {"RCMinutesAccessibleDesc", "Les unit\u00e9s de d\u00e9lai d'expiration sont exprim\u00e9es en minute(s)."}, 
       {"RCConfirmTitle", "Confirmation"}, 
       {"RCStateComboBoxAccessibleDesc", "S\u00e9lectionnez l'\u00e9tat par d\u00e9faut de la session au d\u00e9marrage."}, 
       {"RCUnknown", "Inconnu"}, 
       {"RCDefaultStateAccessibleDesc", "Etat de session par d\u00e9faut \u00e0 utiliser lors de la connexion \u00e0 un agent."}
   };


}
