// Stand-in for the services library's VDR data source settings (com.syvevan.services.config.sections.adapters): its document servers.
package com.syvevan.services.config.sections.adapters;

import java.util.ArrayList;
import java.util.List;

/**
 * A VDR data source: the document servers it reaches.
 */
public class VdrDataSource extends DataSource {

    private List<DocumentServer> documentServers = new ArrayList<>();

    public List<DocumentServer> getDocumentServers() {
        return documentServers;
    }

    public void setDocumentServers(List<DocumentServer> documentServers) {
        this.documentServers = documentServers;
    }

    /**
     * @param name name of the document server
     * @return the document server of that name, or null
     */
    public DocumentServer getDocumentServer(String name) {
        for (DocumentServer documentServer : documentServers) {
            if (documentServer.getName() != null && documentServer.getName().equals(name)) {
                return documentServer;
            }
        }
        return null;
    }

    /**
     * A document server: its name, host and port.
     */
    public static class DocumentServer {

        private String name;

        private String hostName;

        private int portNumber;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHostName() {
            return hostName;
        }

        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        public int getPortNumber() {
            return portNumber;
        }

        public void setPortNumber(int portNumber) {
            this.portNumber = portNumber;
        }
    }
}
