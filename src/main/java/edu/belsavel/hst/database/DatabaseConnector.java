package edu.belsavel.hst.database;

import com.microsoft.sqlserver.jdbc.SQLServerDataSource;

import gov.nasa.gsfc.util.MessageLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Optional;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import org.ietf.jgss.GSSCredential;
import org.ietf.jgss.GSSException;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.GSSName;
import org.ietf.jgss.Oid;

/**
 * Wrapper class for connecting to a database via JDBC, either with a username/password
 * or with Kerberos credentials.
 */

public class DatabaseConnector {
	private static final String sNAME = "edu.belsavel";
	public static final Logger LOGGER = Logger.getLogger(sNAME);
    /**
     * The system property wins whenever it is set, even if it is not YES. It is matched
     * case-insensitively, while the environment variable must be exactly "YES".
     */
    private static final boolean KERBEROS_MODE = Optional.ofNullable(System.getProperty("db.kerberos.mode")).map(given -> "YES".equalsIgnoreCase(given)).orElseGet(() -> Optional.ofNullable(System.getenv("DB_KERBEROS_MODE")).map(given -> "YES".equals(given)).orElse(false));

    public static final Duration DEFAULT_TIMEOUT;
	static {
	    // Value in whole seconds; for example, "300" gives a 5-minute wait.
	    final String timeoutSeconds = System.getProperty("apt.db.connection.timeout", "120");
	    Duration duration;
	    try {
	        duration = Duration.ofSeconds(Integer.parseInt(timeoutSeconds));
        }
	    catch (NumberFormatException e) {
            // Non-integer input falls back to 120 s and is logged, so class loading never fails on
            // a bad setting.
            duration = Duration.ofSeconds(120);
	        LOGGER.severe(String.format("Failed to parse '%s' as integer, defaulting to 120s timeout for database connections", timeoutSeconds));
        }
        DEFAULT_TIMEOUT = duration;
    }

	/**
	 * Database types encapsulates all differences between supported database drivers.
	 */
	public enum DbType {
	    /**
	     * Format arguments are server first, then database.
	     */
	    SYBASE("jdbc:sybase:Tds:%s:9992/%s"),
	    /**
	     * The URL template is chosen once at class load, so later changes to the Kerberos setting
	     * do not affect it.
	     */
	    SQLSERVER(KERBEROS_MODE ? "jdbc:sqlserver://%s;databaseName=%s;integratedSecurity=true;authenticationScheme=JavaKerberos;" :
                "jdbc:sqlserver://%s;databaseName=%s");

	    private final String fUrlFormat;

	    DbType(String urlFormat) {
            fUrlFormat = urlFormat;
        }
    }

	/**
	 * Sets of database properties. Each set names the system properties and environment variables
	 * used to look up the server, database, user, password and database type.
	 */
	public enum DbPropertySet {
	    ASSIST("apt.db.server", "apt.db", "apt.db.user", "apt.db.pass", "ASSIST_DB", "DSQUERY", "apt.db.type", DbType.SQLSERVER),
		PMDB("apt.db.pmdb.server", "apt.db.pmdb", "apt.db.pmdb.user", "apt.db.pmdb.pass", "SPSS_DB", "DSQUERY", "apt.db.pmdb.type", DbType.SQLSERVER),
		PPS("apt.db.pps.server", "apt.db.pps", "apt.db.pps.user", "apt.db.pps.pass", "PPS_DB_NAME", "PPS_DB_SERVER", "apt.db.pps.type", DbType.SQLSERVER),
		RPS("apt.db.rps.server", "apt.db.rps", "apt.db.rps.user", "apt.db.rps.pass", "RPS_DB_NAME", "RPS_DB_SERVER", "apt.db.rps.type", DbType.SQLSERVER),
		PROPER("apt.db.proper.server", "apt.db.proper", "apt.db.proper.user", "apt.db.proper.pass", "PROPER_DB_NAME", "PROPER_DB_SERVER", "apt.db.proper.type", DbType.SQLSERVER),
		APTDB("apt.db.aptdb.server", "apt.db.aptdb", "apt.db.aptdb.user", "apt.db.aptdb.pass", "APT_DB_NAME", "APT_DB_SERVER", "apt.db.aptdb.type", DbType.SQLSERVER),
		LEAVE("apt.db.leave.server", "apt.db.leave", "apt.db.leave.user", "apt.db.leave.pass", "LEAVE_DB_NAME", "LEAVE_DB_SERVER", "apt.db.leave.type", DbType.SQLSERVER);

