package software.pritanor.tcp.client.connection;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import lombok.Getter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.tcp.JsonObject;

/**
 * One open socket of the link: writes and reads {@link JsonObject}s, one JSON document per line.
 */
public class TcpConnection {

    private static final Logger log = LoggerFactory.getLogger(TcpConnection.class);

    @Getter
    private final String connectionId = UUID.randomUUID().toString();
    private final Socket socket;
    private final ObjectMapper objectMapper;
    private final InputStream in;
    private final OutputStream out;
    private final ByteArrayOutputStream lineBuffer = new ByteArrayOutputStream();
    private final AtomicBoolean closed = new AtomicBoolean();

    public TcpConnection(Socket socket, ObjectMapper objectMapper) throws IOException {
        this.socket = socket;
        this.objectMapper = objectMapper;
        this.in = socket.getInputStream();
        this.out = socket.getOutputStream();
    }

    /**
     * False when the message could not be written; the connection is then closed.
     */
    public synchronized boolean send(JsonObject message) {
        if (closed.get()) {
            return false;
        }
        try {
            out.write(objectMapper.writeValueAsBytes(message));
            out.write('\n');
            out.flush();
            return true;
        } catch (IOException e) {
            log.debug("Sending on connection '{}' failed", connectionId, e);
            close();
            return false;
        }
    }

    /**
     * Blocks for the next message; null at the end of the stream. A socket timeout keeps the
     * part of a line read so far.
     */
    public JsonObject read() throws IOException {
        int b;
        while ((b = in.read()) != -1) {
            if (b == '\n') {
                String line = lineBuffer.toString(StandardCharsets.UTF_8).trim();
                lineBuffer.reset();
                if (!line.isEmpty()) {
                    return objectMapper.readValue(line, JsonObject.class);
                }
            } else {
                lineBuffer.write(b);
            }
        }
        return null;
    }

    public boolean isOpen() {
        return !closed.get();
    }

    public void close() {
        if (closed.compareAndSet(false, true)) {
            log.debug("Closing connection '{}'", connectionId);
            try {
                socket.close();
            } catch (IOException e) {
                log.debug("Closing socket failed", e);
            }
        }
    }
}
