package edu.belsavel.apt.io.sql;

import java.util.Collection;

/**
 * A record of a {@link DatabaseTable} that can be written out as SQL.
 */
public interface SqlStatement<T extends DatabaseTable> {

    /**
     * The statement written for this record by {@link SqlWriter#writeRecords}.
     */
    String sql();

    String createInsertSqlStatement();

    T getTable();

    Collection<String> getColumnNames();

    /**
     * The column's value as a ready SQL literal (quoted string, number or NULL).
     */
    String getFieldValue(String iColumnName);

    default String getTableName() {
        return getTable().getTableName();
    }

}