		private final String fServerProperty;
		private final String fDbProperty;
		private final String fDbUserProperty;
		private final String fDbPasswordProperty;
		private final String fDbTypeProperty;
		private final DbType fDbDefaultType;
		private final String DATABASE_ENVIRONMENT_VARIABLE;
		private final String SERVER_ENVIRONMENT_VARIABLE;

		/**
		 * Base Constructor
		 * @param serverProperty
		 * @param dbProperty
		 * @param dbUserProperty
		 * @param dbPasswordProperty
		 * @param databaseEnvironmentVariable
		 * @param serverEnvironmentVariable
		 * @param dbTypeProperty 
		 * @param defaultType a default database type that will be available even when there are no other settings present.
		 */
		DbPropertySet(String serverProperty, String dbProperty, String dbUserProperty, String dbPasswordProperty, String databaseEnvironmentVariable, String serverEnvironmentVariable, String dbTypeProperty, DbType defaultType) {
			fServerProperty = serverProperty;
			fDbProperty = dbProperty;
			fDbUserProperty = dbUserProperty;
			fDbPasswordProperty = dbPasswordProperty;
			fDbTypeProperty = dbTypeProperty;
			fDbDefaultType = defaultType;
			DATABASE_ENVIRONMENT_VARIABLE = databaseEnvironmentVariable;
			SERVER_ENVIRONMENT_VARIABLE = serverEnvironmentVariable;
		}

        /**
         * Figure out what type of database we're talking to.
         *
         * @param props
         * @return
         */
		private DbType getDbType(Properties props) {
		    String dbType=null;
            if(props != null) {
                dbType = props.getProperty(fDbTypeProperty);
            }
            if(dbType == null) {
                dbType = System.getProperty(fDbTypeProperty);
            }
			// valueOf is case-sensitive, and an unknown name throws IllegalArgumentException. When
			// no type is set, the constant's default is used.
			DbType type = dbType == null? fDbDefaultType : DbType.valueOf(dbType);
			if(type == null) {
				throw new IllegalStateException("Database type must be one of: " + Arrays.toString(DbType.values()));
			}
			return type;
		}
		
		private String getDbUrl(String server, String database, Properties props) {
			return String.format(getDbType(props).fUrlFormat, server, database);
		}

		public String getServerProperty() {
			return fServerProperty;
		}

		public String getDbProperty() {
			return fDbProperty;
		}
	}
	
	public DbType getDbType() {
		return fDbType;
	}

	private String fServer;
	private String fDatabase;
	private String fAccount;
	private String fPassword;
	private volatile Connection fConnection = null;
	private DbType fDbType;
	private String fDBUrl;

	private final HashMap<String,String> fServerMap = new HashMap<String,String>();
	
	/**
	 * Configure database connection for the assist database.
	 * @return
	 */
	public boolean configureDBConnection() {
		return configureDBConnection(DbPropertySet.ASSIST);
	}
	
	/**
	 * Configures the database connection. Pick the correct service properties set from {@link DbPropertySet}.
	 * @param dbProps
	 * @return
	 */
	public boolean configureDBConnection(DbPropertySet dbProps) {
		return configureDBConnection(dbProps, null);
	}

	/**
	 * configureDBConnection
	 * Configures the database connection.
	 * 
	 * @param dbProps
	 * @param props
	 * @return boolean if the connection can be configured.
	 */
	public boolean configureDBConnection(DbPropertySet dbProps, Properties props) {
		fDbType = dbProps.getDbType(props);
		// The order matters: configurePassword keys its lookup on fServer and names its file after
		// fAccount, so both must already be set. In Kerberos mode, account and password are never
		// loaded.
		return configureDBUrl(dbProps, props)
				&& (KERBEROS_MODE || configureAccount(dbProps, props))
				&& (KERBEROS_MODE || configurePassword(dbProps, props));
	}

	private boolean configureDBUrl(DbPropertySet dbProps, Properties props) {
		if (configureServer(dbProps, props)
				&& configureDatabase(dbProps, props)) {
			// resolveServer may qualify the name for the URL only; fServer itself is unchanged.
			fDBUrl = dbProps.getDbUrl(resolveServer(), fDatabase, props);
			debug("Configured database connection string: " + fDBUrl);
			return true;
		}
		return false;
	}

