/*
 * Supplies the Italian text for the event action plan wizard as a java.util.ListResourceBundle. A
 * fixed table maps each lookup key to a display string: button labels, page titles and
 * descriptions, filter names, weekday names, validation prompts and confirmation messages.
 * ResourceBundle.getBundle picks this class for Italian locales through the _it suffix on the base
 * name. It calls getContents once to build its key map and then answers getString calls from that
 * map. Keys not listed here are resolved through the parent bundle of the same base name, so this
 * table only needs the entries it translates.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Holds no state beyond the static table. ListResourceBundle supplies all lookup behaviour, such
 * as handleGetObject and getKeys, on top of getContents. The _it suffix in the class name is what
 * ResourceBundle.getBundle matches, so renaming the class or moving it to another package would
 * stop it being found for Italian locales. Keys are compared exactly and case-sensitively. Pairs
 * such as Smtp.port and SMTP.Port, or Disk.Utilization and DISK.Utilization, are separate entries
 * with different texts: one is a validation prompt and the other a field label. A caller must use
 * the exact spelling that appears here.
 */
public class EAPWizResources_it extends ListResourceBundle
{
    /**
     * Each inner array is one {key, value} pair. Order does not matter because lookups go through
     * a map, but a repeated key lets the later pair overwrite the earlier one, and a null key or
     * value makes ListResourceBundle throw NullPointerException while loading. All values are
     * Strings, which getString needs because it casts the value. Entries with {0} or {1} double
     * their apostrophes as java.text.MessageFormat expects, so ''{0}'' prints the argument in
     * single quotes. Entries without placeholders use single apostrophes, which MessageFormat
     * would drop. Octal escapes stand for non-ASCII characters, \n breaks lines, and trailing
     * spaces are kept verbatim.
     */
    private static final Object contents[][] = {
        {
            "WizardWarningDuplicatePlanAddAlready", "Un piano di azione evento \"{0}\" esiste gi\340.\nSi desidera sostituirlo?       "
        }, {
            "Enter.numeric.pager.id", "Fornire il numero PIN o l'ID del cercapersone. Accertarsi che il numero o l'ID sia un valore numerico."
        }, {
            "High.warning", "Avvertenza importante"
        }, {
            "ES.Description", "Gli eventi di rilevamento ambientale vengono inviati quando i sensori ambientali integrati in una scheda di sistema rilevano che una soglia definita dal produttore \350 stata superata. Esempio: l'asse di una ventola che \350 si \350 arrestato."
        }, {
            "TWG_MEM_MODULE", "Moduli di memoria"
        }, {
            "CPU.Utilization", "Utilizzo della CPU"
        }, {
            "Select.day", "Specificare almeno un giorno per l'esecuzione di questo piano di azione evento. "
        }, {
            "plan.not.wizard.editable", "Il piano di azione evento \350 stato creato o modificato esternamente alla procedura guidata Piano di azione evento. La procedura guidata non pu\362 modificare questo piano di azione evento."
        }, {
            "Enter.body", "Fornire il testo per il corpo dell'e-mail."
        }, {
            "Security.Events", "Eventi di sicurezza"
        }, {
            "Program.Action", "Azione programma"
        }, {
            "CPU.Locked.Systems.Problem.note", "Tenere presente che, dal momento che non \350 stato selezionato alcun sistema nella schermata precedente, i filtri Utilizzo della CPU e Utilizzo della memoria non verranno impostati.\nSe si desidera creare questi filtri, \350 necessario scegliere i sistemi a cui verr\340 applicato il piano di azione evento"
        }, {
            "Enter.action", "Specificare almeno un'azione evento."
        }, {
            "greater.then", "maggiore di"
        }, {
            "Enter.pager.ID", "Fornire un numero PIN o ID cercapersone valido"
        }, {
            "Director", "IBM Director"
        }, {
            "TWG_OPERATING_SYSTEM", "Sistema operativo"
        }, {
            "DISKUTIL.Description", "Gli eventi di utilizzo del disco vengono inviati quando una soglia definita dall'utente \350 stata raggiunta o superata. Esempio: un disco raggiunge o supera l'80% della sua capacit\340."
        }, {
            "Cell", "E-mail a telefono cellulare"
        }, {
            "CPU.Locked.Systems.Problem1", "Nota: la procedura guidata non pu\362 applicare un monitoraggio delle risorse a gruppi o sistemi bloccati. \310 possibile creare\ne applicare il monitoraggio delle risorse utilizzando l'attivit\340 di monitoraggio delle risorse nella console di IBM Director.\n\310 necessario richiedere l'accesso ai sistemi bloccati prima di applicare un monitoraggio delle risorse.\nLa procedura guidata creer\340 il filtro eventi di Utilizzo della CPU."
        }, {
            "Failed", "Non riuscito"
        }, {
            "Warning", "Avvertenza"
        }, {
            "Name.Warning", "Fornire un nome per il piano di azione evento."
        }, {
            "Storage.Events", "Eventi di memorizzazione"
        }, {
            "ES.Events", "Eventi di rilevamento ambientale"
        }, {
            "WizardWarningDuplicatePlanAddInUse", "Un piano di azione evento denominato \"{0}\" esiste gi\340. Viene utilizzato da uno o pi\371 gruppi o sistemi.\nSi desidera sostituire il piano di azione evento?"
        }, {
            "Enter.host", "Fornire un nome host valido"
        }, {
            "Pager.ID", "Numero PIN o ID cercapersone"
        }, {
            "hardwarefilterkey", "Eventi PFA (Predictive Failure Alert) hardware"
        }, {
            "Invalid.Protocol", "Fornire un protocollo valido per avviare un programma in un sistema remoto.\n\n Ad esempio:\n TCPIP::nome.host\n NETBIOS::nome.host\n IPX::nome.host\n SNA_APPC::nome.host\n\n Nota: \350 necessario immettere il protocollo in lettere maiuscole."
        }, {
            "Filters.Warning", "Scegliere almeno un filtro eventi."
        }, {
            "Help", "Guida"
        }, {
            "WizardStratProgramOnSystem", "Avvia il programma {0} in {1}."
        }, {
            "Host.Protocol", "Protocollo"
        }, {
            "SaturdayStr", "Sabato"
        }, {
            "memorykey", "Utilizzo della memoria"
        }, {
            "EventFilters.Label", "Filtri eventi"
        }, {
            "Testing", "Verifica"
        }, {
            "Start.Time", "Ora di inizio"
        }, {
            "Action.Test.Not.performed", "La verifica dell'azione non \350 stata eseguita"
        }, {
            "Network.Access.Number", "Numero accesso in rete"
        }, {
            "Day", "Giorno"
        }, {
            "None", "Nessuno"
        }, {
            "PlanName.Label", "Immettere un nome per la pianificazione automazione evento:"
        }, {
            "Enter.working.dir", "Fornire una directory di lavoro"
        }, {
            "Email.address", "Indirizzo e-mail"
        }, {
            "Invalid.Address", "Fornire un indirizzo host valido per avviare un programma in un sistema remoto."
        }, {
            "TWG_PARTITION", "Partizioni"
        }, {
            "SMTP.Port", "Porta SMTP"
        }, {
            "Summary", "Riepilogo"
        }, {
            "WizardEditSaveMessage", "Si \350 certi di voler salvare le modifiche nel piano \"{0}\"?"
        }, {
            "Test.Plan", "Prova piano"
        }, {
            "Finish", "Fine"
        }, {
            "Smtp.port", "Fornire una porta SMTP valida."
        }, {
            "Cannot.Test", "L'azione evento non pu\362 essere verificata."
        }, {
            "WizardSendAnEmailTo", "Invia un''e-mail a {0}."
        }, {
            "Disk.Warning", "Specificare una soglia per eventi di utilizzo disco. "
        }, {
            "ThursdayStr", "Gioved\354"
        }, {
            "cpukey", "Utilizzo della CPU"
        }, {
            "WizardNotifyOfHardwareEvents", "Notifica a ''{0}'' gli eventi hardware."
        }, {
            "SysOffline.Events", "IBM Director Agent non in linea"
        }, {
            "Memory.Warning", "Specificare una soglia per eventi di utilizzo memoria. "
        }, {
            "Email.Action", "Azione e-mail"
        }, {
            "Systems.Description", "Scegliere i sistemi a cui si desidera applicare il piano di azione evento. Non \350 necessario applicare immediatamente il piano di azione evento a un sistema. \310 possibile applicare il piano di azione evento ai sistemi in un secondo momento nella console di IBM Director."
        }, {
            "DISK.Utilization", "Utilizzo del disco"
        }, {
            "Enter.access.number", "Fornire un numero di accesso in rete valido"
        }, {
            "Actions", "Azioni"
        }, {
            "Resource.Monitor", "Filtri eventi (continua ...)"
        }, {
            "WizardCOMPort4", "COM4"
        }, {
            "WizardCOMPort3", "COM3"
        }, {
            "Body", "Corpo "
        }, {
            "WizardCOMPort2", "COM2"
        }, {
            "WizardCOMPort1", "COM1"
        }, {
            "Action.Test.Unknown", "Stato verifica azione sconosciuto"
        }, {
            "Send.pager", "Chiamare il cercapersone"
        }, {
            "WizardStratProgramOnEventSystem", "Avvia il programma {0} nel sistema che ha generato l''evento."
        }, {
            "OK", "OK"
        }, {
            "TimeFrames.Description", "Scegliere l'intervallo temporale in cui raccogliere gli eventi."
        }, {
            "Init.String", "Stringa di inizializzazione modem (facoltativa)"
        }, {
            "FridayStr", "Venerd\354"
        }, {
            "Express", "Express"
        }, {
            "Program", "Avvia programma"
        }, {
            "Locked.Systems.Warning", "Nota: la procedura guidata non pu\362 applicare un monitoraggio delle risorse a gruppi o sistemi bloccati. La procedura guidata non pu\362 applicare il filtro eventi di utilizzo e il monitoraggio della risorsa corrispondente ai gruppi o ai sistemi bloccati che sono stati scelti."
        }, {
            "Cpu.Warning2", "Specificare una soglia per eventi di utilizzo CPU."
        }, {
            "EventFilters", "Filtri eventi"
        }, {
            "Cpu.Warning1", "Specificare una soglia di utilizzo CPU valida."
        }, {
            "DISK.Threshold", "Soglia disco"
        }, {
            "TWG_DISK", "Dischi"
        }, {
            "Time.Frame", "Intervallo temporale"
        }, {
            "Director.Server", "In IBM Director Server"
        }, {
            "Step", "Passo"
        }, {
            "Next", "Avanti >"
        }, {
            "Enter.reply.email", "Fornire un indirizzo e-mail di risposta valido."
        }, {
            "SundayStr", "Domenica"
        }, {
            "MEMORY.Description", "Gli eventi di utilizzo della memoria vengono inviati quando una soglia definita dall'utente \350 stata raggiunta o superata. Potrebbe verificarsi, ad esempio, una perdita di memoria, causata da un processo che si \350 arrestato in maniera non prevista senza liberare risorse. Quando si sceglie questo filtro eventi, la procedura guidata crea monitoraggi delle risorse di memoria utilizzata e memoria disponibile per tenere traccia dell'utilizzo della memoria in uno o pi\371 sistemi selezionati.\n\nNote: \n1. Se a uno dei sistemi selezionati nella schermata precedente sono gi\340 applicati monitoraggi della memoria, la creazione di nuovi monitoraggi della memoria sovrascriver\340 le impostazioni esistenti.\n2. La procedura guidata non pu\362 essere applicata ad un monitoraggio delle risorse per gruppi o sistemi bloccati. Il filtro eventi di utilizzo della memoria non filtrer\340 eventi in questi sistemi. \310 possibile creare e applicare un monitoraggio delle risorse utilizzando l'attivit\340 di monitoraggio delle risorse nella console di IBM Director. \310 necessario richiedere l'accesso ai sistemi bloccati prima di applicare il monitoraggio delle risorse. Dopo l'applicazione del monitoraggio delle risorse a questi gruppi o sistemi precedentemente bloccati, il filtro eventi comincer\340 a filtrare tali eventi.\n3. Non \350 possibile applicare monitoraggi delle risorse di memoria utilizzata e memoria disponibile ai sistemi che eseguono NetWare o i5/OS."
        }, {
            "INVENTORY.Description", "Gli eventi di inventario vengono inviati quando si aggiunge, si modifica o si rimuove hardware o software specifico dopo l'ultimo inventario.  Ad esempio, un modulo dimm di memoria \350 stato rimosso da un sistema a partire da una settimana fa, quando \350 stato eseguito l'ultimo inventario.\n\nSelezionare le seguenti voci di inventario da monitorare."
        }, {
            "Systems", "Sistemi"
        }, {
            "Enter.prog.name", "Fornire un nome programma"
        }, {
            "WizardStratProgramOnServer", "Avvia il programma {0} nel server di gestione."
        }, {
            "Pager", "Cercapersone"
        }, {
            "SMTP.Server", "Server SMTP"
        }, {
            "TWG_LOGICAL_DRIVE", "Unit\340 logiche"
        }, {
            "Disk.Utilization", "Utilizzo del disco"
        }, {
            "Working.Dir", "Directory di lavoro"
        }, {
            "Test.Actions", "Prova azioni"
        }, {
            "hardwareevents", "Eventi hardware"
        }, {
            "Host.Name", "Nome host"
        }, {
            "Inventory.Events", "Tabelle di inventario monitorate: "
        }, {
            "diskkey", "Utilizzo del disco"
        }, {
            "Pager.Not.Available", "Cercapersone (disponibile solo su IBM Director Server per Windows)"
        }, {
            "WednesdayStr", "Mercoled\354"
        }, {
            "systemofflinekey", "IBM Director Agent non in linea"
        }, {
            "Back", "< Indietro"
        }, {
            "Actions.Description", "Scegliere le azioni evento da eseguire."
        }, {
            "Valid.email", "Fornire un indirizzo e-mail valido."
        }, {
            "TWG_PHYS_CONTAINER_GLOBAL", "Enclosure fisico"
        }, {
            "System", "In un sistema gestito"
        }, {
            "EAPWizard", "Procedura guidata Pianificazione automazione evento"
        }, {
            "storagefilterkey", "Eventi di memorizzazione"
        }, {
            "MondayStr", "Luned\354"
        }, {
            "WizardSendAnAlphanumericPageTo", "Invia un chiamata alfanumerica cercapersone a {0}."
        }, {
            "program.target.choice", "Destinazione programma"
        }, {
            "Threshold", "soglia"
        }, {
            "Reply", "Rispondi a"
        }, {
            "TWG_PCI_DEVICE", "Unit\340 PCI"
        }, {
            "CPU.Monitors", "Monitoraggi utilizzo CPU"
        }, {
            "Enter.numeric.access.number", "Fornire il numero di accesso in rete. Accertarsi che il numero di accesso in rete sia un valore numerico."
        }, {
            "Enter.message", "Fornire un messaggio di chiamata per cercapersone"
        }, {
            "Name.Description", "IBM Director riceve eventi dalla rete di server, computer e unit\340. IBM Director, quindi, esegue azioni in risposta agli eventi ricevuti. Utilizzando questa procedura guidata, \350 possibile combinare filtri eventi ed azioni evento per creare un piano di azione evento. Un filtro identifica l'evento e le azioni determinano la risposta a tale evento.\nNota: \350 possibile creare e modificare piani di azione evento anche con il programma di creazione piani di azione evento."
        }, {
            "Successful", "Riuscito"
        }, {
            "TWG_DEV_DRIVER", "Driver unit\340"
        }, {
            "End.Time", "Ora di fine"
        }, {
            "Enter.subject", "Fornire l'oggetto per l'e-mail."
        }, {
            "Message", "Messaggio"
        }, {
            "All.day", "Tutto il giorno"
        }, {
            "SECURITY.Description", "Gli eventi di sicurezza vengono inviati quando si \350 verificata una modifica nello stato della sicurezza fisica. Esempio: qualcuno che ha rimosso il sistema dalla LAN o ha aperto l'enclosure del sistema."
        }, {
            "securityfilterkey", "Eventi di sicurezza"
        }, {
            "IBM.Director", "IBM Director"
        }, {
            "Testing.actions", "Verifica azioni."
        }, {
            "EAPWizardNew", "[Nuovo ... ]"
        }, {
            "Will.Take.a.while", "La verifica delle azioni potrebbe impiegare diversi minuti.\nSi desidera continuare?"
        }, {
            "Send.email", "Invia e-mail a"
        }, {
            "Prog.Name", "Nome programma"
        }, {
            "Send.Cell", "Invia un'e-mail (mobile) a"
        }, {
            "envfilterkey", "Eventi di rilevamento ambientale"
        }, {
            "SYSOFFLINE.Description", "L'evento di fuori linea di IBM Director Agent viene inviato quando IBM Director interrompe l'esecuzione a causa di un errore del programma o di un'interruzione intenzionale."
        }, {
            "STORAGE.Description", "Gli eventi di memorizzazione vengono inviati quando si \350 verificato un cambiamento nello stato di un sottosistema di memorizzazione. Esempio: un'unit\340 disco fisso che si \350 guastata o un'unit\340 logica che \350 stata rigenerata."
        }, {
            "Valid.timeframe", "Specificare un intervallo temporale valido il"
        }, {
            "MBytes", "MB"
        }, {
            "TWG_PROCESSOR", "Processori"
        }, {
            "CPU.Description", "Gli eventi di utilizzo della CPU vengono inviati quando una soglia definita dall'utente \350 stata raggiunta o superata. Esempio: un gruppo di processi che non sono stati arrestati correttamente da un processo parent a causa di un errore o di un virus, potrebbe causare un aumento a lungo termine dell'utilizzo della CPU. Quando si sceglie questo filtro eventi, la procedura guidata crea un monitoraggio delle risorse per tenere traccia dell'utilizzo della CPU in uno o pi\371 sistemi selezionati.\n\nNote: \n1. Se ad uno dei sistemi selezionati nella schermata precedente \350 gi\340 applicato un monitoraggio della CPU, la creazione di un nuovo monitoraggio della CPU sovrascriver\340 le impostazioni esistenti.\n2. La procedura guidata non pu\362 essere applicata ad un monitoraggio delle risorse per gruppi o sistemi bloccati. Il filtro eventi di utilizzo della CPU non filtrer\340 eventi in questi sistemi. \310 possibile creare e applicare un monitoraggio delle risorse utilizzando l'attivit\340 di monitoraggio delle risorse nella console di IBM Director. \310 necessario richiedere l'accesso ai sistemi bloccati prima di applicare il monitoraggio delle risorse. Dopo l'applicazione del monitoraggio delle risorse a questi gruppi o sistemi precedentemente bloccati, il filtro eventi comincer\340 a filtrare tali eventi."
        }, {
            "Inventory.notchecked", "Selezionare almeno una tabella di inventario da monitorare."
        }, {
            "PFA.Description", "Gli eventi PFA hardware vengono inviati quando un errore di un sottosistema di computer \350 imminente. Alcuni sottosistemi per cui IBM Director invia eventi PFA includono unit\340 disco fisso, moduli di regolazione della tensione, alimentatori e sensori termici."
        }, {
            "Pager.Action", "Azione cercapersone"
        }, {
            "Subject", "Oggetto"
        }, {
            "EventFilters.Description", "Un evento \350 un messaggio da un processo o da un'unit\340 che indica un cambiamento avvenuto. Un filtro eventi costituisce una serie di modifiche possibili che identificano l'evento. Scegliere i filtri eventi che si desidera aggiungere al piano di azione evento."
        }, {
            "Custom", "Personalizzato"
        }, {
            "Error", "Errore"
        }, {
            "Inventory.Events.Short", "Inventario"
        }, {
            "Name.Label", "Nome"
        }, {
            "Cancel", "Annulla"
        }, {
            "Event.System", "Nel sistema che ha generato l'evento"
        }, {
            "Memory.Used", "Memoria utilizzata"
        }, {
            "Reply.to", "Indirizzo e-mail di risposta"
        }, {
            "TWG_INSTALLED_PACKAGES", "Package installati"
        }, {
            "Memory.Utilization", "Utilizzo della memoria"
        }, {
            "Saving", "Salvataggio   "
        }, {
            "Summary.Description", "Rivedere i dettagli di questo piano di azione evento. Se si desidera modificare le proprie selezioni, fare clic su Indietro."
        }, {
            "inventorykey", "Inventario"
        }, {
            "TuesdayStr", "Marted\354"
        }, {
            "CPU.Locked.Systems.Problem.message", "Per creare un filtro Utilizzo della CPU e/o Utilizzo della memoria, scegliere\nalmeno un sistema sbloccato o scegliere un filtro eventi differente."
        }, {
            "Ready", "Pronto"
        }, {
            "Filters.Valid.Fields", "Fornire i valori di soglia applicabili per i filtri eventi selezionati: "
        }, {
            "PFA.Events", "Eventi PFA (Predictive Failure Analysis) hardware"
        }, {
            "Memory.Available", "Memoria disponibile"
        }, {
            "CPU.Threshold", "Soglia di utilizzo della CPU"
        }, {
            "Smtp.server", "Fornire un server SMTP valido."
        }, {
            "Email", "E-mail"
        }, {
            "Pager.Device.Name", "Nome unit\340 porta seriale"
        }
    };

    /**
     * ListResourceBundle calls this on the first lookup, not at construction. At that point it
     * copies the rows into the bundle's own map, so later getString and getKeys calls are answered
     * from that map and do not call this method again. The table returned is the one static array
     * shared by every instance of this class.
     */
    public Object[][] getContents()
    {
        // The array itself is returned, not a copy. Any change made to it before an instance's
        // first lookup would appear in that instance's map. Once the map is built, it no longer
        // reads the array.
        return contents;
    }
}
