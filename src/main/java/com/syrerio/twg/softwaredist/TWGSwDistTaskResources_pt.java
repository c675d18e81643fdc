package com.syrerio.twg.softwaredist;

import java.util.ListResourceBundle;

/**
 * Portuguese bundle for the software distribution task texts. The "_pt" suffix is what lets
 * ResourceBundle.getBundle pick this class for a Portuguese locale under the base name
 * com.syrerio.twg.softwaredist.TWGSwDistTaskResources. Renaming the class or moving its package
 * breaks that lookup silently: callers fall back to a parent bundle in the candidate chain, or get
 * MissingResourceException if none has the key.
 */
public class TWGSwDistTaskResources_pt extends ListResourceBundle
{
/**
 * ListResourceBundle calls this when it builds its key map and keys the map with the first element
 * of each row. It needs each key to be a String and no key or value to be null, or loading fails
 * with NullPointerException. A key added here only takes effect for Portuguese if the same key
 * string is what callers ask for, since a lookup is a plain string match.
 */
public Object [][] getContents()
{
        // The shared static array is returned itself, not a copy. In the values, "\\\\" in the
        // source is two backslash characters at run time, so "nameTip" shows the share format as
        // \\nomedoservidor\nomedocompartilhamento. In MessageFormat patterns, a single quote
        // starts quoted text, so an apostrophe added to a value would hide the placeholders after
        // it. For example, "packageTimeStamp" formatted with arguments "A" and "B" gives "A às B".
        return contents;
}


