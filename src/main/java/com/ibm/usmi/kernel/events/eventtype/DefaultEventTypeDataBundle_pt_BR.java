/*
 * Supplies Brazilian Portuguese display text for the names of managed resource types, event
 * categories and event state values, as pairs of strings. Callers obtain it through
 * ResourceBundle.getBundle with this family's base name and a pt_BR locale, then call getString
 * with an English identifier: for example, "Fan" returns "Ventilador". The single static table is
 * the only state, and getContents hands it to ListResourceBundle, which builds its lookup from it.
 * Type names and state values share one key space, so a key such as "Status" yields the same text
 * whichever kind of name it stands for.
 */
package com.ibm.usmi.kernel.events.eventtype;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle loads this class because its name is the family base name plus the
 * _pt_BR suffix, so a request for locale pt_BR resolves here before any _pt or base bundle. A key
 * missing from this table is passed up to a parent bundle of the same family if one exists, and
 * getString throws MissingResourceException when no bundle in the chain has the key. Instances
 * hold no state of their own beyond what ListResourceBundle derives from the static table, so one
 * loaded bundle can serve every lookup.
 */
public class DefaultEventTypeDataBundle_pt_BR extends ListResourceBundle {
    /**
     * Returns the shared static table itself rather than a newly built one, so every call yields
     * the same array. ListResourceBundle calls this when it prepares its key lookup and treats
     * element 0 of each row as the String key and element 1 as the value. Keys are matched exactly
     * and case-sensitively, so "ok" would not find the "OK" row. The method is public here, which
     * widens the protected access declared in ListResourceBundle, so code outside the package can
     * also read the raw table.
     */
    @Override
    public Object[][] getContents() {
        // The field is declared below this method, but as a static it is initialized when the
        // class is initialized, before any instance exists. It is therefore already set whenever
        // this method runs.
        return contents;
    }