	/**
	 * Returns the appropriate server
	 * 
	 * @return the server
	 */
	private String resolveServer() {
		String server = fServer;
		try {
			InetAddress.getByName(server);
		} catch (UnknownHostException e) {
			debug("Unknown host: " + server);
			if (!server.contains(".")) {
				// Only fServer's copy is qualified; for example, "dbhost" becomes "dbhost.example"
				// in the URL, while the password lookup still uses "dbhost". Names that already
				// contain a dot are passed through unchanged.
				server = server + ".example";
			}
		}
		
		debug("Using server: " + server);
		return server;
	}


	/**
	 * Load the server string. Optionally use the PropertySet for information. If PropertySet is not provided, or the relevant ServerProperty is missing
	 * use one of the system properties or environment variables.
	 * @param props
	 * @return
	 */
	private boolean configureServer(DbPropertySet propertySet, Properties props) {
		// Parse Data Source from the apt environment.
		// Get Server from the server environment variable

		fServer = null;
		if (props != null) {
			// Precedence is the given Properties, then the system property, then the environment
			// variable. If none is set, this throws rather than returning false.
			fServer = props.getProperty(propertySet.fServerProperty);
		}
		if (fServer == null) {
			fServer = System.getProperty(propertySet.fServerProperty);
		}
		if (fServer == null) {
			if (System.getenv(propertySet.SERVER_ENVIRONMENT_VARIABLE) == null) {
				throw new IllegalStateException("You must define the " + propertySet.fServerProperty + " property or the " + propertySet.SERVER_ENVIRONMENT_VARIABLE + " environment variable.");
			}
			fServer = System.getenv(propertySet.SERVER_ENVIRONMENT_VARIABLE);
		}
		if (fServer != null) {
			// Lowercased so it matches the keys read from the password file.
			fServer = fServer.toLowerCase();
		}
		
	   
		debug("Server set to " + fServer);
        return fServer != null;
	}

	/**
	 * Load the database name. Optionally use the PropertySet for information. If PropertySet is not provided, or the relevant DBProperty is missing
	 * use the system properties or environment variables.
	 * @param props
	 * @return
	 */
	private boolean configureDatabase(DbPropertySet propertySet, Properties props) {
		fDatabase = null;
		if (props != null) {
			// Same precedence as the server: Properties, system property, environment variable,
			// else throw.
			fDatabase = props.getProperty(propertySet.fDbProperty);
		}
		if (fDatabase == null) {
			fDatabase = System.getProperty(propertySet.fDbProperty);
		}
		if (fDatabase == null) {
			if (System.getenv(propertySet.DATABASE_ENVIRONMENT_VARIABLE) == null) {
				throw new IllegalStateException("You must define the " + propertySet.fDbProperty + " property or the " + propertySet.DATABASE_ENVIRONMENT_VARIABLE + " environment variable.");
			}
			fDatabase = System.getenv(propertySet.DATABASE_ENVIRONMENT_VARIABLE);
		}
		if (fDatabase != null) {
			fDatabase = fDatabase.toLowerCase();
		}
		debug("Requested database is " + fDatabase);
		return fDatabase != null;	
	}
	
	/**
	 * Loads the username for the database connection.
	 * @param props
	 * @return boolean if now contains data sufficient to connect to the database.
	 */
	private boolean configureAccount(DbPropertySet propertySet, Properties props) {
		  fAccount = null;
		  if (props != null) {
			  fAccount = props.getProperty(propertySet.fDbUserProperty);
		  }
		  if (fAccount == null) {
			  fAccount = System.getProperty(propertySet.fDbUserProperty);
		  }
		  if (fAccount == null) {
			  // Falls back to the OS login name, which also names the password file.
			  fAccount = System.getProperty( "user.name" );
		  }
		  debug("User set to " + fAccount);
		  return fAccount != null;
	  }

	/**
	 * Loads the password for the database connection. Precedence rules are the PropertySet values first, then the system 
	 * properties, then passwords from the .dat password file.
	 * @param props
	 * @return boolean if now contains data sufficient to connect to the database.
	 */
	private boolean configurePassword(DbPropertySet propertySet, Properties props) {
		fPassword = null;
		if (props != null) {
			fPassword = props.getProperty(propertySet.fDbPasswordProperty);
		}
		if (fPassword == null) {
			fPassword = System.getProperty(propertySet.fDbPasswordProperty);
		}
		if (fPassword == null) {
			if (loadDBPasswords()) {
				fPassword = fServerMap.get(fServer);
			}
		}
		debug("Password " + ((fPassword == null) ? "not " : "") + "found for server " + fServer);
		  return fPassword != null;
	  }

