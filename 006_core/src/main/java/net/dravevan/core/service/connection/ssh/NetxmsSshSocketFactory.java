/*
 * Lets JSch run its session over a NetXMS TCP proxy. Every socket and stream request is answered
 * from the one proxy given at construction, and the host, port and socket arguments are ignored.
 */
package net.dravevan.core.service.connection.ssh;

import com.jcraft.jsch.SocketFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.UnknownHostException;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import net.dravevan.core.service.connection.netxms.NxcSocket;

import org.netxms.client.TcpProxy;

@RequiredArgsConstructor
public class NetxmsSshSocketFactory implements SocketFactory {

    @NonNull private final TcpProxy tcpProxy;

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        // The target address was fixed when the proxy was opened, so host and port play no part
        // here.
        return new NxcSocket(tcpProxy);
    }

    @Override
    public InputStream getInputStream(Socket socket) throws IOException {
        return tcpProxy.getInputStream();
    }

    @Override
    public OutputStream getOutputStream(Socket socket) throws IOException {
        return tcpProxy.getOutputStream();
    }
}
