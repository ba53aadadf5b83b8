package edu.belsavel.utilities.email;

import gov.nasa.gsfc.util.MessageLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import javax.mail.Address;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.NoSuchProviderException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;

/**
 * Builds a MIME message and, in parallel, a "Mail" XML element so the message can be saved and
 * later reloaded. Each setter call appends a child to the element.
 */
public class EmailMessage {

  private static final java.util.regex.Pattern EMAILREGEXPPATTERN = java.util.regex.Pattern
          .compile("^(([^<>()\\[\\]\\.,;:@\"]+(\\.[^<>()\\[\\]\\.,;:@\"]+)*)|(\".+\"))@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\])|(([-a-zA-Z0-9_]+\\.)+[a-zA-Z]{2,}))$");
  /**
   * This keeps track of the javax email message
   */
  protected Message fMessage;
  /**
   * This keeps track of the email jdom element
   */
  protected Element fElement = new Element("Mail");
  /**
   * This is the from address for the email
   */
  protected String fEmailSender = "system@mail.example";
  /**
   * This is the subject for the email message
   */
  protected String fSubject = DEFAULT_SUBJECT;
  /**
   * This is the body text of the email message
   */
  protected String fMessageBody;

  /**
   * This keeps track of the system line separator character
   */
  protected final static String NEW_LINE = System.getProperty("line.separator");
  // The string used as a default subject if none is provided
  protected final static String DEFAULT_SUBJECT = "APT Email Message";
  /**
   * The default SMTP HOST property
   */
  protected final static String SMTP_HOST_VARIABLE = "mail.smtp.host";
  /**
   * The default SMTP PORT property
   */
  protected final static String SMTP_PORT_VARIABLE = "mail.smtp.port";
  /**
   * The default SMTP AUTH property
   */
  protected final static String SMTP_AUTH_VARIABLE = "mail.smtp.auth";
  /**
   * The default SMTP AUTH user property
   */
  protected final static String SMTP_USER_VARIABLE = "mail.smtp.user";
  /**
   * The default SMTP AUTH user password property
   */
  protected final static String SMTP_PASS_VARIABLE = "mail.smtp.pass";
  /**
   * The default SMTP HOST name
   */
  protected final static String DEFAULT_SMTP_HOST = "smtp.mail.example";
  /**
   * The default SMTP PORT number
   */
  protected final static String DEFAULT_SMTP_PORT = "25";

  /**
   * This flag sets running in test mode where all mail
   * is send to a default test user
   */
  protected static boolean fTestMode = false;
  /**
   * This is the default email address for sending
   * email in test mode
   */
  protected static String fTestEmail = "test-notice@mail.example";
  /**
   * This keeps track of the connection to mail server after logging in
   */
  protected Transport fTransport = null;

