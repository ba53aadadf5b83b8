/*
 * Checks that both ends of the spike socket link, the client that dials out and the server that
 * accepts, read newline-separated spike messages and pass each message to registered listeners,
 * stopping at the line "done". Each test registers a collecting listener, writes the same text
 * over a loopback socket, waits up to five seconds for the returned reader thread to end, closes
 * the endpoint, and then compares what arrived.
 */
package edu.belsavel.socket;

import static org.junit.jupiter.api.Assertions.*;

import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.Test;

class SpikeLinkTest
{
    /**
     * Two messages, then the done line, then one more message; the tests expect only the first
     * two, so nothing after done may reach a listener.
     */
    private static final String LINES = "<spike><message>windows ready</message></spike>\n"
            + "<spike><message>schedule 12</message></spike>\ndone\n<spike><message>late</message></spike>\n";

    private static void send(Socket socket) throws Exception
    {
        // Autoflush is on, but PrintWriter autoflushes only on println, printf and format, not on
        // print, so the explicit flush below is what sends the bytes.
        PrintWriter out = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8);
        out.print(LINES);
        out.flush();
    }

    private static List<String> messages(SpikeCommandSource source)
    {
        // A copy-on-write list, because the listener may be called on the reader thread rather
        // than on the test thread that reads the list afterwards.
        List<String> messages = new CopyOnWriteArrayList<>();
        source.addSpikeCommandListener(command -> messages.add(command.getMessage()));
        return messages;
    }

    @Test
    void clientReceivesCommandsUntilDone() throws Exception
    {
        SpikeClient client = new SpikeClient();
        List<String> messages = messages(client);
        // Port 0 asks the system for a free port, with a backlog of one and binding to loopback
        // only.
        try (ServerSocket peer = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread thread = client.connect("127.0.0.1", peer.getLocalPort());
            try (Socket socket = peer.accept()) {
                send(socket);
                // The join gives up after five seconds instead of hanging; isAlive then shows
                // whether the reader stopped on its own after done while the socket was still
                // open.
                thread.join(5000);
                assertFalse(thread.isAlive());
            }
        }
        client.close();
        assertEquals(List.of("windows ready", "schedule 12"), messages);
    }

    @Test
    void serverReceivesCommandsUntilDone() throws Exception
    {
        SpikeServer server = new SpikeServer(0);
        List<String> messages = messages(server);
        // The client connects before accept is called; this works because the server already
        // listens on the port it reports.
        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), server.getPort())) {
            Thread thread = server.accept();
            send(socket);
            thread.join(5000);
            assertFalse(thread.isAlive());
        }
        server.close();
        assertEquals(List.of("windows ready", "schedule 12"), messages);
    }
}