        // This file contains the NLS resources for the Software Distribution Extension GUI
        // The text for each key/value pair is organized by the object or panel within the GUI
        private static final Object[][] contents = {
        // "primary screen"
                {"prefTopTitle" ,"Prefer\u00eancias de distribui\u00e7\u00e3o do sistema gerenciado"}
                ,{"fileMenu" ,"Arquivo"}
                ,{"actionMenu" ,"A\u00e7\u00f5es"}
                ,{"helpMenu" ,"Ajuda"}
                ,{"TWGHelpIndex" ,"\u00cdndice"}
                ,{"hContents" ,"Conte\u00fado"}
                ,{"fClose","Fechar"}
                ,{"fSave","Salvar"}

        // "Server shares"
                ,{"shareListLabel" ,"Servidores de distribui\u00e7\u00e3o de arquivo"}
                ,{"shareName" ,"Compartilhar nome"}
                ,{"shareNames" ,"Compartilhar nomes"}
                ,{"lbw" ,"Largura de banda limite entre o servidor e o compartilhamento (kbps)"}
                ,{"kiloBytes" ,"(kb)"}
                ,{"sysstreamrateborder" ,"Largura de banda do streaming do servidor"}
                ,{"prefsShareInfo" ,"Informa\u00e7\u00f5es sobre a conta do servidor de distribui\u00e7\u00e3o de arquivos"}
                ,{"useRedir" ,"Utilizar compartilhamentos de servidor de distribui\u00e7\u00e3o de arquivos"}
                ,{"limit2list" ,"Restringir a sele\u00e7\u00e3o de compartilhamento \u00e0 lista"}
                ,{"shareAllocSpaceLabel" ,"M\u00e1ximo"}
                ,{"mds" ,"M\u00e1ximo de espa\u00e7o em disco (mb)"}
                ,{"megaBytes" ,"(mb)"}
                ,{"shareFreeSpaceLabel" ,"Espa\u00e7o f\u00edsico livre"}
                ,{"alwaysStream" ,"Sempre transmitir para o(s) sistema(s) gerenciado(s)"}
                ,{"doNotStreamBorder" ,"Op\u00e7\u00f5es de distribui\u00e7\u00e3o redirecionadas"}
                ,{"doNotStreamLabel" ,"N\u00e3o transmita a distribui\u00e7\u00e3o se a distribui\u00e7\u00e3o redirecionada falhar."}
                ,{"sendServiceFailure" ,"Falha de servi\u00e7o no envio para o sistema gerenciado {0}."}
                ,{"sendTimeoutFailure" ,"Falha de tempo limite no envio para o sistema gerenciado {0}."}
                ,{"sendSecureFailure" ,"Falha de seguran\u00e7a no envio para o sistema gerenciado {0}."}
                ,{"sendOfflineFailure" ,"Falha off-line no envio para o sistema gerenciado {0}."}
                ,{"sendUnknownFailure" ,"C\u00f3digo de comunica\u00e7\u00e3o inesperado {1} no envio para o sistema gerenciado {0}."}
                ,{"doNotStreamFailure" ,"N\u00e3o \u00e9 poss\u00edvel usar os rediretores, sem tentativa de distribui\u00e7\u00e3o transmitida do pacote de software {1} para o sistema gerenciado {0}."}

        // "Buttons"
                ,{"remove","Remover"}
                ,{"edit","Editar"}
                ,{"add","Adicionar"}

        // "server preferences"
                ,{"checkShare","Testar acesso ao(s) servidor(es) de distribui\u00e7\u00e3o de arquivos selecionado(s)"}
                ,{"checkShareAll","Testar acesso a todos os servidores de distribui\u00e7\u00e3o de arquivos"}
                ,{"clientRange","O valor deve ser entre 1 e 1200"}
                ,{"mcl","M\u00e1ximo de sistemas gerenciados"}
                ,{"mclall","Inserir os sistemas gerenciados simult\u00e2neos para as distribui\u00e7\u00f5es transferidas"}
                ,{"invLimit","Valor m\u00e1ximo de sistemas gerenciados inv\u00e1lido"}
                ,{"nowClose","Mensagem(ns) de status recebida(s); selecione fechar"}

        // "Server share popups"
                ,{"addShareName","Adicionar nome de compartilhamento"}
                ,{"editShareName","Editar nome de compartilhamento"}
                ,{"removeShareName","Excluir nome de compartilhamento"}
                ,{"removeShareWarn","Tem certeza de que deseja excluir os compartilhamentos selecionados?"}
                ,{"name","Nome:"}
                ,{"nameTipWithFTP","Deve ser digitado nesse formato: \\\\nomedoservidor\\nomedocompartilhamento ou ftp:\\\\nomedoservidor\\nomedocompartilhamento"}
                ,{"nameTipWithFTPV3","Deve ser digitado neste formato : \\\\nomedoservidor\\nomedocompartilhamento ou ftp:\\\\nomedoservidor"}
                ,{"nameTip","Deve ser digitado neste formato: \\\\nomedoservidor\\nomedocompartilhamento"}
                ,{"nameTipFTP","Deve ser digitado neste formato: ftp:\\\\nomedoservidor"}
                ,{"saveto","Salvar"}
                ,{"invShare","Nome do compartilhamento inv\u00e1lido"}
                ,{"duplicate","Item da lista em duplicata"}
                ,{"invBw","Valor de largura de banda inv\u00e1lido"}
                ,{"invSpace","Valor m\u00e1ximo de espa\u00e7o em disco inv\u00e1lido"}
                ,{"Err","Erro:"}
                ,{"accessible","Acess\u00edvel"}
                ,{"notAccessible","Sem acesso"}
                ,{"ready","Ler."}

        // "client preferences"
                ,{"setPref" ,"Definir prefer\u00eancias de distribui\u00e7\u00e3o do sistema gerenciado"}
                ,{"preferencesTitle" ,"Prefer\u00eancias de distribui\u00e7\u00e3o"}
                ,{"prefMessagePrefix" ,"Sistema gerenciado"}
                ,{"prefMessage5500" ,"n\u00e3o suporta todas as propriedades exibidas nesta tela."}
                ,{"prefError1" ,"O sistema gerenciado est\u00e1 ocupado."}
                ,{"prefError2" ,"O arquivo de propriedades n\u00e3o foi encontrado."}
                ,{"prefError3" ,"Falha na abertura do arquivo de propriedades."}
                ,{"prefError4" ,"Arquivo de propriedades danificado."}
                ,{"prefError5" ,"A grava\u00e7\u00e3o no arquivo de propriedades falhou."}
                ,{"prefError6" ,"Falha de comunica\u00e7\u00e3o."}
                ,{"prefError7" ,"Falha grave de comunica\u00e7\u00e3o."}
                ,{"corruptFile1" ,"O arquivo SwDistConfig.properties est\u00e1 corrompido e"}
                ,{"corruptFile2" ,"o erro no compartilhamento foi exclu\u00eddo."}
                ,{"corruptFile3" ,"Consulte o Guia do usu\u00e1rio para obter mais informa\u00e7\u00f5es."}

        // "client streaming preferences"
                ,{"msstreamrateborder" ,"Largura de banda do streaming do sistema gerenciado"}
                ,{"streamratelabel" ,"Inserir a largura de banda do streaming (kbps) para os sistemas gerenciados"}
                ,{"validStreamRateInv" ,"O valor de largura de banda do streaming deve ser de pelo menos 0,25 kbps."}
                ,{"validStreamRateNFE" ,"O valor de largura de banda do streaming deve ser num\u00e9rico."}
                ,{"gotReadyMsg" ,"Realize as atualiza\u00e7\u00f5es de prefer\u00eancia de distribui\u00e7\u00e3o do sistema gerenciado e salve."}

        // "extension titles"
                ,{"extension.name" ,"Suporte do servidor de distribui\u00e7\u00e3o de software"}
                ,{"extension.vendor" ,"Tivoli Systems"}
                ,{"fileDistSvrMgrTitle" ,"Gerenciador de servidores de distribui\u00e7\u00e3o de arquivos"}

        // "extension top level menu"
                ,{"preferences" ,"Prefer\u00eancias"}
                ,{"filedistservshares" ,"Compartilhamentos"}

        // "package list"
                ,{"packageListLabel" ,"Pacotes de software"}
                ,{"refreshData" ,"Carregar dados novamente"}

        // "View pkg"
                ,{"shareInfo" ,"Informa\u00e7\u00f5es sobre o servidor de distribui\u00e7\u00e3o de arquivos"}
                ,{"shareInfoPanel" ,"Informa\u00e7\u00f5es sobre os servidores de distribui\u00e7\u00e3o de arquivos"}
                ,{"packageInfoPanel" ,"Informa\u00e7\u00f5es sobre o pacote de software"}
                ,{"selDetail" ,"Detalhes selecionados"}
                ,{"shareInfoLabel" ,"Detalhes do servidor de distribui\u00e7\u00e3o de arquivos"}
                ,{"packageInfoLabel" ,"Detalhes do pacote de software"}
                ,{"shareAccessible" ,"O servidor pode acessar"}
                ,{"shareActions" ,"A\u00e7\u00f5es do servidor de distribui\u00e7\u00e3o de arquivos"}
                ,{"packageActions" ,"A\u00e7\u00f5es do pacote"}

        // "View pkg action menu items"
                ,{"refreshPackage" ,"Renovar o pacote no servidor de distribui\u00e7\u00e3o de arquivos"}
                ,{"removePackage" ,"Excluir o pacote do servidor de distribui\u00e7\u00e3o de arquivos"}

                ,{"refreshSuccess" ,"\u00caxito na renova\u00e7\u00e3o do pacote de software {0} no servidor de distribui\u00e7\u00e3o de arquivos {1}."}
                ,{"refreshFail" ,"A renova\u00e7\u00e3o do pacote de software {0} no servidor de distribui\u00e7\u00e3o de arquivos {1} falhou com c\u00f3digo de retorno {2}."}
                ,{"refreshPackageConfirmTitle" ,"Confirma\u00e7\u00e3o de renova\u00e7\u00e3o do pacote"}
                ,{"refreshPackageConfirmMessage" ,"Tem certeza que deseja renovar o pacote de software {0} no servidor de distribui\u00e7\u00e3o de arquivos {1} ?"}
                ,{"refreshPackageComplete" ,"Pedido de renova\u00e7\u00e3o conclu\u00eddo."}
                ,{"refreshPackageStatus" ,"Enviando pedido para renovar o pacote de software {0} no servidor de distribui\u00e7\u00e3o de arquivos {1}."}
                ,{"removePackageConfirmTitle" ,"Confirma\u00e7\u00e3o da exclus\u00e3o do pacote"}
                ,{"removePackageConfirmMessage" ,"Tem certeza que deseja excluir o pacote de software {0} do servidor de distribui\u00e7\u00e3o de arquivos {1} ?"}
                ,{"removePackageComplete" ,"Pedido de exclus\u00e3o conclu\u00eddo."}
                ,{"removePackageStatus" ,"Enviando pedido para excluir o pacote de software {0} do servidor de distribui\u00e7\u00e3o de arquivos {1}."}

        // "Prefs push out messages"
                ,{"dataSent" ,"Prefer\u00eancias de distribui\u00e7\u00e3o em sistema gerenciado enviadas; aguarde mensagens de status."}
                ,{"dataReceived" ,"Dados recebidos."}
                ,{"sendFailed" ,"O salvamento no sistema gerenciado falhou."}
                ,{"statusMsgs" ,"Mensagens de status"}
                ,{"closeAnyway" ,"As altera\u00e7\u00f5es de distribui\u00e7\u00e3o do sistema gerenciado n\u00e3o foram enviadas; fechar mesmo assim?"}
                ,{"cmdReceivedFail" ,"O seguinte erro foi recebido:"}

        // "NLS and other msgs"
                ,{"of" ,"de"}
                ,{"err" ,"ERRO"}
                ,{"unknown" ,"Desconhecido"}
                ,{"decInput" ,"Entrada decimal requerida."}

        // "TLO messages"
                ,{"gotRetrievingDataMsg" ,"Recupera\u00e7\u00e3o de dados; favor aguardar."}
                ,{"gotResultMsg" ,"Resposta recebida,"}
                ,{"successful" ,"bem sucedido"}
                ,{"failed" ,"FALHOU"}

        // "file stuff"
                ,{"ftpShareNeedUidMsg" ,"Digite uma ID de usu\u00e1rio para a conex\u00e3o com o servidor FTP."}
                ,{"ftpShareBadPwMsg" ,"A senha digitada \u00e9 incorreta. Certifique-se de que a senha e a senha de confirma\u00e7\u00e3o se correspondam exatamente."}
                ,{"ftpShareInfo" ,"Informa\u00e7\u00f5es sobre a conta do servidor FTP de distribui\u00e7\u00e3o de arquivos"}
                ,{"prefsShareUid" ,"ID do usu\u00e1rio"}
                ,{"ftpShareUid" ,"ID do usu\u00e1rio no servidor FTP"}
                ,{"ftpSharePw" ,"Senha"}
                ,{"ftpShareCPw" ,"Confirmar senha"}
                ,{"ftpShareNeedUidTitle" ,"Necess\u00e1rio ID do usu\u00e1rio"}
                ,{"ftpShareBadPwTitle" ,"Confirma\u00e7\u00e3o de senha inv\u00e1lida"}

        // ftp messages
                ,{"ftpServer500" ,"Erro de sintaxe, comando n\u00e3o identificado."}
                ,{"ftpServer501" ,"Erro de sintaxe nos par\u00e2metros ou no comando."}
                ,{"ftpServer502" ,"Comando n\u00e3o implementado."}
                ,{"ftpServer503" ,"Seq\u00fc\u00eancia errada de comandos."}
                ,{"ftpServer504" ,"Comando n\u00e3o implementado para aquele par\u00e2metro."}
                ,{"ftpServer110" ,"A resposta para coordena\u00e7\u00e3o de rein\u00edcio foi recebida."}
                ,{"ftpServer120" ,"O servi\u00e7o FTP n\u00e3o est\u00e1 pronto no momento."}
                ,{"ftpServer125" ,"Conex\u00e3o de dados j\u00e1 est\u00e1 aberta; iniciando transfer\u00eancia."}
                ,{"ftpServer150" ,"Status de arquivo OK; prestes a abrir a conex\u00e3o de dados."}
                ,{"ftpServer200" ,"Comando OK."}
                ,{"ftpServer202" ,"Comando n\u00e3o implementado neste site."}
                ,{"ftpServer211" ,"Status do sistema ou resposta da ajuda do sistema."}
                ,{"ftpServer212" ,"Status do diret\u00f3rio."}
                ,{"ftpServer213" ,"Status do arquivo."}
                ,{"ftpServer214" ,"Mensagem de resposta da ajuda."}
                ,{"ftpServer215" ,"Recebida mensagem de tipo de sistema."}
                ,{"ftpServer220" ,"Servi\u00e7o pronto para o novo usu\u00e1rio."}
                ,{"ftpServer221" ,"Servi\u00e7o encerrando a conex\u00e3o de controle."}
                ,{"ftpServer225" ,"Abertura de conex\u00e3o de dados; nenhuma transfer\u00eancia em progresso."}
                ,{"ftpServer226" ,"Fechando a conex\u00e3o de dados. A\u00e7\u00e3o de arquivo solicitada bem-sucedida"}
                ,{"ftpServer227" ,"Inserindo modo passivo no servidor."}
                ,{"ftpServer230" ,"Usu\u00e1rio conectado, prosseguir."}
                ,{"ftpServer250" ,"A\u00e7\u00e3o de arquivo solicitada OK, conclu\u00edda."}
                ,{"ftpServer257" ,"Nome de caminho criado."}
                ,{"ftpServer331" ,"Nome de usu\u00e1rio aceito, senha necess\u00e1ria."}
                ,{"ftpServer332" ,"Conta exigida para in\u00edcio de sess\u00e3o"}
                ,{"ftpServer350" ,"A\u00e7\u00e3o de arquivo solicitada aguardando mais informa\u00e7\u00f5es."}
                ,{"ftpServer425" ,"N\u00e3o \u00e9 poss\u00edvel abrir a conex\u00e3o de dados."}
                ,{"ftpServer426" ,"Conex\u00e3o encerrada; transfer\u00eancia abortada."}
                ,{"ftpServer450" ,"A\u00e7\u00e3o de arquivo solicitada n\u00e3o obtida."}
                ,{"ftpServer451" ,"A\u00e7\u00e3o solicitada abortada: erro local no processamento."}
                ,{"ftpServer452" ,"A\u00e7\u00e3o solicitada n\u00e3o obtida. Espa\u00e7o de armazenamento insuficiente no sistema."}
                ,{"ftpServer530" ,"Sess\u00e3o n\u00e3o iniciada."}
                ,{"ftpServer532" ,"Conta necess\u00e1ria para os arquivos de armazenamento."}
                ,{"ftpServer550" ,"A\u00e7\u00e3o solicitada n\u00e3o obtida."}
                ,{"ftpServer551" ,"A\u00e7\u00e3o solicitada abortada: tipo de p\u00e1gina desconhecido"}
                ,{"ftpServer552" ,"A\u00e7\u00e3o de arquivo solicitada abortada. Aloca\u00e7\u00e3o de armazenamento excedida."}
                ,{"ftpServer553" ,"A\u00e7\u00e3o solicitada n\u00e3o obtida.  Nome de arquivo n\u00e3o permitido."}
                ,{"ftpFileCloseError" ,"Erro de ES ao fechar o arquivo {0}."}
                ,{"ftpSockCloseError" ,"Erro de ES ao fechar o fluxo do soquete para o host {0} na porta {1}."}
                ,{"ftpFileReadError" ,"Erro de ES ao ler o arquivo {0}."}
                ,{"ftpSockReadError" ,"Erro de ES ao ler o fluxo do soquete do host {0} na porta {1}."}
                ,{"ftpFileWriteError" ,"Erro de ES ao gravar o arquivo {0}."}
                ,{"ftpSockWriteError" ,"Erro de ES ao gravar o fluxo do soquete para o host {0} na porta {1}."}
                ,{"ftpFileOpenError" ,"Erro de ES ao abrir o arquivo {0}."}
                ,{"ftpSockOpenError" ,"Erro de ES ao abrir o host da conex\u00e3o de soquete {0} usando a porta {1}."}
                ,{"ftpSockAcceptError" ,"Erro de ES ao aceitar a conex\u00e3o de soquete a partir do host {0} na porta {1}."}
                ,{"ftpSockError" ,"Erro de ES no fluxo do soquete para o host {0} na porta {1}."}
                ,{"ftpUnknownHost" ,"O nome do host {0} \u00e9 desconhecido."}
                ,{"ftpOpenSocket" ,"Abrindo a conex\u00e3o para o servidor FTP {0} usando a porta {1}."}
                ,{"ftpSockAccept" ,"Aceitando a conex\u00e3o de dados do host {0} na porta {1}."}
                ,{"ftpServer421" ,"Servi\u00e7o n\u00e3o dispon\u00edvel, encerrando a conex\u00e3o de controle."}
                ,{"ftpUSERCommand" ,"Identificando o usu\u00e1rio {1} para o servidor FTP {0}."}
                ,{"ftpPASSCommand" ,"Enviando senha para o usu\u00e1rio {0}."}
                ,{"ftpPASSNotReqd" ,"Senha n\u00e3o e necess\u00e1ria para o usu\u00e1rio {0}."}
                ,{"ftpPORTCommand" ,"Solicitando a conex\u00e3o de dados para ser estabelecida na porta {0}."}
                ,{"ftpPASVCommand" ,"Servidor FTP est\u00e1 fornecendo modo de conex\u00e3o de dados passivo."}
                ,{"ftpRETRCommand" ,"Recuperando o arquivo remoto {0}."}
                ,{"ftpSTORCommand" ,"Armazenando o arquivo {0} no sistema remoto."}
                ,{"ftpQUITCommand" ,"O usu\u00e1rio {1} est\u00e1 se desconectando do servidor FTP {0}."}
                ,{"ftpDataUnknownError" ,"Pedido desconhecido de conex\u00e3o de dados recebido."}
                ,{"ftpUSERReplyTO" ,"Erro de limite de tempo ao aguardar pela resposta do comando USER a partir do host {0} para o usu\u00e1rio {1}."}
                ,{"ftpPASSReplyTO" ,"Erro de limite de tempo ao aguardar a resposta do comando PASS a partir do host {0} para o usu\u00e1rio {1}."}
                ,{"ftpPASVReplyTO" ,"Erro de limite de tempo ao aguardar a resposta do comando PASV a partir do host {0}."}
                ,{"ftpPORTReplyTO" ,"Erro de limite de tempo ao aguardar a resposta do comando PORT a partir do host {0}."}
                ,{"ftpRETRReplyTO" ,"Erro de limite de tempo ao aguardar a resposta do comando RETR a partir do host {0}."}
                ,{"ftpSTORReplyTO" ,"Erro de limite de tempo ao aguardar a resposta do comando STOR a partir do host {0}."}
                ,{"ftpQUITReplyTO" ,"Erro de limite de tempo ao aguardar a resposta do comando QUIT a partir do host {0}."}
                ,{"ftpRMDCommand" ,"Excluindo o diret\u00f3rio remoto {0}."}
                ,{"ftpDELECommand" ,"Excluindo o arquivo remoto {0}."}
                ,{"ftpNLST1Command" ,"Solicitando conte\u00fado do diret\u00f3rio remoto {0}."}
                ,{"ftpNLST2Command" ,"Solicitando conte\u00fado do diret\u00f3rio remoto atual."}
                ,{"ftpMKDCommand" ,"Criando diret\u00f3rio remoto {0}."}
                ,{"ftpCWDCommand" ,"Alterando o diret\u00f3rio remoto para {0}."}
                ,{"ftpTYPECommand" ,"Definindo o modo bin\u00e1rio de transfer\u00eancia de dados."}
                ,{"ftpCWDReplyTO" ,"Erro de limite de tempo ao aguardar a resposta do comando CWD a partir do host {0} para o diret\u00f3rio {1}."}
                ,{"ftpTYPEReplyTO" ,"Erro de limite de tempo ao aguardar a resposta do comando TYPE a partir do host {0}."}
                ,{"ftpDELEReplyTO" ,"Erro de limite de tempo ao aguardar a resposta do comando DELE a partir do host {0}."}
                ,{"ftpNLSTCommandTO" ,"Erro de limite de tempo ao aguardar a resposta do comando NLST a partir do host {0}."}
                ,{"ftpMKDReplyTO" ,"Erro tempo limite ao aguardar a resposta do comando MKD a partir do host {0}."}
                ,{"ftpRMDReplyTO" ,"Erro de limite de tempo ao aguardar a resposta do comando RMD a partir do host {0}."}
                ,{"ftpWelcomeReplyTO" ,"Erro de limite de tempo ao aguardar a mensagem de boas-vindas do servidor FTP {0}."}
                ,{"ftpInterruptedReply" ,"Erro de descontinua\u00e7\u00e3o ao aguardar reposta do FTP."}

                ,{"restrictShareCheck" ,"Verifica\u00e7\u00e3o restrita de acesso ao servidor."}
                ,{"checkStarted" ,"Testando o acesso ao servidor de distribui\u00e7\u00e3o de arquivos"}
                ,{"checksStarted" ,"Testando o acesso aos servidores de distribui\u00e7\u00e3o de arquivos"}
                ,{"checkEnded" ,"Teste de acesso ao servidor de distribui\u00e7\u00e3o de arquivos conclu\u00eddo"}
                ,{"noDupShares" ,"Nomes compartilhados duplicados n\u00e3o s\u00e3o permitidos."}
                ,{"invalidCliState" ,"Estado inv\u00e1lido {1} relatado pelo sistema gerenciado {0}. Avise ao suporte."}

                ,{"packageType","Tipo do pacote"}
                ,{"packageSize","Tamanho do pacote"}
                ,{"packageTimeStamp","{0} \u00e0s {1}"}
                ,{"prereqpending","O sistema gerenciado {0} est\u00e1 come\u00e7ando o processamento de pr\u00e9-requisitos para o pacote de software {1}."}
                ,{"removeErrorMsg","O compartilhamento {0} n\u00e3o pode ser removido devido a uma opera\u00e7\u00e3o no pacote {1}."}
                ,{"editErrorMsg","O compartilhamento {0} n\u00e3o pode ser editado devido a uma opera\u00e7\u00e3o no pacote {1}."}

                ,{"agentStat1","O sistema gerenciado {0} est\u00e1 recebendo o pacote de software {1}."}
                ,{"agentStat2","O sistema gerenciado {0} recebeu o pacote de software {1} com \u00eaxito."}
                ,{"agentStat3","O sistema gerenciado {0} est\u00e1 desempacotando o pacote de software {1}."}
                ,{"agentStat4","O sistema gerenciado {0} concluiu a instala\u00e7\u00e3o do pacote de software {1}."}
                ,{"agentStat5","O servidor do sistema gerenciado {0} est\u00e1 dispon\u00edvel."}
                ,{"agentStat6","A instala\u00e7\u00e3o redirecionada do sistema gerenciado {0} est\u00e1 iniciando."}
                ,{"agentStat7","A instala\u00e7\u00e3o redirecionada do sistema gerenciado {0} foi conclu\u00edda."}
                ,{"agentStat8","O sistema gerenciado {0} est\u00e1 copiando o pacote de software do rediretor {1}."}
                ,{"agentStat9","A instala\u00e7\u00e3o do sistema gerenciado {0} do pacote de software {1} requer a reinicializa\u00e7\u00e3o para ser conclu\u00edda."}
                ,{"agentStat10","A instala\u00e7\u00e3o do sistema gerenciado {0} no Windows 3.11 foi iniciada."}
                ,{"agentStat11","O sistema gerenciado {0} concluiu com \u00eaxito o processamento de pr\u00e9-requisitos para o pacote de software {1}."}
                ,{"agentStat80","O sistema gerenciado {0} est\u00e1 atendendo um pedido de distribui\u00e7\u00e3o anterior. Atrasando a instala\u00e7\u00e3o do pacote de software {1}."}
                ,{"agentStat1000","Um erro padr\u00e3o no sistema gerenciado {0} retornou a(s) seguinte(s) {2} mensagem(ns):"}

                ,{"agentAbort1","Cancelando a distribui\u00e7\u00e3o do pacote de software {1} para o sistema gerenciado {0}."}
                ,{"agentAbort2","Cancelando a distribui\u00e7\u00e3o do pacote de software {1} para o sistema gerenciado {0}; no entanto, o programa de instala\u00e7\u00e3o n\u00e3o poder\u00e1 ser interrompido."}
                ,{"agentErrFFFF0100","O sistema gerenciado {0} j\u00e1 est\u00e1 sendo utilizado pelo servidor {1}."}
                ,{"agentErrFFFF0101","Erro de servidor diferente no sistema gerenciado {0} - o nome do servidor incorreto \u00e9 {1}."}
                ,{"agentErrFFFF0102","Erro de pacote diferente no sistema gerenciado {0} - o nome do pacote de software incorreto \u00e9 {1}."}
                ,{"agentErrFFFF0103","Erro de recurso no sistema gerenciado {0}, falha de aloca\u00e7\u00e3o de mem\u00f3ria."}
                ,{"agentErrFFFF0104","Erro de recurso no sistema gerenciado {0}, n\u00e3o \u00e9 poss\u00edvel cria cadeia de transfer\u00eancia do pacote de software."}
                ,{"agentErrFFFF0105","Erro de recurso no sistema gerenciado {0}, n\u00e3o \u00e9 poss\u00edvel iniciar cadeia de transfer\u00eancia do pacote de software."}
                ,{"agentErrFFFF0106","Erro de recurso no sistema gerenciado {0}, n\u00e3o \u00e9 poss\u00edvel criar cadeia de processamento do pacote de software."}
                ,{"agentErrFFFF0107","Erro de recurso no sistema gerenciado {0}, n\u00e3o \u00e9 poss\u00edvel iniciar cadeia de processamento do pacote de software."}
                ,{"agentErrFFFF0108","Erro de ES no acesso ao arquivo {1} no sistema gerenciado {0}."}
                ,{"agentErrFFFF0109","Erro de recurso de ES no sistema gerenciado {0}, todos os identificadores de arquivo foram consumidos."}
                ,{"agentErrFFFF010A","Erro de ES, arquivo {1} n\u00e3o encontrado no sistema gerenciado {0}."}
                ,{"agentErrFFFF010B","Erro de ES, identificador inv\u00e1lido para arquivo {1} no sistema gerenciado {0}."}
                ,{"agentErrFFFF010C","Erro de ES, nome de arquivo inv\u00e1lido {1} no sistema gerenciado {0}."}
                ,{"agentErrFFFF010D","Erro de recurso de ES no sistema gerenciado {0}, sem espa\u00e7o em disco na unidade ou no volume {1}."}
                ,{"agentErrFFFF010E","Erro de ES no sistema gerenciado {0}, o tipo de arquivo {1} \u00e9 desconhecido."}
                ,{"agentErrFFFF010F","Erro de ES no sistema gerenciado {0}, na leitura do arquivo {1}."}
                ,{"agentErrFFFF0110","Erro de ES no sistema gerenciado {0}, na grava\u00e7\u00e3o do arquivo {1}."}
                ,{"agentErrFFFF0111","Erro de recurso no sistema gerenciado {0}, falha de aloca\u00e7\u00e3o de mem\u00f3ria."}
                ,{"agentErrFFFF0112","Erro de recurso no sistema gerenciado {0}, falha de aloca\u00e7\u00e3o de mem\u00f3ria."}
                ,{"agentErrFFFF0113","O desempacotamento do sistema gerenciado {0} falhou no pacote de software {1}."}
                ,{"agentErrFFFF0114","O sistema gerenciado {0} detectou que o pacote de software {1} est\u00e1 corrompido."}
                ,{"agentErrFFFF0115","A verifica\u00e7\u00e3o de vers\u00e3o do sistema gerenciado {0} no pacote de software {1} falhou."}
                ,{"agentErrFFFF0116","O desempacotamento do sistema gerenciado {0} falhou no pacote de software {1}."}
                ,{"agentErrFFFF0117","Falha na desinstala\u00e7\u00e3o do sistema gerenciado {0}. O programa de pr\u00e9-distribui\u00e7\u00e3o {1} retorna o erro {2}."}
                ,{"agentErrFFFF0118","Falha na instala\u00e7\u00e3o do sistema gerenciado {0}. O programa de pr\u00e9-distribui\u00e7\u00e3o {1} retorna o erro {2}."}
                ,{"agentErrFFFF0119","Instala\u00e7\u00e3o foi recusada no sistema gerenciado {0}."}
                ,{"agentErrFFFF011A","O sistema gerenciado {0} detectou que o pacote de software {1} est\u00e1 corrompido."}
                ,{"agentErrFFFF011B","O sistema gerenciado {0} detectou que o pacote de software {1} est\u00e1 corrompido."}
                ,{"agentErrFFFF011C","O sistema gerenciado {0} detectou que o pacote de software {1} est\u00e1 corrompido."}
                ,{"agentErrFFFF011D","Falha na desinstala\u00e7\u00e3o do sistema gerenciado {0}. O programa de p\u00f3s-distribui\u00e7\u00e3o {1} retorna o erro {2}."}
                ,{"agentErrFFFF011E","Falha na instala\u00e7\u00e3o do sistema gerenciado {0}. O programa de p\u00f3s-distribui\u00e7\u00e3o {1} retorna o erro {2}."}
                ,{"agentErrFFFF011F","O sistema gerenciado {0} falhou porque {1} \u00e9 um nome de arquivo ilegal."}
                ,{"agentErrFFFF0120","O sistema gerenciado {0} detectou que o pacote de software {1} est\u00e1 corrompido."}
                ,{"agentErrFFFF0121","O sistema gerenciado {0} detectou que o pacote de software {1} est\u00e1 corrompido."}
                ,{"agentErrFFFF0122","O sistema gerenciado {0} detectou que o pacote de software {1} est\u00e1 corrompido."}
                ,{"agentErrFFFF0123","O sistema gerenciado {0} detectou que o pacote de software {1} est\u00e1 corrompido."}
                ,{"agentErrFFFF0124","O sistema gerenciado {0} detectou que o pacote de software {1} est\u00e1 corrompido."}
                ,{"agentErrFFFF0125","O sistema gerenciado {0} detectou que o tipo do pacote de software {1} \u00e9 desconhecido."}
                ,{"agentErrFFFF0126","Falha na instala\u00e7\u00e3o do sistema gerenciado {0}. O programa de p\u00f3s-distribui\u00e7\u00e3o {1} retorna o erro {2}."}
                ,{"agentErrFFFF0127","O sistema gerenciado {0} falhou porque n\u00e3o \u00e9 permitida a sobreposi\u00e7\u00e3o de arquivos."}
                ,{"agentErrFFFF0128","O sistema gerenciado {0} falhou porque a c\u00f3pia de seguran\u00e7a do arquivo {1} n\u00e3o foi bem-sucedida."}
                ,{"agentErrFFFF0129","O sistema gerenciado {0} falhou porque a c\u00f3pia de seguran\u00e7a do arquivo {1} n\u00e3o foi bem-sucedida."}
                ,{"agentErrFFFF012A","O sistema gerenciado {0} falhou porque a cria\u00e7\u00e3o do diret\u00f3rio {1} n\u00e3o foi permitida."}
                ,{"agentErrFFFF012B","O sistema gerenciado {0} detectou que o pacote de software {1} est\u00e1 corrompido."}
                ,{"agentErrFFFF012C","O sistema gerenciado {0} falhou porque o diret\u00f3rio {1} n\u00e3o foi limpo."}
                ,{"agentErrFFFF012D","O sistema gerenciado {0} falhou porque a consulta do diret\u00f3rio Windows falhou."}
                ,{"agentErrFFFF012E","O sistema gerenciado {0} falhou porque a consulta do diret\u00f3rio do sistema Windows falhou."}
                ,{"agentErrFFFF012F","O sistema gerenciado {0} falhou porque a macro {1} n\u00e3o \u00e9 suportada."}
                ,{"agentErrFFFF0130","O sistema gerenciado {0} falhou porque a convers\u00e3o de idioma falhou em uma cadeia."}
                ,{"agentErrFFFF0131","Falha na instala\u00e7\u00e3o do sistema gerenciado {0}. O programa de consolida\u00e7\u00e3o {1} retorna o erro {2}."}
                ,{"agentErrFFFF0133","Erro de ES, a unidade ou o volume {1} \u00e9 inv\u00e1lido no sistema gerenciado {0}."}
                ,{"agentErrFFFF0134","O sistema gerenciado {0} falhou porque a consulta do diret\u00f3rio do OS/2 falhou."}
                ,{"agentErrFFFF0135","Falha na instala\u00e7\u00e3o do sistema gerenciado {0}. {1} retorna o erro {2}."}
                ,{"agentErrFFFF0140","A inicializa\u00e7\u00e3o da instala\u00e7\u00e3o redirecionada do sistema gerenciado {0} cont\u00e9m um par\u00e2metro inv\u00e1lido."}
                ,{"agentErrFFFF0141","Erro de recurso no sistema gerenciado {0}, n\u00e3o \u00e9 poss\u00edvel criar cadeia de instala\u00e7\u00e3o redirecionada do pacote de software."}
                ,{"agentErrFFFF0142","Erro de recurso no sistema gerenciado {0}, n\u00e3o \u00e9 poss\u00edvel iniciar cadeia de instala\u00e7\u00e3o redirecionada do pacote de software."}
                ,{"agentErrFFFF0143","As prefer\u00eancias de distribui\u00e7\u00e3o do sistema gerenciado {0} para instala\u00e7\u00e3o redirecionada est\u00e3o danificadas."}
                ,{"agentErrFFFF0144","O sistema gerenciado {0} detectou que o pacote de software {1} n\u00e3o foi encontrado no compartilhamento {2}."}
                ,{"agentErrFFFF0145","O arquivo de status de distribui\u00e7\u00e3o de software n\u00e3o p\u00f4de ser aberto no sistema gerenciado {0}."}
                ,{"agentErrFFFF0146","O arquivo de status de distribui\u00e7\u00e3o de software no sistema gerenciado {0} cont\u00e9m informa\u00e7\u00f5es de estado incorretas."}
                ,{"agentErrFFFF0147","O sistema gerenciado {0} n\u00e3o pode mais acessar o compartilhamento {2}, porque o servidor de distribui\u00e7\u00e3o de arquivo cancelou temporariamente o acesso ao compartilhamento."}
                ,{"agentErrFFFF0148","O servidor de distribui\u00e7\u00e3o redirecionada {2} do sistema gerenciado {0} n\u00e3o \u00e9 v\u00e1lido."}
                ,{"agentErrFFFF0149","A lista de acesso \u00e0 rede do sistema gerenciado {0} n\u00e3o \u00e9 v\u00e1lida."}
                ,{"agentErrFFFF0150","A verifica\u00e7\u00e3o de pr\u00e9-requisitos do sistema gerenciado {0} falhou. A plataforma do tipo {2} n\u00e3o \u00e9 v\u00e1lida para o pacote de software {1}."}
                ,{"agentErrFFFF0151","A verifica\u00e7\u00e3o de pr\u00e9-requisitos do sistema gerenciado {0} falhou. A mem\u00f3ria instalada \u00e9 de {2} MB RAM, o pacote de software {1} necessita de {3} MB RAM."}
                ,{"agentErrFFFF0152","A verifica\u00e7\u00e3o de pr\u00e9-requisitos do sistema gerenciado {0} falhou. O espa\u00e7o livre em disco \u00e9 de {2} MB, o pacote de software {1} necessita de {3} MB."}
                ,{"agentErrFFFF0153","A verifica\u00e7\u00e3o de pr\u00e9-requisitos do sistema gerenciado {0} falhou. A vers\u00e3o do sistema operacional n\u00e3o est\u00e1 dentro da faixa requerida."}
                ,{"agentErrFFFF0154","A verifica\u00e7\u00e3o de pr\u00e9-requisitos do sistema gerenciado {0} falhou. O arquivo exigido n\u00e3o existe."}
                ,{"agentErrFFFF0155","A verifica\u00e7\u00e3o de pr\u00e9-requisitos do sistema gerenciado {0} falhou. O arquivo exigido n\u00e3o atende os crit\u00e9rios da vers\u00e3o."}
                ,{"agentErrFFFF0156","A verifica\u00e7\u00e3o de pr\u00e9-requisitos do sistema gerenciado {0} falhou. O arquivo exclu\u00eddo existe."}
                ,{"agentErrFFFF0157","A verifica\u00e7\u00e3o de pr\u00e9-requisitos do sistema gerenciado {0} falhou. A entrada do arquivo INI exigida n\u00e3o existe."}
                ,{"agentErrFFFF0158","A verifica\u00e7\u00e3o de pr\u00e9-requisitos do sistema gerenciado {0} falhou. A entrada do arquivo INI exclu\u00edda existe."}
                ,{"agentErrFFFF0159","A verifica\u00e7\u00e3o de pr\u00e9-requisitos do sistema gerenciado {0} falhou. A entrada do registro do sistema exigida n\u00e3o existe."}
                ,{"agentErrFFFF015A","A verifica\u00e7\u00e3o de pr\u00e9-requisitos do sistema gerenciado {0} falhou. A entrada do registro do sistema exclu\u00edda existe."}
                ,{"agentErrFFFF015B","A verifica\u00e7\u00e3o de pr\u00e9-requisitos do sistema gerenciado {0} falhou. A depend\u00eancia personalizada falhou."}
                ,{"agentErrFFFF0170","A atualiza\u00e7\u00e3o do registro do sistema pelo sistema gerenciado {0} falhou."}
                ,{"agentErrFFFF0171","A atualiza\u00e7\u00e3o do arquivo INI pelo sistema gerenciado {0} falhou."}
                ,{"agentErrFFFF0172","A atualiza\u00e7\u00e3o do arquivo do sistema pelo sistema gerenciado {0} falhou."}
                ,{"agentErrFFFF0180","Um potencial fim anormal de um programa de 16 bits foi evitado no sistema {0} durante a instala\u00e7\u00e3o do pacote {1}. Instale o Service Pack 3 para Windows NT V4.0 no sistema, para evitar falhas no programa de 16 bits."}
                ,{"agentErrFFFF0182","Erro de recurso no sistema gerenciado {0}, o buffer de dados do pacote n\u00e3o cont\u00e9m dados."}
                ,{"agentErrFFFF0185","N\u00e3o \u00e9 poss\u00edvel iniciar sess\u00e3o para o sistema gerenciado {0} antes de instalar o pacote {1}. A ID do usu\u00e1rio {2} \u00e9 desconhecida ou n\u00e3o tem contexto de seguran\u00e7a exigido ou a senha \u00e9 inv\u00e1lida."}
                ,{"agentErrFFFF0190","Erro de ES, arquivo ou diret\u00f3rio {1} no sistema gerenciado {0}, n\u00e3o p\u00f4de ser aberto ou criado devido a um argumento inv\u00e1lido."}
                ,{"agentErrFFFF0191","N\u00e3o \u00e9 poss\u00edvel atualizar o arquivo de status de distribui\u00e7\u00e3o de software no sistema gerenciado {0}."}
                ,{"agentErrFFFF0200","O sistema gerenciado {0} n\u00e3o p\u00f4de definir o modo do arquivo {1}."}
                ,{"agentErrFFFF0201","O sistema gerenciado {0} n\u00e3o p\u00f4de definir o propriet\u00e1rio do arquivo {1}."}
                ,{"agentErrFFFF0203","O sistema gerenciado {0} n\u00e3o p\u00f4de definir o modo do diret\u00f3rio {1}."}
                ,{"agentErrFFFF0204","O sistema gerenciado {0} n\u00e3o p\u00f4de definir o propriet\u00e1rio do diret\u00f3rio {1}."}
                ,{"agentErrFFFF0210","Falha na obten\u00e7\u00e3o do arquivo pelo Ftp {1} no sistema gerenciado {0}."}
                ,{"agentErrFFFF0211","O cliente ftp falhou inesperadamente no sistema gerenciado {0}."}
                ,{"agentErrFFFF0212","Erro de recurso ES no sistema gerenciado {0}; {3} MB de espa\u00e7o em disco reservados excederam na unidade ou no volume {2}."}
                ,{"agentErrFFFF0213","O sistema gerenciado {0} n\u00e3o p\u00f4de ler o valor do link simb\u00f3lico {1}."}
                ,{"agentErrFFFF0214","O sistema gerenciado {0} n\u00e3o p\u00f4de definir a hora do arquivo {1}."}
                ,{"agentErrFFFF0215","O sistema gerenciado {0} n\u00e3o p\u00f4de executar stat do arquivo {1}."}
                ,{"agentErrFFFF0216","O sistema gerenciado {0} n\u00e3o p\u00f4de ler o valor do link simb\u00f3lico {1}."}
                ,{"agentErrFFFF0217","O sistema gerenciado {0} n\u00e3o p\u00f4de definir a hora do diret\u00f3rio {1}."}
                ,{"agentErrFFFF0218","O sistema gerenciado {0} n\u00e3o p\u00f4de executar stat do diret\u00f3rio {1}."}
                ,{"agenttab","Distribui\u00e7\u00e3o de software"}
                ,{"servertab","Servidores de distribui\u00e7\u00e3o de arquivo"}
                ,{"streamShare","Transfer\u00eancia do servidor de distribui\u00e7\u00e3o de arquivos"}
                ,{"unsupportedDist","O sistema gerenciado {0} n\u00e3o suporta a distribui\u00e7\u00e3o de pacote de software {1}."}
                ,{"errorStart" , "Foi recebida uma ativa\u00e7\u00e3o de tarefa desconhecida."}
                ,{"packageAccessed", "\u00daltimo usado:"}
                ,{"errorNoActivation", "O servidor de distribui\u00e7\u00e3o de software foi iniciado, mas a ativa\u00e7\u00e3o de tarefa n\u00e3o foi recebida."}
                ,{"serverStop1", "O processamento de distribui\u00e7\u00e3o de software foi conclu\u00eddo ap\u00f3s {0} segundos."}
                ,{"serverStop2", "A manuten\u00e7\u00e3o do rediretor de distribui\u00e7\u00e3o de software foi conclu\u00edda ap\u00f3s {0} segundos."}
                ,{"serverStopErr", "O estado de conclus\u00e3o 0x{2} \u00e9 desconhecido. O processamento foi conclu\u00eddo ap\u00f3s {0}.{1} segundos."}
                ,{"completeSuccess" , "A distribui\u00e7\u00e3o do pacote de software {1} para o sistema gerenciado {0} conclu\u00edda com \u00eaxito ap\u00f3s {2}.{3} segundos."}
                ,{"completeSuccessReboot" , "Reinicialize o sistema gerenciado {0} para concluir a instala\u00e7\u00e3o do pacote de software {1}."}
                ,{"completeFailed" , "A distribui\u00e7\u00e3o do pacote de software {1} para o sistema gerenciado {0} foi conclu\u00edda com falhas ap\u00f3s {2}.{3} segundos."}
                ,{"completeSuspend" , "A distribui\u00e7\u00e3o do pacote de software {1} para o sistema gerenciado {0} foi suspensa ap\u00f3s {2}.{3} segundos."}
                ,{"completeOffline" , "A distribui\u00e7\u00e3o do pacote de software {1} para o sistema gerenciado {0} que est\u00e1 off-line foi ignorada ap\u00f3s {2}.{3} segundos."}
                ,{"distributionStart" , "O processo de distribui\u00e7\u00e3o de software foi iniciado."}
                ,{"initiateDist" , "Iniciando a distribui\u00e7\u00e3o do pacote de software {1} para o sistema gerenciado {0}."}
                ,{"resumeDist" , "Retomando a distribui\u00e7\u00e3o do pacote de software {1} para o sistema gerenciado {0}."}
                ,{"removeWarn" , "Tem certeza que deseja excluir:"}
                ,{"redirPkgClientBad" , "O servidor n\u00e3o conseguiu atribuir o sistema gerenciado {0} a um rediretor. Enviar o pacote de software {1} diretamente ao sistema gerenciado."}
                ,{"redirPkgClientGood" , "O servidor est\u00e1 designando o sistema gerenciado {0} para instalar o pacote de software {1} do rediretor {2}."}
                ,{"redirStreamResumeGood" , "O servidor est\u00e1 retomando a distribui\u00e7\u00e3o do pacote de software {1} para o sistema gerenciado {0} usando o rediretor {2}."}
                ,{"redirPkgPutGood" , "O servidor colocou o pacote de software {1} no rediretor {0} com \u00eaxito."}
                ,{"redirPkgPutBad" , "O servidor n\u00e3o conseguiu colocar o pacote de software {1} no rediretor {0}."}
                ,{"redirPkgPut" , "O servidor est\u00e1 colocando o pacote de software {1} no rediretor {0}."}
                ,{"pkgFileIOErr" , "Erro de ES lendo o arquivo associado ao pacote de software {0}."}
                ,{"pkgFileNotFoundErr" , "N\u00e3o \u00e9 poss\u00edvel encontrar o arquivo associado ao pacote de software."}
                ,{"redirShareClientBad" , "O sistema gerenciado {0} n\u00e3o pode acessar o rediretor {1}."}
                ,{"redirShareClientGood" , "O sistema gerenciado {0} pode acessar o rediretor {1}."}
                ,{"redirShareClientUnsupported" , "O sistema gerenciado {0} n\u00e3o suporta o acesso ao rediretor {1}."}
                ,{"redirShareClientSkip" , "O sistema gerenciado {0} est\u00e1 ignorando o teste de acesso do rediretor {1}."}
                ,{"redirShareClientLogonFailed" , "O sistema gerenciado {0} n\u00e3o p\u00f4de iniciar sess\u00e3o para o rediretor {1}."}
                ,{"redirShareAccessible" , "O servidor acessou o rediretor {0} com \u00eaxito."}
                ,{"redirShareInaccessible" , "O servidor n\u00e3o foi bem-sucedido no acesso ao rediretor {0}."}
                ,{"securityCheckFailure" , "Falha na verifica\u00e7\u00e3o de seguran\u00e7a do sistema gerenciado {0} do pacote de software {1}."}
                ,{"pkgLockErr" , "N\u00e3o \u00e9 poss\u00edvel obter acesso exclusivo ao pacote de software {0}."}
                ,{"maintenanceStart", "O processo de manuten\u00e7\u00e3o da distribui\u00e7\u00e3o de software foi iniciado."}
                ,{"maintPkgFound" , "O pacote de software encontrado {1} no rediretor {0}."}
                ,{"maintLog", "Registro de manuten\u00e7\u00e3o"}
                ,{"maintRemoveAttempt", "Tentando excluir o pacote de software {1} do rediretor {0}."}
                ,{"maintRemoveFail", "N\u00e3o foi poss\u00edvel excluir o pacote de software {1} do rediretor {0}. Ser\u00e1 tentado novamente em aproximadamente {2} segundos."}
                ,{"maintRemoveFileErr", "Ocorreu um erro ao excluir o arquivo {0}."}
                ,{"maintRemovePkgFail", "Ocorreu um erro ao excluir o pacote de software {1} do compartilhamento de distribui\u00e7\u00e3o de arquivo {0}. Voc\u00ea deve excluir o diret\u00f3rio {2} do compartilhamento."}
                ,{"maintRemoveSuccess", "A exclus\u00e3o do pacote de software {1} do rediretor {0} foi bem-sucedida."}
                ,{"startServiceSuccess", "O servi\u00e7o de distribui\u00e7\u00e3o de software foi iniciado com \u00eaxito no sistema gerenciado {0}."}
                ,{"startServiceFailed", "N\u00e3o \u00e9 poss\u00edvel iniciar o servi\u00e7o de distribui\u00e7\u00e3o de software no sistema gerenciado {0}."}

};

}
