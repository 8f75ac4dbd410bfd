// Stand-in for the NetXMS client library (org.netxms.client.TcpProxy).
package org.netxms.client;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A TCP stream to a target behind a NetXMS proxy node. The stand-in has no proxy node: it carries
 * the stream over a plain socket that {@link NXCSession#setupTcpProxy} opened from this machine
 * straight to the target.
 */
public class TcpProxy {

    private static final Logger log = LoggerFactory.getLogger(TcpProxy.class);

    private final Socket socket;

    TcpProxy(Socket socket) {
        this.socket = socket;
    }

    public InputStream getInputStream() {
        try {
            return socket.getInputStream();
        } catch (IOException e) {
            throw new IllegalStateException("TCP proxy closed", e);
        }
    }

    public OutputStream getOutputStream() {
        try {
            return socket.getOutputStream();
        } catch (IOException e) {
            throw new IllegalStateException("TCP proxy closed", e);
        }
    }

    public void close() {
        try {
            socket.close();
        } catch (IOException e) {
            log.debug("Closing TCP proxy failed", e);
        }
    }
}
