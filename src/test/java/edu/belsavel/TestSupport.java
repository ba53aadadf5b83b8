package edu.belsavel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;

/** What several tests share: System.out capture and a free loopback port. */
public final class TestSupport {

    private TestSupport() {}

    /** @return what the action printed on System.out (where batch-mode dialogs go) */
    public static String printed(Runnable iAction) {
        PrintStream lOut = System.out;
        ByteArrayOutputStream lBuffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(lBuffer, true));
        try {
            iAction.run();
        } finally {
            System.setOut(lOut);
        }
        return lBuffer.toString();
    }

    /** @return a port on 127.0.0.1 that was free a moment ago */
    public static int freeLoopbackPort() throws IOException {
        try (ServerSocket lSocket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return lSocket.getLocalPort();
        }
    }
}
