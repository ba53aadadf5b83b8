package edu.belsavel.socket;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

/**
 * The client end of the socket link with spike: connects to spike's host and port and hands each
 * message received to its listeners.
 */
public class SpikeClient extends SpikeCommandSource {

    private Socket fSocket;

    /**
     * Connects and starts the thread that receives spike's messages.
     */
    public SpikeReceiveThread connect(String host, int port) throws IOException {
        fSocket = new Socket(host, port);
        SpikeReceiveThread thread = new SpikeReceiveThread(this);
        thread.start();
        return thread;
    }

    public InputStream getInputStream() throws IOException {
        return fSocket.getInputStream();
    }

    public void close() throws IOException {
        fSocket.close();
    }
}