  /**
   * Host, port and auth come from system properties, with the defaults above when unset.
   */
  public EmailMessage() {
    Properties properties = new Properties();
    try {
      // Set up debugging properties so we can trace the sending of messages
      // to the SMTP connection and then to the server
      properties.setProperty("mail.smtp.debug", "true");
      // We're only working with smtp mailers
      properties.setProperty("mail.transport.protocol", "smtp");

      // This sets the host property to either the system property or
      // to the default host name
      String hostName = System.getProperty(EmailMessage.SMTP_HOST_VARIABLE, EmailMessage.DEFAULT_SMTP_HOST);
      // Add some tracing information so we know where mail's being sent
      MessageLogger.getInstance().writeDebug(this, "SMTP HOST = " + hostName);
      // Set the final value of the host property
      properties.setProperty(EmailMessage.SMTP_HOST_VARIABLE, hostName);

      // This code does the same as the above but for the smtp port number
      String portNumber = System.getProperty(EmailMessage.SMTP_PORT_VARIABLE, EmailMessage.DEFAULT_SMTP_PORT);
      // The port stays a string here. It must be numeric when auth is on, or Integer.valueOf below
      // throws NumberFormatException out of the constructor.
      MessageLogger.getInstance().writeDebug(this, "SMTP PORT = " + portNumber);
      properties.setProperty(EmailMessage.SMTP_PORT_VARIABLE, portNumber);

      // If the property to invoke authentication is set, then we need to set up our own transport
      // for logging in and getting the connection
      String useAuth = System.getProperty(EmailMessage.SMTP_AUTH_VARIABLE, "false");
      properties.setProperty(EmailMessage.SMTP_AUTH_VARIABLE, useAuth);
    } catch (NullPointerException npe) {
      MessageLogger.getInstance().writeError(this, "SMTP variable couldn't be set");
    }

    // Get the system wide email session from which to construct an email message
    Session session = Session.getDefaultInstance(properties, null);

    MessageLogger.getInstance().writeDebug(this, "Got the session: " + session);

    /**
     * If we're using authentication and have set the properties,
     * then we need to get a transport and login.
     */
    if (Boolean.valueOf(System.getProperty(EmailMessage.SMTP_AUTH_VARIABLE, "false"))) {
      // The auth flag is read again from the system property. When set, a connection is opened
      // here, per message, with user and password taken from system properties.
      try {
        fTransport = session.getTransport();
      } catch (NoSuchProviderException nspe) {
        nspe.printStackTrace();
      }
      try {
        fTransport.connect(properties.getProperty(EmailMessage.SMTP_HOST_VARIABLE),
                Integer.valueOf(properties.getProperty(EmailMessage.SMTP_PORT_VARIABLE)),
                System.getProperty(EmailMessage.SMTP_USER_VARIABLE),
                System.getProperty(EmailMessage.SMTP_PASS_VARIABLE));
      } catch (MessagingException ex) {
        ex.printStackTrace();
      }
    }

    // Construct an empty email message based on the system wide properties and session
    fMessage = new MimeMessage(session);

    /**
     * Got to do a bit more setup of the message. We have a default subject here and we
     * might be doing test mode.  If we're doing testmode, then regardless of who it was
     * intended for, the message will get sent to the test address.
     */
    try {
      // Every message starts with the default subject; setSubject replaces it on the MIME message.
      fMessage.setSubject(fSubject);
      // In test mode the test address is a TO recipient from the start, and addRecipients adds
      // nothing.
      if (fTestMode) {
        fMessage.addRecipient(Message.RecipientType.TO, new InternetAddress(fTestEmail));
      }
    } catch (MessagingException e) {
      MessageLogger.getInstance().writeError(this, "Error constructing message: " + e);
    }
  }

  public boolean setReplyTo(String replyTo) {
    boolean returnBoolean = true;
    MessageLogger.getInstance().writeDebug(this, "Reply To: " + replyTo);
    try {
      InternetAddress internetAddress = new InternetAddress(replyTo);
      internetAddress.validate();
      // AddressException is a MessagingException, so an address rejected by validate() returns
      // false and adds no ReplyTo element.
      fMessage.setReplyTo(new Address[]{internetAddress});
      fElement.addContent(new Element("ReplyTo").setText(replyTo));
    } catch (MessagingException e) {
      MessageLogger.getInstance().writeError(this, "Unable to set ReplyTo: " + e);
      returnBoolean = false;
    }
    return returnBoolean;
  }

  /**
   * This method adds the subject to the email message
   */
  public void setSubject(String subject) {
    try {
      fMessage.setSubject(subject);
      // Each call appends another Subject element. loadMessage reads only the first one, so a
      // reloaded message gets the earliest subject set.
      fElement.addContent(new Element("Subject").setText(subject));
    } catch (MessagingException e) {
    }
  }

  /**
   * This method adds the message body to the email message
   */
  public void setBody(String messageBody) {
    fMessageBody = messageBody;
    // Same rule as Subject: repeated calls leave several Body elements, and reload takes the
    // first.
    fElement.addContent(new Element("Body").setText(fMessageBody));
  }

  /**
   * This method gets the message body for this email message
   */
  public String getBody() {
    return fMessageBody;
  }

  /**
   * Static, so it affects every instance, including what later constructors and addRecipients do.
   */
  public static void setTestMode(boolean mode) {
    fTestMode = mode;
  }

  /**
   * Initialize the test mode and, when enabled, address the message
   * to the test address only.
   *
   * @param testMode
   * @param address
   */
  public void runTestMode(boolean testMode, String address) {
    // Set the static variables
    EmailMessage.fTestMode = testMode;
    // Both static fields change for all later messages.
    EmailMessage.fTestEmail = address;

    if (EmailMessage.fTestMode) {
      try {
        // Test mode so replace the normal recipient lists with the test email address
        MessageLogger.getInstance().writeDebug(null, "This is the message: " + fMessage);
        // setRecipient replaces the whole TO and CC lists of the MIME message. Recipient elements
        // added to fElement earlier remain. The lists are emptied first, so a test address that
        // does not parse leaves no real recipient on the message.
        fMessage.setRecipients(Message.RecipientType.TO, (Address[]) null);
        fMessage.setRecipients(Message.RecipientType.CC, (Address[]) null);
        fMessage.setRecipient(Message.RecipientType.TO, new InternetAddress(EmailMessage.fTestEmail));
        fMessage.setRecipient(Message.RecipientType.CC, new InternetAddress(EmailMessage.fTestEmail));
        fElement.addContent(new Element("Recipient").setText(EmailMessage.fTestEmail));
        fElement.addContent(new Element("CCRecipient").setText(EmailMessage.fTestEmail));
      } catch (MessagingException e) {
        MessageLogger.getInstance().writeError(this, "Unable to set test address: " + e);
      }
    }
  }

