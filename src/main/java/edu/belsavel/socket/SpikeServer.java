package edu.belsavel.socket;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * The server end of the socket link: listens on a loopback port, accepts one client and hands
 * each message received from it to its listeners.
 */
public class SpikeServer extends SpikeCommandSource {

    private final ServerSocket fServerSocket;

    private Socket fClientSocket;

    /**
     * Listens on the given port (0 picks a free one).
     */
    public SpikeServer(int port) throws IOException {
        fServerSocket = new ServerSocket(port, 1, InetAddress.getLoopbackAddress());
    }

    public int getPort() {
        return fServerSocket.getLocalPort();
    }

    /**
     * Waits for the client and starts the thread that receives its messages.
     */
    public SpikeServerReceiveThread accept() throws IOException {
        fClientSocket = fServerSocket.accept();
        SpikeServerReceiveThread thread = new SpikeServerReceiveThread(this);
        thread.start();
        return thread;
    }

    public Socket getClientSocket() {
        return fClientSocket;
    }

    public void close() throws IOException {
        if (fClientSocket != null) {
            fClientSocket.close();
        }
        fServerSocket.close();
    }
}
