package edu.belsavel.apt.io.sql;

/**
 * A database table that records are written to.
 */
public interface DatabaseTable {

    String getTableName();

}
