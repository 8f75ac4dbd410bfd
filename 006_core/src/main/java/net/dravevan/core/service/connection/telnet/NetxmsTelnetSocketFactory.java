package net.dravevan.core.service.connection.telnet;

import java.net.InetAddress;
import java.net.Socket;

import javax.net.SocketFactory;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import net.dravevan.core.service.connection.netxms.NxcSocket;

import org.netxms.client.TcpProxy;

/**
 * Lets the telnet client run over a NetXMS TCP proxy: every socket it makes wraps the proxy, and
 * the host and port it is given are ignored (the proxy already leads to the device).
 */
@RequiredArgsConstructor
public class NetxmsTelnetSocketFactory extends SocketFactory {

    @NonNull private final TcpProxy tcpProxy;

    @Override
    public Socket createSocket() {
        return new NxcSocket(tcpProxy);
    }

    @Override
    public Socket createSocket(String host, int port) {
        return createSocket();
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) {
        return createSocket();
    }

    @Override
    public Socket createSocket(InetAddress host, int port) {
        return createSocket();
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) {
        return createSocket();
    }
}