	/**
	 * Load password information for the database. This looks for the environment
	 * variable ACAREA to determine where the .aca area is. If it's not
	 * there, check $SYBASE. If the file still can't be read, try the home directory.
	 * 
	 * @return boolean True if the password file was read successfully.
	 */
	private boolean loadDBPasswords() {
		File fileDatabasePasswords = null;
        if (System.getenv ("ACAREA") != null) {
        	debug("Environment variable ACAREA = " + System.getenv ("ACAREA"));
        	// The password file is always named <account>.dat. Candidates are $ACAREA/, then
        	// $SYBASE/stbin/, then the home directory.
        	fileDatabasePasswords = new File (System.getenv ("ACAREA") + "/" + fAccount +".dat");
        	debug("Password file: " + fileDatabasePasswords.getPath () );
        } else {
        	// Can't find the ACAREA, look to see if we can find sybase.
        	debug("Environment variable ACAREA is undefined");
          	if (System.getenv ("SYBASE") != null) {
            	debug("Environment variable SYBASE = " + System.getenv ("SYBASE"));
            	fileDatabasePasswords = new File (System.getenv ("SYBASE") + "/stbin/" + fAccount +".dat");
            	debug("Password file: " + fileDatabasePasswords.getPath () );
          	} else {
            		debug("Environment variable SYBASE is undefined");
          	}
        }
        // The home directory is tried whenever the first candidate is missing or unreadable, not
        // only when both variables are unset.
        if (fileDatabasePasswords == null || !fileDatabasePasswords.canRead()) {
        	debug("Unable to read " + fileDatabasePasswords);
       	    // Was not able to find the ACAREA or SYBASE. Check for the home directory
       	    fileDatabasePasswords = new File (System.getProperty( "user.home" ) + "/" + fAccount +".dat");
       	 	debug("Password file: " + fileDatabasePasswords.getPath () );
        }
	  
        if (!(fileDatabasePasswords.canRead())) {
        	debug("Unable to read " + fileDatabasePasswords);
        	// Can't read the file.
        	return false;
        }
        
		try (BufferedReader in = new BufferedReader (new FileReader (fileDatabasePasswords))) {
			String sStrLine = null;
			while ((sStrLine = in.readLine ()) != null) {
				// Each line is a server name and a password separated by whitespace; extra tokens
				// are ignored, and a line with fewer than two tokens is skipped.
				StringTokenizer st = new StringTokenizer (sStrLine);
				if (st.countTokens () < 2) {
					continue;
				}
				// Lowercased to match fServer, which configureServer also lowercases.
				final String sServerName = st.nextToken ().toLowerCase();
				final String sPassword = st.nextToken ();
				
				// A later line for the same server replaces an earlier one. Entries from earlier
				// loads stay in the map.
				fServerMap.put(sServerName,sPassword);
			}
		} catch (IOException e) {
			debug("Failed to read user password file: " + fileDatabasePasswords );
			e.printStackTrace();
		    return false;
		}
		
		debug("Successfully read user passwords");
		return true;
	}
	
	/**
	 * Destructor
	 */
	public void destroy( ) {
		// Errors from close are ignored; destroy never throws SQLException.
		try {
			if ( fConnection != null ) {
				fConnection.close();
			}
		}
		catch ( SQLException e ) {
		}
		finally {
			// Cleared even if close fails, so the next getConnection() opens a fresh connection.
			fConnection = null;
		}

		return;
	}


	/*
	 * Returns the existing connection if there is one, otherwise it makes one.
	 */
	private Connection getConnection() throws SQLException {
		if ( fConnection == null ) {
			try {
				// connect throws on failure, so fConnection is non-null when the name check runs.
				connect();
				String connectedDatabase = null;

				try (final PreparedStatement statement = fConnection.prepareStatement( "select db_name()" );
					final ResultSet result = statement.executeQuery()) {
					// isBeforeFirst is true only when the result has at least one row.
					if (result.isBeforeFirst()) {
						result.next();
						connectedDatabase = result.getString( 1 );
					}
					else {
						connectedDatabase = "<Error During DB Name Query>";
					}
				}
				catch ( SQLException e ) {
					error("Connection problem in DatabaseConnector.getConnection", e);
					connectedDatabase = "<unknown>";
				}

				debug("Actual connection is " + connectedDatabase + ": " + fConnection);

				// fDatabase is lowercased during configuration, so the match is case-insensitive.
				// A mismatch closes the connection and throws, so a caller never gets a connection
				// to a different database than the one configured.
				if ( connectedDatabase == null || !( connectedDatabase.equalsIgnoreCase( fDatabase ) ) ) {
					destroy();
					throw new IllegalStateException("Tried to get a connection to " + fDatabase + " but connected to " + connectedDatabase);
				}
			}
			catch ( Exception e ) {
				error("Error in db connection:\n" + e.getMessage());
				e.printStackTrace();

				// Every failure, the database mismatch, a failed connect or a wrapped GSSException,
				// is logged and passed on; fConnection stays null.
				throw e;
        }
    }
    return fConnection;
  }

