/*
 * Holds the French wording for the engine console's add-system panel, its success and error
 * dialogs, the discovery, presence-check and auto-secure preferences, and the console TCP/SSL
 * connection settings. When getBundle is asked for French, it loads this class through its _fr
 * suffix and builds its lookup from getContents. Keys that are absent fall back to the parent
 * bundle.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle leaves only the table to supply. Lookup by key and delegation to
 * the parent are inherited.
 */
public class EngineConsoleNLS_fr extends ListResourceBundle {
    /**
     * Hands back the shared static array directly. The superclass turns it into a key map once, on
     * first access, so the position of a row in the array has no effect on lookup.
     */
    public Object[][]getContents() {
        return contents;
    }

    /**
     * Rows are {key, text} pairs with the same keys as the Spanish and Italian tables. In texts
     * that carry a {0} placeholder, every apostrophe is written twice, because MessageFormat
     * treats a single quote as a quoting character. For example, "qu''il" is printed as "qu'il",
     * and "l''agent {0}" with the argument "X" becomes "l'agent X". "\n" starts a new line inside
     * dialog messages, and the "+" pieces are joined into one string at compile time.
     */
    static final private Object[][] contents = {
	{"mofconfig.label.autodiscperiod.accessibleDesc","Nombre d'heures entre les tentatives de recherche automatique de périphériques SNMP pour la gestion."},
	{"addobject.goodrslt.title","Ajout réussi"},
	{"addpanel.label.note", "* indique les zones obligatoires"},
        {"servprefs.message.noconn", "Si les connexions TCP et SSL sont désactivées, la console\n"+
            "ne peut pas se connecter au serveur."},
	{"mofconfig.label.autoclientsecure","Sécurisation automatique des systèmes non sécurisés"},
	{"mofconfig.label.autoadd","Ajout automatique d'agents pour contacter le serveur"},
	{"addpanel.combo.protocol.AccDesc","Sélectionnez un protocole réseau dans cette zone de liste déroulante."},
	{"mofconfig.accessibleDesc.autodiscperiod","Sélectionnez dans cette zone de liste déroulante à quelle fréquence le serveur tente de reconnaître automatiquement les autres {0} pour la gestion."},
	{"addpanel.indicator.searching","Recherche en cours..."},
        {"servlinkprefs.title.border", "Connexions de la console"},
	{"mofconfig.accessibleDesc.autoadd","Cochez cette case pour que le serveur ajoute automatiquement dans la sous-fenêtre Contenu du groupe les {0} inconnus qui contactent le serveur."},
	{"addpanel.field.address.AccDesc","Entrez l'adresse réseau dans cette zone."},
	{"addpanel.err.msg","Une erreur de communication s'est produite lors de la tentative\nd'accès aux protocoles réseau pris en charge."},
	{"mofconfig.label.disabled","Désactivé"},
	{"addpanel.indicator.ready","Prêt"},
        {"servlinkprefs.label.tabtooltip", "Cet onglet permet de configurer les connexions de la console."},
	{"mofconfig.accessibleDesc.autoclientsecure","Cochez cette case pour demander au serveur de sécuriser automatiquement les {0} non sécurisés qu''il a détectés et peut gérer."},
	{"mofconfig.accessibleDesc.autopingperiod","Sélectionnez dans cette zone de liste déroulante à quelle fréquence le serveur contrôle l''état des {0} qu''il peut gérer."},
	{"addobject.badothrrslt.title","Ajout d'une erreur système"},
        {"servlinkprefs.label.sslcon", "Autoriser les connexions sécurisées de la console SSL."},
        {"servprefs.message.restart", "Les modifications apportées aux paramètres des connexions de la console\n"+
            "ne seront appliqués qu'après le redémarrage du serveur."},
	{"addobject.badaddrrslt.msg","L'adresse fournie pour le nouveau système n'est pas valide."},
	{"addpanel.err.title","Erreur liée aux communications du serveur"},
	{"mofconfig.label.autodiscperiod","Intervalle de reconnaissance automatique (heures)"},
        {"servprefs.title.noconn", "Aucun connexion configurée"},
	{"addpanel.indicator.protocols","Détermination des protocoles..."},
	{"addpanel.label.protocol","Protocole réseau *"},
	{"addpanel.label.sysname","Nom du système"},
	{"mofconfig.label.autopingperiod","Intervalle de test de présence (minutes)"},
        {"servlinkprefs.title.panel", "Connexions"},
        {"servprefs.title.restart", "Redémarrage requis"},
	{"addobject.goodrslt.msg","La demande d''ajout d''un système est terminée.\nIl se peut que le nouveau système n''apparaisse pas immédiatement s''il n''est\npas en ligne et qu''il n''exécute pas l''agent {0}."},
	{"mofconfig.accessibleDesc.clientpanel","Ce panneau permet de spécifier les préférences relatives à la reconnaissance, au test de présence et à la sécurité automatique de {0}."},
	{"addobject.badaddrrslt.title","Erreur d'adresse non valide"},
	{"addobject.badothrrslt.msg","Une erreur s'est produite lors d'une tentative d'ajout d'un système.\nLe système n'a pas été ajouté."},
	{"addpanel.label.address","Adresse réseau *"},
        {"servlinkprefs.label.tcpcon", "Autoriser les connexions non sécurisées de la console TCP."},
	{"mofconfig.label.autopingperiod.accessibleDesc","Nombre de minutes entre les tentatives de contrôle du statut de chaque périphérique SNMP géré."},
	{"addpanel.field.sysname.AccDesc","Entrez le nom du système dans cette zone."},
    };
}
