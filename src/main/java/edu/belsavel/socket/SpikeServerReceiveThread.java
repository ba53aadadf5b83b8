/*
 * Receives the client's messages on the server side. It reads lines from the server's client
 * socket, extracts each line's "message" XML text into a SpikeCommand and fires it through
 * fServer, stopping at end of stream, at a "done" line, or on interrupt.
 */
package edu.belsavel.socket;

import edu.belsavel.util.XmlReadSupport;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * A thread to receive messages to the Server from the Client
 *
 */
public class SpikeServerReceiveThread extends Thread {

    private SpikeServer fServer;

    private String line;

    public SpikeServerReceiveThread(SpikeServer server) {
        fServer = server;
    }

    public void run() {
        try {
            readFromClient();
        } catch (Exception ex) {
            System.out.println("Exception in receiving data: " + ex);
            // The stack trace is printed too, so a failure while parsing a line can be traced to
            // where it happened.
            ex.printStackTrace();
        }
        System.out.println("Done running thread");
    }

    private synchronized String readFromClient() throws Exception {
        BufferedReader in
            = new BufferedReader(new InputStreamReader(fServer.getClientSocket().getInputStream()));

        // interrupted() is checked only before each read and clears the flag. A thread already
        // blocked in readLine keeps waiting until a line arrives or the stream ends.
        while (!interrupted() && (line = in.readLine()) != null && !line.equals("done")) {
            fServer.fireSpikeCommandEvent(new SpikeCommand(extractSpikeMessage(line)));
        }

        // The result is null at end of stream or "done" on the done line; run discards it.
        return line;
    }

    private String extractSpikeMessage(String line) {
        return XmlReadSupport.getTextValue(XmlReadSupport.readXml(new ByteArrayInputStream(line.getBytes(
                StandardCharsets.UTF_8)), "xml://spike.output"), "message");
    }
}
