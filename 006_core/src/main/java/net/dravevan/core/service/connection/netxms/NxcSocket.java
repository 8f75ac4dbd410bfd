package net.dravevan.core.service.connection.netxms;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketAddress;

import org.netxms.client.TcpProxy;

/**
 * A socket whose streams are those of a NetXMS TCP proxy. It is connected from the start: connect
 * does nothing, and close closes the proxy.
 */
public class NxcSocket extends Socket {

    private final TcpProxy tcpProxy;

    public NxcSocket(TcpProxy tcpProxy) {
        this.tcpProxy = tcpProxy;
    }

    @Override
    public void connect(SocketAddress endpoint) {
        // already connected through the proxy
    }

    @Override
    public void connect(SocketAddress endpoint, int timeout) {
        // already connected through the proxy
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return tcpProxy.getInputStream();
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        return tcpProxy.getOutputStream();
    }

    @Override
    public synchronized void close() throws IOException {
        tcpProxy.close();
        super.close();
    }
}
