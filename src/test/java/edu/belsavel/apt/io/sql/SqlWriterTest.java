/*
 * Checks the SQL text produced for one record through each decorator, and the batch that SqlWriter
 * wraps around records. ProposalInfo supplies its columns, quoted field values and its own insert
 * text. The decorators choose between update and insert statements. The writer brackets them in a
 * transaction whose #AOK table adds @@error after each batch.
 */
package edu.belsavel.apt.io.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Collection;
import java.util.List;

import org.junit.jupiter.api.Test;

import edu.belsavel.apt.io.sql.UpdateableDatabaseRecord.InsertIfNeededDecorator;
import edu.belsavel.apt.io.sql.UpdateableDatabaseRecord.UpdateDecorator;
import edu.belsavel.apt.io.sql.UpdateableDatabaseRecord.UpdateOrInsertDecorator;

class SqlWriterTest {

    enum Table implements DatabaseTable {
        PROPOSAL_INFO;

        @Override
        public String getTableName() {
            // The table name is the lower-cased constant name, proposal_info, which every expected
            // statement relies on.
            return name().toLowerCase();
        }
    }

    /**
     * A record keyed by prop_id whose own sql returns the plain update statement.
     */
    record ProposalInfo(int fId, String fTitle) implements UpdateableDatabaseRecord<Table> {
        public Table getTable() {
            return Table.PROPOSAL_INFO;
        }

        public Collection<String> getColumnNames() {
            return List.of("prop_id", "title");
        }

        public String getFieldValue(String iColumnName) {
            // Only prop_id is left unquoted, so 1234 stays a number while the title becomes 'A
            // title'.
            return iColumnName.equals("prop_id") ? String.valueOf(fId) : "'" + fTitle + "'";
        }

        public String sql() {
            return createUpdateSqlStatement();
        }

        public String createInsertSqlStatement() {
            // The insert lists the values in column order without naming the columns.
            return "insert into " + getTableName() + " values (" + getFieldValue("prop_id") + ", " + getFieldValue("title") + ")";
        }

        public String createUpdateSqlStatement() {
            return createSimpleUpdateStatement("prop_id");
        }

        public String createUpdateOrInsertSqlStatement() {
            return createUpdateOrInsertSqlStatement("prop_id");
        }

        public String createInsertIfNeededSqlStatement() {
            return createInsertIfNeededSqlStatement("prop_id");
        }
    }

    private static final String INSERT = "insert into proposal_info values (1234, 'A title')";
    private static final String UPDATE = "update proposal_info set title='A title' where prop_id = 1234";
    /**
     * Holds the shared subquery with its trailing newline and indent, so "if" + EXISTS + statement
     * reproduces the layout the decorators produce.
     */
    private static final String EXISTS = " exists (select * from proposal_info where prop_id = 1234)\n  ";

    @Test
    void recordStatements() {
        ProposalInfo lRecord = new ProposalInfo(1234, "A title");
        assertEquals(UPDATE, new UpdateDecorator<>(lRecord).sql());
        // Update-or-insert expands to "if exists … update, else insert". Insert-if-needed expands
        // to "if not exists … insert".
        assertEquals("if" + EXISTS + UPDATE + "\nelse\n  " + INSERT, new UpdateOrInsertDecorator<>(lRecord).sql());
        assertEquals("if not" + EXISTS + INSERT, new InsertIfNeededDecorator<>(lRecord).sql());
    }

    @Test
    void transactionAroundTwoRecords() throws IOException {
        // An empty anonymous subclass, so only SqlWriter's own methods produce the text.
        SqlWriter lWriter = new SqlWriter() { };
        StringWriter lOut = new StringWriter();
        lWriter.writeTransactionErrorHandlingStart(lOut);
        lWriter.writeRecords(List.of(new UpdateDecorator<>(new ProposalInfo(1234, "A title")),
                new InsertIfNeededDecorator<>(new ProposalInfo(1234, "A title"))), lOut);
        // The closeout commits only while aok is still 0. Otherwise it rolls back and names
        // proposal 1234 in the raised error.
        lWriter.writeTransactionErrorHandlingCloseout(1234, lOut);
        // Each record is followed by go and an update that adds @@error to aok, so any failing
        // batch leaves aok non-zero and triggers the rollback.
        assertEquals("""

                create table #AOK (aok int)
                go
                begin transaction
                go
                insert into #AOK values (0)
                go

                %s
                go
                update #AOK set aok = aok+@@error
                go

                if not%s%s
                go
                update #AOK set aok = aok+@@error
                go

                declare @aok int
                select @aok = aok from #AOK
                if @aok = 0
                   begin
                      commit transaction
                      print 'No SQL Errors occurred...The transaction has been committed.'
                   end
                else
                   begin
                      rollback transaction
                      raiserror('>>> There were SQL Errors for proposal 1234...The transaction has been rolled back.', 10, 1)
                   end
                go
                drop table #AOK
                go
                """.formatted(UPDATE, EXISTS, INSERT), lOut.toString());
    }
}
