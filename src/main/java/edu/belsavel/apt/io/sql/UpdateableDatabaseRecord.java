/*
 * Builds update, upsert and insert-if-missing SQL text for a record from its table name, column
 * names and field values. Key columns passed in become equality tests joined by "and" and are left
 * out of the set list, so a simple update rewrites every other column of the matching rows. The
 * nested decorators let a record sit in a SqlStatement list, with their sql() returning its
 * update, upsert or insert-if-needed text.
 */
package edu.belsavel.apt.io.sql;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Implement on any record that can be written out as update SQL statements.
 */
public interface UpdateableDatabaseRecord<Table extends DatabaseTable> extends SqlStatement<Table> {

    /**
     * Build an "update" statement for the table defined by this record.
     */
    String createUpdateSqlStatement();

    /**
     * This is the same as createUpdateSqlStatement() if a matching record exists, otherwise
     * we do an insert.
     */
    String createUpdateOrInsertSqlStatement();

    /**
     * This is the same as an insert statement if no matching record exists.
     */
    default String createInsertIfNeededSqlStatement() {
        // Records that don't override this throw here, so InsertIfNeededDecorator.sql() fails for
        // them.
        throw new UnsupportedOperationException("Unsupported Operation");
    }

    default String createSimpleUpdateStatement(String... iWhereClauseColumns) {
        // Example: table t with columns id, a, b holding 1, 2, 3 and key id gives "update t set
        // a=2, b=3 where id = 1"; values are pasted in exactly as getFieldValue returns them.
        return createUpdateStatementPrefix() + createUpdateStatementValues(iWhereClauseColumns) + createWhereClause(iWhereClauseColumns);
    }

    default String createUpdateStatementPrefix() {
        String lTableName = getTableName();
        return "update " + lTableName + " set ";
    }

    default String createUpdateStatementValues(String... iColumnsForWhereClause) {
        // With no key columns given, every column lands in the set list.
        List<String> lSkipThese = Arrays.asList(iColumnsForWhereClause);
        return getValueColumnsToUpdate(lSkipThese)
                .stream()
                .map(lCol -> lCol + "=" + getFieldValue(lCol))
                .collect(Collectors.joining(", "));
    }

    default List<String> getValueColumnsToUpdate(List<String> iColumnsForWhereClause) {
        return getColumnNames()
                .stream()
                .filter(lCol -> !iColumnsForWhereClause.contains(lCol))
                .toList();
    }

    default String createWhereClause(String... iColumns) {
        // Without columns no where clause is made, so the statement or exists test spans the whole
        // table.
        if (iColumns.length == 0) return "";
        String lColumnValues = Stream.of(iColumns)
                .map(col -> col + " = " + getFieldValue(col))
                .collect(Collectors.joining(" and "));
        return " where " + lColumnValues;
    }

    /**
     * A call with no arguments binds to the abstract no-argument overload, since Java prefers the
     * non-varargs match; createInsertIfNeededSqlStatement resolves the same way.
     */
    default String createUpdateOrInsertSqlStatement(String... iWhereClauseColumns) {
        // Only the exists test uses these columns; the update branch comes from the no-argument
        // createUpdateSqlStatement.
        return "if exists (select * from " + getTableName() + createWhereClause(iWhereClauseColumns) + ")\n  "
                + createUpdateSqlStatement() + "\nelse\n  "
                + createInsertSqlStatement();
    }

    default String createInsertIfNeededSqlStatement(String... iWhereClauseColumns) {
        // Inserts only when no row matches; an existing row is left unchanged.
        return "if not exists (select * from " + getTableName() + createWhereClause(iWhereClauseColumns) + ")\n  "
                + createInsertSqlStatement();
    }

    /* these will simply forward SqlStatement calls to the wrapped record
     */
    static abstract class DatabaseRecordDecorator<T extends DatabaseTable> implements SqlStatement<T> {
        protected final UpdateableDatabaseRecord<T> record;

        /**
         * Because this constructor is private, only the decorators nested in this interface can
         * extend the class.
         */
        private DatabaseRecordDecorator(UpdateableDatabaseRecord<T> record) {
            this.record = record;
        }

        @Override
        public String createInsertSqlStatement() {
            return record.createInsertSqlStatement();
        }

        public T getTable() {
            return record.getTable();
        }

        public Collection<String> getColumnNames() {
            return record.getColumnNames();
        }

        public String getFieldValue(String iColumnName) {
            return record.getFieldValue(iColumnName);
        }
    }

    static final class UpdateDecorator<T extends DatabaseTable> extends DatabaseRecordDecorator<T> {
        public UpdateDecorator(UpdateableDatabaseRecord<T> record) {
            super(record);
        }

        @Override
        public String sql() {
            return this.record.createUpdateSqlStatement();
        }
    }

    static final class UpdateOrInsertDecorator<T extends DatabaseTable> extends DatabaseRecordDecorator<T> {
        public UpdateOrInsertDecorator(UpdateableDatabaseRecord<T> record) {
            super(record);
        }

        @Override
        public String sql() {
            return this.record.createUpdateOrInsertSqlStatement();
        }
    }

    static final class InsertIfNeededDecorator<T extends DatabaseTable> extends DatabaseRecordDecorator<T> {
        public InsertIfNeededDecorator(UpdateableDatabaseRecord<T> record) {
            super(record);
        }

        @Override
        public String sql() {
            return this.record.createInsertIfNeededSqlStatement();
        }
    }

}