	/**
	 * connect
	 * 
	 * @throws SQLException
	 */
	private void connect() throws SQLException {
        if(KERBEROS_MODE) {
            // Without a JAAS login config, the credential comes from the native GSS layer for the
            // current OS user. With one, the driver performs the login itself through
            // DriverManager.
            if(System.getProperty("java.security.auth.login.config") == null) {
                System.setProperty("sun.security.jgss.native", "true");
                GSSManager manager = GSSManager.getInstance();
                try {
                    GSSCredential credential = manager.createCredential(
                            manager.createName(System.getProperty("user.name"), GSSName.NT_USER_NAME),
                            GSSCredential.DEFAULT_LIFETIME,
                            new Oid("1.2.840.113554.1.2.2"),
                            GSSCredential.INITIATE_ONLY);
                    SQLServerDataSource ds = new SQLServerDataSource();
                    ds.setURL(fDBUrl);
                    ds.setGSSCredentials(credential);
                    debug(String.format("Attempting connection to '%s'", fDBUrl));
                    debug("Attempting Kerberos connection.");
                    fConnection = ds.getConnection();
                } catch (GSSException e) {
                    // Wrapped unchecked; getConnection() logs it and passes it on.
                    throw new RuntimeException(e);
                }
            } else {
                System.setProperty("sun.security.jgss.native", "false");
                // This login timeout is static and applies to every DriverManager connection in
                // the JVM.
                DriverManager.setLoginTimeout(15);
                debug(String.format("Attempting connection to '%s'", fDBUrl));
                debug("Attempting Kerberos connection.");
                fConnection = DriverManager.getConnection(fDBUrl);
            }
        } else {
            debug("Attempting username/password connection");
            fConnection=DriverManager.getConnection( fDBUrl, fAccount, fPassword);
        }	
	}

