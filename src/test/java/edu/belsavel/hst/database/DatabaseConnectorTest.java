/*
 * Checks DatabaseConnector against a live database configured from a properties resource beside
 * this class. Each test takes a fresh copy of the settings and edits only the entries it needs,
 * then configures a connector with the ASSIST property set. Statements run through the connector's
 * own prepareStatement, executeUpdate and getQryInfo, so they share its one connection. Tests that
 * change the database or JVM-wide system properties restore them in a finally block.
 */
package edu.belsavel.hst.database;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.Duration;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import edu.belsavel.hst.database.DatabaseConnector.DbPropertySet;
import edu.belsavel.hst.database.DatabaseConnector.DbType;

/**
 * Runs against the local PostgreSQL database that .ci/run sets up (settings in test-db.properties).
 */
class DatabaseConnectorTest {

    /**
     * Loads a new Properties on every call, so a test can remove or overwrite entries without
     * affecting other tests.
     */
    private static Properties settings() throws IOException {
        Properties lSettings = new Properties();
        try (InputStream lIn = DatabaseConnectorTest.class.getResourceAsStream("test-db.properties")) {
            lSettings.load(lIn);
        }
        return lSettings;
    }

    private static DatabaseConnector configured() throws IOException {
        return configured(settings());
    }

    /**
     * Fails the calling test at once if configuration returns false, so callers always get a
     * configured connector.
     */
    private static DatabaseConnector configured(Properties iSettings) {
        DatabaseConnector lConnector = new DatabaseConnector();
        assertTrue(lConnector.configureDBConnection(DbPropertySet.ASSIST, iSettings));
        return lConnector;
    }

    @Test
    void runsStatementsOnTheConfiguredDatabase() throws Exception {
        DatabaseConnector lConnector = configured();
        assertEquals(DbType.SYBASE, lConnector.getDbType());
        Connection lConnection = lConnector.getConnection(Duration.ofSeconds(30));
        assertNotNull(lConnection);
        try {
            // The temporary table exists only in this session, so the insert and select work only
            // because every statement goes through the same connector.
            lConnector.executeUpdate(lConnector.prepareStatement("create temporary table proposal (id int, title text)"));
            PreparedStatement lInsert = lConnector.prepareStatement("insert into proposal values (?, ?)");
            lInsert.setInt(1, 1234);
            lInsert.setString(2, "A title");
            lConnector.executeUpdate(lInsert);

            PreparedStatement lSelect = lConnector.prepareStatement("select title from proposal where id = ?");
            lSelect.setInt(1, 1234);
            ResultSet lResult = lConnector.getQryInfo(lSelect);
            assertTrue(lResult.next());
            assertEquals("A title", lResult.getString(1));
            // A failing query comes back as null from getQryInfo rather than as an exception.
            assertNull(lConnector.getQryInfo(lConnector.prepareStatement("select * from no_such_table")));
        } finally {
            // Destroying in finally closes the connection even when an assertion fails; the
            // isClosed check afterwards shows that destroy closed the connection handed out above.
            lConnector.destroy();
        }
        assertTrue(lConnection.isClosed());
    }

    @Test
    void refusesAConnectionWhoseDatabaseNameDiffers() throws Exception {
        DatabaseConnector lOwner = configured();
        try {
            // The function is stored in the database, not the session, so the second connector
            // sees it too; the finally block restores it, or every later connection would report
            // the wrong name.
            lOwner.executeUpdate(lOwner.prepareStatement(
                    "create or replace function db_name() returns text language sql as $$ select 'elsewhere'::text $$"));
            DatabaseConnector lConnector = configured();
            // Configuring still succeeds; the name check only fails at the first prepareStatement,
            // which compares the configured name apt_test with what db_name() returns.
            IllegalStateException e = assertThrows(IllegalStateException.class, () -> lConnector.prepareStatement("select 1"));
            assertEquals("Tried to get a connection to apt_test but connected to elsewhere", e.getMessage());
        } finally {
            lOwner.executeUpdate(lOwner.prepareStatement(
                    "create or replace function db_name() returns text language sql as $$ select current_database()::text $$"));
            lOwner.destroy();
        }
    }

    @Test
    void prepareStatementPassesOnTheConnectError() throws Exception {
        Properties lSettings = settings();
        // A wrong password does not stop configuration; the driver's error only appears when
        // prepareStatement first connects.
        lSettings.setProperty("apt.db.pass", "wrong");
        DatabaseConnector lConnector = configured(lSettings);
        SQLException e = assertThrows(SQLException.class, () -> lConnector.prepareStatement("select 1"));
        assertTrue(e.getMessage().contains("password authentication failed"), e.getMessage());
    }

    @Test
    void readsThePasswordFileAroundABlankLine(@TempDir Path iHome) throws Exception {
        // The file is named after the database and starts with a blank line, which the reader must
        // step over to find the entry.
        Files.writeString(iHome.resolve("apt_test.dat"), "\n127.0.0.1 apt_test\n");
        Properties lSettings = settings();
        // Without the password property, the connector has to fall back on the file in the home
        // directory.
        lSettings.remove("apt.db.pass");
        String lHome = System.getProperty("user.home");
        // user.home is JVM-wide, so it is restored in finally to keep other tests from reading the
        // temporary directory.
        System.setProperty("user.home", iHome.toString());
        try {
            assertTrue(new DatabaseConnector().configureDBConnection(DbPropertySet.ASSIST, lSettings));
        } finally {
            System.setProperty("user.home", lHome);
        }
    }

    @Test
    void refusesToConfigureWithoutAServer() throws IOException {
        Properties lSettings = settings();
        lSettings.remove("apt.db.server");
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> new DatabaseConnector().configureDBConnection(DbPropertySet.ASSIST, lSettings));
        // The message names DSQUERY as an alternative, so this expectation holds only when that
        // environment variable is unset.
        assertEquals("You must define the apt.db.server property or the DSQUERY environment variable.", e.getMessage());
    }
}