    /**
     * Each row is a two-element pair of key and translated text, and the comment lines between
     * rows only group them without affecting lookup. Some keys occur more than once: OK twice,
     * Test twice, Created twice and Status three times, each time with the same text, so whichever
     * row ListResourceBundle keeps gives the same result. Different keys may share one value, for
     * example PowerSource and PowerSupply both give "Fonte de Alimentação", so a piece of text
     * cannot be mapped back to a single key. A row whose second element is not a String would make
     * getString throw ClassCastException for that key.
     */
    private static final Object [][] contents = {

        {"Unknown","Desconhecido"},
        {"CompositeTemplate","Modelo Composto"},
        {"ExclusionRuleTemplate","Modelo de Regra de Exclusão"},
        {"IsolationLabelTemplate","Modelo de Etiqueta de Isolamento"},
        {"IsolationPolicyTemplate","Modelo de Política de Isolamento"},
        {"IsolationTagTemplate","Modelo de Tag de Isolamento"},
        {"LogicalElement","Recurso Lógico"},
        {"ManagedElement","Recurso Gerenciado"},
        {"ManagedSystemElement","Recurso do Sistema Gerenciado"},
        {"NetworkTemplate","Modelo de Rede"},
        {"PhysicalElement","Recurso Físico"},
        {"Settings","Configurações"},
        {"SystemChassisTemplate","Modelo de Chassi do Sistema"},
        {"Template","Modelo"},
        {"TemplateHandlerInfo","Informações sobre o Manipulador do Modelo"},
        {"TemplateTarget","Destino do Modelo"},
        //ATAPort
        {"ATAPort","Porta ATA"},
        //Battery
        {"Battery","Bateria"},
        //Controller
        {"Controller","Controlador"},
        //CoolingDevice
        {"CoolingDevice","Dispositivo de Resfriamento"},
        //DiskDrive
        {"DiskDrive","Unidade de Disco"},
        //DiskGroup
        {"DiskGroup","Grupo de Disco"},
        //DiskPartition
        {"DiskPartition","Partição de Disco"},
        //DisketteDrive
        {"DisketteDrive","Unidade de Disquete"},
        //DisplayController
        {"DisplayController","Controlador de Vídeo"},
        //EthernetPort
        {"EthernetPort","Porta Ethernet"},
        //FCPort
        {"FCPort","Porta Fibre Channel"},
        //Fan
        {"Fan","Ventilador"},
        //IBPort
        {"IBPort","Porta InfiniBand"},
        //IDEController
        {"IDEController","Controlador IDE"},
        //Keyboard
        {"Keyboard","Teclado"},
        //LogicalDevice
        {"LogicalDevice","Dispositivo Lógico"},
        //LogicalModule
        {"LogicalModule","Módulo Lógico"},
        //LogicalPort
        {"LogicalPort","Porta Lógica"},
        //LogicalVolume
        {"LogicalVolume","Disco Lógico"},
        //MediaAccessDevice
        {"MediaAccessDevice","Dispositivo de Acesso à Mídia"},
        //Memory
        {"Memory","Memória"},
        //MyrinetPort
        {"MyrinetPort","Porta Myrinet"},
        //NetworkPort
        {"NetworkPort","Porta de Rede"},
        //NumericSensor
        {"NumericSensor","Sensor Numérico"},
        //OpticalDrive
        {"OpticalDrive","Unidade Ótica"},
        //PCIBridge
        {"PCIBridge","Ponte PCI"},
        //PCIController
        {"PCIController","Controlador PCI"},
        //PCIDevice
        {"PCIDevice","Dispositivo PCI"},
        //PCMCIAController
        {"PCMCIAController","Controlador PCMCIA"},
        //ParallelController
        {"ParallelController","Controlador Paralelo"},
        //PassThroughModule
        {"PassThroughModule","Módulo de Passagem"},
        //PhysicalVolume
        {"PhysicalVolume","Volume Físico"},
        //PointingDevice
        {"PointingDevice","Dispositivo Indicador"},
        //PortController
        {"PortController","Controlador de Porta"},
        //PowerOutlet
        {"PowerOutlet","Tomada de Energia"},
        //PowerOutletGroup
        {"PowerOutletGroup","Grupo da Tomada de Energia"},
        //PowerSource
        {"PowerSource","Fonte de Alimentação"},
        //PowerSupply
        {"PowerSupply","Fonte de Alimentação"},
        //Printer
        {"Printer","Impressora"},
        //Processor
        {"Processor","Processador"},
        //SASPort
        {"SASPort","Porta SAS (Serial Attached SCSI)"},
        //SPIPort
        {"SPIPort","Porta SPI"},
        //SSAController
        {"SSAController","Controlador SSA (Serial Storage Architecture)"},
        //Sensor
        {"Sensor","Sensor"},
        //SerialController
        {"SerialController","Controlador Serial"},
        //StorageExtent
        {"StorageExtent","Extensão de Armazenamento"},
        //StorageVolume
        {"StorageVolume","Volume de Armazenamento"},
        //TapeDrive
        {"TapeDrive","Unidade de Fita"},
        //TokenRingPort
        {"TokenRingPort","Porta de Token Ring"},
        //USBController
        {"USBController","Controlador USB"},
        //USBPort
        {"USBPort","Porta USB"},
        //UserDevice
        {"UserDevice","Dispositivo do Usuário"},
        //VideoHead
        {"VideoHead","Exibir"},
        //VolumeContainer
        {"VolumeContainer","Contêiner de Volume"},
        //WirelessPort
        {"WirelessPort","Porta Wireless"},
        //ZoneSet
        {"Zone","Zona"},
        {"ZoneSet","Conjunto de Zonas"},
        //Network Elements
        {"DNSProtocolEndpoint","Recurso de Protocolo DNS"},
        {"DNSSettings","Configurações de DNS"},
        {"IPProtocolEndpoint","Recurso de Protocolo IP"},
        {"LANEndpoint","Recurso LAN"},
        {"NetworkVLAN","VLAN de Rede"},
        {"ProtocolEndpoint","Recurso do Protocolo"},
        {"RemoteServiceAccessPoint","Ponto de Acesso de Serviço Remoto"},
        {"SCSIProtocolEndpoint","Recurso de Protocolo SCSI"},
        {"ServiceAccessPoint","Ponto de Acesso de Serviço"},
        {"TCPProtocolEndpoint","Recurso de Protocolo TCP"},
        {"VLANEndpoint","Recurso VLAN"},
        {"VLANEndpointSettings","Configurações de Recursos VLAN"},
        {"WirelessLANEndpoint","Recurso LAN Wireless"},
        //PhysicalElement
        //PhysicalElement.Card
        {"Card","Placa"},
        //PhysicalElement.Chassis
        {"Chassis","Chassi"},
        //PhysicalElement.Chip
        {"Chip","Chip"},
        //PhysicalComponent
        {"PhysicalComponent","Componente Físico"},
        //PhysicalConnector
        {"PhysicalConnector","Conector Físico"},
        //PhysicalFrame
        {"PhysicalFrame","Quadro Físico"},
        //PhysicalLink
        {"PhysicalLink","Link Físico"},
        //PhysicalMedia
        {"PhysicalMedia","Mídia Física"},
        //PhysicalMemory
        {"PhysicalMemory","Memória Física"},
        {"PhysicalPackage","Pacote Físico"},
        {"PhysicalTape","Fita Física"},
        {"Rack","Rack"},
        {"Slot","Slot"},
        {"SystemBusCard","Placa de Barramento do Sistema"},
        //SoftwareElements
        {"CompletionAction","Ação de Conclusão"},
        {"ImageContainer","Contêiner de Imagem"},
        {"ImageRepository","Repositório de Imagens"},
        {"Requirement","Requisito"},
        {"RequirementName","Nome do Requisito"},
        {"RequirementPredefinedValue","Valor Predefinido do Requisito"},
        {"RequirementSet","Conjunto de Requisitos"},
        {"RequirementValue","Valor do Requisito"},
        {"SoftwareCapability","Capacidade do Software"},
        {"SoftwareConfiguration","Configuração do Software"},
        {"SoftwareFeatureInstallation","Recurso de Software"},
        {"SoftwareImage","Imagem de Software"},
        {"SoftwareInstallable","Software Instalável"},
        {"SoftwareInstallation","Instalação do Software"},
        {"SoftwareInstance","Instância do Software"},
        {"SoftwareMetaDataContent","Conteúdo de Metadados do Software"},
        {"SoftwareModule","Módulo de Software"},
        {"SoftwarePatch","Correção do Software"},
        {"SoftwarePatchCollection","Coleta de Correção do Software"},
        {"SoftwareResource","Recurso de Software"},
        {"SoftwareResourceTemplate","Modelo de Recurso de Software"},
        {"SoftwareStack","Pilha do Software"},
        {"TemplateParameter","Parâmetro de Modelo"},
        {"TemporaryFixGroupInstallation","Grupo de Correções Temporárias"},
        {"TemporaryFixInstallation","Correção Temporária"},
        //StorageElements
        {"DataPathSettings","Configurações do Caminho de Dados"},
        {"DiskPartitionSettings","Configurações de Partição de Disco"},
        {"FileSystemMountSettings","Configurações de Montagem do Sistema de Arquivos"},
        {"FileSystemSettings","Configurações do Sistema de Arquivos"},
        {"LogicalVolumeSettings","Configurações do Volume Lógico"},
        {"PhysicalVolumeSettings","Configurações do Volume Físico"},
        {"StorageMultipathSettings","Configurações de Caminhos Múltiplos de Armazenamento"},
        {"StoragePolicySettings","Configurações de Política de Armazenamento"},
        {"StorageTemplate","Modelo de Armazenamento"},
        {"SystemStorageCapSettings","Configurações da Capacidade de Armazenamento do Sistema"},
        {"VolumeContainerSettings","Configurações do Contêiner de Volume"},
        //ComputerSystemElements
        {"AdminDomain","Domínio de Administração"},
        {"BladeAdminServer","Servidor de Administração Blade"},
        {"BootServer","Servidor de Inicialização"},
        {"Cluster","Cluster"},
        {"ComputerSystem","Sistema de Computador"},
        {"FCSwitch","Comutador do Fibre Channel"},
        {"Fabric","Malha"},
        {"GenericNetworkDevice","Dispositivo de Rede Genérico"},
        {"HardwareControlPoint","Ponto de Controle de Hardware"},
        {"HardwareManagementConsole","Hardware Management Console"},
        {"HostPlatform","Plataforma do Host"},
        {"ManagementController","Processador de Serviço"},
        {"OperatingSystem","Sistema operacional"},
        {"PowerDomain","Domínio de Energia"},
        {"PowerUnit","Unidade de Energia"},
        {"PrintServer","Servidor de Impressão"},
        {"RAIDController","Controlador RAID"},
        {"SAN","SAN"},
        {"Server","Servidor"},
        {"StorageSubsystem","Subsistema de Armazenamento"},
        {"Switch","Comutador"},
        {"System","Sistema"},
        {"SystemChassis","Chassi do Sistema"},
        {"SystemContainer","Contêiner do Sistema"},
        {"SystemRole","Função do Sistema"},
        {"File","Conteúdo do Sistema de Arquivo"},
        {"FileRepository","Repositório de Arquivos"},
        {"FileShare","Compartilhamento de Arquivo"},
        {"FileSystem","Sistema de Arquivos"},
        {"Location","Local"},
        {"Process","Processo"},
        {"ServerTemplate","Modelo de Servidor"},
        {"Service","Serviço"},
        {"SoftwareImageTemplate","Modelo de Imagem de Software"},
        {"TimeZoneSettings","Configurações de Fuso Horário"},
        {"AIXWPARSettings","Configurações WPAR do AIX"},
        {"Farm","Fazenda"},
        {"ResourceAllocationSettings","Configurações de Alocação de Recursos"},
        {"ResourcePool","Conjunto de Recursos"},
        {"StoragePool","Conjunto de Armazenamento"},
        {"SystemContainerSettings","Configurações do Contêiner do Sistema"},
        {"VirtualSystemSettings","Configurações do Sistema Virtual"},
        {"VirtualSystemTemplate","Modelo do Sistema Virtual"},
        //NetSecurityElements
        {"AccessDomain","Domínio de Acesso"},
        {"AuthenticationRegistry","Registro de Autenticação"},
        {"CredentialMapping","Mapeamento de Credencial"},
        {"DomainRole","Função do Domínio"},
        {"FormalParameter","Parâmetro Formal"},
        {"Identity","Identidade"},
        {"InstanceAccessRole","Função de Acesso"},
        {"InstancePermission","Permissão"},
        {"PasswordCredentials","Credenciais de Senha"},
        {"RsaCredentials","Credenciais RSA"},
        {"SNMPCredentials","Credenciais SNMP"},
        {"SNMPv3Credentials","Credenciais da Versão 3 do SNMP"},
        {"User","Usuário"},
        {"UserContact","Perfil do Usuário"},
        {"UserGroup","Grupo de Usuários"},
        {"X509CertificateCredentials","Credenciais do Certificado X.509"},
        //PlanElements
        {"Activity","Atividade"},
        {"ActivityPlan","Plano de Atividades"},
        {"ActivityPlanExecutionLog","Log de Execução do Plano de Atividades"},
        {"ActivityPlanInstance","Instância do Plano de Atividades"},
        {"Capability","Capacidade"},
        {"CapabilityGroup","Grupo de Capacidade"},
        {"DeploymentRequest","Pedido de Implementação"},
        {"DeploymentRequestParameter","Parâmetro do Pedido de Implementação"},
        //TaskElements
        {"Discovery","Descoberta"},
        {"DiscoveryProfile","Perfil da Descoberta"},
        {"FavoriteTask","Tarefa Favorita"},
        {"Group","Grupo"},
        {"GroupApplicationData","Dados do Aplicativo de Grupo"},
        {"Query","Consulta"},
        {"Report","Relatório"},
        {"ResourceCriteria","Critérios do Recurso"},
        {"ScheduledActivity","Atividade Planejada"},
        {"ScheduledTask","Tarefa Planejada"},
        {"Status","Status"},
        {"TaskArgument","Argumento de Tarefa"},
        {"TaskDefinition","Definição da Tarefa"},
        {"TaskInstance","Instância de Tarefa"},
        {"TaskJob","Tarefa"},
        {"TaskJobItem","Item da Tarefa"},
        {"TaskOverallStatus","Status Geral da Tarefa"},
        {"TaskTarget","Destino da Tarefa"},
        {"Workflow","Fluxo de Trabalho"},
        //DesiredStateElements
        {"Compliance","Conformidade"},
        {"ComplianceIssue","Problema de Conformidade"},
        {"ComplianceRecommendation","Recomendação sobre Conformidade"},
        {"ComplianceResult","Resultado da Conformidade"},
        {"ComplianceSummary","Conformidade"},
        {"DesiredStateElement","Elemento de Estado Desejado"},
        {"FirewallDesiredStateElement","Elemento de Estado Desejado do Firewall"},
        {"ScreenSaverDesiredStateElement","Elemento de Estado Desejado do Protetor de Tela"},
        {"SecurityDesiredStateElement","Elemento de Estado Desejado da Segurança"},
        {"SoftwareDesiredStateElement","Elemento de Estado Desejado do Software"},
        {"SoftwareInstallRecommendation","Recomendação sobre Instalação de Software"},
        {"SoftwarePatchDesiredStateElement","Elemento de Estado Desejado da Correção de Software"},
        {"Suppression","Supressão"},
        {"UserAccountDesiredStateElement","Elemento de Estado Desejado da Conta do Usuário"},


        // Enums
        // ---------------------------------------

        {"Temperature","Temperatura"},
        {"High","Alto"},
        {"Normal","Normal"},

        {"Connectivity","Conectividade"},
        {"Connected", "Conectado"},
        {"Disconnected","Desconectado"},

        {"Online","On-line"},
        {"Offline","Off-line"},

        {"Charger","Carregador"},
        {"NotConnected","Não Conectado"},

        {"Lifecycle","Ciclo de Vida"},
        {"Added","Incluído"},
        {"Removed","Removido"},

        {"ChargPercentage","Porcentagem de Carga"},
        {"CriticalLow","Crítica - Baixa"},
        {"WarningLow","Aviso - Baixa"},
        {"MediumHigh","Meio Alta"},
        {"VeryHigh","Muito Alta"},
        {"Zero","Zero"},

        {"Power","Energia"},
        {"On","Ligado"},
        {"Off","Desligado"},

        {"Speed", "Velocidade"},

        {"OperationalCondition","Condição Operacional"},
        {"Failed","Falha"},
        {"ParityError","Erro de Paridade"},
        {"FatalError","Erro Fatal"},
        {"CRCError","Erro de CRC"},
        {"MirroringLost","Espelhamento Perdido"},
        {"HotPlugFailed", "Falha da Conexão a Quente"},
        {"Open","Abrir"},
        {"Closed","Fechado"},
        {"Degraded","Degradado"},
        {"VoltageMismatch","Incompatibilidade de Voltagem"},

        {"ProtocolError","Erro de Protocolo"},
        {"InitializationError","Erro de Inicialização"},
        {"ConfigError","Erro de Configuração"},
        {"FailurePredicted" ,"Previsão de Falha"},
        {"OK","OK"},

        {"PollingFailed","Falha de Sondagem"},
        {"ConfigFailed","Falha de Configuração"},

        {"OK","OK"},

        {"Successful","Bem-sucedido"},
        {"Operation","Operação"},

        {"Enabled","Ativado"},
        {"Disabled","Desativado"},

        {"Configuration","Configuração"},
        {"NVRAMModified","NVRAM Modificado"},
        {"FlashModified","Flash Modificado"},

        {"HostShutDown","Host Encerrado"},
        {"LUNPathChanged","Caminho do LUN Alterado"},

        {"DiagnosticMode","Modo de Diagnóstico"},
        {"AdapterBeaconChange","Alteração no Indicador do Adaptador"},
        {"TargetBeaconChange","Alteração no Indicador de Destino"},
        {"AdapterFeatureChange","Alteração no Recurso do Adaptador"},
        {"AdapterUnknown","Adaptador Desconhecido"},

        {"AvailabilityPercentage","Disponibilidade de Porcentagem"},
        {"ExternalMedia","Mídia Externa"},
        {"Present","Presente"},
        {"Absent","Ausente"},

        {"Redundancy","Redundância"},
        {"Lost","Perdida"},
        {"Gained","Obtida"},
        {"Restored","Restaurada"},

        {"ConfigurationMismatch","Incompatibilidade de Configuração"},

        {"Inventory","Inventário"},
        {"CPUAdded","Processador Incluído"},
        {"CPURemoved","Processador Removido"},
        {"MemoryAdded","Memória Incluída"},
        {"MemoryRemoved","Memória Removida"},
        {"FanAdded","Ventilador Incluído"},
        {"FanRemoved","Ventilador Removido"},
        {"Change","Alterar"},

        {"TemperatureSensor","Sensor de Temperatura"},
        {"VoltageSensor", "Sensor de Voltagem"},
        {"RaidSubsystemOperationalCondition", "Condição Operacional de Subsistema RAID"},
        {"PFA","PFA"},
        {"Status","Status"},
        {"Failover", "Failover"},
        {"Test","Testar"},

        {"RaidSubsystemLifeCycle","Ciclo de Vida de Subsistema RAID"},
        {"Replaced","Substituído"},

        {"RaidSubsystemConfiguration", "Configuração de Subsistema RAID"},
        {"DrvUnsup","Unidade Não-Suportada"},
        {"NoControllers","Nenhum Controlador"},
        {"Mismatched","Versões Incompatíveis"},

        {"RaidSubsystemDriveClear","Limpeza da Unidade de Subsistema RAID"},
        {"RaidSubsystemDriveSync","Sincronização da Unidade de Subsistema RAID"},
        {"RaidSubsystemDriveVerify","Verificação da Unidade de Subsistema RAID"},
        {"RaidSubsystemDriveErase","Apagamento da Unidade de Subsistema RAID"},
        {"RaidSubsystemArrayRebuild","Reconstrução da Matriz de Subsistema RAID"},
        {"RaidSubsystemArraySynchronize","Sincronização da Matriz de Subsistema RAID"},
        {"RaidSubsystemMigration","Migração de Subsistema RAID"},
        {"RaidSubsystemCompression","Compactação de Subsistema RAID"},
        {"RaidSubsystemDecompression","Descompactação de Subsistema RAID"},
        {"RaidSubsystemFlashCopy","FlashCopy de Subsistema RAID"},
        {"RaidSubsystemCompaction","Compactação de Subsistema RAID"},
        {"RaidSubsystemExpansion","Expansão de Subsistema RAID"},
        {"RaidSubsystemCopyback","Copyback de Subsistema RAID"},
        {"RaidSubsystemInitialization","Inicialização de Subsistema RAID"},
        {"Detected","Detectado"},
        {"Stopped","Parado"},
        {"Completed","Concluído"},
        {"RaidSubsystemHotSpare", "Unidade Hot-Spare de Subsistema RAID"},
        {"RaidSubsystemEnclosure","Compartimento de Subsistema RAID"},
        {"RaidSubsystemAdapter","Adaptador de Subsistema RAID"},
        {"RaidSubsystemPool", "Conjunto de Subsistema RAID"},
        {"Created","Criado"},
        {"RaidSubsystemLogicalDrive","Unidade Lógica de Subsistema RAID"},
        {"Blocked", "Bloqueado"},
        {"Created", "Criado"},
        {"Critical","Crítico"},
        {"Deleted","Excluído"},
        {"InitComplete","Inicialização Concluída"},
        {"InitFailed","Inicialização com Falha"},
        {"Optimal","Adequado"},
        {"Unblocked", "Desbloqueado"},
        {"RaidSubsystemDefunctDrive", "Unidade Extinta de Subsistema RAID"},
        {"RaidSubsystemSpare", "Unidade Reserva de Subsistema RAID"},
        {"RaidSubsystemTemperature","Temperatura de Subsistema RAID"},

        {"IBMSystemsDirectorProgram","IBM Systems Director Program"},

        {"SystemConfiguration","Configuração do Sistema"},
        {"ConfigurationPlan","Planejamento de Configuração"},
        {"Deployed","Implementado"},
        {"ConfigurationTemplate","Modelo de Configuração"},

        {"Updates","Atualizações"},
        {"UpdateOperationState", "UpdateOperationState"},
        {"NewUpdatesFound","Novas Atualizações Encontradas"},
        {"NewUpdatesFoundKey","Novas Atualizações Encontradas"},
        {"CheckForUpdatesFailed","Falha ao Procurar Atualizações"},
        {"CheckForUpdatesFailedKey","Falha ao Procurar Atualizações"},
        {"DownloadUpdatesFailed","Falha ao Fazer Download de Atualizações"},
        {"DownloadUpdatesFailedKey","Falha ao Fazer Download de Atualizações"},
        {"DistributeUpdatesFailed","Falha na Distribuição de Atualizações"},
        {"DistributeUpdatesFailedKey","Falha na Distribuição de Atualizações"},
        {"Installation","Instalação"},
        {"InstallFailedKey","Falha na Instalação"},
        {"InstallSuccessfulKey","Instalação Bem-sucedida"},
        {"Uninstall","Desinstalar"},
        {"UninstallFailedKey","Falha na Desinstalação"},
        {"UninstallSuccessfulKey","Desinstalação Bem-sucedida"},
        {"ComplianceTaskState","ComplianceTaskState"},
        {"TaskFailed","Falha na Tarefa"},
        {"TaskFailedKey","Falha na Conformidade"},
        {"CheckModified","Verificação Modificada"},
        {"CheckModifiedKey","Verificação Modificada"},
        {"Status","Status"},
        {"StatusType","StatusType"},
        {"InitialStatus","Status Inicial"},

        // End Enums
        // -------------------------------------------------

        {"AutomationEventActions", "Ações de Evento de Automação"},
        {"Test","Testar"},
        {"Invoke","Chamar"},

    };
}
