/*
 * Reads newline-delimited messages from the SpikeClient's input stream on its own thread. Each
 * line is parsed as XML, its "message" text is wrapped in a SpikeCommand, and the command is
 * handed to fClient.fireSpikeCommandEvent.
 */
package edu.belsavel.socket;

import edu.belsavel.util.XmlReadSupport;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * A thread to receive messages from spike application to the Phase II Client
 *
 */
public class SpikeReceiveThread extends Thread {

    private SpikeClient fClient;

    private String line;

    public SpikeReceiveThread(SpikeClient client) {
        fClient = client;
    }

    public void run() {
        try {
            readFromClient();
        } catch (Exception ex) {
            // Any exception, including a parse failure on one line, ends reading for good, and the
            // lines after it are never read.
            System.out.println("Exception in receiving data: " + ex);
        };
        System.out.println("Done running thread");
    }

    private synchronized String readFromClient() throws Exception {
        BufferedReader in
            = new BufferedReader(new InputStreamReader(fClient.getInputStream()));

        // Each line must hold a whole XML document, since it is parsed alone, and a line reading
        // exactly "done" stops the loop without firing.
        while ((line = in.readLine()) != null && !line.equals("done")) {
            fClient.fireSpikeCommandEvent(new SpikeCommand(extractSpikeMessage(line)));
        }

        return line;
    }

    private String extractSpikeMessage(String line) {
        return XmlReadSupport.getTextValue(XmlReadSupport.readXml(new ByteArrayInputStream(line.getBytes(
                StandardCharsets.UTF_8)), "xml://spike.output"), "message");
    }
}