  public boolean addRecipients(String addressList) {
    boolean returnBoolean = true;
    MessageLogger.getInstance().writeDebug(this, "Message Recipient: " + addressList);
    // The list is comma-separated and each entry is trimmed. An entry failing the pattern is
    // skipped and makes the result false, but the others are still added. An empty string yields
    // one empty entry and returns false. A MessagingException stops the loop at that entry. In
    // test mode nothing is added and true is returned.
    String[] recipientAddresses = addressList.split(",");
    if (!fTestMode) {
      try {
        for (String recipientAddress : recipientAddresses) {
          recipientAddress = recipientAddress.trim();
          java.util.regex.Matcher matcher = EMAILREGEXPPATTERN.matcher(recipientAddress);
          if (matcher.matches()) {
            // The pattern check comes first; the strict parse may still reject an address that
            // passed it.
            fMessage.addRecipient(Message.RecipientType.TO, new InternetAddress(recipientAddress, true));
            fElement.addContent(new Element("Recipient").setText(recipientAddress));
          } else {
            returnBoolean = false;
          }
        }
      } catch (MessagingException e) {
        MessageLogger.getInstance().writeError(this, "Unable to add recipient: " + e);
        returnBoolean = false;
      }
    }
    return returnBoolean;
  }

  public boolean addCCRecipients(String ccAddress) {
    boolean returnBoolean = true;
    MessageLogger.getInstance().writeDebug(this, "Message CC Recipient: " + ccAddress);
    if (!fTestMode) {
      try {
        // A single address, neither split nor trimmed, so a list or trailing whitespace fails the
        // pattern.
        java.util.regex.Matcher matcher = EMAILREGEXPPATTERN.matcher(ccAddress);
        if (matcher.matches()) {
          fMessage.addRecipient(Message.RecipientType.CC, new InternetAddress(ccAddress, true));
          fElement.addContent(new Element("CCRecipient").setText(ccAddress));
        } else {
          returnBoolean = false;
        }
      } catch (MessagingException e) {
        MessageLogger.getInstance().writeError(this, "Unable to add CC recipient: " + e);
        returnBoolean = false;
      }
    }
    return returnBoolean;
  }

  /**
   * Sends the email message
   *
   * @throws javax.mail.MessagingException
   */
  public void sendMessage() throws MessagingException {
    MessageLogger.getInstance().writeDebug(this, "Starting to send message: " + fMessage);
    // Set the sender of the email message
    fMessage.setFrom(new InternetAddress(fEmailSender));
    MessageLogger.getInstance().writeDebug(this, "Finished setting the from address");

    MessageLogger.getInstance().writeDebug(this, "Done setting TO Addresses: ");

    // Set the body of the message
    fMessage.setContent(fMessageBody, "text/plain");

    // This sends the fMessage instance over our logged in connection to the server
    // if there's a transport instance set, else it makes a connection to the server
    if (fTransport != null) {
      // Transport.sendMessage does not call saveChanges itself, unlike Transport.send, so headers
      // must be updated here first. The connection from the constructor is closed after this one
      // message.
      fMessage.saveChanges();
      fTransport.sendMessage(fMessage, fMessage.getAllRecipients());
      fTransport.close();
    } else {
      // Without an auth transport, Transport.send opens and closes its own connection using the
      // session properties.
      Transport.send(fMessage);
    }
  }