	/**
	 * Used to obtain a database connection so we don't spin in getConnection() forever.
	 *
	 * This routine waits for {@code maxWaitTime} amount of time for the connection to complete
	 * in getConnection(). The connection itself will not time out, therefore a new thread
	 * is set up to execute getConnection. After the connection is established, or {@code maxWaitTime}
	 * has passed, that thread is interrupted so the process can continue to run.
	 *
	 * @return Returns a connection
	 */
    public synchronized Connection getConnection(Duration maxWaitTime) {
		// The connect runs on a separate thread so this caller can give up after maxWaitTime even
		// if the driver blocks.
		Thread thread = new Thread(() -> {
			try {
				getConnection();
			} catch (SQLException e) {
				// already logged by getConnection(); the wait below sees the dead thread
			}
		});
		thread.start();

		try {
			final long startTime = System.currentTimeMillis();
            int elapsedTimeInMillis = 0;
			// Elapsed time is counted by sleeps, not by the clock, so the real wait can exceed
			// maxWaitTime; a 120 s timeout allows up to 120 one-second polls. A zero or negative
			// timeout skips the loop and returns whatever fConnection holds.
			while (fConnection == null && elapsedTimeInMillis < maxWaitTime.toMillis()) {
				// A dead worker thread means getConnection() has already returned without a
				// connection, so waiting longer cannot help.
				if (!thread.isAlive()) {
					error("Connection attempt failed.");
					break;
				}
				Thread.sleep(1_000);
				elapsedTimeInMillis += 1_000;
				info(String.format("Actual elapsed millis: %s%n", (System.currentTimeMillis() - startTime)));
			}

			// The interrupt is issued whether or not the connection succeeded.
			thread.interrupt();
			if (fConnection == null) {
				warning("Timeout connecting to database " + fDBUrl);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return fConnection;
	}

	/**
	 * prepareStatement.
	 * 
	 * This routine retrieves a PreparedStatement. The connection is made here if needed,
	 * via getConnection.
	 * 
	 * @param cmd
	 * @return PreparedStatement
	 * @throws SQLException
	 */
	public PreparedStatement prepareStatement( String cmd ) throws SQLException {
		info(String.format("Preparing: %s", cmd));

		final PreparedStatement pStatement = getConnection().prepareStatement( cmd );
		// Every statement gets a 10 s query timeout.
		pStatement.setQueryTimeout( 10 );
		return pStatement;
	}

	/**
	 * getQryInfo
	 * 
	 * This routine executes the query and returns its results, or null on error.
	 * 
	 * @param stmt
	 * @return
	 */
	public ResultSet getQryInfo( PreparedStatement stmt ) {
		ResultSet set = null;
		try {
			set = stmt.executeQuery();
		}
		catch ( SQLException e ) {
			warning("Error in select " + stmt + "\n" + e.getMessage());
			e.printStackTrace();
			return null;
		}

		return set;
	}

	/**
	 * executeUpdate
	 * 
	 * This routine updates the database.
	 * 
	 * @param stmt
	 * @throws SQLException
	 */
	public void executeUpdate( PreparedStatement stmt ) throws SQLException {
		// Reapplies the 10 s timeout in case the caller changed it after prepareStatement.
		stmt.setQueryTimeout( 10 );
		stmt.executeUpdate();
	}

	/**
	 * Goes only to LOGGER at INFO level, not to MessageLogger.
	 */
	private static void debug(String message) {
		LOGGER.info(message);
	}

	private static void info(String message) {
		MessageLogger.getInstance().writeInfo(sNAME, message);
		LOGGER.info(message);
	}

	private static void warning(String message) {
		MessageLogger.getInstance().writeWarning(sNAME, message);
		LOGGER.warning(message);
	}

	private static void error(String message) {
		MessageLogger.getInstance().writeError(sNAME, message);
		LOGGER.severe(message);
	}

	private static void error(String message, Throwable t) {
		MessageLogger.getInstance().writeError(sNAME, message, t);
		LOGGER.severe(String.format("%s%n%s", message, t.toString()));
	}

	public static void main( String args[] ) {
	    testAssist();
        testPMDB();
        testAPTDB();
	}

    public static void testAssist() {
        System.setProperty("apt.db", "assist");
        System.setProperty("apt.db.server", "dbserver1.example");
        System.setProperty("java.security.krb5.conf", "/etc/krb5.conf");
        // With a login config set, connect takes the DriverManager branch in Kerberos mode. These
        // calls change JVM-wide properties for everything that runs afterwards.
        System.setProperty("java.security.auth.login.config", "/etc/SQLJDBCDriver.conf");
        DatabaseConnector dbc = new DatabaseConnector();
        dbc.configureDBConnection(DbPropertySet.ASSIST);
        if (dbc.getConnection(DEFAULT_TIMEOUT) == null) {
            System.out.println("Connect failed to " + dbc.fDBUrl);
        } else {
            System.out.println("Connect succeeded to " + dbc.fDBUrl);
        }
    }

    public static void testPMDB() {
        System.setProperty("apt.db.pmdb", "sogs_rep");
        System.setProperty("apt.db.pmdb.server", "dbserver1.example");
        System.setProperty("java.security.krb5.conf", "/etc/krb5.conf");
        System.setProperty("java.security.auth.login.config", "/etc/SQLJDBCDriver.conf");
        DatabaseConnector dbc = new DatabaseConnector();
        dbc.configureDBConnection(DbPropertySet.PMDB);
        if (dbc.getConnection(DEFAULT_TIMEOUT) == null) {
            System.out.println("Connect failed to " + dbc.fDBUrl);
        }
        else {
            System.out.println("Connect succeeded to " + dbc.fDBUrl);
        }
    }

    public static void testAPTDB() {
        System.setProperty("apt.db.aptdb", "apt_dev");
        System.setProperty("apt.db.aptdb.server", "dbserver2.example");
        System.setProperty("java.security.krb5.conf", "/etc/krb5.conf");
        System.setProperty("java.security.auth.login.config", "/etc/SQLJDBCDriver.conf");
        DatabaseConnector dbc = new DatabaseConnector();
        dbc.configureDBConnection(DbPropertySet.APTDB);
        if (dbc.getConnection(DEFAULT_TIMEOUT) == null) {
            System.out.println("Connect failed to " + dbc.fDBUrl);
        } else {
            System.out.println("Connect succeeded to " + dbc.fDBUrl);
        }
    }

    @Override
	public String toString() {
		// Account and password are left out of this text.
		return "DbConnector: Server '" + fServer + "'. Database '" + fDatabase + "'.";
	}
}
