// Stand-in for the jConnect JDBC driver (jdbc:sybase:Tds:HOST:PORT/DATABASE URLs), which is not served:
// it hands the connection on to the PostgreSQL driver on the same host and database, at the port given by
// the system property apt.db.postgres.port (default 5432), with the given user and password.
package com.sybase.jdbc4.jdbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class SybDriver implements Driver
{
    private static final String sPREFIX = "jdbc:sybase:Tds:";

    private final Driver fPostgres = new org.postgresql.Driver();

    static
    {
        // DriverManager loads the class named in META-INF/services/java.sql.Driver; the driver registers itself.
        try
        {
            DriverManager.registerDriver(new SybDriver());
        }
        catch (SQLException e)
        {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Override
    public Connection connect(String url, Properties info) throws SQLException
    {
        if (!acceptsURL(url))
        {
            return null;
        }
        // HOST:PORT/DATABASE; the host keeps everything before the last colon.
        String hostPortDb = url.substring(sPREFIX.length());
        int slash = hostPortDb.indexOf('/');
        if (slash < 0)
        {
            throw new SQLException("No database in " + url);
        }
        String hostPort = hostPortDb.substring(0, slash);
        int colon = hostPort.lastIndexOf(':');
        String host = colon < 0 ? hostPort : hostPort.substring(0, colon);
        String port = System.getProperty("apt.db.postgres.port", "5432");
        return fPostgres.connect("jdbc:postgresql://" + host + ":" + port + "/" + hostPortDb.substring(slash + 1), info);
    }

    @Override
    public boolean acceptsURL(String url)
    {
        return url != null && url.startsWith(sPREFIX);
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
    {
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion()
    {
        return 1;
    }

    @Override
    public int getMinorVersion()
    {
        return 0;
    }

    @Override
    public boolean jdbcCompliant()
    {
        return false;
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException
    {
        throw new SQLFeatureNotSupportedException();
    }
}