  /**
   * This will attempt to send the email and then save it regardless
   * of whether we sent the message or not. A message that could not be
   * sent is saved under the "Unsent" directory with an ".Unsent" suffix.
   *
   * @param  editID The unique editID
   */
  public void sendAndSaveMessage(String editID) {
    // The message is saved whether or not sending worked. Sent messages go to editID in the
    // working directory, and unsent ones to Unsent/editID.Unsent, a relative path whose directory
    // must already exist. saveMessage logs IOExceptions itself, so the second catch sees only
    // other exceptions.
    boolean success = false;
    try {
      sendMessage();
      success = true;
    } catch (Exception e) {
      MessageLogger.getInstance().writeError(this, "Unable to send email " + e);
    }
    try {
      if (success) {
        saveMessage(new File(editID));
      } else {
        saveMessage(new File("Unsent", editID + ".Unsent"));
      }
    } catch (Exception e) {
      MessageLogger.getInstance().writeError(this, "Unable to save email " + e);
    }
  }

  /**
   * This builds a jdom document from an xml file based on specified file
   *
   * @param file The xml file to translate
   * @return org.jdom2.Document
   */
  protected Document getDocument(File file) {
    // Returns null if the file cannot be read or parsed; the error is only logged.
    Document document = null;
    SAXBuilder sb = new SAXBuilder();
    // Do not resolve external entities of the loaded file
    sb.setFeature("http://xml.org/sax/features/external-general-entities", false);
    sb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    sb.setExpandEntities(false);
    try {
      document = sb.build(file);
    } catch (Exception e) {
      MessageLogger.getInstance().writeError(this, "Error loading message: " + e);
    }
    return document;
  }

  /**
   * This loads a message from XML
   *
   * @param  file The filename of the XML message file
   * @throws javax.mail.MessagingException
   */
  public void loadMessage(File file) throws MessagingException {
    MessageLogger.getInstance().writeDebug(this, "Loading mail message from: " + file.getAbsolutePath());
    // Get the document for the XML file
    Document messageDocument = getDocument(file);
    if (messageDocument == null) {
      throw new MessagingException("Unable to load message from " + file.getAbsolutePath());
    }
    // Set the element to the root of the XML document
    fElement = messageDocument.getRootElement();
    // Now load the rest of the message fields from the root of the xml
    // Without a Subject child (setSubject never called) the default subject stays.
    if (fElement.getChild("Subject") != null) {
      fMessage.setSubject(fElement.getChild("Subject").getText());
    }
    // The Body child must be present, or getChild returns null and this throws
    // NullPointerException. fElement is now the loaded root, so later setters append to the loaded
    // document.
    fMessageBody = fElement.getChild("Body").getText();
    Iterator list = fElement.getChildren("Recipient").iterator();
    while (list.hasNext()) {
      Element address = (Element) list.next();
      // Loaded recipients are added to those already present, including the test address set in
      // the constructor in test mode.
      fMessage.addRecipient(Message.RecipientType.TO, new InternetAddress(address.getText()));
    }
    list = fElement.getChildren("CCRecipient").iterator();
    while (list.hasNext()) {
      Element address = (Element) list.next();
      fMessage.addRecipient(Message.RecipientType.CC, new InternetAddress(address.getText()));
    }
    Element replyTo = fElement.getChild("ReplyTo");
    if (replyTo != null) {
      fMessage.setReplyTo(new Address[]{new InternetAddress(replyTo.getText())});
    }
  }

  /**
   * This saves the mail message to the provided file
   *
   * @param file The file to write the message to
   */
  protected void saveMessage(File file) {
    try {
      MessageLogger.getInstance().writeDebug(this, "Saving mail message to: " + file.getAbsolutePath());
      // Now output the XML Element that was assembled by all of
      // the various calls write to the XML.
      XMLOutputter xmlOutput = new XMLOutputter(Format.getPrettyFormat());
      // The file is overwritten with the element exactly as assembled, including any repeated
      // children.
      try (FileOutputStream out = new FileOutputStream(file)) {
        xmlOutput.output(fElement, out);
      }
    } catch (IOException e) {
      MessageLogger.getInstance().writeError(this, "Error writing mail message: " + e);
    }
  }

  public static void main(String[] args) {
    EmailMessage em = new EmailMessage();
    try {
      InternetAddress ia = new InternetAddress("tester@.mail.example", true);
      System.out.println("IA: " + ia);
    } catch (AddressException ex) {
      Logger.getLogger(EmailMessage.class.getName()).log(Level.SEVERE, null, ex);
    }
    em.runTestMode(true, "tester@mail.example");
    em.setBody("Test message");
    em.setReplyTo("tester@.mail.example");

    try {
      em.sendAndSaveMessage("TestMessage");
    } catch (Exception ex) {
      MessageLogger.getInstance().writeError(em, "Exception found: " + ex);
    }
  }
}
