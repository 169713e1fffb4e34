package com.veldanix.mob.backend.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.backend.BackendHttpServer;
import com.veldanix.mob.cmd.CmdParser;

import org.kohsuke.args4j.Option;

/**
 * httpd [-p port] [-stop]: starts the backend HTTP server (default port 8080) or stops it.
 */
public class HttpdCmd extends CmdParser implements Node.CmdNodeListener {
    @Option(name = "-p")
    private Integer port;

    @Option(name = "-stop")
    private boolean stop;

    private final KLogger kLogger;
    private BackendHttpServer server;

    public HttpdCmd(KLogger kLogger) {
        this.kLogger = kLogger;
    }

    @Override
    public void execute(Node node, Command command) {
        port = null;
        stop = false;
        parseArgs(command.parameters(), node);
        if (stop) {
            if (server == null) {
                throw new IllegalStateException("http server is not running");
            }
            server.stop();
            server = null;
            return;
        }
        if (server != null) {
            throw new IllegalStateException("http server is already running on port " + server.getListeningPort());
        }
        server = new BackendHttpServer(kLogger, port != null ? port : BackendHttpServer.DEFAULT_BACKENDSERVERPORT);
        server.start();
    }
}
