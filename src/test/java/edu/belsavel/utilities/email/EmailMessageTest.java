/*
 * Sends a message through an in-process GreenMail SMTP server, saves it to a file, reloads it and
 * resends it. A second test checks that test mode with a malformed address leaves no recipient.
 * Both tests switch the static test mode off before building messages, and the first relies on
 * JavaMail system properties that it sets and later clears.
 */
package edu.belsavel.utilities.email;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.mail.Message;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import jakarta.mail.internet.MimeMessage;

// The mail session is made once per JVM, so the test that names the server runs first.
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class EmailMessageTest
{
    @Test
    @Order(1)
    void sendsSavesAndReloadsAMessageThroughTheSmtpServer(@TempDir Path dir) throws Exception {
        // Port 0 with dynamicPort lets GreenMail pick a free port on the loopback address, so the
        // port can only be read after start.
        GreenMail server = new GreenMail(new ServerSetup(0, "127.0.0.1", "smtp").dynamicPort());
        server.start();
        try {
            System.setProperty("mail.smtp.host", "127.0.0.1");
            System.setProperty("mail.smtp.port", String.valueOf(server.getSmtp().getPort()));
            EmailMessage.setTestMode(false);

            EmailMessage message = new EmailMessage();
            // One entry is malformed, so the call reports false, but the two valid addresses are
            // still kept, as the count of deliveries below shows.
            assertFalse(message.addRecipients("ann@mail.example, not-an-address, bob@mail.example"));
            assertTrue(message.addCCRecipients("cat@mail.example"));
            // A domain that begins with a dot is rejected as a reply-to address.
            assertFalse(message.setReplyTo("tester@.mail.example"));
            message.setBody("Proposal 123 was submitted.");
            File saved = dir.resolve("edit-1").toFile();
            message.sendAndSaveMessage(saved.getPath());

            MimeMessage[] received = server.getReceivedMessages();
            // GreenMail stores one copy per delivered recipient, so two To addresses plus one Cc
            // address gives 3.
            assertEquals(3, received.length);
            // Neither the subject nor the sender was set, so both values come from the class's
            // defaults.
            assertEquals("APT Email Message", received[0].getSubject());
            assertEquals("system@mail.example", received[0].getFrom()[0].toString());
            assertEquals("Proposal 123 was submitted.", GreenMailUtil.getBody(received[0]).trim());
            assertEquals(2, received[0].getRecipients(jakarta.mail.Message.RecipientType.TO).length);
            assertTrue(Files.readString(saved.toPath()).contains("<Recipient>bob@mail.example</Recipient>"));

            EmailMessage loaded = new EmailMessage();
            loaded.loadMessage(saved);
            assertEquals("Proposal 123 was submitted.", loaded.getBody());
            assertEquals("APT Email Message", loaded.fMessage.getSubject());
            assertEquals(2, loaded.fMessage.getRecipients(Message.RecipientType.TO).length);
            assertEquals("cat@mail.example", loaded.fMessage.getRecipients(Message.RecipientType.CC)[0].toString());
            loaded.sendMessage();
            // Resending the reloaded message delivers three more copies, so the total is 3 + 3 =
            // 6.
            assertEquals(6, server.getReceivedMessages().length);
        } finally {
            server.stop();
            // Clearing the properties keeps this server's address out of later tests.
            System.clearProperty("mail.smtp.host");
            System.clearProperty("mail.smtp.port");
        }
    }

    @Test
    void testModeWithAnInvalidAddressKeepsNoRealRecipient() throws Exception {
        EmailMessage.setTestMode(false);
        EmailMessage message = new EmailMessage();
        assertTrue(message.addRecipients("ann@mail.example"));
        assertTrue(message.addCCRecipients("cat@mail.example"));
        try {
            // With test mode on and a malformed test address, the real To and Cc recipients are
            // removed and nothing replaces them.
            message.runTestMode(true, "tester@.mail.example");
            assertNull(message.fMessage.getAllRecipients());
        } finally {
            // Test mode is switched back off with a valid address so that the static state does
            // not carry over to other tests.
            message.runTestMode(false, "test-notice@mail.example");
        }
    }
}
